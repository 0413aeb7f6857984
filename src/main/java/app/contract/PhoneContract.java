/*
 * Declares interfaces for checking a phone number and sending it a code. Unlike most contracts
 * here, the view gets errors as a message string, along with a countdown in seconds and the
 * verified phone.
 */
package app.contract;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface PhoneContract {

    interface PhoneView extends BaseView {
        void onPhoneError(String errorMsg);
        void onCountdown(int seconds);
        void onPhoneVerified(String phone);
        void onStatusChanged(int status);
    }

    interface PhoneModel {
        void checkPhone(String phone, ApiSubscriber subscriber);
        void sendPhoneCode(String phone, ApiSubscriber subscriber);
    }

    interface PhonePresenter {
        void onCodeSentResult(String msg);
        void onPhoneChecked(String phone);
    }
}

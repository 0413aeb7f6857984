/*
 * Handles the horn message list response by replacing the contents of VoiceHornManager's shared
 * message list and posting that list to its LiveData; a failure only logs the error.
 */
package manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

import java.util.ArrayList;

import app.util.LogUtils2;

import app.net.ApiSubscriber;

public final class MessagesCallback extends ApiSubscriber<ArrayList<VoiceHornMessageBean>> {

    @Override
    public void onSuccess(ArrayList<VoiceHornMessageBean> messages) {
        // A null response leaves both the list and the LiveData unchanged.
        if (messages != null) {
            VoiceHornManager.getMessageList().clear();
            VoiceHornManager.getMessageList().addAll(messages);
            // The shared list instance itself is posted, so observers hold the same object that
            // later calls clear and refill. postValue lets this run off the main thread.
            VoiceHornManager.INSTANCE.getMessagesLiveData().postValue(VoiceHornManager.getMessageList());
        }

    }

    @Override
    public void onFailure(ApiException e1) {
        LogUtils2.e("VoiceHornMessageManager", String.valueOf(e1));
    }
}

/*
 * Declares the view, presenter and model roles for two request shapes: one takes an id alone and
 * the other takes an id with a data int. Both model calls report through an ApiCallback of Object.
 * Every view callback carries the id, and errors arrive as an ApiException.
 */
package app.contract2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface IdPairContract {
    interface View2 extends BaseView{
        void onIdResult2(int id);
        void onPairUpdated(int id,int data);
        void onPairResult(int id ,int data);
        void onRequestError(int id, ApiException exception);

    }

    interface Presenter {
        void submitIdPair(int uid,int data );
        void submitId(int id);
    }

    interface Model {
        void requestWithIdPair(int id,int data,ApiCallback<Object>  callback);
        void requestWithId(int id ,ApiCallback<Object> callback);
    }
}

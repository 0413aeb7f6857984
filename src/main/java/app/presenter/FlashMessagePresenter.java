/*
 * Presenter that deletes a flash message. deleteFlash sends the sender id and message id through
 * the FlashDeleteProvider model. It then reports either the returned bean or the failure code to
 * the view through applyToView.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.DelFlashBean;

import app.contract6.FlashContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import impl.FlashDeleteProvider;

public class FlashMessagePresenter extends BasePresenter<FlashContract.FlashView> implements FlashContract.FlashCallback {
    /**
     * Created with the presenter and never replaced, because the field is final.
     */
    public final FlashContract.FlashLoader model = new FlashDeleteProvider();

    public FlashMessagePresenter(FlashContract.FlashView view) {
        super(view);
    }

    @Override // app.contract6.FlashContract.FlashCallback
    public void deleteFlash(int send_user_id, int message_id) {
        model.loadFlash(send_user_id, message_id, new ApiSubscriber<DelFlashBean>() { // from class: app.presenter.FlashMessagePresenter.1
            @Override // app.net.ApiSubscriber
            public void onSuccess(DelFlashBean bean) {
                // The deleted-message bean goes to the view as the server returned it.
                FlashMessagePresenter.this.applyToView((view) -> view.onFlashDeleted(bean));
            }

            @Override // app.net.ApiSubscriber
            public void onFailure(ApiException e) {
                // Only the numeric error code reaches the view, and the exception message is
                // dropped.
                FlashMessagePresenter.this.applyToView((view) -> view.onFlashDeleteFailed(e.getCode()));
            }
        });
    }
}

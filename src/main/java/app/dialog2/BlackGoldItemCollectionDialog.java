/*
 * Centered popup for one reward bean, which must be set before onCreate, because onCreate reads it
 * once to load the title and background images and to pick the button art. Clicks on the close and
 * action views reach accept. Accept either dismisses, or, for a claimable reward, shows a loading
 * dialog and sends a claim request whose result decides the next step.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.TaskApi;
import app.binding.BlackGoldItemCollectionBinding;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;

/**
 * Shows one black-gold privilege reward. For a claimable reward (receive type 2, state 2) the
 * button claims it through its task id and then tells clickCallback; otherwise the button only
 * closes the dialog.
 */
public final class BlackGoldItemCollectionDialog extends CenterPopupView implements Consumer<View> {

    /**
     * Read in onCreate and in accept. If setData is called after onCreate, the images and button
     * art keep showing the old bean.
     */
    @Nullable
    public LevelRewardItemBean levelBean;
    @Nullable
    public ClickCallback clickCallback;
    public BlackGoldItemCollectionBinding binding;

    public BlackGoldItemCollectionDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_item_collection;
    }

    /**
     * Call before the dialog is shown.
     */
    public final void setData(@Nullable LevelRewardItemBean levelBean) {
        this.levelBean = levelBean;
    }

    public final void setOnClickCallBack(@NotNull ClickCallback callback) {
        this.clickCallback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = BlackGoldItemCollectionBinding.bind(getPopupImplView());
        ClickUtils.clicks(binding.off, this);
        ClickUtils.clicks(binding.btn, this);
        LevelRewardItemBean bean = this.levelBean;
        if (bean != null) {
            ImageUtil.loadObject(binding.title, UrlManager.getImageUrl(bean.getContentTitlePic()));
            ImageUtil.loadObject(binding.bgPic, UrlManager.getImageUrl(bean.getContentPic()));
            // The claimable art is shown only when isClaimable holds, so the button's look matches
            // what accept will do.
            binding.btn.setBackgroundResource(isClaimable(bean) ? R.mipmap.ic_btn_draw_down : R.mipmap.ic_btn_see);
        }
    }

    private static boolean isClaimable(LevelRewardItemBean bean) {
        // All three checks must pass: receive type 2, state 2 and a non-empty task id. For
        // example, type 2 and state 2 with an empty task id is treated as not claimable, and the
        // button just closes the dialog.
        return bean.getReceiveType() == 2 && bean.getState() == 2 && !TextUtils.isEmpty(bean.getTaskId());
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view maps to id 0, which matches neither branch, so nothing happens.
        int id = view != null ? view.getId() : 0;
        if (id == R.id.ivOff) {
            dismiss();
        } else if (id == R.id.ivBtn) {
            LevelRewardItemBean bean = this.levelBean;
            if (bean == null || !isClaimable(bean)) {
                dismiss();
                return;
            }
            // The loading dialog is closed in both callbacks, so it never outlives the request.
            LoadingDialog.showLoading(getContext());
            TaskApi.INSTANCE.receiveTaskGoods(bean.getTaskId(), new ApiSubscriber<Object>() {
                @Override
                public void onSuccess(Object result) {
                    LoadingDialog.dismissAll();
                    Toaster.show(AppCommonUtils.getString2(R.string.text_receive_successfully));
                    if (clickCallback != null) {
                        // The callback runs before dismiss, so the host can refresh while the
                        // popup is still attached.
                        clickCallback.onClick();
                    }
                    dismiss();
                }

                @Override
                public void onFailure(ApiException e) {
                    // On failure the popup stays open with its button unchanged, so the user can
                    // try the claim again.
                    LoadingDialog.dismissAll();
                    AppCommonUtils.showRequestErrorToast(e.getCode());
                }
            });
        }
    }

    public interface ClickCallback {
        void onClick();
    }
}

/*
 * Offers a bottom popup with three actions: open the contract user's detail page, open a keepsake
 * or ring list, or cancel. Companion.show creates a new instance, calls setData, then shows it
 * through an XPopup builder. When the popup is created, onCreate binds the views and initViews
 * reads contractInfo to label the keepsake button, so setData has to run before the popup is
 * created. All three buttons route their clicks to accept, which branches on the view id.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.BaseUserInfo;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import com.lxj.xpopup.core.BottomPopupView;

import app.binding.DetailOrKeepsakeBinding;
import app.manager.ContractUtils;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public final class DetailOrKeepsakeDialog extends BottomPopupView implements Consumer<View> {
    /**
     * Static holder for the show factory, so callers never build or configure the popup
     * themselves.
     */
    public static final DetailOrKeepsakeDialog.Companion Companion = new Companion();
    private boolean isRing;
    private DetailOrKeepsakeBinding binding;
    private UserContractInfoBean contractInfo;
    private UserRelationRespondBean relationInfo;
    private BaseUserInfo userInfo;

    public DetailOrKeepsakeDialog(Context context) {
        super(context);
    }

    private void initViews() {
        if (binding != null) {
            // All three click sources use this same instance as their consumer, so accept must
            // tell them apart by id.
            ClickUtils.clicks(binding.userDetailText, this);
        }
        if (binding != null) {
            ClickUtils.clicks(binding.keepsakeText, this);
        }
        if (binding != null) {
            ClickUtils.clicks(binding.cancelText, this);
        }
        // The contract type is boxed, or null when no contract was set, and ContractUtils decides
        // whether it is a ring-token type. That decision picks the ring text or the keepsake text
        // for the button.
        if (ContractUtils.INSTANCE.isRingTokenContractType(contractInfo != null ? Integer.valueOf(contractInfo.getContractType()) : null)) {
            isRing = true;
            if (binding != null) {
                binding.keepsakeText.setText(AppCommonUtils.getString2(R.string.text_ring));
            }
        } else {
            isRing = false;
            if (binding != null) {
                binding.keepsakeText.setText(AppCommonUtils.getString2(R.string.text_keepsake));
            }
        }
    }

    @Override
    public void accept(View t) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer id = t != null ? Integer.valueOf(t.getId()) : null;
        if (id == null || id.intValue() != R.id.tvUserDetail) {
            if (id == null || id.intValue() != R.id.tvKeepsake) {
                // Cancel only closes the popup.
                if (id != null && id.intValue() == R.id.tvCancel) {
                    dismiss();
                }
            } else {
                // The keepsake dialog opens only when userInfo is set. dismiss runs either way.
                if (userInfo != null) {
                    RingTokenListDialog.Companion.showDialog(getContext(), userInfo, contractInfo);
                }
                dismiss();
            }
        } else {
            // Needs both the contract and its user. Without them nothing happens and dismiss is not
            // called.
            if (contractInfo != null) {
                CacheUserSimpleInfo user = contractInfo.getUser();
                if (user != null) {
                    int userId = user.getUserId();
                    NewUserDetailActivity.start(getContext(), userId, 0);
                    dismiss();
                }
            }
        }
    }

    /**
     * Only stores the references. The label logic in initViews and the click actions read them
     * later, so they must be set before the popup is created.
     */
    public final void setData(BaseUserInfo baseUserInfo, UserContractInfoBean contractInfoBean,
            UserRelationRespondBean userRelationRespondBean) {
        contractInfo = contractInfoBean;
        relationInfo = userRelationRespondBean;
        userInfo = baseUserInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_or_keepsake;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the implementation view XPopup inflated from getImplLayoutId, so binding stays
        // null until this point.
        binding = DetailOrKeepsakeBinding.bind(getPopupImplView());
        initViews();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public final void show(Context context, BaseUserInfo baseUserInfo, UserContractInfoBean contractInfoBean,
                UserRelationRespondBean userRelationRespondBean) {
            DetailOrKeepsakeDialog dialog = new DetailOrKeepsakeDialog(context);
            dialog.setData(baseUserInfo, contractInfoBean, userRelationRespondBean);
            // Because the popup is destroyed on dismiss, each call creates a fresh instance rather
            // than reusing one.
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true);
            // Back press closes the popup, but outside touches and dragging do not. That leaves
            // cancel, back and the two action buttons as the ways out.
            builder.dismissOnBackPressed(Boolean.TRUE).moveUpToKeyboard(Boolean.TRUE).hasStatusBarShadow(false).dismissOnTouchOutside(Boolean.FALSE).enableDrag(false).isViewMode(false).asCustom(dialog).show();
        }
    }
}

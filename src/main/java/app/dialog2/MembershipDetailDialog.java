/*
 * A bottom-anchored dialog that shows membership privileges in a banner and sells memberships. The
 * constructor inflates the layout, wires the pay-type, agreement and pay clicks and finds the host
 * Activity. show builds the privilege pages for memberLevel, opens the banner at bannerPosition,
 * creates a RechargePresenter2 if there is none and asks it for products. showMemberships stores
 * what the presenter returns; refreshPayType filters it into shownProducts for ProductAdapter and
 * selects the first. onStop destroys the presenter, so the next show creates a new one.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.MembershipCenterActivity;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.VipEquityBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogMembershipDetailBinding;
import app.binding.DialogMembershipDetailItemBinding;
import app.contract2.MembershipContract;
import app.presenter5.RechargePresenter2;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import dialog.LoadingDialog;

/**
 * Bottom sheet that shows the membership privileges of a level (a banner, opened at the
 * privilege the caller points at) and sells the membership: the products of the chosen payment
 * method (WeChat 2, Alipay 3), the agreement tick and the pay button, through the same
 * RechargePresenter2 as the membership center.
 */
public class MembershipDetailDialog extends Dialog implements MembershipContract.View2 {

    /**
     * Number of privilege pages before buildEquityList's channel rule removes one.
     */
    public static final int EQUITY_COUNT = 13;

    public DialogMembershipDetailBinding binding;
    /**
     * Needed to create the presenter. If it is null, show creates no presenter, so no products
     * load and paying does nothing.
     */
    public Activity hostActivity;
    public int memberLevel;
    public int bannerPosition;
    /**
     * 2 or 3; starts at 3 and is kept across product refreshes.
     */
    public int payType = 3;
    /**
     * All products from the presenter; shownProducts holds the subset for payType, which is the
     * list ProductAdapter draws.
     */
    public final List<MembershipBean> membershipList = new ArrayList<>();
    public final List<MembershipBean> shownProducts = new ArrayList<>();
    /**
     * The product paid for on submit; null when the current pay type has no products, and then
     * submit does nothing.
     */
    public MembershipBean selectedBean;
    public MembershipContract.Presenter presenter;
    public ProductAdapter productAdapter = new ProductAdapter();

    public MembershipDetailDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogMembershipDetailBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Pinned to the bottom at full width, with the height following the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.priceDetailList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.priceDetailList.setAdapter(productAdapter);
        binding.wxPayView.setOnClickListener(v -> refreshPayType(2));
        binding.alipayView.setOnClickListener(v -> refreshPayType(3));
        binding.selectStateIcon.setOnClickListener(v -> binding.selectStateIcon.setSelected(!binding.selectStateIcon.isSelected()));
        binding.submitText.setOnClickListener(v -> submit());
        // The agreement sentence, its name a link to the VIP service agreement, as on the
        // membership center page.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(MembershipCenterActivity.agreementTips(context));
        // Found from the context; attachOwnerActivity can replace it later.
        hostActivity = activityOf(context);
    }

    public static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; returns null once a context
        // that is not a wrapper is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void attachOwnerActivity(Activity activity) {
        hostActivity = activity;
        // A null activity clears hostActivity but leaves the owner unchanged.
        if (activity != null) {
            setOwnerActivity(activity);
        }
    }

    /**
     * Alias of attachOwnerActivity; setShowType below is likewise an alias of setBannerPosition.
     */
    public void attachHost(Activity activity) { attachOwnerActivity(activity); }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * @param bannerPosition the privilege the banner opens at
     */
    public void setBannerPosition(int bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    public void setShowType(int showType) { setBannerPosition(showType); }

    @Override
    public void show() {
        // The pages are rebuilt on every show, so a changed memberLevel takes effect on the next
        // show.
        binding.bannerView.setAdapter(new EquityAdapter(buildEquityList(memberLevel)));
        // On channels whose name contains that string, page 8 is left out, so positions after 7
        // move back one; e.g. 9 becomes 8. The banner is then given position + 1.
        int position = AppCommonUtils.getChannelName().contains("honor") && bannerPosition > 7 ? bannerPosition - 1 : bannerPosition;
        binding.bannerView.setCurrentItem(position + 1, false);
        if (presenter == null && hostActivity != null) {
            presenter = new RechargePresenter2(hostActivity, this);
        }
        if (presenter != null) {
            // Requests products; they arrive in showMemberships.
            presenter.onRefreshPay();
        }
        // Redraws with the products already held, which are empty on a first show.
        refreshPayType(payType);
        super.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            // Nulled so the next show builds a fresh presenter.
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * The privileges of a level, built as on the membership center page.
     */
    public List<VipEquityBean> buildEquityList(int vipLevel) {
        List<VipEquityBean> list = new ArrayList<>();
        for (int i = 0; i < EQUITY_COUNT; i++) {
            // Skips index 7 on that channel, giving 12 pages there and 13 elsewhere.
            if (AppCommonUtils.getChannelName().contains("honor") && i == 7) {
                continue;
            }
            VipEquityBean bean = new VipEquityBean();
            // Resource names come from the level and index; e.g. level 0, index 2 looks up
            // icon_vip_detail_1_3 and text_membership_center_detail_3. onBindView skips ids that
            // are null or 0.
            bean.setIcon(AppCommonUtils.getResourceId(getContext(), "icon_vip_detail_" + (vipLevel + 1) + "_" + (i + 1), "mipmap"));
            bean.setTitleStr(AppCommonUtils.getResourceId(getContext(), "text_membership_center_detail_" + (i + 1), "string"));
            list.add(bean);
        }
        return list;
    }

    public void refreshPayType(int payType) {
        this.payType = payType;
        binding.wxPayView.setSelected(payType == 2);
        binding.alipayView.setSelected(payType == 3);
        // Keeps products whose platform type equals the pay type. The first match becomes the
        // selection, so switching type resets it.
        shownProducts.clear();
        for (MembershipBean bean : membershipList) {
            if (bean.getPlatformType() == payType) {
                shownProducts.add(bean);
            }
        }
        selectedBean = shownProducts.isEmpty() ? null : shownProducts.get(0);
        productAdapter.notifyDataSetChanged();
    }

    public void submit() {
        // Without the tick the agreement dialog opens instead; confirming there ticks the box and
        // calls submit again.
        if (!binding.selectStateIcon.isSelected()) {
            showAgreementDialog();
            return;
        }
        if (selectedBean != null && presenter != null) {
            presenter.onPayStart(selectedBean.getProductId(), selectedBean.getProductType(), selectedBean.getPlatformType());
        }
    }

    /**
     * The agreement to read before paying, as the membership center shows it: confirming ticks
     * the box and pays.
     */
    public void showAgreementDialog() {
        VipAgreementDialog dialog = new VipAgreementDialog(getContext());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(Boolean.FALSE)
                .enableDrag(false)
                .asCustom(dialog)
                .show();
        // The callback is set after show; both paths dismiss the agreement dialog.
        dialog.setOnClickCallback(new VipAgreementDialog.ClickCallback() {
            @Override
            public void onConfirm() {
                binding.selectStateIcon.setSelected(true);
                submit();
                dialog.dismiss();
            }

            @Override
            public void onClose() {
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_read_and_check_the_agreement));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showMemberships(List<MembershipBean> list) {
        // A null list clears the products.
        membershipList.clear();
        if (list != null) {
            membershipList.addAll(list);
        }
        refreshPayType(payType);
    }

    @Override
    public void onPayResult(int result) {
        // Closes any loading dialog first. 60017 and -10 have their own strings; any other code
        // goes to the generic request-error toast.
        LoadingDialog.dismissAll();
        switch (result) {
            case 60017:
                Toaster.show(R.string.text_This_gear_is_not_supported);
                break;
            case -10:
                Toaster.show(R.string.text_Failed_to_get_order_status);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(result);
                break;
        }
    }

    /**
     * The membership was opened: the sheet has done its job.
     */
    @Override
    public void onRefresh() {
        dismiss();
    }

    @Override
    public void onPlanSelected(int id) {
    }

    public class EquityAdapter extends BannerAdapter<VipEquityBean, EquityHolder> {

        public EquityAdapter(List<VipEquityBean> list) {
            super(list);
        }

        @Override
        public EquityHolder onCreateHolder(ViewGroup parent, int viewType) {
            DialogMembershipDetailItemBinding itemBinding = DialogMembershipDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each page fills the banner in both directions.
            itemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new EquityHolder(itemBinding);
        }

        @Override
        public void onBindView(EquityHolder holder, VipEquityBean data, int position, int size) {
            // Fields that are null or 0 are skipped, so those views keep their layout defaults.
            if (data.getIcon() != null && data.getIcon() != 0) {
                holder.binding.ivVipBg.setImageResource(data.getIcon());
            }
            if (data.getTitleStr() != null && data.getTitleStr() != 0) {
                holder.binding.tvTitle.setText(data.getTitleStr());
            }
            if (data.getTitleDesc() != null && data.getTitleDesc() != 0) {
                holder.binding.tvDes.setText(data.getTitleDesc());
            }
        }
    }

    public static class EquityHolder extends RecyclerView.ViewHolder {
        public final DialogMembershipDetailItemBinding binding;

        public EquityHolder(DialogMembershipDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each product cell is a padded, centred TextView built in code.
            TextView textView = new TextView(parent.getContext());
            int padding = DensityUtils.dp2px(parent.getContext(), 10);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MembershipBean bean = shownProducts.get(position);
            TextView textView = (TextView) holder.itemView;
            // Product name on one line, its price on the next.
            textView.setText(bean.getProductName() + "\n" + bean.getShowPrice());
            // Compared by reference, so the highlight follows the exact object picked from
            // shownProducts.
            boolean selected = bean == selectedBean;
            textView.setSelected(selected);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), selected ? R.color.colorPrimary : R.color.c_text_main_color));
            textView.setOnClickListener(v -> {
                // Rebinds every cell so the previous selection loses its highlight.
                selectedBean = bean;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return shownProducts.size();
        }
    }
}

/*
 * A toolbar view that inflates its binding into itself only when created with a BaseActivity
 * context. It routes clicks on four of its views through accept(): back, open the backpack, open
 * recharge, or show a dialog of ways to get items. While attached to a window it is registered on
 * the default EventBus and refreshes its balance texts from WalletManager on each
 * BalanceChangedEvent. The remaining public methods toggle parts of the binding and so depend on
 * that inflation having happened.
 */
package com.brarito.guigui.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewholder.BindableView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.BackpackActivity;
import com.brarito.guigui.shop.activity.RollMachineActivity;

import app.event.BalanceChangedEvent;

import java.util.ArrayList;
import java.util.List;

import dialog.ListDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

import app.binding.ShopToolbarBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

import resource.WalletManager;

public class ShopToolBar extends FrameLayout implements BindableView<ShopToolbarBinding>, Consumer<View> {

    public BaseActivity activity;
    /**
     * Stays null when the context is not a BaseActivity, so every method that uses binding needs
     * the toolbar to be built with such a context.
     */
    public ShopToolbarBinding binding;

    public ShopToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShopToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        // Without an activity, nothing is inflated and no clicks are wired.
        if (activity == null) {
            return;
        }
        // create inflates without attaching the view, so the root is added explicitly on the next
        // lines.
        binding = create(getContext(), ShopToolBar.this);
        View view = binding.getRoot();
        addView(view);
        // Each of the four views reports its clicks to accept(), which branches on the clicked
        // view's id.
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.llMyPackage, this);
        ClickUtils.clicks(binding.flTopBarGold, this);
        ClickUtils.clicks(binding.flTopBarFragment, this);
    }

    public void reset() {
    }

    public void setFreeNum(int freeNum) {
        binding.tvRollNum.setText(String.valueOf(freeNum));
    }

    @Override
    public ShopToolbarBinding create(Context context, ViewGroup container) {
        return ShopToolbarBinding.inflate(LayoutInflater.from(context), container, false);
    }

    @Override
    public void accept(View view) throws Exception {
        // Ids other than the four wired views fall through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
                // Skips the back action once the activity is finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
                break;
            case R.id.ll_my_package:
                BackpackActivity.Companion.launch(activity);
                break;
            case R.id.fl_top_bar_gold:
                PermissionVerifier.INSTANCE.openRecharge(activity);
                break;
            case R.id.fl_top_bar_fragment:
                showAcquireDialog();
                break;
        }
    }

    /**
     * Builds a two-entry ListDialog whose item ids, 1 and 2, choose the action in onItemSelected;
     * cancelling does nothing.
     */
    public final void showAcquireDialog() {
        List<ListDialog.Item> itemList = new ArrayList<>();

        itemList.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.package_decompose), 1));
        itemList.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.get_shop), 2));

        ListDialog listDialog = new ListDialog(activity, AppCommonUtils.getString2(R.string.cancel), itemList, new ListDialog.ItemListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                if (content.id == 1) {
                    // Id 1 opens the backpack; id 2 starts RollMachineActivity through the
                    // activity's lifecycleHelper.
                    BackpackActivity.Companion.launch(getActivity(ShopToolBar.this));
                } else if (content.id == 2) {
                    getActivity(ShopToolBar.this).lifecycleHelper.startActivity(RollMachineActivity.class);
                }
            }
        });
        listDialog.addHeader(AppCommonUtils.getString2(R.string.text_Undress_acquisition));
        listDialog.show();
    }

    public void showDiamondView() {
        binding.flTopBarRoll.setVisibility(VISIBLE);
    }

    public void hideDiamondView() {
        binding.flTopBarRoll.setVisibility(GONE);
    }

    public void hideGoldView() {
        binding.llMyPackage.setVisibility(GONE);
    }

    public void hideTitleView() {
        binding.flTopBarFragment.setVisibility(GONE);
    }

    public void updateGoldText() {
        binding.tvMyFragmentNum.setText(WalletManager.getInstance().getFragmentNum());
    }

    public void updateDiamondText() {
        binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());
    }

    /**
     * Returns the stored activity field, which is null if the toolbar was built without a
     * BaseActivity.
     */
    public static BaseActivity getActivity(ShopToolBar shopToolBar) {
        return shopToolBar.activity;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered on detach, so the bus stops delivering
        // events to a toolbar that has been removed from the window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where both balance text views can be
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        updateGoldText();
        updateDiamondText();
    }

    /**
     * Shows or hides the red dot on the package entry.
     */
    public void setFreeVisible(boolean show) {
        if (show) {
            binding.ivMyPackageRedPoint.setVisibility(VISIBLE);
        } else {
            binding.ivMyPackageRedPoint.setVisibility(GONE);
        }
    }
}

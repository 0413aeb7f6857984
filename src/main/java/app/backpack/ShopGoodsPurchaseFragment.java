/*
 * Lists shop goods from its arguments in a three-column grid and lets the user buy or claim one
 * through CalroTraPreviewDialog. The list is bound in loadLazyData. A click sets the exchange flag
 * and calls purchase, which checks the wallet balance and asks CalroTraViewModel to exchange the
 * goods. Results arrive through two LiveData observers that are registered only once per fragment.
 * On success the wallet counts are updated, data is reloaded and BalanceChangedEvent is posted; an
 * ApiException becomes a toast or the recharge dialog. The exchange field links the click
 * callbacks to the success observer, which uses it to choose the message.
 */
package app.backpack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.binding.ChildCalroTraFragmentBinding;

import app.shop.dialog.CalroTraPreviewDialog;

import app.util.AppCommonUtils;

import dialog.LoadingDialog;

import androidx.lifecycle.Observer;

import calrotra.CalroTraViewModel;

import resource.WalletManager;

import shop.adapter.CalroTraAdapter;

import ui.base.LazyLoadFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import app.event.BalanceChangedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表，点击后可购买或兑换
 */
public final class ShopGoodsPurchaseFragment extends LazyLoadFragment<ChildCalroTraFragmentBinding> {

    /**
     * 用于记录当前操作是购买还是兑换
     */
    public boolean exchange;

    /**
     * 观察者只注册一次，视图重建时不再重复注册
     */
    private boolean observersRegistered;

    /**
     * Written by Factory.newInstance and read by loadArgumentData.
     */
    public static final @NonNull String LIST_DATA_KEY = "list_data";

    /**
     * Created on first use with this fragment as owner, so the same CalroTraViewModel is returned
     * for the fragment's lifetime, across view recreation.
     */
    @NonNull
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(ShopGoodsPurchaseFragment.this).get(CalroTraViewModel.class));

    /**
     * One adapter for the fragment's whole life; each new view is given this same instance in
     * onViewReady.
     */
    @NonNull
    public final Lazy adapter = LazyKt.lazy(() -> new CalroTraAdapter());

    /**
     * The first call creates the view model through the Lazy above.
     */
    private final CalroTraViewModel getViewModel() {
        return (CalroTraViewModel)this.viewModel.getValue();
    }

    public final CalroTraAdapter getAdapter() {
        return (CalroTraAdapter)this.adapter.getValue();
    }

    public final boolean isExchange() {
        return this.exchange;
    }

    public final void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    @NonNull
    public static final ShopGoodsPurchaseFragment.Factory factory = new Factory();

    @Override
    @Nullable
    public ChildCalroTraFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ChildCalroTraFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Only a missing list shows the failed view; an empty list still goes to the adapter and to
     * showContent.
     */
    public final void loadArgumentData() {
        ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopGoodsInfoList = bundle.getParcelableArrayList(LIST_DATA_KEY);
        }

        if (shopGoodsInfoList == null) {
            showEmpty();
        } else {
            getAdapter().setList(shopGoodsInfoList);
            showContent();
        }
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // Runs after the base class's lazy-load step, so items are bound only when the base class
        // calls loadLazyData.
        loadArgumentData();
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The adapter outlives the view, so it is attached to each new RecyclerView here.
        binding.recycleView.setAdapter(this.getAdapter());
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        getAdapter().setOnItemClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            Context context = getContext();
            // getContext() is null when the fragment is not attached to a context; the click is
            // dropped then.
            if (context != null) {
                ShopGoodsInfoListBean info = getAdapter().getItem(position);
                // The first callback is the buy path and the second the claim path; each sets
                // exchange before purchase so the success observer shows the matching toast.
                CalroTraPreviewDialog.Companion.show(context, info, (goodsBean) -> {
                    this.exchange = false;
                    this.purchase(goodsBean);
                    return Unit.INSTANCE;
                }, (goodsBean) -> {
                    this.exchange = true;
                    this.purchase(goodsBean);
                    return Unit.INSTANCE;
                });
            }
        });
        // Called on every onViewReady, but the guard in observeViewModel keeps a recreated view
        // from adding the observers again.
        observeViewModel();
    }

    /**
     * The fragment itself, not its view, is the LifecycleOwner, so the observers last as long as
     * the fragment; observersRegistered makes sure they are added once.
     */
    private final void observeViewModel() {
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        this.getViewModel().getGoodsNumList().observe(this, new ShopGoodsPurchaseFragment.FunctionObserver(new Function1<List<GoodsNumInfoBean>, Unit>() {
            public Unit invoke(List<GoodsNumInfoBean> it) {
                // Closes the dialog opened in purchase, then asks the view model to reload its
                // data.
                LoadingDialog.dismissAll();
                ShopGoodsPurchaseFragment.this.getViewModel().loadMyCalroTraData();
                // exchange holds the value set by the most recent dialog callback.
                if (exchange) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_successfully_claimed));
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_purchase_successful));
                }
                // 购买成功后，将钱包中的数量进行调整
                for (GoodsNumInfoBean e : it) {
                    // A null entry is passed as goods type 0 with count 0.
                    WalletManager.getInstance().updateGoodsNum(e != null ? e.getGoodsType() : 0, e != null ? e.getGoodsNum() : 0);
                }
                // Posted after every wallet update in the loop, so subscribers see the new counts.
                EventBus.getDefault().post(new BalanceChangedEvent());

                return Unit.INSTANCE;
            }
        }));
        this.getViewModel().getExchangeError().observe(this, new ShopGoodsPurchaseFragment.FunctionObserver(new Function1<ApiException, Unit>() {
            public Unit invoke(ApiException it) {
                LoadingDialog.dismissAll();
                // Code 60003 opens the recharge dialog, the other listed codes show fixed
                // messages, and any other code goes to showApiErrorToast.
                switch (it.getCode()) {
                    case 60003:
                        AppCommonUtils.showRechargeDialogVerified(ShopGoodsPurchaseFragment.this.getContext());
                        break;
                    case 60020:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist));
                        break;
                    case 60024:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever));
                        break;
                    case 60065:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_grade_configuration_error));
                        break;
                    case 60066:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_purchase_failed));
                        break;
                    default:
                        AppCommonUtils.showApiErrorToast(it);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Null goods only shows a data error toast. If the balance is strictly below the item's
     * consume count, the recharge dialog opens and nothing is sent: balance 50 and cost 80 goes to
     * recharge, while balance 80 and cost 80 goes ahead. Otherwise a quantity of 1 is requested
     * along with the item's vipLock value.
     */
    public final void purchase(@Nullable ShopGoodsInfoBeanListBean goods) {
        if (goods != null) {
            if (WalletManager.getInstance().getBalance() < goods.getConsumeGoodsNum()) {
                AppCommonUtils.showRechargeDialogVerified(this.getContext());
            } else {
                LoadingDialog.showLoading(this.getContext());
                this.getViewModel().exchangeShopGoods(goods.getGoodsShopId(), 1, goods.vipLock());
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
        }

    }

    /**
     * Shows the grid and hides the failed view; showEmpty does the reverse.
     */
    private final void showContent() {
        binding.recycleView.setVisibility(View.VISIBLE);
        binding.failedView.setVisibility(View.GONE);
        binding.failedView.hide();
    }

    private final void showEmpty() {
        binding.recycleView.setVisibility(View.GONE);
        binding.failedView.setVisibility(View.VISIBLE);
        binding.failedView.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Factory {
        public Factory() {}

        @NonNull
        public ShopGoodsPurchaseFragment newInstance(@NonNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Intrinsics.checkNotNullParameter(shopGoodsInfoList, "shopGoodsInfoList");
            Bundle bundle = new Bundle();
            // The list goes into a new bundle under LIST_DATA_KEY so the framework can restore it
            // with the arguments.
            bundle.putParcelableArrayList(ShopGoodsPurchaseFragment.LIST_DATA_KEY, shopGoodsInfoList);
            ShopGoodsPurchaseFragment fragment = new ShopGoodsPurchaseFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; equality follows the wrapped function, so
     * two wrappers around the same function count as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1<?, Unit> function;

        public FunctionObserver(Function1<?, Unit> function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        /**
         * The cast is needed because the field's parameter type is a wildcard; the value is passed
         * on exactly as LiveData delivers it.
         */
        @Override
        public final void onChanged(Object o1) {
            ((Function1) this.function).invoke(o1);
        }

        @Override
        @NonNull
        public final kotlin.Function<?> getFunctionDelegate() {
            return this.function;
        }

        // 以function对象的相等为判断依据
        @Override
        public final boolean equals(@Nullable Object other) {
            // Both interfaces are checked before the delegates are compared.
            return other instanceof Observer
                    && other instanceof FunctionAdapter
                    && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            // Matches equals: equal delegates give equal hash codes.
            return this.getFunctionDelegate().hashCode();
        }
    }
}

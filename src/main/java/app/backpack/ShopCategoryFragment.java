/*
 * Fetches dress-up mall data through ShopGoodsPresenter and shows it as one tab and ViewPager2
 * page per goods classification. The presenter is created in initLazyViews and used in
 * loadLazyData. showDressUpMall passes the classification list to setupTabs, which either shows
 * the failed view or installs a new TabPagerAdapter and TabLayoutMediator. Each page is a
 * MallPropsFragment built from a copy of its classification's goods. The mediator is detached
 * before it is replaced and in onDestroyView, which also clears the pager's adapter.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayout;

import ui.base.LazyLoadFragment;

import app.binding.MallFragmentBinding;

import dialog.LoadingDialog;

import lordetra.ShopDressUpContract;

import presenter.ShopGoodsPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShopCategoryFragment extends LazyLoadFragment<MallFragmentBinding> implements ShopDressUpContract.View2 {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public ShopGoodsPresenter mallPresenter;

    /**
     * Kept so the current mediator can be detached before a new one is attached and when the view
     * is destroyed.
     */
    @Nullable
    public com.google.android.material.tabs.TabLayoutMediator tabMediator;
    @NotNull
    @Override
    public MallFragmentBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MallFragmentBinding inflate = MallFragmentBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void showDressUpMall(int code, @Nullable DressUpMallBean dressUpMallBean) {
        LoadingDialog.dismissAll();
        // A null bean is treated like an empty list, so setupTabs shows the failed view.
        setupTabs(code, dressUpMallBean != null ? dressUpMallBean.getShopGoodsClassificationInfoBeanList() : null);
    }

    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> list, @Nullable List<ShopGoodsClassificationInfoBeanListBean> list2, @Nullable List<ShopGoodsClassificationInfoBeanListBean> list3) {
    }

    @Override
    public void showGoodsCount(int code) {
        // Only closes the dialog that loadLazyData opened.
        LoadingDialog.dismissAll();
    }

    @Override
    public void showEquipResult(int code) {
    }

    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> list) {
    }

    @Override
    public void showPurchaseStatus(int code) {
    }

    @Override
    public void loadLazyData() {
        // showDressUpMall and showGoodsCount each close this dialog.
        LoadingDialog.showLoading(getContext());
        ShopGoodsPresenter shopGoodsPresenter = this.mallPresenter;
        if (shopGoodsPresenter != null) {
            shopGoodsPresenter.switchTab(8);
        }
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        this.mallPresenter = new ShopGoodsPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.google.android.material.tabs.TabLayoutMediator mediator = this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        }
        this.tabMediator = null;
        // Removing the adapter detaches it from the pager before the view goes away.
        this.binding.viewPager2.setAdapter(null);
    }

    public final void setupTabs(int code, List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
        boolean isEmpty = true;
        if (classificationInfoBeanList != null && !classificationInfoBeanList.isEmpty()) {
            isEmpty = false;
        }
        // Null and empty lists both show the failed view and hide the tabs and pager, leaving any
        // earlier adapter and mediator in place.
        if (isEmpty) {
            this.binding.failedView.setVisibility(View.VISIBLE);
            this.binding.failedView.show();
            this.binding.tabLayout.setVisibility(View.GONE);
            this.binding.viewPager2.setVisibility(View.GONE);
            return;
        }
        this.binding.failedView.setVisibility(View.GONE);
        this.binding.failedView.hide();
        this.binding.tabLayout.setVisibility(View.VISIBLE);
        this.binding.viewPager2.setVisibility(View.VISIBLE);
        // Keeps one page on each side of the current page alive.
        this.binding.viewPager2.setOffscreenPageLimit(1);

        com.google.android.material.tabs.TabLayoutMediator oldMediator = this.tabMediator;
        if (oldMediator != null) {
            // A mediator bound to the old adapter would keep syncing the tabs to it, so it is
            // detached before the adapter is swapped.
            oldMediator.detach();
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, classificationInfoBeanList);
        this.binding.viewPager2.setAdapter(tabPagerAdapter);

        this.tabMediator = new com.google.android.material.tabs.TabLayoutMediator(
                this.binding.tabLayout,
                this.binding.viewPager2,
                (tab, position) -> bindTabTitle(classificationInfoBeanList, tab, position)
        );
        com.google.android.material.tabs.TabLayoutMediator newMediator = this.tabMediator;
        if (newMediator != null) {
            newMediator.attach();
        }
    }

    public static final void bindTabTitle(List<? extends ShopGoodsClassificationInfoBeanListBean> list, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(list.get(position).getClassification());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final ShopCategoryFragment newInstance() {
            Bundle bundle = new Bundle();
            ShopCategoryFragment dressUpFragment = new ShopCategoryFragment();
            dressUpFragment.setArguments(bundle);

            return dressUpFragment;
        }
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {

        @NotNull
        public final List<ShopGoodsClassificationInfoBeanListBean> classificationList;

        public TabPagerAdapter(@NotNull Fragment fragment, @NotNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(classificationInfoBeanList, "classificationInfoBeanList");
            // Stores the caller's list by reference; createFragment and getItemCount read it by
            // index and size.
            this.classificationList = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @NotNull
        @Override
        public Fragment createFragment(int index) {
            List shopGoodsInfoList = classificationList.get(index).getShopGoodsInfoList();
            // Each page gets its own ArrayList copy of its classification's goods, made each time
            // the page is created.
            return MallPropsFragment.Companion.newInstance(new ArrayList<>((Collection) shopGoodsInfoList));
        }

        @Override
        public int getItemCount() {
            return classificationList.size();
        }
    }
}

/*
 * Lazily loads shop classifications and shows each one as a tab with its own goods page.
 * onViewReady creates the ShopGoodsPresenter, and loadLazyData then shows a loading dialog and
 * requests tab 7, so onViewReady must run first or no request is sent. The reply reaches
 * showDressUpMall, which passes the classifications to showTabs. showTabs builds a ViewPager2 of
 * MallGoodsListFragment pages and links it to the TabLayout with a TabLayoutMediator;
 * onDestroyView removes that link.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.MallFragmentBinding;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import presenter.ShopGoodsPresenter;
import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

public final class ShopTabFragment extends LazyLoadFragment<MallFragmentBinding>
        implements ShopDressUpContract.View2 {

    /**
     * Copy of the last non-empty classification list that was shown as tabs.
     */
    @NonNull
    public ArrayList<ShopGoodsClassificationInfoBeanListBean> classificationList = new ArrayList<>();
    @Nullable public ShopGoodsPresenter presenter;
    @Nullable public ImageView emptyImage;
    @Nullable public TabLayoutMediator tabMediator;

    /**
     * Shared factory object, so callers create the fragment with Factory.newInstance().
     */
    @NonNull
    public static final Factory Factory = new Factory();

    @Override
    @NonNull
    public MallFragmentBinding createBinding(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        MallFragmentBinding binding = MallFragmentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void loadLazyData() {
        LoadingDialog.showLoading(getContext());
        // With a null presenter, meaning onViewReady has not run yet, the dialog is shown but no
        // request is sent.
        ShopGoodsPresenter shopGoodsPresenter = presenter;
        if (shopGoodsPresenter != null) {
            shopGoodsPresenter.switchTab(7);
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        presenter = new ShopGoodsPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the tab link and removes the adapter, so showTabs builds both afresh on the
        // next view.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = null;
        binding.viewPager2.setAdapter(null);
    }

    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> props, @Nullable List<ShopGoodsClassificationInfoBeanListBean> heads, @Nullable List<ShopGoodsClassificationInfoBeanListBean> carte) {

    }

    @Override
    public void showDressUpMall(int shopType, @Nullable DressUpMallBean result) {
        LoadingDialog.dismissAll();
        // A null result becomes a null list, which showTabs treats the same as an empty one.
        List<ShopGoodsClassificationInfoBeanListBean> classificationInfos = result != null ? result.getShopGoodsClassificationInfoBeanList() : null;
        showTabs(shopType,classificationInfos);
    }

    private void showTabs(int shopType, List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfos) {
        // Null or empty input shows the failure view and hides both the tabs and the pager,
        // leaving classificationList as it was.
        if (classificationInfos == null || classificationInfos.isEmpty()) {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.showFailed();
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.GONE);
            return;
        }
        classificationList.clear();
        classificationList.addAll(classificationInfos);
        binding.failedView.setVisibility(View.GONE);
        binding.failedView.hideFailed();
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager2.setVisibility(View.VISIBLE);
        // Keeps one page on each side of the current page alive.
        binding.viewPager2.setOffscreenPageLimit(1);
        // Any earlier mediator is detached before the pager gets its new adapter, so only one
        // mediator links the tab layout at a time.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this,classificationInfos);
        binding.viewPager2.setAdapter(tabPagerAdapter);
        // Each tab's title comes from the classification at the same index as its page.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2,
                (tab, i) -> bindTabTitle(classificationInfos, tab, i));
        tabMediator.attach();
    }

    /**
     * Takes a raw list and casts each element to the classification bean to read its title.
     */
    private static void bindTabTitle(List classificationInfos, TabLayout.Tab tab, int i) {
        tab.setText(((ShopGoodsClassificationInfoBeanListBean) classificationInfos.get(i)).getClassification());
    }

    @Override
    public void showGoodsCount(int count) {
        // Only ends loading; any tabs already shown are left unchanged.
        LoadingDialog.dismissAll();
    }

    @Override
    public void showEquipResult(int i) {

    }

    @Override
    public void showPurchaseStatus(int i) {

    }

    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> goodsNumInfo) {

    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Attaches an empty argument Bundle to each new fragment.
         */
        @NonNull
        public final ShopTabFragment newInstance() {
            Bundle args = new Bundle();
            ShopTabFragment fragment = new ShopTabFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {
        @NonNull
        public final List<ShopGoodsClassificationInfoBeanListBean> classifications;

        public TabPagerAdapter(
                @NonNull Fragment fragment,
                @NonNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            // Keeps the given list itself rather than a copy, so the list that showTabs passes in
            // sets the page count.
            this.classifications = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // Each page gets a new ArrayList copied from the goods list of its classification.
            return MallGoodsListFragment.factory.newInstance(
                    new ArrayList<>(this.classifications.get(position).getShopGoodsInfoList()));
        }

        @Override
        public int getItemCount() {
            // One page per classification.
            return this.classifications.size();
        }
    }

}

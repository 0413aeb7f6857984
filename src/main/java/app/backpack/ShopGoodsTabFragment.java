/*
 * Requests tab 19 from a ShopGoodsPresenter when the fragment is lazily loaded and shows the
 * result as a TabLayout over a ViewPager2, with one MallPropsListFragment page per classification.
 * The presenter is created in onViewReady and must exist before loadLazyData, or the request is
 * skipped. showDressUpMall closes the loading dialog and passes the classifications to
 * bindClassifications. That method shows the failed view or swaps in a new adapter and tab
 * mediator. onDestroyView undoes that wiring.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.MallFragmentBinding;

import dialog.LoadingDialog;

import lordetra.ShopDressUpContract;

import presenter.ShopGoodsPresenter;

import ui.base.LazyLoadFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ShopGoodsTabFragment extends LazyLoadFragment<MallFragmentBinding> implements ShopDressUpContract.View2 {

    /**
     * Assigned in onViewReady with this fragment as its view, and null until then; loadLazyData
     * checks it for that reason.
     */
    @Nullable
    public ShopGoodsPresenter presenter;

    /**
     * Current mediator between tabLayout and viewPager2; detached before each rebind and in
     * onDestroyView, and null before the first non-empty bind and after the view is gone.
     */
    @Nullable
    public TabLayoutMediator tabLayoutMediator;

    /**
     * Shared factory; instances come from factory.newInstance().
     */
    @NonNull
    public static final ShopGoodsTabFragment.Factory factory = new ShopGoodsTabFragment.Factory();

    @Override
    @NonNull
    public MallFragmentBinding createBinding(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is inflated unattached (false); the fragment machinery adds it.
        MallFragmentBinding inflate = MallFragmentBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        presenter = new ShopGoodsPresenter(this);

    }

    @Override
    public void loadLazyData() {
        // Dismissed again by showDressUpMall or showGoodsCount.
        LoadingDialog.showLoading(getContext());
        if (presenter != null) {
            // Answers come back through the View2 callbacks below, chiefly showDressUpMall.
            presenter.switchTab(19);
        }
    }

    @Override
    public void showDressUpMall(int count, @Nullable DressUpMallBean dressUpMallBean) {
        LoadingDialog.dismissAll();
        // A null bean turns into a null list, which bindClassifications treats like an empty one.
        bindClassifications(count, dressUpMallBean != null ? dressUpMallBean.getShopGoodsClassificationInfoBeanList() : null);
    }

    /**
     * Empty, as are the other View2 callbacks with no body: only showDressUpMall and
     * showGoodsCount act on this screen.
     */
    @Override
    public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> owned) {

    }

    @Override
    public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> avatarFrame, @Nullable List<ShopGoodsClassificationInfoBeanListBean> speechFrame, @Nullable List<ShopGoodsClassificationInfoBeanListBean> entranceAnimation) {

    }

    @Override
    public void showPurchaseStatus(int resultCode) {

    }

    @Override
    public void showGoodsCount(int count) {
        // Just closes the loading dialog; nothing is shown for the count.
        LoadingDialog.dismissAll();
    }

    @Override
    public void showEquipResult(int resultCode) {

    }

    /**
     * Null or empty input shows the failed view, hides tabs and pager, and leaves any earlier
     * adapter set. Otherwise every call builds a fresh adapter and mediator, so new results
     * replace the old pages.
     */
    private void bindClassifications(int count,
                                     List<ShopGoodsClassificationInfoBeanListBean> classifications) {
        if (classifications == null || classifications.isEmpty()) {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.show();
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.GONE);
            return;
        } else {
            binding.failedView.setVisibility(View.GONE);
            binding.failedView.hide();
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager2.setVisibility(View.VISIBLE);

            // Keeps one neighbouring page on each side created; with tab 0 of 4 selected, only
            // pages 0 and 1 stay alive.
            binding.viewPager2.setOffscreenPageLimit(1);
            // Detaching the previous mediator stops it from driving the same TabLayout alongside
            // the new one.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            ClassificationPagerAdapter pagerAdapter = new ClassificationPagerAdapter(this,
                    classifications);
            binding.viewPager2.setAdapter(pagerAdapter);
            // Titles come from the list the adapter uses, so tab n and page n always name the same
            // classification.
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(classifications.get(position).getClassification());
            });
            // attach() must come after setAdapter, since TabLayoutMediator needs the pager's
            // adapter to be set when it attaches.
            tabLayoutMediator.attach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching and clearing the adapter removes the links made for this view; only a later
        // bindClassifications call builds new ones.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = null;
        binding.viewPager2.setAdapter(null);
    }

    /**
     * The bundle stays empty: all data comes from the presenter.
     */
    public static final class Factory {

        @NonNull
        public ShopGoodsTabFragment newInstance() {
            Bundle bundle = new Bundle();
            ShopGoodsTabFragment fragment = new ShopGoodsTabFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    /**
     * Inner class, so each instance keeps a reference to the enclosing fragment.
     */
    public final class ClassificationPagerAdapter extends FragmentStateAdapter {

        @NonNull
        public final List<ShopGoodsClassificationInfoBeanListBean> classifications;

        public ClassificationPagerAdapter(@NonNull Fragment fragment,
                                          @NonNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(classificationInfoBeanList, "classificationInfoBeanList");
            // Holds the caller's list itself, the same one the tab title lambda reads.
            classifications = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // FragmentStateAdapter calls this whenever the page at position has to be created.
            List<ShopGoodsInfoListBean> goodsInfoList = classifications.get(
                    position).getShopGoodsInfoList();
            // The goods are copied into a new ArrayList because
            // MallPropsListFragment.Factory.newInstance takes an ArrayList.
            return MallPropsListFragment.factory.newInstance(new ArrayList(goodsInfoList));
        }

        @Override
        public int getItemCount() {
            // Equal to the number of classifications and so to the number of tabs.
            return classifications.size();
        }
    }
}

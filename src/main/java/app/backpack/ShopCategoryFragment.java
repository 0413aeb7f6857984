package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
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

import b60.l_2;
import b60.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import w20.m0_2;
import w20.x_2;

/**
 * Mall tab host: loads classifications and shows one page per classification in a ViewPager2 tab
 * strip.
 */
public final class ShopCategoryFragment extends LazyLoadFragment<MallFragmentBinding> implements ShopDressUpContract.View2 {

    @l_2
    public static final Companion Companion = new Companion(null);

    @m_2
    public ShopGoodsPresenter mallPresenter;

    @m_2
    public com.google.android.material.tabs.TabLayoutMediator tabMediator;
    @l_2
    @Override
    public MallFragmentBinding createBinding(@l_2 LayoutInflater inflater, @m_2 ViewGroup viewGroup) {
        // Kotlin-style null checks on the arguments.
        m0_2.p(inflater, "inflater");
        MallFragmentBinding inflate = MallFragmentBinding.inflate(inflater, viewGroup, false);
        m0_2.o(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void showDressUpMall(int code, @m_2 DressUpMallBean dressUpMallBean) {
        LoadingDialog.dismissAll();
        setupTabs(code, dressUpMallBean != null ? dressUpMallBean.getShopGoodsClassificationInfoBeanList() : null);
    }

    @Override
    public void showGoodsClassifications(@m_2 List<ShopGoodsClassificationInfoBeanListBean> list, @m_2 List<ShopGoodsClassificationInfoBeanListBean> list2, @m_2 List<ShopGoodsClassificationInfoBeanListBean> list3) {
    }

    @Override
    public void showGoodsCount(int code) {
        LoadingDialog.dismissAll();
    }

    @Override
    public void showEquipResult(int code) {
    }

    @Override
    public void showOwnedGoods(@m_2 List<GoodsNumInfoBean> list) {
    }

    @Override
    public void showPurchaseStatus(int code) {
    }

    @Override
    public void loadLazyData() {
        // The dialog is dismissed in showDressUpMall or showGoodsCount.
        LoadingDialog.showLoading(getContext());
        ShopGoodsPresenter shopGoodsPresenter = this.mallPresenter;
        if (shopGoodsPresenter != null) {
            // Presenter is null until initLazyViews has run. Then this call is skipped, but the
            // loading dialog is already showing.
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
        // Detach the mediator and clear the adapter so neither keeps the destroyed view.
        com.google.android.material.tabs.TabLayoutMediator mediator = this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        }
        this.tabMediator = null;
        ((MallFragmentBinding) this.binding).viewPager2.setAdapter(null);
    }

    /**
     * A null or empty list shows the failed view and hides the tabs and pager. Otherwise the old
     * mediator is detached before a new adapter and mediator replace it.
     */
    public final void setupTabs(int code, List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
        boolean isEmpty = true;
        if (classificationInfoBeanList != null && !classificationInfoBeanList.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            ((MallFragmentBinding) this.binding).failedView.setVisibility(0);
            ((MallFragmentBinding) this.binding).failedView.show();
            ((MallFragmentBinding) this.binding).tabLayout.setVisibility(8);
            ((MallFragmentBinding) this.binding).viewPager2.setVisibility(8);
            return;
        }
        ((MallFragmentBinding) this.binding).failedView.setVisibility(8);
        ((MallFragmentBinding) this.binding).failedView.hide();
        ((MallFragmentBinding) this.binding).tabLayout.setVisibility(0);
        ((MallFragmentBinding) this.binding).viewPager2.setVisibility(0);
        ((MallFragmentBinding) this.binding).viewPager2.setOffscreenPageLimit(1);

        com.google.android.material.tabs.TabLayoutMediator oldMediator = this.tabMediator;
        if (oldMediator != null) {
            oldMediator.detach();
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, classificationInfoBeanList);
        ((MallFragmentBinding) this.binding).viewPager2.setAdapter(tabPagerAdapter);

        this.tabMediator = new com.google.android.material.tabs.TabLayoutMediator(
                ((MallFragmentBinding) this.binding).tabLayout,
                ((MallFragmentBinding) this.binding).viewPager2,
                (tab, position) -> bindTabTitle(classificationInfoBeanList, tab, position)
        );
        com.google.android.material.tabs.TabLayoutMediator newMediator = this.tabMediator;
        if (newMediator != null) {
            newMediator.attach();
        }
    }

    public static final void bindTabTitle(List<? extends ShopGoodsClassificationInfoBeanListBean> list, TabLayout.Tab tab, int position) {
        m0_2.p(tab, "tab");
        // Tab titles come from the same list as the pages, so position stays in range.
        tab.D(list.get(position).getClassification());
    }

    public static final class Companion {
        public Companion(x_2 marker) {
            this();
        }

        public Companion() {
        }

        @l_2
        public final ShopCategoryFragment newInstance() {
            Bundle bundle = new Bundle();
            ShopCategoryFragment dressUpFragment = new ShopCategoryFragment();
            dressUpFragment.setArguments(bundle);

            return dressUpFragment;
        }
    }

    public final class TabPagerAdapter extends FragmentStateAdapter {

        @l_2
        public final List<ShopGoodsClassificationInfoBeanListBean> classificationList;

        public TabPagerAdapter(@l_2 Fragment fragment, @l_2 List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            m0_2.p(fragment, "fragment");
            m0_2.p(classificationInfoBeanList, "classificationInfoBeanList");
            // Stores the caller's list reference, so changes to that list change the page count.
            this.classificationList = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @l_2
        @Override
        public Fragment createFragment(int index) {
            List shopGoodsInfoList = classificationList.get(index).getShopGoodsInfoList();
            // Each page receives its own copy of the goods list.
            return MallPropsFragment.Companion.create(new ArrayList<>((Collection) shopGoodsInfoList));
        }

        @Override
        public int getItemCount() {
            return classificationList.size();
        }
    }
}

/*
 * Requests tab 1 from a ShopGoodsPresenter when the fragment is lazily loaded and turns the
 * returned classifications into a TabLayout bound to a ViewPager2. onViewReady must create the
 * presenter before loadLazyData runs, because the request is skipped while the presenter field is
 * null. The presenter answers through showDressUpMall, which closes the loading dialog and passes
 * the list to bindClassifications. That method either shows the failed view or installs a new
 * pager adapter and tab mediator. The mediator field is shared with onDestroyView, which detaches
 * it.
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

/**
 * Shows one tab per shop goods classification returned for dress-up mall tab 1; each tab hosts a
 * MallPropsFragment3 with that classification's goods.
 */
public final class DressUpMallFragment extends LazyLoadFragment<MallFragmentBinding> implements ShopDressUpContract.View2 {

    /**
     * Created in onViewReady with this fragment as its view; null until then, which is why
     * loadLazyData checks it.
     */
    @Nullable
    public ShopGoodsPresenter presenter;

    /**
     * Links tabLayout to viewPager2 for the current adapter; kept so it can be detached before a
     * rebind and in onDestroyView, and null before the first non-empty bind and after the view is
     * destroyed.
     */
    @Nullable
    public TabLayoutMediator tabLayoutMediator;

    /**
     * Shared factory; instances are built through factory.newInstance().
     */
    @NonNull
    public static final DressUpMallFragment.Factory factory = new DressUpMallFragment.Factory();

    @Override
    @NonNull
    public MallFragmentBinding createBinding(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the root view to the fragment machinery.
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
        // Shown before the request and dismissed again in showDressUpMall or showGoodsCount.
        LoadingDialog.showLoading(getContext());
        if (presenter != null) {
            // The presenter reports back through the View2 callbacks below, chiefly
            // showDressUpMall.
            presenter.switchTab(1);
        }
    }

    @Override
    public void showDressUpMall(int count, @Nullable DressUpMallBean dressUpMallBean) {
        LoadingDialog.dismissAll();
        // A null bean becomes a null list, which bindClassifications handles the same way as an
        // empty one.
        bindClassifications(count, dressUpMallBean != null ? dressUpMallBean.getShopGoodsClassificationInfoBeanList() : null);
    }

    /**
     * Left empty, like the other callbacks with empty bodies: this screen only acts on
     * showDressUpMall and showGoodsCount.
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
        // Only closes the loading dialog; the count is not displayed here.
        LoadingDialog.dismissAll();
    }

    @Override
    public void showEquipResult(int resultCode) {

    }

    /**
     * Null or empty input shows the failed view and hides tabs and pager, leaving any earlier
     * adapter in place. Otherwise each call builds a new adapter and mediator, so a repeated
     * result replaces the earlier pages rather than adding to them.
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

            // Keeps one page on each side of the current one created; with 5 classifications and
            // tab 2 selected, pages 1 to 3 stay alive.
            binding.viewPager2.setOffscreenPageLimit(1);
            // The old mediator is detached first so it stops driving the same TabLayout once the
            // new one attaches.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            ClassificationPagerAdapter pagerAdapter = new ClassificationPagerAdapter(this,
                    classifications);
            binding.viewPager2.setAdapter(pagerAdapter);
            // Titles are read from the same list the adapter uses, so tab n and page n always show
            // the same classification.
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(classifications.get(position).getClassification());
            });
            // attach() has to come after setAdapter, since TabLayoutMediator requires the pager to
            // already have an adapter when it attaches.
            tabLayoutMediator.attach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching and clearing the adapter drops the links built for this view; a new pair is
        // only made by a later bindClassifications call.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = null;
        binding.viewPager2.setAdapter(null);
    }

    /**
     * The bundle is empty: this fragment takes no arguments and gets its data from the presenter.
     */
    public static final class Factory {

        @NonNull
        public DressUpMallFragment newInstance() {
            Bundle bundle = new Bundle();
            DressUpMallFragment fragment = new DressUpMallFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    /**
     * One page per classification; as an inner class it holds a reference to the enclosing
     * fragment.
     */
    public final class ClassificationPagerAdapter extends FragmentStateAdapter {

        @NonNull
        public final List<ShopGoodsClassificationInfoBeanListBean> classifications;

        public ClassificationPagerAdapter(@NonNull Fragment fragment,
                                          @NonNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(classificationInfoBeanList, "classificationInfoBeanList");
            // Keeps the caller's list itself, the same one the tab title lambda reads.
            this.classifications = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // Copies this classification's goods into a new ArrayList before passing them to
            // MallPropsFragment3's factory; FragmentStateAdapter calls this whenever the page at
            // that position has to be created.
            return MallPropsFragment3.factory.newInstance(new ArrayList<>(classifications.get(position).getShopGoodsInfoList()));
        }

        @Override
        public int getItemCount() {
            // Equal to the number of classifications, which is also the number of tabs the
            // mediator builds.
            return classifications.size();
        }
    }
}

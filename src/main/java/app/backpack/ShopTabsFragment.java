/*
 * Shows shop goods as tabs over a ViewPager2, one page per classification, each page a
 * MallPropsFragment2 built from that classification's goods. onViewReady creates
 * ShopGoodsPresenter, and loadLazyData shows the loading dialog and asks the presenter for tab 12.
 * The presenter answers through showDressUpMall, which passes the classification list to
 * showClassificationTabs. That method rebuilds the pager adapter and the tab link, or shows the
 * failed view when the list is null or empty. The TabLayoutMediator is kept in a field so it can
 * be detached both before a rebuild and in onDestroyView.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.view.Tablayout16;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.MallFragmentBinding;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import presenter.ShopGoodsPresenter;
import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

public final class ShopTabsFragment extends LazyLoadFragment<MallFragmentBinding> implements ShopDressUpContract.View2 {
   @Nullable
   public TabLayoutMediator tabLayoutMediator;
   @Nullable
   public ShopGoodsPresenter presenter;
   @NonNull
   public static final ShopTabsFragment.Factory factory = new ShopTabsFragment.Factory();

   private final void showClassificationTabs(int type, List<? extends ShopGoodsClassificationInfoBeanListBean> classificationList) {
      if (classificationList != null && !classificationList.isEmpty()) {
         ((MallFragmentBinding)this.binding).failedView.setVisibility(View.GONE);
         ((MallFragmentBinding)this.binding).failedView.resetState();
         ((MallFragmentBinding)this.binding).tabLayout.setVisibility(View.VISIBLE);
         ((MallFragmentBinding)this.binding).viewPager2.setVisibility(View.VISIBLE);
         ((MallFragmentBinding)this.binding).viewPager2.setOffscreenPageLimit(1);
         TabLayoutMediator previousMediator = this.tabLayoutMediator;
         // The old mediator is detached before the new one is attached, so only one link drives
         // the same tabs and pager.
         if (previousMediator != null) {
            previousMediator.detach();
         }

         // A new adapter is built for each list instead of updating the old one in place.
         ShopTabsFragment.TabPagerAdapter pagerAdapter = new ShopTabsFragment.TabPagerAdapter(this, classificationList);
         ((MallFragmentBinding)this.binding).viewPager2.setAdapter(pagerAdapter);
         Tablayout16 tabLayout = ((MallFragmentBinding)this.binding).tabLayout;
         ViewPager2 viewPager = ((MallFragmentBinding)this.binding).viewPager2;
         // Each tab's title is taken from the classification at the same position, so the tab
         // order matches the page order.
         TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) ->
               tab.setText(classificationList.get(position).getClassification());
         // Attaching creates the tabs from the pager adapter, so the adapter must be set on the
         // pager before this call.
         this.tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
         this.tabLayoutMediator.attach();
      } else {
         ((MallFragmentBinding)this.binding).failedView.setVisibility(View.VISIBLE);
         ((MallFragmentBinding)this.binding).failedView.showState();
         ((MallFragmentBinding)this.binding).tabLayout.setVisibility(View.GONE);
         ((MallFragmentBinding)this.binding).viewPager2.setVisibility(View.GONE);
      }

   }

   @Override
   public void showGoodsCount(int code) {
      // This screen only needs the loading dialog dismissed here.
      LoadingDialog.dismissAll();
   }

   /**
    * The View2 callbacks this screen does not use are left empty.
    */
   @Override
   public void showEquipResult(int code) {
   }

   @Override
   public void showClassifiedGoods(@Nullable List<ShopGoodsClassificationInfoBeanListBean> list, @Nullable List<ShopGoodsClassificationInfoBeanListBean> list1, @Nullable List<ShopGoodsClassificationInfoBeanListBean> list2) {
   }

   @Override
   public void showDressUpMall(int type, @Nullable DressUpMallBean bean) {
      LoadingDialog.dismissAll();
      List classificationList;
      // A null bean gives a null list, which showClassificationTabs treats as empty and answers
      // with the failed view.
      if (bean != null) {
         classificationList = bean.getShopGoodsClassificationInfoBeanList();
      } else {
         classificationList = null;
      }

      this.showClassificationTabs(type, classificationList);
   }

   @Override
   public void showOwnedGoods(@Nullable List<GoodsNumInfoBean> list) {
   }

   @Override
   public void showPurchaseStatus(int code) {
   }

   @Override
   @NonNull
   public MallFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      MallFragmentBinding mallFragmentBinding = MallFragmentBinding.inflate(inflater, container, false);
      return mallFragmentBinding;
   }

   @Override
   public void loadLazyData() {
      LoadingDialog.showLoading(this.getContext());
      ShopGoodsPresenter goodsPresenter = this.presenter;
      if (goodsPresenter != null) {
         goodsPresenter.switchTab(12);
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The mediator is detached and the pager adapter cleared, so the pager no longer holds the
      // adapter and the fragment it was built with once the view is gone.
      TabLayoutMediator mediator = this.tabLayoutMediator;
      if (mediator != null) {
         mediator.detach();
      }

      this.tabLayoutMediator = null;
      ((MallFragmentBinding)this.binding).viewPager2.setAdapter(null);
   }

   @Override
   public void onViewReady() {
      super.onViewReady();
      this.presenter = new ShopGoodsPresenter(this);
   }

   public static final class Factory {
      @NonNull
      public final ShopTabsFragment newInstance() {
         // No arguments are stored, so the fragment depends only on its presenter for data.
         Bundle bundle = new Bundle();
         ShopTabsFragment fragment = new ShopTabsFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      public Factory() {
      }
   }

   public final class TabPagerAdapter extends FragmentStateAdapter {
      @NonNull
      public final List<ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList;

      public TabPagerAdapter(@NonNull Fragment fragment, @NonNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
         super(fragment);
         // The unchecked cast only changes the wildcard type. The adapter never adds to the list
         // and only reads from it.
         this.classificationInfoBeanList = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
      }

      @Override
      @NonNull
      public Fragment createFragment(int position) {
         // Each page receives a new ArrayList copy of its classification's goods, not the list
         // held by the bean.
         List shopGoodsInfoList = this.classificationInfoBeanList.get(position).getShopGoodsInfoList();
         return MallPropsFragment2.Companion.newInstance(new ArrayList(shopGoodsInfoList));
      }

      @Override
      public int getItemCount() {
         // The page count equals the number of classifications, which is also the number of tabs
         // the mediator creates.
         return this.classificationInfoBeanList.size();
      }
   }
}

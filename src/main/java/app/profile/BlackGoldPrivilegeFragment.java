/*
 * Shows a banner of black-gold levels with two grids of level rewards and a list of recharge
 * missions, and refreshes them when the user changes page or claims something. onViewReady creates
 * the presenters and wires each list to its adapter. loadLazyData then builds the banner, requests
 * the reward states and fetches the missions. Selecting a banner page stores the zero-based page
 * in currentPage, and both grids are rebuilt from BlackGoldManager for level currentPage + 1.
 * Claims go through dialogs or the mission presenter, and their confirm or success paths request
 * the same data again so the lists show the new states.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.api.TaskApi;
import app.binding.FragmentBlackGoldPrivilegeBinding;
import app.contract2.PrivilegeRewardCallbacks;
import app.contract2.SimpleCallbacks;
import app.dialog2.BlackGoldItemCollectionDialog;
import app.dialog2.IdUpdateNumDialog;
import app.dialog2.ContractedNumberDialog;
import app.event.AchievementRefreshEvent;
import app.event.VipChangeEvent;
import app.level2.LevelData;
import app.manager.BlackGoldManager;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.presenter5.PrivilegeRewardPresenter;
import app.presenter5.UserTaskPresenter;
import app.relation.BlackGoldBannerAdapter;
import app.relation.LevelRewardAdapter2;
import app.relation.MissionAdapter;
import app.session.UserSession;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import dialog.LoadingDialog;
import level.LevelCache;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import resource.StaticResourceManager;
import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

public final class BlackGoldPrivilegeFragment extends LazyLoadFragment<FragmentBlackGoldPrivilegeBinding> implements OnPageChangeListener, SimpleCallbacks.View2, PrivilegeRewardCallbacks.View2 {
   @NonNull
   public static final Companion Companion = new Companion();
   /**
    * Black-gold level list read from LevelCache in initBanner and handed to the banner adapter; it
    * is replaced each time initBanner runs.
    */
   public List<LevelItemBean.LevelContentBean> levelList;
   @Nullable
   public LevelRewardAdapter2 privilegeAdapter;
   @Nullable
   public LevelRewardAdapter2 levelRewardAdapter;
   @Nullable
   public MissionAdapter missionAdapter;
   /**
    * Zero-based index of the selected banner page; reward lookups add one, so page 0 reads level
    * 1.
    */
   public int currentPage;
   /**
    * Both presenters stay null until onViewReady, so every call site checks them and quietly does
    * nothing before then.
    */
   @Nullable
   public UserTaskPresenter missionPresenter;
   @Nullable
   public PrivilegeRewardPresenter rewardPresenter;

   /**
    * A null bean gives a null receive type and so falls through to the unsupported-type toast,
    * like any type other than 3 or 4.
    */
   public final void handleLevelReward(LevelRewardItemBean levelBean) {
      Integer typeReceive = levelBean != null ? levelBean.getReceiveType() : null;
      // receive type 3 opens the lock dialog, 4 the update dialog
      if (typeReceive != null && typeReceive == 3) {
         this.showReceivedDialog(levelBean);
      } else if (typeReceive != null && typeReceive == 4) {
         this.showUpgradeDialog(levelBean);
      } else {
         Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
      }

   }

   /**
    * Opens the collection dialog for items from the grid held by privilegeAdapter.
    */
   public final void showPrivilegeDialog(LevelRewardItemBean levelBean) {
      this.showLevelRewardDialog(levelBean);
   }

   /**
    * Despite its name, this fills availablePrivilegeView with levelRewardAdapter in a two-column
    * grid, and its button routes through handleLevelReward by receive type.
    */
   public final void initLevelPrivilegeView() {
      this.levelRewardAdapter = new LevelRewardAdapter2();
      this.binding.availablePrivilegeView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      this.binding.availablePrivilegeView.setAdapter(this.levelRewardAdapter);
      this.binding.availablePrivilegeView.setNestedScrollingEnabled(false);
      LevelRewardAdapter2 adapter = this.levelRewardAdapter;
      if (adapter != null) {
         // The item is read again from the field at click time, so it comes from whatever list
         // setList last stored; taps on any child other than ivBtn only show the unsupported
         // toast.
         adapter.setOnItemChildClickListener((a, v, pos) -> {
            LevelRewardAdapter2 current = this.levelRewardAdapter;
            LevelRewardItemBean bean = current != null ? (LevelRewardItemBean) current.getItem(pos) : null;
            if (v.getId() == R.id.ivBtn) {
               this.handleLevelReward(bean);
            } else {
               Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
            }
         });
      }

   }

   /**
    * Despite its name, this fills levelPrivilegeView with privilegeAdapter, and its button always
    * opens the collection dialog whatever the receive type.
    */
   public final void initLevelAvailableView() {
      this.privilegeAdapter = new LevelRewardAdapter2();
      this.binding.levelPrivilegeView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      this.binding.levelPrivilegeView.setAdapter(this.privilegeAdapter);
      // Nested scrolling is turned off on all three lists so they scroll with the page rather than
      // on their own.
      this.binding.levelPrivilegeView.setNestedScrollingEnabled(false);
      LevelRewardAdapter2 adapter = this.privilegeAdapter;
      if (adapter != null) {
         adapter.setOnItemChildClickListener((a, v, pos) -> {
            LevelRewardAdapter2 current = this.privilegeAdapter;
            LevelRewardItemBean bean = current != null ? (LevelRewardItemBean) current.getItem(pos) : null;
            if (v.getId() == R.id.ivBtn) {
               this.showPrivilegeDialog(bean);
            } else {
               Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
            }
         });
      }

   }

   /**
    * Missions use a one-column linear list; the result of a claim arrives later in
    * showSubmitResult or showSubmitSuccess, which close the loading dialog shown here.
    */
   public final void initRechargeTasksView() {
      this.missionAdapter = new MissionAdapter();
      this.binding.rechargeTasksView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.binding.rechargeTasksView.setAdapter(this.missionAdapter);
      this.binding.rechargeTasksView.setNestedScrollingEnabled(false);
      MissionAdapter adapter = this.missionAdapter;
      if (adapter != null) {
         adapter.setOnItemChildClickListener((a, v, pos) -> {
            MissionAdapter current = this.missionAdapter;
            BlackGoldMissionBean taskBean = current != null ? (BlackGoldMissionBean) current.getItem(pos) : null;
            if (v.getId() == R.id.ivBtn) {
               // state 2: the mission reward can be claimed
               if (taskBean != null && taskBean.getState() == 2) {
                  LoadingDialog.showLoading(this.getContext());
                  String id = taskBean.getId();
                  if (id != null) {
                     UserTaskPresenter presenter = this.missionPresenter;
                     if (presenter != null) {
                        presenter.requestSubmit(id);
                     }
                  }
               } else {
                  // Any mission not in the claimable state shows the task description text from
                  // BlackGoldManager instead of making a request.
                  Toaster.show(BlackGoldManager.INSTANCE.getTaskDescription());
               }
            } else {
               Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
            }
         });
      }

   }

   /**
    * Fills the grid held by levelRewardAdapter from the first reward group of the selected level;
    * for example page 2 asks for level 3.
    */
   public final void initAvailableRewards() {
      int currentTitle = this.currentPage + 1;
      List<LevelRewardItemBean> availableList = BlackGoldManager.INSTANCE.getGroup1Rewards(currentTitle);
      if (availableList.isEmpty()) {
         // The title and the grid are hidden or shown together, so an empty group leaves no heading.
         this.binding.avaTitleView.setVisibility(View.GONE);
         this.binding.availablePrivilegeView.setVisibility(View.GONE);
      } else {
         this.binding.avaTitleView.setVisibility(View.VISIBLE);
         this.binding.availablePrivilegeView.setVisibility(View.VISIBLE);
         LevelRewardAdapter2 adapter = this.levelRewardAdapter;
         if (adapter != null) {
            adapter.setList(availableList);
         }

      }
   }

   /**
    * Required by the callback interface; left empty here.
    */
   @Override
   public void showRewardPage(int code) {
   }

   /**
    * Same page-to-level step as initAvailableRewards, but for the third reward group, with an
    * image title in place of a text heading.
    */
   public final void initPrivilegeRewards() {
      int currentTitle = this.currentPage + 1;
      List<LevelRewardItemBean> privilegeList = BlackGoldManager.INSTANCE.getGroup3Rewards(currentTitle);
      if (privilegeList.isEmpty()) {
         this.binding.levelTitleView.setVisibility(View.GONE);
         this.binding.levelPrivilegeView.setVisibility(View.GONE);
      } else {
         // The grid still shows when the level has no icon; only the title image is hidden, so a
         // missing icon in LevelCache never hides rewards.
         LevelData levelData = LevelCache.getInstance().getBlackGoldItem(currentTitle);
         if (levelData != null && !TextUtils.isEmpty(levelData.getPrivilegeLevelIcon())) {
            this.binding.levelTitleView.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(this.binding.levelTitleView, UrlManager.getImageUrl(levelData.getPrivilegeLevelIcon()));
         } else {
            this.binding.levelTitleView.setVisibility(View.GONE);
         }
         this.binding.levelPrivilegeView.setVisibility(View.VISIBLE);
         LevelRewardAdapter2 adapter = this.privilegeAdapter;
         if (adapter != null) {
            adapter.setList(privilegeList);
         }

      }
   }

   /**
    * A failure is handled exactly like an empty result, hiding the mission heading and list, so
    * the section never shows stale or empty content.
    */
   public final void loadMissions() {
      TaskApi.INSTANCE.listBlackGoldMissionTasks(new ApiSubscriber<ArrayList<BlackGoldMissionBean>>() {
         @Override
         public void onFailure(ApiException e) {
            BlackGoldPrivilegeFragment.this.binding.rechTitleView.setVisibility(View.GONE);
            BlackGoldPrivilegeFragment.this.binding.rechargeTasksView.setVisibility(View.GONE);
         }

         @Override
         public void onSuccess(ArrayList<BlackGoldMissionBean> result) {
            if (result != null && !result.isEmpty()) {
               BlackGoldPrivilegeFragment.this.binding.rechTitleView.setVisibility(View.VISIBLE);
               BlackGoldPrivilegeFragment.this.binding.rechargeTasksView.setVisibility(View.VISIBLE);
               MissionAdapter adapter = BlackGoldPrivilegeFragment.this.missionAdapter;
               if (adapter != null) {
                  adapter.setList(result);
               }
            } else {
               BlackGoldPrivilegeFragment.this.binding.rechTitleView.setVisibility(View.GONE);
               BlackGoldPrivilegeFragment.this.binding.rechargeTasksView.setVisibility(View.GONE);
            }

         }
      });
   }

   /**
    * Called on load and again after a VipChangeEvent; each call builds a new adapter from the
    * current LevelCache list and selects the user's level again.
    */
   public final void initBanner() {
      this.levelList = LevelCache.getInstance().getLevelConfig().getBlackGoldLevelList();
      Context context = this.getContext();
      BlackGoldBannerAdapter bannerAdapter = new BlackGoldBannerAdapter(this.levelList, context);
      FragmentBlackGoldPrivilegeBinding viewBinding = this.binding;
      if (viewBinding != null) {
         Banner bannerView = viewBinding.bannerView;
         if (bannerView != null) {
            Banner banner = bannerView.setAdapter(bannerAdapter);
            if (banner != null) {
               Banner observedBanner = banner.addBannerLifecycleObserver(this);
               if (observedBanner != null) {
                  // The two gallery-effect values are passed straight to the banner library.
                  observedBanner.setBannerGalleryEffect(13, 13);
               }
            }
         }
      }
      // The level is read before posting, so the page chosen is the one current when initBanner
      // ran.
      int specialLevel = UserSession.getInstance().getSpecialLevel();
      FragmentBlackGoldPrivilegeBinding postBinding = this.binding;
      if (postBinding != null) {
         View bannerView = postBinding.bannerView;
         if (bannerView != null) {
            // select the page of the user's current level once the banner is laid out
            bannerView.post(() -> {
               // specialLevel 3 selects page 2, while 0 or any negative value falls back to page 0
               // instead of a negative index.
               int page = specialLevel > 0 ? specialLevel - 1 : 0;
               FragmentBlackGoldPrivilegeBinding current = this.binding;
               if (current != null) {
                  Banner banner = current.bannerView;
                  if (banner != null) {
                     banner.setCurrentItem(page, false);
                  }
               }
               // Called directly so currentPage and both grids match the chosen page whether or
               // not the banner also reports the change to its listener.
               this.onPageSelected(page);
            });
         }
      }
   }

   /**
    * Unlike the other two dialogs, this one can be closed with the back key and moves up for the
    * keyboard, but not by touching outside it.
    */
   public final void showLevelRewardDialog(LevelRewardItemBean levelBean) {
      Context context = this.requireContext();
      BlackGoldItemCollectionDialog collectionDialog = new BlackGoldItemCollectionDialog(context);
      collectionDialog.setData(levelBean);
      collectionDialog.setOnClickCallBack(new BlackGoldItemCollectionDialog.ClickCallback() {
         @Override
         public void onClick() {
            PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.this.rewardPresenter;
            if (presenter != null) {
               // Confirming any of the three dialogs makes the same request for reward states that
               // loadLazyData makes, so the grids can pick up the changed state.
               presenter.requestPrivilegeRewards();
            }

         }
      });
      Context builderContext = this.requireContext();
      com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(builderContext).isDestroyOnDismiss(true);
      Boolean enabled = Boolean.TRUE;
      builder.dismissOnBackPressed(enabled).moveUpToKeyboard(enabled).hasStatusBarShadow(false).dismissOnTouchOutside(Boolean.FALSE).enableDrag(false).isViewMode(false).asCustom(collectionDialog).show();
   }

   /**
    * Back-key dismissal and keyboard move-up are turned off here; outside-touch dismissal is not
    * set and keeps the library default.
    */
   public final void showReceivedDialog(LevelRewardItemBean levelBean) {
      Context context = this.requireContext();
      ContractedNumberDialog lockRewardDialog = new ContractedNumberDialog(context);
      lockRewardDialog.setData(levelBean);
      lockRewardDialog.setOnSuoCallBack(new ContractedNumberDialog.LockCallback() {
         @Override
         public void onConfirm() {
            PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.this.rewardPresenter;
            if (presenter != null) {
               presenter.requestPrivilegeRewards();
            }

         }
      });
      Context builderContext = this.requireContext();
      com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(builderContext).isDestroyOnDismiss(true);
      Boolean disabled = Boolean.FALSE;
      builder.dismissOnBackPressed(disabled).moveUpToKeyboard(disabled).enableDrag(false).isViewMode(false).asCustom(lockRewardDialog).show();
   }

   /**
    * This dialog blocks both the back key and outside touches, so only its own controls close it.
    */
   public final void showUpgradeDialog(LevelRewardItemBean levelBean) {
      Context context = this.requireContext();
      IdUpdateNumDialog updateNumDialog = new IdUpdateNumDialog(context);
      updateNumDialog.setData(levelBean);
      updateNumDialog.setOnGaiCallBack(new IdUpdateNumDialog.UpdateCallback() {
         @Override
         public void onClick() {
            PrivilegeRewardPresenter presenter = BlackGoldPrivilegeFragment.this.rewardPresenter;
            if (presenter != null) {
               presenter.requestPrivilegeRewards();
            }

         }
      });
      Context builderContext = this.requireContext();
      com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(builderContext).isDestroyOnDismiss(true);
      Boolean disabled = Boolean.FALSE;
      builder.dismissOnBackPressed(disabled).moveUpToKeyboard(disabled).hasStatusBarShadow(false).dismissOnTouchOutside(disabled).enableDrag(false).isViewMode(false).asCustom(updateNumDialog).show();
   }

   /**
    * Each failure first closes the loading dialog opened by the mission click; codes 190016 and
    * 190017 get their own text, and any other code is shown as-is.
    */
   @Override
   public void showSubmitResult(int code) {
      LoadingDialog.dismissAll();
      switch (code) {
         case 190016:
            Toaster.show(AppCommonUtils.getString2(R.string.text_insufficient_authority));
            break;
         case 190017:
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_pick_up_time_has_not_arrived));
            break;
         default:
            Toaster.show(code);
            break;
      }

   }

   /**
    * After a successful claim PackageManager2 is set up again and the missions are reloaded, so
    * the claimed mission shows its new state.
    */
   @Override
   public void showSubmitSuccess() {
      LoadingDialog.dismissAll();
      Toaster.show(AppCommonUtils.getString2(R.string.text_receive_successfully));
      PackageManager2.getInstance().init();
      this.loadMissions();
   }

   /**
    * Runs once views are ready: the page listener is added before initBanner so the banner reports
    * page changes to this fragment.
    */
   @Override
   public void loadLazyData() {
      super.loadLazyData();
      FragmentBlackGoldPrivilegeBinding viewBinding = this.binding;
      if (viewBinding != null) {
         Banner bannerView = viewBinding.bannerView;
         if (bannerView != null) {
            // The listener is registered only here and not in initBanner, so rebuilding the banner
            // after a VipChangeEvent does not add a second one.
            bannerView.addOnPageChangeListener(this);
         }
      }
      this.initBanner();
      PrivilegeRewardPresenter presenter = this.rewardPresenter;
      if (presenter != null) {
         presenter.requestPrivilegeRewards();
      }
      this.loadMissions();
   }

   /**
    * EventBus registration here pairs with unregistration in onDestroy; the two onEvent handlers
    * get nothing before this point.
    */
   @Override
   public void initLazyViews() {
      super.initLazyViews();
      EventBusUtils.register(this);
   }

   /**
    * The presenters are created before the adapters, so click handlers set up here find them when
    * the lists are tapped.
    */
   @Override
   public void onViewReady() {
      super.onViewReady();
      this.missionPresenter = new UserTaskPresenter(this);
      this.rewardPresenter = new PrivilegeRewardPresenter(this);
      this.initLevelAvailableView();
      this.initLevelPrivilegeView();
      this.initRechargeTasksView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBusUtils.unregister(this);
   }

   /**
    * Runs on the main thread; all refreshing happens only when getVipChange() is false, and a true
    * value is ignored.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@NonNull VipChangeEvent eventBean) {
      if (!eventBean.getVipChange()) {
         this.initBanner();
         this.loadMissions();
         PrivilegeRewardPresenter presenter = this.rewardPresenter;
         if (presenter != null) {
            presenter.requestPrivilegeRewards();
         }
      }

   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * Fired for both user swipes and the posted selection in initBanner, and keeps currentPage and
    * both grids matched to the visible level.
    */
   @Override
   public void onPageSelected(int position) {
      this.currentPage = position;
      this.initPrivilegeRewards();
      this.initAvailableRewards();
   }

   /**
    * The states are stored in BlackGoldManager first, because both grid builders read their reward
    * groups from it for the current page.
    */
   @Override
   public void showPrivilegeRewards(@Nullable ArrayList<PrivilegeRewardStateBean> bean) {
      BlackGoldManager.INSTANCE.setRewardStates(bean);
      this.initPrivilegeRewards();
      this.initAvailableRewards();
   }

   /**
    * The root is not attached here; the false argument leaves attaching to the fragment framework.
    */
   @Override
   @NonNull
   public FragmentBlackGoldPrivilegeBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      return FragmentBlackGoldPrivilegeBinding.inflate(inflater, container, false);
   }

   /**
    * An achievement refresh only asks for the reward states again and does not reload the banner
    * or the missions.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@NonNull AchievementRefreshEvent eventBean) {
      PrivilegeRewardPresenter presenter = this.rewardPresenter;
      if (presenter != null) {
         presenter.requestPrivilegeRewards();
      }

   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Arguments are an empty Bundle; the fragment reads all of its data from singletons and
       * network calls, not from arguments.
       */
      @NonNull
      public final BlackGoldPrivilegeFragment newInstance() {
         Bundle args = new Bundle();
         BlackGoldPrivilegeFragment fragment = new BlackGoldPrivilegeFragment();
         fragment.setArguments(args);
         return fragment;
      }
   }
}

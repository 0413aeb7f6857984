/*
 * Shows a profile's honor section: a collection-level header above four tab pages held in a
 * ViewPager2. onViewReady reads userId and pageType from the arguments, decides whether the
 * profile is the viewer's own, creates the presenter and child pages, and binds clicks. Through
 * accept, those clicks switch pages, open the instructions or open the reward dialog. Lazy loading
 * registers for EventBus events and requests card, indicator and level data. The presenter's
 * results arrive through the View2 callbacks, which fill the header and toggle the claim button.
 * Finishing the reward dialog, or receiving a level or profile-refresh event, requests parts of
 * that data again.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.accountsafe.UserCenterViewModel;
import app.api.CollectionApi;
import app.contract2.CollectionCallbacks;
import app.dialog2.CollectionGradeDialog;
import app.event.ProfileRefreshMessage;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.presenter5.CollectionCardPresenter;
import app.relation.FragmentTabAdapter;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;

import app.binding.FragmentUserDetailHonorBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.LazyLoadFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public final class UserDetailHonorFragment extends LazyLoadFragment<FragmentUserDetailHonorBinding> implements Consumer<View>, CollectionCallbacks.View2 {
    public static final String ARG_USER_ID = "userId";
    public static final String ARG_PAGE_TYPE = "pageType";
    public static final Companion Companion = new Companion(null);
    /**
     * Child pages in tab order. Positions 0 to 3 must match the indices used by accept and by
     * onPageSelected.
     */
    public List<LazyLoadFragment<?>> fragments;
    public FragmentTabAdapter pagerAdapter;
    public int userId;
    public int pageType;
    public UserDetailBean userInfo;
    public UserCenterViewModel userDetailViewModel;
    public CollectionCardPresenter collectionCardPresenter;
    public boolean isOwnProfile;
    /**
     * Latest rewards from showLevelRewards. The reward dialog opens only once this is non-null.
     */
    public ArrayList<LevelListRewardBean> levelRewards;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * userId and pageType travel in the Bundle under the same keys that onViewReady reads. The
         * view model is set straight on the field instead of in the Bundle.
         */
        public final UserDetailHonorFragment newInstance(int userId, int pageType, UserCenterViewModel userDetailViewModel) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            bundle.putInt("pageType", pageType);
            UserDetailHonorFragment fragment = new UserDetailHonorFragment();
            UserDetailHonorFragment.setUserDetailViewModel(fragment, userDetailViewModel);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }
    }

    /**
     * Returns Unit so it can serve as the dialog's Function0 callback, and reloads the level data
     * for the own profile.
     */
    public static final Unit onLevelRewardDialogComplete(UserDetailHonorFragment userDetailHonorFragment) {
        userDetailHonorFragment.loadCollectionCards();
        return Unit.INSTANCE;
    }

    public static final void setUserDetailViewModel(UserDetailHonorFragment userDetailHonorFragment, UserCenterViewModel viewModel) {
        userDetailHonorFragment.userDetailViewModel = viewModel;
    }

    @Override
    public void accept(View view) {
        // A null view gives a null id, so no branch matches and the click is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Tab positions here must follow the order of the fragments list.
        if (viewId != null && viewId.intValue() == R.id.tvTabGiftWall) {
            binding.viewPager2.setCurrentItem(0);
        } else if (viewId != null && viewId.intValue() == R.id.tvTabDressUp) {
            binding.viewPager2.setCurrentItem(1);
        } else if (viewId != null && viewId.intValue() == R.id.tvTabMedal) {
            binding.viewPager2.setCurrentItem(2);
        } else if (viewId != null && viewId.intValue() == R.id.tvTabCollectionCard) {
            binding.viewPager2.setCurrentItem(3);
        } else if (viewId != null && viewId.intValue() == R.id.ivInstructions) {
            AppNavigator.openWebView(getContext(), UrlManager.getNavUrl("2409collect"));
        } else if ((viewId != null && viewId.intValue() == R.id.tvDrawDown) || (viewId != null && viewId.intValue() == R.id.ivLevelIcon)) {
            ArrayList<LevelListRewardBean> rewards = this.levelRewards;
            if (rewards != null) {
                showLevelRewardDialog(rewards);
            }
        }
    }

    /**
     * Level and reward data are only requested for the user's own profile; for anyone else the
     * claim button is hidden.
     */
    public final void loadCollectionCards() {
        if (this.isOwnProfile) {
            this.collectionCardPresenter.requestCollectionUser(9);
            return;
        }
        binding.tvDrawDown.setVisibility(View.GONE);
    }

    public final void setupFragments() {
        this.fragments = new ArrayList<>();
        // userInfo is passed as it stands now. A later setUserInfo call replaces only this
        // fragment's field and does not reach the page created here.
        UserDetailFragment userDetailFragment = UserDetailFragment.FACTORY.newInstance(this.userId, this.isOwnProfile, this.pageType, this.userDetailViewModel);
        this.fragments.add(userDetailFragment);
        NameCardFragment dressCollectionFragment = NameCardFragment.Companion.newInstance(this.userId, this.isOwnProfile);
        this.fragments.add(dressCollectionFragment);
        UserDecorationFragment userDecorationFragment = UserDecorationFragment.Companion.newInstance(this.userId, this.userInfo, this.isOwnProfile);
        this.fragments.add(userDecorationFragment);
        UserCollectionFragment userCollectionFragment = UserCollectionFragment.Companion.newInstance(this.userId, this.isOwnProfile);
        this.fragments.add(userCollectionFragment);
    }

    private final void setupViewPager() {
        this.pagerAdapter = new FragmentTabAdapter(this, this.fragments);
        // Nested scrolling is turned off on the pager before the adapter is attached, and the
        // first page is shown.
        binding.viewPager2.setNestedScrollingEnabled(false);
        binding.viewPager2.setAdapter(this.pagerAdapter);
        binding.viewPager2.setCurrentItem(0);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                FragmentUserDetailHonorBinding pageBinding = UserDetailHonorFragment.this.binding;
                // Exactly one tab is marked selected for positions 0 to 3. Any other position
                // leaves the selection as it was.
                if (position == 0) {
                    pageBinding.tvTabGiftWall.setSelected(true);
                    pageBinding.tvTabDressUp.setSelected(false);
                    pageBinding.tvTabMedal.setSelected(false);
                    pageBinding.tvTabCollectionCard.setSelected(false);
                } else if (position == 1) {
                    pageBinding.tvTabGiftWall.setSelected(false);
                    pageBinding.tvTabDressUp.setSelected(true);
                    pageBinding.tvTabMedal.setSelected(false);
                    pageBinding.tvTabCollectionCard.setSelected(false);
                } else if (position == 2) {
                    pageBinding.tvTabGiftWall.setSelected(false);
                    pageBinding.tvTabDressUp.setSelected(false);
                    pageBinding.tvTabMedal.setSelected(true);
                    pageBinding.tvTabCollectionCard.setSelected(false);
                } else if (position == 3) {
                    pageBinding.tvTabGiftWall.setSelected(false);
                    pageBinding.tvTabDressUp.setSelected(false);
                    pageBinding.tvTabMedal.setSelected(false);
                    pageBinding.tvTabCollectionCard.setSelected(true);
                }
            }
        });
    }

    public final void loadLevelIconVisibility() {
        if (this.isOwnProfile) {
            // The indicator dot shows only for the own profile and only when the call returns
            // TRUE. A failure, a false result or a null result hides it.
            CollectionApi.INSTANCE.hasUnreceivedCollectCard(new ApiSubscriber<Boolean>() {
                @Override
                public void onFailure(ApiException ex) {
                    UserDetailHonorFragment.this.binding.ivOval.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (Boolean.TRUE.equals(result)) {
                        UserDetailHonorFragment.this.binding.ivOval.setVisibility(View.VISIBLE);
                        return;
                    }
                    UserDetailHonorFragment.this.binding.ivOval.setVisibility(View.GONE);
                }
            });
            return;
        }
        binding.ivOval.setVisibility(View.GONE);
    }

    public final void showLevelRewardDialog(ArrayList<LevelListRewardBean> rewards) {
        FragmentActivity requireActivity = requireActivity();
        // The dialog gets a callback that reloads level data whenever the dialog invokes it.
        Function0<Unit> onComplete = () -> onLevelRewardDialogComplete(this);
        CollectionGradeDialog dialog = new CollectionGradeDialog(requireActivity, onComplete);
        dialog.setData(rewards);
        Context requireContext = requireContext();
        // The popup closes on back press but not on an outside touch, cannot be dragged, and is
        // destroyed once dismissed.
        new com.lxj.xpopup.XPopup.Builder(requireContext).isDestroyOnDismiss(true).dismissOnBackPressed(true).moveUpToKeyboard(true).hasStatusBarShadow(false).dismissOnTouchOutside(false).enableDrag(false).isViewMode(true).asCustom(dialog).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ChatLevelMessage ev) {
        // A level change reloads the level data and this user's collection cards.
        loadCollectionCards();
        this.collectionCardPresenter.requestCollectionCard(this.userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in initLazyViews, so no events reach the fragment after
        // it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        Bundle arguments = getArguments();
        // Without arguments, userId is 0 and pageType keeps the default, so the profile is not
        // treated as the own one.
        this.userId = arguments != null ? arguments.getInt("userId") : 0;
        Bundle arguments2 = getArguments();
        int type = 11536;
        if (arguments2 != null) {
            type = arguments2.getInt("pageType");
        }
        this.pageType = type;
        // Only pageType 11535 marks the profile as the viewer's own. This flag gates level
        // requests, the indicator dot and the claim clicks.
        this.isOwnProfile = type == 11535;
        // The presenter must exist before loadLazyData or either event handler runs, because they
        // call it without a null check.
        this.collectionCardPresenter = new CollectionCardPresenter(this);
        setupFragments();
        setupViewPager();
        ClickUtils.clicks(binding.tvTabGiftWall, this);
        ClickUtils.clicks(binding.tvTabDressUp, this);
        ClickUtils.clicks(binding.tvTabMedal, this);
        ClickUtils.clicks(binding.tvTabCollectionCard, this);
        ClickUtils.clicks(binding.ivInstructions, this);
        if (this.isOwnProfile) {
            ClickUtils.clicks(binding.tvDrawDown, this);
            ClickUtils.clicks(binding.ivLevelIcon, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ProfileRefreshMessage ev) {
        // A profile refresh updates the indicator dot and the collection cards, but not the level
        // data.
        loadLevelIconVisibility();
        this.collectionCardPresenter.requestCollectionCard(this.userId);
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registration happens at lazy init, so events arrive only once the lazy views are set up.
        EventBusUtils.register(this);
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // Requests this user's collection cards, the indicator dot state and, for the own profile,
        // the level data.
        this.collectionCardPresenter.requestCollectionCard(this.userId);
        loadLevelIconVisibility();
        loadCollectionCards();
    }

    @Override
    public void showCollectionCardError(int code) {
    }

    @Override
    public void showCollectionError(int errorCode) {
        // An error from the collection request hides the claim button, so no claim is offered
        // without data.
        binding.tvDrawDown.setVisibility(View.GONE);
    }

    @Override
    public void showCollectionList(List<CollectionMixedListItem> dataList) {
    }

    @Override
    public void showCollectionPage(int code) {
        // Reports the failed request to the user as a toast built from its code.
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showCollectionUser(CollectionUserLevelBean data) {
        // Images are looked up by name with the level appended, so level 3 looks for
        // icon_collect_level_3 in mipmap. A 0 id is treated as not found and falls back to the
        // level 1 image. The same rule applies to the diamond and background images below.
        int resourceId = AppCommonUtils.getResourceId(getContext(), "icon_collect_level_" + data.getLevel(), "mipmap");
        binding.ivLevelNamePic.setImageResource(resourceId == 0 ? R.mipmap.icon_collect_level_1 : resourceId);
        int resourceId2 = AppCommonUtils.getResourceId(getContext(), "icon_collection_diamond_" + data.getLevel(), "mipmap");
        binding.ivLevelIcon.setImageResource(resourceId2 == 0 ? R.mipmap.icon_collection_diamond_1 : resourceId2);
        int resourceId3 = AppCommonUtils.getResourceId(getContext(), "icon_collection_bg_" + data.getLevel(), "mipmap");
        binding.ivLevelBg.setImageResource(resourceId3 == 0 ? R.mipmap.icon_collection_bg_1 : resourceId3);
        // Each count is shown as its plain decimal value.
        binding.tvGiftNum.setText(String.valueOf(data.getGoodsWallCount()));
        binding.tvKeepInReserveNum.setText(String.valueOf(data.getCollectCardCount()));
        binding.tvDressUpNum.setText(String.valueOf(data.getDecorateCount()));
        binding.tvMedalNum.setText(String.valueOf(data.getMedalCount()));
        binding.tvRingTokenNum.setText(String.valueOf(data.getRingTokenCount()));
        binding.tvCollectionIntegralNum.setText(String.valueOf(data.getLevelScore()));
    }

    @Override
    public void showLevelRewards(ArrayList<LevelListRewardBean> rewards) {
        // The list is stored even when null, which keeps accept from opening the dialog.
        this.levelRewards = rewards;
        Boolean hasClaimable;
        // hasClaimable stays null when there is no list and FALSE when no reward has status 1. The
        // scan stops at the first reward with status 1.
        if (rewards != null) {
            hasClaimable = Boolean.FALSE;
            Iterator<LevelListRewardBean> iterator = rewards.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getStatus() == 1) {
                    hasClaimable = Boolean.TRUE;
                    break;
                }
            }
        } else {
            hasClaimable = null;
        }
        // Show the claim button only when a reward with status 1 exists; otherwise hide it.
        if (Boolean.TRUE.equals(hasClaimable)) {
            binding.tvDrawDown.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvDrawDown.setVisibility(View.GONE);
    }

    @Override
    public FragmentUserDetailHonorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserDetailHonorBinding.inflate(inflater, container, false);
    }

    public final void setUserInfo(UserDetailBean userDetailBean) {
        this.userInfo = userDetailBean;
    }
}

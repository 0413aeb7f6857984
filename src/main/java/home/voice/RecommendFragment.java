/*
 * Shows recommended users as a vertical carousel of cards laid out along a path, and lets the user
 * apply to the selected card or skip it. The presenter delivers batches through showUsers, and
 * appendUsers merges each one into userList: the first batch replaces the list, and later ones are
 * inserted next to the last bound position while currentIndex is shifted to stay on the same card.
 * The layout manager's selection callback keeps currentIndex in sync, re-enables the two action
 * buttons that scrolling disables, and applies any batch that was deferred while layout was
 * running. showItemState stores the remaining apply count that gates the apply button. Applied
 * users are marked in AppPreferences under their user id, and the view holder reads that mark on
 * each bind.
 */
package home.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.view.AlphaPathLayoutManager;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import app.presenter2.UserRecommendPresenter;
import app.dialog2.MembershipDetailDialog;
import app.event.VipChangeEvent;
import app.contract5.UserListContract;
import app.dialog4.LabelFilterDialog;
import app.dialog4.PrivacyTipDialog;
import app.holder.BindingViewHolder;
import app.session.UserSession;
import app.manager2.GoodsManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.SoundEffectPlayer;
import app.util.TimeUtils;

import app.binding.FindCpBinding;
import app.binding.HomeFindCpBinding;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import ui.base.LazyLoadFragment;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends LazyLoadFragment<FindCpBinding> implements Consumer<View>, UserListContract.UserListView {
    /**
     * Created in onViewReady; its path is set later by the pre-draw listener, once the list has a
     * real height.
     */
    public AlphaPathLayoutManager layoutManager;


    /**
     * Adapter position most recently bound, or -1 when nothing has been bound since the last
     * reload; appendUsers inserts new batches relative to it.
     */
    private int lastPosition = -1;

    /**
     * Set on every bind: true when positions are being bound in increasing order, false when a
     * lower position was bound after a higher one. It decides whether a new batch goes after or at
     * lastPosition.
     */
    private boolean insertAfterCurrent = true;

    /**
     * When true, the next batch delivered to appendUsers discards the current list instead of
     * being inserted into it; appendUsers and showEmpty clear it.
     */
    private boolean needReload = false;

    public RecommendAdapter adapter;

    /**
     * Null until the first batch arrives; may end with placeholder entries whose user id is -1.
     */
    private List<UserInfo> userList;

    private UserListContract.UserListPresenter presenter;

    /**
     * Index of the card that the apply and skip buttons act on; appendUsers shifts it whenever
     * items are inserted at or before it.
     */
    private int currentIndex;
    /**
     * Batch held back because it arrived while the RecyclerView was computing layout; a later
     * batch replaces an unapplied earlier one.
     */
    private List<UserInfo> pendingList;
    /**
     * Remaining apply count from showItemState; zero makes the apply button show a limit toast
     * instead of applying.
     */
    private int remainNum;
    private LabelFilterDialog filterDialog;

    public static RecommendFragment newInstance() {
        Bundle bundle = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the VIP tips view is routed here, through ClickUtils in onViewReady.
        if (view.getId() == R.id.tv_vip_tips) {
            MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(getContext());
            membershipDetailDialog.attachOwnerActivity(getActivity());
            membershipDetailDialog.setBannerPosition(5);
            membershipDetailDialog.show();
        }
    }

    @Override
    public FindCpBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FindCpBinding.inflate(inflater, parent, false);
    }

    /**
     * The 108 dp passed here matches the 108 dp that the path in onViewReady extends past each end
     * of the list, by half at each end.
     */
    private AlphaPathLayoutManager createLayoutManager() {
        AlphaPathLayoutManager alphaPathLayoutManager = new AlphaPathLayoutManager(getContext(), null,
                DensityUtils.dp2px(108), 1);
        alphaPathLayoutManager.setVisibleCount(2);
        alphaPathLayoutManager.setAlphaEnabled(true);
        alphaPathLayoutManager.setAlphaFactor(0.5f);
        return alphaPathLayoutManager;
    }

    @Override
    public void showTabCount(int count) {
        // The parameter is treated as a result code: each listed code shows a specific message or
        // dialog, and any other value goes to the generic request-error toast.
        switch (count) {
            case 30005:
                Toaster.show(R.string.text_has_applied);
                break;
            case 30012:
                // 申请达到最大限制
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            case 30018:
                // 资料不全，提示去补充资料
                ActionDialog dialog = new ActionDialog(getContext());
                dialog.setMessage(AppCommonUtils.getString2(R.string.text_the_data_is_too_incomplete));
                dialog.setConfirmText(AppCommonUtils.getString2(R.string.text_supplementary_information));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
                dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        loadingDialog.startActivity(EditUserInfoActivity.class);
                    }
                });
                dialog.show();
                break;
            case 30020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
                break;
            default:
                // 请求失败
                AppCommonUtils.showRequestErrorToast(count);
                break;
        }
    }

    /**
     * Setting needReload first makes the batch that follows replace userList rather than being
     * inserted into it. The loading dialog is dismissed again by showUsers or showEmpty.
     */
    public void refreshList() {
        needReload = true;
        presenter.setListVisible(true);
        LoadingDialog.showLoading(getContext());
    }


    public void showFilterDialog() {
        // The dialog and its listener are built once and reused; only the selected role is
        // refreshed before each show.
        if (filterDialog == null) {
            filterDialog = new LabelFilterDialog(getContext());
            filterDialog.setLabelListener(new LabelFilterDialog.OnLabelSelectedListener() {
                @Override
                public void onLabelSelected(int index) {
                    presenter.onTabSelected(index);
                    // needReload is set so that the batch produced by the new tab replaces the
                    // current list.
                    needReload = true;
                    adapter.notifyDataSetChanged();
                    presenter.setListVisible(true);
                }
            });
        }

        filterDialog.setSelectedRole(presenter.getUserCount());
        filterDialog.show();
    }

    /**
     * The image is set only when index falls inside userList, but the light view is made visible
     * in every case; scrolling hides it again in onScrollStateChanged.
     */
    private void updateLightAt(int index) {
        if (userList.size() > index) {
            UserInfo userInfo = userList.get(index);
            binding.ivLight.setImageResource(R.mipmap.ic_light_oval);
        }

        binding.ivLight.setVisibility(View.VISIBLE);
    }

    private void appendUsers(List<UserInfo> users) {


        // A reload resets lastPosition together with the list, so the first-batch branch below
        // runs and the insert offsets start fresh.
        if (needReload) {
            userList = null;
            lastPosition = -1;
            needReload = false;
        }

        if (userList == null) {
            userList = new ArrayList<>();
            userList.addAll(users);
            // Short first batches are padded with placeholder users (id -1) up to 15 entries: for
            // example, 4 users get 11 placeholders, giving 15 in total, while a batch of 10 or
            // more is left unpadded.
            if (users.size() < 10) {
                int size = users.size();
                for (; size < 15; size++) {
                    UserInfo info = new UserInfo();
                    info.setNickName(AppCommonUtils.getString2(R.string.text_nickname_not_set));
                    info.setUserId(-1);
                    userList.add(info);
                }
            }
            LoadingDialog.dismissAll();
            binding.clContent.setVisibility(View.VISIBLE);
            binding.failedView.hideFailed();

        } else {
            // Later batches are spliced in around lastPosition. For example, with lastPosition 3
            // and binding moving forward, 5 users go in at index 4, so a currentIndex of 6 becomes
            // 11 and the same card stays selected.
            if (insertAfterCurrent) {
                userList.addAll(lastPosition + 1, users);
                if (currentIndex >= (lastPosition + 1)) {
                    currentIndex += users.size();
                }
            } else {
                // When binding was moving backward, the batch goes in at lastPosition itself, so a
                // currentIndex equal to lastPosition is also shifted.
                userList.addAll(lastPosition, users);
                if (currentIndex >= lastPosition) {
                    currentIndex += users.size();
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolling to currentIndex keeps the visible card on the same user after the positions
        // shift.
        binding.rvUserList.scrollToPosition(currentIndex);
    }

    @Override
    public void showUsers(List<UserInfo> users) {
        List<UserInfo> showUsers = AppCommonUtils.filterUsersByType(users);
        LoadingDialog.dismissAll();
        if (binding != null) {
            // RecyclerView rejects adapter notifications while it is computing layout, so the
            // batch is parked and applied in the layout manager's onSelected callback.
            if (binding.rvUserList.isComputingLayout()) {
                pendingList = showUsers;
            } else {
                appendUsers(showUsers);
            }
        }
    }

    @Override
    public void showUserMatch(int userId, UserMatchBean userMatchBean) {

    }

    @Override
    public void showApplyNum(UserApplyNumBean result, int num, boolean showToast, boolean abcheck) {
        Toaster.show(R.string.text_apply_reach_limit);
    }


    @Override
    public void showItemState(int state, boolean showToast) {
        remainNum = state;
        // A VIP whose level is below 5 sees the remaining count beside a level icon, a higher
        // level sees the unlimited text, and everyone else sees the VIP tips and a plain remaining
        // count.
        if (UserSession.getInstance().getVipLevel() > 0 && UserSession.getInstance().getUser().vipState) {
            if (UserSession.getInstance().getVipLevel() < 5) {
                binding.tvVipTips.setVisibility(View.GONE);
                // The icon is looked up by name from the current VIP level, so each level value
                // needs a matching mipmap resource.
                int resId = AppCommonUtils.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, DensityUtils.dp2px(18), DensityUtils.dp2px(18));
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(6), 0);
                binding.tvSurplus.setText(String.format(AppCommonUtils.getString2(R.string.text_residual_degree),
                        remainNum));
            } else {
                binding.tvVipTips.setVisibility(View.GONE);
                int resId = AppCommonUtils.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, DensityUtils.dp2px(18), DensityUtils.dp2px(18));
                binding.tvSurplus.setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(6), 0);
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setText(R.string.text_find_cp_infinite);
            }
        } else {
            binding.tvVipTips.setVisibility(View.VISIBLE);
            binding.tvSurplus.setText(String.format(AppCommonUtils.getString2(R.string.text_residual_degree),
                    remainNum));
        }
        // A count of zero shows the limit toast only when the caller asks for toasts; any non-zero
        // count never toasts.
        if (state == 0 && !showToast) {
            return;
        }
        if (state == 0) {
            // 申请达到限制
            Toaster.show(R.string.text_apply_reach_limit);
        }

    }

    @Override
    public void showEmpty() {
        LoadingDialog.dismissAll();
        // needReload is cleared because there is no list left to replace; a retry from the failed
        // view sets it again through refreshList.
        needReload = false;
        binding.clContent.setVisibility(View.GONE);
        binding.failedView.showFailed();
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showSwitches(boolean showToast, boolean abcheck) {

    }

    @Override
    public void showItemChanged(int userId, int code) {

    }

    @Override
    public void showRefreshing(boolean showToast) {

    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        EventBusUtils.register(this);
        // The presenter must exist before the listeners below are attached, since the filter
        // dialog, the selection callback and the button handlers all call into it.
        presenter = new UserRecommendPresenter(this);

        //初始化布局管理器
        layoutManager = createLayoutManager();

        binding.rvUserList.setLayoutManager(layoutManager);
        //初始化适配器
        adapter = new RecommendAdapter();

        binding.rvUserList.setAdapter(adapter);


        ClickUtils.clicks(binding.tvVipTips, this);
        binding.tvVipTips.setShaderColor(new int[]{getResources().getColor(R.color.c_fefbea), getResources().getColor(R.color.c_fed887)});
        binding.rvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the carousel moves, both buttons are dimmed and disabled and the light is
                // hidden, so apply or skip cannot act on a card mid-scroll; onSelected restores
                // them.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.ivCp.setAlpha(0.5f);
                    binding.ivCp.setEnabled(false);
                    binding.ivCpClose.setAlpha(0.5f);
                    binding.ivCpClose.setEnabled(false);
                    binding.ivLight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The path depends on the list's measured height, so it is rebuilt on every pre-draw until
        // the height is non-zero, and only then is the listener removed.
        binding.rvUserList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                if (binding.rvUserList == null) {
                    return false;
                }
                int height = binding.rvUserList.getHeight();
                // 竖直滚动路径
                Path path = new Path();
                // The path is a vertical line at x = 180 dp that starts 54 dp above the top and
                // ends 54 dp below the bottom, so the cards at either end can travel fully off the
                // list.
                path.moveTo(DensityUtils.dip2px(binding.rvUserList.getContext(), 180), DensityUtils.dip2px(binding.rvUserList.getContext(), -108) / 2);
                path.lineTo(DensityUtils.dip2px(binding.rvUserList.getContext(), 180), height + DensityUtils.dip2px(binding.rvUserList.getContext(), 108) / 2);

                layoutManager.setPath(path);


                if (height != 0) {
                    layoutManager.scrollToPosition(0);
                    binding.rvUserList.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets this frame draw even while the path is still being built
                // with a zero height.
                return true;
            }
        });
        layoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
            @Override
            public void onSelected(int index) {
                binding.ivCp.setAlpha(1f);
                binding.ivCp.setEnabled(true);
                binding.ivCpClose.setAlpha(1f);
                binding.ivCpClose.setEnabled(true);
                // Keeps currentIndex aligned with the card the layout manager settled on after a
                // user scroll.
                if (currentIndex != index) {
                    currentIndex = index;
                }

                // A batch deferred by showUsers is merged here, once layout has finished.
                if (pendingList != null) {
                    appendUsers(pendingList);
                    pendingList = null;
                }
                updateLightAt(index);
                // setListVisible(false) is called after each selection; refreshList and the filter
                // listener pass true.
                presenter.setListVisible(false);
            }
        });
        binding.ivCp.setSoundEffectsEnabled(true);
        binding.ivCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission check fails, the click does nothing: no toast, sound or index
                // change.
                if (!PermissionVerifier.INSTANCE.verify(getContext(), "IM_MESSAGE_PAGE")) {
                    return;
                }

                if (remainNum == 0) {
                    // 申请达到限制
                    Toaster.show(R.string.text_apply_reach_limit);
                } else {
                    SoundEffectPlayer.getInstance().play(SoundEffectPlayer.LIKE_SOUND_ID);
                    if (userList == null) {
                        return;
                    }
                    // The apply path runs for placeholder entries too, since only the index bounds
                    // are checked.
                    if (currentIndex >= 0 && currentIndex < userList.size()) {
                        if (presenter.isMuted(userList.get(currentIndex).getUserId())) {
                            Toaster.show(R.string.text_has_applied);
                        } else {
                            // 对这个用户发起申请
                            presenter.applyUser(userList.get(currentIndex).getUserId());
                        }
                        binding.animCp.setVisibility(View.VISIBLE);
                        binding.animCp.playAnimation();
                        // The preference key is the user id as text; UserViewHolder reads the same
                        // key to show the applied mark.
                        AppPreferences.getInstance().putBoolean(String.valueOf(userList.get(currentIndex).getUserId()), true);
                        adapter.notifyDataSetChanged();
                        // Moves to the next card and wraps at the end: with 15 entries and
                        // currentIndex 14, the next index is 0.
                        int index = currentIndex + 1;
                        if (index >= userList.size()) {
                            currentIndex = 0;
                        } else {
                            currentIndex = index;
                        }
                        layoutManager.scrollToCurrent(currentIndex);
                    }
                }

            }
        });


        binding.ivCpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userList == null) {
                    return;
                }
                if (currentIndex >= 0 && currentIndex < userList.size()) {
                    // Skipping clears an applied mark that was stored for this user, then advances
                    // with the same wrap-around as the apply button.
                    if (AppPreferences.getInstance().getBoolean(String.valueOf(userList.get(currentIndex).getUserId()))) {
                        AppPreferences.getInstance().putBoolean(String.valueOf(userList.get(currentIndex).getUserId()), false);
                        adapter.notifyDataSetChanged();
                    }

                    int index = currentIndex + 1;
                    if (index >= userList.size()) {
                        currentIndex = 0;
                    } else {
                        currentIndex = index;
                    }
                    layoutManager.scrollToCurrent(currentIndex);
                }
            }
        });


        binding.animCp.setVisibility(View.GONE);
        // The apply animation is shown only while it plays and is hidden again when it ends.
        binding.animCp.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.animCp.setVisibility(View.GONE);
            }
        });

        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                refreshList();
            }
        });
    }

    /**
     * Both onBindViewHolder and getItemCount read the fragment's userList directly, so every
     * change to it must be followed by a notify call, as appendUsers and the click handlers do.
     */
    public class RecommendAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HomeFindCpBinding binding = HomeFindCpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new UserViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.bind(userList.get(position), position);
            // Besides binding, this records the scroll direction and the last bound position that
            // appendUsers relies on.
            insertAfterCurrent = position > lastPosition;
            lastPosition = position;
        }

        @Override
        public int getItemCount() {
            return userList == null ? 0 : userList.size();
        }
    }

    /**
     * The binding used inside this holder is the item's HomeFindCpBinding, which hides the
     * fragment's field of the same name.
     */
    public class UserViewHolder extends BindingViewHolder<UserInfo, HomeFindCpBinding> {

        public UserViewHolder(HomeFindCpBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserInfo user, int position) {

            binding.idIvHead.setPicByHeadgear(user.getHeadPic(), user.getUserState(), 0, user.isNewUser());
            ClickUtils.clicks(binding.idIvHead, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0,0);
                }
            });
            // 已经发起了申请的标记
            if (AppPreferences.getInstance().getBooleanOrDefault(String.valueOf(user.getUserId()), false)) {
                binding.ivMark.setVisibility(View.VISIBLE);
            } else {
                binding.ivMark.setVisibility(View.GONE);
            }
            if (user.isInRoom()) {
                binding.flOnlineState.setVisibility(View.VISIBLE);
                binding.ivOnlineAnim.playAnimation();
            } else {
                binding.flOnlineState.setVisibility(View.GONE);
                binding.ivOnlineAnim.cancelAnimation();
            }
            // The coloured name view is used only when the user has a non-zero colourful name id,
            // the goods entry exists, its resource string is non-empty, and applyNameInfo accepts
            // it; every other case falls back to the plain name text.
            if (!(user.getColorfulNameId() == 0)) {
                GoodsItemBean userInfoBean = GoodsManager.getInstance().getGoodsOfType25(user.getColorfulNameId());
                if (userInfoBean != null) {
                    if (!TextUtils.isEmpty(userInfoBean.goodsResourceWap)) {
                        ColorNameInfo info = ColorNameInfo.Companion.create(userInfoBean.goodsResourceWap);

                        if (binding.colorNameView.applyNameInfo(info, user.getNickName())) {
                            binding.idTvName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            binding.idTvName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.idTvName.setText(user.getNickName());
                        }
                    } else {
                        binding.idTvName.setVisibility(View.VISIBLE);
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.idTvName.setText(user.getNickName());
                    }
                } else {
                    binding.idTvName.setVisibility(View.VISIBLE);
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.idTvName.setText(user.getNickName());
                }
            } else {
                binding.idTvName.setVisibility(View.VISIBLE);
                binding.colorNameView.setVisibility(View.GONE);
                binding.idTvName.setText(user.getNickName());
            }
            // The colour is applied to the plain name view even when that view has been hidden in
            // favour of the coloured name.
            if (user.isUseRedName()) {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_vip_name));
            } else {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_text_main_color));
            }

            if (TextUtils.isEmpty(user.getIntro())) {
                binding.idTvDesc.setText(R.string.text_the_man_is_lazy);
            } else {
                binding.idTvDesc.setText(user.getIntro());
            }
            binding.tvUserInfoExtra.showUserInfo(user, false);
            // A hidden online state takes priority over the online flag, and only fully offline
            // users get a formatted last-active time.
            if (user.isOnlineHidden()) {
                binding.tvActive.setText(R.string.text_confidentiality);
            } else {
                if (user.isOnline()) {
                    binding.tvActive.setText(R.string.text_just_now);
                } else {
                    binding.tvActive.setText(TimeUtils.formatLastActive(user.getLastActiveTime())
                            + (getResources().getString(R.string.text_active)));
                }
            }
        }
    }

    @Override
    public void loadLazyData() {
        presenter.setLoadingVisible(false);
        PrivacyTipDialog.showOnce(this);
        // Data is requested only when there is nothing to show yet; an existing list is kept when
        // the fragment becomes visible again.
        if (userList == null || userList.size() == 0) {
            refreshList();
            return;
        }
    }

    @Override
    public void showLoading() {
        presenter.setLoadingVisible(false);
    }


    /**
     * Delivered on the main thread; registration happens in onViewReady. Only events whose
     * getVipChange() is true are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipChangeEvent event) {
        if (event.getVipChange()) {
            presenter.setLoadingVisible(false);
        }
    }
}

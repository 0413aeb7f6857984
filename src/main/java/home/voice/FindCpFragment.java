/*
 * Shows recommended users as a stack of cards laid out along a vertical path, and lets the user
 * like (apply to) or skip the card in focus. Batches from the presenter arrive through showUsers
 * and are merged by addRecommendList. The first batch after loadRecommend or a filter change
 * replaces the list. Later batches are inserted beside the last bound position, in the direction
 * the list was last moving. currentPosition is shared by the selection callback, the like and skip
 * buttons and the insertion logic. initViews must run first because it creates the presenter,
 * adapter and layout manager that every other method uses.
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

import app.binding.FragmentHomeFindCpBinding;
import app.binding.HomeFindCpBinding;
import app.contract5.UserListContract;
import app.dialog2.MembershipDetailDialog;
import app.dialog4.LabelFilterDialog;
import app.dialog4.PrivacyTipDialog;
import app.event.VipChangeEvent;
import app.holder.BindingViewHolder;
import app.presenter2.UserRecommendPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;
import app.util.SoundEffectPlayer;
import app.util.TimeUtils;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import androidx.annotation.NonNull;
import ui.base.ViewBindingFragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.view.AlphaPathLayoutManager;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

/**
 * Implementing Consumer<View> lets the fragment itself be passed to ClickUtils.clicks as the
 * handler for tvVipTips, which is dispatched in accept.
 */
public class FindCpFragment extends ViewBindingFragment<FragmentHomeFindCpBinding> implements Consumer<View>, UserListContract.UserListView {
    /**
     * Null until initViews creates it, so the view callbacks below assume initViews has already
     * run.
     */
    public UserListContract.UserListPresenter presenter;
    // 标记最后绑定的position
    public int selectedIndex = -1;
    // 标记insert位置,绑定条目时改变,true向后面插入,false向前面插入
    public boolean insertAfter = true;
    // 是否是刷新
    public boolean refreshing = false;
    /**
     * Null until the first batch arrives, and set back to null on a refresh. It may hold
     * placeholder users with id -1 after padding.
     */
    public List<UserInfo> userList;
    public CardAdapter adapter;
    /**
     * Last count given to showItemState. It defaults to 0, so the like button only shows the limit
     * toast until showItemState has been called.
     */
    public int remainNum;
    /**
     * Index of the card treated as current. It is set on selection, moved forward with wrap-around
     * by like and skip, and shifted when a batch is inserted at or before it.
     */
    public int currentPosition;
    // 待处理的数据
    public List<UserInfo> pendingList;
    public AlphaPathLayoutManager layoutManager;
    /**
     * Created once in showFilterDialog and reused on later calls.
     */
    public LabelFilterDialog filterDialog;

    // 动态设置PathLayoutManager的属性,可以根据需要调整visibleCount、alpha和scaleEnabled等属性：
    private AlphaPathLayoutManager createLayoutManager() {
        // The path argument is null here; the real path is set in the pre-draw listener once the
        // RecyclerView has a height. The same 108dp value is used there for the path's end
        // offsets.
        AlphaPathLayoutManager mg = new AlphaPathLayoutManager(getContext(), null, DensityUtils.dp(108.0f), 1);
        // 设置可见条目数量
        mg.setVisibleCount(2);
        // 设置透明度
        mg.setAlphaEnabled(true);
        mg.setAlphaFactor(0.5f);
        return mg;
    }

    public static FindCpFragment newInstance() {
        Bundle args = new Bundle();
        FindCpFragment fragment = new FindCpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The indicator is made visible even when position is outside the list; the image is only set
     * when position is a valid index.
     */
    private void showCurrentIndicator(int position) {
        if (userList.size() > position) {
            UserInfo userInfo = userList.get(position);
            binding.idIvLight.setImageResource(R.mipmap.ic_light_oval);
        }
        binding.idIvLight.setVisibility(View.VISIBLE);
    }

    /**
     * Merges one batch into userList and keeps currentPosition pointing at the same card. With no
     * list yet, the batch becomes the list, padded if it is short. Otherwise the batch is inserted
     * either after or at selectedIndex, as insertAfter decides. The adapter is then fully
     * refreshed and scrolled back to currentPosition.
     */
    private void addRecommendList(List<UserInfo> recommendList) {
        // 如果是刷新,清空原有的数据
        if (refreshing) {
            userList = null;
            selectedIndex = -1;
            currentPosition = 0;
            refreshing = false;
        }
        // 如果列表为空，直接赋值
        if (userList == null) {
            userList = new ArrayList<>();
            userList.addAll(recommendList);
            // Padding happens only when fewer than 10 users arrive, and it fills the list up to 15
            // entries. For example, 3 real users get 12 placeholders at indexes 3 to 14. With 10
            // or more users, nothing is added.
            if (recommendList.size() < 10) {
                for (int i = recommendList.size(); i < 15; i++) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setNickName(AppCommonUtils.getString2(R.string.text_nickname_not_set));
                    userInfo.setUserId(-1);
                    userList.add(userInfo);
                }
            }
            // The loading dialog and content view are handled only for a first batch; an insertion
            // leaves them as they are.
            LoadingDialog.dismissAll();
            binding.clContent.setVisibility(View.VISIBLE);
            binding.failedView.showContent();
        } else {
            // 步骤二：根据变量的值,在这个位置插入数组
            if (insertAfter) {
                // Example: selectedIndex 7 and a batch of 5 puts the new users at 8 to 12. A
                // currentPosition of 9 becomes 14, so it still points at the same user, while a
                // currentPosition of 7 is unchanged.
                userList.addAll(selectedIndex + 1, recommendList);
                // 如果当前滑动的位置不小于插入位置，则更新当前滑动位置
                if (currentPosition >= selectedIndex + 1) {
                    currentPosition = currentPosition + recommendList.size();
                }
            } else {
                // Inserting at selectedIndex itself pushes the last bound card and everything
                // after it forward by the batch size.
                userList.addAll(selectedIndex, recommendList);
                // 如果当前滑动的位置不小于插入位置，则更新当前滑动位置
                if (currentPosition >= selectedIndex) {
                    currentPosition = currentPosition + recommendList.size();
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolling to currentPosition keeps the focused card in view after indexes shift. After a
        // refresh this is 0.
        binding.idRvUserList.scrollToPosition(currentPosition);
    }

    /**
     * Only the VIP tips view is handled. It opens the membership dialog with banner position 5.
     */
    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tv_vip_tips) {
            MembershipDetailDialog dialog = new MembershipDetailDialog(getContext());
            dialog.attachOwnerActivity(getActivity());
            dialog.setBannerPosition(5);
            dialog.show();
        }
    }

    @Override
    public FragmentHomeFindCpBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeFindCpBinding.inflate(inflater, container, false);
    }

    /**
     * Setting refreshing means the next batch given to showUsers replaces the list instead of
     * being inserted. The loading dialog shown here is dismissed in showUsers or showEmpty.
     */
    public void loadRecommend() {
        refreshing = true;
        presenter.setListVisible(true);
        LoadingDialog.showLoading(getContext());
    }

    /**
     * The value is treated as a result code, not a count. 30018 offers a dialog that leads to the
     * profile editor, 30020 shows the sensitive-content toast, and any unlisted code goes to the
     * generic request error toast.
     */
    @Override
    public void showTabCount(int tabCount) {
        // 30005  已经申请过
        // 30012  申请次数已达上限
        switch (tabCount) {
            case 30005:
                Toaster.show(R.string.text_has_applied);
                break;
            case 30012:
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            case 30018:
                ActionDialog actionDialog = new ActionDialog(getContext());
                actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_the_data_is_too_incomplete));
                actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_supplementary_information));
                actionDialog.setCanceledOnTouchOutside(false);
                actionDialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
                actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm(ActionDialog dialog) {
                        loadingDialog.toActivity(EditUserInfoActivity.class);
                    }
                });
                actionDialog.show();
                break;
            case 30020:
                Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(tabCount);
        }
    }

    /**
     * When a label is picked, the presenter receives the new filter id and refreshing is set, so
     * the next batch replaces the current cards. The dialog's selection is preset from
     * presenter.getUserCount() each time it is shown.
     */
    public void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new LabelFilterDialog(getContext());
            filterDialog.setLabelListener(new LabelFilterDialog.OnLabelSelectedListener() {
                @Override
                public void onLabelSelected(int newFilterId) {
                    presenter.onTabSelected(newFilterId);
                    refreshing = true;
                    adapter.notifyDataSetChanged();
                    presenter.setListVisible(true);
                }
            });
        }
        filterDialog.setSelectedRole(presenter.getUserCount());
        filterDialog.show();
    }

    /**
     * Clearing refreshing here means that if a list already exists, a later batch is inserted into
     * it rather than replacing it.
     */
    @Override
    public void showEmpty() {
        LoadingDialog.dismissAll();
        refreshing = false;
        binding.clContent.setVisibility(View.GONE);
        binding.failedView.showEmpty();
    }

    @Override
    public void hideEmpty() {
    }

    /**
     * The loading dialog is dismissed even when the view is already gone, and a null binding then
     * drops the batch. RecyclerView does not allow adapter changes while it is computing layout,
     * so the batch is stashed in pendingList and applied in onSelected. If a second batch arrives
     * before that, it replaces the stashed one.
     */
    @Override
    public void showUsers(List<UserInfo> recommendList) {
        recommendList = AppCommonUtils.filterUsersByType(recommendList);
        LoadingDialog.dismissAll();
        if (binding == null) {
            return;
        }
        // 判断是否在layout调用过程中
        if (binding.idRvUserList.isComputingLayout()) {
            pendingList = recommendList;
        } else {
            addRecommendList(recommendList);
        }
    }

    /**
     * Every argument is ignored; the same limit toast is shown each time.
     */
    @Override
    public void showApplyNum(UserApplyNumBean userApplyNumBean, int tabCount, boolean isFirstInitTop, boolean isFirstInitBottom) {
        Toaster.show(R.string.text_apply_reach_limit);
    }

    @Override
    public void showSwitches(boolean isFemale, boolean refresh) {

    }

    /**
     * A user counts as VIP only when the level is above 0 and the session user's vipState is true.
     * Below level 5, the level icon is shown beside the remaining count. From level 5 up, the
     * infinite text is shown instead. Non-VIP users see the gradient tips and the count. For
     * example, level 3 with 7 remaining loads icon_vip_level_3 and formats 7 into the text.
     */
    @Override
    public void showItemState(int remainNum, boolean isRefreshed) {
        this.remainNum = remainNum;
        if (UserSession.getInstance().getVipLevel() > 0 && UserSession.getInstance().getUser().vipState) {
            if (UserSession.getInstance().getVipLevel() < 5) {
                binding.tvVipTips.setVisibility(View.GONE);
                int id = AppCommonUtils.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(id);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first; here they form an 18dp square.
                drawable.setBounds(0, 0, DensityUtils.dp(18.0f), DensityUtils.dp(18.0f));
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setPadding(DensityUtils.dp(4.0f), 0, DensityUtils.dp(6.0f), 0);
                binding.tvSurplus.setText(String.format(AppCommonUtils.getString2(R.string.text_residual_degree), this.remainNum));
            } else {
                binding.tvVipTips.setVisibility(View.GONE);
                int id = AppCommonUtils.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(id);
                drawable.setBounds(0, 0, DensityUtils.dp(18.0f), DensityUtils.dp(18.0f));
                binding.tvSurplus.setPadding(DensityUtils.dp(4.0f), 0, DensityUtils.dp(6.0f), 0);
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setText(R.string.text_find_cp_infinite);
            }
        } else {
            binding.tvVipTips.setVisibility(View.VISIBLE);
            binding.tvVipTips.setShaderColor(new int[]{getResources().getColor(R.color.c_fefbea), getResources().getColor(R.color.c_fed887)});
            binding.tvSurplus.setText(String.format(AppCommonUtils.getString2(R.string.text_residual_degree), this.remainNum));
        }
        // The limit toast appears only when the count is 0 and the caller marks the state as
        // refreshed.
        if (remainNum == 0) {
            if (isRefreshed) {
                Toaster.show(R.string.text_apply_reach_limit);
            }
        }
    }

    @Override
    public void showUserMatch(int userId, UserMatchBean cpFindUserEntity) {

    }

    @Override
    public void showItemChanged(int tabCount, int refresh) {

    }

    /**
     * Creation order matters: the presenter, layout manager and adapter must exist before the
     * listeners below use them, and loadRecommend runs last.
     */
    @Override
    public void initViews() {
        registerEventBus();
        presenter = new UserRecommendPresenter(this);
        layoutManager = createLayoutManager();
        binding.idRvUserList.setLayoutManager(layoutManager);
        adapter = new CardAdapter();
        binding.idRvUserList.setAdapter(adapter);
        ClickUtils.clicks(binding.tvVipTips, this);
        binding.idRvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // 监听滚动事件
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list moves, like and skip are dimmed and disabled and the indicator is
                // hidden. This keeps them from acting on a stale currentPosition; onSelected turns
                // them back on.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.idIvCp.setAlpha(0.5f);
                    binding.idIvCp.setEnabled(false);
                    binding.ivCpClose.setAlpha(0.5f);
                    binding.ivCpClose.setEnabled(false);
                    binding.idIvLight.setVisibility(View.GONE);
                }
            }
        });
        // Builds a vertical line at x = 180dp, from half of 108dp above the top to half of 108dp
        // below the bottom. For a height H, it runs from -54dp to H + 54dp. The path is rebuilt on
        // every pre-draw until the height is non-zero; then the list jumps to the first card and
        // the listener removes itself.
        binding.idRvUserList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding.idRvUserList == null) {
                    // Returning false cancels this draw pass.
                    return false;
                }
                int height = binding.idRvUserList.getHeight();
                Path path = new Path();
                path.moveTo(DensityUtils.dp(binding.idRvUserList.getContext(), 180.0f), (DensityUtils.dp(binding.idRvUserList.getContext(), -108.0f)) / 2);
                path.lineTo(DensityUtils.dp(binding.idRvUserList.getContext(), 180.0f), DensityUtils.dp(binding.idRvUserList.getContext(), 108.0f) / 2 + height);

                layoutManager.setPath(path);
                // 高度有效后滚动到第一项并移除监听
                if (height != 0) {
                    layoutManager.scrollToPosition(0);
                    binding.idRvUserList.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
        // 设置回调
        layoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
            @Override
            public void onSelected(int position) {
                binding.idIvCp.setAlpha(1f);
                binding.idIvCp.setEnabled(true);
                binding.ivCpClose.setAlpha(1f);
                binding.ivCpClose.setEnabled(true);

                if (currentPosition != position) {
                    currentPosition = position;
                }

                // 如果 pendingList 不为空，先处理 pendingList 中的数据
                if (pendingList != null) {
                    addRecommendList(pendingList);
                    pendingList = null;
                }

                showCurrentIndicator(position);
                presenter.setListVisible(false);
            }
        });
        binding.idIvCp.setSoundEffectsEnabled(true);
        binding.idIvCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0 blocks the like; any other value, including a negative one,
                // proceeds.
                if (remainNum == 0) {
                    Toaster.show(R.string.text_apply_reach_limit);
                } else {
                    // 播放点赞音效
                    SoundEffectPlayer.getInstance().play(SoundEffectPlayer.LIKE_SOUND_ID);
                    if (userList == null) {
                        return;
                    }
                    if (currentPosition < 0 || currentPosition >= userList.size()) {
                        return;
                    }
                    // If the presenter reports the user as already applied to, only a toast is
                    // shown. The mark, animation and advance below still run in both cases.
                    if (presenter.isMuted(userList.get(currentPosition).getUserId())) {
                        Toaster.show(R.string.text_has_applied);
                    } else {
                        presenter.applyUser(userList.get(currentPosition).getUserId());
                    }
                    binding.idAnimCp.setVisibility(View.VISIBLE);
                    binding.idAnimCp.playAnimation();
                    // 点赞
                    AppPreferences.getInstance().putBoolean(String.valueOf(userList.get(currentPosition).getUserId()), true);
                    adapter.notifyDataSetChanged();
                    // 下滑
                    currentPosition += 1;
                    if (currentPosition >= userList.size()) {
                        currentPosition = 0;
                    }
                    layoutManager.scrollToCurrent(currentPosition);
                }
            }
        });
        // Skipping clears any like mark stored for the current user, then advances with the same
        // wrap-around as the like button.
        binding.ivCpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userList == null) {
                    return;
                }
                if (currentPosition < 0 || currentPosition >= userList.size()) {
                    return;
                }
                // 下滑
                if (AppPreferences.getInstance().getBoolean(String.valueOf(userList.get(currentPosition).getUserId()))) {
                    AppPreferences.getInstance().putBoolean(String.valueOf(userList.get(currentPosition).getUserId()), false);
                    adapter.notifyDataSetChanged();
                }
                currentPosition++;
                if (currentPosition >= userList.size()) {
                    currentPosition = 0;
                }
                layoutManager.scrollToCurrent(currentPosition);

            }
        });
        // The like animation starts hidden and is hidden again each time it finishes.
        binding.idAnimCp.setVisibility(View.GONE);
        binding.idAnimCp.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.idAnimCp.setVisibility(View.GONE);
            }
        });
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                loadRecommend();
            }
        });
        presenter.setLoadingVisible(false);
        loadRecommend();
    }

    @Override
    public void showLoading() {
        presenter.setLoadingVisible(false);
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {

    }

    /**
     * Reads the fragment's userList directly, so it reports 0 items while the list is null.
     */
    public class CardAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return userList == null ? 0 : userList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
            /**
             * 步骤一：记录最后绑定的position,并据此判断插入方向
             */
            holder.bind(userList.get(position), position);
            // Example: binding position 5 after selectedIndex 4 sets insertAfter to true, so the
            // next batch goes after index 5. Binding 3 after 4 sets it to false, so the batch is
            // inserted at index 3.
            insertAfter = position > selectedIndex;
            selectedIndex = position;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardViewHolder(HomeFindCpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Fills one card from a UserInfo. Holders are recycled, so every visual state is set
     * explicitly on each bind.
     */
    public class CardViewHolder extends BindingViewHolder<UserInfo, HomeFindCpBinding> {
        public CardViewHolder(HomeFindCpBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo data, int pos) {
            binding.idIvHead.setPicByHeadgear(data.getHeadPic(), data.getUserState(), 0, data.isNewUser());
            // The click handler is replaced on every bind, so it opens the profile of the user
            // currently bound to this holder.
            ClickUtils.clicks(binding.idIvHead, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // 点击头像跳转到资料页
                    NewUserDetailActivity.startWithApplyType(getContext(), data.getUserId(), 0, 0);
                }
            });
            // Shows the like mark stored by the like button for this user id; no stored value
            // counts as not liked.
            if (AppPreferences.getInstance().getBooleanOrDefault(String.valueOf(data.getUserId()), false)) {
                binding.ivMark.setVisibility(View.VISIBLE);
            } else {
                binding.ivMark.setVisibility(View.GONE);
            }
            // The online animation is started or cancelled explicitly, so a recycled holder does
            // not keep playing it for a user who is offline.
            if (data.isInRoom()) {
                binding.flOnlineState.setVisibility(View.VISIBLE);
                binding.ivOnlineAnim.playAnimation();
            } else {
                binding.flOnlineState.setVisibility(View.GONE);
                binding.ivOnlineAnim.cancelAnimation();
            }
            binding.idTvName.setText(data.getNickName());
            if (data.isUseRedName()) {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_vip_name));
            } else {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_text_main_color));
            }
            if (TextUtils.isEmpty(data.getIntro())) {
                binding.idTvDesc.setText(R.string.text_the_man_is_lazy);
            } else {
                binding.idTvDesc.setText(data.getIntro());
            }
            binding.tvUserInfoExtra.showUserInfo(data, false);
            // Hidden online status takes priority over online, and online takes priority over the
            // time-ago text.
            if (data.isOnlineHidden()) {
                binding.tvActive.setText(R.string.text_confidentiality);
            } else if (data.isOnline()) {
                binding.tvActive.setText(R.string.text_just_now);
            } else {
                binding.tvActive.setText(TimeUtils.formatAgo(data.getLastActiveTime()) + getResources().getString(R.string.text_active));
            }
        }
    }

    /**
     * Received through the registration made in initViews by registerEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VipChangeEvent event) {
        if (event.getVipChange()) {
            presenter.setLoadingVisible(false);
        }
    }

    /**
     * When the fragment becomes visible again, it shows the privacy tip and reloads if the list is
     * null or empty; hiding only logs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogUtils2.log("HomeFindCpFragment:隐藏");
        } else {
            PrivacyTipDialog.showOnce(this);
            if (userList == null || userList.size() == 0) {
                // 数据为空时重新加载
                loadRecommend();
            }
            LogUtils2.log("HomeFindCpFragment:展示");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

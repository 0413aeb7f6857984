package app.friendlist;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.hjq.toast.Toaster;

import app.binding.FragmentFriendApplyBinding;
import app.binding.ItemFriendApplyContentBinding;
import app.contract.BlacklistContract;
import app.contract.FriendApplyContract;
import app.holder.BindingViewHolder;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.manager2.UserRemarkManager;
import app.model.FriendListChangedEvent;
import app.network2.UrlManager;
import app.presenter3.FriendApplyPresenter;
import app.presenter3.BlacklistPresenter;
import app.im.RongYunManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import dialog.ListDialog;
import dialog.LoadingDialog;
import androidx.annotation.NonNull;
import ui.base.ViewBindingFragment;
import ui.model.EmptyEventB;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing incoming friend applications. Rows can be swiped to refuse, accepted with a
 * button, or all cleared from the toolbar. applyList is the single data source for the adapter, so
 * every change to it must be followed by an adapter notify call.
 */
public class FriendApplyFragment extends ViewBindingFragment<FragmentFriendApplyBinding>
        implements FriendApplyContract.ApplyListView, BlacklistContract.BlacklistView, Consumer<View> {

    public List<FriendInfoBean> applyList = new ArrayList<>();

    // 表格
    public ApplyAdapter adapter;
    public FriendApplyContract.ApplyListListener applyPresenter;
    public BlacklistContract.BlacklistPresenter friendPresenter;


    public static FriendApplyFragment newInstance() {
        return new FriendApplyFragment();
    }


    @Override
    public void initViews() {
        applyPresenter = new FriendApplyPresenter(this);
        friendPresenter = new BlacklistPresenter(this);
        binding.recyclerView.setLayoutManager(new TryLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        // Adds one right-hand swipe item, 88dp wide, labelled with the delete string. The swipe
        // listener below treats its index 0 as this item.
        com.yanzhenjie.recyclerview.SwipeMenuCreator swipeMenuCreator = new com.yanzhenjie.recyclerview.SwipeMenuCreator() {
            @Override
            public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int viewType) {
                com.yanzhenjie.recyclerview.SwipeMenuItem zhiding = new com.yanzhenjie.recyclerview.SwipeMenuItem(getContext());
                zhiding.setWidth(DensityUtils.dp2px(88.0F));
                zhiding.setBackgroundColor(Color.WHITE);
                zhiding.setBackgroundColorResource(R.color.c_ff566a);
                zhiding.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
                zhiding.setText(getString(R.string.delete));
                zhiding.setTextSize(14);
                rightMenu.addMenuItem(zhiding);


            }
        };

        // 侧滑删除
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
            @Override
            public void onItemClick(com.yanzhenjie.recyclerview.SwipeMenuBridge menuBridge, final int adapterPosition) {
                // Closes the open swipe menu before the confirm dialog appears, so the row is not
                // left half-open.
                menuBridge.closeMenu();
                if (menuBridge.getPosition() == 0) {
                    AppCommonUtils.showOptionDialog(getContext(), getString(R.string.refuse_apply_confirm), getString(R.string.text_confirm), new ListDialog.ItemListener() {
                        @Override
                        public void onItemSelected(ListDialog.Item item, int position) {
                            // The list may have been cleared or reloaded while the dialog was
                            // showing. An empty list would make the lookup below throw.
                            if (applyList == null || applyList.size() <= 0) {
                                return;
                            }
                            // adapterPosition was captured when the swipe happened. A reload since
                            // then can make it out of range, and then the loading dialog is
                            // dismissed and an error toast is shown.
                            try {
                                LoadingDialog.showLoading(getContext());
                                int mUserId = applyList.get(adapterPosition).getUserId();
                                // The same adapterPosition comes back in onBlacklistCount, which
                                // removes that row. The list must not shift between this request
                                // and that reply.
                                friendPresenter.onBlacklistLoaded(String.valueOf(mUserId), adapterPosition);
                            } catch (IndexOutOfBoundsException e) {
                                LoadingDialog.dismissAll();
                                Toaster.show(R.string.data_error);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        });

        adapter = new ApplyAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                applyPresenter.onApplyDone();
            }
        });
        // Pull-to-refresh loading only, with no load-more paging.
        binding.refreshLayout.setEnableLoadMore(false);
        ClickUtils.clicks(binding.ivClose, this);

        // The tip banner is shown until the user closes it. iv_close stores false under this same
        // key.
        if (AppPreferences.getInstance().getBooleanOrDefault("FRIEND_APPLY_TIP_SHOW", true)) {
            binding.flTopTip.setVisibility(View.VISIBLE);
        } else {
            binding.flTopTip.setVisibility(View.GONE);
        }

        binding.toolbar.setRightMenu(getString(R.string.text_clear), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                AppCommonUtils.showOptionDialog(getContext(), getString(R.string.clear_all_confirm), getString(R.string.text_confirm), new ListDialog.ItemListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item item, int position) {
                        LoadingDialog.showLoading(getContext());
                        friendPresenter.onBlacklistEmpty();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        // Starts a refresh immediately, which leads to onApplyDone and the first list load.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshDone() {
        // A presenter reply can arrive after the view is destroyed. Without this check, binding
        // access would fail.
        if (binding == null) {
            return;
        }
        reloadApplyList();
    }

    /**
     * Rebuilds the list from FriendManager's cached list. It also resets the already-applied id
     * set to exactly the ids in that list and saves the set under a key per signed-in user, so the
     * set always matches what is on screen.
     */
    public final void reloadApplyList() {
        applyList.clear();
        applyList.addAll(FriendManager.getInstance().getFriendList());
        FriendManager.getInstance().getAlreadyAppliedIds().clear();
        if (applyList.size() > 0) {
            for (FriendInfoBean bean : applyList) {
                FriendManager.getInstance().getAlreadyAppliedIds().add(bean.getUserId());
            }
        }
        AppPreferences.getInstance().putObject("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId,
                FriendManager.getInstance().getAlreadyAppliedIds());
        // Tells other screens the friend data changed. The order is data first, then the events,
        // then the UI.
        EventBus.getDefault().post(new FriendListChangedEvent());
        EventBus.getDefault().post(new EmptyEventB());
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (applyList.size() == 0) {
            binding.failedView.show();
        } else {
            binding.failedView.hide();
        }
    }

    @Override
    public void onBlacklistStatus(int errorCode) {
        LoadingDialog.dismissAll();
        // These server codes get specific messages: 30004 and 30006 mean the application has
        // expired, 30013 means own friend limit, 30014 means the other user's limit. Any other
        // code falls back to the generic request-error toast.
        if (errorCode == 30004 || errorCode == 30006) {
            Toaster.show(R.string.apply_already_expired);
        } else if (errorCode == 30013) {
            Toaster.show(R.string.friend_max_desc);
        } else if (errorCode == 30014) {
            Toaster.show(R.string.other_friend_max_desc);
        } else {
            AppCommonUtils.showRequestErrorToast(errorCode);
        }
    }

    @Override
    public void onBlacklistChanged(int listSize) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(listSize);
    }

    @Override
    public void onBlacklistRemoved(int position) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(position);
    }

    /**
     * Success reply to a single refusal. The position must still point at the same row, because it
     * is used to drop that user from both manager caches before the row is removed.
     */
    @Override
    public void onBlacklistCount(int position) {
        LoadingDialog.dismissAll();
        // Reads the user id before applyList.remove, since removing first would shift the indexes.
        FriendManager.getInstance().removeFriend(applyList.get(position).getUserId());
        FriendManager.getInstance().removeAlreadyApplied(applyList.get(position).getUserId());
        applyList.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showBlacklistEmpty() {
        LoadingDialog.dismissAll();
        FriendManager.getInstance().clearFriends();
        applyList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBlacklistError(int position) {
        LoadingDialog.dismissAll();
        FriendInfoBean bean = applyList.get(position);
        // The stored id set is written back only when the id was actually in it, which avoids a
        // save that changes nothing.
        if (FriendManager.getInstance().getAlreadyAppliedIds().remove(Integer.valueOf(bean.getUserId()))) {
            AppPreferences.getInstance().putObject("ALREADY_APPLY_USER_ID_LIST" + UserSession.getInstance().getUser().userId,
                    FriendManager.getInstance().getAlreadyAppliedIds());
        }
        // With no apply message, a generic accepted notice is inserted into the chat. Otherwise
        // the applicant's message is inserted as a greeting, timestamped now.
        if (TextUtils.isEmpty(bean.getApplyMessage())) {
            RongYunManager.getInstance().insertFriendAcceptedMessages(bean.getUserId(), System.currentTimeMillis());
        } else {
            RongYunManager.getInstance().insertFriendGreeting(String.valueOf(bean.getUserId()), bean.getApplyMessage(),
                    false, System.currentTimeMillis());
        }
        applyList.get(position).setFriendState(2);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onApplyAccepted(int listSize) {
        if (binding == null) {
            return;
        }
        AppCommonUtils.showRequestErrorToast(listSize);
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void showEmpty() {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public FragmentFriendApplyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendApplyBinding.inflate(inflater, container, false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void accept(View view) throws Exception {
        // Only iv_close is wired to this handler. Closing it hides the tip for good.
        switch (view.getId()) {
            case R.id.iv_close:
                AppPreferences.getInstance().putBoolean("FRIEND_APPLY_TIP_SHOW", false);
                binding.flTopTip.setVisibility(View.GONE);
                break;
        }
    }


    public class ApplyAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return applyList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Binds the row by its current position. Clicks inside the row use the holder's
            // adapter position at click time.
            holder.bind(applyList.get(position), position);
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ApplyViewHolder(ItemFriendApplyContentBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }
    }

    public class ApplyViewHolder extends BindingViewHolder<FriendInfoBean, ItemFriendApplyContentBinding> {

        public ApplyViewHolder(ItemFriendApplyContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendInfoBean bean, final int position) {
            // State 2 marks the application as accepted. The button is disabled then so the same
            // application cannot be accepted twice.
            if (bean.getFriendState() != 2) {
                binding.state.setEnabled(true);
                binding.state.setText(getString(R.string.text_accept));
            } else {
                binding.state.setText(getString(R.string.already_accept));
                binding.state.setEnabled(false);
            }
            UserInfo applyUserInfo = bean.getUser();
            binding.complexContent.setVisibility(View.VISIBLE);
            binding.userInfoExtra.setUserInfoExtra(bean.getUser());
            binding.complexContent.setText(bean.getApplyMessage());
            binding.pic.setPicBySex(UrlManager.buildImageUrl(applyUserInfo.getHeadPic(),
                    100), applyUserInfo.getUserState(), applyUserInfo.getHeadgearId(), applyUserInfo.getSex(), applyUserInfo.isNewUser());
            ClickUtils.clicks(binding.pic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), bean.getUserId(), 0,0);
                }
            });

            AppCommonUtils.setNameColor(binding.name, applyUserInfo.isUseRedName(), R.color.c_text_main_color);
            String nick;
            // A local remark, if set, is shown in place of the nickname.
            String newRemark = UserRemarkManager.getInstance().getRemark(String.valueOf(applyUserInfo.getUserId()));
            if (TextUtils.isEmpty(newRemark)) {
                nick = applyUserInfo.getNickName();
            } else {
                nick = newRemark;
            }

            // Uses the colourful-name view only when the name item exists, has a resource, and
            // setColorName reports it can render. Every other path falls back to the plain name.
            // Both views are set each time because holders are reused.
            if (applyUserInfo.colorfulNameId != 0) {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType25(applyUserInfo.colorfulNameId);
                if (goodsItemBean != null) {
                    if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                        boolean canShow = binding.colorName.applyNameInfo(colorNameInfo, nick);
                        if (canShow) {
                            binding.name.setVisibility(View.GONE);
                            binding.colorName.setVisibility(View.VISIBLE);
                        } else {
                            binding.name.setVisibility(View.VISIBLE);
                            binding.colorName.setVisibility(View.GONE);
                            binding.name.setText(nick);
                        }
                    } else {
                        binding.name.setVisibility(View.VISIBLE);
                        binding.colorName.setVisibility(View.GONE);
                        binding.name.setText(nick);
                    }
                } else {
                    binding.name.setVisibility(View.VISIBLE);
                    binding.colorName.setVisibility(View.GONE);
                    binding.name.setText(nick);
                }
            } else {
                binding.name.setVisibility(View.VISIBLE);
                binding.colorName.setVisibility(View.GONE);
                binding.name.setText(nick);
            }

            ClickUtils.clicks(binding.state, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.showLoading(getContext());
                    // getAdapterPosition is read at click time, not the bound position, so the
                    // reply in onBlacklistError updates the row that is there now.
                    friendPresenter.onBlacklistUpdated(String.valueOf(bean.getUserId()),
                            getAdapterPosition(), bean.getApplyMessage());
                }
            });
        }
    }
}

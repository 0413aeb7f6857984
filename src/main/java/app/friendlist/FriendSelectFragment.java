/*
 * Shows the user's friends as an alphabetically grouped, sticky-header list, either as a plain
 * friend list or, when goods info is supplied, as a picker that sends those goods to the tapped
 * friend. friendList is the single backing list shared by the adapter, the side index bar, the
 * swipe menu and the EventBus handlers. In plain mode, pending friends are placed at the top under
 * a "☆" index, and a delete mode lets up to 99 friends be selected for bulk removal. In gift mode,
 * a tap runs a contract check or a switch-state request, which leads to a give dialog, an
 * already-owned prompt, a contract dialog or a direct order.
 */
package app.friendlist;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.activity.ExListActivity;
import com.brarito.guigui.friend.activity.SearchFriendActivity;
import com.brarito.guigui.friend.activity.SearchFriendLocalActivity;
import com.brarito.guigui.friend.activity.SearchUserAndRoomActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.hjq.toast.Toaster;

import app.api.LantaRenApi;
import app.binding.ItemRelationContentBinding;
import app.binding.ItemRelationHeaderBinding;
import app.binding.RelationWallBinding2;
import app.contract.GroupContract;
import app.contract2.GoodsOrderCallbacks;
import app.dialog.DeleteFriendDialog;
import app.dialog2.ContractRelationDialog;
import app.event3.UserTitleRemovedEvent;
import app.event3.UserRemarksEvent;
import app.event3.UserTitleEvent;
import app.holder.BindingViewHolder;
import app.manager.ContractGoodsManager;
import app.manager2.FriendListManager;
import app.manager2.GoodsManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.UserRelationManager;
import app.manager2.UserRemarkManager;
import app.model.FriendApplyListChangedEvent;
import app.presenter3.GroupPresenter;
import app.presenter5.RelationCardPresenter;
import app.shop.dialog.SendGoodToFriendDialog;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NumberUtils;
import app.util.SafeNumbers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import dialog.ActionDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;
import lordetra.ShopSwitchContract;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.ThreadMode;
import presenter.ExchangePresenter;
import ui.base.ViewBindingFragment;
import userCenter.relation.RelationHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter results come back through the GroupView, View2 and ShopSwitchContract.View2 callbacks;
 * view clicks arrive through accept(View).
 */
public class FriendSelectFragment extends ViewBindingFragment<RelationWallBinding2> implements GroupContract.GroupView, Consumer<View> , GoodsOrderCallbacks.View2 , ShopSwitchContract.View2 {
    private LinearLayoutManager layoutManager;
    private FriendAdapter adapter;
    private int sendGoodsNum;
    private RelationCardPresenter giftSender;
    private ExchangePresenter giftPresenter;
    private FriendInfoBean pendingFriend;
    private SendGoodInfoNew sendGoodInfo;
    private ContractRelationDialog contractDialog;
    private SendGoodToFriendDialog giveDialog;
    private int sourceType;
    private boolean deleteMode;
    private DeleteFriendDialog deleteDialog;
    /**
     * User ids of friends ticked in delete mode, kept as strings; null means nothing has been
     * ticked since the last reset.
     */
    private List<String> selectedIds;
    /**
     * Upper bound on selectedIds, enforced in onSelectClick.
     */
    private final int maxSelect = 99;
    private GroupContract.GroupPresenter presenter;
    /**
     * Adapter rows in display order: the "☆" pending entries first (plain mode only), then the
     * sorted friends.
     */
    private List<FriendInfoBean> friendList = new ArrayList<>();
    /**
     * Values are written straight into fields, so they hold only for this instance. A null
     * sendGoodInfo selects plain friend-list mode; a non-null one selects gift mode, where
     * sourceType picks the sending route in onFriendClick.
     */
    public static FriendSelectFragment newInstance(SendGoodInfoNew sendGoodInfo, int sourceType, int sendGoodsNum) {
        FriendSelectFragment fragment = new FriendSelectFragment();
        fragment.sendGoodInfo = sendGoodInfo;
        fragment.sourceType = sourceType;
        fragment.sendGoodsNum = sendGoodsNum;
        return fragment;
    }
    @Override
    public RelationWallBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return RelationWallBinding2.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Registers before the first onEvent call below so later list, title and remark events
        // also reach this fragment.
        registerEventBus();
        layoutManager = new TryLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(layoutManager);
        adapter = new FriendAdapter();
        // The search hint text depends on the mode.
        if (sendGoodInfo == null) {
            binding.llSearchFriend.tvHin.setText(R.string.search_friend_hint);
        } else {
            binding.llSearchFriend.tvHin.setText(R.string.search_friend_hint_1);
        }
        binding.llSearchFriend.llSearchFriend.setVisibility(View.VISIBLE);
        presenter = new GroupPresenter(this);
        giftSender = new RelationCardPresenter(this);
        giftPresenter = new ExchangePresenter(this);
        // Every row gets the same two right-side items from swipeMenuCreator, so menu position 0
        // is report and 1 is break up.
        binding.recyclerViewRelationWall.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerViewRelationWall.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            // position is the row index in friendList; the IndexOutOfBoundsException catch turns a
            // stale position into a data-error toast instead of a crash.
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 先关闭菜单
                menuBridge.closeMenu();

                if (friendList == null || friendList.size() == 0) {
                    return;
                }

                try {
                    FriendInfoBean friend = friendList.get(position);
                    int menuPosition = menuBridge.getPosition();
                    switch (menuPosition) {
                        case 0:
                            // Opens the report screen for this user, with DATA_TYPE fixed to 1.
                            Bundle bundle = new Bundle();
                            bundle.putString("DATA_ID", String.valueOf(friend.getUserId()));
                            bundle.putInt("DATA_TYPE", 1);
                            loadingDialog.startActivityWithBundle(ReportActivity.class, bundle);
                            break;
                        case 1:
                            // After confirmation, shows the loading dialog and calls
                            // presenter.updateMemberNote with the user id and an empty string; the
                            // loading dialog is closed by the presenter callbacks further down.
                            AppCommonUtils.showOptionDialog(getContext(), getString(R.string.delete_friend_confirm),
                                    getString(R.string.text_confirm), new ListDialog.ItemListener() {
                                        @Override
                                        public void onItemSelected(ListDialog.Item item, int position) {
                                            LoadingDialog.showLoading(getContext());
                                            presenter.updateMemberNote(friend.getUserId(), "");
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            break;
                    }
                } catch (IndexOutOfBoundsException e) {
                    Toaster.show(R.string.data_error);
                }

            }
        });
        // The sticky headers read getHeaderId from the same adapter, so rows that share an index
        // letter share one header.
        binding.recyclerViewRelationWall.addItemDecoration(new StickyHeaderDecoration(adapter));
        ClickUtils.clicks(binding.llSearchFriend.llSearchFriend, this);
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.ivAddFriend, this);
        ClickUtils.clicks(binding.ivFrontDegree, this);
        ClickUtils.clicks(binding.ivDelFriend, this);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvDel, this);
        binding.recyclerViewRelationWall.setAdapter(adapter);
        // Jumps to the first row whose pinyin index equals the tapped letter; letters with no rows
        // leave the scroll position unchanged.
        binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                if (friendList == null || friendList.size() == 0) {
                    return;
                }
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getPinYinIndex().equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        // "☆" matches the index given to pending entries in onEvent(FriendApplyListChangedEvent),
        // so tapping it scrolls to the top group.
        binding.sideBar.setIndexItems("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
        // Called directly to fill the list for the first time, using the same code path as later
        // refreshes.
        onEvent(new FriendApplyListChangedEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selectedIds != null) {
            selectedIds = null;
        }
        if (pendingFriend != null) {
            pendingFriend = null;
        }
        if (sendGoodInfo != null) {
            sendGoodInfo = null;
        }
        if (giveDialog != null && giveDialog.isShowing()) {
            giveDialog.dismiss();
            giveDialog = null;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Routes every click registered with ClickUtils in initViews by view id.
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ll_search_friend:
                // Both search screens receive the same goods info, sourceType and count; only the
                // target activity depends on the mode.
                if (sendGoodInfo == null) {
                    SearchFriendLocalActivity.start(getContext(), sendGoodInfo, sourceType, sendGoodsNum);
                } else {
                    SearchFriendActivity.start(getContext(), sendGoodInfo, sourceType, sendGoodsNum);
                }

                break;
            case R.id.ivAddFriend:
                loadingDialog.startActivity(SearchUserAndRoomActivity.class);
                break;
            case R.id.ivFrontDegree:
                loadingDialog.startActivity(ExListActivity.class);
                break;
            case R.id.ivDelFriend:
                // Entering delete mode swaps the header groups and rebinds all rows so their
                // select circles appear.
                deleteMode = true;
                updateHeaderVisibility();
                updateDeleteButton();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvCancel:
                deleteMode = false;
                updateHeaderVisibility();
                // Leaving delete mode drops the id list and clears each bean's select flag, so
                // rows rebind unselected.
                selectedIds = null;
                updateDeleteButton();
                clearSelection();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvDel:
                // 显示弹窗
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                // With no selection, the button does nothing. An empty but non-null list still
                // opens the dialog, and onConfirm's emptiness check then does nothing.
                if (selectedIds == null) {
                    return;
                }
                deleteDialog = new DeleteFriendDialog(getActivity());
                deleteDialog.updateCounts(selectedIds);
                deleteDialog.show();
                // The listener is attached after show(); it reads selectedIds when the user
                // confirms, not when the dialog is built.
                deleteDialog.setDeleteListener(new DeleteFriendDialog.OnDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (selectedIds != null && !selectedIds.isEmpty()) {
                            LoadingDialog.showLoading(getContext());
                            // Sends the selected ids to presenter.addMembers with an empty second
                            // argument and leaves delete mode at once, without waiting for the
                            // result.
                            presenter.addMembers(selectedIds, "");
                            deleteMode = false;
                            updateHeaderVisibility();
                            selectedIds = null;
                            updateDeleteButton();
                        }
                    }
                });
                break;
        }
    }


    /**
     * Each of these three subscribers runs on the main thread and patches only matching rows in
     * place, without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleEvent event) {
        updateTitle(event.userId, event.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleRemovedEvent event) {
        updateTitle(event.userId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent event) {
        updateRemarks(event.userId, event.remarks);
    }

    @Override
    public void onQuit(int userId) {
        LoadingDialog.dismissAll();
    }

    @Override
    public void onKick(int memberId) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(memberId);
    }

    @Override
    public void onSelectionChanged(List<String> selectedUserIds) {
        LoadingDialog.dismissAll();
        removeFriends(selectedUserIds);
    }

    @Override
    public void onMuteChanged(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * For each id, the inner loop keeps the last matching index. When a user appears both as a "☆"
     * entry and in the sorted section, the later, sorted entry is removed. Ids are parsed with
     * SafeNumbers before being compared with the int user ids.
     */
    public void removeFriends(List<String> selectedUserIds) {
        for (int i = 0; i < selectedUserIds.size(); i++) {
            int removeIndex = -1;
            for (int j = 0; j < friendList.size(); j++) {
                if (friendList.get(j).getUserId() == SafeNumbers.INSTANCE.toInt(selectedUserIds.get(i))) {
                    removeIndex = j;
                }
            }
            friendList.remove(removeIndex);
        }
        // Switches between the empty view and the list after removal, then refreshes the title
        // count.
        if (friendList == null || friendList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        adapter.notifyDataSetChanged();
        updateFriendCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyListChangedEvent event) {
        adapter.notifyItemRangeRemoved(0, friendList.size());
        friendList.clear();
        if (sendGoodInfo == null) {
            // Only plain mode lists pending friends. Each is copied with clone() before its index
            // is set to "☆", so the beans returned by the manager are not given that index.
            List<FriendInfoBean> applyList = new ArrayList<>(FriendListManager.getInstance().getPendingFriends());
            for (FriendInfoBean bean : applyList) {
                FriendInfoBean head = bean.clone();
                head.setPinYinIndex("☆");
                friendList.add(head);
            }
        }
        // The sorted friends follow the "☆" block, which keeps the side bar's top-down order.
        friendList.addAll(new ArrayList<>(FriendListManager.getInstance().getAllFriendsSorted()));
        if (friendList == null || friendList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        adapter.notifyDataSetChanged();
        updateFriendCount();
        updateHeaderVisibility();
    }


    /**
     * Gift mode hides the delete, add and degree buttons and group1. Delete mode shows group1 and
     * hides group2, the search bar and the delete icon. Otherwise the delete icon appears only
     * when FriendListManager reports at least 10 friends, e.g. 9 hides it and 10 shows it.
     */
    private void updateHeaderVisibility() {
        if (sendGoodInfo != null) {
            binding.group1.setVisibility(View.GONE);
            binding.ivDelFriend.setVisibility(View.GONE);
            binding.ivAddFriend.setVisibility(View.GONE);
            binding.ivFrontDegree.setVisibility(View.GONE);
        } else if (deleteMode) {
            binding.group1.setVisibility(View.VISIBLE);
            binding.group2.setVisibility(View.GONE);
            binding.ivDelFriend.setVisibility(View.GONE);
            binding.llSearchFriend.llSearchFriend.setVisibility(View.GONE);
        } else {
            binding.group1.setVisibility(View.GONE);
            binding.group2.setVisibility(View.VISIBLE);
            binding.llSearchFriend.llSearchFriend.setVisibility(View.VISIBLE);
            if (FriendListManager.getInstance().getAllFriends().size() >= 10) {
                binding.ivDelFriend.setVisibility(View.VISIBLE);
            } else {
                binding.ivDelFriend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With, for example, 3 ids selected, the button is enabled and shows the delete_num format
     * filled with 3; with none it is disabled and reads the plain delete text.
     */
    private void updateDeleteButton() {
        if (selectedIds != null && selectedIds.size() > 0) {
            binding.tvDel.setEnabled(true);
            binding.tvDel.setText(String.format(AppCommonUtils.getString2(R.string.delete_num), selectedIds.size()));
        } else {
            binding.tvDel.setEnabled(false);
            binding.tvDel.setText(AppCommonUtils.getString2(R.string.delete));
        }
    }

    /**
     * Counts FriendListManager's friends rather than friendList, so the "☆" pending rows never
     * raise the title number.
     */
    private void updateFriendCount() {
        binding.tvTitle.setText(String.format(getString(R.string.friend_num_d), FriendListManager.getInstance().getAllFriends().size()));
    }

    /**
     * Every matching row is updated, because one user can appear twice, as a "☆" entry and as a
     * sorted friend.
     */
    private void updateTitle(int userId, String title) {
        if (friendList != null && friendList.size() != 0) {
            for (int i = 0; i < friendList.size(); i++) {
                if (friendList.get(i).getUserId() == userId) {
                    friendList.get(i).setFriendTitle(title);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Same scan as updateTitle: each row with this user id gets the new remarks and is rebound.
     */
    private void updateRemarks(int userId, String remarks) {
        if (friendList != null && friendList.size() != 0) {
            for (int i = 0; i < friendList.size(); i++) {
                if (friendList.get(i).getUserId() == userId) {
                    friendList.get(i).setRemarks(remarks);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }


    @Override
    public void showOrderError(ApiException e, int goodId) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(e, goodId);
    }

    /**
     * Resets the bean flags only; the caller still has to notify the adapter.
     */
    private void clearSelection() {
        if (friendList == null || friendList.isEmpty()) return;
        for (int i = 0; i < friendList.size(); i++) {
            friendList.get(i).setSelect(false);
        }
    }

    /**
     * Builds the same two 64dp right-hand items for every position. Their order fixes the menu
     * positions read in the item-menu click listener.
     */
    private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // 右侧添加两个菜单。
            SwipeMenuItem reportItem = new SwipeMenuItem(getContext())
                    .setWidth(DensityUtils.dp2px(64.0F))
                    .setBackgroundColor(-1)
                    .setBackgroundColorResource(R.color.c_ffb800)
                    .setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color))
                    .setText(getString(R.string.text_report)); // 文字。
            rightMenu.addMenuItem(reportItem);

            SwipeMenuItem breakUpItem = new SwipeMenuItem(getContext())
                    .setWidth(DensityUtils.dp2px(64.0F))
                    .setBackgroundColor(-1)
                    .setBackgroundColorResource(R.color.c_ff566a)
                    .setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color))
                    .setText(getString(R.string.break_up));
            rightMenu.addMenuItem(breakUpItem);
        }
    };


    /**
     * Asks the exchange presenter whether the friend already has this goods type and id; the
     * answer arrives in showSwitchState or showSwitchError, which both read pendingFriend.
     */
    private void sendGoodsToFriend(FriendInfoBean friend) {
        if (friend != null && sendGoodInfo != null) {
            giftPresenter.fetchSwitchState(friend.getUserId(), sendGoodInfo.getSendGoodsType(), sendGoodInfo.getSendGoodsId());
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
        }
    }

    @Override
    public void showSwitchState(@Nullable Boolean exists) {
        // 结果为空时同样弹出赠送弹窗
        if (exists == null) {
            // Every branch depends on pendingFriend, which onFriendClick sets before this request
            // is sent.
            if (pendingFriend != null) {
                showGiveDialog(pendingFriend);
            }
            return;
        }
        // true opens the already-owned prompt, false the give dialog.
        if (exists) {
            // 对方已经拥有该物品
            if (pendingFriend != null) {
                showAlreadyOwnedDialog(pendingFriend);
            }
        } else {
            if (pendingFriend != null) {
                showGiveDialog(pendingFriend);
            }
        }
    }

    @Override
    public void showSwitchError(@NotNull ApiException e) {
        // 请求失败时仍然显示赠送弹窗
        if (pendingFriend != null) {
            showGiveDialog(pendingFriend);
        }
    }

    /**
     * Records the friend first so the asynchronous switch-state callbacks know whom to show. Plain
     * mode opens chat. Gift mode sends sourceType 1 to the contract check, 2 and 4 to the
     * switch-state request, and shows the unsupported toast for any other value.
     */
    private void onFriendClick(FriendInfoBean friend) {
        pendingFriend = friend;
        if (sendGoodInfo == null) {
            ChatActivity.startChat(getContext(), String.valueOf(friend.getUserId()));
        } else {
            if (sourceType == 1) {
                checkContractAndSend(friend);
            } else if (sourceType == 2) {
                sendGoodsToFriend(friend);
            } else if (sourceType == 4) {
                sendGoodsToFriend(friend);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
            }
        }
    }

    /**
     * Chooses between a direct order and ContractRelationDialog from the friend's regular and
     * special contracts and the goods' contract type. With no contracts, it sends directly. With
     * only a regular contract, type 11 goods go directly, and other types go directly only when
     * the contract type matches. With only a special contract, non-11 goods go directly, and type
     * 11 goods need a match. With both, a match on either sends directly; otherwise the dialog
     * shows the special contract for type 11 and the regular one for any other type.
     */
    private void checkContractAndSend(FriendInfoBean friend) {
        UserContractInfoBean contractInfo = UserRelationManager.getInstance().getContract(friend.getUserId());
        UserContractInfoBean ifHaremContractInfo = UserRelationManager.getInstance().getSpecialContract(friend.getUserId());
        int contractType = ContractGoodsManager.getInstance().findContractType(sendGoodInfo.getSendGoodsId());
        if (contractInfo == null && ifHaremContractInfo == null) {
            sendGiftDirect(friend);
        } else if (ifHaremContractInfo == null) {
            if (contractType == 11) {
                sendGiftDirect(friend);
            } else {
                if (contractInfo.getContractType() == contractType) {
                    sendGiftDirect(friend);
                } else {
                    showContractDialog(friend, contractInfo, contractType);
                }
            }
        } else if (contractInfo == null) {
            if (contractType != 11) {
                sendGiftDirect(friend);
            } else {
                if (ifHaremContractInfo.getContractType() == contractType) {
                    sendGiftDirect(friend);
                } else {
                    showContractDialog(friend, ifHaremContractInfo, contractType);
                }
            }
        } else {
            if (contractInfo.getContractType() == contractType || ifHaremContractInfo.getContractType() == contractType) {
                sendGiftDirect(friend);
            } else {
                if (contractType == 11) {
                    showContractDialog(friend, ifHaremContractInfo, contractType);
                } else {
                    showContractDialog(friend, contractInfo, contractType);
                }
            }
        }
    }

    /**
     * Shows loading and requests the order for this friend and goods id with the fixed arguments
     * 1, 2 and 1 plus the serialized current user. showGoodsNum or showOrderError close the
     * loading dialog.
     */
    private void sendGiftDirect(FriendInfoBean friend) {
        LoadingDialog.showLoading(getContext());
        giftSender.requestGoodsOrder(
                String.valueOf(friend.getUserId()),
                sendGoodInfo.getSendGoodsId(),
                1,
                2,
                1,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    /**
     * Confirming still opens the give dialog, so a friend who already owns the item can be given
     * another; either button only dismisses this prompt.
     */
    private void showAlreadyOwnedDialog(FriendInfoBean friend) {
        ActionDialog actionDialog = new ActionDialog(requireContext());
        actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_the_user_already_has_this_item));
        actionDialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
        actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_Give_away));
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                showGiveDialog(friend);
                if (actionDialog.isShowing()) {
                    actionDialog.dismiss();
                }
            }
        });
        actionDialog.setCancelListener(new ActionDialog.CancelCallback() {
            @Override
            public void onCancel(ActionDialog dialog) {
                if (actionDialog.isShowing()) {
                    actionDialog.dismiss();
                }
            }
        });
        if (!actionDialog.isShowing()) {
            actionDialog.show();
        }
    }

    /**
     * Returns when detached. Any visible contract dialog is closed first, so only one is shown;
     * using the contract sends the order through sendGiftAfterContract.
     */
    private void showContractDialog(FriendInfoBean friend, UserContractInfoBean contractInfoBean, int contractType) {
        if (getContext() == null) {
            return;
        }
        dismissContractDialog();
        contractDialog = new ContractRelationDialog(getContext());
        contractDialog.bindContractInfo(contractInfoBean, contractType);
        contractDialog.setOnUseCallback(() -> sendGiftAfterContract(friend));
        contractDialog.show();
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog already closed keeps its
     * reference until the next replacement.
     */
    private void dismissContractDialog() {
        if (contractDialog != null && contractDialog.isShowing()) {
            contractDialog.dismiss();
            contractDialog = null;
        }
    }

    private void sendGiftAfterContract(FriendInfoBean friend) {
        sendGift(friend);
    }

    /**
     * Makes the same order request as sendGiftDirect but returns first when detached, and closes
     * the contract dialog after the request is sent.
     */
    private void sendGift(FriendInfoBean friend) {
        if (getContext() == null) {
            return;
        }
        LoadingDialog.showLoading(getContext());
        giftSender.requestGoodsOrder(
                String.valueOf(friend.getUserId()),
                sendGoodInfo.getSendGoodsId(),
                1,
                2,
                1,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
        dismissContractDialog();
    }

    @Override
    public void showGoodsNum(GoodsNumInfoBean goodsNum) {
        LoadingDialog.dismissAll();
        if (goodsNum.getGoodsType() == 113) {
            OutfitManager.getInstance().putGoodsNum(goodsNum.getGoodsId(), goodsNum.getGoodsNum());
            PackageManager2.getInstance().updatePackage(goodsNum.getGoodsId(), goodsNum.getGoodsNum());
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success));
        getActivity().finish();
    }

    /**
     * One dialog is created lazily and reused, and its success callback is attached only once.
     * Each call rebinds it to the newly chosen friend and the current goods data.
     */
    private void showGiveDialog(FriendInfoBean selectedFriend) {
        if (giveDialog == null) {
            giveDialog = new SendGoodToFriendDialog(requireContext());
            giveDialog.setCallback(bean -> onGiveSuccess(bean));
        }
        giveDialog.bindGoodInfo(selectedFriend, sendGoodInfo, sendGoodsNum, sourceType);
        if (!giveDialog.isShowing()) {
            giveDialog.show();
        }
    }

    private void onGiveSuccess(FriendInfoBean bean) {
        Toaster.show(getString(R.string.give_success));
        Activity activity = getActivity();
        // Finishes only when the activity is still attached and not already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }


    private class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }

        /**
         * For example, an "A" row returns 65. A row with an empty index takes the header of the
         * row before it, recursing back to 567 at position 0, so it joins the group above. 567 is
         * far from the codes of "A" to "Z" and "#", so the "☆" group never merges with a letter
         * group.
         */
        @Override
        public long getHeaderId(int position) {
            // 按拼音首字母分组，星标项与越界位置使用固定的头部id
            if (friendList == null || friendList.size() == 0) {
                return 567;
            }
            if (friendList.size() <= position) {
                return 567;
            } else {
                if ("☆".equalsIgnoreCase(friendList.get(position).getPinYinIndex())) {
                    return 567;
                } else {
                    String p = friendList.get(position).getPinYinIndex();
                    if (TextUtils.isEmpty(p)) {
                        if (position > 0) {
                            return getHeaderId(position - 1);
                        } else {
                            return 567;
                        }
                    } else {
                        return p.charAt(0);
                    }
                }
            }
        }

        @Override
        public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new HeaderViewHolder(ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
            // The sticky decoration passes the first row of the group, and its pinyin index
            // provides the header text.
            holder.bind(friendList.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemRelationContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(friendList.get(position), position);
        }
    }

    class HeaderViewHolder extends BindingViewHolder<FriendInfoBean, ItemRelationHeaderBinding> {

        HeaderViewHolder(ItemRelationHeaderBinding binding) {
            super(binding);
        }

        /**
         * "☆" rows show the harem string with an icon; every other group shows its index letter
         * and no icon.
         */
        @Override
        public void bind(FriendInfoBean friend, int position) {
            if ("☆".equals(friend.getPinYinIndex())) {
                binding.tvTitle.setText(AppCommonUtils.getString2(R.string.harem));
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setText(friend.getPinYinIndex());
                binding.ivIcon.setVisibility(View.GONE);
            }

        }
    }


    class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemRelationContentBinding> {


        FriendViewHolder(ItemRelationContentBinding binding) {
            super(binding);
        }

        /**
         * The display name is the stored remark when present, otherwise the nickname.
         */
        @Override
        public void bind(FriendInfoBean friend, int position) {

            binding.ivPic.setPicByHeadgear(friend.getUser().getHeadPic(),
                    friend.getUser().getUserState(),
                    friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            binding.ivPic.setAuthenticateIcon(friend.getUser().certificateId);
            String name = UserRemarkManager.getInstance().getRemark(String.valueOf(friend.getUser().getUserId()));
            if (TextUtils.isEmpty(name)) {
                name = friend.getUser().getNickName();
            }
            // The colourful name view is used only when colorfulNameId is non-zero, a type-25
            // goods entry exists, its resource string is non-empty and applyNameInfo returns true;
            // each other path shows the plain name.
            if (friend.getUser().colorfulNameId != 0) {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType25(friend.getUser().colorfulNameId);
                if (goodsItemBean != null) {
                    if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                        ColorNameInfo info = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                        if (binding.colorNameView.applyNameInfo(info, name)) {
                            binding.tvUserName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvUserName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.tvUserName.showPlainName(name, friend.getUser().useRedName);
                        }
                    } else {
                        binding.tvUserName.setVisibility(View.VISIBLE);
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.tvUserName.showPlainName(name, friend.getUser().useRedName);
                    }
                } else {
                    binding.tvUserName.setVisibility(View.VISIBLE);
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.tvUserName.showPlainName(name, friend.getUser().useRedName);
                }
            } else {
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.colorNameView.setVisibility(View.GONE);
                binding.tvUserName.showPlainName(name, friend.getUser().useRedName);
            }

            binding.tvCpNum.setText(NumberUtils.formatNumber(friend.getFriendIntegral(), 0));
            if (friend.getUser().isOnline()) {
                binding.tvOnline.setVisibility(View.VISIBLE);
                binding.tvOnline.setText(AppCommonUtils.getString2(R.string.text_online_1));
            } else {
                binding.tvOnline.setVisibility(View.GONE);
            }
            // The circle shows only in delete mode, but its selected or unselected image follows
            // the bean flag in both modes.
            if (deleteMode) {
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }
            if (friend.isSelect()) {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_select);
            } else {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_main_round_unselect);
            }
            // The click handler is set on every bind and reads deleteMode when tapped, so one row
            // toggles selection or opens the friend without rebinding.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (deleteMode) {
                        onSelectClick(friend, binding.ivSelect);
                    } else {
                        onFriendClick(friend);
                    }
                }
            });

        }
    }

    /**
     * Updates the bean flag, the circle image and selectedIds together so they stay in sync.
     * Removal is by the string form of the user id. A new tick is refused once 99 ids are held,
     * and the toast reports that count.
     */
    private void onSelectClick(FriendInfoBean friend, ImageView imageView) {
        if (selectedIds == null) selectedIds = new ArrayList<>();
        if (friend.isSelect()) {
            friend.setSelect(false);
            imageView.setBackgroundResource(R.mipmap.ic_main_round_unselect);
            selectedIds.remove(String.valueOf(friend.getUserId()));
        } else {
            if (selectedIds.size() >= maxSelect) {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_select_friend_num), selectedIds.size()));
                return;
            }
            friend.setSelect(true);
            imageView.setBackgroundResource(R.mipmap.ic_main_round_select);
            selectedIds.add(String.valueOf(friend.getUserId()));
        }
        updateDeleteButton();
    }
}

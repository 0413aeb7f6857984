/*
 * Searches the locally cached friend list by nickname or remark. Depending on the launch extras, a
 * tapped friend either opens a chat or starts a goods-giving flow. `start` packs the goods info,
 * source type and count into the intent, and `initViews` reads them back and wires the search box,
 * whose IME search key or search button runs `performSearch` to fill `searchResults` for
 * `FriendAdapter`. A row tap goes through `handleFriendSelected`, which stores `selectedFriend`
 * and then either checks contract relations before ordering through `friendPresenter` (source type
 * 1) or asks `giftPresenter` for a switch state (types 2 and 4), whose callbacks open the give or
 * already-owned dialog. `showGoodsNum` and `showOrderError` close the loading dialog and then
 * finish or report the error.
 */
package com.brarito.guigui.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.api.LantaRenApi;
import app.presenter5.RelationCardPresenter;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.contract2.GoodsOrderCallbacks;

import app.binding.ItemSearchYonghuResultBinding;
import app.binding.SearchFriendBinding;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import app.shop.dialog.SendGoodToSearchDialog;

import lordetra.ShopSwitchContract;

import app.manager.ContractGoodsManager;

import app.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.manager2.FriendListManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.UserRelationManager;
import app.manager2.UserRemarkManager;

import app.dialog2.ContractRelationDialog;

import presenter.ExchangePresenter;

import userCenter.relation.RelationHelper;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.TimeUtils;

public class SearchFriendLocalActivity extends BaseActivity<SearchFriendBinding> implements Consumer<View>, GoodsOrderCallbacks.View2, ShopSwitchContract.View2 {

    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    public static final String EXTRA_SOURCE_TYPE = "sourceType";
    public static final String EXTRA_SEND_GOODS_NUM = "sendGoodsNUm";
    public static final short REQUEST_CODE_PICK = 1002;
    public static final short REQUEST_CODE_SHARE = 1003;

    public static final int MAX_INPUT_LENGTH = 30;
    public static final int PAGE_SIZE = 100;

    public FriendAdapter adapter;
    /**
     * Current matches shown by `FriendAdapter`; null means no rows, and it is reset to null at the
     * start of every search and replaced only when at least one friend matches.
     */
    public List<FriendInfoBean> searchResults;
    public String keyword;
    /**
     * The one open relation warning, if any; `showContractDialog` closes the previous one before
     * creating another, and `dismissDialog` clears this reference.
     */
    public ContractRelationDialog contractDialog;
    public int reserved;
    public RelationCardPresenter friendPresenter;
    /**
     * Set on every row tap; the switch-state callbacks read it to know which friend the give or
     * already-owned dialog is for, and do nothing while it is null.
     */
    public FriendInfoBean selectedFriend;
    /**
     * Null means the screen was opened without goods, so a tapped friend opens a chat instead of a
     * giving flow.
     */
    public SendGoodInfoNew sendGoodInfo;
    /**
     * Chooses the giving flow: 1 goes through the contract check, 2 and 4 go through the
     * switch-state query, and any other value (including the default 0) shows an unsupported
     * toast.
     */
    public int sourceType;
    public int sendGoodsNum;
    /**
     * Created lazily on first use and then reused, being re-bound with the current friend each
     * time it is shown.
     */
    public SendGoodToSearchDialog giveDialog;
    public ExchangePresenter giftPresenter;

    /**
     * Only a dialog that is showing is dismissed and forgotten; a non-showing instance keeps its
     * reference until `showContractDialog` replaces it.
     */
    private void dismissDialog() {
        if (contractDialog != null && contractDialog.isShowing()) {
            contractDialog.dismiss();
            contractDialog = null;
        }
    }

    private void performSearch() {
        // The keyboard is hidden before validation, so even a rejected search closes the soft
        // input.
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        String trimmedKeyword = binding.etSearchContent.getText().toString().trim();
        // Whitespace-only input is cleared, which also fires `afterTextChanged` and swaps the
        // clear and search buttons back to cancel.
        if (TextUtils.isEmpty(trimmedKeyword)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        keyword = trimmedKeyword;
        // Old results are dropped up front so that a search with no match notifies the adapter
        // with zero rows instead of the previous list.
        searchResults = null;

        List<FriendInfoBean> relationFriends = FriendListManager.getInstance().getAllFriends();
        if (relationFriends == null || relationFriends.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
            return;
        }
        // 按昵称或备注匹配本地好友
        List<FriendInfoBean> list = new ArrayList<>();
        // Match is a case-insensitive substring test on nickname or remark; for example, keyword
        // "Ann" matches nickname "joanna" because "ann" is contained in "joanna". Every friend
        // must carry a non-null user, nickname and remark, since all three are dereferenced here.
        for (FriendInfoBean data: relationFriends) {
            String remark = data.getRemarks();
            if (data.getUser().getNickName().toLowerCase().contains(keyword.toLowerCase()) || remark.toLowerCase().contains(keyword.toLowerCase())) {
                list.add(data);
            }
        }
        if (list.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
        } else {
            // The list is assigned before the notify call, because the adapter reads this field
            // directly when it rebinds.
            searchResults = list;
            binding.failedView.hide();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The three extras are read back in `initViews`; passing a null `sendGoodInfo` opens the
     * screen in chat mode.
     */
    public static void start(Context context, SendGoodInfoNew sendGoodInfo, int sourceType, int sendGoodsNum) {
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_GOODS_INFO, sendGoodInfo);
        extras.putInt(EXTRA_SOURCE_TYPE, sourceType);
        extras.putInt(EXTRA_SEND_GOODS_NUM, sendGoodsNum);
        Intent intent = new Intent(context, SearchFriendLocalActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Missing extras leave `sendGoodInfo` null, `sourceType` 0 and `sendGoodsNum` 1.
        if (getIntent() != null) {
            this.sendGoodInfo = (SendGoodInfoNew) getIntent().getParcelableExtra(EXTRA_GOODS_INFO);
            this.sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
            this.sendGoodsNum = getIntent().getIntExtra(EXTRA_SEND_GOODS_NUM, 1);
        }
        // `friendPresenter` carries goods-order requests and `giftPresenter` the switch-state
        // query; both report back through this activity's view callbacks.
        friendPresenter = new RelationCardPresenter(this);
        giftPresenter = new ExchangePresenter(this);
        binding.etSearchContent.setHint(AppCommonUtils.getString2(R.string.search_friend_hint));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Refresh and load-more are both disabled, so the list changes only through
        // `performSearch`.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key; returning true
                // consumes the event so the field does not also process it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows cancel only; any text shows clear and search instead. All three
                // buttons therefore track the field content.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        // `ClickUtils.clicks` routes taps on these three views into `accept`, which dispatches by
        // view id.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSearch, this);
        ClickUtils.clicks(binding.ivContentClear, this);
        // The failed/empty view starts hidden, so the empty state appears only after a search
        // finds nothing.
        binding.failedView.hide();
        binding.etSearchContent.requestFocus();
    }

    /**
     * Closes the loading shown by `sendGift` or `sendGiftDirect` before handing the error to
     * `RelationHelper`.
     */
    @Override
    public void showOrderError(ApiException apiException, int errCode) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(apiException, errCode);
    }

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the outer `searchResults` field directly, so every change to that field must be
     * followed by a notify call.
     */
    public class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ItemSearchYonghuResultBinding viewBinding = ItemSearchYonghuResultBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(viewBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder onlineViewHolder, int i) {
            // Called only for positions below `getItemCount`, which is zero while `searchResults`
            // is null, so the list is never read when null.
            onlineViewHolder.bind(searchResults.get(i), i);
        }

        @Override
        public int getItemCount() {
            return searchResults == null ? 0 : searchResults.size();
        }
    }

    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, ItemSearchYonghuResultBinding> {

        public FriendViewHolder(ItemSearchYonghuResultBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean friend, int index) {
            binding.ivPic.setPicByHeadgear(friend.getUser().getHeadPic(), friend.getUser().getUserState(), friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            binding.tvId.setText("ID:" + friend.getUser().getSurfing());
            // `tvYourCp` is visible only when `FriendListManager` reports this user id as a
            // friend.
            if (FriendListManager.getInstance().isFriend(friend.getUserId())) {
                binding.tvYourCp.setVisibility(View.VISIBLE);
            } else {
                binding.tvYourCp.setVisibility(View.GONE);
            }
            // A non-empty remark from `UserRemarkManager` replaces the nickname. This lookup is
            // separate from `getRemarks` used for matching, so the shown name can differ from the
            // text that matched.
            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(friend.getUserId()));
            String name = TextUtils.isEmpty(remark) ? friend.getUser().getNickName() : remark;
            AppCommonUtils.setNameColor(binding.tvName, friend.getUser().getUseRedName(),
                    R.color.c_ffffff);
            binding.tvName.setText(name);
            // Users with online status hidden get a fixed label instead of a formatted last-active
            // time.
            if (friend.getUser().isOnlineHidden()) {
                binding.tvActiveTime.setText("隐身中");
            } else {
                String activeTime = TimeUtils.formatActiveTime(friend.getUser().getLastActiveTimeRefresh());
                binding.tvActiveTime.setText(String.format(AppCommonUtils.getString2(R.string.time_last_active), activeTime));
            }
            // The listener is set again on every bind and captures this row's friend, so a
            // recycled holder always acts on the item it currently shows.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    handleFriendSelected(friend);
                }
            });
        }
    }

    public final void handleFriendSelected(FriendInfoBean friend) {
        selectedFriend = friend;
        // Without goods info the tap simply opens a chat with the friend's id as a string.
        if (sendGoodInfo == null) {
            ChatActivity.startChat(SearchFriendLocalActivity.this, String.valueOf(friend.getUserId()));
        } else {
            if (sourceType == 1) {
                // 送礼
                checkContractType(friend);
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
     * Null and false both go straight to the give dialog; true first shows the already-owned
     * warning, whose confirm button leads to the same give dialog.
     */
    @Override
    public void showSwitchState(@Nullable Boolean aBoolean) {
        if (aBoolean == null) {
            if (selectedFriend != null) {
                showGiveDialog(selectedFriend);
            }
            return;
        }
        if (aBoolean) {
            if (selectedFriend != null) {
                showAlreadyOwnedDialog(selectedFriend);
            }
        } else {
            if (selectedFriend != null) {
                showGiveDialog(selectedFriend);
            }
        }
    }

    /**
     * Decides between ordering at once and first warning through a contract dialog, comparing the
     * goods' contract type with the friend's regular and special contracts; type 11 is treated as
     * the special kind. For example, with only a regular contract of type 3 and goods of type 5,
     * the types differ and 5 is not 11, so the dialog opens with the regular contract. Goods of
     * type 11 in that same case are ordered at once.
     */
    public final void checkContractType(FriendInfoBean friend) {
        UserContractInfoBean contractInfoBean = UserRelationManager.getInstance().getContract(friend.getUserId());
        UserContractInfoBean specialBean = UserRelationManager.getInstance().getSpecialContract(friend.getUserId());
        // `sendGoodInfo` must be non-null here; `handleFriendSelected` calls this method only when
        // it is.
        int itemContractType = ContractGoodsManager.getInstance().findContractType(sendGoodInfo.getSendGoodsId());
        if (contractInfoBean == null && specialBean == null) { // 没有配对和绑定，直接赠送
            sendGift(friend);
        } else { // 存在配对和绑定，判断绑定关系
            if (specialBean == null) { // 只有配对
                if (itemContractType == 11) { // 商品是绑定类型，直接赠送
                    sendGift(friend);
                } else { // 商品是其它关系
                    if (contractInfoBean.getContractType() == itemContractType) { // 目标关系等于商品类型
                        sendGift(friend);
                    } else { // 非关系赠送
                        showContractDialog(friend, contractInfoBean, itemContractType);
                    }
                }
            } else { // 存在绑定
                if (contractInfoBean == null) { // 没有配对
                    if (itemContractType != 11) { // 商品没有绑定，直接赠送
                        sendGift(friend);
                    } else {
                        if (specialBean.getContractType() == itemContractType) { // 目标关系等于商品类型
                            sendGift(friend);
                        } else { // 非关系赠送
                            showContractDialog(friend, specialBean, itemContractType);
                        }
                    }
                } else { // 有配对也有绑定
                    // When both contracts exist, a match with either one is enough; otherwise the
                    // dialog shows whichever contract is of the same kind as the goods.
                    if (contractInfoBean.getContractType() == itemContractType || specialBean.getContractType() == itemContractType) { // 目标关系等于商品类型
                        sendGift(friend);
                    } else { // 非关系赠送
                        if (itemContractType == 11) { // 商品是绑定类型
                            showContractDialog(friend, specialBean, itemContractType);
                        } else { // 商品是其它关系
                            showContractDialog(friend, contractInfoBean, itemContractType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the same order request as `sendGift`, but afterwards closes the contract dialog that
     * led here.
     */
    public final void sendGiftDirect(FriendInfoBean friend) {
        LoadingDialog.showLoading(SearchFriendLocalActivity.this);
        friendPresenter.requestGoodsOrder(String.valueOf(friend.getUserId()),
                sendGoodInfo.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
        dismissDialog();
    }

    public final void showGiveDialog(FriendInfoBean friend) {
        if (giveDialog == null) {
            giveDialog = new SendGoodToSearchDialog(this);
            // On a successful selection in the dialog, the success toast is shown and this screen
            // finishes.
            giveDialog.setCallback(new SendGoodToSearchDialog.SearchSelectCallback() {
                @Override
                public void onSelected(SearchFriendBean.ListBean bean) {
                    Toaster.show(getString(R.string.give_success));
                    finish();
                }
            });
        }
        // Re-binding on every call makes the reused dialog show the latest friend, goods, count
        // and source type.
        giveDialog.bindFriendGoodInfo(friend, true, this.sendGoodInfo, this.sendGoodsNum, this.sourceType);
        if (!giveDialog.isShowing()) {
            giveDialog.show();
        }
    }

    /**
     * Runs when the user confirms in the contract dialog.
     */
    public final void giveAfterRelation(FriendInfoBean friend) {
        sendGiftDirect(friend);
    }

    public final void sendGift(FriendInfoBean friend) {
        LoadingDialog.showLoading(SearchFriendLocalActivity.this);
        friendPresenter.requestGoodsOrder(String.valueOf(friend.getUserId()),
                sendGoodInfo.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    /**
     * A failed switch-state query falls back to the normal give dialog.
     */
    @Override
    public void showSwitchError(@NonNull ApiException exception) {
        if (selectedFriend != null) {
            showGiveDialog(selectedFriend);
        }
    }

    public final void showAlreadyOwnedDialog(FriendInfoBean friend) {
        // A new dialog is built on each call; confirm opens the give dialog and closes this one,
        // while cancel only closes it.
        ActionDialog actionDialog = new ActionDialog(this);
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
     * The previous contract dialog is closed first, so at most one is tracked; its use callback
     * reaches `sendGiftDirect`, which closes it after queueing the order.
     */
    public final void showContractDialog(FriendInfoBean friend, UserContractInfoBean userContractInfoBean, int itemContractType) {
        dismissDialog();
        contractDialog = new ContractRelationDialog(this);
        ContractRelationDialog dialog = contractDialog;
        dialog.bindContractInfo(userContractInfoBean, itemContractType);
        dialog.setOnUseCallback(() -> giveAfterRelation(friend));
        dialog.show();
    }

    /**
     * Only goods of type 113 update the cached counts in `OutfitManager` and `PackageManager2`;
     * every result then shows the success toast and finishes the screen.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean goodsNumInfoBean) {
        LoadingDialog.dismissAll();
        if (goodsNumInfoBean.getGoodsType() == 113) {
            OutfitManager.getInstance().putGoodsNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
            PackageManager2.getInstance().updatePackage(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success));
        finish();
    }

    /**
     * Requires both a friend and goods info; the query uses the friend's id with the goods type
     * and id, and its answer arrives in `showSwitchState` or `showSwitchError`.
     */
    public final void sendGoodsToFriend(FriendInfoBean bean) {
        if (bean == null || sendGoodInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            return;
        }
        giftPresenter.fetchSwitchState(bean.getUserId(), sendGoodInfo.getSendGoodsType(), sendGoodInfo.getSendGoodsId());
    }

    /**
     * Cancel clears the field and finishes. Clear only empties the field, which lets
     * `afterTextChanged` restore the cancel button. Search runs `performSearch`.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            binding.etSearchContent.setText("");
            finish();
        } else if (id == R.id.iv_content_clear) {
            binding.etSearchContent.setText("");
        } else if (id == R.id.tv_search) {
            performSearch();
        }
    }
}

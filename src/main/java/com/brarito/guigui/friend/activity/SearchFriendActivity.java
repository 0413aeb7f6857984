/*
 * Searches users by keyword and, depending on how the screen was opened, either opens a chat with
 * the chosen user or uses that user as the receiver of a good. A refresh requests the first page
 * and a load-more requests from offset. The presenter answers through showFriendResult or
 * onFriendSearchError, which fill or clear the adapter and move offset. Tapping a row calls
 * onResultSelected, which stores pendingBean and routes by sourceType to a contract order, a gift
 * check or a ring-token dialog. Later presenter replies land in the interface callbacks below, and
 * the gift replies read pendingBean.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.api.LantaRenApi;
import app.contract.FriendSearchContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.TripleIntContract;
import app.dialog2.ContractRelationDialog;
import app.dialog2.RelationCardSelectForBuyDialog;
import app.dialog2.UseRingTokenConfirmDialog;
import app.event.NullableIntPairHolder;
import app.holder.BindingViewHolder;
import app.manager.ContractGoodsManager;
import app.manager.ContractUtils;
import app.manager2.FriendListManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.UserRelationManager;
import app.manager2.UserRemarkManager;
import app.presenter3.FriendSearchPresenter;
import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.shop.dialog.SendGoodToSearchDialog;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.TimeUtils;
import app.binding.ItemSearchYonghuResultBinding;
import app.binding.SearchFriendBinding;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import lordetra.ShopSwitchContract;
import presenter.ExchangePresenter;
import userCenter.relation.RelationHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click consumer for its own buttons and as the view of four presenter contracts, so
 * every presenter built in initViews calls back into this instance directly.
 */
public class SearchFriendActivity extends BaseActivity<SearchFriendBinding>
        implements Consumer<View>, FriendSearchContract.FriendSearchView,
        GoodsOrderCallbacks.View2, TripleIntContract.View2, ShopSwitchContract.View2 {
    /**
     * Key for the parcelable good to give; when it is absent, sendGoodInfo stays null and
     * selecting a result opens a chat instead of any giving flow.
     */
    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";

    public static final short REQUEST_CODE_SELECT = 0x03EA;
    public static final short REQUEST_CODE_SEND = 0x03EB;

    /**
     * Rows asked for per request, and the step by which offset grows after each page that is not
     * the last.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * Passed unchanged in every search request, both on refresh and on load-more.
     */
    public static final int MAX_COUNT = 100;

    /**
     * Read with a default of 0, which no branch of onResultSelected handles, so a good without a
     * source type ends in the unsupported toast.
     */
    public static final String EXTRA_SOURCE_TYPE = "sourceType";
    /**
     * Read with a default of 1 and handed to the send dialog each time it is bound.
     */
    public static final String EXTRA_SEND_GOODS_NUM = "sendGoodsNUm";

    /**
     * Chooses the flow in onResultSelected: 1 orders a contract, 2 and 4 check the switch state
     * and give, 3 uses a ring token.
     */
    public int sourceType;

    /**
     * Query of the last refresh or submitted search; load-more reuses it so that paging stays on
     * the same query.
     */
    public String keyword;
    /**
     * Row last tapped; the switch-state replies read it later, because the presenter callback does
     * not carry the row.
     */
    public SearchFriendBean.ListBean pendingBean;
    public SendGoodInfoNew sendGoodInfo;
    public int sendGoodsNum;

    public SearchResultAdapter adapter;
    /**
     * Start position for the next load-more: reset to 0 by a refresh, an empty reply or an error,
     * and moved forward by showFriendResult.
     */
    public int offset;

    public List<SearchFriendBean.ListBean> results;
    public FriendSearchContract.FriendSearchPresenter friendSearchPresenter;
    public RelationCardPresenter relationCardPresenter;
    public ActiveRingTokenPresenter activeRingTokenPresenter;

    /**
     * At most one relation dialog is kept; showRelationDialog dismisses the old one before
     * building a new one.
     */
    public ContractRelationDialog relationDialog;

    public ExchangePresenter exchangePresenter;
    /**
     * Built lazily on first use and then reused, so its callback is set only once.
     */
    public SendGoodToSearchDialog sendDialog;

    /**
     * Packs the good, source type and count into extras that initViews reads back with the same
     * keys.
     */
    public static void start(Context context, SendGoodInfoNew sendGoodInfo, int sourceType, int sendGoodsNum) {
        Intent intentShow = new Intent(context, SearchFriendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_GOODS_INFO, sendGoodInfo);
        bundle.putInt(EXTRA_SOURCE_TYPE, sourceType);
        bundle.putInt(EXTRA_SEND_GOODS_NUM, sendGoodsNum);
        intentShow.putExtras(bundle);
        context.startActivity(intentShow);
    }

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to defaults here: no good, source type 0 and a count of 1.
        if (getIntent() != null) {
            sendGoodInfo = getIntent().getParcelableExtra(EXTRA_GOODS_INFO);
            sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
            sendGoodsNum = getIntent().getIntExtra(EXTRA_SEND_GOODS_NUM, 1);
        }
        // Presenters are built before the listeners below, because those listeners call them.
        binding.etSearchContent.setHint(AppCommonUtils.getString2(R.string.search_friend_hint_1));

        friendSearchPresenter = new FriendSearchPresenter(this);
        relationCardPresenter = new RelationCardPresenter(this);
        activeRingTokenPresenter = new ActiveRingTokenPresenter(this);
        exchangePresenter = new ExchangePresenter(this);

        // First Page
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Reads the field each time, so a pull-to-refresh after editing searches the new
                // text even without pressing search.
                String search_content = binding.etSearchContent.getText().toString().trim();
                // Offset is reset before the request so that showFriendResult treats the reply as
                // the first page and clears old rows.
                offset = 0;
                keyword = search_content;
                friendSearchPresenter.onFriendSearchDone(search_content, 0, "", 0, MAX_COUNT, 0, PAGE_SIZE);
            }
        });
        // Next Page
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The load-more handler uses the offset left by the last reply and the query sent
                // by the last refresh, so editing the field without submitting does not change it.
                String search_content = keyword != null ? keyword : binding.etSearchContent.getText().toString().trim();
                friendSearchPresenter.onFriendSearchDone(search_content, 0, "", 0, MAX_COUNT, offset, PAGE_SIZE);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SearchResultAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Both the keyboard's search action and a hardware Enter key submit; returning true
        // consumes the event so the field does not also handle it.
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    submitSearch();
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
            public void afterTextChanged(Editable s) {
                // An empty field shows only the cancel button; any text swaps it for the clear and
                // search buttons.
                if (TextUtils.isEmpty(s.toString())) {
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

        // All three buttons report to accept, which tells them apart by view id.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSearch, this);
        ClickUtils.clicks(binding.ivContentClear, this);

        binding.failedView.hide();
        // Focus goes to the field on open so the user can type at once; the empty-result view
        // stays hidden until a reply arrives.
        binding.etSearchContent.requestFocus();
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        // Cancel empties the field before closing the screen.
        if (id == R.id.tv_cancel) {
            binding.etSearchContent.setText("");
            finish();
        } else if (id == R.id.tv_search) {
            submitSearch();
        } else if (id == R.id.iv_content_clear) {
            binding.etSearchContent.setText("");
        }
    }

    /**
     * Paging example with PAGE_SIZE 30 and a total of 75: replies at offset 0 and 30 each add 30
     * rows and move offset to 30 and then 60, while the reply at offset 60 fits, since 75 <= 90,
     * and closes load-more.
     */
    @Override
    public void showFriendResult(SearchFriendBean searchFriendBean) {
        finishRefreshing();
        // A null reply or a total of zero clears every row and shows the empty view, whatever page
        // was asked for.
        if (searchFriendBean == null || searchFriendBean.getTotal() == 0) {
            offset = 0;
            adapter.clearItems();
            binding.failedView.showEmpty();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Only a first-page reply replaces the rows; later pages are appended.
            if (offset == 0) {
                adapter.clearItems();
            }
            binding.failedView.hide();

            // The reply is the last page when the total fits within the current offset plus one
            // page.
            if (searchFriendBean.getTotal() <= offset + PAGE_SIZE) {
                if (searchFriendBean.getList() != null) {
                    offset = searchFriendBean.getList().size();
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // More rows remain, so the offset moves one page forward and load-more is enabled
                // again.
                offset += PAGE_SIZE;
                binding.refreshLayout.setEnableLoadMore(true);
            }
            adapter.addItems(searchFriendBean.getList());
        }
    }

    /**
     * A failed search drops every row and resets paging, so the next load-more starts from the
     * first page.
     */
    @Override
    public void onFriendSearchError(int i) {
        finishRefreshing();
        offset = 0;
        adapter.clearItems();
        binding.failedView.showFailed();
    }

    /**
     * Ends both the refresh and the load-more animations, since a reply may answer either one.
     */
    public final void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Stores the row before routing so that later presenter replies can reach it through
     * pendingBean.
     */
    public final void onResultSelected(SearchFriendBean.ListBean data) {
        pendingBean = data;
        if (sendGoodInfo == null) {
            ChatActivity.startChat(this,String.valueOf(data.getUserId()));
        } else {
            // Branches only when a good was passed in; without one, every tap opens a chat.
            if (sourceType == 1) {
                handleContractSelection(data);
            } else if (sourceType == 2) {
                sendGift(data);
            } else if (sourceType == 3) {
                handleCpSelection(data);
            } else if (sourceType == 4) {
                sendGift(data);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_nonsupport));
            }
        }
    }

    /**
     * Chooses between ordering at once and asking first through the relation dialog, using the
     * user's normal and special contracts and the contract type the good needs.
     */
    public final void handleContractSelection(SearchFriendBean.ListBean data) {
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(data.getUserId());
        UserContractInfoBean special = UserRelationManager.getInstance().getSpecialContract(data.getUserId());
        int requiredType = ContractGoodsManager.getInstance().findContractType(sendGoodInfo.getSendGoodsId());
        // With no contract of either kind, the order goes out at once.
        if (contract == null && special == null) {
            requestOrder(data);
        } else if (special == null) {
            // With only a normal contract, a required type of 11 or a matching type orders at
            // once; any other type shows the dialog for that contract.
            if (requiredType == 11) {
                requestOrder(data);
                return;
            }
            if (contract.getContractType() == requiredType) {
                requestOrder(data);
                return;
            }
            showRelationDialog(data, contract, requiredType);
        } else if (contract == null) {
            // With only a special contract, a required type of 11 orders only when the special
            // contract matches it; any other required type orders at once.
            if (requiredType == 11) {
                if (special.getContractType() == requiredType) {
                    requestOrder(data);
                } else {
                    showRelationDialog(data, special, requiredType);
                }
            } else {
                requestOrder(data);
            }
        } else if (contract.getContractType() == requiredType || special.getContractType() == requiredType) {
            // Both kinds exist here, and a match on either of them orders at once.
            requestOrder(data);
        } else if (requiredType == 11) {
            // With no match, a required type of 11 shows the dialog for the special contract and
            // any other type shows it for the normal contract.
            showRelationDialog(data, special, requiredType);
        } else {
            showRelationDialog(data, contract, requiredType);
        }
    }

    /**
     * Uses a ring token for the chosen user.
     */
    public final void handleCpSelection(SearchFriendBean.ListBean data) {
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(data.getUserId());
        // With no contract, a card-selection dialog opens, and this screen closes once it reports
        // success.
        if (contract == null) {
            RelationCardSelectForBuyDialog.Companion.showDialog(this, sendGoodInfo.getSendGoodsId(),
                 sendGoodInfo.getSendGoodsType(), data.getUserId(), new RelationCardSelectForBuyDialog.OnUseSuccessListener() {
                        @Override
                        public void onUseSuccess() {
                            SearchFriendActivity.this.finish();
                        }
                    });
        } else if (ContractUtils.INSTANCE.isRingTokenContractType(contract.getContractType())) {
            // An existing ring-token contract blocks the flow with a toast.
            Toaster.show(AppCommonUtils.getString2(R.string.text_you_have_a_cp_relationship));
        } else {
            // Any other contract goes to the confirm dialog together with the good and that
            // contract.
            UseRingTokenConfirmDialog.Companion.show(this, sendGoodInfo, contract);
        }

    }

    /**
     * The dialog shows the current contract against the type the good needs; its use callback
     * sends the order.
     */
    public final void showRelationDialog(SearchFriendBean.ListBean data, UserContractInfoBean current, int requiredType) {
        dismissRelationDialog();
        relationDialog = new ContractRelationDialog(this);
        relationDialog.bindContractInfo(current, requiredType);
        relationDialog.setOnUseCallback(() -> requestOrderAfterConfirm(data));
        relationDialog.show();
    }

    public final void dismissRelationDialog() {
        // The reference is cleared only when the dialog was still showing.
        if (relationDialog != null && relationDialog.isShowing()) {
            relationDialog.dismiss();
            relationDialog = null;
        }
    }

    public final void requestOrderAfterConfirm(SearchFriendBean.ListBean data) {
        requestOrderWithDismiss(data);
    }

    /**
     * Sends the same order request as requestOrder and then closes the relation dialog that led
     * here.
     */
    public final void requestOrderWithDismiss(SearchFriendBean.ListBean data) {
        // The loading dialog stays up until one of the order callbacks calls
        // LoadingDialog.dismissAll.
        LoadingDialog.showLoading(this);
        relationCardPresenter.requestGoodsOrder(String.valueOf(data.getUserId()),
                sendGoodInfo.getSendGoodsId(),
                1,
                2,
                1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));

        dismissRelationDialog();
    }

    /**
     * Orders the good for the chosen user with the same fixed arguments as the confirmed path; the
     * reply arrives in showGoodsNum or showOrderError.
     */
    public final void requestOrder(SearchFriendBean.ListBean data) {
        LoadingDialog.showLoading(this);
        relationCardPresenter.requestGoodsOrder(String.valueOf(data.getUserId()),
                sendGoodInfo.getSendGoodsId(),
                1,
                2, 1,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    /**
     * A null or false state opens the give dialog directly; true shows a notice first, whose
     * confirm button still opens the give dialog.
     */
    @Override
    public void showSwitchState(@org.jetbrains.annotations.Nullable Boolean state) {
        if (state == null) {
            if (pendingBean != null) {
                showGiveDialog(pendingBean);
            }
            return;
        }
        if (state) {
            if (pendingBean != null) {
                showAlreadyHasDialog(pendingBean);
            }
        } else {
            if (pendingBean != null) {
                showGiveDialog(pendingBean);
            }
        }
    }

    /**
     * An error in the switch check does not block giving; it falls through to the give dialog.
     */
    @Override
    public void showSwitchError(@org.jetbrains.annotations.NotNull ApiException e) {
        if (pendingBean != null) {
            showGiveDialog(pendingBean);
        }
    }

    public final void showAlreadyHasDialog(SearchFriendBean.ListBean bean) {
        final ActionDialog actionDialog = new ActionDialog(this);
        actionDialog.setMessage(AppCommonUtils.getString2(R.string.text_the_user_already_has_this_item));
        actionDialog.setCancelText(AppCommonUtils.getString2(R.string.cancel));
        actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_Give_away));
        // Confirm opens the give dialog before dismissing this notice.
        actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                showGiveDialog(bean);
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
        // The show guard keeps a dialog that is already showing from being shown again.
        if (!actionDialog.isShowing()) {
            actionDialog.show();
        }
    }

    public final void showGiveDialog(SearchFriendBean.ListBean bean) {
        // The success callback toasts and closes the screen; it is set only on the first build,
        // since the dialog is reused.
        if (sendDialog == null) {
            sendDialog = new SendGoodToSearchDialog(this);
            sendDialog.setCallback(new SendGoodToSearchDialog.SearchSelectCallback() {
                @Override
                public void onSelected(SearchFriendBean.ListBean receiver) {
                    Toaster.show(getString(R.string.give_success));
                    finish();
                }
            });
        }
        // Rebinds the receiver, the good, the count and the source type on every call, so the
        // reused dialog always shows the latest tapped row.
        sendDialog.bindGoodInfo(bean, sendGoodInfo, sendGoodsNum, sourceType);
        sendDialog.show();
    }

    /**
     * Validates the field and then starts a refresh, which sends the first-page request.
     */
    public final void submitSearch() {
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
        // The first check catches an empty field; the second catches text made only of spaces.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }

        String search_content = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(search_content)) {
            // Whitespace-only input is wiped, which makes the text watcher show the cancel button
            // again.
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }

        keyword = search_content;
        binding.failedView.hide();
        // Starts the refresh, which reads the field again and requests page 0. The refresh
        // records the query it sends in keyword, and paging requests reuse it.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Asks the presenter for the switch state of this good for the receiver; the answer opens the
     * give dialog through showSwitchState or showSwitchError.
     */
    public final void sendGift(SearchFriendBean.ListBean data) {
        if (data == null || sendGoodInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            return;
        }
        exchangePresenter.fetchSwitchState(data.getUserId(), sendGoodInfo.getSendGoodsType(), sendGoodInfo.getSendGoodsId());
    }

    /**
     * Success reply of an order: it closes the loading dialog, shows a toast and finishes the
     * screen.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean goodsNumInfoBean) {
        LoadingDialog.dismissAll();
        // Only goods of type 113 update the local counts, in both the outfit and the package
        // managers.
        if (goodsNumInfoBean.getGoodsType() == 113) {
            OutfitManager.getInstance().putGoodsNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
            PackageManager2.getInstance().updatePackage(goodsNumInfoBean.getGoodsId(),
                    goodsNumInfoBean.getGoodsNum());
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success));
        finish();
    }

    @Override
    public void showOrderError(ApiException e, int goodsType) {
        // The loading dialog is closed before the error is shown, so the user can try again.
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(e, goodsType);
    }

    /**
     * Maps error codes to toasts after closing the loading dialog; goodsType 35 picks the first
     * wording in the two special cases.
     */
    @Override
    public void onTripleResult(int errCode, int goodsId, int goodsType) {
        LoadingDialog.dismissAll();
        switch (errCode) {
            case 130028: {
                if (goodsType == 35) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
                }
            }
            break;
            case 130039: {
                if (goodsType == 35) {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_ring)));
                } else {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_keepsake)));
                }
            }
            break;
            // This code has one message whatever the goods type.
            case 60003: {
                Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
            }
            break;
            // Any other code falls back to the shared request-error toast.
            default: {
                AppCommonUtils.showRequestErrorToast(errCode);
            }
            break;
        }
    }

    /**
     * A reply here always counts as success: it toasts and closes the screen.
     */
    @Override
    public void onPairResult(int whichFun, int goodsType) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.gift_wall_remove_head_success));
        finish();
    }

    /**
     * Any non-null event of this type closes the screen, unless it is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NullableIntPairHolder holder) {
        if (holder == null) return;
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Keeps the result rows in one list that grows page by page and is emptied on first-page
     * replies, empty replies and errors.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<SearchFriendActivity.SearchResultViewHolder> {
        /**
         * Null until the first addItems call; getItemCount and clearItems both allow for that.
         */
        public List<SearchFriendBean.ListBean> items;

        @NonNull
        @Override
        public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSearchYonghuResultBinding binding = ItemSearchYonghuResultBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchResultViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows before the list exists.
            return items == null ? 0 : items.size();
        }

        /**
         * Appends one page; a null page still creates the list and redraws.
         */
        public void addItems(List<SearchFriendBean.ListBean> itemList) {
            if (items == null) {
                items = new java.util.ArrayList<>();
            }
            if (itemList != null) {
                items.addAll(itemList);
            }
            // Redraws every row, since rows can be appended or cleared in bulk.
            notifyDataSetChanged();
        }

        public void clearItems() {
            // With no list yet there is nothing to clear, so no redraw happens.
            if (items == null) return;
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Binds one result row and sends taps on it to onResultSelected.
     */
    public class SearchResultViewHolder extends BindingViewHolder<SearchFriendBean.ListBean, ItemSearchYonghuResultBinding> {
        public SearchResultViewHolder(ItemSearchYonghuResultBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SearchFriendBean.ListBean bean, int pos) {
            this.binding.ivPic.setPicByHeadgear(bean.getHeadPic(), bean.getUserState(), bean.getHeadgearId(), bean.isNewUser());

            // Shows the value of getSurfing after a fixed label.
            this.binding.tvId.setText("ID:" + bean.getSurfing());

            // The marker is shown only for users the friend list manager knows as friends.
            if (FriendListManager.getInstance().isFriend(bean.getUserId())) {
                this.binding.tvYourCp.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvYourCp.setVisibility(View.GONE);
            }

            // A saved remark for the user takes the place of the nickname when it is not empty.
            String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(bean.getUserId()));
            if (TextUtils.isEmpty(remark)) {
                remark = bean.getNickName();
            }
            AppCommonUtils.setNameColor(this.binding.tvName,
                    bean.isUseRedName(),
                    R.color.c_ffffff);
            this.binding.tvName.setText(remark);

            // A hidden user shows a stealth label instead of a last-active time.
            if (bean.isOnlineHidden()) {
                this.binding.tvActiveTime.setText(AppCommonUtils.getString2(R.string.text_in_stealth));
            } else {
                String lastactive = TimeUtils.formatActiveTime(bean.getLastActiveTime());
                String last_active_time_tip = String.format(AppCommonUtils.getString2(R.string.time_last_active), lastactive);
                this.binding.tvActiveTime.setText(last_active_time_tip);
            }

            // The click listener is attached again on every bind, so a recycled row opens the bean
            // it now shows.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    onResultSelected(bean);
                }
            });
        }
    }


}

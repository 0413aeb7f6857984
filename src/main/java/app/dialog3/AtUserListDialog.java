/*
 * Shows a popup for choosing a user to mention. It first lists the cached friends, leaving out the
 * friend whose id matches the user id in RoomManager's room info, and switches to a paged remote
 * search once a keyword is submitted. Submitting stores the keyword and triggers the refresh
 * layout, whose listeners call the presenter; results come back through showFriendResult or
 * onFriendSearchError. The shared loadedCount holds the search paging offset and is reset on
 * refresh or when the input is cleared. Picking a row from either list posts an AtUserSourceEvent
 * with the chosen user and the configured source type, then closes the popup.
 */
package app.dialog3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import adapter.BaseQuickAdapter2;
import app.binding.DialogAtUserListBinding;
import app.contract.FriendSearchContract;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.manager2.FriendListManager;
import app.manager2.RoomManager;
import app.manager2.UserRemarkManager;
import popup.BasePopupDialog;
import app.presenter3.FriendSearchPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.network2.UrlManager;
import app.lantaren.event.AtUserSourceEvent;
import app.lantaren.event.RoomMessageClearEvent;
import manager.VoiceHornManager;

/**
 * Two panels share one layout: recycleViewFriend for local friends and flSearch, which wraps the
 * refreshable search list, and only one is made visible at a time.
 */
public final class AtUserListDialog extends BasePopupDialog implements FriendSearchContract.FriendSearchView {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public static final int SOURCE_TYPE_DEFAULT = 1;
    // Closing the dialog with this source type also posts a RoomMessageClearEvent
    public static final int SOURCE_TYPE_CLEAR_ON_CLOSE = 2;

    private DialogAtUserListBinding binding;
    private FriendAdapter friendAdapter;
    private SearchAdapter searchAdapter;
    private FriendSearchContract.FriendSearchPresenter presenter;

    /**
     * Rebuilt from FriendListManager on every loadFriends call, so it never keeps entries from an
     * earlier load.
     */
    private final ArrayList<FriendInfoBean> friends = new ArrayList();
    /**
     * Offset sent with each load-more request. Zero means the next search response replaces the
     * list instead of being appended.
     */
    private int loadedCount;
    /**
     * Page size passed to the presenter and also the step added to loadedCount after each page
     * that is not the last.
     */
    private final int pageSize = 30;
    /**
     * Passed unchanged as an argument of every search request.
     */
    private final int requestLimit = 100;
    /**
     * Trimmed text of the last submitted search, reused by both refresh and load-more; null until
     * the first search is submitted.
     */
    private String keyword;
    /**
     * Forwarded in every AtUserSourceEvent. The value SOURCE_TYPE_CLEAR_ON_CLOSE also makes the
     * close button post a clear event.
     */
    private int sourceType = 1;
    private ArrayList<SearchFriendBean.ListBean> searchResults = new ArrayList();

    public AtUserListDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The resource id representing your implementation.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_at_yonghu_list;
    }

    /**
     * Call before the user can tap a row or the close button, since both read sourceType at that
     * moment.
     */
    public void setSourceType(int type) {
        this.sourceType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding comes first because the setup methods and loadFriends all dereference it.
        binding = DialogAtUserListBinding.bind(getPopupImplView());

        // The presenter takes this dialog as its view, so its results arrive in showFriendResult
        // and onFriendSearchError.
        presenter = new FriendSearchPresenter(this);

        setupFriendList();
        setupSearchList();
        // Runs after setupFriendList, because loadFriends only hands the list to an adapter that
        // already exists.
        loadFriends();

        binding.etSearchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearchContent.setOnEditorActionListener((v, i, k) -> {
            // Accepts both the keyboard's search action and a hardware Enter key, because some
            // keyboards report only the key event.
            if (i == EditorInfo.IME_ACTION_SEARCH || (k != null && k.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                performSearch();
                return true;
            }
            return false;
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the input returns to the local friend list and resets paging, so a
                // later search starts again from offset zero.
                if (charSequence != null && charSequence.length() == 0) {
                    loadedCount = 0;
                    binding.recycleViewFriend.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.GONE);
                    loadFriends();
                } else if (TextUtils.isEmpty(String.valueOf(charSequence))) {
                    loadedCount = 0;
                    binding.recycleViewFriend.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.GONE);
                    loadFriends();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // ivSearch acts as the close button. The clear event is posted before dismiss so that
        // listeners receive it while the dialog is still closing.
        ClickUtils.clicks(binding.ivSearch, view -> {
            if (sourceType == SOURCE_TYPE_CLEAR_ON_CLOSE) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomMessageClearEvent());
            }
            dismiss();
        });
    }

    public void setupFriendList() {
        friendAdapter = new FriendAdapter();
        binding.recycleViewFriend.setAdapter(friendAdapter);
        binding.recycleViewFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If the adapter is already gone the bean is null, and the event is still posted,
            // carrying a null user.
            FriendInfoBean bean = friendAdapter != null ? (FriendInfoBean) friendAdapter.getItem(position) : null;
            org.greenrobot.eventbus.EventBus.getDefault().post(new AtUserSourceEvent(bean != null ? bean.getUser() : null, sourceType));
            dismiss();
        });
    }

    public void setupSearchList() {
        searchAdapter = new SearchAdapter();
        binding.recycleViewSearch.setAdapter(searchAdapter);
        binding.recycleViewSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh, and autoRefresh from performSearch, always request the first page:
        // loadedCount is reset so showFriendResult replaces the list.
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            if (presenter != null) {
                loadedCount = 0;
                presenter.onFriendSearchDone(keyword, 0, "", 0, requestLimit, 0, pageSize);
            }
        });
        // Load-more sends the current loadedCount as the offset. For example, after a first page
        // of 30 the next request starts at 30.
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            if (presenter != null) {
                presenter.onFriendSearchDone(keyword, 0, "", 0, requestLimit, loadedCount, pageSize);
            }
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dismisses before building and posting the event, the reverse of the friend list's
            // order.
            dismiss();
            UserInfo info = SearchFriendBean.buildUserDetail(searchAdapter != null ? (SearchFriendBean.ListBean) searchAdapter.getItem(position) : null);
            org.greenrobot.eventbus.EventBus.getDefault().post(new AtUserSourceEvent(info, sourceType));
        });
    }

    /**
     * Shows the friend panel and fills it from the cached friend list. When that list is empty,
     * the adapter's empty view is set and the list is still applied.
     */
    private void loadFriends() {
        binding.recycleViewFriend.setVisibility(View.VISIBLE);
        binding.flSearch.setVisibility(View.GONE);
        friends.clear();
        friends.addAll(FriendListManager.getInstance().getAllFriends());
        if (friends.size() == 0) {
            if (friendAdapter != null) {
                friendAdapter.setEmptyView(R.layout.guigui_empty_view);
            }
        } else {
            // Without room info no entry is removed. Otherwise only the first friend whose
            // getUserId1 equals the room's user id is dropped.
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo != null) {
                int removeIndex = -1;
                int i = 0;
                for (int size = friends.size(); i < size; i++) {
                    if (friends.get(i).getUserId1() == roomInfo.getUserId()) {
                        removeIndex = i;
                        break;
                    }
                }

                if (removeIndex >= 0) {
                    friends.remove(removeIndex);
                }
            }
        }

        if (friendAdapter != null) {
            friendAdapter.setList(friends);
        }
    }

    private void performSearch() {
        // The keyboard is hidden even when the input is rejected.
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
        Editable editable = binding != null ? binding.etSearchContent.getText() : null;
        // Whitespace-only input such as three spaces trims to an empty string, so the field is
        // cleared, a toast is shown and no request is sent.
        String searchText = kotlin.text.StringsKt.trim(String.valueOf(editable)).toString();
        if (TextUtils.isEmpty(searchText)) {
            if (binding != null) {
                binding.etSearchContent.setText("");
            }
            Toaster.show(R.string.please_input_search_content);
        } else {
            keyword = searchText;
            if (binding != null) {
                // autoRefresh fires the refresh listener set in setupSearchList, which sends the
                // actual request with offset zero.
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void showFriendResult(SearchFriendBean result) {
        // Every response, even an empty one, switches to the search panel and ends any pending
        // refresh or load-more animation.
        binding.recycleViewFriend.setVisibility(View.GONE);
        binding.flSearch.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

        // A missing result or a total of zero resets paging, shows the empty view and blocks
        // further load-more.
        if (result == null || result.getTotal() == 0) {
            loadedCount = 0;
            if (searchAdapter != null) {
                searchAdapter.setEmptyView(R.layout.guigui_empty_view);
            }

            binding.refreshLayout.finishLoadMoreWithNoMoreData();

            if (searchAdapter != null) {
                searchAdapter.setList(result != null ? result.getList() : null);
            }
            return;
        }

        int total = result.getTotal();
        // Read before loadedCount changes below, so it reflects whether this response answers an
        // offset-zero request.
        boolean firstPage = loadedCount == 0;
        // With a total of 75 and a page size of 30: offset 0 gives 75 > 30, so loadedCount becomes
        // 30; offset 30 gives 75 > 60, so it becomes 60; offset 60 gives 75 <= 90, so no more data
        // is signalled.
        if (total <= loadedCount + pageSize) {
            if (result.getList() != null) {
                int size = result.getList().size();
                // On the final page loadedCount is set to this page's row count, not to a running
                // total.
                loadedCount = size;
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadedCount += pageSize;
            binding.refreshLayout.setEnableLoadMore(true);
        }

        if (searchAdapter != null) {
            // The first page replaces the adapter's data and later pages are appended. A null list
            // on a later page adds nothing.
            if (firstPage) {
                searchAdapter.setList(result.getList());
            } else if (result.getList() != null) {
                searchAdapter.addData(result.getList());
            }
        }
    }

    /**
     * Ends both refresh and load-more so the layout does not stay in a loading state, then shows a
     * toast chosen from the error code.
     */
    @Override
    public void onFriendSearchError(int code) {
        if (searchAdapter != null) {
            searchAdapter.setEmptyView(R.layout.guigui_empty_view);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (searchAdapter != null) {
            // Ends load-more on the adapter's module first, then marks it as failed.
            BaseLoadMoreModule loadService = searchAdapter.getLoadMoreModule();
            if (loadService != null) {
                loadService.loadMoreEnd(false);
            }
        }

        if (searchAdapter != null) {
            BaseLoadMoreModule loadService = searchAdapter.getLoadMoreModule();
            if (loadService != null) {
                loadService.loadMoreFail();
            }
        }

        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * An inner, non-static class because each bind reads the dialog's search field to highlight
     * the typed text.
     */
    public final class FriendAdapter extends BaseQuickAdapter2<FriendInfoBean, BaseViewHolder> {
        public FriendAdapter() {
            super(R.layout.item_at_yonghu_list, null, 2, null);
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull FriendInfoBean item) {
            OvalImageView ivAvatar = holder.getView(R.id.userHeader);
            TextView tvName = holder.getView(R.id.tvUserName);
            TextView tvId = holder.getView(R.id.tvId);
            TextView tvAction = holder.getView(R.id.tvAdd);

            // Friend avatars use buildImageUrl with size 200, while search rows use getImageUrl.
            ImageUtil.loadDefault(ivAvatar, UrlManager.buildImageUrl(item.getHeadPic(), 200), R.mipmap.ic_default_main_oval);

            String remarkName = UserRemarkManager.getInstance().getRemark(String.valueOf(item.getUser().getUserId()));
            // With a remark the name reads as remark(nickname), where the bracketed nickname comes
            // from the nested user. Without one only the friend's own nickname is shown.
            String displayName = TextUtils.isEmpty(remarkName) ? item.getNickName() : remarkName + "(" + item.getUser().getNickName() + ")";
            int highlightColor = AppCommonUtils.getColorValue(R.color.online_text_color);
            tvName.setText(AppCommonUtils.highlightKeyword(highlightColor, displayName, String.valueOf(binding != null ? binding.etSearchContent.getText() : null)));

            int highlightColor2 = AppCommonUtils.getColorValue(R.color.online_text_color);
            String surfaceName = String.valueOf(item.getSurfing());
            String keywordText = String.valueOf(binding != null ? binding.etSearchContent.getText() : null);
            tvId.setText(AppCommonUtils.highlightKeyword(highlightColor2, surfaceName, keywordText));

            // The action label shows "added" when the user id is already in VoiceHornManager's
            // mention list, and "add" otherwise.
            ArrayList<AtUser> selectedUsers = VoiceHornManager.INSTANCE.getAtUsers();
            boolean alreadyAdded = false;
            for (AtUser it : selectedUsers) {
                if (it.userId == item.getUser().getUserId()) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (alreadyAdded) {
                tvAction.setBackgroundResource(R.drawable.bg_858585_535353_r20);
                tvAction.setText(AppCommonUtils.getString2(R.string.text_have_been_added));
            } else {
                tvAction.setBackgroundResource(R.drawable.bg_76f4b6_67d39e_r20);
                tvAction.setText(AppCommonUtils.getString2(R.string.text_add));
            }
        }
    }

    /**
     * Binds search rows with the same layout and rules as FriendAdapter, but reads ids and names
     * straight from the search item.
     */
    public final class SearchAdapter extends BaseQuickAdapter2<SearchFriendBean.ListBean, BaseViewHolder> {
        public SearchAdapter() {
            super(R.layout.item_at_yonghu_list, null, 2, null);
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull SearchFriendBean.ListBean item) {
            OvalImageView ivAvatar = holder.getView(R.id.userHeader);
            TextView tvName = holder.getView(R.id.tvUserName);
            TextView tvId = holder.getView(R.id.tvId);
            TextView tvAction = holder.getView(R.id.tvAdd);

            ImageUtil.loadDefault(ivAvatar, UrlManager.getImageUrl(item.getHeadPic()), R.mipmap.ic_default_main_oval);

            String remarkName = UserRemarkManager.getInstance().getRemark(String.valueOf(item.getUserId()));
            // The remark lookup uses the search item's user id. When a remark exists it is shown
            // as remark(nickname).
            String displayName = TextUtils.isEmpty(remarkName) ? item.getNickName() : remarkName + "(" + item.getNickName() + ")";
            int highlightColor = AppCommonUtils.getColorValue(R.color.online_text_color);
            tvName.setText(AppCommonUtils.highlightKeyword(highlightColor, displayName, String.valueOf(binding != null ? binding.etSearchContent.getText() : null)));

            int highlightColor2 = AppCommonUtils.getColorValue(R.color.online_text_color);
            String surfaceName = String.valueOf(item.getSurfing());
            String keywordText = String.valueOf(binding != null ? binding.etSearchContent.getText() : null);
            tvId.setText(AppCommonUtils.highlightKeyword(highlightColor2, surfaceName, keywordText));

            ArrayList<AtUser> selectedUsers = VoiceHornManager.INSTANCE.getAtUsers();
            boolean alreadyAdded = false;
            for (AtUser it : selectedUsers) {
                if (it.userId == item.getUserId()) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (alreadyAdded) {
                tvAction.setBackgroundResource(R.drawable.bg_858585_535353_r20);
                tvAction.setText(AppCommonUtils.getString2(R.string.text_have_been_added));
            } else {
                tvAction.setBackgroundResource(R.drawable.bg_76f4b6_67d39e_r20);
                tvAction.setText(AppCommonUtils.getString2(R.string.text_add));
            }
        }
    }
}

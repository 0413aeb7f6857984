/*
 * Shows a room's user list in pages of 20, fetched through RoomUserListPresenter, with a search
 * bar as the top item and removal of several users at once from a toolbar menu. Tapping a row
 * toggles its user id in selectedIds. The toolbar's text menu, registered in setToolBar, sends
 * those ids joined by commas to the presenter, and showMemberRefresh then drops the chosen rows
 * locally. The search bar sends the typed keyword as an int. showRoomUser or showRoomUserCount
 * switch the view into search mode, where getList returns searchResults instead of the paged list.
 * Clearing the search text or tapping its clear icon restores the paged list, and an Integer item
 * in either list is drawn by the empty-state holder.
 */
package app.room.blacklist;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomBlackListActivity;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.hjq.toast.Toaster;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;

import dialog.LoadingDialog;

import app.contract4.RoomMemberContract;

import io.reactivex.functions.Consumer;

import app.binding.NoDataViewBinding;
import app.binding.BlackListItemBinding;
import app.binding.TopBlackListSearchBinding;

import app.room.presenter.RoomUserListPresenter;

import app.util.SafeNumbers;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import app.util.KeyboardUtils;
import app.util.ClickUtils;

import app.network2.UrlManager;

import app.manager2.RoomManager;

import app.recycler2.EasyRecyclerHolders.BaseItemHolder;
import app.recycler2.EasyRecyclerHolders.ConvertViewHolderFactory;
import app.recycler2.EasyRecyclerHolders.HolderFactory;
import app.recycler2.EasyRecyclerHolders.RefreshListener;

/**
 * Also implements Consumer<View>, so it can be handed to setTextMenu and its accept method runs
 * when the remove menu is tapped.
 */
public class BlackListView extends EasyRecyclerAndHolderView implements RoomMemberContract.RoomMemberView, RoomBlackListActivity.ToolBarListener, Consumer<View> {

    /**
     * Chooses what getList returns: searchResults when true, the base paged list when false. The
     * search callbacks set it; the clear handler and showMemberRefresh reset it.
     */
    public boolean searchMode;

    public BaseToolBar toolBar;

    public RoomMemberContract.RoomMemberAction presenter;

    /**
     * Ids of users chosen for removal, kept as strings built with "" + userId, so id 42 is stored
     * as "42". Every lookup must use that same string form.
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * Holds either the single user passed to showRoomUser or the Integer placeholder added by
     * showRoomUserCount; each fill clears it first.
     */
    public ArrayList searchResults = new ArrayList();

    /**
     * Assigned every time createTypedHolder builds the search bar. showMemberRefresh clicks its
     * clear icon, and the empty holder runs its search.
     */
    public SearchHolder.SearchViewHolder searchHolder;


    public BlackListView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The search callbacks and the clear handler later switch refresh and load-more on this
        // layout through getSmartRefreshLayout().
        setMloadSmartRefreshLayout(true);
    }

    /**
     * Handles a completed removal. Search mode is turned off first so that getList, and therefore
     * the loop below, works on the paged list rather than on searchResults.
     */
    @Override
    public void showMemberRefresh() {
        searchMode = false;
        searchResults.clear();
        // An explicit iterator lets rows be removed during the walk without a
        // ConcurrentModificationException, and Integer placeholders fail the instanceof check and
        // stay. Example: rows 7 and 8 with selectedIds ["7","9"] leave row 8, and "9" stays
        // selected.
        for (Iterator i = getList().iterator(); i.hasNext(); ) {
            Object user = i.next();
            if (user instanceof UserInfoRespBean) {
                UserInfoRespBean userInfoRespBean = (UserInfoRespBean) user;
                if (selectedIds.contains("" + userInfoRespBean.getUserId())) {
                    i.remove();
                    selectedIds.remove("" + userInfoRespBean.getUserId());
                }
            }
        }
        // If the removal emptied the list, it is replaced by one Integer item so that the
        // empty-state holder is drawn.
        if (getList().size() == 0) {
            ArrayList data = new ArrayList();
            data.add(1);
            setNewDate(data);
        }
        // Runs the clear icon's handler from SearchViewHolder.bindItem. It empties the search
        // text, re-enables refresh and load-more, and clears any ids still left in selectedIds
        // when a toolbar is set.
        searchHolder.binding.ivClear.performClick();
        LoadingDialog.dismissAll();
        if (toolBar != null) {
            // The menu stays enabled only while some id is still selected.
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
        Toaster.show(AppCommonUtils.getString2(R.string.remove_success));
    }

    /**
     * Adds the placeholder only when getList is empty (searchResults in search mode), then closes
     * the loading dialog through dismissOnMain.
     */
    @Override
    public void showMemberEmpty() {
        if (getList().size() == 0) {
            ArrayList data = new ArrayList();
            data.add(1);
            setNewDate(data);
        }
        LoadingDialog.dismissOnMain(getBaseActivity());
    }

    @Override
    public void showMemberError() {

    }

    @Override
    public void showMemberLoading() {

    }

    /**
     * Runs when the remove menu is tapped. It joins the selected ids, passes them with the room id
     * and room type from RoomManager to presenter.onMemberSearch, and shows a loading dialog that
     * later callbacks such as showMemberRefresh or showMemberEmpty close.
     */
    @Override
    public void accept(View view) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedIds.size(); i++) {
            ids.append(selectedIds.get(i));
            // A comma goes only between entries: ["7","9"] gives "7,9", ["7"] gives "7", and an
            // empty selection gives an empty string.
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                ids.append(",");
            }
        }
        presenter.onMemberSearch(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), ids.toString());
        LoadingDialog.showLoading(getBaseActivity());
    }

    /**
     * Passes the page to the base view's loadPage and reload. If getList is still empty
     * afterwards, a single Integer placeholder is set instead.
     */
    @Override
    public void showRoomUserPage(PageBean<UserInfoRespBean> data) {
        loadPage(data);
        reload();
        if (getList().size() == 0) {
            ArrayList data2 = new ArrayList();
            data2.add(1);
            setNewDate(data2);
        }
    }

    /**
     * Clears only when a toolbar has been set; without one, selectedIds is left as it is.
     */
    public void clearSelection() {
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
    }

    /**
     * Enters search mode with only an Integer in searchResults, so the empty-state holder is shown
     * and tapping it repeats the search. The selection is cleared because the visible rows change.
     */
    @Override
    public void showRoomUserCount(int data) {
        clearSelection();
        LoadingDialog.dismissOnMain(getBaseActivity());
        searchResults.clear();
        searchResults.add(1);
        // setEnableRefresh and setEnableLoadMore are called with false here and with true when
        // search is cleared, so paging and refresh are paused during search.
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        // The flag is set after searchResults is filled, so the redraw below reads the search list
        // through getList.
        searchMode = true;
        notifyDataChanged();
    }

    /**
     * Works like showRoomUserCount, but searchResults holds the given user, drawn by
     * UserViewHolder so it can be selected and removed.
     */
    @Override
    public void showRoomUser(UserInfoRespBean data) {
        clearSelection();
        LoadingDialog.dismissOnMain(getBaseActivity());
        searchResults.clear();
        searchResults.add(data);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        searchMode = true;
        notifyDataChanged();
    }

    /**
     * Every list read in this class goes through here. Size checks, the removal loop and row
     * counts therefore follow searchMode.
     */
    @Override
    public List getList() {
        if (searchMode) {
            return searchResults;
        }
        return super.getList();
    }

    /**
     * Registers the holders, paging and presenter, then starts the first load.
     */
    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        withHolderFactory(new HolderFactory() {
            @Override
            public BaseItemHolder createTypedHolder(int i, ViewGroup parent) {
                // The typed holder is the search bar. Its instance is kept so other code can click
                // its clear icon or run its search.
                searchHolder = (SearchHolder.SearchViewHolder) new SearchHolder(parent).createHolder();
                return searchHolder;
            }

            @Override
            public BaseItemHolder createHolder(int i, ViewGroup parent) {
                // Other items are drawn as selectable user rows.
                return new UserHolder(parent).createHolder();
            }
        });
        // Integer items, the placeholder that the show methods add, are drawn by EmptyViewHolder.
        addConvertViewHolder(new ConvertViewHolderFactory<Integer>() {
            @Override
            public BaseItemHolder createHolder(int i, ViewGroup parent) {
                return new EmptyHolder(parent).createHolder();
            }
        });
        setPageSize(20);
        setOnRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView mRecyclerView, RefreshLayout refreshlayout) {
                // Load-more requests the page starting at getIndex(), with the size of 20 set
                // above.
                presenter.onMemberSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), getIndex(), getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView mRecyclerView, RefreshLayout refreshlayout) {
                // Refresh always starts again from index 0.
                presenter.onMemberSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), 0, getPageSize());
            }
        });
        // Created before autoRefresh, because the refresh listener calls the presenter.
        presenter = new RoomUserListPresenter(this);
        autoRefresh();
        notifyTopHolder("");
    }

    /**
     * Makes this view the remove menu's handler. The menu starts enabled only if ids are already
     * selected.
     */
    @Override
    public void setToolBar(BaseToolBar toolBar) {
        this.toolBar = toolBar;
        toolBar.setMenuEnable(selectedIds.size() > 0);
        toolBar.setTextMenu(AppCommonUtils.getString2(R.string.text_remove), this);
    }

    /**
     * Redraws through reload and falls back to the Integer placeholder when getList is empty.
     */
    @Override
    public void showRoomUserRefresh() {
        reload();
        if (getList().size() == 0) {
            ArrayList data = new ArrayList();
            data.add(1);
            setNewDate(data);
        }
    }

    /**
     * Builds user rows from the BlackListItemBinding layout.
     */
    public class UserHolder extends BaseItemHolder.ViewHolderCreator {

        public UserHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new UserViewHolder(BlackListItemBinding.inflate(inflater, parent, false));
        }

        public class UserViewHolder extends BaseItemHolder<UserInfoRespBean, BlackListItemBinding> {

            public UserViewHolder(BlackListItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserInfoRespBean item, int pos) {
                // The name colour, nickname, avatar and id text all come from the UserInfo built
                // by toUserInfo.
                final UserInfo userInfo = item.toUserInfo();
                AppCommonUtils.setNameColor(binding.name, userInfo.useRedName, R.color.c_text_main_color);
                binding.name.setText(userInfo.getNickName());
                ImageUtil.loadUrl(binding.pic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_default_main_oval);
                // Tapping the avatar opens the user's detail screen by user id, separately from
                // the row tap below.
                ClickUtils.clicks(binding.pic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(getActivity(), userInfo.getUserId(), 0,7);
                    }
                });
                binding.userSurfing.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userInfo.getSurfing()));
                // The remove icon's selected state mirrors whether this user's id is in
                // selectedIds, and it is recomputed on every bind.
                binding.remove.setSelected(selectedIds.contains("" + userInfo.getUserId()));
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Toggles membership: user 42 is added as "42" on the first tap and
                        // removed on the second.
                        if (selectedIds.contains("" + userInfo.getUserId())) {
                            selectedIds.remove("" + userInfo.getUserId());
                        } else {
                            selectedIds.add("" + userInfo.getUserId());
                        }
                        // Redraws all rows so their remove icons match the new selection, then
                        // enables the menu only while something is selected.
                        getRecyclerAndHolderView().notifyDataChanged();
                        if (getToolBar(BlackListView.this) != null) {
                            getToolBar(BlackListView.this).setMenuEnable(selectedIds.size() > 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Draws the Integer placeholder with the no-data view.
     */
    public class EmptyHolder extends BaseItemHolder.ViewHolderCreator {
        public EmptyHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new EmptyViewHolder(NoDataViewBinding.inflate(inflater, parent, false));
        }

        public class EmptyViewHolder extends BaseItemHolder<Integer, NoDataViewBinding> {

            public EmptyViewHolder(NoDataViewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Integer ignored, int pos) {
                binding.failedView.show();
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // In search mode a tap repeats the search with the current text; otherwise
                        // it starts a refresh of the paged list.
                        if (isSearchMode(BlackListView.this)) {
                            if (searchHolder != null) {
                                SearchHolder.SearchViewHolder.triggerSearch(searchHolder);
                            }
                        } else {
                            getRecyclerAndHolderView().autoRefresh();
                        }
                    }
                });
            }
        }
    }

    public class SearchHolder extends BaseItemHolder.ViewHolderCreator {
        public SearchHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new SearchViewHolder(TopBlackListSearchBinding.inflate(inflater, parent, false));
        }

        public class SearchViewHolder extends BaseItemHolder<Object, TopBlackListSearchBinding> {
            private TextWatcher textWatcher;

            public SearchViewHolder(TopBlackListSearchBinding viewBinding) {
                super(viewBinding);
            }

            /**
             * Listeners are set on every bind. The previous TextWatcher is removed before a new
             * one is added.
             */
            @Override
            public void bindItem(Object ignored, int pos) {
                binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action runs the search and consumes the
                        // event; other actions return false and keep their default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            triggerSearch(SearchViewHolder.this);
                            return true;
                        }
                        return false;
                    }

                });
                // Without this removal, every rebind would stack another watcher, and
                // afterTextChanged would run once per earlier bind.
                binding.etSearchContent.removeTextChangedListener(textWatcher);
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Emptying the text runs the clear handler, which leaves search mode, and
                        // hides the icon; any text makes the icon visible.
                        if (TextUtils.isEmpty(editable.toString())) {
                            binding.ivClear.performClick();
                            binding.ivClear.setVisibility(View.GONE);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                    }
                };
                binding.etSearchContent.addTextChangedListener(textWatcher);
                ClickUtils.clicks(binding.ivClear, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Restores refresh and load-more, which the search callbacks disabled,
                        // leaves search mode and clears the selection before redrawing.
                        binding.etSearchContent.setText("");
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().setEnableLoadMore(true);
                        searchMode = false;
                        clearSelection();
                        notifyDataChanged();
                    }
                });
            }

            /**
             * Static entry used by the editor action and by EmptyViewHolder to run the private
             * search on a given holder.
             */
            public static void triggerSearch(SearchViewHolder holder) {
                holder.search();
            }

            /**
             * Hides the keyboard and rejects empty or blank input with a toast. Otherwise it shows
             * a loading dialog and sends the keyword.
             */
            private void search() {
                KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
                if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                String keyword = binding.etSearchContent.getText().toString().trim();
                // Whitespace-only input such as "   " trims to empty, so the field is cleared and
                // the same toast is shown.
                if (TextUtils.isEmpty(keyword)) {
                    binding.etSearchContent.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                LoadingDialog.showLoading(getActivity());
                // The trimmed keyword, for example "1024 " becoming "1024", goes through
                // SafeNumbers.INSTANCE.toInt and is sent with the room id and room type to
                // presenter.onMemberKick.
                presenter.onMemberKick(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), SafeNumbers.INSTANCE.toInt(keyword));
            }
        }
    }

    /**
     * Static accessors that read or write the given view's fields; the inner holders use
     * isSearchMode and getToolBar.
     */
    public static RoomMemberContract.RoomMemberAction getPresenter(BlackListView view) {
        return view.presenter;
    }

    public static boolean isSearchMode(BlackListView view) {
        return view.searchMode;
    }

    public static BaseToolBar getToolBar(BlackListView view) {
        return view.toolBar;
    }

    public static void setSearchMode(BlackListView view, boolean searchMode) {
        view.searchMode = searchMode;
    }
}

/*
 * Shows a room's user list through UserListPresenter and the RoomUserContract callbacks, in pages
 * of 20 fetched with onRoomUserSelect, topped by a search bar. Tapping rows fills selectedIds, and
 * the toolbar remove menu sends them comma-joined through onRoomUserSearch. In showUnbanSuccess
 * the chosen rows are dropped locally, the search is cleared and an RCUserOperateMessage is posted
 * on the default EventBus. The search bar sends its keyword as an int via onRoomUserKick, and
 * showRoomUser or showRoomUserCount put the view into search mode, where getList returns
 * searchResults. Integer items in either list are drawn by the empty-state holder, whose tap
 * repeats the search or refreshes.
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
import com.brarito.guigui.bussinessModel.api.message.room.RCUserOperateMessage;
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

import app.contract4.RoomUserContract;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import app.binding.NoDataViewBinding;
import app.binding.BlackListItemBinding;
import app.binding.TopBlackListSearchBinding;

import app.room.presenter.UserListPresenter;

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
 * Implementing Consumer<View> lets setToolBar pass this view to setTextMenu as the remove menu's
 * handler.
 */
public class GagListView extends EasyRecyclerAndHolderView implements RoomUserContract.RoomUserView, RoomBlackListActivity.ToolBarListener, Consumer<View> {

    /**
     * When true, getList serves searchResults. The search callbacks set it; the clear handler and
     * showUnbanSuccess reset it.
     */
    public boolean searchMode;

    public RoomUserContract.RoomUserAction presenter;

    /**
     * Selected user ids as strings built with "" + userId; row binding, the removal loop and
     * accept all rely on this same form.
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * Null until setToolBar runs. While it is null, clearSelection does nothing and the row tap
     * skips the menu update.
     */
    public BaseToolBar toolBar;

    /**
     * Set in createTypedHolder. showUnbanSuccess dereferences it without a null check.
     */
    public GagSearchHolder.GagSearchViewHolder searchHolder;


    /**
     * Holds one searched user or an Integer placeholder; showRoomUser and showRoomUserCount clear
     * it before adding their single item.
     */
    public ArrayList searchResults = new ArrayList();


    public GagListView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMloadSmartRefreshLayout(true);
    }

    /**
     * Runs after a removal succeeds. It drops the removed users, resets search, shows a toast and
     * broadcasts the change.
     */
    @Override
    public void showUnbanSuccess() {
        // Search mode is switched off first, so getList, and therefore the removal loop, works on
        // the paged list.
        searchMode = false;
        searchResults.clear();
        // Removing through the iterator avoids a ConcurrentModificationException, and Integer
        // placeholders fail the instanceof check and stay. Example: rows 3 and 5 with selectedIds
        // ["5","8"] lose row 5, and "8" stays selected.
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
        // A list emptied by the removal gets a single Integer item so that the empty-state holder
        // appears.
        if (getList().size() == 0) {
            ArrayList data = new ArrayList();
            data.add(1);
            setNewDate(data);
        }
        // Runs the clear icon's handler. It empties the search text, restores refresh and
        // load-more, and clears leftover selected ids when a toolbar is set.
        searchHolder.binding.ivClear.performClick();
        // Closes the loading dialog that accept opened.
        LoadingDialog.dismissAll();
        if (toolBar != null) {
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_Successfully_removed_the_gag_blacklist));
        RCUserOperateMessage rcUserOperateMessage = new RCUserOperateMessage("");
        rcUserOperateMessage.operateType = 2;
        // Posted last, after the list, the dialog and the toolbar have been updated.
        EventBus.getDefault().post(rcUserOperateMessage);
    }

    @Override
    public void showRoomUserEmpty() {

    }

    @Override
    public void showRoomUserError() {

    }

    /**
     * Only shows the empty placeholder and closes the loading dialog.
     */
    @Override
    public void showUnbanFailure() {
        // getList follows searchMode, so in search mode this checks searchResults instead of the
        // paged list.
        if (getList().size() == 0) {
            ArrayList data = new ArrayList();
            data.add(1);
            setNewDate(data);
        }
        LoadingDialog.dismissOnMain(getBaseActivity());
    }

    /**
     * Toolbar "remove" handler. It joins the ids with commas, for example ["7","9"] becomes "7,9",
     * and sends them via onRoomUserSearch. Success comes back as showUnbanSuccess.
     */
    @Override
    public void accept(View view) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < selectedIds.size(); i++) {
            ids.append(selectedIds.get(i));
            // Single and empty cases: ["7"] gives "7" with no comma, and no selection gives an
            // empty string.
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                ids.append(",");
            }
        }
        presenter.onRoomUserSearch(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), ids.toString());
        LoadingDialog.showLoading(getBaseActivity());
    }

    /**
     * Passes the page to the base view's loadPage and reload, then sets a single Integer
     * placeholder if getList is still empty.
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
     * The selection is cleared only once a toolbar exists; before setToolBar, selectedIds is kept.
     */
    public void clearSelection() {
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
    }

    /**
     * Switches to search mode with only the Integer placeholder, so the empty holder is shown and
     * a tap on it repeats the search. The selection is cleared because the rows being shown
     * change.
     */
    @Override
    public void showRoomUserCount(int data) {
        clearSelection();
        LoadingDialog.dismissOnMain(getBaseActivity());
        searchResults.clear();
        searchResults.add(1);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        // Set after searchResults is filled, so the redraw below already reads the search list.
        searchMode = true;
        notifyDataChanged();
    }

    /**
     * Like showRoomUserCount, but searchResults holds the given user, drawn by GagUserViewHolder
     * and selectable for removal.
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
     * Every list read in this class comes through here, so size checks and the removal loop follow
     * searchMode.
     */
    @Override
    public List getList() {
        if (searchMode) {
            return searchResults;
        }
        return super.getList();
    }

    /**
     * The presenter is assigned before autoRefresh starts the first page load through it.
     */
    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        withHolderFactory(new HolderFactory() {
            @Override
            public BaseItemHolder createTypedHolder(int i, ViewGroup parent) {
                // The typed holder is the search bar. Keeping it lets showUnbanSuccess click its
                // clear icon and the empty holder run its search.
                searchHolder = (GagSearchHolder.GagSearchViewHolder) new GagSearchHolder(parent).createHolder();
                return searchHolder;
            }

            @Override
            public BaseItemHolder createHolder(int i, ViewGroup parent) {
                // Other items are drawn as selectable user rows.
                return new GagUserHolder(parent).createHolder();
            }
        });
        // Integer items, the placeholder added by the show methods, are drawn by
        // GagEmptyViewHolder.
        addConvertViewHolder(new ConvertViewHolderFactory<Integer>() {
            @Override
            public BaseItemHolder createHolder(int i, ViewGroup parent) {
                return new GagEmptyHolder(parent).createHolder();
            }
        });
        setPageSize(20);
        setOnRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView mRecyclerView, RefreshLayout refreshlayout) {
                // Load-more asks for the page beginning at getIndex(), with the page size of 20
                // set above.
                presenter.onRoomUserSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), getIndex(), getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView mRecyclerView, RefreshLayout refreshlayout) {
                // Refresh restarts from index 0.
                presenter.onRoomUserSelect(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), 0, getPageSize());
            }
        });
        presenter = new UserListPresenter(this);
        autoRefresh();
        notifyTopHolder("");
    }

    /**
     * Makes this view the remove menu's handler; the menu starts enabled only if ids are already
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
    public class GagUserHolder extends BaseItemHolder.ViewHolderCreator {

        public GagUserHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new GagUserViewHolder(BlackListItemBinding.inflate(inflater, parent, false));
        }

        public class GagUserViewHolder extends BaseItemHolder<UserInfoRespBean, BlackListItemBinding> {

            public GagUserViewHolder(BlackListItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserInfoRespBean item, int pos) {
                // The name colour, nickname, avatar and id text come from the UserInfo produced by
                // toUserInfo.
                final UserInfo userInfo = item.toUserInfo();
                AppCommonUtils.setNameColor(binding.name, userInfo.useRedName, R.color.c_text_main_color);
                binding.name.setText(userInfo.getNickName());
                ImageUtil.loadUrl(binding.pic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_default_main_oval);
                // Tapping the avatar opens the user's detail screen by user id, separately from
                // the row tap.
                ClickUtils.clicks(binding.pic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(getActivity(), userInfo.getUserId(), 0,7);
                    }
                });
                binding.userSurfing.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userInfo.getSurfing()));
                // The remove icon shows as selected when this user's id string is in selectedIds,
                // and it is recomputed on every bind.
                binding.remove.setSelected(selectedIds.contains("" + userInfo.getUserId()));
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Toggles membership: user 42 is added as "42" on the first tap and
                        // removed on the next.
                        if (selectedIds.contains("" + userInfo.getUserId())) {
                            selectedIds.remove("" + userInfo.getUserId());
                        } else {
                            selectedIds.add("" + userInfo.getUserId());
                        }
                        // Redraws all rows so their remove icons update, then enables the menu
                        // only while any id is selected.
                        getRecyclerAndHolderView().notifyDataChanged();
                        if (getToolBar(GagListView.this) != null) {
                            getToolBar(GagListView.this).setMenuEnable(selectedIds.size() > 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * Draws the Integer placeholder with the no-data view.
     */
    public class GagEmptyHolder extends BaseItemHolder.ViewHolderCreator {
        public GagEmptyHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new GagEmptyViewHolder(NoDataViewBinding.inflate(inflater, parent, false));
        }

        public class GagEmptyViewHolder extends BaseItemHolder<Integer, NoDataViewBinding> {

            public GagEmptyViewHolder(NoDataViewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Integer ignored, int pos) {
                binding.failedView.show();
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // In search mode a tap repeats the search with the current text; otherwise
                        // it triggers a refresh of the paged list.
                        if (isSearchMode(GagListView.this)) {
                            if (searchHolder != null) {
                                GagSearchHolder.GagSearchViewHolder.triggerSearch(searchHolder);
                            }
                        } else {
                            getRecyclerAndHolderView().autoRefresh();
                        }
                    }
                });
            }
        }
    }

    public class GagSearchHolder extends BaseItemHolder.ViewHolderCreator {
        public GagSearchHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseItemHolder createHolder() {
            return new GagSearchViewHolder(TopBlackListSearchBinding.inflate(inflater, parent, false));
        }

        public class GagSearchViewHolder extends BaseItemHolder<Object, TopBlackListSearchBinding> {
            private TextWatcher textWatcher;

            public GagSearchViewHolder(TopBlackListSearchBinding viewBinding) {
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
                        // event; any other action returns false.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            triggerSearch(GagSearchViewHolder.this);
                            return true;
                        }
                        return false;
                    }

                });
                // Without this, each rebind would add one more watcher, and afterTextChanged would
                // run once per earlier bind.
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
                        // Empty text runs the clear handler, which leaves search mode, and hides
                        // the icon; any text shows it.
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
                        // Re-enables refresh and load-more, which the search callbacks disabled,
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
             * Static entry used by the editor action and by GagEmptyViewHolder to run the private
             * search on a given holder.
             */
            public static void triggerSearch(GagSearchViewHolder holder) {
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
                // Input of only spaces, such as "  ", trims to empty, so the field is cleared and
                // the toast is shown.
                if (TextUtils.isEmpty(keyword)) {
                    binding.etSearchContent.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                LoadingDialog.showLoading(getActivity());
                // The trimmed keyword, for example " 305" becoming "305", is turned into an int by
                // SafeNumbers.INSTANCE.toInt and sent with the room id and room type through
                // onRoomUserKick.
                presenter.onRoomUserKick(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), SafeNumbers.INSTANCE.toInt(keyword));
            }
        }
    }

    /**
     * Static accessors for the given view's fields; the inner holders use isSearchMode and
     * getToolBar.
     */
    public static RoomUserContract.RoomUserAction getPresenter(GagListView view) {
        return view.presenter;
    }

    public static boolean isSearchMode(GagListView view) {
        return view.searchMode;
    }

    public static BaseToolBar getToolBar(GagListView view) {
        return view.toolBar;
    }

    public static void setSearchMode(GagListView view, boolean searchMode) {
        view.searchMode = searchMode;
    }
}

/*
 * Shows a paginated, pull-to-refresh list of users blacklisted in the current room, with a search
 * header, multi-selection and a toolbar action that removes the selected users. Page requests go
 * to TopUserPresenter.onUserActionExtra with the room id and type from RoomManager, and results
 * come back through showUserPage and showUserEmpty. A search calls onUserAction and switches to
 * search mode: getList then returns searchResults instead of the paged list, and refresh and
 * load-more are turned off until the search box is cleared. selectedIds is shared by the row
 * holders, the toolbar's enabled state, the removal request in accept and the row removal in
 * hideUserLoading. An Integer 1 placeholder in either list is drawn as the empty-state row.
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

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import app.binding.BlackListItemBinding;
import app.binding.NoDataViewBinding;
import app.binding.TopBlackListSearchBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.SafeNumbers;

import app.manager2.RoomManager;
import app.room.presenter.TopUserPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.network2.UrlManager;
import app.contract4.UserListContract;

/**
 * As a Consumer<View>, this class is registered in setToolBar as the click handler for the
 * toolbar's right menu.
 */
public class BlacklistView extends EasyRecyclerAndHolderView implements UserListContract.UserListView, RoomBlackListActivity.ToolBarListener, Consumer<View> {

    public BaseToolBar toolBar;
    public UserListContract.UserListAction presenter;
    public SearchHeaderProvider.SearchViewHolder searchHolder;

    /**
     * Ids are stored as "" + userId strings, and every lookup builds them the same way.
     */
    public List<String> selectedIds = new ArrayList<>();//选中的id
    /**
     * Raw list holding either a single UserInfoRespBean or the Integer placeholder 1.
     */
    public ArrayList searchResults = new ArrayList<>();//搜索结果

    /**
     * While true, getList returns searchResults, so every adapter lookup uses the search result.
     */
    public boolean searching;

    public BlacklistView(@NonNull Context context) {
        super(context);
        // -1 is MATCH_PARENT in both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setMloadSmartRefreshLayout(true);
    }

    @Override
    public void showUserLoading() {
        // Puts the placeholder into an empty list so the empty-state row appears.
        if (getList().size() == 0) {
            ArrayList temps = new ArrayList();
            temps.add(1);
            setNewDate(temps);
        }
        LoadingDialog.dismissOnMain(getBaseActivity());
    }

    @Override
    public void showUserPage(PageBean<UserInfoRespBean> result) {

        // The page is loaded first and the list reloaded, then the placeholder is added if there
        // are still no users.
        loadPage(result);
        reload();
        if (getList().size() == 0) {
            ArrayList temps = new ArrayList();
            temps.add(1);
            setNewDate(temps);
        }

    }

    @Override
    public void showUserEmpty() {

        reload();
        if (getList().size() == 0) {
            ArrayList temps = new ArrayList();
            temps.add(1);
            setNewDate(temps);
        }
    }

    @Override
    public void showUserCount(int count) {

        // The count is not read. Search mode shows only the empty-state placeholder, and any
        // earlier selection is dropped.
        clearSelection();
        LoadingDialog.dismissOnMain(getBaseActivity());
        searchResults.clear();
        searchResults.add(1);
        // Paging is turned off because searchResults is not a paged list. Clearing the search box
        // turns it back on.
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        searching = true;
        notifyDataChanged();
    }

    @Override
    public void showUser(UserInfoRespBean user) {
        clearSelection();
        LoadingDialog.dismissOnMain(getBaseActivity());
        searchResults.clear();
        // A single matched user becomes the whole visible list.
        searchResults.add(user);
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setEnableLoadMore(false);
        searching = true;
        notifyDataChanged();
    }

    @Override
    public void hideUserLoading() {
        // Search mode is switched off before the loop, so getList below iterates the paged list
        // rather than searchResults.
        this.searching = false;
        searchResults.clear();
        // Removal goes through the iterator so the list can change while it is walked. For
        // example, with selectedIds ["12","34"] and rows 12 and 56, row 12 and id "12" are
        // removed, leaving row 56 and ["34"].
        for (Iterator iterator = getList().iterator(); iterator.hasNext(); ) {
            Object object = iterator.next();
            if (object instanceof UserInfoRespBean) {
                UserInfoRespBean bean = (UserInfoRespBean) object;
                if (selectedIds.contains("" + bean.getUserId())) {
                    iterator.remove();
                    selectedIds.remove("" + bean.getUserId());
                }
            }
        }
        if (getList().size() == 0) {
            ArrayList temps = new ArrayList();
            temps.add(1);
            setNewDate(temps);
        }
        // Clicking the clear button empties the search box, turns paging back on, clears the
        // selection and redraws. It needs searchHolder to have been created already.
        searchHolder.binding.ivClear.performClick();
        LoadingDialog.dismissAll();
        if (toolBar != null)
            toolBar.setMenuEnable(selectedIds.size() > 0);
        Toaster.show(AppCommonUtils.getString2(R.string.remove_black_success));
        // Tells other listeners on the default EventBus that a user operation of type 2 has
        // completed.
        RCUserOperateMessage message = new RCUserOperateMessage("");
        message.operateType = 2;
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    @Override
    public void accept(View view) throws Exception {
        //取消
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids with commas: ["12","34","56"] gives "12,34,56", one id gives "12", and no
        // ids give "".
        for (int i = 0; i < selectedIds.size(); i++) {
            stringBuilder.append(selectedIds.get(i));
            if (selectedIds.size() - 1 > i && selectedIds.size() > 1) {
                stringBuilder.append(",");
            }
        }

        // Sends the room id, the room type as a string and the joined ids. The loading dialog is
        // shown after the request is made.
        presenter.onUserSearch(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", stringBuilder.toString());
        LoadingDialog.showLoading(getBaseActivity());
    }


    @Override
    public List getList() {
        if (searching) return searchResults;
        return super.getList();
    }

    @Override
    public void setToolBar(BaseToolBar toolBar) {
        this.toolBar = toolBar;
        // The remove menu is enabled only while at least one user is selected.
        toolBar.setMenuEnable(selectedIds.size() > 0);
        toolBar.setRightMenu(AppCommonUtils.getString2(R.string.text_remove), this);
    }

    @Override
    public void onFirstAttached() {
        super.onFirstAttached();
        withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createTypedHolder(int type, ViewGroup parent) {
                // The header holder is kept in a field so hideUserLoading and the empty-state
                // click can reach it. Each new typed holder replaces it.
                searchHolder = (SearchHeaderProvider.SearchViewHolder) new SearchHeaderProvider(parent).createHolder();
                return searchHolder;
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new BlacklistUserProvider(parent).createHolder();
            }
        });
        // Integer items, meaning the placeholder 1, are drawn with the empty-state holder.
        addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int type, ViewGroup parent) {
                return new EmptyStateProvider(parent).createHolder();
            }
        });
        // Page size passed to every presenter request.
        setPageSize(20);
        setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout) {
                // Load-more continues from the list's current index.
                presenter.onUserActionExtra(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", getIndex(), getPageSize());
            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerView, RefreshLayout refreshLayout) {
                // Refresh always asks again from index 0.
                presenter.onUserActionExtra(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", 0, getPageSize());
            }
        });
        // The presenter is created before autoRefresh, because the refresh listener that
        // autoRefresh triggers calls it.
        presenter = new TopUserPresenter(this);
        // autoRefresh here triggers the first load through the refresh listener.
        notifyTopHolder("");
        autoRefresh();
    }

    public class BlacklistUserProvider extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public BlacklistUserProvider(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new BlacklistUserViewHolder(BlackListItemBinding.inflate(inflater, parent, false));
        }

        public class BlacklistUserViewHolder extends EasyRecyclerHolders.BaseItemHolder<UserInfoRespBean, BlackListItemBinding> {
            public BlacklistUserViewHolder(BlackListItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserInfoRespBean usersBean, int position) {
                // Converts the response bean so the name, avatar and id are all read from one
                // UserInfo.
                UserInfo userInfo = usersBean.toUserInfo();
                AppCommonUtils.setNameColor(binding.name, userInfo.useRedName, R.color.c_text_main_color);
                binding.name.setText(userInfo.getNickName());
                // Falls back to the default oval avatar when no image is loaded.
                ImageUtil.loadUrl(binding.pic, UrlManager.getImageUrl(userInfo.getHeadPic()), R.mipmap.ic_default_main_oval);
                ClickUtils.clicks(binding.pic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens the user's detail page, passing the fixed
                        // values 0 and 7.
                        NewUserDetailActivity.startWithApplyType(getActivity(), userInfo.getUserId(), 0, 7);
                    }
                });
                binding.userSurfing.setText(String.format(AppCommonUtils.getString2(R.string.id_d), userInfo.getSurfing()));
                // A row's selected state comes from selectedIds, so it stays right when the row is
                // rebound.
                binding.remove.setSelected(selectedIds.contains("" + userInfo.getUserId()));
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // A tap toggles the user's id in or out of selectedIds.
                        if (selectedIds.contains("" + userInfo.getUserId())) {
                            selectedIds.remove("" + userInfo.getUserId());
                        } else {
                            selectedIds.add("" + userInfo.getUserId());
                        }
                        // The whole list is redrawn rather than only this row, and the remove menu
                        // then follows the new selection size.
                        getRecyclerAndHolderView().notifyDataChanged();
                        if (toolBar != null)
                            toolBar.setMenuEnable(selectedIds.size() > 0);
                    }
                });
            }
        }
    }

    public class EmptyStateProvider extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public EmptyStateProvider(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new EmptyStateViewHolder(NoDataViewBinding.inflate(inflater, parent, false));
        }

        public class EmptyStateViewHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, NoDataViewBinding> {
            public EmptyStateViewHolder(NoDataViewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Integer object, int position) {
                // Tapping the empty state repeats the search while in search mode, and otherwise
                // refreshes the paged list.
                binding.failedView.show();
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (searching) {
                            searchHolder.searchText();
                        } else {
                            getRecyclerAndHolderView().autoRefresh();
                        }

                    }
                });
            }
        }

    }

    public class SearchHeaderProvider extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public SearchHeaderProvider(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new SearchViewHolder(TopBlackListSearchBinding.inflate(inflater, parent, false));
        }

        public class SearchViewHolder extends EasyRecyclerHolders.BaseItemHolder<Object, TopBlackListSearchBinding> {

            private TextWatcher searchWatcher;

            public SearchViewHolder(TopBlackListSearchBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Object object, int position) {
                binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            searchText();
                            return true;
                        }
                        return false;
                    }
                });
                // The previous watcher is removed before a new one is added, so binding again does
                // not leave several watchers on the field.
                binding.etSearchContent.removeTextChangedListener(searchWatcher);
                searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emptying the text by hand acts like pressing clear, which leaves search
                        // mode, and then hides the clear button.
                        if (TextUtils.isEmpty(s.toString())) {
                            binding.ivClear.performClick();
                            binding.ivClear.setVisibility(View.GONE);
                        } else {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                    }
                };
                binding.etSearchContent.addTextChangedListener(searchWatcher);
                ClickUtils.clicks(binding.ivClear, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        binding.etSearchContent.setText("");
                        // Refresh and load-more are turned back on because the paged list is shown
                        // again.
                        getSmartRefreshLayout().setEnableRefresh(true);
                        getSmartRefreshLayout().setEnableLoadMore(true);
                        searching = false;
                        clearSelection();
                        notifyDataChanged();
                    }
                });
            }

            public final void searchText() {
                KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
                // Raw-empty input is rejected first. Input that is only spaces is rejected after
                // trimming, and the field is emptied.
                if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                String content = binding.etSearchContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    binding.etSearchContent.setText("");
                    Toaster.show(R.string.please_input_search_content);
                    return;
                }
                LoadingDialog.showLoading(getActivity());
                // The trimmed text is converted with SafeNumbers.toInt and sent as an int,
                // together with the room id and room type.
                presenter.onUserAction(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2() + "", SafeNumbers.INSTANCE.toInt(content));
            }
        }
    }

    /**
     * The selection is cleared only once a toolbar has been set; before that, selectedIds is left
     * as it is.
     */
    public void clearSelection() {
        if (toolBar != null) {
            selectedIds.clear();
            toolBar.setMenuEnable(selectedIds.size() > 0);
        }
    }
}

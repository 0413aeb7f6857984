/*
 * Lets the user search the current room's users by nickname or by number and shows the matches in
 * a list. The row layout depends on the page type passed in the launch extras. initViews reads
 * that page type, binds the presenter, sets up the list and wires the search box, its keyboard
 * action and three buttons. search() then filters presenter.getSelectedUsers() against the trimmed
 * keyword and skips the user whose id equals the room info's user id. Matches go into
 * searchResults, which RoomUserAdapter reads together with keyword, so search() sets both before
 * calling notifyDataSetChanged. Tapping a row posts a UserFollowEvent through EventBus.
 */
package com.brarito.guigui.lantaren.activity;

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

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract4.SeatUserContract;

import org.greenrobot.eventbus.ThreadMode;

import app.lantaren.event.PageTypeEvent;
import app.lantaren.event.UserFollowEvent;

import app.room.blacklist.BaseSearchHolder;
import app.room.blacklist.RoomAdminHolder;
import app.room.blacklist.UserGridHolder;

import app.binding.RoomInviteMicBinding2;
import app.binding.RoomManagerAndHostBinding;
import app.binding.SearchFriendBinding;

import app.room.presenter.OnlineUserPresenter;

import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.MatchUtils;

import app.manager2.RoomManager;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索在线用户界面
 */
public class SearchRoomUserActivity extends BaseActivity<SearchFriendBinding> implements Consumer<View>, SeatUserContract.SeatUserView {
    /**
     * Extras key for the short page type. Bundle.getShort returns 0 when the key is absent, and
     * initViews treats 0 as a data error and finishes.
     */
    public static final String PAGE_TYPE_KEY = "PAGE_TYPE";
    /**
     * onCreateViewHolder switches on these two values: invite pages get RoomInviteMicBinding2 rows
     * with UserGridHolder, and room-user pages get RoomManagerAndHostBinding rows with
     * RoomAdminHolder.
     */
    public static final short PAGE_TYPE_INVITE = 1002;//邀请上麦
    public static final short PAGE_TYPE_ROOM_USER = 1003;//房间用户

    /**
     * Set once in initViews and read again each time the adapter creates a row holder.
     */
    public short pageType;//界面数据类型
    public String keyword;//搜索关键词
    /**
     * Null until a search finds at least one match. It is reset to null at the start of each
     * search, so an empty or failed search leaves no rows.
     */
    public List<UserInfo> searchResults;//搜索结果
    /**
     * Also reached from the inner adapter's inviteToMic, which uses it to redraw every row.
     */
    public RoomUserAdapter adapter;//搜索结果列表

    /**
     * Bound through the application's bindPresenter with this activity as its view. search() pulls
     * the user list to filter from it.
     */
    public SeatUserContract.SeatUserAction presenter;

    @Override
    public SearchFriendBinding createBinding() {
        return SearchFriendBinding.inflate(getLayoutInflater());
    }

    /**
     * Redraws every row from the current searchResults on the main thread whenever a PageTypeEvent
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageTypeEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle bundle = lifecycleHelper.getExtras();
        // Missing extras and a zero page type both show a data error toast and return before any
        // view setup, so the rest of the method can rely on pageType being set.
        if (bundle == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        pageType = bundle.getShort(PAGE_TYPE_KEY);
        if (pageType == 0) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }

        // Must be bound before search() can run, because search() calls getSelectedUsers on it.
        presenter = (SeatUserContract.SeatUserAction) ((App) getApplication()).bindPresenter(OnlineUserPresenter.class, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RoomUserAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.etSearchContent.setHint(R.string.text_Enter_the_yonghu_nickname_or_ID_to_search);
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key event. event is null
                // for plain editor actions, hence the null check. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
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
                // Swaps controls by content: empty text shows Cancel and hides clear and Search;
                // any text, even spaces only, shows clear and Search and hides Cancel.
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
        // All three buttons report to accept(View), which dispatches by view id.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSearch, this);
        ClickUtils.clicks(binding.ivContentClear, this);

        // Starts with the failed view hidden and sets the text that search() shows through
        // showEmpty.
        binding.failedView.hide();
        binding.failedView.setEmptyText(getString(R.string.text_no_search_content));
        binding.etSearchContent.requestFocus();
    }

    private void search() {
        // Hides the keyboard first, so it closes even when the input is then rejected.
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);

        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        String content = binding.etSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // Whitespace-only input is cleared, so the text watcher switches back to the Cancel
            // button.
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        keyword = content;

        // A digits-only keyword also tries the user's surfing value, but a number miss still falls
        // through to the nickname check below.
        boolean isIdSearch = MatchUtils.isDigits(content);
        // Cleared before the early returns below, so stale matches never stay on screen.
        searchResults = null;
        List<UserInfo> onlineUsers = presenter.getSelectedUsers();
        // A null or empty source list shows the empty state with zero rows.
        if (onlineUsers == null || onlineUsers.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
            return;
        }
        List<UserInfo> temp = new ArrayList<>();
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // Example with keyword "12": a user whose surfing is 81234 matches by number, and a user
        // whose surfing is 999 still matches if the nickname contains "12". Keyword "Ann" matches
        // nickname "joANNa", because both sides are lowercased.
        for (UserInfo userInfo : onlineUsers) {
            //过滤房主
            if (userInfo.getUserId() == roomInfo.getUserId()) {
                continue;
            }

            if (isIdSearch && String.valueOf(userInfo.getSurfing()).contains(keyword)) {
                temp.add(userInfo);
            } else if (userInfo.getNickName().toLowerCase().contains(keyword.toLowerCase())) {
                temp.add(userInfo);
            }
        }
        // No matches: the adapter redraws with zero rows, since searchResults is still null, and
        // the empty view shows.
        if (temp.size() == 0) {
            adapter.notifyDataSetChanged();
            binding.failedView.showEmpty();
            return;
        }
        // Matches are published before hiding the empty view and redrawing, so getItemCount sees
        // the new list.
        searchResults = temp;
        binding.failedView.hide();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSeatUsers(List<UserInfo> onlineUsers) {

    }

    @Override
    public void showSeatUser(UserInfo userInfo) {

    }

    @Override
    public void showSeatCount(int count) {

    }

    @Override
    public void accept(View view) throws Exception {
        // The clear button only empties the box; Cancel empties it and closes the screen; Search
        // runs the same path as the keyboard action.
        int id = view.getId();
        if (id == R.id.iv_content_clear) {//清空搜索框
            binding.etSearchContent.setText("");
        } else if (id == R.id.tv_cancel) {//取消
            binding.etSearchContent.setText("");
            finish();
        } else if (id == R.id.tv_search) {//搜索
            search();
        }
    }

    //用户列表
    public class RoomUserAdapter extends RecyclerView.Adapter<BaseSearchHolder> {
        /**
         * Posts a UserFollowEvent for the user and changes no local state. Room-user rows use it.
         */
        public static void sendInvite(UserInfo user) {
            EventBus.getDefault().post(new UserFollowEvent(user));
        }

        /**
         * Posts the same event type as sendInvite, then sets the user's invite-mic flag and
         * redraws all rows through the outer adapter field, so the row can reflect the new flag.
         */
        private void inviteToMic(UserInfo user) {
            //发送邀请用户
            EventBus.getDefault().post(new UserFollowEvent(user));
            user.setInviteMic(true);
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null result list counts as zero rows, which lets notifyDataSetChanged run safely
            // before any search succeeds.
            return searchResults == null ? 0 : searchResults.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseSearchHolder baseViewHolder, int i) {
            // Binds the user at this position, then asks the holder to highlight the current
            // keyword.
            baseViewHolder.bind(searchResults.get(i), i);
            baseViewHolder.highlightSearch(keyword);
        }

        @NonNull
        @Override
        public BaseSearchHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The holder type comes from pageType, not from the view type argument, so every row
            // on one page uses the same layout.
            switch (pageType) {
                case PAGE_TYPE_INVITE: {
                    RoomInviteMicBinding2 binding = RoomInviteMicBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new UserGridHolder(binding, user -> inviteToMic(user));
                }
                case PAGE_TYPE_ROOM_USER: {
                    RoomManagerAndHostBinding binding = RoomManagerAndHostBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new RoomAdminHolder(binding, user -> sendInvite(user));
                }
            }
            return null;
        }
    }

}

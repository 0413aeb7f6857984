/*
 * Shows a friend picker: a sorted friend list with sticky letter headers, a side index bar and a
 * search box, plus a horizontal strip of the friends picked so far. friendList is the displayed
 * list; search, showAllFriends and the event handlers clear and refill it in place, and
 * FriendAdapter reads it on every bind. selectedList holds the picked beans, and each bean's
 * select flag drives its check icon, so both adapters are notified whenever either changes.
 * initViews wires the views and then calls the FriendApplyListChangedEvent handler directly to
 * load the list and apply the preselected ids. Submit returns the picked user ids joined by commas
 * under "names" with RESULT_OK.
 */
package app.friend2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostFriendSelectedBinding;
import app.binding.ItemRelationHeaderBinding;
import app.binding.PostFriendBinding;
import app.binding.PostFriendBinding2;
import app.event3.UserTitleRemovedEvent;
import app.event3.UserRemarksEvent;
import app.event3.UserTitleEvent;
import app.holder.BindingViewHolder;
import app.manager2.FriendListManager;
import app.model.FriendApplyListChangedEvent;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SoftKeyboardWatcher;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import ui.base.ViewBindingFragment;

/**
 * Implements Consumer<View> to handle the back and submit clicks itself, and the keyboard listener
 * so that hiding the keyboard can restore the list.
 */
public class FriendSelectFragment extends ViewBindingFragment<PostFriendBinding2> implements Consumer<View>, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    /**
     * Null until the first search or showAllFriends call; FriendViewHolder highlights this text
     * inside each shown name.
     */
    public String searchKeyword;
    public FriendAdapter friendAdapter;
    public SelectedAdapter selectedAdapter;

    public LinearLayoutManager layoutManager;
    /**
     * Cleared and refilled in place and never reassigned, so FriendAdapter always reads the same
     * list object.
     */
    public List<FriendInfoBean> friendList = new ArrayList<>();
    /**
     * Created in initViews and set to null in onDestroy; entries appear in the order they were
     * picked.
     */
    public List<FriendInfoBean> selectedList;

    public final int maxSelectCount = 99;
    public String permissionUids;
    public int permissionType;
    /**
     * Makes sure the preselected uids are applied only on the first list load, not on later
     * reloads.
     */
    private boolean preselectionApplied;

    public FriendSelectFragment() {
    }

    public static FriendSelectFragment newInstance() {
        return new FriendSelectFragment();
    }

    @Override
    public PostFriendBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return PostFriendBinding2.inflate(inflater, parent, false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews() {
        registerEventBus();
        // Missing extras fall back to 1 and "", and an empty uid string preselects nobody.
        permissionType = loadingDialog.getExtras().getInt("TYPE_PERMISSOIN", 1);
        permissionUids = loadingDialog.getExtras().getString("PERMISSOIN_UIDS", "");
        binding.rvSelectFriend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectedList = new ArrayList<>();
        selectedAdapter = new SelectedAdapter();
        binding.rvSelectFriend.setAdapter(selectedAdapter);

        // Kept in a field so the side bar listener can call scrollToPositionWithOffset on it.
        layoutManager = new TryLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewRelationWall.setLayoutManager(layoutManager);

        friendAdapter = new FriendAdapter();

        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.tvSubmit, this);
        // The same adapter drives both the rows and the sticky headers, so header ids and rows
        // come from the same friendList.
        binding.recyclerViewRelationWall.addItemDecoration(new StickyHeaderDecoration(friendAdapter));
        binding.recyclerViewRelationWall.setAdapter(friendAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box restores the full list; any other edit filters on the untrimmed
                // text at each keystroke.
                if (editable.length() == 0) {
                    showAllFriends();
                } else {
                    search(editable.toString());
                }

            }
        });

        // Scrolls the first friend whose index equals the tapped letter to the top (offset 0); if
        // no friend has that letter, the list does not move.
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            if (getFriendList() == null || getFriendList().size() == 0)
                return;
            for (int i = 0; i < getFriendList().size(); i++) {
                if (getFriendList().get(i).getPinYinIndex().equals(index)) {
                    getLayoutManager().scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCod, KeyEvent keyEvent) {
                String inputStr = textView.getText().toString().trim();
                // Handles both the IME search action and a hardware Enter key, this time with the
                // trimmed text; returning true consumes the event.
                if (keyCod == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search(inputStr);
                    return true;
                }
                return false;
            }
        });
        binding.sideBar.setIndexItems("☆", "A", "B", "C", "D", "E", "F", "G", "H", "I"
                , "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X"
                , "Y", "Z", "#");

        SoftKeyboardWatcher.listen(getActivity(),this);
        // Calls the handler directly instead of posting an event, so the first list load and the
        // preselection happen as soon as the views exist.
        onEvent(new FriendApplyListChangedEvent());
    }

    List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Serves friendList rows and also acts as the StickyHeaderAdapter, so rows with the same
     * header id are grouped under a single header.
     */
    public class FriendAdapter extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {
        // Header id: 567 covers the starred entry and out-of-range positions; an empty letter reuses the previous item's header
        @Override
        public long getHeaderId(int position) {
            if (getFriendList() == null || getFriendList().size() == 0)
                return 567;
            if (getFriendList().size() <= position)
                return 567;
            // Starred entries all share the fallback id, so they form one group no matter what
            // follows.
            if ("☆".equalsIgnoreCase(getFriendList().get(position).getPinYinIndex()))
                return 567;
            String letter = getFriendList().get(position).getPinYinIndex();
            // An empty index walks back recursively to the nearest earlier row that has a letter,
            // so unlettered rows join the group above them; a run of empties at the start gets the
            // fallback id.
            if (TextUtils.isEmpty(letter)) {
                if (position > 0) {
                    return getHeaderId(position - 1);
                } else {
                    return 567;
                }
            }
            // The id is the char code of the first letter, so "B" and "Bx" both give 66 and share
            // one header.
            return letter.charAt(0);
        }

        @Override
        public int getItemCount() {
            return getFriendList() == null ? 0 : getFriendList().size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(getFriendList().get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(PostFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new IndexViewHolder(ItemRelationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
            // The header shows the index text of the row it is bound for, so a group's title is
            // its own letter, or "☆".
            holder.bind(getFriendList().get(position), position);
        }
    }


    /**
     * Sticky header row: only the index text is shown, and the icon is always hidden.
     */
    public class IndexViewHolder extends BindingViewHolder<FriendInfoBean, ItemRelationHeaderBinding> {

        public IndexViewHolder(ItemRelationHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendInfoBean data, int position) {
            binding.tvTitle.setText(data.getPinYinIndex());
            binding.ivIcon.setVisibility(View.GONE);
        }
    }


    List<FriendInfoBean> getSelectedList() {
        return selectedList;
    }

    public class FriendViewHolder extends BindingViewHolder<FriendInfoBean, PostFriendBinding> {

        public FriendViewHolder(PostFriendBinding viewBinding) {
            super(viewBinding);
        }

        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
        @Override
        public void bind(FriendInfoBean friend, int position) {
            binding.ivPic.setPicByHeadgear(friend.getUser().getHeadPic(), friend.getUser().getUserState(), friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            binding.ivPic.setAuthenticateIcon(friend.getUser().certificateId);
            // A non-empty remark takes the place of the nickname both in the display and in search
            // matching.
            String nickName = TextUtils.isEmpty(friend.getRemarks()) ? friend.getUser().getNickName() : friend.getRemarks();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(nickName);
            try {
                // The match is case-insensitive and only its first occurrence is colored; for the
                // name "Alice" and the keyword "LI", index is 1 and characters 1 to 3 are colored.
                // An empty keyword gives a zero-length span, so nothing visible changes.
                int index = nickName.toLowerCase().indexOf(getSearchKeyword().toLowerCase());
                if (index != -1)
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.online_text_color)), index, index + getSearchKeyword().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvUserName.showPlainName(spannableString, friend.getUser().isUseRedName());
            binding.tvCpNum.setText(NumberUtils.format(friend.getFriendIntegral(), 0));

            if (friend.getUser().isOnline()) {
                binding.tvOnline.setVisibility(View.VISIBLE);
                binding.tvOnline.setText("在线");
            } else {
                binding.tvOnline.setVisibility(View.GONE);
            }
            // The icon follows the bean's flag, so it stays correct across rebinds and reloads.
            if (friend.isSelect()) {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_select);
            } else {
                binding.ivSelect.setBackgroundResource(R.mipmap.ic_report_unselect);
            }
            // A new click handler is set on every bind and captures this bind's position for
            // notifyItemChanged.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void accept(View view) throws Exception {
                    // The flag is flipped first and list membership then follows it, so the strip
                    // and the icons stay in step.
                    friend.setSelect(!friend.isSelect());

                    getFriendAdapter().notifyItemChanged(position);
                    if (friend.isSelect()) {
                        getSelectedList().add(friend);
                    } else {
                        if (getSelectedList().contains(friend)) {
                            getSelectedList().remove(friend);
                        }
                    }
                    getSelectedAdapter().notifyDataSetChanged();
                    // The strip is hidden whenever nothing is selected; the same rule is repeated
                    // after every change to the selection.
                    FriendSelectFragment.this.binding.rvSelectFriend.setVisibility(getSelectedList().isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Backs the horizontal strip and reports 0 items once selectedList has been set to null.
     */
    public class SelectedAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            return getSelectedList() == null ? 0 : getSelectedList().size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(getSelectedList().get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectedViewHolder(ItemPostFriendSelectedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }


    }

    /**
     * Tapping a picked avatar unselects it. Since its row position in friendList is unknown and
     * the row may be filtered out, the whole friend list is refreshed.
     */
    public class SelectedViewHolder extends BindingViewHolder<FriendInfoBean, ItemPostFriendSelectedBinding> {

        @Override
        public void bind(FriendInfoBean friend, int position) {
            // The avatar is loaded at size 200, with a default oval image used as the placeholder.
            ImageUtil.loadWithContext(getContext(), binding.ivPic, UrlManager.buildImageUrl(friend.getUser().getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void accept(View view) throws Exception {
                    friend.setSelect(false);
                    getSelectedList().remove(friend);
                    getSelectedAdapter().notifyDataSetChanged();
                    getFriendAdapter().notifyDataSetChanged();
                    FriendSelectFragment.this.binding.rvSelectFriend.setVisibility(getSelectedList().isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
        }

        public SelectedViewHolder(ItemPostFriendSelectedBinding viewBinding) {
            super(viewBinding);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Back closes the screen without calling setResult.
        if (id == R.id.ivBack) {
            getActivity().finish();
        } else if (id == R.id.tv_submit) {
            // For picked ids 12 then 7 the result is "12,7", with no trailing comma; an empty
            // selection gives "".
            StringBuilder userIds = new StringBuilder();
            for (int i = 0; i < selectedList.size(); i++) {
                userIds.append(selectedList.get(i).getUserId());
                if (i != selectedList.size() - 1) {
                    userIds.append(",");
                }
            }
            Intent extra = new Intent();
            extra.putExtra("names", userIds.toString());
            getActivity().setResult(getActivity().RESULT_OK, extra);
            getActivity().finish();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // Removal is reported with the size from before the clear, and a full refresh follows once
        // the list is rebuilt.
        friendAdapter.notifyItemRangeRemoved(0, friendList.size());
        friendList.clear();
        List<FriendInfoBean> allFriendsSorted = FriendListManager.getInstance().getAllFriendsSorted();
        for (int i = 0; i < allFriendsSorted.size(); i++) {
            FriendInfoBean friend = allFriendsSorted.get(i);
            String nickName = TextUtils.isEmpty(friend.getRemarks()) ? friend.getUser().getNickName() : friend.getRemarks();
            // An empty keyword, such as a blank search from the keyboard action, matches every
            // friend.
            if (nickName.contains(this.searchKeyword)) {
                friendList.add(friend);
            }

        }
        if (friendList == null || friendList.size() == 0) {
            // An empty result shows the empty state rather than an empty list.
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hide();
        }
        friendAdapter.notifyDataSetChanged();

    }

    @Override
    public void onKeyboardShown(int height) {
    }

    // Restore the full list when the keyboard closes with an empty keyword
    @Override
    public void onKeyboardHidden(int height) {
        // A null keyword means nothing has been searched yet, so hiding the keyboard reloads
        // nothing.
        if (searchKeyword != null) {
            if (TextUtils.isEmpty(searchKeyword)) {
                showAllFriends();
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    void showAllFriends() {
        // Resetting the keyword to "" means no name is highlighted after the rebuild.
        searchKeyword = "";
        friendAdapter.notifyItemRangeRemoved(0, friendList.size());
        friendList.clear();
        // The manager's list is copied before it is added, so later changes to friendList do not
        // touch the manager's list object.
        friendList.addAll(new ArrayList<FriendInfoBean>(FriendListManager.getInstance().getAllFriendsSorted()));
        if (friendList == null || friendList.size() == 0) {
            binding.failedView.showEmpty();

        } else {
            binding.failedView.hide();
        }
        friendAdapter.notifyDataSetChanged();
    }

    String getSearchKeyword() {
        return searchKeyword;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleEvent event) {
        updateFriendTitle(event.userId, event.title);
    }

    private FriendAdapter getFriendAdapter() {
        return friendAdapter;
    }

    private SelectedAdapter getSelectedAdapter() {
        return selectedAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitleRemovedEvent event) {
        // Removing a title is treated as setting it to an empty string.
        updateFriendTitle(event.userId, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent event) {
        updateFriendRemarks(event.userId, event.remarks);
    }

    private void updateFriendTitle(int userId, String title) {
        if (friendList == null || friendList.size() == 0)
            return;
        // There is no break, so every displayed entry with that id is updated; friends filtered
        // out by the current search are skipped.
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setFriendTitle(title);
                friendAdapter.notifyItemChanged(i);
            }
        }
        binding.rvSelectFriend.setVisibility(getSelectedList().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateFriendRemarks(int userId, String remarks) {
        if (friendList == null || friendList.size() == 0)
            return;
        // As with titles, only entries in the current displayed list get the new remark.
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == userId) {
                friendList.get(i).setRemarks(remarks);
                friendAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyListChangedEvent event) {
        friendAdapter.notifyItemRangeRemoved(0, friendList.size());
        friendList.clear();
        friendList.addAll(new ArrayList<FriendInfoBean>(FriendListManager.getInstance().getAllFriendsSorted()));
        if (friendList == null || friendList.size() == 0) {
            binding.failedView.showEmpty();

        } else {
            binding.failedView.hide();
        }
        friendAdapter.notifyDataSetChanged();

        // An empty uid string splits to [""], which matches no user id. The preselected ids are
        // applied only on the first event.
        if (!preselectionApplied) {
            preselectionApplied = true;
            // "12,34" splits to ["12","34"], and each id is compared with the string form of every
            // displayed friend's userId; matches are flagged and appended to selectedList.
            String[] uids = permissionUids.split(",");
            for (int i = 0; i < uids.length; i++) {
                for (int j = 0; j < friendList.size(); j++) {
                    if (uids[i].equals(String.valueOf(friendList.get(j).getUserId()))) {
                        friendList.get(j).setSelect(true);
                        selectedList.add(friendList.get(j));
                    }
                }
            }
        }
        // Runs on every reload, not only after the preselection, so the strip's visibility always
        // matches selectedList.
        selectedAdapter.notifyDataSetChanged();
        binding.rvSelectFriend.setVisibility(getSelectedList().isEmpty() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selectedList != null) {
            // After this, SelectedAdapter reports 0 items instead of reading a list that no longer
            // exists.
            selectedList = null;
        }
    }
}

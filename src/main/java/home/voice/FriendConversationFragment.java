/*
 * Loads the IM's conversations through RongYunManager into the conversations list, which the
 * adapter and the sort both read. showConversations empties and refills that list, sums the unread
 * counts and posts the total. showEntries redraws the header entries from PostMessageHandler, the
 * stored post reminder, FriendManager and the system notification state. The event-bus handlers
 * and onHiddenChanged call these two methods again, so the view follows changes to messages,
 * posts, requests and conversations. Delete mode lives in selectedIds: while it is non-null, rows
 * show a check and a tap picks a row instead of opening the chat.
 */
package home.voice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.moment.activity.MomentListActivity;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.FragmentFriendListBinding;
import app.binding.FriendListContentBinding;
import app.dialog4.ActivityDialog;
import app.dialog4.SortDialog;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.lantaren.event.UnReadCountEvent;
import app.manager2.ConversationListManager;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.SafeNumbers;
import callback.ResultCallback;
import event.PostUpdateEvent;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import postevent.PostRemindEvent;
import ui.model.EmptyEventB;
import ui.model.FriendApplyRefreshEvent;
import moment2.PostMessageHandler;
import ui.base.ViewBindingFragment;

/**
 * The private conversations (home "messages" tab and FriendListActivity): newest first, each with
 * the partner's avatar, name and unread count; a tap opens the chat. The total unread count goes
 * out as UnReadCountEvent for the tab badge. Above them: moments (clRing, with the unread moment
 * notices and a dot and the poster's avatar for a friend's new post), friend requests
 * (ll_apply_list, with the unread requests) and the friend list (ll_relation). id_sort_type opens
 * SortDialog (the IM's order, or the friend's intimacy or last active time first), iv_clear marks
 * all read and ivDelete starts a delete mode (tvDel, tvExit).
 */
public class FriendConversationFragment extends ViewBindingFragment<FragmentFriendListBinding> {

    /**
     * Bundle key under which newInstance stores the page type and initViews reads it back.
     */
    public static final String KEY_PAGE_TYPE = "pageType";
    /**
     * Passed with 0 to getConversationList on every load; each result replaces the whole list, and
     * no further page is ever fetched.
     */
    public static final int PAGE_SIZE = 100;

    /**
     * Shared by the adapter, the sort and clearUnread; only showConversations changes it, and it
     * clears the list before each refill.
     */
    public final List<Conversation> conversations = new ArrayList<>();
    public ConversationAdapter adapter;
    public int pageType;
    public SortDialog sortDialog;
    /** The conversations picked in delete mode (ivDelete), for tvDel; null out of it. */
    public List<String> selectedIds;

    /**
     * The page type goes into the arguments Bundle, which the framework keeps across fragment
     * recreation.
     */
    public static FriendConversationFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt(KEY_PAGE_TYPE, pageType);
        FriendConversationFragment fragment = new FriendConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentFriendListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFriendListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Falls back to 0 when the fragment was created without arguments.
        pageType = getArguments() != null ? getArguments().getInt(KEY_PAGE_TYPE) : 0;
        // The dialog must exist before the first load, because showConversations reads its sort
        // type.
        sortDialog = new SortDialog(getContext());
        binding.idSortType.setText(sortDialog.getSortLabel());
        sortDialog.setSortListener((name, type) -> {
            binding.idSortType.setText(name);
            // A new sort choice reloads the list, so the order is applied to fresh data.
            loadConversations();
        });
        // Registered here and unregistered in onDestroy; the onEvent methods below fire only in
        // between.
        EventBusUtils.register(this);
        adapter = new ConversationAdapter();
        binding.recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewFriendList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> loadConversations());
        ClickUtils.clicks(binding.clRing, v -> MomentListActivity.start(getContext()));
        ClickUtils.clicks(binding.llApplyList, v -> startActivity(new Intent(getContext(), FriendApplyActivity.class)));
        // The friend list is the relation wall with no goods to send.
        ClickUtils.clicks(binding.llRelation, v -> AppNavigator.openRelationWall(getContext(), null, 0, 0));
        ClickUtils.clicks(binding.idSortType, v -> sortDialog.show());
        ClickUtils.clicks(binding.ivClear, v -> clearUnread());
        ClickUtils.clicks(binding.ivDelete, v -> setDeleteMode(true));
        ClickUtils.clicks(binding.tvExit, v -> setDeleteMode(false));
        ClickUtils.clicks(binding.tvDel, v -> deleteSelected());
        // With the system's notifications off, tv_notify_state offers their settings.
        ClickUtils.clicks(binding.tvNotifyState, v -> new ActivityDialog(requireActivity()).show());
        // Both parts are filled once here, and the event handlers refresh them later.
        loadConversations();
        showEntries();
    }

    /**
     * The friend's new post the server reminded of (SystemMessageHandler, 90003), until the moment
     * list has shown it (MomentListActivity.checkPostRemind); null if none.
     */
    public static PostSendMessageBean newFriendPost() {
        // The reminder is stored per user, under POST_SEND_REMIND followed by the current user's
        // id.
        PostSendMessageBean remind = JsonUtils.fromJsonToBean(AppPreferences.getInstance().getString(
                AppPreferences.POST_SEND_REMIND + UserSession.getInstance().getUser().userId), PostSendMessageBean.class);
        // A missing entry and one already read both give null.
        return remind == null || remind.isRead() ? null : remind;
    }

    public final void showEntries() {
        // Events and visibility changes can arrive while the view is gone, and then binding is
        // null.
        if (binding == null) {
            return;
        }
        // With 0 notices the badge is hidden, though its text is still set.
        int notices = PostMessageHandler.INSTANCE.getUnreadCount();
        binding.tvCircleNum.setVisibility(notices > 0 ? View.VISIBLE : View.GONE);
        binding.tvCircleNum.setText(String.valueOf(notices));
        PostSendMessageBean post = newFriendPost();
        binding.vRedPoint.setVisibility(post != null ? View.VISIBLE : View.GONE);
        // The avatar needs both a post and its user info, while the red dot needs only the post.
        binding.ivNewHeader.setVisibility(post != null && post.getUserInfo() != null ? View.VISIBLE : View.GONE);
        if (post != null && post.getUserInfo() != null) {
            ImageUtil.loadUrl(binding.ivNewHeader, UrlManager.buildImageUrl(post.getUserInfo().getHeadPath(), 200), R.mipmap.ic_default_main);
        }
        int requests = FriendManager.getInstance().getUnreadApplyCount();
        binding.tvApplyNum.setVisibility(requests > 0 ? View.VISIBLE : View.GONE);
        binding.tvApplyNum.setText(String.valueOf(requests));
        // The notification hint shows only while the system reports notifications off.
        binding.tvNotifyState.setVisibility(AppCommonUtils.areNotificationsEnabled2(requireContext()) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostUpdateEvent event) {
        showEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostRemindEvent event) {
        showEntries();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyRefreshEvent event) {
        showEntries();
    }

    /** A chat message arrived or the requests were read (ChatMessageHandler, FriendApplyFragment). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventB event) {
        // A new message can change both the list and the header counts, so both are redrawn.
        loadConversations();
        showEntries();
    }

    public final void loadConversations() {
        // Both callbacks end in showConversations, and an error is passed as null.
        RongYunManager.getInstance().getConversationList(0, PAGE_SIZE, new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                showConversations(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                showConversations(null);
            }
        });
    }

    public final void showConversations(List<Conversation> list) {
        // The IM answers asynchronously, possibly after the view was destroyed.
        if (binding == null) {
            return;
        }
        // Stops the pull-to-refresh spinner whether or not this load came from a pull.
        binding.refreshLayout.finishRefresh();
        conversations.clear();
        int unread = 0;
        if (list != null) {
            conversations.addAll(list);
            for (Conversation conversation : list) {
                // The total covers every loaded row: rows with 3, 0 and 5 unread give 8, and after
                // an error the list is empty and 0 is posted.
                unread += conversation.getUnreadMessageCount();
            }
        }
        // Intimacy and active time (SortDialog) put the friend with the most first; else the IM's order.
        if (sortDialog.getSortType() > SortDialog.SORT_DEFAULT) {
            // The arguments are swapped to get descending order: intimacy 30 comes before 5.
            // Non-friends score 0, so they fall behind friends with positive values, and equal
            // values keep the IM's order because Collections.sort is stable.
            Collections.sort(conversations, (first, second) -> Long.compare(sortValue(second), sortValue(first)));
        }
        adapter.notifyDataSetChanged();
        // RoomBottomBarPanel listens for this event and shows the same total on its letter badge.
        EventBus.getDefault().post(new UnReadCountEvent(unread));
    }

    /** The partner's intimacy or last active time, as the sort asks; 0 for one who is no friend. */
    public final long sortValue(Conversation conversation) {
        // The target id string is turned into the int key that FriendListManager uses.
        FriendInfoBean friend = FriendListManager.getInstance().getFriend(SafeNumbers.INSTANCE.toInt(conversation.getTargetId()));
        if (friend == null) {
            return 0;
        }
        // Only SORT_INTIMACY uses intimacy; any other sort type that reaches here reads last
        // active time, which is 0 for a friend with no user.
        if (sortDialog.getSortType() == SortDialog.SORT_INTIMACY) {
            return friend.getFriendIntegral();
        }
        return friend.getUser() != null ? friend.getUser().getLastActiveTime() : 0;
    }

    /** iv_clear: every conversation read, and the list and its count shown again. */
    public final void clearUnread() {
        for (Conversation conversation : conversations) {
            // No callback is passed, so a failure goes unreported; the reload below reads the
            // counts as the IM now holds them.
            RongYunManager.getInstance().clearUnreadStatus(conversation.getTargetId(), null);
        }
        loadConversations();
    }

    public final void setDeleteMode(boolean on) {
        // Entering makes a fresh empty list, so picks from an earlier round are gone; leaving sets
        // null, which rows read as normal mode.
        selectedIds = on ? new ArrayList<>() : null;
        binding.tvDel.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.tvExit.setVisibility(on ? View.VISIBLE : View.GONE);
        // Resets the label from a count back to plain delete.
        binding.tvDel.setText(AppCommonUtils.getString2(R.string.delete));
        // Every row must rebind to show or hide its check.
        adapter.notifyDataSetChanged();
    }

    /** tvDel: the picked conversations removed with their messages, and delete mode left. */
    public final void deleteSelected() {
        // selectedIds is non-null only in delete mode, where tvDel is visible; the loop runs
        // before setDeleteMode(false), which drops the list.
        for (String targetId : selectedIds) {
            RongYunManager.getInstance().deleteConversation(targetId, null);
        }
        setDeleteMode(false);
        // Reloads so the deleted rows disappear.
        loadConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the list and the header, as on creation.
        if (!hidden && binding != null) {
            loadConversations();
            showEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationListManager.ConversationChangedEvent event) {
        // A conversation change reloads only the list; the header is left as it is.
        loadConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    public class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(FriendListContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            // Rows read straight from the fragment's conversations list.
            holder.bind(conversations.get(position), position);
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    public class ConversationHolder extends BindingViewHolder<Conversation, FriendListContentBinding> {

        public ConversationHolder(FriendListContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Conversation data, int position) {
            final String targetId = data.getTargetId();
            UserInfo user = UserOrFriendDbUtil.findUser(SafeNumbers.INSTANCE.toInt(targetId));
            if (user != null) {
                binding.tvName.setText(user.getNickName());
                binding.ivPic.setPlainPic(UrlManager.buildImageUrl(user.getHeadPic(), 200), false);
            } else {
                // With no stored user the raw target id stands as the name.
                binding.tvName.setText(targetId);
            }
            // The latest message's preview, worded as the chat's notices word it.
            binding.tvContent.setText(data.getLatestMessage() instanceof BaseChatMessage
                    ? CustomChatHistoryBean.getContentByMessageType((BaseChatMessage) data.getLatestMessage()) : "");
            int unread = data.getUnreadMessageCount();
            binding.tvMessageNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // Counts over 99 are capped: 150 shows "99+", 7 shows "7".
            binding.tvMessageNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // While delete mode is on every row shows the check, marked when this id is picked.
            binding.ivDelSelect.setVisibility(selectedIds != null ? View.VISIBLE : View.GONE);
            binding.ivDelSelect.setSelected(selectedIds != null && selectedIds.contains(targetId));
            binding.getRoot().setOnClickListener(v -> {
                if (selectedIds == null) {
                    // Outside delete mode a tap opens the chat with this target.
                    ChatActivity.startChat(v.getContext(), targetId);
                    return;
                }
                // In delete mode a tap picks the row or lets it go.
                if (!selectedIds.remove(targetId)) {
                    // remove returns false when the id was not picked, so it is added; a second
                    // tap removes it again.
                    selectedIds.add(targetId);
                }
                // The label shows how many are picked, for example the count 2 after two rows are
                // picked.
                FriendConversationFragment.this.binding.tvDel.setText(String.format(AppCommonUtils.getString2(R.string.delete_num), selectedIds.size()));
                // Only this row rebinds, using the position captured when it was bound.
                adapter.notifyItemChanged(position);
            });
        }
    }
}

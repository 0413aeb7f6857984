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
import com.brarito.guigui.moment.activity.MomentListActivity;
import com.brarito.guigui.moment.bean.PostSendMessageBean;
import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentFriendListBinding;
import app.binding.FriendListContentBinding;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.lantaren.event.UnReadCountEvent;
import app.manager2.ConversationListManager;
import app.manager2.FriendManager;
import app.network2.UrlManager;
import app.session.UserSession;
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
 * (ll_apply_list, with the unread requests) and the friend list (ll_relation).
 */
public class FriendConversationFragment extends ViewBindingFragment<FragmentFriendListBinding> {

    public static final String KEY_PAGE_TYPE = "pageType";
    public static final int PAGE_SIZE = 100;

    public final List<Conversation> conversations = new ArrayList<>();
    public ConversationAdapter adapter;
    public int pageType;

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
        pageType = getArguments() != null ? getArguments().getInt(KEY_PAGE_TYPE) : 0;
        EventBusUtils.register(this);
        adapter = new ConversationAdapter();
        binding.recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewFriendList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> loadConversations());
        ClickUtils.clicks(binding.clRing, v -> MomentListActivity.start(getContext()));
        ClickUtils.clicks(binding.llApplyList, v -> startActivity(new Intent(getContext(), FriendApplyActivity.class)));
        // The friend list is the relation wall with no goods to send.
        ClickUtils.clicks(binding.llRelation, v -> AppNavigator.openRelationWall(getContext(), null, 0, 0));
        loadConversations();
        showEntries();
    }

    /**
     * The friend's new post the server reminded of (SystemMessageHandler, 90003), until the moment
     * list has shown it (MomentListActivity.checkPostRemind); null if none.
     */
    public static PostSendMessageBean newFriendPost() {
        PostSendMessageBean remind = JsonUtils.fromJsonToBean(AppPreferences.getInstance().getString(
                AppPreferences.POST_SEND_REMIND + UserSession.getInstance().getUser().userId), PostSendMessageBean.class);
        return remind == null || remind.isRead() ? null : remind;
    }

    public final void showEntries() {
        if (binding == null) {
            return;
        }
        int notices = PostMessageHandler.INSTANCE.getUnreadCount();
        binding.tvCircleNum.setVisibility(notices > 0 ? View.VISIBLE : View.GONE);
        binding.tvCircleNum.setText(String.valueOf(notices));
        PostSendMessageBean post = newFriendPost();
        binding.vRedPoint.setVisibility(post != null ? View.VISIBLE : View.GONE);
        binding.ivNewHeader.setVisibility(post != null && post.getUserInfo() != null ? View.VISIBLE : View.GONE);
        if (post != null && post.getUserInfo() != null) {
            ImageUtil.loadUrl(binding.ivNewHeader, UrlManager.buildImageUrl(post.getUserInfo().getHeadPath(), 200), R.mipmap.ic_default_main);
        }
        int requests = FriendManager.getInstance().getUnreadApplyCount();
        binding.tvApplyNum.setVisibility(requests > 0 ? View.VISIBLE : View.GONE);
        binding.tvApplyNum.setText(String.valueOf(requests));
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
        loadConversations();
        showEntries();
    }

    public final void loadConversations() {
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
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        conversations.clear();
        int unread = 0;
        if (list != null) {
            conversations.addAll(list);
            for (Conversation conversation : list) {
                unread += conversation.getUnreadMessageCount();
            }
        }
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new UnReadCountEvent(unread));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            loadConversations();
            showEntries();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationListManager.ConversationChangedEvent event) {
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
                binding.tvName.setText(targetId);
            }
            // The latest message's preview, worded as the chat's notices word it.
            binding.tvContent.setText(data.getLatestMessage() instanceof BaseChatMessage
                    ? CustomChatHistoryBean.getContentByMessageType((BaseChatMessage) data.getLatestMessage()) : "");
            int unread = data.getUnreadMessageCount();
            binding.tvMessageNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            binding.tvMessageNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.ivDelSelect.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> ChatActivity.startChat(v.getContext(), targetId));
        }
    }
}

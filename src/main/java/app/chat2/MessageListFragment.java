package app.chat2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.login.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.binding.FriendListContentBinding;
import app.binding.RoomConversationListBinding;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.lantaren.event.UnReadCountEvent;
import app.manager2.ConversationListManager;
import app.network2.UrlManager;
import app.util.EventBusUtils;
import app.util.SafeNumbers;
import callback.ResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import ui.base.ViewBindingFragment;

/**
 * The private conversations inside a voice room (the half-screen message list and the
 * "messages" tab of SpeakersAndMessagesDialog): newest first with the partner and unread count.
 * In the room a tap opens the chat over the room; elsewhere it opens the chat screen.
 */
public class MessageListFragment extends ViewBindingFragment<RoomConversationListBinding> {

    public static final int PAGE_SIZE = 100;

    public final List<Conversation> conversations = new ArrayList<>();
    public ConversationAdapter adapter;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public RoomConversationListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomConversationListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        EventBusUtils.register(this);
        adapter = new ConversationAdapter();
        binding.recyclerViewFriendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewFriendList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> loadConversations());
        binding.imgClose.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity instanceof RoomActivity && ((RoomActivity) activity).roomController != null) {
                ((RoomActivity) activity).roomController.closeBottomFragment();
            }
        });
        loadConversations();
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

    public final void openChat(String targetId) {
        Activity activity = getActivity();
        if (activity instanceof RoomActivity && ((RoomActivity) activity).roomController != null) {
            ((RoomActivity) activity).roomController.onItemRemoved(SafeNumbers.INSTANCE.toInt(targetId));
        } else if (activity != null) {
            ChatActivity.startChat(activity, targetId);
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
            binding.getRoot().setOnClickListener(v -> openChat(targetId));
        }
    }
}

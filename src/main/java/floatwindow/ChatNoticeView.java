package floatwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.banner.NotificationBannerView;
import app.binding.ViewChatTopTipBinding;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * Top banner for a private message that arrives while the chat is not open: the sender's
 * avatar, name and message, and the room the sender invites to, if any. A tap opens the chat
 * with the sender; the banner shows and leaves like the other notification banners.
 */
public class ChatNoticeView extends NotificationBannerView {

    public ViewChatTopTipBinding tipBinding;
    public int type;
    public String userId;
    public RoomInfo roomInfo;

    public ChatNoticeView(Context context) {
        super(context);
        removeAllViews();
        tipBinding = ViewChatTopTipBinding.inflate(LayoutInflater.from(context), this, true);
        tipBinding.tvInviteRoom.setVisibility(GONE);
        tipBinding.getRoot().setOnClickListener(this::onClick);
    }

    public void setTitle(String title) {
        tipBinding.tvTitle.setText(title);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        tipBinding.tvContent.setText(content);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPic(String headPic) {
        ImageUtil.loadCircle(tipBinding.ivPic, UrlManager.getImageUrl(headPic));
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomName())) {
            tipBinding.tvInviteRoom.setVisibility(VISIBLE);
            tipBinding.tvInviteRoom.setText(roomInfo.getRoomName());
        } else {
            tipBinding.tvInviteRoom.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(userId)) {
            ChatActivity.startChat(getContext(), userId);
        }
        super.onClick(view);
    }
}

/*
 * Builds the room chat lines shown when users arrive: two HTML strings about newcomers and a
 * RoomMessage for a join event. The RoomMessage's text pieces depend on join.jt. coloredName
 * supplies the escaped, colored nickname for the HTML lines. createImageGetter resolves img tags
 * in such HTML to the app's own resources.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.brarito.guigui.lantaren.bean.RoomMessage;

/**
 * 房间公屏的进房类消息：用户进房行（类型 33，与 RoomMessageManager 里自己进房的行同样组装），
 * 新人上线与"被其他房间拉走"两种 HTML 文字行（由 MxLoginHolder 用 Html.fromHtml 显示）。
 */
public final class RoomJoinMessageBuilder {

    private RoomJoinMessageBuilder() {
    }

    /** 昵称：红名用会员名颜色，否则白色；昵称做 HTML 转义。 */
    private static String coloredName(String nickName, boolean redName) {
        // Masking with 0xFFFFFF drops the alpha byte, so %06X prints exactly six hex digits for
        // the font color.
        int color = AppCommonUtils.getColorValue(redName ? R.color.c_vip_name : R.color.c_ffffff) & 0xFFFFFF;
        // htmlEncode stops characters such as < or & in a nickname from being read as markup. A
        // null nickname becomes empty.
        return String.format("<font color='#%06X'>%s</font>", color, TextUtils.htmlEncode(nickName == null ? "" : nickName));
    }

    /** 新人上线："新人 昵称（小哥哥/小姐姐）上线了"，sex 为 1 时是男性。 */
    public static StringBuilder buildLoginMessage(String nickName, int sex, boolean redName) {
        // Any sex value other than 1, including 0, gets the second label.
        return new StringBuilder("新人 ").append(coloredName(nickName, redName))
                .append(sex == 1 ? "（小哥哥）" : "（小姐姐）").append(" 上线了");
    }

    /** 新人已被其他房间拉走。 */
    public static StringBuilder buildPulledAwayMessage(String nickName, boolean redName) {
        return new StringBuilder("新人 ").append(coloredName(nickName, redName)).append(" 已被其他房间拉走");
    }

    /**
     * 进房行：jt 为 1（个人资料）、2（邀请）时带上来源用户 jn，7（随机匹配）时为"与 某人 随机匹配一起进入房间"，
     * 其余为"某人 进入房间"；首次进房时前面加"首次"提示。
     */
    public static RoomMessage buildJoinRoomMessage(RCUserJoinMessage join) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(RoomMessage.TYPE_JOIN_ROOM);
        message.setJoinUser(join.userInfo);
        // jt and jn are stored unchanged; the switch below only fills in the words placed around
        // the source user.
        message.setJoinRoomType(join.jt);
        message.setJnStr(join.jn);
        // The first-time hint goes in its own field ahead of the other pieces; later joins store
        // an empty string there.
        message.setJoinRoomStr(join.firstJoin ? AppCommonUtils.getString2(R.string.text_for_the_first_time) : "");
        switch (join.jt) {
            case RCUserJoinMessage.KEY_FROM_USER_CENTER:
                message.setJoinRoomStr1("通过");
                message.setJoinRoomStr2("的个人资料进入房间");
                break;
            case RCUserJoinMessage.KEY_FROM_INVITATION:
                message.setJoinRoomStr1("受");
                message.setJoinRoomStr2("邀请进入房间");
                break;
            case RCUserJoinMessage.KEY_MX_RANDOM_MATCH:
                message.setJoinRoomStr1("与");
                message.setJoinRoomStr2("随机匹配一起进入房间");
                break;
            // Other join types set only the first piece; JoinRoomStr2 is left at whatever
            // RoomMessage holds by default.
            default:
                message.setJoinRoomStr1(AppCommonUtils.getString2(R.string.text_enter_the_room));
                break;
        }
        return message;
    }

    /** HTML 里 &lt;img src="名称"&gt; 按应用的 drawable/mipmap 资源名取图，原始大小；找不到时不显示。 */
    public static Html.ImageGetter createImageGetter() {
        return source -> {
            Context context = App.appContext;
            // The name is looked up under drawable first, then mipmap; getIdentifier returns 0
            // when no resource has that name.
            int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier(source, "mipmap", context.getPackageName());
            }
            if (id == 0) {
                // Returning null makes Html leave that image out.
                return null;
            }
            Drawable drawable = context.getResources().getDrawable(id, null);
            // Without bounds the drawable would have zero size in the text. Intrinsic width and
            // height keep its original dimensions.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        };
    }
}

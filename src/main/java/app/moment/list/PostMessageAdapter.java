/*
 * Binds stored post messages to two row layouts chosen by item type: 0 for a like and 1 for a
 * comment. Both types show the sender's head image, name and time plus a preview of the post. The
 * preview is hidden when the post was deleted, and otherwise shows the post text, or the post
 * picture when the text is empty. Comment rows also build a white comment line, prefixed with the
 * reply target's name when there is one, or show fixed deleted-comment text on a tinted
 * background.
 */
package app.moment.list;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

public final class PostMessageAdapter extends BaseMultiItemQuickAdapter<PostMessageBeanTable, BaseViewHolder> {

    public PostMessageAdapter() {
        // Passing null as initial data leaves the base adapter empty until data is set.
        super(null);
        // These ids must match PostMessageBeanTable.getItemType(): 0 maps to the praise layout and
        // 1 to the comment layout.
        addItemType(0, R.layout.item_post_message_praise);
        addItemType(1, R.layout.item_post_message_comment);
        addChildClickViewIds(R.id.ivHeader);
        addChildLongClickViewIds(R.id.cl_partner);
    }

    /**
     * 创建昵称span
     */
    private SpannableString createNameSpan(final String nickName, final MomentUserBean momentUser) {
        // The span comes from PlainClickableSpan, so the name is only coloured and a tap on it
        // does nothing.
        SpannableString buffer = new SpannableString(nickName);
        ClickableSpan   span   = new PlainClickableSpan();
        buffer.setSpan(span, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buffer;
    }

    public final SpannableString createContentSpan(final String text, final int position, String userId, PostMessageBeanTable temp) {
        SpannableString buffer = new SpannableString(text);
        // WhiteClickableSpan paints the text white with no underline and ignores taps.
        ClickableSpan   span   = new WhiteClickableSpan();
        buffer.setSpan(span, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buffer;
    }

    @Override
    public void convert(BaseViewHolder holder, PostMessageBeanTable item) {
        // These views are read before the switch, so both layouts are expected to contain all five
        // ids.
        ShapeImageView headIv      = holder.getView(R.id.ivHeader);
        TextView       contentTv   = holder.getView(R.id.tvUserName);
        TextView       timeTv      = holder.getView(R.id.tvTime);
        ShapeImageView picIv       = holder.getView(R.id.image);
        TextView       dynamicTv   = holder.getView(R.id.tvContent);
        boolean        hasReply;// 是否是回复某人
        SpannableStringBuilder contentBuilder;

        // Item types other than 0 and 1 match no case, so nothing is bound for them.
        switch (item.getItemType()) {
            //点赞
            case 0:
                ImageUtil.loadOriginal(headIv, UrlManager.getImageUrl(item.getUserInfo().getHeadPath()));//用户头像
                contentTv.setText(item.getUserInfo().getNickName());
                timeTv.setText(TimeUtils.formatTime(item.getCreateTime().longValue()));//时间
                // A deleted post hides both preview views. Otherwise the picture shows only when
                // the post text is empty: for example, empty text with a picture path shows the
                // picture.
                if (item.getIsDelPost()){
                    picIv.setVisibility(View.GONE);
                    dynamicTv.setVisibility(View.GONE);
                }else {
                    if (TextUtils.isEmpty(item.getPostContent())) {
                        picIv.setVisibility(View.VISIBLE);
                        dynamicTv.setVisibility(View.GONE);
                        ImageUtil.loadOriginal(picIv,UrlManager.getImageUrl(item.getPostPic()));//动态图片
                    } else {
                        picIv.setVisibility(View.GONE);
                        dynamicTv.setVisibility(View.VISIBLE);
                        dynamicTv.setText(item.getPostContent());//动态文字
                    }
                }
                break;
            //评论
            case 1:
                TextView       commentTv   = holder.getView(R.id.tvComment);
                // createTime is unboxed with longValue(), so it must be non-null here and in the
                // like branch.
                timeTv.setText(TimeUtils.formatTime(item.getCreateTime().longValue()));
                if (item.getIsDelPost()){
                    picIv.setVisibility(View.GONE);
                    dynamicTv.setVisibility(View.GONE);
                }else {
                    if (TextUtils.isEmpty(item.getPostContent())){
                        picIv.setVisibility(View.VISIBLE);
                        dynamicTv.setVisibility(View.GONE);
                        ImageUtil.loadOriginal(picIv,UrlManager.getImageUrl(item.getPostPic()));//动态图片
                    }else {
                        picIv.setVisibility(View.GONE);
                        dynamicTv.setVisibility(View.VISIBLE);
                        dynamicTv.setText(item.getPostContent());//动态文字
                    }
                }

                MomentUserBean user   = item.getUserInfo();      //评论用户
                MomentUserBean toUser = item.getToUserInfo();    //被评论用户

                //评论部分
                contentBuilder = new SpannableStringBuilder();
                hasReply = toUser != null; // 是否是回复某人

                // In comment rows tvUserName shows the commenter's nickname, not the comment text.
                contentTv.setText(user.getNickName());//评论用户昵称

                commentTv.setTextSize(14);
                commentTv.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                // The background is reset on each bind because the deleted-comment branch tints it
                // and rows are reused.
                commentTv.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
                ImageUtil.loadOriginal(headIv, UrlManager.getImageUrl(user.getHeadPath()));//评论用户头像

                // A deleted comment replaces the span line with fixed text, so no reply prefix is
                // built.
                if (item.getIsDelComment()){
                    commentTv.setText(AppCommonUtils.getString2(R.string.text_del_comment));//评论内容
                    commentTv.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_1affffff));
                }else {
                    if (hasReply) { // 表示有回复
                        contentBuilder.append(AppCommonUtils.getString2(R.string.text_reply_1)); // 回复
                        // The reply target's name follows the reply word directly, with no
                        // separator added here.
                        contentBuilder.append(createNameSpan(toUser.getNickName(), toUser)); // **
                    }
                    contentBuilder.append(createContentSpan(item.getCommentContent(), getItemPosition(item), String.valueOf(user.getUserId()), item)); // 回复内容
                    commentTv.setText(contentBuilder);//评论内容
                }

                break;
        }
    }
}

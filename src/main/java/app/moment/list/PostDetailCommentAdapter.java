/*
 * Binds each MomentCommentBean to an item_post_detail_comment row with avatar, nickname, formatted
 * time and a content line built from spans. The content line is an optional reply prefix with the
 * target user's clickable nickname, then the comment text, whose tap asks CommentListener to
 * reply, then a red suffix when the comment failed review. Avatar and nickname taps go to the
 * inherited item child click listener when one is set, and otherwise open the user detail page. A
 * long press on the content reports the row with its cl_partner layout as anchor. The view fields
 * are overwritten on each convert call, so they refer only to the row bound last.
 */
package app.moment.list;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentUserBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import app.adapter.SimpleListAdapter;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;

import span.SafeLinkMovementMethod;

import io.reactivex.functions.Consumer;

/**
 * <p>
 * 动态详情-评论列表adapter
 */
public class PostDetailCommentAdapter extends SimpleListAdapter<MomentCommentBean> {

    /**
     * Callbacks set through setCommentListener; the listener may be absent, and every call site
     * checks for null first.
     */
    public interface CommentListener {

        void onCommentReply(int position, MomentCommentBean commentBean, String userId);

        void onCommentLongPress(int position, MomentCommentBean commentBean, View anchor);
    }

    public final String logTag = "PostDetailCommentAdapter_";

    public ShapeImageView avatarView;
    public TextView        nickNameView;
    public TextView        timeView;
    public TextView        contentView;
    public CommentListener commentListener;

    public PostDetailCommentAdapter() {
        super(R.layout.item_post_detail_comment);
        this.addChildLongClickViewIds(R.id.cl_partner);
        addChildClickViewIds(R.id.commentHeader,R.id.tvNickName);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MomentCommentBean momentCommentBean) {
        super.convert(helper, momentCommentBean);
        avatarView = helper.getView(R.id.commentHeader);
        nickNameView = helper.getView(R.id.tvNickName);
        timeView = helper.getView(R.id.tvTime);
        contentView = helper.getView(R.id.tvComment);
        ConstraintLayout partner = helper.getView(R.id.cl_partner);
        ImageView iv = helper.getView(R.id.iv);

        // Only the row at position 0 shows iv. Other rows use INVISIBLE, which keeps its space so
        // every row lays out the same.
        if (getItemPosition(momentCommentBean) == 0) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.INVISIBLE);
        }

        // user is read without a null check, so every comment must carry a user; toUser may be
        // null.
        MomentUserBean user = momentCommentBean.getUser();
        MomentUserBean toUser = momentCommentBean.getToUser();

        boolean hasReply = toUser != null; // 是否是回复某人

        // Colour and size (14 sp) are set on every bind because row views are reused from other
        // positions.
        contentView.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        contentView.setTextSize(14);

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // 显示昵称
        AppCommonUtils.setNameColor(nickNameView, user.isUseRedName(), R.color.c_7b8ea3);
        nickNameView.setText(user.getNickName());
        // 点击昵称跳转用户详情
        ClickUtils.clicks(nickNameView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // If an item child click listener is set, it gets the click and the profile is not
                // opened here.
                if (dispatchChildClick(view, momentCommentBean)) {
                    return;
                }
                LogUtils2.log(logTag, user.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
            }
        });
        // 头像
        ImageUtil.loadDefault(avatarView, UrlManager.buildImageUrl(user.getHeadPath(),200), R.mipmap.ic_default_main);

        ClickUtils.clicks(avatarView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (dispatchChildClick(view, momentCommentBean)) {
                    return;
                }
                LogUtils2.log(logTag, user.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
            }
        });

        // 回复**
        if (hasReply) { // 表示有回复
            contentBuilder.append(AppCommonUtils.getString2(R.string.text_reply_1)); // 回复
            // Tapping the reply target's nickname opens that user's detail page directly, without
            // going through dispatchChildClick.
            contentBuilder.append(createReplyUserSpan(toUser.getNickName(), toUser)); // **
            contentBuilder.append("："); // :
        }
        // 显示评论内容
        contentBuilder.append(
                createCommentSpan(momentCommentBean.getCommentText(), getItemPosition(momentCommentBean), String.valueOf(user.getUserId()), momentCommentBean)); // 回复内容
        // 被拒绝的审核的提示
        if (momentCommentBean.getState() == 2) {
            // Only state 2 adds the notice, placed after the comment text; other states show the
            // text alone.
            contentBuilder.append(createRejectedSpan(AppCommonUtils.getString2(R.string.verify_no_pass)));
        }
        // ClickableSpan.onClick fires only when the TextView has a movement method that routes
        // touches to its spans.
        contentView.setMovementMethod(new SafeLinkMovementMethod());
        contentView.setText(contentBuilder);

        // 显示时间
        timeView.setText(TimeUtils.formatTime(momentCommentBean.getCreateTime().longValue()));

        // 设置长按
        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (commentListener != null) {
                    // The position is looked up at long-press time rather than bind time, so it
                    // follows later changes to the list.
                    commentListener.onCommentLongPress(getItemPosition(momentCommentBean), momentCommentBean, partner);
                }
                // Returns true to consume the long press even when no listener is set.
                return true;
            }
        });
    }

    /**
     * Builds the review notice: a single span over the whole text paints it in c_fa5959 at a
     * smaller size, with no underline.
     */
    public SpannableString createRejectedSpan(final String text) {
        SpannableString buffer = new SpannableString(text);
        ClickableSpan    span   = new ClickableSpan() {

            @Override
            public void onClick(View view) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_fa5959));
                // TextPaint.setTextSize takes pixels, so 10 is passed through DensityUtils.toPx
                // first.
                ds.setTextSize(DensityUtils.toPx(10.0F));
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length covers the whole string, and an empty string
        // gets a zero-length span.
        buffer.setSpan(span, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buffer;
    }

    /**
     * 创建昵称span
     */
    public final SpannableString createReplyUserSpan(final String nickName, final MomentUserBean momentUser) {
        // momentUser must be non-null, because its id drives the navigation on tap.
        SpannableString buffer = new SpannableString(nickName);
        ClickableSpan   span   = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                LogUtils2.log(logTag, momentUser.toString());
                NewUserDetailActivity.startWithApplyType(getContext(), momentUser.getUserId(), 0, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                ds.setUnderlineText(false);
            }
        };
        buffer.setSpan(span, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buffer;
    }

    /**
     * position, userId and temp are captured when the row is bound, so a tap reports the position
     * the comment had at that time.
     */
    public final SpannableString createCommentSpan(final String commentText, final int position, String userId, MomentCommentBean temp) {
        SpannableString buffer = new SpannableString(commentText);
        ClickableSpan   span   = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                if (commentListener != null) {
                    commentListener.onCommentReply(position, temp, userId);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                ds.setUnderlineText(false);
            }
        };
        buffer.setSpan(span, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return buffer;
    }

    private boolean dispatchChildClick(View view, MomentCommentBean bean) {
        // Returns true only when a listener exists and has been given the click along with the
        // item's current position.
        OnItemChildClickListener childListener = getOnItemChildClickListener();
        if (childListener == null) {
            return false;
        }
        childListener.onItemChildClick(this, view, getItemPosition(bean));
        return true;
    }

    public void setCommentListener(CommentListener commentListener) {
        // May be set to null. The comment-text tap then does nothing, and a long press is still
        // consumed.
        this.commentListener = commentListener;
    }
}

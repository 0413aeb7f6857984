/*
 * Renders a list of comments as a vertical stack of TextViews, one row per comment, each built
 * from spans: the author's nickname, an optional reply word and reply target, a separator, the
 * comment text and, for some rows, a red audit notice. Callers set the list with setList and then
 * call refreshComments, which removes all children and rebuilds them from the list. textViews maps
 * each list position to its row so callers can reach a row later. Taps on a name or on the body go
 * to OnCommentListener, and long presses on a whole row go to OnItemLongClickListener; when a
 * listener is null, its event is ignored.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentUserBean;

import java.util.List;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import span.SafeLinkMovementMethod;

public class CommentsView extends LinearLayout {
    /**
     * Held by reference, so changes to the list show only after the next refreshComments call.
     */
    public List<MomentCommentBean> comments;
    public Context context;
    /**
     * Replaced with a new instance on every non-empty refresh and cleared on an empty one; it is
     * null until the first refresh that has comments.
     */
    public SparseArray<TextView> textViews;
    public OnCommentListener commentListener;
    public OnItemLongClickListener itemLongClickListener;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.context = context;
    }

    public SparseArray<TextView> getTextViews() {
        return textViews;
    }

    public void setList(List<MomentCommentBean> list) {
        this.comments = list;
    }

    public void setOnCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }


    /**
     * Call after setList; a null or empty list leaves the view with no children. The 10 top and
     * bottom margins are given in raw pixels, not dp.
     */
    public void refreshComments() {
        removeAllViews();

        if (comments != null && comments.size() > 0) {
            textViews = new SparseArray<>();
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 10);

            for (int i = 0; i < comments.size(); i++) {
                View view = createCommentView(i);
                if (view == null) {
                    throw new NullPointerException("listview item layout is null, please check getView()...");
                }
                // Rows are added at index i so child order matches list order, which the positions
                // passed to the listeners rely on.
                addView(view, i, layoutParams);
            }
        } else if (textViews != null) {
            textViews.clear();
        }
    }

    /**
     * Expects refreshComments to have created textViews first, because the row is stored there
     * before returning; position must be a valid index into comments.
     */
    public final View createCommentView(final int position) {

        final MomentCommentBean comment = comments.get(position);

        MomentUserBean userBean = comment.getUser();

        final boolean hasReply = comment.getToUser() != null;
        TextView textView = new TextView(context);
        textView.setTextSize(14.0f);
        textView.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With a reply target the row reads author nickname, the reply word, target nickname, " :
        // " and the body. Each name is its own span, so a tap opens the user whose name was
        // tapped.
        if (hasReply) {
            builder.append(createUserSpan(comment.getUser().getNickName(), comment.getUser()));

            builder.append(AppCommonUtils.getString2(R.string.text_reply_1));

            builder.append(createUserSpan(comment.getToUser().getNickName(), comment.getToUser()));
        } else {
            builder.append(createUserSpan(comment.getUser().getNickName(), comment.getUser()));
        }
        builder.append(" : ");
        builder.append(createContentSpan(comment.getCommentText(), position, String.valueOf(comment.getUser().getUserId()), comment));

        // 评论审核不通过会多加的红色提示语
        if (userBean.getUserId() == UserSession.getInstance().getUser().userId
                && comment.getState() == 2) {
            // The notice shows only on the logged-in user's own comments, when the author's id
            // equals the session user's id and the state is 2.
            builder.append(createFailedText(AppCommonUtils.getString2(R.string.text_failed_to_pass_the_audit)));
        }

        textView.setText(builder);
        //去除背景颜色
        textView.setHighlightColor(AppCommonUtils.getColorValue(R.color.transparent));
        // A movement method lets the ClickableSpans receive taps. The transparent highlight set
        // just before stops a tapped span from showing a coloured background.
        textView.setMovementMethod(new SafeLinkMovementMethod());

        // 对单条评论的文本框设置长按监听
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(position, comment, textView);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
        textViews.put(position, textView);
        return textView;
    }

    /**
     * Uses a ClickableSpan whose click does nothing, only to style the whole notice as red 10 dp
     * text, converted to pixels, with no underline.
     */
    public SpannableString createFailedText(final String text) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_fa5959));
                ds.setTextSize(DensityUtils.dp2px(10.0f));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * The span covers the whole nickname and captures userBean, so onUserClick receives that exact
     * user, author or reply target. It is drawn bold without underline.
     */
    public SpannableString createUserSpan(final String text, final MomentUserBean userBean) {
        final SpannableString nickNameSpan = new SpannableString(text);
        nickNameSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onUserClick(userBean);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_7b8ea3));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 0, nickNameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return nickNameSpan;
    }

    /**
     * The span captures position and comment, so onCommentClick gets the row's list index and
     * bean. It overrides the default link style to white without underline, matching the row's
     * text color.
     */
    public SpannableString createContentSpan(final String text, final int position, String userId, final MomentCommentBean comment) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                if (commentListener != null) {
                    commentListener.onCommentClick(position, comment);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                ds.setUnderlineText(false);
            }
        }, 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * 评论监听器
     */
    public interface OnCommentListener {
        /**
         * Called with the author or reply target whose nickname was tapped.
         */
        void onUserClick(MomentUserBean user);

        /**
         * index is the comment's position in the list given to setList.
         */
        void onCommentClick(int index, MomentCommentBean comment);
    }

    /**
     * 评论长按监听器
     */
    public interface OnItemLongClickListener {
        /**
         * view is the row's TextView that was long-pressed.
         */
        void onItemLongClick(int index, MomentCommentBean comment, View view);
    }
}

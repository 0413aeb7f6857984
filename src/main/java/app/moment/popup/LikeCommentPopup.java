/*
 * A fixed-size PopupWindow with like and comment entries, shown to the left of an anchor and
 * vertically centered on it. A click reports the stored list position to the listener. The like
 * label switches between "praise" and "cancel" depending on whether the item is already liked.
 */
package app.moment.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.AppCommonUtils;

import io.reactivex.functions.Consumer;

public class LikeCommentPopup extends PopupWindow implements Consumer<View> {
    public Context context;
    public int popupWidth;
    public int popupHeight;
    public TextView likeText;
    public LikeCommentListener listener;
    /**
     * Set through setPosition before showing; it defaults to 0 and is passed back unchanged in
     * both callbacks.
     */
    public int position;

    /**
     * @param isLike  传的是是否已点赞
     */
    public LikeCommentPopup(Context context, boolean isLike) {
        View likecommentview = LayoutInflater.from(context).inflate(R.layout.dialog_like, null);
        setContentView(likecommentview);
        LinearLayout praiseLayout = likecommentview.findViewById(R.id.ll_like);
        LinearLayout commentLayout = likecommentview.findViewById(R.id.ll_comment);
        ClickUtils.clicks(praiseLayout, this);
        ClickUtils.clicks(commentLayout, this);
        this.context = context;
        // A fixed 200×40 dp size is converted to pixels once. It serves both as the window size
        // and in showAtLeft's position math.
        popupHeight = DensityUtils.dpToPx(40.0F);
        popupWidth = DensityUtils.dpToPx(200.0F);
        setHeight(popupHeight);
        setWidth(popupWidth);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_popup_like);
        update();
        ColorDrawable dw = new ColorDrawable(0); //透明
        setBackgroundDrawable(dw);
        // Must be looked up before setLikeState below, which writes to it.
        likeText = likecommentview.findViewById(R.id.tv_like);
        setLikeState(isLike);
    }

    @Override
    public void accept(View view) throws Exception {
        // Neither branch dismisses the popup, so the listener or caller must close it; unknown ids
        // do nothing.
        switch (view.getId()) {
            case R.id.ll_like:
                if (listener != null) {
                    listener.onLike(position);
                }
                break;
            case R.id.ll_comment:
                if (listener != null) {
                    listener.onComment(position);
                }
                break;
        }
    }

    /**
     * The setters return this for chaining, e.g. new LikeCommentPopup(ctx,
     * false).setPosition(3).setListener(l).showAtLeft(v).
     */
    public LikeCommentPopup setPosition(int position) {
        this.position = position;
        return this;
    }

    public LikeCommentPopup setListener(LikeCommentListener listener) {
        this.listener = listener;
        return this;
    }

    public LikeCommentPopup setLikeState(boolean isLike) {
        // Already liked (true) shows "cancel"; not liked shows "praise".
        if (!isLike) {
            likeText.setText(AppCommonUtils.getString2(R.string.praise));
        } else {
            likeText.setText(AppCommonUtils.getString2(R.string.cancel));
        }
        return this;
    }

    public void showAtLeft(View anchor) {
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // 弹框显示在锚点左侧，计算弹框的x，y轴位置
        int offsetX = location[0] - popupWidth - DensityUtils.dpToPx(10.0F);
        // Example: with the anchor at x=700, y=800 and 100 px tall, popupWidth 600 px, popupHeight
        // 120 px and 10 dp = 30 px, offsetX is 700-600-30=70. offsetY is 800+(100-120)/2=790,
        // using integer division.
        int offsetY = location[1] + (anchor.getHeight() - popupHeight) / 2;
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, offsetX, offsetY);
        // Logs the computed position at error level on every show.
        Log.e("location", offsetX + " -------------------" + offsetY);

    }

    public interface LikeCommentListener {
        void onLike(int position);

        void onComment(int position);
    }
}

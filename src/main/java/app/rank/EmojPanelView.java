/*
 * Shows emoji in a five-column grid and turns a long press into a floating GIF preview that
 * follows the finger across the cells. A long press reaches GifDragTouchListener.onItemLongPress,
 * which sets the panel's dragging flag, shows the preview in a window and snapshots the screen
 * position of each visible cell. While dragging is set the panel intercepts touches, so moves
 * reach the same listener, which hit-tests the snapshot and swaps the preview; up or cancel clears
 * the flag, the preview and the snapshot. Taps and presenter results go out through the
 * GifPanelCallback set with setGifPanelCallback, and locked taps open a membership prompt.
 */
package app.rank;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.main.view.GifView;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.hjq.toast.Toaster;

import app.contract4.EmojContract;
import app.dialog2.MembershipDetailDialog;
import app.room.presenter.EmojiPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public class EmojPanelView extends EasyRecyclerAndHolderView implements EmojContract.EmojView {
    /**
     * Set by a long press and cleared on up or cancel; onInterceptTouchEvent returns it so a drag
     * keeps the gesture on the panel.
     */
    public boolean dragging;
    public final GifDragTouchListener dragListener;
    /**
     * Receiver for taps and presenter results; it may be null, and each use checks for that first.
     */
    public GifPanelView.GifPanelCallback callback;
    public EmojContract.EmojAction presenter;
    /**
     * Built on the first prompt for a non-VIP user and reused afterwards.
     */
    public MembershipDetailDialog vipDialog;


    public EmojPanelView(@NonNull Context context) {
        super(context);
        // Hands this view to the presenter as its EmojView.
        presenter = new EmojiPresenter(this);
        dragListener = new GifDragTouchListener(context);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        withHolderFactory(new EmojAdapterFactory(this));

        // The drag listener is also the panel's own touch listener, so events the panel intercepts
        // during a drag reach its onTouch.
        setOnTouchListener(dragListener);
        // Five columns; EmojSpacingDecoration assumes the same count when it derives each cell's
        // column from its position.
        setGridLayoutCount(5);

        getRecyclerView().addItemDecoration(new EmojSpacingDecoration());
    }

    /**
     * These static accessors let the holder and both listeners in this package reach the panel's
     * state.
     */
    public static GifPanelView.GifPanelCallback getGifCallback(EmojPanelView panel) {
        return panel.callback;
    }

    public static GifDragTouchListener getDragListener(EmojPanelView panel) {
        return panel.dragListener;
    }

    public static EmojContract.EmojAction getPresenterOf(EmojPanelView panel) {
        return panel.presenter;
    }

    public static void setDragging(EmojPanelView panel, boolean dragging) {
        panel.dragging = dragging;
    }

    public static void promptMembership(EmojPanelView panel) {
        panel.showMembershipPrompt();
    }


    @Override
    public void showEmojCount(int code) {

    }

    @Override
    public void showEmojList(Map<String, List<EmojInfo>> emojList) {

    }

    /**
     * Forwards a send result to the callback; ignored when none is set.
     */
    @Override
    public void showEmojSent(int emojId, int result) {
        if (callback != null) {
            callback.onResultReceived(emojId, result);
        }
    }

    @Override
    public void showEmojError(int code) {
        if (callback != null) {
            callback.onCodeChanged(code);
        }
    }



    /**
     * Column = adapter position % 5. Each column gets 6 dp of horizontal spacing, split so the
     * outer edges get 5 dp: column 0 is 5 + 1, column 2 is 3 + 3, column 4 is 1 + 5, and every
     * cell gets 5 dp below. A view with no adapter position (-1) gives remainder -1 in Java,
     * matches no branch and is left unchanged.
     */
    public class EmojSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacingXS = DensityUtils.dpToPx(1);
        public int spacingS = DensityUtils.dpToPx(2);
        public int spacingM = DensityUtils.dpToPx(3);
        public int spacingL = DensityUtils.dpToPx(4);
        public int spacingXL = DensityUtils.dpToPx(5);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 5 == 0) {
                outRect.left = spacingXL;
                outRect.right = spacingXS;
                outRect.bottom = spacingXL;
            }

            if (parent.getChildAdapterPosition(view) % 5 == 1) {
                outRect.left = spacingL;
                outRect.right = spacingS;
                outRect.bottom = spacingXL;
            }

            if (parent.getChildAdapterPosition(view) % 5 == 2) {
                outRect.left = spacingM;
                outRect.right = spacingM;
                outRect.bottom = spacingXL;
            }

            if (parent.getChildAdapterPosition(view) % 5 == 3) {
                outRect.left = spacingS;
                outRect.right = spacingL;
                outRect.bottom = spacingXL;
            }

            if (parent.getChildAdapterPosition(view) % 5 == 4) {
                outRect.left = spacingXS;
                outRect.right = spacingXL;
                outRect.bottom = spacingXL;
            }
        }
    }


    /**
     * Owns the floating preview: a GifView added to the window manager as an overlay, whose tag
     * holds the GIF path it currently shows.
     */
    public class GifDragTouchListener implements OnTouchListener {
        public final Context context;
        public final WindowManager windowManager;
        public final WindowManager.LayoutParams previewParams;
        public final int previewWidth;
        public final int previewHeight;
        public final int[] parentLocation;
        /**
         * Screen position and GIF path of each cell visible at the long press; filled by
         * onItemLongPress, read by ACTION_MOVE, cleared on up or cancel.
         */
        public final List<Pair<String, Point>> itemPositions;
        /**
         * Negative, so the preview sits this extra distance above the item's top edge.
         */
        public final int previewOffsetY;
        /**
         * Cached at the long press from the recycler and the pressed item; the move hit-test uses
         * itemWidth and itemHeight for every cell, so all cells are taken to share the pressed
         * item's size.
         */
        public int parentWidth;
        public int itemWidth;
        public int itemHeight;
        public GifView previewView;

        public GifDragTouchListener(Context context) {
            previewWidth = DensityUtils.dpToPx(116);
            previewHeight = DensityUtils.dpToPx(135);
            previewOffsetY = DensityUtils.dpToPx(-15);
            parentLocation = new int[2];
            itemPositions = new ArrayList<>();

            this.context = context;
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            previewParams = new WindowManager.LayoutParams();
            // Not touchable or focusable, so the overlay never takes the drag's touches or focus
            // away from the panel.
            previewParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            previewParams.format = PixelFormat.TRANSLUCENT;
            previewParams.width = previewWidth;
            previewParams.height = previewHeight;
            // Top-left gravity makes x and y offsets from the top-left corner, matching the raw
            // screen coordinates used here.
            previewParams.gravity = Gravity.TOP | Gravity.LEFT;
        }

        /**
         * Starts a drag: places the preview over the pressed item, then pairs each visible child
         * with its GIF path for hit-testing. The loop runs last - first + 1 times, e.g. first 10
         * and last 24 give 15 children, and child i is matched to adapter position first + i.
         * Returns true so the long press is consumed.
         */
        public boolean onItemLongPress(RecyclerView parent, View itemView, int pos) {
            dragging = true;
            EmojInfo emojInfo = (EmojInfo) getItem(pos);
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);
            parent.getLocationOnScreen(parentLocation);
            parentWidth = parent.getWidth();
            itemWidth = itemView.getWidth();
            itemHeight = itemView.getHeight();
            showPreview(emojInfo.getAnim(), location);

            // The cast requires a GridLayoutManager on the recycler.
            GridLayoutManager layoutManager = (GridLayoutManager) getRecyclerView().getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int visibleCount = lastVisibleItemPosition - firstVisibleItemPosition;

            for (int i = 0; i <= visibleCount; i++) {
                View itemView1 = parent.getChildAt(i);
                if (itemView1 != null) {
                    // location is reused, since showPreview has already consumed the pressed
                    // item's coordinates.
                    itemView1.getLocationOnScreen(location);
                    EmojInfo info = (EmojInfo) getItem(firstVisibleItemPosition + i);
                    Point point = new Point(location[0], location[1]);
                    Pair<String, Point> pair = new Pair<>(info.getAnim(), point);
                    itemPositions.add(pair);
                }
            }
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 判断是否显示预览
            if (previewView == null)
                return false;

            // 移动时处理
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Stops ancestors from taking the gesture over as a scroll while the finger
                    // moves across cells.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float x = event.getRawX();
                    float y = event.getRawY();

                    int size = itemPositions.size();
                    for (int i = 0; i < size; i++) {
                        Pair<String, Point> value = itemPositions.get(i);
                        Point point = value.second;

                        // Hit-test against each cached cell, x inclusive at both edges, y
                        // exclusive; e.g. a 60 x 60 px cell at (100, 400) matches x from 100 to
                        // 160 and y strictly between 400 and 460.
                        if (x >= point.x && x <= point.x + itemWidth) {
                            if (y > point.y && y < point.y + itemHeight) {
                                // Same GIF already shown: returns false without redrawing.
                                if (value.first.equals(previewView.getTag()))
                                    return false;

                                updatePreview(value.first, new int[]{point.x, point.y});
                                return true;
                            }
                        }
                    }

                    // Outside every cell: the overlay is taken down but the view kept, and its tag
                    // cleared so returning to the last cell redraws it.
                    clearPreviewTag();
                    return true;
                // Ends the drag: releases interception, drops the preview view so the next long
                // press builds a new one, and empties the snapshot.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    removePreview();
                    itemPositions.clear();
                    break;
            }

            // Consumes ACTION_DOWN and the end of the gesture while a preview exists.
            return true;
        }

        /**
         * Creates the GifView on first use and removes it from the window before adding it, so it
         * is never added twice, then loads the GIF and tags it with the path onTouch compares
         * against.
         */
        public final void showPreview(String gifPath, int[] location) {
            if (previewView == null) {
                previewView = new GifView(context);
            }

            clampPreviewPosition(location);

            if (previewView.getParent() != null)
                windowManager.removeView(previewView);

            windowManager.addView(previewView, previewParams);
            previewView.setMovieResource(gifPath);
            previewView.setTag(gifPath);
        }

        /**
         * Needs previewView non-null, which onTouch checks first. After clearPreviewTag the view
         * is detached, so it is added back rather than laid out again.
         */
        public final void updatePreview(String gifPath, int[] location) {
            clampPreviewPosition(location);

            if (previewView.getParent() == null) {
                windowManager.addView(previewView, previewParams);
            } else {
                windowManager.updateViewLayout(previewView, previewParams);
            }

            previewView.setMovieResource(gifPath);
            previewView.setTag(gifPath);
        }

        /**
         * x centres the preview on the item and y puts its bottom previewOffsetY above the item's
         * top. E.g. item at x 200, width 60, preview width 116: x = 230 - 58 = 172. Both are kept
         * non-negative, and x is capped at parentWidth - previewWidth / 2.
         */
        public final void clampPreviewPosition(int[] location) {
            previewParams.y = location[1] - previewHeight + previewOffsetY;
            previewParams.x = (location[0] + itemWidth / 2) - previewWidth / 2;

            if (previewParams.y < 0) {
                previewParams.y = 0;
            }

            if (previewParams.x < 0) {
                previewParams.x = 0;
            }

            if (previewParams.x > (parentWidth - previewWidth / 2)) {
                previewParams.x = parentWidth - previewWidth / 2;
            }
        }

        public final void clearPreviewTag() {
            if (previewView.getParent() != null)
                windowManager.removeView(previewView);

            previewView.setTag(null);
        }

        /**
         * Nulling previewView makes onTouch ignore further events until the next long press.
         */
        public final void removePreview() {
            if (previewView.getParent() != null)
                windowManager.removeView(previewView);

            previewView = null;
        }
    }

    public EmojContract.EmojAction getGifPanelPresenter() {
        return presenter;
    }

    /**
     * While a drag is active the panel takes events from its children, so they reach dragListener
     * through the panel's touch listener.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragging;
    }

    /**
     * Each ACTION_UP is also sent to dragListener before normal dispatch, so a drag ends even when
     * a child would have received the up; ACTION_CANCEL takes only the usual path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                LogUtils2.debug("MotionEvent", "ACTION_DOWN");
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                LogUtils2.debug("MotionEvent", "ACTION_MOVE");

            }
            break;
            case MotionEvent.ACTION_UP: {
                LogUtils2.debug("MotionEvent", "ACTION_UP");
                if (dragListener != null) {
                    dragListener.onTouch(null, ev);
                }
            }
            break;
        }

        return super.dispatchTouchEvent(ev);
    }


    public void setGifPanelCallback(GifPanelView.GifPanelCallback gifPanelCallback) {
        callback = gifPanelCallback;
    }

    /**
     * A VIP user hitting a lock lacks the level and gets a toast; anyone else gets the membership
     * dialog, built once and attached to the current activity.
     */
    private void showMembershipPrompt() {
        if (UserSession.getInstance().getUser().vipState) {
            Toaster.show(R.string.text_membership_face_level_low);
            return;
        }
        if (vipDialog == null) {
            vipDialog = new MembershipDetailDialog(getContext());
            vipDialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
        }
        vipDialog.setBannerPosition(7);
        vipDialog.show();
    }

}

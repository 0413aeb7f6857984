/*
 * Adds a draggable floating view to an activity's decor view. Its position is kept in the "config"
 * shared preferences under keys built from name, and dragging it to the lower part of the screen
 * acts as a close gesture. The constructor inflates and attaches the layout with the float view
 * hidden. show restores the saved position and installs the touch handler, which moves the view on
 * drag, snaps it to the left or right edge on release, saves that spot, and calls the listener's
 * onClose when the view is dropped over the bottom tip.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.LogUtils2;

public class DragView {
    public SharedPreferences mSp;
    public Activity activity;
    public View dragRoot;
    public View floatView;
    public View tipContainer;
    public TextView tipText;
    public DragListener listener;

    public String name;

    public int defaultX;
    public int defaultY;

    /**
     * Used both as the pixel distance and as the press time in milliseconds under which a release
     * counts as a click.
     */
    public static final int DRAG_THRESHOLD_PX = 150;

    public DragView(Activity activity, int layoutId,
                    String name,
                    int defaultX,
                    int defaultY) {
        this.activity = activity;
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is passed as parent so layout params are generated for it, but the layout
        // is not attached until addView below.
        dragRoot = LayoutInflater.from(activity).inflate(layoutId, contentView, false);
        floatView = dragRoot.findViewById(R.id.rl_float_view);
        tipContainer = dragRoot.findViewById(R.id.cl_bottom_tip);
        tipText = dragRoot.findViewById(R.id.text_tip);
        contentView.addView(dragRoot);
        mSp = activity.getSharedPreferences("config", Context.MODE_PRIVATE);

        this.name = name;
        this.defaultX = defaultX;
        this.defaultY = defaultY;

        floatView.setVisibility(View.GONE);

    }

    public void hide() {
        dragRoot.setVisibility(View.GONE);
        floatView.setVisibility(View.GONE);
        tipContainer.setVisibility(View.GONE);
    }

    /**
     * Position is set through FrameLayout margins, so the float view's layout params must be
     * FrameLayout.LayoutParams or the cast fails.
     */
    public final void moveTo(int x, int y) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatView.getLayoutParams();
        lp.leftMargin = x;
        lp.topMargin = y;
        floatView.setLayoutParams(lp);
    }

    /**
     * Empty hook called by the touch handler for a short tap. Subclasses override it to react to
     * clicks.
     */
    public void onDragClick() {

    }

    public void show(DragListener call) {
        this.listener = call;
        dragRoot.setVisibility(View.VISIBLE);
        floatView.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Unspecified specs give the float view's natural size, which is needed below to snap it
        // flush against the right edge.
        floatView.measure(w, h);
        int lastx = mSp.getInt(name + "_lastx", defaultX);
        int lasty = mSp.getInt(name + "_lasty", defaultY);
        moveTo(lastx,lasty);
        final int screenWith = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;
        final int floatHeight = floatView.getMeasuredHeight();
        final int floatWidth = floatView.getMeasuredWidth();
        //悬浮窗顶部超过此高度时显示底部的tip
        final int tipViewVisibleHeight = screenHeight / 3 * 2;
        floatView.setOnTouchListener(new View.OnTouchListener() {
            public int lastRawX, lastRawY;
            public long pressTime;
            public long releaseTime;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        lastRawX = (int) motionEvent.getRawX();
                        lastRawY = (int) motionEvent.getRawY();
                        pressTime = System.currentTimeMillis();
                        break;
                    //view的位置坐标
                    case MotionEvent.ACTION_MOVE:
                        int currentRwaX = (int) motionEvent.getRawX();
                        int currentRawY = (int) motionEvent.getRawY();
                        int dx = currentRwaX - lastRawX;
                        int dy = currentRawY - lastRawY;
                        int left = floatView.getLeft();
                        int right = floatView.getRight();
                        int top = floatView.getTop();
                        int bottom = floatView.getBottom();
                        int newTop = top + dy;
                        int newBottom = bottom + dy;
                        int newLeft = left + dx;
                        // Only vertical moves are bounded. A step that would put the top above 0
                        // or the bottom past the screen height is consumed without moving, and
                        // lastRawX and lastRawY keep their old values, so the next event measures
                        // from the last accepted point.
                        if (newTop < 0 || newBottom > screenHeight) {
                            return true;
                        }
                        moveTo(newLeft, newTop);
                        lastRawX = (int) motionEvent.getRawX();
                        lastRawY = (int) motionEvent.getRawY();
                        // This uses the top from before the step just applied.
                        tipContainer.setVisibility(top <= tipViewVisibleHeight ? View.GONE : View.VISIBLE);
                        //hint文字改变
                        if (floatView.getBottom() >= tipContainer.getTop()) {
                            tipText.setText(R.string.text_close_room);
                        } else {
                            tipText.setText(R.string.text_close_room);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        int curLeft = floatView.getLeft();
                        // Snaps to the nearer side: on a 1080 px screen with a 200 px view, a left
                        // of 600 goes to 880 and a left of 400 goes to 0.
                        int nextLeft = curLeft > screenWith / 2 ? screenWith - floatWidth : 0;
                        int nextTop = floatView.getTop();
                        moveTo(nextLeft, nextTop);
                        releaseTime = System.currentTimeMillis();
                        LogUtils2.r("DragView", "startX:" + lastRawX, "startY:" + lastRawY, "lastx:" + nextLeft, "lasty:" + nextTop);
                        // After a drag, lastRawX and lastRawY hold the last move point, so the
                        // distance here is measured from that point.
                        if (Math.abs(motionEvent.getRawX() - lastRawX) < DRAG_THRESHOLD_PX && Math.abs(motionEvent.getRawY() - lastRawY) < DRAG_THRESHOLD_PX) {
                            //只要满足不移动且时间差<150ms
                            if (releaseTime - pressTime < DRAG_THRESHOLD_PX) {
                                onDragClick();
                            }
                        }

                        //保存停留的位置
                        SharedPreferences.Editor editor = mSp.edit();
                        editor.putInt(name + "_lastx", nextLeft);
                        editor.putInt(name + "_lasty", nextTop);
                        editor.apply();

                        //检查屏幕是否完成关闭动作
                        boolean tipVisible = tipContainer.getVisibility() == View.VISIBLE;
                        boolean sizeEnough = floatView.getBottom() >= tipContainer.getTop();
                        boolean listenerNotNull = DragView.this.listener != null;
                        // A close needs the tip to be showing, the view's bottom at or below the
                        // tip's top, and a listener. Clearing the listener afterwards means one
                        // show yields at most one onClose, and the saved spot goes back to the
                        // defaults.
                        if(tipVisible && sizeEnough && listenerNotNull){
                            DragView.this.listener.onClose();
                            //清空以下最后的位置记录x,y的值
                            editor.putInt(name + "_lastx", defaultX);
                            editor.putInt(name + "_lasty", defaultY);
                            editor.apply();
                            //释放listener
                            DragView.this.listener = null;
                        }
                        // The tip is hidden after every release, whether or not a close happened.
                        tipContainer.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
    }

    public void restorePosition() {
        int lastx = mSp.getInt(name + "_lastx", defaultX);
        int lasty = mSp.getInt(name + "_lasty", defaultY);
        moveTo(lastx, lasty);
    }

    public interface DragListener {
        void onClose();
    }
}

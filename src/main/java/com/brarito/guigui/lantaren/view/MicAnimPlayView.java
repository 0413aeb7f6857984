/*
 * Plays a mic-seat emoji animation in one of two stacked children, an SVGAImageView or a PAGView,
 * showing whichever matches the file suffix and hiding the other. playScaledAnim sizes both
 * children, either scaled from the layout size declared in XML or filling the parent. It then
 * sends paths starting with "emoj" to playEmojiAnim, which loads bundled assets, and all other
 * paths to playUrlAnim, which loads remote URLs. The end of playback reaches the registered
 * FinishCallback: with earlyEndTime > 0, onStart is posted after that many milliseconds and the
 * natural end is ignored; otherwise onEnd fires when playback finishes.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;

import app.thread.MainHandler;

import org.libpag.PAGView;

import com.opensource.svgaplayer.SVGACallback;

import app.network2.UrlManager;

import app.util.PagHelper;
import app.util.SvgaLoader;

/**
 * 麦位表情动画播放独立view
 */
public class MicAnimPlayView extends RelativeLayout {
    /**
     * Both children are created in initViews, and each play call makes only one of them visible.
     */
    public SVGAImageView svgaView;
    public PAGView       pagView;

    /**
     * Read from XML in the constructor; -1 when the attribute is absent, otherwise pixels or the
     * platform's match_parent (-1) and wrap_content (-2) constants.
     */
    public int layoutWidth;
    public int layoutHeight;

    public MicAnimPlayView(Context context) {
        this(context, null);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the attributes are read, so both children exist even when attrs is null.
        initViews();

        // The indices 2 and 3 used below are positions in this array, not attribute ids.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.id,
                android.R.attr.background,
                android.R.attr.layout_width,
                android.R.attr.layout_height});
        layoutWidth = a.getLayoutDimension(2, -1);
        layoutHeight = a.getLayoutDimension(3, -1);
        // The TypedArray goes back to the pool and must not be read after this.
        a.recycle();
    }

    /**
     * 播放表情动画
     *
     * @param scale factor applied to the declared layout size; 0 or less fills the parent
     */
    public void playScaledAnim(String urlPath, boolean isLoop, int earlyEndTime, float scale) {
        // Example: a declared 101x80 px with scale 1.5 gives 151x120, because the cast truncates
        // 151.5.
        if (scale > 0) {
            // The existing params object is changed in place and then set again, which requests a
            // new layout.
            ViewGroup.LayoutParams svgLp = svgaView.getLayoutParams();
            svgLp.width = (int) (layoutWidth * scale);
            svgLp.height = (int) (layoutHeight * scale);
            svgaView.setLayoutParams(svgLp);

            ViewGroup.LayoutParams pagLp = pagView.getLayoutParams();
            pagLp.width = (int) (layoutWidth * scale);
            pagLp.height = (int) (layoutHeight * scale);
            pagView.setLayoutParams(pagLp);
        } else {

            // One params instance is shared by both children, so each one fills the parent and is
            // centred in it.
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            svgaView.setLayoutParams(layoutParams);
            pagView.setLayoutParams(layoutParams);
        }

        // urlPath must not be null, or startsWith throws a NullPointerException.
        if (urlPath.startsWith("emoj")) {
            playEmojiAnim(urlPath, isLoop, earlyEndTime);
        } else {
            playUrlAnim(urlPath, isLoop, earlyEndTime);
        }
    }

    /**
     * 播放Emoj表情
     */
    public final void playEmojiAnim(String path, boolean isLoop, int earlyEndTime) {
        // A path ending in neither "svga" nor "pag" changes nothing and never reaches the
        // callback.
        if (path.endsWith("svga")) {
            svgaView.setVisibility(VISIBLE);
            pagView.setVisibility(GONE);
            // Replaces any callback left by an earlier play, so only the current animation can
            // report its end.
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // with an early end time the delayed callback is used instead
                    if (earlyEndTime > 0) {
                        return;
                    }
                    if (mFinishCallback != null) {
                        // Here earlyEndTime is always 0 or less.
                        mFinishCallback.onEnd(earlyEndTime);
                    }
                }

                @Override
                public void onRepeat() {

                }
            });
            SvgaLoader.loadAsset(svgaView, path, false);
            if (mFinishCallback != null) {
                // The delay is counted from load request, not from first frame, since SVGA has no
                // start hook used here; the callback is read when the post runs.
                if (earlyEndTime > 0) {//提前回调回调
                    postEarlyEnd(earlyEndTime);
                }
            }
        } else if (path.endsWith("pag")) {
            svgaView.setVisibility(GONE);
            pagView.setVisibility(VISIBLE);
            // Passes -1 when looping and 1 for a single play.
            PagHelper.setupView(pagView, isLoop ? -1 : 1);
            // Add listen.
            if (mPagListener != null) {
                // Detaching the previous listener keeps an earlier play from posting onStart or
                // firing onEnd for this one.
                pagView.removeListener(mPagListener);
            }
            mPagListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView PAGView) {
                    // For PAG the delay counts from the first frame, unlike the SVGA branch, where
                    // it counts from the load request.
                    if (mFinishCallback != null) {
                        if (earlyEndTime > 0) {
                            //提前回调回调
                            postEarlyEnd(earlyEndTime);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(PAGView PAGView) {
                    // The listener detaches itself, so onEnd fires at most once per play.
                    PAGView.removeListener(this);
                    if (earlyEndTime > 0) {
                        return;
                    }
                    if (mFinishCallback != null) {
                        mFinishCallback.onEnd(earlyEndTime);
                    }
                }

                @Override
                public void onAnimationCancel(PAGView PAGView) {

                }

                @Override
                public void onAnimationRepeat(PAGView PAGView) {

                }

                @Override
                public void onAnimationUpdate(PAGView PAGView) {

                }
            };
            pagView.addListener(mPagListener);
            PagHelper.playAsset(pagView, path);
        }
    }

    /**
     * 播放url动画
     */
    public final void playUrlAnim(String path, boolean isLoop, int earlyEndTime) {

        if (path.endsWith("svga")) {
            svgaView.setVisibility(VISIBLE);
            // In SVGAImageView a loop count of 0 repeats without end.
            svgaView.setLoops(isLoop ? 0 : 1);
            pagView.setVisibility(GONE);
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // with an early end time the delayed callback is used instead
                    if (earlyEndTime > 0) {
                        return;
                    }
                    if (mFinishCallback != null) {
                        mFinishCallback.onEnd(earlyEndTime);
                    }
                }

                @Override
                public void onRepeat() {

                }
            });
            // The stored path is turned into a full image URL before loading.
            SvgaLoader.loadUrl(svgaView, UrlManager.getImageUrl(path));
            if (mFinishCallback != null) {
                if (earlyEndTime > 0) {//提前回调回调
                    postEarlyEnd(earlyEndTime);
                }
            }
        } else if (path.endsWith("pag")) {
            svgaView.setVisibility(GONE);
            PagHelper.setupView(pagView, isLoop ? -1 : 1);
            pagView.setVisibility(VISIBLE);
            if (mPagListener != null) {
                pagView.removeListener(mPagListener);
            }
            // Same listener logic as the asset branch; only the source of the animation differs.
            mPagListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView PAGView) {
                    if (mFinishCallback != null) {
                        if (earlyEndTime > 0) {
                            //提前回调回调
                            postEarlyEnd(earlyEndTime);
                        }
                    }
                }

                @Override
                public void onAnimationEnd(PAGView PAGView) {
                    PAGView.removeListener(this);
                    if (earlyEndTime > 0) {
                        return;
                    }
                    if (mFinishCallback != null) {
                        mFinishCallback.onEnd(earlyEndTime);
                    }
                }

                @Override
                public void onAnimationCancel(PAGView PAGView) {

                }

                @Override
                public void onAnimationRepeat(PAGView PAGView) {

                }

                @Override
                public void onAnimationUpdate(PAGView PAGView) {

                }
            };
            pagView.addListener(mPagListener);
            PagHelper.playFromUrl(pagView, UrlManager.getImageUrl(path));
        }
    }

    public final void initViews() {
        // The overlay does not take clicks itself.
        setClickable(false);
        setEnabled(false);

        LayoutParams params = new LayoutParams(-1, -1);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(params);
        addView(svgaView);

        // Added second, so pagView is drawn above svgaView.
        pagView = new PAGView(getContext());
        pagView.setLayoutParams(params);
        addView(pagView);
    }

    public void stopAnim(){
        svgaView.stopAnimation();
        pagView.stop();
    }

    /**
     * Listener of the latest PAG play, kept so the next play can remove it.
     */
    private PAGView.PAGViewListener mPagListener;

    /**
     * Example: earlyEndTime 1500 runs onStart on the main thread 1.5 s later. The field is read
     * when the runnable runs, so a callback that was replaced or cleared in the meantime is
     * honoured.
     */
    private void postEarlyEnd(int earlyEndTime) {
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                FinishCallback callback = mFinishCallback;
                if (callback != null) {
                    callback.onStart();
                }
            }
        }, earlyEndTime);
    }

    /**
     * Must be called before a play call for the early end to be scheduled, because the check is
     * made when play starts.
     */
    public void setCallback(FinishCallback callback) {
        mFinishCallback = callback;
    }

    /**
     * Public, so callers may also assign it directly; the code reads it only when it needs it.
     */
    public FinishCallback mFinishCallback;

    /**
     * 播放结束回调
     */
    public interface FinishCallback {
        /**
         * Called once the early end time has elapsed.
         */
        void onStart();

        /**
         * 播放结束回调
         */
        void onEnd(int earlyEndTime);
    }
}

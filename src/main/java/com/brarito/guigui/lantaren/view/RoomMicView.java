/*
 * Renders one room mic seat as a ConstraintLayout whose children are all built in code.
 * setRoomType stores the seat's MicInfo, removes all children and picks a builder: room type 2
 * gets a fixed simple layout, and every other type goes through buildConfigLayout with a
 * MicLayoutConfig preset. Builders fill the public view fields used by callers and by the refresh
 * methods, and which fields get filled depends on the layout, hence the null checks. The gift
 * container and mic-hide panel are ViewStubs inflated on first need. refreshMicState swaps between
 * the normal seat and the hide-editing panel, whose click toggles the state and calls
 * refreshMicState again.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.MicLayoutConfig;
import com.opensource.svgaplayer.SVGAImageView;

import app.helper.MicHideHelper;
import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import font.FontType;

import io.reactivex.functions.Consumer;

/**
 * 房间麦位显示view
 */
public class RoomMicView extends ConstraintLayout {
    public static final String TAG = "RoomMicView_";
    // 麦位头像view
    public UserPicView       picView;
    // 麦位动画gif view
    public ImageView         animGifView;
    // 麦位动画结果view
    public ImageView         animResultView;
    // 麦位静音view
    public ImageView         muteView;
    // 礼物显示view
    public ImageView         giftImageView;
    // 麦位隐藏状态view
    public ImageView         micHideStateView;
    // 礼物数量
    public TextView          giftNumView;
    // 麦位编号显示view
    public TextView          micHidePositionView;
    // 麦位名字显示view
    public TextView          micHideNameView;
    // 火焰值
    public TextView          fireNumView;
    // 麦位波圈扩散view
    public WaveView          micWaveView;
    // 麦位名字view
    public MicNameView       nameView;
    // 麦位动画view
    public MicAnimPlayView   animView;
    // 麦位契约标识view
    public SVGAImageView     contractView;
    // 麦位互动礼物动画view
    public SVGAImageView     interactiveGiftView;
    // 麦位状态显示view
    public RoomMicStateView  stateView;
    // 麦位数据源
    public MicInfo           currentMicInfo;
    // 正常麦位布局
    public View              micInfoContainer;
    // 麦位隐藏布局
    public View              micHideContainer;

    // 火焰容器
    public View              fireContainer;
    // 礼物容器
    public View              giftContainer;
    /**
     * Set only by buildConfigLayout when the preset enables the hide panel; ensureMicHideInflated
     * inflates it whenever micHideContainer is still null, so it must be non-null by then.
     */
    public ViewStub          micHideStub;
    /**
     * Set only by buildConfigLayout when the preset enables the gift container;
     * setGiftContainerVisible(true) inflates it while giftContainer is null, so a stub must exist
     * before the gift container is first shown.
     */
    public ViewStub          giftContainerStub;

    /**
     * Construction creates no children: init adds nothing, so every view field stays null until
     * setRoomType runs a builder.
     */
    public RoomMicView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RoomMicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomMicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
    }

    /**
     * 设置火焰值
     *
     * @param num
     */
    public void setFireNum(String num) {
        // fireNumView exists only in config layouts whose preset enables the fire container; in
        // any other layout the value is dropped rather than kept for later.
        if (fireNumView == null) {
            return;
        }
        fireNumView.setText(num);
    }

    /**
     * 刷新送礼数量
     */
    public void setGiftNum(String num) {
        // The count is not stored anywhere: while the gift stub is still uninflated it is dropped,
        // so callers show the container first, as updateGiftState does in case 1.
        if (giftContainer == null) {
            return;
        }
        if (giftNumView == null) {
            return;
        }
        giftNumView.setText(num);
    }

    /**
     * 显示/隐藏礼物容器
     */
    public void setGiftContainerVisible(boolean visible) {
        // Hiding something not yet inflated needs no work, so the stub stays uninflated and
        // creates no views.
        if (giftContainer == null && !visible) {
            return;
        }
        // First show: the ViewStub replaces itself with R.layout.layout_gift_container, and the
        // two ids are looked up in the inflated views. A ViewStub can inflate only once, so the
        // non-null giftContainer left behind is what keeps later calls from reaching inflate
        // again.
        if (giftContainer == null) {
            giftContainerStub.inflate();
            giftContainer = findViewById(R.id.ll_gift_container);
            giftNumView = findViewById(R.id.ftv_gift_num);
        }
        giftContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Inflates the mic-hide panel at most once per built layout and caches its icon, position and
     * name views. A non-null micHideContainer marks it done, and buildConfigLayout resets it to
     * null with each new stub. The toggle click is attached only here, so whether the panel is
     * editable is decided by the room type at first inflation and is not checked again until the
     * next rebuild.
     */
    public final void ensureMicHideInflated() {
        if (micHideContainer != null) {
            return;
        }
        micHideStub.inflate();
        micHideStateView = findViewById(R.id.iv_mic_hide_state);
        micHidePositionView = findViewById(R.id.tv_mic_hide_position);
        micHideNameView = findViewById(R.id.tv_mic_hide_name);
        micHideContainer = findViewById(R.id.ll_mic_hide_container);
        if (MicHideHelper.INSTANCE.isMicHideEditable(RoomManager.getInstance().getRoomType2())) {
            ClickUtils.clicks(micHideContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // 麦位 id 为 -1 时不处理
                    if (currentMicInfo.getMicId() == -1) {
                        return;
                    }
                    // 在显示(1)与隐藏(2)之间切换
                    if (currentMicInfo.getMicShowEditState() == 1) {
                        currentMicInfo.setMicShowEditState(2);
                    } else {
                        currentMicInfo.setMicShowEditState(1);
                    }
                    // Re-renders with editing still on, so the panel stays up: for example state 1
                    // becomes 2, the icon switches to the hide image and the whole seat drops to
                    // 0.3 alpha.
                    refreshMicState(currentMicInfo, currentMicInfo.getMicShowEditState(), true);
                }
            });
        }
    }

    /**
     * 刷新火焰模块显示
     *
     * @param fireState
     */
    public void updateFireState(int fireState) {
        // fireState 2 hides the fire badge, 1 shows it with the current MicInfo profits, 3 resets
        // the number to 0 without changing visibility, and any other value does nothing. Case 1
        // reads currentMicInfo, so setRoomType must have supplied a MicInfo. fireNumView is
        // created together with fireContainer, which is why only the container is checked.
        View container = fireContainer;
        if (container == null) {
            return;
        }
        switch (fireState) {
            case 2:
                container.setVisibility(GONE);
                break;
            case 1:
                container.setVisibility(VISIBLE);
                fireNumView.setText(String.valueOf(currentMicInfo.getProfits()));
                break;
            case 3:
                fireNumView.setText("0");
                break;
        }
    }


    /**
     * 刷新礼物模块的显示/隐藏
     */
    public void updateGiftState(int giftState) {
        // giftState 2 hides the gift container without inflating it; 1 shows it and fills in the
        // MicInfo gift count, or 0 when there is no MicInfo; 3 writes 0 and leaves visibility
        // alone; any other value does nothing.
        switch (giftState) {
            case 2:
                setGiftContainerVisible(false);
                break;
            case 1:
                // Showing comes first so the stub is inflated before setGiftNum runs, since
                // setGiftNum drops the text while the container is uninflated.
                setGiftContainerVisible(true);
                if (currentMicInfo != null) {
                    setGiftNum(String.valueOf(currentMicInfo.getGiffits()));
                } else {
                    setGiftNum(String.valueOf(0));
                }
                break;
            case 3:
                setGiftNum("0");
        }
    }

    /**
     * 刷新麦位状态，编辑麦位隐藏时显示隐藏容器，否则显示正常麦位
     */
    public void refreshMicState(MicInfo micInfo, int micShowState, boolean isEditingMicHide) {
        // A micId of -1 is skipped here and in the hide-panel click handler, so such a seat is
        // never re-rendered by this method.
        if (micInfo.getMicId() == -1) {
            return;
        }
        // micInfoContainer is created only by buildConfigLayout; until one has run, this method
        // does nothing.
        if (micInfoContainer == null) {
            return;
        }
        // Editing mode forces the seat visible even when it is in the hidden state, so the toggle
        // stays tappable. The normal content, the name and the gift container are hidden, and only
        // the hide panel shows.
        if (isEditingMicHide) {
            setVisibility(VISIBLE);
            ensureMicHideInflated();
            micHideContainer.setVisibility(VISIBLE);
            micHideNameView.setText("\u53f7\u9ea6");
            // 显示麦位号
            AppCommonUtils.setMicTag(isEditingMicHide, micHidePositionView, micInfo);
            micInfoContainer.setVisibility(GONE);
            nameView.setVisibility(GONE);
            setGiftContainerVisible(false);
            // 2 为隐藏状态
            if (micShowState == 2) {
                micHideStateView.setImageResource(R.mipmap.ic_mic_state_hide);
                // Dims the whole seat, panel included, to mark a hidden seat while editing.
                setAlpha(0.3f);
            } else {
                micHideStateView.setImageResource(R.mipmap.ic_mic_state_show);
                setAlpha(1f);
            }
            return;
        }
        // Leaving edit mode: the panel is hidden only if it was ever inflated, and the normal
        // content comes back.
        if (micHideContainer != null) {
            micHideContainer.setVisibility(GONE);
        }
        micInfoContainer.setVisibility(VISIBLE);
        nameView.setVisibility(VISIBLE);
        // The gift container is shown only when the room enables gifts; otherwise its current
        // visibility is left as it is, so a container hidden by edit mode stays hidden.
        if (RoomManager.getInstance().getRoomInfoValue().isShowGift()) {
            setGiftContainerVisible(true);
        }
        // State 2 outside edit mode uses INVISIBLE rather than GONE, so the seat keeps its space
        // and neighbouring seats do not shift. Any other state restores full alpha, undoing the
        // 0.3 dimming set while editing.
        if (micShowState == 2) {
            setVisibility(INVISIBLE);
        } else {
            setAlpha(1f);
            setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏麦位显示动画view
     */
    public void hideAnimViews() {
        // The simple layout does not create these three views; only buildConfigLayout does, hence
        // the null checks.
        if (animView != null) {
            animView.setVisibility(GONE);
        }
        if (animGifView != null) {
            animGifView.setVisibility(GONE);
        }
        if (animResultView != null) {
            animResultView.setVisibility(GONE);
        }
    }

    /**
     * Sets the mic data before rebuilding because the layout and later refreshes read
     * currentMicInfo. All children are removed and rebuilt, but fields from the previous layout
     * that the new one does not create are not cleared.
     */
    public void setRoomType(int roomType, MicInfo micInfo) {
        currentMicInfo = micInfo;
        removeAllViews();
        // Mapping: 3 uses the six-mic preset, 4 the ten-mic preset and 2 the simple layout; any
        // other value falls into the default case, listed first, which uses the default preset.
        switch (roomType) {
            default:
                buildDefaultLayout(getContext());
                break;
            case 3:
                buildSixMicLayout(getContext());
                break;
            case 4:
                buildTenMicLayout(getContext());
                break;
            case 2:
                buildSimpleLayout(getContext());
                break;
        }
    }

    // 简单模式麦位
    public final void buildSimpleLayout(Context context) {
        // placeholder
        View placeHolderView = new View(context);
        // The only child pinned just to the parent's top and start with a fixed 180dp size; every
        // other child here is centred on the parent or tied to its edges.
        placeHolderView.setId(View.generateViewId());
        LayoutParams placeHolderParams = new LayoutParams(
                DensityUtils.dp2px(context, 180f),
                DensityUtils.dp2px(context, 180f)
        );
        placeHolderView.setPadding(0, DensityUtils.dp2px(context, 56f), 0, DensityUtils.dp2px(context, 11f));
        placeHolderParams.startToStart = ConstraintSet.PARENT_ID;
        placeHolderParams.topToTop = ConstraintSet.PARENT_ID;
        // mic state view
        RoomMicStateView micStateView = new RoomMicStateView(context);
        micStateView.setId(R.id.mic_state_view);
        LayoutParams micStateViewParams = new LayoutParams(
                DensityUtils.dp2px(context, 80f),
                DensityUtils.dp2px(context, 80f)
        );
        micStateViewParams.startToStart = ConstraintSet.PARENT_ID;
        micStateViewParams.endToEnd = ConstraintSet.PARENT_ID;
        micStateViewParams.topToTop = ConstraintSet.PARENT_ID;
        micStateViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        stateView = micStateView;
        // wave
        WaveView waveView = new WaveView(context);
        waveView.setId(R.id.id_wave_view);
        LayoutParams waveViewParams = new LayoutParams(
                DensityUtils.dp2px(context, 128f),
                DensityUtils.dp2px(context, 128f)
        );
        waveViewParams.startToStart = ConstraintSet.PARENT_ID;
        waveViewParams.endToEnd = ConstraintSet.PARENT_ID;
        waveViewParams.topToTop = ConstraintSet.PARENT_ID;
        waveViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        // The end radius of 64dp is half of the 128dp wave view size, so a circle of that radius
        // centred in the view just touches its edges.
        waveView.setEndRadius(DensityUtils.dp2px(context, 64f));
        waveView.setStartRadius(DensityUtils.dp2px(context, 40f));
        micWaveView = waveView;
        // user pic
        UserPicView userPicView = new UserPicView(context);
        userPicView.setId(R.id.iv_pic);
        LayoutParams userPicViewParams = new LayoutParams(
                DensityUtils.dp2px(context, 120f),
                DensityUtils.dp2px(context, 120f)
        );
        userPicViewParams.startToStart = ConstraintSet.PARENT_ID;
        userPicViewParams.endToEnd = ConstraintSet.PARENT_ID;
        userPicViewParams.topToTop = ConstraintSet.PARENT_ID;
        userPicViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        userPicView.setPicSize(DensityUtils.dp2px(context, 120f));
        picView = userPicView;
        // mic name
        MicNameView micNameView = new MicNameView(context);
        micNameView.setId(R.id.view_mic_name);
        LayoutParams micNameParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        micNameParams.startToStart = ConstraintSet.PARENT_ID;
        micNameParams.endToEnd = ConstraintSet.PARENT_ID;
        micNameParams.topToTop = ConstraintSet.PARENT_ID;
        micNameParams.topMargin = DensityUtils.dp2px(context, 140f);
        nameView = micNameView;
        micNameView.setPadding(DensityUtils.dp2px(context, 2f), 0, DensityUtils.dp2px(context, 3f), 0);
        nameView.setMicNameTextSize(DensityUtils.sp2px(14f));
        // no sound view
        ImageView noSoundView = new ImageView(context);
        noSoundView.setId(R.id.id_iv_mute);
        LayoutParams noSoundViewParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        noSoundViewParams.endToEnd = ConstraintSet.PARENT_ID;
        noSoundViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        noSoundViewParams.setMarginEnd(DensityUtils.dp2px(context, 50f));
        noSoundViewParams.bottomMargin = DensityUtils.dp2px(context, 50f);
        noSoundView.setImageResource(R.mipmap.ic_mic_mute);
        muteView = noSoundView;
        // gift view
        ImageView giftView = new ImageView(context);
        giftView.setId(R.id.id_iv_gift);
        LayoutParams giftViewParams = new LayoutParams(
                DensityUtils.dp2px(context, 80f),
                DensityUtils.dp2px(context, 80f)
        );
        giftViewParams.startToStart = ConstraintSet.PARENT_ID;
        giftViewParams.endToEnd = ConstraintSet.PARENT_ID;
        giftViewParams.topToTop = ConstraintSet.PARENT_ID;
        giftViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        giftImageView = giftView;
        // mic interactive gift
        SVGAImageView micGiftView = new SVGAImageView(context);
        micGiftView.setId(R.id.svga_interactive_gift);
        LayoutParams micGiftViewParams = new LayoutParams(
                DensityUtils.dp2px(context, 120f),
                DensityUtils.dp2px(context, 120f)
        );
        micGiftViewParams.startToStart = ConstraintSet.PARENT_ID;
        micGiftViewParams.endToEnd = ConstraintSet.PARENT_ID;
        micGiftViewParams.topToTop = ConstraintSet.PARENT_ID;
        micGiftViewParams.bottomToBottom = ConstraintSet.PARENT_ID;
        // With setLoops(1) the SVGA player runs an animation once instead of repeating it.
        micGiftView.setLoops(1);
        interactiveGiftView = micGiftView;

        // add all view
        addView(placeHolderView, placeHolderParams);
        addView(micStateView, micStateViewParams);
        addView(waveView, waveViewParams);
        addView(userPicView, userPicViewParams);
        addView(micNameView, micNameParams);
        addView(noSoundView, noSoundViewParams);
        addView(giftView, giftViewParams);
        addView(micGiftView, micGiftViewParams);
    }

    /**
     * Builds a config-driven seat. A RelativeLayout sized from the preset holds the layered seat
     * views, the name view sits below it in this ConstraintLayout, and optional ViewStubs stand in
     * for the gift container and the hide panel. Each size taken from the config is treated as dp
     * and converted with DensityUtils. Both stub branches reset the matching inflated field to
     * null, so lazy inflation runs again for the new children.
     */
    public final void buildConfigLayout(Context context, MicLayoutConfig layoutConfig) {
        RelativeLayout rlMicInfo = new RelativeLayout(context);
        rlMicInfo.setId(R.id.rl_mic_info);
        LayoutParams rlMicInfoParams =
                new LayoutParams(
                        DensityUtils.dp2px(context, layoutConfig.getMicInfoLayoutWidth()),
                        DensityUtils.dp2px(context, layoutConfig.getMicInfoLayoutHeight())
                );
        rlMicInfoParams.startToStart = ConstraintSet.PARENT_ID;
        rlMicInfoParams.topToTop = ConstraintSet.PARENT_ID;
        // With clipping off, any child reaching past the container's bounds is drawn in full
        // instead of being cut at the edge.
        rlMicInfo.setClipChildren(false);
        micInfoContainer = rlMicInfo;
        //<editor-fold desc="正常麦位">

        // state view
        RoomMicStateView roomMicStateView = new RoomMicStateView(context);
        roomMicStateView.setId(R.id.mic_state_view);
        RelativeLayout.LayoutParams roomMicStateViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize())
        );
        roomMicStateViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        stateView = roomMicStateView;
        // wave
        WaveView userPicWaveView = new WaveView(context);
        userPicWaveView.setId(R.id.id_wave_view);
        RelativeLayout.LayoutParams userPicWaveViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getWaveViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getWaveViewSize())
        );
        // The wave view has no alignment rule, so it is placed from the container's top-left by
        // equal left and top margins: an offset of o dp and a size of s dp put its centre at o +
        // s/2 dp from both edges.
        userPicWaveViewParams.setMargins(DensityUtils.dp2px(
                context, layoutConfig.getWaveOffsetViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getWaveOffsetViewSize()),
                0,
                0
        );
        userPicWaveView.setEndRadius(DensityUtils.dp2px(context, layoutConfig.getWaveEndRadius()));
        userPicWaveView.setStartRadius(DensityUtils.dp2px(context, layoutConfig.getWaveStartRadius()));
        micWaveView = userPicWaveView;
        // user pic
        UserPicView userPicView = new UserPicView(context);
        userPicView.setId(R.id.iv_pic);
        RelativeLayout.LayoutParams userPicViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize())
        );
        userPicViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        userPicView.setPicSize(DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize()));
        picView = userPicView;
        // anim play view
        MicAnimPlayView animPlayView = new MicAnimPlayView(context);
        animPlayView.setId(R.id.id_anim_view);
        // Sized like the avatar and centred on it, so animations cover the picture exactly; the
        // interactive gift view below uses the same size.
        RelativeLayout.LayoutParams animPlayViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize())
        );
        animPlayViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        animView = animPlayView;
        // mic interactive gift view
        SVGAImageView micGiftPlayView = new SVGAImageView(context);
        micGiftPlayView.setId(R.id.svga_interactive_gift);
        RelativeLayout.LayoutParams micGiftPlayViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getUserPicViewSize())
        );
        micGiftPlayViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        micGiftPlayView.setLoops(1);
        interactiveGiftView = micGiftPlayView;
        // anim gif and result view
        ImageView animPlayGifView = new ImageView(context);
        animPlayGifView.setId(R.id.id_anim_view_gif);
        RelativeLayout.LayoutParams animPlayGifViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize())
        );
        animPlayGifViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        animGifView = animPlayGifView;
        ImageView animPlayResultView = new ImageView(context);
        animPlayResultView.setId(R.id.id_iv_result);
        RelativeLayout.LayoutParams animPlayResultViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize())
        );
        animPlayResultViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        animResultView = animPlayResultView;
        // no sound view
        ImageView noSoundView = new ImageView(context);
        noSoundView.setId(R.id.id_iv_mute);
        RelativeLayout.LayoutParams noSoundViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getMuteViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getMuteViewSize())
        );
        noSoundViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        noSoundViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        noSoundViewParams.rightMargin = DensityUtils.dp2px(context, layoutConfig.getMuteOffsetSize());
        noSoundViewParams.bottomMargin = DensityUtils.dp2px(context, layoutConfig.getMuteOffsetSize());
        noSoundView.setImageResource(R.mipmap.ic_mic_mute);
        muteView = noSoundView;
        // contract view
        SVGAImageView charmView = new SVGAImageView(context);
        charmView.setId(R.id.id_iv_contract);
        RelativeLayout.LayoutParams charmViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, 30f),
                DensityUtils.dp2px(context, 30f)
        );
        // The 30dp contract badge has no alignment rule, so it sits at the top-left, moved right
        // by the preset offset and down by a fixed 5dp.
        charmViewParams.setMargins(
                DensityUtils.dp2px(context, layoutConfig.getContractOffsetViewSize()),
                DensityUtils.dp2px(context, 5f),
                0,
                0
        );
        contractView = charmView;
        // gift view
        ImageView giftView = new ImageView(context);
        giftView.setId(R.id.id_iv_gift);
        RelativeLayout.LayoutParams giftViewParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize()),
                DensityUtils.dp2px(context, layoutConfig.getMicStateViewSize())
        );
        giftViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        giftImageView = giftView;
        // add all view
        rlMicInfo.addView(roomMicStateView, roomMicStateViewParams);
        rlMicInfo.addView(userPicWaveView, userPicWaveViewParams);
        rlMicInfo.addView(userPicView, userPicViewParams);
        // The fire badge exists only when the preset asks for it; it starts GONE with the text 0
        // and becomes visible through updateFireState(1).
        if (layoutConfig.isShowFireContainer()) {
            LinearLayout llFire = new LinearLayout(context);
            llFire.setId(R.id.ll_fire_container);
            RelativeLayout.LayoutParams lpFireContainer = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(context, 14f)
            );
            // Pinned to the container's end and offset by the preset's top and right margins; the
            // height is a fixed 14dp, while the width wraps the icon and number.
            lpFireContainer.addRule(RelativeLayout.ALIGN_PARENT_END);
            lpFireContainer.setMargins(
                    0,
                    DensityUtils.dp2px(context, layoutConfig.getFireTopSize()),
                    DensityUtils.dp2px(context, layoutConfig.getFireRightSize()),
                    0
            );
            llFire.setBackgroundResource(R.drawable.bg_room_mic_the_fire_value_shape);
            llFire.setGravity(Gravity.CENTER_VERTICAL);
            llFire.setOrientation(LinearLayout.HORIZONTAL);
            llFire.setVisibility(GONE);
            fireContainer = llFire;
            ImageView fireIcon = new ImageView(context);
            fireIcon.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            DensityUtils.dp2px(context, 12f),
                            DensityUtils.dp2px(context, 12f)
                    )
            );
            fireIcon.setPadding(DensityUtils.dp2px(context, 2f), 0, 0, 0);
            fireIcon.setImageResource(R.mipmap.ic_room_mic_fire);
            FontTextView tvFireNum = new FontTextView(context);
            tvFireNum.setId(R.id.tv_fire_num);
            tvFireNum.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ));
            tvFireNum.setPadding(0, 0, DensityUtils.dp2px(context, 4f), 0);
            tvFireNum.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff));
            tvFireNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            tvFireNum.setFontType(FontType.DinBold);
            tvFireNum.setText("0");
            llFire.addView(fireIcon);
            llFire.addView(tvFireNum);
            fireNumView = tvFireNum;
            rlMicInfo.addView(llFire, lpFireContainer);
        }
        rlMicInfo.addView(animPlayView, animPlayViewParams);
        rlMicInfo.addView(micGiftPlayView, micGiftPlayViewParams);
        rlMicInfo.addView(animPlayGifView, animPlayGifViewParams);
        rlMicInfo.addView(animPlayResultView, animPlayResultViewParams);
        rlMicInfo.addView(noSoundView, noSoundViewParams);
        rlMicInfo.addView(charmView, charmViewParams);
        rlMicInfo.addView(giftView, giftViewParams);
        //</editor-fold>

        //<editor-fold desc="mic info view">
        // mic name
        MicNameView micNameView = new MicNameView(context);
        micNameView.setId(R.id.view_mic_name);
        LayoutParams micNameViewParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        micNameViewParams.startToStart = ConstraintSet.PARENT_ID;
        // The name's top is tied to the container's top, not its bottom, so the preset's top
        // margin is measured from the top of the seat: with a container h dp tall, a margin m
        // places the name below the container only when m is at least h.
        micNameViewParams.topToTop = rlMicInfo.getId();
        micNameViewParams.endToEnd = ConstraintSet.PARENT_ID;
        micNameViewParams.topMargin = DensityUtils.dp2px(context, layoutConfig.getMicNameViewTopMargin());
        micNameView.setMaxWidth(DensityUtils.dp2px(context, layoutConfig.getMicNameViewMaxWidth()));
        micNameView.setNameMaxWidth(DensityUtils.dp2px(context, layoutConfig.getMicNameViewMaxWidth()));
        micNameView.setPadding(DensityUtils.dp2px(context, 2f), 0, DensityUtils.dp2px(context, 3f), 0);
        micNameView.setMicNameTextSize(DensityUtils.sp2px(10f));
        nameView = micNameView;
        //</editor-fold>

        // add view group
        addView(rlMicInfo, rlMicInfoParams);
        addView(micNameView, micNameViewParams);

        // The gift stub sits below the name, centred between 14dp side margins with 2dp above.
        // Clearing giftContainer makes the next setGiftContainerVisible(true) inflate this new
        // stub instead of reusing a view that removeAllViews already detached.
        if (layoutConfig.isShowGiftContainer()) {
            // gift container view stub
            ViewStub vsGiftContainer = new ViewStub(context);
            vsGiftContainer.setId(R.id.vs_gift_container);
            LayoutParams vsGiftContainerParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            vsGiftContainerParams.startToStart = ConstraintSet.PARENT_ID;
            vsGiftContainerParams.topToBottom = micNameView.getId();
            vsGiftContainerParams.endToEnd = ConstraintSet.PARENT_ID;
            vsGiftContainerParams.setMargins(
                    DensityUtils.dp2px(context, 14f),
                    DensityUtils.dp2px(context, 2f),
                    DensityUtils.dp2px(context, 14f),
                    0
            );
            vsGiftContainer.setLayoutResource(R.layout.layout_gift_container);
            giftContainerStub = vsGiftContainer;
            giftContainer = null;
            addView(vsGiftContainer, vsGiftContainerParams);
        }
        // The hide stub has no constraints, so ConstraintLayout places it at the top-left, the
        // same corner as the info container, and with the same width it lines up over that
        // container once inflated. Clearing micHideContainer makes ensureMicHideInflated inflate
        // this new stub.
        if (layoutConfig.isShowMicHideContainer()) {
            // mic hide container view stub
            ViewStub vsMicHideContainer = new ViewStub(context);
            vsMicHideContainer.setId(R.id.vs_mic_hide_container);
            LayoutParams vsMicHideContainerParams = new LayoutParams(
                    DensityUtils.dp2px(context, layoutConfig.getMicInfoLayoutWidth()),
                    LayoutParams.WRAP_CONTENT
            );
            vsMicHideContainer.setLayoutResource(R.layout.layout_mic_hide_container_15);
            micHideStub = vsMicHideContainer;
            micHideContainer = null;
            addView(vsMicHideContainer, vsMicHideContainerParams);
        }
    }

    /**
     * The three preset builders differ only in which MicLayoutConfig preset they pass to
     * buildConfigLayout.
     */
    public final void buildDefaultLayout(Context context) {
        buildConfigLayout(context, MicLayoutConfig.getMicConfig());
    }

    public final void buildSixMicLayout(Context context) {
        buildConfigLayout(context, MicLayoutConfig.getSixMicConfig());
    }

    public final void buildTenMicLayout(Context context) {
        buildConfigLayout(context, MicLayoutConfig.getTenMicConfig());
    }
}

/*
 * Bundles the sizes, offsets and three visibility flags that a mic seat layout reads. Values are
 * set only through the all-arguments constructor and exposed only through getters, so a config
 * never changes after creation. Three factories build the six-seat, ten-seat and default variants,
 * each returning a new instance. The ten-seat and default configs share every number and differ
 * only in showMicHideContainer.
 */
package com.brarito.guigui.lantaren.bean;

public class MicLayoutConfig {

    //最外层的布局宽高
    private int micInfoLayoutWidth;
    private int micInfoLayoutHeight;
    //用户头像大小
    private int userPicViewSize;
    //麦位状态大小
    private int micStateViewSize;
    //波纹大小
    private int waveViewSize;
    //波纹开始的半径
    private int WaveStartRadius;
    //波纹结束的半径
    private int WaveEndRadius;
    //波纹相比于外部View的偏移量
    private float waveOffsetViewSize;
    //爱心相比于外部View的偏移量
    private int contractOffsetViewSize;
    //麦位名称相对于外部View距离
    private int micNameViewTopMargin;
    //麦位名称最大宽度
    private int micNameViewMaxWidth;
    //火焰的偏移量
    private int fireTopSize;
    //火焰的偏移量
    private int fireRightSize;
    //禁麦状态偏移量
    private int muteOffsetSize;
    //禁麦状态大小
    private int muteViewSize;

    //是否展示对应的标识
    private boolean showFireContainer;//是否展示火焰
    private boolean showGiftContainer;//是否展示礼物标识
    private boolean showMicHideContainer;//  是否展示清空麦位

    /**
     * The argument order differs from the field order: waveViewSize comes before waveEndRadius,
     * which comes before waveStartRadius, and userPicViewSize comes ninth, after
     * contractOffsetViewSize. Positional callers such as the factories below must follow this
     * order.
     */
    public MicLayoutConfig(int micInfoLayoutWidth, int micInfoLayoutHeight, int micStateViewSize,
                           int waveViewSize, int waveEndRadius, int waveStartRadius,
                           float waveOffsetViewSize, int contractOffsetViewSize,int userPicViewSize, int micNameViewTopMargin, int micNameViewMaxWidth,
                           int fireTopSize, int fireRightSize, int muteOffsetSize, int muteViewSize,
                           boolean showFireContainer, boolean showGiftContainer, boolean showMicHideContainer) {
        this.micInfoLayoutWidth = micInfoLayoutWidth;
        this.micInfoLayoutHeight = micInfoLayoutHeight;
        this.micStateViewSize = micStateViewSize;
        this.waveViewSize = waveViewSize;
        // The two capitalised wave radius fields are assigned without this, which works because
        // the parameters use lowercase names.
        WaveEndRadius = waveEndRadius;
        WaveStartRadius = waveStartRadius;
        this.waveOffsetViewSize = waveOffsetViewSize;
        this.contractOffsetViewSize = contractOffsetViewSize;
        this.userPicViewSize = userPicViewSize;
        this.micNameViewTopMargin = micNameViewTopMargin;
        this.micNameViewMaxWidth = micNameViewMaxWidth;
        this.fireTopSize = fireTopSize;
        this.fireRightSize = fireRightSize;
        this.muteOffsetSize = muteOffsetSize;
        this.muteViewSize = muteViewSize;
        this.showFireContainer = showFireContainer;
        this.showGiftContainer = showGiftContainer;
        this.showMicHideContainer = showMicHideContainer;
    }

    // 六人房麦位配置
    public static MicLayoutConfig getSixMicConfig() {
        // Traced through the constructor: layout 60x60, state view 40, wave view 72, wave radius
        // from 20 to 36, wave offset -6, heart offset 0, avatar 60, name margin 58 and max width
        // 60, fire offsets 6 top and 2 right, mute offset 10 and size 12. All three indicators are
        // hidden.
        return new MicLayoutConfig(60, 60, 40, 72, 36,
                20, -6, 0, 60, 58, 60,
                6, 2, 10, 12,
                false, false, false);
    }

    //十人房麦位配置
    public static MicLayoutConfig getTenMicConfig() {
        // Larger than the six-seat config: layout 72, state view 48, wave view 80, radius from 24
        // to 40, wave offset -4, avatar 72, name margin 62 and width 70, mute offset 12 and size
        // 16. Fire and gift indicators are shown; the clear-seat indicator is hidden.
        return new MicLayoutConfig(72, 72, 48, 80, 40,
                24, -4, 0, 72, 62, 70,
                6, 2, 12, 16,
                true, true, false);
    }

    //默认麦位配置
    public static MicLayoutConfig getMicConfig() {
        // Same numbers as the ten-seat config; the only difference is that showMicHideContainer is
        // true.
        return new MicLayoutConfig(72, 72, 48, 80, 40,
                24, -4, 0, 72, 62, 70,
                6, 2, 12, 16,
                true, true, true);
    }

    public int getContractOffsetViewSize() {
        return contractOffsetViewSize;
    }

    public int getFireRightSize() {
        return fireRightSize;
    }

    public int getFireTopSize() {
        return fireTopSize;
    }

    public int getMicInfoLayoutHeight() {
        return micInfoLayoutHeight;
    }

    public int getMicInfoLayoutWidth() {
        return micInfoLayoutWidth;
    }

    public int getMicNameViewMaxWidth() {
        return micNameViewMaxWidth;
    }

    public int getMicNameViewTopMargin() {
        return micNameViewTopMargin;
    }

    public int getMicStateViewSize() {
        return micStateViewSize;
    }

    public int getMuteOffsetSize() {
        return muteOffsetSize;
    }

    public int getMuteViewSize() {
        return muteViewSize;
    }

    public int getUserPicViewSize() {
        return userPicViewSize;
    }

    public int getWaveEndRadius() {
        return WaveEndRadius;
    }

    /**
     * The only float value; the factories pass the ints -6 and -4, which widen to -6.0 and -4.0.
     */
    public float getWaveOffsetViewSize() {
        return waveOffsetViewSize;
    }

    public int getWaveStartRadius() {
        return WaveStartRadius;
    }

    public int getWaveViewSize() {
        return waveViewSize;
    }

    public boolean isShowFireContainer() {
        return showFireContainer;
    }

    public boolean isShowGiftContainer() {
        return showGiftContainer;
    }

    public boolean isShowMicHideContainer() {
        return showMicHideContainer;
    }
}

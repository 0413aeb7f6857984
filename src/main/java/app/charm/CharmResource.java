/*
 * File-name patterns for charm level assets; each %d takes the level number, as CharmLevel fills
 * it.
 */
package app.charm;

public class CharmResource {

    /**
     * 等级图标
     */
    public static final String ICON_FORMAT = "grade_charm_icon_%d.png";
    /**
     * 等级背景动图
     */
    public static final String BG_FORMAT = "grade_charm_bg_%d.pag";
    /**
     * 等级升级背景
     */
    public static final String UPGRADE_BG_FORMAT = "grade_charm_upgrade_bg_%d.png";
}

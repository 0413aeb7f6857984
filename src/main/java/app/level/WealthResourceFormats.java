/*
 * File name patterns for wealth level assets, each filled with the level number through %d.
 */
package app.level;

public class WealthResourceFormats {
    public static final String WEALTH_BG_FORMAT = "grade_wealth_bg_%d.pag";
    public static final String WEALTH_ICON_FORMAT = "grade_wealth_icon_%d.png";
    public static final String WEALTH_UPGRADE_BG_FORMAT = "grade_wealth_upgrade_bg_%d.png";
}

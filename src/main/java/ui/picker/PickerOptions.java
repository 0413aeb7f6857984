/*
 * Holds the settings for a wheel picker dialog, covering both option lists and dates, as public
 * fields with preset defaults. Callers set the fields directly. The constructor only chooses which
 * layout resource is used, from the style number.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import com.brarito.guigui.R;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * @description 选项配置类
 */
public class PickerOptions {

    /**
     * Colors are ARGB ints with full alpha.
     */
    public static final int COLOR_LIGHT_GRAY = 0xFFF5F5F5;
    public static final int COLOR_WHITE = 0xFFFFFFFF;
    public static final int COLOR_BLUE = 0xFF057DFF;
    public static final int COLOR_BLACK = 0xFF000000;

    public String title;
    public String titleColor;
    public int titleSize = 18;
    /**
     * Dark gray title background by default.
     */
    public int titleBgColor = 0xFF2A2A2A;
    public int cancelColor = COLOR_BLUE;
    public String cancelColorText;
    public String cancelText;
    public String submitText;
    public int submitColor = COLOR_BLUE;
    public String submitColorText;
    /**
     * Wheel background defaults to mid gray.
     */
    public int bgColorWheel = 0xFFA8A8A8;
    /**
     * Wheels are cyclic unless turned off.
     */
    public boolean cyclic = true;
    public int selectedIndex;
    public boolean isDialog = false;

    /**
     * Six flags, with only the first three on by default.
     */
    public boolean[] checkedItems = {true, true, true, false, false, false};
    public View.OnClickListener submitListener;

    public int layoutId;

    /**
     * Holds a layout resource id chosen in the constructor, not the style number passed in.
     */
    public int pickerStyle;

    public int rowCount;
    public Context context;
    public ViewGroup container;
    public int offset;
    public int secondOffset;
    public int thirdOffset;
    /**
     * Line spacing multiplier, 1.6 by default.
     */
    public float lineSpacing = 1.6F;
    public int textSize = 17;
    /**
     * Nine items visible on the wheel by default.
     */
    public int itemsVisible = 9;
    public int itemTextSize = 18;
    public int centerTextColor = COLOR_BLACK;
    public int dividerTextColor = COLOR_WHITE;
    public OnDismissListener dismissListener;
    public OnItemSelectedListener itemSelectedListener;
    /**
     * Dividers default to the FILL type in light gray.
     */
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int dividerColor = COLOR_LIGHT_GRAY;
    /**
     * Monospace is the default typeface.
     */
    public Typeface typeface = Typeface.MONOSPACE;
    public boolean isHighlight = false;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeChangeListener;
    /**
     * Optional date range and selection; they stay null until a caller sets them.
     */
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public int startOffset;
    public int endOffset;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public boolean isCenterLabel;
    public CustomListener customLayoutListener;
    /**
     * Labels default to light gray.
     */
    public int labelColor = 0xFFD5D5D5;
    public String labelText;
    /**
     * Titles are centered unless another Gravity value is set.
     */
    public int titleAlign = Gravity.CENTER;
    public boolean isTouchable = false;
    public String themeName;
    /**
     * Selected center text is white by default.
     */
    public int centerTextColorSelected = 0xFFFFFFFF;
    public boolean isLunar = false;
    /**
     * The title, cancel behavior and dividers are all off by default.
     */
    public boolean isTitleVisible = false;
    public boolean isCancelable = false;
    public boolean isOutsideCancelable = false;
    public boolean isShowDivider = false;
    public String dateFormat;
    public Calendar selectedDate;

    /**
     * 构造函数
     */
    public PickerOptions(int style) {
        // STYLE_ONE picks the options layout; STYLE_TWO and any other value pick the time layout.
        if (style == STYLE_ONE) {
            pickerStyle = R.layout.pickerview_custom_opyions;
        } else {
            pickerStyle = R.layout.pickerview_custom_time;
        }
    }

    /**
     * These are compile-time constants, so the constructor can compare against them even though
     * they are declared after it.
     */
    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;
}

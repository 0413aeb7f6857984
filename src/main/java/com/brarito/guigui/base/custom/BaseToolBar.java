/*
 * Toolbar view built from BaseToolbarBinding. Each constructor calls init, which finds the hosting
 * Activity, inflates the binding, applies the style and title XML attributes, adds the inflated
 * root to this FrameLayout and routes back-button clicks to accept. Every other method shows,
 * hides, recolors or relabels one of the binding's children. The right side holds a text menu and
 * two icon slots; setRightMenu, setMenuIcon and setRightIcon each show one slot and hide the other
 * two. setStyle changes background, back icon, text colors and divider together.
 */
package com.brarito.guigui.base.custom;

import static app.util.AppCommonUtils.getColorValue;
import static app.util.ClickUtils.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewholder.BindableView;

import app.binding.BaseToolbarBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import io.reactivex.functions.Consumer;

/**
 * Description:自定义ToolBar
 */
public class BaseToolBar extends FrameLayout implements Consumer<View>, BindableView<BaseToolbarBinding> {
    /**
     * Values accepted by setStyle and by the style XML attribute; any other value falls to the
     * default branch there.
     */
    public static final short STYLE_TRANSPARENT = 0x0000;
    public static final short STYLE_DEFAULT = 0x0001;
    public static final short STYLE_WEB = 0x0002;

    public BaseToolbarBinding binding;

    /**
     * Null when the context wraps no Activity, for example an application context; the back button
     * then does nothing.
     */
    public Activity activity;

    /**
     * false sends back clicks to onBackPressed so the Activity handles back itself; true finishes
     * the Activity directly.
     */
    public boolean isFinish = false;

    /**
     * All three constructors call init, so binding is non-null once construction returns.
     */
    public BaseToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.toolBarBack) {
            if (activity != null && !activity.isFinishing()) {
                if (isFinish) {
                    activity.finish();
                } else {
                    activity.onBackPressed();
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity; for example a ContextThemeWrapper
     * around an Activity returns that Activity after one step. Returns null once the chain reaches
     * a context that is not a wrapper.
     */
    public final Activity findActivity(Context context) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    @Override
    public BaseToolbarBinding create(Context context, ViewGroup parent) {
        // Inflates without attaching, so init can apply the XML attributes first and then add the
        // root itself.
        return BaseToolbarBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public void hideBackButton() {
        binding.toolBarBack.setVisibility(View.GONE);
    }

    public void showBackIcon() {
        binding.toolBarBack.setVisibility(View.VISIBLE);
    }

    public void hideLine() {
        binding.toolBarLine.setVisibility(View.INVISIBLE);
    }

    public void hideRightMenu() {
        binding.toolBarMenu.setVisibility(View.GONE);
    }

    public final void init(Context context, AttributeSet attrs) {
        activity = findActivity(context);
        // Inflated before reading attributes, because setStyle and setTitle write into the
        // binding.
        binding = create(context, this);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar, 0, 0);
            for (int i = 0; i < array.getIndexCount(); i++) {
                int typeId = array.getIndex(i);
                // getIndex returns the styleable index, so 0 and 1 are the first two attributes of
                // R.styleable.BaseToolBar, handled here as style and title.
                if (typeId == 0) {
                    //样式
                    int style = array.getInt(typeId, STYLE_DEFAULT);
                    setStyle(style);
                } else if (typeId == 1) {
                    String title = array.getString(typeId);
                    setTitle(title);
                }
            }
            // Returns the TypedArray to the pool; it must not be read after this.
            array.recycle();
        }
        addView(binding.getRoot());
        clicks(binding.toolBarBack, this);
    }

    public CustomTabLayout getTabLayout() {
        // Getting the tab layout also makes it visible.
        binding.tabLayoutTag.setVisibility(View.VISIBLE);
        return binding.tabLayoutTag;
    }

    public float getTitleAlpha() {
        return binding.toolBarTitle.getAlpha();
    }

    public void setTextMenu(String text, Consumer<View> onClick) {
        binding.toolBarLeftMenu.setText(text);
        binding.toolBarLeftMenu.setVisibility(View.VISIBLE);
        clicks(binding.toolBarLeftMenu, onClick);
    }

    /**
     * Puts the bar back to the transparent style, for screens whose own header shows behind it.
     */
    public void resetTitleBar() {
        setStyle(STYLE_TRANSPARENT);
    }

    public void setRightMenuDefaultStyle() {
        // Uses a background selector and a text-color state list, so enabled and disabled states
        // look different when setMenuEnable toggles the menu.
        binding.toolBarMenu.setBackgroundResource(R.drawable.sel_enable_3e3e3e_ffcc45_r30);
        binding.toolBarMenu.setTextColor(getResources().getColorStateList(R.color.sel_enable_ffffff_999999));
        binding.toolBarMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void setRightMenu(String menu, Consumer<View> onClick) {
        binding.toolBarMenu.setText(menu);
        binding.toolBarMenuIcon.setVisibility(View.GONE);
        binding.toolBarMenuIcon2.setVisibility(View.GONE);
        binding.toolBarMenu.setVisibility(View.VISIBLE);
        clicks(binding.toolBarMenu, onClick);
    }

    /**
     * Sets the image on the right-side toolBarMenuIcon slot and shows it, hiding the text menu and
     * the second icon; only one right-side control shows at a time.
     */
    public void setMenuIcon(int menuResId, Consumer<View> onClick) {
        binding.toolBarMenuIcon.setImageResource(menuResId);
        binding.toolBarMenuIcon.setVisibility(View.VISIBLE);
        binding.toolBarMenuIcon2.setVisibility(View.GONE);
        binding.toolBarMenu.setVisibility(View.GONE);
        clicks(binding.toolBarMenuIcon, onClick);
    }

    /**
     * Sets the image on toolBarMenuIcon2 and shows it, hiding the first icon and the text menu.
     */
    public void setRightIcon(int menuResId, Consumer<View> onClick) {
        binding.toolBarMenuIcon2.setImageResource(menuResId);
        binding.toolBarMenuIcon.setVisibility(View.GONE);
        binding.toolBarMenuIcon2.setVisibility(View.VISIBLE);
        binding.toolBarMenu.setVisibility(View.GONE);
        clicks(binding.toolBarMenuIcon2, onClick);
    }

    public void showLine() {
        binding.toolBarLine.setVisibility(View.VISIBLE);
    }

    public void showRightMenu() {
        binding.toolBarMenu.setVisibility(View.VISIBLE);
    }

    public void updateRightMenuText(String text) {
        binding.toolBarMenu.setText(text);
    }

    public void setBackIcon(int resId) {
        binding.toolBarBack.setImageResource(resId);
    }

    public void setBackgroundToolbar(int resId) {
        // resId is a color resource id resolved through getColorValue, not a color value; the
        // other color setters here take ids the same way.
        binding.toolBarBg.setBackgroundColor(getColorValue(resId));
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setLineColor(int resId) {
        binding.toolBarLine.setBackgroundColor(getColorValue(resId));
    }

    public void setMenuEnable(boolean enable) {
        binding.toolBarMenu.setEnabled(enable);
    }

    public void setMenuEnableTextColor(int resId) {
        // Takes a color state list resource, so the text color follows the menu's enabled state.
        ColorStateList colorList = getResources().getColorStateList(resId);
        binding.toolBarMenu.setTextColor(colorList);
    }

    public void setRightMenuColor(int resId) {
        binding.toolBarMenu.setTextColor(getColorValue(resId));
    }

    public void setRightMenuText(String text) {
        binding.toolBarMenu.setText(text);
    }

    /**
     * 设置样式
     */
    public void setStyle(int style) {
        // The transparent and web styles differ only in background color and both hide the
        // divider. The default style sets the divider color but leaves its visibility unchanged,
        // so after a style that hid it the line stays gone until showLine.
        switch (style) {
            case STYLE_TRANSPARENT:
                binding.toolBarBg.setBackgroundColor(getColorValue(R.color.c_transparent));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
            case STYLE_WEB:
                binding.toolBarBg.setBackgroundColor(getColorValue(R.color.web_toolbar_bg));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarSubTitle.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarMenu.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(getColorValue(R.color.c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
            default:
                binding.toolBarBg.setBackgroundColor(getColorValue(R.color.c_f8f8f8));
                binding.toolBarBack.setImageResource(R.mipmap.ic_tool_bar_back);
                binding.toolBarTitle.setTextColor(getColorValue(R.color.c_242323));
                binding.toolBarSubTitle.setTextColor(getColorValue(R.color.c_242323));
                binding.toolBarMenu.setTextColor(getColorValue(R.color.c_242323));
                binding.toolBarLeftMenu.setTextColor(getColorValue(R.color.c_242323));
                binding.toolBarLine.setBackgroundColor(getColorValue(R.color.c_line_color));
        }
    }

    public void setSubTitle(String text) {
        // A null or empty text hides the subtitle without clearing it; the old text shows again
        // only after a later non-empty call.
        if (TextUtils.isEmpty(text)) {
            binding.toolBarSubTitle.setVisibility(View.GONE);
        } else {
            binding.toolBarSubTitle.setVisibility(View.VISIBLE);
            binding.toolBarSubTitle.setText(text);
        }
    }

    public void setSubTitleColor(int resId) {
        binding.toolBarSubTitle.setTextColor(getColorValue(resId));
    }

    public void setSubTitleSize(int size) {
        binding.toolBarSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitle(String title) {//标题未变化时不重复设置
        // null and "" are treated alike, so a null title on an empty bar returns early without a
        // setText call.
        String tempTitle = TextUtils.isEmpty(title) ? "" : title;
        CharSequence oldText = binding.toolBarTitle.getText();
        String oldTitle = oldText != null ? oldText.toString() : "";
        if (tempTitle.equals(oldTitle)) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            binding.toolBarTitle.setText("");
        } else {
            binding.toolBarTitle.setText(title);
        }
    }

    public void setTitleAlpha(float alpha) {
        // Fades title and subtitle together; getTitleAlpha reads only the title.
        binding.toolBarTitle.setAlpha(alpha);
        binding.toolBarSubTitle.setAlpha(alpha);
    }

    public void setTitleColor(int resId) {
        binding.toolBarTitle.setTextColor(getColorValue(resId));
    }

    public void setTitleSize(int size) {
        binding.toolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setToolBarAlpha(float alpha) {
        // Fades only the background and divider, so the title alpha can be changed separately with
        // setTitleAlpha.
        binding.toolBarLine.setAlpha(alpha);
        binding.toolBarBg.setAlpha(alpha);
    }
}

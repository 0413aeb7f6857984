/*
 * Shows a user's name followed by up to three square badges: a noble nameplate, a wealth level and
 * a charm level. Layout attributes read in initView set the text size, weight and default color,
 * and choose which badges may appear; the text size also sets the size of each badge. Callers then
 * take one path: setUserName or setNobleName look up the noble level in LevelCache and style the
 * name, showWealthCharm fills the two level badges, and setText or showPlainName show a bare name
 * with all badges hidden.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;

import app.binding.ViewYonghuNameBinding;
import app.charm.CharmLevel;
import app.level.LevelInfo;
import app.manager2.UserRemarkManager;
import app.profileres.LevelResource;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.util.PathUtils;
import level.LevelCache;

/**
 * User Name View
 * 封装了标签 贵族/魅力/财富等级 后续需要用户名字都可以使用
 */
public class UserNameView extends FrameLayout {
    // 铭牌边长相对名字字号的倍数
    public static final float SIZE_SCALE = 1.5f;

    /**
     * Color used when no noble or VIP color applies. setDefaultColor only stores it, so it appears
     * on the next name update.
     */
    public int defaultColor;

    // 修饰名字样式开关
    public boolean showNobleIcon;
    public boolean showCharm;
    public boolean showWealth;
    // 是否使用贵族昵称颜色
    public boolean useNobleColor = true;
    // 名字大小
    public int textSize;
    // 是否加粗
    public boolean boldText;
    public ViewYonghuNameBinding binding;

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Reads each flag by its index in the UserNameView styleable, styles the name, then sizes or
     * hides each badge. Without attrs every field keeps its initializer or Java default, so
     * textSize and defaultColor stay 0.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = ViewYonghuNameBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
            showNobleIcon = typedArray.getBoolean(2, true);
            showCharm = typedArray.getBoolean(1, false);
            showWealth = typedArray.getBoolean(3, false);
            useNobleColor = typedArray.getBoolean(4, true);
            // getDimension returns pixels, so the fallback of 12 is 12 px rather than sp, and the
            // size is later applied in px.
            textSize = (int) typedArray.getDimension(6, 12);
            boldText = typedArray.getBoolean(0, false);
            defaultColor = typedArray.getColor(5, AppCommonUtils.getColorValue(R.color.c_text_main_color));
            typedArray.recycle();
        }
        binding.tvNickNameCustom.setTextColor(defaultColor);
        binding.tvNickNameCustom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (boldText) {
            binding.tvNickNameCustom.setTypeface(null, Typeface.BOLD);
        } else {
            binding.tvNickNameCustom.setTypeface(null, Typeface.NORMAL);
        }
        // Here the noble plate is only sized. applyNobleStyle makes it visible later, and while
        // this flag is off that method keeps it GONE.
        if (showNobleIcon) {
            setSquareSize(binding.flNobleNameplate);
        } else {
            binding.flNobleNameplate.setVisibility(View.GONE);
        }
        updateBadge(showCharm, binding.flCharmNameplate, binding.tvCharmLevelName);
        updateBadge(showWealth, binding.flWealthNameplate, binding.tvWealthLevelName);
        PagHelper.setupView(binding.pagView, -1);
    }

    /**
     * Sizes a level badge from the name size and sets its level number to half the name size. For
     * example, textSize 24 gives a 36 px badge with 12 px digits. It never sets the badge VISIBLE,
     * so turning the flag on after it was off leaves the badge GONE until showWealthCharm shows
     * it.
     */
    public final void updateBadge(boolean showCharm, FrameLayout flCharmNameplate, TextView tvCharmLevel) {
        if (showCharm) {
            setSquareSize(flCharmNameplate);
            tvCharmLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.5f);
        } else {
            flCharmNameplate.setVisibility(GONE);
        }
    }

    /**
     * Makes the view a square SIZE_SCALE times the text size, truncated to an int: textSize 13
     * gives 19.5, so 19 px. The cast requires the view's layout params to be LinearLayout params;
     * otherwise it throws ClassCastException.
     */
    public final void setSquareSize(View view) {
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        int size = (int) (textSize * SIZE_SCALE);
        parentParams.width = size;
        parentParams.height = size;
        view.setLayoutParams(parentParams);
    }

    /**
     * useRed is passed on as the VIP flag, which gives the name the VIP color.
     */
    public void setNobleName(CharSequence userName, int nobleLevel, boolean useRed) {
        applyNobleStyle(userName, LevelCache.getInstance().getNobleItem(nobleLevel), useRed);
    }

    /**
     * A noble item without a noble name counts as no nobility. The call falls back to
     * showPlainName, which also hides the wealth and charm badges.
     */
    public void applyNobleStyle(CharSequence userName, LevelResource nobleItem, boolean vip) {
        if (TextUtils.isEmpty(nobleItem.getNobleName())) {
            showPlainName(userName, vip);
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // nick color must be a color string such as #RRGGBB.
        if (useNobleColor && !TextUtils.isEmpty(nobleItem.getNickColor())) {
            binding.tvNickNameCustom.setTextColor(Color.parseColor(nobleItem.getNickColor()));
        } else {
            binding.tvNickNameCustom.setTextColor(defaultColor);
        }
        if (showNobleIcon) {
            binding.flNobleNameplate.setVisibility(View.VISIBLE);
            // 优先加载pag动画
            File pagFile = new File(PathUtils.levelDir(), nobleItem.getNameplateAnim());
            // isFile requires a regular file here, while the PNG fallback below only checks
            // exists.
            if (pagFile.isFile()) {
                binding.ivNobleNameplate.setVisibility(INVISIBLE);
                binding.pagView.setVisibility(VISIBLE);
                PagHelper.playFromPath(binding.pagView, pagFile.getPath());
            } else {
                binding.ivNobleNameplate.setVisibility(View.VISIBLE);
                binding.pagView.setVisibility(INVISIBLE);
                // Stopping and freeing the animation view keeps an animation started by an earlier
                // call from playing under the static image.
                PagHelper.stopAndFree(binding.pagView);
                File file = new File(PathUtils.levelDir(), nobleItem.getNameplatePng());
                if (file.exists()) {
                    ImageUtil.loadFile(binding.ivNobleNameplate, file);
                } else {
                    // When neither asset is on disk, the whole plate is hidden rather than left
                    // empty.
                    binding.flNobleNameplate.setVisibility(View.GONE);
                }
            }
        } else {
            binding.flNobleNameplate.setVisibility(View.GONE);
        }
        // A VIP name always shows the VIP color, overriding the noble color set above; a non-VIP
        // one keeps the noble or default color chosen above.
        if (vip) {
            binding.tvNickNameCustom.setTextColor(getResources().getColor(R.color.c_vip_name));
        }
        binding.tvNickNameCustom.setText(userName);
    }

    /**
     * Hides all three badges even when showCharm or showWealth is on. The VIP color still takes
     * precedence over defaultColor.
     */
    public void showPlainName(CharSequence userName, boolean vip) {
        binding.flWealthNameplate.setVisibility(GONE);
        binding.flCharmNameplate.setVisibility(GONE);
        binding.flNobleNameplate.setVisibility(GONE);
        binding.tvNickNameCustom.setText(userName);
        if (vip) {
            binding.tvNickNameCustom.setTextColor(getResources().getColor(R.color.c_vip_name));
        } else {
            binding.tvNickNameCustom.setTextColor(defaultColor);
        }
    }

    /**
     * Shows both level badges regardless of showCharm and showWealth. Each badge stays only if its
     * cached item names an icon and that file exists in the level directory; otherwise it is set
     * GONE. The level number itself becomes the badge text, so wealth level 7 shows "7".
     */
    public void showWealthCharm(int wealthLevel, int charmLevel) {
        binding.flWealthNameplate.setVisibility(VISIBLE);
        final LevelInfo levelInfoItem = LevelCache.getInstance().getWealthItem(wealthLevel);
        File levelFile = new File(PathUtils.levelDir(), levelInfoItem.getWealthIcon());
        if (!TextUtils.isEmpty(levelInfoItem.getWealthIcon()) && levelFile.exists()) {
            ImageUtil.loadFile(binding.ivWealthNameplate, levelFile);
            binding.tvWealthLevelName.setText(String.valueOf(wealthLevel));
        } else {
            binding.flWealthNameplate.setVisibility(GONE);
        }
        binding.flCharmNameplate.setVisibility(VISIBLE);
        final CharmLevel charmData = LevelCache.getInstance().getCharmItem(charmLevel);
        File charmFile = new File(PathUtils.levelDir(), charmData.getIconUrl());
        if (!TextUtils.isEmpty(charmData.getIconUrl()) && charmFile.exists()) {
            ImageUtil.loadFile(binding.ivCharmNameplate, charmFile);
            binding.tvCharmLevelName.setText(String.valueOf(charmLevel));
        } else {
            binding.flCharmNameplate.setVisibility(GONE);
        }
    }

    public String getText() {
        return binding.tvNickNameCustom.getText().toString();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setShowCharm(boolean showCharm) {
        this.showCharm = showCharm;
        updateBadge(showCharm, binding.flCharmNameplate, binding.tvCharmLevelName);
    }

    public void setShowWealth(boolean showWealth) {
        this.showWealth = showWealth;
        updateBadge(showWealth, binding.flWealthNameplate, binding.tvWealthLevelName);
    }

    /**
     * Unlike showPlainName, it never applies the VIP color; the name always gets defaultColor.
     */
    public void setText(CharSequence text) {
        binding.flWealthNameplate.setVisibility(GONE);
        binding.flCharmNameplate.setVisibility(GONE);
        binding.flNobleNameplate.setVisibility(GONE);
        binding.tvNickNameCustom.setText(text);
        binding.tvNickNameCustom.setTextColor(defaultColor);
    }

    /**
     * Replaces the typeface chosen from boldText in initView. typeFace is a Typeface style
     * constant such as Typeface.BOLD.
     */
    public void setTextStyle(int typeFace) {
        binding.tvNickNameCustom.setTypeface(Typeface.defaultFromStyle(typeFace));
    }

    /**
     * A remark stored under this user's id takes priority over the nickname. Either way, the noble
     * level and the red-name flag decide how the name is styled.
     */
    public void setUserName(UserInfo userInfo){
        String name = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (TextUtils.isEmpty(name))
            setNobleName(userInfo.getNickName(), userInfo.getNobleLevel(), userInfo.isUseRedName());
        else
            setNobleName(name, userInfo.getNobleLevel(), userInfo.isUseRedName());
    }
}

/*
 * Displays one mic seat's label as a horizontal row: a round seat-number chip, a nameplate frame,
 * a single-line name text, and a colorful-name view. The nameplate frame holds a static image and
 * a PAG animation stacked on top of each other. init builds every child in code. Each update
 * method then picks which children are visible. updateName chooses between the colorful name and a
 * plain name, and applyNobleStyle adds the nameplate with a gradient or plain colour. setText,
 * showPlainName and setPlainName go back to plain text and clear any gradient shader that
 * applyGradient left on the paint. nameColor and nameMaxWidth are kept in fields, so later
 * plain-name calls pick up whatever the setters stored.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGImageView;

import app.manager2.GoodsManager;
import app.manager2.RoomManager;
import app.profileres.LevelResource;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.util.PathUtils;
import app.util.ShapeBuilder;
import app.util.StringUtils;
import level.LevelCache;

public class MicNameView extends LinearLayout {
    public static final short SHORT_ONE = 1;
    public static final short SHORT_TWO = 2;

    // 麦位名称值
    public TextView nameView;
    /**
     * Seat-number chip, 12dp square. It stays GONE until updatePosition makes it visible.
     */
    public FontTextView nameText;
    // 麦位玩家名称之前的昵称框
    public FrameLayout nameplateLayout;
    public ImageView nameplateImage;
    public org.libpag.PAGImageView nameplatePag;
    public com.brarito.guigui.common.views.ColorNameView colorfulNameView;


    /**
     * Colour for plain names when colour is enabled. If XML attributes are present, init replaces
     * it with the styled colour, falling back to c_ffffff.
     */
    public int nameColor = AppCommonUtils.getColorValue(R.color.c_80ffffff);
    /**
     * Size in pixels. setMicNameTextSize stores it here and applies it. init may also read it from
     * attribute index 1.
     */
    public int nameTextSize = 10;
    /**
     * Zero means no width limit. Any other value is applied again by showPlainName and setText,
     * because the widths of the chip and nameplate change with their visibility.
     */
    public int nameMaxWidth = 0;
    public int reserved = 0;

    /**
     * Nameplate width is textSize × 1.2 and height is textSize × 0.83 × 1.2. For example, 20px
     * text gives a 24px wide, 19px high frame (19.92 truncated).
     */
    public static final float WIDTH_SCALE = 1.2f;
    // 高宽比例
    public static final float HEIGHT_SCALE = 0.83F;

    public MicNameView(@NonNull Context context) {
        super(context);
        init(context, null);
    }


    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }




    /**
     * Children are added in this order: chip, nameplate frame, name text, colorful name. The
     * horizontal row lays them out left to right in that order. The image and the PAG view both
     * fill the same FrameLayout, so only visibility decides which one is seen.
     */
    public final void initViews(Context context) {

        nameText = new FontTextView(context);
        nameText.setId(R.id.tv_mic_position);
        LayoutParams textLp = new LayoutParams(DensityUtils.dp(12), DensityUtils.dp(12));
        textLp.rightMargin = DensityUtils.dp(2);
        nameText.setLayoutParams(textLp);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        nameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        nameText.setGravity(Gravity.CENTER);
        nameText.setVisibility(GONE);
        addView(nameText);

        // 昵称框编程式初始化
        nameplateLayout = new FrameLayout(context);
        nameplateLayout.setId(R.id.fl_nameplate);
        LayoutParams lp = new LayoutParams(DensityUtils.dp(16), DensityUtils.dp(16));// 默认16dp
        lp.rightMargin = DensityUtils.dp(2);// 与麦位号的间距
        nameplateLayout.setLayoutParams(lp);
        addView(nameplateLayout);

        // 静态图片
        nameplateImage = new ImageView(context);
        nameplateImage.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
        nameplateLayout.addView(nameplateImage);

        // 动态图片视图
        nameplatePag = new PAGImageView(context);
        nameplatePag.setId(R.id.pag_view_mic);
        nameplatePag.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
        nameplateLayout.addView(nameplatePag);

        nameView = new TextView(context);
        nameView.setId(R.id.tv_mic_name);
        LayoutParams nameLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameView.setLayoutParams(nameLp);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameView.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
        nameView.setSingleLine(true);
        addView(nameView);

        colorfulNameView = new ColorNameView(context);
        LayoutParams colorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        colorfulNameView.setTextStyle(DensityUtils.sp(context, 10), AppCommonUtils.getColorValue(R.color.c_ffffff));
        colorfulNameView.setLayoutParams(colorLp);
        colorfulNameView.setVisibility(GONE);
        addView(colorfulNameView);
    }

    /**
     * Attributes are read before the children exist. The PAG view is set up last because initViews
     * has to create it first.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MicNameView);
            // Index 1 of the styleable array is a dimension and index 0 is a colour. getDimension
            // returns pixels, and 10 is used when the attribute is absent.
            nameTextSize = (int) typedArray.getDimension(1, 10.0F);
            nameColor = typedArray.getColor(0, AppCommonUtils.getColorValue(R.color.c_ffffff));
            typedArray.recycle();
        }
        initViews(context);
        PagHelper.setupInfiniteImage(nameplatePag);
    }

    /**
     * Shows the chip with a 1-based seat number. For example, micId 9 becomes "10" and is set to
     * 8sp, which also undoes any pixel size from setMicNameTextSize. A micId of -1 gives position
     * 0, which is displayed as "1".
     */
    public void updatePosition(boolean isEditMicHide, MicInfo info) {
        nameText.setVisibility(View.VISIBLE);

        int position = info.getMicId() + 1;
        if (position >= 10) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
        String numberText = position==0 ? "1":""+position;
        nameText.setText(numberText);
        // 麦位号的圆形背景色
        ShapeBuilder seedChipBg = ShapeBuilder.newInstance().setOval();
        // In edit-hide mode the highlight depends only on position 0 and the current user owning
        // the room. Otherwise a seat with a non-null mic user gets the c_76F4B6 highlight, and an
        // empty seat stays translucent.
        if (isEditMicHide) {
             if (position == 0 && RoomManager.getInstance().isRoomOwnerSelf()) {
                seedChipBg.setBackgroundColor(R.color.c_76F4B6);
            }else {
                seedChipBg.setBackgroundColor(R.color.c_80ffffff);
            }
        }else {
            if (info.getMicUser()!=null) {
                seedChipBg.setBackgroundColor(R.color.c_76F4B6);
            }else {
                seedChipBg.setBackgroundColor(R.color.c_80ffffff);
            }
        }
        // The oval drawable becomes nameText's background, so the chip colour is replaced on every
        // call.
        seedChipBg.buildAndApply(nameText);
    }


    /**
     * Only stores the resolved colour. Nothing repaints until a later setText, setPlainName,
     * showPlainName or noble-style call uses nameColor.
     */
    public void setTextColor(int colorResId) {
        nameColor = getResources().getColor(colorResId);
    }

    /**
     * Caps this view's own layout width and never widens it. A width of 300 with a cap of 200
     * becomes 200, and MATCH_PARENT becomes 200. WRAP_CONTENT is negative, so it is never greater
     * than the cap and is left as is. With no params, new ones use the cap and wrap_content
     * height.
     */
    public void setMaxWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (params.width > width || params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.width = width;
                setLayoutParams(params);
            }
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Stores the limit and gives the name text what is left after the visible siblings and a 3dp
     * gap. At density 2, a width of 200px with the chip visible and the nameplate gone gives 200 −
     * 24 − 0 − 6 = 170px. The fixed 12dp and 16dp sizes are used, not the current layout params.
     */
    public void setNameMaxWidth(int width) {
        nameMaxWidth = width;
        if (nameView != null) {
            int posW = 0;
            if (nameText != null && nameText.getVisibility() == VISIBLE) {
                posW = DensityUtils.dp(12);
            }
            int lockW = 0;
            if (nameplateLayout != null && nameplateLayout.getVisibility() == VISIBLE) {
                lockW = DensityUtils.dp(16);
            }
            int gap = DensityUtils.dp(3);
            int available = width - posW - lockW - gap;
            nameView.setMaxWidth(available);
            nameView.setSingleLine(true);
            nameView.setMaxLines(1);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * textSize is in pixels, and zero or negative values are ignored. The chip text gets 90% of
     * the size, and the nameplate frame is resized by WIDTH_SCALE and HEIGHT_SCALE.
     */
    public void setMicNameTextSize(int textSize) {
        if (textSize <= 0) {
            return;
        }
        this.nameTextSize = textSize;
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize * 0.9f);
        ViewGroup.LayoutParams lp = nameplateLayout.getLayoutParams();
        lp.width = (int) (nameTextSize * WIDTH_SCALE);
        lp.height = (int) (nameTextSize * HEIGHT_SCALE * WIDTH_SCALE);
        nameplateLayout.setLayoutParams(lp);
    }

    /**
     * A colour of 0 is ignored, so fully transparent black cannot be set through this method.
     */
    public void setMicNameTextColor(int color) {
        if (color == 0) {
            return;
        }
        nameColor = color;
        nameView.setTextColor(nameColor);
    }

    /**
     * Falls back to a plain name in any of these cases: resourceId is 0, GoodsManager has no
     * type-25 item, the item's goodsResourceWap is empty, or applyNameInfo returns false.
     * Otherwise only the colorful view stays visible and shows the name shortened by
     * StringUtils.ellipsize with a limit of 4.
     */
    public void updateName(String name, int resourceId, boolean isColorOpen) {
        if (resourceId == 0) {
            showPlainName(name, isColorOpen);
            return;
        }
        GoodsItemBean resourceBean = GoodsManager.getInstance().getGoodsOfType25(resourceId);
        if (resourceBean == null) {
            showPlainName(name, isColorOpen);
            return;
        }
        if (TextUtils.isEmpty(resourceBean.goodsResourceWap)) {
            showPlainName(name, isColorOpen);
            return;
        }

        ColorNameInfo colorInfo = ColorNameInfo.Companion.create(resourceBean.goodsResourceWap);
        String end4 = StringUtils.INSTANCE.ellipsize(name,4);
        boolean success = colorfulNameView.applyNameInfo(colorInfo, end4);
        if (success) {
            colorfulNameView.setVisibility(VISIBLE);
            nameplateLayout.setVisibility(GONE);
            nameView.setVisibility(GONE);
        } else {
            showPlainName(name, isColorOpen);
        }
    }

    /**
     * When isColorOpen is false, the fixed c_80ffffff colour is used instead of nameColor. The
     * shader and typeface are reset so a gradient and bold weight from an earlier applyGradient do
     * not carry over.
     */
    public final void showPlainName(String name, boolean isColorOpen) {
        nameView.setVisibility(VISIBLE);
        colorfulNameView.setVisibility(GONE);
        nameplateLayout.setVisibility(GONE);

        if (nameMaxWidth != 0) {
            setNameMaxWidth(nameMaxWidth);
        }
        nameView.setText(name);
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (isColorOpen) {
            nameView.setTextColor(nameColor);
        } else {
            nameView.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
        }
        nameView.getPaint().setShader(null);
        nameView.invalidate();
    }

    /**
     * 重载：自动获取贵族实体
     */
    public void setNobleName(String name, int nobleId) {
        // Looks up the noble entry in LevelCache by id. applyNobleStyle handles a lookup that
        // finds nothing.
        LevelResource nobleResource = LevelCache.getInstance().getNobleItem(nobleId);
        applyNobleStyle(name, nobleResource);
    }

    /**
     * 重载：直接传入贵族实体
     */
    public void applyNobleStyle(String name, LevelResource nobleResource) {
        // A null nobleResource, as happens if getNobleItem finds nothing, shows the plain name.
        if (nobleResource == null || TextUtils.isEmpty(nobleResource.getNobleName())) {
            setText(name);
            return;
        }

        // The nameplate is shown up front. It is collapsed again further down only when neither
        // the PAG file nor the PNG file exists.
        nameplateLayout.setVisibility(VISIBLE);
        nameView.setVisibility(VISIBLE);
        colorfulNameView.setVisibility(GONE);

        // Both of the first two entries must be non-empty to get a gradient. The array therefore
        // has to hold at least two elements.
        String[] colors = nobleResource.getMicNickColors();
        if (!TextUtils.isEmpty(colors[0]) && !TextUtils.isEmpty(colors[1])) {
            nameView.setText(name);
            // The text is set first because applyGradient falls back to text length when the view
            // has not been laid out yet.
            applyGradient(colors[0], colors[1]);
        } else {
            nameView.setTextColor(nameColor);
            nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameView.getPaint().setShader(null);
            nameView.invalidate();
            nameView.setText(name);
        }

        // Looks for the PAG animation under PathUtils.levelDir() first. If that is not a regular
        // file, the static PNG is used instead.
        File pagFile = new File(PathUtils.levelDir(), nobleResource.getMicNameplateAnim());
        if (pagFile.isFile()) {
            nameplatePag.setVisibility(VISIBLE);
            nameplateImage.setVisibility(INVISIBLE);
            PagHelper.loadAndPlay(nameplatePag, pagFile.getPath());
        } else {
            nameplatePag.setVisibility(INVISIBLE);
            // Asks PagHelper to pause the PAG view so a hidden animation from an earlier noble
            // does not keep playing.
            PagHelper.pauseCached(nameplatePag);
            nameplateImage.setVisibility(VISIBLE);

            File nameplateFile = new File(PathUtils.levelDir(), nobleResource.getMicNameplatePng());
            if (nameplateFile.exists()) {
                ImageUtil.loadFile(nameplateImage, nameplateFile);
            } else {
                // With no PNG either, the empty frame is removed from the row rather than left
                // blank.
                nameplateLayout.setVisibility(GONE);
            }
        }
    }

    public String getText() {
        return nameView.getText().toString();
    }

    /**
     * Same reset as setText except that nameMaxWidth is not applied again. hasPrivilege does not
     * affect the result.
     */
    public void setPlainName(String name, boolean hasPrivilege) {
        nameplateLayout.setVisibility(GONE);
        nameView.setVisibility(VISIBLE);
        colorfulNameView.setVisibility(GONE);

        nameView.setText(name);
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        nameView.setTextColor(nameColor);
        nameView.getPaint().setShader(null);
        nameView.invalidate();
    }

    /**
     * Also serves as applyNobleStyle's fallback when there is no noble entry or the noble has an
     * empty name.
     */
    public void setText(String name) {
        nameplateLayout.setVisibility(GONE);
        colorfulNameView.setVisibility(GONE);
        nameView.setVisibility(VISIBLE);

        if (nameMaxWidth != 0) {
            setNameMaxWidth(nameMaxWidth);
        }
        nameView.setText(name);
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        nameView.setTextColor(nameColor);
        nameView.getPaint().setShader(null);
        nameView.invalidate();
    }

    /**
     * Draws a horizontal gradient from x = 0 to the text width, clamped to the end colours beyond
     * that. Before layout the width is 0, so it is estimated as text size × character count. For
     * example, 30px text with 5 characters gives 150px. Color.parseColor throws
     * IllegalArgumentException for strings it cannot parse, and that exception is not caught here.
     */
    public final void applyGradient(String startColor, String endColor) {
        int width = nameView.getWidth();
        if (width == 0) {
            width = (int) (nameView.getPaint().getTextSize() * nameView.getText().length());
        }
        LinearGradient shader = new LinearGradient(0, 0, width, 0,
                Color.parseColor(startColor), Color.parseColor(endColor),
                Shader.TileMode.CLAMP);
        nameView.getPaint().setShader(shader);
        nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}

// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder (getActivity/ShapeView), which no
// registry serves: builds a view's background from its shape_* layout attributes (solid or
// gradient colours, corner radii, stroke; rectangle or oval), read by attribute name.
package com.hjq.shape.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ShapeDrawableBuilder {

    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;

    private final View view;
    private int shapeType = SHAPE_RECTANGLE;
    private Integer solidColor;
    private int[] gradientColors;
    private int gradientOrientation;
    private float radius;
    private float topLeftRadius = -1;
    private float topRightRadius = -1;
    private float bottomLeftRadius = -1;
    private float bottomRightRadius = -1;
    private int strokeColor;
    private int strokeWidth;
    private boolean hasShapeAttributes;

    /**
     * Only the attributes read below are used: solid, gradient, angle, corner and stroke values.
     * Other shape_* attributes, such as pressed or disabled state colours and shadows, are
     * ignored, unlike ShapeView, which draws them. This stub also reads attributes by their names
     * from the AttributeSet instead of through a TypedArray.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && name.startsWith("shape_")) {
                index.put(name, i);
                hasShapeAttributes = true;
            }
        }
        if (!hasShapeAttributes) {
            return;
        }
        Context context = view.getContext();
        shapeType = (int) number(context, attrs, index.get("shape_type"), SHAPE_RECTANGLE);
        Integer solid = color(context, attrs, index.get("shape_solidColor"));
        solidColor = solid;
        Integer start = color(context, attrs, index.get("shape_startColor"));
        Integer center = color(context, attrs, index.get("shape_centerColor"));
        Integer end = color(context, attrs, index.get("shape_endColor"));
        if (start != null && end != null) {
            gradientColors = center != null ? new int[]{start, center, end} : new int[]{start, end};
            gradientOrientation = (int) number(context, attrs, index.get("shape_angle"), 0);
        }
        radius = number(context, attrs, index.get("shape_radius"), 0);
        topLeftRadius = number(context, attrs, index.get("shape_topLeftRadius"), -1);
        topRightRadius = number(context, attrs, index.get("shape_topRightRadius"), -1);
        bottomLeftRadius = number(context, attrs, index.get("shape_bottomLeftRadius"), -1);
        bottomRightRadius = number(context, attrs, index.get("shape_bottomRightRadius"), -1);
        Integer stroke = color(context, attrs, index.get("shape_strokeColor"));
        strokeColor = stroke != null ? stroke : Color.TRANSPARENT;
        strokeWidth = (int) number(context, attrs, index.get("shape_strokeWidth"), 0);
    }





    /** Sets the built drawable as the view's background; a view with no shape attributes keeps its own. */
    public void intoBackground() {
        if (!hasShapeAttributes) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (gradientColors != null) {
            drawable.setColors(gradientColors);
            drawable.setOrientation(orientation(gradientOrientation));
        } else if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (topLeftRadius >= 0 || topRightRadius >= 0 || bottomLeftRadius >= 0 || bottomRightRadius >= 0) {
            float tl = topLeftRadius >= 0 ? topLeftRadius : radius;
            float tr = topRightRadius >= 0 ? topRightRadius : radius;
            float br = bottomRightRadius >= 0 ? bottomRightRadius : radius;
            float bl = bottomLeftRadius >= 0 ? bottomLeftRadius : radius;
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            drawable.setCornerRadius(radius);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private static Integer color(Context context, AttributeSet attrs, Integer i) {
        if (i == null) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getResources().getColor(res, context.getTheme());
        }
        String value = attrs.getAttributeValue(i);
        if (value == null) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A dimension ("12.0dip", "3px", "@dimen/x") in pixels, or a plain number / enum value. */
    private static float number(Context context, AttributeSet attrs, Integer i, float fallback) {
        if (i == null) {
            return fallback;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(i);
        if (value == null) {
            return fallback;
        }
        String[][] units = {{"dip", "dp"}, {"sp"}, {"px"}, {"pt"}, {"in"}, {"mm"}};
        int[] unitCodes = {TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_SP, TypedValue.COMPLEX_UNIT_PX,
                TypedValue.COMPLEX_UNIT_PT, TypedValue.COMPLEX_UNIT_IN, TypedValue.COMPLEX_UNIT_MM};
        try {
            for (int u = 0; u < units.length; u++) {
                for (String suffix : units[u]) {
                    if (value.endsWith(suffix)) {
                        float amount = Float.parseFloat(value.substring(0, value.length() - suffix.length()));
                        return TypedValue.applyDimension(unitCodes[u], amount, context.getResources().getDisplayMetrics());
                    }
                }
            }
            if (value.startsWith("0x")) {
                return Integer.parseInt(value.substring(2), 16);
            }
            if ("oval".equals(value)) {
                return SHAPE_OVAL;
            }
            if ("rectangle".equals(value)) {
                return SHAPE_RECTANGLE;
            }
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

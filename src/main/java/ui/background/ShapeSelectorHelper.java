/*
 * Builds a state-dependent background for a view from the styled attributes in R.styleable.u2.
 * applyStyledBackground reads the TypedArray and creates a GradientDrawable or a supplied drawable
 * only for the selected, pressed and disabled states whose attributes are present. It adds a
 * default layer taken from the view's existing background or a background color. Shape, corner and
 * stroke settings are shared across every generated shape, and per-state fill and stroke colors
 * are applied after them. The resulting StateListDrawable goes to applyRipple, which wraps it in a
 * RippleDrawable when a ripple color is set; applyGradientAttrs builds only that ripple's mask
 * shape.
 */
package ui.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.R;

/**
 * Static helpers only; the SHAPE_* values equal GradientDrawable's RECTANGLE, OVAL, LINE and RING
 * constants, so an attribute int can be passed to setShape unchanged.
 */
public class ShapeSelectorHelper {
    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_OVAL = 1;
    public static final int SHAPE_LINE = 2;
    public static final int SHAPE_RING = 3;

    /**
     * Expects the attrs the view was inflated with. The background is left as it is when it
     * already is a state list or ripple, or when no state, default or ripple attribute yields a
     * layer.
     */
    public static void applyStyledBackground(Context context, View view,
                                                AttributeSet attrs) {
        Drawable originDrawable = view.getBackground();
        // Returning here, before obtainStyledAttributes, means no TypedArray exists yet, so
        // nothing needs recycling.
        if(originDrawable instanceof StateListDrawable) {
            //已有background
            return;
        }
        if(originDrawable instanceof RippleDrawable) {
            //已有ripple效果
            return;
        }

        //下面的数字均为R.styleable.u2中的属性下标
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.u2);
        // A plain color background is dropped so that the normal layer is rebuilt below as a
        // GradientDrawable carrying that color, which lets the shared corners and stroke apply to
        // it.
        if(originDrawable instanceof ColorDrawable) {
            //非预期过程，清除原本的ColorDrawable,以便准备真正获取的Drawable
            originDrawable = null;
        }

        GradientDrawable selectedShapeDrawable = null;
        Drawable selectedDrawable = null;
        // The selected layer is built when index 12 (fill drawable or color) or index 3 (stroke
        // color) is set. A color or missing drawable at 12 falls back to a fresh GradientDrawable;
        // e.g. with only index 3 set, the result is a shape whose stroke alone differs.
        if(ta.hasValue(12)
                || ta.hasValue(3)) {
            selectedDrawable = ta.getDrawable(12);
            if(selectedDrawable instanceof ColorDrawable) {
                //if it's a color, not a drawable
                selectedDrawable = null;
            }
            if(selectedDrawable == null) {
                selectedShapeDrawable = new GradientDrawable();
            }
        }

        GradientDrawable pressedShapeDrawable = null;
        Drawable pressedDrawable = null;
        // Same scheme for the pressed layer, with index 21 for the fill and index 4 for the stroke
        // color.
        if(ta.hasValue(21)
                || ta.hasValue(4)) {
            pressedDrawable = ta.getDrawable(21);
            if(pressedDrawable instanceof ColorDrawable) {
                //if it's a color, not a drawable
                pressedDrawable = null;
            }
            if(pressedDrawable == null) {
                pressedShapeDrawable = new GradientDrawable();
            }
        }

        GradientDrawable disabledShapeDrawable = null;
        Drawable disabledDrawable = null;
        // Same scheme for the disabled layer, with index 11 for the fill and index 2 for the
        // stroke color.
        if(ta.hasValue(11)
                || ta.hasValue(2)) {
            disabledDrawable = ta.getDrawable(11);
            if(disabledDrawable instanceof ColorDrawable) {
                //if it's a color, not a drawable
                disabledDrawable = null;
            }
            if(disabledDrawable == null) {
                disabledShapeDrawable = new GradientDrawable();
            }
        }

        //默认颜色只能取自ColorDrawable背景，非ColorDrawable背景无法得知其颜色值
        GradientDrawable normalShapeDrawable = null;
        int defaultValue = 0;
        // Reached when the background was absent or a color. A background of any other kind keeps
        // normalShapeDrawable null and is used unchanged as the default layer.
        if(originDrawable == null) {
            // Re-read because originDrawable was nulled above for a color background.
            Drawable backgroundDrawable = view.getBackground();
            if(backgroundDrawable == null) {
                // Index 0 is consulted only when the view has no background at all; if it yields a
                // non-color drawable, no normal layer is created.
                if(ta.hasValue(0)) {
                    backgroundDrawable = ta.getDrawable(0);
                }
            }

            if(backgroundDrawable instanceof ColorDrawable) {
                normalShapeDrawable = new GradientDrawable();
                int color = ((ColorDrawable)backgroundDrawable).getColor();
                normalShapeDrawable.setColor(color);

                // defaultValue stays 0 (fully transparent) unless a color background was found. It
                // seeds the fill of every state shape just below, so a state without its own fill
                // color matches the normal color.
                defaultValue = color;
            }
        }
        if(selectedShapeDrawable != null) {
            selectedShapeDrawable.setColor(defaultValue);
        }
        if(pressedShapeDrawable != null) {
            pressedShapeDrawable.setColor(defaultValue);
        }
        if(disabledShapeDrawable != null) {
            disabledShapeDrawable.setColor(defaultValue);
        }

        // One shape type applies to every generated layer, defaulting to rectangle when the value
        // cannot be read as an int.
        if(ta.hasValue(22)) {
            int value = ta.getInt(22
                    , SHAPE_RECTANGLE);
            if(normalShapeDrawable != null) {
                normalShapeDrawable.setShape(value);
            }
            if(selectedShapeDrawable != null) {
                selectedShapeDrawable.setShape(value);
            }
            if(pressedShapeDrawable != null) {
                pressedShapeDrawable.setShape(value);
            }
            if(disabledShapeDrawable != null) {
                disabledShapeDrawable.setShape(value);
            }
        }

        // radius stays 0 when index 10 is absent and also serves as the default for the four
        // corner reads, so a corner that is not set individually keeps it.
        int radius = 0;
        if(ta.hasValue(10)) {
            radius = ta.getDimensionPixelOffset(10, 0);
            if(normalShapeDrawable != null) {
                normalShapeDrawable.setCornerRadius(radius);
            }
            if(selectedShapeDrawable != null) {
                selectedShapeDrawable.setCornerRadius(radius);
            }
            if(pressedShapeDrawable != null) {
                pressedShapeDrawable.setCornerRadius(radius);
            }
            if(disabledShapeDrawable != null) {
                disabledShapeDrawable.setCornerRadius(radius);
            }
        }
        int corner_radius_top_left = ta.getDimensionPixelSize(8, radius);
        int corner_radius_top_right = ta.getDimensionPixelSize(9, radius);
        int corner_radius_bottom_left = ta.getDimensionPixelSize(6, radius);
        int corner_radius_bottom_right = ta.getDimensionPixelSize(7, radius);
        // Per-corner radii replace the uniform radius only when some corner differs. The array
        // holds x,y pairs in top-left, top-right, bottom-right, bottom-left order; e.g. radius 8
        // with top-left 16 gives {16,16,8,8,8,8,8,8}.
        if(!(corner_radius_top_left == radius
                && corner_radius_top_right == radius
                && corner_radius_bottom_left == radius
                && corner_radius_bottom_right == radius)) {
            float[] radii = new float[] {
                    corner_radius_top_left, corner_radius_top_left
                    , corner_radius_top_right, corner_radius_top_right
                    , corner_radius_bottom_right, corner_radius_bottom_right
                    , corner_radius_bottom_left, corner_radius_bottom_left
            };
            if(normalShapeDrawable != null) {
                normalShapeDrawable.setCornerRadii(radii);
            }
            if(selectedShapeDrawable != null) {
                selectedShapeDrawable.setCornerRadii(radii);
            }
            if(pressedShapeDrawable != null) {
                pressedShapeDrawable.setCornerRadii(radii);
            }
            if(disabledShapeDrawable != null) {
                disabledShapeDrawable.setCornerRadii(radii);
            }
        }

        // -1 marks an absent width; a present width starts with color 0 (transparent) until a
        // stroke color is set.
        int stroke_width = ta.getDimensionPixelOffset(5, -1);
        if(stroke_width != -1) {
            if(normalShapeDrawable != null) {
                normalShapeDrawable.setStroke(stroke_width, 0);
            }
            if(selectedShapeDrawable != null) {
                selectedShapeDrawable.setStroke(stroke_width, 0);
            }
            if(pressedShapeDrawable != null) {
                pressedShapeDrawable.setStroke(stroke_width, 0);
            }
            if(disabledShapeDrawable != null) {
                disabledShapeDrawable.setStroke(stroke_width, 0);
            }
        }

        // The shared stroke color reuses the stroke_width read above.
        if(ta.hasValue(1)) {
            int stroke_color = ta.getColor(1, -1);
            if(normalShapeDrawable != null) {
                normalShapeDrawable.setStroke(stroke_width, stroke_color);
            }
            if(selectedShapeDrawable != null) {
                selectedShapeDrawable.setStroke(stroke_width, stroke_color);
            }
            if(pressedShapeDrawable != null) {
                pressedShapeDrawable.setStroke(stroke_width, stroke_color);
            }
            if(disabledShapeDrawable != null) {
                disabledShapeDrawable.setStroke(stroke_width, stroke_color);
            }
        }

        if(normalShapeDrawable != null) {
            normalShapeDrawable.setColor(defaultValue);
        }
        // Per-state colors run after the shared stroke, so e.g. index 3 replaces index 1's stroke
        // color for the selected layer only, keeping the shared width. hasValue(12) together with
        // a non-null selected shape means index 12 held a color, because a real drawable there
        // would have prevented the shape from being created.
        if(selectedShapeDrawable != null
                && ta.hasValue(12)) {
            selectedShapeDrawable.setColor(ta.getColor(12, 0));
        }
        if(selectedShapeDrawable != null
                && ta.hasValue(3)) {
            selectedShapeDrawable.setStroke(stroke_width, ta.getColor(3, -1));
        }
        if(pressedShapeDrawable != null
                && ta.hasValue(21)) {
            pressedShapeDrawable.setColor(ta.getColor(21, -1));
        }
        if(pressedShapeDrawable != null
                && ta.hasValue(4)) {
            pressedShapeDrawable.setStroke(stroke_width, ta.getColor(4, -1));
        }
        if(disabledShapeDrawable != null
                && ta.hasValue(11)) {
            disabledShapeDrawable.setColor(ta.getColor(11, -1));
        }
        if(disabledShapeDrawable != null
                && ta.hasValue(2)) {
            disabledShapeDrawable.setStroke(stroke_width, ta.getColor(2, -1));
        }

        // StateListDrawable uses the first entry whose state set matches, so the order decides
        // precedence: selected, then pressed, then disabled, then the empty set, which matches any
        // state and must stay last. A view that is both selected and pressed shows the selected
        // layer; since the first two entries require state_enabled, a disabled view reaches the
        // disabled entry.
        StateListDrawable stateListDrawable = null;
        if(selectedShapeDrawable != null || selectedDrawable != null) {
            // An explicit drawable from the attribute wins over the generated shape; the same rule
            // holds for pressed and disabled.
            Drawable d = selectedDrawable;
            if(d == null) {
                d = selectedShapeDrawable;
            }
            stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_selected }
                    , d);
        }
        if(pressedShapeDrawable != null || pressedDrawable != null) {
            Drawable d = pressedDrawable;
            if(d == null) {
                d = pressedShapeDrawable;
            }
            if(stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed }
                    , d);
        }
        if(disabledShapeDrawable != null || disabledDrawable != null) {
            Drawable d = disabledDrawable;
            if(d == null) {
                d = disabledShapeDrawable;
            }
            if(stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[] { -android.R.attr.state_enabled}
                    , d);
        }
        if(normalShapeDrawable != null || originDrawable != null) {
            if(stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            // The default layer prefers the original non-color background over the color-built
            // shape.
            stateListDrawable.addState(new int[] { }
                    , originDrawable == null ? normalShapeDrawable : originDrawable);
        }

        // When a ripple color is set, applyRipple sets the background itself, even with a null
        // state list; otherwise the state list is set here if one was built.
        if(!applyRipple(view, ta, stateListDrawable)) {
            if(stateListDrawable != null) {
                view.setBackgroundDrawable(stateListDrawable);
            }
        }
        // Recycled only after applyRipple, which still reads from ta.
        ta.recycle();
    }

    /**
     * Returns true only when index 13 (ripple color state list) is present, after setting a
     * RippleDrawable with drawable, which may be null, as its content layer. ta must not be
     * recycled yet.
     */
    public static boolean applyRipple(View view, TypedArray ta
            , Drawable drawable) {
        if(ta.hasValue(13)) {
            GradientDrawable maskShapeDrawable = null;
            Drawable maskDrawable = null;
            // Without index 14 the mask stays null. A color at 14 becomes a GradientDrawable mask
            // filled with that color through applyGradientAttrs, while a real drawable there is
            // used directly.
            if(ta.hasValue(14)) {
                maskDrawable = ta.getDrawable(14);
                if(maskDrawable instanceof ColorDrawable) {
                    //if it's a color, not a drawable
                    maskDrawable = null;
                }
                if(maskDrawable == null) {
                    maskShapeDrawable = new GradientDrawable();
                    maskDrawable = maskShapeDrawable;
                    applyGradientAttrs(maskShapeDrawable, ta);
                }
            }

            // With a null mask the ripple is clipped to its content layer, and with no content
            // either it is drawn unbounded.
            RippleDrawable rippleDrawable = new RippleDrawable(
                    ta.getColorStateList(13)
                    , drawable
                    , maskDrawable == null ? maskShapeDrawable : maskDrawable)
            ;
            view.setBackgroundDrawable(rippleDrawable);
            return true;
        }
        return false;
    }

    /**
     * Configures the ripple mask from indices 14 to 20: fill color, shape, uniform radius and
     * optional per-corner radii. The fill is read as a color, which holds because applyRipple
     * calls this only when index 14 is not a real drawable.
     */
    public static void applyGradientAttrs(GradientDrawable maskShapeDrawable, TypedArray ta) {
        maskShapeDrawable.setColor(ta.getColor(14, 0));

        if(ta.hasValue(20)) {
            int value = ta.getInt(20
                    , SHAPE_RECTANGLE);
            // Values are matched against GradientDrawable's constants, and anything else, e.g. 7,
            // falls back to RECTANGLE instead of being passed to setShape.
            if (value == GradientDrawable.LINE) {
                maskShapeDrawable.setShape(GradientDrawable.LINE);
            } else if (value == GradientDrawable.OVAL) {
                maskShapeDrawable.setShape(GradientDrawable.OVAL);
            } else if (value == GradientDrawable.RING) {
                maskShapeDrawable.setShape(GradientDrawable.RING);
            } else {
                maskShapeDrawable.setShape(GradientDrawable.RECTANGLE);
            }
        }

        // Unlike the background path, the uniform radius is always applied here, as 0 when index
        // 19 is absent. Corners 17, 18, 15 and 16 default to it, and the same x,y-pair array order
        // is used when any of them differs.
        int radius = ta.getDimensionPixelOffset(19, 0);
        maskShapeDrawable.setCornerRadius(radius);
        int corner_radius_top_left = ta.getDimensionPixelSize(17, radius);
        int corner_radius_top_right = ta.getDimensionPixelSize(18, radius);
        int corner_radius_bottom_left = ta.getDimensionPixelSize(15, radius);
        int corner_radius_bottom_right = ta.getDimensionPixelSize(16, radius);
        if(!(corner_radius_top_left == radius
                && corner_radius_top_right == radius
                && corner_radius_bottom_left == radius
                && corner_radius_bottom_right == radius)) {
            float[] radius_array = new float[] {
                    corner_radius_top_left, corner_radius_top_left
                    , corner_radius_top_right, corner_radius_top_right
                    , corner_radius_bottom_right, corner_radius_bottom_right
                    , corner_radius_bottom_left, corner_radius_bottom_left
            };
            maskShapeDrawable.setCornerRadii(radius_array);
        }
    }

}

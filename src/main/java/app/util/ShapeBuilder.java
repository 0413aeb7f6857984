/*
 * Builds GradientDrawable backgrounds from color resource IDs and dp sizes and sets them on views,
 * either as one drawable or as a selected/normal StateListDrawable. Setters store fields and
 * return the builder for chaining. buildAndApply reads all fields at call time, picks a gradient
 * or plain drawable, and then runs a shape-specific routine for stroke, fill and corners. init
 * must run before newInstance, which takes Resources from the stored application context. For a
 * state list, call buildNormal, change the settings, call buildSelected, then call applyStateList.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class ShapeBuilder implements Cloneable {
    /**
     * Null until init is called; newInstance would then throw a NullPointerException.
     */
    public static ContextProvider contextProvider;
    public GradientDrawable normalDrawable;
    public GradientDrawable selectedDrawable;

    /**
     * Resolves every color resource ID. newInstance sets it, while a builder made with new has
     * none until setResources is called.
     */
    public Resources resources;
    public int shape = GradientDrawable.RECTANGLE;
    public GradientDrawable.Orientation orientation;
    /**
     * Holds color resource IDs, not color values; buildAndApply resolves them one by one.
     */
    public List<Integer> colors;
    /**
     * Shared corner radius in dp, used for any corner whose own field is 0.
     */
    public float radius;
    public float topRightRadius;
    public float topLeftRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    /**
     * strokeColor and backgroundColor hold resource IDs, where 0 means unset and no color is
     * applied.
     */
    public int strokeColor;
    public float strokeWidth;
    public int backgroundColor;

    public static ShapeBuilder newInstance() {
        Resources res = contextProvider.getContext().getResources();
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setResources(res);
        return shapeBuilder;
    }

    public static void init(Application application) {
        contextProvider = new ContextProvider() {
            @Override
            public Context getContext() {
                return application;
            }
        };
    }

    public ShapeBuilder setBackgroundColor(@ColorRes int color) {
        backgroundColor = color;
        return this;
    }

    public ShapeBuilder setLine() {
        shape = GradientDrawable.LINE;
        return this;
    }

    public ShapeBuilder setOval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public ShapeBuilder setRectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public ShapeBuilder setRing() {
        shape = GradientDrawable.RING;
        return this;
    }

    /**
     * Used for LINE shapes. Only the stroke is applied here; fill and radii are not.
     */
    public final void applyPlainBackground(View[] views, Resources res, GradientDrawable drawable) {
        applyStroke(res, drawable);
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    public final void applyStrokeAndFill(View[] views, Resources res, GradientDrawable drawable) {
        applyStroke(res, drawable);
        // setColor switches the drawable to a single solid color, so a background color set
        // together with a gradient replaces the gradient.
        if (backgroundColor != 0) {
            drawable.setColor(res.getColor(backgroundColor));
        }

        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    public final void applyWithCorners(View[] views, Resources res, GradientDrawable drawable) {
        applyStroke(res, drawable);
        if (backgroundColor != 0) {
            drawable.setColor(res.getColor(backgroundColor));
        }
        // With radius 8 and only topRightRadius 4 set, the corners become 8, 4, 8 and 8 dp. At
        // density 2.0 the array holds 16,16,8,8,16,16,16,16 px.
        float topLeft = cornerOrRadius(topLeftRadius);
        float topRight = cornerOrRadius(topRightRadius);
        float bottomRight = cornerOrRadius(bottomRightRadius);
        float bottomLeft = cornerOrRadius(bottomLeftRadius);
        // The array is four x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // Each corner's dp value is converted to pixels and used for both its x and its y radius.
        drawable.setCornerRadii(new float[]{
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, res.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, res.getDisplayMetrics())
        });
        for (View view : views) {
            view.setBackground(drawable);
        }
    }

    private void applyStroke(Resources res, GradientDrawable drawable) {
        // A stroke needs both a color and a positive width. The dp width is converted to pixels
        // and truncated, so 0.5 dp at density 1.5 gives 0.75, which becomes 0 pixels.
        if (strokeColor != 0 && strokeWidth > 0) {
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, res.getDisplayMetrics()), res.getColor(strokeColor));
        }
    }

    /**
     * Used for RING shapes: the stroke and fill as for an oval; radii are not applied here.
     */
    public final void applyRingBackground(View[] views, Resources res, GradientDrawable drawable) {
        applyStrokeAndFill(views, res, drawable);
    }

    public GradientDrawable buildAndApply(View... views) {
        GradientDrawable drawable;
        // A gradient needs both orientation and colors. With only one of them set, the drawable is
        // plain.
        if (orientation != null && colors != null) {
            int[] cs = new int[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                cs[i] = resources.getColor(colors.get(i));
            }
            drawable = new GradientDrawable(orientation, cs);
        } else {
            drawable = new GradientDrawable();
        }
        // The routines below use this same shape value to decide whether stroke, fill and corners
        // apply.
        drawable.setShape(shape);

        // A shape value outside the four constants leaves the drawable unstyled and sets it on no
        // view.
        switch (shape) {
            case GradientDrawable.RECTANGLE:
                applyWithCorners(views, resources, drawable);
                break;
            case GradientDrawable.OVAL:
                applyStrokeAndFill(views, resources, drawable);
                break;
            case GradientDrawable.LINE:
                applyPlainBackground(views, resources, drawable);
                break;
            case GradientDrawable.RING:
                applyRingBackground(views, resources, drawable);
                break;
        }
        return drawable;
    }

    /**
     * Calls buildAndApply with no views, so the drawable is only built and kept for
     * applyStateList. Settings changed afterwards do not alter it.
     */
    public ShapeBuilder buildNormal() {
        normalDrawable = buildAndApply();
        return this;
    }

    public ShapeBuilder buildSelected() {
        selectedDrawable = buildAndApply();
        return this;
    }

    public StateListDrawable applyStateList(View... views) {
        StateListDrawable drawable = new StateListDrawable();
        // The selected drawable covers both the selected and the focused states. The empty-state
        // entry goes last because StateListDrawable uses the first matching entry, and an empty
        // state set matches any state.
        addStateDrawable(drawable, android.R.attr.state_selected, selectedDrawable);
        addStateDrawable(drawable, android.R.attr.state_focused, selectedDrawable);
        addDefaultState(drawable, normalDrawable);
        for (View view : views) {
            view.setBackground(drawable);
        }
        return drawable;
    }

    /**
     * A corner left at 0 takes the shared radius, so an explicit 0 on one corner cannot override a
     * non-zero radius. The corner fields are only read, so a later setRadius() still affects
     * corners that were left at 0.
     */
    private float cornerOrRadius(float corner) {
        return corner == 0 ? radius : corner;
    }

    @NonNull
    @Override
    public ShapeBuilder clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the colors list, resources and any built drawables
        // are shared with the original.
        return (ShapeBuilder) super.clone();
    }

    public ShapeBuilder copy() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if clone throws, which super.clone does not do for a class implementing
        // Cloneable.
        return null;
    }

    public final void addStateDrawable(StateListDrawable parent, int state, GradientDrawable drawable) {
        parent.addState(new int[]{state}, drawable);
    }

    public final void addDefaultState(StateListDrawable parent, GradientDrawable drawable) {
        parent.addState(new int[]{}, drawable);
    }

    public ShapeBuilder setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        return this;
    }

    public ShapeBuilder setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        return this;
    }

    public ShapeBuilder setGradient(GradientDrawable.Orientation orientation, List<Integer> colors) {
        this.orientation = orientation;
        this.colors = colors;
        return this;
    }


    public ShapeBuilder setGradientArray(GradientDrawable.Orientation orientation, Integer... colors) {
        // Arrays.asList wraps the varargs array without copying it, and buildAndApply unboxes each
        // entry as a color resource ID.
        return this.setGradient(orientation, Arrays.asList(colors));
    }

    public ShapeBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public final void setResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * Has no visible effect until a positive stroke width is also set.
     */
    public ShapeBuilder setStrokeColor(@ColorRes int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeBuilder setStroke(float width, @ColorRes int color) {
        this.strokeColor = color;
        this.strokeWidth = width;
        return this;
    }

    /**
     * Width is in dp; 0 or less turns the stroke off.
     */
    public ShapeBuilder setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ShapeBuilder setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        return this;
    }

    public ShapeBuilder setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        return this;
    }


    public interface ContextProvider {
        Context getContext();
    }
}

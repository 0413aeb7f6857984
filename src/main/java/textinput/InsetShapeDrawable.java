/*
 * Extends the material shape drawable with an insets rectangle kept in its constant state. Through
 * the clipped subclass, that rectangle is left out when the stroke is drawn. Every factory returns
 * a ClippedInsetShapeDrawable, and create uses a default shape model when given null, with an
 * empty inset rect. setInsets invalidates only when a side changes, and newDrawable on the state
 * builds a clipped drawable sharing that state.
 */
package textinput;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class InsetShapeDrawable extends MaterialShapeDrawable {
    @NonNull
    public InsetShapeState shapeState;

    public static InsetShapeDrawable fromState(InsetShapeState state) {
        return createClipped(state);
    }

    public static InsetShapeDrawable create(@Nullable ShapeAppearanceModel shapeAppearanceModel) {
        InsetShapeState state =
                new InsetShapeState(
                        shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel,
                        new RectF());
        return createClipped(state);
    }

    public static InsetShapeDrawable createClipped(@NonNull InsetShapeState state) {
        return new ClippedInsetShapeDrawable(state);
    }

    public InsetShapeDrawable(@NonNull InsetShapeState state) {
        super(state);
        this.shapeState = state;
    }

    /**
     * Returns whether or not this drawable has insets.
     */
    public boolean hasInsets() {
        // RectF.isEmpty is true when left >= right or top >= bottom, so the zero rect and any
        // inverted rect both count as no insets.
        return !shapeState.insets.isEmpty();
    }

    /**
     * Resets the insets for this drawable back to the zero state.
     */
    public void clearInsets() {
        setInsets(0, 0, 0, 0);
    }

    /**
     * Sets the insets to use for this drawable.
     */
    public void setInsets(float left, float top, float right, float bottom) {
        // Comparing each side first skips the invalidate when nothing changed; for example,
        // clearInsets on insets that are already zero does nothing.
        if (left != shapeState.insets.left
                || top != shapeState.insets.top
                || right != shapeState.insets.right
                || bottom != shapeState.insets.bottom) {
            shapeState.insets.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    /**
     * Sets the insets for this drawable from the given rect.
     */
    public void setInsets(@NonNull RectF insets) {
        setInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // The copy constructor assigns the same RectF reference, so the new state still shares its
        // insets object with the previous one.
        InsetShapeState newState = new InsetShapeState(shapeState);
        shapeState = newState;
        return this;
    }

    public static class ClippedInsetShapeDrawable extends InsetShapeDrawable {
        public ClippedInsetShapeDrawable(@NonNull InsetShapeState state) {
            super(state);
        }

        @Override
        public void drawStrokeShape(@NonNull Canvas canvas) {
            // With empty insets the stroke draws unchanged. Otherwise the inset rect is cut out of
            // the clip for the stroke only, and save and restore keep that cut from affecting
            // later drawing. From API 26, clipOutRect is used because clipRect with
            // Region.Op.DIFFERENCE is deprecated there.
            if (shapeState.insets.isEmpty()) {
                super.drawStrokeShape(canvas);
            } else {
                canvas.save();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutRect(shapeState.insets);
                } else {
                    canvas.clipRect(shapeState.insets, Region.Op.DIFFERENCE);
                }
                super.drawStrokeShape(canvas);
                canvas.restore();
            }
        }
    }

    public static final class InsetShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {
        @NonNull
        public final RectF insets;

        public InsetShapeState(@NonNull ShapeAppearanceModel shapeAppearanceModel, @NonNull RectF insets) {
            super(shapeAppearanceModel, null);
            this.insets = insets;
        }

        public InsetShapeState(@NonNull InsetShapeState insetShapeState) {
            super(insetShapeState);
            this.insets = insetShapeState.insets;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            InsetShapeDrawable drawable = InsetShapeDrawable.fromState(this);
            drawable.invalidateSelf();
            return drawable;
        }
    }
}

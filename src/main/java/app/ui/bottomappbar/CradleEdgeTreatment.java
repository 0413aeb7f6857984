package app.ui.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;

/**
 * Cradle cutout geometry. previousCradleSize -1 means no size change is under way.
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

    public static final int ANGLE_RIGHT = 90;
    public static final int ANGLE_STRAIGHT = 180;
    public static final int ANGLE_REFLEX = 270;

    public static final int ANGLE_HALF_TURN = 180;

    /** Angle, in degrees, added to the cutout arc while the cradle size is changing. */
    public static final float ANGLE_OFFSET_FACTOR = 1.75f;

    public float cradleSize;
    public float fabMargin;
    public float roundedCornerRadius;
    public float verticalOffset;
    public float previousCradleSize = -1f;
    public float horizontalOffset;

    /**
     * The first argument becomes fabMargin. cradleSize starts at 0, so the edge stays straight
     * until setCradleSize is called.
     */
    public CradleEdgeTreatment(float cradleDiameter, float roundedCornerRadius, float verticalOffset) {
        fabMargin = cradleDiameter;
        this.roundedCornerRadius = roundedCornerRadius;
        setVerticalOffset(verticalOffset);
        this.horizontalOffset = 0f;
    }

    /**
     * Draws the edge with a cutout around the cradle.
     * <p/>
     * Once the cradle size is settled, the cutout is a single circular arc.
     * <p/>
     * While the cradle size is changing, the cutout is made of two arcs joined by a line.
     */
    @Override
    public void getEdgePath(
            float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // With no cradle the edge is straight across its full length.
        if (cradleSize == 0) {
            shapePath.lineTo(length, 0);
            return;
        }

        // Radius of circle to be used in circular arc + margin value
        float cutoutRadius = (cradleSize + fabMargin * 2) / 2f;
        float roundedCornerOffset = roundedCornerRadius * interpolation;
        float middle = center + horizontalOffset;

        // Offset that depends on the interpolation value, so that circular arc could shrink to the
        // line when collapsing animates or vice versa, when expanding animates.
        float cutoutCenterPosition = (1 - interpolation) * cutoutRadius + interpolation * verticalOffset;

        // At interpolation 0 the centre position equals cutoutRadius, the ratio is 1 and the edge
        // stays straight. Example: cradleSize 56 and fabMargin 8 give radius (56+16)/2 = 36. With
        // verticalOffset 0 and interpolation 0.5 the position is 18 and the ratio 0.5, so a cutout
        // is drawn.
        float verticalOffsetRatio = cutoutCenterPosition / cutoutRadius;
        if (verticalOffsetRatio >= 1) {
            shapePath.lineTo(length, 0);
            return;
        }

        // The previous size is scaled by interpolation, so the two-arc form grows in with the
        // animation.
        float previousCradleDiameter = previousCradleSize * interpolation;
        // The size is settled when no previous size is set, or when cradleSize is within 0.1 of
        // twice the previous size, for example 28 and 56. While unsettled, the arc is not lifted
        // and angle gains 1.75 degrees.
        boolean isAnimationEnd = previousCradleSize == -1
                || Math.abs((previousCradleSize * 2) - cradleSize) < 0.1f;
        float offsetProportionalVertical = isAnimationEnd ? cutoutCenterPosition : 0;
        float offsetProportionalHorizontal = isAnimationEnd ? 0 : ANGLE_OFFSET_FACTOR;

        // Offsets for y and x coordinates of the cutout arc that depend on both new cradle diameter
        // and cutoutCenterPosition (which is verticalOffset animating under the hood)
        float verticalOffsetFactored = offsetProportionalVertical + roundedCornerOffset;
        // Half-width of the opening where the arc meets the edge, found by Pythagoras. Example:
        // radius 36, corner 0 and vertical offset 18 give sqrt(1296 - 324) ≈ 31.18.
        float horizontalOffsetFactored =
                (float)
                        Math.sqrt(
                                (cutoutRadius + roundedCornerOffset) * (cutoutRadius + roundedCornerOffset)
                                        - verticalOffsetFactored * verticalOffsetFactored);
        // The opening is symmetric about middle, which already includes horizontalOffset.
        float startFlatEdge = middle - horizontalOffsetFactored;
        float endFlatEdge = middle + horizontalOffsetFactored;
        // Continuing the example, atan(31.18 / 18) is about 60 degrees, so angle is 30. A vertical
        // offset of 0 divides to infinity and gives exactly 90.
        float startingAngle =
                (float) Math.toDegrees(Math.atan(horizontalOffsetFactored / verticalOffsetFactored));
        float angle =
                ANGLE_RIGHT
                        - startingAngle
                        + offsetProportionalHorizontal; // 90 - startingAngle + offset for continuous path

        shapePath.lineTo(startFlatEdge, 0);

        // Arc that when connects FAB and bar path creates the entire visible path.
        shapePath.addArc(
                startFlatEdge - roundedCornerOffset,
                0,
                startFlatEdge + roundedCornerOffset,
                roundedCornerOffset * 2,
                ANGLE_REFLEX,
                startingAngle);
        // Settled: a single arc of the full cutout circle, lifted by the vertical offset.
        if (isAnimationEnd) {
            // Add a connecting arc:
            shapePath.addArc(
                    middle - cutoutRadius,
                    -cutoutRadius - offsetProportionalVertical,
                    middle + cutoutRadius,
                    cutoutRadius - offsetProportionalVertical,
                    ANGLE_STRAIGHT - angle,
                    angle * 2 - ANGLE_STRAIGHT);
        } else {
            // Add a connecting arc:
            shapePath.addArc(
                    middle - cutoutRadius,
                    -(previousCradleDiameter + fabMargin),
                    middle - cutoutRadius + (previousCradleDiameter * 2 + fabMargin),
                    previousCradleDiameter + fabMargin,
                    ANGLE_STRAIGHT - angle,
                    (angle * 2 - ANGLE_STRAIGHT) / 2);
            // Unsettled: two smaller arcs, joined here so the path stays continuous between them.
            shapePath.lineTo(middle + cutoutRadius - (previousCradleDiameter + fabMargin / 2), previousCradleDiameter + fabMargin);
            shapePath.addArc(
                    middle + cutoutRadius - (previousCradleDiameter * 2 + fabMargin),
                    -(previousCradleDiameter + fabMargin),
                    middle + cutoutRadius,
                    previousCradleDiameter + fabMargin,
                    ANGLE_RIGHT,
                    -ANGLE_RIGHT + angle);
        }
        shapePath.addArc(
                endFlatEdge - roundedCornerOffset,
                0,
                endFlatEdge + roundedCornerOffset,
                roundedCornerOffset * 2,
                ANGLE_REFLEX - startingAngle,
                startingAngle);

        // Close this edge path.
        shapePath.lineTo(length, 0);
    }

    /** Returns the vertical offset of this cradle. */
    public float getVerticalOffset() {
        return verticalOffset;
    }

    public float getPreviousCradleSize() {
        return previousCradleSize;
    }

    public float getFabMargin() {
        return fabMargin;
    }

    public float getCornerRadius() {
        return roundedCornerRadius;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getCradleSize() {
        return cradleSize;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    /** Sets the vertical offset for this cradle. */
    public void setVerticalOffset(@FloatRange(from = 0.0) float verticalOffset) {
        // Zero is allowed and negatives are rejected, including when called from the constructor.
        if (verticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.verticalOffset = verticalOffset;
    }

    public void setPreviousCradleSize(float previousCradleSize) {
        this.previousCradleSize = previousCradleSize;
    }

    public void setFabMargin(float fabMargin) {
        this.fabMargin = fabMargin;
    }

    public void setCornerRadius(float cornerRadius) {
        this.roundedCornerRadius = cornerRadius;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCradleSize(float cradleSize) {
        this.cradleSize = cradleSize;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setHorizontalOffset(float horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }
}

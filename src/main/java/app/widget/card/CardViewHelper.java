/*
 * Holds the drawing and layout state of a MaterialCardView: a shape-drawn card background, a
 * default inner background with a stroke, a ripple and a checked icon. The constructor builds the
 * shapes and reads theme motion values. loadAttributes then reads the card's styled attributes and
 * installs the background and foreground, each wrapped in an inset drawable sized by compat
 * padding. Setters for shape, stroke, ripple, checked icon and insets update the matching
 * drawables, and corner changes flow into content insets. The layer drawable is built lazily by
 * getLayeredDrawable, and methods that touch it do nothing until then.
 */
package app.widget.card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CardViewHelper {

    public static final int COMPAT_PADDING_FACTOR = 2;

    /**
     * Scales max elevation for vertical compat padding only; for example, elevation 4 gives 6
     * vertically and 4 horizontally.
     */
    public static final float ELEVATION_FACTOR = 1.5f;

    
    /**
     * On API 28 and lower this is an empty ColorDrawable; above that it is null, so
     * setCheckedIcon(null) leaves checkedIcon null there.
     */
    public static final Drawable EMPTY_DRAWABLE =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new ColorDrawable() : null;

    /**
     * Fallback for a missing stroke color, and the value getStrokeColorValue returns when
     * strokeColor is null.
     */
    public static final int NO_COLOR = -1;

    
    /**
     * Roughly 0.7071. One minus it, about 0.2929, is the fraction of a rounded corner radius that
     * getShapeInset and getCompatRadiusPadding use as an inset.
     */
    public static final double COS_45_DEG = Math.cos(Math.toRadians(45));

    public static final int DEFAULT_ANIM_DURATION = 300;

    /**
     * Resolved from the theme with a linear fallback, and used by animateChecked.
     */
    public final TimeInterpolator interpolator;

    /**
     * Full-length durations; animateChecked scales each by the distance left to travel.
     */
    public final int checkedAnimDuration;

    public final int uncheckedAnimDuration;

    
    @NonNull public final MaterialCardView cardView;

    /**
     * The content padding given through setContentPadding; updateContentInsets adds corner padding
     * on top of it.
     */
    @NonNull public final Rect contentBounds = new Rect();

    /**
     * Its round-rect state and resolved corner sizes decide the padding calculations below.
     */
    @NonNull public final MaterialShapeDrawable cardBackground;

    
    /**
     * Carries the fill and the stroke. It is the whole foreground when the card is not clickable
     * and the middle layer of layerDrawable otherwise.
     */
    @NonNull public final MaterialShapeDrawable defaultBackground;

    
    /**
     * Set by setShapeAppearance and shared by every shape drawable here, so all of them keep the
     * same outline.
     */
    @Nullable public ShapeAppearanceModel shapeAppearanceModel;

    
    @Nullable public ColorStateList strokeColor;

    @Dimension public int strokeWidth;

    @Nullable public Drawable rippleDrawable;

    @Nullable public Drawable checkedIcon;

    /**
     * The running check animation; animateChecked cancels and replaces it each time.
     */
    @Nullable public ValueAnimator cornerAnimator;

    @Nullable public ColorStateList rippleColor;

    @Nullable public ColorStateList checkedIconTint;

    /**
     * Only stored here; updateBackground reads it, while icon visibility follows updateChecked.
     */
    public boolean checked = false;

    public boolean longClickable = false;

    @Nullable public Drawable foregroundDrawable;

    /**
     * Layers are the ripple at 0, defaultBackground at 1 and the checked icon at 2.
     */
    @Nullable public LayerDrawable layerDrawable;

    /**
     * The ripple's mask, which exists only after createRippleDrawable; until then, shape and
     * elevation updates skip it.
     */
    @Nullable public MaterialShapeDrawable rippleShapeDrawable;

    @Dimension public int horizontalInset;

    @Dimension public int verticalInset;

    /**
     * Gravity flags for placing the checked icon, with END and TOP as the default from
     * loadAttributes.
     */
    public int gravity;

    /**
     * 0 means the icon is hidden and 1 fully shown; a new animation starts from this value, so
     * reversing midway does not jump.
     */
    public float animationProgress = 0;

    public CardViewHelper(
            @NonNull MaterialCardView card, AttributeSet attrs, int defStyleAttr, @StyleRes int defStyleRes) {
        cardView = card;
        cardBackground = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, defStyleRes);
        cardBackground.initializeElevationOverlay(card.getContext());
        cardBackground.setShadowColor(-12303292); // Dark gray shadow color

        // The builder starts from the shape cardBackground resolved from attrs.
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = cardBackground.getShapeAppearanceModel().toBuilder();

        TypedArray attributes =
                card.getContext()
                        .obtainStyledAttributes(
                                attrs, androidx.cardview.R.styleable.a, defStyleAttr, androidx.cardview.R.style.b);
        // Only when the attribute is present is its dimension passed to the builder's o; otherwise
        // the resolved shape stands.
        if (attributes.hasValue(androidx.cardview.R.styleable.e)) {
            shapeAppearanceModelBuilder.o(
                    attributes.getDimension(androidx.cardview.R.styleable.e, 0));
        }

        // Created before setShapeAppearance so that call gives it the same shape as
        // cardBackground.
        defaultBackground = new MaterialShapeDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.build());

        // A linear interpolator and 300 ms durations are the fallbacks when the theme defines
        // none.
        interpolator =
                MotionUtils.resolveThemeInterpolator(card.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        checkedAnimDuration =
                MotionUtils.resolveThemeDuration(
                        card.getContext(),
                        R.attr.i9,
                        DEFAULT_ANIM_DURATION);
        uncheckedAnimDuration =
                MotionUtils.resolveThemeDuration(
                        card.getContext(),
                        R.attr.h9,
                        DEFAULT_ANIM_DURATION);

        // Recycled only after its last read.
        attributes.recycle();
    }

    @NonNull
    public Rect getContentBounds() {
        return contentBounds;
    }

    @NonNull
    public final Drawable wrapInInsetDrawable(Drawable drawable) {
        int translationx = 0;
        int translationy = 0;
        if (cardView.getUseCompatPadding()) {
            translationx = (int) Math.ceil(getHorizontalCompatPadding());
            translationy = (int) Math.ceil(getVerticalCompatPadding());
        }
        return new InsetDrawable(
                drawable, translationx, translationy, translationx, translationy) {
            // Reports no minimum size and no padding of its own
            @Override
            public int getMinimumHeight() {
                return -1;
            }

            @Override
            public int getMinimumWidth() {
                return -1;
            }

            @Override
            public boolean getPadding(Rect padding) {
                return false;
            }
        };
    }

    
    public boolean isChecked() {
        return checked;
    }

    public boolean isLongClickable() {
        return longClickable;
    }

    /**
     * True only when every bit of BOTTOM is set, so END|BOTTOM counts and TOP does not.
     */
    public final boolean isBottomGravity() {
        return (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
    }

    public final boolean isEndGravity() {
        return (gravity & Gravity.END) == Gravity.END;
    }

    /**
     * Maps progress to icon alpha, so 0.5 gives 127, and stores the progress for the next
     * animation. updateChecked only starts an animation when checkedIcon is non-null.
     */
    public final void onCheckAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        checkedIcon.setAlpha((int) (255 * value));
        animationProgress = value;
    }

    public void loadAttributes(@NonNull TypedArray attributes) {
        strokeColor = MaterialResources.a(
                cardView.getContext(),
                attributes,
                R.styleable.F6);
        // With no stroke color attribute, NO_COLOR is used, so strokeColor is non-null after this
        // call.
        if (strokeColor == null) {
            strokeColor = ColorStateList.valueOf(NO_COLOR);
        }
        strokeWidth = attributes.getDimensionPixelSize(R.styleable.G6, 0);
        longClickable = attributes.getBoolean(R.styleable.u6, false);
        // The flag is stored and also pushed to the card.
        cardView.setLongClickable(longClickable);

        checkedIconTint = MaterialResources.a(
                cardView.getContext(),
                attributes,
                R.styleable.A6);
        // The tint is read first, so setCheckedIcon can apply it to the new icon.
        setCheckedIcon(MaterialResources.e(
                cardView.getContext(), attributes, R.styleable.w6));

        // The insets and gravity set here feed updateLayerInsets later; this call does not
        // recompute the layers.
        setVerticalInset(attributes.getDimensionPixelSize(R.styleable.z6, 0));
        setHorizontalInset(attributes.getDimensionPixelSize(R.styleable.y6, 0));
        gravity = attributes.getInteger(R.styleable.x6, Gravity.END | Gravity.TOP);

        rippleColor = MaterialResources.a(
                cardView.getContext(),
                attributes,
                R.styleable.B6);
        // Without a ripple attribute, a color resolved from a theme attribute is used instead.
        if (rippleColor == null) {
            rippleColor = ColorStateList.valueOf(MaterialColors.d(cardView, androidx.appcompat.R.attr.G0));
        }

        // A missing color leaves the default background transparent.
        setDefaultBackgroundColor(MaterialResources.a(
                cardView.getContext(),
                attributes,
                R.styleable.v6));

        updateRippleColor();
        updateElevation();
        // Update all the stuff that depends on a stroke.
        updateStroke();

        // The background and foreground are wrapped in insets only after elevation is set, since
        // compat padding reads the card's max elevation.
        cardView.setBackgroundInternal(wrapInInsetDrawable(cardBackground));

        // A clickable card, or one whose state comes from a clickable ancestor, gets the layered
        // ripple foreground; otherwise only defaultBackground.
        Drawable foreground =
                isClickableInHierarchy() ? getLayeredDrawable() : defaultBackground;
        foregroundDrawable = foreground;
        cardView.setForeground(wrapInInsetDrawable(foreground));
    }

    public void updateLayerInsets(int width, int height) {
        // Does nothing until getLayeredDrawable has built the layers. For example, width 400,
        // height 200, horizontalInset 16, verticalInset 24, no compat padding and END|TOP give
        // insets of left 360, top 16, right 16 and bottom 160.
        if (layerDrawable != null) {
            int paddingVertical = 0;
            int paddingHorizontal = 0;
            // Calculates the checkedIcon insets considering gravity and padding
            if (cardView.getUseCompatPadding()) {
                // Doubled because compat padding sits on both sides of the card.
                paddingVertical = (int) Math.ceil(getVerticalCompatPadding() * 2);
                paddingHorizontal = (int) Math.ceil(getHorizontalCompatPadding() * 2);
            }

            int leftInset,
                    topInset,
                    rightInset,
                    bottomInset;

            if (isEndGravity()) {
                leftInset = width - horizontalInset - verticalInset - paddingHorizontal;
            } else {
                leftInset = horizontalInset;
            }
            if (isBottomGravity()) {
                topInset = height - horizontalInset - verticalInset - paddingVertical;
            } else {
                topInset = horizontalInset;
            }
            if (isEndGravity()) {
                rightInset = horizontalInset;
            } else {
                rightInset = width - horizontalInset - verticalInset - paddingHorizontal;
            }
            if (isBottomGravity()) {
                bottomInset = horizontalInset;
            } else {
                bottomInset = height - horizontalInset - verticalInset - paddingVertical;
            }

            // Swap left and right for right-to-left layouts
            int preRightInset, postRightInset;
            // In right-to-left layouts, the left and right values trade places, so end gravity
            // lands on the left.
            if (cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                preRightInset = rightInset;
                postRightInset = leftInset;
            } else {
                preRightInset = leftInset;
                postRightInset = rightInset;
            }

            layerDrawable.setLayerInset(
                    2, // index of the checked icon layer
                    preRightInset, // left
                    topInset, // top
                    postRightInset, // right
                    bottomInset // bottom
            );
        }
    }

    /**
     * Only stores the flag; call updateChecked or setCheckedImmediately to change the icon.
     */
    public void setChecked(boolean isChecked) {
        checked = isChecked;
    }

    public void setCardBackgroundColor(ColorStateList color) {
        cardBackground.setFillColor(color);
    }

    // Sets the inner background color of the card
    public void setDefaultBackgroundColor(@Nullable ColorStateList color) {
        defaultBackground.setFillColor(
                color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT));
    }

    public void setLongClickable(boolean isLongClickable) {
        longClickable = isLongClickable;
    }

    /**
     * Shows or hides the checked icon without animation.
     */
    public void setCheckedImmediately(boolean checked) {
        updateChecked(checked, false);
    }

    /**
     * Does nothing without a checked icon. Without animation, alpha and progress jump straight to
     * fully shown or hidden.
     */
    public void updateChecked(boolean checked, boolean animate) {
        Drawable drawable = checkedIcon;
        if (drawable != null) {
            if (animate) {
                animateChecked(checked);
            } else {
                drawable.setAlpha(checked ? 255 : 0);
                animationProgress = checked ? 1 : 0;
            }
        }
    }

    /**
     * A non-null icon is mutated before tinting so the tint does not change other users of the
     * same drawable state. It is then shown or hidden at once to match the card. The layer is
     * swapped only when layerDrawable already exists.
     */
    public void setCheckedIcon(@Nullable Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = DrawableCompat.r(checkedIcon).mutate();
            this.checkedIcon.setTintList(checkedIconTint);
            setCheckedImmediately(cardView.isChecked());
        } else {
            this.checkedIcon = EMPTY_DRAWABLE;
        }
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.e1, this.checkedIcon);
        }
    }

    /**
     * Uses measured sizes, which are 0 before the first measure, so the insets may need
     * recomputing after layout.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateLayerInsets(cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
    }

    public void setHorizontalInset(@Dimension int horizontalInset) {
        this.horizontalInset = horizontalInset;
    }

    public void setVerticalInset(@Dimension int verticalInset) {
        this.verticalInset = verticalInset;
    }

    public void setCheckedIconTint(@Nullable ColorStateList tint) {
        checkedIconTint = tint;
        if (checkedIcon != null) {
            checkedIcon.setTintList(checkedIconTint);
        }
    }

    /**
     * Needs shapeAppearanceModel from the constructor and foregroundDrawable from loadAttributes,
     * so it must not run before loadAttributes.
     */
    public void setCornerRadius(float radius) {
        setShapeAppearance(shapeAppearanceModel.withCornerSize(radius));
        foregroundDrawable.invalidateSelf();
        // Update the content insets and background only when corner or compat padding is needed
        if (needsCompatPadding() || needsCornerPadding()) {
            updateContentInsets();
        }
        // Background insets include corner padding only under compat padding, so only then do they
        // change with the radius.
        if (needsCompatPadding()) {
            updateBackground();
        }
    }

    /**
     * Applies the same progress to every shape drawable; the ripple mask is skipped until it
     * exists.
     */
    public void setElevationProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        cardBackground.setInterpolation(progress);
        if (defaultBackground != null) {
            defaultBackground.setInterpolation(progress);
        }
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setInterpolation(progress);
        }
    }

    public void setRippleColor(@Nullable ColorStateList rippleColor) {
        this.rippleColor = rippleColor;
        updateRippleColor();
    }

    public void setShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearance) {
        shapeAppearanceModel = shapeAppearance;

        cardBackground.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmap drawing is enabled only for shapes that are not plain rounded rectangles.
        cardBackground.setShadowBitmapDrawingEnable(!cardBackground.isRoundRect());

        if (defaultBackground != null) {
            defaultBackground.setShapeAppearanceModel(shapeAppearance);
        }
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
    }

    
    /**
     * Compares references, so an equal but distinct ColorStateList still triggers updateStroke.
     */
    public void setStrokeColor(ColorStateList strokeColor) {
        if (this.strokeColor == strokeColor) {
            return;
        }
        this.strokeColor = strokeColor;
        updateStroke();
    }

    
    public void setStrokeWidth(@Dimension int strokeWidth) {
        if (strokeWidth == this.strokeWidth) {
            return;
        }
        this.strokeWidth = strokeWidth;
        updateStroke();
    }

    
    /**
     * Replaces the stored padding and immediately recomputes the card's content insets from it.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        contentBounds.set(left, top, right, bottom);
        updateContentInsets();
    }

    public void animateChecked(boolean checked) {
        // For example, checking at progress 0.25 with a 300 ms duration animates 0.25 to 1 over
        // 225 ms; unchecking from 0.25 takes 75 ms.
        float from = checked ? 1 : 0;
        float duration = checked ? 1 - animationProgress : animationProgress;
        if (cornerAnimator != null) {
            cornerAnimator.cancel();
            cornerAnimator = null;
        }
        cornerAnimator = ValueAnimator.ofFloat(animationProgress, from);
        cornerAnimator.addUpdateListener(
                (valueAnimator) -> {
                    onCheckAnimationUpdate(valueAnimator);
                });
        cornerAnimator.setInterpolator(interpolator);
        cornerAnimator.setDuration((long) ((checked ? checkedAnimDuration : uncheckedAnimDuration) * duration));
        cornerAnimator.start();
    }

    /**
     * Needs the card to prevent corner overlap and a shape that is not a round rect;
     * needsCompatPadding requires a round rect, so the two are never both true.
     */
    public final boolean needsCornerPadding() {
        return cardView.getPreventCornerOverlap() && !isRoundRect();
    }

    /**
     * The largest inset among the four corners, each from its treatment and resolved size.
     */
    public final float getCornerPadding() {
        return Math.max(
                Math.max(getShapeInset(shapeAppearanceModel.getTopLeftCorner(), cardBackground.getTopLeftCornerResolvedSize()),
                        getShapeInset(shapeAppearanceModel.getTopRightCorner(), cardBackground.getTopRightCornerResolvedSize())),
                Math.max(getShapeInset(shapeAppearanceModel.getBottomRightCorner(), cardBackground.getBottomRightCornerResolvedSize()),
                        getShapeInset(shapeAppearanceModel.getBottomLeftCorner(), cardBackground.getBottomLeftCornerResolvedSize())));
    }

    public final boolean needsCompatPadding() {
        return cardView.getPreventCornerOverlap()
                && isRoundRect()
                && cardView.getUseCompatPadding();
    }

    public final float getShapeInset(CornerTreatment cornerShape, float cornerRadius) {
        // For example, a radius of 16 gives about 4.69 for a rounded corner and 8 for a cut
        // corner; any other treatment gives 0.
        if (cornerShape instanceof RoundedCornerTreatment) {
            return (float) ((1 - COS_45_DEG) * cornerRadius);
        } else if (cornerShape instanceof CutCornerTreatment) {
            return cornerRadius / 2;
        } else {
            return 0;
        }
    }

    /**
     * Walks up while each view duplicates its parent's state and has a View parent, then returns
     * whether the view reached is clickable.
     */
    public final boolean isClickableInHierarchy() {
        if (cardView.isClickable()) {
            return true;
        }
        View view;
        for (view = cardView;
             view.isDuplicateParentStateEnabled() && view.getParent() instanceof View;
             view = (View) view.getParent()) {
        }
        return view.isClickable();
    }

    public final float getHorizontalCompatPadding() {
        return cardView.getMaxCardElevation()
                + (needsCompatPadding() ? getCornerPadding() : 0);
    }

    /**
     * Installs the foreground only when the chosen drawable object changes, so repeat calls cost
     * nothing.
     */
    public void updateForegroundDrawable() {
        Drawable oldForeground = foregroundDrawable;
        Drawable newForeground = isClickableInHierarchy() ? getLayeredDrawable() : defaultBackground;
        foregroundDrawable = newForeground;
        if (oldForeground != newForeground) {
            setForegroundDrawable(newForeground);
        }
    }

    public final float getVerticalCompatPadding() {
        return cardView.getMaxCardElevation() * ELEVATION_FACTOR
                + (needsCompatPadding() ? getCornerPadding() : 0);
    }

    public void updateContentInsets() {
        float cp = 0;
        // For example, a corner padding of 4.69 with no compat radius padding adds 4 to every
        // side, since the cast truncates.
        if (needsCornerPadding() || needsCompatPadding()) {
            cp = getCornerPadding();
        }
        int contentLeft = (int) (cp - getCompatRadiusPadding());
        int contentTop = (int) (cp - getCompatRadiusPadding());
        int contentRight = (int) (cp - getCompatRadiusPadding());
        int contentBottom = (int) (cp - getCompatRadiusPadding());
        cardView.m(
                contentBounds.left + contentLeft,
                contentBounds.top + contentTop,
                contentBounds.right + contentRight,
                contentBounds.bottom + contentBottom);
    }

    public final boolean isRoundRect() {
        return cardBackground.isRoundRect();
    }

    /**
     * Copies the card's current elevation into the background shape; compat padding instead reads
     * the max elevation.
     */
    public void updateElevation() {
        cardBackground.setElevation(cardView.getCardElevation());
    }

    @NonNull
    public final Drawable createRippleDrawable() {
        // Builds a fresh mask shape from the current shape each call; the ripple has no content
        // layer.
        rippleShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        return new RippleDrawable(rippleColor, null, rippleShapeDrawable);
    }

    public final void setForegroundDrawable(Drawable foreground) {
        // On API 23 and above, an existing inset wrapper has its inner drawable swapped so its
        // insets are kept; otherwise a new wrapper is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && cardView.getForeground() instanceof InsetDrawable) {
            ((InsetDrawable) cardView.getForeground()).setDrawable(foreground);
        } else {
            cardView.setForeground(wrapInInsetDrawable(foreground));
        }
    }

    @RequiresApi(api = 23)
    public void updateRippleBounds() {
        if (rippleDrawable != null) {
            Rect bounds = rippleDrawable.getBounds();
            int rippleDrawableRight = bounds.bottom;
            rippleDrawable.setBounds(
                    bounds.left, bounds.top, bounds.right, rippleDrawableRight - 1);
            rippleDrawable.setBounds(bounds.left, bounds.top, bounds.right, rippleDrawableRight);
        }
    }

    public void updateBackground() {
        // The background is rewrapped only while unchecked, but the foreground is always rewrapped
        // with the current compat padding.
        if (!isChecked()) {
            cardView.setBackgroundInternal(wrapInInsetDrawable(cardBackground));
        }
        cardView.setForeground(wrapInInsetDrawable(foregroundDrawable));
    }

    
    @NonNull
    public MaterialShapeDrawable getCardBackground() {
        return cardBackground;
    }

    public final void updateRippleColor() {
        // Does nothing before the ripple is built; getLayeredDrawable creates the ripple with the
        // current color anyway.
        if (rippleDrawable != null) {
            ((RippleDrawable) rippleDrawable).setColor(rippleColor);
        }
    }

    
    public ColorStateList getCardBackgroundColor() {
        return cardBackground.getFillColor();
    }

    
    public void updateStroke() {
        // The stroke lives only on defaultBackground, never on cardBackground.
        defaultBackground.setStroke(strokeWidth, strokeColor);
    }

    
    public ColorStateList getDefaultBackgroundColor() {
        return defaultBackground.getFillColor();
    }

    
    @Nullable
    public Drawable getCheckedIcon() {
        return checkedIcon;
    }

    public int getGravity() {
        return gravity;
    }

    
    @Dimension
    public int getHorizontalInset() {
        return horizontalInset;
    }

    
    @Dimension
    public int getVerticalInset() {
        return verticalInset;
    }

    
    @Nullable
    public ColorStateList getCheckedIconTint() {
        return checkedIconTint;
    }

    @NonNull
    public final Drawable getLayeredDrawable() {
        if (rippleDrawable == null) {
            rippleDrawable = createRippleDrawable();
        }
        if (layerDrawable == null) {
            layerDrawable =
                    new LayerDrawable(
                            new Drawable[] {rippleDrawable, defaultBackground, checkedIcon}
                    );
            layerDrawable.setId(2, R.id.e1);
        }
        return layerDrawable;
    }

    
    public float getCornerRadius() {
        // Reports only the top-left corner's resolved size.
        return cardBackground.getTopLeftCornerResolvedSize();
    }

    public final float getCompatRadiusPadding() {
        // Non-zero only when the card both prevents corner overlap and uses compat padding; for
        // example, a radius of 16 gives about 4.69.
        return cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                ? (float) ((1 - COS_45_DEG) * cardView.getCardViewRadius())
                : 0;
    }

    
    @FloatRange(from = 0.0, to = 1.0)
    public float getElevationProgress() {
        return cardBackground.getInterpolation();
    }

    
    @Nullable
    public ColorStateList getRippleColor() {
        return rippleColor;
    }

    
    public ShapeAppearanceModel getShapeAppearance() {
        return shapeAppearanceModel;
    }

    
    @ColorInt
    public int getStrokeColorValue() {
        return strokeColor != null ? strokeColor.getDefaultColor() : NO_COLOR;
    }

    
    @Nullable
    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    
    @Dimension
    public int getStrokeWidth() {
        return strokeWidth;
    }
}

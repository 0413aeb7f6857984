/*
 * Binds the dialog_dailysignature layout, exposing its root LinearLayout and fifteen descendants.
 * These are a list view, a failure view, a close icon, a tag container, a RangeSeekBar, three
 * SVGAImageViews, six ImageViews forming hide/open pairs for the three, five and seven entries,
 * and one TextView. The inflate overloads build the tree and hand it to bind. bind looks each
 * child up by id in a fixed nested order and calls the constructor only when all fifteen are
 * found, so every public field of a bound instance is non-null. All fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;

public final class DailySignatureDialogBinding implements ViewBinding {
    /**
     * The same object getRoot returns. It is the view bind received, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final ImageView idIvClose;
    @NonNull
    public final LinearLayout llTagContainer;
    @NonNull
    public final RangeSeekBar seekBar;
    /**
     * The three SVGAImageView fields share one type, so the constructor accepts them in any order
     * without a compile error. Only the argument order in bind (five, seven, three) ties each
     * field to its own id.
     */
    @NonNull
    public final SVGAImageView sivAnimationFive;
    @NonNull
    public final SVGAImageView sivAnimationSeven;
    @NonNull
    public final SVGAImageView sivAnimationThree;
    /**
     * The six treasurebox ImageViews are passed positionally in the order five-hide, five-open,
     * seven-hide, seven-open, three-hide, three-open. Because they share a type, swapping two
     * arguments would still compile but would bind the wrong view to a field.
     */
    @NonNull
    public final ImageView treasureboxFiveHide;
    @NonNull
    public final ImageView treasureboxFiveOpen;
    @NonNull
    public final ImageView treasureboxSevenHide;
    @NonNull
    public final ImageView treasureboxSevenOpen;
    @NonNull
    public final ImageView treasureboxThreeHide;
    @NonNull
    public final ImageView treasureboxThreeOpen;
    @NonNull
    public final TextView tvIdCumulativeSign;

    public DailySignatureDialogBinding(@NonNull LinearLayout rootView,
            @NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, @NonNull FailedView failedView,
            @NonNull ImageView idIvClose, @NonNull LinearLayout llTagContainer, @NonNull RangeSeekBar seekBar,
            @NonNull SVGAImageView sivAnimationFive, @NonNull SVGAImageView sivAnimationSeven,
            @NonNull SVGAImageView sivAnimationThree, @NonNull ImageView treasureboxFiveHide,
            @NonNull ImageView treasureboxFiveOpen, @NonNull ImageView treasureboxSevenHide,
            @NonNull ImageView treasureboxSevenOpen, @NonNull ImageView treasureboxThreeHide,
            @NonNull ImageView treasureboxThreeOpen, @NonNull TextView tvIdCumulativeSign) {
        this.rootView = rootView;
        this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
        this.failedView = failedView;
        this.idIvClose = idIvClose;
        this.llTagContainer = llTagContainer;
        this.seekBar = seekBar;
        this.sivAnimationFive = sivAnimationFive;
        this.sivAnimationSeven = sivAnimationSeven;
        this.sivAnimationThree = sivAnimationThree;
        this.treasureboxFiveHide = treasureboxFiveHide;
        this.treasureboxFiveOpen = treasureboxFiveOpen;
        this.treasureboxSevenHide = treasureboxSevenHide;
        this.treasureboxSevenOpen = treasureboxSevenOpen;
        this.treasureboxThreeHide = treasureboxThreeHide;
        this.treasureboxThreeOpen = treasureboxThreeOpen;
        this.tvIdCumulativeSign = tvIdCumulativeSign;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Overrides the ViewBinding method with the narrower LinearLayout return type, so callers
        // get the concrete root type without a cast.
        return rootView;
    }

    @NonNull
    public static DailySignatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailySignatureDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and attached afterwards, so a given parent only
        // contributes layout params at this step.
        View root = inflater.inflate(R.layout.dialog_dailysignature, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailySignatureDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only when the nesting falls through, so it
        // names the first absent child. If easyrecyclerandholderview, failed_view and id_iv_close
        // resolve but ll_tag_container does not, id still holds the ll_tag_container id and none
        // of the later eleven lookups run.
        int id;
        id = R.id.easyrecyclerandholderview;
        // findChildViewById searches the descendants of rootView. A view found under this id but
        // of another class throws ClassCastException at the cast, which is a separate failure from
        // the missing-view exception below.
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = (EasyRecyclerAndHolderView) ViewBindings.findChildViewById(rootView, id);
        if (easyRecyclerAndHolderView != null) {
            id = R.id.failed_view;
            FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
            if (failedView != null) {
                id = R.id.id_iv_close;
                ImageView idIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (idIvClose != null) {
                    id = R.id.ll_tag_container;
                    LinearLayout llTagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llTagContainer != null) {
                        id = R.id.seek_bar;
                        RangeSeekBar seekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (seekBar != null) {
                            id = R.id.siv_animation_five;
                            SVGAImageView sivAnimationFive = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                            if (sivAnimationFive != null) {
                                id = R.id.siv_animation_seven;
                                SVGAImageView sivAnimationSeven = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                if (sivAnimationSeven != null) {
                                    id = R.id.siv_animation_three;
                                    SVGAImageView sivAnimationThree = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (sivAnimationThree != null) {
                                        id = R.id.treasurebox_five_hide;
                                        ImageView treasureboxFiveHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (treasureboxFiveHide != null) {
                                            id = R.id.treasurebox_five_open;
                                            ImageView treasureboxFiveOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (treasureboxFiveOpen != null) {
                                                id = R.id.treasurebox_seven_hide;
                                                ImageView treasureboxSevenHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (treasureboxSevenHide != null) {
                                                    id = R.id.treasurebox_seven_open;
                                                    ImageView treasureboxSevenOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (treasureboxSevenOpen != null) {
                                                        id = R.id.treasurebox_three_hide;
                                                        ImageView treasureboxThreeHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (treasureboxThreeHide != null) {
                                                            id = R.id.treasurebox_three_open;
                                                            ImageView treasureboxThreeOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (treasureboxThreeOpen != null) {
                                                                id = R.id.tv_id_cumulative_sign;
                                                                TextView tvIdCumulativeSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvIdCumulativeSign != null) {
                                                                    // The root cast comes only after all fifteen lookups
                                                                    // succeed. A root that is not a LinearLayout
                                                                    // therefore throws ClassCastException here rather
                                                                    // than the missing-view exception.
                                                                    return new DailySignatureDialogBinding((LinearLayout) rootView,
                                                                            easyRecyclerAndHolderView, failedView, idIvClose, llTagContainer, seekBar,
                                                                            sivAnimationFive, sivAnimationSeven, sivAnimationThree, treasureboxFiveHide,
                                                                            treasureboxFiveOpen, treasureboxSevenHide, treasureboxSevenOpen,
                                                                            treasureboxThreeHide, treasureboxThreeOpen, tvIdCumulativeSign);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing child into its resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so code that wants to react to an
        // incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

/*
 * Binds the dialog_achievement_award_collection layout, whose root is a ConstraintLayout, to four
 * typed children: two ImageViews, a LinearLayout and a RecyclerView. Both inflate overloads
 * inflate the layout without attaching it and pass the result to bind. bind resolves the children
 * by ID in order. It either returns a complete binding or throws a NullPointerException naming the
 * first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogAchievementAwardCollectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * This view is found under the rlAchievementCollection ID, so the field name and the ID
     * differ.
     */
    @NonNull
    public final RecyclerView achievementRecyclerView;

    public DialogAchievementAwardCollectionBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
                                                   @NonNull LinearLayout linearLayout,
                                                   @NonNull RecyclerView achievementRecyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.linearLayout = linearLayout;
        this.achievementRecyclerView = achievementRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAchievementAwardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root wherever it
        // is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAchievementAwardCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is set, the root is added to
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.dialog_achievement_award_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAchievementAwardCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the value just tried, and the code after the block reports that
        // value.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // ll is required like the others: a layout without it makes bind throw, whether or not
            // a caller ever uses linearLayout.
            id = R.id.ll;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rlAchievementCollection;
            RecyclerView achievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (achievementRecyclerView == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout. Any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new DialogAchievementAwardCollectionBinding((ConstraintLayout) rootView, ivClose,
                    ivTitle, linearLayout, achievementRecyclerView);
        }
        // Reached only through a break. For example, if the title image were removed from the
        // layout, the message would end with a resource name ending in id/ivTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_yonghu_detail_achievement layout, rooted in a NestedScrollView, to thirteen
 * child views of mixed types. inflate builds the tree and hands it to bind. bind looks up the
 * children one at a time in field order and returns a binding only once every lookup succeeds. The
 * first miss aborts with an exception naming that ID. Every field is final and set once in the
 * constructor, so a binding keeps pointing at the views of the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;

public final class FragmentYonghuDetailAchievementBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppAnimView animView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A ConstraintLayout helper that applies its visibility to the views it references. bind
     * requires it like any drawn child.
     */
    @NonNull
    public final Group groupReward;

    @NonNull
    public final ImageView ivInstructions;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rlAchievement;

    @NonNull
    public final TextView tvCurrentLevel;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTargetLevel;

    @NonNull
    public final TextView tvValue;

    /**
     * Typed as plain View, so bind accepts any widget class under the viewPoint ID.
     */
    @NonNull
    public final View viewPoint;

    /**
     * Takes views already resolved by bind and does no lookups or null checks itself. The NonNull
     * annotations are not enforced at runtime.
     */
    public FragmentYonghuDetailAchievementBinding(@NonNull NestedScrollView rootView,
                                                  @NonNull AppAnimView animView, @NonNull ConstraintLayout clTop,
                                                  @NonNull Group groupReward, @NonNull ImageView ivInstructions,
                                                  @NonNull ProgressBar progressBar,
                                                  @NonNull RecyclerView rlAchievement, @NonNull TextView tvCurrentLevel,
                                                  @NonNull TextView tvExperience, @NonNull TextView tvLevel,
                                                  @NonNull TextView tvReward, @NonNull TextView tvTargetLevel,
                                                  @NonNull TextView tvValue, @NonNull View viewPoint) {
        this.rootView = rootView;
        this.animView = animView;
        this.clTop = clTop;
        this.groupReward = groupReward;
        this.ivInstructions = ivInstructions;
        this.progressBar = progressBar;
        this.rlAchievement = rlAchievement;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvExperience = tvExperience;
        this.tvLevel = tvLevel;
        this.tvReward = tvReward;
        this.tvTargetLevel = tvTargetLevel;
        this.tvValue = tvValue;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYonghuDetailAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the resulting root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYonghuDetailAchievementBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split: the parent supplies layout params during inflate,
        // and addView attaches afterwards when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYonghuDetailAchievementBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // Thirteen lookups run in a fixed order, each reusing id. On a miss, id holds exactly the
        // ID that failed, and nothing after it is checked.
        missingId: {
            id = R.id.animView;
            AppAnimView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.groupReward;
            Group groupReward = ViewBindings.findChildViewById(rootView, id);
            if (groupReward == null) {
                break missingId;
            }

            id = R.id.ivInstructions;
            ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ivInstructions == null) {
                break missingId;
            }

            // The progressBar field maps to R.id.progress_bar. The field name and resource name
            // differ, so a rename in the layout has to be matched on this line.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlAchievement;
            RecyclerView rlAchievement = ViewBindings.findChildViewById(rootView, id);
            if (rlAchievement == null) {
                break missingId;
            }

            id = R.id.tvCurrentLevel;
            TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tvExperience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tvTargetLevel;
            TextView tvTargetLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLevel == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Last lookup: if only viewPoint is absent, every earlier lookup has already run
            // before the error is raised.
            id = R.id.viewPoint;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all thirteen children are found, so a
            // layout with the wrong root type fails here with ClassCastException.
            return new FragmentYonghuDetailAchievementBinding((NestedScrollView) rootView, animView,
                    clTop, groupReward, ivInstructions, progressBar, rlAchievement, tvCurrentLevel,
                    tvExperience, tvLevel, tvReward, tvTargetLevel, tvValue, viewPoint);
        }
        // Example: a layout lacking tvReward passes nine lookups, fails at the tenth, never checks
        // the last three, and reports tvReward's resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

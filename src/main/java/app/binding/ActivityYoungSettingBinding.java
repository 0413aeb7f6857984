/*
 * Gives typed access to the views of the activity_young_setting layout, whose root must be a
 * LinearLayout. Either inflate overload creates the view tree and ends in bind. A root inflated
 * elsewhere can be passed to bind directly. bind finds nine child views by id and passes them to
 * the constructor. The binding holds only these references and no other state, and any missing
 * child makes bind throw rather than return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityYoungSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llHealthyModel;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvHealthModel;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvRedPointUpgrade;

    @NonNull
    public final TextView tvVersion;

    /**
     * Assigns each argument to its field without checks; callers normally reach it through bind,
     * which has already found every view.
     */
    public ActivityYoungSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llClearCache, @NonNull LinearLayout llHealthyModel,
            @NonNull RelativeLayout rlVersion, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvCacheSize, @NonNull TextView tvHealthModel,
            @NonNull TextView tvLoginOut, @NonNull TextView tvRedPointUpgrade,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.llClearCache = llClearCache;
        this.llHealthyModel = llHealthyModel;
        this.rlVersion = rlVersion;
        this.toolbar = toolbar;
        this.tvCacheSize = tvCacheSize;
        this.tvHealthModel = tvHealthModel;
        this.tvLoginOut = tvLoginOut;
        this.tvRedPointUpgrade = tvRedPointUpgrade;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root exactly as passed to bind, so placing it in a container carries all
        // nine bound views along.
        return rootView;
    }

    @NonNull
    public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and attaching off, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, addView adds the root
        // instead, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_young_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoungSettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Lookups run in the order the constructor takes its views, and the first null result
        // breaks out of this block past the return.
        missingId: {
            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_healthy_model;
            LinearLayout llHealthyModel = ViewBindings.findChildViewById(rootView, id);
            if (llHealthyModel == null) {
                break missingId;
            }

            id = R.id.rl_version;
            RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlVersion == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_health_model;
            TextView tvHealthModel = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthModel == null) {
                break missingId;
            }

            id = R.id.tv_login_out;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_red_point_upgrade;
            TextView tvRedPointUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even though
            // every child lookup succeeded.
            return new ActivityYoungSettingBinding((LinearLayout) rootView, llClearCache, llHealthyModel, rlVersion, toolbar, tvCacheSize, tvHealthModel, tvLoginOut, tvRedPointUpgrade, tvVersion);
        }
        // The message names only the first gap in lookup order. With toolbar missing, the
        // clear-cache, healthy-model and version lookups succeed and id is left at R.id.toolbar,
        // which getResourceName turns into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds view_home_voice_top, a layout with a FrameLayout root, to an EasyRecyclerAndHolderView,
 * three FrameLayouts and a RelativeLayout. inflate inflates the tree and optionally attaches it.
 * bind then resolves the five children in a fixed order and either builds the holder or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeVoiceTopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;
    @NonNull
    public final FrameLayout flGlobalContainer;
    @NonNull
    public final FrameLayout flGlobalTag;
    @NonNull
    public final FrameLayout flRank;
    /**
     * Its type is RelativeLayout. bind casts the view under id_iv_goto_rank to RelativeLayout, so
     * the layout must keep that view type at that id.
     */
    @NonNull
    public final RelativeLayout ivGotoRank;

    public HomeVoiceTopBinding(@NonNull FrameLayout rootView, @NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, @NonNull FrameLayout flGlobalContainer, @NonNull FrameLayout flGlobalTag, @NonNull FrameLayout flRank, @NonNull RelativeLayout ivGotoRank) {
        this.rootView = rootView;
        this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
        this.flGlobalContainer = flGlobalContainer;
        this.flGlobalTag = flGlobalTag;
        this.flRank = flRank;
        this.ivGotoRank = ivGotoRank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeVoiceTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVoiceTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attachment happens below and
        // requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_home_voice_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVoiceTopBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. Example: with easyrecyclerandholderview and
        // fl_global_container present but fl_global_tag missing, the exception names
        // fl_global_tag, and id_fl_rank is never searched.
        int id = R.id.easyrecyclerandholderview;
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = (EasyRecyclerAndHolderView) ViewBindings.findChildViewById(rootView, R.id.easyrecyclerandholderview);
        if (easyRecyclerAndHolderView != null) {
            id = R.id.fl_global_container;
            // The three FrameLayout lookups all cast to the same type. If the layout swaps these
            // ids between its FrameLayouts, bind still succeeds but the fields point at the wrong
            // views.
            FrameLayout flGlobalContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_global_container);
            if (flGlobalContainer != null) {
                id = R.id.fl_global_tag;
                FrameLayout flGlobalTag = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_global_tag);
                if (flGlobalTag != null) {
                    id = R.id.id_fl_rank;
                    FrameLayout flRank = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_fl_rank);
                    if (flRank != null) {
                        id = R.id.id_iv_goto_rank;
                        RelativeLayout ivGotoRank = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_iv_goto_rank);
                        if (ivGotoRank != null) {
                            // The root must be a FrameLayout; all five children have already been
                            // checked non-null at this point.
                            return new HomeVoiceTopBinding((FrameLayout) rootView, easyRecyclerAndHolderView, flGlobalContainer, flGlobalTag, flRank, ivGotoRank);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the view_home_voice_top layout, all resolved once by bind so callers read
 * fields instead of looking views up again.
 */
public final class HomeVoiceTopBinding implements b_2 {
    @p0_2
    public final FrameLayout rootView;
    @p0_2
    public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;
    @p0_2
    public final FrameLayout flGlobalContainer;
    @p0_2
    public final FrameLayout flGlobalTag;
    @p0_2
    public final FrameLayout flRank;
    @p0_2
    public final RelativeLayout ivGotoRank;

    public HomeVoiceTopBinding(@p0_2 FrameLayout rootView, @p0_2 EasyRecyclerAndHolderView easyRecyclerAndHolderView, @p0_2 FrameLayout flGlobalContainer, @p0_2 FrameLayout flGlobalTag, @p0_2 FrameLayout flRank, @p0_2 RelativeLayout ivGotoRank) {
        this.rootView = rootView;
        this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
        this.flGlobalContainer = flGlobalContainer;
        this.flGlobalTag = flGlobalTag;
        this.flRank = flRank;
        this.ivGotoRank = ivGotoRank;
    }

    @Override
    @p0_2
    public FrameLayout a() {
        return this.rootView;
    }

    @p0_2
    public static HomeVoiceTopBinding inflate(@p0_2 LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static HomeVoiceTopBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards, so the parent is only needed
        // when attachToParent is true; passing true with a null parent throws.
        View root = inflater.inflate(R.layout.view_home_voice_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static HomeVoiceTopBinding bind(@p0_2 View rootView) {
        // id is set just before each lookup, so on failure it names the exact view that was
        // missing.
        int id = R.ViewIds.easyrecyclerandholderview;
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = (EasyRecyclerAndHolderView) c_2.a(rootView, R.ViewIds.easyrecyclerandholderview);
        if (easyRecyclerAndHolderView != null) {
            id = R.ViewIds.fl_global_container;
            FrameLayout flGlobalContainer = (FrameLayout) c_2.a(rootView, R.ViewIds.fl_global_container);
            if (flGlobalContainer != null) {
                id = R.ViewIds.fl_global_tag;
                FrameLayout flGlobalTag = (FrameLayout) c_2.a(rootView, R.ViewIds.fl_global_tag);
                if (flGlobalTag != null) {
                    id = R.ViewIds.id_fl_rank;
                    FrameLayout flRank = (FrameLayout) c_2.a(rootView, R.ViewIds.id_fl_rank);
                    if (flRank != null) {
                        id = R.ViewIds.id_iv_goto_rank;
                        RelativeLayout ivGotoRank = (RelativeLayout) c_2.a(rootView, R.ViewIds.id_iv_goto_rank);
                        if (ivGotoRank != null) {
                            // The root cast assumes the layout's top element is a FrameLayout; a
                            // different root type fails here with ClassCastException.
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

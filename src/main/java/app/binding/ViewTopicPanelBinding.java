/*
 * Binds the view_topic_panel layout: a FrameLayout root that also serves as flTopicPanel, plus a
 * LinearLayout, a RecyclerView, two TextViews and a ViewPager. bind casts the root first, then
 * finds the five children in a fixed order and throws for the first one it cannot find. The
 * inflate overloads create the tree and call bind, and getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTopicPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flTopicPanel;
    @NonNull
    public final LinearLayout llTopicPanelContainer;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvTopicType;
    @NonNull
    public final TextView tvFixed;
    @NonNull
    public final TextView tvTopicClose;
    @NonNull
    public final ViewPager vpTopic;

    /**
     * frameLayout and frameLayout2 receive the same object when built by bind; the two TextViews
     * arrive in lookup order, tvFixed before tvTopicClose.
     */
    public ViewTopicPanelBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewPager viewPager) {
        this.rootView = frameLayout;
        this.flTopicPanel = frameLayout2;
        this.llTopicPanelContainer = linearLayout;
        this.rvTopicType = recyclerView;
        this.tvFixed = textView;
        this.tvTopicClose = textView2;
        this.vpTopic = viewPager;
    }

    @NonNull
    public static ViewTopicPanelBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of another type throws ClassCastException even if
        // every child is present.
        FrameLayout frameLayout = (FrameLayout) view;
        // Five lookups follow; if ll_topic_panel_container, rv_topic_type and tvFixed are found
        // but tv_topic_close is missing, id holds R.id.tv_topic_close at the throw and vp_topic is
        // never looked up.
        int id = R.id.ll_topic_panel_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.rv_topic_type;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvFixed;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_topic_close;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.vp_topic;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            return new ViewTopicPanelBinding(frameLayout, frameLayout, linearLayout, recyclerView, textView, textView2, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTopicPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params for the root without it being attached yet.
        View inflate = layoutInflater.inflate(R.layout.view_topic_panel, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup; the panel is added before bind looks up its children.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the view_global_notify_lower layout: a FrameLayout root that also serves as flContainer,
 * plus an ImageView, a LinearLayout, a MarqueeTextView and a TextView. bind casts the root first,
 * then finds the four children in turn and throws for the first one missing. The inflate overloads
 * create the tree and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGarriRaLowerBinding implements ViewBinding {
    /**
     * Holds the same FrameLayout as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivSpeaker;
    /**
     * Filled from the view with id ll_global_notify.
     */
    @NonNull
    public final LinearLayout llGarriRa;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MarqueeTextView tvGlobalDesc;
    @NonNull
    public final TextView tvTitle;

    public ViewGarriRaLowerBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull MarqueeTextView marqueeTextView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.flContainer = frameLayout2;
        this.ivSpeaker = imageView;
        this.llGarriRa = linearLayout;
        this.tvGlobalDesc = marqueeTextView;
        this.tvTitle = textView;
    }

    @NonNull
    public static ViewGarriRaLowerBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even when every child exists.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R.id.ivSpeaker;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // If ivSpeaker is found but ll_global_notify is not, id holds R.id.ll_global_notify at
            // the throw.
            id = R.id.ll_global_notify;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.tv_global_desc;
                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view, id);
                if (marqueeTextView != null) {
                    id = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The root goes in twice: once as rootView and once as flContainer.
                        return new ViewGarriRaLowerBinding(frameLayout, frameLayout, imageView, linearLayout, marqueeTextView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewGarriRaLowerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewGarriRaLowerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent for layout params, and attached only if the flag is set.
        View inflate = layoutInflater.inflate(R.layout.view_global_notify_lower, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object as flContainer.
        return this.rootView;
    }
}

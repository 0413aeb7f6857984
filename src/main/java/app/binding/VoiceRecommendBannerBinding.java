/*
 * Binds the item_voice_recommend_banner layout, a FrameLayout root that holds one Banner view.
 * inflate builds the layout and passes its root to bind. bind finds the banner by id and throws a
 * NullPointerException with its resource name if the banner is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_voice_recommend_banner.
 */
public final class VoiceRecommendBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The only child view; bind guarantees it is non-null.
     */
    @NonNull
    public final Banner banner;

    public VoiceRecommendBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView) {
        this.root = rootView;
        this.banner = bannerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent supplies layout params only. The explicit addView below attaches the view, and
        // only when asked to.
        View root = inflater.inflate(R.layout.item_voice_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecommendBannerBinding bind(@NonNull View rootView) {
        // With a single required child, no label or id variable is needed, and the id is written
        // directly in both the lookup and the message.
        Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner_view);
        if (banner == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.banner_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the root of the layout is not a FrameLayout.
        return new VoiceRecommendBannerBinding((FrameLayout) rootView, banner);
    }
}

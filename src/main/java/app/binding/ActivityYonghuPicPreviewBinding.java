/*
 * Wraps activity_yonghu_pic_preview, a RelativeLayout root holding an ImageView, a FrameLayout, a
 * TextView and a ViewPager. bind checks each of them before the holder is made. Both inflate
 * overloads only create the views and pass them to bind. The lookup order background,
 * fl_view_pager, tv_position, view_pager decides which id a failure message names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYonghuPicPreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView background;
    /**
     * Bound from fl_view_pager, separately from viewPager. bind looks each one up on its own and
     * does not check that one contains the other.
     */
    @NonNull
    public final FrameLayout viewPagerContainer;
    @NonNull
    public final TextView position;
    @NonNull
    public final ViewPager viewPager;

    public ActivityYonghuPicPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background, @NonNull FrameLayout viewPagerContainer, @NonNull TextView position, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.background = background;
        this.viewPagerContainer = viewPagerContainer;
        this.position = position;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into params until a
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent argument only shapes layout
        // params. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_yonghu_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYonghuPicPreviewBinding bind(@NonNull View rootView) {
        // Example: if background and fl_view_pager exist but tv_position does not, id is
        // tv_position when the loop of checks stops. That id is what the exception reports.
        int id = R.id.background;
        ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            id = R.id.fl_view_pager;
            FrameLayout viewPagerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_view_pager);
            if (viewPagerContainer != null) {
                id = R.id.tv_position;
                TextView position = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_position);
                if (position != null) {
                    id = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                    if (viewPager != null) {
                        // The constructor receives views in field order. A RelativeLayout root is
                        // required by the cast.
                        return new ActivityYonghuPicPreviewBinding((RelativeLayout) rootView, background, viewPagerContainer, position, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

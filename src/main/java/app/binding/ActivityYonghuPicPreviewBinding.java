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

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_yonghu_pic_preview, holding a background image, a pager, its container and
 * a position label.
 */
public final class ActivityYonghuPicPreviewBinding implements b_2 {
    @p0_2
    public final RelativeLayout rootView;
    @p0_2
    public final ImageView background;
    @p0_2
    public final FrameLayout viewPagerContainer;
    @p0_2
    public final TextView position;
    @p0_2
    public final ViewPager viewPager;

    public ActivityYonghuPicPreviewBinding(@p0_2 RelativeLayout rootView, @p0_2 ImageView background, @p0_2 FrameLayout viewPagerContainer, @p0_2 TextView position, @p0_2 ViewPager viewPager) {
        this.rootView = rootView;
        this.background = background;
        this.viewPagerContainer = viewPagerContainer;
        this.position = position;
        this.viewPager = viewPager;
    }

    @Override
    @p0_2
    public RelativeLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ActivityYonghuPicPreviewBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ActivityYonghuPicPreviewBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.activity_yonghu_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ActivityYonghuPicPreviewBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.background;
        ImageView background = (ImageView) c_2.a(rootView, R.ViewIds.background);
        if (background != null) {
            id = R.ViewIds.fl_view_pager;
            // Container id fl_view_pager is separate from view_pager; both must exist for binding
            // to succeed.
            FrameLayout viewPagerContainer = (FrameLayout) c_2.a(rootView, R.ViewIds.fl_view_pager);
            if (viewPagerContainer != null) {
                id = R.ViewIds.tv_position;
                TextView position = (TextView) c_2.a(rootView, R.ViewIds.tv_position);
                if (position != null) {
                    id = R.ViewIds.view_pager;
                    ViewPager viewPager = (ViewPager) c_2.a(rootView, R.ViewIds.view_pager);
                    if (viewPager != null) {
                        // The root must be a RelativeLayout; a different root throws
                        // ClassCastException instead of the missing-view error.
                        return new ActivityYonghuPicPreviewBinding((RelativeLayout) rootView, background, viewPagerContainer, position, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

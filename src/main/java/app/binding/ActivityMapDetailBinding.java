package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_map_detail with a toolbar and two text views.
 */
public final class ActivityMapDetailBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;
    @p0_2
    public final TextView description;
    @p0_2
    public final TextView title;
    @p0_2
    public final BaseToolBar toolbar;

    /**
     * Constructor order is toolbar, description, title, unlike the field order; callers must match
     * this parameter order.
     */
    public ActivityMapDetailBinding(@p0_2 ConstraintLayout rootView, @p0_2 BaseToolBar toolbar, @p0_2 TextView description, @p0_2 TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ActivityMapDetailBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ActivityMapDetailBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; a true attachToParent with a null parent throws when addView
        // is called.
        View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ActivityMapDetailBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.toolbar;
        BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
        if (toolbar != null) {
            id = R.ViewIds.tv_des;
            TextView description = (TextView) c_2.a(rootView, R.ViewIds.tv_des);
            if (description != null) {
                id = R.ViewIds.tv_title;
                TextView title = (TextView) c_2.a(rootView, R.ViewIds.tv_title);
                if (title != null) {
                    // Fails with ClassCastException if the root element is not a ConstraintLayout.
                    return new ActivityMapDetailBinding((ConstraintLayout) rootView, toolbar, description, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

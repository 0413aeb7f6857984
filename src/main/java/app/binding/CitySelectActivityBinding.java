/*
 * Wraps the activity_city_select layout in a typed holder. inflate builds the view tree, bind
 * looks up the toolbar and the view pager below its root, and the constructor stores all three, so
 * callers read fields instead of searching for views. bind either returns a holder with every view
 * found or throws, so a built instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.NoScrollViewPager;

public final class CitySelectActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final NoScrollViewPager viewPager;

    public CitySelectActivityBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar toolbar,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so it can supply layout parameters, while
        // attachToRoot stays false. Attaching is done by hand below, so attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySelectActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout. Any other root type
            // throws ClassCastException here, after both lookups have passed.
            return new CitySelectActivityBinding((LinearLayout) rootView, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

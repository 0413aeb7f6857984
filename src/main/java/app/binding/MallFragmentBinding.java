/*
 * Binds the mall_fragment layout, a ConstraintLayout holding a failure view, a tab strip and a
 * ViewPager2, to typed fields. Both inflate overloads hand their result to bind. bind checks the
 * three children in order and throws on the first one that is absent, so a binding it returns has
 * every field set. The one-argument inflate passes no parent and does not attach the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.shop.view.Tablayout16;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FailedView failedView;
    @NonNull
    public final Tablayout16 tabLayout;
    @NonNull
    public final ViewPager2 viewPager2;

    public MallFragmentBinding(@NonNull ConstraintLayout root,
                               @NonNull FailedView failedView,
                               @NonNull Tablayout16 tabLayout,
                               @NonNull ViewPager2 viewPager2) {
        this.root = root;
        this.failedView = failedView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater gets parent only for layout params, and false keeps the return value the
        // layout root. A true attachToRoot needs a non-null parent because addView is called on
        // it.
        View root = inflater.inflate(R.layout.mall_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The IDs are checked in the order failedView, tabLayout, viewPager2. id is updated before
        // each lookup, so the exception names the one that failed; if only viewPager2 is missing,
        // the message carries its resource name.
        missingId: {
            id = R.id.failedView;
            FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, R.id.failedView);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            Tablayout16 tabLayout = (Tablayout16) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager2);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new MallFragmentBinding((ConstraintLayout) rootView, failedView, tabLayout,
                    viewPager2);
        }
        // Reached only through a break, with id still holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

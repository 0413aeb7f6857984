/*
 * Gives typed access to the item_view_pager_rings_tokens_perview4 layout, a ConstraintLayout root
 * holding one PAGView from the libpag library. Both inflate overloads forward the inflated root to
 * bind, which finds the PAGView by id or throws an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class ItemViewPagerRingsTokensPerview4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PAGView pagView;

    public ItemViewPagerRingsTokensPerview4Binding(@NonNull ConstraintLayout rootView,
                                                    @NonNull PAGView pagView) {
        this.root = rootView;
        this.pagView = pagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewPagerRingsTokensPerview4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPagerRingsTokensPerview4Binding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // without attaching. Attaching only happens below when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPagerRingsTokensPerview4Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // A null lookup breaks out of this block to the throw, and id tells which view was
        // missing.
        missingId:
        {
            id = R.id.pagView;
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // The cast fixes the root type: if the layout's top view is not a ConstraintLayout,
            // binding fails with ClassCastException rather than the missing-view error.
            return new ItemViewPagerRingsTokensPerview4Binding((ConstraintLayout) rootView, pagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

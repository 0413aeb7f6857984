/*
 * Holds the mask_bg RippleLayout and the tvRemove text view of the layout_item_mask layout, under
 * a FrameLayout root. inflate creates the layout, attaches it on request and passes the root to
 * bind. bind finds both children by id and returns the holder, or throws naming the first one that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.widget.RippleLayout;

/**
 *
 *说 明:蒙版 Binding类  <br>
 *
 */
public final class LayoutItemMaskBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final RippleLayout maskBg;

    @androidx.annotation.NonNull
    public final TextView tvRemove;

    public LayoutItemMaskBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                  @androidx.annotation.NonNull RippleLayout maskBg,
                                  @androidx.annotation.NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.maskBg = maskBg;
        this.tvRemove = tvRemove;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutItemMaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutItemMaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the returned binding
        // wrapping the FrameLayout root. Passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutItemMaskBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run mask_bg then tvRemove, with id set first so a break reports the missing
        // view. If both are absent, only mask_bg is named.
        missingId: {
            id = R.id.mask_bg;
            RippleLayout maskBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maskBg == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            TextView tvRemove = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new LayoutItemMaskBinding((FrameLayout) rootView, maskBg, tvRemove);
        }
        // getResourceName gives the full package:id/name form; for example, the message ends in
        // id/tvRemove when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

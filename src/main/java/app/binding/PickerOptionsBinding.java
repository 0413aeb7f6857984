/*
 * Holds typed, final references to the views of one options-picker layout, so callers need no
 * repeated id lookups. Either inflate the layout, which hands its new root to bind, or call bind
 * on a root that is already inflated. bind looks up all six child views in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find. Each
 * field is set once in the constructor, so a binding keeps pointing at the view tree it was bound
 * to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.contrarywind.view.WheelView;

public final class PickerOptionsBinding implements ViewBinding {
    /**
     * Root of the bound layout and the value getRoot returns; every other field is a view found
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    public PickerOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvSave,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere; the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // attaching is left to the next step; attachToParent set to true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.pickerview_custom_opyions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerOptionsBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of this block
        // to the lines after it; e.g. if options1 and options2 are found but options3 is not, id
        // still holds R.id.options3 and the exception names that view.
        missingId: {
            id = com.brarito.guigui.R.id.options1;
            WheelView options1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.options2;
            WheelView options2 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.options3;
            WheelView options3 = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.optionspicker;
            LinearLayout optionspicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvSave;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast assumes the layout's root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new PickerOptionsBinding((ConstraintLayout) rootView, options1, options2,
                    options3, optionspicker, tvSave, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout dialog_id_contract_sing to typed fields: four image views, a recycler view and
 * two text views are found under the root by ID. They are stored in a final instance whose root is
 * a ConstraintLayout. inflate creates the view tree and delegates to bind, and bind can also be
 * called on a tree inflated elsewhere. All seven children are required, so a layout lacking any of
 * them fails at bind time instead of when a field is first used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogIdContractSingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView offIcon;           // ivOff
    @NonNull
    public final ImageView okIcon;            // ivOk
    @NonNull
    public final ImageView resetIcon;         // ivReset
    @NonNull
    public final ImageView titleIcon;         // ivTitle
    @NonNull
    public final RecyclerView recyclerView;   // recycleView
    @NonNull
    public final TextView placeSelText;       // tvPlaceSel
    @NonNull
    public final TextView positionText;       // tvPosition

    public DialogIdContractSingBinding(@NonNull ConstraintLayout root,
                                       @NonNull ImageView offIcon,
                                       @NonNull ImageView okIcon,
                                       @NonNull ImageView resetIcon,
                                       @NonNull ImageView titleIcon,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull TextView placeSelText,
                                       @NonNull TextView positionText) {
        this.root = root;
        this.offIcon = offIcon;
        this.okIcon = okIcon;
        this.resetIcon = resetIcon;
        this.titleIcon = titleIcon;
        this.recyclerView = recyclerView;
        this.placeSelText = placeSelText;
        this.positionText = positionText;
    }

    @NonNull
    public static DialogIdContractSingBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent inflates the root with no parent layout params and leaves
        // it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdContractSingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, not the parent,
        // which bind needs for its cast.
        View root = inflater.inflate(R.layout.dialog_id_contract_sing, parent, false);
        // Adding to the parent before bind does not change the result, because bind searches only
        // the subtree under root.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogIdContractSingBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first null, and id always holds the ID of
        // the lookup that failed. For example, if ivOff, ivOk and ivReset are present but ivTitle
        // is absent, the last three lookups never run and the message names ivTitle.
        int id = R.id.ivOff;
        ImageView offIcon = ViewBindings.findChildViewById(rootView, id);
        if (offIcon != null) {
            id = R.id.ivOk; ImageView okIcon = ViewBindings.findChildViewById(rootView, id);
            if (okIcon != null) {
                id = R.id.ivReset; ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
                if (resetIcon != null) {
                    id = R.id.ivTitle; ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
                    if (titleIcon != null) {
                        id = R.id.recycleView; RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.tvPlaceSel; TextView placeSelText = ViewBindings.findChildViewById(rootView, id);
                            if (placeSelText != null) {
                                id = R.id.tvPosition; TextView positionText = ViewBindings.findChildViewById(rootView, id);
                                if (positionText != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new DialogIdContractSingBinding((ConstraintLayout) rootView,
                                            offIcon, okIcon, resetIcon, titleIcon, recyclerView, placeSelText, positionText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in id back into its full resource name, so the
        // message points at the absent element.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

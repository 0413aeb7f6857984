/*
 * Binds the dialog_relation_guard_buy layout into final fields for its ConstraintLayout root and
 * seven children, among them a RecyclerView and a UserPicView. Callers reach bind through either
 * inflate method or call it on an inflated tree. bind resolves the seven IDs in order and
 * constructs the binding only when every one is found. A missing view stops the process with a
 * NullPointerException whose message names the first absent ID.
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
import com.brarito.guigui.userCenter.view.UserPicView;

public final class DialogRelationGuardBuyBinding implements ViewBinding {

    /**
     * Fixed by the cast in bind: the layout's root element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDesc;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Only the view reference is held; no adapter or layout manager is set by this code.
     */
    @NonNull
    public final RecyclerView rlGuardList;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvGuardTa;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final UserPicView userHeader;

    public DialogRelationGuardBuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDesc, @NonNull ImageView ivTitle,
            @NonNull RecyclerView rlGuardList, @NonNull TextView tvDescribe,
            @NonNull TextView tvGuardTa, @NonNull TextView tvName,
            @NonNull UserPicView userHeader) {
        this.rootView = rootView;
        this.ivDesc = ivDesc;
        this.ivTitle = ivTitle;
        this.rlGuardList = rlGuardList;
        this.tvDescribe = tvDescribe;
        this.tvGuardTa = tvGuardTa;
        this.tvName = tvName;
        this.userHeader = userHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRelationGuardBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent yields an unattached root without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRelationGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_relation_guard_buy, parent, false);
        // True with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationGuardBuyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // With id updated before every search, a break leaves the failing ID behind; if ivDesc,
        // ivTitle and rlGuardList are found but tvDescribe is not, the message names tvDescribe
        // and the last three lookups never run.
        missingId: {
            id = R.id.ivDesc;
            ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rlGuardList;
            RecyclerView rlGuardList = ViewBindings.findChildViewById(rootView, id);
            if (rlGuardList == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvGuardTa;
            TextView tvGuardTa = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardTa == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.userHeader;
            // As with each lookup, the result is cast to the local variable's declared type, so a
            // view of another class under userHeader throws ClassCastException here rather than
            // returning null.
            UserPicView userHeader = ViewBindings.findChildViewById(rootView, id);
            if (userHeader == null) {
                break missingId;
            }

            // Reached only when all seven children were found.
            return new DialogRelationGuardBuyBinding((ConstraintLayout) rootView, ivDesc, ivTitle,
                    rlGuardList, tvDescribe, tvGuardTa, tvName, userHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

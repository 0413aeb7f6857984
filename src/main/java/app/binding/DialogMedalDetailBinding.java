/*
 * Binds the medal detail dialog layout, gathering a button-style text view, two image views, three
 * text views and an included medal layout by ID. The included element is found as a generic View
 * and wrapped by ViewMedalBinding.bind, so medalView exposes a nested binding instead of a single
 * view. inflate produces the tree and calls bind. The finished object holds every view as a final
 * field, and getRoot returns the dialog's top-level ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

// Dialog: 勋章详情
public final class DialogMedalDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView medalGoButton;        // btn_medal_go
    @NonNull
    public final ImageView closeIcon;           // img_close
    @NonNull
    public final ImageView medalLabelIcon;      // img_medal_label
    @NonNull
    public final TextView descText;             // text_desc
    @NonNull
    public final TextView medalTypeText;        // text_medal_type_honor
    @NonNull
    public final TextView titleText;            // text_title
    /**
     * The views inside the included layout are reached through this nested binding, not through
     * fields of this class.
     */
    @NonNull
    public final ViewMedalBinding medalView;    // view_medal (include)

    public DialogMedalDetailBinding(@NonNull ConstraintLayout root,
                                    @NonNull TextView medalGoButton,
                                    @NonNull ImageView closeIcon,
                                    @NonNull ImageView medalLabelIcon,
                                    @NonNull TextView descText,
                                    @NonNull TextView medalTypeText,
                                    @NonNull TextView titleText,
                                    @NonNull ViewMedalBinding medalView) {
        this.root = root;
        this.medalGoButton = medalGoButton;
        this.closeIcon = closeIcon;
        this.medalLabelIcon = medalLabelIcon;
        this.descText = descText;
        this.medalTypeText = medalTypeText;
        this.titleText = titleText;
        this.medalView = medalView;
    }

    @NonNull
    public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_medal_detail, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogMedalDetailBinding bind(@NonNull View rootView) {
        // The seven lookups are chained so the first null skips the rest, and id keeps the ID that
        // was being searched for the exception message.
        int id = R.id.btn_medal_go; TextView medalGoButton = ViewBindings.findChildViewById(rootView, id);
        if (medalGoButton != null) {
            id = R.id.img_close; ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon != null) {
                id = R.id.img_medal_label; ImageView medalLabelIcon = ViewBindings.findChildViewById(rootView, id);
                if (medalLabelIcon != null) {
                    id = R.id.text_desc; TextView descText = ViewBindings.findChildViewById(rootView, id);
                    if (descText != null) {
                        id = R.id.text_medal_type_honor; TextView medalTypeText = ViewBindings.findChildViewById(rootView, id);
                        if (medalTypeText != null) {
                            id = R.id.text_title; TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The include's ID is looked up like any other child, and the
                                // nested binding is built only once it is found. A missing include
                                // therefore reports view_medal, while checks inside the included
                                // layout are left to ViewMedalBinding.bind.
                                id = R.id.view_medal; View medalRoot = ViewBindings.findChildViewById(rootView, id);
                                if (medalRoot != null) {
                                    ViewMedalBinding medalView = ViewMedalBinding.bind(medalRoot);
                                    // The root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    return new DialogMedalDetailBinding((ConstraintLayout) rootView,
                                            medalGoButton, closeIcon, medalLabelIcon, descText, medalTypeText, titleText, medalView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the ID of the first lookup that returned null, resolved through the
        // root's resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Gives typed access to the dialog_common_tip layout: a LinearLayout root with a title, four text
 * lines and a confirm text. Both inflate overloads end in bind, which finds the six views by id
 * and passes them to the constructor. A missing view makes bind throw, so it never returns a
 * partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogCommonTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView line4;

    @NonNull
    public final TextView title;

    /**
     * Parameters come as the four lines, then confirm, then title, while the fields list confirm
     * first. A caller building this by hand must follow the parameter order, not the field order,
     * or views land in the wrong fields.
     */
    public DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView textLine1,
            @NonNull TextView textLine2, @NonNull TextView textLine3, @NonNull TextView textLine4,
            @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirm = tvConfirm;
        this.line1 = textLine1;
        this.line2 = textLine2;
        this.line3 = textLine3;
        this.line4 = textLine4;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that addView below can attach when asked; parent is then
        // required to be non-null.
        View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTipBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // The first lookup that returns null leaves this labeled block, skipping the return, with
        // id still set to that view's id.
        missingId: {
            id = R.id.text_line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.text_line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.text_line3;
            TextView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.text_line4;
            TextView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the cast throws
            // ClassCastException when the root is not a LinearLayout.
            return new DialogCommonTipBinding((LinearLayout) rootView, line1, line2, line3,
                    line4, confirm, title);
        }
        // Only the first missing id is reported. With text_line3 and tv_title both gone, line1 and
        // line2 are found and id stops at R.id.text_line3, so that resource name fills the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

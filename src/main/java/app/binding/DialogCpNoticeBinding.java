/*
 * Binds the dialog_cp_notice layout, a ConstraintLayout with an image, a title, a description and
 * two text buttons, to typed fields. inflate builds the views and calls bind. bind resolves the
 * five children in field order and either constructs the binding or throws, naming the missing
 * one. getRoot returns the root for the caller to display.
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

public final class DialogCpNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvBtn1;

    @NonNull
    public final TextView tvBtn2;

    /**
     * Takes views already found under rootView; callers normally reach it through bind, which only
     * calls it once every argument has been found non-null.
     */
    public DialogCpNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
                                  @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull TextView tvBtn1,
                                  @NonNull TextView tvBtn2) {
        this.rootView = rootView;
        this.img = img;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the inflated root is returned detached and the caller adds it
     * itself. With true it is added to parent, so parent must not be null then.
     */
    @NonNull
    public static DialogCpNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cp_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCpNoticeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run img, text_desc, text_title, tv_btn_1, tv_btn_2. If both buttons were absent,
        // only tv_btn_1 would be reported, because the block exits at the first null.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
            if (img == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, R.id.text_desc);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_btn_1;
            TextView tvBtn1 = ViewBindings.findChildViewById(rootView, R.id.tv_btn_1);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_2;
            TextView tvBtn2 = ViewBindings.findChildViewById(rootView, R.id.tv_btn_2);
            if (tvBtn2 == null) {
                break missingId;
            }

            return new DialogCpNoticeBinding((ConstraintLayout) rootView, img, textDesc, textTitle,
                    tvBtn1, tvBtn2);
        }
        // getResourceName turns the numeric id into its package-qualified name, for example one
        // ending in id/text_title, so the message names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

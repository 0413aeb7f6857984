/*
 * Inflates or binds the new-people notify dialog, holding its RelativeLayout root, a name
 * EditText, a top image, three LinearLayouts for male, sex content and women, and clear, confirm
 * and content TextViews. Creation goes through inflate to bind, or through bind directly on an
 * already inflated view. bind performs eight id lookups in declaration order and constructs the
 * binding only after every one succeeds. The first failure ends the search and raises an exception
 * naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class NewPeopleNotifyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final LinearLayout male;

    @NonNull
    public final LinearLayout sexContent;

    @NonNull
    public final LinearLayout women;

    @NonNull
    public final TextView clear;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView notifyContent;

    /**
     * Stores each argument unchanged in the matching final field. Nothing here checks for null, so
     * the non-null guarantee comes from bind.
     */
    public NewPeopleNotifyBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etInputName, @NonNull ImageView ivTopImg,
            @NonNull LinearLayout llMale, @NonNull LinearLayout llSexContent,
            @NonNull LinearLayout llWomen, @NonNull TextView tvClear,
            @NonNull TextView tvConfirm, @NonNull TextView tvNotifyContent) {
        this.root = rootView;
        this.nameInput = etInputName;
        this.topImage = ivTopImg;
        this.male = llMale;
        this.sexContent = llSexContent;
        this.women = llWomen;
        this.clear = tvClear;
        this.confirm = tvConfirm;
        this.notifyContent = tvNotifyContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a parent and must be
        // added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPeopleNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; the false flag keeps the return value as
        // the inflated root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_new_people_notify, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPeopleNotifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break from this block carries the id of the first view not found down to the error
        // path. A normal exit happens only through the return inside it.
        missingId: {
            id = R.id.et_input_name;
            EditText etInputName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInputName == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.ll_male;
            LinearLayout llMale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMale == null) {
                break missingId;
            }

            // ll_sex_content is looked up separately from ll_male and ll_women, so all three must
            // be findable by id.
            id = R.id.ll_sex_content;
            LinearLayout llSexContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSexContent == null) {
                break missingId;
            }

            id = R.id.ll_women;
            LinearLayout llWomen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWomen == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_notify_content;
            TextView tvNotifyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            return new NewPeopleNotifyBinding((RelativeLayout) rootView, etInputName, ivTopImg,
                    llMale, llSexContent, llWomen, tvClear, tvConfirm, tvNotifyContent);
        }
        // If only tv_notify_content is missing, all seven earlier lookups succeed and the message
        // ends with the resource name of R.id.tv_notify_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

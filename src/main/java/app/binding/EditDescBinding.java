/*
 * Holds typed references to the views of one layout rooted at a RelativeLayout: an edit field, a
 * toolbar and three text views. The inflate overloads produce the root and pass it to bind. bind
 * checks every child id before constructing, so any instance exposes only non-null views. getRoot
 * returns the RelativeLayout that the fields were found under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.ExtendEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditDescBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ExtendEditText etDesc;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvAtFriend;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvCount;

    /**
     * Assigns the references as given; only bind verifies that they exist before calling this.
     */
    public EditDescBinding(@NonNull RelativeLayout rootView, @NonNull ExtendEditText etDesc, @NonNull BaseToolBar toolbar, @NonNull TextView tvAtFriend, @NonNull TextView tvBottom, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.toolbar = toolbar;
        this.tvAtFriend = tvAtFriend;
        this.tvBottom = tvBottom;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditDescBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.et_desc;
            // etDesc must really be an ExtendEditText in the layout; a plain EditText under this
            // id makes the assignment throw ClassCastException.
            ExtendEditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_at_friend;
            TextView tvAtFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAtFriend == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout fails with ClassCastException if the layout root
            // has another type, even though every child was found.
            return new EditDescBinding((RelativeLayout) rootView, etDesc, toolbar, tvAtFriend,
                    tvBottom, tvCount);
        }
        // Only the first missing id is reported, because the break skips all later lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EditDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, giving a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly, so the inflater always returns the layout root, and
        // that root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_edit_desc_gui, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Exposes six views of the dialog_title_bar layout through final fields under a LinearLayout root:
 * three TextViews, two FontTextViews and one plain View. The inflate methods create the tree and
 * pass it to bind. bind fetches the six ids in order and throws a NullPointerException with the
 * name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Typed FontTextView, like subDescText. If the layout placed a different class under tv_desc,
     * bind would throw ClassCastException at the lookup rather than report a missing id.
     */
    @NonNull
    public final FontTextView descText;

    @NonNull
    public final FontTextView subDescText;

    @NonNull
    public final TextView titleText;

    /**
     * Typed only as View, so the layout may use any widget under v_btn_blank, and callers get only
     * View methods.
     */
    @NonNull
    public final View blankButton;

    /**
     * Parameters follow bind's lookup order. tvCancel, tvConfirm and tvTitle are all TextView, so
     * misordering them compiles yet rewires cancelText, confirmText or titleText.
     */
    public TitleBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull FontTextView tvDesc, @NonNull FontTextView tvSubDesc,
            @NonNull TextView tvTitle, @NonNull View vBtnBlank) {
        this.rootView = rootView;
        this.cancelText = tvCancel;
        this.confirmText = tvConfirm;
        this.descText = tvDesc;
        this.subDescText = tvSubDesc;
        this.titleText = tvTitle;
        this.blankButton = vBtnBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflate keeps LayoutInflater returning the LinearLayout root that bind
        // expects. Attaching happens afterwards through addView, using layout parameters built
        // from parent.
        View root = inflater.inflate(R.layout.dialog_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six ids are tried in the order below. If tv_desc and v_btn_blank are both absent, only
     * tv_desc appears in the exception.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            @SuppressWarnings("ConstantConditions") TextView tvCancel = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            @SuppressWarnings("ConstantConditions") TextView tvConfirm = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            @SuppressWarnings("ConstantConditions") FontTextView tvDesc = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_desc;
            @SuppressWarnings("ConstantConditions") FontTextView tvSubDesc = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvSubDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            @SuppressWarnings("ConstantConditions") TextView tvTitle = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_btn_blank;
            @SuppressWarnings("ConstantConditions") View vBtnBlank = ViewBindings
                    .findChildViewById(rootView, id);
            if (vBtnBlank == null) {
                break missingId;
            }

            // rootView must be a LinearLayout here; any other root type throws ClassCastException.
            return new TitleBarBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDesc,
                    tvSubDesc, tvTitle, vBtnBlank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

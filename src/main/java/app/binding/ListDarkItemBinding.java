package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for dialog_list_dark_item with one required text view; construction goes through bind()
 * so the field is never null.
 */
public final class ListDarkItemBinding implements b_2 {
    @p0_2
    public final LinearLayout rootView;

    @p0_2
    public final TextView contentItemText;

    public ListDarkItemBinding(@p0_2 LinearLayout rootView,
            @p0_2 TextView tvContentDialogItem) {
        this.rootView = rootView;
        this.contentItemText = tvContentDialogItem;
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return rootView;
    }

    @p0_2
    public static ListDarkItemBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ListDarkItemBinding inflate(@p0_2 LayoutInflater inflater,
            @r0 ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view manually keeps parent's layout params while
        // letting the caller choose whether to attach.
        View root = inflater.inflate(R.layout.dialog_list_dark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ListDarkItemBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The only required child; if it is absent bind() throws instead of returning a
            // partial binding.
            id = R.id.tv_content_dialog_item;
            @SuppressWarnings("ConstantConditions") TextView tvContentDialogItem = c_2
                    .a(rootView, id);
            if (tvContentDialogItem == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new ListDarkItemBinding((LinearLayout) rootView, tvContentDialogItem);
        }
        // Reached only after a break, so id always holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

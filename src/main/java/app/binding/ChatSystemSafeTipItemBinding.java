/*
 * Wraps the item_chat_system_safe_tip_item layout, whose root view is itself the only bound
 * widget, so rootView and tvSafeTip refer to the same TextView object; inflate creates the view
 * and delegates to bind, which does no id lookup at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ChatSystemSafeTipItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvSafeTip;

    public ChatSystemSafeTipItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvSafeTip) {
        this.rootView = rootView;
        this.tvSafeTip = tvSafeTip;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSystemSafeTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSystemSafeTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_system_safe_tip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSystemSafeTipItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds in
        // Java, and would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here; no child search is made
        // because the tip text lives on the root.
        TextView tvSafeTip = (TextView) rootView;

        return new ChatSystemSafeTipItemBinding((TextView) rootView, tvSafeTip);
    }
}

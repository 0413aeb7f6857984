/*
 * Binds the announcement description layout, whose root is a LinearLayout; no child views are
 * looked up. Both inflate overloads end in bind, which checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class AnnouncementDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public AnnouncementDescBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnnouncementDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than the parent. The parent
        // still supplies layout params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.dialog_announcement_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementDescBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView" before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AnnouncementDescBinding((LinearLayout) rootView);
    }
}

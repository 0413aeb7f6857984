/*
 * Binds the activity_online_nodate layout: a LinearLayout root with two required TextView
 * children, found under failed_view and tv_chu_cp. Either inflate overload inflates the layout and
 * calls bind. bind searches both ids in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class OnlineNoDateActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView failedView;
    @NonNull
    public final TextView tvChuCp;

    public OnlineNoDateActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView failedView, @NonNull TextView tvChuCp) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.tvChuCp = tvChuCp;
    }

    /**
     * If failed_view is missing, i is still R.id.failed_view at the throw and tv_chu_cp is never
     * searched. If only tv_chu_cp is missing, i has already moved on to that id.
     */
    @NonNull
    public static OnlineNoDateActivityBinding bind(@NonNull View rootView) {
        int i = R.id.failed_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.failed_view);
        if (textView != null) {
            i = R.id.tv_chu_cp;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chu_cp);
            if (textView2 != null) {
                // The root must be a LinearLayout, and that cast is checked only after both
                // children have been found.
                return new OnlineNoDateActivityBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static OnlineNoDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineNoDateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_online_nodate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

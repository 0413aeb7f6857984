/*
 * Binds the refresh footer layout, a LinearLayout root with a ProgressBar and a state TextView, to
 * final fields. Both inflate overloads delegate to bind, which finds the two children by ID and
 * rejects a layout missing either.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ViewAppRefreshFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvStateDesc;

    public ViewAppRefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView tvStateDesc) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvStateDesc = tvStateDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the root gets layout params derived from parent; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_app_refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppRefreshFooterBinding bind(@NonNull View rootView) {
        // Children are resolved in order, progress bar first, so if both are missing only the
        // progress bar's ID appears in the exception.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvStateDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state_desc);
        if (tvStateDesc == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_state_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Unlike the children, the root is only cast and not looked up, so a layout whose root is
        // not a LinearLayout fails with ClassCastException rather than the missing-view message.
        return new ViewAppRefreshFooterBinding((LinearLayout) rootView, progressBar, tvStateDesc);
    }
}

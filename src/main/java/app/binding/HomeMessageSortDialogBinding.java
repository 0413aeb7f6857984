/*
 * Binds the dialog_home_message_sort layout, a FrameLayout root holding a LinearLayout and three
 * TextViews, to final fields. The inflate overloads inflate the layout and hand the result to
 * bind; bind looks up the four children by ID in a fixed order and throws a NullPointerException
 * naming the first missing one, so every returned binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMessageSortDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout llFilterContainer;
    @NonNull
    public final TextView tvSortActiveTime;
    @NonNull
    public final TextView tvSortCpNum;
    @NonNull
    public final TextView tvSortDefault;

    public HomeMessageSortDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llFilterContainer, @NonNull TextView tvSortActiveTime, @NonNull TextView tvSortCpNum, @NonNull TextView tvSortDefault) {
        this.rootView = rootView;
        this.llFilterContainer = llFilterContainer;
        this.tvSortActiveTime = tvSortActiveTime;
        this.tvSortCpNum = tvSortCpNum;
        this.tvSortDefault = tvSortDefault;
    }

    @NonNull
    public static HomeMessageSortDialogBinding bind(@NonNull View view) {
        // Lookup order is ll_filter_container, tv_sort_active_time, tv_sort_cp_num,
        // tv_sort_default; i holds the ID of the latest lookup, which is the one reported if it
        // came back null.
        int i = R.id.ll_filter_container;
        LinearLayout llFilterContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (llFilterContainer != null) {
            i = R.id.tv_sort_active_time;
            TextView tvSortActiveTime = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvSortActiveTime != null) {
                i = R.id.tv_sort_cp_num;
                TextView tvSortCpNum = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvSortCpNum != null) {
                    i = R.id.tv_sort_default;
                    TextView tvSortDefault = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvSortDefault != null) {
                        // Casting the root to FrameLayout happens last, after all four lookups
                        // succeed.
                        return new HomeMessageSortDialogBinding((FrameLayout) view, llFilterContainer, tvSortActiveTime, tvSortCpNum, tvSortDefault);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomeMessageSortDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeMessageSortDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the result is added by hand below, so
        // viewGroup must be non-null when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_home_message_sort, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

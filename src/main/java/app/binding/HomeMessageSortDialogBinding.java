package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Typed view holder for dialog_home_message_sort, whose root is a FrameLayout holding a filter
 * container and three sort options.
 */
public final class HomeMessageSortDialogBinding implements b_2 {
    @p0_2
    public final FrameLayout rootView;
    @p0_2
    public final LinearLayout llFilterContainer;
    @p0_2
    public final TextView tvSortActiveTime;
    @p0_2
    public final TextView tvSortCpNum;
    @p0_2
    public final TextView tvSortDefault;

    public HomeMessageSortDialogBinding(@p0_2 FrameLayout rootView, @p0_2 LinearLayout llFilterContainer, @p0_2 TextView tvSortActiveTime, @p0_2 TextView tvSortCpNum, @p0_2 TextView tvSortDefault) {
        this.rootView = rootView;
        this.llFilterContainer = llFilterContainer;
        this.tvSortActiveTime = tvSortActiveTime;
        this.tvSortCpNum = tvSortCpNum;
        this.tvSortDefault = tvSortDefault;
    }

    @p0_2
    public static HomeMessageSortDialogBinding bind(@p0_2 View view) {
        // Each id is stored in i before lookup so a failure reports the right resource name.
        int i = R.ViewIds.ll_filter_container;
        LinearLayout llFilterContainer = (LinearLayout) c_2.a(view, i);
        if (llFilterContainer != null) {
            i = R.ViewIds.tv_sort_active_time;
            TextView tvSortActiveTime = (TextView) c_2.a(view, i);
            if (tvSortActiveTime != null) {
                i = R.ViewIds.tv_sort_cp_num;
                TextView tvSortCpNum = (TextView) c_2.a(view, i);
                if (tvSortCpNum != null) {
                    i = R.ViewIds.tv_sort_default;
                    TextView tvSortDefault = (TextView) c_2.a(view, i);
                    if (tvSortDefault != null) {
                        // The view given to bind must be the FrameLayout root of this layout, or
                        // the cast throws.
                        return new HomeMessageSortDialogBinding((FrameLayout) view, llFilterContainer, tvSortActiveTime, tvSortCpNum, tvSortDefault);
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @p0_2
    public static HomeMessageSortDialogBinding inflate(@p0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @p0_2
    public FrameLayout a() {
        return this.rootView;
    }

    @p0_2
    public static HomeMessageSortDialogBinding inflate(@p0_2 LayoutInflater layoutInflater, @r0 ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here in every case; attaching, if requested, happens on the next
        // lines.
        View inflate = layoutInflater.inflate(R.layout.dialog_home_message_sort, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

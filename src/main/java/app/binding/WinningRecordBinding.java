/*
 * Binds the winning-record item layout: a number text, a time text and an
 * EasyRecyclerAndHolderView list under a LinearLayout root. inflate creates the layout and defers
 * to bind. bind resolves the three children in order and either builds the binding or throws
 * naming the first id it could not find.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class WinningRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idTvNumber;

    /**
     * Custom list type. The view carrying recycler_view must be an EasyRecyclerAndHolderView, or
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final TextView tvTime;

    public WinningRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvNumber,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.idTvNumber = idTvNumber;
        this.recyclerView = recyclerView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WinningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and the view joins it through addView. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_winning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WinningRecordBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // A break leaves the block with id set to the view that failed. For example, with
        // id_tv_number present but recycler_view absent, the message names recycler_view and
        // tv_time is never checked.
        missingId: {
            id = R.id.id_tv_number;
            TextView idTvNumber = ViewBindings.findChildViewById(rootView, id);
            if (idTvNumber == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All children were found at this point, and the root must be a LinearLayout for this
            // cast.
            return new WinningRecordBinding((LinearLayout) rootView, idTvNumber, recyclerView,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the three required child views of the dialog_room_sky_luck_list layout plus its
 * LinearLayout root. inflate builds the tree, and bind finds ivClose, recyclerView and
 * tvContentNotify in that order, throwing if one is absent, before the constructor stores them in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogRoomSkyLuckListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContentNotify;

    public DialogRoomSkyLuckListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvContentNotify) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvContentNotify = tvContentNotify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root, not the parent; attaching, if
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_room_sky_luck_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // A break leaves the block at the first missing view: with recycler_view absent, id still
        // holds R.id.recycler_view and tv_content_notify is never looked up.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content_notify;
            TextView tvContentNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNotify == null) {
                break missingId;
            }

            // Casts the given view to LinearLayout; binding a view with another root type throws
            // ClassCastException.
            return new DialogRoomSkyLuckListBinding((LinearLayout) rootView, ivClose, recyclerView,
                    tvContentNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the seven child views of the room online-manager item, whose root is a
 * LinearLayout. inflate builds the layout from its resource, optionally adds it to a parent, and
 * passes the root to bind; bind can also be called on a root inflated elsewhere. bind requires
 * each child id to resolve and reports the first one that does not, by resource name, in a
 * NullPointerException. Otherwise it hands all the views to the constructor, which stores them in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomOnlineManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSetManager;

    @NonNull
    public final UserPicView ivHead;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvManagerState;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final TextView tvUserId;

    public RoomOnlineManagerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSetManager,
            @NonNull UserPicView ivHead,
            @NonNull SexImageView ivSex,
            @NonNull TextView tvLocation,
            @NonNull TextView tvManagerState,
            @NonNull FontTextView tvName,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.flSetManager = flSetManager;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.tvLocation = tvLocation;
        this.tvManagerState = tvManagerState;
        this.tvName = tvName;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomOnlineManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomOnlineManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the item root rather than the parent. The
        // parent only supplies layout params, and attachToParent then adds the root by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_room_online_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomOnlineManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in this order and the first absent id ends the sequence. For example,
            // with fl_set_manager found but iv_head absent, the message names iv_head.
            id = R.id.fl_set_manager;
            FrameLayout flSetManager = ViewBindings.findChildViewById(rootView, id);
            if (flSetManager == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The result is cast to the declared type on assignment, so a view with this id that
            // belongs to another class fails with ClassCastException rather than the missing-id
            // message.
            UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_manager_state;
            TextView tvManagerState = ViewBindings.findChildViewById(rootView, id);
            if (tvManagerState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other class throws
            // ClassCastException after the children were found.
            return new RoomOnlineManagerBinding((LinearLayout) rootView, flSetManager, ivHead,
                    ivSex, tvLocation, tvManagerState, tvName, tvUserId);
        }
        // id still holds the id whose lookup failed; getResourceName renders it as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

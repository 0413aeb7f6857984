/*
 * Gathers the ten views of the item_relation_content layout into one holder: a FrameLayout root
 * plus nine children, among them the app's own ColorNameView, UserPicView, TextViewDrawable and
 * UserNameView types. inflate creates the layout and passes the root to bind. bind looks up each
 * child by id, checking each lookup for null in turn, and builds the holder only when all nine are
 * present; otherwise it throws an exception naming the missing id. The fields are final, so a
 * holder keeps referring to the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

/**
 *
 *说 明:关系 listitme数据 Binding类  <br>
 *
 */
public final class ItemRelationContentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's root; getRoot returns it, and it is the view added to a parent when inflate
     * attaches.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ColorNameView colorNameView;

    @androidx.annotation.NonNull
    public final FrameLayout flUserName;

    /**
     * Looked up through R.id.iv_pic. Several fields here use camel-case names for snake-case ids,
     * so renaming an id in the layout means changing the matching lookup in bind.
     */
    @androidx.annotation.NonNull
    public final UserPicView ivPic;

    @androidx.annotation.NonNull
    public final ImageView ivSelect;

    @androidx.annotation.NonNull
    public final TextViewDrawable tvActiveTime;

    @androidx.annotation.NonNull
    public final TextView tvCpNum;

    @androidx.annotation.NonNull
    public final TextView tvOnline;

    @androidx.annotation.NonNull
    public final UserNameView tvUserName;

    @androidx.annotation.NonNull
    public final TextView tvUserTitle;

    /**
     * Assigns the views unchecked; bind is the path that guarantees none is null.
     */
    public ItemRelationContentBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                       @androidx.annotation.NonNull ColorNameView colorNameView,
                                       @androidx.annotation.NonNull FrameLayout flUserName,
                                       @androidx.annotation.NonNull UserPicView ivPic,
                                       @androidx.annotation.NonNull ImageView ivSelect,
                                       @androidx.annotation.NonNull TextViewDrawable tvActiveTime,
                                       @androidx.annotation.NonNull TextView tvCpNum,
                                       @androidx.annotation.NonNull TextView tvOnline,
                                       @androidx.annotation.NonNull UserNameView tvUserName,
                                       @androidx.annotation.NonNull TextView tvUserTitle) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.flUserName = flUserName;
        this.ivPic = ivPic;
        this.ivSelect = ivSelect;
        this.tvActiveTime = tvActiveTime;
        this.tvCpNum = tvCpNum;
        this.tvOnline = tvOnline;
        this.tvUserName = tvUserName;
        this.tvUserTitle = tvUserTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attachToParent false even when attaching is requested, then added with
        // addView, so the returned binding wraps the layout's own root. attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_relation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRelationContentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below, with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.colorNameView;
            // findChildViewById searches below rootView and returns null when no descendant has
            // the id.
            ColorNameView colorNameView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.flUserName;
            FrameLayout flUserName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flUserName == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            UserPicView ivPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            TextViewDrawable tvActiveTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_cp_num;
            TextView tvCpNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            id = R.id.tv_online;
            TextView tvOnline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            UserNameView tvUserName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_title;
            TextView tvUserTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the layout root is not a FrameLayout.
            return new ItemRelationContentBinding((FrameLayout) rootView, colorNameView, flUserName,
                    ivPic, ivSelect, tvActiveTime, tvCpNum, tvOnline, tvUserName, tvUserTitle);
        }
        // Example: if every view up to tvCpNum is found but tv_online is missing, id is
        // R.id.tv_online, and the message ends with that id's full resource name in the
        // package:id/tv_online form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds references to the views of a search-result row whose root is a RelativeLayout: a picture
 * view, name, id text, an active-time view of type TextViewDrawable, and a TextView with id
 * id_tv_your_cp. Both inflate overloads create the row from its layout resource and then always
 * pass it to bind. bind checks the five children one after another and returns a holder only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 * Callers can also use bind alone on a row that is already inflated, for example one being
 * recycled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class ItemSearchYonghuResultBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout root;

    @androidx.annotation.NonNull
    public final TextView tvYourCp;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.userCenter.view.UserPicView ivPic;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.lantaren.view.TextViewDrawable tvActiveTime;

    @androidx.annotation.NonNull
    public final TextView tvId;

    @androidx.annotation.NonNull
    public final TextView tvName;

    /**
     * The parameters follow the same order as the lookups in bind. The root is stored as given and
     * is what getRoot returns.
     */
    public ItemSearchYonghuResultBinding(@androidx.annotation.NonNull  RelativeLayout root,
                                         @androidx.annotation.NonNull  TextView tvYourCp,
                                         @androidx.annotation.NonNull  UserPicView ivPic,
                                         @androidx.annotation.NonNull  TextViewDrawable tvActiveTime,
                                         @androidx.annotation.NonNull  TextView tvId,
                                         @androidx.annotation.NonNull  TextView tvName) {
        this.root = root;
        this.tvYourCp = tvYourCp;
        this.ivPic = ivPic;
        this.tvActiveTime = tvActiveTime;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemSearchYonghuResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSearchYonghuResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent lets the inflater create layout parameters suited to it, while addView
        // below adds the row only when attachToParent is true.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_search_yonghu_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSearchYonghuResultBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            id = com.brarito.guigui.R.id.id_tv_your_cp;
            TextView tvYourCp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.id_tv_your_cp);
            if (tvYourCp == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_pic;
            UserPicView ivPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_active_time;
            TextViewDrawable tvActiveTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_active_time);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvId;
            TextView tvId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tvId);
            if (tvId == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_name;
            TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Every child exists at this point. The root must be a RelativeLayout for this cast to
            // succeed.
            return new ItemSearchYonghuResultBinding((RelativeLayout) rootView, tvYourCp, ivPic, tvActiveTime, tvId,
                    tvName);
        }
        // For example, if the first three views exist and tvId is missing, id was last set to
        // tvId, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

/**
 * Holds the views of item_search_yonghu_result; five children under a RelativeLayout root.
 */
public final class ItemSearchYonghuResultBinding implements u4.ViewBinding {

    @k.NonNull
    public final android.widget.RelativeLayout root;

    @k.NonNull
    public final TextView tvYourCp;

    @k.NonNull
    public final com.brarito.guigui.userCenter.view.UserPicView ivPic;

    @k.NonNull
    public final com.brarito.guigui.lantaren.view.TextViewDrawable tvActiveTime;

    @k.NonNull
    public final TextView tvId;

    @k.NonNull
    public final TextView tvName;

    /**
     * Arguments follow the field order, with tvYourCp before ivPic.
     */
    public ItemSearchYonghuResultBinding(@k.NonNull  RelativeLayout root,
                                         @k.NonNull  TextView tvYourCp,
                                         @k.NonNull  UserPicView ivPic,
                                         @k.NonNull  TextViewDrawable tvActiveTime,
                                         @k.NonNull  TextView tvId,
                                         @k.NonNull  TextView tvName) {
        this.root = root;
        this.tvYourCp = tvYourCp;
        this.ivPic = ivPic;
        this.tvActiveTime = tvActiveTime;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @k.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @k.NonNull
    public static ItemSearchYonghuResultBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.NonNull
    public static ItemSearchYonghuResultBinding inflate(@k.NonNull LayoutInflater inflater, @k.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only supplies layout params here; it is attached below only when asked.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_search_yonghu_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.NonNull
    public static ItemSearchYonghuResultBinding bind(@k.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            // This id carries an id_ prefix while the others do not; the field name drops it.
            id = com.brarito.guigui.R.ViewIds.id_tv_your_cp;
            TextView tvYourCp = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.id_tv_your_cp);
            if (tvYourCp == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.iv_pic;
            UserPicView ivPic = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            // The view must be a TextViewDrawable, because the generic lookup's result is assigned
            // to that type.
            id = com.brarito.guigui.R.ViewIds.tv_active_time;
            TextViewDrawable tvActiveTime = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_active_time);
            if (tvActiveTime == null) {
                break missingId;
            }

            // The id resource is named tvId in camel case, unlike the snake_case ids around it.
            id = com.brarito.guigui.R.ViewIds.tvId;
            TextView tvId = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tvId);
            if (tvId == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tv_name;
            TextView tvName = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for the cast.
            return new ItemSearchYonghuResultBinding((RelativeLayout) rootView, tvYourCp, ivPic, tvActiveTime, tvId,
                    tvName);
        }
        // Only reached on a missing view; id is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

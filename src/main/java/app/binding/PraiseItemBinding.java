/*
 * Binds the views of a praise list item to typed final fields. inflate builds the item layout and
 * passes its root to bind, which looks up six children one at a time in declaration order and
 * calls the constructor only if every one is present. A missing child stops the lookups at once,
 * and the NullPointerException names only that first missing id, so any later gaps show up only
 * after it is resolved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class PraiseItemBinding implements ViewBinding {
    /**
     * Root of the item and the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvClickPraiseNum;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    public PraiseItemBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView ivPic,
            @NonNull SexImageView ivSex, @NonNull TextViewDrawable tvActiveTime,
            @NonNull TextView tvClickPraiseNum, @NonNull FontTextView tvName,
            @NonNull UserInfoExtraView tvUserInfoExtra) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.tvActiveTime = tvActiveTime;
        this.tvClickPraiseNum = tvClickPraiseNum;
        this.tvName = tvName;
        this.tvUserInfoExtra = tvUserInfoExtra;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is detached and its layout params are not taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attaching is done separately below
        // because inflating with attach true would return the parent, and bind must receive the
        // item's own root.
        View root = inflater.inflate(R.layout.item_yonghu_praise_content, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PraiseItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception
        int id;
        // Every failed lookup breaks to the lines after this block, where id still holds the id
        // that failed; e.g. if iv_pic and iv_sex resolve but tv_active_time does not, the message
        // carries the full resource name of tv_active_time, in the form package:id/entry.
        missingId: {
            id = R.id.iv_pic;
            UserPicView ivPic = (UserPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = (SexImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            TextViewDrawable tvActiveTime = (TextViewDrawable) ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_click_praise_num;
            TextView tvClickPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClickPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the found children are passed in the same
            // order as the constructor's parameters.
            return new PraiseItemBinding((RelativeLayout) rootView, ivPic, ivSex, tvActiveTime,
                    tvClickPraiseNum, tvName, tvUserInfoExtra);
        }
        // getResourceName turns the numeric id into a readable name for the message, and throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

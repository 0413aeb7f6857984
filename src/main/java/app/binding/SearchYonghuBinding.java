/*
 * Binds item_search_yonghu to its ConstraintLayout root and thirteen children, four of them custom
 * view classes: ColorNameView, UserNameView, UserPicView and UserInfoExtraView. Both inflate
 * overloads end in bind, which searches for each child by id in field order and stores the id
 * first. A null result stops the search and reports that id's resource name in a
 * NullPointerException. The binding is built only after every lookup succeeds, and callers then
 * use its public final fields instead of repeating the view searches.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class SearchYonghuBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final FrameLayout flRelationship;

    @NonNull
    public final TextView idTvCp;

    /**
     * A field's type comes from the view found, not from its name: idTvName is a UserNameView and
     * tvUserInfoExtra a UserInfoExtraView. Code using them must go by those classes, not by the tv
     * prefix.
     */
    @NonNull
    public final UserNameView idTvName;

    @NonNull
    public final TextView idTvRecombine;

    @NonNull
    public final TextView idTvYourCp;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final LinearLayout llGame;

    @NonNull
    public final TextView tvServerRegion;

    @NonNull
    public final TextView tvTier;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserid;

    /**
     * Stores all fourteen references without checks; bind is what guarantees that none is null.
     */
    public SearchYonghuBinding(@NonNull ConstraintLayout rootView, @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName, @NonNull FrameLayout flRelationship, @NonNull TextView idTvCp, @NonNull UserNameView idTvName, @NonNull TextView idTvRecombine, @NonNull TextView idTvYourCp, @NonNull UserPicView ivPic, @NonNull LinearLayout llGame, @NonNull TextView tvServerRegion, @NonNull TextView tvTier, @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.flRelationship = flRelationship;
        this.idTvCp = idTvCp;
        this.idTvName = idTvName;
        this.idTvRecombine = idTvRecombine;
        this.idTvYourCp = idTvYourCp;
        this.ivPic = ivPic;
        this.llGame = llGame;
        this.tvServerRegion = tvServerRegion;
        this.tvTier = tvTier;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchYonghuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchYonghuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent. addView
        // then attaches it and requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_yonghu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchYonghuBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // The order only decides what gets reported: with iv_pic and tvTier both missing, the
            // break occurs at iv_pic and that is the name thrown.
            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.flName;
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            // The ids here mix camelCase and snake_case resource names. Each must match the layout
            // exactly, or the lookup returns null and bind throws.
            id = R.id.fl_relationship;
            FrameLayout flRelationship = ViewBindings.findChildViewById(rootView, id);
            if (flRelationship == null) {
                break missingId;
            }

            id = R.id.id_tv_cp;
            TextView idTvCp = ViewBindings.findChildViewById(rootView, id);
            if (idTvCp == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            UserNameView idTvName = ViewBindings.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.id_tv_recombine;
            TextView idTvRecombine = ViewBindings.findChildViewById(rootView, id);
            if (idTvRecombine == null) {
                break missingId;
            }

            id = R.id.id_tv_your_cp;
            TextView idTvYourCp = ViewBindings.findChildViewById(rootView, id);
            if (idTvYourCp == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // The generic lookup casts to UserPicView on assignment, so a view of another class
            // under iv_pic throws ClassCastException rather than being reported as missing.
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llGame;
            LinearLayout llGame = ViewBindings.findChildViewById(rootView, id);
            if (llGame == null) {
                break missingId;
            }

            id = R.id.tvServerRegion;
            TextView tvServerRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvServerRegion == null) {
                break missingId;
            }

            id = R.id.tvTier;
            TextView tvTier = ViewBindings.findChildViewById(rootView, id);
            if (tvTier == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; the root cast throws if the
            // layout root is not a ConstraintLayout.
            return new SearchYonghuBinding((ConstraintLayout) rootView, colorNameView, flName,
                    flRelationship, idTvCp, idTvName, idTvRecombine, idTvYourCp, ivPic, llGame,
                    tvServerRegion, tvTier, tvUserInfoExtra, tvUserid);
        }
        // id still holds the last value assigned, the one whose lookup failed, and getResourceName
        // turns it into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed field access to the ten child views of one contribution ranking item under a
 * RelativeLayout root. The two inflate methods create the view tree and pass its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind searches for each child id in a fixed order
 * and builds the instance only if all of them exist. The first id that cannot be found is reported
 * through a NullPointerException, so a mismatch between the layout and this class shows up as soon
 * as the item is bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * This class implements {@link ViewBinding} for the layout file
 * {@code res/layout/item_contribution_ranking.xml}.
 *
 * @see ContributionRankingBinding#inflate
 * @see ContributionRankingBinding#inflateWithParent
 * @see ContributionRankingBinding#bind
 */
public final class ContributionRankingBinding implements ViewBinding {
    /**
     * Also what getRoot returns; bind supplies it by casting the given view to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout flPic;

    @NonNull
    public final LinearLayout idLlWealth;

    @NonNull
    public final TextView idTvLocation;

    @NonNull
    public final FontTextView idTvName;

    @NonNull
    public final TextView idTvWealth;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final ImageView ivPositionImg;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final RelativeLayout rlLable;

    @NonNull
    public final TextView tvPositionText;

    /**
     * Assigns fields only; callers other than bind must pass views taken from the same inflated
     * tree themselves.
     */
    public ContributionRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout flPic, @NonNull LinearLayout idLlWealth,
            @NonNull TextView idTvLocation, @NonNull FontTextView idTvName,
            @NonNull TextView idTvWealth, @NonNull OvalImageView ivPic,
            @NonNull ImageView ivPositionImg, @NonNull SexImageView ivSex,
            @NonNull RelativeLayout rlLable, @NonNull TextView tvPositionText) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.idLlWealth = idLlWealth;
        this.idTvLocation = idTvLocation;
        this.idTvName = idTvName;
        this.idTvWealth = idTvWealth;
        this.ivPic = ivPic;
        this.ivPositionImg = ivPositionImg;
        this.ivSex = ivSex;
        this.rlLable = rlLable;
        this.tvPositionText = tvPositionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ContributionRankingBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the parent only provides layout params; attaching it here would make
        // the inflater return the parent rather than the item root.
        View view = inflater.inflate(R.layout.item_contribution_ranking, parent, false);
        // parent must not be null when this is true, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ContributionRankingBinding bind(@NonNull View rootView) {
        // Looks up each required view; breaks out with the id of the first one missing.
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the view that
        // failed; the code after the block reads it.
        missingId: {
            id = R.id.fl_pic;
            RelativeLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.id_ll_wealth;
            LinearLayout idLlWealth = ViewBindings.findChildViewById(rootView, id);
            if (idLlWealth == null) {
                break missingId;
            }

            id = R.id.id_tv_location;
            TextView idTvLocation = ViewBindings.findChildViewById(rootView, id);
            if (idTvLocation == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            FontTextView idTvName = ViewBindings.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.id_tv_wealth;
            TextView idTvWealth = ViewBindings.findChildViewById(rootView, id);
            if (idTvWealth == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_position_img;
            ImageView ivPositionImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionImg == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.rl_lable;
            RelativeLayout rlLable = ViewBindings.findChildViewById(rootView, id);
            if (rlLable == null) {
                break missingId;
            }

            id = R.id.tv_position_text;
            TextView tvPositionText = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionText == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; a root that is not a RelativeLayout causes
            // a ClassCastException here, not the missing-view error.
            return new ContributionRankingBinding((RelativeLayout) rootView, flPic, idLlWealth,
                    idTvLocation, idTvName, idTvWealth, ivPic, ivPositionImg, ivSex, rlLable,
                    tvPositionText);
        }
        // Example: if fl_pic through iv_pic are found but iv_position_img is not, id is
        // R.id.iv_position_img and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

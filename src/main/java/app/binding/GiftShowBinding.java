/*
 * Holds typed references to the 21 required child views of the view_gift_show layout, whose root
 * is a RelativeLayout, so callers can reach them without repeated findViewById calls. Both inflate
 * overloads inflate that layout and then pass the root to bind. bind resolves every ID under the
 * root in a fixed order and passes the results to the constructor in one call. If any ID is
 * absent, bind throws before a binding exists, so a returned binding has every field set. The
 * fields are final: they reflect the tree at bind time and are not looked up again later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.gift.view.fall.EmojiRainLayout;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPlayView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class GiftShowBinding implements ViewBinding {
    /**
     * bind casts the given root to RelativeLayout only after all child lookups succeed, so a root
     * of another type fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Each field's type must match the view class the layout declares for that ID, or a subclass
     * of it. findChildViewById returns through an unchecked generic cast, so a mismatch surfaces
     * as ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppAnimView animHigh;

    @NonNull
    public final AppAnimView animMiddle;

    @NonNull
    public final FrameLayout flAnimHigh;

    @NonNull
    public final FrameLayout flGiftTrack1;

    @NonNull
    public final FrameLayout flGiftTrack2;

    @NonNull
    public final FrameLayout flHighDesc;

    @NonNull
    public final EmojiRainLayout giftRainView;

    @NonNull
    public final GraffitiPlayView graffitiPlayView;

    /**
     * Bound from id_iv_contract_receiver_pic and, like idTvContractReceiverName, keeps that ID's
     * id prefix in the field name, unlike the sibling fields.
     */
    @NonNull
    public final OvalImageView idIvContractReceiverPic;

    @NonNull
    public final TextView idTvContractReceiverName;

    @NonNull
    public final OvalImageView ivContractSenderPic;

    @NonNull
    public final OvalImageView ivReceiverPic;

    @NonNull
    public final OvalImageView ivSenderPic;

    @NonNull
    public final RelativeLayout rlContractDesc;

    /**
     * Typed FrameLayout and bound from rl_high_desc_left, as rlHighDescRight is from
     * rl_high_desc_right, so the layout must declare a FrameLayout or subclass under those IDs.
     */
    @NonNull
    public final FrameLayout rlHighDescLeft;

    @NonNull
    public final FrameLayout rlHighDescRight;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvContractSenderName;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvTo;

    /**
     * Stores the views exactly as given and checks none of them. Only bind guarantees they are
     * non-null, so code that calls this constructor directly takes on that rule.
     */
    public GiftShowBinding(@NonNull RelativeLayout rootView, @NonNull AppAnimView animHigh,
            @NonNull AppAnimView animMiddle, @NonNull FrameLayout flAnimHigh,
            @NonNull FrameLayout flGiftTrack1, @NonNull FrameLayout flGiftTrack2,
            @NonNull FrameLayout flHighDesc, @NonNull EmojiRainLayout giftRainView,
            @NonNull GraffitiPlayView graffitiPlayView,
            @NonNull OvalImageView idIvContractReceiverPic,
            @NonNull TextView idTvContractReceiverName,
            @NonNull OvalImageView ivContractSenderPic, @NonNull OvalImageView ivReceiverPic,
            @NonNull OvalImageView ivSenderPic, @NonNull RelativeLayout rlContractDesc,
            @NonNull FrameLayout rlHighDescLeft, @NonNull FrameLayout rlHighDescRight,
            @NonNull TextView tvContractName, @NonNull TextView tvContractSenderName,
            @NonNull TextView tvReceiverName, @NonNull TextView tvSenderName,
            @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.animHigh = animHigh;
        this.animMiddle = animMiddle;
        this.flAnimHigh = flAnimHigh;
        this.flGiftTrack1 = flGiftTrack1;
        this.flGiftTrack2 = flGiftTrack2;
        this.flHighDesc = flHighDesc;
        this.giftRainView = giftRainView;
        this.graffitiPlayView = graffitiPlayView;
        this.idIvContractReceiverPic = idIvContractReceiverPic;
        this.idTvContractReceiverName = idTvContractReceiverName;
        this.ivContractSenderPic = ivContractSenderPic;
        this.ivReceiverPic = ivReceiverPic;
        this.ivSenderPic = ivSenderPic;
        this.rlContractDesc = rlContractDesc;
        this.rlHighDescLeft = rlHighDescLeft;
        this.rlHighDescRight = rlHighDescRight;
        this.tvContractName = tvContractName;
        this.tvContractSenderName = tvContractSenderName;
        this.tvReceiverName = tvReceiverName;
        this.tvSenderName = tvSenderName;
        this.tvTo = tvTo;
    }

    /**
     * Returns RelativeLayout rather than View through a covariant override, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's XML layout attributes are not resolved against a parent and
     * the view is left unattached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static GiftShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
        // that parent without adding the view, so the view is added at most once, below.
        View root = inflater.inflate(R.layout.view_gift_show, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws, the root stays added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftShowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, with id still
        // holding the ID that failed. Example: if anim_high resolves but anim_middle does not, the
        // second break leaves id as R.id.anim_middle, and the message names that entry.
        missingId: {
            id = R.id.anim_high;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. A root
            // that is not a ViewGroup finds nothing, so this first lookup fails.
            AppAnimView animHigh = ViewBindings.findChildViewById(rootView, id);
            if (animHigh == null) {
                break missingId;
            }

            id = R.id.anim_middle;
            AppAnimView animMiddle = ViewBindings.findChildViewById(rootView, id);
            if (animMiddle == null) {
                break missingId;
            }

            id = R.id.fl_anim_high;
            FrameLayout flAnimHigh = ViewBindings.findChildViewById(rootView, id);
            if (flAnimHigh == null) {
                break missingId;
            }

            id = R.id.fl_gift_track_1;
            FrameLayout flGiftTrack1 = ViewBindings.findChildViewById(rootView, id);
            if (flGiftTrack1 == null) {
                break missingId;
            }

            id = R.id.fl_gift_track_2;
            FrameLayout flGiftTrack2 = ViewBindings.findChildViewById(rootView, id);
            if (flGiftTrack2 == null) {
                break missingId;
            }

            id = R.id.fl_high_desc;
            FrameLayout flHighDesc = ViewBindings.findChildViewById(rootView, id);
            if (flHighDesc == null) {
                break missingId;
            }

            id = R.id.gift_rain_view;
            EmojiRainLayout giftRainView = ViewBindings.findChildViewById(rootView, id);
            if (giftRainView == null) {
                break missingId;
            }

            id = R.id.graffiti_play_view;
            GraffitiPlayView graffitiPlayView = ViewBindings.findChildViewById(rootView, id);
            if (graffitiPlayView == null) {
                break missingId;
            }

            id = R.id.id_iv_contract_receiver_pic;
            OvalImageView idIvContractReceiverPic = ViewBindings.findChildViewById(rootView, id);
            if (idIvContractReceiverPic == null) {
                break missingId;
            }

            id = R.id.id_tv_contract_receiver_name;
            TextView idTvContractReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (idTvContractReceiverName == null) {
                break missingId;
            }

            id = R.id.iv_contract_sender_pic;
            OvalImageView ivContractSenderPic = ViewBindings.findChildViewById(rootView, id);
            if (ivContractSenderPic == null) {
                break missingId;
            }

            id = R.id.iv_receiver_pic;
            OvalImageView ivReceiverPic = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiverPic == null) {
                break missingId;
            }

            id = R.id.iv_sender_pic;
            OvalImageView ivSenderPic = ViewBindings.findChildViewById(rootView, id);
            if (ivSenderPic == null) {
                break missingId;
            }

            id = R.id.rl_contract_desc;
            RelativeLayout rlContractDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlContractDesc == null) {
                break missingId;
            }

            id = R.id.rl_high_desc_left;
            FrameLayout rlHighDescLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlHighDescLeft == null) {
                break missingId;
            }

            id = R.id.rl_high_desc_right;
            FrameLayout rlHighDescRight = ViewBindings.findChildViewById(rootView, id);
            if (rlHighDescRight == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_contract_sender_name;
            TextView tvContractSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractSenderName == null) {
                break missingId;
            }

            id = R.id.tv_receiver_name;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tv_to;
            TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed. The RelativeLayout cast is evaluated
            // here, as the first constructor argument.
            return new GiftShowBinding((RelativeLayout) rootView, animHigh, animMiddle, flAnimHigh,
                    flGiftTrack1, flGiftTrack2, flHighDesc, giftRainView, graffitiPlayView,
                    idIvContractReceiverPic, idTvContractReceiverName, ivContractSenderPic,
                    ivReceiverPic, ivSenderPic, rlContractDesc, rlHighDescLeft, rlHighDescRight,
                    tvContractName, tvContractSenderName, tvReceiverName, tvSenderName, tvTo);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/tv_to. It throws Resources.NotFoundException if these resources do not know the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as NullPointerException, so callers that want to handle a missing view must
        // catch that type. Views already found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

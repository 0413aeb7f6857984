/*
 * Binds the item_mics_match layout: a ConstraintLayout root with twenty required descendant views
 * of platform, library and app types, including MicAnimPlayView, WaveView, UserPicView and
 * SVGAImageView. inflate builds the tree and hands it to bind. bind casts the root, looks each
 * child up by id in a fixed order, and either constructs the binding or throws naming the first id
 * not found. Every field is final and set once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for R.layout.item_mics_match.
 */
public final class ItemMicsMatchBinding implements ViewBinding {

    /**
     * The root view given to bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root: bind casts rootView once and passes it for both, so anything done
     * through micItem acts on the root itself.
     */
    @NonNull
    public final ConstraintLayout micItem;

    @NonNull
    public final MicAnimPlayView animView;

    @NonNull
    public final ImageView animGif;

    /**
     * An SVGAImageView from the svgaplayer library, not a plain ImageView.
     */
    @NonNull
    public final SVGAImageView contractIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView micPositionIcon;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final RelativeLayout micLockLayout;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final WaveView waveView;

    @NonNull
    public final UserPicView picView;

    @NonNull
    public final LinearLayout cardiacValueLayout;

    @NonNull
    public final LinearLayout micNameLayout;

    @NonNull
    public final RelativeLayout micBgLayout;

    @NonNull
    public final RelativeLayout micInfoLayout;

    @NonNull
    public final SVGAImageView giftSvga;

    @NonNull
    public final ImageView cpTagIcon;

    @NonNull
    public final TextView fireNumText;

    @NonNull
    public final TextView micNameText;

    @NonNull
    public final TextView micNumberText;

    public ItemMicsMatchBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clMicItem,
                                @NonNull MicAnimPlayView idAnimView, @NonNull ImageView idAnimViewGif,
                                @NonNull SVGAImageView idIvContract, @NonNull ImageView idIvGift,
                                @NonNull ImageView idIvMicPosition, @NonNull ImageView idIvMute,
                                @NonNull ImageView idIvResult, @NonNull RelativeLayout idRlMicLock,
                                @NonNull TextView idTvCountDown, @NonNull WaveView idWaveView,
                                @NonNull UserPicView ivPic, @NonNull LinearLayout llCardiacValue,
                                @NonNull LinearLayout llMicName, @NonNull RelativeLayout rlMicBg,
                                @NonNull RelativeLayout rlMicInfo, @NonNull SVGAImageView svgaInteractiveGift,
                                @NonNull ImageView tvCpTag, @NonNull TextView tvFireNum,
                                @NonNull TextView tvMicName, @NonNull TextView tvMicNumber) {
        this.root = root;
        this.micItem = clMicItem;
        this.animView = idAnimView;
        this.animGif = idAnimViewGif;
        this.contractIcon = idIvContract;
        this.giftIcon = idIvGift;
        this.micPositionIcon = idIvMicPosition;
        this.muteIcon = idIvMute;
        this.resultIcon = idIvResult;
        this.micLockLayout = idRlMicLock;
        this.countDownText = idTvCountDown;
        this.waveView = idWaveView;
        this.picView = ivPic;
        this.cardiacValueLayout = llCardiacValue;
        this.micNameLayout = llMicName;
        this.micBgLayout = rlMicBg;
        this.micInfoLayout = rlMicInfo;
        this.giftSvga = svgaInteractiveGift;
        this.cpTagIcon = tvCpTag;
        this.fireNumText = tvFireNum;
        this.micNameText = tvMicName;
        this.micNumberText = tvMicNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMicsMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params can be built for the root, so its layout_ attributes
        // are ignored and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicsMatchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the call returns the inflated
        // ConstraintLayout rather than the parent, while the parent still gives the root matching
        // layout params.
        View root = inflater.inflate(R.layout.item_mics_match, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicsMatchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException at once, before any missing id could be reported.
            ConstraintLayout clMicItem = (ConstraintLayout) rootView;

            // Each found view is cast to its variable's declared type on assignment, so a view of
            // the wrong class under an id throws ClassCastException instead of breaking out.
            id = R.id.id_anim_view;
            MicAnimPlayView idAnimView = ViewBindings.findChildViewById(rootView, id);
            if (idAnimView == null) {
                break missingId;
            }

            id = R.id.id_anim_view_gif;
            ImageView idAnimViewGif = ViewBindings.findChildViewById(rootView, id);
            if (idAnimViewGif == null) {
                break missingId;
            }

            id = R.id.id_iv_contract;
            SVGAImageView idIvContract = ViewBindings.findChildViewById(rootView, id);
            if (idIvContract == null) {
                break missingId;
            }

            id = R.id.id_iv_gift;
            ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
            if (idIvGift == null) {
                break missingId;
            }

            id = R.id.id_iv_mic_position;
            ImageView idIvMicPosition = ViewBindings.findChildViewById(rootView, id);
            if (idIvMicPosition == null) {
                break missingId;
            }

            id = R.id.id_iv_mute;
            ImageView idIvMute = ViewBindings.findChildViewById(rootView, id);
            if (idIvMute == null) {
                break missingId;
            }

            id = R.id.id_iv_result;
            ImageView idIvResult = ViewBindings.findChildViewById(rootView, id);
            if (idIvResult == null) {
                break missingId;
            }

            id = R.id.id_rl_mic_lock;
            RelativeLayout idRlMicLock = ViewBindings.findChildViewById(rootView, id);
            if (idRlMicLock == null) {
                break missingId;
            }

            id = R.id.id_tv_count_down;
            TextView idTvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (idTvCountDown == null) {
                break missingId;
            }

            id = R.id.id_wave_view;
            WaveView idWaveView = ViewBindings.findChildViewById(rootView, id);
            if (idWaveView == null) {
                break missingId;
            }

            // The fixed order decides which id is reported when several are absent: if
            // id_anim_view and iv_pic are both missing, only id_anim_view is named, because its
            // break comes first.
            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_cardiac_value;
            LinearLayout llCardiacValue = ViewBindings.findChildViewById(rootView, id);
            if (llCardiacValue == null) {
                break missingId;
            }

            id = R.id.ll_mic_name;
            LinearLayout llMicName = ViewBindings.findChildViewById(rootView, id);
            if (llMicName == null) {
                break missingId;
            }

            id = R.id.rl_mic_bg;
            RelativeLayout rlMicBg = ViewBindings.findChildViewById(rootView, id);
            if (rlMicBg == null) {
                break missingId;
            }

            id = R.id.rl_mic_info;
            RelativeLayout rlMicInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlMicInfo == null) {
                break missingId;
            }

            id = R.id.svga_interactive_gift;
            SVGAImageView svgaInteractiveGift = ViewBindings.findChildViewById(rootView, id);
            if (svgaInteractiveGift == null) {
                break missingId;
            }

            id = R.id.tvCpTag;
            ImageView tvCpTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCpTag == null) {
                break missingId;
            }

            id = R.id.tv_fire_num;
            TextView tvFireNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFireNum == null) {
                break missingId;
            }

            id = R.id.tvMicName;
            TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMicName == null) {
                break missingId;
            }

            id = R.id.tv_mic_number;
            TextView tvMicNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMicNumber == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; rootView is cast again and passed next
            // to clMicItem, which is the same object.
            return new ItemMicsMatchBinding((ConstraintLayout) rootView, clMicItem, idAnimView,
                    idAnimViewGif, idIvContract, idIvGift, idIvMicPosition, idIvMute, idIvResult,
                    idRlMicLock, idTvCountDown, idWaveView, ivPic, llCardiacValue, llMicName,
                    rlMicBg, rlMicInfo, svgaInteractiveGift, tvCpTag, tvFireNum, tvMicName,
                    tvMicNumber);
        }
        // id still holds the failed lookup's id; for example, if id_wave_view is the first one
        // absent, getResourceName gives a name of the form package:id/id_wave_view for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to every view in the slice_room_match_mics layout, so callers can reach
 * those views without doing their own ID lookups. Creation runs from inflate, which builds the
 * view tree, to bind, which fetches each required child by resource ID and passes all of them to
 * the constructor in a single call. bind either returns a fully populated instance or throws, so
 * an instance obtained through it has every field set to a view it actually found. The fields are
 * final and public, and the class keeps no other state, so any change to the screen happens
 * through these references in other code.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SliceRoomMatchMicsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind passes the same root object here
   * and into clMicInfo, so both fields point to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView btmRecycleView;

  @NonNull
  public final View cardiacSelectionLine;

  /**
   * No ID lookup fills this field: bind takes it straight from the root, so padding, constraints
   * or visibility set through clMicInfo also apply to rootView.
   */
  @NonNull
  public final ConstraintLayout clMicInfo;

  @NonNull
  public final FrameLayout flBtm;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final View guestInteractionLine;

  @NonNull
  public final View guestPreparationLine;

  /**
   * Each field without the Host suffix has a counterpart of the same type ending in Host, found
   * under a separate _host ID. The two are distinct views, so updating one leaves its pair
   * unchanged.
   */
  @NonNull
  public final MicAnimPlayView idAnimView;

  @NonNull
  public final ImageView idAnimViewGif;

  @NonNull
  public final ImageView idAnimViewGifHost;

  @NonNull
  public final MicAnimPlayView idAnimViewHost;

  @NonNull
  public final SVGAImageView idIvContract;

  @NonNull
  public final SVGAImageView idIvContractHost;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final ImageView idIvGiftHost;

  @NonNull
  public final OvalImageView idIvMicDefaultPic;

  @NonNull
  public final OvalImageView idIvMicDefaultPicHost;

  /**
   * Typed as a plain View, so only View methods are available on it unless a caller adds a cast.
   */
  @NonNull
  public final View idIvMicDefaultPicMongolia;

  @NonNull
  public final View idIvMicDefaultPicMongoliaHost;

  @NonNull
  public final ImageView idIvMicPosition;

  @NonNull
  public final ImageView idIvMicPositionHost;

  @NonNull
  public final ImageView idIvMute;

  @NonNull
  public final ImageView idIvMuteHost;

  @NonNull
  public final ImageView idIvResult;

  @NonNull
  public final ImageView idIvResultHost;

  @NonNull
  public final RelativeLayout idRlMicLock;

  @NonNull
  public final RelativeLayout idRlMicLockHost;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final WaveView idWaveViewHost;

  @NonNull
  public final ImageView ivHomeownerTag;

  @NonNull
  public final ImageView ivHostTag;

  @NonNull
  public final ImageView ivLink;

  /**
   * UserPicView comes from the app's own userCenter package rather than the platform, so its API
   * is defined there.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final UserPicView ivPicHost;

  @NonNull
  public final LinearLayout llDefaultHomeowner;

  @NonNull
  public final LinearLayout llDefaultHost;

  @NonNull
  public final LinearLayout llLinkProcess;

  @NonNull
  public final RelativeLayout rlMicBg;

  @NonNull
  public final RelativeLayout rlMicBgHost;

  @NonNull
  public final RelativeLayout rlMicInfo;

  @NonNull
  public final RelativeLayout rlMicInfoHost;

  /**
   * SVGAImageView comes from the svgaplayer library, as do idIvContract and
   * svgaInteractiveGiftHost.
   */
  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final SVGAImageView svgaInteractiveGiftHost;

  @NonNull
  public final RecyclerView topRecycleView;

  @NonNull
  public final TextView tvCardiacSelection;

  @NonNull
  public final TextView tvGuestInteraction;

  @NonNull
  public final TextView tvGuestPreparation;

  @NonNull
  public final TextView tvHomeownerHost;

  @NonNull
  public final TextView tvHomeownerName;

  @NonNull
  public final TextView tvPublishTheResults;

  public SliceRoomMatchMicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView btmRecycleView, @NonNull View cardiacSelectionLine,
      @NonNull ConstraintLayout clMicInfo, @NonNull FrameLayout flBtm, @NonNull FrameLayout flTop,
      @NonNull View guestInteractionLine, @NonNull View guestPreparationLine,
      @NonNull MicAnimPlayView idAnimView, @NonNull ImageView idAnimViewGif,
      @NonNull ImageView idAnimViewGifHost, @NonNull MicAnimPlayView idAnimViewHost,
      @NonNull SVGAImageView idIvContract, @NonNull SVGAImageView idIvContractHost,
      @NonNull ImageView idIvGift, @NonNull ImageView idIvGiftHost,
      @NonNull OvalImageView idIvMicDefaultPic, @NonNull OvalImageView idIvMicDefaultPicHost,
      @NonNull View idIvMicDefaultPicMongolia, @NonNull View idIvMicDefaultPicMongoliaHost,
      @NonNull ImageView idIvMicPosition, @NonNull ImageView idIvMicPositionHost,
      @NonNull ImageView idIvMute, @NonNull ImageView idIvMuteHost, @NonNull ImageView idIvResult,
      @NonNull ImageView idIvResultHost, @NonNull RelativeLayout idRlMicLock,
      @NonNull RelativeLayout idRlMicLockHost, @NonNull WaveView idWaveView,
      @NonNull WaveView idWaveViewHost, @NonNull ImageView ivHomeownerTag,
      @NonNull ImageView ivHostTag, @NonNull ImageView ivLink, @NonNull UserPicView ivPic,
      @NonNull UserPicView ivPicHost, @NonNull LinearLayout llDefaultHomeowner,
      @NonNull LinearLayout llDefaultHost, @NonNull LinearLayout llLinkProcess,
      @NonNull RelativeLayout rlMicBg, @NonNull RelativeLayout rlMicBgHost,
      @NonNull RelativeLayout rlMicInfo, @NonNull RelativeLayout rlMicInfoHost,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull SVGAImageView svgaInteractiveGiftHost,
      @NonNull RecyclerView topRecycleView, @NonNull TextView tvCardiacSelection,
      @NonNull TextView tvGuestInteraction, @NonNull TextView tvGuestPreparation,
      @NonNull TextView tvHomeownerHost, @NonNull TextView tvHomeownerName,
      @NonNull TextView tvPublishTheResults) {
    // Java requires every final field to be assigned exactly once in the constructor, so dropping
    // any of these lines, or adding a field without assigning it here, fails to compile.
    this.rootView = rootView;
    this.btmRecycleView = btmRecycleView;
    this.cardiacSelectionLine = cardiacSelectionLine;
    this.clMicInfo = clMicInfo;
    this.flBtm = flBtm;
    this.flTop = flTop;
    this.guestInteractionLine = guestInteractionLine;
    this.guestPreparationLine = guestPreparationLine;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idAnimViewGifHost = idAnimViewGifHost;
    this.idAnimViewHost = idAnimViewHost;
    this.idIvContract = idIvContract;
    this.idIvContractHost = idIvContractHost;
    this.idIvGift = idIvGift;
    this.idIvGiftHost = idIvGiftHost;
    this.idIvMicDefaultPic = idIvMicDefaultPic;
    this.idIvMicDefaultPicHost = idIvMicDefaultPicHost;
    this.idIvMicDefaultPicMongolia = idIvMicDefaultPicMongolia;
    this.idIvMicDefaultPicMongoliaHost = idIvMicDefaultPicMongoliaHost;
    this.idIvMicPosition = idIvMicPosition;
    this.idIvMicPositionHost = idIvMicPositionHost;
    this.idIvMute = idIvMute;
    this.idIvMuteHost = idIvMuteHost;
    this.idIvResult = idIvResult;
    this.idIvResultHost = idIvResultHost;
    this.idRlMicLock = idRlMicLock;
    this.idRlMicLockHost = idRlMicLockHost;
    this.idWaveView = idWaveView;
    this.idWaveViewHost = idWaveViewHost;
    this.ivHomeownerTag = ivHomeownerTag;
    this.ivHostTag = ivHostTag;
    this.ivLink = ivLink;
    this.ivPic = ivPic;
    this.ivPicHost = ivPicHost;
    this.llDefaultHomeowner = llDefaultHomeowner;
    this.llDefaultHost = llDefaultHost;
    this.llLinkProcess = llLinkProcess;
    this.rlMicBg = rlMicBg;
    this.rlMicBgHost = rlMicBgHost;
    this.rlMicInfo = rlMicInfo;
    this.rlMicInfoHost = rlMicInfoHost;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.svgaInteractiveGiftHost = svgaInteractiveGiftHost;
    this.topRecycleView = topRecycleView;
    this.tvCardiacSelection = tvCardiacSelection;
    this.tvGuestInteraction = tvGuestInteraction;
    this.tvGuestPreparation = tvGuestPreparation;
    this.tvHomeownerHost = tvHomeownerHost;
    this.tvHomeownerName = tvHomeownerName;
    this.tvPublishTheResults = tvPublishTheResults;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type from View to ConstraintLayout, so
   * callers get the concrete root class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a parent and is not attached.
   * The caller must add it to a container itself.
   */
  @NonNull
  public static SliceRoomMatchMicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build layout params for the root even
   * though the inflate call below never attaches. Attaching, if requested, is done afterwards by
   * hand.
   */
  @NonNull
  public static SliceRoomMatchMicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind below needs that root to resolve the IDs.
    View root = inflater.inflate(com.brarito.guigui.R.layout.slice_room_match_mics, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a required view is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, such as one from an included layout, and inflates
   * nothing itself. A root that is not a ConstraintLayout throws ClassCastException at the
   * clMicInfo cast, unless btmRecycleView or cardiacSelectionLine is missing first, which produces
   * the missing-ID error instead.
   */
  @NonNull
  public static SliceRoomMatchMicsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and names the
    // lookup that failed.
    int id;
    // Each null lookup breaks out of this block, and success returns from inside it. Only a failed
    // lookup therefore reaches the code after the block, and lookups stop at the first missing
    // view. For example, if both flBtm and ivLink are absent, only flBtm is reported, and ivLink
    // shows up only after flBtm exists.
    missingId: {
      id = com.brarito.guigui.R.id.btmRecycleView;
      // The generic return type is inferred from the variable. A view of a different class under
      // this ID throws ClassCastException at this assignment instead of returning null.
      RecyclerView btmRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (btmRecycleView == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget class in the layout is accepted under this ID and
      // only its absence fails.
      id = com.brarito.guigui.R.id.cardiacSelectionLine;
      View cardiacSelectionLine = ViewBindings.findChildViewById(rootView, id);
      if (cardiacSelectionLine == null) {
        break missingId;
      }

      // The root layout itself serves as the mic info container.
      ConstraintLayout clMicInfo = (ConstraintLayout) rootView;

      // flBtm and flTop are FrameLayouts looked up separately from btmRecycleView and
      // topRecycleView, so the two pairs are separate fields even if they are nested in the
      // layout.
      id = com.brarito.guigui.R.id.flBtm;
      FrameLayout flBtm = ViewBindings.findChildViewById(rootView, id);
      if (flBtm == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.guestInteractionLine;
      View guestInteractionLine = ViewBindings.findChildViewById(rootView, id);
      if (guestInteractionLine == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.guestPreparationLine;
      View guestPreparationLine = ViewBindings.findChildViewById(rootView, id);
      if (guestPreparationLine == null) {
        break missingId;
      }

      // From here the resource IDs are snake_case (id_anim_view) while the fields are camelCase
      // (idAnimView). When renaming, search the layout by the ID, not by the field name.
      id = com.brarito.guigui.R.id.id_anim_view;
      MicAnimPlayView idAnimView = ViewBindings.findChildViewById(rootView, id);
      if (idAnimView == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_anim_view_gif;
      ImageView idAnimViewGif = ViewBindings.findChildViewById(rootView, id);
      if (idAnimViewGif == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_anim_view_gif_host;
      ImageView idAnimViewGifHost = ViewBindings.findChildViewById(rootView, id);
      if (idAnimViewGifHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_anim_view_host;
      MicAnimPlayView idAnimViewHost = ViewBindings.findChildViewById(rootView, id);
      if (idAnimViewHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_contract;
      SVGAImageView idIvContract = ViewBindings.findChildViewById(rootView, id);
      if (idIvContract == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_contract_host;
      SVGAImageView idIvContractHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvContractHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_gift;
      ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_gift_host;
      ImageView idIvGiftHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvGiftHost == null) {
        break missingId;
      }

      // This ID mixes cases (id_iv_mic_defaultPic), so a lowercase-only search in the layout will
      // miss it.
      id = com.brarito.guigui.R.id.id_iv_mic_defaultPic;
      OvalImageView idIvMicDefaultPic = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPic == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mic_defaultPic_host;
      OvalImageView idIvMicDefaultPicHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPicHost == null) {
        break missingId;
      }

      // Typed as a plain View like cardiacSelectionLine, so any widget class is accepted under
      // this ID.
      id = com.brarito.guigui.R.id.id_iv_mic_defaultPic_mongolia;
      View idIvMicDefaultPicMongolia = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPicMongolia == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mic_defaultPic_mongolia_host;
      View idIvMicDefaultPicMongoliaHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicDefaultPicMongoliaHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mic_position;
      ImageView idIvMicPosition = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicPosition == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mic_position_host;
      ImageView idIvMicPositionHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvMicPositionHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mute;
      ImageView idIvMute = ViewBindings.findChildViewById(rootView, id);
      if (idIvMute == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_mute_host;
      ImageView idIvMuteHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvMuteHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_result;
      ImageView idIvResult = ViewBindings.findChildViewById(rootView, id);
      if (idIvResult == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_iv_result_host;
      ImageView idIvResultHost = ViewBindings.findChildViewById(rootView, id);
      if (idIvResultHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_rl_mic_lock;
      RelativeLayout idRlMicLock = ViewBindings.findChildViewById(rootView, id);
      if (idRlMicLock == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_rl_mic_lock_host;
      RelativeLayout idRlMicLockHost = ViewBindings.findChildViewById(rootView, id);
      if (idRlMicLockHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_wave_view;
      WaveView idWaveView = ViewBindings.findChildViewById(rootView, id);
      if (idWaveView == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_wave_view_host;
      WaveView idWaveViewHost = ViewBindings.findChildViewById(rootView, id);
      if (idWaveViewHost == null) {
        break missingId;
      }

      // The IDs return to camelCase here (ivHomeownerTag, ivHostTag, ivLink), matching their field
      // names exactly.
      id = com.brarito.guigui.R.id.ivHomeownerTag;
      ImageView ivHomeownerTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeownerTag == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivHostTag;
      ImageView ivHostTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTag == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // Declared as UserPicView, so the layout element under iv_pic must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = com.brarito.guigui.R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_pic_host;
      UserPicView ivPicHost = ViewBindings.findChildViewById(rootView, id);
      if (ivPicHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ll_default_homeowner;
      LinearLayout llDefaultHomeowner = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultHomeowner == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ll_default_host;
      LinearLayout llDefaultHost = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ll_link_process;
      LinearLayout llLinkProcess = ViewBindings.findChildViewById(rootView, id);
      if (llLinkProcess == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rl_mic_bg;
      RelativeLayout rlMicBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMicBg == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rl_mic_bg_host;
      RelativeLayout rlMicBgHost = ViewBindings.findChildViewById(rootView, id);
      if (rlMicBgHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rl_mic_info;
      RelativeLayout rlMicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMicInfo == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.rl_mic_info_host;
      RelativeLayout rlMicInfoHost = ViewBindings.findChildViewById(rootView, id);
      if (rlMicInfoHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.svga_interactive_gift;
      SVGAImageView svgaInteractiveGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaInteractiveGift == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.svga_interactive_gift_host;
      SVGAImageView svgaInteractiveGiftHost = ViewBindings.findChildViewById(rootView, id);
      if (svgaInteractiveGiftHost == null) {
        break missingId;
      }

      // The only other RecyclerView besides btmRecycleView. Both are passed on without an adapter
      // or layout manager, which callers must set.
      id = com.brarito.guigui.R.id.topRecycleView;
      RecyclerView topRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (topRecycleView == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvCardiacSelection;
      TextView tvCardiacSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCardiacSelection == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvGuestInteraction;
      TextView tvGuestInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInteraction == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvGuestPreparation;
      TextView tvGuestPreparation = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPreparation == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvHomeownerHost;
      TextView tvHomeownerHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeownerHost == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvHomeownerName;
      TextView tvHomeownerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeownerName == null) {
        break missingId;
      }

      // Last of 49 ID lookups. rootView and clMicInfo are the two of the 51 fields that are not
      // looked up. Passing this check means every required view was found.
      id = com.brarito.guigui.R.id.tvPublishTheResults;
      TextView tvPublishTheResults = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTheResults == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many parameters share a
      // type, such as ImageView or the Host pairs, so swapping two still compiles and silently
      // binds the wrong view.
      return new SliceRoomMatchMicsBinding((ConstraintLayout) rootView, btmRecycleView,
          cardiacSelectionLine, clMicInfo, flBtm, flTop, guestInteractionLine, guestPreparationLine,
          idAnimView, idAnimViewGif, idAnimViewGifHost, idAnimViewHost, idIvContract,
          idIvContractHost, idIvGift, idIvGiftHost, idIvMicDefaultPic, idIvMicDefaultPicHost,
          idIvMicDefaultPicMongolia, idIvMicDefaultPicMongoliaHost, idIvMicPosition,
          idIvMicPositionHost, idIvMute, idIvMuteHost, idIvResult, idIvResultHost, idRlMicLock,
          idRlMicLockHost, idWaveView, idWaveViewHost, ivHomeownerTag, ivHostTag, ivLink, ivPic,
          ivPicHost, llDefaultHomeowner, llDefaultHost, llLinkProcess, rlMicBg, rlMicBgHost,
          rlMicInfo, rlMicInfoHost, svgaInteractiveGift, svgaInteractiveGiftHost, topRecycleView,
          tvCardiacSelection, tvGuestInteraction, tvGuestPreparation, tvHomeownerHost,
          tvHomeownerName, tvPublishTheResults);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing flBtm is reported as "Missing required view with ID: "
    // followed by that name ending in id/flBtm.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a more specific type, so code that
    // wants to handle a layout mismatch has to catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

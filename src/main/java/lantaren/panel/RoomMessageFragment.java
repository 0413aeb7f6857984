/*
 * Shows a voice room's chat and announcement feed in a RecyclerView and handles the dialogs tied
 * to it. initView takes the message list from RoomMessageManager and hands it to MessageAdapter.
 * The adapter maps each message's type number to one of many inner holder classes. Text-only
 * holders build a styled SpannableStringBuilder once and cache it on the message. Header-style
 * holders fill their own layouts with avatar, name and badges. EventBus handlers notify the
 * adapter about added, refreshed or changed rows and either jump to the newest row or show a
 * new-message tip. The fragment is also the view for several presenters, so mic invites, invite
 * grabbing, follow taps and pending contract gifts open dialogs or update a row by its list
 * position. A back-to-last-room button slides in with a countdown when RoomHistoryCache reports a
 * room change, and onDestroy detaches the presenters.
 */
package lantaren.panel;

import app.util.GoodsRewardHelper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.message.room.RCGiftsMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.bean.VoiceLevelResourceBean;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.event.InviteRoomState;
import analytics.event.MicStats;
import app.slice.Slice;
import app.charm.CharmLevel;
import app.binding.ItemRoomRollUpdateGiftBinding;
import app.binding.SliceRoomMessageListBinding;
import app.level2.LevelData;
import app.contract4.GiftWallContract;
import app.contract4.InviteContract;
import app.contract4.RoomDetailContract;
import app.contract4.RoomLockContract;
import dialog.ActionDialog;
import app.event3.ContentEvent;
import app.event3.PendingGiftEvent;
import app.event3.MessageAddedEvent;
import app.event3.MessageListRefreshEvent;
import app.event3.PositionEvent;
import event.RelationDialogCloseEvent;
import app.ItemDisplayHelper;
import lantaren.nav.RoomHistoryCache;
import app.holder.BindingViewHolder;
import app.imageloader.ImageLoader;
import level.LevelCache;
import level.LevelUtils;
import manager.LuckyManager;
import app.manager2.ContractManager2;
import app.manager2.EmojiCache;
import app.manager2.FaceResourceManager;
import app.manager2.GoodsManager;
import app.manager2.IconPicker;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.manager2.RoomMessageManager;
import app.base.BasePresenter;
import app.network2.UrlManager;
import app.profileres.LevelResource;
import app.dialog3.CountdownConfirmDialog;
import app.dialog3.RelationRequestDialog;
import app.room.presenter.FollowPresenter;
import app.room.presenter.InvitePresenter;
import app.room.presenter.MicInvitePresenter;
import app.room.presenter.RoomMessagePresenter2;
import app.push2.PushChannelManager;
import app.room.popup.RoomContractDialog;
import app.lantaren.event.AtUserEvent;
import app.lantaren.event.GiftPanelCloseEvent;
import app.lantaren.event.UserHolderEvent;
import app.session.UserSession;
import span.DrawableSpan;
import app.span.ViewSpan;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.GoodsApi;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.PathUtils;
import app.util.PermissionHelper;
import app.util.RoomJoinMessageBuilder;
import app.util.SafeNumbers;
import app.dialog4.BanWarningDialog;
import app.level.LevelInfo;

/**
 * Besides the four presenter view contracts, the class implements RxJava's Consumer<View> so that
 * ClickUtils.clicks can send both the back-to-last-room button and the new-message tip to accept,
 * which tells them apart by view id.
 */
public class RoomMessageFragment extends Slice<RoomActivity, SliceRoomMessageListBinding>
        implements RoomLockContract.RoomLockView, RoomDetailContract.RoomDetailView, GiftWallContract.GiftWallView, InviteContract.InviteView, Consumer<View> {
    /**
     * 30 * 1000 = 30000, given to cpvTimer.setCountDown in initView. When that countdown reports a
     * timeout, the back-to-last-room button is slid out.
     */
    public static final int MAX_ROOM_TIME = 30 * 1000;
    /**
     * Fetched in initView from the host activity's RoomMessagePresenter2, with this fragment as
     * its view. In the code shown it is only used again in onDestroy, to detach.
     */
    public RoomLockContract.RoomLockAction noticeSender;
    /**
     * The MicInvitePresenter from the host activity. onRoomLeave is called when a mic invite is
     * refused or the audio permission is denied. JoinButtonHolder calls onRoomOp on it. It is
     * detached in onDestroy.
     */
    public RoomDetailContract.RoomDetailAction giftSender;
    /**
     * A FollowPresenter created in initView. Both follow-button holders call onGiftWallOpen on it
     * with the current room's id and type.
     */
    public GiftWallContract.GiftWallAction followSender;
    /**
     * An InvitePresenter created in initView. MxLoginHolder calls onInviteSeat on it. The
     * contract-gift dialogs built in loadGiftMessages call onInviteSend and onInviteCancel on it.
     */
    public InviteContract.InviteAction joinSender;

    public RoomContractDialog presenter;
    /**
     * Created once in initView. The event handlers, accept and the invite callbacks notify it by
     * position.
     */
    public MessageAdapter adapter;
    /**
     * Assigned in initView from RoomMessageManager before the adapter is attached. The adapter's
     * item count, view types and bind data all read this list. showInviteStatus and
     * showInviteResult index it by adapter position, so a position is only meaningful while the
     * list has not shifted.
     */
    public List<RoomMessage> messages;
    /**
     * Created lazily by the first MxLoginHolder bind, then shared by every MxLoginHolder for HTML
     * image tags. It is set to null again in onDestroy.
     */
    public Html.ImageGetter imageGetter;

    /**
     * Inflates the list layout without attaching it to parent; parent only supplies the layout
     * params.
     */
    @Override
    public SliceRoomMessageListBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomMessageListBinding.inflate(inflater, parent, false);

    }

    @Override
    public void initView() {

        // Must run before the adapter is created and set, because getItemCount and getItemViewType
        // read messages.
        messages = RoomMessageManager.getInstance().getMessages();
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity());
        binding.recyclerViewMessage.setLayoutManager(layoutManager);
        // Pool size 0 for view type 3, which onCreateViewHolder maps to PicHolder. Picture rows
        // that scroll away are dropped instead of kept for reuse, so a new type-3 row always
        // inflates a fresh holder.
        binding.recyclerViewMessage.getRecycledViewPool().setMaxRecycledViews(3, 0);
        // With no item animator, notifyItemInserted and notifyItemChanged redraw rows at once.
        // This also keeps a change from cross-fading between an old and a new holder.
        binding.recyclerViewMessage.setItemAnimator(null);
        adapter = new MessageAdapter();
        binding.recyclerViewMessage.setAdapter(adapter);
        // 4dp is converted to pixels once here. SpaceItemDecoration adds it above every row except
        // the first.
        binding.recyclerViewMessage.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(4)));
        // Both presenters are fetched from the host activity with this fragment passed as their
        // view. onDestroy later detaches them with the same fragment.
        noticeSender = getActivity().getPresenter(RoomMessagePresenter2.class, this);
        giftSender = getActivity().getPresenter(MicInvitePresenter.class, this);
        followSender = new FollowPresenter(this);

        // Opens the list at its newest message. With an empty list this asks for position -1.
        binding.recyclerViewMessage.scrollToPosition(adapter.getItemCount() - 1);

        // Hides the new-message tip once the user scrolls down to the end by hand. Upward scrolls
        // (dy < 0) are ignored. The tip is shown by scrollToBottomIfNeeded and hidden here as
        // INVISIBLE; the tap in accept hides it as GONE instead.
        binding.recyclerViewMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0) {
                    return;
                }
                if (binding.llNewMessageTip.getVisibility() == View.VISIBLE) {
                    // canScrollVertically(1) is false when nothing more lies below, so the user
                    // has reached the newest row and the tip has nothing left to point at.
                    if (!binding.recyclerViewMessage.canScrollVertically(1)) {
                        binding.llNewMessageTip.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
            }

        });
        // Taps on the tip go to accept, which jumps to the last row.
        ClickUtils.clicks(binding.llNewMessageTip, this);
        // Assigned before loadGiftMessages so that the dialog listeners created there find the
        // presenter when they fire.
        joinSender = new InvitePresenter(this);

        // Pending contract gifts that arrived before this view existed are shown as dialogs right
        // away. PendingGiftEvent repeats this later.
        loadGiftMessages();
        // From here on the @Subscribe handlers at the end of the class get EventBus posts.
        // PendingGiftEvent then re-runs loadGiftMessages for gifts that arrive later.
        registerEventBus();
        RoomHistoryCache historyCache = RoomHistoryCache.INSTANCE;
        // Only when RoomHistoryCache reports a changed room is the back button set up: it gets the
        // last room's picture, a click handler, a slide-in after layout and a countdown that
        // slides it out again.
        if (historyCache.checkRoomChanged()) {
            LogUtils2.log(historyCache.getTag(), "存在上一个房间");
            // The previous room's picture is requested at size 200, with the default oval image
            // shown until it loads or if it fails.
            ImageUtil.loadDefault(binding.ivLastRoomPic, UrlManager.buildImageUrl(historyCache.getRoomPic(), 200), R.mipmap.ic_default_main_oval);
            ClickUtils.clicks(binding.llBackLastRoom, this);
            // Posted so the slide-in runs after the view has been measured; playPreviousAnimIn
            // reads getWidth for its translation, which is 0 before layout.
            binding.llBackLastRoom.post(new Runnable() {
                @Override
                public void run() {
                    playPreviousAnimIn();
                }
            });
            // On timeout the timer is finished and the button slides out to the left, where
            // playPreviousAnimOut sets it GONE.
            binding.cpvTimer.setCallback(new CircleProgressView.TimeoutCallback() {

                @Override
                public void onTimeout() {
                    binding.cpvTimer.finish();
                    playPreviousAnimOut();
                }

            });
            // Starts the countdown with MAX_ROOM_TIME (30000).
            binding.cpvTimer.setCountDown(MAX_ROOM_TIME);
        } else {
            LogUtils2.log(historyCache.getTag(), "没有上一个房间");
            // Without a room change the button is GONE and no timer or click handler is set up.
            binding.llBackLastRoom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLockLoading() {

    }

    @Override
    public void hideLockLoading() {

    }

    @Override
    public void showLockEmpty() {

    }

    @Override
    public void showLockError() {

    }

    @Override
    public void showLockUser(UserInfo userInfo, boolean lock) {

    }

    @Override
    public void showLockState(int position, int currentlyLocked) {

    }

    @Override
    public void showGiftWallUser(UserInfo userInfo) {
    }

    @Override
    public void showGiftWallError(int code) {
    }

    @Override
    public void showGiftWallEmpty() {
    }

    @Override
    public void showGiftWallLoading() {
    }

    @Override
    public void showGiftWallCount(int count) {
    }

    @Override
    public void showRoomTip() {

    }

    @Override
    public void showRoomUser(UserInfo userInfo) {

    }

    @Override
    public void showRoomOwner(UserInfo userInfo) {

    }

    @Override
    public void showRoomClosed() {

    }

    @Override
    public void showRoomExit() {

    }

    @Override
    public void showRoomError(int code) {

    }

    @Override
    public void showRoomMenu() {

    }

    @Override
    public void showRoomBanned() {
    }

    /**
     * Called by the presenter with a mic id to offer the user a mic. The flow runs as follows. A
     * confirm dialog opens. Confirming asks for RECORD_AUDIO, and if granted, calls
     * RoomManager.requestMic for that mic. Declining the dialog or denying the permission both end
     * in giftSender.onRoomLeave. Every step reports to MicStats.
     */
    @Override
    public void showRoomCount(int micId) {
        // The MIC_INVITE scene is set before any dialog appears, so the reportConfirm and
        // reportPermission calls that follow come after it.
        MicStats.INSTANCE.setScene(MicStats.Scene.MIC_INVITE);
        new ActionDialog(getActivity()).setMessageRes(R.string.text_confirm_invite).setConfirmTextRes(R.string.text_accept)
                .setCancelTextRes(R.string.text_cancel)
                .setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                MicStats.INSTANCE.reportConfirm(true);
                // The audio permission is requested only after the user has accepted, so a refused
                // invite never shows a system permission prompt.
                PermissionHelper.Builder.with(getActivity()).permission("android.permission.RECORD_AUDIO").build()
                        .request(new PermissionHelper.Callback() {
                    @Override
                    public void onDenied(Throwable e) {
                        MicStats.INSTANCE.reportPermission(false);
                        giftSender.onRoomLeave();
                    }

                    @Override
                    public void onGranted() {
                        MicStats.INSTANCE.reportPermission(true);
                        // On success nothing more is done here. On failure the code picks the
                        // message shown, as the comment inside onFailure describes.
                        RoomManager.getInstance().requestMic(micId, new RoomManager.MicRequestCallback() {
                            @Override
                            public void onFailure(int code, Object dataInfo) {
                                // Known upMic failure codes each map to their own message. 40074
                                // passes dataInfo as a long to showBanMicDialog, and 40075 passes it
                                // to showUserWarning. Any other code falls back to the generic
                                // request-error toast.
                                if (code == 40029) {
                                    Toaster.show(R.string.text_mics_is_full);
                                } else if (code == 40034) {
                                    Toaster.show(R.string.text_mics_need_review);
                                } else if (code == 40017) {
                                    Toaster.show(R.string.text_mic_been_occupied);
                                } else if (code == 40016) {
                                    Toaster.show(R.string.no_mic_can_use_tip);
                                } else if (code == 40012) {
                                    Toaster.show(R.string.text_ban_mic_by_manager);
                                } else if (code == 40074) {
                                    // SafeNumbers converts dataInfo to a long before the ban
                                    // dialog gets it.
                                    GoodsRewardHelper.showBanMicDialog(getActivity(), SafeNumbers.INSTANCE.toLong(dataInfo));
                                } else if (code == 40075) {
                                    // showUserWarning converts dataInfo to a UserWarningBean
                                    // through JSON. It falls back to a plain toast if that is not
                                    // possible.
                                    showUserWarning(dataInfo);
                                } else {
                                    AppCommonUtils.showRequestErrorToast(code);
                                }
                            }

                            @Override
                            public void onSuccess(int upMicId) {
                            }
                        });
                    }
                });
            }
        }).setCancelListener(new ActionDialog.CancelCallback() {
            @Override
            public void onCancel(ActionDialog dialog) {
                MicStats.INSTANCE.reportConfirm(false);
                // Cancelling is handled like a denied permission: giftSender.onRoomLeave is called
                // and reportConfirm gets false.
                giftSender.onRoomLeave();
            }
        }).show();
    }

    /**
     * Both buttons call RoomManager.exitRoom. Only confirm then rejoins the same roomId with the
     * new roomType.
     */
    public void showRoomTypeChanged(int roomId, int roomType) {

        ActionDialog dialog = new ActionDialog(getActivity());
        dialog.setMessageRes(R.string.text_room_type_changed);
        dialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
            @Override
            public void onConfirm(ActionDialog dialog) {
                RoomManager.getInstance().exitRoom();
                // InviteRoomState.action is set before navigation starts, so it already holds
                // ROOM_TO_ROOM when joinRoomWithChangeType runs.
                InviteRoomState.action = InviteRoomState.RoomAction.ROOM_TO_ROOM;
                AppNavigator.joinRoomWithChangeType(getActivity(), roomId, roomType, "", "", false, true);
            }
        });
        dialog.setCancelListener(new ActionDialog.CancelCallback() {
            @Override
            public void onCancel(ActionDialog dialog) {
                RoomManager.getInstance().exitRoom();
            }
        });
        // The dialog can't be dismissed by touching outside, so the user has to choose one of the
        // two buttons, both of which exit the room.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    @Override
    public void showRoomRefresh() {

    }

    /**
     * One RelationRequestDialog is created on first use and kept in the dialog field. Later
     * relation messages rebind the same dialog before show, so only one is on screen.
     * RelationDialogCloseEvent dismisses it.
     */
    @Override
    public void showRoomRelation(RoomRelationMessage message) {
        if (dialog == null) {
            dialog = new RelationRequestDialog(getActivity());
        }
        dialog.bindRelation(message);
        dialog.show();
    }

    /**
     * Lazily created by showRoomRelation and read by the RelationDialogCloseEvent handler. It
     * stays null until the first relation message arrives.
     */
    public RelationRequestDialog dialog;

    @Override
    public void showInviteError(int code) {
        // Every invite error code goes through the shared request-error toast.
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showInviteLoading() {

    }

    @Override
    public void showInviteEmpty() {

    }

    /**
     * Status 20232 turns the MxLogin row at position into its failed state. Any other status only
     * shows the request-error toast. A position at or past the list end is ignored; with 5
     * messages, position 5 returns at once.
     */
    @Override
    public void showInviteStatus(int status, int position) {
        if (status != 20232) {
            AppCommonUtils.showRequestErrorToast(status);
        } else {
            if (messages.size() <= position) {
                return;
            }
            RoomMessage message = messages.get(position);
            // Type 3 is the VALUE_3 branch of MxLoginHolder.bind: a disabled button with the
            // slow-hand text. The failed icon comes from IconPicker and is shown by mxIcon.
            message.setType(3);
            message.setMxIconResource(IconPicker.getInstance().takeFailedIcon());
            // Only the one row is rebound. Because the item animator is null, it redraws in place.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Applies the grab result to the MxLogin row at position. grabbingType 1 sets type 2, and
     * MxLoginHolder then hides the button. Any other value sets type 3 with a failed icon. In that
     * case, if the result carries a non-zero roomId, a new-user message is also added through
     * RoomMessageManager with the user's nickname and red-name flag.
     */
    @Override
    public void showInviteResult(InviteMxResultBean grabbingType, UserInfo userInfo, int position) {
        // Guards against the list having shrunk since the position was captured at click time.
        if (messages.size() <= position) {
            return;
        }

        RoomMessage message = messages.get(position);
        if (grabbingType.grabbingType == 1) {
            message.setType(2);
        } else {
            message.setType(3);
            message.setMxIconResource(IconPicker.getInstance().takeFailedIcon());
            if (grabbingType.roomId != 0) {
                RoomMessageManager.getInstance().addNewUserMessage(grabbingType.roomId, userInfo.getNickName(), userInfo.isUseRedName());
            }
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * 130003 and 130004 each show their own contract-limit string. Other codes use the generic
     * request-error toast.
     */
    @Override
    public void showInviteCount(int code) {
        switch (code) {
            case 130003:
                Toaster.show(R.string.text_contract_limit);
                break;
            case 130004:
                Toaster.show(R.string.text_contract_limit_opposite);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    @Override
    public void showRoomLoading() {

    }

    @Override
    public void showRoomEmpty() {

    }

    /**
     * Receives clicks registered with ClickUtils.clicks(…, this) and tells them apart by view id.
     * The back button calls RoomHistoryCache.goBack. The tip jumps to the newest row and is hidden
     * as GONE.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.ll_back_last_room) {
            RoomHistoryCache.INSTANCE.goBack();
        } else if (id == R.id.ll_new_message_tip) {
            binding.recyclerViewMessage.scrollToPosition(adapter.getItemCount() - 1);
            binding.llNewMessageTip.setVisibility(View.GONE);
        }
    }

    /**
     * dataInfo arrives as an untyped object, so it is turned into JSON and parsed back as
     * UserWarningBean. A null input, empty JSON or a failed parse each fall back to the same
     * no-wheat toast. Only a parsed bean opens BanWarningDialog.
     */
    public final void showUserWarning(Object dataInfo) {
        if (dataInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        String json = JsonUtils.toJson(dataInfo);
        if (TextUtils.isEmpty(json)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        UserWarningBean bean = JsonUtils.fromJsonToBean(json, UserWarningBean.class);
        if (bean == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        BanWarningDialog.Companion.show(getActivity(), bean);
    }


    /**
     * Holder selection is driven only by each message's getMessageType. Types 0–24, 26–39, 41–43
     * and 45–58 have holders. 25, 40, 44 and anything above 58 fall to UnknownHolder. Some holders
     * serve several types: 3 and 15 share PicHolder; 21, 22, 23, 57 and 58 share SynthesisHolder;
     * 46/47 and 54/55 share theirs. 9, 18, 19 and 39 all use SystemHolder with a different
     * connector.
     */
    public class MessageAdapter extends RecyclerView.Adapter<BaseHolder> {
        @Override
        public int getItemViewType(int position) {
            // RecyclerView recycles holders per view type. Each number returned here must always
            // map to the same holder class, or a reused holder would bind the wrong layout.
            return messages.get(position).getMessageType();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            // Each holder's bind gets the message at position. The MessageBaseHolder family caches
            // its built text on that message, so rebinding the same message is cheap.
            holder.bind(messages.get(position));
        }

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseHolder holder;
            switch (viewType) {
                case 0:
                    holder = new RoomDescHolder(parent);
                    break;
                case 1:
                    holder = new ChatHolder(parent);
                    break;
                case 2:
                    holder = new EmojHolder(parent);
                    break;
                case 3:
                // Type 3 is a remote picture and type 15 a picture whose content is a drawable
                // resource id. PicHolder.bind branches on the message type.
                case 15:
                    holder = new PicHolder(parent);
                    break;
                case 4:
                    holder = new LockRoomHolder(parent);
                    break;
                case 5:
                    holder = new FollowHolder(parent);
                    break;
                case 6:
                    holder = new NumGiftHolder(parent);
                    break;
                case 7:
                    holder = new JoinButtonHolder(parent);
                    break;
                case 8:
                    holder = new RoomAnnounceHolder(parent);
                    break;
                case 9:
                    holder = new SystemHolder(parent);
                    break;
                case 10:
                    holder = new CloseChatHolder(parent);
                    break;
                case 11:
                    holder = new OpenChatHolder(parent);
                    break;
                case 12:
                    holder = new TopicCardHolder(parent);
                    break;
                case 13:
                    holder = new RefuseOpHolder(parent);
                    break;
                case 14:
                    holder = new GiftHolder(parent);
                    break;
                case 16:
                    holder = new UnlockRoomHolder(parent);
                    break;
                case 17:
                    holder = new RoomLockedHolder(parent);
                    break;
                case 18:
                    // 18, 19 and 39 reuse SystemHolder with a connector type. Those holders are
                    // pooled by view type, so each keeps the connector it was created with.
                    holder = new SystemHolder(parent, SystemHolder.TYPE_TO);
                    break;
                case 19:
                    holder = new SystemHolder(parent, SystemHolder.TYPE_AND);
                    break;
                case 20:
                    holder = new PlainTextHolder(parent);
                    break;
                case 21:
                case 22:
                case 23:
                case 57:
                case 58:
                    holder = new SynthesisHolder(parent);
                    break;
                case 24:
                    holder = new FollowRoomHolder(parent);
                    break;
                case 26:
                    holder = new VoiceChangeHolder(parent);
                    break;
                case 27:
                    holder = new VoiceChangeOffHolder(parent);
                    break;
                case 28:
                    holder = new ReverbOnHolder(parent);
                    break;
                case 29:
                    holder = new ReverbOffHolder(parent);
                    break;
                case 30:
                    holder = new LuckMaxHolder(parent);
                    break;
                case 31:
                    holder = new LuckBagHolder(parent);
                    break;
                case 32:
                    holder = new BagHolder(parent);
                    break;
                case 33:
                    holder = new JoinRoomHolder(parent);
                    break;
                case 34:
                    holder = new NobleTextHolder(parent);
                    break;
                case 35:
                    holder = new NobleHolder(parent);
                    break;
                case 36:
                    holder = new WealthHolder(parent);
                    break;
                case 37:
                    holder = new CharmHolder(parent);
                    break;
                case 38:
                    holder = new GraffitiGiftHolder(parent);
                    break;
                case 39:
                    holder = new SystemHolder(parent, SystemHolder.TYPE_SEND);
                    break;
                case 41:
                    holder = new MxLoginHolder(parent);
                    break;
                case 42:
                    holder = new EmptyHolder(parent);
                    break;
                case 43:
                    holder = new ContractHolder(parent);
                    break;
                case 45:
                    holder = new RollUpdateHolder(parent);
                    break;
                case 46:
                case 47:
                    holder = new LitUpHolder(parent);
                    break;
                case 48:
                    holder = new AchievementHolder(parent);
                    break;
                case 49:
                    holder = new VipAnnounceHolder(parent);
                    break;
                case 50:
                    holder = new CollectLevelHolder(parent);
                    break;
                case 51:
                    holder = new CollectCardHolder(parent);
                    break;
                case 52:
                    holder = new AnnounceShopHolder(parent);
                    break;
                case 53:
                    holder = new AnnounceReceiverHolder(parent);
                    break;
                case 54:
                case 55:
                    holder = new AnnounceLevelHolder(parent);
                    break;
                case 56:
                    holder = new AnnounceHolder(parent);
                    break;
                default:
                    holder = new UnknownHolder(parent);
                    break;

            }
            return holder;
        }

    }

    /**
     * Adds the converted spacing above each row. Position 0 gets none, and so does a view whose
     * adapter position is NO_POSITION (-1), for example one being removed.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Root of all row holders. The adapter only calls bind, so each subclass must set every view
     * it changes on each bind, because a holder may show a different message each time.
     */
    public abstract class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind. Implementations also reset listeners, because the listeners
         * capture the message being bound.
         */
        public abstract void bind(RoomMessage message);
    }


    /**
     * Rows whose whole content is one styled TextView. bind builds the text once through buildText
     * and stores it on the message. Later binds of that message reuse it, so fields changed after
     * the first bind don't show up unless the message's cached builder is replaced.
     */
    public abstract class MessageBaseHolder extends BaseHolder {
        public TextView contentText;

        public MessageBaseHolder(@NonNull ViewGroup parent) {
            // Inflates the shared item_room_message layout, which holds the tv_message text view
            // read here.
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message, parent, false));
            contentText = (TextView) itemView.findViewById(R.id.tv_message);
            // A transparent highlight means tapping a NameClickSpan does not paint a selection
            // background behind the name.
            contentText.setHighlightColor(getResourcesInner().getColor(android.R.color.transparent));
        }

        /**
         * For subclasses that bring their own layout. That layout must contain a tv_message
         * TextView, because it is looked up here.
         */
        public MessageBaseHolder(@NonNull View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_message);
            contentText.setHighlightColor(getResourcesInner().getColor(android.R.color.transparent));
        }

        @Override
        public void bind(RoomMessage message) {

            // A null builder means this message has never been bound. It is built once, then
            // attached to the message, so scrolling back rebuilds nothing.
            SpannableStringBuilder spannableStringBuilder = message.getSpannableStringBuilder();
            if (spannableStringBuilder == null) {
                spannableStringBuilder = new SpannableStringBuilder();
                buildText(spannableStringBuilder, message);
                message.setSpannableStringBuilder(spannableStringBuilder);
            }
            // The noble background belongs to the item view and not to the cached text. It has to
            // be applied on every bind, because buildText, which also applies it, runs only on a
            // message's first bind.
            if (this instanceof NobleTextHolder) {
                ((NobleTextHolder) this).applyNobleBackground(LevelCache.getInstance().getNobleItem(SafeNumbers.INSTANCE.toInt(message.getContent())));
            }
            contentText.setText(spannableStringBuilder);
            // LinkMovementMethod is what sends taps to ClickableSpans such as NameClickSpan.
            // Without it, clickable names in the text do nothing.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public abstract void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message);

        /**
         * The literal "[icon]" is only a placeholder. The DrawableSpan covers exactly those six
         * characters and draws the drawable in their place. The caller supplies the drawable as
         * is.
         */
        public void appendDrawable(SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
            int startLength = spannableStringBuilder.length();
            spannableStringBuilder.append("[icon]");
            int endLength = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new DrawableSpan(drawable), startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Resource id 0 adds nothing. This pairs with ownerIconRes, which returns 0 for
         * non-owners. Bounds are set to the drawable's intrinsic size before it is wrapped.
         */
        public void appendIconRes(SpannableStringBuilder spannableStringBuilder, int resourceId) {
            if (resourceId == 0) {
                return;
            }
            int startLength = spannableStringBuilder.length();
            spannableStringBuilder.append("[icon]");
            int endLength = spannableStringBuilder.length();
            Drawable drawable = getResourcesInner().getDrawable(resourceId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableStringBuilder.setSpan(new DrawableSpan(drawable), startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Same as appendClickableText with a null listener, so only a colour span is added.
         */
        public void appendText(SpannableStringBuilder spannableStringBuilder, String content, int textColor) {
            appendClickableText(spannableStringBuilder, content, textColor, null);
        }

        /**
         * The spans cover just the newly appended range. For example, appending "Tom" to a builder
         * of length 10 colours 10–13. EXCLUSIVE_EXCLUSIVE keeps later appends from growing a span.
         * A click span is added only when a listener is given.
         */
        public void appendClickableText(SpannableStringBuilder spannableStringBuilder, String content, int textColor, View.OnClickListener listener) {

            int startLength = spannableStringBuilder.length();
            spannableStringBuilder.append(content);
            int endLength = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor), startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                spannableStringBuilder.setSpan(new NameClickSpan(listener), startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }


        /**
         * Works like appendDrawable, but the six-character "[view]" placeholder is drawn as the
         * given view at the given width and height by ViewSpan.
         */
        public void appendView(SpannableStringBuilder spannableStringBuilder, View view, int width, int height) {
            int startLength = spannableStringBuilder.length();
            spannableStringBuilder.append("[view]");
            int endLength = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ViewSpan(view, width, height), startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Returns the owner icon resource when the host RoomActivity reports userId as room owner,
         * otherwise 0, which appendIconRes skips.
         */
        public final int ownerIconRes(int userId) {
            // getActivity is cast to RoomActivity; the holder assumes it is hosted there.
            RoomActivity roomActivity = (RoomActivity) getActivity();
            if (roomActivity.isRoomOwner(userId)) {
                return R.mipmap.ic_owner;
            } else {
                return 0;
            }
        }

    }

    /**
     * The room-description prefix string is always added, and the message content after it only
     * when non-empty.
     */
    public class RoomDescHolder extends MessageBaseHolder {
        public RoomDescHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_room_desc), getResourcesInner().getColor(R.color.c_ffffff));
            if (!TextUtils.isEmpty(message.getContent())) {
                appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_ffffff));
            }
        }
    }

    /**
     * Adds only the fixed announcement string. The message content is not read.
     */
    public class RoomAnnounceHolder extends MessageBaseHolder {
        public RoomAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_1affffff_r4);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_room_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Shows the message content in white on the pink rounded background.
     */
    public class PlainTextHolder extends MessageBaseHolder {
        public PlainTextHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_4df04e62_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * A join notice built from up to three text slots and two name slots in its own layout. The
     * background depends on the current room's hot level and is chosen once, when the holder is
     * created, not on each bind.
     */
    public class JoinRoomHolder extends BaseHolder {
        public TextView firstText;
        public TextView firstName;
        public TextView secondText;
        public TextView secondName;
        public TextView thirdText;
        public LinearLayout contentLayout;

        public JoinRoomHolder(@NonNull View itemView) {
            super(itemView);
        }

        public JoinRoomHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_join_room_tips, parent, false));
            firstText = itemView.findViewById(R.id.tvContent);
            firstName = itemView.findViewById(R.id.tvUserName);
            secondText = itemView.findViewById(R.id.tvContent2);
            secondName = itemView.findViewById(R.id.tvUserName2);
            thirdText = itemView.findViewById(R.id.tvContent3);
            contentLayout = itemView.findViewById(R.id.llContent);
            // Background selection falls back to bg_room_chat_default when there is no room info,
            // no config for the hot level, no resource bean, a failed download or any exception.
            // Only a config with a resource bean leads to a downloaded background.
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo != null) {
                try {
                    VoiceHotLevelConfigItemBean voiceHotLevelConfig = GoodsApi.getHotLevelConfig(roomInfo.getRoomHotLevel());
                    if (voiceHotLevelConfig == null) {
                        contentLayout.setBackgroundResource(R.drawable.bg_room_chat_default);
                    } else {
                        VoiceLevelResourceBean bean = voiceHotLevelConfig.getVoiceLevelResourceBean();
                        if (bean != null) {
                            String bgUrl = UrlManager.getImageUrl(bean.getMessageBg());
                            ImageUtil.downloadUrl(getActivity(), bgUrl, new ImageLoader.LoadListener() {
                                @Override
                                public void onLoaded(Bitmap resource) {
                                    // The downloaded bitmap becomes a nine-patch, using the chunk
                                    // from ImageUtil.buildNinePatch and an empty padding Rect, so
                                    // it stretches to the row's size.
                                    NinePatchDrawable d = new NinePatchDrawable(getActivity().getResources(),
                                            resource, ImageUtil.buildNinePatch(resource), new Rect(), null);
                                    contentLayout.setBackground(d);
                                }

                                @Override
                                public void onFailed() {
                                    contentLayout.setBackgroundResource(R.drawable.bg_room_chat_default);
                                }
                            });
                        } else {
                            contentLayout.setBackgroundResource(R.drawable.bg_room_chat_default);
                        }
                    }
                } catch (Exception ignored) {
                    contentLayout.setBackgroundResource(R.drawable.bg_room_chat_default);
                }

            } else {
                contentLayout.setBackgroundResource(R.drawable.bg_room_chat_default);
            }
        }

        /**
         * The slot layout depends on the join type. For 1 and 2 it is [str] name str1 jnStr str2.
         * For 7 it is str1 name str2, so str1 replaces joinRoomStr in the first slot. Any other
         * type gets [str] name str1. The optional slots are hidden first because a reused holder
         * may still show them from a longer layout.
         */
        @Override
        public void bind(RoomMessage message) {
            secondText.setVisibility(View.GONE);
            secondName.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
            // joinRoomStr controls the first slot for types other than 7. Type 7 forces it visible
            // again below.
            if (TextUtils.isEmpty(message.getJoinRoomStr())) {
                firstText.setVisibility(View.GONE);
            } else {
                firstText.setVisibility(View.VISIBLE);
                firstText.setText(message.getJoinRoomStr());
            }
            UserInfo joinUser = message.getJoinUser();
            // The red-name flag chooses the name colour, with white as default. getJoinUser is not
            // null-checked here.
            AppCommonUtils.setNameColor(firstName, joinUser.useRedName, R.color.c_ffffff);
            switch (message.getJoinRoomType()) {
                case 1:
                case 2:
                    firstName.setText(joinUser.getNickName());
                    secondText.setVisibility(View.VISIBLE);
                    secondText.setText(message.getJoinRoomStr1());
                    secondName.setVisibility(View.VISIBLE);
                    secondName.setText(message.getJnStr());

                    thirdText.setVisibility(View.VISIBLE);
                    thirdText.setText(message.getJoinRoomStr2());
                    break;
                case 7:
                    firstText.setVisibility(View.VISIBLE);
                    firstText.setText(message.getJoinRoomStr1());

                    firstName.setText(joinUser.getNickName());
                    secondText.setVisibility(View.VISIBLE);
                    secondText.setText(message.getJoinRoomStr2());
                    break;
                default:
                    firstName.setText(joinUser.getNickName());
                    secondText.setVisibility(View.VISIBLE);
                    secondText.setText(message.getJoinRoomStr1());
                    break;
            }

            // Re-registered on every bind so that the tap posts a UserHolderEvent for the user in
            // the message now shown, not the one bound earlier.
            ClickUtils.clicks(firstName, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new UserHolderEvent(joinUser));
                }
            });
        }
    }

    /**
     * A fixed room-locked sentence on the pink background.
     */
    public class RoomLockedHolder extends MessageBaseHolder {
        public RoomLockedHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_4df04e62_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_room_is_locked), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Fallback row for unmapped view types. It shows the no-support string.
     */
    public class UnknownHolder extends MessageBaseHolder {
        public UnknownHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.no_support_message_type), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Builds several announcement sentences depending on the message type. Only types 21, 22, 23,
     * 57 and 58 reach this holder, so the default branch is not reached through MessageAdapter.
     * Types 57 and 58 fall back to the nickname-not-set string when the sender or nickname is
     * missing; types 22, 23 and 21 read the sender's nickname directly.
     */
    public class SynthesisHolder extends MessageBaseHolder {
        public SynthesisHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            switch (message.getMessageType()) {
                case 57:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_wow), getResourcesInner().getColor(R.color.c_ffffff));
                    if (message.getSender() == null || TextUtils.isEmpty(message.getSender().getNickName())) {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_nickname_not_set), getResourcesInner().getColor(R.color.c_room_text));
                    } else {
                        appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    }
                    // The goods type is turned into a display name by ItemDisplayHelper and
                    // formatted into the synthesized-in-furnace sentence.
                    String result = String.format(AppCommonUtils.getString2(R.string.text_it_was_synthesized_in_a_gold_furnace), ItemDisplayHelper.INSTANCE.getTypeName(message.getGoodsType()));
                    appendText(spannableStringBuilder, result, getResourcesInner().getColor(R.color.c_ffffff));
                    if (!TextUtils.isEmpty(message.getContent())) {
                        appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
                    } else {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_Unknown_item), getResourcesInner().getColor(R.color.c_room_text));
                    }
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you_1), getResourcesInner().getColor(R.color.c_ffffff));
                    break;
                case 22:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.notify_mao), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_six), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_draw), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
                    String tips = String.format(AppCommonUtils.getString2(R.string.text_It_was_a_sight_to_behold_s), ItemDisplayHelper.INSTANCE.getTypeName(message.getGoodsType()));
                    appendText(spannableStringBuilder, tips, getResourcesInner().getColor(R.color.c_ffffff));
                    break;
                case 23:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_six), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_draw), getResourcesInner().getColor(R.color.c_ffffff));
                    // The worth segment appears only for a positive num. For example, num 500 adds
                    // worth + "500" + coin_de; num 0 adds nothing.
                    if (message.getNum() > 0) {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.worth), getResourcesInner().getColor(R.color.c_ffffff));
                        appendText(spannableStringBuilder, String.valueOf(message.getNum()), getResourcesInner().getColor(R.color.c_room_text));
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.coin_de), getResourcesInner().getColor(R.color.c_ffffff));
                    }
                    appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
                    String tips1 = String.format(AppCommonUtils.getString2(R.string.text_It_was_a_sight_to_behold_s), ItemDisplayHelper.INSTANCE.getTypeName(message.getGoodsType()));
                    appendText(spannableStringBuilder, tips1, getResourcesInner().getColor(R.color.c_ffffff));
                    break;
                case 58:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.notify_mao), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_wow), getResourcesInner().getColor(R.color.c_ffffff));
                    if (message.getSender() != null && !TextUtils.isEmpty(message.getSender().getNickName())) {
                        appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    } else {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_nickname_not_set), getResourcesInner().getColor(R.color.c_room_text));
                    }
                    String result1 = String.format(AppCommonUtils.getString2(R.string.text_it_was_synthesized_in_a_gold_furnace), ItemDisplayHelper.INSTANCE.getTypeName(message.getGoodsType()));
                    appendText(spannableStringBuilder, result1, getResourcesInner().getColor(R.color.c_ffffff));
                    if (!TextUtils.isEmpty(message.getContent())) {
                        appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
                    } else {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_Unknown_item), getResourcesInner().getColor(R.color.c_room_text));
                    }
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you_1), getResourcesInner().getColor(R.color.c_ffffff));
                    break;
                case 21:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_Good_luck_is_at_hand), getResourcesInner().getColor(R.color.c_ffffff));
                    // Only num 4 or 5 adds a shop-level label; any other value leaves the label
                    // out, so the sentence goes straight to the wear text.
                    if (message.getNum() == 4) {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.shop_level_4), getResourcesInner().getColor(R.color.c_room_text));
                    } else if (message.getNum() == 5) {
                        appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.shop_level_5), getResourcesInner().getColor(R.color.c_room_text));
                    }
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.wear), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                default:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.no_support_message_type), getResourcesInner().getColor(R.color.c_ffffff));
                    break;
            }

        }
    }

    /**
     * A prize-pool update banner. Its four images come from LuckyManager with mipmap fallbacks and
     * are loaded once at creation. The icon spins, the button runs its own animation, and tapping
     * the container opens the luck-draw panel. bind fills only the prize list.
     */
    public class RollUpdateHolder extends BaseHolder {
        public ImageView btImage;
        public ImageView bgImage;
        public ImageView bannerBg;
        public ImageView rollIcon;
        public View container;
        public RecyclerView recyclerView;
        public RollSpaceDecoration spaceDecoration;

        public RollUpdateHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_roll_update, parent, false));
            btImage = itemView.findViewById(R.id.iv_bt);
            bgImage = itemView.findViewById(R.id.ivBg);
            bannerBg = itemView.findViewById(R.id.ivBannerBg);
            rollIcon = itemView.findViewById(R.id.iv_roll_icon);
            container = itemView.findViewById(R.id.fl_container);
            recyclerView = itemView.findViewById(R.id.recycler_view);

            LuckyManager luckyManager = LuckyManager.INSTANCE;
            String bgUrl = luckyManager.getScreenBackgroundPic();
            if (TextUtils.isEmpty(bgUrl)) {
                bgImage.setBackgroundResource(R.mipmap.bg_room_roll_update_stroke);
            } else {
                ImageUtil.loadOriginal(bgImage, UrlManager.getImageUrl(bgUrl));
            }

            String bannerUrl = luckyManager.getScreenBannerPic();
            if (TextUtils.isEmpty(bannerUrl)) {
                bannerBg.setBackgroundResource(R.mipmap.bg_room_roll_update_header);
            } else {
                ImageUtil.loadOriginal(bannerBg, UrlManager.getImageUrl(bannerUrl));
            }

            String btUrl = luckyManager.getScreenButtonPic();
            if (TextUtils.isEmpty(btUrl)) {
                btImage.setBackgroundResource(R.mipmap.room_roll_update_bt);
            } else {
                ImageUtil.loadOriginal(btImage, UrlManager.getImageUrl(btUrl));
            }

            String iconUrl = luckyManager.getScreenIcon();
            if (TextUtils.isEmpty(iconUrl)) {
                rollIcon.setBackgroundResource(R.mipmap.room_roll_update_icon);
            } else {
                ImageUtil.loadOriginal(rollIcon, UrlManager.getImageUrl(iconUrl));
            }

            //动效
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The rotation goes from 0 to 360 around the icon's centre. A repeat count of -1 means
            // it repeats forever. Each turn lasts 1500 and runs at an even speed, and fillAfter
            // keeps the last frame.
            animation.setFillAfter(true);
            animation.setRepeatCount(-1);
            animation.setDuration(1500); //设置动画持续时间
            animation.setInterpolator(new LinearInterpolator());
            // setAnimation followed by start runs the rotation on rollIcon. The button's animation
            // is started directly with startAnimation.
            rollIcon.setAnimation(animation);
            animation.start();
            Animation buttonAnimation = AnimationUtils.loadAnimation(btImage.getContext(), R.anim.anim_turntable_renewal_bt);
            btImage.startAnimation(buttonAnimation);

            ClickUtils.clicks(container, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    RoomLuckDrawPannelActivity.openFromBottom(getActivity());
                }
            });
        }

        @Override
        public void bind(RoomMessage message) {
            // Four or more items use a 4-column grid. For example, 5 items make a full row of 4
            // and a second row of 1. Fewer than four, or null, use one horizontal row spaced by
            // RollSpaceDecoration.
            if (message.getRoomRollUpdateItems() != null && message.getRoomRollUpdateItems().size() >= 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // The decoration is created only once per holder. Its item count is fixed by the
                // first message bound through this branch, and later binds keep it.
                if (spaceDecoration == null) {
                    spaceDecoration = new RollSpaceDecoration(message.getRoomRollUpdateItems() == null ? 0 : message.getRoomRollUpdateItems().size());
                    recyclerView.addItemDecoration(spaceDecoration);
                }
            }
            // A new adapter is made on every bind, so items always match the bound message. A null
            // item list gives a count of 0.
            recyclerView.setAdapter(new RollItemAdapter(message.getRoomRollUpdateItems()));
        }


        /**
         * Shows one prize (icon and name) per item of the banner's list.
         */
        public class RollItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
            public final List<RoomRollUpdateItem> items;

            public RollItemAdapter(List<RoomRollUpdateItem> roomRollUpdateItems) {
                items = roomRollUpdateItems;
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty, so nothing is drawn.
                return items == null ? 0 : items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                holder.bind(items.get(position), position);
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RollItemHolder(ItemRoomRollUpdateGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            /**
             * Loads the prize icon from its URL and shows the goods name.
             */
            public class RollItemHolder extends BindingViewHolder<RoomRollUpdateItem, ItemRoomRollUpdateGiftBinding> {
                public RollItemHolder(ItemRoomRollUpdateGiftBinding viewBinding) {
                    super(viewBinding);
                }

                @Override
                public void bind(RoomRollUpdateItem data, int position) {
                    ImageUtil.loadOriginal(binding.ivGiftIcon, UrlManager.getImageUrl(data.getGoodsIco()));
                    binding.tvGiftName.setText(data.getGoodsName());
                }
            }
        }

        /**
         * Horizontal padding based on how many items the row shows. Two items get 9dp on each
         * side, so 18dp between them. Three items get 4dp on each side. Any other count gets none.
         */
        public class RollSpaceDecoration extends RecyclerView.ItemDecoration {
            public int itemCount;

            public RollSpaceDecoration(int itemCount) {
                this.itemCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (itemCount == 2) {
                    outRect.left = DensityUtils.dp2px(9);
                    outRect.right = DensityUtils.dp2px(9);
                } else if (itemCount == 3) {
                    outRect.left = DensityUtils.dp2px(4);
                    outRect.right = DensityUtils.dp2px(4);
                } else {
                    outRect.left = DensityUtils.dp2px(0);
                    outRect.right = DensityUtils.dp2px(0);
                }
            }
        }
    }

    /**
     * The VIP level comes from the message content formatted into the VIP string. The user name
     * and level use the highlight colour, all other parts white.
     */
    public class VipAnnounceHolder extends MessageBaseHolder {
        public VipAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            String announce = AppCommonUtils.getString2(R.string.text_annoucement);
            String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
            String userName = message.getSender().getNickName();
            String beGetVip = AppCommonUtils.getString2(R.string.text_be_promoted_to);
            String vipLevel = String.format(AppCommonUtils.getString2(R.string.text_vip_s), message.getContent());
            int textColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
            int specialColor = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);
            //公告
            appendText(spannableStringBuilder, announce, textColor);
            //恭喜
            appendText(spannableStringBuilder, congratulations, textColor);
            //昵称
            appendText(spannableStringBuilder, userName, specialColor);
            //被提升为
            appendText(spannableStringBuilder, beGetVip, textColor);
            //VIP等级
            appendText(spannableStringBuilder, vipLevel, specialColor);
        }
    }

    /**
     * Announces a contract between sender and receiver. Contract types 1–13 each map to a label
     * string, with 4 and 5 sharing the same one. Any other value shows the unknown label. Both
     * users must be present, since their nicknames are read without null checks.
     */
    public class ContractHolder extends MessageBaseHolder {
        public ContractHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_Congratulations_2), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_with), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_Successful_conclusion), getResourcesInner().getColor(R.color.c_ffffff));
            switch (message.getContractType()) {
                case 1:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_cp), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 2:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_jy), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 3:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_jm), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 4:
                case 5:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_st), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 6:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_sh), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 7:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_zacp), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 8:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_ydcp), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 9:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_zy), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 10:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_cjjm), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 11:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_lug), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 12:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_at), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                case 13:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_zs), getResourcesInner().getColor(R.color.c_room_text));
                    break;
                default:
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_unknown), getResourcesInner().getColor(R.color.c_room_text));
                    break;
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_relationship_1), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * An invite row whose content is HTML. message.getType() sets the button. VALUE_1 shows an
     * active invite button that calls onInviteSeat. VALUE_3 shows a disabled slow-hand label.
     * VALUE_4 shows a button that joins another room. VALUE_2, VALUE_5 and any other value hide
     * the button. showInviteStatus and showInviteResult switch rows into the 2 and 3 states.
     */
    public class MxLoginHolder extends BaseHolder {
        public TextView messageText;
        public TextView confirmButton;
        public ImageView mxIcon;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;

        public MxLoginHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_mx_login, parent, false));
            messageText = itemView.findViewById(R.id.tv_message);
            confirmButton = itemView.findViewById(R.id.tv_confirm);
            mxIcon = itemView.findViewById(R.id.iv_mx_icon);
        }

        public MxLoginHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(RoomMessage message) {
            // Created on first use and stored on the fragment, so all MxLogin rows share one
            // ImageGetter.
            if (imageGetter == null) {
                imageGetter = RoomJoinMessageBuilder.createImageGetter();
            }
            messageText.setText(Html.fromHtml(message.getContent(), imageGetter, null));

            // An icon resource of 0 hides the icon. showInviteStatus and showInviteResult set a
            // failed icon when they mark the row as failed.
            if (message.getMxIconResource() == 0) {
                mxIcon.setVisibility(View.GONE);
            } else {
                mxIcon.setVisibility(View.VISIBLE);
                mxIcon.setImageResource(message.getMxIconResource());
            }
            switch (message.getType()) {
                case VALUE_1:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(R.drawable.stroke_ffcc45_r24);
                    confirmButton.setEnabled(true);
                    confirmButton.setText(R.string.text_pull_to_play);
                    confirmButton.setTextSize(10);
                    confirmButton.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffcc45));
                    ClickUtils.clicks(confirmButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The position is read at click time, after any inserts above this
                            // row, and passed to the presenter together with the sender and the
                            // current room id. showInviteStatus and showInviteResult take such a
                            // position and check it against the list size before using it.
                            joinSender.onInviteSeat(message.getSender(), RoomManager.getInstance().getRoomIdValue(), getAdapterPosition());
                        }
                    });
                    break;
                case VALUE_3:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(0);
                    confirmButton.setEnabled(false);
                    confirmButton.setText(R.string.text_Slow_hand);
                    confirmButton.setTextSize(12);
                    confirmButton.setTextColor(AppCommonUtils.getColorValue(R.color.c_cccccc));
                    break;
                case VALUE_4:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(R.drawable.stroke_ffcc45_r24);
                    confirmButton.setEnabled(true);
                    confirmButton.setText(R.string.text_Step_over);
                    confirmButton.setTextSize(10);
                    confirmButton.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffcc45));
                    ClickUtils.clicks(confirmButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            InviteRoomState.action = InviteRoomState.RoomAction.ROOM_TO_ROOM;
                            // message.getNum() is given as the first argument after the activity.
                            // The state is set to ROOM_TO_ROOM before navigating.
                            AppNavigator.joinRoomWithExtra(getActivity(), message.getNum(), 0, "", 8, "");
                        }
                    });
                    break;
                default:
                    confirmButton.setVisibility(View.GONE);
                    break;
            }


        }
    }

    /**
     * Used for type 42. buildText adds nothing, so the row shows an empty text.
     */
    public class EmptyHolder extends MessageBaseHolder {

        public EmptyHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            //do nothing
        }
    }

    /**
     * Shared by types 46 and 47. Type 46 uses the room-description prefix and plain
     * congratulations. Type 47 uses the announcement prefix and the 666 congratulations.
     * whereabouts == 3 picks the lit-up wording for both types. Otherwise 46 uses text_out and 47
     * the offer wording. The last part is content + "x" + num; "Rose" with num 3 gives "Rosex3".
     */
    public class LitUpHolder extends MessageBaseHolder {
        public LitUpHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            contentText.setTextSize(12);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            // If GoodsManager has no goods for the box id, the goods name stays an empty string
            // and the sentence joins text_from directly to the action text.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(message.getBoxGoodsId());
            String goodsName = "";
            if (goodsItemBean != null) {
                goodsName = goodsItemBean.getGoodsName();
            }

            String announce;
            if (message.getMessageType() == 46) {
                announce = getResourcesInner().getString(R.string.text_room_desc);
            } else {
                announce = getResourcesInner().getString(R.string.text_annoucement);
            }

            if (message.whereabouts == 3) {
                if (message.getMessageType() == 46) {
                    appendText(spannableStringBuilder, announce, getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_from) + goodsName + AppCommonUtils.getString2(R.string.text_Lit_up), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent() + "x" + String.valueOf(message.getNum()), getResourcesInner().getColor(R.color.c_room_text));
                } else {
                    appendText(spannableStringBuilder, announce, getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations_666), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_from) + goodsName + AppCommonUtils.getString2(R.string.text_Lit_up), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent() + "x" + String.valueOf(message.getNum()), getResourcesInner().getColor(R.color.c_room_text));
                }
            } else {
                if (message.getMessageType() == 46) {
                    appendText(spannableStringBuilder, announce, getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_from) + goodsName + AppCommonUtils.getString2(R.string.text_out), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent() + "x" + String.valueOf(message.getNum()), getResourcesInner().getColor(R.color.c_room_text));
                } else {
                    appendText(spannableStringBuilder, announce, getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations_666), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
                    appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_from) + goodsName + AppCommonUtils.getString2(R.string.text_Offer_me_a_lot_of_money), getResourcesInner().getColor(R.color.c_ffffff));
                    appendText(spannableStringBuilder, message.getContent() + "x" + String.valueOf(message.getNum()), getResourcesInner().getColor(R.color.c_room_text));
                }
            }

        }
    }

    /**
     * Announces a collection level. The name comes from LevelCache's collection-card entry for
     * message.getLevel(). With an entry that has a name, level 5 would be formatted into
     * text_lv_1_2 as "5" plus that name. Without one, the unknown-name string is shown.
     */
    public class CollectLevelHolder extends MessageBaseHolder {
        public CollectLevelHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getActivity().getResources().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, getActivity().getResources().getString(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_bt_main_color));
            appendText(spannableStringBuilder, getActivity().getResources().getString(R.string.text_achieve_a_collection_level), getResourcesInner().getColor(R.color.c_ffffff));
            LevelData nobleInfo = LevelCache.getInstance().getCollectionCardItem(message.getLevel());
            if (nobleInfo != null && !TextUtils.isEmpty(nobleInfo.getLevelName())) {
                String lv = String.valueOf(message.getLevel());
                String messageStr = String.format(AppCommonUtils.getString2(R.string.text_lv_1_2), lv, nobleInfo.getLevelName());

                appendText(spannableStringBuilder, messageStr, getResourcesInner().getColor(R.color.c_bt_main_color));
            } else {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_unknown_name), getResourcesInner().getColor(R.color.c_bt_main_color));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * A missing nickname is replaced by a single space, so the sentence keeps its shape. A missing
     * card name shows the unknown-name string.
     */
    public class CollectCardHolder extends MessageBaseHolder {
        public CollectCardHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
            String nickName = message.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                appendText(spannableStringBuilder, " ", getResourcesInner().getColor(R.color.c_bt_main_color));
            } else {
                appendText(spannableStringBuilder, nickName, getResourcesInner().getColor(R.color.c_bt_main_color));
            }

            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_complete_the_collection_card), getResourcesInner().getColor(R.color.c_ffffff));
            //集卡名字
            String cardName = message.getCollectCardGoodsName();
            if (cardName != null && !TextUtils.isEmpty(cardName)) {
                appendText(spannableStringBuilder, cardName, getResourcesInner().getColor(R.color.c_bt_main_color));
            } else {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_unknown_name), getResourcesInner().getColor(R.color.c_bt_main_color));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }


    /**
     * Each optional part (receiver, shop name, goods name) is skipped when missing. The
     * announcement prefix, congratulations and closing line are always added.
     */
    public class AnnounceShopHolder extends MessageBaseHolder {
        public AnnounceShopHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));

            if (message.getReceiver() != null) {
                appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            }

            if (!TextUtils.isEmpty(message.getShopName())) {
                appendText(spannableStringBuilder, message.getShopName(), getResourcesInner().getColor(R.color.c_ffffff));
            }

            if (!TextUtils.isEmpty(message.getGoodsName())) {
                appendText(spannableStringBuilder, message.getGoodsName(), getResourcesInner().getColor(R.color.c_room_text));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you_1), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Same as AnnounceShopHolder without the goods name. Only a present receiver and a non-empty
     * shop name are added.
     */
    public class AnnounceReceiverHolder extends MessageBaseHolder {
        public AnnounceReceiverHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));

            if (message.getReceiver() != null) {
                appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            }

            if (!TextUtils.isEmpty(message.getShopName())) {
                appendText(spannableStringBuilder, message.getShopName(), getResourcesInner().getColor(R.color.c_ffffff));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you_1), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }


    /**
     * Type 55 starts with the announcement prefix and 54 with the room-description prefix; the
     * adapter sends only these two here. Sender name, shop phrase and level name (taken from
     * content) are each added only when present.
     */
    public class AnnounceLevelHolder extends MessageBaseHolder {
        public AnnounceLevelHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {

            switch (message.getMessageType()) {
                case 55:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
                    break;
                case 54:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_room_desc), getResourcesInner().getColor(R.color.c_ffffff));
                    break;
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
            UserInfo sender = message.getSender();
            if (sender != null && !TextUtils.isEmpty(sender.getNickName())) {
                appendText(spannableStringBuilder, sender.getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            }

            if (!TextUtils.isEmpty(message.getShopName())) {
                String shopAnnounce = String.format(AppCommonUtils.getString2(R.string.text_obtained_from), message.getShopName());
                appendText(spannableStringBuilder, shopAnnounce, getResourcesInner().getColor(R.color.c_ffffff));
            }

            String levelName = message.getContent();
            if (!TextUtils.isEmpty(levelName)) {
                appendText(spannableStringBuilder, levelName, getResourcesInner().getColor(R.color.c_room_text));
            }

            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_i_envy_you_1), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Sender and receiver names are padded with a space on each side and shown in green. Goods
     * type 35 ends with the ring word. Any other goods type ends with the keepsake word.
     */
    public class AnnounceHolder extends MessageBaseHolder {
        public AnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_1affffff_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_congratulations), getResourcesInner().getColor(R.color.c_ffffff));
            UserInfo sender = message.getSender();
            if (sender != null && !TextUtils.isEmpty(sender.getNickName())) {
                appendText(spannableStringBuilder, " " + sender.getNickName() + " ", getResourcesInner().getColor(R.color.c_73EEB2));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_and), getResourcesInner().getColor(R.color.c_ffffff));
            UserInfo receiver = message.getReceiver();
            if (receiver != null && !TextUtils.isEmpty(receiver.getNickName())) {
                appendText(spannableStringBuilder, " " + receiver.getNickName() + " ", getResourcesInner().getColor(R.color.c_73EEB2));
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_use), getResourcesInner().getColor(R.color.c_ffffff));
            if (!TextUtils.isEmpty(message.getGoodsName())) {
                appendText(spannableStringBuilder, message.getGoodsName(), getResourcesInner().getColor(R.color.c_ffffff));
            }
            if (message.getGoodsType() == 35) {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_ring), getResourcesInner().getColor(R.color.c_ffffff));
            } else {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_keepsake), getResourcesInner().getColor(R.color.c_ffffff));
            }

        }
    }

    /**
     * An empty achievement name gives the level form: prefix, receiver, achievement text, level
     * number, envy line. Otherwise it gives the unlocked form: prefix, receiver, unlocked,
     * achievement name, max-level text. The prefix is the room-description string when
     * isAchievementisRoom is true, else the announcement string.
     */
    public class AchievementHolder extends MessageBaseHolder {
        public AchievementHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            if (TextUtils.isEmpty(message.getAchievementName())) {
                String achievement = message.isAchievementisRoom() ? AppCommonUtils.getString2(R.string.text_room_desc) : AppCommonUtils.getString2(R.string.text_annoucement);
                String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
                String userName = message.getReceiver().getNickName();
                String getAchievement = AppCommonUtils.getString2(R.string.text_achievement_level);
                String achievementLevel = String.valueOf(message.getAchievementLevel());
                String envy = AppCommonUtils.getString2(R.string.text_envy_others);
                int textColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
                int specialColor = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);
                //公告
                appendText(spannableStringBuilder, achievement, textColor);
                //恭喜
                appendText(spannableStringBuilder, congratulations, textColor);
                //昵称
                appendText(spannableStringBuilder, userName, specialColor);
                //获得成就
                appendText(spannableStringBuilder, getAchievement, textColor);
                //成就等级
                appendText(spannableStringBuilder, achievementLevel, specialColor);
                appendText(spannableStringBuilder, envy, textColor);
            } else {
                String achievement = message.isAchievementisRoom() ? AppCommonUtils.getString2(R.string.text_room_desc) : AppCommonUtils.getString2(R.string.text_annoucement);
                String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
                String userName = message.getReceiver().getNickName();
                String unlockAchievement = AppCommonUtils.getString2(R.string.text_unlocked);
                String achievementName = message.getAchievementName();
                String maxLevel = AppCommonUtils.getString2(R.string.text_achievement_max_level);
                int textColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
                int specialColor = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);
                //公告
                appendText(spannableStringBuilder, achievement, textColor);
                //恭喜
                appendText(spannableStringBuilder, congratulations, textColor);
                //昵称
                appendText(spannableStringBuilder, userName, specialColor);
                //解锁了
                appendText(spannableStringBuilder, unlockAchievement, textColor);
                //成就名称
                appendText(spannableStringBuilder, achievementName, specialColor);
                //到达最高等级
                appendText(spannableStringBuilder, maxLevel, textColor);
            }
        }
    }

    /**
     * Sentence order: announcement, sender, gift text, receiver, the-text, bag name, out-text,
     * content. Sender and receiver are both read without null checks.
     */
    public class BagHolder extends MessageBaseHolder {
        public BagHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));

        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.gift_s_1), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_the), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getLuckBagName(), getResourcesInner().getColor(R.color.c_room_text));
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_out), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_room_text));
        }
    }

    /**
     * The content is formatted into the luck_max_get_gold string after the receiver's name, which
     * is shown in the c_ffcc45 colour.
     */
    public class LuckMaxHolder extends MessageBaseHolder {
        public LuckMaxHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_ffcc45));
            String messageStr = String.format(AppCommonUtils.getString2(R.string.luck_max_get_gold), message.getContent());
            appendText(spannableStringBuilder, messageStr, getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * A noble announcement whose background and text colour come from the noble level named by the
     * message content. textColor starts as white and is set from the noble's notify colour by
     * applyNobleBackground.
     */
    public class NobleTextHolder extends MessageBaseHolder {
        public int textColor = AppCommonUtils.getColorValue(R.color.c_ffffff);

        public NobleTextHolder(@NonNull ViewGroup parent) {
            super(parent);
            contentText.setTextSize(12);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            // The content is read as a noble level number. An empty noble name or a null sender
            // makes buildText add nothing, and that empty text is what gets cached on the message.
            LevelResource nobleInfo = LevelCache.getInstance().getNobleItem(SafeNumbers.INSTANCE.toInt(message.getContent()));
            if (TextUtils.isEmpty(nobleInfo.getNobleName()) || message.getSender() == null) {
                return;
            }
            // Applied before any text is appended, because applyNobleBackground may change
            // textColor, which every append below uses.
            applyNobleBackground(nobleInfo);
            // Types 2 and 3 get the announcement prefix. Any other type gets the room-description
            // prefix.
            if (message.getType() == 2 || message.getType() == 3) {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_annoucement), textColor);
            } else {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_room_desc), textColor);
            }
            // num 0 builds the relegation sentence and num 1 the peerage sentence. Any other num
            // leaves only the prefix.
            if (message.getNum() == 0) {
                String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
                String nickName = message.getSender().getNickName();
                String juesheng = AppCommonUtils.getString2(R.string.text_relegation_aristocrat);
                String levelName = nobleInfo.getNobleName();
                String chenggong = AppCommonUtils.getString2(R.string.text_success);
                appendText(spannableStringBuilder, congratulations + nickName + juesheng + levelName + chenggong, textColor);
            } else if (message.getNum() == 1) {
                String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
                String nickName = message.getSender().getNickName();
                String juesheng = AppCommonUtils.getString2(R.string.text_peerage);
                String levelName = nobleInfo.getNobleName();
                appendText(spannableStringBuilder, congratulations + nickName + juesheng + levelName, textColor);
            }
        }

        /**
         * An empty notify colour uses the default background. Otherwise the colour becomes both
         * the text colour and the fill of a rectangle with 4dp corners.
         */
        public void applyNobleBackground(LevelResource nobleInfo) {
            if (TextUtils.isEmpty(nobleInfo.getRoomNotifyColor())) {
                itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
            } else {
                textColor = Color.parseColor(nobleInfo.getRoomNotifyColor());
                // If building the rounded background fails, the default chat background is used.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(DensityUtils.dp2px(4));
                    drawable.setColor(textColor);
                    itemView.setBackground(drawable);
                    // Alpha 33 out of 255 (about 13%) turns the solid colour into a faint tint
                    // behind the text, so text in the same colour stays readable.
                    itemView.getBackground().setAlpha(33);
                } catch (Exception e) {
                    itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
                }

            }
        }
    }

    /**
     * A noble progress hint: "you still need" plus num, then a sentence with the noble name chosen
     * by type 0 or 1. Any other type stops after the number. An empty noble name adds nothing.
     */
    public class NobleHolder extends MessageBaseHolder {
        public NobleHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_room_chat_default));
            contentText.setTextSize(12);
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            LevelResource nobleInfo = LevelCache.getInstance().getNobleItem(SafeNumbers.INSTANCE.toInt(message.getContent()));
            if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
                return;
            }
            appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_You_still_need), AppCommonUtils.getColorValue(R.color.c_cccccc));
            appendText(spannableStringBuilder, String.valueOf(message.getNum()), AppCommonUtils.getColorValue(R.color.c_room_text));
            if (message.getType() == 0) {
                String levelName = nobleInfo.getNobleName();
                String duli = AppCommonUtils.getString2(R.string.text_Nobility_value_can_be_relegated_nobility);
                String jiayou = AppCommonUtils.getString2(R.string.text_Be_diligent);

                appendText(spannableStringBuilder, duli + levelName + jiayou, AppCommonUtils.getColorValue(R.color.c_cccccc));
            } else if (message.getType() == 1) {
                String levelName = nobleInfo.getNobleName();
                String vipDuli = AppCommonUtils.getString2(R.string.text_Nobility_value_can_be_relegated_nobility);
                String xuyao = AppCommonUtils.getString2(R.string.text_Need_to_refuel_oh);
                appendText(spannableStringBuilder, vipDuli + levelName + xuyao, AppCommonUtils.getColorValue(R.color.c_cccccc));
            }
        }
    }

    /**
     * A wealth-level-up banner with its own layout. The icon is loaded from the local level
     * directory only if the file exists. The text is built by hand with colour spans whose ranges
     * come from the lengths of its parts.
     */
    public class WealthHolder extends BaseHolder {

        public final ImageView iconView;
        public final TextView messageView;

        public WealthHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            LinearLayout contentView = itemView.findViewById(R.id.ll_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            messageView = itemView.findViewById(R.id.tv_message);

            contentView.setBackgroundResource(R.mipmap.bg_wealth_room_announ);
        }


        @Override
        public void bind(RoomMessage message) {
            // The content is read as the wealth level number.
            LevelInfo wealthLevel = LevelCache.getInstance().getWealthItem(SafeNumbers.INSTANCE.toInt(message.getContent()));
            if (wealthLevel != null && !TextUtils.isEmpty(wealthLevel.getWealthUpBg())) {
                File icon = new File(PathUtils.levelDir(), wealthLevel.getWealthUpBg());
                if (icon.exists()) {
                    ImageUtil.loadFile(iconView, icon);
                }
            }
            String congratulations = AppCommonUtils.getString2(R.string.text_congratulations) + " ";
            String userName = message.getSender().getNickName();
            String wealthLevelText = " " + AppCommonUtils.getString2(R.string.text_the_wealth_level_was_raised_to) + " ";
            String level = message.getContent() + AppCommonUtils.getString2(R.string.text_level);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(congratulations + userName + wealthLevelText + level);
            int whiteColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
            int greenColor = AppCommonUtils.getColorValue(R.color.c_73EEB2);

            // Each span starts where the previous one ends. For example, with "Congrats " (9
            // characters) and user "Ann" (3), white covers 0–9 and green 9–12. The level text then
            // starts after the wealth text.
            spannableString.setSpan(new ForegroundColorSpan(whiteColor), 0, congratulations.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(greenColor), congratulations.length(), congratulations.length() + userName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(whiteColor), congratulations.length() + userName.length(),
                    congratulations.length() + userName.length() + wealthLevelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(greenColor), congratulations.length() + userName.length() + wealthLevelText.length(),
                    congratulations.length() + userName.length() + wealthLevelText.length() + level.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            messageView.setText(spannableString);

        }
    }

    /**
     * Same structure as WealthHolder, using the charm level, the charm background and the
     * charm-increased wording.
     */
    public class CharmHolder extends BaseHolder {

        public final ImageView iconView;
        public final TextView messageView;

        public CharmHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            LinearLayout contentView = itemView.findViewById(R.id.ll_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            messageView = itemView.findViewById(R.id.tv_message);

            contentView.setBackgroundResource(R.mipmap.bg_charm_room_announ);
        }

        @Override
        public void bind(RoomMessage message) {
            // The content is read as the charm level number.
            CharmLevel charmLevel = LevelCache.getInstance().getCharmItem(SafeNumbers.INSTANCE.toInt(message.getContent()));
            if (charmLevel != null && !TextUtils.isEmpty(charmLevel.getUpgradeBgUrl())) {
                File icon = new File(PathUtils.levelDir(), charmLevel.getUpgradeBgUrl());
                if (icon.exists()) {
                    ImageUtil.loadFile(iconView, icon);
                }
            }
            String congratulations = AppCommonUtils.getString2(R.string.text_congratulations) + " ";
            String userName = message.getSender().getNickName();
            String charmLevelText = " " + AppCommonUtils.getString2(R.string.text_charisma_level_increased_to) + " ";
            String level = message.getContent() + AppCommonUtils.getString2(R.string.text_level);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(congratulations + userName + charmLevelText + level);
            int whiteColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
            int greenColor = AppCommonUtils.getColorValue(R.color.c_73EEB2);

            // The ranges are computed from the part lengths in the same way as in
            // WealthHolder.bind.
            spannableString.setSpan(new ForegroundColorSpan(whiteColor), 0, congratulations.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(greenColor), congratulations.length(), congratulations.length() + userName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(whiteColor), congratulations.length() + userName.length(),
                    congratulations.length() + userName.length() + charmLevelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(greenColor), congratulations.length() + userName.length() + charmLevelText.length(),
                    congratulations.length() + userName.length() + charmLevelText.length() + level.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            messageView.setText(spannableString);

        }
    }

    /**
     * A user chat row: the UserHolder header plus a ChatBubbleView that shows the message.
     */
    public class ChatHolder extends UserHolder {
        public ChatBubbleView chatBubble;

        public ChatHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_chat, parent, false));
            chatBubble = itemView.findViewById(R.id.tv_message);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            chatBubble.setData(message);
            TextView contentView = chatBubble.findViewById(R.id.tv_content);
            // A long press copies the bubble's text, shows a toast and posts GiftPanelCloseEvent.
            // Returning false leaves the long press unconsumed.
            contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    AppCommonUtils.copyToClipboard(contentView.getText().toString());
                    Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
                    EventBus.getDefault().post(new GiftPanelCloseEvent());
                    return false;
                }
            });
        }
    }

    /**
     * A follow-the-room prompt. Its followed state comes from the current RoomInfo, not the
     * message. bind returns before touching any view when there is no room info or no owner.
     */
    public class FollowRoomHolder extends BaseHolder {
        public TextView senderName;
        public TextView followView;

        public FollowRoomHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_fllow_message_button, parent, false));
            senderName = itemView.findViewById(R.id.id_tv_sender);
            followView = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo == null || roomInfo.getOwner() == null) {
                return;
            }
            senderName.setText(message.getContent());
            if (roomInfo.isFollow()) {
                followView.setEnabled(false);
                followView.setText(R.string.text_followed_room);
            } else {
                followView.setEnabled(true);
                followView.setText(R.string.follow);
            }

            // The click first checks the mic controller's permission and shows a toast if it is
            // not allowed. It then does nothing if the room is already followed. Otherwise it asks
            // the presenter to follow, and the button switches to followed right away, without
            // waiting for a result.
            ClickUtils.clicks(followView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (!PushChannelManager.getInstance().getMicController().isAllowed()) {
                        Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
                        return;
                    }
                    if (RoomManager.getInstance().getRoomInfoValue().isFollow()) {
                        return;
                    }
                    followSender.onGiftWallOpen(roomInfo.getRoomId(), roomInfo.getRoomType());
                    followView.setEnabled(false);
                    followView.setText(R.string.text_followed_room);
                }
            });
        }
    }

    /**
     * A follow prompt whose state is stored in the message content as "true" or "false".
     * Boolean.parseBoolean treats anything except a case-insensitive "true", including null, as
     * not followed.
     */
    public class FollowHolder extends BaseHolder {
        public TextView senderName;
        public TextView followView;

        public FollowHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_fllow_message_button, parent, false));
            senderName = itemView.findViewById(R.id.id_tv_sender);
            followView = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            senderName.setText(message.getSender().getNickName() + "." + AppCommonUtils.getString2(R.string.text_Focus_on_the_room));
            boolean isFollow = Boolean.parseBoolean(message.getContent());
            followView.setEnabled(!isFollow);
            followView.setText(isFollow ? R.string.text_followed_room : R.string.follow);
            ClickUtils.clicks(followView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (!PushChannelManager.getInstance().getMicController().isAllowed()) {
                        Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
                        return;
                    }
                    // The room is read at click time. Without one, or if it is already followed,
                    // nothing happens.
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    if (roomInfo == null || roomInfo.isFollow()) {
                        return;
                    }
                    followSender.onGiftWallOpen(roomInfo.getRoomId(), roomInfo.getRoomType());
                    // Writing "true" into the content makes later binds of this message show the
                    // followed state.
                    message.setContent(String.valueOf(true));
                    followView.setEnabled(false);
                    followView.setText(R.string.text_followed_room);

                }
            });
        }
    }

    /**
     * A first-join row with an invite-to-mic button. The invited state is stored as "true" in the
     * message content, just as in FollowHolder.
     */
    public class JoinButtonHolder extends UserBaseHolder {
        public TextView senderName;
        public TextView followView;
        public TextView contentView;

        public JoinButtonHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_button, parent, false));
            senderName = itemView.findViewById(R.id.id_tv_sender);
            contentView = itemView.findViewById(R.id.id_tv_content);
            contentView.setText(R.string.text_message_first_join);
            followView = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            AppCommonUtils.setNameColor(senderName, message.getSender().getUseRedName(), R.color.c_cccccc);
            senderName.setText(message.getSender().getNickName());
            boolean isFollow = Boolean.parseBoolean(message.getContent());
            followView.setEnabled(!isFollow);
            followView.setText(isFollow ? R.string.text_invited : R.string.text_bao_mic);
            ClickUtils.clicks(followView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Calls the presenter with the current room id, the room type from
                    // getRoomType2, the sender and 0. The row is then marked invited in the
                    // message and on screen.
                    giftSender.onRoomOp(RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), message.getSender(), 0);
                    message.setContent(String.valueOf(true));
                    followView.setEnabled(false);
                    followView.setText(R.string.text_invited);
                }
            });
        }
    }

    /**
     * A picture chat row. Type 3 loads a remote image from the content and opens it full-size on
     * tap. Type 15 takes the content as a drawable resource id and clears the click listener.
     */
    public class PicHolder extends UserHolder {
        public ImageView picView;

        public PicHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_pic, parent, false));
            picView = itemView.findViewById(R.id.id_iv_pic);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            if (message.getMessageType() == 3) {

                ImageUtil.loadWithContext(getActivity(), picView, UrlManager.getImageUrl(message.getContent()), R.mipmap.ic_default_send_pic);
                ClickUtils.clicks(picView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BigImageActivity.startWithUrl(getActivity(), picView, message.getContent());
                    }
                });

            } else if (message.getMessageType() == 15) {
                // For type 15 the content must be a decimal resource id; Integer.valueOf throws
                // NumberFormatException for anything else.
                picView.setImageResource(Integer.valueOf(message.getContent()));
                picView.setOnClickListener(null);

            }

        }
    }

    /**
     * An emoji or interactive-emoji row. Content split on "|" gives either one part (the image to
     * show) or two parts (an animation or image, then a result image). Emoji info comes from
     * EmojiCache, or failing that from FaceResourceManager. Offline emojis load from the app's
     * assets.
     */
    public class EmojHolder extends UserHolder {
        public ImageView gifView;
        public ImageView resultView;
        public MicAnimPlayView micAnimView;

        public EmojHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_emoj, parent, false));
            gifView = itemView.findViewById(R.id.id_anim_view_gif);
            resultView = itemView.findViewById(R.id.id_iv_result);
            micAnimView = itemView.findViewById(R.id.id_anim_view);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // The pipe is escaped because split takes a regex, where a bare "|" means alternation
            // and would split between every character.
            String content[] = message.getContent().split("\\|");
            EmojInfo emojInfo = EmojiCache.getInstance().findEmojById(message.getEmojId());
            if (emojInfo == null && FaceResourceManager.getInstance().getFaceResourceInfo(message.getEmojId()) != null) {
                emojInfo = FaceResourceManager.getInstance().getFaceResourceInfo(message.getEmojId()).toEmojInfo();
            }
            //没有对应的表情
            if (emojInfo == null) {
                micAnimView.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                ImageUtil.loadOriginal(gifView, R.mipmap.icon_occupation_map);
                return;
            }
            final EmojInfo finalEmojInfo = emojInfo;
            if (content.length == 2) {
                resultView.setVisibility(View.INVISIBLE);
                // For an svga or pag animation the result image is hidden while it plays. When
                // playback ends, onStart shows the result and replaces the content with
                // content[1]. For example, "roll.svga|r3.png" becomes "r3.png", so later binds
                // take the one-part branch and don't replay the animation.
                if (content[0].endsWith("svga") || content[0].endsWith("pag")) {
                    micAnimView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    micAnimView.setCallback(new MicAnimPlayView.FinishCallback() {
                        @Override
                        public void onEnd(int current) {
                            micAnimView.stopAnim();
                            micAnimView.setVisibility(View.GONE);
                            // onEnd hides the animation view. It goes on to show the result only
                            // when current is 0 or less.
                            if (current > 0) {
                                return;
                            }
                            onStart();

                        }

                        @Override
                        public void onStart() {
                            if (finalEmojInfo.isOnline()) {
                                ImageUtil.loadOriginal(resultView, UrlManager.getImageUrl(content[1]));
                            } else {
                                ImageUtil.loadOriginal(resultView, "file:///android_asset/" + content[1]);
                            }
                            resultView.setVisibility(View.VISIBLE);
                            message.setContent(content[1]);
                        }
                    });
                    // Only an offline pag animation passes 3000 as the third argument; every other
                    // case passes 0.
                    if (!emojInfo.isOnline() && finalEmojInfo.getAnim().endsWith("pag")) {
                        micAnimView.playScaledAnim(finalEmojInfo.getAnim(), true, 3000, 0);
                    } else {
                        micAnimView.playScaledAnim(finalEmojInfo.getAnim(), true, 0, 0);
                    }
                } else if (content[0].endsWith("png")) {
                    micAnimView.setVisibility(View.GONE);
                    gifView.setVisibility(View.VISIBLE);
                    if (finalEmojInfo.isOnline()) {
                        ImageUtil.loadOriginal(gifView, UrlManager.getImageUrl(content[0]));
                    } else {
                        ImageUtil.loadOriginal(gifView, "file:///android_asset/" + content[0]);
                    }
                } else {
                    micAnimView.setVisibility(View.GONE);
                    gifView.setVisibility(View.VISIBLE);
                    if (finalEmojInfo.isOnline()) {
                        ImageUtil.loadObjectNoDefault(gifView, UrlManager.getImageUrl(content[0]));
                    } else {
                        ImageUtil.loadObjectNoDefault(gifView, "file:///android_asset/" + content[0]);
                    }
                }
            } else {
                gifView.setVisibility(View.GONE);
                micAnimView.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                if (finalEmojInfo.isOnline()) {
                    ImageUtil.loadOriginal(resultView, UrlManager.getImageUrl(content[0]));
                } else {
                    ImageUtil.loadAsset(resultView, content[0]);
                }
            }
        }
    }

    /**
     * The header shared by chat, picture, emoji and gift rows. After the head from UserBaseHolder,
     * it sets the name (colourful or plain), level icons, new-user and surfing labels, name
     * pendant, contract tag, VIP badge and room-admin icon. All of this is skipped when there is
     * no sender.
     */
    public class UserHolder extends UserBaseHolder {
        public UserNameView nameView;
        public ColorNameView colorNameView;
        public TextView newUserText;
        public ImageView contractIcon;
        public VipLevelView vipView;
        public ImageView managerIcon;
        public WealthAndCharmView charmView;
        public ImageView surfingIcon;

        public AppAnimView animView;

        /**
         * Looks up every header view from the given layout. Subclass layouts must contain these
         * ids for bind to work.
         */
        public UserHolder(@NonNull View view) {
            super(view);

            animView = itemView.findViewById(R.id.iv_name_garnish);
            nameView = itemView.findViewById(R.id.tv_nick_name);
            colorNameView = itemView.findViewById(R.id.colorNameView);
            newUserText = itemView.findViewById(R.id.tv_new_user);
            contractIcon = itemView.findViewById(R.id.id_iv_contract);
            vipView = itemView.findViewById(R.id.vipLevel);
            managerIcon = itemView.findViewById(R.id.iv_room_manager);
            charmView = itemView.findViewById(R.id.wealthAndCharmView);
            surfingIcon = itemView.findViewById(R.id.ivSurfingLabel);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            if (message.getSender() == null) {
                return;
            }
            bindColorName(message);

            //设置用户等级
            setUserLevel(message);
            setNewUserAndSurfing(message);

            //名称挂架
            showPendant(message);
            //结契图标
            showContractIcon(message);
            //VIP标识
            showVip(message);
            //显示房管
            showRoomAdmin(message);
        }

        /**
         * Manager type 2 shows the manager icon and 1 the admin icon. Anything else hides the
         * icon, so a reused holder loses an old badge.
         */
        private void showRoomAdmin(RoomMessage message) {
            switch (message.getManagerType()) {
                case 2:
                    managerIcon.setVisibility(View.VISIBLE);
                    managerIcon.setImageResource(R.mipmap.icon_room_manager);
                    break;
                case 1:
                    managerIcon.setVisibility(View.VISIBLE);
                    managerIcon.setImageResource(R.mipmap.icon_room_admin);
                    break;
                default:
                    managerIcon.setVisibility(View.GONE);
                    break;
            }
        }

        private void showVip(RoomMessage message) {
            // Level, type and state are passed together so that VipLevelView can decide what to
            // show.
            vipView.setVipInfo(message.getVipLevel(), message.getVipType(), message.isVipState());
        }

        /**
         * Contract types 7, 8, 9 and 10 each have their own tag, and 12 and 13 share one. Every
         * other value, 1–6 and 11 included, hides the tag.
         */
        private void showContractIcon(RoomMessage message) {
            switch (message.getShowMaxContractType()) {
                case 7:
                    contractIcon.setVisibility(View.VISIBLE);
                    contractIcon.setBackgroundResource(R.mipmap.icon_room_zacp_tag);
                    break;
                case 8:
                    contractIcon.setVisibility(View.VISIBLE);
                    contractIcon.setBackgroundResource(R.mipmap.icon_room_ydcp_tag);
                    break;
                case 9:
                    contractIcon.setVisibility(View.VISIBLE);
                    contractIcon.setBackgroundResource(R.mipmap.icon_room_cjjy_tag);
                    break;
                case 10:
                    contractIcon.setVisibility(View.VISIBLE);
                    contractIcon.setBackgroundResource(R.mipmap.icon_room_cjjm_tag);
                    break;
                case 12:
                case 13:
                    contractIcon.setVisibility(View.VISIBLE);
                    contractIcon.setBackgroundResource(R.mipmap.icon_room_zs_at_tag);
                    break;
                default:
                    contractIcon.setVisibility(View.GONE);
                    break;
            }
        }

        private void showPendant(RoomMessage message) {
            // The sender's pendant id is passed to AppAnimView with the fixed arguments 7 and 0.
            animView.showGoodsById(message.getSender().getNickPendantId(), 7, 0);
        }

        /**
         * The colourful name is shown only when the id is non-zero, a type-25 goods item exists
         * for it, that item has a resource string, and applyNameInfo accepts it. Every other path
         * shows the plain UserNameView. Both views are set on every path because the holder is
         * reused.
         */
        private void bindColorName(RoomMessage message) {
            if (message.getSender().getColorfulNameId() != 0) {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType25(message.getSender().getColorfulNameId());
                if (goodsItemBean != null) {
                    if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                        if (colorNameView.applyNameInfo(colorNameInfo, message.getSender().getNickName())) {
                            colorNameView.setVisibility(View.VISIBLE);
                            nameView.setVisibility(View.GONE);
                        } else {
                            colorNameView.setVisibility(View.GONE);
                            nameView.setVisibility(View.VISIBLE);
                            nameView.setUserName(message.getSender());
                        }
                    } else {
                        colorNameView.setVisibility(View.GONE);
                        nameView.setVisibility(View.VISIBLE);
                        nameView.setUserName(message.getSender());
                    }
                } else {
                    colorNameView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setUserName(message.getSender());
                }
            } else {
                colorNameView.setVisibility(View.GONE);
                nameView.setVisibility(View.VISIBLE);
                nameView.setUserName(message.getSender());
            }

        }

        /**
         * Level types 1 and 2 are read from the sender's level list and passed to
         * WealthAndCharmView with sizes converted from 20dp and 2dp.
         */
        private void setUserLevel(RoomMessage message) {
            List<UserLevelBean> userLevels = message.getSender().getLevelList();
            int wealthLevel = LevelUtils.getLevelByType(userLevels, (byte) 1);
            int charityLevel = LevelUtils.getLevelByType(userLevels, (byte) 2);
            charmView.updateIcons(wealthLevel, charityLevel, DensityUtils.dp2px(20), DensityUtils.dp2px(2));
        }

        private void setNewUserAndSurfing(RoomMessage message) {
            if (message.getSender().isNewUser()) {
                newUserText.setVisibility(View.VISIBLE);
            } else {
                newUserText.setVisibility(View.GONE);
            }
            // Only a surfingLabel of exactly 1 shows the surfing icon.
            if (message.getSender().surfingLabel == 1) {
                surfingIcon.setVisibility(View.VISIBLE);
            } else {
                surfingIcon.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A gift row: the gift icon from the content URL, the receiver's name with its red-name
     * colour, and the count as "X" + num (num 10 shows "X10"). The receiver is read without a null
     * check.
     */
    public class NumGiftHolder extends UserHolder {
        public ImageView giftView;
        public TextView receiverName;
        public TextView numText;

        public NumGiftHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            giftView = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            ImageUtil.loadDefault(giftView, UrlManager.getImageUrl(message.getContent()), 0);
            AppCommonUtils.setNameColor(receiverName, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverName.setText(message.getReceiver().getNickName());
            numText.setText("X" + message.getNum());
        }
    }

    /**
     * num 0 hides the total-worth line. Any other value is formatted into the gold_d string, for
     * example 300 into that string's number slot.
     */
    public class GraffitiGiftHolder extends UserHolder {
        public TextView receiverName;
        public TextView totalWorth;
        public LinearLayout totalWorthLayout;

        public GraffitiGiftHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_graffiti_gift, parent, false));
            receiverName = itemView.findViewById(R.id.tv_receiver_name);
            totalWorth = itemView.findViewById(R.id.tv_total_worth);
            totalWorthLayout = itemView.findViewById(R.id.ll_total_worth);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);

            AppCommonUtils.setNameColor(receiverName, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverName.setText(message.getReceiver().getNickName());
            if (message.getNum() == 0) {
                totalWorthLayout.setVisibility(View.GONE);
            } else {
                totalWorthLayout.setVisibility(View.VISIBLE);
                totalWorth.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), message.getNum()));
            }
        }
    }

    /**
     * Reuses the gift layout for a gift to all mics. The receiver name becomes the all-mics
     * string, and the count and icon are hidden.
     */
    public class GiftHolder extends UserHolder {
        public ImageView giftView;
        public TextView receiverName;
        public TextView numText;

        public GiftHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            giftView = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            receiverName.setText(R.string.text_gift_all_mics);
            numText.setVisibility(View.GONE);
            giftView.setVisibility(View.GONE);
        }
    }

    /**
     * The bag image is built from the content at size 200, with the receiver's name and the bag
     * name beside it.
     */
    public class LuckBagHolder extends UserHolder {
        public ImageView giftView;
        public TextView receiverName;
        public TextView luckBagName;

        public LuckBagHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_bag, parent, false));
            giftView = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            luckBagName = itemView.findViewById(R.id.tv_luck_bag_name);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            ImageUtil.loadDefault(giftView, UrlManager.buildImageUrl(message.getContent(), 200), 0);
            AppCommonUtils.setNameColor(receiverName, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverName.setText(message.getReceiver().getNickName());
            luckBagName.setText(message.getLuckBagName());
        }
    }

    /**
     * An operation notice: head, role badge, name and a fixed op text set by each subclass's
     * constructor. The badge says room owner when the sender's id equals the room's userId.
     * Otherwise, or with no room info, it says manager.
     */
    public class OpHolder extends UserBaseHolder {
        public TextView userTypeText;
        public TextView nameText;
        public TextView opText;

        public OpHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_op, parent, false));
            userTypeText = itemView.findViewById(R.id.tv_user_type);
            nameText = itemView.findViewById(R.id.id_tv_name);
            opText = itemView.findViewById(R.id.id_tv_op);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo == null) {
                userTypeText.setText(AppCommonUtils.getString2(R.string.manager));
                userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
            } else if (message.getSender().getUserId() == roomInfo.getUserId()) {
                userTypeText.setText(AppCommonUtils.getString2(R.string.text_room_owner));
                userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
            } else {
                userTypeText.setText(AppCommonUtils.getString2(R.string.manager));
                userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
            }
            nameText.setText(message.getSender().getNickName());
        }
    }

    /**
     * Users who are neither admins nor the owner see only an anonymous lock sentence. Admins and
     * the owner see head, role badge and name. Here the role comes from RoomManager.isOwnerId and
     * replaces the badge set by OpHolder.bind. Visibility is set in both branches because the
     * holder is reused.
     */
    public class LockRoomHolder extends OpHolder {
        public LockRoomHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            opText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            if (!RoomAdminManager.getInstance().isSelfAdmin() && !RoomManager.getInstance().isRoomOwnerSelf()) {
                nameText.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                headView.setVisibility(View.GONE);
                opText.setText(R.string.text_lock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                headView.setVisibility(View.VISIBLE);
                if (RoomManager.getInstance().isOwnerId(message.getSender().getUserId())) {
                    userTypeText.setText(AppCommonUtils.getString2(R.string.text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(AppCommonUtils.getString2(R.string.manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
                AppCommonUtils.setNameColor(nameText, message.getSender().isUseRedName(), R.color.c_ffffff);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.text_lock_room);
            }
        }
    }

    /**
     * Same rules as LockRoomHolder, with the unlock strings.
     */
    public class UnlockRoomHolder extends OpHolder {
        public UnlockRoomHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            opText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            if (!RoomAdminManager.getInstance().isSelfAdmin() && !RoomManager.getInstance().isRoomOwnerSelf()) {
                nameText.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                headView.setVisibility(View.GONE);
                opText.setText(R.string.text_unlock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                headView.setVisibility(View.VISIBLE);
                if (RoomManager.getInstance().isOwnerId(message.getSender().getUserId())) {
                    userTypeText.setText(AppCommonUtils.getString2(R.string.text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(AppCommonUtils.getString2(R.string.manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
                AppCommonUtils.setNameColor(nameText, message.getSender().getUseRedName(), R.color.c_ffffff);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.text_unlock_room);
            }


        }
    }

    public class TopicCardHolder extends OpHolder {
        public TopicCardHolder(@NonNull ViewGroup parent) {
            super(parent);
            // The op text is fixed per view type, so it is set once at creation. bind from
            // OpHolder fills only the role and name.
            opText.setText(R.string.text_open_topic_card);
        }
    }

    public class OpenChatHolder extends OpHolder {
        public OpenChatHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.text_open_chat);
        }
    }

    public class CloseChatHolder extends OpHolder {
        public CloseChatHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.text_close_chat);
        }
    }

    public class VoiceChangeHolder extends OpHolder {
        public VoiceChangeHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(AppCommonUtils.getString2(R.string.text_the_voice_changes));
        }
    }

    public class VoiceChangeOffHolder extends OpHolder {
        public VoiceChangeOffHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(AppCommonUtils.getString2(R.string.text_voice_change_is_disabled));
        }
    }

    public class ReverbOnHolder extends OpHolder {
        public ReverbOnHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(AppCommonUtils.getString2(R.string.text_the_reverb_is_on));
        }
    }

    public class ReverbOffHolder extends OpHolder {
        public ReverbOffHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(AppCommonUtils.getString2(R.string.text_reverberation_is_disabled));
        }
    }

    public class RefuseOpHolder extends OpHolder {
        public RefuseOpHolder(@NonNull ViewGroup parent) {
            super(parent);
            // The badge is hidden at creation. OpHolder.bind changes only its text and background,
            // so it stays hidden.
            userTypeText.setVisibility(View.GONE);
            opText.setText(R.string.text_refuse_text);
        }
    }

    /**
     * An announcement sentence: prefix, sender, a connector chosen by type, receiver, a tail,
     * content. TYPE_NORMAL and TYPE_SEND both use the padded send connector. NORMAL then adds a
     * space, SEND adds the hand-painted gift text, and TO or AND add no tail. The adapter picks
     * the type: 9 NORMAL, 18 TO, 19 AND, 39 SEND.
     */
    public class SystemHolder extends MessageBaseHolder {
        public int type = TYPE_NORMAL;
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_TO = 1;
        public static final int TYPE_AND = 2;
        public static final int TYPE_SEND = 3;

        public SystemHolder(@NonNull ViewGroup parent) {
            this(parent, TYPE_NORMAL);
        }

        public SystemHolder(@NonNull ViewGroup parent, int type) {
            super(parent);
            // Replaces the field's initial TYPE_NORMAL before any bind, so buildText sees the type
            // the adapter asked for.
            this.type = type;
            itemView.setBackground(getResourcesInner().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildText(SpannableStringBuilder spannableStringBuilder, RoomMessage message) {
            appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_annoucement), getResourcesInner().getColor(R.color.c_ffffff));
            appendText(spannableStringBuilder, message.getSender().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            switch (type) {
                case TYPE_TO:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_to), AppCommonUtils.getColorValue(R.color.c_ffffff));
                    break;
                case TYPE_AND:
                    appendText(spannableStringBuilder, getResourcesInner().getString(R.string.text_and), AppCommonUtils.getColorValue(R.color.c_ffffff));
                    break;
                case TYPE_NORMAL:
                case TYPE_SEND:
                    appendText(spannableStringBuilder, " " + AppCommonUtils.getString2(R.string.text_annoucement_send) + " ", getResourcesInner().getColor(R.color.c_ffffff));
                    break;
            }
            appendText(spannableStringBuilder, message.getReceiver().getNickName(), getResourcesInner().getColor(R.color.c_room_text));
            if (type == TYPE_NORMAL) {
                appendText(spannableStringBuilder, " ", getResourcesInner().getColor(R.color.c_ffffff));
            } else if (type == TYPE_SEND) {
                appendText(spannableStringBuilder, AppCommonUtils.getString2(R.string.text_hand_painted_gift), getResourcesInner().getColor(R.color.c_ffffff));
            }
            appendText(spannableStringBuilder, message.getContent(), getResourcesInner().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Base for rows with an avatar. bind sets the head picture with its headgear and certificate
     * badge. Tapping the head posts UserHolderEvent. A long press posts AtUserEvent unless the
     * sender is the signed-in user. Nothing is bound when there is no sender.
     */
    public class UserBaseHolder extends BaseHolder {
        public UserPicView headView;

        public UserBaseHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.id_iv_head);
        }

        @Override
        public void bind(RoomMessage message) {
            if (message.getSender() == null) {
                return;
            }

            headView.setPicWithHeadgearOnly(message.getSender().getHeadPic(), message.getSender().getUserState(),
                    message.getSender().getHeadgearId(), message.getSender().isNewUser());
            headView.setAuthenticateIcon(message.getSender().certificateId);

            // Both listeners are set again on each bind so they capture the message now shown.
            ClickUtils.clicks(headView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new UserHolderEvent(message.getSender()));
                }
            });
            headView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (message.getSender().getUserId() != UserSession.getInstance().getUser().userId) {
                        EventBus.getDefault().post(new AtUserEvent(message.getSender()));
                    }
                    // Returning true consumes the long press, including on one's own messages
                    // where no event is posted.
                    return true;
                }
            });

        }
    }

    /**
     * A ClickableSpan that forwards taps to a plain View.OnClickListener. updateDrawState does not
     * call super, so the default link colour and underline are not applied and the
     * ForegroundColorSpan colour stays visible.
     */
    public class NameClickSpan extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener listener;

        public NameClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

    }

    /**
     * Shows one countdown confirm dialog for each pending contract gift from RoomMessageManager,
     * in list order. Goods names are fetched in one getGoodsMap call. Confirm calls onInviteSend
     * with the sender and drawKey. Cancel opens a second dialog: confirming it calls
     * onInviteCancel and closes both dialogs, while think-again closes only the second one.
     */
    public final void loadGiftMessages() {
        List<RCGiftsMessage> pendingList = RoomMessageManager.getInstance().takePendingGifts();
        List<Integer> goodsIds = new ArrayList<>();
        for (RCGiftsMessage item : pendingList) {
            goodsIds.add(item.giftId);
        }
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        for (RCGiftsMessage item : pendingList) {
            GoodsItemBean goodsItemBean = goodsMap.get(item.giftId);
            // A gift id with no goods entry shows an empty goods name in the title.
            String goodsName = goodsItemBean == null ? "" : goodsItemBean.getGoodsName();
            CountdownConfirmDialog dialog = new CountdownConfirmDialog(getActivity());
            dialog.lockRefuse();
            UserPicView userPicView = dialog.getUserPicView();
            UserInfo senderInfo = item.getSender();

            userPicView.setPicWithHeadgear(senderInfo.getHeadPic(), senderInfo.getUserState(), senderInfo.getHeadgearId(),
                    senderInfo.getSex(), R.mipmap.ic_default_main_oval, senderInfo.isNewUser());
            String deleteString = AppCommonUtils.getString2(R.string.establish_contract);
            // If a contract with this sender already exists, the replace wording is used,
            // formatted with the sender's name, the existing contract's goods name and the new
            // goods name. Otherwise the plain wording is formatted with the sender's name and the
            // new goods name.
            if (ContractManager2.getInstance().findContract(senderInfo.getUserId()) != null) {
                //当前存在契约
                deleteString = AppCommonUtils.getString2(R.string.establish_contractr_replace);
                UserContractInfoBean bean = ContractManager2.getInstance().findContract(senderInfo.getUserId());
                deleteString = String.format(deleteString, item.getSender().getNickName(), bean.getContractInfo().getGoodsName(), goodsName);
                dialog.getTitleView().setText(deleteString);
            } else {
                deleteString = String.format(deleteString, item.getSender().getNickName(), goodsName);
                dialog.getTitleView().setText(deleteString);
            }
            dialog.setConfirmListener(new CountdownConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    joinSender.onInviteSend(item.getSender(), item.drawKey);
                    dialog.dismiss();
                }
            }).setCancelListener(new CountdownConfirmDialog.CancelListener() {
                @Override
                public void onCancel() {
                    CountdownConfirmDialog denyDialog = new CountdownConfirmDialog(getActivity());
                    denyDialog.getUserPicView().setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) denyDialog.getTitleView().getLayoutParams();
                    // The avatar is hidden in this dialog, so the title's margins are changed to
                    // place the text where the avatar was.
                    layoutParams.setMargins(0, DensityUtils.dp2px(53), 0, 45);
                    denyDialog.setTitleText(AppCommonUtils.getString2(R.string.refuse_contract_content));
                    denyDialog.setCancelText(AppCommonUtils.getString2(R.string.think_again));
                    denyDialog.setPayText(AppCommonUtils.getString2(R.string.refuse_again));
                    denyDialog.setCancelListener(new CountdownConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            denyDialog.dismiss();
                        }
                    }).setConfirmListener(new CountdownConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            joinSender.onInviteCancel(item.getSender(), item.drawKey);
                            dialog.dismiss();
                            denyDialog.dismiss();
                        }
                    }).show();

                }
            });
            dialog.show();
        }
    }

    /**
     * Reports whether the list sits at its end. It needs at least one child on screen, the last
     * visible position at or past itemCount - 2, and no scroll in progress. With 50 items, last
     * visible 48 counts. A missing layout manager counts as at the bottom.
     */
    private boolean isAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();
        // The tolerance of two lets a row inserted just before this check, and not yet laid out,
        // still count as the end. A fling in progress counts as not at the bottom.
        if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 2 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resources come from the current activity, so every holder call assumes the fragment is still
     * attached.
     */
    private Resources getResourcesInner() {
        return getActivity().getResources();
    }

    /**
     * The presenter fields are cast to BasePresenter for detaching. Each of them must extend
     * BasePresenter, or the cast throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        imageGetter = null;
        if (noticeSender != null) {
            ((BasePresenter) noticeSender).detachView(this);
        }
        if (giftSender != null) {
            ((BasePresenter) giftSender).detachView(this);
        }
        if (followSender != null) {
            ((BasePresenter) followSender).detachView(this);
        }
    }

    /**
     * After a full refresh the list follows new content only if the user was already at the end.
     * An IndexOutOfBoundsException from the adapter is caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageListRefreshEvent event) {
        try {
            adapter.notifyDataSetChanged();
            scrollToBottomIfNeeded();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAddedEvent event) {
        try {
            // The insert is reported at the last index, messages.size() - 1.
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToBottomIfNeeded();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Rebinds one row. MessageBaseHolder rows keep their cached text, so only holders that read
     * the message on every bind will look different.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent event) {
        try {
            adapter.notifyItemChanged(event.position);
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Shows dialogs for contract gifts that arrived after initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PendingGiftEvent event) {
        loadGiftMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentEvent event) {
        // Each ContentEvent adds its text as a new line to tvRongState.
        binding.tvRongState.append(event.content + "\n");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RelationDialogCloseEvent event) {
        // Dismisses the relation dialog only if it was created and is on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Jumps to the newest row when the list can't scroll down, either because it is at the end or
     * because its content fits, or when isAtBottom agrees. Otherwise the user is reading older
     * rows, so the tip is shown instead of moving the list.
     */
    public final void scrollToBottomIfNeeded() {
        if (!binding.recyclerViewMessage.canScrollVertically(1) || isAtBottom(binding.recyclerViewMessage)) {
            binding.recyclerViewMessage.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            binding.llNewMessageTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the back button right by its own width over 200 units. It is made visible but not
     * clickable when the slide starts, and clickable when it ends. translationX is absolute, so
     * calling this twice does not move it further. tvBackRoom is set GONE 1200 later.
     */
    public final void playPreviousAnimIn() {
        binding.llBackLastRoom.animate()
                .translationX(binding.llBackLastRoom.getWidth())
                .setDuration(200L)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim", "开始");
                        binding.llBackLastRoom.setVisibility(View.VISIBLE);
                        binding.llBackLastRoom.setClickable(false);
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim", "结束");
                        binding.llBackLastRoom.setClickable(true);
                    }
                }).start();
        binding.llBackLastRoom.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils2.log(RoomHistoryCache.INSTANCE.getTag(), "执行缩放动画");
                binding.tvBackRoom.setVisibility(View.GONE);
            }
        }, 1200);
    }

    /**
     * Slides the back button left to minus its width, blocks clicks from the start, and sets it
     * GONE at the end. The countdown's onTimeout calls this.
     */
    public final void playPreviousAnimOut() {
        binding.llBackLastRoom.animate()
                .translationX(-binding.llBackLastRoom.getWidth())
                .setDuration(200L)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim1", "开始");
                        binding.llBackLastRoom.setClickable(false);
                    }
                })
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim1", "结束");
                        binding.llBackLastRoom.setVisibility(View.GONE);
                    }
                }).start();
    }

}

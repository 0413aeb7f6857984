/*
 * Builds and maintains the grid of microphone seats in a room screen, and reacts to seat, emoji,
 * gift and contract events. refreshMicList fills micInfos and micHolders, both keyed by seat id,
 * and lays RoomMicView instances into rows of `columns` seats. bindMicHolder then draws each seat
 * from its MicInfo, and refreshMic is the usual way back into it. Seat requests go through
 * requestMicUp, with upMicId and prevMicId as shared state that is restored on failure.
 * Main-thread EventBus subscribers keep the views in step with RoomManager, while handler-posted
 * tasks drive emoji queues, countdowns and contract lines drawn between neighbouring seats.
 */
package lantaren.panel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomMessage;
import com.brarito.guigui.bussinessModel.bean.UserWarningBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomInviteMicActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.brarito.guigui.lantaren.view.RoomMicView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.AccountManager;
import com.opensource.svgaplayer.SVGACallback;
import appevent.AutoMicUpEvent;
import appevent.ClickedMicRefreshEvent;
import event.ContractChangedEvent;
import app.event3.DissolveRelationEvent;
import event.RoomReadyEvent;
import appevent.MicSeatChangedEvent;
import appevent.MicSeatResetEvent;
import appevent.MicSeatSyncEvent;
import app.contract4.MicSeatContract;
import app.binding.SliceRoomMicsBinding;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import app.imageloader.ImageLoader;
import app.manager2.FaceResourceManager;
import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.manager2.UserRemarkManager;
import app.room.presenter.GiftPresenter;
import app.push2.PushChannelManager;
import app.manager.ContractUtils;
import app.usercard.UserContractView;
import app.lantaren.event.AtUserEvent;
import app.lantaren.event.EmojiResultEvent;
import app.lantaren.event.MicHideStateEvent;
import app.lantaren.event.MicIdEvent;
import app.lantaren.event.MicInfoUpdateEvent;
import app.lantaren.event.MicJumpEvent;
import app.lantaren.event.MicNameChangeEvent;
import app.lantaren.event.MicPlayingEvent;
import app.lantaren.event.MicOnEvent;
import app.lantaren.event.MicLockEvent;
import app.lantaren.event.RoomModeEvent;
import app.lantaren.event.MicStateEvent;
import app.lantaren.event.MicUpdateEvent;
import app.lantaren.event.OpenStateEvent;
import app.lantaren.event.RoomSeatEvent;
import app.lantaren.event.HeadlineEvent;
import roomevent.SelfMicDownEvent;
import app.lantaren.event.UpEvent;
import app.lantaren.event.UserHolderEvent;
import roomevent.UserInfoUpdateEvent;
import app.helper.MicHideHelper;
import app.session.UserSession;
import app.slice.Slice;
import analytics.event.MicStats;
import analytics.MicLeaveTracker;
import app.tallafen.TallaFenManager;
import app.thread.SafeHandler;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.GoodsRewardHelper;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.Logger;
import app.util.PermissionHelper;
import app.util.SafeNumbers;
import app.util.SvgaLoader;
import app.dialog4.BanWarningDialog;
import io.reactivex.functions.Consumer;

/**
 * A slice of RoomActivity that also serves as the seat view for the presenter (showMicGoods,
 * showMicMessage, showMicSeatCount) and as a style listener, which initView registers and
 * onDestroy removes.
 */
public class RoomMicsSlice extends Slice<RoomActivity, SliceRoomMicsBinding> implements MicSeatContract.MicSeatView, TallaFenManager.Listener {
    public static final int MAX_ROW_MICS = 5;

    public static final String TAG = "RoomMicsSlice___";
    /**
     * Created only when the room type is not 1, and set to null in onDestroy after its own
     * onDestroy runs, so callers such as the HeadlineEvent handler depend on initView having taken
     * the non-1 branch.
     */
    public MicSeatContract.MicSeatAction presenter;
    /**
     * True while seat names and hide states are being edited. OpenStateEvent sets it,
     * showMicMessage clears it, and bindMicHolder forces it back to false for any room type other
     * than 5.
     */
    public boolean editMode;
    /**
     * Seat data by micId, including -1 for the owner seat and 0 for the appended empty
     * placeholder. Several loops pair this array with micHolders by position, so both must hold
     * the same keys.
     */
    public SparseArray<MicInfo> micInfos = new SparseArray<>();
    public SparseArray<MicHolder> micHolders = new SparseArray<>();
    /**
     * At most one running CountdownTask per micId. scheduleCountdown checks here before starting
     * another, and the task removes itself once the time reaches zero.
     */
    public SparseArray<CountdownTask> countdownTasks = new SparseArray<>();
    /**
     * Per-seat queue of interactive gifts waiting for the SVGA view. The head entry is the one
     * playing, and clearGifts stores null so that a late onFinished finds nothing to play.
     */
    public SparseArray<List<GoodsItemBean>> giftQueues = new SparseArray<>();
    /**
     * Marks seats that are currently showing an emoji. While a seat is marked, new emojis for it
     * go to pendingEmojis instead of interrupting the one on screen.
     */
    public SparseBooleanArray playingEmoji = new SparseBooleanArray();
    /**
     * Waiting emojis per seat, in arrival order. A list is removed as soon as it empties, so a
     * non-null entry always holds at least one item.
     */
    public SparseArray<List<EmojResult>> pendingEmojis = new SparseArray<>();
    /**
     * Seat the current user occupies or is requesting: 0 when not seated, -1 for the owner seat.
     * requestMicUp sends this value to RoomManager.
     */
    public int upMicId = 0;
    /**
     * Seat held before a switch. requestMicUp restores upMicId from it on failure, and resets it
     * to 0 after either outcome.
     */
    public int prevMicId = 0;
    /**
     * Number of seat views added so far. addMicToRow uses it to decide whether a new row is needed
     * and which existing row to fill.
     */
    public int micCount = 0;
    /**
     * Seats per row, set by refreshMicList to 6, 2 or 5 depending on room type. It must be set
     * before addMic runs, because addMicToRow takes micCount modulo this value.
     */
    public int columns = 0;
    //点击已上麦麦位的micId
    public int clickedMicId = 0;
    /**
     * Runs the emoji timers, GIF timeouts and countdown ticks.
     */
    public Handler handler = new SafeHandler();
    /**
     * Non-zero seat ids in the order their views were added. refreshContractsByList uses these
     * positions as neighbour order for room type 3, and removeMicView keeps the list in step.
     */
    public List<Integer> micIdList = new ArrayList<>();
    /**
     * Contract line views keyed "left-right" by seat position index, for example "2-3". An
     * existing key stops showContractLine from adding a second line for the same pair.
     */
    public Map<String, UserContractView> contractPairs = new HashMap<>();
    /**
     * Reports the permission outcome to MicStats. On denial, room type 2 leaves the room and
     * closes the screen, while other types only drop the pending seat by setting upMicId back to
     * 0.
     */
    public PermissionHelper.Callback permissionCallback = new PermissionHelper.Callback() {
        @Override
        public void onDenied(Throwable e) {
            MicStats.INSTANCE.reportPermission(false);
            Toaster.show(e.getMessage());
            LogUtils2.log(TAG, "获取权限失败,房间类型：" + RoomManager.getInstance().getRoomType2());
            if (RoomManager.getInstance().getRoomType2() == 2) {
                RoomManager.getInstance().exitRoom();
                hide();
                getActivity().onBackPressed();
            } else {
                upMicId = 0;
            }
        }

        @Override
        public void onGranted() {
            MicStats.INSTANCE.reportPermission(true);
            LogUtils2.log(TAG, "获取权限成功");
        }
    };

    @Override
    public SliceRoomMicsBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // Registered before the room-type check, so even a hidden type-1 slice receives
        // onStyleChanged until onDestroy removes it.
        TallaFenManager.INSTANCE.addListener(this);
        // Room type 1 hides the slice and never registers for events or builds a presenter.
        if (RoomManager.getInstance().getRoomType2() == 1) {
            hide();
        } else {
            registerEventBus();
            presenter = new GiftPresenter(this);
            binding.hideMic.setVisibility(View.GONE);
            refreshMicList();
            //根据是否被踢，判断是否需要发起重新上麦
            if (RoomManager.getInstance().isKicked()) {
                if (getActivity().isCurrentUserRoomOwner() && !RoomManager.getInstance().isMicActive()) {
                    // 房主！且暂时没上麦，自动上麦
                    MicStats.INSTANCE.record(MicStats.Event.AUTO_OWNER);
                    upMicId = -1;
                    requestMicUp();
                }

                //1v1房：不是房主也没有在麦上，自动上麦
                if (RoomManager.getInstance().getRoomType2() == 2) {
                    // User types 1 and 110 are excluded. requestMicUp sends upMicId as
                    // refreshMicList left it, which is 0 unless the user was already found on a
                    // seat.
                    int userType = UserInfo.buildSelf().getUserType();
                    if (userType != 1 && userType != 110 && !getActivity().isCurrentUserRoomOwner() && !RoomManager.getInstance().isMicActive()) {
                        MicStats.INSTANCE.record(MicStats.Event.AUTO_1V1);
                        requestMicUp();
                    }
                }
            }
        }
    }


    /**
     * Turns the opaque failure payload into a UserWarningBean by serialising it to JSON and
     * parsing it back. A null payload, empty JSON or failed parse each falls back to the same
     * generic toast.
     */
    private void showWarningDialog(Object info) {
        if (info == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        String dataInfo = JsonUtils.beanToJson(info);
        if (TextUtils.isEmpty(dataInfo)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        UserWarningBean warning = JsonUtils.fromJsonToBean(dataInfo, UserWarningBean.class);
        if (warning == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_wheat_desc));
            return;
        }
        BanWarningDialog.Companion.show(getActivity(), warning);
    }

    /**
     * Appends at the next free slot. Passing micCount as the index puts the seat at position
     * micCount % columns of its row.
     */
    public final void addMic(MicInfo info) {
        int rowIndex = micCount;
        addMicToRow(info, rowIndex);
    }

    /**
     * The row is chosen by micCount, not rowIndex; rowIndex only picks the position inside that
     * row, through bindMicView. With columns 5 and micCount 7, row 7 / 5 = 1 is reused and
     * rowIndex 7 places the view at position 2.
     */
    public final void addMicToRow(MicInfo info, int rowIndex) {
        LinearLayout row;
        //保存麦位信息
        micInfos.put(info.getMicId(), info);
        // A new row starts whenever micCount is a multiple of columns. When RoomInfo reports room
        // type 5, rows get a negative top margin instead of the 2dp one.
        if (micCount % columns == 0) {
            row = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dpToPx(2.0F);
            if (RoomManager.getInstance().getRoomInfoValue() != null && RoomManager.getInstance().getRoomInfoValue().getRoomType() == 5) {
                layoutParams.topMargin = DensityUtils.dpToPx(-4.0F);
            }
            // Child clipping is turned off, so seat content can draw beyond the row bounds.
            row.setClipChildren(false);
            binding.roomMics.addView(row, layoutParams);
        } else {
            row = (LinearLayout) binding.roomMics.getChildAt(micCount / columns);
        }
        // Seat 0 is the empty placeholder and is left out of micIdList, so contract pairing never
        // considers it.
        if (info.getMicId() != 0) {
            micIdList.add(info.getMicId());
        }
        bindMicView(row, info, rowIndex);
        // Incremented after binding, so the next call counts this seat when choosing its row.
        micCount++;
    }

    /**
     * Inserts at index % columns, which must not exceed the row's current child count. For room
     * type 3 this lets a new occupant go before the trailing empty seat.
     */
    public final void bindMicView(LinearLayout row, MicInfo info, int index) {
        MicHolder viewHolder = createMicHolder(row, info);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(viewHolder.micView, index % columns, params);
        micHolders.put(info.getMicId(), viewHolder);
    }

    /**
     * Both click handlers capture the seat id at creation. The state-view handler then reads fresh
     * data from micInfos by that id, while the avatar handler goes through onMicTap. Animation
     * views are hidden for every room type except 2.
     */
    public final MicHolder createMicHolder(ViewGroup parent, MicInfo micInfo) {
        int roomType = RoomManager.getInstance().getRoomType2();
        final RoomMicView micView = new RoomMicView(parent.getContext());
        micView.setRoomType(roomType, micInfo);
        final int micId = micInfo.getMicId();
        MicHolder viewHolder = new MicHolder(micView);
        if (roomType != 2) {
            viewHolder.micView.hideAnimViews();
        }
        ClickUtils.clicks(viewHolder.micView.stateView, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                onMicItemClick(micId, micInfo, viewHolder);
            }
        });
        ClickUtils.clicks(viewHolder.micView.picView, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                onMicTap(micId);
            }
        });
        bindMicHolder(viewHolder, micInfo);
        return viewHolder;
    }

    /**
     * Handles taps on an empty seat's state view. With upMicId 0 (not seated), a tap claims the
     * owner seat, opens seat settings for admins, shows the lock toast, or requests that seat.
     * Once seated, owners and admins get settings or the invite screen, and others in room types 4
     * and 5 may switch seats after confirming.
     */
    public final void onMicItemClick(int micId, MicInfo micInfo, MicHolder viewHolder) {
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }
        // Reads the current MicInfo for the id rather than the one captured at creation, because
        // events replace entries in micInfos.
        MicInfo info = micInfos.get(micId);
        if (upMicId == 0) {
            // Non-owners cannot act on the owner seat -1.
            if (info.getMicId() == -1 && !getActivity().isCurrentUserRoomOwner()) {
                return;
            } else if (getActivity().isCurrentUserRoomOwner() && !RoomManager.getInstance().isMicActive()) {
                upMicId = -1;
                MicStats.INSTANCE.record(MicStats.Event.MIC_CLICK);
                requestMicUp();
            } else {
                // State 1 is handled as locked: only admins or user type 1 may open it, and
                // everyone else sees the lock toast.
                if (info.getMicState() == 1) {
                    if (RoomAdminManager.getInstance().isSelfAdmin() || AppCommonUtils.isUserType1()) {
                        EventBus.getDefault().post(new MicInfoUpdateEvent(info));
                    } else {
                        Toaster.show(R.string.mic_lock_desc);
                    }
                } else {
                    if (RoomAdminManager.getInstance().isSelfAdmin() || AppCommonUtils.isUserType1()) {
                        EventBus.getDefault().post(new MicInfoUpdateEvent(info));
                    } else {
                        upMicId = info.getMicId();
                        MicStats.INSTANCE.record(MicStats.Event.MIC_CLICK);
                        requestMicUp();
                    }
                }

            }
        } else {
            //房主且已上麦，点击所有麦位设置麦位信息
            if (getActivity().isCurrentUserRoomOwner() && RoomManager.getInstance().getRoomType2() != 2) {
                if (RoomManager.getInstance().getRoomType2() == 3) {
                    Bundle extras = new Bundle();
                    // Room type 3 opens the invite screen with mic_id 0 instead of the seat
                    // settings.
                    extras.putInt("mic_id", 0);
                    getActivity().startActivity(new Intent(getActivity(), RoomInviteMicActivity.class).putExtras(extras));
                } else {
                    EventBus.getDefault().post(new MicInfoUpdateEvent(info));
                }
            } else if ((AppCommonUtils.isUserType1() || RoomAdminManager.getInstance().isSelfAdmin()) && RoomManager.getInstance().getRoomType2() != 2) {
                if (RoomManager.getInstance().getRoomType2() == 3) {
                    Bundle extras = new Bundle();
                    extras.putInt("mic_id", 0);
                    getActivity().startActivity(new Intent(getActivity(), RoomInviteMicActivity.class).putExtras(extras));
                } else {
                    EventBus.getDefault().post(new MicInfoUpdateEvent(info));
                }
            } else {
                //已上麦，点击其他人麦位可换麦
                if (RoomManager.getInstance().getRoomType2() == 4 || RoomManager.getInstance().getRoomType2() == 5) {
                    if (upMicId != 0 && !getActivity().isCurrentUserRoomOwner()) {
                        if (info.getMicState() == 1) {
                            if (RoomAdminManager.getInstance().isSelfAdmin() || AppCommonUtils.isUserType1()) {
                                EventBus.getDefault().post(new MicInfoUpdateEvent(info));
                            } else {
                                Toaster.show(R.string.mic_lock_desc);
                            }
                        } else {
                            //切换麦位
                            MicStats.INSTANCE.record(MicStats.Event.MIC_JUMP);
                            // The confirm handler calls switchMic, while cancelling only reports
                            // the aborted jump.
                            new ActionDialog(getActivity()).setMessageRes(R.string.text_change_mic_confirm).setConfirmListenerFor(dialog -> RoomMicsSlice.this.switchMic(viewHolder, info, dialog)).setCancelListener(dialog -> RoomMicsSlice.onJumpCancelled(dialog)).show();
                        }
                    }
                }
            }
        }
    }

    public static void onJumpCancelled(ActionDialog dialog) {
        // 麦位跳转 取消时
        MicStats.INSTANCE.reportJump(false);
    }

    /**
     * Handles avatar taps. If the owner is not yet active on the mic, tapping seat -1 claims it.
     * Otherwise the tapped seat's occupant (or the room owner, for seat -1) is posted as a
     * UserHolderEvent. clickedMicId remembers the seat so that ClickedMicRefreshEvent can rebind
     * it.
     */
    public final void onMicTap(int micId) {
        if (micId == -1 && RoomManager.getInstance().isRoomOwnerSelf() && (!RoomManager.getInstance().isMicActive())) {
            MicStats.INSTANCE.record(MicStats.Event.MIC_CLICK);
            //房主上麦
            upMicId = -1;
            requestMicUp();
        } else if (micId == -1) {
            if (RoomManager.getInstance().getRoomInfoValue() == null) {
                return;
            }
            clickedMicId = -1;
            EventBus.getDefault().post(new UserHolderEvent(RoomManager.getInstance().getRoomInfoValue().getOwner()));
        } else {
            //点击已上麦麦位
            MicInfo info = micInfos.get(micId);
            // Set before the null checks, so a later ClickedMicRefreshEvent still targets this
            // seat even when no user card was shown.
            clickedMicId = micId;
            if (info == null) {
                return;
            }
            if (info.getMicUser() == null) {
                return;
            }
            EventBus.getDefault().post(new UserHolderEvent(info.getMicUser()));
        }
    }

    /**
     * Order matters here: prevMicId must hold the old seat before upMicId changes, because
     * requestMicUp restores from it on failure. Example: seated on 3 and confirming seat 5 gives
     * prevMicId 3 and upMicId 5, and a failed request sets upMicId back to 3.
     */
    public final void switchMic(MicHolder viewHolder, MicInfo info, ActionDialog dialog) {
        // 确认跳转麦位
        MicStats.INSTANCE.reportJump(true);
        prevMicId = upMicId;//换麦预保存好被换麦位
        refreshMic(prevMicId);
        upMicId = info.getMicId();
        requestMicUp();
    }

    /**
     * Rebuilds every seat view from RoomManager.getMicList. Caches and counters are reset first
     * because addMicToRow derives row placement from micCount. upMicId is recomputed by finding
     * the current user among the seats.
     */
    public final void refreshMicList() {
        binding.roomMics.removeAllViews();
        micInfos.clear();
        micHolders.clear();
        micCount = 0;
        upMicId = 0;
        List<MicInfo> micList = RoomManager.getInstance().getMicList();
        List<MicInfo> showList = new ArrayList<>();
        // Room types 4 and 5 show all seats five to a row. Type 3 shows only occupied seats, six
        // to a row. Any other type shows all seats two to a row.
        if (RoomManager.getInstance().getRoomType2() != 4 && RoomManager.getInstance().getRoomType2() != 5) {
            // Insertion sort by takeUpTime that keeps the owner seat at the front. Example: the
            // owner plus users with times 30, 10 and 20, arriving in that order, gives [-1, 10,
            // 20, 30], and then the empty seat 0 is appended.
            if (RoomManager.getInstance().getRoomType2() == 3) {
                // 只展示有人的麦位：房主麦位在最前，其余按上麦时间排序
                for (int i = 0; i < micList.size(); i++) {
                    MicInfo info = micList.get(i);
                    if (info.getMicUser() != null) {
                        if (info.getMicId() != -1) {
                            int insertIndex = -1;
                            for (int j = 0; j < showList.size(); j++) {
                                // Inserts before the first non-owner entry with a later time, so
                                // entries with equal times keep their arrival order.
                                if (showList.get(j).getMicId() != -1
                                        && info.getTakeUpTime() < showList.get(j).getTakeUpTime()) {
                                    insertIndex = j;
                                    break;
                                }
                            }
                            if (insertIndex >= 0) {
                                showList.add(insertIndex, info);
                            } else {
                                showList.add(info);
                            }
                        } else {
                            showList.add(0, info);
                        }
                    }
                }
                // Guarantees the owner seat is always first, using a blank MicInfo with id -1 when
                // the owner is not seated. bindMicHolder then draws the owner's avatar with the
                // leave mask.
                if (showList.size() == 0 || showList.get(0).getMicId() != -1) {
                    MicInfo hostMic = new MicInfo();
                    hostMic.setMicId(-1);
                    showList.add(0, hostMic);
                }
                // 未满时追加一个空麦位
                if (showList.size() < 6) {
                    // Fewer than six entries leaves room for one empty seat with id 0 as the join
                    // target; with six entries none is added.
                    MicInfo emptyMic = new MicInfo();
                    emptyMic.setMicId(0);
                    showList.add(emptyMic);
                }
                columns = 6;
            } else {
                for (MicInfo info : micList) {
                    showList.add(info);
                }
                columns = 2;
            }
        } else {
            for (MicInfo info : micList) {
                showList.add(info);
            }
            columns = 5;
        }
        // Starts from micCount, which is 0 after the reset above.
        for (int i = micCount; i < showList.size(); i++) {
            MicInfo info = showList.get(i);
            if (info.getMicUser() != null && info.getMicUser().getUserId() == UserSession.getInstance().getUser().userId) {
                upMicId = info.getMicId();
            }
            addMic(showList.get(i));
        }
        // Old contract lines are removed immediately. New ones are drawn on a post, so the new
        // seat views have been laid out before their positions are read.
        for (Map.Entry<String, UserContractView> entry : contractPairs.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().removeSelf();
            }
        }
        contractPairs.clear();
        binding.roomMics.post(new Runnable() {
            @Override
            public void run() {
                refreshAllContracts();
            }
        });
    }

    /**
     * Asks RoomManager for seat upMicId. Each known failure code gets its own toast or dialog, and
     * unknown codes go to the generic error toast; codes 40029 and 40034 also post MicIdEvent for
     * the requested seat. After any failure, upMicId returns to prevMicId (0 for a first request)
     * and prevMicId resets.
     */
    public final void requestMicUp() {
        RoomManager.getInstance().requestMic(upMicId, new RoomManager.MicRequestCallback() {
            @Override
            public void onFailure(int code, Object info) {
                if (code == 40029) {
                    EventBus.getDefault().post(new MicIdEvent(upMicId));
                    Toaster.show(R.string.text_mics_is_full);
                } else if (code == 40034) {
                    EventBus.getDefault().post(new MicIdEvent(upMicId));
                    Toaster.show(R.string.text_mics_need_review);
                } else if (code == 40017) {
                    Toaster.show(R.string.text_mic_been_occupied);
                } else if (code == 40016) {
                    //房间没有可用麦位
                    Toaster.show(R.string.no_mic_can_use_tip);
                } else if (code == 40012) {
                    Toaster.show(R.string.text_ban_mic_by_manager);
                } else if (code == 40074) {
                    // A non-null payload is read as a number for the ban dialog; a null payload
                    // falls back to a plain toast.
                    if (info == null) {
                        Toaster.show(R.string.ban_mic_up_toast);
                    } else {
                        GoodsRewardHelper.showBanMicDialog(getActivity(), SafeNumbers.INSTANCE.toLong(info));
                    }
                } else if (code == 40075) {
                    showWarningDialog(info);
                } else {
                    AppCommonUtils.showRequestErrorToast(code);
                }

                // 上麦失败，恢复换麦前的麦位
                upMicId = prevMicId;
                prevMicId = 0;
            }

            @Override
            public void onSuccess(int micId) {
                // Only taking the owner seat posts UpEvent.
                if (micId == -1) {
                    EventBus.getDefault().post(new UpEvent(Boolean.TRUE));
                }
                // Rebinds the seat id passed back by the callback, then clears prevMicId so that a
                // later failure cannot restore an old seat.
                refreshMic(micId);
                prevMicId = 0;
                EventBus.getDefault().post(new MicStateEvent());
            }
        });
    }

    /**
     * Starts or stops the speaking wave for a seat. The user's own seat keeps the wave stopped
     * while RoomManager reports the mic as pending or the seat state is 3; bindMicHolder shows
     * state 3 with the mute icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicPlayingEvent event) {
        MicInfo micInfo = micInfos.get(event.micId);
        MicHolder micHolder = micHolders.get(event.micId);
        if (micHolder == null || micHolder.micView == null) {
            return;
        }
        if (event.micId == upMicId && (RoomManager.getInstance().isMicPending() || micInfo.getMicState() == 3)) {
            micHolder.micView.micWaveView.stopWave();
        } else {
            if (event.playing) {
                micHolder.micView.micWaveView.startWave();
            } else {
                micHolder.micView.micWaveView.stopWave();
            }
        }
    }

    /**
     * Grade 4 gifts go into the seat's SVGA queue. Other gifts load as an image and play the
     * bouncing scale animation. A gift for a seat without a holder is dropped.
     */
    @Override
    public void showMicGoods(int micId, GoodsItemBean goodsInfo, int giftNum) {
        LogUtils2.log("RoomMicsSlice", "animate gift:" + goodsInfo.getGoodsName());
        MicHolder viewHolder = micHolders.get(micId);
        if (viewHolder == null) {
            return;
        }
        if (goodsInfo.getGoodsGrade() == 4) {
            viewHolder.enqueueGift(micId, goodsInfo, giftNum);
        } else {
            // Resources ending in .gif use the loader variant without a default image.
            if (goodsInfo.getGoodsResource().endsWith(".gif")) {
                ImageUtil.loadObjectNoDefault(viewHolder.micView.giftImageView, UrlManager.getImageUrl(goodsInfo.getGoodsResource()));
            } else {
                ImageUtil.loadObject(viewHolder.micView.giftImageView, UrlManager.getImageUrl(goodsInfo.getGoodsResource()));
            }
            //礼物动画
            viewHolder.playGiftAnim();
        }
    }

    /**
     * Ties one RoomMicView to its current MicInfo, which bindMicHolder sets, and to the gift
     * animation helpers. As an inner class it can reach the shared giftQueues.
     */
    public class MicHolder {
        public ResultAnimHelper animHelper;
        public MicInfo micInfo;
        public RoomMicView micView;

        public MicHolder(@NonNull View itemView) {
            this.micView = (RoomMicView) itemView;
            animHelper = new ResultAnimHelper(((RoomMicView) itemView).giftImageView);
        }

        //礼物缩放动画
        public void playGiftAnim() {
            animHelper.hideAnim();
            animHelper.playAnim();
        }

        /**
         * Adds giftNum copies to the seat queue and starts playback only if the SVGA view is idle.
         * Example: an idle seat with giftNum 3 gets a queue of three and the first plays. Each
         * onFinished removes the head and plays the next, so the gift shows three times and the
         * queue ends empty.
         */
        public void enqueueGift(int micId, GoodsItemBean goodsInfo, int giftNum) {
            List<GoodsItemBean> giftQueue = giftQueues.get(micId);
            boolean addQueue = false;//用于判断队列是否需要添加上SparseArray
            if (giftQueue == null) {
                giftQueue = new ArrayList<>();
                addQueue = true;
            }
            LogUtils2.log(TAG, "当前队列长度：" + giftQueue.size());
            for (int i = 0; i < giftNum; i++) {
                giftQueue.add(goodsInfo);
            }
            LogUtils2.log(TAG, "添加之后的队列长度：" + giftQueue.size());
            if (addQueue) {
                giftQueues.put(micId, giftQueue);
            }
            //礼物动画状态正在执行中只入队列
            if (micView.interactiveGiftView.isAnimating()) {
                return;
            }
            // A final copy for the callback, which looks the queue up again by id because
            // clearGifts may have replaced it with null.
            final int micIdTemp = micId;
            SvgaLoader.playGiftAnim(micView.interactiveGiftView, 2, goodsInfo.getGoodsId());
            // The callback is set on each start and replaces any earlier one, so only one chain
            // advances the queue.
            micView.interactiveGiftView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int percentage, double progress) {
                }

                @Override
                public void onRepeat() {
                    LogUtils2.log(TAG, "麦位" + micIdTemp + "的动画onRepeat");
                }

                @Override
                public void onFinished() {
                    List<GoodsItemBean> currentQueue = giftQueues.get(micIdTemp);
                    if (currentQueue == null) {
                        return;
                    }
                    if (currentQueue.size() == 0) {
                        return;
                    }
                    // Removes the entry that just finished; the new head, if there is one, is the
                    // next to play.
                    currentQueue.remove(0);
                    LogUtils2.log(TAG, "麦位" + micIdTemp + "的动onFinished，剩余长度：" + currentQueue.size());
                    if (currentQueue.size() >= 1) {
                        SvgaLoader.playGiftAnim(micView.interactiveGiftView, 2, currentQueue.get(0).getGoodsId());
                    }
                }

                @Override
                public void onPause() {
                    LogUtils2.log(TAG, "麦位" + micIdTemp + "的动画onPause");
                }
            });
        }

        //停止动画
        public void stopGiftAnim() {
            animHelper.hideAnim();
        }

        /**
         * Stores null rather than removing the key. onFinished treats null as nothing left, and
         * the stop call ends the current animation.
         */
        public void clearGifts(int micId) {
            giftQueues.put(micId, null);
            micView.interactiveGiftView.stopAnimation(true);
            LogUtils2.log(TAG, "麦位" + micId + "下麦，清空互动礼物队列");
        }
    }

    /**
     * Pops an image in with a bouncing scale and hides it two seconds later. It keeps a single
     * Runnable instance so that hideAnim can cancel exactly that pending hide.
     */
    public static class ResultAnimHelper {
        public ImageView imageView;
        public Runnable hideRunnable;

        public ResultAnimHelper(ImageView imageView) {
            this.imageView = imageView;
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    ResultAnimHelper.this.imageView.setVisibility(View.GONE);
                }
            };
        }

        public void playAnim() {
            imageView.setVisibility(View.VISIBLE);
            // Scales from 0 to 1 around the view's centre over 1000 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setInterpolator(new BounceInterpolator());
            scaleAnimation.setDuration(1000);
            imageView.startAnimation(scaleAnimation);
            // The hide runs 2000 ms after the start, about 1000 ms after the scale has finished.
            imageView.postDelayed(hideRunnable, 2000);
        }

        /**
         * Removing the pending hide matters when replaying: otherwise an earlier 2000 ms timer
         * would hide the new gift early.
         */
        public void hideAnim() {
            imageView.clearAnimation();
            imageView.removeCallbacks(hideRunnable);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Drops every drawn contract line and redraws them from the current seats. The map must be
     * cleared first, because showContractLine skips keys it already holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractChangedEvent event) {
        onMicsUpdated();
        for (Map.Entry<String, UserContractView> entry : contractPairs.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().removeSelf();
            }
        }
        contractPairs.clear();
        refreshAllContracts();
    }

    public final void onMicsUpdated() {

    }

    /**
     * Only room types 4 and 5 show these counters. Visibility follows the room's isShowFire and
     * isShowGif flags, and a hidden counter is reset to "0".
     */
    public final void updateFireAndGift(MicHolder viewHolder, MicInfo micInfo) {
        if (RoomManager.getInstance().getRoomType2() == 4 || RoomManager.getInstance().getRoomType2() == 5) {

            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (viewHolder.micView.fireContainer != null) {
                if (roomInfo != null && roomInfo.isShowFire()) {
                    viewHolder.micView.fireContainer.setVisibility(View.VISIBLE);
                    viewHolder.micView.setFireNum(String.valueOf(micInfo.getProfits()));
                } else {
                    viewHolder.micView.fireContainer.setVisibility(View.GONE);
                    viewHolder.micView.setFireNum("0");
                }
            }

            if (roomInfo != null && roomInfo.isShowGif()) {
                viewHolder.micView.setGiftContainerVisible(true);
                viewHolder.micView.setGiftNum(String.valueOf(micInfo.getGiffits()));
            } else {
                viewHolder.micView.setGiftContainerVisible(false);
                viewHolder.micView.setGiftNum("0");
            }
        }
    }

    /**
     * Plays one emoji on a seat at a time. If the seat is busy, the emoji is queued. Otherwise the
     * animation plays, and when it ends showEmojiResult shows the result image and calls
     * playNextEmoji to drain the queue.
     */
    public final void showEmoji(int micId, @NonNull final EmojInfo emoji, final int result) {
        MicInfo micInfo = micInfos.get(micId);
        if (micInfo == null) {
            return;
        }
        final MicHolder viewHolder = micHolders.get(micId);
        boolean playing = playingEmoji.get(micInfo.getMicId());
        final UserInfo user = micInfo.getMicUser();
        if (!playing) {
            playingEmoji.put(micInfo.getMicId(), true);
            // result is 1-based, and out-of-range values yield an empty image name, meaning no
            // result frame is shown. Example: result 3 with six result images selects index 2,
            // while result 0 yields an empty name.
            int resultIndex = result - 1;
            final String resultImage;
            if (resultIndex >= 0 && resultIndex < emoji.getResults().length) {
                resultImage = emoji.getResults()[resultIndex];
            } else {
                resultImage = "";
            }
            // Types other than 0 and 2 load as GIFs into animGifView. The callback is stored as a
            // view tag so that bindMicHolder can find it when the seat empties.
            if (emoji.getEmojType() != 0 && emoji.getEmojType() != 2) {
                LogUtils2.log(TAG, "emoj 为 其他:" + emoji.getAnim());
                viewHolder.micView.animGifView.setVisibility(View.VISIBLE);
                final GifOverCallback callback = new GifOverCallback(viewHolder, micInfo.getMicId(), emoji, resultImage);
                viewHolder.micView.animGifView.setTag(R.id.tag_gif_anim_callback, callback);
                if (emoji.isOnline()) {
                    ImageUtil.loadWithCallback(viewHolder.micView.animGifView, UrlManager.getImageUrl(emoji.getAnim()), callback);
                } else {
                    ImageUtil.loadWithCallback(viewHolder.micView.animGifView, "file:///android_asset/" + emoji.getAnim(), callback);
                }
                // Fallback: after 3000 ms the callback fires even if the loader never reports the
                // end. Its done flag makes only the first of the two calls count.
                handler.postDelayed(new GifOverTask(callback), 3000);
            } else {
                viewHolder.micView.animView.setVisibility(View.VISIBLE);
                // A positive earlyEnd means playback was cut short, so no result is shown; a
                // normal end goes straight to the result.
                viewHolder.micView.animView.setCallback(new MicAnimPlayView.FinishCallback() {

                    @Override
                    public void onEnd(int earlyEnd) {
                        viewHolder.micView.animView.setVisibility(View.GONE);
                        if (earlyEnd > 0) {
                            return;
                        }
                        onStart();
                    }

                    @Override
                    public void onStart() {
                        showEmojiResult(user, viewHolder, micInfo.getMicId(), emoji, resultImage);
                    }
                });
                // Bundled pag files play with a 3000 ms argument and scale 0; everything else
                // plays with 0 and 0.7.
                if ((!emoji.isOnline()) && emoji.getAnim().endsWith("pag")) {
                    viewHolder.micView.animView.playScaledAnim(emoji.getAnim(), false, 3000, 0f);
                } else {
                    viewHolder.micView.animView.playScaledAnim(emoji.getAnim(), false, 0, 0.7f);
                }
            }
        } else {
            LogUtils2.log(TAG, "playing = true");
            // Queued rather than dropped; playNextEmoji later replays it with the same result
            // value.
            queueEmoji(micInfo.getMicId(), emoji, result);
        }
    }

    /**
     * Finds the seat's position in RoomManager's list and checks its neighbours in the same row.
     * The first column checks only the right neighbour, the last only the left, and a middle
     * column checks both. Positions, not ids, are passed on as line keys.
     */
    public void refreshContractsForMic(MicInfo micInfo) {
        List<MicInfo> micList = RoomManager.getInstance().getMicList();
        for (int i = 0; i < micList.size(); i++) {
            if (micList.get(i).getMicId() == micInfo.getMicId()) {
                //第一个展示最右侧显示
                if (i % columns == 0) {
                    int rightMicIndex = i + 1;
                    MicInfo rightMicInfo = micList.get(rightMicIndex);
                    refreshContractPair(micInfo, null, rightMicInfo, -1, rightMicIndex, i);
                }
                //最后一个显示最左侧
                else if (i % columns == columns - 1) {
                    MicInfo leftMicInfo = micList.get(i - 1);
                    refreshContractPair(micInfo, leftMicInfo, null, i - 1, -1, i);
                }
                //中间显示左右
                else {
                    MicInfo leftMicInfo = micList.get(i - 1);
                    MicInfo rightMicInfo = micList.get(i + 1);
                    refreshContractPair(micInfo, leftMicInfo, rightMicInfo, i - 1, i + 1, i);
                }
            }
        }
    }

    /**
     * With a result image, shows it for the emoji's result time before moving on; without one,
     * waits 200 ms. Either way playNextEmoji runs, so the seat's busy flag is released through
     * here.
     */
    public final void showEmojiResult(UserInfo user, final MicHolder viewHolder, final int micId, EmojInfo emoji, String resultImage) {
        if (!TextUtils.isEmpty(resultImage)) {
            LogUtils2.log(TAG, "showResult:resultImg != null");
            viewHolder.micView.animResultView.setVisibility(View.VISIBLE);
            final String finalResultIamge = resultImage;
            viewHolder.micView.animResultView.post(new Runnable() {

                @Override
                public void run() {
                    ImageUtil.loadAsset(viewHolder.micView.animResultView, finalResultIamge);
                }
            });

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    viewHolder.micView.animResultView.setVisibility(View.GONE);
                    playNextEmoji(micId);
                }
            }, emoji.getResultShowTime());
        } else {
            LogUtils2.log(TAG, "showResult:resultImg == null");
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    playNextEmoji(micId);
                }
            }, 200);
        }
    }

    /**
     * Clears the busy flag first, so showEmoji plays the next queued item instead of queueing it
     * again. When the queue is empty and the seat is the user's current or previous one,
     * RoomSeatEvent is posted.
     */
    public final void playNextEmoji(int micId) {
        playingEmoji.delete(micId);
        EmojResult result = pollEmoji(micId);
        if (result != null) {
            showEmoji(micId, result.emoji, result.result);
        } else {
            if (micId == upMicId || micId == prevMicId) {
                EventBus.getDefault().post(new RoomSeatEvent());
            }
        }
    }

    /**
     * Takes the oldest queued emoji and deletes the list once it is empty, keeping the rule that a
     * stored list is never empty.
     */
    public final EmojResult pollEmoji(int micId) {
        if (pendingEmojis.get(micId) != null) {
            List<EmojResult> results = pendingEmojis.get(micId);
            EmojResult result = results.remove(0);
            if (results.size() == 0) {
                pendingEmojis.remove(micId);
            }
            return result;
        } else {
            return null;
        }
    }

    /**
     * Creates the seat's list on first use. Entries are appended, so playback keeps arrival order.
     */
    public final void queueEmoji(int micId, EmojInfo emoji, int result) {
        EmojResult emojResult = new EmojResult();
        emojResult.emoji = emoji;
        emojResult.result = result;
        List<EmojResult> queue;
        if (pendingEmojis.get(micId) != null) {
            queue = pendingEmojis.get(micId);
        } else {
            queue = new ArrayList<>();
            pendingEmojis.put(micId, queue);
        }
        queue.add(emojResult);
    }

    /**
     * Room type 2 keeps its queue. For other types, pending emojis are dropped, and if one is
     * playing, playNextEmoji clears the busy flag; with the queue gone it finds nothing further to
     * play.
     */
    public final void clearEmojiQueue(int micId) {
        if (RoomManager.getInstance().getRoomType2() != 2) {
            pendingEmojis.remove(micId);
            if (playingEmoji.get(micId)) {
                playNextEmoji(micId);
            }
        }
    }

    /**
     * Ignores seats without a holder, such as one removed by removeMicView.
     */
    public final void stopMicGiftAnim(int micId) {
        if (micHolders.get(micId) == null) {
            return;
        }
        micHolders.get(micId).stopGiftAnim();
    }

    /**
     * Like stopMicGiftAnim, this does nothing for a seat without a holder.
     */
    public final void clearMicGifts(int micId) {
        if (micHolders.get(micId) == null) {
            return;
        }
        micHolders.get(micId).clearGifts(micId);
    }

    /**
     * A queued emoji together with its 1-based result value.
     */
    public static class EmojResult {
        public EmojInfo emoji;
        public int result;
    }

    /**
     * Ends a GIF emoji exactly once. Both the image loader's onOver and the 3000 ms GifOverTask
     * can call onOver, and done turns the second call into a no-op.
     */
    public class GifOverCallback implements ImageLoader.AnimCallback {
        public boolean done;
        public MicHolder holder;
        public int micId;
        public EmojInfo emoji;
        public String resultImg;
        public UserInfo user;

        public GifOverCallback(MicHolder viewHolder, int micId, EmojInfo emoji, String resultImg) {
            setup(viewHolder, micId, emoji, resultImg);
        }

        /**
         * Resets done, so a reused instance would fire once more.
         */
        public void setup(MicHolder viewHolder, int micId, EmojInfo emoji, String resultImg) {
            this.holder = viewHolder;
            this.micId = micId;
            this.emoji = emoji;
            this.resultImg = resultImg;
            done = false;
        }

        @Override
        public void onOver() {
            if (!done) {
                LogUtils2.log(TAG, "GifOverCallback.onOver():hasOver = false");
                // Hides the GIF and clears the tag, so bindMicHolder will not try to cancel a
                // callback that has already finished.
                holder.micView.animGifView.setVisibility(View.GONE);
                holder.micView.animGifView.setImageResource(0);
                holder.micView.animGifView.setTag(null);
                showEmojiResult(user, holder, micId, emoji, resultImg);
                done = true;
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Timeout wrapper that forces onOver. It has no further effect if the loader already finished,
     * because of the done flag.
     */
    public class GifOverTask implements Runnable {
        public GifOverCallback callback;

        public GifOverTask(GifOverCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onOver();
        }
    }

    /**
     * Counts a seat's time down by 1000 on each tick and rebinds the seat. The next delay
     * subtracts the time spent in this run, so a run taking 30 ms schedules the next tick in 970
     * ms. Starting at 2500, the values go 1500, 500, 0, and then the task removes itself from
     * countdownTasks.
     */
    public class CountdownTask implements Runnable {

        public MicInfo micInfo;

        public CountdownTask(MicInfo micInfo) {
            this.micInfo = micInfo;
        }

        @Override
        public void run() {
            long scheduledTime = System.currentTimeMillis();
            if (micInfo.getTime() > 0) {
                long time = micInfo.getTime() - 1000;
                micInfo.setTime(time < 0 ? 0 : time);
                refreshMic(micInfo.getMicId());
            }
            if (micInfo.getTime() > 0) {
                handler.postDelayed(this, 1000 - System.currentTimeMillis() + scheduledTime);
            } else {
                countdownTasks.remove(micInfo.getMicId());
            }
        }
    }

    /**
     * The first tick comes after 1000 ms. A seat that is already counting is left alone, so ticks
     * never double up.
     */
    public final void scheduleCountdown(MicInfo info) {
        if (countdownTasks.get(info.getMicId()) == null) {
            CountdownTask countdownTask = new CountdownTask(info);
            handler.postDelayed(countdownTask, 1000);
            countdownTasks.put(info.getMicId(), countdownTask);
        }
    }

    //麦位名字编辑闪烁状态切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenStateEvent event) {
        // Pairs holders and infos by position i, so both arrays must share the same key set.
        editMode = event.isOpen;
        for (int i = 0; i < micHolders.size(); i++) {
            MicHolder viewHolder = micHolders.get(micHolders.keyAt(i));
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (viewHolder != null) {
                // Leaving edit mode discards unsaved edits by copying the saved show state back
                // into the edit state.
                if (!editMode) {
                    micInfo.setMicShowEditState(micInfo.getMicShowState());
                }
                viewHolder.micView.refreshMicState(micInfo, micInfo.getMicShowState(), editMode);
            }
        }
        // The hide control is shown only for room type 5 while in edit mode.
        if (RoomManager.getInstance().getRoomType2() == 5 && editMode) {
            binding.hideMic.setVisibility(View.VISIBLE);
        } else {
            binding.hideMic.setVisibility(View.GONE);
        }
    }

    /**
     * Cleans up the user's own seat before clearing upMicId. The order matters because each of
     * these calls reads upMicId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfMicDownEvent event) {
        clearEmojiQueue(upMicId);
        stopMicGiftAnim(upMicId);
        clearMicGifts(upMicId);
        refreshMic(upMicId);
        prevMicId = 0;
        upMicId = 0;
    }

    /**
     * Rebinds the seat last tapped in onMicTap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickedMicRefreshEvent event) {
        refreshMic(clickedMicId);
    }

    /**
     * Replaces the cached MicInfo with RoomManager's copy and updates only the fire and gift
     * counters, without a full rebind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicOnEvent event) {
        MicInfo micInfo = RoomManager.getInstance().getMicById(event.micId);
        MicHolder viewHolder = micHolders.get(event.micId);
        if (micInfo != null) {
            micInfos.put(event.micId, micInfo);
            if (viewHolder != null) {
                updateFireAndGift(viewHolder, micInfo);
            }
        }
    }

    /**
     * Rebinds using RoomManager's MicInfo directly; the cached micInfos entry is not replaced
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicLockEvent event) {
        MicInfo micInfo = RoomManager.getInstance().getMicById(event.micId);
        MicHolder viewHolder = micHolders.get(event.micId);
        if (micInfo != null && viewHolder != null) {
            bindMicHolder(viewHolder, micInfo);
        }
    }

    /**
     * type 1 removes an occupant, type 0 seats one, and any other type only updates the cache in
     * room type 3. Every path then rebinds the seat and, for room type 3, redraws its contract
     * lines after layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicUpdateEvent event) {
        int type = event.type;
        if (type == 1) {
            // 下麦
            cancelContractPairs(event.micInfo.getMicId());
            // Lines, emojis and gifts are cleared before the rebind, and the voice state on the
            // event's MicInfo is set to 1 so the redraw reflects it.
            clearEmojiQueue(event.micInfo.getMicId());
            stopMicGiftAnim(event.micInfo.getMicId());
            clearMicGifts(event.micInfo.getMicId());
            event.micInfo.setUserVoiceState(1);
            refreshMic(event.micInfo.getMicId());
            if (event.micInfo.getMicId() == upMicId) {
                prevMicId = 0;
                upMicId = 0;
            }
            // Room type 3 shows only occupied seats, so the view is removed. If that leaves five
            // views and no empty seat 0, an empty seat is appended.
            if (RoomManager.getInstance().getRoomType2() == 3 && event.micInfo.getMicId() != -1) {
                removeMicView(event.micInfo.getMicId());
                if (micCount == 5 && micInfos.get(0) == null) {
                    MicInfo emptyMic = new MicInfo();
                    emptyMic.setMicId(0);
                    addMic(emptyMic);
                }
            }
        } else if (type == 0) {
            // 上麦
            if (event.micInfo.getMicUser().getUserId() == UserSession.getInstance().getUser().userId) {
                upMicId = event.micInfo.getMicId();
            }
            // Room type 3 puts the new seat into its single row. With six views, the empty seat 0
            // is removed and the newcomer appended. Otherwise the newcomer goes at position
            // micCount - 1, just before the trailing empty seat. Example: [-1, A, 0] has micCount
            // 3, so B lands at index 2, giving [-1, A, B, 0].
            if (RoomManager.getInstance().getRoomType2() == 3) {
                if (event.micInfo.getMicId() == -1) {
                    // The owner seat always has a view already, so only its data is replaced.
                    micInfos.put(event.micInfo.getMicId(), event.micInfo);
                } else {
                    int count = micCount;
                    if (count == 6) {
                        removeMicView(0);
                        addMic(event.micInfo);
                    } else {
                        addMicToRow(event.micInfo, count - 1);
                    }
                }
            } else {
                refreshContractsForMic(event.micInfo);
            }
        } else if (RoomManager.getInstance().getRoomType2() == 3) {
            micInfos.put(event.micInfo.getMicId(), event.micInfo);
        }
        // In room type 3 the contract refresh is posted, so the inserted view has its final
        // position first.
        refreshMic(event.micInfo.getMicId());
        onMicsUpdated();
        if (RoomManager.getInstance().getRoomType2() == 3) {
            binding.roomMics.post(new Runnable() {
                @Override
                public void run() {
                    refreshContractsForMic(event.micInfo);
                }
            });
        }
    }

    /**
     * Shows the user's own emoji result on their seat. The emoji is looked up first in the
     * activity's list and then in FaceResourceManager. Nothing happens when the user is not
     * seated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiResultEvent event) {
        EmojInfo info = getActivity().getEmoji(event.emojiId);
        if (info == null && FaceResourceManager.getInstance().getFaceResourceInfo(event.emojiId) != null) {
            info = FaceResourceManager.getInstance().getFaceResourceInfo(event.emojiId).toEmojInfo();
        }
        if (info != null && micInfos.get(upMicId) != null) {
            if (upMicId != 0) {
                showEmoji(upMicId, info, event.result);
            }
        }
    }

    //麦位编辑名字或图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicNameChangeEvent event) {
        // Each entry is rebound separately and its errors are swallowed, so one bad seat id does
        // not stop the rest.
        for (RCMicNameOrImgChangeMessage.MicPorN change : event.micPorNList) {
            try {
                int micId = change.micId;
                bindMicHolder(micHolders.get(micId), micInfos.get(micId));
            } catch (Throwable throwable) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoUpdateEvent event) {
        // A user who is not on any seat yields 0, which is skipped.
        int micId = RoomManager.getInstance().getMicIdByUser(event.user.getUserId());
        if (micId == 0) {
            return;
        }
        refreshMic(micId);
    }

    /**
     * Passes the event's state to every seat's fire display. This event is also posted after each
     * successful requestMicUp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateEvent event) {
        for (int i = 0; i < micHolders.size(); i++) {
            MicHolder viewHolder = micHolders.get(micHolders.keyAt(i));
            if (viewHolder != null) {
                viewHolder.micView.updateFireState(event.state);
            }
        }
    }

    /**
     * Passes the event's state to every seat's gift display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomModeEvent event) {
        for (int i = 0; i < micHolders.size(); i++) {
            MicHolder viewHolder = micHolders.get(micHolders.keyAt(i));
            if (viewHolder != null) {
                viewHolder.micView.updateGiftState(event.state);
            }
        }
    }

    /**
     * Runs the same seat-change sequence as switchMic, triggered from outside; isJumpMic only
     * selects which statistic is recorded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicJumpEvent event) {
        if (event.isJumpMic) {
            MicStats stats = MicStats.INSTANCE;
            stats.record(MicStats.Event.MIC_JUMP);
            stats.reportJump(true);
        } else {
            MicStats.INSTANCE.record(MicStats.Event.MIC_CLICK);
        }
        prevMicId = upMicId;
        upMicId = event.micInfo.getMicId();
        requestMicUp();
    }

    //保存麦位隐藏状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HeadlineEvent event) {
        // Saves only if at least one seat's edit state differs from its saved show state, and then
        // sends the whole micInfos array to the presenter. The result comes back through
        // showMicMessage or showMicSeatCount, both of which close the loading dialog.
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (micInfo.getMicShowEditState() != micInfo.getMicShowState()) {
                LoadingDialog.showLoading(getActivity());
                presenter.onMicSeatsLoaded(RoomManager.getInstance().getRoomIdValue(), micInfos);
                return;
            }
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_No_change_in_mic_position));
    }

    //预留麦位展示状态变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicHideStateEvent event) {
        applyMicHideState(event.micHideState);
    }

    /**
     * Plays emojis sent by other users on their seats. Messages from the current user are skipped,
     * room type 2 ignores all of them, and message types 1 and 3 carry no emoji.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage roomMessage) {
        if (roomMessage.userId == UserSession.getInstance().getUser().userId) {
            return;
        }
        if (RoomManager.getInstance().getRoomType2() != 2) {
            int messageType = roomMessage.messageType;
            int result = 1;
            if (messageType != 1 && messageType != 3) {
                EmojInfo info;
                // Type 2 carries the emoji id in the message text and uses result 0. Any other
                // type is itself the emoji id, with the message text as the result, except type
                // 123, which keeps result 1.
                if (messageType == 2) {
                    RoomActivity activity = getActivity();
                    info = activity.getEmoji(SafeNumbers.INSTANCE.toInt(roomMessage.message));
                    result = 0;
                    if (info == null && FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(roomMessage.message)) != null) {
                        info = FaceResourceManager.getInstance().getFaceResourceInfo(SafeNumbers.INSTANCE.toInt(roomMessage.message)).toEmojInfo();
                    }
                } else {
                    info = getActivity().getEmoji(roomMessage.messageType);
                    if (roomMessage.messageType != 123) {
                        result = SafeNumbers.INSTANCE.toInt(roomMessage.message);
                    }
                }
                if (info != null) {
                    int micId = RoomManager.getInstance().getMicIdByUser(roomMessage.userId);
                    // Seat 0 and seats without cached data are skipped.
                    if (micInfos.get(micId) != null && micId != 0) {
                        showEmoji(micId, info, result);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomReadyEvent event) {
        // Room readiness rebuilds every seat from RoomManager.
        refreshMicList();
    }

    /**
     * Applies the same automatic seating rules as initView, but without the kick check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutoMicUpEvent event) {
        if (getActivity().isCurrentUserRoomOwner() && !RoomManager.getInstance().isMicActive()) {
            MicStats.INSTANCE.record(MicStats.Event.AUTO_OWNER);
            upMicId = -1;
            requestMicUp();
        }
        if (RoomManager.getInstance().getRoomType2() == 2) {
            int userType = UserInfo.buildSelf().getUserType();
            if (userType != 1 && userType != 110 && !getActivity().isCurrentUserRoomOwner() && !RoomManager.getInstance().isMicActive()) {
                MicStats.INSTANCE.record(MicStats.Event.AUTO_1V1);
                requestMicUp();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSeatChangedEvent event) {
        onMicsUpdated();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSeatResetEvent event) {
        onMicsUpdated();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSeatSyncEvent event) {
        onMicsUpdated();
    }

    /**
     * Presenter success callback for a hide-state save. It closes the loading dialog, leaves edit
     * mode, applies the returned state and tells other listeners that editing has ended.
     */
    @Override
    public void showMicMessage(String micState) {
        LoadingDialog.dismissAll();
        editMode = false;
        applyMicHideState(micState);
        EventBus.getDefault().post(new OpenStateEvent(false));
    }

    /**
     * Presenter failure callback: closes the loading dialog and shows the error for the code.
     */
    @Override
    public void showMicSeatCount(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Reads one digit per seat from the state string, in micHolders key order. Strings shorter
     * than 15 characters are ignored. A state of 2 hides the seat: if it is the user's own seat,
     * the user is told and the mic is released, and any occupant is cleared and announced as
     * leaving through MicUpdateEvent.
     */
    public final void applyMicHideState(String hideState) {
        if (TextUtils.isEmpty(hideState) || hideState.length() < 15) {
            return;
        }
        RoomManager.getInstance().setMicHideState(hideState);
        for (int i = 0; i < micHolders.size(); i++) {
            MicHolder viewHolder = micHolders.get(micHolders.keyAt(i));
            MicInfo updateMicInfo = micInfos.get(micInfos.keyAt(i));
            //展示状态从麦显示状态中取出，编辑状态与展示状态一致
            int showState = SafeNumbers.INSTANCE.toInt(String.valueOf((hideState.charAt(i))));
            updateMicInfo.setMicShowState(showState);
            updateMicInfo.setMicShowEditState(showState);
            if (upMicId != 0) {//本人已在麦上
                if (upMicId == updateMicInfo.getMicId()) {//本人的麦位被隐藏，发送下麦请求
                    if (updateMicInfo.getMicShowState() == 2) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_The_current_wheat_is_hidden_by_the_owner));

                        MicLeaveTracker.INSTANCE.report(MicLeaveTracker.Reason.MIC_HIDE, "", RoomManager.getInstance().getLogKey());
                        RoomManager.getInstance().releaseMic();
                    }
                }
            }
            //麦位被隐藏的情况下
            if (updateMicInfo.getMicShowState() == 2) {
                if (updateMicInfo.getMicUser() != null) {
                    updateMicInfo.setMicUser(null);
                    //移除麦上的用户麦位显示
                    EventBus.getDefault().post(new MicUpdateEvent(updateMicInfo, 1));
                }
            }
            if (viewHolder != null) {
                refreshMic(updateMicInfo.getMicId());
            }
        }
    }

    /**
     * Room type 3 pairs seats by display order in micIdList. Other types pair them by position in
     * RoomManager's list, using the same first, last and middle column rules as
     * refreshContractsForMic.
     */
    public void refreshAllContracts() {
        if (RoomManager.getInstance().getRoomType2() == 3) {
            refreshContractsByList();
            return;
        }
        List<MicInfo> micList = RoomManager.getInstance().getMicList();
        for (int i = 0; i < micList.size(); i++) {
            MicInfo micInfo = micList.get(i);
            //第一个展示最右侧显示
            if (i % columns == 0) {
                int rightMicIndex = i + 1;
                MicInfo rightMicInfo = micList.get(rightMicIndex);
                refreshContractPair(micInfo, null, rightMicInfo, -1, rightMicIndex, i);
            }
            //最后一个显示最左侧
            else if (i % columns == columns - 1) {
                MicInfo leftMicInfo = micList.get(i - 1);
                refreshContractPair(micInfo, leftMicInfo, null, i - 1, -1, i);
            }
            //中间显示左右
            else {
                MicInfo leftMicInfo = micList.get(i - 1);
                MicInfo rightMicInfo = micList.get(i + 1);
                refreshContractPair(micInfo, leftMicInfo, rightMicInfo, i - 1, i + 1, i);
            }
        }
    }


    /**
     * Position i in micIdList serves as both the neighbour order and the key index. An edge column
     * is skipped when its single neighbour has no holder. A middle seat passes null for a missing
     * side, which refreshContractPair treats as having no partner.
     */
    public void refreshContractsByList() {
        for (int i = 0; i < micIdList.size(); i++) {
            int micId = micIdList.get(i);
            MicHolder holder = micHolders.get(micId);
            if (holder == null) {
                continue;
            }
            //第一个展示最右侧显示
            if (i % columns == 0) {
                MicHolder rightHolder = null;
                int rightMicIndex = i + 1;
                if (rightMicIndex < micIdList.size()) {
                    rightHolder = micHolders.get(micIdList.get(rightMicIndex));
                }
                if (rightHolder == null) {
                    continue;
                }
                refreshContractPair(holder.micInfo, null, rightHolder.micInfo, -1, rightMicIndex, i);
            }
            //最后一个显示最左侧
            else if (i % columns == columns - 1) {
                MicHolder leftHolder = null;
                if (i > 0) {
                    leftHolder = micHolders.get(micIdList.get(i - 1));
                }
                if (leftHolder == null) {
                    continue;
                }
                refreshContractPair(holder.micInfo, leftHolder.micInfo, null, i - 1, -1, i);
            }
            //中间显示左右
            else {
                MicHolder rightHolder = null;
                int rightMicIndex = i + 1;
                if (rightMicIndex < micIdList.size()) {
                    rightHolder = micHolders.get(micIdList.get(rightMicIndex));
                }
                MicHolder leftHolder = null;
                if (i > 0) {
                    leftHolder = micHolders.get(micIdList.get(i - 1));
                }
                MicInfo leftMicInfo = leftHolder == null ? null : leftHolder.micInfo;
                MicInfo rightMicInfo = rightHolder == null ? null : rightHolder.micInfo;
                refreshContractPair(holder.micInfo, leftMicInfo, rightMicInfo, i - 1, i + 1, i);
            }
        }
    }


    /**
     * Skips empty centre seats. For each side, ContractUtils looks up a ring contract between the
     * neighbour and the centre user, and a line is drawn only when its ring token goods id is
     * positive. The left line uses the (left, centre) positions and the right line uses (centre,
     * right).
     */
    public void refreshContractPair(MicInfo micInfo, MicInfo leftMicInfo, MicInfo rightMicInfo, int leftMicId, int rightMicId, int centerMicId) {
        if (micInfo.getMicUser() == null) {
            return;
        }
        UserInfo center = micInfo.getMicUser();
        UserInfo left = leftMicInfo == null ? null : leftMicInfo.getMicUser();
        UserInfo right = rightMicInfo == null ? null : rightMicInfo.getMicUser();
        ContractUtils contractUtils = ContractUtils.INSTANCE;
        CacheUserContractInfo leftContract = contractUtils.getRingContract(left, center);
        CacheUserContractInfo rightContract = contractUtils.getRingContract(right, center);
        if (leftContract != null && leftContract.getRingTokenGoodsId() > 0) {
            showContractLine(leftMicId, centerMicId, leftContract, leftMicInfo, micInfo);
        }
        if (rightContract != null && rightContract.getRingTokenGoodsId() > 0) {
            showContractLine(centerMicId, rightMicId, rightContract, micInfo, rightMicInfo);
        }
    }

    /**
     * Creates the line only once per key. Horizontal bounds come from the left seat's left edge
     * and the right seat's right edge. The top offset is the left seat's window y minus the
     * container's, and the bottom value adds the seat's bottom to that offset. These positions
     * hold only after layout, which is why the callers run on a post.
     */
    public void showContractLine(int leftMicId, int rightMicId, CacheUserContractInfo info, MicInfo leftMicInfo, MicInfo rightMicInfo) {
        String key = leftMicId + "-" + rightMicId;
        UserContractView lineView = contractPairs.get(key);
        if (lineView == null) {
            lineView = new UserContractView(getActivity());
            contractPairs.put(key, lineView);
            lineView.setContractInfo(info);
            int right = micHolders.get(rightMicInfo.getMicId()).micView.getRight();
            MicHolder leftHolder = micHolders.get(leftMicInfo.getMicId());
            int left = leftHolder.micView.getLeft();
            int[] location1 = new int[2];
            leftHolder.micView.getLocationInWindow(location1);
            int top = location1[1];
            int[] location2 = new int[2];
            binding.mics.getLocationInWindow(location2);
            int parentTop = location2[1];
            int leftMargin = top - parentTop;
            int rightMargin = leftHolder.micView.getBottom() + leftMargin;
            lineView.setMargins(left, right, leftMargin, rightMargin);
            binding.mics.addView(lineView, lineView.getConstraintLayoutParam());
            lineView.playRingtone();
        }
    }

    /**
     * Removes the view only from the first row, which holds every seat in room type 3, the type
     * that calls this. micCount drops, so later additions are placed correctly.
     */
    public final void removeMicView(int micId) {
        micInfos.remove(micId);
        if (micIdList.contains(micId)) {
            micIdList.remove(micIdList.indexOf(micId));
        }
        LinearLayout mainCol = (LinearLayout) binding.roomMics.getChildAt(0);
        MicHolder viewHolder = micHolders.get(micId);
        mainCol.removeView(viewHolder.micView);
        micHolders.remove(micId);
        micCount--;
    }

    /**
     * Rebinds one seat. Any exception is swallowed, and a missing holder makes bindMicHolder
     * return early.
     */
    private void refreshMic(int micId) {
        try {
            bindMicHolder(micHolders.get(micId), micInfos.get(micId));
        } catch (Throwable throwable) {
            return;
        }
    }

    /**
     * Draws a seat from its MicInfo. Occupied seats show the avatar, wave and name, with a remark
     * taking priority over the nickname. Empty seats show the state view and stop any running
     * emoji. A null MicInfo removes the view from the first row instead.
     */
    public final void bindMicHolder(MicHolder viewHolder, MicInfo micInfo) {
        if (viewHolder == null) {
            return;
        }
        if (micInfo == null) {
            if (binding != null) {
                ((LinearLayout) binding.roomMics.getChildAt(0)).removeView(viewHolder.micView);
            }
            return;
        }
        viewHolder.micInfo = micInfo;
        // Edit mode exists only for room type 5, so binding in any other type switches it off.
        if (editMode && RoomManager.getInstance().getRoomType2() != 5) {
            editMode = false;
        }
        if (MicHideHelper.INSTANCE.isMicHideEditable(RoomManager.getInstance().getRoomType2())) {
            viewHolder.micView.nameView.updatePosition(editMode, micInfo);
        }
        UserInfo micUser;
        if (micInfo.getMicUser() != null) {
            viewHolder.micView.stateView.setVisibility(View.GONE);
            viewHolder.micView.picView.setVisibility(View.VISIBLE);
            viewHolder.micView.micWaveView.setVisibility(View.VISIBLE);
            viewHolder.micView.picView.setPicByHeadgear(micInfo.getMicUser().getHeadPic(), micInfo.getMicUser().getUserState(),
                    micInfo.getMicUser().getHeadgearId(), micInfo.getMicUser().isNewUser());
            viewHolder.micView.picView.setAuthenticateIcon(micInfo.getMicUser().certificateId);
            viewHolder.micView.nameView.setVisibility(View.VISIBLE);
            if (micInfo.getMicUser().isUseRedName()) {
                viewHolder.micView.nameView.setMicNameTextColor(AppCommonUtils.getColorValue(R.color.c_vip_name));
            } else {
                viewHolder.micView.nameView.setMicNameTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            // 优先显示备注名
            String name = UserRemarkManager.getInstance().getRemark(String.valueOf(micInfo.getMicUser().getUserId()));
            if (TextUtils.isEmpty(name)) {
                name = micInfo.getMicUser().getNickName();
            }
            if (micInfo.getMicUser().getColorfulNameId() != 0) {
                viewHolder.micView.nameView.updateName(name, micInfo.getMicUser().getColorfulNameId(), true);
            } else {
                viewHolder.micView.nameView.showPlainName(name, true);
            }
            micUser = micInfo.getMicUser();
        } else {
            viewHolder.micView.stateView.setVisibility(View.VISIBLE);
            viewHolder.micView.picView.setVisibility(View.GONE);
            viewHolder.micView.micWaveView.setVisibility(View.GONE);
            viewHolder.micView.stateView.bindMicInfo(micInfo);
            viewHolder.micView.nameView.setMicNameTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
            if (RoomManager.getInstance().getRoomType2() != 4 && RoomManager.getInstance().getRoomType2() != 5) {
                viewHolder.micView.nameView.setVisibility(View.GONE);
            } else {
                viewHolder.micView.nameView.showPlainName(micInfo.getMicName(), false);
                viewHolder.micView.nameView.setVisibility(View.VISIBLE);
            }
            viewHolder.micView.micWaveView.setVisibility(View.GONE);
            // 麦上无人时停止正在播放的表情动画
            if (RoomManager.getInstance().getRoomType2() != 2) {
                // Room type 2 is left alone. For other types, a visible GIF emoji has its callback
                // cancelled and its tag cleared; otherwise a visible play-view animation is
                // stopped. In both cases the result image is hidden.
                View gifView = viewHolder.micView.animGifView;
                if (gifView != null && gifView.getVisibility() == View.VISIBLE) {
                    ImageLoader.AnimCallback callback = (ImageLoader.AnimCallback) viewHolder.micView.animGifView.getTag(R.id.tag_gif_anim_callback);
                    if (callback != null) {
                        callback.onCancel();
                        viewHolder.micView.animGifView.setTag(null);
                    }
                    viewHolder.micView.animGifView.setVisibility(View.GONE);
                    ImageView resultView = viewHolder.micView.animResultView;
                    if (resultView != null) {
                        resultView.setVisibility(View.GONE);
                    }
                } else {
                    View animView = viewHolder.micView.animView;
                    if (animView != null && animView.getVisibility() == View.VISIBLE) {
                        viewHolder.micView.animView.stopAnim();
                        viewHolder.micView.animView.setVisibility(View.GONE);
                        ImageView resultView = viewHolder.micView.animResultView;
                        if (resultView != null) {
                            resultView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            micUser = null;
        }
        updateFireAndGift(viewHolder, micInfo);
        viewHolder.micView.muteView.setVisibility(View.GONE);
        // State 3 shows the mute icon.
        if (micInfo.getMicState() == 3) {
            viewHolder.micView.muteView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.micView.muteView.setVisibility(View.GONE);
        }
        // 房主不在麦上时显示房主头像与离开提示
        if (micInfo.getMicId() == -1 && micInfo.getMicUser() == null && RoomManager.getInstance().getRoomInfoValue() != null
                && RoomManager.getInstance().getRoomInfoValue().getOwner() != null) {
            viewHolder.micView.picView.setVisibility(View.VISIBLE);
            UserInfo owner = RoomManager.getInstance().getRoomInfoValue().getOwner();
            viewHolder.micView.picView.setPicBySex(owner.getHeadPic(), owner.getUserState(), owner.getHeadgearId(), owner.getSex(),
                    owner.isNewUser());
            viewHolder.micView.picView.setAuthenticateIcon(owner.certificateId);
            viewHolder.micView.picView.setMaskDesc(AppCommonUtils.getString2(R.string.text_leave));
            viewHolder.micView.nameView.setVisibility(View.VISIBLE);
            if (owner.getColorfulNameId() != 0) {
                viewHolder.micView.nameView.updateName(owner.getNickName(), owner.getColorfulNameId(), true);
            } else {
                viewHolder.micView.nameView.showPlainName(owner.getNickName(), true);
            }
        } else {
            viewHolder.micView.picView.setMaskDesc("");
        }
        // The wave colour follows the occupant's sex, taken from the account config.
        if (micUser != null) {
            viewHolder.micView.micWaveView.setColor(AccountManager.getInstance().getConfig().getSexColor(micUser.getSex()));
        }
        final UserInfo user = micUser;
        // The long-press listener is replaced on every bind so it captures the current occupant.
        // It posts an at-mention for users other than the current one outside room type 2, and
        // always consumes the event.
        viewHolder.micView.picView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (user != null && user.getUserId() != UserSession.getInstance().getUser().userId && RoomManager.getInstance().getRoomType2() != 2) {
                    EventBus.getDefault().post(new AtUserEvent(user));
                }
                return true;
            }
        });
        if (RoomManager.getInstance().getRoomType2() == 5) {
            viewHolder.micView.refreshMicState(micInfo, micInfo.getMicShowState(), editMode);
        }
        // For empty seats, a custom seat name overrides the plain name. This runs last, so it wins
        // over the earlier branches.
        if (micInfo.getMicUser() == null && !TextUtils.isEmpty(micInfo.getMiccustomName())) {
            viewHolder.micView.nameView.showPlainName(micInfo.getMiccustomName(), false);
        }
    }

    /**
     * Room type 3 simply removes every line. Otherwise the id is used as a position index, with -1
     * mapped to 0, and the keys touching it are removed by column. With columns 5: id 3 removes
     * "3-4" and "2-3", id 5 removes "5-6", and id 4 removes "3-4". For id -1, Java gives -1 % 5 =
     * -1, so the middle branch runs with index 0 and removes "0-1".
     */
    public void cancelContractPairs(int micId) {
        if (RoomManager.getInstance().getRoomType2() == 3) {
            for (String key : contractPairs.keySet()) {
                UserContractView cp = contractPairs.get(key);
                cp.removeSelf();
            }
            contractPairs.clear();
            return;
        }
        int pairIndex;
        if (micId == -1) {
            pairIndex = 0;
        } else {
            pairIndex = micId;
        }
        if (micId % columns == 0) {
            String key = pairIndex + "-" + (pairIndex + 1);
            if (contractPairs.containsKey(key)) {
                UserContractView cp = contractPairs.get(key);
                cp.removeSelf();
                contractPairs.remove(key);
            }
        } else if (micId % columns == columns - 1) {
            String key = (pairIndex - 1) + "-" + (pairIndex);
            if (contractPairs.containsKey(key)) {
                UserContractView cp = contractPairs.get(key);
                cp.removeSelf();
                contractPairs.remove(key);
            }
        } else {
            String key = pairIndex + "-" + (pairIndex + 1);
            String key2 = (pairIndex - 1) + "-" + pairIndex;
            if (contractPairs.containsKey(key)) {
                UserContractView cp = contractPairs.get(key);
                cp.removeSelf();
                contractPairs.remove(key);
            }
            if (contractPairs.containsKey(key2)) {
                UserContractView cp = contractPairs.get(key2);
                cp.removeSelf();
                contractPairs.remove(key2);
            }
        }
    }

    /**
     * Ignores missing relations and any contract type that ContractUtils excludes. Otherwise every
     * line is removed and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DissolveRelationEvent event) {
        if (event.dissolveRelation == null) {
            return;
        }
        if (ContractUtils.INSTANCE.isExcludedContractType(event.dissolveRelation.contractType)) {
            return;
        }
        for (Map.Entry<String, UserContractView> entry : contractPairs.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().removeSelf();
            }
        }
        contractPairs.clear();
        refreshAllContracts();
    }

    /**
     * Drops queued gifts, releases the presenter and unregisters the style listener added in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (giftQueues != null) {
            LogUtils2.log(TAG, "房间最小化 or 销毁，清空所有互动礼物队列");
            giftQueues.clear();
        }
        if (presenter != null) {

            presenter.onDestroy();
            presenter = null;
        }
        TallaFenManager.INSTANCE.removeListener(this);
    }

    /**
     * 切换布局样式
     */
    @Override
    public void onStyleChanged() {
        Logger.INSTANCE.error("gxy", "onDecorateChanged RoomMicsSlice收到监听");
        // Only empty seats are rebound here, through their state view; occupied seats are left as
        // they are.
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (micInfo.getMicUser() == null) {
                MicHolder viewHolder = micHolders.get(micInfo.getMicId());
                if (viewHolder != null) {
                    viewHolder.micView.stateView.bindMicInfo(micInfo);
                }
            }
        }
    }

}

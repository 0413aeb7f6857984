/*
 * Runs a one-to-one chat screen for the user id given to setEnterData. initViews builds the
 * presenters, panels and message list, then loads the target's profile and a first page of history
 * from RongYunManager. messageList is the one store behind ChatAdapter, which picks one of three
 * holders for each item. Sends, receipts, recalls and incoming-message events all edit that list
 * and then notify the adapter. A send first appears as a local SENDING item; presenter callbacks
 * later find that same bean and mark it SENT or FAILED. pendingMessage holds the message a reply
 * request acts on until its callback clears it, and onDestroy saves the draft and posts exit
 * events.
 */
package app.chat2;

import app.contract.PhoneContract;
import app.contract.ReportContract;
import adapter.FacePagerAdapter;
import adapter.RecentPhotoAdapter;
import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import ui.base.ViewBindingFragment;
import callback.ResultCallback;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.hjq.toast.Toaster;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.binding.FragmentRoomChatBinding;
import app.contract4.EmojContract;
import app.manager.ContractGoodsManager;
import app.manager.ContractUtils;
import app.thread.SafeHandler;
import app.im.RongYunManager;
import app.image.ImageLoader;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.util.JsonUtils;
import app.manager2.BlockListManager;
import app.manager2.FaceResourceManager;
import app.manager2.FriendListManager;
import app.manager2.UserRelationManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.photoselect.PhotoSelection;
import popup.ChatMessagePopup;
import popup.RecentPhotosPopup;
import app.presenter.FriendInfoPresenter;
import app.contract2.UserRelationContract;
import app.presenter.UserDetailPresenter;
import resource.StaticResourceManager;
import app.CustomerServiceOpener;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;
import dialog.LoadingDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import helper.UserInfoHelper;
import analytics.event.GiftSoundPlayer;
import app.api.LantaRenApi;
import dialog.ActionDialog;
import app.dialog.ApplyFriendDialog;
import app.manager2.ContractManager2;
import app.manager2.GiftPanelManager;
import app.dialog2.ContractRelationDialog;
import app.dialog5.ClearPhotosDialog;
import app.presenter5.RelationCardPresenter;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.session.UserSession;
import app.util.AppPreferences;
import app.util.MediaFileUtils;
import io.rong.imlib.model.Conversation;
import java.util.ArrayList;
import java.util.Iterator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import app.manager2.PackageManager2;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import account.AccountManager;
import app.presenter3.StringRequestPresenter;
import app.dialog3.InputDialog;
import io.reactivex.functions.Consumer;
import java.io.File;
import helper.DownloadPresenter;
import app.presenter.ChatHistoryPresenter;
import app.presenter.GiftPresenter;
import app.push2.PushChannelManager;
import userCenter.relation.RelationHelper;
import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationManager;
import app.presenter5.SettingPresenter;
import app.util.AppNavigator;
import app.util.LogUtils2;
import app.util.PagHelper;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import resource.WalletManager;
import android.content.Intent;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.activity.AppealImageActivity;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.huantansheng.easyphotos.EasyPhotos;
import app.chatcore.ChatVoiceHelper;
import chatevent.ChatPageClosedEvent;
import event.ChatCloseEvent;
import app.event4.ExitChatEvent;
import app.event4.TargetIdEvent;
import app.event4.UserInfoEvent;
import app.image.GlideImageLoader;
import app.util.EventBusUtils;
import app.util.SdkVersionChecker;
import app.lantaren.event.HalfAlbumSelectionEvent;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.recyclerview.widget.RecyclerView;
import app.event.EmptyEventE;
import app.event3.EmptyEventL0;
import app.event3.MessageReceiptEvent;
import app.event3.UserRemarksEvent;
import app.event4.ChatHistoryEvent;
import app.event4.ChatHistoryPositionEvent;
import app.event4.ChatItemEvent;
import app.event4.ChatPositionEvent;
import app.event4.ConversationEvent;
import app.event4.FlashStatusEvent;
import app.event4.MessageIdEvent;
import app.event4.UserIdEvent;
import app.holder.BindingViewHolder;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import app.manager2.OutfitManager;
import app.model.UserIdCarrier;
import app.lantaren.event.RoomMenuEvent;
import app.binding.ChatSystemNotifyBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.login.bean.User;
import dialog.SingleButtonDialog;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import account.AccountManager;
import app.achievement.ui2.AchievementManager;
import analytics.event.InviteRoomState;
import app.presenter3.FriendRequestPresenter;
import app.dialog5.FlashBanDialog;
import app.manager2.FlashBanManager;
import app.manager2.GoodsManager;
import media.RoomInfoManager;
import app.util.DownloadUtil;
import app.util.PathUtils;
import org.json.JSONObject;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import app.presenter5.ContractPresenter;
import app.room.presenter.RoomPresenter;
import android.graphics.Color;
import app.manager2.FriendManager;
import app.chatkit.SafeMessageAdapter;
import app.dialog5.MailDialog;

/**
 * Implements the view side of each presenter built in initViews, so network results come back
 * through the override methods below. As a Consumer<View> it is also the handler passed to
 * ClickUtils.clicks(view, this) throughout the file, and those clicks end up in accept, which
 * switches on the view id.
 */
public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>
        , ChatHistoryContract.ChatHistoryView
        , Consumer<View>
        , UserInfoHelper.UserInfoListener
        , PhoneContract.PhoneView
        , GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener
        , ChatVoiceHelper.VoiceListener {

    /**
     * Callback set through setBackListener; accept calls onCompleted when the back button is
     * tapped while edit mode is off.
     */
    public interface ActionCallback {
        void onCompleted();
    }

    public static final String TAG = "RoomChatFragment";

    public static final String EXTRA_USER_ID = "DATA_USER_ID";

    public static final int REQUEST_CODE_ALBUM = 101;
    /**
     * 102 is also the request code both ViewFlashActivity launches pass, and the 102 branch of
     * onActivityResult redraws the row stored in clickedPosition when that screen returns.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    public static final int HISTORY_PAGE_SIZE = 20;
    /**
     * Camera gate in accept: when the session reports chat features as limited, a friend integral
     * below this value blocks the camera. For example an integral of 30 is below 50, so
     * chat_feature_limit_tip is shown, formatted with 50, and the camera is not opened.
     */
    public static final int FRIEND_INTEGRAL_LIMIT = 50;
    /**
     * Page size of the first history request in loadChatTarget; loadMoreMessages and the
     * helper-chat load in initViews pass the literal 50 instead of this constant.
     */
    public static final int MESSAGE_LIMIT = 50;
    /**
     * Same value as the literal 11 that checkContractGoods compares the item's contract type
     * against when choosing between the normal and the special contract.
     */
    public static final int CONTRACT_TYPE_NONE = 11;
    /**
     * Matches the 11111 branch of onActivityResult, which clears the list or leaves the chat
     * depending on the returned data.
     */
    public static final int CONTRACT_REQUEST_CODE = 11111;

    /**
     * Computed once, when the class loads, by converting 220 dp to pixels through DensityUtils.
     */
    public static final int DEFAULT_PANEL_HEIGHT = DensityUtils.dpToPx(220.0F);

    public int keyboardHeight;
    public List<FriendIceItemBean> iceItems;
    /**
     * True when FriendListManager listed the target as a friend at load time. It gates the
     * friend-days timer in updateFriendDays, the integral increment in showChatHistory and the
     * gift-tab selection in refreshUserInfo.
     */
    public boolean isFriend;
    public RecentPhotoAdapter recentPhotoAdapter;
    public RecentPhotosPopup recentPhotoPopup;
    public Activity activity;
    public ActionCallback actionCallback;
    public int currentMode;
    /**
     * 用户userId
     */
    public String friendUserId;
    public int firstVisiblePosition;
    /**
     * Either the friend record from FriendListManager or, for non-friends and the helper chat, a
     * bean built here holding only the id and a cached or placeholder user. Holders read it for
     * the avatar and nickname, and several callbacks write integral and friend state into it.
     */
    public FriendInfoBean friendInfo;
    /**
     * Assigned together with chatAdapter in initRecyclerViews, so both fields refer to the same
     * adapter instance.
     */
    public ChatAdapter messageAdapter;
    public FacePagerAdapter faceAdapter;
    public ImageLoader imageLoader;
    public DownloadPresenter iceGifAdapter;
    /**
     * When true, refreshRemarkTitle shows friendInfo's remark and centres the title instead of
     * making the title clickable.
     */
    public boolean hasRemark;
    public boolean isMuted;
    /**
     * Created lazily by the holders on the first long press and reused for later long presses,
     * which rebind it to the pressed message.
     */
    public ChatMessagePopup messagePopup;
    /**
     * Message that an in-flight accept, reject, claim or deep-friend request acts on. The holders
     * set it through setReplyMessage, and the result callbacks update its receive state, redraw it
     * and set it back to null.
     */
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    /**
     * Same instance as messagePresenter, chatPresenter and giftListener; all four fields are
     * assigned in one chain in initViews.
     */
    public app.presenter.ChatHistoryPresenter chatHistoryPresenter;
    public PhoneContract.PhonePresenter phonePresenter;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public UserContract.UserCallback userPresenter;
    public FriendInfoPresenter friendPresenter;
    public ReportContract.ReportPresenter reportPresenter;
    public boolean isFirstLoad = true;
    /**
     * Set by the incoming-message handler after it marks the first message with messageState 2 as
     * new; later messages with that state are left unmarked, so only one shows the safety tip.
     */
    public boolean isRefreshing = false;
    //上次输入的文本
    public String draftText = "";

    /**
     * Each message re-runs updateFriendDays, which for friends re-posts message 0 after 100 ms, so
     * the friend-days label is refreshed about ten times a second until onDestroy removes message
     * 0.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            updateFriendDays();
        }
    };

    /**
     * Multi-select mode for deleting messages: holders show checkboxes, and updateBlockedView
     * swaps the forbidden-words view for the delete button.
     */
    public boolean isEditMode = false;

    /**
     * Items chosen in edit mode. As a HashSet, membership and toggling depend on how
     * CustomChatHistoryBean defines equals and hashCode.
     */
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    /**
     * Static accessors like this one let the holders and anonymous listeners reach fragment fields
     * through a fragment reference instead of the outer this.
     */
    public static ImageLoader getImageLoader(ChatFragment fragment) {
        return fragment.imageLoader;
    }

    /**
     * Returns the input bar to plain text mode. Tapping an already selected face or album button
     * calls this to close its panel without showing the keyboard.
     */
    private void resetPanelStates() {
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
    }

    /**
     * After each successful send, appends a FAILED-status system line with the
     * other_already_add_black_by_me text when the block list holds the target.
     */
    private void showBlacklistedToast() {
        if (BlockListManager.getInstance().isBlocked(SafeNumbers.INSTANCE.toInt(friendUserId))) {
            addFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_by_me));
        }
    }

    /**
     * The binding is null-checked because this is called from EventBus handlers and presenter
     * callbacks as well as from initViews and loadChatTarget.
     */
    private void refreshUserName() {
        if (binding != null && friendInfo != null) {
            binding.toolBarTitle.setUserName(friendInfo.getUser());
        }
    }

    public static PhoneContract.PhonePresenter getPhonePresenter(ChatFragment fragment) {
        return fragment.phonePresenter;
    }

    private void openCustomerService() {
        CustomerServiceOpener.INSTANCE.openCustomerService();
    }

    /**
     * Routes a selected goods item by its type. 113 goes through checkContractGoods; 35 needs an
     * existing contract with the target; 36 needs a contract whose type is not a ring-token type;
     * any other type is rejected with a toast. For 35 and 36 a loading dialog is shown and
     * submitIntTriple is called, and onTripleResult words its errors by these same two types.
     */
    private void onGoodsSelected(GoodsItemBean goodsInfo) {
        int goodsType = goodsInfo.getGoodsType();
        int userId = SafeNumbers.INSTANCE.toInt(friendUserId);
        if (goodsType == 113) {
            checkContractGoods(goodsInfo);
        } else if (goodsType == 35) {
            if (UserRelationManager.getInstance().getContract(userId) == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
            } else {
                LoadingDialog.showLoading(getActivity());
                chatPresenter3.submitIntTriple(goodsInfo.goodsId, goodsInfo.goodsType, userId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean bean = UserRelationManager.getInstance().getContract(userId);
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
            } else if (ContractUtils.INSTANCE.isRingTokenContractType(bean.getContractType())) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.showLoading(getActivity());
                chatPresenter3.submitIntTriple(goodsInfo.goodsId, goodsInfo.goodsType, userId);
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    public static FacePagerAdapter getFaceAdapter(ChatFragment fragment) {
        return fragment.faceAdapter;
    }

    /**
     * Clearing the selection first means a new edit session starts with nothing chosen;
     * notifyDataSetChanged rebinds every visible holder so the checkboxes appear.
     */
    private void enterEditMode() {
        isEditMode = true;
        selectedMessages.clear();
        updateBlockedView();
        //刷新数据
        messageAdapter.notifyDataSetChanged();
    }

    public static List getIceItems(ChatFragment fragment) {
        return fragment.iceItems;
    }

    /**
     * Called from the back case in accept, from the end of a delete chain and from a delete
     * failure; it mirrors enterEditMode and rebinds all rows to hide the checkboxes.
     */
    private void exitEditMode() {
        isEditMode = false;
        selectedMessages.clear();
        updateBlockedView();
        //刷新数据
        messageAdapter.notifyDataSetChanged();
    }

    public static boolean isInEditMode(ChatFragment fragment) {
        return fragment.isEditMode;
    }

    private void loadChatTarget() {
        // With no target id there is nothing to load, so a data-error toast is shown and the
        // screen leaves through backToHome.
        if (TextUtils.isEmpty(friendUserId)) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            backToHome();
            return;
        }

        // Friends come from FriendListManager; the lookup result is used as returned, which is why
        // friendInfo is null-checked before the title is refreshed.
        if (FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(friendUserId))) {//好友
            isFriend = true;
            friendInfo = FriendListManager.getInstance().getFriend(SafeNumbers.INSTANCE.toInt(friendUserId));
        } else {
            // For non-friends a bare bean is built: the id, plus whatever user the local database
            // holds for it. That user may be missing, in which case the title stays empty until
            // showUserDetail sets one.
            isFriend = false;
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.INSTANCE.toInt(friendUserId));
            //获取用户信息
            UserInfo user = UserOrFriendDbUtil.findUser(SafeNumbers.INSTANCE.toInt(friendUserId));
            friendInfo.setUser(user);
        }

        //初始化好友信息
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshUserName();
        }
        // Fresh profile data is requested even when a cached user exists; userPresenter is created
        // only on this path, so the helper chat never gets one.
        userPresenter = new UserDetailPresenter(this);
        userPresenter.requestUserInfo(friendUserId);

        // Start id 0 is used for the first page, and loadMoreMessages later passes the id of the
        // oldest loaded message. Because this fragment is passed as the ResultCallback, the page
        // arrives in onSuccess(List<Message>) and failures in onError(RongIMClient.ErrorCode).
        RongYunManager.getInstance().getHistoryMessages2(friendUserId, 0, MESSAGE_LIMIT, this);

        // giftPanelPresenter must already exist here; initViews creates it before calling
        // loadChatTarget.
        giftPanelPresenter.showGiftInfo(friendUserId);
        giftPanelPresenter.showGiftDetail(friendUserId);
    }

    public static RecentPhotoAdapter getRecentPhotoAdapter(ChatFragment fragment) {
        return fragment.recentPhotoAdapter;
    }

    public static RecentPhotosPopup getRecentPhotoPopup(ChatFragment fragment) {
        return fragment.recentPhotoPopup;
    }

    /**
     * 根据已有的关系和道具对应的关系类型，决定直接使用道具还是提示关系冲突
     */
    private void checkContractGoods(GoodsItemBean goodsItemBean) {
        // Four cases, by which relations exist. An item of type 11 is checked against the special
        // contract, any other type against the normal one. With a normal contract of type 1 and no
        // special one, an item of type 1 or 11 is sent at once, while an item of type 2 opens the
        // conflict dialog for the type 1 contract. With both contracts present and neither type
        // matching, the dialog shows the special contract for type 11 items and the normal
        // contract otherwise.
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(SafeNumbers.INSTANCE.toInt(friendUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(SafeNumbers.INSTANCE.toInt(friendUserId));
        int contractType = ContractGoodsManager.getInstance().findContractType(goodsItemBean.getSendGoodsId());
        // With no relation of either kind, nothing can conflict, so the item is ordered directly.
        if (contract == null && specialContract == null) {
            sendGoodsContract(goodsItemBean);
        } else if (specialContract == null) {
            if (contractType == 11) {
                sendGoodsContract(goodsItemBean);
            } else if (contract.getContractType() == contractType) {
                sendGoodsContract(goodsItemBean);
            } else {
                showContractDialog(goodsItemBean, contract, contractType);
            }
        } else if (contract == null) {
            if (contractType != 11) {
                sendGoodsContract(goodsItemBean);
            } else if (specialContract.getContractType() == contractType) {
                sendGoodsContract(goodsItemBean);
            } else {
                showContractDialog(goodsItemBean, specialContract, contractType);
            }
        } else if (contract.getContractType() != contractType && specialContract.getContractType() != contractType) {
            if (contractType == 11) {
                showContractDialog(goodsItemBean, specialContract, contractType);
            } else {
                showContractDialog(goodsItemBean, contract, contractType);
            }
        } else {
            // Reached when both contracts exist and at least one of them already has the item's
            // type.
            sendGoodsContract(goodsItemBean);
        }
    }

    public static GiftContract.GiftPanelCallback getGiftSender(ChatFragment fragment) {
        return fragment.giftPanelPresenter;
    }

    public static FriendInfoPresenter getFriendPresenter(ChatFragment fragment) {
        return fragment.friendPresenter;
    }

    /**
     * 隐藏破冰图片
     */
    private void dismissIceBreak() {
        // The close button's visibility doubles as the shown flag, so a call while the strip is
        // hidden does nothing. Otherwise it hides the strip and clears the new-friend mark that
        // loadIceItems checks before fetching.
        if (binding.tvGifListClose.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        FriendListManager.getInstance().removeNewFriendGif(SafeNumbers.INSTANCE.toInt(friendUserId));
    }

    public static Set getSelectedMessages(ChatFragment fragment) {
        return fragment.selectedMessages;
    }

    public static app.presenter.ChatHistoryPresenter getChatHistoryPresenter(ChatFragment fragment) {
        return fragment.chatHistoryPresenter;
    }

    private void initRecyclerViews() {
        // The same adapter is stored in chatAdapter and messageAdapter, and it reads messageList
        // directly, so every list edit has to be followed by a notify call on it.
        layoutManager = new LinearLayoutManager(getChatContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter = messageAdapter = new ChatAdapter();
        binding.recyclerView.setAdapter(messageAdapter);

        // When the refresh layout's bottom edge moves up, as when a keyboard or panel takes space,
        // the list jumps to its last item.
        binding.refreshLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> scrollToBottomOnLayout(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        // Only pull-down refresh is used, to page older history; load-more at the bottom is turned
        // off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadMoreMessages(layout));
        //RecyclerView点击事件，关闭表情
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes both panels and the keyboard when a touch on the list ends or is
                // cancelled. Returning false leaves the event to the RecyclerView, so scrolling
                // and item clicks keep working.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.ivOpenFace.setSelected(false);
                    binding.flChatFace.setVisibility(View.GONE);
                    binding.ivMenuAlbum.setSelected(false);
                    binding.flHistoricalPhotos.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
                }
                return false;
            }
        });
    }

    public static String getTargetUserId(ChatFragment fragment) {
        return fragment.friendUserId;
    }

    /**
     * 初始化各种表情
     */
    private void initEmojiPanel() {
        // The groups returned by loadFaceList(1) become the tabs after the two fixed ones, each
        // with its icon loaded from the group's URL.
        List<FacetemBean> mTitles = FaceResourceManager.getInstance().loadFaceList(1);
        // A GIF tap from the panel deselects the face button and sends the GIF as type 2 with its
        // id and the item's VIP lock value; the other two callbacks do nothing.
        faceAdapter = new FacePagerAdapter(mTitles, getChatContext(), this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onCodeChanged(int code) {

            }

            @Override
            public void onItemClicked(EmojContract.EmojAction presenter, EmojInfo emojInfo) {
                binding.ivOpenFace.setSelected(false);
                ChatFragment.this.sendGifMessage(String.valueOf(emojInfo.getEmojId()), 2, emojInfo.getVipLock());
            }

            @Override
            public void onResultReceived(int emojId, int result) {

            }
        });
        binding.llChatFace.faceViewPager.setAdapter(faceAdapter);

        binding.llChatFace.tabLayoutFace.setupWithViewPager(binding.llChatFace.faceViewPager);

        // A limit of 100 keeps up to that many pages alive on each side, so switching between
        // emoji tabs does not rebuild their pages.
        binding.llChatFace.faceViewPager.setOffscreenPageLimit(100);

        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(DensityUtils.dpToPx(32.0F), DensityUtils.dpToPx(32.0F));

        ImageView imageViewKeyBoard = new ImageView(getChatContext());
        imageViewKeyBoard.setLayoutParams(param);
        imageViewKeyBoard.setImageResource(R.mipmap.ic_chat_face_select);
        ImageView imageViewGif = new ImageView(getChatContext());
        imageViewGif.setLayoutParams(param);
        imageViewGif.setImageResource(R.mipmap.ic_chat_face_gif);
        // Tabs 0 and 1 get fixed icons and tab i + 2 gets group i's icon, which relies on the
        // pager having two pages before the groups; getTabAt returns null for a missing tab.
        binding.llChatFace.tabLayoutFace.getTabAt(0).setCustomView(imageViewKeyBoard);
        binding.llChatFace.tabLayoutFace.getTabAt(1).setCustomView(imageViewGif);
        //前两个标签之后是各表情分组
        if (mTitles != null) {
            for (int i = 0; i < mTitles.size(); i++) {
                ImageView imageViewTitle = new ImageView(getChatContext());
                imageViewTitle.setLayoutParams(param);
                ImageUtil.loadDefault(imageViewTitle, UrlManager.getImageUrl(mTitles.get(i).getIcon()), R.mipmap.ic_chat_face_gif);
                binding.llChatFace.tabLayoutFace.getTabAt(i + 2).setCustomView(imageViewTitle);
            }
        }
    }

    public static void setMessagePopup(ChatFragment fragment, ChatMessagePopup popup) {
        fragment.messagePopup = popup;
    }

    /**
     * 显示破冰图
     */
    private void loadIceItems() {
        // The strip starts hidden and is shown only after a successful, non-empty fetch; a failed
        // fetch leaves it hidden because onFailure does nothing.
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);

        //默认不显示
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        // The fetch runs only while FriendListManager still marks the target as a new friend for
        // GIFs; dismissIceBreak clears that mark.
        if (FriendListManager.getInstance().isNewFriendGif(SafeNumbers.INSTANCE.toInt(friendUserId))) {
            //获取破冰表情列表
            StaticResourceManager.getInstance().fetchFriendIces(new ApiSubscriber<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceItemBeans) {
                    setIceItems(ChatFragment.this, friendIceItemBeans);
                    // initGifPanel reads the iceItems field, so it has to run after setIceItems
                    // has stored the fetched list.
                    if (getIceItems(ChatFragment.this) != null && getIceItems(ChatFragment.this).size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(ChatFragment.this.getChatContext(), LinearLayoutManager.HORIZONTAL, false));
                        ChatFragment.this.initGifPanel();

                        binding.recyclerViewGifList.setAdapter(ChatFragment.this.iceGifAdapter);
                        // The close button's click goes to accept, whose tv_gif_list_close case
                        // calls dismissIceBreak.
                        ClickUtils.clicks(binding.tvGifListClose, ChatFragment.this);

                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Entry point for the self-message popup action, which turns on multi-select mode.
     */
    public static void callRefreshState(ChatFragment fragment) {
        fragment.enterEditMode();
    }

    /**
     * Holders call this right after starting a request, so the result callback can find the
     * message, update its receive state and redraw it.
     */
    public static void setReplyMessage(ChatFragment fragment, CustomChatHistoryBean replyMessage) {
        fragment.pendingMessage = replyMessage;
    }

    /**
     * Routes a send from the gift panel. Package gifts go to sendBatchGift with 2 in the fifth
     * slot when cast, through the contract check when their goods type is 112, and to
     * sendGiftToUser otherwise. Non-package gifts of type 112 go through the contract check, and
     * all other non-package gifts go to sendBatchGift with 1 in that slot.
     */
    private void initGiftPanel() {
        //设置回调
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftInfo, int giftNum, boolean isPackage, boolean isCast, int goodsSendId, int isNeedGlobalNotice, UserInfo receiver) {
                if (isPackage) {
                    // 背包
                    if (isCast) {
                        getGiftSender(ChatFragment.this).sendBatchGift(
                                getTargetUserId(ChatFragment.this),
                                giftInfo,
                                giftNum,
                                isNeedGlobalNotice,
                                2,
                                goodsSendId,
                                JsonUtils.toJson(UserInfo.buildSelf()));
                    } else if (giftInfo.getGoodsType() == 112) {
                        // Positional arguments: goodsSendId lands in the giftCount parameter and
                        // isNeedGlobalNotice in sendCount. The check method passes them back in
                        // the same slots the direct calls use, with the gift count fixed at 1.
                        ChatFragment.this.sendGiftWithContractCheck(getTargetUserId(ChatFragment.this), giftInfo, true, goodsSendId, isNeedGlobalNotice);
                    } else {
                        getGiftSender(ChatFragment.this).sendGiftToUser(
                                getTargetUserId(ChatFragment.this),
                                giftInfo,
                                giftNum,
                                isNeedGlobalNotice,
                                JsonUtils.toJson(UserInfo.buildSelf()));
                    }
                } else if (giftInfo.getGoodsType() == 112) {
                    ChatFragment.this.sendGiftWithContractCheck(getTargetUserId(ChatFragment.this), giftInfo, false, goodsSendId, isNeedGlobalNotice);
                } else {
                    getGiftSender(ChatFragment.this).sendBatchGift(
                            getTargetUserId(ChatFragment.this),
                            giftInfo,
                            giftNum,
                            isNeedGlobalNotice,
                            1,
                            goodsSendId,
                            JsonUtils.toJson(UserInfo.buildSelf()));
                }
            }

            // A selected item without goods info cannot be routed, so it is reported as a data
            // error instead of reaching onGoodsSelected.
            @Override
            public void onGiftSelected(BaseGiftPanelBean giftInfo) {
                if (giftInfo != null && giftInfo.getGoodsInfo() != null) {
                    //使用
                    ChatFragment.this.onGoodsSelected(giftInfo.getGoodsInfo());
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }
        });
    }

    public static void setCurrentMode(ChatFragment fragment, int mode) {
        fragment.currentMode = mode;
    }

    /**
     * Built with the list loadIceItems just stored. Choosing a GIF hides the strip and sends its
     * URL as a GIF of type 4 with 0 as the VIP value.
     */
    private void initGifPanel() {
        iceGifAdapter = new DownloadPresenter(new DownloadPresenter.GifCallback() {
            @Override
            public void onGifSelected(String gifPicUrl) {
                ChatFragment.this.dismissIceBreak();
                ChatFragment.this.sendGifMessage(gifPicUrl, 4, 0);
            }
        }, iceItems);
    }

    public static void setIceItems(ChatFragment fragment, List iceItems) {
        fragment.iceItems = iceItems;
    }

    private void initInputListeners() {
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    binding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSendMessage.setVisibility(View.GONE);
                }
            }
        });
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the IME send action and a hardware Enter key; for any other action false
                // is returned and the default handling applies.
                if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // Returning true even when the field is empty consumes the action, so nothing else
                // handles it.
                if (binding.etInputContent.getText().length() > 0) {
                    String content = binding.etInputContent.getText().toString();
                    ChatFragment.this.sendTextMessage(content);
                }
                return true;
            }
        });
        //获取草稿箱
        RongYunManager.getInstance().getTextDraft(friendUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (binding.etInputContent != null && !TextUtils.isEmpty(data)) {
                    setLastInputText(ChatFragment.this, data);
                    binding.etInputContent.setText(data);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public static void setMuted(ChatFragment fragment, boolean isMuted) {
        fragment.isMuted = isMuted;
    }

    private void initRecentPhotos() {
        //历史图片
        recentPhotoAdapter = new RecentPhotoAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getChatContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.historicalPhotos.recycleViewPhotos.setLayoutManager(manager);
        binding.historicalPhotos.recycleViewPhotos.setAdapter(recentPhotoAdapter);
        refreshRecentPhotos();
        recentPhotoAdapter.setOnActionListener(new RecentPhotoAdapter.OnActionListener() {
            @Override
            public void onSendClick() {
                // The adapter's send-area action opens the clear dialog with no single photo: null
                // and -1 mean no row, and clearAll is passed as true when nothing is selected.
                showDeletePhotoDialog(null, -1, PhotoSelection.isEmpty());
            }

            // A selection change re-evaluates the send button, its count label and whether the
            // flash checkbox can be used.
            @Override
            public void onSelectChanged(int position, RecentSendPhotosBean model) {
                ChatFragment.this.updateSendButtonState();
            }

            @Override
            public void onItemClick(int position, RecentSendPhotosBean model, View view) {
                // A new popup is created for each tap and stored in recentPhotoPopup; its
                // callbacks delete, pin or unpin that row and then refresh or update the list.
                ChatFragment.this.recentPhotoPopup = new RecentPhotosPopup(ChatFragment.this.getChatContext());
                getRecentPhotoPopup(ChatFragment.this).bind(model, position);
                getRecentPhotoPopup(ChatFragment.this).showAboveView(view.findViewById(R.id.iv_photo));
                getRecentPhotoPopup(ChatFragment.this).setCallback(new RecentPhotosPopup.Callback2() {
                    @Override
                    public void onDelete(RecentSendPhotosBean model, int position) {
                        showDeletePhotoDialog(model, position, false);
                    }

                    @Override
                    public void onPin(RecentSendPhotosBean model, int position) {
                        // Pinning also stamps the current time, while unpinning keeps the old
                        // time; both write the bean back before refreshing.
                        model.setTime(System.currentTimeMillis());
                        model.setIsTop(true);
                        RecentlySendPhotoUtil.updatePhoto(model);
                        ChatFragment.this.refreshRecentPhotos();
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean model, int position) {
                        model.setIsTop(false);
                        RecentlySendPhotoUtil.updatePhoto(model);
                        ChatFragment.this.refreshRecentPhotos();
                    }
                });
            }
        });
    }

    public static void setLastInputText(ChatFragment fragment, String text) {
        fragment.draftText = text;
    }

    /**
     * With a remark, the title shows it and is centred in its RelativeLayout; without one, the
     * title becomes clickable and accept opens the target's detail page.
     */
    private void refreshRemarkTitle() {
        if (hasRemark) {
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(params);
        } else {
            ClickUtils.clicks(binding.toolBarTitle, this);
        }
    }

    /**
     * Room id from showGiftTab; the tv_in_room click in accept joins this room.
     */
    public int roomId;
    public RecentPhotosPopup flashHelper;
    public RelationCardPresenter relationCardPresenter;
    public ContractRelationDialog bottomPanel;
    public ApplyFriendDialog applyFriendDialog;

    /**
     * Same object as messageAdapter; the rest of the file uses this field for notifications and
     * counts.
     */
    public ChatAdapter chatAdapter;
    /**
     * Backing list of the chat: created in initViews, edited by sends, events and history pages,
     * and read by ChatAdapter for counts and items.
     */
    public RoomInfoManager messageList;
    /**
     * One ChatVoiceHelper is stored in this field, in voiceHelper and in inputHelper; onDestroy
     * releases it through voiceHelper.
     */
    public ChatVoiceHelper chatEventHelper;

    public int chatType;

    public boolean isLoading;
    public boolean hasMoreMessages;
    public static final int REQUEST_CODE = 101;

    /**
     * Presenter that sends messages; its onChatHistoryLoaded(target, bean, isReSend, vip) is the
     * send call used by the text, image, GIF and resend paths.
     */
    public ChatHistoryContract.ChatHistoryCallback messagePresenter;
    public UserContract.UserCallback cardHelper;

    public static ChatFragment newInstance() {
        // The bundle stays empty; the target id is supplied afterwards through setEnterData.
        Bundle bundle = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 列表底边上移时滚动到最新一条消息
     */
    private void scrollToBottomOnLayout(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // bottom < oldBottom means the layout got shorter, for example from 1800 to 1100 px when a
        // keyboard opens; the list then shows its last item so the newest message stays in view.
        if (bottom < oldBottom) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 加载更多历史消息
     * @param refresh 刷新布局
     */
    private void loadMoreMessages(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
        // The id of the first, oldest loaded message is the anchor for the next page of 50; with
        // an empty list 0 is sent, as in the first load. The page arrives in onSuccess, which adds
        // it above the loaded items.
        int oldestMessageId = 0;
        if (this.messageList.getMessages().size() > 0) {
            oldestMessageId = this.messageList.getMessages().get(0).rongCloudMessageId;
        }

        RongYunManager.getInstance().getHistoryMessages2(this.friendUserId, oldestMessageId, 50, this);
    }

    /**
     * 删除选中的会话
     */
    private void deleteSelectedSessions() {
        // An empty selection only shows a toast; no loading dialog is opened and nothing is
        // deleted.
        if (selectedMessages.isEmpty()) {
            Toaster.show("请选择要删除的会话");
            return;
        }

        LoadingDialog.showLoading(getChatContext());

        // Copied to a list because the chain works by index across callbacks, and exitEditMode
        // clears selectedMessages when the chain ends.
        List<CustomChatHistoryBean> messagesToDelete = new ArrayList<>(selectedMessages);

        deleteMessagesFrom(messagesToDelete, 0);
    }

    /**
     * 逐条删除消息
     * @param messages 待删除消息列表
     * @param currentIndex 当前索引
     */
    private void deleteMessagesFrom(List<CustomChatHistoryBean> messages, int currentIndex) {
        // End of the chain: the list is refreshed, edit mode exits and the loading dialog closes
        // once, after every message has been deleted.
        if (currentIndex >= messages.size()) {
            // 所有消息已处理完成，刷新UI
            chatAdapter.notifyDataSetChanged();
            exitEditMode();
            Toaster.show("删除成功");
            LoadingDialog.dismissAll();
            return;
        }

        // Messages are deleted one after another: each success removes the item from messageList
        // and recurses with the next index, so at most one delete request is in flight. A failure
        // stops the chain, and items already deleted stay removed; with three selected and the
        // second failing, only the first is gone.
        CustomChatHistoryBean message = messages.get(currentIndex);

        RongYunManager.getInstance().deleteMessage(message.rongCloudMessageId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isDelete) {
                // 删除成功，更新消息列表
                messageList.removeMessage(message);
                // 处理下一条
                deleteMessagesFrom(messages, currentIndex + 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // 删除失败，停止处理并提示
                chatAdapter.notifyDataSetChanged();
                exitEditMode();
                Toaster.show(R.string.text_room_op_error);
                LoadingDialog.dismissAll();
            }
        });
    }

    /** 刷新最近发送的图片列表，并清理已不存在的文件 */
    private void refreshRecentPhotos() {
        // Prunes entries whose files no longer exist from both the database and the list. i--
        // after a removal re-checks the element that shifted into that slot: for [a missing, b], a
        // is removed at 0, i becomes -1, and the loop's i++ tests b at index 0.
        List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();
        for (int i = 0; i < list.size(); i++) {
            if (!MediaFileUtils.fileExists(list.get(i).getPath())) {
                RecentlySendPhotoUtil.delPhoto(list.get(i).getPath());
                list.remove(i);
                i--;
            }
        }

        // An empty list shows the empty hint in place of the photo row.
        if (list.size() == 0) {
            this.binding.historicalPhotos.recycleViewPhotos.setVisibility(View.GONE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.VISIBLE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            this.binding.historicalPhotos.recycleViewPhotos.setVisibility(View.VISIBLE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.GONE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.GONE);
        }

        // The send state is refreshed before the adapter receives the pruned list.
        this.updateSendButtonState();
        this.recentPhotoAdapter.setRecentPhotos(list);
    }

    /** 保存最近发送的照片记录 */
    private void saveRecentPhoto(String path) {
        // Records a sent photo in the recent list, which grows only while it holds fewer than 8
        // entries. A known path just gets its time refreshed. A new path is inserted while fewer
        // than 8 exist; at 8 or more it overwrites the last entry returned by queryPhotosList, but
        // only if at least one entry is unpinned. With 8 pinned entries the new path is not
        // stored.
        boolean exists = false;
        boolean isTop = true;

        List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();

        for (RecentSendPhotosBean bean : list) {
            if (bean.getPath().equals(path)) {
                exists = true;
                bean.setTime(System.currentTimeMillis());
                RecentlySendPhotoUtil.updatePhoto(bean);
            }

            // isTop stays true only if every entry in the list is pinned.
            if (!bean.getIsTop()) {
                isTop = false;
            }
        }

        if (!exists) {
            if (list.size() < 8) {
                long currentTimeMillis = System.currentTimeMillis();
                RecentSendPhotosBean bean = new RecentSendPhotosBean();
                bean.setTime(currentTimeMillis);
                bean.setIsTop(false);
                bean.setPath(path);
                RecentlySendPhotoUtil.insertPhotos(bean);
            } else if (!isTop){
                long currentTimeMillis = System.currentTimeMillis();
                RecentSendPhotosBean bean = list.get(list.size() - 1);
                bean.setTime(currentTimeMillis);
                bean.setPath(path);
                RecentlySendPhotoUtil.updatePhoto(bean);
            }
        }

        this.refreshRecentPhotos();
    }

    /** 显示确认删除照片对话框 */
    private void showDeletePhotoDialog(RecentSendPhotosBean photo, int position, boolean clearAll) {
        // The callback decides by isDeleteAll and the current selection. Delete-all wipes the
        // database. With a selection, the given photo is removed from the selection and the
        // database, or, with no photo given, every selected photo is deleted and the selection
        // cleared. With no selection, only the given photo is deleted. The send count label is
        // updated only in the selection case.
        ClearPhotosDialog baseBottomDialog = new ClearPhotosDialog(this.getChatContext());
        baseBottomDialog.setClearAll(clearAll);
        baseBottomDialog.show();
        baseBottomDialog.setCallback(isDeleteAll -> {
            if (isDeleteAll) {
                RecentlySendPhotoUtil.delAllPhoto();
                this.refreshRecentPhotos();
            } else {
                if (PhotoSelection.count() != 0) {
                    if (photo != null) {
                        // The given photo is dropped from the selection by path, stopping at the
                        // first match.
                        for (Iterator<RecentSendPhotosBean> it = PhotoSelection.selectedPhotos.iterator(); it.hasNext();) {
                            if(it.next().getPath().equals(photo.getPath())){
                                it.remove();
                                break;
                            }
                        }
                        RecentlySendPhotoUtil.delPhoto(photo.getPath());
                        // The adapter row is removed directly only while the position is still
                        // within the adapter's range.
                        if (position >= 0 && position < this.recentPhotoAdapter.getItemCount()) {
                            this.recentPhotoAdapter.removeItem(position);
                        }
                    } else {
                        for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                            RecentlySendPhotoUtil.delPhoto(PhotoSelection.selectedPhotos.get(i).getPath());
                        }

                        PhotoSelection.selectedPhotos.clear();
                        this.refreshRecentPhotos();
                    }

                    this.binding.historicalPhotos.tvComplete.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_send_d), PhotoSelection.count()));
                } else {
                    if (photo != null) {
                        RecentlySendPhotoUtil.delPhoto(photo.getPath());
                        if (position >= 0 && position < this.recentPhotoAdapter.getItemCount()) {
                            this.recentPhotoAdapter.removeItem(position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Orders the contract item for the target, passing the user's own info as JSON; showGoodsNum
     * and showOrderError both close loading dialogs.
     */
    private void sendGoodsContract(GoodsItemBean goodsItemBean) {
        LoadingDialog.showLoading(getContext());
        this.relationCardPresenter.requestGoodsOrder(this.friendUserId, goodsItemBean.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    /** 插入系统好友消息 */
    private void addSystemFriendMessage(int type) {
        // Records a system friend line locally: it is stored as SENT in RongCloud for this
        // conversation, appended to messageList at once without waiting for the insert, and shown
        // at the bottom. Only the scroll checks the binding.
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemFriendMessage(type);
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.SENT, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 插入系统消息
     * @param value 系统消息内容
     */
    private void addSystemMessage(String value) {
        // Same local insert as addSystemFriendMessage, but with free text built by
        // createSystemMessage.
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(value);
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.SENT, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 插入发送状态为失败的系统消息
     * @param value 系统消息内容
     */
    private void addFailedSystemMessage(String value) {
        // Same as addSystemMessage except that the stored status is FAILED.
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(value);
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.FAILED, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /** 显示契约关系弹窗 */
    private void showContractDialog(GoodsItemBean goodsItem, UserContractInfoBean infoBean, int contractType) {
        // Only one conflict dialog is kept: an earlier one is dismissed and dropped first. Using
        // the item anyway places the same order as sendGoodsContract and then closes the dialog.
        if (this.bottomPanel != null) {
            this.bottomPanel.dismiss();
            this.bottomPanel = null;
        }

        this.bottomPanel = new ContractRelationDialog(this.getContext());
        this.bottomPanel.show();
        this.bottomPanel.bindContractInfo(infoBean, contractType);
        this.bottomPanel.setOnUseCallback(() -> {
           LoadingDialog.showLoading(this.getContext());
           this.relationCardPresenter.requestGoodsOrder(friendUserId, goodsItem.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
           this.bottomPanel.dismiss();
        });
    }

    private void emptyHook() {}

    /**
     * Sends a goods-type 112 gift, asking first when the target already has a contract bound to
     * other goods. With no contract, or one whose goods id equals the gift's, the gift is sent at
     * once; otherwise an ActionDialog with text_change_contract_confirm sends it only on confirm.
     * The count is fixed at 1, and isSingleGift picks sendGiftToUser over sendBatchGift.
     */
    private void sendGiftWithContractCheck(String userId, BaseGiftPanelBean gift, boolean isSingleGift, int giftCount, int sendCount) {
        UserContractInfoBean contractInfoBean = ContractManager2.getInstance().findContract(SafeNumbers.INSTANCE.toInt(userId));

        if (contractInfoBean == null) {
            if (isSingleGift) {
                this.giftPanelPresenter.sendGiftToUser(this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                this.giftPanelPresenter.sendBatchGift(this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else if (contractInfoBean.getContractInfo().getGoodsId() == gift.getGoodsId()) {
            if (isSingleGift) {
                this.giftPanelPresenter.sendGiftToUser(this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                this.giftPanelPresenter.sendBatchGift(this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else {
            ActionDialog confirmDialog = 
                new ActionDialog(this.getChatContext())
                    .setMessageRes(com.brarito.guigui.R.string.text_change_contract_confirm);
            confirmDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    if (isSingleGift) {
                        ChatFragment.this.giftPanelPresenter.sendGiftToUser(ChatFragment.this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    } else {
                        ChatFragment.this.giftPanelPresenter.sendBatchGift(ChatFragment.this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    }
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * Blank or whitespace-only text is not sent; for example "   " trims to nothing, so a toast is
     * shown and the field is cleared.
     */
    private void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            Toaster.show(com.brarito.guigui.R.string.no_send_space_message);
            this.binding.etInputContent.setText("");
            return;
        } else {
            // Sending also hides the ice-break strip if it is showing.
            this.dismissIceBreak();
            this.binding.etInputContent.setText("");
            // The message appears at once as SENDING; showChatHistory or showChatMessage later
            // find this same bean in messageList to mark it SENT or FAILED.
            CustomChatHistoryBean messageBean = CustomChatHistoryBean.createSelfTextMessage(content, Message.SentStatus.SENDING);
            messageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
            messageBean.chatBubbleId = UserSession.getInstance().getUser().chatBubbleId;
            this.messageList.addMessage(messageBean);
            this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
            // onChatHistoryLoaded is the presenter's send call; false marks a first send rather
            // than a resend, and 0 fills the vip slot.
            this.messagePresenter.onChatHistoryLoaded(this.friendUserId, messageBean, false, 0);
        }
    }

    /**
     * Closes the other panels and the keyboard, then opens the gift panel at its first page and
     * reports that it was shown, with whether GiftPanelManager has gifts.
     */
    private void resetInputPanel() {
        this.dismissIceBreak();
        this.binding.ivOpenFace.setSelected(false);
        this.binding.ivMenuAlbum.setSelected(false);
        this.binding.flHistoricalPhotos.setVisibility(View.GONE);
        this.binding.flChatFace.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInputFromView(this.binding.etInputContent);
        this.binding.giftPanel.showPanel();
        GiftSoundPlayer.INSTANCE.reportPanelShow(GiftSoundPlayer.Source.CHAT, GiftPanelManager.getInstance().hasGifts());
        this.binding.giftPanel.resetToFirstPage();
    }

    /**
     * With nothing selected, the flash checkbox becomes unclickable and is unchecked, writing
     * false to PHOTO_FLASH_SWITCH_STATUS, and the send area is disabled and greyed. With a
     * selection, the area is enabled and labelled with the count, e.g. 3 selected formats
     * text_send_d with 3.
     */
    private void updateSendButtonState() {
        if (PhotoSelection.count() == 0) {
            this.binding.historicalPhotos.cbFlash.setClickable(false);
            if (this.binding.historicalPhotos.cbFlash.isChecked()) {
                this.binding.historicalPhotos.cbFlash.setChecked(false);
                AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            }

            this.binding.historicalPhotos.clSend.setClickable(false);
            this.binding.historicalPhotos.clSend.setEnabled(false);
            this.binding.historicalPhotos.clSend.setBackgroundResource(com.brarito.guigui.R.drawable.bg_33ffffff_r100);
            this.binding.historicalPhotos.tvComplete.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_send));
        } else {
            this.binding.historicalPhotos.cbFlash.setClickable(true);
            this.binding.historicalPhotos.clSend.setClickable(true);
            this.binding.historicalPhotos.clSend.setEnabled(true);
            this.binding.historicalPhotos.clSend.setBackgroundResource(com.brarito.guigui.R.drawable.bg_main_r100);
            this.binding.historicalPhotos.tvComplete.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_send_d), PhotoSelection.count()));
            // The send area's click is registered with accept again on each call that has a
            // selection.
            ClickUtils.clicks(this.binding.historicalPhotos.clSend, this);
        }

    }

    /**
     * Shows a SENDING image item, flash or not, and then hands it to the presenter the same way as
     * a text message.
     */
    private void sendImageMessage(String path, boolean isFlash) {
        CustomChatHistoryBean imgMessageBean = CustomChatHistoryBean.createSelfImgMessage(path, Message.SentStatus.SENDING, isFlash);
        imgMessageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(imgMessageBean.duration, 0));
        imgMessageBean.toSystemMessage();
        this.messageList.addMessage(imgMessageBean);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
        this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        this.messagePresenter.onChatHistoryLoaded(this.friendUserId, imgMessageBean, false, 0);
    }

    /**
     * Callers pass type 2 with an emoji id from the face panel, or type 4 with an ice-break GIF
     * URL; vip is forwarded to the presenter unchanged.
     */
    private void sendGifMessage(String gifId, int gifType, int vip) {
        CustomChatHistoryBean messageBean = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        messageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(messageBean.duration, gifType));
        this.messageList.addMessage(messageBean);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
        this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        this.messagePresenter.onChatHistoryLoaded(this.friendUserId, messageBean, false, vip);
    }

    /**
     * Runs after a gift succeeds. The friend integral is raised locally by worth times count, e.g.
     * 3 gifts worth 10 add 30. The gift line is appended only when the insert callback returns, so
     * the bean carries the stored message id; on error nothing is shown.
     */
    private void sendGiftMessage(int goodsId, int goodWorth, int goodsNum, GoodsNumInfoBean goodsNumInfoBean) {
        FriendListManager.getInstance().addIntegral(SafeNumbers.INSTANCE.toInt(this.friendUserId), goodWorth * goodsNum);
        this.binding.giftPanel.reload();
        // The gift line is stored locally with the SENT status.
        Message.SentStatus sentStatus = Message.SentStatus.SENT;
        CustomChatHistoryBean message = CustomChatHistoryBean.createSelfGiftMessage(goodsId, goodsNum, sentStatus);

        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, sentStatus, message.toGiftMessage(), new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message o) {
                message.rongCloudMessageId = o.getMessageId();
                messageList.addMessage(message);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                // Marks the conversation as changed, so onDestroy posts a TargetIdEvent for the
                // target.
                ChatFragment.this.conversationChanged = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {}
        });
    }

    private void sendReadReceipt() {
        // Skipped when not logged in; the receipt time is the current time plus 10 000 ms.
        if (UserSession.getInstance().isLogin) {
            RongYunManager.getInstance().sendReadReceipt(this.friendUserId, System.currentTimeMillis() + 10000L);
        }
    }

    /**
     * 清除当前聊天对象的未读消息标记
     */
    private void markConversationRead() {
        // Unread status is cleared only when the conversation reports a positive unread count;
        // errors are ignored.
        RongYunManager.getInstance().getConversation2(this.friendUserId, new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null && conversation.getUnreadMessageCount() > 0) {
                    RongYunManager.getInstance().clearUnreadStatus(friendUserId, null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    /**
     * Package-level entry that lets code outside this class apply the reported style to a tip
     * view.
     */
    static void callShowReportedTip(ChatFragment fragment, String safeTip, TextView textView) {
        fragment.showReportedTip(safeTip, textView);
    }

    /**
     * Appends already_report to the tip and colours the last three characters of the result, so
     * the coloured span relies on that string having at least three characters. The view is then
     * disabled.
     */
    private void showReportedTip(String safeTip, TextView textView) {
        String tipText = safeTip + AppCommonUtils.getString2(com.brarito.guigui.R.string.already_report);
        SpannableString spannableString = new SpannableString(tipText);
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_sub_title)), tipText.length() - 3, tipText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setEnabled(false);
    }

    /** 将举报提示文本绑定到举报按钮 */
    private void bindReportTip(TextView v, CustomChatHistoryBean data, String safeTip) {
        // Flag 333 on the message selects the reported style. Any other value shows text_report_1
        // with the tip inserted, its last two characters coloured and underlined, plus a click
        // handler built as a ReportMessageClickListener from this message, tip and view.
        if (data.receiveState == 333) {
            this.showReportedTip(safeTip, v);
        } else {
            String tipText = String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_report_1), safeTip);
            SpannableString spannableString = new SpannableString(tipText);
            spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_e92577)), tipText.length() - 2, tipText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), tipText.length() - 2, tipText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            v.setText(spannableString);
            v.setVisibility(View.VISIBLE);
            v.setEnabled(true);
            ClickUtils.clicks(v, new ReportMessageClickListener(this, data, safeTip, v));
        }
    }

    public DownloadPresenter downloadManager;
    public boolean isFirstLoad2 = true;
    public boolean isChiliHelper;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public RelationCardPresenter chatPresenter2;
    public ActiveRingTokenPresenter chatPresenter3;
    public boolean isBanned = false;
    public RelationManager cpPresenter;
    public ChatHistoryContract.ChatHistoryCallback giftListener;
    public PhoneContract.PhonePresenter dialogListener;
    public ReportContract.ReportPresenter fileListener;

    public SwitchCallbacks.Request2 stickerPanel;

    @Override
    public FragmentRoomChatBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentRoomChatBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        updateRoomEntry(currentRoomInfo);
    }

    @Override
    public void onComboCount(int code) {

    }

    /**
     * Edit mode shows the delete button, bound to deleteSelectedSessions, and hides the
     * forbidden-words view; leaving edit mode reverses both.
     */
    private void updateBlockedView() {
        if (isEditMode) {
            binding.tvDel.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.tvDel, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ChatFragment.this.deleteSelectedSessions();
                }
            });
            binding.viewForbiddenWords.setVisibility(View.GONE);

        } else {
            binding.tvDel.setVisibility(View.GONE);
            binding.viewForbiddenWords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The join-room entry is hidden when there is no room (id 0), or when the room's state is 1
     * and the push channel reports music disabled; otherwise it is styled and shown.
     */
    private void updateRoomEntry(final CurrentRoomInfo roomInfo) {
        if (roomInfo.roomId == 0) {
            binding.flJoinRoom.setVisibility(View.GONE);
        } else if (roomInfo.roomState == 1 && !PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
            binding.flJoinRoom.setVisibility(View.GONE);
        } else {
            binding.flJoinRoom.setVisibility(View.VISIBLE);
            ShapeBuilder.newInstance()
                    .setBackgroundColor(R.color.c_0e0e0e)
                    .setStroke(1.0F, R.color.c_80ffffff)
                    .setRadius(8.0F)
                    .buildAndApply(binding.flJoinRoom);
            // The pre-draw listener removes itself, so its work runs once, before the next draw:
            // it starts the microphone PAG animation and sets the label. Returning false cancels
            // that one drawing pass.
            binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                    binding.flJoinRoom.getHeight();
                    PagHelper.playAsset(binding.ivUpMic, "cp/pag_microphone.pag");
                    PagHelper.setupView(binding.ivUpMic, -1);
                    if (roomInfo.upMicro) {
                        binding.tvUpmic.setText(R.string.text_chat_on_the_mic);
                    } else {
                        binding.tvUpmic.setText(R.string.text_watch_under_the_wheat);
                    }
                    if (roomInfo.roomState == 1) {
                        binding.ivLock.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
            ClickUtils.clicks(binding.flJoinRoom, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Joining directly is allowed when the user is already in that room or its
                    // state is not 1. Otherwise an InputDialog asks for text, which is passed in
                    // the slot that otherwise gets an empty string. Both paths need the friend's
                    // nickname and then call navigateBack.
                    if ((UserSession.getInstance().getRoomInfo() != null && roomInfo.roomId == UserSession.getInstance().getRoomInfo().getRoomId())
                            || roomInfo.roomState != 1) {
                        if (ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName() != null) {
                            String name = ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName();
                            AppNavigator.joinRoomWithExtra(ChatFragment.this.getChatContext(), roomInfo.roomId, 0, "", 1, name);
                            ChatFragment.this.navigateBack();
                        }

                    } else {
                        new InputDialog(ChatFragment.this.getChatContext())
                                .setListener(new InputDialog.InputListener() {
                                    @Override
                                    public void onConfirm(String content) {
                                        if (ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName() != null) {
                                            String name = ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName();
                                            AppNavigator.joinRoomWithExtra(ChatFragment.this.getChatContext(), roomInfo.roomId, 0, content, 1, name);
                                            ChatFragment.this.navigateBack();
                                        }


                                    }
                                })
                                .setConfirmText(R.string.text_confirm)
                                .show();
                    }
                }
            });

        }
    }

    /**
     * Gift send succeeded. goodsType 1 updates the wallet balance with the returned number and
     * refreshes it; 2 updates the package count and reloads the package tab. Then the gift line is
     * recorded through sendGiftMessage.
     */
    @Override
    public void showSendResult(BaseGiftPanelBean giftInfoBean,
                               int giftNumber,
                               boolean isBatch,
                               GoodsNumInfoBean goodsNumInfo,
                               int goodsType) {

        // The read receipt and the block-list line come first, as after a successful text send in
        // showChatHistory.
        sendReadReceipt();
        showBlacklistedToast();

        switch (goodsType) {
            case 1:
                WalletManager.getInstance().updateBalance(goodsNumInfo.getGoodsNum());
                binding.giftPanel.refreshBalance();
                break;
            case 2:    // 背包

                PackageManager2.getInstance().updatePackage(goodsNumInfo.getGoodsId(), goodsNumInfo.getGoodsNum());
                binding.giftPanel.reload();
                // 刷新背包
                binding.giftPanel.refreshPackageTab();
                break;
        }
        sendGiftMessage(giftInfoBean.getGoodsId(), giftInfoBean.getGoodsPrice(), giftNumber, goodsNumInfo);
    }

    public static DownloadPresenter getRecorder(ChatFragment fragment) {
        return fragment.downloadManager;
    }

    /**
     * Restores the panel whose button is still selected once the keyboard is gone. showEmojiMode
     * and initPhotoMode select the button before hiding the keyboard, so their panel appears in
     * its place.
     */
    @Override
    public void onKeyboardHidden(int height) {
        if (binding.ivOpenFace.isSelected()) {
            binding.flChatFace.setVisibility(View.VISIBLE);
        } else {
            binding.flChatFace.setVisibility(View.GONE);
        }
        if (binding.ivMenuAlbum.isSelected()) {
            binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        } else {
            binding.flHistoricalPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null and the helper chat "-8", toggles the message's membership in the selection and
     * redraws only that row.
     */
    private void toggleMessageSelection(CustomChatHistoryBean message, int position) {
        if (message == null) {
            return;
        }

        if (friendUserId.equals("-8")) {
            return;
        }
        if (selectedMessages.contains(message)) {
            selectedMessages.remove(message);
        } else {
            selectedMessages.add(message);
        }
        chatAdapter.notifyItemChanged(position);
    }

    public static ChatMessagePopup getMediaHelper(ChatFragment fragment) {
        return fragment.avatarProvider;
    }

    public ChatMessagePopup avatarProvider;

    /**
     * Opens the recent-photos panel: it refreshes the list, restores the flash checkbox from
     * PHOTO_FLASH_SWITCH_STATUS, selects the album button, closes the face panel and keyboard, and
     * scrolls the chat to the bottom.
     */
    private void initPhotoMode() {
        refreshRecentPhotos();
        binding.historicalPhotos.cbFlash.setChecked(AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false));
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(true);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        scrollToBottom();
        KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
    }


    /**
     * For friends, shows the days since friendTime and re-posts itself through refreshHandler
     * every 100 ms; removeMessages first keeps at most one tick pending. For non-friends the row
     * is hidden and no tick is scheduled.
     */
    private void updateFriendDays() {
        if (binding != null && friendInfo != null) {
            if (isFriend) {
                String days = TimeUtils.formatDays(System.currentTimeMillis() - friendInfo.getFriendTime());
                binding.tvFriendTime.setText(String.format(AppCommonUtils.getString2(R.string.text_s_day), days));

                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessageDelayed(0, 100L);
            } else {
                binding.llFriendTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates the ban notice, title and activity text from friendInfo's user. userState 2 shows
     * the ban layout, with its three views routed to accept. For friends whose integral play count
     * is positive, the gift presenter selects the gift tab.
     */
    public void refreshUserInfo() {
        if (binding != null) {
            if (friendInfo != null && friendInfo.getUser() != null) {
                if (friendInfo.getUser().getUserState() == 2) {
                    binding.flUserBanDesc.banDescLayout.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(binding.flUserBanDesc.banDescLayout, this);
                    ClickUtils.clicks(binding.flUserBanDesc.banRightIcon, this);
                    ClickUtils.clicks(binding.flUserBanDesc.banBackIcon, this);
                } else {
                    binding.flUserBanDesc.banDescLayout.setVisibility(View.GONE);
                }
                refreshUserName();
                updateFriendDays();
                if (friendInfo.getUser().isOnlineHidden()) {
                    binding.tvFriendTime.setText(R.string.text_in_stealth);
                } else {
                    String lastActive = TimeUtils.formatLastActive(friendInfo.getUser().getLastActiveTimeRefresh());
                    binding.tvFriendTime.setText(String.format(AppCommonUtils.getString2(R.string.time_last_active), lastActive));
                }
                if (isFriend) {
                    friendInfo.getFriendIntegral().intValue();
                    if (friendInfo.getFriendIntegralPlay() > 0) {
                        // selectGiftTab receives the friend's user id.
                        giftPanelPresenter.selectGiftTab(friendInfo.getUserId());
                    }
                }
                return;
            }
            // friendInfo without a user returns quietly; the name fills in once showUserDetail
            // sets one.
            if (friendInfo != null) {
                return;
            }
        }
        // Reached when the binding or the friend info is missing, and the screen is left
        // through the host activity.
        backToHome();
    }

    public static FriendInfoBean getFriendInfo(ChatFragment fragment) {
        return fragment.friendInfo;
    }

    /**
     * Leaves the chat by calling onEmpty on the host, but only when the host implements
     * RoomManagerCallback; otherwise nothing happens.
     */
    public final void backToHome() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RoomManagerCallback) {
            ((RoomManagerCallback) activity).onEmpty();
        }
    }

    /**
     * Shows the throwable's message as a toast.
     */
    @Override
    public void onError(Throwable throwable) {
        Toaster.show(throwable.getMessage());
    }

    @Override
    public void onPairLoaded(int goodsId, int goodsType) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.gift_wall_remove_head_success));
    }

    /**
     * Relies on pendingMessage being set, since it reads its contractType for the error text
     * before clearing it.
     */
    @Override
    public void onCountLoaded(int code) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showRelationError(code, pendingMessage.contractType);
        pendingMessage = null;
    }

    /**
     * Marks the pending invite with flag 501, which the relation holders render as rejected, both
     * in storage and in the bean, and redraws it if it is still listed.
     */
    @Override
    public void showUser(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(501);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int anchor = messageList.getMessages().indexOf(pendingMessage);
            if (anchor >= 0) {
                chatAdapter.notifyItemChanged(anchor);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_reject));
    }

    /**
     * Same steps as showUser but with flag 500, which the relation holders render as accepted.
     */
    @Override
    public void onUserLoaded(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int anchor = messageList.getMessages().indexOf(pendingMessage);
            if (anchor >= 0) {
                chatAdapter.notifyItemChanged(anchor);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_accept));

    }

    @Override
    public void onStatusLoaded(int code) {

    }

    /**
     * Shows the error text for the code and drops the pending message.
     */
    @Override
    public void onStatusChanged(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        pendingMessage = null;
    }

    /**
     * Opens the emoji panel with the face button selected, closing the photos panel and the
     * keyboard.
     */
    private void showEmojiMode() {
        binding.ivOpenFace.setSelected(true);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        scrollToBottom();
        KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
    }

    /**
     * Calls the host's onRefresh when it implements RoomManagerCallback and hides the keyboard;
     * used after starting a room join.
     */
    public final void navigateBack() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RoomManagerCallback) {
            ((RoomManagerCallback) activity).onRefresh();
            KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
        }
    }

    /**
     * Hides the in-room entry.
     */
    @Override
    public void onGiftCountChanged(int code) {
        binding.tvInRoom.setVisibility(View.GONE);
    }

    @Override
    public void showWaitProcesses(List<ContractWaitProcessBean> dataList) {

    }

    @Override
    public void onPairResult(int userId, int contractType) {

    }

    /**
     * Camera result from CropLauncher. The flash choice is read from PREVIEW_FLASH_SWITCH_STATUS,
     * not the album's PHOTO_FLASH_SWITCH_STATUS; then the file is recorded as recent and sent.
     */
    @Override
    public void onCropped(File file) {
        LogUtils2.debug("file.getPath() ===相机", file.getPath());
        boolean status = AppPreferences.getInstance().getBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        saveRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), status);
    }

    /**
     * Send failed with a status code. Each code either adds a local system line, shows a toast,
     * updates local state, or falls to the generic error toast. Afterwards each list entry equal
     * to the message is marked FAILED in the list and in storage and redrawn, and a first send
     * scrolls to the bottom.
     */
    @Override
    public void showChatMessage(int status, CustomChatHistoryBean message, boolean isReSend, Object data) {
        LogUtils2.error("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息失败：" + status});
        switch (status) {
            case 20082:
                addSystemFriendMessage(status);
                break;
            case 20020://被拉黑
                addFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_to_you_1));
                break;
            case 20040://已不是好友
                Toaster.show(AppCommonUtils.getString2(R.string.text_you_not_friends_anymore));
                break;
            case 20070:
                addSystemMessage(AppCommonUtils.getString2(R.string.text_Message_violation_copy));
                break;
            case 20029: //CP值不足
                Toaster.show(R.string.cp_num_less);
                // The new integral is applied only when data is an Integer.
                if (data instanceof Integer) {
                    friendInfo.setFriendIntegral((Integer) data);
                }

                break;
            case 20054:
                addSystemFriendMessage(status);
                break;
            case 20042: //被禁言
                // The ban time is parsed from data's text; it is stored and the ban view refreshed
                // only when data is a Double.
                long banTime = new Double(Double.parseDouble(data.toString())).longValue();
                if (data instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    binding.viewForbiddenWords.refreshBanState();
                    // 提示被禁言
                    Toaster.show(AppCommonUtils.getString2(R.string.text_a_gag_order_has_been_imposed));
                }

                break;
            case 20088: // 限制闪图
                Toaster.show(AppCommonUtils.getString2(R.string.text_flash_photo_limit));
                break;
            case 20031:
                // Status 20031 is handed to the success handler.
                showChatHistory(message, false);
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;

            default:
                AppCommonUtils.showRequestErrorToast(status);
                break;
        }
        for (int i = 0; i < messageList.getMessages().size(); i++) {
            if (((CustomChatHistoryBean) messageList.getMessages().get(i)).equals(message)) {
                ((CustomChatHistoryBean) messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.FAILED;
                RongYunManager.getInstance().updateMessageSentStatus(((CustomChatHistoryBean) messageList.getMessages().get(i)).rongCloudMessageId, Message.SentStatus.FAILED);
                chatAdapter.notifyItemChanged(i);
                if (!isReSend) {
                    hasMoreMessages = true;
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Returns the first context available from the activity field, getContext, getActivity, then
     * the binding's root view. With none, it leaves the screen and returns null, so callers can
     * receive null.
     */
    public final Context getChatContext() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Context context = getContext();
        if (context != null) {
            return context;
        }
        Context hostContext = getActivity();
        if (hostContext != null) {
            return hostContext;
        }
        if (binding != null) {
            hostContext = binding.getRoot().getContext();
        }
        if (hostContext != null) {
            return hostContext;
        }
        backToHome();
        return null;
    }

    /**
     * Order matters here: the presenters are created before the panels and loadChatTarget that
     * call them, and messageList before initRecyclerViews builds the adapter that reads it.
     */
    public void initViews() {
        SoftKeyboardWatcher.listen(requireActivity(), this);
        messageList = new RoomInfoManager();
        // One ChatHistoryPresenter is shared by three fields, just as the other presenters are
        // assigned in chains.
        messagePresenter = chatPresenter = giftListener = new ChatHistoryPresenter(this);
        phonePresenter = dialogListener = new StringRequestPresenter(this);
        giftPanelPresenter = new GiftPresenter(this);
        chatPresenter3 = new ActiveRingTokenPresenter(this);
        fileListener = new FriendRequestPresenter(this);
        stickerPanel = new SettingPresenter(this);
        cpPresenter = new RelationManager(this);
        relationCardPresenter = chatPresenter2 = new RelationCardPresenter(this);
        binding.tvSendMessage.setVisibility(View.GONE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        initRecyclerViews();
        initInputListeners();
        // One voice helper is stored in three fields; the holders play audio through inputHelper.
        voiceHelper = inputHelper = chatEventHelper = new ChatVoiceHelper(getActivity(), this, binding.tvSendVoice);
        initEmojiPanel();
        initGiftPanel();
        loadIceItems();
        initRecentPhotos();
        ClickUtils.clicksWithDelay(binding.tvSendMessage, this, 0);
        ClickUtils.clicks(binding.ivOpenFace, this);
        ClickUtils.clicks(binding.ivMenuAlbum, this);
        ClickUtils.clicks(binding.ivMenuCamera, this);
        ClickUtils.clicks(binding.ivMenuGift, this);
        ClickUtils.clicks(binding.tvInRoom, this);
        ClickUtils.clicks(binding.historicalPhotos.ivPrompt, this);
        ClickUtils.clicks(binding.historicalPhotos.tvPhotoAlbum, this);
        // The flash checkbox is shown only when the config enables flash photos and the channel
        // name lacks "honor"; its changes are written to PHOTO_FLASH_SWITCH_STATUS.
        if (AccountManager.getInstance().getConfig().isFlashPhotoEnabled()) {
            if (AppCommonUtils.getChannelName().contains("honor")) {
                binding.historicalPhotos.cbFlash.setVisibility(View.GONE);
                binding.historicalPhotos.tvFlash.setVisibility(View.GONE);
            } else {
                binding.historicalPhotos.cbFlash.setVisibility(View.VISIBLE);
                binding.historicalPhotos.tvFlash.setVisibility(View.VISIBLE);
                binding.historicalPhotos.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                        } else {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                        }
                    }
                });
            }
        } else {
            binding.historicalPhotos.cbFlash.setVisibility(View.GONE);
            binding.historicalPhotos.tvFlash.setVisibility(View.GONE);
        }
        // "-8" is the helper conversation. A placeholder friendInfo carries the chili_helper
        // remark, history loads directly, and the forbidden-words and delete views are hidden in
        // favour of the helper area. Other ids go through loadChatTarget.
        isChiliHelper = "-8".equals(friendUserId);
        if (isChiliHelper) {
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.INSTANCE.toInt(friendUserId));
            friendInfo.setRemarks(getString(R.string.chili_helper));
            RongYunManager.getInstance().getHistoryMessages2(friendUserId, 0, 50, this);
            binding.viewForbiddenWords.setVisibility(View.GONE);
            binding.clHelper.setVisibility(View.VISIBLE);
            binding.tvDel.setVisibility(View.GONE);
        } else {
            updateBlockedView();
            binding.clHelper.setVisibility(View.GONE);
            loadChatTarget();
        }
        // Both run after the target is known; for the helper chat, refreshUserInfo finds no user
        // and returns quietly.
        refreshRemarkTitle();
        refreshUserInfo();
        // The back arrow asks the host to leave through onEmpty when it implements
        // RoomManagerCallback.
        binding.toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = ChatFragment.this.getActivity();
                if (activity instanceof RoomManagerCallback) {
                    ((RoomManagerCallback) activity).onEmpty();
                }
            }
        });
        // Consumes the click so it does not reach the views below.
        binding.historicalPhotos.clHistoryPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Consumes the click so it does not reach the views below.
        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Runs 200 ms later, after the insert notification just sent has been handled, and scrolls to
     * the last item.
     */
    public final void scrollToBottom() {
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(ChatFragment.this.chatAdapter.getItemCount() - 1);
            }
        }, 200L);
    }
    public static final int PHOTO_REQUEST_CODE = 101;
    public RecentPhotosPopup recentPhotosPopup;
    public Activity uiActivity;
    public ActionCallback backListener;
    /**
     * Row of the flash image opened last; the 102 branch of onActivityResult redraws it on return.
     */
    public int clickedPosition;
    /**
     * Integer copy of the target id, set together with friendUserId by setEnterData.
     */
    public int friendUid;
    public ChatVoiceHelper voiceHelper;
    /**
     * Set after sends and list clears; onDestroy then posts a TargetIdEvent for the target.
     */
    public boolean conversationChanged;

    /**
     * Send succeeded, and friends gain 1 integral locally. The list is scanned from the end for
     * entries equal to the message; one already READ stays READ, and others become SENT and are
     * redrawn. A resend also writes SENT to storage, while a first send only scrolls to the
     * bottom.
     */
    @Override
    public void showChatHistory(CustomChatHistoryBean message, boolean isReSend) {
        sendReadReceipt();
        showBlacklistedToast();

        if (isFriend) {
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }
        conversationChanged = true;
        LogUtils2.i("PaoJiaoRongYun", "发送1v1聊天消息成功");
        for (int i = messageList.getMessages().size() - 1; i >= 0; --i) {
            if (messageList.getMessages().get(i).equals(message)) {
                if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                    continue;
                }
                Message.SentStatus status = messageList.getMessages().get(i).messageSendStatus = Message.SentStatus.SENT;
                chatAdapter.notifyItemChanged(i);
                if (!isReSend) {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                } else {
                    RongYunManager.getInstance().updateMessageSentStatus(messageList.getMessages().get(i).rongCloudMessageId, status);
                }

            }
        }
    }

    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();
        // 30020 gets its own text about sensitive content; every other code gets the generic
        // failure text.
        if (code == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void onIdUpdated(int code) {

    }

    /**
     * Marks the pending deep-friend invite with flag 333, which hides its buttons, then sends
     * refuse_add_depth_friend_desc as a text message.
     */
    @Override
    public void onPhoneVerified(String userId) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }


    /**
     * Package-gift success: the package count is updated, and the gift line is recorded with the
     * worth from goodsInfo, which has to be a PackageInfoBean for the cast to succeed.
     */
    @Override
    public void showGoodsUpdate(BaseGiftPanelBean goodsInfo, int num, boolean isMultiple, GoodsNumInfoBean numInfoBean) {
        sendReadReceipt();
        showBlacklistedToast();
        PackageManager2.getInstance().updatePackage(numInfoBean.getGoodsId(), numInfoBean.getGoodsNum());
        sendGiftMessage(goodsInfo.getGoodsId(), ((PackageInfoBean) goodsInfo).getGoodsWorth(), num, numInfoBean);
        binding.giftPanel.refreshPackageTab();

    }

    /**
     * Result of submitIntTriple. Codes 130028 and 130039 word the toast for type 35 or for the
     * other type; 60003 shows the package limit; other codes show the generic error.
     */
    @Override
    public void onTripleResult(int code, int goodId, int type) {
        LoadingDialog.dismissAll();
        switch (code) {
            case 60003:
                Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
                break;
            case 130028:
                if (type == 35) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
                }
                break;
            case 130039:
                if (type == 35) {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_ring)));
                } else {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_keepsake)));
                }
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    /**
     * Closes the friend application dialog kept in applyFriendDialog and rebinds all rows, so the
     * system tips re-check whether their link stays clickable.
     */
    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        if (applyFriendDialog != null) {
            applyFriendDialog.dismiss();
            applyFriendDialog = null;
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderError(ApiException exception, int goodId) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(exception, goodId);
    }


    /**
     * Deselecting both buttons also keeps onKeyboardHidden from reopening a panel afterwards; the
     * list then scrolls to the bottom.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // 隐藏表情面板和相册面板
        binding.ivOpenFace.setSelected(false);
        binding.flChatFace.setVisibility(View.GONE);

        binding.ivMenuAlbum.setSelected(false);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        postScrollToBottom();
    }

    /**
     * Posts the same TargetIdEvent that onDestroy posts for a changed conversation.
     */
    public void postUserEvent() {
        EventBus.getDefault().post(new TargetIdEvent(friendUserId));
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> cpList, List<UserContractInfoBean> gayFriendList, List<UserContractInfoBean> sisItems, List<UserContractInfoBean> masterAndPrenticeData, List<UserContractInfoBean> qinDList, List<UserContractInfoBean> lugList, HashMap<String, Double> maxConfigMap, HashMap<String, List<ShopGoodsInfoListBean>> allShopGoodsMap, HashMap<String, Double> typeNumMap) {

    }

    /**
     * A page of history arrives. A null or empty page stops the spinner and disables
     * pull-to-refresh, so no further pages are requested.
     */
    @Override
    public void onSuccess(List<Message> s) {
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        if (s == null || s.size() == 0) {
            binding.refreshLayout.setEnableRefresh(false);
            return;
        }
        //如果用户已读过来的第一条消息，不再发送已读回执
        if (!isFirstLoad2 || !s.get(0).getReceivedStatus().isRead()) {
            // Stealth visiting suppresses the receipt; its time is the later of the first
            // message's received and sent times plus 10 000 ms.
            if (!UserSession.getInstance().isVisitMessageStealthy()) {
                RongYunManager.getInstance().sendReadReceipt(friendUserId, (Math.max(s.get(0).getReceivedTime(), s.get(0).getSentTime()) + 10000));
            }
        }

        // Items are added with addItem and then announced as inserted at positions 0 to size - 1,
        // the top of the list, so older pages appear above what is already loaded.
        for (Message m : s) {
            CustomChatHistoryBean message1 = CustomChatHistoryBean.parseImMessage(m);
            messageList.addItem(message1);
        }
        chatAdapter.notifyItemRangeInserted(0, s.size());
        // First page only: jump to the bottom, clear the unread count, and add the non-friend tip
        // when it applies.
        if (isFirstLoad2) {
            isFirstLoad2 = false;
            scrollToBottom();
            markConversationRead();
            sendUnFriendTips();
        }
    }

    @Override
    public void showRelation(UserRelationRespondBean data) {

    }

    /**
     * Resets the integral play count, so refreshUserInfo stops selecting the gift tab.
     */
    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    /**
     * Deletes the two characters before the cursor when the face adapter recognises them as an
     * emoji; with the cursor at 5 it tests characters 3 and 4. With the cursor at 0 or 1 nothing
     * happens.
     */
    @Override
    public void onDeleteClick() {
        int selectionEnd = binding.etInputContent.getSelectionStart();
        if (selectionEnd > 1) {
            String inputValue = binding.etInputContent.getText().toString();
            String emoji = inputValue.substring(selectionEnd - 2, selectionEnd);
            if (faceAdapter.isEmoji(emoji)) {
                binding.etInputContent.getText().delete(selectionEnd - 2, selectionEnd);
            }
        }
    }

    @Override
    public void onDeleted(int userId) {

    }

    @Override
    public void onError(int userId) {

    }

    @Override
    public void onIdLoaded(int code) {

    }

    /**
     * Failure result of the switch request: the loading dialog closes and the error text for the
     * code is shown.
     */
    @Override
    public void showSwitchState(String type, boolean state, int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onRetry(int code) {

    }

    /**
     * Posted to the view's queue; an empty adapter is skipped, which avoids scrolling to position
     * -1.
     */
    public final void postScrollToBottom() {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Stores the fetched user in the local database and in friendInfo, broadcasts it as a
     * UserInfoEvent and refreshes the title.
     */
    @Override
    public void showUserDetail(UserDetailBean user) {
        LoadingDialog.dismissAll();
        UserInfo info = UserInfo.buildUserDetail(user);
        UserOrFriendDbUtil.insertUserInfo(info);
        friendInfo.setUser(info);
        EventBus.getDefault().post(new UserInfoEvent(info));
        refreshUserName();
    }

    /**
     * Shows the error for the code and leaves the chat.
     */
    @Override
    public void setFollowState(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        backToHome();
    }

    @Override
    public void onRecordFinished(String filePath, int duration) {

    }

    @Override
    public void onIdReturned(int userId) {

    }

    @Override
    public void onResult(int code) {

    }

    /**
     * Runs initViews again, which builds new presenters and a new, empty messageList.
     */
    public void onReloadView() {
        initViews();
    }

    /**
     * 30007 takes the same path as onPhoneError for the target; other codes show an error and drop
     * the pending message.
     */
    @Override
    public void onCountdown(int code) {
        LoadingDialog.dismissAll();
        if (code != 30007) {
            AppCommonUtils.showRequestErrorToast(code);
            pendingMessage = null;
        } else {
            onPhoneError(friendUserId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; anything else is ignored after the super call.
        if (resultCode == Activity.RESULT_OK) {
            // 11111: no data, or a handle type other than 1, clears the shown list and flags the
            // conversation as changed; handle type 1 posts ChatCloseEvent and leaves.
            if (requestCode == 11111) {
                if (data == null) {
                    conversationChanged = true;
                    messageList.clear();
                    chatAdapter.notifyDataSetChanged();
                } else if (data.getIntExtra("DATA_HANDLE_TYPE", 0) == 1) {
                    EventBus.getDefault().post(new ChatCloseEvent());
                    backToHome();
                } else {
                    conversationChanged = true;
                    messageList.clear();
                    chatAdapter.notifyDataSetChanged();
                }
            }
            // Album result: the path comes from the keyOfEasyPhotosResult extra, and the album
            // flash preference decides whether it is sent as flash. PHOTO_REQUEST_CODE is 101, the
            // code accept passes to EasyPhotos.
            if (requestCode == PHOTO_REQUEST_CODE) {
                String path = data.getStringExtra("keyOfEasyPhotosResult");
                LogUtils2.d("path ===相册", path);
                boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                saveRecentPhoto(path);
                sendImageMessage(path, isFlash);
            }
            // Return from a flash image: its row is redrawn, and a system line is added when the
            // session limits flash photos.
            if (requestCode == 102) {
                chatAdapter.notifyItemChanged(clickedPosition);
                if (AccountManager.getInstance().getSession().isFlashPhotoLimited()) {
                    addSystemMessage(AppCommonUtils.getString2(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    /**
     * Releases the gift panel and voice helper, then saves the draft only if the text differs from
     * what was loaded. A loaded "hi" left as "hi" writes nothing, while editing it to "hello"
     * saves "hello".
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.giftPanel.onDestroy();
        }
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }
        if (binding != null) {
            // 保存输入框草稿
            if (binding.etInputContent.getText() == null) {
                if (!TextUtils.isEmpty(draftText)) {
                    RongYunManager.getInstance().saveTextDraft(friendUserId, "", null);
                }
            } else {
                String text = binding.etInputContent.getText().toString();
                if (!draftText.equals(text)) {
                    RongYunManager.getInstance().saveTextDraft(friendUserId, text, null);
                }
            }
        }
        // Stops the friend-days loop by removing its pending message.
        if (refreshHandler != null) {
            refreshHandler.removeMessages(0);
        }
        // TargetIdEvent is posted only when something changed; the exit and closed events are
        // posted every time, and then the fragment leaves EventBus.
        if (conversationChanged) {
            EventBus.getDefault().post(new TargetIdEvent(friendUserId));
        }
        EventBus.getDefault().post(new ExitChatEvent(friendUserId));
        EventBus.getDefault().post(new ChatPageClosedEvent());
        EventBusUtils.unregister(this);
    }

    /**
     * Half-screen album pick: handled like the album result in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HalfAlbumSelectionEvent event) {
        LogUtils2.d("path ===相册", event.getPath());
        boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        saveRecentPhoto(event.getPath());
        sendImageMessage(event.getPath(), isFlash);
    }

    @Override
    public void onGoldChanged(int code) {

    }

    /**
     * Must run before initViews, which reads friendUserId to pick the helper or the normal path.
     */
    public void setEnterData(int userId) {
        friendUid = userId;
        friendUserId = String.valueOf(userId);
        LogUtils2.v("RoomChatFragment", "setEnterData  userId " + userId);
    }

    public void setBackListener(ActionCallback listener) {
        this.backListener = listener;
    }

    /**
     * The reply text here is new_yonghu_gift_get_desc, and the type 8 holder renders flag 333 as
     * already claimed, with its get button disabled.
     */
    @Override
    public void onGiftPanelRefresh() {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            // Same flow as onPhoneVerified: mark the pending message with flag 333,
            // redraw it if still listed, then send the reply text.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(AppCommonUtils.getString2(R.string.new_yonghu_gift_get_desc));
        pendingMessage = null;
    }

/**
 * Click dispatcher for views registered through ClickUtils with this fragment; it switches on the
 * view id.
 */
@Override
    public void accept(View v) throws Exception {

    switch (v.getId()) {
        case R.id.llCustomerService:
            openCustomerService();
            break;

        case R.id.llAdvisory:
            AppNavigator.openWebViewWithTitle(getChatContext(), UrlManager.getNavUrl("information"), AppCommonUtils.getString2(R.string.text_obtain_information));
            break;
        case R.id.iv_ban_back:
        case R.id.toolBarBack:
            // In edit mode, back only leaves edit mode; otherwise backListener decides what back
            // does.
            if (isEditMode) {
                exitEditMode();
                return;
            }
            if (backListener != null)
                backListener.onCompleted();
            break;
        case R.id.toolBarTitle:
            // Integer.valueOf needs a numeric target id.
            NewUserDetailActivity.startWithApplyType(getChatContext(),
                    Integer.valueOf(friendUserId), 0, 0);
            break;
        case R.id.clSend:
            // Sends each selected photo with the album flash preference. When flash is on and
            // isNotOppoOrHonor returns false, an ActionDialog asks first and only onOk sends. Each
            // sent path already in the recent list gets its time refreshed; the list is passed to
            // insertPhotos, the selection is cleared and the panel refreshed.
            boolean status = AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
            List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();
            if (status && !AppCommonUtils.isNotOppoOrHonor()) {
                app.dialog5.ActionDialog dialog = new app.dialog5.ActionDialog(getActivity());
                dialog.show();
                dialog.setListener(new app.dialog5.ActionDialog.ActionListener() {
                    @Override
                    public void onEtc() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onOk() {

                        for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                            ChatFragment.this.sendImageMessage(PhotoSelection.selectedPhotos.get(i).getPath(), status);
                            for (int j = 0; j < list.size(); j++) {
                                if (PhotoSelection.selectedPhotos.get(i).getPath().equals(list.get(j).getPath())) {
                                    long time = System.currentTimeMillis();
                                    list.get(j).setTime(time);
                                }
                            }
                        }
                        PhotoSelection.selectedPhotos.clear();
                        RecentlySendPhotoUtil.insertPhotos(list);
                        ChatFragment.this.refreshRecentPhotos();
                        dialog.dismiss();
                    }
                });
            } else {

                // Without the dialog, the same steps run at once.
                for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                    sendImageMessage(PhotoSelection.selectedPhotos.get(i).getPath(), status);
                    for (int j = 0; j < list.size(); j++) {
                        if (PhotoSelection.selectedPhotos.get(i).getPath().equals(list.get(j).getPath())) {
                            long time = System.currentTimeMillis();
                            list.get(j).setTime(time);
                        }
                    }
                }
                PhotoSelection.selectedPhotos.clear();
                RecentlySendPhotoUtil.insertPhotos(list);
                refreshRecentPhotos();
            }
            break;
        case R.id.tvPhotoAlbum:
        case R.id.ivPrompt:
            // Album entry: asks for READ_MEDIA_IMAGES on Android 13 and later and for the storage
            // permissions before that. On grant it opens the EasyPhotos album with
            // PHOTO_REQUEST_CODE; a denial shows permission_denied_desc.
            CropLauncher.CropBuilder builder2 = CropLauncher.CropBuilder.of((BaseActivity) getActivity());
            if (SdkVersionChecker.INSTANCE.isTiramisuOrLater()) {
                builder2.withPermissions("android.permission.READ_MEDIA_IMAGES");
            } else {
                builder2.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

            }
            builder2.build().startFragment(new CropLauncher.FallbackCallback() {
                @Override
                public void onFailure(Throwable t) {
                    Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
                }

                @Override
                public void onSuccess() {
                    EasyPhotos.createAlbum(ChatFragment.this.getActivity(), false, false, GlideImageLoader.getInstance())
                            .setPuzzleMenu(true)
                            .start(PHOTO_REQUEST_CODE);

                }
            });
            break;
        case R.id.img_close:
            FragmentActivity activity = getActivity();
            if (activity instanceof RoomManagerCallback) {
                ((RoomManagerCallback) activity).onRefresh();
                KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
            }
            break;
        case R.id.iv_menu_album:
            // The album and face buttons toggle: a second tap on the selected one returns to plain
            // text mode.
            if (!binding.ivMenuAlbum.isSelected()) {
                initPhotoMode();
            } else {
                resetPanelStates();
            }
            break;

        case R.id.iv_open_face:
            dismissIceBreak();
            if (!binding.ivOpenFace.isSelected()) {
                showEmojiMode();
            } else {
                resetPanelStates();
            }
            break;

        case R.id.iv_menu_camera:
            // With chat features limited, the camera needs a friend integral of at least
            // FRIEND_INTEGRAL_LIMIT.
            if (AccountManager.getInstance().getSession().isChatFeatureLimited()) {
                if (friendInfo.getFriendIntegral() < FRIEND_INTEGRAL_LIMIT) {

                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), FRIEND_INTEGRAL_LIMIT));
                    break;
                }
            }
            // The crop builder receives this fragment as its callback, so the photo arrives in
            // onCropped; the PicPreviewActivity flags are set right after starting.
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
            builder.enabled = false;
            builder.mode = 1;

            if (SdkVersionChecker.INSTANCE.isTiramisuOrLater()) {
                builder.withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");

            } else {
                builder.withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

            }
            builder.maxResult = 19022;
            builder.build().startFragment(this);
            PicPreviewActivity.showFlashOption = true;
            PicPreviewActivity.isPendingResult = true;
            break;
        case R.id.iv_menu_gift:
            resetInputPanel();
            break;

        case R.id.tv_send_message:
            sendTextMessage(binding.etInputContent.getText().toString());
            break;

        case R.id.llAppeal:
            AppealImageActivity.Companion.start(getChatContext());
            break;

        case R.id.tv_in_room:
            // roomId is the value last given to showGiftTab.
            AppNavigator.joinRoom(getActivity(), roomId, 0, "");
            break;

        case R.id.tv_gif_list_close:
            dismissIceBreak();
            break;
        default:
            break;
    }
}

    /**
     * Appends the emoji at the end of the text, not at the cursor.
     */
    @Override
    public void onEmojiSelected(String content) {
        binding.etInputContent.append("" + content);
    }

    public void setUiActivity(Activity uiActivity) {
        this.uiActivity = uiActivity;
    }
    public int chatSource;
    public FriendRequestPresenter friendRequestPresenter;
    public RelationManager relationManager;

    /**
     * Failed history page: only the refresh spinner is stopped.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
    }

    // ---------------  RongCloud Render --------------------------------------------

    public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * ChatAdapter maps each item's messageItemType to a holder: 0 and unknown values to
         * ChatHistoryHolder, 1 to FlashMessageViewHolder, 2 to ChatMessageBinder. getItemViewType
         * returns only these three constants, so the null branch of onCreateViewHolder is not
         * reached.
         */
        public static final int VIEW_TYPE_DEFAULT = 1111;
        public static final int VIEW_TYPE_MESSAGE = 2222;
        public static final int VIEW_TYPE_INVITE = 3333;

        @Override
        public int getItemViewType(int position) {
            int type = ChatFragment.this.messageList.getMessages().get(position).messageItemType;
            switch (type) {
                case 0:
                    return VIEW_TYPE_DEFAULT;

                case 1:
                    return VIEW_TYPE_MESSAGE;

                case 2:
                    return VIEW_TYPE_INVITE;

                default:
                    return VIEW_TYPE_DEFAULT;
            }
        }

        @Override
        public int getItemCount() {
            return ChatFragment.this.messageList.getMessages().size();
        }

        /**
         * Passes the item and its adapter position to the holder's bind.
         */
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(ChatFragment.this.messageList.getMessages().get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_DEFAULT: {
                    return new ChatHistoryHolder(ChatSystemNotifyBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case VIEW_TYPE_MESSAGE: {
                    return new FlashMessageViewHolder(ItemChatSelfMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case VIEW_TYPE_INVITE: {
                    return new ChatMessageBinder(OtherMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                default:
                    return null;
            }
        }
    }

    /**
     * Holder for messages from the other user (messageItemType 2). bind resets the visibility of
     * each content block by messageType, fills the one that applies and registers its click
     * handlers again, because RecyclerView reuses views between rows.
     */
    public class ChatMessageBinder extends BindingViewHolder<CustomChatHistoryBean,
            OtherMessageItemBinding> {
        public final ChatFragment chatFragment = ChatFragment.this;

        public ChatMessageBinder(OtherMessageItemBinding binding) {
            super(binding);
        }

        @NonNull
        private ClickableSpan createUserSpan(ExtendContentsBean bean) {
            // Mention link: opens the user's page only for type 1 with a positive user id; other
            // mentions are coloured but do nothing when tapped.
            final int userId = bean.getUserId();
            final int type = bean.getType();
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (type == 1 && userId > 0) {
                        NewUserDetailActivity.startWithApplyType(getActivity(), userId, 0, 0);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
            return clickSpan;
        }

        /**
         * Opens the target's detail page; this holder shows only the other user's messages.
         */
        private void onAvatarClick(View view) throws Exception {
            NewUserDetailActivity.startWithApplyType(ChatFragment.this.getChatContext(), SafeNumbers.INSTANCE.toInt(ChatFragment.getTargetUserId(ChatFragment.this)), 0, 0);
        }

        /**
         * No-op handler bound to the other user's destroyed flash images.
         */
        public static void onAvatarLongClick(View view) throws Exception {
        }

        /**
         * No-op handler for the other user's flash images flagged 444.
         */
        public static void onIgnoredClick(View view) throws Exception {
        }

        /**
         * The shared popup is bound with false for the other user's message; returning false
         * reports the long press as not consumed.
         */
        public final boolean showMessageMenu(CustomChatHistoryBean data, View anchor) {
            if (ChatFragment.this.messagePopup == null) {
                ChatFragment.this.messagePopup = new ChatMessagePopup(ChatFragment.this.getChatContext(), ChatFragment.getTargetUserId(ChatFragment.this));
            }
            ChatFragment.this.messagePopup.bind(false, data, getLayoutPosition());
            ChatFragment.this.messagePopup.setClickListener(new FriendActionCallback(this));
            ChatFragment.this.messagePopup.showAboveView(binding.flAllMessage);
            return false;
        }

        /**
         * Sets the invite's buttons and label from receiveState: 500 shows already_accept; 501,
         * 503, 504 and 505 show text_rejected; 502 shows text_invitation_expired. Any other value
         * shows accept and reject when isSupport, else text_not_supported_yet_relation. Each
         * settled or unsupported state dims the relation image to 0.4.
         */
        private void updateInviteState(CustomChatHistoryBean data, boolean isSupport) {
            if (data.receiveState == 500) {
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                binding.ivRelationType.setAlpha(0.4f);


            } else if (data.receiveState == 501 ||
                    data.receiveState == 503 ||
                    data.receiveState == 504 ||
                    data.receiveState == 505) {
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                binding.ivRelationType.setAlpha(0.4f);

            } else if (data.receiveState == 502) {
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                binding.ivRelationType.setAlpha(0.4f);

            } else {
                if (isSupport) {
                    binding.tvAccept.setVisibility(View.VISIBLE);
                    binding.tvReject.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ivRelationType.setAlpha(1.0f);

                } else {
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ivRelationType.setAlpha(0.4f);
                    binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));

                }

            }


        }

        @Override
        public void bind(CustomChatHistoryBean data, int position) {
            // Safety tip: shown only for messageState 2, only for unverified accounts, and only on
            // the message the incoming-message handler marked isNewMessage.
            if (data.messageState == 2) {
                if (AccountManager.getInstance().getUserInfo().isVerified()) {
                    binding.tvSafeTip.setVisibility(View.GONE);
                } else {
                    if (data.isNewMessage) {
                        ChatFragment.this.bindReportTip(binding.tvSafeTip, data, AppCommonUtils.getString2(com.brarito.guigui.R.string.chat_rule_safe_tip));
                    } else {
                        binding.tvSafeTip.setVisibility(View.GONE);
                    }
                }

            } else {
                binding.tvSafeTip.setVisibility(View.GONE);
            }

            if (data.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(data.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }
            // The helper conversation hides the avatar and selection controls and sets no
            // long-press menu here.
            if (ChatFragment.getTargetUserId(ChatFragment.this).equals("-8")) {
                binding.ivPic.setVisibility(View.GONE);
                binding.ivPic.setPic(com.brarito.guigui.R.mipmap.ic_launcher_round);
                binding.ivPic.setOnClickListener(null);
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            } else {
                binding.flAllMessage.setOnLongClickListener((v) -> showMessageMenu(data, v));
                binding.ivPic.setVisibility(View.VISIBLE);
                // In edit mode the row shows a checkbox whose state comes from selectedMessages;
                // tapping the overlay toggles the item at its current layout position.
                if (ChatFragment.this.isEditMode) {
                    binding.ivDelSelect.setVisibility(View.VISIBLE);
                    binding.viewDel.setVisibility(View.VISIBLE);
                    boolean isSelected = ChatFragment.getSelectedMessages(ChatFragment.this).contains(data);
                    binding.ivDelSelect.setImageResource(isSelected
                            ? com.brarito.guigui.R.mipmap.ic_check_select
                            : com.brarito.guigui.R.mipmap.ic_check_normal);

                    ClickUtils.clicks(binding.viewDel, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatFragment.this.toggleMessageSelection(data, getLayoutPosition());
                        }
                    });
                } else {
                    binding.ivDelSelect.setVisibility(View.GONE);
                    binding.viewDel.setVisibility(View.GONE);
                }

                // The avatar uses the target's head picture, state, headgear and new-user flag
                // when the user is known.
                if (ChatFragment.getFriendInfo(ChatFragment.this) != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null) {
                    binding.ivPic.setPicByHeadgear(ChatFragment.getFriendInfo(ChatFragment.this).getUser().getHeadPic(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().getUserState(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().getHeadgearId(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().isNewUser());
                }
                ClickUtils.clicks(binding.ivPic, (view) -> {
                    this.onAvatarClick(view);
                });
            }
            // messageType 1 and 13 share a branch that splits by gifType; the other cases each
            // handle a single content kind.
            switch (data.messageType) {
                case 1:
                case 13:
                    switch (data.gifType) {
                        case 2:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.VISIBLE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // resolveGifPath turns the emoji id into a path; an empty result shows
                            // the placeholder image instead.
                            String mapUrl =
                                    ChatFragment.getFaceAdapter(ChatFragment.this).resolveGifPath(data.message, data.gifType, null);
                            if (TextUtils.isEmpty(mapUrl)) {
                                binding.ivMessageGif.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                            } else {
                                binding.ivMessageGif.setMovieResource(mapUrl);
                            }
                            break;
                        case 3:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.VISIBLE);
                            binding.tvMessageTopicContent.setText(data.message);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        case 4:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // gifType 4 holds an image path, as sent from the ice-break strip.
                            ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.getImageUrl(data.message));
                            break;
                        case 0:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // commandId 1 renders as normal text through setData; any other value
                            // becomes system text with clickable mentions.
                            if (data.commandId == 1) {
                                binding.tvMessageText.setVisibility(View.VISIBLE);
                                binding.tvSystemMessageText.setVisibility(View.GONE);
                                binding.tvSystemMessageText.setText("");
                                binding.tvMessageText.setData(data);
                            } else {
                                binding.tvMessageText.setVisibility(View.GONE);
                                binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                                String messageText = data.message;
                                ArrayList<ExtendContentsBean> listExtend = data.getExtendContentsBeanList();
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(messageText);
                                if (listExtend != null && !listExtend.isEmpty()) {
                                    for (ExtendContentsBean bean1 : listExtend) {
                                        String targetContent = bean1.getTargetContent();
                                        int startIndex = 0;
                                        // Every occurrence of each mention's text gets a span,
                                        // because the search resumes after the previous match:
                                        // "Ann" in "Ann met Ann" gives spans 0–3 and 8–11.
                                        int target = messageText.indexOf(targetContent, startIndex);
                                        while (target != -1) {
                                            // Text later inserted at either edge of a mention does
                                            // not join the clickable region.
                                            spannableStringBuilder.setSpan(createUserSpan(bean1), target, target + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            startIndex = target + targetContent.length();
                                            target = messageText.indexOf(targetContent, startIndex);
                                        }
                                    }
                                    binding.tvSystemMessageText.setText(spannableStringBuilder);
                                    // LinkMovementMethod is set only when mentions exist, so plain
                                    // system text is not given link handling.
                                    binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    binding.tvSystemMessageText.setText(spannableStringBuilder);
                                }
                            }
                            break;
                        default:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // Unsupported gifType: the bean's message is replaced with the
                            // no_support_message_type text before rendering.
                            data.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                            binding.tvMessageText.setData(data);
                            break;
                    }
                    break;
                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.VISIBLE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.ivMessageImg, UrlManager.getImageUrl(data.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            boolean editPermission = false;
                            // picProtection in the message_extern JSON decides whether the
                            // big-image view is protected; a missing key or empty extern leaves it
                            // false.
                            if (!TextUtils.isEmpty(data.message_extern)) {
                                JSONObject jsonObject = new JSONObject(data.message_extern);
                                if (jsonObject.has("picProtection")) {
                                    editPermission = jsonObject.optBoolean("picProtection");
                                }
                            }

                            BigImageActivity.startWithUrlProtection(ChatFragment.this.getChatContext(), binding.ivMessageImg, data.message, editPermission, data.sendUserId);
                        }
                    });
                    break;
                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.tvMessageVoiceTime.setText(data.duration + "”");
                    // Bubble width grows with duration: 70 dp plus 130 dp per 60 units of
                    // duration. A duration of 30 gives 70 + 65 = 135 dp; 60 gives 200 dp.
                    int width = (int) (DensityUtils.dpToPx(130.0F) / 60f * data.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llOtherMessageVoiceContainer.getLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(70.0F) + width;
                    binding.llOtherMessageVoiceContainer.setLayoutParams(layoutParams);
                    // Flag 333 hides the unread dot.
                    if (data.receiveState == 333) {
                        binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivOtherMessageVoiceRead.setVisibility(View.VISIBLE);
                    }

                    ClickUtils.clicks(binding.llOtherMessageVoiceContainer, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A tap shows the spinner, downloads the voice file into
                            // PathUtils.voiceDir, and plays it when the download completes.
                            binding.ivMessageSendState.setVisibility(View.VISIBLE);
                            binding.ivMessageSendState.setEnabled(false);
                            binding.ivMessageSendState.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                            DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(data.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    // taskEnd fires for every EndCause, including errors and
                                    // cancellation. Only a completed download is played; otherwise
                                    // the spinner is hidden. The guard then checks that the view and
                                    // the input helper still exist, plays the file and marks the
                                    // message read.
                                    if (cause != EndCause.COMPLETED) {
                                        binding.ivMessageSendState.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    if (binding.ivMessageSendState != null && ChatFragment.this.inputHelper != null) {
                                        binding.ivMessageSendState.setVisibility(View.INVISIBLE);
                                        binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                                        ChatFragment.this.inputHelper.loadFile(task.getFile(), binding.ivMessageVoiceState);
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        data.receiveState = 333;
                                        RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
                                    }

                                }
                            });
                        }
                    });
                    binding.ivMessageImg.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.VISIBLE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.tvNewUserGiftGet.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    // Gift card: unknown goods show only the default image. Known goods show the
                    // name with count and the total worth; worth 10 times 3 gives 30.
                    GoodsItemBean temp = GoodsManager.getInstance().getGoods(data.giftId);
                    if (temp == null) {
                        ImageUtil.loadContextObject(ChatFragment.this.getChatContext(), binding.ivReceiveGiftPic, com.brarito.guigui.R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatFragment.this.getChatContext(), binding.ivReceiveGiftPic, UrlManager.buildImageUrl(temp.getGoodsIoc(), 200));
                        String title = temp.goodsName + " " + data.giftNum;
                        binding.tvReceiveGiftTitle.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.send_ni_s), title));
                        binding.tvReceiveGiftWorth.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), temp.getGoodsWorth() * data.giftNum));
                    }
                    // The call-send button opens the gift panel through resetInputPanel.
                    ClickUtils.clicks(binding.tvCallSendGift, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatFragment.this.resetInputPanel();
                        }
                    });
                    break;
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // Without room info the card is hidden and bind returns, skipping the rest of
                    // the setup.
                    if (data.roomInfo == null) {
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadContextObject(ChatFragment.this.getChatContext(), binding.ivInviteRoomPic, UrlManager.buildImageUrl(data.roomInfo.getRoomPic(), 200));
                    binding.ivInviteRoomLock.setVisibility(data.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvInviteRoomName.setText(data.roomInfo.getRoomName());
                    if (data.roomInfo.getOwner() == null) {
                        binding.tvInviteRoomOwner.setText(com.brarito.guigui.R.string.who_room);
                    } else {
                        binding.tvInviteRoomOwner.setText(String.format(ChatFragment.this.getString(com.brarito.guigui.R.string.who_room_s), data.roomInfo.getOwner().getNickName()));
                    }

                    ClickUtils.clicks(binding.rlInviteRoom, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // When the push channel reports music disabled, a room whose
                            // getPasswordState() is 1 shows invite_already_out instead of joining.
                            if (!PushChannelManager.getInstance().getPushChannel().isMusicEnabled() && data.roomInfo.getPasswordState() == 1) {
                                Toaster.show(ChatFragment.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                return;
                            }
                            // Sets the static join source before navigating; the nickname variant
                            // is used when the friend's user is known.
                            InviteRoomState.action = InviteRoomState.RoomAction.INVITED_ROOM;
                            if (ChatFragment.getFriendInfo(ChatFragment.this) == null || ChatFragment.getFriendInfo(ChatFragment.this).getUser() == null) {
                                AppNavigator.joinRoom(ChatFragment.this.getChatContext(), data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "");
                            } else {
                                AppNavigator.joinRoomWithExtra(ChatFragment.this.getChatContext(), data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "", 2, ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName());
                            }
                        }
                    });
                    break;
                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // Deep-friend invite: the controls hide once the message has flag 333 or the
                    // friend state is 4; onPhoneError sets state 4.
                    if (data.receiveState == 333 || ChatFragment.getFriendInfo(ChatFragment.this).getFriendState() == 4) {
                        binding.llInviteDepthController.setVisibility(View.GONE);
                        binding.viewInviteDepthLine.setVisibility(View.GONE);
                    } else {
                        binding.llInviteDepthController.setVisibility(View.VISIBLE);
                        binding.viewInviteDepthLine.setVisibility(View.VISIBLE);
                        ClickUtils.clicks(binding.tvInviteDepthConfirm, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                if (ChatFragment.getFriendInfo(ChatFragment.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                } else {
                                    // Confirm starts phonePresenter.onPhoneChecked, then stores
                                    // this message in pendingMessage for the callbacks that mark
                                    // it.
                                    LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                                    ChatFragment.this.phonePresenter.onPhoneChecked(ChatFragment.getTargetUserId(ChatFragment.this));
                                    ChatFragment.setReplyMessage(ChatFragment.this, data);
                                }
                            }
                        });
                        // Cancel goes through a FriendDeleteClickListener built with this holder
                        // and the message.
                        FriendDeleteClickListener friendDeleteClickListener = new FriendDeleteClickListener(this, data);
                        ClickUtils.clicks(binding.tvInviteDepthCancel, friendDeleteClickListener);
                    }
                    break;
                case 8:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.tvNewUserGiftGet.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.tvNewUserGiftTitle.setText(ChatFragment.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                    // New-user gift card: name and count on two lines; flag 333 disables the get
                    // button and shows already_get.
                    ImageUtil.loadObject(binding.ivNewUserGiftPic, UrlManager.buildImageUrl(data.giftInfo.getGoodsIoc(), 200));
                    binding.tvNewUserGiftName.setText(data.giftInfo.getGoodsName() + "\nx" + data.giftNum);

                    if (data.receiveState == 333) {
                        binding.tvNewUserGiftGet.setEnabled(false);
                        binding.tvNewUserGiftGet.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.already_get));
                    } else {
                        binding.tvNewUserGiftGet.setEnabled(true);
                        binding.tvNewUserGiftGet.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.get_and_thanks));
                        ClickUtils.clicks(binding.tvNewUserGiftGet, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Claiming shows loading, stores the message as pending, and asks
                                // the gift presenter with the message's newUserGiftKey.
                                LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                                ChatFragment.setReplyMessage(ChatFragment.this, data);
                                ChatFragment.getGiftSender(ChatFragment.this).showGiftNotice(data.newUserGiftKey);
                            }
                        });
                    }
                    break;
                case 10:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    String message = data.message;
                    String text1 = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_browse);
                    String giftInfoName = (data.giftInfo.getGoodsName() + "x" + data.giftNum);

                    // The text is message + text_browse + gift name with count, and the spans go
                    // by offsets: the message part opens the sender's page, text_browse is white,
                    // and the gift part is red. A 4-character message, 2-character text_browse and
                    // 6-character gift part give ranges 0–4, 4–6 and 6–12.
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(message + text1 + giftInfoName);
                    spannableBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            String sendUserId = data.sendUserId;
                            NewUserDetailActivity.startWithApplyType(ChatFragment.this.getChatContext(), SafeNumbers.INSTANCE.toInt(sendUserId), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                            ds.setUnderlineText(false);
                        }
                    }, 0, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), message.length(), message.length() + text1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ff7575)), message.length() + text1.length(), message.length() + text1.length() + giftInfoName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvSystemMessageText.setText(spannableBuilder);
                    binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 12:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getContent())) {
                        binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                        // Content with both < and > is parsed as HTML. clearSpans removes the
                        // parsed spans, and each URLSpan is replaced by a ClickableSpan that hands
                        // its URL to handleDeepLink. Other content is shown as content +
                        // secondTitle, with secondTitle opening linkUrl.
                        if (data.getContent().contains("<") && data.getContent().contains(">")) {
                            Spanned spanned = Html.fromHtml(data.getContent());
                            URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                            SpannableStringBuilder spannableBuilder1 = new SpannableStringBuilder(spanned);
                            spannableBuilder1.clearSpans();

                            for (URLSpan span : urlSpans) {
                                spannableBuilder1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        AppNavigator.handleDeepLink(ChatFragment.this.getChatContext(), span.getURL());
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                        ds.setUnderlineText(true);
                                    }
                                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvSystemMessageText.setText(spannableBuilder1);
                        } else {
                            String message1 = data.getContent();
                            String text2 = data.secondTitle;
                            SpannableStringBuilder spannableBuilder2 = new SpannableStringBuilder(message1 + text2);
                            // With SPAN_INCLUSIVE_EXCLUSIVE, text typed at the start of a
                            // range inherits its span but text at the end does not.
                            spannableBuilder2.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, message1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableBuilder2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    AppNavigator.handleDeepLink(ChatFragment.this.getChatContext(), data.linkUrl);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(false);
                                }
                            }, message1.length(), message1.length() + text2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvSystemMessageText.setText(spannableBuilder2);
                            binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } else {
                        // Empty content hides the text and clears it.
                        binding.tvSystemMessageText.setVisibility(View.GONE);
                        binding.tvSystemMessageText.setText("");
                    }
                    break;
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.VISIBLE);
                    // Flash image from the other user. 444 shows the destroyed icon and tips with
                    // a no-op tap, and 333 shows text_destroyed. Otherwise a tap views it, unless
                    // FlashBanManager reports status 2, in which case FlashBanDialog opens.
                    if (data.receiveState == 444) {
                        binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        binding.tvOtherMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvOtherMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, (view) -> {
                            onIgnoredClick(view);
                        });
                    } else {
                        binding.tvOtherMessageFlashTips.setVisibility(View.GONE);
                        binding.tvOtherMessageFlash.setVisibility(View.VISIBLE);
                        if (data.receiveState == 333) {
                            binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                            binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, (view) -> {
                                onAvatarLongClick(view);
                            });
                            LogUtils2.logDebug("ChatActivity", "send_user_id =====" + data.sendUserId + "message_id =====" + data.rongCloudMessageId + "message ===" + data.message);
                        } else {
                            binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_check);
                            binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (FlashBanManager.getInstance().getBanDetails() == null || FlashBanManager.getInstance().getBanDetails().getStatus() != 2) {
                                        // Viewing marks the message 333 locally and in storage
                                        // before launching, and records the row so the 102 branch
                                        // of onActivityResult can redraw it.
                                        ChatFragment.this.clickedPosition = getLayoutPosition();
                                        data.receiveState = 333;
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
                                        LogUtils2.logDebug("ChatActivity", "send_user_id =====" + data.sendUserId + "message_id =====" + data.rongCloudMessageId + "message ===" + data.message);
                                        if (ChatFragment.this.getActivity() != null) {

                                            ViewFlashActivity.launchMessageView(ChatFragment.this.getActivity(), binding.ivMessageImg, data.message, SafeNumbers.INSTANCE.toInt(data.sendUserId), data.rongCloudMessageId, 102, true);
                                            ChatFragment.this.chatAdapter.notifyItemChanged(getLayoutPosition());

                                        }
                                    } else {
                                        new FlashBanDialog(ChatFragment.this.getChatContext()).show();
                                    }

                                }
                            });
                        }
                    }
                    break;
                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.VISIBLE);

                    // Each known contractType picks its background at full opacity. An unknown
                    // type falls back to the cp background, dimmed, and updateInviteState(false)
                    // shows it as unsupported.
                    switch (data.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                            updateInviteState(data, false);
                            break;
                    }

                    // Accept and reject call cpPresenter with the invite's userId and drawKey,
                    // then store the message as pending so the result can mark it.
                    ClickUtils.clicks(binding.tvAccept, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                            RelationManager relationManager = ChatFragment.this.cpPresenter;
                            relationManager.acceptInvite(data.userId, data.drawKey);
                            ChatFragment.setReplyMessage(ChatFragment.this, data);
                        }
                    });
                    ClickUtils.clicks(binding.tvReject, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                            RelationManager relationManager = ChatFragment.this.cpPresenter;
                            relationManager.rejectInvite(data.userId, data.drawKey);
                            ChatFragment.setReplyMessage(ChatFragment.this, data);
                        }
                    });
                    break;
                case 18:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    if (data.finishedSubAchiInfo != null) {
                        // Achievement line: the main and sub entries are looked up in
                        // AchievementManager; if either is missing, the text is hidden and bind
                        // returns.
                        AchievementInfoBeanList achievement = AchievementManager.INSTANCE.findAchievementById(data.finishedSubAchiInfo.getMainAchiId());
                        if (achievement == null) {
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            return;
                        }

                        SubAchievementInfoList subAchievement = AchievementManager.INSTANCE.findSubAchievement(data.finishedSubAchiInfo.getMainAchiId(), data.finishedSubAchiInfo.getSubAchiId());
                        if (subAchievement == null) {
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            return;
                        }

                        binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                        // With rewards listed, a displayable reward adds
                        // text_bonus_added_to_backpack to the unlock text; without one,
                        // text_unlock_achievements_1 is used.
                        if (subAchievement.getAchievementRewardInfoBeanList() != null && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            AchievementRewardInfoBeanList rewardInfoBeanList = AchievementManager.INSTANCE.findFirstDisplayableReward(subAchievement);
                            if (rewardInfoBeanList != null) {
                                GoodsManager.getInstance().getGoodsCached(rewardInfoBeanList.getGoodsType(), rewardInfoBeanList.getGoodsId());
                                sb.append(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements), achievement.getName(), subAchievement.getLevel()) + AppCommonUtils.getString2(com.brarito.guigui.R.string.text_bonus_added_to_backpack));
                                binding.tvSystemMessageText.setText(sb);
                            } else {
                                SpannableStringBuilder sb2 = new SpannableStringBuilder();
                                sb2.append(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements_1), achievement.getName(), subAchievement.getLevel()));
                                binding.tvSystemMessageText.setText(sb2);
                            }
                        }
                    }
                    break;
                case 21:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);

                    // Ring-token card: icon, name (text_Unknown_item when empty), a title from
                    // ContractUtils by goods type, and the worth.
                    ChatUseRingTokenBean chatUseRingTokenBean = data.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    String goodName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(com.brarito.guigui.R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString goodsTitle = ContractUtils.INSTANCE.getUseRingTokenText(goodName, chatUseRingTokenBean.getGoodsType());
                    binding.tvRingTokenTitle.setText(goodsTitle);
                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;
                default:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    // Unknown messageType: the bean's text is replaced with the unsupported-type
                    // notice.
                    data.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                    binding.tvMessageText.setData(data);
                    break;
            }

        }
    }

    // 接收已读消息回执
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReceiptEvent evt) {
        // Applies a receipt's receive state to every item with the event's message id and redraws
        // each one.
        List<CustomChatHistoryBean> beans = messageList.getMessages();
        int index = 0;
        for (index = 0; index < beans.size(); index++) {
            CustomChatHistoryBean temp = beans.get(index);
            if (temp.rongCloudMessageId == evt.messageId) {
                beans.get(index).receiveState = evt.receiveState.getFlag();
                chatAdapter.notifyItemChanged(index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean data) {
        // Only messages whose sender is the current target are handled here.
        if (!data.sendUserId.equals(friendUserId)) {
            return;
        }

        // Only the first safety-flagged message seen by this fragment gets isNewMessage, which
        // decides whether its holder shows the safety tip.
        if (!isRefreshing && data.messageState == 2) {
            data.isNewMessage = true;
            isRefreshing = true;
        }

        messageList.addMessage(data);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        // After the message is shown, the non-friend tip may be added and unread status is
        // cleared. Unless visiting stealthily, a read receipt follows for the later of its receive
        // and send times plus 10 000 ms.
        sendUnFriendTips();
        RongYunManager.getInstance().clearUnreadStatus(friendUserId, null);
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            return;
        }
        long timestamp = Math.max(data.receiveTime, data.sendTime) + 10000;
        RongYunManager.getInstance().sendReadReceipt(data.sendUserId, timestamp);
    }

    /**
     * Adds the local text_un_friend_receive_tips line for a non-friend target when the user's
     * unFriendChatSwitch is on and messageList allows it; for a friend or a switched-off setting
     * it returns at once.
     */
    public void sendUnFriendTips() {
        // 未开启免打扰，不需要提醒
        if (FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(friendUserId))
                || !UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            return;
        }

        if (!messageList.isChatAllowed()) {
            return;
        }
        // 本地插入 这条消息只有自己能看到
        CustomChatHistoryBean tipsMessage = CustomChatHistoryBean.createSystemRefuseMessage(getString(R.string.text_un_friend_receive_tips));
        RongYunManager.getInstance().insertOutgoingMessageNow(friendUserId, Message.SentStatus.SENT, tipsMessage.toSystemMessage(), null);
        messageList.addMessage(tipsMessage);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        if (binding != null) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    // ----------- 通知消息处理 ---------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdCarrier evt) {
        // The id check has an empty body; Integer.valueOf still needs a numeric friendUserId.
        if (evt.userId == Integer.valueOf(friendUserId)) {

        }
    }

    /**
     * Any EmptyEventE leaves the chat through backToHome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE evt) {
        backToHome();
    }

    /**
     * The other side read the conversation. Scanning from the newest item back, non-failed items
     * become READ until an already READ one stops the scan: READ, SENT, FAILED, SENT ends with two
     * items changed and the FAILED one left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationEvent evt) {
        if (!evt.targetId.equals(friendUserId)) {  // 不是与当前用户的
            return;
        }

        int i = messageList.getMessages().size();
        i--;
        int size = 0;
        for (; i >= 0; i--) {
            if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            }

            if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.FAILED) {
                continue;
            }

            size++;
            messageList.getMessages().get(i).messageSendStatus = Message.SentStatus.READ;
        }
        if (size > 0) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-zero value is kept as roomId and shows the in-room entry; 0 hides it.
     */
    @Override
    public void showGiftTab(int data) {
        if (data == 0) {
            binding.tvInRoom.setVisibility(View.GONE);
        } else {
            roomId = data;
            binding.tvInRoom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the event's item and notifies a removal at the event's position, which has to match
     * the item's place in messageList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatPositionEvent evt) {
        int position = evt.position;
        messageList.removeMessage(evt.data);
        chatAdapter.notifyItemRemoved(position);
    }

    /**
     * Appends the event's item and scrolls to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatItemEvent evt) {
        hasMoreMessages = true;
        messageList.addMessage(evt.chatItem);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * Once storage records the receive flag, the item at the event's position is replaced by a
     * self_withdraw_message system line; a failure shows an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryPositionEvent evt) {
        hasMoreMessages = true;
        RongYunManager.getInstance().setMessageReceiveState(evt.data.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                ChatFragment.this.messageList.updateMessage(evt.position, bean);
                ChatFragment.this.chatAdapter.notifyItemChanged(evt.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toaster.show(R.string.text_room_op_error);
                Toaster.show(R.string.text_room_op_error);
            }

        });


    }

    /**
     * Replaces the item carrying the event's message id with the event's data; -5 marks not found,
     * and with duplicate ids the last match wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryEvent evt) {
        hasMoreMessages = true;
        int position = -5;

        for (int index = 0; index < messageList.getMessages().size(); index++) {
            CustomChatHistoryBean bean = messageList.getMessages().get(index);
            if (bean.rongCloudMessageId == evt.data.rongCloudMessageId) {
                position = index;
            }
        }
        if (position == -5) {
            return;
        }
        messageList.updateMessage(position, evt.data);
        chatAdapter.notifyItemChanged(position);
    }

    /**
     * Updates the remark and the title only when both the title view and friendInfo exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent evt) {
        if (binding.toolBarTitle == null) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        friendInfo.setRemarks(evt.remarks);
        refreshUserName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventL0 evt) {
        if (binding.toolBarTitle == null) {
            return;
        }
        refreshUserName();
    }

    /**
     * Flags the newest item with this id as 444, which the holders render with the destroyed or
     * rule placeholder image, and stops at the first match from the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageIdEvent evt) {
        int messageId = evt.messageId;
        int i = messageList.getMessages().size();
        i--;
        for (; i >= 0; i--) {
            if (messageList.getMessages().get(i).rongCloudMessageId == messageId) {
                messageList.getMessages().get(i).receiveState = 444;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Syncs the photos-panel flash checkbox; its listener then writes the preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashStatusEvent evt) {
        binding.historicalPhotos.cbFlash.setChecked(evt.flashStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHeightEvent evt) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent evt) {
    }

    /**
     * Clears and reloads the gift panel's tabs when the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuEvent evt) {
        if (binding != null) {
            binding.giftPanel.clearTabs();
            binding.giftPanel.reload();

        }
    }

    /**
     * Type "260" stores the new unFriendChatSwitch and rebinds all rows, so the case 20 tip loses
     * or gains its link; the explanation dialog is shown for any type.
     */
    @Override
    public void showSwitchResult(String type, boolean open) {
        LoadingDialog.dismissAll();
        User.SettingInfo settingInfo = UserSession.getInstance().getUser().getSetting();
        switch (type) {
            case "260":
                settingInfo.unFriendChatSwitch = open;
                chatAdapter.notifyDataSetChanged();
                break;
        }

        SingleButtonDialog textTipsDialog = new SingleButtonDialog(getChatContext());
        textTipsDialog.setMessageText(AppCommonUtils.highlightKeyword(getResources().getColor(R.color.c_agree_light),
                getString(R.string.text_close_no_friend_content), getString(R.string.text_close_no_friend_content_key)));
        textTipsDialog.setExtraTextRes(R.string.text_close_no_friend_tips);
        textTipsDialog.show();
    }

    /**
     * Goods order succeeded; goods type 113 also updates OutfitManager and the package with the
     * returned count.
     */
    @Override
    public void showGoodsNum(GoodsNumInfoBean data) {
        LoadingDialog.dismissAll();
        switch (data.getGoodsType()) {
            case 113:
                OutfitManager.getInstance().putGoodsNum(data.getGoodsId(), data.getGoodsNum());
                PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
                break;
        }
        String showMsg = AppCommonUtils.getString2(R.string.text_relation_apply_success);
        Toaster.show(showMsg);
    }


    public void onRequestFailed(int errorCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errorCode);
        pendingMessage = null;
    }

    /**
     * 60011 shows new_yonghu_gift_already_timeout; other codes show the generic error. The pending
     * message is dropped either way.
     */
    @Override
    public void setTabIndex(int errorCode) {
        LoadingDialog.dismissAll();
        if (errorCode != 60011) {
            AppCommonUtils.showRequestErrorToast(errorCode);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        pendingMessage = null;
    }

    /**
     * Sets friendState 4, which hides the deep-friend buttons, and broadcasts a UserIdEvent. It
     * then marks the pending message with 0x14d, which is 333, and sends
     * agree_add_depth_friend_desc.
     */
    @Override
    public void onPhoneError(String userId) {
        LoadingDialog.dismissAll();
        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new UserIdEvent(Integer.valueOf(userId)));
        // 更新消息状态
        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0x14d);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        pendingMessage = null;
    }

    /**
     * 20020 adds the FAILED block line; 60003 offers recharge for type 1 and otherwise shows the
     * package limit.
     */
    @Override
    public void updateCount(int errorCode, int type) {
        switch (errorCode) {
            case 20020: {
                addFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_to_you_1));
                break;
            }

            case 60003: {
                if (type == 1) {
                    AppCommonUtils.showRechargeDialogVerified(getChatContext());

                } else {
                    Toaster.show(com.brarito.guigui.R.string.text_package_limit);
                }

                break;
            }

            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
        }
    }


    public CustomChatHistoryBean replyMessage;

    /**
     * Holder for the user's own messages (messageItemType 1): long-press menu, own avatar,
     * selection controls and send-state indicator, then the content by messageType.
     */
    public class FlashMessageViewHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {
        public FlashMessageViewHolder(ItemChatSelfMessageBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Failed messages cannot be opened. Others are marked 333 and shown through
         * ViewFlashActivity with request code 102, and clickedPosition records the row.
         */
        private void openFlashMessage(CustomChatHistoryBean data, View view) throws Exception {
            if (data.messageSendStatus == Message.SentStatus.FAILED) {
                return;
            }
            ChatFragment.this.clickedPosition = getLayoutPosition();
            data.receiveState = 333;
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
            LogUtils2.logInfo("sendUserId =====", data.sendUserId);
            if (ChatFragment.this.getActivity() != null) {
                ViewFlashActivity.launchSimpleView(ChatFragment.this.getActivity(), binding.ivMessageImg, data.message, 102, false);
                ChatFragment.this.chatAdapter.notifyItemChanged(getAdapterPosition());
            }

        }

        /**
         * No-op handlers bound to own flash images that are flagged 444 or 333.
         */
        private static void ignoreClick(View view) throws Exception {
        }

        private static void ignoreContainerClick(View view) throws Exception {
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
//            处理显示
            binding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                // Binds the shared popup with true for own messages; its action turns on edit
                // mode.
                @Override
                public boolean onLongClick(View view) {
                    if (ChatFragment.this.messagePopup == null) {
                        ChatFragment.this.messagePopup = new ChatMessagePopup(ChatFragment.this.getChatContext(), getTargetUserId(ChatFragment.this));
                    }
                    ChatFragment.this.messagePopup.bind(true, item, getLayoutPosition());
                    ChatFragment.this.messagePopup.setClickListener(new ChatMessagePopup.ActionListener() {
                        @Override
                        public void onPopupAction() {
                            callRefreshState(ChatFragment.this);
                        }
                    });
                    ChatFragment.this.messagePopup.showAboveView(binding.flAllMessage);
                    return false;
                }
            });

            if (item.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }

            User user = UserSession.getInstance().getUser();
            // The own avatar comes from the session user, not from friendInfo.
            binding.ivPic.setPicByHeadgear(user.getHeadPic(), user.userState, user.headgearId, user.newUser);

//            多选状态下显示选择框
            if (ChatFragment.this.isEditMode) {
                binding.ivDelSelect.setVisibility(View.VISIBLE);
                binding.viewDel.setVisibility(View.VISIBLE);
                boolean hasSelect = getSelectedMessages(ChatFragment.this).contains(item);
                binding.ivDelSelect.setImageResource(hasSelect ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
                ClickUtils.clicks(binding.viewDel, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        ChatFragment.this.toggleMessageSelection(item, getLayoutPosition());
                    }
                });
            } else {
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            }

//            已读未读状态处理
            Message.SentStatus messageStatus = item.messageSendStatus;
            // SENDING spins the indicator; FAILED shows the resend button and red send_failed
            // text; READ shows already_read; any other status shows already_send.
            if (messageStatus == Message.SentStatus.SENDING) {
                binding.tvMessageReadState.setVisibility(View.INVISIBLE);
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(false);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation rotate = AnimationUtils.loadAnimation(ChatFragment.this.getChatContext(), R.anim.anim_rotate_500);
                binding.ivMessageSendState.startAnimation(rotate);
            } else if (messageStatus == Message.SentStatus.FAILED) {
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(true);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_re_send);
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
                binding.tvMessageReadState.setText(AppCommonUtils.getString2(R.string.send_failed));

//                重新发送
                ClickUtils.clicks(binding.ivMessageSendState, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Resend flips the bean to SENDING and calls the presenter with isReSend
                        // true, so showChatHistory also writes SENT to storage.
                        item.messageSendStatus = Message.SentStatus.SENDING;
                        binding.ivMessageSendState.setVisibility(View.VISIBLE);
                        binding.ivMessageSendState.setEnabled(false);
                        binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation rotate = AnimationUtils.loadAnimation(ChatFragment.this.getChatContext(), R.anim.anim_rotate_500);
                        binding.ivMessageSendState.startAnimation(rotate);
                        ChatFragment.this.messagePresenter.onChatHistoryLoaded(getTargetUserId(ChatFragment.this), item, true, 0);
                    }
                });

            } else if (messageStatus == Message.SentStatus.READ) {
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setText(getString(R.string.already_read));
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_666666));
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.INVISIBLE);
            } else {
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setText(getString(R.string.already_send));
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.INVISIBLE);
            }

            int messageType = item.messageType;
            switch (messageType) {
                case 1:
                    switch (item.gifType) {
                        case 2:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.VISIBLE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            String gifName = getFaceAdapter(ChatFragment.this).resolveGifPath(item.message, item.gifType, null);

                            if (TextUtils.isEmpty(gifName)) {
                                binding.ivMessageGif.setResourceId(R.mipmap.icon_occupation_map);
                            } else {
                                binding.ivMessageGif.setMovieResource(gifName);
                            }
                            binding.flAllMessage.setOnClickListener(null);
                            break;
                        case 3:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.VISIBLE);
                            binding.tvMessageTopicContent.setText(item.message);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        case 4:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                            binding.clRingToken.setVisibility(View.GONE);
                            ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.getImageUrl(item.message));
                            binding.flAllMessage.setOnClickListener(null);
                            break;
                        case 0:
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            // gifType 0 is plain text rendered through setData.
                            binding.tvMessageText.setData(item);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        default:
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            item.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                            binding.tvMessageText.setData(item);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 21:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);
                    ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString spanStr = ContractUtils.INSTANCE.getUseRingTokenText(goodsName, chatUseRingTokenBean.getGoodsType());
                    binding.tvRingTokenTitle.setText(spanStr);
                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;
                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // An image flagged 444 shows ic_pic_rule_default and cannot be opened.
                    if (item.receiveState == 444) {
                        binding.ivMessageImg.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.flAllMessage.setOnClickListener(null);
                    } else {
                        ImageUtil.loadDefault(binding.ivMessageImg, UrlManager.getImageUrl(item.message), R.mipmap.ic_default_send_pic);
                        ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                String messageExtern = item.message_extern;
                                boolean protection = false;
                                if (!TextUtils.isEmpty(messageExtern)) {
                                    JSONObject json = new JSONObject(messageExtern);
                                    if (json.has("picProtection")) {
                                        protection = json.optBoolean("picProtection");
                                    }
                                }
                                BigImageActivity.startWithUrlProtection(ChatFragment.this.getChatContext(), binding.ivMessageImg, item.message, protection, item.sendUserId);
                            }
                        });
                    }

                    break;
                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.VISIBLE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.tvMessageVoiceTime.setText(item.duration + "”");
                    // Same width rule as the other user's voice bubble: 70 dp plus 130 dp per 60
                    // units of duration.
                    int dp15 = (int) (DensityUtils.dpToPx(130.0F) / 60.0F * item.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llMessageVoice.getLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(70.0F) + dp15;
                    binding.llMessageVoice.setLayoutParams(layoutParams);
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A local recording plays straight from its path; otherwise the file
                            // is downloaded first and played only when the download completes.
                            if (item.isFile) {
                                ChatFragment.this.inputHelper.loadFile(new File(item.message), binding.ivMessageVoiceState);
                            } else {
                                DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(item.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        if (binding.ivMessageVoiceState == null || ChatFragment.this.inputHelper == null) {
                                            return;
                                        }
                                        // Only a completed download is played.
                                        if (cause != EndCause.COMPLETED) {
                                            return;
                                        }
                                        ChatFragment.this.inputHelper.loadFile(task.getFile(), binding.ivMessageVoiceState);
                                    }
                                });
                            }
                        }
                    });
                    break;
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    GoodsItemBean goods = GoodsManager.getInstance().getGoods(item.giftId);
                    if (goods == null) {
                        ImageUtil.loadContextObject(ChatFragment.this.getChatContext(), binding.ivSendGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatFragment.this.getChatContext(), binding.ivSendGiftPic, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
                        String goodsStr = goods.goodsName + " " + item.giftNum;
                        binding.tvSendGiftTitle.setText(String.format(AppCommonUtils.getString2(R.string.send_ta_s), goodsStr));
                        binding.tvSendGiftWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), goods.getGoodsWorth() * item.giftNum));
                    }
                    break;
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    RoomInfo roomInfo = item.roomInfo;
                    if (roomInfo==null){
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadObject(binding.ivInviteRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                    binding.ivInviteRoomLock.setVisibility(item.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvInviteRoomName.setText(item.roomInfo.getRoomName());
                    if (item.roomInfo.getOwner() == null) {
                        binding.tvInviteRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), item.roomInfo.getOwner().getNickName()));
                    }
                    // Unlike the other user's invite card, this one always joins with the plain
                    // joinRoom call.
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (!PushChannelManager.getInstance().getPushChannel().isMusicEnabled() && item.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }

                            InviteRoomState.action = InviteRoomState.RoomAction.INVITED_ROOM;
                            AppNavigator.joinRoom(ChatFragment.this.getChatContext(), item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                        }
                    });
                    break;
                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.VISIBLE);
                    // Own flash image: 444 and 333 get no-op taps; otherwise a tap calls
                    // openFlashMessage.
                    if (item.receiveState == 444) {
                        binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, view -> ignoreClick(view));
                    } else {
                        binding.tvMessageFlashTips.setVisibility(View.GONE);
                        binding.tvMessageFlash.setVisibility(View.VISIBLE);
                        if (item.receiveState == 333) {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, view -> ignoreContainerClick(view));
                        } else {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_check);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, view -> openFlashMessage(item, view));
                        }
                    }
                    break;
                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.VISIBLE);
                    binding.clRingToken.setVisibility(View.GONE);

                    switch (item.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                    }

                    // receiveState 501, 503, 504 and 505 show text_rejected, 500 shows
                    // already_accept, and 502 shows the expired text. Otherwise the sender of the
                    // invite sees text_wait_for_acceptance and the other side sees the two
                    // buttons.
                    switch (item.receiveState) {
                        case 501:     //拒绝
                        case 503:
                        case 504:
                        case 505:
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                            break;
                        case 500:          //通过
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                            break;
                        case 502:
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                            break;
                        default:
//                            默认状态
                            if (item.userId == UserSession.getInstance().getUser().userId) {
                                binding.tvAccept.setVisibility(View.GONE);
                                binding.tvReject.setVisibility(View.GONE);
                                binding.tvStatus.setVisibility(View.VISIBLE);
                                binding.ivRelationType.setAlpha(1f);
                                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_wait_for_acceptance));
                            } else {
                                binding.tvAccept.setVisibility(View.VISIBLE);
                                binding.tvReject.setVisibility(View.VISIBLE);
                                binding.tvStatus.setVisibility(View.GONE);
                                binding.ivRelationType.setAlpha(1f);
                            }
                            break;
                    }
                    break;
                default:
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    item.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                    binding.tvMessageText.setData(item);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;
            }
         }
    }
    public static final String DATA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE_PICK_IMAGE = 101;
    public int unreadCount;
    public List<FriendIceItemBean> friendIceItems;
    public boolean refreshPending;
    public ContractPresenter contractPresenter;
    public int userId;
    public int scrollOffset;
    /**
     * The ChatVoiceHelper from initViews; the holders play voice files through it and skip
     * playback when it is null.
     */
    public ChatVoiceHelper inputHelper;
    public boolean loadingHistory;
    public boolean noMoreHistory;
    public GiftContract.GiftPanelCallback giftPresenter;
    public RoomPresenter roomPresenter;
    public boolean firstLoad = true;
    public boolean keyboardShown = false;
    public String targetUserId = "";
    public boolean multiSelectMode = false;

    /**
     * Holder for system rows (messageItemType 0 and unknown types): plain notices, mail, safety
     * tips, link cards, non-friend tips and image appeals, each hiding the other blocks.
     */
    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatSystemNotifyBinding> {
        public ChatHistoryHolder(ChatSystemNotifyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            switch (item.messageType) {
                // Unlisted types show the message text as a plain notice without a time.
                default:
                    // 系统提示
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(item.message);
                    break;
                // Mail: tapping the image opens MailDialog with the background, titles,
                // description and URL from the message.
                case 11:
                    // 系统邮件
                    binding.ivMailImg.setVisibility(View.VISIBLE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivMailImg, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    ClickUtils.clicks(binding.ivMailImg, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            MailDialog mailDialog = new MailDialog(ChatFragment.this.getChatContext());
                            mailDialog.bind(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                // Safety tips: a nested list whose adapter styles each tip through bindReportTip
                // with this message; a new layout manager and adapter are set on every bind.
                case 14:
                    // 安全提示
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.VISIBLE);
                    binding.recyclerViewSafeTip.setLayoutManager(new LinearLayoutManager(ChatFragment.this.getChatContext(), RecyclerView.VERTICAL, false));
                    binding.recyclerViewSafeTip.setAdapter(new SafeMessageAdapter(item.safeMessageList, new SafeMessageAdapter.OnMessageClickListener() {
                        /**
                         * Item绑定
                         *
                         * @param tvSafeTip    textView
                         * @param safetyTipStr 标准文案
                         */
                        @Override
                        public void onTipBind(TextView tvSafeTip, String safetyTipStr) {
                            ChatFragment.this.bindReportTip(tvSafeTip, item, safetyTipStr);
                        }
                    }));

                    break;
                // Link card: image, title and deep link; an empty title hides the title and the
                // divider.
                case 9:
                    // 跳转链接
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.VISIBLE);
                    ImageUtil.loadUrl(binding.ivStationMessage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvStationMessage.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }
                    ClickUtils.clicks(binding.llStationMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // 跳转链接
                            AppNavigator.handleDeepLink(ChatFragment.this.getChatContext(), item.linkUrl);
                        }
                    });
                    if (TextUtils.isEmpty(binding.tvStationMessage.getText().toString())) {
                        binding.tvStationMessage.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                    } else {
                        binding.tvStationMessage.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                    break;
                // A message equal to "20082" picks the send-tip text, and anything else picks the
                // stranger-protection text. The key suffix becomes a link only while the target is
                // neither a friend nor recently applied to, and the link opens ApplyFriendDialog.
                case 19:
                    // 非好友状态
                    SpannableString startUnFriendlySpan;
                    if (item.message.equals(String.valueOf(20082))) {
                        startUnFriendlySpan = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        String tipsKey = getString(R.string.text_un_friend_send_tips_key);
                        if (!FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this))) && !FriendManager.getInstance().isRecentlyApplied(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this)))) {
                            // The link covers the last tipsKey.length() characters: a 20-character
                            // tip with a 4-character key gets it on characters 16 to 20.
                            startUnFriendlySpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (getFriendInfo(ChatFragment.this) != null && getFriendInfo(ChatFragment.this).getUser() != null) {
                                        // 请求好友
                                        ChatFragment.this.applyFriendDialog = new ApplyFriendDialog(ChatFragment.this.getChatContext());
                                        ChatFragment.this.applyFriendDialog.setApplyHint(getFriendInfo(ChatFragment.this).getUser().getNickName());
                                        ChatFragment.this.applyFriendDialog.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
                                            @Override
                                            public void onSubmit(String reason) {
                                                // 提交申请
                                                submitReport(reason);
                                            }

                                            private void submitReport(String reason) {
                                                LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                                                // Submits through fileListener with 2 and the
                                                // reason; showReportDone closes the dialog stored in
                                                // applyFriendDialog.
                                                ChatFragment.this.fileListener.onReportSubmitted(getFriendInfo(ChatFragment.this).getUser().getUserId(), 2, reason);
                                            }
                                        });
                                        ChatFragment.this.applyFriendDialog.show();
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                    ds.setUnderlineText(false);
                                }
                            }, startUnFriendlySpan.length() - tipsKey.length(), startUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                            binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            // Without a link, the movement method is removed so taps get no link
                            // handling.
                            binding.tvSystemNotify.setMovementMethod(null);
                        }
                    } else {
                        startUnFriendlySpan = new SpannableString(getString(R.string.stranger_protection));
                        String tipsKey = getString(R.string.stranger_protection_key);
                        if (!FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this))) && !FriendManager.getInstance().isRecentlyApplied(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this)))) {
                            startUnFriendlySpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (getFriendInfo(ChatFragment.this) != null && getFriendInfo(ChatFragment.this).getUser() != null) {
                                        ChatFragment.this.applyFriendDialog = new ApplyFriendDialog(ChatFragment.this.getChatContext());
                                        ChatFragment.this.applyFriendDialog.setApplyHint(getFriendInfo(ChatFragment.this).getUser().getNickName());
                                        ChatFragment.this.applyFriendDialog.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
                                            /**
                                             * 提交好友申请
                                             * @param reason 申请理由
                                             */
                                            @Override
                                            public void onSubmit(String reason) {
                                                submitReport(reason);
                                            }

                                            private void submitReport(String reason) {
                                                LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                                                ChatFragment.this.fileListener.onReportSubmitted(getFriendInfo(ChatFragment.this).getUser().getUserId(), 2, reason);
                                            }
                                        });
                                        ChatFragment.this.applyFriendDialog.show();
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                    ds.setUnderlineText(false);
                                }
                            }, startUnFriendlySpan.length() - tipsKey.length(), startUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                            binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            binding.tvSystemNotify.setMovementMethod(null);
                        }
                    }
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(startUnFriendlySpan);
                    break;
                // The key suffix is a link only while unFriendChatSwitch is on; tapping it
                // requests switch "260" off, and showSwitchResult applies the result.
                case 20:
                    // 非好友聊天开关提示
                    SpannableString openUnFriendlySpan = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String tipsKey = getString(R.string.text_un_friend_receive_tips_key);
                        openUnFriendlySpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                LoadingDialog.showLoading(ChatFragment.this.getChatContext());
                                ChatFragment.this.stickerPanel.requestSwitch("260", false);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, openUnFriendlySpan.length() - tipsKey.length(), openUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(openUnFriendlySpan);
                    binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                    binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                // Appeal row: the text, the appeal picture and an optional time.
                case 17:
                    // 申诉图片
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.VISIBLE);
                    binding.tvAppealContent.setText(item.message);
                    ImageUtil.loadDefault(binding.ivPicAppeal, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}

package com.brarito.guigui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import analytics.event.GiftSoundPlayer;
import app.binding.PrivateChatBinding;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.dialog.ApplyFriendDialog;
import app.im.RongYunManager;
import app.manager2.GiftPanelManager;
import app.photoselect.PhotoSelection;
import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.push2.PushChannelManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.LogUtils2;
import app.util.MediaFileUtils;
import callback.ResultCallback;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.hjq.toast.Toaster;
import dialog.LoadingDialog;
import app.thread.SafeHandler;
import popup.RecentPhotosPopup;
import userCenter.relation.RelationHelper;
import adapter.RecentPhotoAdapter;
import helper.UserInfoHelper;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import androidx.annotation.Nullable;
import account.AccountManager;
import app.api.LantaRenApi;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import dialog.ActionDialog;
import app.presenter3.StringRequestPresenter;
import app.image.ImageLoader;
import io.rong.imlib.RongIMClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.manager2.ContractManager2;
import app.manager2.FriendListManager;
import app.manager2.PackageManager2;
import app.presenter.ChatHistoryPresenter;
import app.presenter.GiftPresenter;
import teenmode.TeenModeManager;
import app.presenter5.SettingPresenter;
import app.util.PanelSwitchHelper;
import app.util.SafeNumbers;
import resource.WalletManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import app.dialog2.ContractRelationDialog;
import app.util.KeyboardUtils;
import app.util.PagHelper;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.dialog5.ClearPhotosDialog;
import app.event4.UserInfoEvent;
import io.rong.imlib.model.Conversation;
import app.presenter3.FriendRequestPresenter;
import app.presenter.UserDetailPresenter;
import android.widget.ImageView;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.google.android.material.tabs.TabLayout;
import app.session.UserSession;
import chatevent.ChatHistoryClearedEvent;
import chatevent.ChatPageClosedEvent;
import app.chatcore.ChatVoiceHelper;
import adapter.FacePagerAdapter;
import app.contract4.EmojContract;
import app.manager2.ConversationListManager;
import app.im.RongYunManager;
import app.event3.MessageReceiptEvent;
import app.manager2.BlockListManager;
import app.manager2.FaceResourceManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.manager2.UserRelationManager;
import app.net.ApiSubscriber;
import app.manager.ContractGoodsManager;
import app.manager.ContractUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.audio.AudioPlayerManager;
import app.util.ImageUtil;
import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import analytics.event.InviteRoomState;
import app.event4.ChatHistoryEvent;
import app.event4.ChatHistoryPositionEvent;
import app.event4.ChatItemEvent;
import app.event4.ChatPositionEvent;
import app.event4.ConversationEvent;
import app.event4.FlashStatusEvent;
import app.event4.MessageIdEvent;
import app.event4.UserIdEvent;
import app.binding.ChatSystemNotifyBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import dialog.SingleButtonDialog;
import event.ChatCloseEvent;
import event.FriendNameChangedEvent;
import app.event3.UserRemarksEvent;
import io.reactivex.functions.Consumer;
import app.holder.BindingViewHolder;
import app.image.GlideImageLoader;
import app.model.UserIdCarrier;
import app.network2.UrlManager;
import com.huantansheng.easyphotos.EasyPhotos;
import app.util.AppNavigator;
import app.util.SdkVersionChecker;
import app.lantaren.event.RoomMenuEvent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import androidx.annotation.NonNull;
import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import app.achievement.ui2.AchievementManager;
import app.dialog5.FlashBanDialog;
import goods.GoodsTextUtils;
import helper.DownloadPresenter;
import app.manager2.FlashBanManager;
import org.json.JSONObject;
import popup.ChatMessagePopup;
import app.util.DownloadUtil;
import app.util.PathUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import app.manager2.GoodsManager;
import media.RoomInfoManager;
import android.graphics.Color;
import app.chatkit.SafeMessageAdapter;
import app.dialog5.MailDialog;
import app.manager2.FriendManager;

/**
 * The activity is the view for every presenter it builds, the ResultCallback that receives history
 * pages, and the Consumer<View> given to ClickUtils. Because of that last role, accept(View) is
 * the single dispatcher for toolbar, menu, panel and helper clicks, and it tells them apart by
 * view id.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, io.reactivex.functions.Consumer<View>, UserInfoHelper.UserInfoListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2,
        ChatVoiceHelper.VoiceListener {
    /**
     * startChat writes the user id under this key. initViews reads the same literal string, and
     * DATA_USER_ID further down holds the same value, so all three must be changed together.
     */
    public static final String USER_ID_EXTRA = "DATA_USER_ID";
    /**
     * In accept(), an account whose isVip() is true cannot switch to voice input while
     * friendIntegral is below this value. For example, an integral of 19 shows
     * chat_feature_limit_tip formatted with 20 and stops there. The camera button applies the same
     * check with the literal 50.
     */
    public static final int INTEGRAL_LIMIT = 20;

    /**
     * Holds the raw id string from the intent. Every manager that needs a number converts it with
     * SafeNumbers.toInt, and the value "-8" switches the whole screen into the helper layout.
     */
    public String targetUserId;
    /**
     * initViews assigns this and messageStore to one RoomInfoManager instance. The send methods
     * write through messageList, while ChatAdapter and several callbacks read messageStore, so
     * both fields must keep pointing at the same object or the adapter counts would stop matching
     * the notify calls.
     */
    public RoomInfoManager messageList;
    public ChatAdapter messageAdapter;
    /**
     * Any path that changes what the conversation holds sets this flag: a send result, a gift
     * insert, a list clear, an edit or a withdraw. onDestroy posts ChatHistoryClearedEvent only
     * when it is true.
     */
    public boolean isHistoryChanged;
    /**
     * Starts true and is cleared by the first non-empty history page in onSuccess. That first page
     * sends a read receipt even when its first message is already read, chooses stack-from-end,
     * scrolls to the bottom, clears the unread count and may add the non-friend tip.
     */
    public boolean historyEnabled = true;
    /**
     * Only the first incoming message with messageState 2 that arrives while the screen is open
     * gets isNewMessage set. CustomChatInviteHolder shows its tvSafeTip line only for that flagged
     * message.
     */
    public boolean hasNewMessage = false;
    public LinearLayoutManager layoutManager;
    public List<FriendIceItemBean> friendIceItems;
    public FriendInfoBean friendInfo;
    /**
     * initChatData sets this from FriendListManager. It decides whether a successful send adds one
     * to friendIntegral and whether refreshFriendDays shows the friend-time row.
     */
    public boolean isFriend;

    /**
     * True only when targetUserId is "-8". In that case the input bar is hidden, clHelper is
     * shown, the title is centred and set to the project name, and message selection is refused.
     */
    public boolean isFriend2;
    /**
     * Keeps the draft text that was loaded when the screen opened. onDestroy writes a new draft
     * only when the input differs from this, so reopening without typing leaves the stored draft
     * alone.
     */
    public String draftText = "";


    /**
     * showGiftTab stores a non-zero room id here, and the tv_in_room click in accept() joins that
     * room.
     */
    public int currentRoomId;

    /**
     * The presenter fields below are created in initViews with this activity as their view.
     * Several names do not match the type they hold; for example downloadPresenter holds a
     * FriendRequestPresenter, so check the constructor in initViews before changing a call.
     */
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;

    public GiftContract.GiftPanelCallback giftPresenter;

    public SwitchCallbacks.Request2 friendPresenter2;

    /**
     * Its requestGoodsOrder is used by sendGoodsItem and by the ContractRelationDialog confirm
     * action. The result comes back through showGoodsNum or showOrderError.
     */
    public RelationCardPresenter goodsSender;

    public FriendRequestPresenter actionPanel;

    public PhoneContract.PhonePresenter friendPresenter;

    public ActiveRingTokenPresenter extraPanel;

    public UserContract.UserCallback chatCallback;

    /**
     * Holds a FriendRequestPresenter. ChatHistoryHolder's non-friend notice uses its
     * onReportSubmitted to send the text typed into ApplyFriendDialog, and showReportDone or
     * onReportError close the loading dialog.
     */
    public ReportContract.ReportPresenter downloadPresenter;

    public ImageLoader imageLoader;

    public DownloadPresenter downloadHelper;

    /**
     * A new RecentPhotosPopup is created for every recent-photo item click, and this field keeps
     * only the latest one.
     */
    public RecentPhotosPopup menuDialog;
    /**
     * Request code for the EasyPhotos album. onActivityResult reads the chosen path, records it in
     * recent photos and sends it as an image.
     */
    public static final int REQUEST_CODE_PHOTO = 101;
    /**
     * Passed to ViewFlashActivity when a flash image is opened. On return, onActivityResult
     * redraws the row stored in currentPage and may add the flash-limit notice.
     */
    public static final int REQUEST_CODE_FILE = 102;

    /**
     * Membership uses CustomChatHistoryBean's equals and hashCode. enterSelectMode and
     * exitSelectMode empty it, the holders toggle rows in and out, and deleteSelectedMessages
     * works on a copy of it.
     */
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    /**
     * Page size for pulling older history in loadMoreHistory. The first loads in initViews and
     * initChatData pass the literal 50 instead.
     */
    public static final int FETCH_MESSAGE_COUNT = 50;

    /**
     * Converted once, when the class is initialised, from 220 dp to pixels with
     * DensityUtils.dpToPx.
     */
    public static final int PANEL_HEIGHT = DensityUtils.dpToPx(220.0F);

    /**
     * Launches the chat only when PushChannelManager reports the mic controller as available.
     * Otherwise it shows permission_less and starts nothing, so callers cannot rely on the screen
     * opening.
     */
    public static void startChat(Context context, String userId) {
        if (!PushChannelManager.getInstance().getMicController().isAvailable()) {
            Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
            return;
        }

        Intent it = new Intent(context, ChatActivity.class);
        it.putExtra(USER_ID_EXTRA, userId);
        context.startActivity(it);
    }

    /**
     * A holder click sets this just before a relation, depth-friend or new-user-gift request is
     * issued. The result callbacks check it for null, write the received state to the IM store and
     * the row, then clear it.
     */
    public CustomChatHistoryBean pendingMessage;//当前等待接收的关系建立消息

    /**
     * Holds a RelationManager whose acceptInvite and rejectInvite are called from the
     * relation-invite card in CustomChatInviteHolder.
     */
    public RelationManager chatSession;

    /**
     * While true, both message holders show check boxes, the input bar is replaced by the delete
     * button, and both back paths leave select mode instead of closing the screen.
     */
    public boolean isSelectMode = false;

    /**
     * Each message calls refreshFriendDays. That method clears pending messages and posts a new
     * what=0 after 100 ms while the user is a friend, so at most one tick is queued and the row
     * keeps refreshing. onDestroy removes what=0 to stop the cycle.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            refreshFriendDays();
        }
    };

    /**
     * Despite the name, this holds the adapter position of the flash image the user last opened.
     * The REQUEST_CODE_FILE result redraws only this row.
     */
    public int currentPage;

    public static final int HISTORY_PAGE_SIZE = 50;

    public static final int MAX_LOCAL_COUNT = 11111;

    /**
     * When the first history page holds more than 11 messages, onSuccess sets stack-from-end so
     * the list fills from the bottom. A page of 12 turns it on and a page of 11 turns it off.
     * showChatHistory repeats the rule with the literal 11 against the whole list.
     */
    public static final int STACK_FROM_END_THRESHOLD = 11;

    public RecentPhotoAdapter recentPhotoAdapter;

    /**
     * Holds the ApplyFriendDialog opened from the non-friend notice, so showReportDone can dismiss
     * it after a successful submit and drop the reference.
     */
    public ApplyFriendDialog audioHelper;


    /**
     * Reads the stored recent photos and shows either the list or the empty text. While filling
     * the list it drops any row whose file no longer exists, both from the database and from the
     * list it passes to the adapter.
     */
    private void loadRecentPhotos() {
        List<RecentSendPhotosBean> photosList = RecentlySendPhotoUtil.queryPhotosList();
        if (photosList.isEmpty()) {
            binding.ilHistoricalPhotos.recycleViewPhotos.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ilHistoricalPhotos.recycleViewPhotos.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.GONE);
            // Iterator.remove lets rows be dropped during the walk without a
            // ConcurrentModificationException; removing through the list itself inside the loop
            // would throw.
            Iterator<RecentSendPhotosBean> iterator = photosList.iterator();
            while (iterator.hasNext()) {
                RecentSendPhotosBean item = iterator.next();
                // 检查文件是否存在
                if (!MediaFileUtils.fileExists(item.getPath())) {
                    // 删除文件不存在的数据
                    RecentlySendPhotoUtil.delPhoto(item.getPath());
                    // 从列表中移除
                    iterator.remove();
                }
            }
            recentPhotoAdapter.setRecentPhotos(photosList); // 更新适配器数据
        }
        // Runs in both branches because the selection count may have changed, and the send button
        // and flash box must follow it.
        updateSendButtonState();
    }

    /**
     * Sets up the horizontal recent-photo strip and loads it from the database. Later changes from
     * the item popup, such as pin, unpin or delete, write to the database and reload the strip
     * rather than editing the adapter in place.
     */
    public final void setupRecentPhotos() {
        recentPhotoAdapter = new RecentPhotoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.ilHistoricalPhotos.recycleViewPhotos.setLayoutManager(layoutManager);
        binding.ilHistoricalPhotos.recycleViewPhotos.setAdapter(recentPhotoAdapter);
        loadRecentPhotos();
        recentPhotoAdapter.setOnActionListener(new RecentPhotoAdapter.OnActionListener() {
            @Override
            public void onSendClick() {
                // The dialog opens in clear-all mode only when no photo is selected. With at least
                // one selection it removes just the selected photos, as showDeletePhotoDialog's
                // null-bean branch shows.
                showDeletePhotoDialog(null, -1, PhotoSelection.isEmpty());
            }

            @Override
            public void onSelectChanged(int position, RecentSendPhotosBean item) {
                updateSendButtonState();
            }

            @Override
            public void onItemClick(int position, RecentSendPhotosBean photoBean, View view) {
                // The popup is anchored above the item's iv_photo view and bound to the item and
                // its position, so its delete callback can remove that exact adapter row.
                menuDialog = new RecentPhotosPopup(ChatActivity.this);
                menuDialog.bind(photoBean,position);
                menuDialog.showAboveView(view.findViewById(R.id.iv_photo));
                menuDialog.setCallback(new RecentPhotosPopup.Callback2() {
                    @Override
                    public void onDelete(RecentSendPhotosBean data, int position) {
                        showDeletePhotoDialog(data, position, false);
                    }

                    @Override
                    public void onPin(RecentSendPhotosBean data, int position) {
                        // Pinning stamps the current time and sets isTop before saving, then
                        // reloads the strip so it reflects the stored flags.
                        data.setTime(System.currentTimeMillis());
                        data.setIsTop(true);
                        RecentlySendPhotoUtil.updatePhoto(data);
                        loadRecentPhotos(); // 重新加载列表
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean data, int position) {
                        data.setIsTop(false);
                        RecentlySendPhotoUtil.updatePhoto(data);
                        loadRecentPhotos(); // 重新加载列表
                    }

                });
            }
        });
    }

    /**
     * Wired by initMessageList to the refresh layout. When the bottom edge moves up, for example
     * from 1800 to 1100 px as a keyboard or panel opens, the list scrolls to its last row so the
     * newest message stays on screen.
     */
    public final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * 根据状态设置标题栏
     */
    public final void updateFriendLayout() {
        // In helper mode the title shows the remarks set in initViews. It is re-laid out with
        // CENTER_IN_PARENT because the menu icon and subtitle beside it are gone.
        if (isFriend2) {

            binding.llSubTitle.setVisibility(View.GONE);
            binding.toolBarMenuIcon.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            binding.colorNameView.setVisibility(View.GONE);

            // 设置标题居中
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(params);
        } else {
            // In the normal layout, the menu icon and the name row both route through accept():
            // the menu opens ChatSettingActivity and the name row opens the profile.
            binding.toolBarMenuIcon.setVisibility(View.VISIBLE);

            ClickUtils.clicks(binding.toolBarMenuIcon, this);
            ClickUtils.clicks(binding.rlName, this);

            binding.llSubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A chosen topic is sent as a GIF-style message of type 3, which the holders show as topic or
     * emoji text. The panel is then hidden. The 201 passed to setViewTypeRoom is not used
     * elsewhere in this class.
     */
    public final void setupTopicPanel() {
        binding.viewTopicPanel.setViewTypeRoom(201);
        binding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onTopicSelected(TopicItemBean.TopicBean topic, boolean isSelect) {
                sendGifMessage(topic.talk, 3, 0);
                binding.viewTopicPanel.hidePanel();
            }

            @Override
            public void onBackgroundClick() {
                binding.viewTopicPanel.hidePanel();
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }

            @Override
            public void onPageDestroyed(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // Shows the throwable's message as a toast; nothing else in the screen's state is changed.
        Toaster.show(e.getMessage());
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        // Hands the room info straight to applyRoomInfo, which decides whether the join-room card
        // is shown.
        applyRoomInfo(currentRoomInfo);
    }

    @Override
    public void onIdLoaded(int code) {

    }

    /**
     * 显示历史图片面板
     */
    public final void showRecordMode() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.llChatFace.llChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        binding.ilHistoricalPhotos.clHistoryPhotos.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCropped(File file) {
        LogUtils2.debug("file.getPath() ===" + "相机", file.getPath());
        boolean isFlash = AppPreferences.getInstance().getBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        // The photo is recorded in recent photos before it is sent, so the strip updates even if
        // the send fails later.
        saveRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), isFlash);
    }

    @Override
    public void onCountLoaded(int code) {
        // Hides the in-room button; the code passed in is not read.
        binding.tvInRoom.setVisibility(View.GONE);
    }

    /**
     * 显示表情面板
     */
    public final void showTextMode() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        binding.ilHistoricalPhotos.clHistoryPhotos.setVisibility(View.GONE);
    }

    @Override
    public void showWaitProcesses(List<ContractWaitProcessBean> dataList) {

    }

    @Override
    public void onPairLoaded(int userId, int contractType) {

    }

    /**
     * Reads pendingMessage.contractType without a null check, so it relies on a relation card
     * having set pendingMessage before the request. RelationHelper shows the message for the code,
     * and the pending message is then cleared.
     */
    @Override
    public void onGiftCountChanged(int code) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showRelationError(code, pendingMessage.contractType);
        pendingMessage = null;
    }

    @Override
    public void showUser(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(501);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();

            // indexOf compares with equals, so the lookup still works after the list has shifted.
            // When the row is no longer in the list, -1 skips the redraw.
            int index = messageList.getItems().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_reject));
    }

    /**
     * 获取历史消息记录
     */
    public final void loadMoreHistory(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        int lastRongYunId = 0;
        if (messageList.getItems().size() > 0) {
            lastRongYunId = messageList.getItems().get(0).rongCloudMessageId;
        }
        RongYunManager.getInstance().getHistoryMessages2(targetUserId, lastRongYunId, FETCH_MESSAGE_COUNT, this);
    }

    /**
     * Passed to PanelSwitchHelper as its visibility listener. Only a hide does anything: it
     * collapses a visible container and unselects the face and album icons, and a show is only
     * logged.
     */
    public final void setPanelVisible(boolean visible) {
        LogUtils2.info(activityName, "是否展示面板::" + visible);
        if (!visible) {
            if (binding.llPanelContainer.getVisibility() == View.VISIBLE) {
                binding.llPanelContainer.setVisibility(View.GONE);
                binding.ivOpenFace.setSelected(false);
                binding.ivMenuAlbum.setSelected(false);
            }
        }
    }

    /**
     * 重置所有输入状态
     */
    private void resetInputState() {
        // Closes the ice-breaker strip, the emoji and album selections and the keyboard first, so
        // they do not overlap the gift panel.
        hideIceBreaker();
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
        // Closing the other inputs, it reports whether the gift panel has gifts, then opens the
        // gift panel at its first page.
        GiftSoundPlayer.INSTANCE.reportPanelShow(GiftSoundPlayer.Source.CHAT, GiftPanelManager.getInstance().hasGifts());
        binding.giftPanel.resetToFirstPage();
        binding.giftPanel.showPanel();
    }

    @Override
    public void onPairResult(int goodsId, int goodsType) {
        LoadingDialog.dismissAll();

        Toaster.show(AppCommonUtils.getString2(R.string.gift_wall_remove_head_success));
    }

    @Override
    public void showChatMessage(int code, CustomChatHistoryBean message, boolean isReSend, Object newCpNum) {
        extendSessionTime();
        LogUtils2.info("AppRongYun", "发送1v1聊天消息失败：" + code);
        switch (code) {
            case 20031:
                showChatHistory(message, false);
                break;
            case 20070: // 消息违规
                sendSystemMessage(AppCommonUtils.getString2(R.string.text_Message_violation_copy));
                break;
            case 20040: // 不是好友
                Toaster.show(AppCommonUtils.getString2(R.string.text_you_not_friends_anymore));
                break;
            case 20042: // 被禁言
                // newCpNum is parsed through toString, so an Integer also converts. The ban time
                // is stored only when it is a Double: 3600.0 is truncated to 3600 seconds, and
                // ForbiddenWordsView is asked to refresh.
                double time = Double.parseDouble(newCpNum.toString());
                long seconds = new Double(time).longValue();
                if (newCpNum instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = seconds;
                    ForbiddenWordsView.postRefreshEvent();

                    Toaster.show(AppCommonUtils.getString2(R.string.text_a_gag_order_has_been_imposed));
                }
                break;
            case 20029: // 亲密值不足
                Toaster.show(R.string.cp_num_less);
                // Only an Integer payload updates the stored integral; any other type leaves
                // friendIntegral unchanged.
                if (newCpNum instanceof Integer) {
                    int integer = (int) newCpNum;
                    friendInfo.setFriendIntegral(integer);
                }
                break;
            case 20020: // 被对方拉黑
                sendFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_to_you_1));
                break;
            case 20054:
            case 20082:
                // Both codes insert a type-19 system line that keeps the code as its message.
                // ChatHistoryHolder then picks between two notice texts by comparing that message
                // with "20082".
                sendSystemFriendMessage(code);
                break;
            case 20088:
                Toaster.show(AppCommonUtils.getString2(R.string.text_flash_photo_limit));
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }

        // Looks through the whole list and does not stop at the first match, so every row equal to
        // the message is marked FAILED, saved and redrawn. Only a first send scrolls to the
        // bottom; a resend stays where the user is.
        for (int i = 0; i < messageList.getItems().size(); i++) {
            if (messageList.getItems().get(i).equals(message)) {
                messageList.getItems().get(i).messageSendStatus = Message.SentStatus.FAILED;
                RongYunManager.getInstance().updateMessageSentStatus(messageList.getItems().get(i).rongCloudMessageId, Message.SentStatus.FAILED);
                messageAdapter.notifyItemChanged(i);

                if (!isReSend) {
                    isHistoryChanged = true;
                    if (null != binding.recyclerView) {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }


    /**
     * 触摸抬起时收起面板
     */
    public final boolean onInputTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.ivOpenFace.setSelected(false);
            binding.ivMenuAlbum.setSelected(false);
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
        }
        return false;
    }

    @Override
    public void onUserLoaded(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();

            int index = messageList.getItems().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString2(R.string.text_make_a_relation_accept));
    }

    @Override
    public void onSuccess(List<Message> messages) {
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        if (messages == null || messages.size() == 0) {
            binding.refreshLayout.setEnableRefresh(false);
            return;
        }

        // The read receipt uses the first message in the page: the later of its received and sent
        // times plus 10,000 ms. For received 1,000,000 and sent 999,000 the receipt time is
        // 1,010,000. Stealth mode sends none.
        if (historyEnabled || !messages.get(0).getReceivedStatus().isRead()) {
            if (!UserSession.getInstance().isVisitMessageStealthy()) {
                RongYunManager.getInstance().sendReadReceipt(targetUserId, Math.max(messages.get(0).getReceivedTime(), messages.get(0).getSentTime()) + 10000L);
            }
        }
        for (Message message : messages) {
            CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.parseImMessage(message);
            messageList.addItem(customChatHistoryBean);
        }
        // notifyItemRangeInserted(0, n) reports the page as the first n rows, which matches
        // addItem putting older messages at the top.
        messageAdapter.notifyItemRangeInserted(0, messages.size());

        // Only the first page chooses stack-from-end and scrolls to the newest row; later pages
        // keep the current position so the user can keep reading upward.
        if (historyEnabled) {
            if (messages.size() > STACK_FROM_END_THRESHOLD) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }

            historyEnabled = false;
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            checkUnreadMessages();
            sendUnFriendTip();
        }
    }
    /**
     * Assigned in initViews to the same ChatVoiceHelper instance as voiceRecorder, inputManager
     * and audioPlayer.
     */
    public ChatVoiceHelper chatManager;
    @Override
    public void onStatusLoaded(int code) {
    }

    @Override
    public void onStatusChanged(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        pendingMessage = null;
    }

    /**
     * PanelSwitchHelper binds the panel container to the input's focus and reports visibility to
     * setPanelVisible. The touch listener makes a tap on the message list close the panels.
     */
    public final void setupInputListeners() {
        PanelSwitchHelper.bindFocusPanels(
                binding.llPanelContainer,
                binding.etInputContent,
                this::setPanelVisible
        );

        binding.recyclerView.setOnTouchListener(this::onInputTouch);
    }

    @Override
    public void showChatHistory(CustomChatHistoryBean message, boolean isReSend) {
        extendSessionTime();
        checkBlockedByMe();
        if (messageList.getMessages().size() > 11) {
            if (layoutManager != null && !layoutManager.getStackFromEnd()) {
                layoutManager.setStackFromEnd(true);
            }
        } else {
            layoutManager.setStackFromEnd(false);
        }
        // 只有好友才加分
        if (isFriend) {
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }
        isHistoryChanged = true;
        LogUtils2.logInfo("PaoJiaoRongYun", "发送1v1聊天消息成功");
        // Scans from the newest row backward and promotes to SENT only matches that are not
        // already READ, so a read receipt that came in first is not undone. The SENT state is
        // written to the IM store only for a resend.
        for (int i = messageList.getMessages().size() - 1; i >= 0; i--) {
            if (messageList.getMessages().get(i).equals(message) && messageList.getMessages().get(i).messageSendStatus != Message.SentStatus.READ) {
                Message.SentStatus msgStatus = Message.SentStatus.SENT;
                messageList.getMessages().get(i).messageSendStatus = msgStatus;
                messageAdapter.notifyItemChanged(i);
                if (!isReSend) {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                } else {
                    RongYunManager.getInstance().updateMessageSentStatus(messageList.getMessages().get(i).rongCloudMessageId, msgStatus);
                }
            }
        }
    }

    @Override
    public void onIdUpdated(int code) {
    }

    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();
        if (code == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
            return;
        }
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onPhoneVerified(String userId) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            int status = 333;
            Message.ReceivedStatus msgStatus = new Message.ReceivedStatus(status);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, msgStatus, null);
            pendingMessage.receiveState = msgStatus.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(this.getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }

    @Override
    public void showSendResult(BaseGiftPanelBean giftInfo, int giftNum, boolean isBatch, GoodsNumInfoBean data, int goodsSendType) {
        extendSessionTime();
        checkBlockedByMe();
        switch (goodsSendType) {
            case 1:
                WalletManager.getInstance().updateHornCount(data.getGoodsNum());
                binding.giftPanel.refreshPackageTab();
                break;
            case 2:
                PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
                binding.giftPanel.refreshPackageTab();
                binding.giftPanel.refreshPropsTab();
                break;
        }
        sendGiftMessage(giftInfo.getGoodsId(), giftInfo.getGoodsPrice(), giftNum, data);
    }

    @Override
    public void showGoodsUpdate(BaseGiftPanelBean infoBean, int num, boolean isBatch, GoodsNumInfoBean data) {
        extendSessionTime();
        checkBlockedByMe();
        PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
        sendGiftMessage(infoBean.getGoodsId(), ((PackageInfoBean) infoBean).getGoodsWorth(), num, data);
        binding.giftPanel.refreshPackageTab();
    }

    public boolean enableSwipeBack() {
        // Turns off the swipe-back gesture for this screen, so only the back key and the toolbar
        // close it.
        return false;
    }

    @Override
    public void onTripleResult(int code, int goodsId, int goodsType) {
        LoadingDialog.dismissAll();
        if (code == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
        } else if (code == 130028) {
            if (goodsType == 35) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
            }
        } else if (code == 130039) {
            if (goodsType == 35) {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this),
                        AppCommonUtils.getString2(R.string.text_ring)));
            } else {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this),
                        AppCommonUtils.getString2(R.string.text_keepsake)));
            }
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        if (audioHelper != null) {
            audioHelper.dismiss();
            audioHelper = null;
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (TeenModeManager.instance.isTeenMode()) {
            LogUtils2.logInfo("YoungHomeActivity_", "青少年模式下不允许访问私聊页");
            finish();
            return;
        }
        // A true result from the check blocks the page: the http_code_617 text is shown and the
        // screen closes.
        if (PermissionVerifier.instance.check("IM_MESSAGE_PAGE")) {
            Toaster.show(AppCommonUtils.getString2(R.string.http_code_617));
            finish();
            return;
        }
        this.binding.viewForbiddenWords.bindClickViews(
                this.binding.ivChangeClose1, this.binding.ivChangeClose2,
                this.binding.ivChangeClose3, this.binding.ivChangeClose4,
                this.binding.ivChangeClose5
        );

        setKeyboardHideEnabled(false);
        // An empty or absent id shows data_error and closes the screen, because every presenter
        // and manager call below needs a target.
        targetUserId = getIntent().getStringExtra("DATA_USER_ID");
        if (TextUtils.isEmpty(targetUserId)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        // messageStore and messageList get one RoomInfoManager before initMessageList creates the
        // adapter, since getItemCount reads messageStore.
        messageStore = messageList = new RoomInfoManager();
        chatPresenter = new ChatHistoryPresenter(this);
        friendPresenter = new StringRequestPresenter(this);
        giftPresenter = new GiftPresenter(this);
        chatSession = new RelationManager(this);
        downloadPresenter = new FriendRequestPresenter(this);
        friendPresenter2 = new SettingPresenter(this);
        goodsSender = new RelationCardPresenter(this);
        extraPanel = new ActiveRingTokenPresenter(this);
        binding.tvSendMessage.setVisibility(View.GONE);
        binding.llChatFace.llChatFace.setVisibility(View.GONE);
        binding.llPanelContainer.setVisibility(View.GONE);
        initMessageList();
        initInputListeners();
        // One ChatVoiceHelper is stored in four fields that different paths read: recording uses
        // voiceRecorder, own voice rows use inputManager, received voice rows use audioPlayer.
        // onDestroy releases it through voiceRecorder and clears only that field.
        voiceRecorder = inputManager = chatManager = audioPlayer = new ChatVoiceHelper(this, this, binding.tvSendVoice);
        initFacePanel();
        initGiftPanel();
        initGifPanel();
        setupInputListeners();
        loadIceBreakers();
        setupRecentPhotos();

        // The send button uses a zero delay, so quick repeated sends are not throttled the way
        // other ClickUtils.clicks bindings may be.
        ClickUtils.clicksWithDelay(binding.tvSendMessage, this, 0);
        ClickUtils.clicks(binding.ivOpenFace, this);
        ClickUtils.clicks(binding.ivChangeVoiceKeyboard, this);
        ClickUtils.clicks(binding.ivMenuAlbum, this);
        ClickUtils.clicks(binding.ivMenuCamera, this);
        ClickUtils.clicks(binding.ivMenuGift, this);
        ClickUtils.clicks(binding.ivMenuTopic, this);
        ClickUtils.clicks(binding.toolBarBack, this);
        ClickUtils.clicks(binding.tvInRoom, this);
        ClickUtils.clicks(binding.llCustomerService, this);
        ClickUtils.clicks(binding.llAdvisory, this);
        ClickUtils.clicks(binding.llAppeal, this);

        ClickUtils.clicks(binding.ilHistoricalPhotos.ivPrompt, this);
        ClickUtils.clicks(binding.ilHistoricalPhotos.tvPhotoAlbum, this);
        // The flash check box is shown only for real-name verified accounts whose channel name
        // does not contain "honor". Its listener writes PHOTO_FLASH_SWITCH_STATUS, which
        // selectPhoto and showPhotoPanel read back.
        if (AccountManager.getInstance().getUserInfo().isRealNameVerified()) {
            if (AppCommonUtils.getChannelName().contains("honor")) {
                binding.ilHistoricalPhotos.cbFlash.setVisibility(View.GONE);
                binding.ilHistoricalPhotos.tvFlash.setVisibility(View.GONE);
            } else {
                binding.ilHistoricalPhotos.cbFlash.setVisibility(View.VISIBLE);
                binding.ilHistoricalPhotos.tvFlash.setVisibility(View.VISIBLE);
                binding.ilHistoricalPhotos.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            binding.ilHistoricalPhotos.cbFlash.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.tvFlash.setVisibility(View.GONE);
        }


        // The "-8" target skips the friend lookup entirely: it builds a FriendInfoBean by hand,
        // loads 50 history messages and hides both the input bar and the delete button.
        isFriend2 = "-8".equals(targetUserId);

        if (isFriend2) {
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.INSTANCE.toInt(targetUserId));
            friendInfo.setRemarks(getString(R.string.projectName));
            RongYunManager.getInstance().getHistoryMessages2(targetUserId, 0, 50, this);
            binding.llChatInput.setVisibility(View.GONE);
            binding.clHelper.setVisibility(View.VISIBLE);
            binding.tvDel.setVisibility(View.GONE);
        } else {
            // updateSelectView runs before initChatData so the input bar and delete button match
            // the default state, which is not select mode.
            updateSelectView();
            binding.clHelper.setVisibility(View.GONE);
            initChatData();
        }


        // Runs last because it reads isFriend2 and, in helper mode, friendInfo's remarks, which
        // are set just above.
        updateFriendLayout();
    }

    /**
     * Deletes one message per call and continues from the delete callback with index + 1, so the
     * deletes run strictly one after another. A failed delete ends the chain with an error, and
     * only a successful delete removes the entry from the local list. When index reaches the list
     * size (at once for an empty list), the adapter is refreshed once, select mode ends, success
     * is shown and the loading dialog closes.
     */
    public final void deleteMessages(List<CustomChatHistoryBean> messages, int index) {
        if (index >= messages.size()) {
            messageAdapter.notifyDataSetChanged();
            exitSelectMode();
            Toaster.show("删除成功");
            LoadingDialog.dismissAll();
            return;
        }

        CustomChatHistoryBean message = messages.get(index);
        RongYunManager.getInstance().deleteMessage(message.rongCloudMessageId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ChatActivity.this.messageStore.removeMessage(message);
                ChatActivity.this.deleteMessages(messages, index + 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                messageAdapter.notifyDataSetChanged();
                exitSelectMode();
                Toaster.show(R.string.text_room_op_error);
                LoadingDialog.dismissAll();
            }
        });
    }

    /**
     * Refuses an empty selection. Otherwise it copies the set into a list, so the chained deletes
     * index a fixed snapshot; the set itself is emptied by exitSelectMode when the chain ends.
     * HashSet order is unspecified, so deletes do not follow screen order.
     */
    public final void deleteSelectedMessages() {
        if (selectedMessages.isEmpty()) {
            Toaster.show("请选择要删除的会话");
            return;
        }
        LoadingDialog.showLoading(this);
        deleteMessages(new ArrayList<>(selectedMessages), 0);
    }

    /**
     * Acts only in stealth mode. It sends a read receipt timed 10 s past now, such as 1,010,000
     * for now = 1,000,000; in normal mode nothing is sent.
     */
    public final void extendSessionTime() {
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            RongYunManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
        }
    }

    /**
     * A gift with no contract for the user, or the same goods as the current contract, is sent at
     * once. A different goods asks first through ActionDialog. The send goes to targetUserId and
     * not to the userId argument, which only selects the contract. From initGiftPanel, batchSize
     * receives goodsSendId and quantity receives isNeedGlobalNotice.
     */
    public final void sendGiftWithContractCheck(final String userId, final BaseGiftPanelBean goods, final boolean isSingle,
                                                final int batchSize, final int quantity) {
        UserContractInfoBean myContract = ContractManager2.getInstance().findContract(SafeNumbers.INSTANCE.toInt(userId));
        if (myContract == null) {
            // 没有契约，直接发送
            if (isSingle) {
                giftPresenter.sendGiftToUser(targetUserId, goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.sendBatchGift(targetUserId, goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else if (myContract.getContractInfo().getGoodsId() == goods.getGoodsId()) {
            // 契约商品和当前契约一样，直接发送
            if (isSingle) {
                giftPresenter.sendGiftToUser(targetUserId, goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.sendBatchGift(targetUserId, goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else {
            // 契约商品和当前契约不一样，需要提醒用户
            ActionDialog dialog = new ActionDialog(this)
                    .setMessageRes(R.string.text_change_contract_confirm);
            dialog.setConfirmListenerFor(x -> {
                if (isSingle) {
                    ChatActivity.this.giftPresenter
                            .sendGiftToUser(ChatActivity.this.targetUserId, goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                } else {
                    ChatActivity.this.giftPresenter
                            .sendBatchGift(ChatActivity.this.targetUserId, goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                }
            });
            dialog.show();
        }
    }

    public final void sendTextMessage(String text) {
        // Text that is empty after trimming, such as "   ", shows no_send_space_message and clears
        // the field without creating a message.
        if (TextUtils.isEmpty(text.trim())) {
            Toaster.show(R.string.no_send_space_message);
            binding.etInputContent.setText("");
            return;
        }
        hideIceBreaker();
        binding.etInputContent.setText("");
        // The bean is shown at once in SENDING state. chatPresenter later reports success or
        // failure, and the callback finds this same bean with equals.
        CustomChatHistoryBean chatTxt = CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENDING);
        // message_extern carries the sender's profile as JSON from userInfoToJsonString. The
        // holders later read flags such as picProtection back out of this field.
        chatTxt.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        chatTxt.chatBubbleId = UserSession.getInstance().getUser().chatBubbleId;
        messageList.addMessage(chatTxt);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, chatTxt, false, 0);
    }

    /**
     * gifType tells the row how to render: 2 comes from the emoji panel, 3 from the topic panel
     * and 4 from the ice-breaker strip. The holders switch on these values to pick the GIF, topic
     * text or URL image view.
     */
    public final void sendGifMessage(String gifId, int gifType, int vip) {
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        historyBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(historyBean.duration, gifType));
        messageList.addMessage(historyBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, historyBean, false, vip);
    }

    public final void sendImageMessage(String path, boolean isFlash) {
        // Image sends carry the flash flag given by the caller. The album and the recent strip
        // read PHOTO_FLASH_SWITCH_STATUS, and the camera reads PREVIEW_FLASH_SWITCH_STATUS.
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfImgMessage(path, Message.SentStatus.SENDING, isFlash);
        historyBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(historyBean.duration, 0));
        historyBean.toSystemMessage();
        messageList.addMessage(historyBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, historyBean, false, 0);
    }

    public final void sendGiftMessage(int goodsId, int goodWorth, int goodsNum, GoodsNumInfoBean goodsNumInfoBean) {
        // Adds worth times count to the local integral at once; 3 gifts worth 10 add 30. The gift
        // line is written to the IM store already SENT and appears in the list only after the
        // insert returns its id; a failed insert adds no row.
        FriendListManager.getInstance().addIntegral(SafeNumbers.INSTANCE.toInt(targetUserId), goodWorth * goodsNum);
        binding.giftPanel.resetToFirstPage();
        Message.SentStatus status = Message.SentStatus.SENT;
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfGiftMessage(goodsId, goodsNum, status);
        RongYunManager.getInstance().insertOutgoingMessageNow(targetUserId, status, historyBean.toGiftMessage(), new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                historyBean.rongCloudMessageId = message.getMessageId();
                ChatActivity.this.messageStore.addMessage(historyBean);
                ChatActivity.this.messageAdapter
                        .notifyItemInserted(ChatActivity.this.messageAdapter.getItemCount() - 1);
                binding.recyclerView.scrollToPosition(ChatActivity.this.messageAdapter.getItemCount() - 1);
                ChatActivity.this.isHistoryChanged = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    public final void sendGoodsItem(GoodsItemBean goodsItemBean) {
        // Shows loading and orders one of the goods' sendable items for the target. The fixed 1,
        // 2, 1 arguments are the same ones the contract dialog passes. showGoodsNum or
        // showOrderError close the loading dialog.
        LoadingDialog.showLoading(this);
        goodsSender.requestGoodsOrder(targetUserId, goodsItemBean.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    @Override
    public void showOrderError(ApiException e, int goodId) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(e, goodId);
    }

    public final void sendRecentPhotos(boolean isFlash) {
        // Builds a path-to-row map so each sent photo's stored row can be found in one lookup.
        // Rows get the same current time, and all rows are written back in one insertPhotos call.
        List<RecentSendPhotosBean> recentlySendPhotoDbs = RecentlySendPhotoUtil.queryPhotosList();
        Map<String, RecentSendPhotosBean> photoMap = new HashMap<>();
        for (RecentSendPhotosBean photo : recentlySendPhotoDbs) {
            photoMap.put(photo.getPath(), photo);
        }
        long currentTime = System.currentTimeMillis();
        for (RecentSendPhotosBean recentSendPhotosBean : PhotoSelection.selectedPhotos) {
            // Every selected photo is sent with the same flash flag. A selected path with no
            // stored row is still sent but not recorded.
            this.sendImageMessage(recentSendPhotosBean.getPath(), isFlash);

            RecentSendPhotosBean recentSendPhotosBean1 = photoMap.get(recentSendPhotosBean.getPath());
            if (recentSendPhotosBean1 != null) {
                recentSendPhotosBean1.setTime(currentTime);
            }

        }
        // The selection is cleared before the reload, so the strip and the send button come back
        // in the empty state.
        PhotoSelection.selectedPhotos.clear();
        RecentlySendPhotoUtil.insertPhotos(recentlySendPhotoDbs);
        this.loadRecentPhotos();

    }

    public final void saveRecentPhoto(String path) {
        // Records a photo in the recent strip of at most 8 entries. A known path only gets a new
        // time. A new path is inserted while fewer than 8 exist; at 8, the last row in query order
        // is reused for the new path unless every row is pinned, and then nothing is recorded.
        List<RecentSendPhotosBean> recentPhotos = RecentlySendPhotoUtil.queryPhotosList();
        boolean found = false;
        boolean allTop = true;
        for (RecentSendPhotosBean photo : recentPhotos) {
            if (photo.getPath().equals(path)) {
                photo.setTime(System.currentTimeMillis());
                // A path matched here is still checked against the pinned flag, so allTop covers
                // every row, including the matched one.
                RecentlySendPhotoUtil.updatePhoto(photo);
                found = true;
            }
            if (!photo.getIsTop()) {
                allTop = false;
            }
        }
        if (!found) {
            if (recentPhotos.size() < 8) {
                long currentTime = System.currentTimeMillis();
                RecentSendPhotosBean photo = new RecentSendPhotosBean();
                photo.setTime(currentTime);
                photo.setIsTop(false);
                photo.setPath(path);
                RecentlySendPhotoUtil.insertPhotos(photo);
            } else if (!allTop) {
                // list is full: reuse the last entry for the new photo
                long currentTime = System.currentTimeMillis();
                RecentSendPhotosBean photo = recentPhotos.get(recentPhotos.size() - 1);
                photo.setTime(currentTime);
                photo.setPath(path);
                RecentlySendPhotoUtil.updatePhoto(photo);
            }
        }
        loadRecentPhotos();
    }

    public static final int LOAD_COUNT = 50;

    public static final String DATA_USER_ID = "DATA_USER_ID";

    /**
     * Voice rows start in SENDING state like text. message_extern is built from the bean's
     * duration, so buildSelf gets the recorded length.
     */
    public final void sendVoiceMessage(String localPath, int durationMs) {
        CustomChatHistoryBean voiceContent = CustomChatHistoryBean.createSelfVoiceMessage(localPath, durationMs,
                Message.SentStatus.SENDING);
        voiceContent.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(voiceContent.duration, 0));
        messageList.addMessage(voiceContent);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, voiceContent, false, 0);
    }



    /**
     * Appends already_report to the name and colours the last three characters. The TextView is
     * disabled so the report link cannot be clicked again.
     */
    public final void showReportedText(String giftName, TextView tvReport) {
        String text = giftName + AppCommonUtils.getString2(R.string.already_report);
        SpannableString content = new SpannableString(text);
        content.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_sub_title)), text.length() - 3, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        tvReport.setText(content);
        tvReport.setEnabled(false);
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> cpContractCount, List<UserContractInfoBean> gayFriendContractCount, List<UserContractInfoBean> sisterContractCount, List<UserContractInfoBean> masterAndApprenticeCount, List<UserContractInfoBean> guardContractCount, List<UserContractInfoBean> lugContractCount, HashMap<String, Double> maxValueInfo, HashMap<String, List<ShopGoodsInfoListBean>> thatUserNeedGoods, HashMap<String, Double> userLevelMaxValue) {

    }

    /**
     * Colours the whole text with c_0091ff through a ClickableSpan that spans it end to end; its
     * onClick does nothing.
     */
    public SpannableString createClickableText(final String originalText) {
        SpannableString spannableString = new SpannableString(originalText);

        // 创建 ClickableSpan 对象
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 可以设置点击部分的颜色、下划线等属性
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_0091ff));
            }
        };

        // 将 ClickableSpan 应用于整个文本
        spannableString.setSpan(clickableSpan, 0, originalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    @Override
    public void showRelation(UserRelationRespondBean data) {
    }

    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    public final void bindReportText(final TextView report, final CustomChatHistoryBean message, String giftName) {
        // receiveState 333 means the report has already been made and the disabled text is shown.
        // Any other state formats text_report_1 with the name, colours and underlines its last two
        // characters, and hands clicks to ReportClickListener.
        if (message.receiveState == 333) {
            showReportedText(giftName, report);
        } else {
            String text = String.format(AppCommonUtils.getString2(R.string.text_report_1), giftName);
            SpannableString content = new SpannableString(text);
            content.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_e92577)), text.length() - 2, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            content.setSpan(new UnderlineSpan(), text.length() - 2, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            report.setText(content);
            report.setVisibility(View.VISIBLE);
            report.setEnabled(true);
            ClickUtils.clicks(report, new ReportClickListener(this, message, giftName, report));
        }
    }

    /**
     * Clears the unread mark only when the IM conversation exists and reports at least one unread
     * message, so an already read chat makes no extra call. Errors are ignored.
     */
    public final void checkUnreadMessages() {
        RongYunManager.getInstance().
                getConversation2(targetUserId, new ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation data) {
                        if (null != data) {
                            if (data.getUnreadMessageCount() > 0) {
                                RongYunManager.getInstance().
                                        clearUnreadStatus(ChatActivity.this.targetUserId, null);
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    // 删除光标前的表情(两个字符)
    @Override
    public void onDeleteClick() {
        // Removes the two characters before the cursor only when faceAdapter says they form an
        // emoji. With the cursor at 5, characters 3 and 4 are checked; a cursor at 0 or 1 does
        // nothing.
        int selectionStart = binding.etInputContent.getSelectionStart();
        if (selectionStart > 1) {
            String content = binding.etInputContent.getText().toString();
            String booleanKey = content.substring(selectionStart - 2, selectionStart);
            if (faceAdapter.isEmoji(booleanKey)) {
                binding.etInputContent.getText().delete(selectionStart - 2, selectionStart);
            }
        }
    }

    public final void sendSystemFriendMessage(int type) {
        // The code is stored in the system bean, written to the IM store as SENT with no callback,
        // and appended at once without waiting for an id.
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemFriendMessage(type);
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        // The null check on binding lets the append happen even if the callback arrives while the
        // screen is closing, but the scroll is then skipped.
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * With nothing selected, the flash box is unticked and its stored flag set to false, so the
     * next send cannot be flash by accident, and the send button is disabled. With a selection,
     * the label shows the count through text_send_d, and the click is bound again on every call.
     */
    public final void updateSendButtonState() {
        if (PhotoSelection.count() == 0) {
            binding.ilHistoricalPhotos.cbFlash.setClickable(false);
            if (binding.ilHistoricalPhotos.cbFlash.isChecked()) {
                binding.ilHistoricalPhotos.cbFlash.setChecked(false);
                AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            }
            binding.ilHistoricalPhotos.clSend.setClickable(false);
            binding.ilHistoricalPhotos.clSend.setEnabled(false);
            binding.ilHistoricalPhotos.clSend.setBackgroundResource(R.drawable.bg_3373eeb2_r12);
            binding.ilHistoricalPhotos.tvComplete.setText(AppCommonUtils.getString2(R.string.text_send));
        } else {
            binding.ilHistoricalPhotos.cbFlash.setClickable(true);
            binding.ilHistoricalPhotos.clSend.setClickable(true);
            binding.ilHistoricalPhotos.clSend.setEnabled(true);
            binding.ilHistoricalPhotos.clSend.setBackgroundResource(R.drawable.bg_73eeb2_r12);
            binding.ilHistoricalPhotos.tvComplete.setText(String.format(AppCommonUtils.getString2(R.string.text_send_d), PhotoSelection.count()));
            ClickUtils.clicks(binding.ilHistoricalPhotos.clSend, this);
        }
    }

    public final void sendFailedSystemMessage(String message) {
        // Same as sendSystemMessage except that the line is stored in the IM store with FAILED
        // status.
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemMessage(message);
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.FAILED,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /*
     *  删除本地照片dialog
     */
    public final void showDeletePhotoDialog(RecentSendPhotosBean bean, int position, boolean isClearAll) {
        // Four cases. Clear-all wipes the table. With a selection and a bean, that photo leaves
        // the selection, the table and its adapter row. With a selection and no bean, every
        // selected photo is deleted and the strip reloads. With no selection, only the bean's row
        // and table entry go.
        ClearPhotosDialog clearPhotosDialog = new ClearPhotosDialog(this);
        clearPhotosDialog.setClearAll(isClearAll);
        clearPhotosDialog.show();
        clearPhotosDialog.setCallback(new ClearPhotosDialog.ClearPhotosListener() {
            @Override
            public void onConfirm(boolean isClearAll) {
                if (isClearAll) {
                    RecentlySendPhotoUtil.delAllPhoto();
                    ChatActivity.this.loadRecentPhotos();

                } else {
                    if (PhotoSelection.count() != 0) {
                        //移除照片
                        if (bean != null) {
                            Iterator<RecentSendPhotosBean> iterator = PhotoSelection.selectedPhotos.iterator();
                            while (iterator.hasNext()) {
                                RecentSendPhotosBean item = iterator.next();
                                // Paths are compared rather than objects, because the selected
                                // beans and the adapter item can be different instances.
                                if (item.getPath().equals(bean.getPath())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            // 移除数据库数据
                            RecentlySendPhotoUtil.delPhoto(bean.getPath());
                            // The position came from the popup when it opened, so it is checked
                            // against the current count before removal.
                            if (position >= 0 && position < ChatActivity.this.recentPhotoAdapter.getItemCount()) {
                                ChatActivity.this.recentPhotoAdapter.removeItem(position);
                            }
                        } else {
                            // 移除所有选中模式数据
                            for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                                RecentlySendPhotoUtil.delPhoto(PhotoSelection.selectedPhotos.get(i).getPath());
                            }

                            // 清空选中状态
                            PhotoSelection.selectedPhotos.clear();
                            ChatActivity.this.loadRecentPhotos();

                        }
                        // 更新发送按钮状态
                        binding.ilHistoricalPhotos.tvComplete.setText(String.format(AppCommonUtils.getString2(R.string.text_send_d), PhotoSelection.count()));
                    } else {
                        // 移除数据库数据
                        if (null != bean) {
                            RecentlySendPhotoUtil.delPhoto(bean.getPath());
                            if (position >= 0 && position < ChatActivity.this.recentPhotoAdapter.getItemCount()) {
                                ChatActivity.this.recentPhotoAdapter.removeItem(position);
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (null == binding) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (binding.giftPanel.getVisibility() == View.VISIBLE || binding.viewTopicPanel.getVisibility() == View.VISIBLE) {
                binding.giftPanel.hidePanel();
                binding.viewTopicPanel.hidePanel();
                return true;
            } else if (binding.llPanelContainer.getVisibility() == View.VISIBLE) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
                return true;
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onError(int errorCode) {

    }

    /**
     * Adds a local system line such as the violation or block notice. It is stored in the IM store
     * as SENT and appended straight away.
     */
    public final void sendSystemMessage(String message) {
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemMessage(message);
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public final void showFlashDialog() {
        // On confirm, the selected photos are sent with the stored PHOTO_FLASH_SWITCH_STATUS
        // value; cancel only closes the dialog.
        app.dialog5.ActionDialog flashDialog = new app.dialog5.ActionDialog(this);
        flashDialog.show();
        flashDialog.setListener(new app.dialog5.ActionDialog.ActionListener() {
            @Override
            public void onOk() {
                boolean isOn = AppPreferences.getInstance()
                        .getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
                ChatActivity.this.sendRecentPhotos(isOn);
                flashDialog.dismiss();
            }

            @Override
            public void onEtc() {
                flashDialog.dismiss();
            }
        });
    }


    @Override
    public void onRetry(int errorCode) {

    }

    public void sendUnFriendTip() {
        // Inserts the receive tip only for a non-friend when the user's unFriendChatSwitch is on
        // and messageList.canShowRefuseTip() allows it. Both onSuccess and each incoming message
        // call this.
        if (!FriendListManager.getInstance()
                .isFriend(SafeNumbers.INSTANCE.toInt(targetUserId)) &&
                UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            if (messageList.canShowRefuseTip()) {
                CustomChatHistoryBean sysMsg =
                        CustomChatHistoryBean.createSystemRefuseMessage(
                                getString(R.string.text_un_friend_receive_tips));
                //发送系统提示消息
                RongYunManager.getInstance().
                        insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                                sysMsg.toSystemMessage(), null);
                messageList.addMessage(sysMsg);
                messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
                if (null != binding) {
                    binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public void showSwitchState(String type, boolean switchState, int close) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(close);
    }

    public final void showPhotoPanel() {
        // Reloads the strip, which drops rows whose files are gone, and syncs the flash box with
        // its stored value before the panel becomes visible.
        loadRecentPhotos();
        binding.ilHistoricalPhotos.cbFlash.setChecked(
                AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false));

        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(true);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        // 检查面板当前状态和键盘状态
        if (binding.llPanelContainer.getVisibility() == View.VISIBLE || !AppCommonUtils.isKeyboardShown(ChatActivity.this)) {
            // 如果面板已显示或键盘未显示，直接显示相册面板
            binding.llPanelContainer.setVisibility(View.VISIBLE);
            binding.flChatFace.setVisibility(View.GONE);
            binding.llChatFace.tabLayoutFace.setVisibility(View.GONE);
            binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.clBottom.setVisibility(View.VISIBLE);
        } else {
            // 如果键盘显示，先隐藏键盘再显示相册面板
            KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
            binding.llPanelContainer.postDelayed(() -> {
                showRecordMode();
            }, 200);
        }
    }

    public final void showGoodsContractDialog(GoodsItemBean shopMineGoodsListBean, UserContractInfoBean userMeetNeedGoodsCountBean, int loopCount) {
        // Shows the target's current contract beside the goods' contract type. Confirming orders
        // the goods with the same fixed arguments sendGoodsItem uses.
        ContractRelationDialog contractRelationDialog = new ContractRelationDialog(this);
        contractRelationDialog.show();
        contractRelationDialog.bindContractInfo(userMeetNeedGoodsCountBean, loopCount);
        contractRelationDialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
            @Override
            public void onUse() {
                LoadingDialog.showLoading(ChatActivity.this);
                UserInfo currentUserInfo = UserInfo.buildSelf();
                ChatActivity.this.goodsSender.requestGoodsOrder(ChatActivity.this.targetUserId, shopMineGoodsListBean.getSendGoodsId(), 1, 2
                        , 1, LantaRenApi.userInfoToJsonString(currentUserInfo));
                contractRelationDialog.dismiss();
            }
        });
    }

    @Override
    public void onGoldChanged(int code) {

    }

    public final void applyRoomInfo(CurrentRoomInfo roomInfo) {
        // Room id 0 means there is no room. A room with roomState 1 is hidden when the push
        // channel's music flag is off; otherwise the card is styled and shown.
        if (roomInfo.roomId == 0) {
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        if (roomInfo.roomState == 1 && !PushChannelManager.getInstance().getPushChannel().isMusicEnabled()) {
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        binding.flJoinRoom.setVisibility(View.VISIBLE);
        ShapeBuilder.newInstance()
                .setBackgroundColor(R.color.c_1affffff)
                .setStroke(1.0f, R.color.c_80ffffff)
                .setRadius(8.0f)
                .buildAndApply(binding.flJoinRoom);
        // The pre-draw listener removes itself first, so the PagHelper animation and the mic text
        // are set up once, on the first draw after the card becomes visible.
        binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = binding.flJoinRoom.getHeight();
                PagHelper.playAsset(binding.ivUpMic, "cp/pag_microphone.pag");
                PagHelper.setupView(binding.ivUpMic, -1);
                if (roomInfo.upMicro) {
                    binding.tvUpmic.setText(AppCommonUtils.getString2(R.string.text_chat_on_the_mic));
                } else {
                    binding.tvUpmic.setText(AppCommonUtils.getString2(R.string.text_watch_under_the_wheat));
                }
                if (roomInfo.roomState == 1) {
                    binding.ivLock.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        ClickUtils.clicks(binding.flJoinRoom, new JoinRoomClickListener(this, roomInfo));
    }

    public final void toggleMessageSelection(CustomChatHistoryBean message, int position) {
        // Ignores null rows and the "-8" conversation, which has no select UI. Otherwise the row
        // is toggled in selectedMessages and only that position is redrawn.
        if (message == null) return;
        if (targetUserId.equals("-8")) return;

        if (selectedMessages.contains(message)) {
            selectedMessages.remove(message);
        } else {
            selectedMessages.add(message);
        }
        messageAdapter.notifyItemChanged(position);
    }

    public final void showEmojiPanel() {
        // 更新图标状态
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(true);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        // 检查面板当前状态和键盘状态
        if (binding.llPanelContainer.getVisibility() == View.VISIBLE || !AppCommonUtils.isKeyboardShown(ChatActivity.this)) {
            // 如果面板已显示或键盘未显示，直接更新表情面板
            binding.llPanelContainer.setVisibility(View.VISIBLE);
            binding.flChatFace.setVisibility(View.VISIBLE);
            binding.llChatFace.llChatFace.setVisibility(View.VISIBLE);
            binding.llChatFace.tabLayoutFace.setVisibility(View.VISIBLE);
            binding.flHistoricalPhotos.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.clBottom.setVisibility(View.GONE);
        } else {
            // 如果键盘显示，先隐藏键盘再显示表情面板
            KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
            binding.llPanelContainer.postDelayed(() -> {
                showTextMode();
            }, 200);
        }
    }

    public final void updateSelectView() {
        // The delete button's click is bound again on each entry into select mode and hands off to
        // deleteSelectedMessages, and the input bar is hidden while selecting.
        if (isSelectMode) {
            binding.tvDel.setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.tvDel, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ChatActivity.this.deleteSelectedMessages();
                }
            });
            binding.llChatInput.setVisibility(View.GONE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
            binding.llChatInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean userDetailBean) {
        UserInfo userInfo = UserInfo.buildUserDetail(userDetailBean);
        UserOrFriendDbUtil.insertUserInfo(userInfo);
        friendInfo.setUser(userInfo);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoEvent(userInfo));
        updateColorfulName();
    }

    @Override
    public void setFollowState(int followState) {
        AppCommonUtils.showRequestErrorToast(followState);
        finish();
    }

    /**
     * Closes every panel and brings the text input back. The keyboard opens 200 ms later, and the
     * binding check covers a screen destroyed in the meantime.
     */
    public final void hidePanels() {
        // 更新图标状态
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.llPanelContainer.setVisibility(View.GONE);
        binding.llPanelContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != binding) {
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(binding.etInputContent);
                }
            }
        }, 200);
    }

    /**
     * A non-friend hides the row, and no friendInfo does nothing. For a friend it shows the time
     * since getFriendTime through TimeUtils.formatDays and queues the next tick 100 ms later.
     */
    public final void refreshFriendDays() {
        if (null != binding) {
            if (friendInfo == null) {
                return;
            }
            if (!isFriend) {
                binding.llFriendTime.setVisibility(View.GONE);
                return;
            }
            long friendTime = System.currentTimeMillis() - friendInfo.getFriendTime();
            String time = TimeUtils.formatDays(friendTime);
            binding.tvFriendTime.setText(String.format(AppCommonUtils.getString2(R.string.text_s_day), time));
            refreshHandler.removeMessages(0);
            refreshHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Shows the voice button in place of the text field and closes the panels and keyboard.
     * accept() only reaches this for non-VIP users or those with enough integral.
     */
    public final void showTextInput() {

        // 更新视图状态
        binding.llPanelContainer.setVisibility(View.GONE);
        binding.llChatFace.tabLayoutFace.setVisibility(View.GONE);
        binding.ivChangeVoiceKeyboard.setSelected(true);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.VISIBLE);
        binding.flTextInput.setVisibility(View.GONE);

        // 确保键盘隐藏
        KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
    }
    public List<FriendIceItemBean> friendIceList;
    public int clickedPosition;
    public FacePagerAdapter faceAdapter;
    public ChatVoiceHelper voiceRecorder;
    public boolean hasLoaded;

    /**
     * 展示用户信息
     */
    public void updateUserInfoView() {
        if (binding != null) {
            FriendInfoBean info = friendInfo;
            if (info != null && info.getUser() != null) {
                // 如果用户被封禁，显示封禁提示
                if (friendInfo.getUser().getUserState() == 2) {
                    binding.flUserBanDesc.banDescLayout.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(binding.flUserBanDesc.banDescLayout, this);
                    ClickUtils.clicks(binding.flUserBanDesc.banRightIcon, this);
                    ClickUtils.clicks(binding.flUserBanDesc.banBackIcon, this);
                } else {
                    binding.flUserBanDesc.banDescLayout.setVisibility(View.GONE);
                }
                updateColorfulName();
                refreshFriendDays();
                // 如果用户在线隐身，则在最近活跃位置写入【已隐身】，否则写入距离上次在线的时间。
                if (friendInfo.getUser().isOnlineHidden()) {
                    binding.tvFriendTime.setText(AppCommonUtils.getString2(R.string.text_in_stealth));
                } else {
                    String timeString = TimeUtils.formatLastActive(friendInfo.getUser().getLastActiveTimeRefresh());
                    binding.tvFriendTime.setText(String.format(AppCommonUtils.getString2(R.string.time_last_active), timeString));
                }
                return;
            }
        }
        finish();
    }

    @Override
    public void onRecordFinished(String filePath, int duration) {
        sendVoiceMessage(filePath, duration);
    }

    @Override
    public void onIdReturned(int userId) {}

    @Override
    public void onDeleted(int userId) {}

    public final void checkBlockedByMe() {
        // Runs after every successful send, so while the target is on the block list each send is
        // followed by another other_already_add_black_by_me notice.
        if (BlockListManager.getInstance().isBlocked(SafeNumbers.INSTANCE.toInt(targetUserId))) {
            sendSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_by_me));
        }
    }

    public final void updateColorfulName() {
        // The coloured name view is used only when colorfulNameId is non-zero, a type-25 goods
        // with that id exists, its goodsResourceWap is not empty and applyNameInfo accepts it.
        // Every other case falls back to the plain title with setUserName.
        if (binding != null) {
            FriendInfoBean info = friendInfo;
            if (info != null && info.getUser() != null) {
                int colorfulNameId = info.getUser().colorfulNameId;
                if (colorfulNameId != 0) {
                    GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType25(colorfulNameId);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(bean.goodsResourceWap);
                            if (binding.colorNameView.applyNameInfo(colorNameInfo, friendInfo.getUser().getNickName())) {
                                binding.colorNameView.setVisibility(View.VISIBLE);
                                binding.toolBarTitle.setVisibility(View.GONE);
                            } else {
                                binding.colorNameView.setVisibility(View.GONE);
                                binding.toolBarTitle.setVisibility(View.VISIBLE);
                                binding.toolBarTitle.setUserName(friendInfo.getUser());
                            }
                        } else {
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.toolBarTitle.setVisibility(View.VISIBLE);
                            binding.toolBarTitle.setUserName(friendInfo.getUser());
                        }
                    } else {
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.toolBarTitle.setVisibility(View.VISIBLE);
                        binding.toolBarTitle.setUserName(friendInfo.getUser());
                    }
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.toolBarTitle.setVisibility(View.VISIBLE);
                    binding.toolBarTitle.setUserName(friendInfo.getUser());
                }
            }
        }
    }

    @Override
    public void onComboCount(int code) {}

    public final void useGoods(GoodsItemBean goodsInfo) {
        // Type 113 goes through the contract check. Type 35 needs an existing contract. Type 36
        // needs a contract that is not a ring-token type. All other types are refused. Accepted 35
        // and 36 calls send a triple request whose result comes back in onTripleResult.
        int goodsType = goodsInfo.getGoodsType();
        int toUserId = SafeNumbers.INSTANCE.toInt(targetUserId);
        if (goodsType == 113) {
            useContractGoods(goodsInfo);
        } else if (goodsType == 35) {
            if (UserRelationManager.getInstance().getContract(toUserId) == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
            } else {
                LoadingDialog.showLoading(this);
                extraPanel.submitIntTriple(goodsInfo.goodsId, goodsInfo.goodsType, toUserId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean bean = UserRelationManager.getInstance().getContract(toUserId);
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
            } else if (ContractUtils.INSTANCE.isRingTokenContractType(bean.getContractType())) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.showLoading(this);
                extraPanel.submitIntTriple(goodsInfo.goodsId, goodsInfo.goodsType, toUserId);
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    public final void enterSelectMode() {
        // Select mode starts with an empty selection and redraws every row so check boxes appear
        // on all of them.
        isSelectMode = true;
        selectedMessages.clear();
        updateSelectView();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCountdown(int code) {
        LoadingDialog.dismissAll();
        if (code != 30007) {
            AppCommonUtils.showRequestErrorToast(code);
            pendingMessage = null;
        } else {
            onPhoneError(targetUserId);
        }
    }

    public final void exitSelectMode() {
        // Clears the selection and redraws every row so the check boxes disappear.
        isSelectMode = false;
        selectedMessages.clear();
        updateSelectView();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11111) {
                if (data == null) {
                    isHistoryChanged = true;
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                } else if (data.getIntExtra("DATA_HANDLE_TYPE", 0) == 1) {
                    EventBus.getDefault().post(new ChatCloseEvent());
                    finish();
                } else {
                    isHistoryChanged = true;
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                }
            }
            // The album result path is recorded in recent photos first and then sent, with the
            // PHOTO_FLASH_SWITCH_STATUS flag.
            if (requestCode == REQUEST_CODE_PHOTO) {
                String path = data.getStringExtra("keyOfEasyPhotosResult");
                LogUtils2.d("path ===\u76f8\u518c", path);
                boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                saveRecentPhoto(path);
                sendImageMessage(path, isFlash);
            }
            if (requestCode == REQUEST_CODE_FILE) {
                // Redraws only the item that launched the request, which is tracked by
                // currentPage.
                messageAdapter.notifyItemChanged(currentPage);
                if (account.AccountManager.getInstance().getSession().isFlashPhotoLimited()) {
                    sendSystemMessage(AppCommonUtils.getString2(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isSelectMode) {
            exitSelectMode();
            return;
        }
        super.onBackPressed();
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.giftPanel.onDestroy();
        }
        ChatVoiceHelper recorder = voiceRecorder;
        if (recorder != null) {
            recorder.release();
            voiceRecorder = null;
        }
        // 保存草稿，内容有变化时才写入
        if (binding != null) {
            if (binding.etInputContent.getText() == null) {
                if (!TextUtils.isEmpty(draftText)) {
                    RongYunManager.getInstance().saveTextDraft(targetUserId, "", null);
                }
            } else {
                String text = binding.etInputContent.getText().toString();
                if (!draftText.equals(text)) {
                    RongYunManager.getInstance().saveTextDraft(targetUserId, text, null);
                }
            }
        }
        Handler handler = refreshHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        if (isHistoryChanged) {
            EventBus.getDefault().post(new ChatHistoryClearedEvent(targetUserId));
        }
        EventBus.getDefault().post(new ChatPageClosedEvent(targetUserId));
        EventBus.getDefault().post(new ConversationListManager.ConversationChangedEvent());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReceiptEvent event) {
        List<CustomChatHistoryBean> list = messageList.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).rongCloudMessageId == event.messageId) {
                list.get(i).receiveState = event.receiveState.getFlag();
                messageAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onResult(int code) {}

    public final void initChatData() {
        // A friend's info comes from FriendListManager; a stranger gets a fresh bean with the
        // cached database user, which may be null. The header is drawn early only when a user
        // exists, and requestUserInfo later replaces it through showUserDetail.
        FriendListManager friendListManager = FriendListManager.getInstance();
        SafeNumbers numbers = SafeNumbers.INSTANCE;
        if (friendListManager.isFriend(numbers.toInt(targetUserId))) {
            isFriend = true;
            friendInfo = FriendListManager.getInstance().getFriend(numbers.toInt(targetUserId));
        } else {
            isFriend = false;
            (friendInfo = new FriendInfoBean()).setUserId(numbers.toInt(targetUserId));
            UserInfo info = UserOrFriendDbUtil.findUser(numbers.toInt(targetUserId));
            friendInfo.setUser(info);
        }
        FriendInfoBean info = friendInfo;
        if (info != null && info.getUser() != null) {
            updateUserInfoView();
        }
        (userPresenter = new UserDetailPresenter(this)).requestUserInfo(targetUserId);
        RongYunManager.getInstance().getHistoryMessages2(targetUserId, 0, 50, this);
        giftPresenter.showGiftDetail(targetUserId);
        giftPresenter.showGiftInfo(targetUserId);
    }

    @Override
    public PrivateChatBinding createBinding() {
        return PrivateChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGiftPanelRefresh() {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getList().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(AppCommonUtils.getString2(R.string.new_yonghu_gift_get_desc));
        pendingMessage = null;
    }

    /**
     * With both contracts present, the goods is sent when its type matches either of them. For
     * example, an ordinary contract of type 2 and goods of type 3 with no special contract opens
     * the dialog for the type-2 contract, while goods of type 2 is sent at once.
     */
    public final void useContractGoods(GoodsItemBean goodsItemBean) {
        UserRelationManager relationManager = UserRelationManager.getInstance();
        SafeNumbers numbers = SafeNumbers.INSTANCE;
        UserContractInfoBean contractInfo = relationManager.getContract(numbers.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(numbers.toInt(targetUserId));
        int contractType = ContractGoodsManager.getInstance().findContractType(goodsItemBean.getSendGoodsId());
        // 契约类型 11 只与特殊契约比较，其余类型与普通契约比较
        if (contractInfo == null && specialContract == null) {
            sendGoodsItem(goodsItemBean);
        } else if (specialContract == null) {
            if (contractType == 11) {
                sendGoodsItem(goodsItemBean);
            } else if (contractInfo.getContractType() == contractType) {
                sendGoodsItem(goodsItemBean);
            } else {
                showGoodsContractDialog(goodsItemBean, contractInfo, contractType);
            }
        } else if (contractInfo == null) {
            if (contractType != 11) {
                sendGoodsItem(goodsItemBean);
            } else if (specialContract.getContractType() == contractType) {
                sendGoodsItem(goodsItemBean);
            } else {
                showGoodsContractDialog(goodsItemBean, specialContract, contractType);
            }
        } else if (contractInfo.getContractType() != contractType && specialContract.getContractType() != contractType) {
            if (contractType == 11) {
                showGoodsContractDialog(goodsItemBean, specialContract, contractType);
            } else {
                showGoodsContractDialog(goodsItemBean, contractInfo, contractType);
            }
        } else {
            sendGoodsItem(goodsItemBean);
        }
    }

    @Override
    public void onEmojiSelected(String mood) {
        binding.etInputContent.append("" + mood);
    }

    public final void selectPhoto() {
        // With flash off, or when the channel check in AppCommonUtils fails, the selection is sent
        // at once. Otherwise showFlashDialog asks first.
        boolean isFlash = AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
        // The flash limit dialog appears only when flash mode is on and sending flash is not
        // allowed. Otherwise the selected photos are sent at once with the current flag.
        if (isFlash && !AppCommonUtils.isNotOppoOrHonor()) {
            showFlashDialog();
        } else {
            sendRecentPhotos(isFlash);
        }
    }

    @Override
    public void updateCount(int code, int sendType) {
        if (code != 20020) {
            if (code != 60003) {
                AppCommonUtils.showRequestErrorToast(code);
            } else if (sendType == 1) {
                AppCommonUtils.showRechargeDialogVerified(this);
            } else {
                Toaster.show(R.string.text_package_limit);
            }
        } else {
            sendSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_to_you_1));
        }
    }

    @Override
    public void showGoodsNum(GoodsNumInfoBean data) {
        LoadingDialog.dismissAll();
        if (data.getGoodsType() == 113) {
            PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
            OutfitManager.getInstance().putGoodsNum(data.getGoodsId(), data.getGoodsNum());
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success));
    }

    public final void hideIceBreaker() {
        // Acts only while the strip is visible. removeNewFriendGif clears the new-friend mark, so
        // loadIceBreakers will not show the strip again for this target.
        if (binding.tvGifListClose.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        FriendListManager.getInstance().removeNewFriendGif(SafeNumbers.INSTANCE.toInt(targetUserId));
    }

    public final void initMessageList() {
        // The 1 is LinearLayoutManager.VERTICAL. Load-more is off, and pull-to-refresh at the top
        // loads older history through loadMoreHistory.
        LinearLayoutManager manager = layoutManager = new LinearLayoutManager(this, 1, false);
        binding.recyclerView.setLayoutManager(manager);
        ChatAdapter adapter = messageAdapter = new ChatAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(view,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadMoreHistory(refreshLayout));
    }

    public final void initFacePanel() {
        // Tabs 0 and 1 are the fixed emoji and GIF tabs, and each face pack takes tab i + 2.
        // setupWithViewPager creates the tabs from the adapter's pages, so the adapter must have
        // at least list size + 2 pages for getTabAt to return a tab.
        List<FacetemBean> list = FaceResourceManager.getInstance().loadFaceList(1);
        FacePagerAdapter adapter = faceAdapter = new FacePagerAdapter(list, this, this, new GifPanelView.GifPanelCallback() {
            @Override
            public void onCodeChanged(int code) {}

            @Override
            public void onItemClicked(EmojContract.EmojAction presenter, EmojInfo info) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
                binding.ivOpenFace.setSelected(false);
                ChatActivity.this.sendGifMessage(String.valueOf(info.getEmojId()), 2, info.getVipLock());
            }

            @Override
            public void onResultReceived(int emojId, int result) {}
        });
        binding.llChatFace.faceViewPager.setAdapter(adapter);
        binding.llChatFace.tabLayoutFace.setupWithViewPager(binding.llChatFace.faceViewPager);
        // An offscreen limit of 100 keeps the face pages alive, so tab switches do not rebuild
        // them.
        binding.llChatFace.faceViewPager.setOffscreenPageLimit(100);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(32.0F), DensityUtils.dp2px(32.0F));
        ImageView selectView = new ImageView(this);
        selectView.setLayoutParams(params);
        selectView.setImageResource(R.mipmap.ic_chat_face_select);
        ImageView gifView = new ImageView(this);
        gifView.setLayoutParams(params);
        gifView.setImageResource(R.mipmap.ic_chat_face_gif);
        TabLayout tabLayout = binding.llChatFace.tabLayoutFace;
        tabLayout.getTabAt(0).setCustomView(selectView);
        binding.llChatFace.tabLayoutFace.getTabAt(1).setCustomView(gifView);
        // 前两个标签固定，其余为各表情包
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ImageView iconView = new ImageView(this);
                iconView.setLayoutParams(params);
                ImageUtil.loadUrl(iconView, UrlManager.buildImageUrl(list.get(i).getIcon(), 200), R.mipmap.ic_chat_face_gif);
                binding.llChatFace.tabLayoutFace.getTabAt(i + 2).setCustomView(iconView);
            }
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
    }

    public final void loadIceBreakers() {
        // The strip starts hidden and shows only when the target is marked as a new friend and the
        // fetch returns at least one item. A failed fetch leaves it hidden.
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        if (FriendListManager.getInstance().isNewFriendGif(SafeNumbers.INSTANCE.toInt(targetUserId))) {
            resource.StaticResourceManager.getInstance().fetchFriendIces(new ApiSubscriber<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {}

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceItemBeans) {
                    ChatActivity.this.friendIceList = friendIceItemBeans;
                    if (ChatActivity.this.friendIceList != null && ChatActivity.this.friendIceList.size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(ChatActivity.this, 0, false));
                        // initGifPanel runs again here because the call in initViews captured
                        // friendIceList before this fetch had filled it.
                        ChatActivity.this.initGifPanel();
                        binding.recyclerViewGifList.setAdapter(ChatActivity.this.gifPanel);
                        ClickUtils.clicks(binding.tvGifListClose, ChatActivity.this);
                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public void onOpenGiftFailed(int code) {
        // Same cleanup as onStatusChanged: closes the loading dialog, shows the code and drops the
        // pending message.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        pendingMessage = null;
    }

    @Override
    public void showGiftTab(int roomId) {
        if (roomId == 0) {
            binding.flJoinRoom.setVisibility(View.GONE);
        } else {
            currentRoomId = roomId;
            binding.flJoinRoom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTabIndex(int code) {
        LoadingDialog.dismissAll();
        if (code != 60011) {
            AppCommonUtils.showRequestErrorToast(code);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        pendingMessage = null;
    }
    public DownloadPresenter gifPanel;
    public FriendRequestPresenter friendRequestPresenter;

    public final void initGiftPanel() {
        // Package gifts: a cast uses sendBatchGift with type 2, type 112 goes through the contract
        // check as a single send, and others use sendGiftToUser. Shop gifts: type 112 goes through
        // the contract check as a batch, and others use sendBatchGift with type 1.
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftPanelCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean giftInfo, int giftNum, boolean isPackage, boolean isCast, int goodsSendId, int isNeedGlobalNotice, UserInfo userInfo) {
                if (isPackage) {
                    if (isCast) {
                        ChatActivity.this.giftPresenter.sendBatchGift(ChatActivity.this.targetUserId, giftInfo, giftNum, isNeedGlobalNotice, 2, goodsSendId,
                                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    } else {
                        if (giftInfo.getGoodsType() == 112) {
                            ChatActivity.this.sendGiftWithContractCheck(ChatActivity.this.targetUserId, giftInfo, true, goodsSendId, isNeedGlobalNotice);
                        } else {
                            ChatActivity.this.giftPresenter.sendGiftToUser(ChatActivity.this.targetUserId, giftInfo, giftNum, isNeedGlobalNotice, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                        }
                    }
                } else {
                    if (giftInfo.getGoodsType() == 112) {
                        ChatActivity.this.sendGiftWithContractCheck(ChatActivity.this.targetUserId, giftInfo, false, goodsSendId, isNeedGlobalNotice);
                    } else {
                        ChatActivity.this.giftPresenter.sendBatchGift(ChatActivity.this.targetUserId, giftInfo, giftNum, isNeedGlobalNotice, 1, goodsSendId,
                                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    }
                }
            }

            @Override
            public void onGiftSelected(BaseGiftPanelBean giftInfo) {
                if (giftInfo != null && giftInfo.getGoodsInfo() != null) {
                    ChatActivity.this.sendGoodsItem(giftInfo.getGoodsInfo());
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }
        });
    }

    @Override
    public void showSwitchResult(String type, boolean isOpen) {
        LoadingDialog.dismissAll();
        User.SettingInfo settingInfo = UserSession.getInstance().getUser().getSetting();

        switch (type) {
            case "260": {
                settingInfo.unFriendChatSwitch = isOpen;

                messageAdapter.notifyDataSetChanged();
            }
        }

        SingleButtonDialog dialog = new SingleButtonDialog(this);
        dialog.setMessageText(AppCommonUtils.highlightKeyword(getResources().getColor(R.color.c_agree_light)
                , getString(R.string.text_close_no_friend_content)
                , getString(R.string.text_close_no_friend_content_key)));
        dialog.setExtraTextRes(R.string.text_close_no_friend_tips);
        dialog.show();
    }



    public final void initGifPanel() {
        // The adapter gets friendIceList as it is at this moment, so it must be rebuilt after the
        // list is fetched. A chosen GIF closes the strip and is sent as gifType 4.
        gifPanel = new DownloadPresenter(new DownloadPresenter.GifCallback() {
            @Override
            public void onGifSelected(String gifPicUrl) {
                // The ice-break strip is closed before the selected GIF URL is sent as a message
                // of type 4.
                ChatActivity.this.hideIceBreaker();
                ChatActivity.this.sendGifMessage(gifPicUrl, 4, 0);
            }
        }, friendIceList);
    }

    @Override
    public void onPhoneError(String userId) {
        LoadingDialog.dismissAll();

        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new UserIdEvent(Integer.valueOf(userId)));
        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            int index = messageList.getList().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        pendingMessage = null;
    }


    public final void initInputListeners() {
        // The send button follows whether the input is empty. The IME send action or an Enter key
        // sends non-empty text and is consumed even when the text is empty, so Enter never adds a
        // new line.
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (binding.etInputContent.getText().length() > 0) {
                        String content = binding.etInputContent.getText().toString();
                        ChatActivity.this.sendTextMessage(content);
                    }
                    return true;
                }
                return false;
            }
        });
        // Restores a saved draft only when it is not empty, and keeps it in draftText so onDestroy
        // can tell whether it changed.
        RongYunManager.getInstance().getTextDraft(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (binding.etInputContent != null && !TextUtils.isEmpty(s)) {
                    ChatActivity.this.draftText = s;
                    binding.etInputContent.setText(s);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void accept(View v) throws Exception {
        int resId = v.getId();
        // The back icons leave select mode first, so a second tap is needed to close the screen.
        if (resId == R.id.iv_ban_back || resId == R.id.toolBarBack) {
            if (isSelectMode) {
                exitSelectMode();
            } else {
                finish();
            }
        } else if (resId == R.id.iv_ban_right || resId == R.id.toolBarMenuIcon) {
            Bundle mBundle = new Bundle();
            mBundle.putString("DATA_USER_ID", targetUserId);
            // Opens ChatSettingActivity for a result with 11111, which onActivityResult handles.
            lifecycleHelper.startForResult(ChatSettingActivity.class, mBundle, 11111);
        } else if (resId == R.id.iv_open_face) {
            // The face and voice buttons toggle: when their icon is already selected the panels
            // close and the keyboard returns; otherwise that input mode opens.
            hideIceBreaker();
            if (binding.ivOpenFace.isSelected()) {
                hidePanels();
            } else {
                showEmojiPanel();
            }
        } else if (resId == R.id.iv_change_voice_keyboard) {
            hideIceBreaker();
            if (binding.ivChangeVoiceKeyboard.isSelected()) {
                hidePanels();
            } else {
                if (AccountManager.getInstance().getUserInfo().isVip()) {
                    if (friendInfo.getFriendIntegral() < INTEGRAL_LIMIT) {
                        Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), INTEGRAL_LIMIT));
                        return;
                    }
                }
                showTextInput();
            }
        } else if (resId == R.id.iv_menu_album) {
            if (binding.ivMenuAlbum.isSelected()) {
                hidePanels();
            } else {
                showPhotoPanel();
            }
        } else if (resId == R.id.iv_menu_camera) {
            // The camera uses the same VIP integral gate as voice input, with a limit of 50
            // instead of INTEGRAL_LIMIT.
            if (AccountManager.getInstance().getUserInfo().isVip()) {
                if (friendInfo.getFriendIntegral() < 50){
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), 50));
                    return;
                }
            }
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(ChatActivity.this);
            builder.enabled = false;
            builder.mode = 1;
            // Android 13 and later ask for CAMERA and READ_MEDIA_IMAGES; older versions ask for
            // storage read and write. The result arrives through onCropped.
            if (SdkVersionChecker.isAndroid13OrAbove()) {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            builder.maxResult = 19022;
            builder.build().startFragment(ChatActivity.this);
            // Sets a static flag that PicPreviewActivity reads, so the preview offers the flash
            // option for this camera photo.
            PicPreviewActivity.showFlashOption = true;
        } else if (resId == R.id.iv_menu_gift) {
            // The gift menu shares resetInputState with tapping a received gift, so both open the
            // gift panel from a clean input state.
            resetInputState();
        } else if (resId == R.id.iv_menu_topic) {
            hideIceBreaker();
            binding.ivOpenFace.setSelected(false);
            binding.ivMenuAlbum.setSelected(false);
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(binding.llPanelContainer);
            binding.viewTopicPanel.showPanel();
        } else if (resId == R.id.tv_in_room) {
            InviteRoomState.action = InviteRoomState.RoomAction.CHAT_PAGE_ROOM;
            AppNavigator.joinRoom(this, currentRoomId, 0, "");
        } else if (resId == R.id.ivPrompt || resId == R.id.tvPhotoAlbum) {
            //选择相册
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(ChatActivity.this);
            // Permissions are requested first. EasyPhotos starts only after they are granted, with
            // REQUEST_CODE_PHOTO, and a refusal shows permission_denied_desc.
            if (SdkVersionChecker.isAndroid13OrAbove()) {
                builder.withPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            builder.build().startFragment(new CropLauncher.FallbackCallback() {
                @Override
                public void onFailure(Throwable error) {
                    Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
                }

                @Override
                public void onSuccess() {
                    EasyPhotos.createAlbum(ChatActivity.this, false, false, GlideImageLoader.getInstance()).setPuzzleMenu(true).start(REQUEST_CODE_PHOTO);
                }
            });
        } else if (resId == R.id.clSend) {
            // The photo panel's send button goes through selectPhoto, which may show the flash
            // dialog before sending.
            selectPhoto();
        } else if (resId == R.id.tv_send_message) {
            sendTextMessage(binding.etInputContent.getText().toString());
        } else if (resId == R.id.rlName) {
            // Opens the target's profile; Integer.valueOf needs targetUserId to be numeric.
            NewUserDetailActivity.startWithApplyType(this, Integer.valueOf(targetUserId), 0, 0);
        } else if (resId == R.id.tv_gif_list_close) {
            hideIceBreaker();
        } else if (resId == R.id.llAdvisory) {
            //启动web
            AppNavigator.openWebViewWithTitle(this, UrlManager.getNavUrl("information"), AppCommonUtils.getString2(R.string.text_obtain_information));
        } else if (resId == R.id.llCustomerService) {
            app.CustomerServiceOpener.INSTANCE.openCustomerService();
        } else if (resId == R.id.llAppeal) {
            AppealImageActivity.Companion.start(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean customChatHistoryBean) {
        if (!customChatHistoryBean.sendUserId.equals(targetUserId)) {
            return;
        }
        if (!hasNewMessage && customChatHistoryBean.messageState == 2) {
            customChatHistoryBean.isNewMessage = true;
            hasNewMessage = true;
        }
        messageList.add(customChatHistoryBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        sendUnFriendTip();
        RongYunManager.getInstance().clearUnreadStatus(targetUserId, null);
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            return;
        }
        RongYunManager.getInstance().sendReadReceipt(customChatHistoryBean.sendUserId, Math.max(customChatHistoryBean.receiveTime, customChatHistoryBean.sendTime) + 10 * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdCarrier userId) {
        if (userId.userId == Integer.valueOf(targetUserId)) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatCloseEvent closeEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationEvent conversationEvent) {
        if (!conversationEvent.targetId.equals(targetUserId)) {
            return;
        }
        //强制刷新 所有已读的状态
        int changeCount = 0;
        for (int i = messageList.getList().size() - 1; i >= 0; i--) {
            if (messageList.getList().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            } else if (messageList.getList().get(i).messageSendStatus != Message.SentStatus.FAILED) {
                changeCount++;
                messageList.getList().get(i).messageSendStatus = Message.SentStatus.READ;
            }
        }

        if (changeCount > 0) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatPositionEvent chatPositionEvent) {
        messageList.remove(chatPositionEvent.data);
        messageAdapter.notifyItemRemoved(chatPositionEvent.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatItemEvent chatItemEvent) {
        isHistoryChanged = true;
        messageList.add(chatItemEvent.chatItem);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryPositionEvent chatHistoryPositionEvent) {
        isHistoryChanged = true;
        RongYunManager.getInstance().setMessageReceiveState(chatHistoryPositionEvent.data.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                ChatActivity.this.messageStore.set(chatHistoryPositionEvent.position, customChatHistoryBean);
                ChatActivity.this.messageAdapter.notifyItemChanged(chatHistoryPositionEvent.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toaster.show(R.string.text_room_op_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryEvent chatHistoryEvent) {
        isHistoryChanged = true;
        int messageId = -5;
        for (int i = 0; i < messageList.getList().size(); i++) {
            if (messageList.getList().get(i).rongCloudMessageId == chatHistoryEvent.data.rongCloudMessageId) {
                messageId = i;
            }
        }

        if (messageId == -5) {
            return;
        }
        messageList.set(messageId, chatHistoryEvent.data);
        messageAdapter.notifyItemChanged(messageId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent remarksEvent) {
        if (binding.toolBarTitle == null) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        friendInfo.setRemarks(remarksEvent.remarks);
        updateColorfulName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendNameChangedEvent nameChangedEvent) {
        if (binding.toolBarTitle == null) {
            return;
        }
        updateColorfulName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageIdEvent messageIdEvent) {
        int messageId = messageIdEvent.messageId;
        for (int i = messageList.getList().size() - 1; i >= 0; i--) {
            if (messageList.getList().get(i).rongCloudMessageId == messageId) {
                messageList.getList().get(i).receiveState = 444;
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashStatusEvent flashStatusEvent) {
        binding.ilHistoricalPhotos.cbFlash.setChecked(flashStatusEvent.flashStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuEvent roomMenuEvent) {
        if (binding!=null) {
            binding.giftPanel.onDestroy();
            binding.giftPanel.reload();
        }
    }

    /**
     * View types follow messageItemType: 1 uses ChatMessageHolder for the user's own messages, 2
     * uses CustomChatInviteHolder for the other side's messages, and every other value uses
     * ChatHistoryHolder for system notices.
     */
    public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_RECEIVED = 1111;
        public static final int VIEW_TYPE_SENT = 2222;
        public static final int VIEW_TYPE_EXTENDED = 3333;

        @Override
        public int getItemCount() {
            return ChatActivity.this.messageStore.getList().size();
        }

        @Override
        public int getItemViewType(int position) {
            int messageItemType = ChatActivity.this.messageStore.getList().get(position).messageItemType;
            if (messageItemType == 1) {
                return VIEW_TYPE_SENT;
            } else if (messageItemType == 2) {
                return VIEW_TYPE_EXTENDED;
            } else {
                return VIEW_TYPE_RECEIVED;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(ChatActivity.this.messageStore.getList().get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_RECEIVED:
                    return new ChatHistoryHolder(ChatSystemNotifyBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_SENT:
                    return new ChatMessageHolder(ItemChatSelfMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_EXTENDED:
                    return new CustomChatInviteHolder(OtherMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Not reached in practice, because getItemViewType only returns the three types
            // handled above.
            return null;
        }
    }

    /**
     * Binds messages from the other side. Every message type case sets the visibility of all
     * content views itself, because recycled rows keep the visibility from their previous item.
     */
    public class CustomChatInviteHolder extends BindingViewHolder<CustomChatHistoryBean, OtherMessageItemBinding> {
        public final ChatActivity activity = ChatActivity.this;

        public CustomChatInviteHolder(OtherMessageItemBinding binding) {
            super(binding);
        }

        /**
         * 500 shows accepted; 501, 503, 504 and 505 show rejected; 502 shows expired. Any other
         * state shows the accept and reject buttons only for a supported contract type, and
         * otherwise not-supported. A finished state dims the image to 0.4.
         */
        public final void updateRelationInvite(CustomChatHistoryBean data, boolean isSupport) {
            if (data.receiveState == 500) {
                this.binding.tvAccept.setVisibility(View.GONE);
                this.binding.tvReject.setVisibility(View.GONE);
                this.binding.tvStatus.setVisibility(View.VISIBLE);
                this.binding.tvStatus.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.already_accept));
                this.binding.ivRelationType.setAlpha(0.4f);


            } else if (data.receiveState == 501 ||
                    data.receiveState == 503 ||
                    data.receiveState == 504 ||
                    data.receiveState == 505) {
                this.binding.tvAccept.setVisibility(View.GONE);
                this.binding.tvReject.setVisibility(View.GONE);
                this.binding.tvStatus.setVisibility(View.VISIBLE);
                this.binding.tvStatus.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_rejected));
                this.binding.ivRelationType.setAlpha(0.4f);

            } else if (data.receiveState == 502) {
                this.binding.tvAccept.setVisibility(View.GONE);
                this.binding.tvReject.setVisibility(View.GONE);
                this.binding.tvStatus.setVisibility(View.VISIBLE);
                this.binding.tvStatus.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_invitation_expired));
                this.binding.ivRelationType.setAlpha(0.4f);

            } else {
                if (isSupport) {
                    this.binding.tvAccept.setVisibility(View.VISIBLE);
                    this.binding.tvReject.setVisibility(View.VISIBLE);
                    this.binding.tvStatus.setVisibility(View.GONE);
                    this.binding.ivRelationType.setAlpha(1.0f);

                } else {
                    this.binding.tvAccept.setVisibility(View.GONE);
                    this.binding.tvReject.setVisibility(View.GONE);
                    this.binding.tvStatus.setVisibility(View.VISIBLE);
                    this.binding.ivRelationType.setAlpha(0.4f);
                    this.binding.tvStatus.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_not_supported_yet_relation));

                }

            }


        }

        @NonNull
        public final ClickableSpan createClickableSpan(ExtendContentsBean userContent) {

            int userId = userContent.getUserId();
            int type = userContent.getType();

            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (type == 1 && userId > 0) {
                        NewUserDetailActivity.startWithApplyType(ChatActivity.this, userId, 0, 0);

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // 安全提示
            if (item.messageState == 2 && !AccountManager.getInstance().getUserInfo().isVerified()) {
                if (item.isNewMessage) {
                    ChatActivity.this.bindReportText(this.binding.tvSafeTip, item, AppCommonUtils.getString2(com.brarito.guigui.R.string.chat_rule_safe_tip));
                } else {
                    this.binding.tvSafeTip.setVisibility(View.GONE);
                }
            } else {
                this.binding.tvSafeTip.setVisibility(View.GONE);
            }

            // 显示日期
            if (item.isShowTime) {
                this.binding.tvMessageTime.setVisibility(View.VISIBLE);
                this.binding.tvMessageTime.setText(TimeUtils.formatChatTime(item.sendTime));
            } else {
                this.binding.tvMessageTime.setVisibility(View.GONE);
            }
            // The "-8" conversation shows no avatar, no long-press menu and no check boxes, so its
            // rows cannot be selected.
            if (ChatActivity.this.targetUserId.equals("-8")) {
                this.binding.ivPic.setVisibility(View.GONE);
                this.binding.ivPic.setPic(com.brarito.guigui.R.mipmap.ic_launcher_round);
                this.binding.ivPic.setOnClickListener(null);
                this.binding.ivDelSelect.setVisibility(View.GONE);
                this.binding.viewDel.setVisibility(View.GONE);
            } else {
                // A long press opens ChatMessagePopup above the row; its action enters select
                // mode. Returning false lets a normal click still fire afterwards.
                this.binding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ChatMessagePopup chatMessagePopup = new ChatMessagePopup(ChatActivity.this, ChatActivity.this.targetUserId);
                        chatMessagePopup.bind(true, item, CustomChatInviteHolder.this.getLayoutPosition());
                        chatMessagePopup.setClickListener(new ChatMessagePopup.ActionListener() {
                            @Override
                            public void onPopupAction() {
                                ChatActivity.this.enterSelectMode();
                            }
                        });
                        chatMessagePopup.showAboveView(((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).flAllMessage);
                        return false;
                    }
                });
                this.binding.ivPic.setVisibility(View.VISIBLE);

                if (ChatActivity.this.isSelectMode) {
                    this.binding.ivDelSelect.setVisibility(View.VISIBLE);
                    this.binding.viewDel.setVisibility(View.VISIBLE);
                    this.binding.ivDelSelect.setImageResource(ChatActivity.this.selectedMessages.contains(item) ? com.brarito.guigui.R.mipmap.ic_check_select : com.brarito.guigui.R.mipmap.ic_check_normal);
                    ClickUtils.clicks(this.binding.viewDel, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatActivity.this.toggleMessageSelection(item, CustomChatInviteHolder.this.getLayoutPosition());
                        }
                    });
                } else {
                    this.binding.ivDelSelect.setVisibility(View.GONE);
                    this.binding.viewDel.setVisibility(View.GONE);
                }

                if (ChatActivity.this.friendInfo != null && ChatActivity.this.friendInfo.getUser() != null) {
                    this.binding.ivPic.setPicByHeadgear(
                            ChatActivity.this.friendInfo.getUser().getHeadPic(),
                            ChatActivity.this.friendInfo.getUser().getUserState(),
                            ChatActivity.this.friendInfo.getUser().getHeadgearId(),
                            ChatActivity.this.friendInfo.getUser().isNewUser());
                }

                ClickUtils.clicks(this.binding.ivPic, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeNumbers.INSTANCE.toInt(ChatActivity.this.targetUserId), 0, 0);
                    }
                });
            }
            switch (item.messageType) {
                case 1: // 文本
                case 13:
                    if (item.gifType == 2) {
                        this.binding.tvMessageText.setVisibility(View.GONE);
                        this.binding.tvMessage.setVisibility(View.GONE);
                        this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                        this.binding.ivMessageImg.setVisibility(View.GONE);
                        this.binding.llEmojiText.setVisibility(View.GONE);
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        this.binding.llInviteDepth.setVisibility(View.GONE);
                        this.binding.llNewUserGift.setVisibility(View.GONE);
                        this.binding.flChatReceiveGift.setVisibility(View.GONE);
                        this.binding.ivGif.setVisibility(View.GONE);
                        this.binding.ivMessageGif.setVisibility(View.VISIBLE);
                        this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                        this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                        this.binding.clRingToken.setVisibility(View.GONE);
                        // faceAdapter turns the stored face id into a local GIF path. An empty
                        // result shows the placeholder image.
                        String movie = ChatActivity.this.faceAdapter.resolveGifPath(item.message, item.gifType, null);
                        if (TextUtils.isEmpty(movie)) {
                            this.binding.ivMessageGif.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                            return;
                        }
                        this.binding.ivMessageGif.setMovieResource(movie);
                        return;
                    } else if (item.gifType == 3) {
                        this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                        this.binding.ivMessageImg.setVisibility(View.GONE);
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        this.binding.llInviteDepth.setVisibility(View.GONE);
                        this.binding.ivGif.setVisibility(View.GONE);
                        this.binding.llNewUserGift.setVisibility(View.GONE);
                        this.binding.ivMessageGif.setVisibility(View.GONE);
                        this.binding.tvMessageText.setVisibility(View.GONE);
                        this.binding.tvMessage.setVisibility(View.GONE);
                        this.binding.flChatReceiveGift.setVisibility(View.GONE);
                        this.binding.llEmojiText.setVisibility(View.VISIBLE);
                        this.binding.tvEmojiText.setText(item.message);
                        this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                        this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                        this.binding.clRingToken.setVisibility(View.GONE);
                        return;
                    } else if (item.gifType == 4) {
                        this.binding.tvMessageText.setVisibility(View.GONE);
                        this.binding.tvMessage.setVisibility(View.GONE);
                        this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                        this.binding.ivMessageImg.setVisibility(View.GONE);
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        this.binding.llInviteDepth.setVisibility(View.GONE);
                        this.binding.llNewUserGift.setVisibility(View.GONE);
                        this.binding.llEmojiText.setVisibility(View.GONE);
                        this.binding.flChatReceiveGift.setVisibility(View.GONE);
                        this.binding.ivGif.setVisibility(View.VISIBLE);
                        this.binding.ivMessageGif.setVisibility(View.GONE);
                        this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                        this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                        this.binding.clRingToken.setVisibility(View.GONE);
                        ImageUtil.loadOriginal(this.binding.ivGif, UrlManager.buildImageUrl(item.message, 200));
                        return;
                    } else if (item.gifType == 0) {
                        this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                        this.binding.ivMessageImg.setVisibility(View.GONE);
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        this.binding.llInviteDepth.setVisibility(View.GONE);
                        this.binding.ivGif.setVisibility(View.GONE);
                        this.binding.llNewUserGift.setVisibility(View.GONE);
                        this.binding.flChatReceiveGift.setVisibility(View.GONE);
                        this.binding.llEmojiText.setVisibility(View.GONE);
                        this.binding.ivMessageGif.setVisibility(View.GONE);
                        this.binding.tvMessageText.setVisibility(View.GONE);
                        this.binding.tvMessage.setVisibility(View.VISIBLE);
                        this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                        this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                        this.binding.clRingToken.setVisibility(View.GONE);
                        // commandId 1 renders through tvMessageText.setData instead of the
                        // span-based text view.
                        if (item.commandId == 1) {
                            this.binding.tvMessageText.setVisibility(View.VISIBLE);
                            this.binding.tvMessage.setVisibility(View.GONE);
                            this.binding.tvMessage.setText("");
                            this.binding.tvMessageText.setData(item);
                            return;
                        }
                        this.binding.tvMessageText.setVisibility(View.GONE);
                        this.binding.tvMessage.setVisibility(View.VISIBLE);
                        ArrayList<ExtendContentsBean> extendContentsBeanList = item.getExtendContentsBeanList();
                        String message = item.message;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                        if (extendContentsBeanList == null || extendContentsBeanList.isEmpty()) {
                            this.binding.tvMessage.setText(spannableStringBuilder);
                            return;
                        }
                        // Links every occurrence of each target string: "Hi Ann and Ann" with
                        // target "Ann" gets spans at 3 to 6 and 11 to 14, because the search
                        // restarts after each match.
                        for (ExtendContentsBean extendContentsBean : extendContentsBeanList) {
                            String targetContent = extendContentsBean.getTargetContent();
                            int indexOf = 0;
                            while (true) {
                                indexOf = message.indexOf(targetContent, indexOf);
                                if (indexOf == -1) {
                                    break;
                                }
                                spannableStringBuilder.setSpan(createClickableSpan(extendContentsBean), indexOf, indexOf + targetContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                indexOf += targetContent.length();
                            }
                        }
                        this.binding.tvMessage.setText(spannableStringBuilder);
                        this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    } else {
                        this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                        this.binding.ivMessageImg.setVisibility(View.GONE);
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        this.binding.llInviteDepth.setVisibility(View.GONE);
                        this.binding.llEmojiText.setVisibility(View.GONE);
                        this.binding.flChatReceiveGift.setVisibility(View.GONE);
                        this.binding.llNewUserGift.setVisibility(View.GONE);
                        this.binding.ivMessageGif.setVisibility(View.GONE);
                        this.binding.tvMessageText.setVisibility(View.VISIBLE);
                        this.binding.tvMessage.setVisibility(View.GONE);
                        this.binding.ivGif.setVisibility(View.GONE);
                        this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                        this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                        this.binding.clRingToken.setVisibility(View.GONE);
                        // The unsupported text overwrites item.message in the shared list, so the
                        // original content is not shown again during this session.
                        item.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                        this.binding.tvMessageText.setData(item);
                        return;
                    }
                case 3: // 图片
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.VISIBLE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    ImageUtil.loadDefault(this.binding.ivMessageImg, UrlManager.getImageUrl(item.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                    ClickUtils.clicks(this.binding.flAllMessage, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // picProtection is read from the sender JSON in message_extern when
                            // present and passed to the full-screen viewer; without it the default
                            // is false.
                            boolean picProtection = false;
                            String message_extern = item.message_extern;
                            if (!TextUtils.isEmpty(message_extern)) {
                                JSONObject jSONObject = new JSONObject(message_extern);
                                if (jSONObject.has("picProtection")) {
                                    picProtection = jSONObject.optBoolean("picProtection");
                                }
                            }
                            BigImageActivity.startWithUrlProtection(ChatActivity.this, ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageImg, item.message, picProtection, item.sendUserId);
                        }
                    });
                    return;
                case 4: // 语音
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.VISIBLE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    this.binding.tvMessageVoiceTime.setText(item.duration + "\u201d");
                    // The bubble is 70 dp plus 130 dp scaled by duration over 60 s: 30 s gives 70
                    // + 65 = 135 dp, and 60 s gives 200 dp.
                    int extraWidth = (int) ((((float) DensityUtils.dp2px(130.0f)) / 60.0f) * ((float) item.duration));
                    ViewGroup.LayoutParams layoutParams = this.binding.llOtherMessageVoiceContainer.getLayoutParams();
                    layoutParams.width = DensityUtils.dp2px(70.0f) + extraWidth;
                    this.binding.llOtherMessageVoiceContainer.setLayoutParams(layoutParams);
                    // The unread dot stays until the voice has been downloaded and played, which
                    // sets 333 on the item and in the IM store.
                    if (item.receiveState == 333) { // 已接收(已点击)
                        this.binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                    } else {
                        this.binding.ivOtherMessageVoiceRead.setVisibility(View.VISIBLE);
                    }
                    ClickUtils.clicks(this.binding.llOtherMessageVoiceContainer, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState.setVisibility(View.VISIBLE);
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState.setEnabled(false);
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                            // The file is downloaded into the voice directory on each tap, with
                            // the spinner showing meanwhile, and is played only after the download
                            // finishes.
                            DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(item.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    // The download finishes asynchronously, so the view and the
                                    // player are checked before they are used. Only a completed
                                    // download is played; otherwise the spinner is hidden.
                                    if (cause != EndCause.COMPLETED) {
                                        ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    if (((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState != null && ChatActivity.this.audioPlayer != null) {
                                        ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState.setVisibility(View.INVISIBLE);
                                        ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                                        ChatActivity.this.audioPlayer.loadFile(task.getFile(), ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageVoiceState);
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        item.receiveState = 333;
                                        RongYunManager.getInstance().setMessageReceivedStatus2(item.rongCloudMessageId, receivedStatus, null);
                                    }
                                }
                            });
                        }
                    });
                    return;
                case 5: // 礼物
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.VISIBLE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.tvNewUserGiftGet.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    GoodsItemBean goods = GoodsManager.getInstance().getGoods(item.giftId);
                    if (goods == null) {
                        ImageUtil.loadContextObject(ChatActivity.this, this.binding.ivReceiveGiftPic, com.brarito.guigui.R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatActivity.this, this.binding.ivReceiveGiftPic, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
                        String giftText = goods.goodsName + " " + item.giftNum;
                        this.binding.tvReceiveGiftTitle.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.send_ni_s), giftText));
                        // Worth is the goods worth times the count, so 3 gifts worth 52 show 156.
                        // An unknown gift id shows the default image and leaves the title text
                        // unchanged.
                        this.binding.tvReceiveGiftWorth.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), Integer.valueOf(goods.getGoodsWorth() * item.giftNum)));
                    }
                    ClickUtils.clicks(this.binding.llGiftContent, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Tapping a received gift opens the gift panel the same way as the
                            // gift menu button.
                            ChatActivity.this.resetInputState();
                        }
                    });
                    return;
                case 6: // 房间邀请
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    RoomInfo roomInfo = item.roomInfo;
                    if (roomInfo == null) {
                        this.binding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadContextObject(ChatActivity.this, this.binding.ivInviteRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                    this.binding.ivInviteRoomLock.setVisibility(item.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    this.binding.tvInviteRoomName.setText(item.roomInfo.getRoomName());
                    if (item.roomInfo.getOwner() == null) {
                        this.binding.tvInviteRoomOwner.setText(com.brarito.guigui.R.string.who_room);
                    } else {
                        this.binding.tvInviteRoomOwner.setText(String.format(ChatActivity.this.getString(com.brarito.guigui.R.string.who_room_s), item.roomInfo.getOwner().getNickName()));
                    }
                    ClickUtils.clicks(this.binding.rlInviteRoom, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A locked room is refused while the push channel's music flag is off;
                            // otherwise the join carries the friend's nickname when it is known.
                            if (!PushChannelManager.getInstance().getPushChannel().isMusicEnabled() && item.roomInfo.getPasswordState() == 1) {
                                Toaster.show(ChatActivity.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                return;
                            }
                            InviteRoomState.source = InviteRoomState.RoomAction.INVITED_ROOM;
                            if (ChatActivity.this.friendInfo != null && ChatActivity.this.friendInfo.getUser() != null) {
                                AppNavigator.joinRoomWithExtra(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "", 2, ChatActivity.this.friendInfo.getUser().getNickName());
                            } else {
                                AppNavigator.joinRoom(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                            }
                        }
                    });
                    return;
                case 7:
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.VISIBLE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    // The buttons hide once this card is marked 333 or friendState is 4, so after
                    // either answer every depth-friend card stops offering a choice.
                    if (item.receiveState == 333 || ChatActivity.this.friendInfo.getFriendState() == 4) {
                        this.binding.llInviteDepthController.setVisibility(View.GONE);
                        this.binding.viewInviteDepthLine.setVisibility(View.GONE);
                        return;
                    }
                    this.binding.llInviteDepthController.setVisibility(View.VISIBLE);
                    this.binding.viewInviteDepthLine.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(this.binding.tvInviteDepthConfirm, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (ChatActivity.this.friendInfo.getFriendState() == 4) {
                                Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                return;
                            }
                            LoadingDialog.showLoading(ChatActivity.this);
                            // The confirm button does nothing more when friendState is already 4.
                            // Otherwise it shows loading, sends the request and keeps the card in
                            // pendingMessage for the result callbacks.
                            ChatActivity.this.friendPresenter.onPhoneChecked(ChatActivity.this.targetUserId);
                            ChatActivity.this.pendingMessage = item;
                        }
                    });
                    ClickUtils.clicks(this.binding.tvInviteDepthCancel, new DeleteClickListener(this, item));
                    return;
                case 8: // 新用户礼物
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.VISIBLE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.tvNewUserGiftGet.setVisibility(View.VISIBLE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    this.binding.tvNewUserGiftTitle.setText(ChatActivity.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                    ImageUtil.loadObject(this.binding.ivNewUserGiftPic, UrlManager.buildImageUrl(item.giftInfo.getGoodsIoc(), 200));
                    this.binding.tvNewUserGiftName.setText(item.giftInfo.getGoodsName() + "\n" + "x" + item.giftNum);
                    // A card marked 333 shows already_get and is disabled. Otherwise the claim
                    // button stores the card as pending and asks giftPresenter to claim it with
                    // the card's newUserGiftKey.
                    if (item.receiveState == 333) {
                        this.binding.tvNewUserGiftGet.setEnabled(false);
                        this.binding.tvNewUserGiftGet.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.already_get));
                        return;
                    } else {
                        this.binding.tvNewUserGiftGet.setEnabled(true);
                        this.binding.tvNewUserGiftGet.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.get_and_thanks));
                        ClickUtils.clicks(this.binding.tvNewUserGiftGet, new io.reactivex.functions.Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.showLoading(ChatActivity.this);
                                ChatActivity.this.pendingMessage = item;
                                ChatActivity.this.giftPresenter.showGiftNotice(item.newUserGiftKey);
                            }
                        });
                        return;
                    }
                case 10:
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.VISIBLE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    // Builds message + browseText + giftText. With lengths 5, 4 and 6, the profile
                    // link covers 0 to 5, white covers 5 to 9 and red covers 9 to 15.
                    String message = item.message;
                    String browseText = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_browse);
                    String giftText = item.giftInfo.getGoodsName() + "x" + item.giftNum;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message + browseText + giftText);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeNumbers.INSTANCE.toInt(item.sendUserId), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                            ds.setUnderlineText(false);
                        }
                    }, 0, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), message.length(), message.length() + browseText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ff7575)), message.length() + browseText.length(), message.length() + browseText.length() + giftText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.binding.tvMessage.setText(spannableStringBuilder);
                    this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                case 12: // 文本 url
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.VISIBLE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    this.binding.tvMessage.setText(item.message);
                    if (!TextUtils.isEmpty(item.getContent())) {
                        this.binding.tvMessage.setVisibility(View.VISIBLE);
                        // Content without both "<" and ">" is treated as plain text, with
                        // secondTitle appended as a link to linkUrl. Otherwise it is parsed as
                        // HTML, every span is cleared, and only the URL spans are rebuilt as
                        // in-app deep links.
                        if (!item.getContent().contains("<") || !item.getContent().contains(">")) {
                            String content = item.getContent();
                            String linkText = item.secondTitle;
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(content + linkText);
                            spannableStringBuilder2.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    AppNavigator.handleDeepLink(ChatActivity.this, item.linkUrl);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(false);
                                }
                            }, content.length(), content.length() + linkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            this.binding.tvMessage.setText(spannableStringBuilder2);
                            this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                            return;
                        }
                        Spanned fromHtml = Html.fromHtml(item.getContent());
                        URLSpan[] urlSpans = fromHtml.getSpans(0, fromHtml.length(), URLSpan.class);
                        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(fromHtml);
                        // clearSpans also drops the HTML styling; only the link spans set up in
                        // the loop below survive.
                        spannableStringBuilder3.clearSpans();
                        for (URLSpan urlSpan : urlSpans) {
                            spannableStringBuilder3.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    AppNavigator.handleDeepLink(ChatActivity.this, urlSpan.getURL());
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(true);
                                }
                            }, fromHtml.getSpanStart(urlSpan), fromHtml.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        this.binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        this.binding.tvMessage.setText(spannableStringBuilder3);
                        return;
                    }
                    // With no content, only the text view is hidden and emptied; the title set
                    // above is discarded.
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.tvMessage.setText("");
                    return;
                case 15: // 阅后即焚 图片
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.VISIBLE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    // 444 shows the destroyed tip. Any state except 333 can be opened once, unless
                    // FlashBanManager reports status 2, which shows FlashBanDialog. 333 shows
                    // destroyed.
                    if (item.receiveState == 444) {
                        this.binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        this.binding.tvOtherMessageFlashTips.setVisibility(View.VISIBLE);
                        this.binding.tvOtherMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(this.binding.flAllMessage, view -> ChatMessageHolder.onPlaceholderTapFirst(view));
                    } else {
                        this.binding.tvOtherMessageFlashTips.setVisibility(View.GONE);
                        this.binding.tvOtherMessageFlash.setVisibility(View.VISIBLE);
                        if (item.receiveState != 333) {
                            this.binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_check);
                            this.binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_click_to_view));
                            ClickUtils.clicks(this.binding.flAllMessage, new io.reactivex.functions.Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (FlashBanManager.getInstance().getBanDetails() != null && FlashBanManager.getInstance().getBanDetails().getStatus() == 2) {
                                        new FlashBanDialog(ChatActivity.this).show();
                                        return;
                                    }
                                    // Opening the image stores the row position for the
                                    // REQUEST_CODE_FILE redraw and marks the message 333 before
                                    // the viewer starts, so it cannot be opened twice.
                                    ChatActivity.this.currentPage = CustomChatInviteHolder.this.getLayoutPosition();
                                    item.receiveState = 333;
                                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                    RongYunManager.getInstance().setMessageReceivedStatus2(item.rongCloudMessageId, receivedStatus, null);
                                    LogUtils2.info("ChatActivity", "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId + "message ===" + item.message);
                                    ViewFlashActivity.launchMessageView(ChatActivity.this, ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivMessageImg, item.message, SafeNumbers.INSTANCE.toInt(item.sendUserId), item.rongCloudMessageId, 102, true);
                                }
                            });
                            return;
                        }
                        this.binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        this.binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_destroyed));
                        ClickUtils.clicks(this.binding.flAllMessage, view -> ChatMessageHolder.onPlaceholderTapSecond(view));
                        LogUtils2.info("ChatActivity", "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId + "message ===" + item.message);
                        return;
                    }
                    return;
                case 16: // 关系邀请
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.VISIBLE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    // Known contract types pick their background and stay interactive. Any other
                    // type gets the default art at 0.4 alpha and is shown as not supported.
                    switch (item.contractType) {
                        case 1:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 2:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 3:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 4:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 5:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 7:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 8:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 9:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 10:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 11:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 12:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 13:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                            this.binding.ivRelationType.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        default:
                            this.binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            this.binding.ivRelationType.setAlpha(0.4f);
                            updateRelationInvite(item, false);
                            break;
                    }

                    ClickUtils.clicks(this.binding.tvAccept, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatActivity.this);
                            // The accept and reject buttons keep the card in pendingMessage. The
                            // outcome callbacks write 500 or 501, and updateRelationInvite then
                            // shows accepted or rejected.
                            ChatActivity.this.chatSession.acceptInvite(item.userId, item.drawKey);
                            ChatActivity.this.pendingMessage = item;
                        }
                    });
                    ClickUtils.clicks(this.binding.tvReject, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatActivity.this);
                            ChatActivity.this.chatSession.rejectInvite(item.userId, item.drawKey);
                            ChatActivity.this.pendingMessage = item;
                        }
                    });
                    return;

                case 18: // 成就解锁
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.VISIBLE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.GONE);
                    FinishedSubAchiInfoBean finishedSubAchiInfo = item.finishedSubAchiInfo;
                    // The line is shown only when both the achievement and its level are found.
                    // The reward suffix is added when a displayable reward exists; otherwise the
                    // plain unlock text is used.
                    if (finishedSubAchiInfo != null) {
                        AchievementManager achievementManager = AchievementManager.INSTANCE;
                        AchievementInfoBeanList achievement = achievementManager.findAchievementById(finishedSubAchiInfo.getMainAchiId());
                        if (achievement == null) {
                            this.binding.tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        SubAchievementInfoList subAchievement = achievementManager.findSubAchievement(finishedSubAchiInfo.getMainAchiId(), finishedSubAchiInfo.getSubAchiId());
                        if (subAchievement == null) {
                            this.binding.tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        this.binding.tvMessage.setVisibility(View.VISIBLE);
                        if (subAchievement.getAchievementRewardInfoBeanList() != null && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                            SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                            AchievementRewardInfoBeanList reward = achievementManager.findFirstDisplayableReward(subAchievement);
                            if (reward != null) {
                                GoodsManager.getInstance().getGoodsCached(reward.getGoodsType(), reward.getGoodsId());
                                spannableStringBuilder4.append((CharSequence) (String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements), achievement.getName(), Integer.valueOf(subAchievement.getLevel())) + AppCommonUtils.getString2(com.brarito.guigui.R.string.text_bonus_added_to_backpack)));
                                this.binding.tvMessage.setText(spannableStringBuilder4);
                                return;
                            }
                            SpannableStringBuilder spannableStringBuilder5 = new SpannableStringBuilder();
                            spannableStringBuilder5.append((CharSequence) String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements_1), achievement.getName(), Integer.valueOf(subAchievement.getLevel())));
                            this.binding.tvMessage.setText(spannableStringBuilder5);
                            return;
                        }
                        return;
                    }
                    return;
                case 21: // 道具使用
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.flChatReceiveGift.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.tvMessageText.setVisibility(View.GONE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    this.binding.clRingToken.setVisibility(View.VISIBLE);

                    // getChatUseRingTokenBean is read without a null check, so type-21 rows need
                    // this payload. An empty goods name shows text_Unknown_item.
                    ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(this.binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ?
                            AppCommonUtils.getString2(com.brarito.guigui.R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString spannableString = GoodsTextUtils.INSTANCE.formatName(goodsName, chatUseRingTokenBean.getGoodsType());
                    this.binding.tvRingTokenTitle.setText(spannableString);
                    this.binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), Integer.valueOf(chatUseRingTokenBean.getGoodsWorth())));
                    return;
                default:
                    this.binding.llOtherMessageVoice.setVisibility(View.GONE);
                    this.binding.ivMessageImg.setVisibility(View.GONE);
                    this.binding.rlInviteRoom.setVisibility(View.GONE);
                    this.binding.llInviteDepth.setVisibility(View.GONE);
                    this.binding.ivGif.setVisibility(View.GONE);
                    this.binding.llEmojiText.setVisibility(View.GONE);
                    this.binding.llNewUserGift.setVisibility(View.GONE);
                    this.binding.ivMessageGif.setVisibility(View.GONE);
                    this.binding.tvMessageText.setVisibility(View.VISIBLE);
                    this.binding.tvMessage.setVisibility(View.GONE);
                    this.binding.llOtherMessageFlash.setVisibility(View.GONE);
                    this.binding.llOtherMessageRelation.setVisibility(View.GONE);
                    item.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                    this.binding.tvMessageText.setData(item);
                    return;
            }
        }

        /**
         * Applies the same receive-state mapping to the card views as updateRelationInvite, with
         * flag in the place of isSupport.
         */
        public final void updateReceiveState(CustomChatHistoryBean customChatHistoryBean, boolean flag) {
            int i = customChatHistoryBean.receiveState;
            if (i == 500) {
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                binding.ivRelationType.setAlpha(0.4F);
            } else if (i != 501 && i != 503 && i != 504 && i != 505) {
                if (i == 502) {
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                    binding.ivRelationType.setAlpha(0.4F);
                } else if (flag) {
                    binding.tvAccept.setVisibility(View.VISIBLE);
                    binding.tvReject.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ivRelationType.setAlpha(1F);
                } else {
                    binding.tvAccept.setVisibility(View.GONE);
                    binding.tvReject.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ivRelationType.setAlpha(0.4F);
                    binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                }
            } else {
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                binding.ivRelationType.setAlpha(0.4F);
            }
        }
    }
    public static final int HISTORY_PAGE_SIZE_LARGE = 50;
    public static final int CONFESSION_GIFT_ID = 11;
    public static final int CHAT_ACTIVITY_ID = 11111;
    public static final int REQUEST_CODE_IMAGE = 101;
    public static final int REQUEST_CODE_FLASH = 102;
    /**
     * Computed once, when the class is initialised, with dp2px from 220 dp.
     */
    public static final int PANEL_MAX_HEIGHT = DensityUtils.dp2px(220.0F);

    public boolean isPanelShown;
    public app.presenter.ChatHistoryPresenter chatHistoryPresenter;
    public PhoneContract.PhonePresenter phonePresenter;

    public UserContract.UserCallback userPresenter;
    public RelationManager relationManager;
    public ReportContract.ReportPresenter reportPresenter;
    public int lastPosition;
    public boolean noMoreData;
    public RecentPhotosPopup recentPhotosPopup;
    public RelationCardPresenter relationCardPresenter;
    public ApplyFriendDialog applyFriendDialog;
    public int userIdNumber;
    public String userId;
    public ChatAdapter adapter; // 消息适配器
    /**
     * Holds the shared ChatVoiceHelper. The download callback in CustomChatInviteHolder checks it
     * for null before playing, since it may run after the screen has closed.
     */
    public ChatVoiceHelper audioPlayer;
    public boolean isEmptyMessage;
    public boolean isTitleHidden = true;
    public boolean isEditMode = false;
    public String lastMessageId = "";
    public boolean isFlashMode = false;
    /**
     * Each message calls refreshFriendDays, like refreshHandler.
     */
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            refreshFriendDays();
        }
    };

    /**
     * Binds the user's own messages. Rows show the user's avatar and the send state: a spinner
     * while SENDING, a resend button when FAILED, and read or sent text otherwise.
     */
    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {

        public ChatMessageHolder(ItemChatSelfMessageBinding itemChatSelfMessageBinding) {
            super(itemChatSelfMessageBinding);
        }

        /**
         * Opens one of the user's own flash images. A FAILED message is ignored. Otherwise the row
         * position is kept for the REQUEST_CODE_FILE redraw, the message is marked 333 and the
         * viewer opens with request code 102.
         */
        public final void acceptInvite(final CustomChatHistoryBean chatHistoryBean, View view) throws Exception {
            if (chatHistoryBean.messageSendStatus == Message.SentStatus.FAILED) {//消息发送处于失败状态
                return;
            }
            ChatActivity.this.currentPage = getLayoutPosition();
            chatHistoryBean.receiveState = 333;
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(chatHistoryBean.rongCloudMessageId, receivedStatus, null);
            LogUtils2.debug("sendUserId =====", chatHistoryBean.sendUserId);
            ViewFlashActivity.launchSimpleView(ChatActivity.this, binding.ivMessageImg, chatHistoryBean.message, 102, false);
        }

        /**
         * Tap handler for flash rows in state 444; it does nothing, so the tap is consumed.
         */
        private static void onPlaceholderTapFirst(View view) throws Exception {
        }

        /**
         * Tap handler for flash rows in state 333; it does nothing.
         */
        private static void onPlaceholderTapSecond(View view) throws Exception {
        }

        @Override
        public void bind(CustomChatHistoryBean customChatHistoryBean, int position) {
            // A long press opens ChatMessagePopup above the row; its action enters select mode,
            // and returning false lets a click still fire.
            binding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatMessagePopup chatMessagePopup = new ChatMessagePopup(ChatActivity.this, ChatActivity.this.targetUserId);
                    chatMessagePopup.bind(true, customChatHistoryBean, getLayoutPosition());
                    chatMessagePopup.setClickListener(new ChatMessagePopup.ActionListener() {
                        @Override
                        public void onPopupAction() {
                            ChatActivity.this.enterSelectMode();
                        }
                    });
                    chatMessagePopup.showAboveView(binding.flAllMessage);

                    return false;
                }
            });
            if (customChatHistoryBean.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(customChatHistoryBean.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }

            User user = UserSession.getInstance().getUser();
            binding.ivPic.setPicByHeadgear(
                    user.getHeadPic(),
                    user.userState,
                    user.headgearId,
                    user.newUser
            );

            if (ChatActivity.this.isSelectMode) {
                binding.ivDelSelect.setVisibility(View.VISIBLE);

                binding.viewDel.setVisibility(View.VISIBLE);
                boolean contains = ChatActivity.this.selectedMessages.contains(customChatHistoryBean);

                binding.ivDelSelect.setImageResource(contains ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);

                ClickUtils.clicks(binding.viewDel, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // 删除操作
                        ChatActivity.this.toggleMessageSelection(customChatHistoryBean, getLayoutPosition());
                    }
                });
            } else {
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            }

            Message.SentStatus sentStatus = customChatHistoryBean.messageSendStatus;// 消息发送状态
            // SENDING starts the rotating spinner. FAILED turns the spinner into a resend button
            // with red failure text. READ and any other status clear the animation and show
            // already_read or already_send.
            if (sentStatus == Message.SentStatus.SENDING) {
                binding.tvMessageReadState.setVisibility(View.INVISIBLE);
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(false);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                binding.ivMessageSendState.startAnimation(animation);

            } else if (sentStatus == Message.SentStatus.FAILED) {
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(true);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_re_send);
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
                binding.tvMessageReadState.setText(AppCommonUtils.getString2(R.string.send_failed));

                ClickUtils.clicks(binding.ivMessageSendState, new io.reactivex.functions.Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // 在等待
                        customChatHistoryBean.messageSendStatus = Message.SentStatus.SENDING;// 消息发送状态
                        binding.ivMessageSendState.setVisibility(View.VISIBLE);
                        binding.ivMessageSendState.setEnabled(false);
                        binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                        binding.ivMessageSendState.startAnimation(animation);

                        // 进行消息重新发送
                        ChatActivity.this.chatPresenter.onChatHistoryLoaded(ChatActivity.this.targetUserId, customChatHistoryBean, true, 0);
                    }
                });
            } else if (sentStatus == Message.SentStatus.READ) {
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

            switch (customChatHistoryBean.messageType) {
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.VISIBLE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // A receiveState of 444 shows the expired tip in place of the flash text and
                    // routes taps to onPlaceholderTapFirst. 333 shows the destroyed text, and any
                    // other state lets the user open the content.
                    if (customChatHistoryBean.receiveState == 444) {
                        binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, view -> onPlaceholderTapFirst(view));
                    } else {
                        binding.tvMessageFlashTips.setVisibility(View.GONE);
                        binding.tvMessageFlash.setVisibility(View.VISIBLE);
                        if (customChatHistoryBean.receiveState == 333) {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, view -> onPlaceholderTapSecond(view));
                        } else {
                            binding.flAllMessage.setEnabled(true);
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_check);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, view -> acceptInvite(customChatHistoryBean, view));
                        }
                    }
                    break;

                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // An image in state 444 shows the ic_pic_rule_default picture and has its
                    // click removed. Otherwise the image loads and a tap opens the viewer with the
                    // picProtection flag.
                    if (customChatHistoryBean.receiveState == 444) {
                        binding.ivMessageImg.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.flAllMessage.setOnClickListener(null);
                    } else {
                        ImageUtil.loadDefault(binding.ivMessageImg, UrlManager.getImageUrl(customChatHistoryBean.message), R.mipmap.ic_default_send_pic);
                        ClickUtils.clicks(binding.flAllMessage, new io.reactivex.functions.Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                String messageExtern = customChatHistoryBean.message_extern;
                                boolean allowProtection = false;
                                if (!TextUtils.isEmpty(messageExtern)) {
                                    JSONObject jsonObject = new JSONObject(messageExtern);
                                    if (jsonObject.has("picProtection")) {
                                        allowProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }
                                BigImageActivity.startWithUrlProtection(
                                        ChatActivity.this,
                                        binding.ivMessageImg,
                                        customChatHistoryBean.message,
                                        allowProtection,
                                        customChatHistoryBean.sendUserId
                                );
                            }
                        });
                    }
                    break;

                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.VISIBLE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.tvMessageVoiceTime.setText(customChatHistoryBean.duration + "”");
                    binding.clRingToken.setVisibility(View.GONE);

                    // Same width rule as the received side: 70 dp plus 130 dp × duration / 60; 10
                    // s gives about 91.7 dp.
                    int width = (int) (DensityUtils.dpToPx(130.0F) / 60f * customChatHistoryBean.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llMessageVoice.getLayoutParams();
                    layoutParams.width = width + DensityUtils.dpToPx(70.0F);
                    binding.llMessageVoice.setLayoutParams(layoutParams);
                    ClickUtils.clicks(binding.flAllMessage, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {

                            // A local file, which is how a just-recorded message is stored, plays
                            // directly. Otherwise the file is downloaded first and played only
                            // when the download completes.
                            if (customChatHistoryBean.isFile) {
                                ChatActivity.this.inputManager.loadFile(new File(customChatHistoryBean.message), binding.ivMessageVoiceState);
                            } else {
                                // 先下载语音文件，下载结束后再播放
                                DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(customChatHistoryBean.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        // Only a completed download is played.
                                        if (binding.ivMessageVoiceState != null && cause == EndCause.COMPLETED) {
                                            if (ChatActivity.this.inputManager != null) {
                                                ChatActivity.this.inputManager.loadFile(task.getFile(), binding.ivMessageVoiceState);
                                            }
                                        }
                                    }
                                });
                            }

                        }
                    });
                    break;

                case 1:
                    // The gifType branches mirror the received side. gifType 3 shows
                    // llMessageTopic here in place of the emoji text, and unknown types overwrite
                    // message with the unsupported text.
                    if (customChatHistoryBean.gifType == 2) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.VISIBLE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                        String path = ChatActivity.this.faceAdapter.resolveGifPath(
                                customChatHistoryBean.message, customChatHistoryBean.gifType, null);
                        if (TextUtils.isEmpty(path)) {
                            binding.ivMessageGif.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            binding.ivMessageGif.setMovieResource(path);
                        }
                        binding.flAllMessage.setOnClickListener(null);
                    } else if (customChatHistoryBean.gifType == 3) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.VISIBLE);
                        binding.tvMessageTopicContent.setText(customChatHistoryBean.message);
                    } else if (customChatHistoryBean.gifType == 4) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                        binding.clRingToken.setVisibility(View.GONE);
                        ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.buildImageUrl(customChatHistoryBean.message, 200));
                        binding.flAllMessage.setOnClickListener(null);
                    } else if (customChatHistoryBean.gifType == 0) {
                        binding.tvMessageText.setVisibility(View.VISIBLE);
                        binding.tvMessageText.setData(customChatHistoryBean);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                    } else {
                        binding.tvMessageText.setVisibility(View.VISIBLE);
                        customChatHistoryBean.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                        binding.tvMessageText.setData(customChatHistoryBean);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                    }
                    break;

                // 邀请语音房间的消息
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);

                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    if (customChatHistoryBean.roomInfo == null) {
                        binding.rlInviteRoom.setVisibility(View.GONE);
                    } else {
                        ImageUtil.loadObject(binding.ivInviteRoomPic, UrlManager.buildImageUrl(customChatHistoryBean.roomInfo.getRoomPic(), 200));

                        binding.ivInviteRoomLock.setVisibility(customChatHistoryBean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                        binding.tvInviteRoomName.setText(customChatHistoryBean.roomInfo.getRoomName());
                        if (customChatHistoryBean.roomInfo.getOwner() == null) {
                            binding.tvInviteRoomOwner.setText(R.string.who_room);
                        } else {
                            binding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), customChatHistoryBean.roomInfo.getOwner().getNickName()));
                        }

                        ClickUtils.clicks(binding.flAllMessage, new io.reactivex.functions.Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Joins when the music flag is on or the room has no password; a
                                // locked room otherwise shows invite_already_out.
                                if (PushChannelManager.getInstance().getPushChannel().isMusicEnabled() || customChatHistoryBean.roomInfo.getPasswordState() != 1) {
                                    InviteRoomState.action = InviteRoomState.RoomAction.INVITED_ROOM;
                                    AppNavigator.joinRoom(ChatActivity.this, customChatHistoryBean.roomInfo.getRoomId(), customChatHistoryBean.roomInfo.getRoomType(), "");
                                } else {
                                    Toaster.show(getString(R.string.invite_already_out));
                                }
                            }
                        });

                    }
                    break;

                // 赠送礼物的消息
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.VISIBLE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // An unknown gift id shows the default picture and leaves the title and worth
                    // from the view's previous item.
                    GoodsItemBean bean = GoodsManager.getInstance().getGoods(customChatHistoryBean.giftId);

                    if (bean == null) {
                        ImageUtil.loadContextObject(ChatActivity.this, binding.ivSendGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatActivity.this, binding.ivSendGiftPic, UrlManager.buildImageUrl(bean.getGoodsIoc(), 200));
                        String name = bean.goodsName + " " + customChatHistoryBean.giftNum;
                        binding.tvSendGiftTitle.setText(String.format(AppCommonUtils.getString2(R.string.send_ta_s), name));
                        binding.tvSendGiftWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), bean.getGoodsWorth() * customChatHistoryBean.giftNum));
                    }

                    break;

                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;

                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.VISIBLE);
                    binding.clRingToken.setVisibility(View.GONE);

                    switch (customChatHistoryBean.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                            break;
                    }

                    // Same finished-state mapping as the received card. While waiting, a card the
                    // user sent shows wait-for-acceptance at full alpha, and anything else shows
                    // not-supported.
                    if (customChatHistoryBean.receiveState == 500) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                    } else if (customChatHistoryBean.receiveState == 501
                            || customChatHistoryBean.receiveState == 503
                            || customChatHistoryBean.receiveState == 504
                            || customChatHistoryBean.receiveState == 505
                    ) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                    } else if (customChatHistoryBean.receiveState == 502) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                    } else {
                        if (customChatHistoryBean.userId == UserSession.getInstance().getUser().userId) {
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(1.0f);
                            binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_wait_for_acceptance));
                        } else {
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                        }

                    }

                    break;

                case 21:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);

                    ChatUseRingTokenBean chatUseRingTokenBean = customChatHistoryBean.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    // The title text comes from ContractUtils.getUseRingTokenText, while the
                    // received side formats it with GoodsTextUtils.formatName.
                    SpannableString spannableString = ContractUtils.INSTANCE.getUseRingTokenText(goodsName, chatUseRingTokenBean.getGoodsType());

                    binding.tvRingTokenTitle.setText(spannableString);

                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;

                default:
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    customChatHistoryBean.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                    binding.tvMessageText.setData(customChatHistoryBean);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;

            }

        }
    }

    public int messageType;

    public String cache;

    public ChatAdapter chatAdapter;

    /**
     * ChatAdapter reads every row count and item from this field, so it must hold the same
     * RoomInfoManager that the send paths write through messageList.
     */
    public RoomInfoManager messageStore;

    /**
     * Holds the shared ChatVoiceHelper. Own voice rows play through it and check it for null after
     * a download finishes.
     */
    public ChatVoiceHelper inputManager;

    public boolean isOffline;

    public boolean isInBlacklist;

    public boolean isLoading = false;

    public CustomChatHistoryBean delete;

    public LinearLayoutManager mLmManager;

    public GiftContract.GiftPanelCallback sendGiftPresenter;

    public RelationManager mRelationManager;

    public SwitchCallbacks.Request2 switchNotifyPresenter;

    public String inputContent = "";

    public boolean canDial = false;

    public int translatePosition;

    public boolean shockFirstEnter = true;

    public List<FriendIceItemBean> faceIcons;

    public boolean fromLantaRen;

    /**
     * Each message calls hidePanels, which closes the panels and reopens the keyboard 200 ms
     * later.
     */
    public Handler preventionChatEditPage = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.this.hidePanels();
        }
    };


    public RecentPhotosPopup mRecentPhotosPopup;

    // Binds system notices, mail cards, safe tips, appeal results and friend-protection hints.
    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatSystemNotifyBinding> {

        public ChatHistoryHolder(ChatSystemNotifyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            switch (item.messageType) {
                case 11:
                    binding.ivMailImg.setVisibility(View.VISIBLE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivMailImg, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);

                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    ClickUtils.clicks(binding.ivMailImg, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            MailDialog mailDialog = new MailDialog(ChatActivity.this);
                            mailDialog.bind(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                case 9:
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.VISIBLE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivStationMessage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvStationMessage.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    ClickUtils.clicks(binding.llStationMessage, new io.reactivex.functions.Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            AppNavigator.handleDeepLink(ChatActivity.this, item.linkUrl);
                        }
                    });

                    // The title line and its divider hide when the title is empty, so an
                    // image-only card has no blank strip.
                    if (TextUtils.isEmpty(binding.tvStationMessage.getText().toString())) {
                        binding.tvStationMessage.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                    } else {
                        binding.tvStationMessage.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                    break;
                case 14:
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.VISIBLE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, false));
                    // Each tip is bound through bindReportText with the row's item, so every tip
                    // in the list shares one report state.
                    binding.recyclerViewSafeTip.setAdapter(new SafeMessageAdapter(item.safeMessageList, new SafeMessageAdapter.OnMessageClickListener() {
                        @Override
                        public void onTipBind(TextView textView, String safeMessage) {
                            ChatActivity.this.bindReportText(textView, item, safeMessage);
                        }
                    }));
                    break;
                case 17:
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.VISIBLE);
                    binding.tvAppealContent.setText(item.message);
                    ImageUtil.loadDefault(binding.ivPicAppeal, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);

                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    break;
                case 19:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    SpannableString unFriendSend;

                    String clickText;
                    // sendSystemFriendMessage stores the code as the message, so "20082" picks the
                    // un_friend_send texts and any other code picks the stranger-protection texts.
                    if (item.message.equals(String.valueOf(20082))) {
                        unFriendSend = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        clickText = getString(R.string.text_un_friend_send_tips_key);
                    }else {
                        unFriendSend = new SpannableString(getString(R.string.stranger_protection));
                        clickText = getString(R.string.stranger_protection_key);
                    }


                    // The apply-friend link is added only when neither friend manager lists the
                    // target. For a friend the movement method is removed, so the text cannot be
                    // clicked.
                    if (!(FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(ChatActivity.this.targetUserId))
                            || FriendManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(ChatActivity.this.targetUserId)))) {
                        unFriendSend.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (ChatActivity.this.friendInfo != null && ChatActivity.this.friendInfo.getUser() != null) {
                                    ChatActivity.this.audioHelper = new ApplyFriendDialog(ChatActivity.this);
                                    ChatActivity.this.audioHelper.setApplyHint(ChatActivity.this.friendInfo.getUser().getNickName());
                                    ChatActivity.this.audioHelper.setSubmitListener(s -> submitReport(s));
                                    ChatActivity.this.audioHelper.show();
                                }

                            }

                            // Sends the typed application through downloadPresenter with type 2.
                            // showReportDone closes the dialog, and onReportError reports
                            // failures.
                            private void submitReport(String s) {
                                LoadingDialog.showLoading(ChatActivity.this);
                                ChatActivity.this.downloadPresenter.onReportSubmitted(ChatActivity.this.friendInfo.getUser().getUserId(),
                                        2, s);
                            }


                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, unFriendSend.length() - clickText.length(), unFriendSend.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                        binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                    }else {
                        binding.tvSystemNotify.setMovementMethod(null);
                    }

                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(unFriendSend);

                    break;
                case 20:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    SpannableString unFriendReceiveText = new SpannableString(getString(R.string.text_un_friend_receive_tips));

                    // The link appears only while unFriendChatSwitch is on. It requests switch
                    // "260" off, and showSwitchResult then updates the setting and redraws every
                    // row.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String unFriendReceiveKey = getString(R.string.text_un_friend_receive_tips_key);
                        unFriendReceiveText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                LoadingDialog.showLoading(ChatActivity.this);
                                ChatActivity.this.friendPresenter2.requestSwitch("260", false);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, unFriendReceiveText.length() - unFriendReceiveKey.length(), unFriendReceiveText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(unFriendReceiveText);
                    binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                    binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());

                    break;
                default:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    // Plain system lines, such as block and violation notices, show item.message
                    // directly, with no time label.
                    binding.tvSystemNotify.setText(item.message);
                    break;
            }
        }
    }
}

package app.chat2;

import app.contract.PhoneContract;
import app.contract.ReportContract;
import adapter.FaceItemAdapter;
import adapter.FacePagerAdapter;
import adapter.IceGifAdapter;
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
import dialog.ChatDialog;
import app.contract4.EmojContract;
import function.Consumer;
import app.manager.ContractGoodsManager;
import app.manager.ContractUtils;
import handler.SafeHandler;
import helper.ChatPanelHelper;
import app.im.RongYunManager;
import image.ImageLoader;
import image.ImagePicker;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import json.JsonHelper;
import app.manager2.BlockListManager;
import app.manager2.FaceResourceManager;
import app.manager2.FriendListManager;
import app.manager2.UserRelationManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.photoselect.PhotoSelection;
import popup.ChatMessagePopup;
import popup.RecentPhotosPopup;
import presenter.FriendPresenter;
import presenter.GoodsUsePresenter;
import presenter.RelationPresenter;
import relation.GoodsOrderContract;
import relation.RelationContract;
import relation.SwitchContract;
import app.contract2.UserRelationContract;
import request.UserRequestPresenter;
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

public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>
        , ChatHistoryContract.ChatHistoryView
        , Consumer<View>
        , FaceItemAdapter.OnFaceClickListener
        , ImageLoader.ImageLoadListener
        , PhoneContract.PhoneView
        , GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.UserRelationView, GoodsOrderContract.GoodsOrderView, RelationContract.RelationView, ReportContract.ReportView, SwitchContract.SwitchView, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    public interface ActionCallback {
        void onCompleted();
    }

    public static final String TAG = "RoomChatFragment";

    public static final String EXTRA_USER_ID = "DATA_USER_ID";

    public static final int REQUEST_CODE_ALBUM = 101;
    public static final int REQUEST_CODE_CAMERA = 102;

    public static final int HISTORY_PAGE_SIZE = 20;
    public static final int FRIEND_INTEGRAL_LIMIT = 50;
    public static final int MESSAGE_LIMIT = 50;
    public static final int CONTRACT_TYPE_NONE = 11;
    public static final int CONTRACT_REQUEST_CODE = 11111;

    /**
     * The fallback height for the bottom panel, 220dp converted to pixels when the class loads.
     */
    public static final int DEFAULT_PANEL_HEIGHT = DensityUtils.dpToPx(220.0F);

    public int keyboardHeight;
    public List<FriendIceItemBean> iceItems;
    public boolean isFriend;
    public RecentPhotoAdapter recentPhotoAdapter;
    public RecentPhotosPopup recentPhotoPopup;
    public RelationPresenter relationPresenter;
    public GoodsUsePresenter goodsUsePresenter;
    public ChatPanelHelper chatPanelHelper;
    public Activity activity;
    public ActionCallback actionCallback;
    public ChatDialog chatDialog;
    public int currentMode;
    /**
     * 用户userId
     */
    public String friendUserId;
    public int firstVisiblePosition;
    public FriendInfoBean friendInfo;
    public ChatAdapter messageAdapter;
    public ImagePicker imagePicker;
    public FacePagerAdapter faceAdapter;
    public ImageLoader imageLoader;
    public IceGifAdapter iceGifAdapter;
    public boolean hasRemark;
    public boolean isMuted;
    public ChatMessagePopup messagePopup;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryPresenter chatHistoryPresenter;
    public PhoneContract.PhonePresenter phonePresenter;
    public GiftContract.GiftPresenter giftPanelPresenter;
    public UserContract.UserPresenter userPresenter;
    public FriendPresenter friendPresenter;
    public ReportContract.ReportPresenter reportPresenter;
    public SwitchContract.SwitchPresenter switchPresenter;
    public boolean isFirstLoad = true;
    public boolean isRefreshing = false;
    //上次输入的文本
    public String draftText = "";

    /**
     * Every message posted to this handler triggers the same refresh call. The message contents
     * are ignored.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            callHandleMessage(ChatFragment.this);
        }
    };

    public boolean isEditMode = false;

    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    public static ImageLoader getImageLoader(ChatFragment fragment) {
        return fragment.imageLoader;
    }

    /**
     * Returns the input area to plain text mode. Face, album and voice controls are hidden, and
     * both toggle icons are deselected.
     */
    private void resetPanelStates() {
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
    }

    public static ChatPanelHelper getChatPanelHelper(ChatFragment fragment) {
        return fragment.chatPanelHelper;
    }

    private void showBlacklistedToast() {
        // The blocked state is shown as a failed system message in the chat, not as a toast.
        if (BlockListManager.getInstance().isBlocked(SafeNumbers.INSTANCE.toInt(friendUserId))) {
            addFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_by_me));
        }
    }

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
     * Dispatches a backpack item by goods type. 113 goes through the contract check. 35 requires
     * an existing CP with this user. 36 requires an existing contract that is not a CP type. Every
     * other type is rejected with a toast.
     */
    private void onGoodsSelected(GoodsItemBean goodsInfo) {
        int goodsType = goodsInfo.getGoodsType();
        int userId = SafeNumbers.INSTANCE.toInt(friendUserId);
        if (goodsType == 113) {
            checkContractGoods(goodsInfo);
        } else if (goodsType == 35) {
            if (UserRelationManager.getInstance().getCpInfo(userId) == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
            } else {
                // The loading dialog is shown before the request. It must be dismissed by the
                // presenter's result callback, which is outside this method.
                LoadingDialog.show(getActivity());
                goodsUsePresenter.useGoods(goodsInfo.goodsId, goodsInfo.goodsType, userId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean bean = UserRelationManager.getInstance().getContract(userId);
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
            } else if (ContractUtils.INSTANCE.isCpType(bean.getContractType())) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.show(getActivity());
                goodsUsePresenter.useGoods(goodsInfo.goodsId, goodsInfo.goodsType, userId);
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    public static SwitchContract.SwitchPresenter getSwitchPresenter(ChatFragment fragment) {
        return fragment.switchPresenter;
    }

    public static FacePagerAdapter getFaceAdapter(ChatFragment fragment) {
        return fragment.faceAdapter;
    }

    /**
     * Entering and leaving edit mode both clear the selection. A full adapter refresh follows, so
     * every row redraws its checkbox state.
     */
    private void enterEditMode() {
        isEditMode = true;
        selectedMessages.clear();
        updateEditView();
        //刷新数据
        messageAdapter.notifyDataSetChanged();
    }

    public static List getIceItems(ChatFragment fragment) {
        return fragment.iceItems;
    }

    private void exitEditMode() {
        isEditMode = false;
        selectedMessages.clear();
        updateEditView();
        //刷新数据
        messageAdapter.notifyDataSetChanged();
    }

    public static boolean isInEditMode(ChatFragment fragment) {
        return fragment.isEditMode;
    }

    /**
     * A missing user id is fatal for this screen: a toast is shown and the user is sent home
     * before any presenter is created. Friends take their info from the friend list. Non-friends
     * get a new FriendInfoBean built from the locally stored user, which may be null.
     */
    private void loadChatTarget() {
        if (TextUtils.isEmpty(friendUserId)) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            backToHome();
            return;
        }

        if (FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(friendUserId))) {//好友
            isFriend = true;
            friendInfo = FriendListManager.getInstance().getFriendInfo(SafeNumbers.INSTANCE.toInt(friendUserId));
        } else {
            isFriend = false;
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.INSTANCE.toInt(friendUserId));
            //获取用户信息
            UserInfo user = UserOrFriendDbUtil.findUser(SafeNumbers.INSTANCE.toInt(friendUserId));
            friendInfo.setUser(user);
        }

        //初始化好友信息
        if (friendInfo != null && friendInfo.getUser() != null) {
            refreshFriendInfo();
        }
        userPresenter = new UserRequestPresenter(this);
        // userPresenter is created here rather than at field time. Callers must not use it before
        // loadChatTarget has run.
        userPresenter.requestBlockState(friendUserId);

        // The first history load starts at offset 0 and takes up to MESSAGE_LIMIT (50) messages.
        // This fragment itself is the result callback.
        RongYunManager.getInstance().getHistoryMessages(friendUserId, 0, MESSAGE_LIMIT, this);

        // giftPanelPresenter must already be set before this call. It is not created in this
        // method.
        giftPanelPresenter.requestBackpack(friendUserId);
        giftPanelPresenter.requestGoodsList(friendUserId);
    }

    public static ImagePicker getImagePicker(ChatFragment fragment) {
        return fragment.imagePicker;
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
        UserContractInfoBean contract = UserRelationManager.getInstance().getContract(SafeNumbers.INSTANCE.toInt(friendUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(SafeNumbers.INSTANCE.toInt(friendUserId));
        int contractType = ContractGoodsManager.getInstance().getContractType(goodsItemBean.getSendGoodsId());
        if (contract == null && specialContract == null) {
            sendGoodsContract(goodsItemBean);
        } else if (specialContract == null) {
            if (contractType == 11) {
                sendGoodsContract(goodsItemBean);
            } else if (contract.getContractType() == contractType) {
                sendGoodsContract(goodsItemBean);
            } else {
                showContractConflictDialog(goodsItemBean, contract, contractType);
            }
        } else if (contract == null) {
            if (contractType != 11) {
                sendGoodsContract(goodsItemBean);
            } else if (specialContract.getContractType() == contractType) {
                sendGoodsContract(goodsItemBean);
            } else {
                showContractConflictDialog(goodsItemBean, specialContract, contractType);
            }
        } else if (contract.getContractType() != contractType && specialContract.getContractType() != contractType) {
            if (contractType == 11) {
                showContractConflictDialog(goodsItemBean, specialContract, contractType);
            } else {
                showContractConflictDialog(goodsItemBean, contract, contractType);
            }
        } else {
            sendGoodsContract(goodsItemBean);
        }
    }

    public static GiftContract.GiftPresenter getGiftSender(ChatFragment fragment) {
        return fragment.giftPanelPresenter;
    }

    public static FriendPresenter getFriendPresenter(ChatFragment fragment) {
        return fragment.friendPresenter;
    }

    /**
     * 隐藏破冰图片
     */
    private void dismissIceBreak() {
        // Tests the close button's visibility so the method can be called repeatedly. It is also
        // used to notify FriendListManager only once, and only when the ice-break row was actually
        // showing.
        if (binding.tvGifListClose.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);
        FriendListManager.getInstance().closeIceBreak(SafeNumbers.INSTANCE.toInt(friendUserId));
    }

    public static Set getSelectedMessages(ChatFragment fragment) {
        return fragment.selectedMessages;
    }

    public static ChatHistoryContract.ChatHistoryPresenter getChatHistoryPresenter(ChatFragment fragment) {
        return fragment.chatHistoryPresenter;
    }

    private void initRecyclerViews() {
        layoutManager = new LinearLayoutManager(getChatContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatAdapter();
        binding.recyclerView.setAdapter(messageAdapter);

        binding.refreshLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> scrollToBottomOnLayout(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        binding.refreshLayout.L(false);
        binding.refreshLayout.l(layout -> loadMoreMessages(layout));
        //RecyclerView点击事件，关闭表情
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the end of a gesture closes the face panel, photo panel and keyboard.
                // Returning false leaves the touch for the RecyclerView, so scrolling and item
                // clicks still work.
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

    public static void setChatDialog(ChatFragment fragment, ChatDialog dialog) {
        fragment.chatDialog = dialog;
    }

    /**
     * 初始化各种表情
     */
    private void initEmojiPanel() {
        List<FacetemBean> mTitles = FaceResourceManager.getInstance().getFaceList(1);
        faceAdapter = new FacePagerAdapter(mTitles, getChatContext(), this, new GifPanelView.EmojiCallback() {
            @Override
            public void onLoadFailed(int code) {

            }

            @Override
            public void onEmojiClick(EmojContract.EmojAction presenter, EmojInfo emojInfo) {
                binding.ivOpenFace.setSelected(false);
                // Emojis are sent as their id in string form, with message type 2. Their VIP lock
                // flag is passed through.
                callSendMessage(ChatFragment.this, String.valueOf(emojInfo.getEmojId()), 2, emojInfo.getVipLock());
            }

            @Override
            public void onEmojiResult(int emojId, int result) {

            }
        });
        binding.llChatFace.viewPager.setAdapter(faceAdapter);

        binding.llChatFace.tabLayout.setupWithViewPager(binding.llChatFace.viewPager);

        // A high offscreen limit keeps every emoji page alive once it has been created. Switching
        // tabs then does not rebuild the grids.
        binding.llChatFace.viewPager.setOffscreenPageLimit(100);

        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(DensityUtils.dpToPx(32.0F), DensityUtils.dpToPx(32.0F));

        ImageView imageViewKeyBoard = new ImageView(getChatContext());
        imageViewKeyBoard.setLayoutParams(param);
        imageViewKeyBoard.setImageResource(R.mipmap.ic_chat_face_select);
        ImageView imageViewGif = new ImageView(getChatContext());
        imageViewGif.setLayoutParams(param);
        imageViewGif.setImageResource(R.mipmap.ic_chat_face_gif);
        // Tab 0 and tab 1 are fixed as the keyboard icon and the GIF icon. Tab i + 2 belongs to
        // face group i. The pager adapter must therefore create exactly two leading pages followed
        // by one page per entry in mTitles, or getTabAt returns null here.
        binding.llChatFace.tabLayout.getTabAt(0).setCustomView(imageViewKeyBoard);
        binding.llChatFace.tabLayout.getTabAt(1).setCustomView(imageViewGif);
        //前两个标签之后是各表情分组
        if (mTitles != null) {
            for (int i = 0; i < mTitles.size(); i++) {
                ImageView imageViewTitle = new ImageView(getChatContext());
                imageViewTitle.setLayoutParams(param);
                ImageUtil.loadDefault(imageViewTitle, UrlManager.getImageUrl(mTitles.get(i).getIcon()), R.mipmap.ic_chat_face_gif);
                binding.llChatFace.tabLayout.getTabAt(i + 2).setCustomView(imageViewTitle);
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
        // The ice-break row starts hidden. It is shown only after a non-empty list returns from
        // fetchFriendIces, so a failure or an empty result leaves it hidden.
        binding.tvGifListClose.setVisibility(View.GONE);
        binding.recyclerViewGifList.setVisibility(View.GONE);

        //默认不显示
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        if (FriendListManager.getInstance().isIceBreakAvailable(SafeNumbers.INSTANCE.toInt(friendUserId))) {
            //获取破冰表情列表
            StaticResourceManager.getInstance().fetchFriendIces(new ApiSubscriber<List<FriendIceItemBean>>() {
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceItemBeans) {
                    setIceItems(ChatFragment.this, friendIceItemBeans);
                    // The adapter is created only after iceItems is set, because initGifPanel
                    // passes the current list into IceGifAdapter.
                    if (getIceItems(ChatFragment.this) != null && getIceItems(ChatFragment.this).size() != 0) {
                        binding.recyclerViewGifList.setLayoutManager(new LinearLayoutManager(getContextOf(ChatFragment.this), LinearLayoutManager.HORIZONTAL, false));
                        callInitGifPanel(ChatFragment.this);

                        binding.recyclerViewGifList.setAdapter(getIceGifAdapter(ChatFragment.this));
                        ClickUtils.clicks(binding.tvGifListClose, ChatFragment.this);

                        binding.tvGifListClose.setVisibility(View.VISIBLE);
                        binding.recyclerViewGifList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public static void setReplyMessage(ChatFragment fragment, CustomChatHistoryBean replyMessage) {
        fragment.pendingMessage = replyMessage;
    }

    private void initGiftPanel() {
        //设置回调
        binding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void onSendGift(BaseGiftPanelBean giftInfo, int giftNum, boolean isPackage, boolean isCast, int goodsSendId, int isNeedGlobalNotice, UserInfo receiver) {
                // Routing for gift sends. Cast backpack gifts go out with send type 2 and
                // purchased gifts with send type 1. Goods type 112 always takes the separate
                // callSendGift path, with a flag recording whether it came from the backpack.
                // Other backpack items use sendBackpackGoods.
                if (isPackage) {
                    // 背包
                    if (isCast) {
                        getGiftSender(ChatFragment.this).sendGift(
                                getTargetUserId(ChatFragment.this),
                                giftInfo,
                                giftNum,
                                isNeedGlobalNotice,
                                2,
                                goodsSendId,
                                JsonHelper.toJson(UserInfo.buildSelf()));
                    } else if (giftInfo.getGoodsType() == 112) {
                        callSendGift(ChatFragment.this, getTargetUserId(ChatFragment.this), giftInfo, true, goodsSendId, isNeedGlobalNotice);
                    } else {
                        getGiftSender(ChatFragment.this).sendBackpackGoods(
                                getTargetUserId(ChatFragment.this),
                                giftInfo,
                                giftNum,
                                isNeedGlobalNotice,
                                JsonHelper.toJson(UserInfo.buildSelf()));
                    }
                } else if (giftInfo.getGoodsType() == 112) {
                    callSendGift(ChatFragment.this, getTargetUserId(ChatFragment.this), giftInfo, false, goodsSendId, isNeedGlobalNotice);
                } else {
                    getGiftSender(ChatFragment.this).sendGift(
                            getTargetUserId(ChatFragment.this),
                            giftInfo,
                            giftNum,
                            isNeedGlobalNotice,
                            1,
                            goodsSendId,
                            JsonHelper.toJson(UserInfo.buildSelf()));
                }
            }

            @Override
            public void onUseGoods(BaseGiftPanelBean giftInfo) {
                if (giftInfo != null && giftInfo.getGoodsInfo() != null) {
                    //使用
                    callOnGoodsSelected(ChatFragment.this, giftInfo.getGoodsInfo());
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }
        });
        binding.giftPanel.setupView();
    }

    public static void setCurrentMode(ChatFragment fragment, int mode) {
        fragment.currentMode = mode;
    }

    private void initGifPanel() {
        iceGifAdapter = new IceGifAdapter(new IceGifAdapter.OnGifClickListener() {
            @Override
            public void onGifClick(String gifPicUrl) {
                // Tapping a GIF closes the ice-break row before sending, so it is offered only
                // once per chat. The sent message has type 4 and a lock value of 0.
                callDismissIceBreak(ChatFragment.this);
                callSendMessage(ChatFragment.this, gifPicUrl, 4, 0);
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
                // The send button is shown only while the input holds at least one character.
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
                // Accepts either the IME send action or a hardware Enter key. When the event is
                // null it is not a key press, so only actionId is considered. Returning false lets
                // the editor handle other actions normally.
                if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
                // An empty field is not sent but the action is still consumed. This keeps Enter
                // from inserting a newline or passing the action on.
                if (binding.etInputContent.getText().length() > 0) {
                    String content = binding.etInputContent.getText().toString();
                    callSendText(ChatFragment.this, content);
                }
                return true;
            }
        });
        //获取草稿箱
        RongYunManager.getInstance().getTextDraft(friendUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A stored draft restores the input only when it is non-empty. draftText is
                // updated first, so it matches the restored text.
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
        binding.historicalPhotos.recyclerView.setLayoutManager(manager);
        binding.historicalPhotos.recyclerView.setAdapter(recentPhotoAdapter);
        refreshRecentPhotos();
        recentPhotoAdapter.setOnActionListener(new RecentPhotoAdapter.OnActionListener() {
            @Override
            public void onSendClick() {
                // A null model with position -1 means "send the current selection" rather than a
                // single photo.
                callSendRecentPhotos(ChatFragment.this, null, -1, PhotoSelection.isSelectAll());
            }

            @Override
            public void onSelectChanged(int position, RecentSendPhotosBean model) {
                callUpdateSendButton(ChatFragment.this);
            }

            @Override
            public void onItemClick(int position, RecentSendPhotosBean model, View view) {
                setRecentPhotoPopup(ChatFragment.this, new RecentPhotosPopup(getContextOf(ChatFragment.this)));
                getRecentPhotoPopup(ChatFragment.this).setData(model, position);
                getRecentPhotoPopup(ChatFragment.this).show(view.findViewById(R.id.iv_photo));
                getRecentPhotoPopup(ChatFragment.this).setCallback(new RecentPhotosPopup.Callback() {
                    @Override
                    public void onSend(RecentSendPhotosBean model, int position) {
                        callSendRecentPhotos(ChatFragment.this, model, position, false);
                    }

                    @Override
                    public void onPin(RecentSendPhotosBean model, int position) {
                        // Pinning refreshes the timestamp along with the top flag. The list is
                        // reloaded afterwards so the new order is shown. Unpinning keeps the
                        // existing time.
                        model.setTime(System.currentTimeMillis());
                        model.setIsTop(true);
                        RecentlySendPhotoUtil.updatePhoto(model);
                        callRefreshRecentPhotos(ChatFragment.this);
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean model, int position) {
                        model.setIsTop(false);
                        RecentlySendPhotoUtil.updatePhoto(model);
                        callRefreshRecentPhotos(ChatFragment.this);
                    }
                });
            }
        });
    }

    public static void setLastInputText(ChatFragment fragment, String text) {
        fragment.draftText = text;
    }

    private void refreshRemarkTitle() {
        // When a remark exists, it replaces the title and the edit icon is hidden. The title is
        // also re-centred with WRAP_CONTENT params. Without a remark, tapping the title goes to
        // the click consumer.
        if (hasRemark) {
            binding.ivEditRemark.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(params);
        } else {
            ClickUtils.clicks(binding.toolBarTitle, this);
            binding.ivEditRemark.setVisibility(View.VISIBLE);
        }
    }
}

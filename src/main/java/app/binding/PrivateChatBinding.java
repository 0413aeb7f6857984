/*
 * Binds the private-chat screen's layout to one object that holds typed references to its widgets,
 * so callers reach each view through a field instead of searching by id. Either inflate overload
 * builds the tree from activity_private_chat and hands its root to bind. bind looks up every
 * required child by id in a fixed order, wraps three included sub-layouts in their own binding
 * objects, and passes the results to the constructor. The first id not found ends the lookups and
 * becomes a NullPointerException naming that resource, so a returned binding has every field set.
 * The fields are final, so a binding keeps the same view references for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come from bind or either inflate overload, which are the only places that check the
 * views exist.
 */
public final class PrivateChatBinding implements ViewBinding {
    /**
     * Root of the tree and the view getRoot returns. bind casts the root it is given to
     * KPSwitchRootFrameLayout, so a root of any other type makes bind throw ClassCastException
     * instead of producing a binding.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootView;

    @NonNull
    public final ConstraintLayout clHelper;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final EditText etInputContent;

    @NonNull
    public final FrameLayout flChatFace;

    @NonNull
    public final FrameLayout flHistoricalPhotos;

    /**
     * Typed as LinearLayout, unlike the FrameLayout fields around it. The view under fl_join_room
     * must be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout flJoinRoom;

    @NonNull
    public final FrameLayout flMenuGift;

    @NonNull
    public final FrameLayout flMenuTopic;

    @NonNull
    public final FrameLayout flMessageList;

    @NonNull
    public final FrameLayout flTextInput;

    /**
     * A nested binding rather than a view: bind finds the included view by fl_user_ban_desc and
     * wraps it with IncludeBanViewBinding.bind, and the included layout's children are reached
     * through that object's own fields.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;

    @NonNull
    public final GiftPanelView giftPanel;

    /**
     * Also a nested binding, built by IncludeChatRecentPhotosBinding.bind from the view found
     * under il_historical_photos.
     */
    @NonNull
    public final IncludeChatRecentPhotosBinding ilHistoricalPhotos;

    /**
     * First of five ImageViews with numbered ids iv_change_close1 to iv_change_close5. Each is
     * looked up on its own, and any one of them missing fails the whole bind.
     */
    @NonNull
    public final ImageView ivChangeClose1;

    @NonNull
    public final ImageView ivChangeClose2;

    @NonNull
    public final ImageView ivChangeClose3;

    @NonNull
    public final ImageView ivChangeClose4;

    @NonNull
    public final ImageView ivChangeClose5;

    @NonNull
    public final ImageView ivChangeVoiceKeyboard;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivMenuAlbum;

    @NonNull
    public final ImageView ivMenuCamera;

    @NonNull
    public final ImageView ivMenuGift;

    @NonNull
    public final ImageView ivMenuTopic;

    @NonNull
    public final ImageView ivOpenFace;

    /**
     * Typed as PAGView from org.libpag, not ImageView, so callers work with the PAGView API. The
     * view under iv_up_mic must be that class or a subclass.
     */
    @NonNull
    public final PAGView ivUpMic;

    @NonNull
    public final LinearLayout llAdvisory;

    @NonNull
    public final LinearLayout llAppeal;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Nested binding made by ChatFaceBinding.bind from the view under ll_chat_face, not the raw
     * view itself.
     */
    @NonNull
    public final ChatFaceBinding llChatFace;

    @NonNull
    public final LinearLayout llChatInput;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final LinearLayout llFriendTime;

    /**
     * Typed as KPSwitchPanelLinearLayout rather than a plain LinearLayout. A view of another class
     * under ll_panel_container makes bind throw ClassCastException.
     */
    @NonNull
    public final KPSwitchPanelLinearLayout llPanelContainer;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Shares its type with recyclerView, so the compiler would not catch the two being swapped in
     * the constructor call; each comes from its own id.
     */
    @NonNull
    public final RecyclerView recyclerViewGifList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlName;

    /**
     * Always the same object as rootView. bind takes it by casting the root, not by an id lookup,
     * so the two fields refer to one view.
     */
    @NonNull
    public final KPSwitchRootFrameLayout rootLayout;

    @NonNull
    public final ImageView toolBarBack;

    @NonNull
    public final ImageView toolBarMenuIcon;

    @NonNull
    public final TextViewDrawable toolBarSubTitle;

    @NonNull
    public final UserNameView toolBarTitle;

    @NonNull
    public final TextView tvAdvisory;

    @NonNull
    public final TextView tvAppeal;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvFriendTime;

    @NonNull
    public final TextView tvGifListClose;

    @NonNull
    public final TextView tvInRoom;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvSendVoice;

    @NonNull
    public final TextView tvUpmic;

    /**
     * view1 and view2 are typed only as View, so any widget class under view_1 or view_2 passes
     * bind.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final ForbiddenWordsView viewForbiddenWords;

    @NonNull
    public final TopicPanelView viewTopicPanel;

    /**
     * Stores each argument unchanged and runs no null or type checks of its own. The NonNull
     * annotations guide tools but are not enforced when the code runs. The parameter order must
     * match the argument list in bind. Many neighbouring parameters share a type, so a swapped
     * pair would still compile and would silently bind the wrong views.
     */
    public PrivateChatBinding(@NonNull KPSwitchRootFrameLayout rootView,
                               @NonNull ConstraintLayout clHelper, @NonNull ColorNameView colorNameView,
                               @NonNull EditText etInputContent, @NonNull FrameLayout flChatFace,
                               @NonNull FrameLayout flHistoricalPhotos,
                               @NonNull LinearLayout flJoinRoom, @NonNull FrameLayout flMenuGift,
                               @NonNull FrameLayout flMenuTopic, @NonNull FrameLayout flMessageList,
                               @NonNull FrameLayout flTextInput,
                               @NonNull IncludeBanViewBinding flUserBanDesc,
                               @NonNull GiftPanelView giftPanel,
                               @NonNull IncludeChatRecentPhotosBinding ilHistoricalPhotos,
                               @NonNull ImageView ivChangeClose1, @NonNull ImageView ivChangeClose2,
                               @NonNull ImageView ivChangeClose3, @NonNull ImageView ivChangeClose4,
                               @NonNull ImageView ivChangeClose5,
                               @NonNull ImageView ivChangeVoiceKeyboard, @NonNull ImageView ivLock,
                               @NonNull ImageView ivMenuAlbum, @NonNull ImageView ivMenuCamera,
                               @NonNull ImageView ivMenuGift, @NonNull ImageView ivMenuTopic,
                               @NonNull ImageView ivOpenFace, @NonNull PAGView ivUpMic,
                               @NonNull LinearLayout llAdvisory, @NonNull LinearLayout llAppeal,
                               @NonNull LinearLayout llBottom, @NonNull ChatFaceBinding llChatFace,
                               @NonNull LinearLayout llChatInput,
                               @NonNull LinearLayout llCustomerService,
                               @NonNull LinearLayout llFriendTime,
                               @NonNull KPSwitchPanelLinearLayout llPanelContainer,
                               @NonNull LinearLayout llSubTitle, @NonNull RecyclerView recyclerView,
                               @NonNull RecyclerView recyclerViewGifList,
                               @NonNull SmartRefreshLayout refreshLayout,
                               @NonNull RelativeLayout rlName,
                               @NonNull KPSwitchRootFrameLayout rootLayout,
                               @NonNull ImageView toolBarBack, @NonNull ImageView toolBarMenuIcon,
                               @NonNull TextViewDrawable toolBarSubTitle,
                               @NonNull UserNameView toolBarTitle, @NonNull TextView tvAdvisory,
                               @NonNull TextView tvAppeal, @NonNull TextView tvCustomerService,
                               @NonNull TextView tvDel, @NonNull TextView tvFriendTime,
                               @NonNull TextView tvGifListClose, @NonNull TextView tvInRoom,
                               @NonNull TextView tvSendMessage, @NonNull TextView tvSendVoice,
                               @NonNull TextView tvUpmic,
                               @NonNull View view1, @NonNull View view2,
                               @NonNull ForbiddenWordsView viewForbiddenWords,
                               @NonNull TopicPanelView viewTopicPanel) {
        // Each assignment pairs with one parameter. When the object is built through bind,
        // rootView and rootLayout receive the same object.
        this.rootView = rootView;
        this.clHelper = clHelper;
        this.colorNameView = colorNameView;
        this.etInputContent = etInputContent;
        this.flChatFace = flChatFace;
        this.flHistoricalPhotos = flHistoricalPhotos;
        this.flJoinRoom = flJoinRoom;
        this.flMenuGift = flMenuGift;
        this.flMenuTopic = flMenuTopic;
        this.flMessageList = flMessageList;
        this.flTextInput = flTextInput;
        this.flUserBanDesc = flUserBanDesc;
        this.giftPanel = giftPanel;
        this.ilHistoricalPhotos = ilHistoricalPhotos;
        this.ivChangeClose1 = ivChangeClose1;
        this.ivChangeClose2 = ivChangeClose2;
        this.ivChangeClose3 = ivChangeClose3;
        this.ivChangeClose4 = ivChangeClose4;
        this.ivChangeClose5 = ivChangeClose5;
        this.ivChangeVoiceKeyboard = ivChangeVoiceKeyboard;
        this.ivLock = ivLock;
        this.ivMenuAlbum = ivMenuAlbum;
        this.ivMenuCamera = ivMenuCamera;
        this.ivMenuGift = ivMenuGift;
        this.ivMenuTopic = ivMenuTopic;
        this.ivOpenFace = ivOpenFace;
        this.ivUpMic = ivUpMic;
        this.llAdvisory = llAdvisory;
        this.llAppeal = llAppeal;
        this.llBottom = llBottom;
        this.llChatFace = llChatFace;
        this.llChatInput = llChatInput;
        this.llCustomerService = llCustomerService;
        this.llFriendTime = llFriendTime;
        this.llPanelContainer = llPanelContainer;
        this.llSubTitle = llSubTitle;
        this.recyclerView = recyclerView;
        this.recyclerViewGifList = recyclerViewGifList;
        this.refreshLayout = refreshLayout;
        this.rlName = rlName;
        this.rootLayout = rootLayout;
        this.toolBarBack = toolBarBack;
        this.toolBarMenuIcon = toolBarMenuIcon;
        this.toolBarSubTitle = toolBarSubTitle;
        this.toolBarTitle = toolBarTitle;
        this.tvAdvisory = tvAdvisory;
        this.tvAppeal = tvAppeal;
        this.tvCustomerService = tvCustomerService;
        this.tvDel = tvDel;
        this.tvFriendTime = tvFriendTime;
        this.tvGifListClose = tvGifListClose;
        this.tvInRoom = tvInRoom;
        this.tvSendMessage = tvSendMessage;
        this.tvSendVoice = tvSendVoice;
        this.tvUpmic = tvUpmic;
        this.view1 = view1;
        this.view2 = view2;
        this.viewForbiddenWords = viewForbiddenWords;
        this.viewTopicPanel = viewTopicPanel;
    }

    /**
     * The covariant return narrows ViewBinding's View to KPSwitchRootFrameLayout, so callers get
     * the root's own type without a cast.
     */
    @Override
    @NonNull
    public KPSwitchRootFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container and is not
     * attached anywhere, so the caller must place it in a hierarchy.
     */
    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false is the one combination the three-argument overload
        // accepts without needing a container.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so inflate returns the layout's own root and not
     * the parent. If attachToParent is true, this method then adds that root to the parent itself.
     * Passing a parent even when not attaching lets the inflater build LayoutParams for the root
     * that match the parent's type. A true attachToParent requires a non-null parent, or addView
     * throws NullPointerException.
     */
    @NonNull
    public static PrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a lookup fails the root is already attached to the
        // parent when the exception leaves this method.
        return bind(root);
    }

    @NonNull
    public static PrivateChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block acts as a single failure exit. Each null check breaks to the code
        // after the block, where id still holds the lookup that failed. Full success returns from
        // inside the block and never reaches the throw.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view. For example, if
            // cl_helper exists but colorNameView does not, id is left at R.id.colorNameView and no
            // later id is searched, so one run reports only one missing view.
            id = R.id.cl_helper;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is cast to the declared type at this assignment, so a view of the wrong class
            // under an id throws ClassCastException instead of counting as missing.
            ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
            if (clHelper == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.et_input_content;
            EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.fl_chat_face;
            FrameLayout flChatFace = ViewBindings.findChildViewById(rootView, id);
            if (flChatFace == null) {
                break missingId;
            }

            id = R.id.fl_historical_photos;
            FrameLayout flHistoricalPhotos = ViewBindings.findChildViewById(rootView, id);
            if (flHistoricalPhotos == null) {
                break missingId;
            }

            id = R.id.fl_join_room;
            LinearLayout flJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (flJoinRoom == null) {
                break missingId;
            }

            id = R.id.fl_menu_gift;
            FrameLayout flMenuGift = ViewBindings.findChildViewById(rootView, id);
            if (flMenuGift == null) {
                break missingId;
            }

            id = R.id.fl_menu_topic;
            FrameLayout flMenuTopic = ViewBindings.findChildViewById(rootView, id);
            if (flMenuTopic == null) {
                break missingId;
            }

            id = R.id.fl_message_list;
            FrameLayout flMessageList = ViewBindings.findChildViewById(rootView, id);
            if (flMessageList == null) {
                break missingId;
            }

            id = R.id.fl_text_input;
            FrameLayout flTextInput = ViewBindings.findChildViewById(rootView, id);
            if (flTextInput == null) {
                break missingId;
            }

            id = R.id.fl_user_ban_desc;
            // Looked up as a plain View because only the include's root is needed here; its typed
            // children come from the nested binding.
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, before the lookups that follow, and
            // the constructor receives this wrapper instead of the raw view.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            id = R.id.gift_panel;
            GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
            if (giftPanel == null) {
                break missingId;
            }

            id = R.id.il_historical_photos;
            View ilHistoricalPhotos = ViewBindings.findChildViewById(rootView, id);
            if (ilHistoricalPhotos == null) {
                break missingId;
            }
            // Same pattern as the ban view: the raw include root is wrapped at once and only the
            // wrapper is kept.
            IncludeChatRecentPhotosBinding binding_ilHistoricalPhotos = IncludeChatRecentPhotosBinding.bind(ilHistoricalPhotos);

            id = R.id.iv_change_close1;
            ImageView ivChangeClose1 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose1 == null) {
                break missingId;
            }

            id = R.id.iv_change_close2;
            ImageView ivChangeClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose2 == null) {
                break missingId;
            }

            id = R.id.iv_change_close3;
            ImageView ivChangeClose3 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose3 == null) {
                break missingId;
            }

            id = R.id.iv_change_close4;
            ImageView ivChangeClose4 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose4 == null) {
                break missingId;
            }

            id = R.id.iv_change_close5;
            ImageView ivChangeClose5 = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeClose5 == null) {
                break missingId;
            }

            id = R.id.iv_change_voice_keyboard;
            ImageView ivChangeVoiceKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeVoiceKeyboard == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_menu_album;
            ImageView ivMenuAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuAlbum == null) {
                break missingId;
            }

            id = R.id.iv_menu_camera;
            ImageView ivMenuCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuCamera == null) {
                break missingId;
            }

            id = R.id.iv_menu_gift;
            ImageView ivMenuGift = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuGift == null) {
                break missingId;
            }

            id = R.id.iv_menu_topic;
            ImageView ivMenuTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuTopic == null) {
                break missingId;
            }

            id = R.id.iv_open_face;
            ImageView ivOpenFace = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenFace == null) {
                break missingId;
            }

            id = R.id.iv_up_mic;
            // The cast to PAGView happens here, so a plain ImageView under iv_up_mic fails with
            // ClassCastException, not with the missing-view message.
            PAGView ivUpMic = ViewBindings.findChildViewById(rootView, id);
            if (ivUpMic == null) {
                break missingId;
            }

            id = R.id.llAdvisory;
            LinearLayout llAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (llAdvisory == null) {
                break missingId;
            }

            id = R.id.llAppeal;
            LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
            if (llAppeal == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_chat_face;
            View llChatFace = ViewBindings.findChildViewById(rootView, id);
            if (llChatFace == null) {
                break missingId;
            }
            // Third and last include wrapped in its own binding; the raw llChatFace view goes no
            // further than this line.
            ChatFaceBinding binding_llChatFace = ChatFaceBinding.bind(llChatFace);

            id = R.id.ll_chat_input;
            LinearLayout llChatInput = ViewBindings.findChildViewById(rootView, id);
            if (llChatInput == null) {
                break missingId;
            }

            id = R.id.llCustomerService;
            LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.ll_friend_time;
            LinearLayout llFriendTime = ViewBindings.findChildViewById(rootView, id);
            if (llFriendTime == null) {
                break missingId;
            }

            id = R.id.ll_panel_container;
            // As with ivUpMic, a view of the wrong class under ll_panel_container fails at this
            // assignment.
            KPSwitchPanelLinearLayout llPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPanelContainer == null) {
                break missingId;
            }

            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_gif_list;
            RecyclerView recyclerViewGifList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGifList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlName;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            // No lookup for rootLayout; the root is cast directly. If the root is not a
            // KPSwitchRootFrameLayout, this cast throws ClassCastException before the toolBar
            // lookups run, rather than ending in the missing-view message.
            KPSwitchRootFrameLayout rootLayout = (KPSwitchRootFrameLayout) rootView;

            id = R.id.toolBarBack;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.toolBarMenuIcon;
            ImageView toolBarMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMenuIcon == null) {
                break missingId;
            }

            id = R.id.toolBarSubTitle;
            TextViewDrawable toolBarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolBarTitle;
            UserNameView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = R.id.tvAdvisory;
            TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvisory == null) {
                break missingId;
            }

            id = R.id.tvAppeal;
            TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAppeal == null) {
                break missingId;
            }

            id = R.id.tvCustomerService;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_friend_time;
            TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendTime == null) {
                break missingId;
            }

            id = R.id.tv_gif_list_close;
            TextView tvGifListClose = ViewBindings.findChildViewById(rootView, id);
            if (tvGifListClose == null) {
                break missingId;
            }

            id = R.id.tv_in_room;
            TextView tvInRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvInRoom == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMessage == null) {
                break missingId;
            }

            id = R.id.tv_send_voice;
            TextView tvSendVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVoice == null) {
                break missingId;
            }

            id = R.id.tv_upmic;
            TextView tvUpmic = ViewBindings.findChildViewById(rootView, id);
            if (tvUpmic == null) {
                break missingId;
            }

            // Any widget class satisfies these two lookups, since only existence is checked.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_forbidden_words;
            ForbiddenWordsView viewForbiddenWords = ViewBindings.findChildViewById(rootView, id);
            if (viewForbiddenWords == null) {
                break missingId;
            }

            // This is the final check. Past it, every local is non-null, which is what lets the
            // constructor's NonNull parameters hold.
            id = R.id.view_topic_panel;
            TopicPanelView viewTopicPanel = ViewBindings.findChildViewById(rootView, id);
            if (viewTopicPanel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the first
            // parameter and is also passed as rootLayout, so both fields reference one object.
            return new PrivateChatBinding((KPSwitchRootFrameLayout) rootView, clHelper, colorNameView,
                    etInputContent, flChatFace, flHistoricalPhotos, flJoinRoom, flMenuGift, flMenuTopic,
                    flMessageList, flTextInput, binding_flUserBanDesc, giftPanel,
                    binding_ilHistoricalPhotos, ivChangeClose1, ivChangeClose2, ivChangeClose3,
                    ivChangeClose4, ivChangeClose5, ivChangeVoiceKeyboard, ivLock, ivMenuAlbum,
                    ivMenuCamera, ivMenuGift, ivMenuTopic, ivOpenFace, ivUpMic, llAdvisory, llAppeal,
                    llBottom, binding_llChatFace, llChatInput, llCustomerService, llFriendTime,
                    llPanelContainer, llSubTitle, recyclerView, recyclerViewGifList, refreshLayout,
                    rlName, rootLayout, toolBarBack, toolBarMenuIcon, toolBarSubTitle, toolBarTitle,
                    tvAdvisory, tvAppeal, tvCustomerService, tvDel, tvFriendTime, tvGifListClose,
                    tvInRoom, tvSendMessage, tvSendVoice, tvUpmic, view1, view2, viewForbiddenWords,
                    viewTopicPanel);
        }
        // Reached only through a break, so id is the first id that failed. getResourceName turns
        // it into the package:type/entry form; for example, a missing tv_del gives a name ending
        // in id/tv_del.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
        // message is the fixed prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

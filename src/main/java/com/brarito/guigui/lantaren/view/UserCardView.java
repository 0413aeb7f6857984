/*
 * Builds and drives a user profile card that appears both as a plain pop-up and as a seat card
 * inside a voice room. setData fills the card from a UserInfo, sums the heights of the optional
 * rows into contentHeight and resizes the card. setNobleInfo then dresses it in noble-level
 * artwork read from the level directory. Every clickable child reports to accept, which either
 * acts locally or forwards to CardCallback or RoomCardCallback and the EventBus. A delayed handler
 * message swaps the charm and wealth numbers for their animations three seconds after data is set.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import viewholder.BindableView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;

import app.GiftWallRemovePresenter;
import app.binding.UserCardViewBinding;
import app.charm.CharmLevel;
import app.level.LevelInfo;
import app.manager2.FriendListManager;
import app.manager2.ZalviZaManager;
import app.manager2.RoomManager;
import app.manager2.UserRemarkManager;
import app.profileres.LevelResource;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.FuncSwitchUtil;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.PagHelper;
import app.util.PathUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.UserSelectEvent;

import account.AccountManager;

import app.thread.SafeHandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import level.LevelCache;
import level.LevelUtils;

import overlay.TextPopup;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

public class UserCardView extends FrameLayout implements Consumer<View>, BindableView<UserCardViewBinding> {

    /**
     * Row heights are converted from dp to pixels once, when the class loads. setData adds the
     * matching value to contentHeight only when that row becomes visible.
     */
    public static final int VOICE_TIME_HEIGHT = DensityUtils.dp2px(23.0f);  // 陪伴时间的高度
    public static final int LABEL_HEIGHT = DensityUtils.dp2px(23.0f);   // 标签信息的高度
    public static final int LABEL_LIST_HEIGHT = DensityUtils.dp2px(34.0f);   // 标签列表信息的高度
    public static final int ICON_HEIGHT = DensityUtils.dp2px(14.0f); // 对方不在麦上图标的高度
    // 基础高度（自己的卡片）
    public static final int BASE_HEIGHT_SELF = DensityUtils.dp2px(190.0f);
    // 展开后的高度（自己的卡片）
    public static final int EXPANDED_HEIGHT_SELF = DensityUtils.dp2px(233.0f);
    // 基础高度（他人卡片）
    public static final int BASE_HEIGHT_OTHER = DensityUtils.dp2px(240.0f);
    // 展开后的高度（他人卡片）
    public static final int EXPANDED_HEIGHT_OTHER = DensityUtils.dp2px(283.0f);

    // 卡片模式：默认
    public static final byte MODE_DEFAULT = 1;
    // 卡片模式：房间内
    public static final byte MODE_ALT = 2;
    // 用户信息
    public UserInfo userInfo;
    // 当前界面模式，由布局属性确定
    public int mode;


    // 标志当前卡片是否为自身
    public boolean isSelf = false;
    /**
     * Used for dismissal only when mode is MODE_DEFAULT. Any other mode uses roomCardCallback.
     */
    public CardCallback cardCallback;
    /**
     * Receives every room action from accept and is also the dismiss target outside MODE_DEFAULT.
     * Room buttons call it without a null check, so it must be set before they can be clicked.
     */
    public RoomCardCallback roomCardCallback;

    public UserCardViewBinding binding;

    /**
     * The only message the handler reacts to. setData posts it with a 3000 ms delay, and any other
     * code is ignored.
     */
    public static final short MSG_TOGGLE_PAGE = 2321;

    /**
     * Sum in pixels of the optional rows made visible by the last setData. It is reset to 0 on
     * each call, and expandCard and collapseCard add it to their base heights.
     */
    public int contentHeight;

    /**
     * Built once in initView with fixed tip text and bottom open and close animations. Nothing
     * shown here displays them.
     */
    public TextPopup wealthTipDialog;
    public TextPopup charmTipDialog;

    /**
     * Switches from the number panel to the animation panel, the same change a tap on the number
     * panel makes.
     */
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_TOGGLE_PAGE) {
                binding.llCharmWealthNum.setVisibility(View.GONE);
                binding.llCharmWealthPag.setVisibility(View.VISIBLE);
            }

        }
    };
    
    /**
     * 清卡工具类
     */
    public GiftWallRemovePresenter caCaHelper;
    
    /**
     * Saved by setCacaInfo and passed unchanged to the remover when the gift-wall remove button is
     * clicked.
     */
    public int level ;
    public int goodsId ;
    
    /**
     * All three constructors finish in initView, so the binding and click wiring exist however the
     * view is created.
     */
    public UserCardView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The binding must be inflated first, because every later step reaches child views through it.
     */
    private void initView(Context context, AttributeSet attrs) {
        binding = create(context, this);

        // With no attributes, mode keeps its field default of 0. That skips the default-mode
        // hiding below and makes dispatchDismiss take the room path.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserCardView);
            // Reads the first attribute of the UserCardView styleable, falling back to 1
            // (MODE_DEFAULT) when the layout does not set it.
            mode = a.getInt(0, 1);
            a.recycle();
        }

        // A default-mode card hides the management area, the button bar, the more icon and the
        // report entry, so those clicks cannot happen there.
        if(mode==MODE_DEFAULT){
            binding.flManager.setVisibility(GONE);
            binding.llBtContainer.setVisibility(GONE);
            binding.ivMore.setVisibility(GONE);
            binding.tvMenuReport.setVisibility(GONE);
        }


        // Adds a copy affordance to the ID text that shows the copy-success string.
        AppCommonUtils.attachCopyIcon(binding.tvId, AppCommonUtils.getString2(R.string.text_id_success_replication));

        // 初始化监听
        ClickUtils.clicks(binding.ivMore, this);
        // Every listed child routes its clicks to accept, which tells them apart by view id.
        ClickUtils.clicks(binding.ivHead, this);
        ClickUtils.clicks(binding.tvCp, this);
        ClickUtils.clicks(binding.tvInvite, this);
        ClickUtils.clicks(binding.tvPushMicDown, this);
        ClickUtils.clicks(binding.tvPushMicUp, this);
        ClickUtils.clicks(binding.tvMicOff, this);
        ClickUtils.clicks(binding.tvMicOn, this);
        ClickUtils.clicks(binding.tvMicLock, this);
        ClickUtils.clicks(binding.tvRecombine, this);
        ClickUtils.clicks(binding.tvMessage, this);
        ClickUtils.clicks(binding.tvMenuReport, this);
        ClickUtils.clicks(binding.tvGift, this);

        wealthTipDialog = new TextPopup(getContext());
        wealthTipDialog.setTextAndMeasure(R.string.text_wealth_tip);
        wealthTipDialog.setAnimations(
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));

        charmTipDialog = new TextPopup(getContext());
        charmTipDialog.setTextAndMeasure(R.string.text_charm_tip);
        charmTipDialog.setAnimations(
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));


        // Prepares both noble PAG views once, so setNobleInfo can later just play or free them.
        PagHelper.setupView(binding.pagViewTop, -1);
        PagHelper.setupView(binding.pagViewBottom, -1);
    }

    /**
     * 收起卡片
     */
    private void collapseCard() {
        // 1. 计算基础高度
        if (isSelf) {
            // For example, an own card with 60dp of optional rows collapses to 190 + 60 = 250dp.
            setCardHeight(BASE_HEIGHT_SELF + contentHeight);
        } else {
            setCardHeight(BASE_HEIGHT_OTHER + contentHeight);
        }

        // 2. 隐藏管理区域
        binding.flManager.setVisibility(GONE);
    }

    /**
     * 展开卡片
     */
    private void expandCard() {
        // 1. 计算展开后的总高度
        if (isSelf) {
            // Expanding adds 43dp over the matching collapsed height for both card kinds. An
            // other-user card with 60dp of rows becomes 283 + 60 = 343dp.
            setCardHeight(EXPANDED_HEIGHT_SELF + contentHeight);
        } else {
            setCardHeight(EXPANDED_HEIGHT_OTHER + contentHeight);
        }

        // 2. 显示管理区域
        binding.flManager.setVisibility(VISIBLE);
    }

    /**
     * Hides the invite and mic controls, then expands so the management area shows. Calling this
     * before setData lets setNobleInfo load the manager background, because it only does so while
     * flManager is visible.
     */
    public void hideRoomButtons() {
        // 隐藏与房间相关的按钮
        binding.tvInvite.setVisibility(GONE);
        binding.tvPushMicDown.setVisibility(GONE);
        binding.tvMicOff.setVisibility(GONE);
        binding.tvMicOn.setVisibility(GONE);
        binding.tvMicLock.setVisibility(GONE);

        expandCard();
    }

    public void setRoomCardCallback(RoomCardCallback cardCallback) {
        this.roomCardCallback = cardCallback;
    }

    /**
     * Exactly one callback is notified, chosen by mode. A missing callback is skipped silently.
     */
    private void dispatchDismiss() {
        if (mode == MODE_DEFAULT) {
            if (cardCallback != null) {
                cardCallback.onDismiss();
            }
        } else {
            if (roomCardCallback != null) {
                roomCardCallback.onDismiss();
            }
        }
    }

    /**
     * 设置卡片高度
     */
    public void setCardHeight(int height) {
        // getLayoutParams must be non-null here, which holds once the view has been added to a
        // parent or given params. Re-setting the params triggers a new layout at the new height.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = height; // 设置卡片的高度
        this.setLayoutParams(layoutParams);
    }

    /**
     * 卡片弹窗消失时的回调
     */
    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    // 设置用户数据
    public void setData(UserInfo userInfo) {
        
        // contentHeight is rebuilt from zero, so repeated calls do not accumulate height.
        this.userInfo = userInfo;
        contentHeight = 0;  // 初始化 contentHeight

        // Only time above 60 is shown, as whole units from integer division. For example, 125
        // displays 2, and exactly 60 hides the row.
        if (userInfo.getVoiceTime() > 60) {
            binding.tvAccompanyTime.setVisibility(VISIBLE);
            binding.tvAccompanyTime.setText(String.format(AppCommonUtils.getString2(R.string.text_accompany_s), "" + userInfo.getVoiceTime() / 60));
            // 累加内容高度
            contentHeight += VOICE_TIME_HEIGHT;
        } else {
            binding.tvAccompanyTime.setVisibility(GONE);
        }

        // The two singular labels share one row. The row height is added once if either is
        // present, and each text view is shown only for a label that exists.
        ZalviZaItemBean type1Label = ZalviZaManager.getInstance().findType1Label(userInfo.getLabels());
        ZalviZaItemBean type2Label = ZalviZaManager.getInstance().findType2Label(userInfo.getLabels());
        if (type1Label == null && type2Label == null) {
            binding.llUserTagInfo.setVisibility(GONE);
        } else {
            contentHeight += LABEL_HEIGHT;

            binding.llUserTagInfo.setVisibility(VISIBLE);
            if (type1Label == null) {
                binding.tvTagRole.setVisibility(GONE);
                binding.tvTagFigure.setVisibility(VISIBLE);
                binding.tvTagFigure.setText(type2Label.getLabelName());
            } else {
                binding.tvTagRole.setVisibility(VISIBLE);
                binding.tvTagRole.setText(type1Label.getLabelName());
                if (type2Label==null) {
                    binding.tvTagFigure.setVisibility(GONE);
                } else {
                    binding.tvTagFigure.setVisibility(VISIBLE);
                    binding.tvTagFigure.setText(type2Label.getLabelName());
                }
            }
        }

        // 列表标签
        int[] labelTypes={ 9, 10 };
        ArrayList<ZalviZaItemBean> showLabelBeans = new ArrayList<>();
        // Appending a comma and splitting yields one entry per key. Empty entries are skipped, and
        // keys unknown to the manager return null and are ignored.
        for (String item : (userInfo.getLabels() + ",").split(",")) {
            if (!TextUtils.isEmpty(item)) {
                ZalviZaItemBean itemBean = ZalviZaManager.getInstance().findLabelByKey(item);
                if (itemBean != null) {
                    for(int labelType : labelTypes) {
                        if (itemBean.labelType== labelType) {
                            showLabelBeans.add(itemBean);
                        }
                    }
                }
            }
        }

        if (showLabelBeans.size() == 0) {
            binding.userTagView.setVisibility(GONE);
        } else {
            contentHeight += LABEL_LIST_HEIGHT;
            binding.userTagView.setVisibility(VISIBLE);
            binding.userTagView.setData(showLabelBeans);
        }

        // 坐麦状态判断
        isSelf = UserSession.getInstance().getUser().userId == userInfo.getUserId();
        // The not-on-mic icon is shown only for another user with mic id 0, and it adds
        // ICON_HEIGHT.
        if (isSelf || RoomManager.getInstance().getMicIdByUser(userInfo.getUserId()) != 0) {
            binding.tvUsersUnderMai.setVisibility(View.GONE);
        } else {
            binding.tvUsersUnderMai.setVisibility(View.VISIBLE);
            contentHeight += ICON_HEIGHT;
        }
        // 重设卡片高度
        if (mode == MODE_DEFAULT) {
            // Default mode always uses the own-card base height. Other modes leave the height to
            // the caller or to expandCard.
            setCardHeight(BASE_HEIGHT_SELF + contentHeight);
        }

        // Level type 3 supplies the noble level, and 0 selects the plain styling in setNobleInfo.
        setNobleInfo(LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 3));

        // 加载用户数据
        binding.ivHead.setPicWithHeadgear(userInfo.getHeadPic(), userInfo.getUserState(),userInfo.getHeadgearId(), userInfo.getSex(),
                R.mipmap.ic_default_main_oval, userInfo.isNewUser());

        binding.ivHead.setAuthenticateIcon(userInfo.certificateId);
        binding.userNameView.setVisibility(View.VISIBLE);
        binding.userNameView.setUserName(userInfo);

        // The remark label appears only when a remark is stored for this user id, and its text is
        // filled with the user's nickname.
        String remarkName = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (TextUtils.isEmpty(remarkName)) {
            binding.tvRemarkName.setVisibility(View.GONE);
        } else {
            binding.tvRemarkName.setVisibility(View.VISIBLE);
            binding.tvRemarkName.setText(String.format(AppCommonUtils.getString2(R.string.text_remark_name), userInfo.getNickName()));
        }
        binding.ivGender.setSex(userInfo.getSex());
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
        FriendListManager.getInstance().refreshFriendState(userInfo.getUserId());

        // Only a value starting with '#' is passed to Color.parseColor. Anything else, including
        // empty, falls back to grey 999999.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int textColor = Color.parseColor(userInfo.getColor()); // 颜色字符串转换为颜色整数值
            binding.tvId.setTextColor(textColor);
        } else {
            binding.tvId.setTextColor(AppCommonUtils.getColorValue(R.color.c_999999));
        }

        binding.tvId.setBackgroundResource(R.drawable.bg_1affffff_r10);
        binding.tvId.setText(String.format(AppCommonUtils.getString2(R.string.text_id_label), "" + userInfo.getSurfing()));

        // Every setData restarts on the number panel, before the timed switch below.
        binding.llCharmWealthNum.setVisibility(View.VISIBLE);
        binding.llCharmWealthPag.setVisibility(View.GONE);

        int wealthLevel = 0, charmLevel = 0;
        LevelInfo wealthInfo;
        CharmLevel charmInfo;
        // Types 1 and 2 give the wealth and charm levels. With no level list, both show level 0
        // and score 0, and the level-0 cache items are used for the animations.
        if (userInfo.getLevelList() != null) {
            wealthLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 1);
            charmLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 2);
            wealthInfo = LevelCache.getInstance().getWealthItem(wealthLevel);
            charmInfo = LevelCache.getInstance().getCharmItem(charmLevel);

            binding.tvCharmScore.setText(NumberUtils.format(LevelUtils.getCharmScore(userInfo.getLevelList()), 0));
            binding.tvWealthScore.setText(NumberUtils.format(LevelUtils.getWealthScore(userInfo.getLevelList()), 0));

            binding.tvCharmLevelCard.setText(String.format(AppCommonUtils.getString2(R.string.level_d), charmLevel));
            binding.tvWealthLevelCard.setText(String.format(AppCommonUtils.getString2(R.string.level_d), wealthLevel));
        } else {
            binding.tvCharmScore.setText(String.valueOf(0));
            binding.tvWealthScore.setText(String.valueOf(0));
            binding.tvCharmLevelCard.setText(String.format(AppCommonUtils.getString2(R.string.level_d), 0));
            binding.tvWealthLevelCard.setText(String.format(AppCommonUtils.getString2(R.string.level_d), 0));

            wealthInfo = LevelCache.getInstance().getWealthItem(0);
            charmInfo = LevelCache.getInstance().getCharmItem(0);
        }

        // Both panels become clickable only when the level-animation switch is on. Removing the
        // pending message first stops repeated setData calls from stacking switches.
        if (AccountManager.getInstance().getConfig().isLevelPagEnabled()) {
            handler.removeMessages(MSG_TOGGLE_PAGE);
            handler.sendEmptyMessageDelayed(MSG_TOGGLE_PAGE, 3000);

            ClickUtils.clicks(binding.llCharmWealthPag, this);
            ClickUtils.clicks(binding.llCharmWealthNum, this);

            // The file name comes from the cached level item. It plays only if it ends in .pag and
            // exists, and otherwise its view is hidden.
            File wealthPageFile = new File(PathUtils.levelDir(), wealthInfo.getWealthBgAnim());
            if (wealthPageFile.getPath().endsWith(".pag") && wealthPageFile.exists()) {
                binding.pagWealth.setVisibility(View.VISIBLE);
                PagHelper.playFromPath(binding.pagWealth, wealthPageFile.getPath());
            } else {
                binding.pagWealth.setVisibility(View.GONE);
            }

            File charmPageFile = new File(PathUtils.levelDir(), charmInfo.getBgAnimUrl());
            if (charmPageFile.getPath().endsWith(".pag") && charmPageFile.exists()) {
                binding.pagCharm.setVisibility(View.VISIBLE);
                PagHelper.playFromPath(binding.pagCharm, charmPageFile.getPath());
            } else {
                binding.pagCharm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plain styling applies when the level is 0 or the noble card switch is off. It hides the
     * border and the top and bottom containers and puts flat colours on both backgrounds.
     */
    private void setNobleInfo(int nobleLevel) {
        if (nobleLevel == 0 || !AccountManager.getInstance().getConfig().isNobleCardEnabled()) {
            binding.ivStroke.setVisibility(View.INVISIBLE);
            binding.flBottomContainer.setVisibility(View.GONE);
            binding.flTopContainer.setVisibility(View.GONE);
            binding.ivBg.setImageResource(R.color.c_323232);
            binding.ivManagerBg.setImageResource(R.color.c_242424);
            return;
        }

        binding.flBottomContainer.setVisibility(View.VISIBLE);
        binding.flTopContainer.setVisibility(View.VISIBLE);

        LevelResource levelResource = LevelCache.getInstance().getNobleItem(nobleLevel);

        // The manager background depends on flManager already being visible, so the order of
        // hideRoomButtons and setData decides whether it is loaded.
        if (binding.flManager.getVisibility() == VISIBLE) {
            File managerBg = new File(PathUtils.levelDir(), levelResource.getUserCardManagerPng());
            ImageUtil.loadFileIfExists(binding.ivManagerBg, managerBg, R.color.c_323232);
        }

        //主背景
        File nobleBg = new File(PathUtils.levelDir(), levelResource.getUserCardBgPng());
        ImageUtil.loadFileIfExists(binding.ivBg, nobleBg, R.color.c_242424);

        // The border is decoded into a bitmap and wrapped as a nine-patch built from that bitmap.
        // If the file is missing or cannot be decoded, the stroke becomes INVISIBLE and keeps its
        // layout space.
        File file = new File(PathUtils.levelDir(), levelResource.getUserCardBorderPng());
        //描边使用点九图
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap != null) {
                NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(this.getContext().getResources(), bitmap, ImageUtil.buildNinePatch(bitmap), new Rect(), null);
                binding.ivStroke.setImageDrawable(ninePatchDrawable);
                binding.ivStroke.setVisibility(View.VISIBLE);
            } else {
                binding.ivStroke.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.ivStroke.setVisibility(View.INVISIBLE);
        }

        //           加载顶部图片
        File nobleTop1 = new File(PathUtils.levelDir(), levelResource.getUserCardTopAnim());
        // An animation file wins over the static image. Without one, the PAG view is stopped and
        // freed and the PNG is loaded, with no fallback when it is missing.
        if (nobleTop1.isFile()) {
            binding.topImg.setVisibility(View.INVISIBLE);
            binding.pagViewTop.setVisibility(View.VISIBLE);
            PagHelper.playFromPath(binding.pagViewTop, nobleTop1.getPath());
        } else {
            binding.topImg.setVisibility(View.VISIBLE);
            binding.pagViewTop.setVisibility(View.INVISIBLE);
            PagHelper.stopAndFree(binding.pagViewTop);

            File nobleTopImg = new File(PathUtils.levelDir(), levelResource.getUserCardTopPng());
            ImageUtil.loadFileIfExists(binding.topImg, nobleTopImg, 0);
        }

        //加载底部
        File nobleBot1 = new File(PathUtils.levelDir(), levelResource.getUserCardBottomAnim());
        // Same rule as the top: the bottom animation plays if present, otherwise the bottom image
        // shows.
        if (nobleBot1.isFile()) {
            binding.bottomImg.setVisibility(View.INVISIBLE);
            binding.pagViewBottom.setVisibility(View.VISIBLE);
            PagHelper.playFromPath(binding.pagViewBottom, nobleBot1.getPath());
        } else {
            binding.bottomImg.setVisibility(View.VISIBLE);
            binding.pagViewBottom.setVisibility(View.INVISIBLE);
            PagHelper.stopAndFree(binding.pagViewBottom);

            File nobleBotImg = new File(PathUtils.levelDir(), levelResource.getUserCardBottomPng());
            ImageUtil.loadFileIfExists(binding.bottomImg, nobleBotImg, 0);
        }
    }

    /**
     * 申请后禁用CP按钮并显示已申请
     */
    public void showAlreadyApplied() {
        // The button is disabled, so a second CP request cannot be sent from this card.
        binding.tvCp.setEnabled(false);
        binding.tvCp.setText(R.string.already_apply);
    }

    /**
     * 处理普通点击事件
     */
    @Override
    public void accept(View view) throws Exception {
        // Cases that return skip the shared tail. Cases that break, or unmatched ids, finish by
        // dismissing the card and posting FireSettingOpenedEvent.
        switch (view.getId()) {
            // Clicks on the card surface itself do nothing and keep the card open.
            case R.id.slice_room_user_card:
                return;
            // Dismisses the card, then asks listeners to open settings for this user through
            // UserSelectEvent.
            case R.id.iv_more:
                dispatchDismiss();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                EventBus.getDefault().post(new UserSelectEvent(userInfo));
                return;
            case R.id.tv_message:
                ChatActivity.startChat(getContext(), "" + userInfo.getUserId());
                break;
            case R.id.tv_cp:
                roomCardCallback.onCpClicked();
                return;
            case R.id.tv_gift:
                // A user with mic id 0 cannot receive gifts, so a toast is shown and the card
                // stays open. Otherwise the card closes and a ReceiverEvent names the recipient.
                if (RoomManager.getInstance().getMicIdByUser(userInfo.getUserId()) == 0) {
                    Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                    return;
                }
                dispatchDismiss();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                EventBus.getDefault().post(new ReceiverEvent(userInfo));
                return;
            case R.id.tv_invite:
                roomCardCallback.onInvite();
                break;
            case R.id.iv_head:
                NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 0, 1);
                break;
            // The two panels swap on each tap and the card stays open.
            case R.id.ll_charm_wealth_num:
                binding.llCharmWealthNum.setVisibility(View.GONE);
                binding.llCharmWealthPag.setVisibility(View.VISIBLE);

                return;
            case R.id.ll_charm_wealth_pag:
                binding.llCharmWealthNum.setVisibility(View.VISIBLE);
                binding.llCharmWealthPag.setVisibility(View.GONE);
                return;
            case R.id.tv_push_mic_up:
                roomCardCallback.onPushMicUp();
                break;
            case R.id.tv_push_mic_down:
                roomCardCallback.onPushMicDown();
                break;
            case R.id.tv_mic_off:
                roomCardCallback.onMicOff();
                break;
            case R.id.tv_mic_on:
                roomCardCallback.onMicOn();
                break;
            case R.id.tv_mic_lock:
                roomCardCallback.onMicLock();
                break;
            case R.id.tv_recombine:
                roomCardCallback.onRecombine();
                break;
            // Opens the report screen with the user id as DATA_ID and type 1. The break then also
            // runs the shared tail.
            case R.id.tv_menu_report:
                dispatchDismiss();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                Bundle bundle = new Bundle();
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                AppNavigator.startActivityWithBundle(getContext(), ReportActivity.class, bundle);
                break;

            case R.id.btn_gift_wall_remove_head: //点击签墙清卡头像下的清卡
                // Hands the saved level and goodsId to the lazily created remover.
                getCaCaHelper().prepareRemove(level, goodsId);
                break;

            default:
                break;
        }
        dispatchDismiss();
        EventBus.getDefault().post(new FireSettingOpenedEvent());
    }

    @Override
    public UserCardViewBinding create(Context ctx, ViewGroup parent) {
        // The layout is attached to this FrameLayout, so its root becomes this view's child.
        return UserCardViewBinding.inflate(LayoutInflater.from(ctx), parent, true);
    }

    /**
     * 麦位卡片的回调
     */
    public interface RoomCardCallback extends CardCallback {
        void onCpClicked();
        void onInvite();
        void onPushMicUp();
        void onPushMicDown();
        void onMicSpeakToggle();
        void onMicOn();
        void onMicOff();
        void onMicLock();
        void onRecombine();
    }

    public interface CardCallback {
        void onDismiss();
    }
    
    
    //礼物墙清卡
    
   
    public void setCacaInfo(int level, int goodsId, boolean isCurrentUserWall){
        this.level = level;
        this.goodsId = goodsId;
        boolean isOpCacaSwitcOn = FuncSwitchUtil.isClearCardSwitchOn();
        if (isCurrentUserWall && isOpCacaSwitcOn) {
            binding.btnGiftWallRemoveHead.getRoot().setVisibility(View.VISIBLE);
            ClickUtils.clicks(binding.btnGiftWallRemoveHead.getRoot(), this);
        } else {
            binding.btnGiftWallRemoveHead.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The remover is created on first use and reused for later clicks on this card.
     */
    private GiftWallRemovePresenter getCaCaHelper() {
        if (caCaHelper == null) {
            caCaHelper = new GiftWallRemovePresenter(getContext());
        }
        return caCaHelper;
    }
}

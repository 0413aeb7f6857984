/*
 * Builds a user profile card as a FrameLayout that inflates its own binding. A header (avatars,
 * names, levels, ID, tags, badges) sits above a three-page ViewPager, and taps become callbacks,
 * activity launches or EventBus posts. Construction wires the views and the pages. setData must
 * then be called with a UserInfo before any click handler or refresh method that reads userInfo
 * runs. The mode field, read from XML attributes, decides whether dismissal goes to cardCallback
 * or roomCardCallback and whether room-only controls show. Tab rows, page changes and
 * resetTabColors share the indices 0 data, 1 relation, 2 locker, which must match the order of the
 * pages list.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import viewholder.BindableView;

import app.usercard.UserCardView2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.ZalviZaItemBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.UserCardPagerAdapter;

import org.libpag.PAGView;

import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.manager2.ZalviZaManager;
import app.manager2.RoomManager;
import app.manager2.UserRemarkManager;

import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.UserSelectEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import app.binding.UserCardBinding;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.PagHelper;

import static app.util.ClickUtils.clicks;
import static app.util.DensityUtils.dp;

import app.push2.PushChannelManager;
import app.session.UserSession;
import app.network2.UrlManager;
import app.device2.VisitTraceManager;

import level.LevelUtils;

/**
 * 用户弹出功能卡片
 */


public class UserCardViewNew extends FrameLayout implements BindableView<UserCardBinding>, Consumer<View>, ViewPager.OnPageChangeListener {
    /**
     * Compared against the int mode field. A card built without XML attributes keeps mode at 0,
     * which matches neither constant, so it takes every branch written for "not MODE_SELF".
     */
    public static final byte MODE_SELF = 0x01;
    public static final byte MODE_ROOM = 0x02;
    /**
     * Assigned by setData and null until then; click handlers and refresh methods dereference it.
     */
    public UserInfo userInfo;
    public CardCallback cardCallback;
    public UserCardDataView userCardDataView;
    public BaseActivity activity;
    public GameCardView.CardCallBack cardCallBack;
    public RoomCardCallback roomCardCallback;
    /**
     * The listener currently attached to the paZaCp PAG view, kept so setRelationData or
     * releasePagAnimation can detach it before another is added.
     */
    public PAGView.PAGViewListener pagListener;
    /**
     * Page views handed to the adapter. Their index order is what tab clicks and onPageSelected
     * rely on.
     */
    public List<View> pages;
    public UserCardPagerAdapter pagerAdapter;
    /**
     * Read from attribute index 0 of the styled attributes, with MODE_SELF as the default; it
     * stays 0 when no attributes are given.
     */
    public int mode;
    /**
     * True when the shown user's id equals the session user's id. It is recomputed on each setData
     * and is false before the first call.
     */
    public boolean isSelf;
    public UserCardBinding binding;
    public UserCardRelationView userCardRelationView;
    public UserCardView2 labelController;

    /**
     * Each constructor delegates to initViews, so the layout is inflated and the pages are built
     * once per instance.
     */
    public UserCardViewNew(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public UserCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public UserCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Shows the tvRuleWarning entry only for another user while the mic controller reports the
     * current user as owner. Its click reaches onOptionClick, which asks roomCardCallback to open
     * details. It runs from initViews, where isSelf is still false, and again from setData once
     * isSelf is known.
     */
    private void refreshShareEntry() {
        if (!isSelf && PushChannelManager.getInstance().getMicController().isOwner()) {
            binding.tvRuleWarning.setVisibility(VISIBLE);
            clicks(binding.tvRuleWarning, this::onOptionClick);
        } else {
            binding.tvRuleWarning.setVisibility(GONE);
        }
    }

    /**
     * Routes dismissal by mode: MODE_SELF uses cardCallback, and any other value (MODE_ROOM or the
     * unset 0) uses roomCardCallback. A missing callback is skipped.
     */
    private void notifyCardDismiss() {
        if (mode == MODE_SELF) {
            if (cardCallback != null) cardCallback.onDismiss();
        } else {
            if (roomCardCallback != null) roomCardCallback.onDismiss();
        }
    }

    /**
     * Every view registered here is dispatched by id in accept. ivUserPic, ivUserHeader and
     * ivCpHeader are registered later, in setData and setRelationData, because they depend on the
     * data shown.
     */
    private void bindClickListeners() {
        clicks(binding.clCard, this);
        clicks(binding.ivMore, this);
        clicks(binding.tvChat, this);
        clicks(binding.tvChat1, this);
        clicks(binding.tvAddFriend, this);
        clicks(binding.tvIveGifts, this);
        clicks(binding.tvIveGifts1, this);
        clicks(binding.llDataTab, this);
        clicks(binding.llRelationTab, this);
        clicks(binding.llLockerTab, this);
        clicks(binding.ivClose, this);
        clicks(binding.tvOverlay, this);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflates the layout and attaches it to this view, so the binding must exist before any
        // line below touches it.
        binding = create(context, (ViewGroup) this);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.t3);
            mode = a.getInt(0, MODE_SELF);
            // Recycling right after the single read returns the pooled TypedArray.
            a.recycle();
        }
        AppCommonUtils.attachCopyIcon(binding.tvUserSurfing, AppCommonUtils.getString2(R.string.text_id_success_replication));
        bindClickListeners();
        // Only MODE_SELF hides the more button and tvOnWheat. With mode 0 (no attributes) they are
        // shown, as in room mode.
        if (mode == MODE_SELF) {
            binding.ivMore.setVisibility(GONE);
            binding.tvOnWheat.setVisibility(GONE);
        } else {
            binding.ivMore.setVisibility(VISIBLE);
            binding.tvOnWheat.setVisibility(VISIBLE);
        }
        refreshShareEntry();
		pages = new ArrayList<>();
        // cardCallBack is usually still null here; setCardCallBack forwards a later value to this
        // page.
        userCardDataView = new UserCardDataView(getContext());
        userCardDataView.setCardCallBack(cardCallBack);
        // The listener reads roomCardCallback at click time, so a callback set after construction
        // still reaches onCardClick.
        userCardDataView.setOnUserCardClickListener(new UserCardDataView.OnUserCardClickListener() {
            @Override
            public void onUserCardClick() {
                if (roomCardCallback != null) {
                    roomCardCallback.onCardClick();
                }
            }
        });
        // Receives the activity field as it stands during construction. A later setActivity
        // updates only this class's field, not the relation view already created.
        userCardRelationView = new UserCardRelationView(getContext(), activity);
        labelController = new UserCardView2(getContext());
        // Explicit indices fix the page order as 0 data, 1 relation, 2 label view, matching the
        // positions used by the tabs.
        pages.add(0, userCardDataView);
        pages.add(1, userCardRelationView);
        pages.add(2, labelController.getView());

    }

    /**
     * Runs on every setData, so each bind builds a fresh adapter over the same three page views.
     */
    private void initPager() {
        pagerAdapter = new UserCardPagerAdapter(getContext(), pages);
        binding.viewPager.setAdapter(pagerAdapter);
        resetTabColors();
        // Removing before adding keeps a single registration of this listener even though
        // initPager runs once per bind.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        pagerAdapter.refresh();
        // ViewPager reports onPageSelected only when the item changes, so the data tab is
        // highlighted by hand below instead of through the callback.
        binding.viewPager.setCurrentItem(0);

        binding.tvDataTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        binding.tvDataTab.setTextSize(14);
        binding.vDataTab.setVisibility(VISIBLE);
    }

    /**
     * Does nothing when no room callback is set; otherwise it passes the current userInfo to
     * onOpenDetail.
     */
    private void onOptionClick(View view) throws Exception {
        if (roomCardCallback != null) {
            roomCardCallback.onOpenDetail(userInfo);
        }
    }

    /**
     * Plain-text fallback used whenever the colour name cannot be shown. With a remark, the remark
     * becomes the main name and tvRemarkName shows the nickname through the text_remark_name
     * format. Without one, the nickname is shown and the remark line is hidden.
     */
    private void setTextUserName(String remark) {
        binding.colorNameView.setVisibility(GONE);
        binding.userNameView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(remark)) {
            binding.tvRemarkName.setVisibility(GONE);
            binding.userNameView.showPlainName(userInfo.getNickName(), userInfo.useRedName);
        } else {
            binding.tvRemarkName.setVisibility(VISIBLE);
            binding.userNameView.showPlainName(remark, userInfo.useRedName);
            binding.tvRemarkName.setText(String.format(AppCommonUtils.getString2(R.string.text_remark_name), userInfo.getNickName()));
        }
    }

    /**
     * Looks up the remark by the user id as a string. A nonzero colorfulNameId leads to the colour
     * name only if getGoodsOfType25 finds goods, its goodsResourceWap is non-empty and
     * applyNameInfo returns true. Each failed step falls back to setTextUserName, which re-shows
     * userNameView. A colorfulNameId of 0 goes straight to plain text.
     */
    private void setUserName(UserInfo userInfo) {
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (userInfo.colorfulNameId != 0) {
            binding.userNameView.setVisibility(GONE);
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType25(userInfo.colorfulNameId);

            if (goodsItemBean != null) {
                if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsItemBean.goodsResourceWap);
                    String realName;
                    if (TextUtils.isEmpty(remark)) {
                        binding.tvRemarkName.setVisibility(GONE);
                        realName = userInfo.getNickName();
                    } else {
                        binding.tvRemarkName.setVisibility(VISIBLE);
                        binding.tvRemarkName.setText(String.format(AppCommonUtils.getString2(R.string.text_remark_name), userInfo.getNickName()));
                        realName = remark;
                    }
                    // The boolean from applyNameInfo decides which of the two name views stays
                    // visible.
                    if (binding.colorNameView.applyNameInfo(colorNameInfo, realName)) {
                        binding.userNameView.setVisibility(GONE);
                        binding.colorNameView.setVisibility(VISIBLE);
                    } else {
                        setTextUserName(remark);
                    }
                } else {
                    setTextUserName(remark);
                }
            } else {
                setTextUserName(remark);
            }
        } else {
            setTextUserName(remark);
        }
    }

    /**
     * Central click handler for every view registered with clicks(this). It branches on view id,
     * so a view whose id has no case here is accepted with no effect.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_close:
                // After the owner is told to dismiss, RoomShareEvent is posted before
                // FireSettingOpenedEvent.
                notifyCardDismiss();
                EventBus.getDefault().post(new RoomShareEvent());
                EventBus.getDefault().post(new FireSettingOpenedEvent());

                break;
            case R.id.iv_more:
                // Unlike close, this path skips RoomShareEvent and posts UserSelectEvent carrying
                // the shown user.
                notifyCardDismiss();
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                EventBus.getDefault().post(new UserSelectEvent(userInfo));
                break;
            case R.id.iv_user_pic:
            case R.id.iv_user_header:
                // Stops audio on the data page before leaving for the detail activity.
                hideDataCard();
                NewUserDetailActivity.startFromRoomCard(getContext(), userInfo.getUserId(), 0, 1, true);
                break;
            case R.id.tvChat:
            case R.id.tvChat1:
                hideDataCard();
                ChatActivity.startChat(getContext(), userInfo.getUserId() + "");
                break;
            case R.id.tvAddFriend:
                // The action follows the button's current label: chu_cp calls onAddCp,
                // text_compound calls onCompound, and any other label, such as already_apply, does
                // nothing. Code that changes this label therefore changes what a tap does.
                if (binding.tvAddFriend.getText().equals(AppCommonUtils.getString2(R.string.chu_cp)))
                    roomCardCallback.onAddCp();
                else if (binding.tvAddFriend.getText().equals(AppCommonUtils.getString2(R.string.text_compound))) {
                    roomCardCallback.onCompound();
                }
                break;
            case R.id.llDataTab: {
                // The tab is highlighted at 16 here. When the page actually changes,
                // setCurrentItem triggers onPageSelected, which resets all tabs and re-highlights
                // this one at 14. A tap on the tab that is already current keeps 16.
                resetTabColors();
                binding.tvDataTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvDataTab.setTextSize(16);
                binding.vDataTab.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(0);
                break;
            }
            case R.id.llRelationTab: {
                resetTabColors();
                binding.tvRelationTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvRelationTab.setTextSize(16);
                binding.vRelationTab.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(1);
                break;
            }
            case R.id.llLockerTab: {
                resetTabColors();
                binding.tvLockerTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvLockerTab.setTextSize(16);
                binding.vLockerTab.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(2);
                break;
            }
            case R.id.tvIveGifts:
            case R.id.tvIveGifts1:
                // In room mode a mic id of 0 for the user stops the gift path with a toast and
                // leaves the card open. Otherwise the card is dismissed and three events are
                // posted, the last carrying the user in ReceiverEvent. Any other mode goes to
                // onSendGift.
                if (mode == MODE_ROOM) {
                    if (RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()) == 0) {
                        Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                        return;
                    }
                    notifyCardDismiss();
                    EventBus.getDefault().post(new RoomShareEvent());
                    EventBus.getDefault().post(new FireSettingOpenedEvent());
                    EventBus.getDefault().post(new ReceiverEvent(userInfo));
                } else {
                    roomCardCallback.onSendGift(userInfo);
                }
                break;
        }
    }

    /**
     * Locks tvAddFriend in the already-applied state with the disabled background; accept matches
     * no action for that label.
     */
    public void showApplyPending() {
        binding.tvAddFriend.setBackgroundResource(R.drawable.bg_bt_un_enable_r24);
        binding.tvAddFriend.setEnabled(false);
        binding.tvAddFriend.setText(R.string.already_apply);
    }

    /**
     * Re-evaluates the action row from isSelf, mode, the permission check, mic state and friend
     * state, so it must run after setData. For the session user the row becomes INVISIBLE and
     * keeps its space. When the IM_MESSAGE_PAGE check returns true the row is hidden. Friends see
     * clIsFriend; others see clNoFriend, with tvAddFriend either disabled as already applied or
     * enabled with the chu_cp label that accept maps to onAddCp.
     */
    public void refreshActionButtons() {
        if (isSelf) {
            binding.flBtn.setVisibility(INVISIBLE);
        } else {
            if (PermissionVerifier.INSTANCE.check("IM_MESSAGE_PAGE")) {
                binding.flBtn.setVisibility(GONE);
            } else {
                binding.flBtn.setVisibility(VISIBLE);
            }
            // In MODE_SELF the on-mic hints are hidden; otherwise they show only when the user's
            // mic id is 0.
            if (mode == MODE_SELF) {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            } else if (!isSelf && RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()) == 0) {
                binding.tvOnWheat.setVisibility(VISIBLE);
                binding.tvOnWheat1.setVisibility(VISIBLE);
            } else {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            }
            if (FriendListManager.getInstance().isFriend(userInfo.getUserId())) {
                binding.clIsFriend.setVisibility(VISIBLE);
                binding.clNoFriend.setVisibility(GONE);
            } else {
                binding.clIsFriend.setVisibility(GONE);
                binding.clNoFriend.setVisibility(VISIBLE);
                if (FriendManager.getInstance().isRecentlyApplied(userInfo.getUserId())) {
                    binding.tvAddFriend.setEnabled(false);
                    binding.tvAddFriend.setText(R.string.already_apply);
                } else {
                    binding.tvAddFriend.setEnabled(true);
                    binding.tvAddFriend.setText(R.string.chu_cp);
                }
            }
        }
        // The more button shows only outside MODE_SELF and only for another user.
        if (mode == MODE_SELF) {
            binding.ivMore.setVisibility(GONE);
        } else {
            if (isSelf) {
                binding.ivMore.setVisibility(GONE);
            } else {
                binding.ivMore.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Room variant of refreshActionButtons. It has no mode check, and for the session user it
     * hides the row with GONE. In both friend-request states it resets tvAddFriend to
     * bg_ffffff_r20, replacing the background showApplyPending sets.
     */
    public void refreshRoomButtons(boolean isRoomOwner, boolean userIsOnMic, boolean micIsOff) {
        if (isSelf) {
            binding.flBtn.setVisibility(GONE);
        } else {
            if (PermissionVerifier.INSTANCE.check("IM_MESSAGE_PAGE")) {
                binding.flBtn.setVisibility(GONE);
            } else {
                binding.flBtn.setVisibility(VISIBLE);
            }
            if (!isSelf && RoomManager.getInstance().findMicIdByUser(userInfo.getUserId()) == 0) {
                binding.tvOnWheat.setVisibility(VISIBLE);
                binding.tvOnWheat1.setVisibility(VISIBLE);
            } else {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            }
            if (FriendListManager.getInstance().isFriend(userInfo.getUserId())) {
                binding.clIsFriend.setVisibility(VISIBLE);
                binding.clNoFriend.setVisibility(GONE);
            } else {
                binding.clIsFriend.setVisibility(GONE);
                binding.clNoFriend.setVisibility(VISIBLE);
                if (FriendManager.getInstance().isRecentlyApplied(userInfo.getUserId())) {
                    binding.tvAddFriend.setBackgroundResource(R.drawable.bg_ffffff_r20);
                    binding.tvAddFriend.setEnabled(false);
                    binding.tvAddFriend.setText(R.string.already_apply);
                } else {
                    binding.tvAddFriend.setBackgroundResource(R.drawable.bg_ffffff_r20);
                    binding.tvAddFriend.setEnabled(true);
                    binding.tvAddFriend.setText(R.string.chu_cp);
                }
            }
        }
        if (isSelf) {
            binding.ivMore.setVisibility(GONE);
        } else {
            binding.ivMore.setVisibility(VISIBLE);
        }
    }

    /**
     * Stops and frees the PAG view and, unlike hideContractAnimation, also detaches the stored
     * pagListener.
     */
    public void releasePagAnimation() {
        if (binding != null) {
            PagHelper.stopAndFree(binding.paZaCp);
            binding.paZaCp.setVisibility(GONE);
            if (pagListener != null)
                binding.paZaCp.removeListener(pagListener);
        }
    }

    @Override
    public UserCardBinding create(Context context, ViewGroup viewGroup) {
        return UserCardBinding.inflate(LayoutInflater.from(context), viewGroup, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        resetTabColors();
        switch (position) {
            case 0:
                binding.tvDataTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvDataTab.setTextSize(14);
                binding.vDataTab.setVisibility(VISIBLE);
                break;
            case 1:
                binding.tvRelationTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvRelationTab.setTextSize(14);
                binding.vRelationTab.setVisibility(VISIBLE);
                VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 2);
                hideDataCard();
                break;
            case 2:
                binding.tvLockerTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvLockerTab.setTextSize(14);
                binding.vLockerTab.setVisibility(VISIBLE);
                hideDataCard();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void clearState() {
    }

    /**
     * Reloads the label page from the current userInfo; setData calls it last.
     */
    public void refreshLabels() {
        if (labelController != null) {
            labelController.loadUserCard(userInfo);
        }
    }

    /**
     * Passes the user straight to the relation page; the null check covers calls made before that
     * page exists.
     */
    public void refreshRelation(UserInfo userInfo) {
        if (userCardRelationView != null) {
            userCardRelationView.setData(userInfo);
        }
    }

    /**
     * Affects only this class's field; the relation page keeps the activity it received at
     * construction.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Stores the GameCardView callback and forwards it to the data page, which was created with
     * the value current at that time. This is distinct from setCardCallback, which takes the
     * dismissal CardCallback.
     */
    public void setCardCallBack(GameCardView.CardCallBack cardCallBack) {
        this.cardCallBack = cardCallBack;
        if (userCardDataView != null) {
            userCardDataView.setCardCallBack(cardCallBack);
        }
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * Main bind entry, and the order matters. isSelf is set first because refreshShareEntry,
     * session syncing and bindUser read it. ivUserPic and llCpHeader are reset before
     * setRelationData, so a reused card whose user has no matching contract falls back to the
     * single avatar.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo = userInfo;
        isSelf = UserSession.getInstance().getUser().userId == userInfo.getUserId();
        refreshShareEntry();
        // When the card shows the session user, the certificate, name card id and its expiry are
        // copied into the session user.
        if (isSelf) {
            UserSession.getInstance().getUser().setCertificateId(userInfo.certificateId);
            UserSession.getInstance().getUser().nameCardId = userInfo.nameCardId;
            UserSession.getInstance().getUser().nameCardExpireTime = userInfo.nameCardExpireTime;
        }
        // The overlay appears when isToBlack is true, unless AppCommonUtils.isUserType1 is true.
        if (userInfo.isToBlack() && !AppCommonUtils.isUserType1()) {
            binding.tvOverlay.setVisibility(VISIBLE);
        } else {
            binding.tvOverlay.setVisibility(GONE);
        }
        VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 1);
        initPager();
        binding.ivUserPic.setVisibility(VISIBLE);
        binding.llCpHeader.setVisibility(GONE);
        LogUtils2.log("UserCardViewNew_", userInfo.nameCardId);
        // When getGoodsOfType16 finds goods for nameCardId, its SVGA plays on appAnimView; with
        // none, the view is hidden.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType16(userInfo.nameCardId);
        if (goodsItemBean != null) {
            binding.appAnimView.setVisibility(VISIBLE);
            binding.appAnimView.playSvgaGoods(goodsItemBean, 0);
        } else {
            binding.appAnimView.setVisibility(GONE);
        }
        binding.ivUserPic.setPicWithHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), dp(3), R.mipmap.ic_default_main_oval, userInfo.isNewUser());
        binding.ivUserPic.setAuthenticateIcon(userInfo.getCertificateId());
        // Registered on every bind; accept routes this id to the user detail screen.
        clicks(binding.ivUserPic, this);
        binding.vipLevel.setVipInfo(LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 6), userInfo.getVipType(), userInfo.isVipState());

        // The level list is queried with byte types 6, 1 and 2; the last two feed the charm and
        // wealth icons.
        int charmLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 1);
        int wealthLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 2);
        binding.wealthAndCharm.updateIcons(charmLevel, wealthLevel, dp(22), dp(2));

        // Only strings starting with "#" reach Color.parseColor. Anything else, including an empty
        // value, uses c_999999.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int color = Color.parseColor(userInfo.getColor());
            binding.tvUserSurfing.setTextColor(color);
        } else {
            binding.tvUserSurfing.setTextColor(AppCommonUtils.getColorValue(R.color.c_999999));
        }
        binding.tvUserSurfing.setText(String.format(AppCommonUtils.getString2(R.string.text_id_label), userInfo.getSurfing() + ""));

        setUserName(userInfo);
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
        if (userInfo.surfingLabel == 1) {
            binding.ivSurfingLabel.setVisibility(VISIBLE);
        } else {
            binding.ivSurfingLabel.setVisibility(GONE);
        }
        // Keeps labels whose labelType is 9 or 10. For example "a,,b" becomes "a,,b," and splits
        // into "a", "", "b"; the empty item is skipped, and keys that findLabelByKey returns null
        // for are dropped. The filter values differ, so a label is added at most once.
        int[] filterTypes = {9, 10};
        ArrayList<ZalviZaItemBean> labelResultParse = new ArrayList<>();
        String allLabels = userInfo.getLabels() + ",";
        String[] labels = allLabels.split(",");
        for (String item : labels) {
            if (!TextUtils.isEmpty(item)) {
                ZalviZaItemBean zalviZaItemBean = ZalviZaManager.getInstance().findLabelByKey(item);
                if (zalviZaItemBean != null) {
                    for (int filterType : filterTypes) {
                        if (zalviZaItemBean.labelType == filterType) {
                            labelResultParse.add(zalviZaItemBean);
                        }
                    }
                }
            }
        }
        // An empty result hides userTagView rather than showing an empty tag row.
        if (labelResultParse.isEmpty()) {
            binding.userTagView.setVisibility(GONE);
        } else {
            binding.userTagView.setVisibility(VISIBLE);
            binding.userTagView.setData(labelResultParse);
        }
        userCardDataView.bindUser(userInfo, isSelf);
        // A certificateId of 0 hides the badge. Otherwise getGoodsOfType34 goods with a non-empty
        // goodsIoc is loaded as a GIF from UrlManager's image URL; in every other case the badge
        // is hidden.
        if (userInfo.certificateId == 0) {
            binding.ivAuthenticate.setVisibility(GONE);
        } else {


            GoodsItemBean goodsItemBean1 = GoodsManager.getInstance().getGoodsOfType34(userInfo.certificateId);
            if (goodsItemBean1 != null && !TextUtils.isEmpty(goodsItemBean1.goodsIoc)) {
                binding.ivAuthenticate.setVisibility(VISIBLE);
                ImageUtil.loadUrlAsGif(binding.ivAuthenticate, UrlManager.getImageUrl(goodsItemBean1.goodsIoc));
            } else {
                binding.ivAuthenticate.setVisibility(GONE);
            }
        }
        // The header and tab text come first, then the relation page and the label page reload
        // from the same user.
        setRelationData(userInfo);
        refreshRelation(userInfo);
        refreshLabels();

    }

    /**
     * The tab text shows a count only above four contracts: 5 gives the relationship text plus "
     * 5", while 4 gives the text alone. A null or empty list returns after that, leaving the
     * single avatar that setData restored. Only contract types 1, 7 and 8 switch to the paired
     * header; when several match, each pass overwrites the same views, so the last matching
     * contract is what remains shown.
     */
    public void setRelationData(UserInfo userInfo) {
        List<UserContractInfoBean> contractInfoBeans = userInfo.getContractInfoBeans();
        if (contractInfoBeans != null && contractInfoBeans.size() > 4) {
            binding.tvRelationTab.setText(AppCommonUtils.getString2(R.string.text_relationship) + " " + contractInfoBeans.size());
        } else {
            binding.tvRelationTab.setText(AppCommonUtils.getString2(R.string.text_relationship));
        }
        if (contractInfoBeans == null || contractInfoBeans.isEmpty()) {
            return;
        }
        for (UserContractInfoBean userContractInfoBean : contractInfoBeans) {
            if (!(userContractInfoBean.getContractType() == 1 || userContractInfoBean.getContractType() == 7 || userContractInfoBean.getContractType() == 8)) {
                continue;
            }
            binding.llCpHeader.setVisibility(VISIBLE);
            binding.ivUserPic.setVisibility(GONE);
//顺带播放有效的cp动画
            int contractType = userContractInfoBean.getContractType();
            // Types 7 and 8 play different bundled PAG assets, while type 1 stops and hides the
            // animation.
            if (contractType == 7) {
                binding.paZaCp.setVisibility(VISIBLE);

                PagHelper.playAsset(binding.paZaCp, "user_card_za_cp.pag");
            } else if (contractType == 8) {
                binding.paZaCp.setVisibility(VISIBLE);

                PagHelper.playAsset(binding.paZaCp, "user_card_yd_cp.pag");
            } else {
                PagHelper.stopAndFree(binding.paZaCp);
                binding.paZaCp.setVisibility(GONE);
            }
            // The previous listener is removed before a new one is attached, so the view holds at
            // most one of these listeners. The new one hides and frees the view when the animation
            // ends.
            if (binding.paZaCp.getVisibility() == VISIBLE) {
                if (pagListener != null)
                    binding.paZaCp.removeListener(pagListener);
                pagListener = new PAGView.PAGViewListener() {
                    @Override
                    public void onAnimationStart(PAGView pagView) {

                    }

                    @Override
                    public void onAnimationEnd(PAGView pagView) {
                        binding.paZaCp.setVisibility(GONE);
                        PagHelper.stopAndFree(binding.paZaCp);
                    }

                    @Override
                    public void onAnimationCancel(PAGView pagView) {

                    }

                    @Override
                    public void onAnimationRepeat(PAGView pagView) {

                    }

                    @Override
                    public void onAnimationUpdate(PAGView pagView) {
                    }

                };
                binding.paZaCp.addListener(pagListener);
            } else {
                if (pagListener != null)
                    binding.paZaCp.removeListener(pagListener);
            }
//头像
            binding.ivUserHeader.setPicWithHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), dp(3), R.mipmap.ic_default_main_oval, userInfo.isNewUser());
            binding.ivUserHeader.setAuthenticateIcon(userInfo.certificateId);
            clicks(binding.ivUserHeader, this);
//            cp 对象的头像
            CacheUserSimpleInfo cacheUserSimpleInfo = userContractInfoBean.getUser();
            binding.ivCpHeader.setPicWithHeadgear(cacheUserSimpleInfo.getHeadPic(), cacheUserSimpleInfo.getUserState(), cacheUserSimpleInfo.getHeadgearId(), dp(3), R.mipmap.ic_default_main_oval, cacheUserSimpleInfo.isNewUser());
            binding.ivCpHeader.setAuthenticateIcon(cacheUserSimpleInfo.getCertificateId());
            clicks(binding.ivCpHeader, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    hideDataCard();
                    NewUserDetailActivity.startWithApplyType(getContext(), cacheUserSimpleInfo.getUserId(), 0, 1);
                }
            });
        }
    }

    /**
     * The data page's click listener reads this field when clicked, so setting it after
     * construction still takes effect there.
     */
    public void setRoomCardCallback(RoomCardCallback cardCallback) {
        this.roomCardCallback = cardCallback;
    }


    /**
     * Hides and frees the PAG view but leaves pagListener attached, unlike releasePagAnimation.
     */
    public void hideContractAnimation() {
        binding.paZaCp.setVisibility(GONE);
        PagHelper.stopAndFree(binding.paZaCp);
    }

    /**
     * Stops only the data page's audio. It runs before leaving for other screens and when page 1
     * or 2 is selected.
     */
    public void hideDataCard() {
        if (userCardDataView != null) {
            userCardDataView.stopAudio();
        }
    }

    /**
     * Dismissal hook used when mode is MODE_SELF.
     */
    public interface CardCallback {
        void onDismiss();
    }

    /**
     * Puts every tab in grey c_9092a5 at 14 with an invisible indicator; callers then highlight
     * one tab.
     */
    public final void resetTabColors() {
        binding.tvDataTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_9092a5));
        binding.tvDataTab.setTextSize(14);
        binding.vDataTab.setVisibility(INVISIBLE);
        binding.tvRelationTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_9092a5));
        binding.tvRelationTab.setTextSize(14);
        binding.vRelationTab.setVisibility(INVISIBLE);
        binding.tvLockerTab.setTextColor(AppCommonUtils.getColorValue(R.color.c_9092a5));
        binding.tvLockerTab.setTextSize(14);
        binding.vLockerTab.setVisibility(INVISIBLE);
    }

    /**
     * Forwards game data straight to the data page, which exists from construction onward.
     */
    public void setGameData(GameDataBean gameDataBean, Boolean self, int userId) {
        userCardDataView.setGameData(gameDataBean, self, userId);

    }

    /**
     * Room-mode callback whose inherited onDismiss is what notifyCardDismiss calls outside
     * MODE_SELF. Within this class only onOpenDetail, onSendGift, onCardClick, onAddCp, onCompound
     * and onDismiss are invoked.
     */
    public interface RoomCardCallback extends CardCallback {
        void onBlock();

        void onMessage();

        void onFollow();

        void onShare();

        void onReport();

        void onOpenDetail(UserInfo userInfo);

        void onSendGift(UserInfo userInfo);

        void onCardClick();

        void onAddCp();

        void onDeclineCp();

        void onCopyId();

        void onCompound();
    }

}

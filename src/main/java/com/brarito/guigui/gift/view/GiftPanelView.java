/*
 * Builds and drives a bottom gift panel. It fetches gift groups and turns each visible group into
 * a tab with a five-column grid page, then adds a chest tab, a package page and a props page. It
 * tracks one selected gift per tab and the chosen quantity and receivers, and passes a send press
 * through a fixed chain of checks to GiftCastManager, a posted event or a screen change. Data
 * flows loadGifts → buildTabs/addChestTab → addGiftPage, which fills the shared tabs, tabGifts,
 * selections, pageAdapters and pageViews. The package and props pages must stay the last two
 * pages, because pager positions count-2 and count-1 are mapped to them everywhere. Event-bus
 * handlers refresh this state only while the view is attached.
 */
package com.brarito.guigui.gift.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.permission.bean.ChannelTabItemBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.userCenter.activity.UserRelationListActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import account.AccountManager;

import analytics.event.GiftSoundPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract4.SeatUserContract;
import app.dialog2.MembershipDetailDialog;
import app.dialog3.AnnouncementDescDialog;
import app.dialog3.RechargeDialog;
import app.dialog3.SpeakersAndMessagesDialog;
import app.dialog3.WonderfulActivitiesDialog;
import app.event.BalanceChangedEvent;
import app.event.EmptyEventB;
import app.event.EmptyEventE;
import app.event.LuckTypeEvent;
import app.holder.BindingViewHolder;
import app.manager2.GiftCastManager;
import app.manager2.GiftPanelManager;
import app.manager2.GoldShopManager;
import app.manager2.GoodsManager;
import app.manager2.LabelManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.profileres.LevelResource;
import app.push2.PushChannelManager;
import app.room.presenter.OnlineUserPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.GiftPackageReadEvent;
import app.lantaren.event.GiftPanelEvent;
import app.lantaren.event.MicUpdateEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.TabTypeEvent;

import app.binding.GiftListItemBinding;
import app.binding.GiftPanelBinding;
import app.binding.SendGiftReceiversItemBinding;

import core.Startable;

import dialog.ConfirmDialog2;

import gift.convert.GiftTreasureDialog;

import level.LevelCache;
import level.LevelUtils;

import app.base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import overlay.TextPopup;

import com.lxj.xpopup.XPopup;

import io.reactivex.functions.Consumer;

import resource.StaticResourceManager;
import resource.WalletManager;

import viewholder.BindableView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物面板视图
 */
public class GiftPanelView extends FrameLayout implements Consumer<View>, SeatUserContract.SeatUserView, Startable, BindableView<GiftPanelBinding> {
    public static final short SCENE_1 = 1;
    public static final short SCENE_2 = 2;
    public static final short SCENE_3 = 3;

    /**
     * createSource is compared against SOURCE_1 and SOURCE_2; buildTabs and handleRelationGift
     * also treat the literal 3 as a third source.
     */
    public static final int SOURCE_1 = 1;
    public static final int SOURCE_2 = 2;
    /**
     * Read from styled attribute 0 in init, with SOURCE_2 as the default. With the one-argument
     * constructor no attributes are read, so it stays 0 and init takes the non-SOURCE_2 branch. It
     * decides the receiver strip, the background, which scene flag buildTabs reads and which send
     * checks apply.
     */
    public int createSource;                    // 创建来源

    public int tabPosition = -1;
    public int pageIndex = 0;

    public Context context;                     // 上下文
    public GiftPanelBinding binding;            // ViewBinding

    /**
     * Filled in order by buildTabs and then addChestTab. The list index of each entry equals its
     * pager page index and its TabLayout position, which onEvent(TabTypeEvent) and
     * pageChangeListener rely on. The package and props pages have no entry here.
     */
    public List<GiftTab> tabs = new ArrayList<>();                // 标签列表
    /**
     * Keyed by tab name, not id, and kept in insertion order. If two groups share a name, the
     * later list replaces the earlier one and both pages built in buildTabs show it.
     */
    public Map<String, List<BaseGiftPanelBean>> tabGifts = new LinkedHashMap<>(); // 标签对应的礼物列表

    /**
     * Keyed by tab id: goodsSendTypeId for fetched groups, 10022 for the chest, and the bean's own
     * getTabType() for package and props items. GiftViewHolder highlights the row whose adapter
     * position equals the stored position, and getSelectGift reads the entry of the visible tab.
     */
    public SparseArray<GiftSelection> selections = new SparseArray<>(); // 按标签ID记录选中的礼物
    /**
     * Set when a highlighted row is bound and when a row is tapped.
     */
    public BaseGiftPanelBean selectedGift;      // 当前选中的礼物

    public GiftPagerAdapter pagerAdapter;
    /**
     * Keyed by tab id. loadPackageGifts and loadPropsGifts return early when the 10021 or 10023
     * entry is missing, that is, before the first load has built those pages.
     */
    public SparseArray<GiftPageAdapter> pageAdapters = new SparseArray<>(); // 每页的适配器
    /**
     * Holds the regular tab pages in tab order, then the package page, then the props page.
     * GiftPagerAdapter takes its page count from this list and returns these same View instances.
     */
    public List<View> pageViews = new ArrayList<>();       // 视图页面列表

    public GiftNumSelectPopup numSelectPopup;   // 礼物数量弹窗
    public GiftPanelCallback callback;          // 礼物面板回调
    public GiftTreasureDialog treasureDialog;   // 宝箱对话框
    public MembershipDetailDialog membershipDialog; // 会员弹窗
    public TextPopup noticePopup;               // 通知弹窗

    /**
     * Chooses between PackageManager2's getNonGiftPackagesWithLuck and getNonGiftPackages as the
     * source of the props tab; see getPropsGiftData.
     */
    public boolean propsOnly;                   // 道具数据来源开关
    /**
     * When false, buildTabs drops every gift whose specialType is 3.
     */
    public boolean allowSpecialGifts;           // 是否显示特殊礼物

    /**
     * The receiver passed to the callback and to the send checks. A userId of 0 marks the
     * allMicUser row, and a userId of -1 is treated as the whole picked group; both are expanded
     * through getMultipleMicUsers.
     */
    public UserInfo selectedUser;                                      // 选中的用户
    /**
     * Multi-select picks made in ReceiverViewHolder while no receiver is fixed.
     * updateSelectedReceiver reduces them to one selectedUser value.
     */
    public List<UserInfo> selectedReceivers = new ArrayList<>();   // 已选中的用户列表
    /**
     * Rows shown by ReceiverAdapter. Only the SOURCE_2 branch of init creates this list and
     * receiverAdapter; with other sources both stay null.
     */
    public List<UserInfo> receivers;                                   // 当前可供选择的接收人
    public ReceiverAdapter receiverAdapter;                            // 接收人列表适配器
    /**
     * Created once in onReceiverSelected with userId 0, so it is null until that method first runs
     * with a null receiver outside room type 1.
     */
    public UserInfo allMicUser;                                        // “所有人”虚拟用户（麦上）
    /**
     * Assigned to selectedUser by updateSelectedReceiver when several receivers are picked but not
     * every one of them.
     */
    public UserInfo allRoomUser = new UserInfo().setUserInfo(-1);     // “所有人”虚拟用户（房间）
    public SeatUserContract.SeatUserAction seatUserAction;              // 座位用户数据
    /**
     * True after onReceiverSelected got a non-null receiver. It makes updateSelectedReceiver a
     * no-op and puts the receiver rows into single-select mode.
     */
    public boolean receiverSelected;                    // 是否指定了接收人

    /**
     * The animation fields are created lazily on first use, then cancelled and set to null in
     * onDetachedFromWindow, so the next use builds them again.
     */
    public ScaleAnimation clickAnim;            // 点击缩放动画
    public Animation openAnim;                  // 面板打开动画
    public Animation closeAnim;                 // 底部面板收起动画
    public Animation bannerAnim;                // 礼物横幅动画

    /**
     * 礼物面板回调
     */
    public interface GiftPanelCallback {
        /**
         * 发送礼物
         * @param giftInfo 礼物信息
         * @param num 数量
         * @param countable 是否为背包/道具礼物
         * @param success 是否发送成功
         * @param targetId 礼物发送ID
         * @param guardianNum 是否勾选通知（1/0）
         * @param receiver 接收人
         */
        void sendGift(BaseGiftPanelBean giftInfo, int num, boolean countable, boolean success, int targetId,
                      int guardianNum, UserInfo receiver);

        /**
         * 使用关系类礼物
         * @param gift 礼物信息
         */
        void onGiftSelected(BaseGiftPanelBean gift);
    }

    /**
     * 礼物面板选中礼物的类
     */
    public static class GiftSelection {
        /**
         * Compared with the adapter position in GiftViewHolder.bind, so it must be the item's
         * index in the list currently set on that tab's GiftPageAdapter.
         */
        public int position;                      // 礼物在列表中的位置
        public int tabType;                       // 标签ID
        public BaseGiftPanelBean gift;            // 礼物信息
    }

    /**
     * 礼物标签类
     */
    public static class GiftTab {
        public int id;                          // 标签ID
        public String name;                     // 标签名称
    }

	/**
	 * The seat callbacks are left empty; the receiver list is filled by onReceiverSelected, not by
	 * these presenter callbacks.
	 */
	@Override
	public void showSeatUsers(List<UserInfo> roomUsers) {

	}

	@Override
	public void showSeatCount(int userId) {

	}

	@Override
	public void showSeatUser(UserInfo userInfo) {

	}

	/**
	 * No attributes are read, so createSource, propsOnly and allowSpecialGifts keep their field
	 * defaults of 0, false and false.
	 */
	public GiftPanelView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The order of steps matters: attributes are read before treasureDialog gets createSource and
     * before the SOURCE_2 branch, and loadGifts runs last, once the binding and its click handlers
     * exist.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        if (attrs != null) {
            // Indexes 0, 1 and 2 of the J0 styleable supply createSource, propsOnly and
            // allowSpecialGifts; recycle returns the TypedArray to the framework.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.J0);

            createSource = a.getInt(0, GiftPanelView.SOURCE_2);  // 创建来源
            propsOnly = a.getBoolean(1, false);
            allowSpecialGifts = a.getBoolean(2, false);  // 是否显示特殊礼物
            a.recycle();
        }
        // The dialog is told the creation source here. onDestroy later unregisters its events, so
        // the owner must call onDestroy.
        treasureDialog = new GiftTreasureDialog(context);
        treasureDialog.setCreateSource(createSource);

        // 加载布局
        binding = create(context, this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(binding.getRoot(), params);

        // The SOURCE_2 path sets up a horizontal receiver strip, an empty receivers list and an
        // OnlineUserPresenter bound to this view as its SeatUserView.
        if (createSource == SOURCE_2) {
			binding.rvReceiver.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            receiverAdapter = new ReceiverAdapter();  // 礼物接收者适配器
            binding.rvReceiver.setAdapter(receiverAdapter);
            receivers = new ArrayList<>();
            seatUserAction = (SeatUserContract.SeatUserAction) App.getInstance().bindPresenter(OnlineUserPresenter.class, this);

            // 设置点击空白处收起面板
            ClickUtils.clicks(this, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    hidePanel();
                }
            });
        } else {
            // The other sources get a dimmed backdrop and no mic-user row; tapping the frame also
            // closes the panel.
            setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_80000000));
            binding.rlMikeUserList.setVisibility(View.GONE);
            ClickUtils.clicks(this, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    hidePanel();
                }
            });
        }

        // Sets the starting balance; onEvent(BalanceChangedEvent) updates it later through
        // refreshBalance.
        binding.tvBalance.setText(WalletManager.getInstance().getBalanceText());
        // Each control passes this view's accept as its click handler, and accept dispatches on
        // the view id.
        ClickUtils.clicks(binding.flGiftBanner, this);
        ClickUtils.clicks(binding.llMyBalance, this);
        ClickUtils.clicks(binding.rlMyPackage, this);
        ClickUtils.clicks(binding.rlProperty, this);
        ClickUtils.clicks(binding.tvSend, this);
        ClickUtils.clicks(binding.ivGraffitiEnter, this);
        ClickUtils.clicks(binding.llGiftNum, this);
        ClickUtils.clicks(binding.rlMikeUserList, this);
        ClickUtils.clicks(binding.ivNoticeInstruction, this);
        ClickUtils.clicks(binding.ivWonderfulActivities, this);

        // With no logged-in user the key suffix is empty. The checkbox defaults to checked, and
        // sendGiftWithNum writes the same key with the user id after each send attempt that gets
        // past the stock check.
        String spKey = "";
        if (UserSession.getInstance().getUser() != null) {
            spKey = String.valueOf(UserSession.getInstance().getUser().userId);
        }

        binding.cbNotice.setChecked(AppPreferences.getInstance().getBooleanOrDefault("gift_notice_checked_" + spKey, true));

        // The notice popup text is measured once here, at creation.
        noticePopup = new TextPopup(getContext());
        noticePopup.setTextAndMeasure(R.string.text_notice_intro);

        loadGifts(); // 加载礼物

        // The activities entry is shown or hidden once, at creation; later changes are not picked
        // up without a new view.
        if (WonderfulActivitiesDialog.hasWonderfulActivities()) {
            binding.rlWonderfulActivities.setVisibility(View.VISIBLE);
        } else {
            binding.rlWonderfulActivities.setVisibility(View.GONE);
        }
    }

    @Override
    public GiftPanelBinding create(Context context, ViewGroup container) {
        // Inflates with attachToRoot false; init adds the root itself with bottom gravity.
        return GiftPanelBinding.inflate(LayoutInflater.from(context), container, false);
    }

    /**
     * 加载礼物
     * 1. 从 StaticResourceManager 获取礼物数据
     * 2. 为每个标签生成礼物列表
     */
    public final void loadGifts() {
        // Clears the collections first so a second load through reload starts from empty tabs,
        // selections, adapters and pages instead of appending to old ones.
        clearTabs();

        // 首个标签选中时恢复普通标签样式
        if (binding.tabTitle.getSelectedTabPosition() == 0) {
            binding.tvTotalValueOfBackpack.setVisibility(View.GONE);
            binding.tabTitle.setSelectedTabIndicator(R.drawable.tablayout_indicator_shape);
            binding.tabTitle.setTabTextColors(
                    AppCommonUtils.getColorValue(R.color.c_888888),
                    AppCommonUtils.getColorValue(R.color.c_gift_tab_color)
            );
        }

        // The fetch is asynchronous. On failure nothing is built, so after clearTabs the pager and
        // tab strip stay empty until another load.
        StaticResourceManager.getInstance().fetchGifts(new ApiSubscriber<List<GiftItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // 空实现
            }

            @Override
            public void onSuccess(List<GiftItemBean> data) {
                // 处理礼物数据
                buildTabs(data);
                // 添加背包和道具标签
                refreshPackageTab();
                refreshPropsTab();

                // A new pager adapter is made for each successful load. reload removes the page
                // listener before loading again, so it is registered once per load.
                pagerAdapter = new GiftPagerAdapter();
                binding.viewPager.setAdapter(pagerAdapter);
                binding.viewPager.addOnPageChangeListener(pageChangeListener);

                // 为每个标签添加
                for (int a = 0; a < tabs.size(); a++) {
                    TabLayout.Tab tab = binding.tabTitle.newTab();
                    tab.setText(tabs.get(a).name);
                    tab.setTag(tabs.get(a).id);
                    binding.tabTitle.addTab(tab);
                }

                // 更新选中的礼物
                if (tabs.size() > 0)
                    updateSelectedGift(tabs.get(0).id);
            }
        });
        // Added straight away, outside the callback, so the listener exists before any tabs are
        // added in onSuccess.
        binding.tabTitle.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 重新加载礼物面板
     */
    @Override
    public void reload() {
        // Tears down the pager views, the TabLayout tabs and both listeners, then loadGifts
        // rebuilds everything and adds the listeners again.
        ViewGroup group = binding.viewPager;
        if (group != null) {
            group.removeAllViews();
            binding.tabTitle.removeAllTabs();
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            binding.tabTitle.removeOnTabSelectedListener(tabSelectedListener);
            loadGifts();
        }
    }

    /**
     * 释放座位用户数据和宝箱对话框
     */
    public void onDestroy() {
        // Nothing in this view calls this; it is separate from onDetachedFromWindow. The owner
        // must call it to unbind the presenter and the dialog's event subscriptions.
        if (seatUserAction != null) {
            ((BasePresenter) seatUserAction).detachView(this);
        }
        if (treasureDialog != null) {
            treasureDialog.unregisterEvents();
        }
    }

    /**
     * 构建标签和标签页
     */
    public final void buildTabs(List<GiftItemBean> data) {
        // A null list yields no regular tabs and no chest tab; loadGifts still appends the package
        // and props pages.
        if (data == null) {
            return;
        }
        // Per-tab minimum levels, looked up by the group's display name.
        Map<String, ChannelTabItemBean> configs = PushChannelManager.getInstance().getPushChannel().getChannelTabs();
        for (GiftItemBean datum : data) {
        	List<GiftItemBean.GiftItemData> goodDatas = datum.goods;
        	// Groups with no goods produce no tab at all.
        	if (goodDatas == null || goodDatas.isEmpty()){
        		continue;
			}
            // 等级限制标签
            String tabName = datum.goodsSendTypeName;
            if (configs != null) {
                ChannelTabItemBean channelTabItemBean = configs.get(tabName);
                // Hides the tab when the user's type-1 level score is below the configured
                // minimum. For example, a minimum of 10 with a score of 7 skips the group, while a
                // score of 10 keeps it.
                if (channelTabItemBean != null && LevelUtils.getScoreByType(UserSession.getInstance().getLevelList(), (byte) 1) < channelTabItemBean.getMinLevel_1()) {
                    continue;
                }
            }

            // 按创建来源判断是否显示该标签
            if (!TextUtils.isEmpty(datum.goodsSendShowScene)) {
                int pos = 0;
                if (createSource == SOURCE_1) {
                    pos = 0;
                } else if (createSource == SOURCE_2) {
                    pos = 1;
                } else if (createSource == 3) {
                    pos = 2;
                }
                if (!"1".equals(datum.goodsSendShowScene.substring(pos, pos + 1))) {
                    continue;
                }
            }

            // The tab is added before its gifts are filtered, so a tab can end up with an empty
            // list; addGiftPage then shows the no-data text for it.
            GiftTab giftTab = new GiftTab();
            giftTab.name = datum.goodsSendTypeName;
            giftTab.id = datum.goodsSendTypeId;
            tabs.add(giftTab);

            List<BaseGiftPanelBean> gifts = new ArrayList<>();

            // 构建礼物列表
            for (GiftItemBean.GiftItemData goods : datum.goods) {
                if (goods == null) continue;
                // Looks up the full GiftInfo by goods id within this group's send type.
                GiftInfo giftInfo = GiftPanelManager.getInstance().getGiftInfo(goods.goodsId, datum.goodsSendTypeId);
                // Drops a gift when no info is found; when the config disallows noble gifts and
                // the gift needs a noble score above 0; or when it is specialType 3 and special
                // gifts are off.
                if (giftInfo == null || !(AccountManager.getInstance().getConfig().isNobleAllowed() || giftInfo.getNobleUseLevelScore() <= 0)
                        || (giftInfo.getSpecialType() == 3 && !allowSpecialGifts)) {
                    // 不显示的礼物
                    continue;
                }

                // 添加到礼物列表
                gifts.add(giftInfo);
                // The tab type written onto the gift is what GiftViewHolder and the row click use
                // to find the selections entry.
                giftInfo.setTabType(datum.goodsSendTypeId);  // 设置标签类型
                // 如果当前标签还没有选中的礼物，则选择第一个
                if (selections.get(giftTab.id) == null) {
                    GiftSelection giftSelection = new GiftSelection();
                    giftSelection.gift = giftInfo;
                    giftSelection.tabType = giftTab.id;
                    giftSelection.position = gifts.size() - 1;
                    selections.put(giftTab.id, giftSelection);
                }
            }

            // Stored under the group name; the page loop below looks lists up by the same name.
            tabGifts.put(datum.goodsSendTypeName, gifts);  // 保存标签对应的礼物列表

        }
        // 添加宝箱标签
        addChestTab(tabGifts);
        // Builds one page per tab in tab order, which keeps page index equal to tab index.
        for (int a = 0; a < tabs.size(); a++) {
            List<BaseGiftPanelBean> gifts = tabGifts.get(tabs.get(a).name);
            addGiftPage(gifts, tabs.get(a).id);
        }
    }

    /**
     * 添加宝箱标签
     */
    public final void addChestTab(Map<String, List<BaseGiftPanelBean>> map) {
        // 等级限制标签
        Map<String, ChannelTabItemBean> configs =
                PushChannelManager.getInstance().getPushChannel().getChannelTabs();
        // The same level gate as in buildTabs, looked up under the localized chest string.
        if (configs != null) {
            String tabName = AppCommonUtils.getString2(R.string.chest);
            ChannelTabItemBean channelTabItemBean = configs.get(tabName);
            if (channelTabItemBean != null && LevelUtils.getScoreByType(UserSession.getInstance().getLevelList(), (byte) 1) < channelTabItemBean.getMinLevel_1()) {
                return;
            }
        }

        // With no gold-shop items the chest tab is not created.
        Collection<GoldShopItem> items = GoldShopManager.getInstance().getItemList();
        if (items == null || items.isEmpty()) return;

        GiftTab giftTab = new GiftTab();
        giftTab.name = AppCommonUtils.getString2(R.string.chest);
        // The fixed id 10022 is used as the tab id, the TabLayout tag, the selections key and each
        // item's tab type.
        giftTab.id = 10022;
        tabs.add(giftTab);

        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        // Collects every id first, so the goods beans are fetched in one getGoodsMap call.
        List<Integer> goodsIds = new ArrayList<>();
        for (GoldShopItem item : items) {
            goodsIds.add(item.getGoodsId());
		}

        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(goodsIds);
        // 构建礼物列表
        for (GoldShopItem goods : items) {
            // Shop entries whose goods bean is missing from the map are skipped.
            GoodsItemBean giftItem = goodsMap.get(goods.getGoodsId());
            if (giftItem == null) continue;

            // Each chest item is a new GiftInfo: its price is the shop's consume amount, its send
            // id is the goods id, and its luck type is the goods bean's goodsType.
            GiftInfo giftInfo = new GiftInfo();
            giftInfo.setGoodsInfo(giftItem);
            giftInfo.setGoodsPrice(goods.getConsumeGoodsNum());
            giftInfo.setGoodsSendId(goods.getGoodsId());
            giftInfo.setLabelId(goods.getLabelId());
            giftInfo.setTabType(10022);
            giftInfo.setLuckType(giftItem.goodsType);
            // 添加到礼物列表
            gifts.add(giftInfo);

            // 如果当前标签还没有选中的礼物，则选择第一个
            if (selections.get(giftTab.id) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = giftInfo;
                giftSelection.tabType = giftTab.id;
                giftSelection.position = gifts.size() - 1;
                selections.put(giftTab.id, giftSelection);
            }
        }
        // Stored under the chest display name, which is the key buildTabs reads back in its page
        // loop.
        map.put(giftTab.name, gifts);  // 保存标签对应的礼物列表
    }

    /**
     * 添加礼物标签页
     */
    public final void addGiftPage(List<BaseGiftPanelBean> gifts, int tabId) {
        // Inflated with no parent; GiftPagerAdapter adds the page to the pager in instantiateItem.
        View page = LayoutInflater.from(context).inflate(R.layout.pager_gift_panel, null, false);
        RecyclerView itemList = (RecyclerView) page.findViewById(R.id.recycler_view_item);
        TextView noData = (TextView) page.findViewById(R.id.tv_no_data);
        // Five columns, so 12 gifts fill rows of 5, 5 and 2.
        itemList.setLayoutManager(new GridLayoutManager(getContext(), 5));  // 5列网格布局

        // Registered under the tab id so the load methods and the row click can find this tab's
        // adapter.
        GiftPageAdapter adapter = new GiftPageAdapter(gifts);
        pageAdapters.put(tabId, adapter);
        itemList.setAdapter(adapter);
        // An empty list shows the no-data text instead of the grid.
        if (gifts != null && gifts.size() <= 0) {
            itemList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            itemList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
        // Keeps the package and props page roots, so the load methods can toggle their own grid
        // and no-data views.
        if (tabId == 10021) {//背包
            packageView = page;
        }else if (tabId==10023){//道具
            propsView=page;
        }
        pageViews.add(page);

        // pagerAdapter is still null during the first buildTabs because loadGifts creates it
        // afterwards. On later calls the pager is told its page count changed.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void notifyPagerChanged() {
        // Forces the pager to rebuild its pages; GiftPagerAdapter returns POSITION_NONE, so every
        // page is instantiated again.
        if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 添加背包标签页
     */
    public final void addPackageTab(int tabType) {
        List<PackageInfoBean> packageInfoBeans;
        // 10023 reads the props data; any other id reads the package data.
        if (tabType == 10023) {
            packageInfoBeans = getPropsGiftData();
        } else {
            packageInfoBeans = getPackageGiftData();
        }
        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        for (PackageInfoBean packageInfoBean : packageInfoBeans) {
            gifts.add(packageInfoBean);

            // The first bean becomes the default when no selection exists yet under its tab type.
            if (selections.get(packageInfoBean.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = packageInfoBean;
                giftSelection.tabType = tabType;
                giftSelection.position = gifts.size() - 1;
                selections.put(tabType, giftSelection);
            }
        }

        // Appended after every page already built, which is how the package and props pages end up
        // in the last two places.
        addGiftPage(gifts, tabType);
    }

    /**
     * 刷新包裹标签
     */
    public final void refreshPackageTab() {
        // 标签或背包页不存在时新建，否则刷新
        if (tabs == null || tabs.isEmpty() || packageView == null) {
            // loadGifts calls clearTabs first, which nulls packageView, so each full load appends
            // a new package page here. Later calls refresh the existing page in place.
            addPackageTab(10021);
        } else {
            loadPackageGifts();//刷新view
        }
    }
    /**
     * Page roots set by addGiftPage for tab ids 10021 and 10023 and cleared by clearTabs.
     */
    public View packageView;
    public View propsView;
    /**
     * 刷新道具标签
     */
    public final void refreshPropsTab() {
        // Same rule as refreshPackageTab, for the props page.
        if (tabs==null||tabs.isEmpty()||propsView==null){
            addPackageTab(10023);
        }else {
            loadPropsGifts();
        }
    }

    /**
     * A goods send id remembered by saveSelectedGoodsId when the user moves to the package page.
     * onEvent(EmptyEventE) uses it once and resets it to -1, which means nothing is pending.
     */
    public int pendingPackageGoodsSendId = -1;

    /**
     * Shown on the package page as the sum of count times worth. For example, 3 × 100 plus 2 × 50
     * gives 400, formatted into the string resource; an empty or null package shows 0. The sum is
     * plain int arithmetic.
     */
    public final void updatePackageTotal() {
        List<PackageInfoBean> giftPackages = getPackageGiftData();
        String content = AppCommonUtils.getString2(R.string.total_value_of_backpack_gift);
        if (giftPackages == null || giftPackages.isEmpty()) {
            content = String.format(content, 0);
            binding.tvTotalValueOfBackpack.setText(content);
            return;
        }
        int total = 0;
        for (PackageInfoBean giftPackage : giftPackages) {
            total += giftPackage.getGoodsNum() * giftPackage.getGoodsWorth();
        }
        content = String.format(content, total);
        binding.tvTotalValueOfBackpack.setText(content);
    }
    /**
     * 加载礼物包裹数据
     */
    public void loadPackageGifts() {
        // Returns quietly before the first load has registered the package adapter.
        if (pageAdapters.get(10021) == null) {
            return;
        }
        // Rebuilds the whole list from the current package data and keeps the existing selection
        // when its goods send id is still present.
        List<PackageInfoBean> infos = getPackageGiftData();
        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        boolean selected = false;
        for (PackageInfoBean info : infos) {
            gifts.add(info);
            // For each bean: with no selection under its tab type, it becomes the selection at its
            // index. Otherwise only the bean with the selected goods send id refreshes the
            // selection's bean and position. For example, a selection on id 7 with beans 5, 7, 9
            // moves to position 1 with the new bean.
            if (selections.get(info.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                giftSelection.position = gifts.size() - 1;
                giftSelection.tabType = 10021;
                selections.put(info.getTabType(), giftSelection);
            } else {
                if (selections.get(info.getTabType()).gift.getGoodsSendId() != info.getGoodsSendId()) {//不是当前选中的礼物
                    continue;
                }

                selections.get(info.getTabType()).gift = info;

                selections.get(info.getTabType()).tabType = 10021;
                selections.get(info.getTabType()).position = gifts.size() - 1;
            }
            selected = true;
        }

        // When the selected id is gone, the first bean is selected. With an empty list the old
        // selection stays in place.
        if (!selected && infos.size() > 0) {
            GiftSelection giftSelection = new GiftSelection();
            giftSelection.gift = infos.get(0);
            giftSelection.position = 0;
            giftSelection.tabType = 10021;
            selections.put(infos.get(0).getTabType(), giftSelection);
        }

        // addPackageTab has registered the 10021 adapter by this point; without it the method
        // returned early.
        pageAdapters.get(10021).setGifts(gifts);
        List<View> pageViews = this.pageViews;
        View page = pageViews.get(pageViews.size() - 2);
        // The grid and no-data views are looked up on packageView, which addGiftPage stored for
        // this tab.
        RecyclerView itemList = (RecyclerView) packageView.findViewById(R.id.recycler_view_item);
        TextView noData = (TextView) packageView.findViewById(R.id.tv_no_data);
        if (gifts.isEmpty()) {
            itemList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            itemList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * The props-page counterpart of pendingPackageGoodsSendId.
     */
    public int pendingPropsGoodsSendId = -1;
    /**
     * Props counterpart of loadPackageGifts: the same keep-or-fallback selection rule, applied to
     * getPropsGiftData, adapter 10023 and propsView.
     */
    public void loadPropsGifts() {
        if (pageAdapters.get(10023) == null) {
            return;
        }
        List<PackageInfoBean> infos = getPropsGiftData();
        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        boolean selected = false;
        for (PackageInfoBean info : infos) {
            gifts.add(info);
            if (selections.get(info.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                giftSelection.position = gifts.size() - 1;
                giftSelection.tabType = 10023;
                selections.put(info.getTabType(), giftSelection);
            } else {
                if (selections.get(info.getTabType()).gift.getGoodsSendId() != info.getGoodsSendId()) {//不是当前选中的礼物
                    continue;
                }

                selections.get(info.getTabType()).gift = info;

                selections.get(info.getTabType()).tabType = 10023;
                selections.get(info.getTabType()).position = gifts.size() - 1;
            }
            selected = true;
        }

        if (!selected && infos.size() > 0) {
            GiftSelection giftSelection = new GiftSelection();
            giftSelection.gift = infos.get(0);
            giftSelection.position = 0;
            giftSelection.tabType = 10023;
            selections.put(infos.get(0).getTabType(), giftSelection);
        }

        pageAdapters.get(10023).setGifts(gifts);
        List<View> pageViews = this.pageViews;
        View page = pageViews.get(pageViews.size() - 1);
        RecyclerView itemList = (RecyclerView) propsView.findViewById(R.id.recycler_view_item);
        TextView noData = (TextView) propsView.findViewById(R.id.tv_no_data);
        if (gifts.size() > 0) {
            itemList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            itemList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * -1 keeps the current selection by goods send id; any other value forces the selection onto
     * that id.
     */
    public final void applyPackageSelection(int idToSelect) {
        if (idToSelect != -1) {
            loadPackageGifts(idToSelect);
        } else {
            loadPackageGifts();
        }
    }
    /**
     * Same dispatch as applyPackageSelection, for the props page.
     */
    public final void applyPropsSelection(int idToSelect) {
        if (idToSelect != -1) {
            loadPropsGifts(idToSelect);
        } else {
            loadPropsGifts();
        }
    }

    /**
     * 加载指定 id 的礼物包裹数据
     */
    public final void loadPackageGifts(int goodSendId) {
        // Rebuilds the package list and forces the selection onto goodSendId when it is present.
        if (pageAdapters.get(10021) == null) {
            return;
        }
        List<PackageInfoBean> infos = getPackageGiftData();
        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        boolean selected = false;
        for (int a = 0; a < infos.size(); a++) {
            PackageInfoBean info = infos.get(a);
            gifts.add(info);
            // A matching bean always replaces the selection. Once a match is found, later beans no
            // longer fill an empty slot. For example, id 9 with beans 5, 7, 9 and no prior
            // selection: bean 5 fills the slot first, then bean 9 overrides it at position 2.
            if (goodSendId != -1 && info.getGoodsSendId() == goodSendId) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                // The loop index equals the bean's list position because every bean is added to
                // gifts.
                giftSelection.position = a;
                giftSelection.tabType = 10021;
                selections.put(info.getTabType(), giftSelection);
                selected = true;
            } else if (!selected && selections.get(info.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                giftSelection.position = a;
                giftSelection.tabType = 10021;
                selections.put(info.getTabType(), giftSelection);
            }
        }

        // When the id is not found, the first bean is selected even if a prior selection existed.
        // The no-argument overload would instead keep a prior selection that still matches.
        if (!selected && infos.size() > 0) {
            GiftSelection giftSelection = new GiftSelection();
            giftSelection.gift = infos.get(0);
            giftSelection.position = 0;
            giftSelection.tabType = 10021;
            selections.put(infos.get(0).getTabType(), giftSelection);
        }

        pageAdapters.get(10021).setGifts(gifts);
        List<View> pageViews = this.pageViews;
        View page = pageViews.get(pageViews.size() - 2);
        RecyclerView itemList = (RecyclerView) packageView.findViewById(R.id.recycler_view_item);
        TextView noData = (TextView) packageView.findViewById(R.id.tv_no_data);
        if (gifts.isEmpty()) {
            itemList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            itemList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
    }
    /**
     * Props counterpart of loadPackageGifts(int): forces the selection onto goodSendId within the
     * props data and falls back to the first bean.
     */
    public final void loadPropsGifts(int goodSendId) {
        if (pageAdapters.get(10023) == null) {
            return;
        }
        List<PackageInfoBean> infos = getPropsGiftData();
        List<BaseGiftPanelBean> gifts = new ArrayList<>();

        boolean selected = false;
        for (int a = 0; a < infos.size(); a++) {
            PackageInfoBean info = infos.get(a);
            gifts.add(info);
            if (goodSendId != -1 && info.getGoodsSendId() == goodSendId) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                giftSelection.position = a;
                giftSelection.tabType = 10023;
                selections.put(info.getTabType(), giftSelection);
                selected = true;
            } else if (!selected && selections.get(info.getTabType()) == null) {
                GiftSelection giftSelection = new GiftSelection();
                giftSelection.gift = info;
                giftSelection.position = a;
                giftSelection.tabType = 10023;
                selections.put(info.getTabType(), giftSelection);
            }
        }

        if (!selected&& !infos.isEmpty()) {
            GiftSelection giftSelection = new GiftSelection();
            giftSelection.gift = infos.get(0);
            giftSelection.position = 0;
            giftSelection.tabType = 10023;
            selections.put(infos.get(0).getTabType(), giftSelection);
        }

        pageAdapters.get(10023).setGifts(gifts);
        List<View> pageViews = this.pageViews;
        View page = pageViews.get(pageViews.size() - 1);
        RecyclerView itemList = (RecyclerView) propsView.findViewById(R.id.recycler_view_item);
        TextView noData = (TextView) propsView.findViewById(R.id.tv_no_data);
        if (gifts.size() > 0) {
            itemList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        } else {
            itemList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新选中的礼物
     *
     * @param tabId 标签ID
     */
    public final void updateSelectedGift(int tabId) {
        // A tab with no selection, for example an empty tab, leaves the buttons, banner and
        // receivers as they were for the previous gift.
        GiftSelection sel = selections.get(tabId);
        if (sel == null || sel.gift == null) return;

        BaseGiftPanelBean gift = sel.gift;
        // The buttons are set first; the send-button visibility below then overrides what
        // updateActionButtons left.
        updateActionButtons(gift);

        GoodsItemBean goodInfo = gift.getGoodsInfo();

        // SOURCE_2 always shows Send and adds the graffiti entry when handPaintedStatus is 1.
        // Other sources hide Send when the goods info is missing or its type is send-disabled.
        if (createSource == SOURCE_2) {
            if (goodInfo != null && goodInfo.handPaintedStatus == 1) {
                binding.ivGraffitiEnter.setVisibility(View.VISIBLE);
            } else {
                binding.ivGraffitiEnter.setVisibility(View.GONE);
            }

            binding.tvSend.setVisibility(View.VISIBLE);
        } else {
            if (goodInfo != null && !isSendDisabled(goodInfo.goodsType)) {//显示赠送按钮
                binding.tvSend.setVisibility(View.VISIBLE);
            } else {
                binding.tvSend.setVisibility(View.GONE);
            }
        }

        GoodsItemBean.GoodsBannerInfo giftBanner = gift.getGiftBanner();
        // A banner with status 1 is filled in and animated in. The animation is loaded once, and
        // fillAfter keeps its final frame visible.
        if (giftBanner != null && giftBanner.bannerStatus == 1) {
            binding.flGiftBanner.setVisibility(View.VISIBLE);
            if (bannerAnim == null) {
                bannerAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
                bannerAnim.setFillAfter(true);
            }
            ImageUtil.loadOriginal(binding.ivGiftBannerBg, UrlManager.getImageUrl(giftBanner.bannerBackgroundIcon));
            ImageUtil.loadOriginal(binding.ivGiftBannerIcon, UrlManager.getImageUrl(gift.getGoodsIcon()));
            binding.tvGiftBannerDesc.setText(giftBanner.bannerContent);

            if (giftBanner.namingStatus == 1 && !TextUtils.isEmpty(giftBanner.namingContent)) {
                binding.llGiftBannerNaming.setVisibility(View.VISIBLE);
                binding.tvGiftBannerNaming.setText(giftBanner.namingContent);
            } else {
                binding.llGiftBannerNaming.setVisibility(View.GONE);
            }

            if (giftBanner.explainStatus == 1 && !TextUtils.isEmpty(giftBanner.explainLink)) {
                binding.ivGiftBannerRule.setVisibility(View.VISIBLE);
                // The rule click is registered again on each update, so it opens the link of the
                // banner currently shown.
                ClickUtils.clicks(binding.ivGiftBannerRule, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        AppNavigator.openWebView(getContext(), UrlManager.getNavUrl(giftBanner.explainLink));
                    }
                });
            } else {
                binding.ivGiftBannerRule.setVisibility(View.GONE);
                binding.ivGiftBannerRule.setOnClickListener(null);
            }

            binding.flGiftBanner.startAnimation(bannerAnim);
        } else {
            // Animates the banner out only when it is visible.
            hideGiftBanner();
        }

        // allMicUser is null until onReceiverSelected creates it, so the receiver changes below do
        // nothing before then. Gifts that allow a receiver put allMicUser first in the list. Goods
        // type 112 removes it, clears the multi-selection and hides the quantity.
        if (canSelectReceiver(gift)) {
            updateNumVisibility(gift);

            if (allMicUser != null && !receivers.contains(allMicUser)) {
                receivers.add(0, allMicUser);
                receiverAdapter.notifyDataSetChanged();
            }
        } else {
            binding.llGiftNum.setVisibility(View.GONE);

            if (allMicUser != null && receivers.contains(allMicUser)) {
                receivers.remove(allMicUser);
                if (selectedUser != null && selectedUser.equals(allMicUser)) {
                    selectedUser = null;
                }
                selectedReceivers.clear();
                updateSelectedReceiver();
                receiverAdapter.notifyDataSetChanged();
            }
        }

        // Selecting the package tab posts a read event, which onEvent(GiftPackageReadEvent) turns
        // into a red-point refresh.
        if (tabId == 10021) {//礼物背包
            EventBus.getDefault().post(new GiftPackageReadEvent(false));
        }
    }

    /**
     * 根据商品类型配置操作按钮
     *
     * @param gift 礼物信息
     */
    public void updateActionButtons(BaseGiftPanelBean gift) {
        // Resets the notice text and receiver strip before the branches, because each call starts
        // from whatever the previous gift left.
        binding.tvTreasureNotifyContent.setVisibility(View.GONE);
        binding.rvReceiver.setVisibility(View.VISIBLE);

        // 根据商品类型配置按钮文本和接收者列表
        if (gift.getSpecialType() == 1 || gift.getSpecialType() == 2) {//滚蛋盲盒和房间转盘
            binding.rvReceiver.setVisibility(View.GONE);
            binding.tvTreasureNotifyContent.setVisibility(View.GONE);
            binding.tvSend.setText(AppCommonUtils.getString2(R.string.use));
            binding.cbNotice.setVisibility(View.GONE);
            binding.ivNoticeInstruction.setVisibility(View.GONE);
        } else {
            // Use-only goods types get the same layout as the special types.
            if (isUseOnlyType(gift.getGoodsType())) {
                binding.rvReceiver.setVisibility(View.GONE);
                binding.tvTreasureNotifyContent.setVisibility(View.GONE);
                binding.tvSend.setText(AppCommonUtils.getString2(R.string.use));
                binding.cbNotice.setVisibility(View.GONE);
                binding.ivNoticeInstruction.setVisibility(View.GONE);
            } else if (!isRollEgg(gift.getGoodsType())) {// 发送礼物
                binding.tvTreasureNotifyContent.setVisibility(View.GONE);
                binding.rvReceiver.setVisibility(View.VISIBLE);
                binding.tvSend.setText(AppCommonUtils.getString2(R.string.text_message_send));
                binding.cbNotice.setVisibility(View.VISIBLE);
                binding.ivNoticeInstruction.setVisibility(View.VISIBLE);
            } else {
                binding.tvTreasureNotifyContent.setVisibility(View.VISIBLE);
                binding.rvReceiver.setVisibility(View.GONE);
                if (gift.getTabType() == 10023) {//道具
                    binding.tvTreasureNotifyContent.setText(R.string.text_click_use_to_receive_rewards);
                    binding.tvSend.setText(AppCommonUtils.getString2(R.string.use));
                } else {
                    binding.tvSend.setText(AppCommonUtils.getString2(R.string.shop_gift));
                    binding.tvTreasureNotifyContent.setText(R.string.text_buy_a_backpack_to_use);
                }
                binding.cbNotice.setVisibility(View.GONE);
                binding.ivNoticeInstruction.setVisibility(View.GONE);
            }
        }

        // The button background and text colour are set again on every call.
        binding.tvSend.setBackgroundResource(R.drawable.bg_73eeb2_r100);
        binding.tvSend.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));

        // In SOURCE_1 the mic-user row is shown only for goods types 14 and 15.
        if (createSource == SOURCE_1) {
            if (gift.getGoodsType() == 14 || gift.getGoodsType() == 15) {
            	binding.rlMikeUserList.setVisibility(View.VISIBLE);
            } else {
                binding.rlMikeUserList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断是否为盲盒类型
     *
     * @param goodsType 商品类型
     * @return true 表示是盲盒类型
     */
    public final boolean isRollEgg(int goodsType) {
        return goodsType == 14 || goodsType == 15;
    }

    /**
     * 判断是否为仅使用类型
     *
     * @param goodsType 商品类型
     * @return true 表示仅使用类型
     */
    public final boolean isUseOnlyType(int goodsType) {
        // Types 26 and 39 are also in isSendDisabled, so outside SOURCE_2 those items show no Send
        // button at all.
        return goodsType == 113 || 22 == goodsType || goodsType == 35 || goodsType == 36 || goodsType == 26 || goodsType == 39;
    }

    /**
     * 判断是否禁用发送按钮
     *
     * @param goodsType 商品类型
     * @return true 表示禁用发送按钮
     */
    public final boolean isSendDisabled(int goodsType) {
        // Read only in the non-SOURCE_2 branch of updateSelectedGift.
        return goodsType == 26 || goodsType == 39;
    }

    /**
     * 判断是否隐藏数量选择器
     *
     * @param goodsType 商品类型
     * @param specialType 特殊类型
     * @param goodsSendTypeId 标签类型
     * @return true 表示隐藏数量选择器
     */
    public final boolean shouldHideNum(int goodsType, int specialType, int goodsSendTypeId) {
        // The checks run in order. For example, goods type 15 on tab 10023 hides the quantity,
        // while type 15 on tab 10022 keeps it; type 26 is hidden only on tab 10023.
        if (specialType == 1 || specialType == 3 || specialType == 2) {
            return true;
        }
        if (goodsType == 113) {
            return true;
        }
        if (goodsType == 22) {
            return true;
        }
        if (goodsType == 35 || goodsType == 36 || goodsType == 39) {
            return true;
        }
        // 道具标签中的商品
		if (goodsType == 15 && goodsSendTypeId == 10023) {
			return true;
		}
		if (goodsType == 26 && goodsSendTypeId == 10023) {
			return true;
		}
		return false;
	}

    /**
     * 判断是否隐藏价格
     *
     * @param goodsType 商品类型
     * @return true 表示隐藏价格
     */
    public final boolean shouldHidePrice(int goodsType) {
        // Applied only to package and props items in GiftViewHolder.bind; other tabs always show
        // the price.
        return goodsType == 113 || goodsType == 35 || goodsType == 36
                || goodsType == 111 || goodsType == 22 || goodsType == 14 || goodsType == 15 || goodsType == 26;
    }

    /**
     * 检查商品是否可以选择接收者
     *
     * @param gift 礼物信息
     * @return true 表示可以选择接收者
     */
    public final boolean canSelectReceiver(BaseGiftPanelBean gift) {
        // A null gift counts as allowing a receiver; only goods type 112 returns false.
        if (gift == null) {
            return true;
        }
        if (gift.getGoodsType() == 112) {
            return false;
        }
        return true;
    }

    /**
     * 更新数量显示
     *
     * @param gift 选中的礼物
     */
    public final void updateNumVisibility(BaseGiftPanelBean gift) {
        // A null gift hides the quantity control; otherwise shouldHideNum decides using the gift's
        // own tab type.
        if (gift == null) {
            binding.llGiftNum.setVisibility(View.GONE);
            return;
        }

        int specialType = gift.getSpecialType();
        boolean shouldHide = shouldHideNum(gift.getGoodsType(), specialType, gift.getTabType());
        binding.llGiftNum.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
    }

    public final void sendGraffitiGift() {
		// Checks run in order: mic permission, a receiver in SOURCE_2, then a selected gift.
		if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
			Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
			return;
		}

		if (createSource == SOURCE_2 && selectedUser == null) {
			Toaster.show(R.string.text_select_yonghu);
			return;
		}

        GiftSelection currentSelectGift = getSelectGift();
        if (currentSelectGift == null || currentSelectGift.gift == null) {
            Toaster.show(R.string.text_select_gift);
            return;
        }

        UserInfo[] userInfos;
		boolean everyone = false;
		// userId 0 expands to the picked mic users with the everyone flag set to 1; userId -1
		// expands to the same list with the flag 0; any other user is sent alone.
		if (selectedUser.getUserId() == 0) {
			userInfos = getMultipleMicUsers().toArray(new UserInfo[0]);
			everyone = true;
		}else if (selectedUser.getUserId() == -1) {//所有房间
			userInfos = getMultipleMicUsers().toArray(new UserInfo[0]);
		}else {
			userInfos = new UserInfo[]{selectedUser};
		}

		// An empty expansion, for example allMicUser picked while no real receiver remains, asks
		// the user to pick someone.
		if (userInfos.length == 0) {
			Toaster.show(R.string.text_select_yonghu);
			return;
		}

		// The notice checkbox becomes 1 or 0 in the posted event; the panel then closes.
		int guard = binding.cbNotice.isChecked() ? 1 : 0;

		EventBus.getDefault().post(new GiftPanelEvent(currentSelectGift.gift, userInfos, everyone ? 1 : 0, guard));

        hidePanel();
    }

    // region 数据处理和选择逻辑
    /**
     * 获取当前标签选中的礼物
     *
     * @return 当前选中的礼物选择对象
     */
    private GiftSelection getSelectGift() {
        // The package and props selection flags take priority. Otherwise the selected TabLayout
        // tab's tag gives the id. With no tab, -1 is used, which has no entry, so the result is
        // null.
        int tabType;
        if (binding.tvPackage.isSelected()) {
            tabType = 10021;
        } else if (binding.tvProperty.isSelected()) {
            tabType = 10023;
        } else {
            TabLayout.Tab tab = binding.tabTitle.getTabAt(binding.tabTitle.getSelectedTabPosition());
            tabType = tab != null ? (int) tab.getTag() : -1;
        }

        return selections.get(tabType);
    }

	/**
	 * Collects mic occupants, skipping empty seats, the current user and the given user. A null
	 * argument skips only the current user.
	 */
	public List<UserInfo> getOtherMicUsers(UserInfo userInfo) {
		List<UserInfo> list = new ArrayList<>();
		for (MicInfo micInfo : RoomManager.getInstance().getMicList()) {
			if (micInfo.getMicUser() == null || micInfo.getMicUser().getUserId() == UserSession.getInstance().getUser().userId) {
				continue;
			}
			if (userInfo != null && micInfo.getMicUser().getUserId() == userInfo.getUserId()) {
				continue;
			}
			list.add(micInfo.getMicUser());
		}
		return list;
	}

	/**
	 * 获取礼物包裹中的数据
	 *
	 * @return 包裹礼物列表
	 */
	private List<PackageInfoBean> getPackageGiftData() {
		// Source of the package page, the backpack total and the package load methods.
		return PackageManager2.getInstance().getGiftPackages();
	}

	/**
	 * 获取道具
	 *
	 * @return 道具列表
	 */
	private List<PackageInfoBean> getPropsGiftData() {
		// The props list changes with propsOnly.
		return propsOnly ? PackageManager2.getInstance().getNonGiftPackagesWithLuck() : PackageManager2.getInstance().getNonGiftPackages();
	}
	// endregion

	// region 默认接收人及Send按钮处理
    /**
     * 根据已选中的接收人确定当前接收人
     *
     * @see #onReceiverSelected(ReceiverEvent)
     */
    public final void updateSelectedReceiver() {
        // Does nothing while a receiver is fixed, so multi-select picks never override it.
        if (receiverSelected) {
            return;
        }

        GiftSelection sel = getSelectGift();
        boolean isRemote = sel != null && sel.gift != null && sel.gift.getGoodsType() == 112;

        // Nothing picked leaves selectedUser null, which the SOURCE_2 send checks reject.
        if (selectedReceivers.size() == 0) {// 未选中接收人，默认为无人
            selectedUser = null;
            return;
        }

        // One pick. With goods type 112 it is used as is. Otherwise it is used alone if some other
        // real receiver is unpicked, and becomes allMicUser if it covers them all. Receivers [all,
        // A, B] with pick [A] gives A; receivers [all, A] with pick [A] gives allMicUser.
        if (selectedReceivers.size() == 1) {
            if (isRemote) {
                selectedUser = selectedReceivers.get(0);
                return;
            }

            for (UserInfo user : receivers) {
                if (user.getUserId() == 0) {
                    continue;
                }
                if (selectedReceivers.contains(user)) {
                    continue;
                }
                selectedUser = selectedReceivers.get(0);
                return;
            }
            selectedUser = allMicUser;
            return;
        }

        // Several picks. If any real receiver is left unpicked the result is allRoomUser,
        // otherwise allMicUser. Receivers [all, A, B, C] with picks [A, B] give allRoomUser; picks
        // [A, B, C] give allMicUser.
        for (UserInfo user : receivers) {
            if (user.getUserId() == 0) {
                continue;
            }
            if (selectedReceivers.contains(user)) {
                continue;
            }
            selectedUser = allRoomUser;
            return;
        }

        selectedUser = allMicUser;
    }
    // endregion

    // region 数量/按钮
    public final void showNoticeViews() {
        // Posted to the checkbox's message queue, so the change runs after the current UI pass.
        binding.cbNotice.post(new Runnable() {
            @Override
            public void run() {
                binding.cbNotice.setVisibility(View.VISIBLE);
                binding.ivNoticeInstruction.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void hideNoticeViews() {
        binding.cbNotice.post(new Runnable() {
            @Override
            public void run() {
                binding.cbNotice.setVisibility(View.GONE);
                binding.ivNoticeInstruction.setVisibility(View.GONE);
            }
        });
    }

    public void resetNumText() {
        // Called from hidePanel, so each new opening starts at a quantity of 1.
        binding.tvGiftNum.setText("1");
    }

    /**
     * Built on the first quantity tap; the chosen value comes back through onNumSelected.
     */
    public final void initNumPopup() {
        numSelectPopup = new GiftNumSelectPopup(getContext());
        numSelectPopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        numSelectPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        numSelectPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        numSelectPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        numSelectPopup.setCallback(this::onNumSelected);
    }

    /**
     * 数量选择回调
     *
     * @param num    选择的数量
     * @param custom 是否是自定义数量
     */
    public final void onNumSelected(int num, boolean custom) {
        // A custom amount is a total split across the expanded receivers. For example, 10 for
        // three picked mic users shows 3 each, and 2 for three users drops to 0 and is raised to
        // 1. A single user or no receiver counts as 1.
        if (custom) {
            int userCount = 1;

            if (selectedUser != null) {
                userCount = selectedUser.getUserId() == 0 ? getMultipleMicUsers().toArray(new UserInfo[0]).length
                        : selectedUser.getUserId() == -1 ? getMultipleMicUsers().toArray(new UserInfo[0]).length :
                        userCount;
            }
            userCount = userCount > 0 ? userCount : 1;
            int reverseNum = num / userCount;
            reverseNum = reverseNum > 0 ? reverseNum : 1;
            binding.tvGiftNum.setText(String.valueOf(reverseNum));
        } else {
            binding.tvGiftNum.setText(String.valueOf(num));
        }
    }

    /**
     * With no callback, sendSelectedGift still runs its checks and interceptions but sends nothing
     * at the end.
     */
    public void setGiftPanelCallback(GiftPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the field changes. The init branch, the treasure dialog's source and any tabs already
     * built keep the earlier value until reload.
     */
    public void setCreateSource(int createSource) {
        this.createSource = createSource;
    }
    // endregion

    @Override
    public void accept(View view) throws Exception {
        // Dispatches the clicks registered in init by view id; ids with no case fall through to
        // default.
        switch (view.getId()) {
            case R.id.iv_graffiti_enter:
                sendGraffitiGift();
                break;
            case R.id.iv_notice_instruction:
                {
                    // The announcement popup is anchored to viewPopup and dismisses on an outside
                    // touch.
                    new XPopup.Builder(getContext()).isViewMode(true).hasStatusBar(false).hasShadowBg(false)
                            .dismissOnTouchOutside(Boolean.TRUE).hasShadowBg(true).autoOpenSoftInput(Boolean.FALSE)
                            .isDestroyOnDismiss(false).atView(binding.viewPopup)
                            .asCustom(new AnnouncementDescDialog(getContext())).show();
                    break;
                }
            // Opens the activities dialog, closes the panel and posts the two room events that the
            // special-gift handlers also post.
            case R.id.iv_wonderful_activities:
                WonderfulActivitiesDialog.showIfAvailable();
                hidePanel();
                EventBus.getDefault().post(new RoomShareEvent());
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                break;
            // The popup is built on first use and given the current gift, or null when none is
            // selected, before it is shown under the quantity control.
            case R.id.ll_gift_num:
                {
                    if (numSelectPopup == null) {
                        initNumPopup();
                    }
                    GiftSelection selectGift = getSelectGift();
                    if (selectGift == null) {
                        numSelectPopup.setSelectedGift(null);
                    } else {
                        numSelectPopup.setSelectedGift(selectGift.gift);
                    }
                    numSelectPopup.showAtAnchor(binding.llGiftNum);
                    break;
                }
            // With recharge enabled it opens recharge and closes the panel; otherwise it starts
            // permission verification and the panel stays open.
            case R.id.ll_my_balance:
                if (AccountManager.getInstance().getConfig().isRechargeEnabled()) {
                    RechargeDialog.show8(getContext());
                    hidePanel();
                    break;
                }
                PermissionVerifier.INSTANCE.startVerify(getContext());
                break;
            case R.id.rl_my_package:
                {
                    // Second-to-last page is the package page; the last is props, matching the
                    // page order built in loadGifts.
                    if (pagerAdapter != null) {
                        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
                    }
                    break;
                }
            case R.id.rl_property:
                {
                    if (pagerAdapter != null) {
                        binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
                    }
                    break;
                }
            // Send goes through the full check chain in sendSelectedGift.
            case R.id.tv_send:
                sendSelectedGift();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE event) {
        // Rebuilds the package and props lists, selecting each remembered goods send id once and
        // then clearing it. Then the buttons are refreshed for whichever of the two pages is
        // showing.
        if (pendingPackageGoodsSendId != -1) {
            applyPackageSelection(pendingPackageGoodsSendId);
            pendingPackageGoodsSendId = -1;
        } else {
            applyPackageSelection(-1);
        }

		if (pendingPropsGoodsSendId != -1) {
			applyPropsSelection(pendingPropsGoodsSendId);
			pendingPropsGoodsSendId = -1;
		} else {
			applyPropsSelection(-1);
		}

        if (binding.tvPackage.isSelected()) {
            updateSelectedGift(10021);
        } else if (binding.tvProperty.isSelected()) {
            updateSelectedGift(10023);
        }
    }

    /**
     * 更新礼包数据同步列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventB event) {
        // Rebuilds only the package list, keeping the selection when its goods send id is still
        // present.
        loadPackageGifts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicUpdateEvent event) {
        // Redraws the receiver rows so the seat numbers, read from RoomManager at bind time,
        // follow mic changes.
        if (receiverAdapter != null) {
            receiverAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        refreshBalance();
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckTypeEvent event) {
        // Rebuilds both lists; luck items can appear in the props data when propsOnly is set.
        loadPackageGifts();
        loadPropsGifts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabTypeEvent event) {
        // Ignored until tabs are built. Package and props map to the last two pages; any other id
        // jumps to its tab index, and an unknown id does nothing.
        if (tabs == null || tabs.size() == 0) {
            return;
        }

        if (event.tabType == 10021) {//礼物标签背包
            binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 2);
        } else if (event.tabType == 10023) {
            binding.viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            for (int a = 0; a < tabs.size(); a++) {
                if (event.tabType == tabs.get(a).id) {
                    binding.viewPager.setCurrentItem(a);
                    return;
                }
            }
        }
    }

    public final void sendSelectedGift() {
        // Checks run in order and each failure reports an intercept code: gift selected, VIP lock,
        // treasure dialog, noble level, special type, goods-type routes, mic permission, and a
        // receiver in SOURCE_2.
        GiftSelection currentSelectGift = getSelectGift();

        if (currentSelectGift == null || currentSelectGift.gift == null) {
            Toaster.show(R.string.text_select_gift);
            GiftSoundPlayer.instance.onIntercept(GiftSoundPlayer.InterceptType.NO_SELECT_GIFT.getCode(), buildReportParams(null));
            return;
        }
        GiftSoundPlayer giftSoundPlayer = GiftSoundPlayer.instance;
        giftSoundPlayer.onSend(buildReportParams(currentSelectGift.gift));

        // 会员礼物拦截
        if (currentSelectGift.gift.getVipLock() <= UserSession.getInstance().getVipLevel() && (currentSelectGift.gift.getVipLock() <= 0 || UserSession.getInstance().getUser().vipState)) {
        } else {
            showMembershipDialog();
            giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.MEMBER_INTERCEPT.getCode(), buildReportParams(null));
            return;
        }

        int specialType = currentSelectGift.gift.getSpecialType();

        // The typed quantity counts only while the quantity control is visible; otherwise 1 is
        // used.
        int sendNum = binding.llGiftNum.getVisibility() == View.VISIBLE ? SafeNumbers.INSTANCE.toInt(binding.tvGiftNum.getText().toString()) : 1;
        // 尝试显示宝箱购买对话框
        if (treasureDialog.trySendGift(currentSelectGift.gift, sendNum)) {
            giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.TREASURE_CHEST.getCode(), buildReportParams(currentSelectGift.gift));
            return;
        }
        // 贵族等级拦截
		if (!LevelCache.getInstance().canUseGoods(currentSelectGift.gift.getNobleUseLevelScore())) {
            giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.NOBLE_INTERCEPT.getCode(), buildReportParams(currentSelectGift.gift));
			// 查看贵族特权
			LevelResource levelResource = LevelCache.getInstance().getNobleItemByScore(currentSelectGift.gift.getNobleUseLevelScore());
			ConfirmDialog2 dialog = new ConfirmDialog2(getContext());
			dialog.setConfirmText(AppCommonUtils.getString2(R.string.see_noble_power));
			dialog.setTitleAndContent(AppCommonUtils.getString2(R.string.text_noble_gift), String.format(AppCommonUtils.getString2(R.string.text_use_after_opening), levelResource.getNobleName()));
			dialog.setListener(new ConfirmDialog2.ConfirmListener() {
				@Override
				public void onConfirm() {
					dialog.dismiss();

					HashMap<String, String> data = new HashMap<>();
					data.put("_nobility", String.valueOf(levelResource.getLevel()));
					AppNavigator.openWebViewWithParams(getContext(), UrlManager.getNavUrl("nobility"), data);
				}

				@Override
				public void onCancel() {
					dialog.dismiss();
				}
			});
			dialog.show();
            return;
		}

		// 特殊礼物拦截
		switch (specialType) {
            case 1: // 滚蛋盲盒
                giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.GACHA_INTERCEPT.getCode(), buildReportParams(null));
                Intent intent_roll = new Intent(getContext(), RollMachineActivity.class);
                getContext().startActivity(intent_roll);
                return;
			case 2: // 房间转盘
				giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.ROOM_LOTTERY_INTERCEPT.getCode(), buildReportParams(null));
				RoomLuckDrawPannelActivity.openFromBottom((BaseActivity) context);
				return;
		}

        // 商品类型特殊处理
        int goodsType = currentSelectGift.gift.getGoodsType();

        // These goods types are routed before the permission and receiver checks, so they need
        // neither.
        if (22 == goodsType) {
            handleCardGift(currentSelectGift);
            return;
        }

        if (goodsType == 113 || goodsType == 35 || goodsType == 36 || goodsType == 39) {
            handleRelationGift(currentSelectGift);
            return;
        }

        if (goodsType == 26) {
            handleHandPaintedGift(currentSelectGift);
            return;
        }

        // Plain gifts need mic permission before a receiver is checked.
        if (!PushChannelManager.getInstance().getMicController().hasPermission()) {
            giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.PERMISSIONS_INTERCEPT.getCode(), buildReportParams(currentSelectGift.gift));
			Toaster.show(AppCommonUtils.getString2(R.string.permission_less));
			return;
		}

        // 验证是否选择了接收者
        if (createSource == SOURCE_2 && selectedUser == null) {
            giftSoundPlayer.onIntercept(GiftSoundPlayer.InterceptType.NO_SELECT_USER.getCode(), buildReportParams(currentSelectGift.gift));
            Toaster.show(R.string.text_select_yonghu);
            return;
        }

        if (callback != null) {
            sendGiftWithNum(currentSelectGift);
        }
    }

    public final void sendGiftWithNum(GiftSelection currentSelectGift) {
        // The same quantity rule as in sendSelectedGift.
        int giftNum = binding.llGiftNum.getVisibility() == View.VISIBLE ?
                SafeNumbers.INSTANCE.toInt(binding.tvGiftNum.getText().toString()) : 1;
        int isGuardian = binding.cbNotice.isChecked() ? 1 : 0;

        GiftSoundPlayer.instance.onSendStart(buildReportParams(currentSelectGift.gift));

        // The tab is decided by the package and props selection flags; those tabs hold
        // PackageInfoBean items, hence the cast.
        if (binding.tvPackage.isSelected()) {// 包裹礼物
            PackageInfoBean packageInfoBean = (PackageInfoBean) currentSelectGift.gift;
            // Asking for more than the stored count shows a toast and returns before anything is
            // sent or saved.
            if (packageInfoBean.getGoodsNum() < giftNum) {
                Toaster.show(R.string.text_package_limit);
                return;
            }

            // 使用 GiftCastManager 发送包裹礼物
            GiftCastManager.getInstance().sendPackageGift(packageInfoBean, giftNum, new GiftCastManager.GiftCastCallback() {
                @Override
                public void onGiftSent(GiftInfo giftInfo, int goodsSendId, int num) {
                    callback.sendGift(giftInfo, num, true, true, goodsSendId, isGuardian, selectedUser);
                }

                @Override
                public void onFailed() {
                    callback.sendGift(packageInfoBean, giftNum, true, false, packageInfoBean.getGoodsSendId(), isGuardian, selectedUser);
                }
            });
        } else if (binding.tvProperty.isSelected()) {// 道具
            PackageInfoBean packageInfoBean = (PackageInfoBean) currentSelectGift.gift;
            if (packageInfoBean.getGoodsNum() < giftNum) {
                Toaster.show(R.string.text_shortage_of_goods);
                return;
            }

            // 使用 GiftCastManager 发送包裹礼物
            GiftCastManager.getInstance().sendPackageGift(packageInfoBean, giftNum, new GiftCastManager.GiftCastCallback() {
                @Override
                public void onGiftSent(GiftInfo giftInfo, int goodsSendId, int num) {
                    callback.sendGift(giftInfo, num, true, true, goodsSendId, isGuardian, selectedUser);
                }

                @Override
                public void onFailed() {
                    callback.sendGift(packageInfoBean, giftNum, true, false, packageInfoBean.getGoodsSendId(), isGuardian, selectedUser);
                }
            });
        } else {// 商城礼物
            // 使用 GiftCastManager 发送商城礼物
            GiftCastManager.getInstance().sendShopGift(currentSelectGift.gift, giftNum, new GiftCastManager.GiftCastCallback() {
                @Override
                public void onGiftSent(GiftInfo giftInfo, int goodsSendId, int num) {
                    callback.sendGift(giftInfo, num, false, true, goodsSendId, isGuardian, selectedUser);
                }

                @Override
                public void onFailed() {
                    callback.sendGift(currentSelectGift.gift, giftNum, false, false, currentSelectGift.gift.getGoodsSendId(), isGuardian, selectedUser);
                }
            });
        }

        // 保存通知勾选状态
        AppPreferences.getInstance().putBoolean("gift_notice_checked_" + UserSession.getInstance().getUser().userId, binding.cbNotice.isChecked());
    }

    /**
     * 处理卡片礼物
     */
    public final void handleCardGift(GiftSelection currentSelectGift) {
        // Opens the user's own profile, closes the panel and posts the two room events.
        AppNavigator.openOwnProfile(getContext());
        hidePanel();

        EventBus.getDefault().post(new RoomShareEvent());
		EventBus.getDefault().post(new FireSettingOpenedEvent());

        GiftSoundPlayer.instance.onIntercept(GiftSoundPlayer.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildReportParams(currentSelectGift.gift));
    }

    /**
     * 处理关系礼物
     */
    public final void handleRelationGift(GiftSelection currentSelectGift) {
        // SOURCE_1 and source 3 hand the gift to the callback. SOURCE_2 does so only when the
        // goods bean's own type is 35 or 39, and opens a detail screen otherwise.
        if (createSource == SOURCE_1 || createSource == 3) {
            if (callback != null) {
                callback.onGiftSelected(currentSelectGift.gift);
            }
        } else {
            GoodsItemBean goodsInfo = currentSelectGift.gift.getGoodsInfo();
            int info = goodsInfo.getGoodsType();
            if (info == 35 || info == 39) {
                if (callback != null) {
                    callback.onGiftSelected(currentSelectGift.gift);
                }
            } else {
                openGoodsDetail(goodsInfo);
            }
        }
        hidePanel();

        EventBus.getDefault().post(new RoomShareEvent());
        EventBus.getDefault().post(new FireSettingOpenedEvent());

        GiftSoundPlayer.instance.onIntercept(GiftSoundPlayer.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildReportParams(currentSelectGift.gift));
    }

    /**
     * 处理手绘礼物
     */
    public final void handleHandPaintedGift(GiftSelection currentSelectGift) {
        // Hand-painted gifts open the speakers dialog instead of sending.
        openSpeakersDialog();
        hidePanel();

        EventBus.getDefault().post(new RoomShareEvent());
        EventBus.getDefault().post(new FireSettingOpenedEvent());

        GiftSoundPlayer.instance.onIntercept(GiftSoundPlayer.InterceptType.RELATION_CARD_INTERCEPT.getCode(), buildReportParams(currentSelectGift.gift));
    }

	/**
	 * 打开喇叭
	 */
	public final void openSpeakersDialog() {
		SpeakersAndMessagesDialog.Companion.show(getContext(), 1);
	}

	/**
	 * 显示会员弹窗
	 */
	public final void showMembershipDialog() {
		// A user with active VIP only gets a toast that their level is too low; others see the
		// membership dialog, which is built once and reused.
		if (UserSession.getInstance().getUser().vipState) {
			Toaster.show(R.string.text_membership_gift_level_low);
			return;
		}
		if (membershipDialog == null) {
			membershipDialog = new MembershipDetailDialog(getContext());
			membershipDialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
		}
		membershipDialog.setBannerPosition(6);
		membershipDialog.show();
	}

	public void refreshBalance() {
		binding.tvBalance.setText(WalletManager.getInstance().getBalanceText());
	}

	/**
	 * Returns the picks that are real users, skipping allMicUser (id 0), and still present in
	 * receivers. For example, picks [A, C] with receivers [all, A, B] give [A].
	 */
	public List<UserInfo> getMultipleMicUsers() {
		List<UserInfo> list = new ArrayList<>();
		for (UserInfo selectedReceiver : selectedReceivers) {
			if (selectedReceiver.getUserId() == 0) {
				continue;
			}
			if (!receivers.contains(selectedReceiver)) {
				continue;
			}
			list.add(selectedReceiver);
		}
		return list;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The event-bus handlers are active only while the view is attached.
		EventBusUtils.register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Also cancels the animations and clears tabs, pages and selections. The TabLayout keeps
		// its tabs, so reload is needed after reattaching.
		EventBusUtils.unregister(this);

		if (openAnim != null) {
			openAnim.cancel();
			openAnim = null;
		}

		if (closeAnim != null) {
			closeAnim.cancel();
			closeAnim = null;
		}

		if (clickAnim != null) {
			clickAnim.cancel();
			clickAnim = null;
		}

        if (bannerAnim != null) {
            bannerAnim.cancel();
            bannerAnim = null;
		}

		clearTabs();
	}

	public final String buildReportParams(BaseGiftPanelBean gift) {
		// Builds roomId#roomType#goodsId#userId. For example, room 88 of type 1, gift 5 and user
		// 42 give "88#1#5#42"; no room, no gift and no user give "0#0#0#null".
		StringBuilder reportParams = new StringBuilder();
		RoomInfo value = RoomManager.getInstance().getRoomInfoValue();

        if (value == null) {
            reportParams.append("0#");
            reportParams.append("0#");
        } else {
            reportParams.append(value.getRoomId());
            reportParams.append("#");
            reportParams.append(value.getRoomType());
            reportParams.append("#");
        }

        if (gift == null) {
            reportParams.append("0#");
        } else {
            reportParams.append(gift.getGoodsId());
            reportParams.append("#");
        }

        if (selectedUser == null) {
            reportParams.append("null");
        } else {
            reportParams.append(selectedUser.getUserId());
        }

        return reportParams.toString();
    }

    /**
     * Not an event-bus handler; it is called directly. It rebuilds receivers from scratch on each
     * call.
     */
    public void onReceiverSelected(ReceiverEvent event) {
        if (binding.tvPackage.isSelected()) {
            EventBus.getDefault().post(new GiftPackageReadEvent(false));
        }

        receivers.clear();

        UserInfo selecetUser = event.receiver;
        selectedUser = selecetUser;
        // A non-null receiver fixes the choice and switches the rows to single-select mode.
        if (selectedUser == null) {
            receiverSelected = false;
        } else {
            receiverSelected = true;
        }

        selectedReceivers.clear();
		if (selectedUser == null) {//选择多个人
			// Room type 1 uses the presenter's selected users minus the current user, removing
			// only the first match. Other rooms put allMicUser first unless the current gift is
			// goods type 112, followed by every other mic occupant.
			if (RoomManager.getInstance().getRoomType2() == 1) {
				List<UserInfo> selectedUsers = seatUserAction.getSelectedUsers();
				receivers.addAll(selectedUsers);
				for (UserInfo receiver : receivers) {
					if (receiver.getUserId() == UserSession.getInstance().getUser().userId) {
						receivers.remove(receiver);
						break;
					}
				}
			} else {
				if (allMicUser == null) {
					allMicUser = new UserInfo();
					allMicUser.setUserId(0);
				}
				GiftSelection sel = getSelectGift();
				if (sel == null || sel.gift == null) {
					receivers.add(allMicUser);
				} else if (canSelectReceiver(sel.gift)) {
					receivers.add(allMicUser);
				}
				receivers.addAll(getOtherMicUsers(selecetUser));
			}
		} else {
			// A fixed receiver is the only row.
			receivers.add(selecetUser);
		}

        // With no rows the mic-user list is hidden.
        if (receivers.size() <= 0) {
            binding.rlMikeUserList.setVisibility(View.GONE);
        } else {
            binding.rlMikeUserList.setVisibility(View.VISIBLE);
            receiverAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPackageReadEvent event) {
        updateRedPoint();
    }

    public final void updateRedPoint() {
        // The red point follows a stored preference flag.
        if (AppPreferences.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            binding.tvPackageRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.tvPackageRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    public final void openGoodsDetail(GoodsItemBean goodsInfo) {
        // Goods type 113 opens the relation wall; any other type opens the relation list.
        if (goodsInfo.getGoodsType() == 113) {
            AppNavigator.openRelationWall(getContext(), goodsInfo, 1, 1);
        } else {
            UserRelationListActivity.Companion.start(getContext(), goodsInfo);
        }
    }

    /**
     * 隐藏礼物横幅
     */
    public final void hideGiftBanner() {
        // Animates the banner out only when it is visible, and sets it to GONE only when the
        // animation ends.
        if (binding.flGiftBanner.getVisibility() != View.VISIBLE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 空实现
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.flGiftBanner.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 空实现
            }
        });
        binding.flGiftBanner.startAnimation(animation);
    }

    // 视图页适配器
    public class GiftPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows pageViews, so clearTabs and addGiftPage change it directly.
            return pageViews.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which is needed
            // because the page views are replaced as a whole on each load.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored View itself is both added and returned, so isViewFromObject can compare
            // by identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 礼物接收者适配器
     */
    public class ReceiverAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReceiverViewHolder(SendGiftReceiversItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Rows are read straight from receivers, so every change to that list must be followed
            // by a notify.
            holder.bind(receivers.get(position), position);
        }

        @Override
        public int getItemCount() {
            return receivers.size();
        }
    }

    // 接收者视图持有者
    public class ReceiverViewHolder extends BindingViewHolder<UserInfo, SendGiftReceiversItemBinding> {
        public ReceiverViewHolder(SendGiftReceiversItemBinding binding) {
            super(binding);

            // The seat badge is an oval whose colour switches with its selected state.
            ShapeBuilder.newInstance()
                    .setOval()
                    .setBackgroundColor(R.color.c_222222) //普通状态背景色
                    .buildNormal()
                    .setBackgroundColor(R.color.c_73EEB2) //选中状态背景色
                    .buildSelected()
                    .applyStateList(binding.tvNo); //将shape应用到target view
        }

        @Override
        public void bind(UserInfo item, int position) {
            int micId = RoomManager.getInstance().findMicIdByUser(item.getUserId());

            int viewId = -1;
            if (micId == -1) {
                viewId = 1;
            } else if (micId < 1) {
                viewId = -1;
            } else {
                // Seat -1 is the host's seat, labeled 1; the other seats count from 1, so the label
                // shows seatId + 1. findMicIdByUser gives 0 for a user on no seat: no label.
                viewId = micId + 1;
            }

            if (viewId > 0) {
                binding.tvNo.setText("" + viewId);
                binding.tvNo.setVisibility(View.VISIBLE);
            } else {
                binding.tvNo.setVisibility(View.GONE);
            }

            // The userId 0 row shows the all-on-mic text instead of an avatar.
            if (item.getUserId() == 0) {
                // 麦上全员
				binding.ivReceiver.setVisibility(View.GONE);
                binding.tvAllMic.setVisibility(View.VISIBLE);
            } else {
                ImageUtil.loadObject(binding.ivReceiver, UrlManager.getImageUrl(item.getHeadPic()));
                binding.tvAllMic.setVisibility(View.GONE);
                binding.ivReceiver.setVisibility(View.VISIBLE);
            }
            // Recycled holders are reset to unselected before the current state is applied.
            binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_un_select);
            binding.ivSelected.setVisibility(View.GONE);
            binding.tvNo.setSelected(false);

            // Multi-select mode (SOURCE_2 with no fixed receiver): a row is highlighted when it is
            // picked or when allMicUser is selectedUser.
            if (createSource == SOURCE_2 && !receiverSelected) {
                if (selectedReceivers.contains(item) || (selectedUser != null && selectedUser.getUserId() == 0)) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (item.getUserId() != 0) {
						binding.tvNo.setSelected(true);
                    }
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the allMicUser row, when it is not selectedUser, picks every
                        // other row; tapping it when it is clears the picks. The comparison is by
                        // reference.
                        if (item.getUserId() == 0) {
                            if (selectedUser != item) {
                                List<UserInfo> receiver = new ArrayList<>(receivers);
                                receiver.remove(item);

                                selectedReceivers.clear();
                                selectedReceivers.addAll(receiver);
                            } else {
                                selectedReceivers.clear();
                            }
                        } else {
                            // Tapping any other row toggles it. With goods type 112, adding a row
                            // first clears the others, so at most one stays picked.
                            if (selectedReceivers.contains(item)) {
                                selectedReceivers.remove(item);
                            } else {
                                GiftSelection selectGift = getSelectGift();
                                if (selectGift != null && selectGift.gift != null) {
                                    if (selectGift.gift.getGoodsType() == 112) {
                                        selectedReceivers.clear();
                                    }
                                }
                                selectedReceivers.add(item);
                            }
                        }

                        // Recomputes selectedUser from the picks, then redraws every row.
                        updateSelectedReceiver();
                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Single-select mode: only selectedUser is highlighted, and tapping toggles
                // selectedUser between this row and null.
                if (item.equals(selectedUser) || (selectedUser != null && selectedUser.getUserId() == 0)) {
                    binding.flCircle.setBackgroundResource(R.drawable.stroke_gift_panel_receiver_select);
                    if (item.getUserId() != 0) {
						binding.tvNo.setSelected(true);
                    }
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedUser == item) {
                            selectedUser = null;
                        } else {
                            selectedUser = item;
                        }

                        receiverAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    // 礼物视图持有者
    public class GiftViewHolder extends BindingViewHolder<BaseGiftPanelBean, GiftListItemBinding> {
        public GiftViewHolder(GiftListItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BaseGiftPanelBean item, int position) {
            // Special types 1 and 2 show a fixed icon, name and stored count; the cast expects
            // these items to come from package data.
            int specialType = item.getSpecialType();
            switch (specialType) {
                // 滚蛋盲盒
                case 1:
                    binding.giftDesc.setVisibility(View.INVISIBLE);
                    binding.vipLock.setVisibility(View.GONE);
                    binding.level.setVisibility(View.GONE);
                    binding.giftPrice.setVisibility(View.INVISIBLE);
                    binding.giftTag.setVisibility(View.INVISIBLE);
                    binding.giftNum.setVisibility(View.VISIBLE);
                    binding.giftIcon.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
                    binding.giftNum.setText(String.valueOf(((PackageInfoBean) item).getGoodsNum()));
                    binding.giftName.setText(AppCommonUtils.getString2(R.string.roll_egg_coupon));
                    break;
				// 房间转盘
				case 2:
					binding.giftDesc.setVisibility(View.INVISIBLE);
					binding.vipLock.setVisibility(View.GONE);
					binding.level.setVisibility(View.GONE);
					binding.giftPrice.setVisibility(View.INVISIBLE);
					binding.giftTag.setVisibility(View.INVISIBLE);
					binding.giftNum.setVisibility(View.VISIBLE);
					binding.giftIcon.setImageResource(R.mipmap.ic_gift_panel_room_roll);
					binding.giftNum.setText(String.valueOf(((PackageInfoBean) item).getGoodsNum()));
					binding.giftName.setText(AppCommonUtils.getString2(R.string.room_roll_coupon));
					break;
                // 普通礼物
                default:
                    // 礼物描述
                    if (!TextUtils.isEmpty(item.getGoodsSecondTitle()) && item.isShowGoodsSecondTitle()) {
                        binding.giftDesc.setVisibility(View.VISIBLE);
                        binding.giftDesc.setText(item.getGoodsSecondTitle());
                    } else {
                        binding.giftDesc.setVisibility(View.INVISIBLE);
                    }

                    // 礼物图标
                    ImageUtil.loadContextObject(getContext(), binding.giftIcon, UrlManager.buildImageUrl(item.getGoodsIcon(), 200));
                    // 礼物名称
                    binding.giftName.setText(item.getGoodsName());

                    // 贵族等级解锁
					if (LevelCache.getInstance().canUseGoods(item.getNobleUseLevelScore())) {
						binding.giftPrice.setVisibility(View.VISIBLE);
						binding.nobleLock.setVisibility(View.INVISIBLE);
						binding.giftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), item.getGoodsPrice()));
					} else {
						LevelResource noble = LevelCache.getInstance().getNobleItemByScore(item.getNobleUseLevelScore());
						if (TextUtils.isEmpty(noble.getNobleName())) {
							binding.giftPrice.setVisibility(View.VISIBLE);
							binding.nobleLock.setVisibility(View.INVISIBLE);
							binding.giftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), item.getGoodsPrice()));
						} else {
							// 准备锁图标
							binding.giftPrice.setVisibility(View.INVISIBLE);
							binding.nobleLock.setVisibility(View.VISIBLE);
							File lockIcon = new File(PathUtils.levelDir(), noble.getGiftLockPng());
							if (lockIcon.exists()) {
								ImageUtil.loadDefault(binding.nobleLock, lockIcon, 0);
							} else {
								binding.giftPrice.setVisibility(View.VISIBLE);
								binding.nobleLock.setVisibility(View.INVISIBLE);
								// 显示价格
								binding.giftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), item.getGoodsPrice()));
							}
						}
					}

					//vip锁
					if (item.getVipLock() <= UserSession.getInstance().getVipLevel() && (item.getVipLock() <= 0 || UserSession.getInstance().getUser().vipState)) {
						binding.vipLock.setVisibility(View.GONE);
					} else {
						int lockIcon = AppCommonUtils.getResourceId(getContext(), "icon_vip_lock_" + item.getVipLock(), "mipmap");
						binding.vipLock.setImageResource(lockIcon);
						binding.vipLock.setVisibility(VISIBLE);
					}

					//vip等级
					if (item.getVipLock() > 0 && binding.vipLock.getVisibility() == View.GONE) {
						binding.level.setVisibility(VISIBLE);
						int levelIcon = AppCommonUtils.getResourceId(getContext(), "icon_vip_level_" + item.getVipLock(), "mipmap");
						binding.level.setImageResource(levelIcon);
					} else {
						binding.level.setVisibility(View.GONE);
					}

                    // 是否显示标签
                    if (TextUtils.isEmpty(item.getLabelId())) {
                        binding.giftTag.setVisibility(View.INVISIBLE);
                    } else {
                        LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(item.getLabelId());
                        if (labelItemBean == null) {
                            binding.giftTag.setVisibility(View.INVISIBLE);
                        } else {
                            binding.giftTag.setVisibility(View.VISIBLE);

                            ImageUtil.loadOriginal(binding.giftTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                        }
                    }

                    // 背包/道具
                    if (item.getTabType() == 10021 || item.getTabType() == 10023) {
                        binding.giftNum.setText(String.valueOf(((PackageInfoBean) item).getGoodsNum()));
                        binding.giftNum.setVisibility(View.VISIBLE);

                        if (shouldHidePrice(item.getGoodsType())) {
                            binding.giftPrice.setVisibility(View.INVISIBLE);
                        } else {
                            binding.giftPrice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.giftNum.setVisibility(View.INVISIBLE);
                        binding.giftPrice.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // 更新选中状态
            GiftSelection sel = selections.get(item.getTabType());
			if (sel != null && sel.gift != null) {
                if (sel.position == position) {
                    selectedGift = sel.gift;
                    itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
                } else {
                    itemView.setBackgroundResource(0);
                }
            } else {
                itemView.setBackgroundResource(0);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click scale animation is built once and reused, growing the icon from
                    // 45% to full size with an overshoot.
                    if (clickAnim == null) {
                        clickAnim = new ScaleAnimation(0.45F, 1.0F, 0.45F, 1.0F, 1, 0.5F, 1, 0.5F);
                        clickAnim.setDuration(500);
                        clickAnim.setInterpolator(new OvershootInterpolator());
                    }
                    binding.giftIcon.startAnimation(clickAnim);

                    int tabType = item.getTabType();
                    // Tapping the highlighted row only replays the animation.
                    int preSelectPosition = selections.get(tabType).position;
                    if (preSelectPosition == position) {
                        return;
                    }
                    selections.get(tabType).gift = item;
                    selectedGift = item;
                    selections.get(tabType).position = position;

                    // The buttons are updated first, then only the old and new rows are rebound to
                    // move the highlight.
                    updateSelectedGift(tabType);
                    pageAdapters.get(tabType).notifyItemChanged(preSelectPosition);
                    pageAdapters.get(tabType).notifyItemChanged(position);
                }
            });
        }
    }

    // 礼物页适配器
    public class GiftPageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public List<BaseGiftPanelBean> gifts;

        public GiftPageAdapter(List<BaseGiftPanelBean> gifts) {
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new GiftViewHolder(GiftListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder giftViewHolder, int position) {
            giftViewHolder.bind(gifts.get(position), position);
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        /**
         * Replaces the list reference and rebinds every row.
         */
        public void setGifts(List<BaseGiftPanelBean> list) {
            this.gifts = list;
            notifyDataSetChanged();
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Leaving for the props or package page first remembers that tab's selected goods send
            // id and asks PackageManager2 to load packages, which onEvent(EmptyEventE) later
            // re-applies. These pages also dim the tab strip.
            if (position == pagerAdapter.getCount() - 1) {
                saveSelectedGoodsId(10023);
                setPropsSelected(true);
                setPackageSelected(false);

                updateSelectedGift(10023);

                binding.tabTitle.setSelectedTabIndicator(R.drawable.tab_gift_indector_00000000);
                binding.tabTitle.setTabTextColors(
                        AppCommonUtils.getColorValue(R.color.c_80ffffff),
                        AppCommonUtils.getColorValue(R.color.c_80ffffff)
                );

                binding.tvTotalValueOfBackpack.setVisibility(View.GONE);
            }else if (position == pagerAdapter.getCount() - 2) {//礼物背包
                saveSelectedGoodsId(10021);
                setPackageSelected(true);
                setPropsSelected(false);

                updateSelectedGift(10021);

                binding.tabTitle.setSelectedTabIndicator(R.drawable.tab_gift_indector_00000000);
                binding.tabTitle.setTabTextColors(
                        AppCommonUtils.getColorValue(R.color.c_80ffffff),
                        AppCommonUtils.getColorValue(R.color.c_80ffffff)
                );

                // The backpack total is shown only on the package page.
                binding.tvTotalValueOfBackpack.setVisibility(View.VISIBLE);
            }else {
                binding.tvTotalValueOfBackpack.setVisibility(View.GONE);

                binding.tabTitle.setSelectedTabIndicator(R.drawable.tablayout_indicator_shape);
                binding.tabTitle.setTabTextColors(
                        AppCommonUtils.getColorValue(R.color.c_888888),
                        AppCommonUtils.getColorValue(R.color.c_gift_tab_color)
                );

                setPackageSelected(false);
                setPropsSelected(false);

                // Regular page index equals TabLayout position, so the matching tab is selected.
                // tabSelectedListener then sees the pager already on that page and does nothing.
                TabLayout.Tab tab = binding.tabTitle.getTabAt(position);
                if (tab != null) {
                    updateSelectedGift((int) tab.getTag());
                    tab.select();
                }
            }
		}

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Comparing before moving avoids a redundant setCurrentItem when the pager change came
            // first.
            if (binding.viewPager.getCurrentItem() != tab.getPosition()) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting the highlighted tab while the package or props page is showing moves the
            // pager back to that tab's page.
            if (binding.viewPager.getCurrentItem() != tab.getPosition()) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }
    };

    public void hidePanel() {
        // The close animation is loaded once. The frame is hidden after 200 ms so the animation
        // can play, and the quantity resets immediately.
        if (closeAnim == null) {
            closeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        binding.sliceRoomGiftPanel.startAnimation(closeAnim);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
                binding.sliceRoomGiftPanel.setVisibility(View.INVISIBLE);
            }
        }, 200);
        resetNumText();
    }

    public void showPanel() {
        // Both the frame and the panel are made visible before the open animation starts, and the
        // backpack total is recomputed on every opening.
        setVisibility(View.VISIBLE);
        binding.sliceRoomGiftPanel.setVisibility(View.VISIBLE);

		if (openAnim == null) {
			openAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
		}
        binding.sliceRoomGiftPanel.startAnimation(openAnim);

        updatePackageTotal();
    }

    /**
     * 重置到第一页
     */
    public void resetToFirstPage() {
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 清空标签数据
     */
    public final void clearTabs() {
        // Also nulls packageView and propsView, so the next refreshPackageTab and refreshPropsTab
        // append new pages instead of refreshing old ones.
        tabGifts.clear();
        tabs.clear();
        selections.clear();
        pageAdapters.clear();
        pageViews.clear();
        packageView = null;
        propsView = null;

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public final void saveSelectedGoodsId(int tabType) {
        // A tab with no selection records nothing, but packages are still reloaded.
        GiftSelection sel = selections.get(tabType);
        if (sel != null && sel.gift != null) {
            int id = sel.gift.getGoodsSendId();
            if (tabType == 10021) {
                pendingPackageGoodsSendId = id;
            } else if (tabType == 10023) {
                pendingPropsGoodsSendId = id;
            }
        }
        PackageManager2.getInstance().loadPackages(false);
    }

    /**
     * 设置背包视图的选中状态
     *
     * @param selected 是否选中
     */
    public final void setPackageSelected(boolean selected) {
        // This selected flag is what getSelectGift and sendGiftWithNum read to tell package items
        // apart from other tabs.
        if (selected) {
            binding.tvPackage.setSelected(true);
            binding.ivPackageSelect.setVisibility(View.VISIBLE);
        } else {
            binding.tvPackage.setSelected(false);
            binding.ivPackageSelect.setVisibility(View.GONE);
        }
    }

    /**
     * 设置道具视图的选中状态
     *
     * @param selected 是否选中
     */
    public final void setPropsSelected(boolean selected) {
        // The props counterpart of setPackageSelected, read the same way by getSelectGift and
        // sendGiftWithNum.
        if (selected) {
            binding.tvProperty.setSelected(true);
            binding.ivPropertySelect.setVisibility(View.VISIBLE);
        } else {
            binding.tvProperty.setSelected(false);
            binding.ivPropertySelect.setVisibility(View.GONE);
        }
    }
}

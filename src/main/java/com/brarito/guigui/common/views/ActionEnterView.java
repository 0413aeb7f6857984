/*
 * Custom RelativeLayout that shows a carousel of activity entry icons taken from the static
 * resource config. ENTER_TYPE, read from XML, picks one group of entries, and loadActivityItems
 * filters that group by time window, show type and gift bag ownership into mData. When nothing is
 * left the view is hidden; otherwise it rebuilds a Banner whose adapter binds each entry to a
 * NickPendantView. Tapping an entry first notifies the optional clickConsumer, then opens its url
 * as a deep link from the current activity. Gift bag load events and reattachment of an
 * XML-inflated view reload the list.
 */
package com.brarito.guigui.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.lantaren.view.NickPendantView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

import androidx.annotation.NonNull;

import app.event3.GiftBagLoadedEvent;
import app.manager2.GiftBagManager;
import resource.StaticResourceManager;
import activity.ActivityStack;
import core.Startable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.UrlParamUtils;

/**
 * @description: 活动图标入口View
 */
public class ActionEnterView extends RelativeLayout implements Startable {

    public final Context context;

    /**
     * Layout width and height in pixels from XML, negative for match_parent or wrap_content; they
     * stay 0 when the view is created without attributes.
     */
    public int widthAttr, heightAttr;
    /**
     * Read from styleable index 0; a view built without attributes keeps 0, which matches no case
     * in loadActivityItems, so that view is hidden.
     */
    public int ENTER_TYPE;//入口类型，决定读取哪一组活动入口
    public EnterClickConsumer clickConsumer;
    /**
     * True only for views inflated with attributes; it gates re-registration in
     * onAttachedToWindow.
     */
    private boolean usesEventBus;

    public void setConsumer(EnterClickConsumer consumer) {
        this.clickConsumer = consumer;
    }

    /**
     * Entries currently shown; cleared and refilled in place on each load.
     */
    public List<ActivityItemBean.ActivityEnterItem> mData = new ArrayList<>();
    public static final String HTTP_SCHEME = "http";
    public static final String YUTANG_SCHEME = "yutang://";
    public static final String ROOM_SCHEME = "room://"; //房间
    public static final String CONTRACT_DETAIL_SCHEME = "contractDetail://";
    public static final String LUCK_SCHEME = "luck://";
    public static final String TO_SCHEME = "to://";
    public static final String RECHARGE_SCHEME = "recharge://";  //充值
    public static final String GIFT_BAG_SCHEME = "giftBag://";//礼包
    public static final String SHOP_SCHEME = "shop://";//商城
    public static final String LOCAL_SCHEME = "local://";//本地跳转
    public static final String LEADERBOARD_SCHEME = "leaderboard://";//排行榜页


    public ActionEnterView(Context context) {
        this(context, null);
    }

    public ActionEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only inflation with attributes registers on EventBus and reads the sizes and ENTER_TYPE;
        // a view built in code keeps the defaults and never registers.
        if (attrs != null) {
            usesEventBus = true;
            EventBusUtils.register(this);
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.layout_width, android.R.attr.layout_height});
            // match_parent or wrap_content (a negative value) leaves onBindView to size the icons
            // from the view's laid-out size instead.
            widthAttr = array.getLayoutDimension(0, -1);
            heightAttr = array.getLayoutDimension(1, -1);
            array.recycle();
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionEnterView);
            ENTER_TYPE = typedArray.getInt(0, -1);
            typedArray.recycle();
        }
        // Runs during construction, before attachment, so the first banner is built here and the
        // first onAttachedToWindow finds the view already registered.
        loadActivityItems();
    }

    /**
     * A missing config, an unmatched ENTER_TYPE, a null group, or a group left empty after
     * filtering each set the view GONE and return without removing the existing children.
     */
    private void loadActivityItems() {
        mData.clear();
        ActivityItemBean activityItemBean = StaticResourceManager.getInstance().queryActionEnter();
        if (activityItemBean == null) {
            setVisibility(GONE);
            return;
        }
        List<ActivityItemBean.ActivityEnterItem> activityEnterItems = null;
        // Only types 1, 2, 4, 7 and 8 map to a group; -1 and any other value leave the list null.
        switch (ENTER_TYPE) {
            case -1:
                break;
            case 1:
                activityEnterItems = activityItemBean.homeEnter;
                break;
            case 2:
                activityEnterItems = activityItemBean.roomHomeEnter;
                break;
            case 4:
                activityEnterItems = activityItemBean.roomRoomBlessingBag;
                break;
            case 7:
                activityEnterItems = activityItemBean.homeMeBag;
                break;
            case 8:
                activityEnterItems = activityItemBean.roomActivityAction;
                break;
        }

        if (activityEnterItems == null) {
            setVisibility(GONE);
            return;
        }
        List<ActivityItemBean.ActivityEnterItem> items = new ArrayList<>();
        for (ActivityItemBean.ActivityEnterItem item : activityEnterItems) {
            // Both bounds are inclusive: an item with showTime 1000 and hiddenTime 2000 shows at
            // every time from 1000 through 2000 ms.
            long nowTime = System.currentTimeMillis();
            if (!(nowTime >= item.showTime && nowTime <= item.hiddenTime)) {
                continue;  //不在显示时间段内的跳过
            }

            //showType为2的不显示
            if (item.showType == 2) {
                continue;
            }

            //礼包入口：按bagId校验，不通过则不显示
            if (!TextUtils.isEmpty(item.url) && item.url.startsWith(GIFT_BAG_SCHEME)) {
                Map<String, String> params = UrlParamUtils.parseParams(item.url.replace(RECHARGE_SCHEME, ""));
                // A gift bag url without parameters is kept without any ownership check; with
                // parameters but no bagId, the ownership check receives null.
                if (params.size() > 0) {
                    String giftBagId = params.get("bagId");
                    if (!GiftBagManager.getInstance().isGiftBagOwned(giftBagId))
                        continue;
                }
            }

            items.add(item);
        }
        mData.addAll(items);
        if (mData.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Set explicitly because an earlier load may have hidden the view.
        setVisibility(VISIBLE);
        refreshBanner();
    }


    /**
     * Drops all children and inflates a fresh banner layout with a new adapter over mData.
     */
    private void refreshBanner() {
        removeAllViews();
        ///处理banner
        View childView = View.inflate(context, R.layout.view_activity_window, null);
        addView(childView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Banner banner = childView.findViewById(R.id.banner);
        setupBanner(banner);
    }


    /**
     * Unregisters and drops the click consumer; usesEventBus stays true, so a later attach
     * registers again.
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
        if (clickConsumer != null) {
            clickConsumer = null;
        }
    }

    /**
     * Unregisters here; a view attached again registers again in onAttachedToWindow.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is missing only after a detach, so this path reloads entries that may have
        // changed while the view was off screen.
        if (usesEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
            loadActivityItems();
        }
    }

    /**
     * Delivered on the main thread; gift bag ownership may have changed, so the entries are
     * filtered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBagLoadedEvent event) {
        loadActivityItems();
    }

    ///设置banner
    public final void setupBanner(Banner banner) {
        banner
                .setAdapter(new EnterBannerAdapter(mData))
                .setIndicator(new RectangleIndicator(context)).start();
    }

    /**
     * Reloads entries from the static resource config and rebuilds the banner.
     */
    @Override
    public void reload() {
        loadActivityItems();
        refreshBanner();
    }

    public interface EnterClickConsumer {
        void onItemClick(ActivityItemBean.ActivityEnterItem item);
    }

    /**
     * Each page inflates an item layout that fills the banner and binds one entry's icon and
     * click.
     */
    public class EnterBannerAdapter extends BannerAdapter<ActivityItemBean.ActivityEnterItem, EnterBannerAdapter.EnterViewHolder> {

        public EnterBannerAdapter(List<ActivityItemBean.ActivityEnterItem> mDatas) {
            super(mDatas);
        }

        @Override
        public EnterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_view_activity_window, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new EnterViewHolder(view);
        }

        @Override
        public void onBindView(EnterViewHolder holder, ActivityItemBean.ActivityEnterItem data, int position, int size) {
            // The cast needs the pendant view's parent in the item layout to be a RelativeLayout.
            LayoutParams layoutParams = (LayoutParams) holder.pendantView.getLayoutParams();
            // Icons are 90% of the declared layout size, e.g. 100 px gives 90 px, or of the laid-out
            // size when the layout gives no fixed one.
            layoutParams.width = (int) ((widthAttr >= 0 ? widthAttr : getWidth()) * 0.9);
            layoutParams.height = (int) ((heightAttr >= 0 ? heightAttr : getHeight()) * 0.9);
            holder.pendantView.setLayoutParams(layoutParams);
            holder.pendantView.setResourceUrl(data.icon);
            // The listener is set again on every bind, so a recycled holder opens the entry it
            // currently shows.
            ClickUtils.clicks(holder.itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickConsumer != null) {
                        clickConsumer.onItemClick(data);
                    }
                    // Without a current activity, the consumer has still run but the deep link is
                    // not opened.
                    Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                    if (currentActivity == null) {
                        return;
                    }
                    AppNavigator.handleDeepLink(currentActivity, data.url);
                }
            });
        }


        /**
         * Holds the pendant view found by id nice_icon in the item layout.
         */
        public class EnterViewHolder extends RecyclerView.ViewHolder {
            public NickPendantView pendantView;

            public EnterViewHolder(@NonNull View itemView) {
                super(itemView);
                pendantView = itemView.findViewById(R.id.nice_icon);
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of voice rooms for one tag, with an optional banner carousel
 * mixed into the list. initViews fires the first requestRoomList on TaskRewardPresenter, which
 * answers through showRoomList on success or showTaskCount on failure. Each non-empty page
 * advances pageIndex, and load-more sends that value as the next page. A refresh sets refreshing,
 * so the next showRoomList replaces the list instead of merging into it. Banner items come from
 * StaticResourceManager or HomeBannerBean events and share RoomListAdapter with roomList, which
 * decides where the single banner row goes. Scrolling past one screen height posts
 * RefreshState(true), and a pull-to-refresh posts RefreshState(false).
 */
package home.voice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.HomeBannerBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;

import dialog.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.contract5.TaskRewardContract;
import app.presenter2.TaskRewardPresenter;
import app.holder.BindingViewHolder;
import app.roomlist.RoomInfoHolder;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.lantaren.event.RefreshEvent;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.binding.FragmentLantaRenListBinding;
import app.binding.VoiceRecommendBannerBinding;
import app.binding.VoiceRecommendRoomBinding;
import resource.StaticResourceManager;
import ui.base.ViewBindingFragment;
import ui.model.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

public class RoomListFragment extends ViewBindingFragment<FragmentLantaRenListBinding> implements TaskRewardContract.TaskRewardView {
    /**
     * Matches the literal 30 passed in each requestRoomList call below.
     */
    public static final int PAGE_SIZE = 30;
    //插入Banner的位置
    public static final int ROOM_INSERT_INDEX = 5;
    //是否加载最新Banner
    public boolean showBanner;
    //是否正在刷新
    public boolean refreshing = false;
    public TaskRewardContract.TaskRewardPresenter roomPresenter;
    //上次刷新的偏移距离
    public int scrollOffset;
    /**
     * Read once at class initialization from DensityUtils.getScreenHeight; the scroll listener
     * compares scrollOffset against it.
     */
    public static final int SCROLL_THRESHOLD = DensityUtils.getScreenHeight();
    public RoomListAdapter roomAdapter;
    /**
     * Filled only when showBanner is true, by the initial fetch or a HomeBannerBean event. A
     * non-empty list adds exactly one banner row to the adapter.
     */
    public List<HomeBannerItemBean> bannerItems = new ArrayList<>();
    /**
     * Rooms in display order. showRoomList matches them by roomId, so a room id appears at most
     * once from that path.
     */
    public List<RoomListRespBean.AudioRoomInfo> roomList = new ArrayList<>();
    /**
     * Counts non-empty pages received since the last refresh and is the page index load-more
     * sends, e.g. 1 after the first page arrives.
     */
    public int pageIndex;
    //选中的Tab项
    public HomeVoiceItem selectedVoiceItem;

    /**
     * Used when there are no tags: no selectedVoiceItem, so requests send an empty tag id, and
     * banners are on.
     */
    public static RoomListFragment newAllInstance() {
        RoomListFragment roomListFragment = new RoomListFragment();
        roomListFragment.showBanner = true;
        return roomListFragment;
    }

    public static RoomListFragment newInstance(HomeVoiceItem homeVoiceItem, boolean isShowBanner) {
        RoomListFragment roomListFragment = new RoomListFragment();
        roomListFragment.selectedVoiceItem = homeVoiceItem;
        roomListFragment.showBanner = isShowBanner;
        return roomListFragment;
    }

    @Override
    public FragmentLantaRenListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentLantaRenListBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Both are finished because a response may answer either a pull-to-refresh or a load-more.
     */
    private void finishRefresh() {
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showTaskCount(int code) {
        if (this.binding.firstView == null) {
            return;
        }
        this.binding.firstView.setVisibility(View.GONE);
        LoadingDialog.dismissAll();
        finishRefresh();
        // Clearing refreshing makes a later successful page merge into the list rather than
        // replace it.
        this.refreshing = false;
        List<RoomListRespBean.AudioRoomInfo> list = this.roomList;
        // The failure view appears only when there is nothing to show. With rooms or banners on
        // screen, the old content stays and only the spinners stop.
        if ((list == null || list.size() == 0) && this.bannerItems.size() == 0) {
            this.binding.failedView.showFailed();
            this.roomList.clear();
            this.roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRoomList(RoomListRespBean roomListRespBean) {
        this.binding.firstView.setVisibility(View.GONE);
        LoadingDialog.dismissAll();
        finishRefresh();
        // The empty state needs no banners and either no response or a first page (index 0) with
        // no rooms. For example, an empty later page with rooms already shown falls through and
        // keeps the list.
        if (this.bannerItems.size() == 0 && (roomListRespBean == null || (roomListRespBean.index == 0 && (roomListRespBean.list == null || roomListRespBean.list.size() == 0)))) {
            this.binding.refreshLayout.setEnableLoadMore(false);
            this.roomList.clear();
            this.binding.failedView.showEmpty();
            this.roomAdapter.notifyDataSetChanged();
            return;
        }
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.failedView.hide();
        // A refresh keeps the old rooms visible until the new first page arrives, then clears them
        // here.
        if (this.refreshing) {
            this.refreshing = false;
            this.roomList.clear();
        }
        List<RoomListRespBean.AudioRoomInfo> list = roomListRespBean == null ? null : roomListRespBean.list;
        if (list != null && list.size() > 0) {
            // pageIndex advances only for non-empty pages, so an empty page makes the next
            // load-more ask for the same index again.
            this.pageIndex++;
            // replace rooms already in the list, append new ones
            for (RoomListRespBean.AudioRoomInfo audioRoomInfo : list) {
                if (audioRoomInfo != null) {
                    // Linear search by roomId, so a known room keeps its position with newer data,
                    // e.g. room 7 at index 2 stays at index 2. The cost grows with list size times
                    // page size.
                    int foundIndex = -1;
                    int i = 0;
                    while (true) {
                        if (i >= this.roomList.size()) {
                            break;
                        } else if (this.roomList.get(i).roomId == audioRoomInfo.roomId) {
                            foundIndex = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (foundIndex >= 0) {
                        this.roomList.set(foundIndex, audioRoomInfo);
                    } else {
                        this.roomList.add(audioRoomInfo);
                    }
                }
            }
        }
        this.roomAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter and adapter are created before the listeners that use them. The banner fetch
     * is asynchronous and notifies the adapter once it exists.
     */
    @Override
    public void initViews() {
        // Subscribes this fragment's @Subscribe handlers for HomeBannerBean and RefreshEvent.
        registerEventBus();
        if (this.showBanner) {
            StaticResourceManager.getInstance().fetchHomeBanners(new ApiSubscriber<List<HomeBannerItemBean>>() {
                @Override
                public void onSuccess(List<HomeBannerItemBean> list) {
                    // Appends rather than replaces, unlike onEvent(HomeBannerBean), which clears
                    // first.
                    bannerItems.addAll(list);
                    if (roomAdapter != null) roomAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(ApiException apiException) {
                }
            });
        }
        this.roomPresenter = new TaskRewardPresenter(this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        RoomListAdapter roomListAdapter = new RoomListAdapter();
        this.roomAdapter = roomListAdapter;
        this.binding.recyclerView.setAdapter(roomListAdapter);
        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshing makes the next showRoomList clear the list, and pageIndex and
                // scrollOffset restart from zero to match the page-0 request.
                refreshing = true;
                scrollOffset = 0;
                pageIndex = 0;
                roomPresenter.requestRoomList(0, 30, true, selectedVoiceItem == null ? "" : selectedVoiceItem.getTagId());
                StaticResourceManager.getInstance().refreshResource("banner");
                // Posts RefreshState(false), the counterpart of the RefreshState(true) posted when
                // scrolling passes the threshold.
                EventBus.getDefault().post(new RefreshState(false));
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last non-empty one with the refresh flag false, so
                // the results merge into roomList.
                roomPresenter.requestRoomList(pageIndex, 30, false, selectedVoiceItem == null ? "" : selectedVoiceItem.getTagId());
            }
        });
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Past the threshold the offset keeps accumulating without posting, so one
                // crossing posts once. For example, with a 2000 threshold, offsets 1900 then 2050
                // post once and 2300 afterwards posts nothing.
                if (scrollOffset > SCROLL_THRESHOLD) {
                    scrollOffset = scrollOffset + dy;
                    return;
                }
                scrollOffset = scrollOffset + dy;
                if (scrollOffset >= SCROLL_THRESHOLD) {
                    EventBus.getDefault().post(new RefreshState(true));
                }
            }
        });
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.binding.failedView.hide();
        // firstView covers the list until the first response; both presenter callbacks hide it.
        this.binding.firstView.setVisibility(View.VISIBLE);
        TaskRewardContract.TaskRewardPresenter taskRewardPresenter = this.roomPresenter;
        HomeVoiceItem homeVoiceItem = this.selectedVoiceItem;
        taskRewardPresenter.requestRoomList(0, 30, true, homeVoiceItem == null ? "" : homeVoiceItem.getTagId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeBannerBean homeBannerBean) {
        if (!this.showBanner) {
            return;
        }
        this.bannerItems.clear();
        // Replaces the banner list. The raw cast expects data to hold HomeBannerItemBean entries.
        this.bannerItems.addAll((Collection) homeBannerBean.data);
        RoomListAdapter roomListAdapter = this.roomAdapter;
        if (roomListAdapter == null) {
            return;
        }
        roomListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        RoomListAdapter roomListAdapter = this.roomAdapter;
        if (roomListAdapter != null) {
            roomListAdapter.pauseBanners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RoomListAdapter roomListAdapter = this.roomAdapter;
        if (roomListAdapter != null) {
            roomListAdapter.resumeBanners();
        }
    }

    @Override
    public void onPostResume() {
        if (this.binding.refreshLayout == null) {
            return;
        }
        // Jumps to the top and reloads. HomeTabFragment.onPostResume calls this for the visible
        // page.
        this.binding.recyclerView.scrollToPosition(0);
        this.binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
        // Rebinds every row; nothing from the event itself is read.
        this.roomAdapter.notifyDataSetChanged();
    }

    public class RoomListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int TYPE_ROOM = 1001;
        public static final int TYPE_BANNER = 1002;
        public BannerViewHolder bannerHolder;

        @Override
        public int getItemViewType(int position) {
            // With no rooms, the only possible row is the banner, since the count is 0 or 1. For
            // example, 3 rooms plus banners give rooms at 0 to 2 and the banner at 3, while 8
            // rooms give rooms at 0 to 4, the banner at 5 and rooms at 6 to 8.
            if (roomList.size() == 0) {
                return TYPE_BANNER;
            }
            // the banner follows the last room, or sits at index 5 when there are more rooms
            if (roomList.size() <= ROOM_INSERT_INDEX) {
                return (bannerItems.size() <= 0 || position != roomList.size()) ? TYPE_ROOM : TYPE_BANNER;
            } else if (bannerItems.size() <= 0 || position != ROOM_INSERT_INDEX) {
                return TYPE_ROOM;
            } else {
                return TYPE_BANNER;
            }
        }

        @Override
        public int getItemCount() {
            // Adds one extra row for the whole carousel, not one per banner item.
            return roomList.size() + (bannerItems.size() > 0 ? 1 : 0);
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType != TYPE_ROOM) {
                if (viewType != TYPE_BANNER) {
                    // getItemViewType returns only TYPE_ROOM or TYPE_BANNER, so this branch is not
                    // reached.
                    return null;
                }
                BannerViewHolder bannerViewHolder = new BannerViewHolder(VoiceRecommendBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                // The latest banner holder is kept so onPause and onResume can stop and start its
                // carousel.
                this.bannerHolder = bannerViewHolder;
                return bannerViewHolder;
            }
            return new RoomInfoHolder(VoiceRecommendRoomBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder bindingViewHolder, int position) {
            if (bindingViewHolder instanceof BannerViewHolder) {
                bindingViewHolder.bind(bannerItems, position);
            } else if (bindingViewHolder instanceof RoomInfoHolder) {
                // Maps row positions back to roomList: rows after the banner at 5 shift by one,
                // e.g. position 6 shows roomList[5]. With five or fewer rooms the banner is last
                // and no room row is above 5.
                if (bannerItems == null || bannerItems.size() <= 0) {
                    bindingViewHolder.bind(roomList.get(position), position);
                } else if (position > ROOM_INSERT_INDEX) {
                    bindingViewHolder.bind(roomList.get(position - 1), position);
                } else {
                    bindingViewHolder.bind(roomList.get(position), position);
                }
            }
        }

        public void resumeBanners() {
            BannerViewHolder bannerViewHolder = this.bannerHolder;
            if (bannerViewHolder != null) {
                bannerViewHolder.startBanner();
            }
        }

        public void pauseBanners() {
            BannerViewHolder bannerViewHolder = this.bannerHolder;
            if (bannerViewHolder != null) {
                bannerViewHolder.stopBanner();
            }
        }
    }

    public class BannerViewHolder extends BindingViewHolder<List<HomeBannerItemBean>, VoiceRecommendBannerBinding> {
        public BannerViewHolder(VoiceRecommendBannerBinding voiceRecommendBannerBinding) {
            super(voiceRecommendBannerBinding);
        }

        @Override
        public void bind(List<HomeBannerItemBean> list, int position) {
            // A new adapter is set on every bind, so the carousel starts over with the current
            // bannerItems each time the row is bound.
            this.binding.banner.setAdapter(new BannerImageAdapter<HomeBannerItemBean>(list) {
                @Override
                public void onBindView(BannerImageHolder bannerImageHolder, HomeBannerItemBean homeBannerItemBean, int position, int size) {
                    // Loads the pic URL built by UrlManager with a default placeholder, and a tap
                    // hands the item's targetUrl to AppNavigator.handleDeepLink.
                    ImageUtil.loadUrl(bannerImageHolder.imageView, UrlManager.getImageUrl(homeBannerItemBean.pic), R.mipmap.ic_default_banner);
                    ClickUtils.clicks(bannerImageHolder.imageView, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            AppNavigator.handleDeepLink(RoomListFragment.this.getContext(), homeBannerItemBean.targetUrl);
                        }
                    });
                }
            }).setIndicator(new RectangleIndicator(this.binding.banner.getContext())).start();
        }

        /**
         * Reached from the fragment's onResume and onPause through RoomListAdapter, only after a
         * banner row has been created.
         */
        public void startBanner() {
            LogUtils2.log("启动首页Banner");
            this.binding.banner.start();
        }

        public void stopBanner() {
            LogUtils2.log("停止首页Banner");
            this.binding.banner.stop();
        }
    }
}

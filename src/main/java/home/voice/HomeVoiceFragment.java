/*
 * Shows a paged list of voice rooms with one banner row inserted among them, backed by
 * pull-to-refresh and load-more on a refresh layout. Both gestures ask the task-reward presenter
 * for room pages, and its callbacks merge each page into roomList by roomId before the adapter
 * redraws. Banners and random doors load asynchronously from StaticResourceManager; doors only
 * decide whether the empty or failed view appears. Scroll distance and scroll state are posted on
 * EventBus so other screens can react. Room rows also offer a reset-name action routed through a
 * second presenter.
 */
package home.voice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.HomeBannerBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.main.activity.LeaderBoardActivity;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.activity.SearchActivity;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.contract2.RequestCodes;
import app.contract5.TaskRewardContract;
import app.event3.ReloadRoomUserEvent;
import app.holder.BindingViewHolder;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.presenter2.TaskRewardPresenter;
import app.presenter5.RoomManagePresenter;
import app.roomlist.RoomInfoHolder;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.RoomDataHelper;
import app.util.RxUtils;
import app.util.SafeNumbers;

import app.binding.FragmentLantaRenListBinding;
import app.binding.ItemHomeFootViewBinding;
import app.binding.VoiceRecommendBannerBinding;
import app.binding.VoiceRecommendRoomBinding;

import dialog.ActionDialog;
import dialog.LoadingDialog;
import dialog.TipDialog;

import io.reactivex.functions.Consumer;

import resource.StaticResourceManager;

import ui.base.ViewBindingFragment;
import ui.model.RefreshState;
import ui.model.StateHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 语音直播间列表分页加载。
 * 列表分页规则：
 *    1. 从0开始分页
 *    2. 每页30个，开始时page为0
 */
public class HomeVoiceFragment extends ViewBindingFragment<FragmentLantaRenListBinding> implements TaskRewardContract.TaskRewardView, RequestCodes.View2, Consumer<View> {
    private final String logTag = "HomeVoiceFragment_";
    /**
     * Created in initRecyclerView after the asynchronous fetches have started, so callbacks that
     * may arrive earlier check it for null.
     */
    private RoomAdapter adapter;
    private static final int PAGE_SIZE = 30;
    /**
     * Zero-based adapter position of the banner row once enough rooms are loaded; 5 unless the
     * global config supplies a value.
     */
    private int bannerIndex = 5;

    /**
     * Set by pull-to-refresh so the next successful page replaces roomList instead of merging into
     * it; the old rows stay visible until that page arrives.
     */
    private boolean refreshing = false;
    /**
     * Shown by showLoading only when non-null and the fragment is visible.
     */
    private TipDialog loadingDialog3;

    /**
     * Only read to decide whether the empty or failed view should replace the list.
     */
    private List<RandomDoorItemBean> randomDoorList = new ArrayList<>();
    private List<HomeBannerItemBean> bannerList = new ArrayList<>();
    /**
     * Rooms in display order, without the banner; the adapter maps positions after the banner back
     * by one.
     */
    private List<RoomListRespBean.AudioRoomInfo> roomList = new ArrayList<>();

    private TaskRewardContract.TaskRewardPresenter presenter;
    /**
     * Handles the reset-room-name request; its results come back through onCountResult2 and
     * onIdResult3.
     */
    private RequestCodes.Presenter operationPresenter;
    /**
     * Next page to request; reset to 0 on refresh and raised only when a page returns at least one
     * room.
     */
    private int page;
    /**
     * One screen height, read once when the class loads; scrolling past it posts
     * RefreshState(true).
     */
    private static final int scrollThreshold = DensityUtils.getScreenHeight();
    /**
     * Running sum of vertical scroll deltas since the last refresh.
     */
    private int scrollOffset;
    private boolean hidden;


    /**
     * Both animations are ended because one result callback serves refresh and load-more alike.
     */
    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public static HomeVoiceFragment newInstance() {
        return new HomeVoiceFragment();
    }

    @Override
    public FragmentLantaRenListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLantaRenListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        registerEventBus();
        String banner_index = StaticResourceManager.getInstance().queryGlobal().getVoice_stream_banner_index();
        if (TextUtils.isEmpty(banner_index)) {
            bannerIndex = 5;
        } else {
            // The config value counts from one, so "5" yields position 4, the fifth row.
            bannerIndex = SafeNumbers.INSTANCE.toInt(banner_index) - 1;
            LogUtils2.i(logTag, "-------------------------" + banner_index);
        }
        StaticResourceManager.getInstance().fetchRandomDoors(new ApiSubscriber<List<RandomDoorItemBean>>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(List<RandomDoorItemBean> randomDoorItemBeans) {
                randomDoorList.clear();
                randomDoorList.addAll(randomDoorItemBeans);
            }
        });
        StaticResourceManager.getInstance().fetchHomeBanners(new ApiSubscriber<List<HomeBannerItemBean>>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(List<HomeBannerItemBean> homeBannerItemBeans) {
                bannerList.clear();
                bannerList.addAll(homeBannerItemBeans);
                // Banners can arrive after the list is drawn, so the banner row is rebuilt.
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });

        presenter = new TaskRewardPresenter(this);
        operationPresenter = new RoomManagePresenter(this);
        initRecyclerView();
        //刷新。。。
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the offset lets the threshold event fire again, and
                // RefreshState(false) below marks the list as back at the top.
                refreshing = true;
                scrollOffset = 0;
                page = 0;
                presenter.requestRoomList(0, 30, true, "");
                StaticResourceManager.getInstance().refreshResource("banner");
                EventBus.getDefault().post(new RefreshState(false));
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the page counter advanced by the previous non-empty result, so load-more
                // continues where the last page ended.
                presenter.requestRoomList(page, 30, false, "");
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The event fires only when the offset crosses the threshold from at or below it.
                // With a threshold of 2000, moving from 1900 by 150 to 2050 posts once; later
                // scrolls above 2000 post nothing until the offset drops to the threshold and
                // crosses again.
                if (scrollOffset > scrollThreshold) {
                    scrollOffset += dy;
                } else {
                    scrollOffset += dy;
                    if (scrollOffset >= scrollThreshold) {
                        EventBus.getDefault().post(new RefreshState(true));
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING is not forwarded, so listeners only see the list come to rest or start
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(new StateHolder(newState));
                }
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        LoadingDialog.showLoading(getContext());
        binding.failedView.hide();
        // The first page is requested after 500 ms while the global loading dialog is showing;
        // showRoomList or showTaskCount dismisses it.
        RxUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.requestRoomList(0, 30, true, "");
            }
        }, 500L);
        // Both clicks are routed to accept, which dispatches on view id.
        ClickUtils.clicks(binding.rlSearch, this);
        ClickUtils.clicks(binding.ivHomeKing, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomDataHelper.DataChangedEvent event) {
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RoomAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Skipped while hidden, so switching to another tab never brings up the dialog.
     */
    private void showLoading() {
        if (!this.hidden) {
            if (this.loadingDialog3 != null) {
                this.loadingDialog3.show();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        this.hidden = hidden;
        showLoading();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();


    }
    @Override
    public void onPostResume() {
        // autoRefresh triggers the refresh listener, so returning to the screen scrolls to the top
        // and reloads from page 0.
        if(binding!=null){
            binding.recyclerView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
        }
    }
    @Override
    public void showRoomList(RoomListRespBean result) {
        binding.firstView.setVisibility(View.GONE);
        LoadingDialog.dismissAll();
        finishRefresh();
       // Since && binds tighter than ||, the empty view appears when there are no doors and no
       // banners and the result is either null or a first page (index 0) with no rooms; load-more
       // is then disabled.
       if (randomDoorList.size() == 0 && (result == null || result.index == 0 && (result.list == null || result.list.size() == 0)) && bannerList.size() == 0) {
                binding.refreshLayout.setEnableLoadMore(false);
                binding.failedView.showEmpty();
                roomList.clear();
                adapter.notifyDataSetChanged();
                return;
            }
        binding.refreshLayout.setEnableLoadMore(true);

        binding.failedView.hide();
        //刷新
        if (refreshing) {
            refreshing = false;
            // Cleared here rather than in onRefresh so a slow or failed refresh does not blank the
            // list.
            roomList.clear();
        }
        if (result != null && result.list != null && result.list.size() > 0) {
            // Only a non-empty page advances the counter, so an empty load-more retries the same
            // page next time.
            page++;
            //update
            for (RoomListRespBean.AudioRoomInfo roomInfo : result.list) {
                if (roomInfo == null) {
                    continue;
                }
                int index = -1;

                // Linear search by roomId: a room already listed is replaced in place, keeping its
                // position, and a new room is appended. Each page therefore costs list size times
                // page size comparisons.
                for (int i = 0; i < roomList.size(); i++) {
                    if (roomList.get(i).roomId == roomInfo.roomId) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    roomList.set(index, roomInfo);
                } else {
                    roomList.add(roomInfo);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTaskCount(int code) {
        binding.firstView.setVisibility(View.GONE);
        LoadingDialog.dismissAll();
        finishRefresh();
        // Clearing the flag here means that after a refresh produces this result, the next page
        // merges into the old rows instead of replacing them.
        refreshing = false;
        // Shows the failure view only when there is nothing at all to display; otherwise the stale
        // list stays on screen.
        if ((roomList == null || roomList.size() == 0) && randomDoorList.size() == 0) {
            binding.failedView.showFailed();
            roomList.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onStatusResult(int type) {

    }

    @Override
    public void onCountResult2(int code) {
        // Dismisses the loading dialog shown by resetRoomName and shows a toast for the returned
        // code.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onIdResult3(int count) {
        LoadingDialog.dismissAll();
        // Shows the room-operation success toast once the loading dialog is gone.
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeBannerBean event) {
        bannerList.clear();
        bannerList.addAll(event.data);
        // EventBus is registered at the start of initViews, before the adapter exists, so the
        // event can arrive while adapter is still null.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(View view) throws Exception {
        int i = view.getId();
        if (i == R.id.iv_home_king) {
            LeaderBoardActivity.start(requireActivity(), 0);
        } else if (i == R.id.rl_search) {
            loadingDialog.startActivity(SearchActivity.class);
        }
    }

    /**
     * Shows roomList with a single banner row spliced in when banners exist; positions after the
     * banner map to roomList[position - 1].
     */
    private class RoomAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        private static final int TYPE_ROOM = 1001;
        private static final int TYPE_BANNER = 1003;
        private static final int TYPE_OTHER = 1004;
        private static final int TYPE_TITLE = 1005;

        @Override
        public int getItemViewType(int position) {
            // With no rooms, the only row is the banner, and getItemCount gives zero rows when
            // there are also no banners.
            if (roomList.size() == 0) return TYPE_BANNER;
            // When there are too few rooms to reach bannerIndex, the banner goes after the last
            // room. With bannerIndex 4 and three rooms, positions 0 to 2 are rooms and 3 is the
            // banner.
            if (roomList.size() <= bannerIndex) {
                if (position == roomList.size() && bannerList.size() > 0) return TYPE_BANNER;
                return TYPE_ROOM;
            }
            // Example with bannerIndex 4 and ten rooms plus banners: eleven rows, position 4 is
            // the banner, and position 10 shows roomList[9].
            return (position == bannerIndex && bannerList.size() > 0) ? TYPE_BANNER : TYPE_ROOM;
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof BannerViewHolder) {
                holder.bind(bannerList, position);
            } else if (holder instanceof RoomInfoHolder) {
                // Without banners there is no offset; with them, only positions past bannerIndex
                // shift back. In the short-list case the banner sits at roomList.size(), which is
                // not above bannerIndex, so no room row there is shifted.
                if (bannerList != null && bannerList.size() > 0) {
                    if (position > bannerIndex) {
                        holder.bind(roomList.get(position - 1), position);
                    } else {
                        holder.bind(roomList.get(position), position);
                    }
                } else {
                    holder.bind(roomList.get(position), position);
                }
            }
        }


        @Override
        public int getItemCount() {
            // Banners take one row however many there are; they rotate inside it.
            return roomList.size() + (bannerList.size()>0?1:0);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_TITLE:
                    return new TitleViewHolder(ItemHomeFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ROOM:
                    RoomInfoHolder roomInfoHolder = new RoomInfoHolder(VoiceRecommendRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    // Each room row gets a callback that asks for confirmation, showing the room's
                    // current name, before submitting the reset.
                    roomInfoHolder.setResetNameCallBack(new RoomInfoHolder.ResetNameCallBack() {
                        @Override
                        public void onResetName(RoomListRespBean.AudioRoomInfo roomInfo) {
                            if (roomInfo == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            ActionDialog dialog = new ActionDialog(getActivity());
                            dialog.setMessage(String.format(AppCommonUtils.getString2(R.string.reset_room_name_confirm_1), roomInfo.roomName));
                            dialog.setConfirmListenerFor(dialog1 -> {resetRoomName(roomInfo, dialog1);});
                            dialog.show();
                            // Posted when the dialog opens, not when the reset is confirmed.
                            EventBus.getDefault().post(new ReloadRoomUserEvent(false));
                        }

                        private void resetRoomName(RoomListRespBean.AudioRoomInfo roomInfo, ActionDialog dialog) {
                            LogUtils2.d("HomeVoiceFragment","userId == "+roomInfo.userId+"roomName == "+roomInfo.roomName);
                            LoadingDialog.showLoading(getActivity());
                            // The loading dialog shown here is dismissed by onCountResult2 or
                            // onIdResult3.
                            operationPresenter.submitIdNameAlt(roomInfo.userId, roomInfo.roomName);
                        }
                    });
                    return roomInfoHolder;
                case TYPE_BANNER:
                    return new BannerViewHolder(VoiceRecommendBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_OTHER:
                    return null;
            }
            return null;
        }
    }


    private class TitleViewHolder extends BindingViewHolder<String, ItemHomeFootViewBinding> {

        private TitleViewHolder(ItemHomeFootViewBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {

        }


    }

    public class BannerViewHolder extends BindingViewHolder<List<HomeBannerItemBean>, VoiceRecommendBannerBinding> {

        public BannerViewHolder(VoiceRecommendBannerBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<HomeBannerItemBean> data, int position) {
            // An empty list hides the row, but the banner adapter below is still created with that
            // list.
            if (data == null || data.size() == 0) {
                itemView.setVisibility(View.GONE);
            }
            // A new banner adapter is built on every bind, with a default image while each picture
            // loads and a click that opens the item's targetUrl as a deep link.
            binding.banner.setAdapter(new BannerImageAdapter<HomeBannerItemBean>(data) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerItemBean domain, int position, int size) {
                    //图片加载
                    ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(domain.pic), R.mipmap.ic_default_banner);
                    ClickUtils.clicks(holder.imageView, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            AppNavigator.handleDeepLink(getContext(), domain.targetUrl);
                        }
                    });
                }
            }).setIndicator(new RectangleIndicator(binding.banner.getContext()));
            // Calls start() after the adapter and indicator are set so the banner begins cycling.
            binding.banner.start();
        }


    }
}

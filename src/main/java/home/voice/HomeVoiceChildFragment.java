/*
 * Shows a paged, lazily loaded list of audio rooms, filtered by room-match criteria passed in as a
 * JSON string argument. Requests go through the RoomMatchPresenter, and each one is skipped while
 * that presenter is null, so onViewReady must create it before any load works. Results return
 * through showRoomList or onRoomListError. The refreshing flag, set before each request, decides
 * whether a response replaces the adapter data and resets pageIndex, or is de-duplicated and
 * appended. Tapping a room opens a confirm dialog that submits the room's user id and name through
 * the action presenter, and EventBus events trigger reloads and adapter redraws.
 */
package home.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AudioRoomListAdapter;
import ui.base.LazyLoadFragment;
import app.contract4.RoomListCallbacks;
import kotlin.collections.CollectionsKt;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.manager3.HomeVoiceManager;
import app.contract2.RequestCodes;
import app.binding.HomeVoiceChildBinding;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import ui.model.RefreshState;
import ui.model.StateHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import homeevent.RoomListReloadEvent;
import org.greenrobot.eventbus.ThreadMode;
import app.net.ApiSubscriber;
import resource.StaticResourceManager;
import app.event3.ReloadRoomUserEvent;
import app.presenter5.RoomManagePresenter;
import app.room.presenter.RoomMatchPresenter;
import app.util.AppCommonUtils;
import app.util.RoomDataHelper;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页语音房的分页
 */
public final class HomeVoiceChildFragment extends LazyLoadFragment<HomeVoiceChildBinding> implements RequestCodes.View2, RoomListCallbacks.View2 {
    /**
     * Equals the literal 30 that every notifyRoomList call passes.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * Bundle key written by newInstance and read by loadLazyData, which both spell out the same
     * literal.
     */
    public static final String ARG_ROOM_MATCH = "roomMatchStr";
    public static final Companion Companion = new Companion();
    /**
     * Next page requested on load more. A refresh loads page 0 and sets this to 1, so pages are
     * zero-based, and each non-empty appended page moves it up by one.
     */
    public int pageIndex;
    /**
     * Set in onViewReady from HomeVoiceManager and handed to the adapter constructor in
     * loadLazyData.
     */
    public int listType;
    public AudioRoomListAdapter adapter;
    public RoomMatchPresenter presenter;
    public RoomManagePresenter actionPresenter;
    /**
     * True for requests that start from page 0 (refreshRoomList, bindRefreshLayout, reload events)
     * and false for load-more requests. It tells showRoomList whether to replace or append.
     */
    public boolean refreshing;
    /**
     * Running sum of vertical scroll deltas, compared against scrollThreshold. bindRefreshLayout
     * resets it to 0.
     */
    public int scrollDistance;
    /**
     * Refresh layout supplied from outside through bindRefreshLayout. It may stay null, and it is
     * finished alongside the binding's own refresh layout.
     */
    public SmartRefreshLayout refreshLayout;
    public boolean needReload;
    public final String logTag;
    /**
     * One screen height. Scrolling past it posts RefreshState(true).
     */
    public final int scrollThreshold;
    /**
     * Match criteria sent with every room request. It is empty until loadLazyData parses the
     * argument.
     */
    public List<? extends RoomMatchInfosBean> roomMatchInfos;
    /**
     * Filled by loadBanners, and only handed to the adapter in the refresh branch of showRoomList.
     */
    public final List<HomeBannerItemBean> bannerItems;

    public HomeVoiceChildFragment() {
        this.logTag = "HomeVoiceChildFragment_";
        this.scrollThreshold = DensityUtils.getScreenHeight();
        this.roomMatchInfos = CollectionsKt.emptyList();
        this.bannerItems = new ArrayList<>();
    }

    /**
     * Handles a page of rooms. It dismisses the loading dialog, ends both refresh spinners, then
     * either replaces the adapter data (refresh) or appends only unseen rooms (load more).
     */
    @Override
    public void showRoomList(RoomListRespBean bean) {
        LoadingDialog.dismissAll();
        List<RoomListRespBean.AudioRoomInfo> list;
        // A null response or a null list is treated the same as an empty page.
        if (bean == null || (list = bean.list) == null) {
            list = CollectionsKt.emptyList();
        }
        // Both the external and the bound layout are finished, so neither keeps spinning whichever
        // one started the request.
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        ((HomeVoiceChildBinding)this.binding).refreshLayout.finishLoadMore();
        // An empty refresh swaps the list for the empty view. An empty load-more page keeps the
        // rows shown and only marks that no more data exists.
        if (list.isEmpty()) {
            if (this.refreshing) {
                this.showEmptyView();
            } else {
                ((HomeVoiceChildBinding)this.binding).refreshLayout.setNoMoreData(true);
            }
            return;
        }
        this.showRoomList();
        if (!this.refreshing) {
            // keep only rooms that the adapter does not show yet
            List<RoomListRespBean.AudioRoomInfo> newRooms = new ArrayList<>();
            // The labelled continue skips a room as soon as its roomId matches a shown one. For
            // example, shown ids 1,2,3 and a page of 3,4 give newRooms [4]. When the adapter or
            // its rooms list is null, newRooms stays empty.
            outer:
            for (RoomListRespBean.AudioRoomInfo info : list) {
                AudioRoomListAdapter adapter = this.adapter;
                if (adapter != null) {
                    List<RoomListRespBean.AudioRoomInfo> shownRooms = adapter.getRooms();
                    if (shownRooms != null) {
                        for (RoomListRespBean.AudioRoomInfo shown : shownRooms) {
                            if (shown.roomId == info.roomId) {
                                continue outer;
                            }
                        }
                        newRooms.add(info);
                    }
                }
            }
            list = newRooms;
        }
        // Page 0 has just loaded, so the next load-more asks for page 1. Clearing no-more-data
        // re-enables loading after an earlier end of list.
        if (this.refreshing) {
            this.pageIndex = 1;
            ((HomeVoiceChildBinding)this.binding).refreshLayout.setNoMoreData(false);
            // Banners are left out entirely when PermissionVerifier reports "ACTIVITY_ENTER" as
            // restricted.
            List<HomeBannerItemBean> banners = PermissionVerifier.INSTANCE.isRestricted("ACTIVITY_ENTER") ? CollectionsKt.<HomeBannerItemBean>emptyList() : this.bannerItems;
            AudioRoomListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setData(list, banners);
            }
        } else {
            // This advances even when every room on the page was a duplicate and nothing is
            // appended.
            this.pageIndex++;
            AudioRoomListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.addRooms(list);
            }
        }
    }

    /**
     * Fetches home banners and replaces the contents of bannerItems in place. Failures are
     * ignored, so the previous banners stay.
     */
    public final void loadBanners() {
        StaticResourceManager.getInstance().fetchHomeBanners(new ApiSubscriber<List<HomeBannerItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(List<HomeBannerItemBean> data) {
                if (data != null && !data.isEmpty()) {
                    HomeVoiceChildFragment.this.bannerItems.clear();
                    HomeVoiceChildFragment.this.bannerItems.addAll(data);
                } else {
                    // Null or empty data just clears the list.
                    HomeVoiceChildFragment.this.bannerItems.clear();
                    HomeVoiceChildFragment.this.bannerItems.addAll(CollectionsKt.<HomeBannerItemBean>emptyList());
                }

            }
        });
    }

    /**
     * Starts a full reload from page 0 behind a loading dialog. The dialog is dismissed in
     * showRoomList or onRoomListError.
     */
    public final void refreshRoomList() {
        LoadingDialog.showLoading(this.getContext());
        ((HomeVoiceChildBinding)this.binding).failedView.hide();
        this.refreshing = true;
        RoomMatchPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.notifyRoomList(0, 30, this.roomMatchInfos);
        }

    }

    /**
     * Load more requests page pageIndex with refreshing cleared, so the result is appended.
     */
    public final void setupRefresh() {
        ((HomeVoiceChildBinding)this.binding).refreshLayout.setOnLoadMoreListener(layout -> {
            this.refreshing = false;
            RoomMatchPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.notifyRoomList(this.pageIndex, 30, this.roomMatchInfos);
            }
        });
    }

    /**
     * Adopts an outer refresh layout and reloads page 0 without a loading dialog. Scrolling to the
     * top and zeroing scrollDistance lets the threshold event fire again.
     */
    public final void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.refreshing = true;
        this.scrollDistance = 0;
        ((HomeVoiceChildBinding)this.binding).recyclerView.scrollToPosition(0);
        RoomMatchPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.notifyRoomList(0, 30, this.roomMatchInfos);
        }

    }

    /**
     * Shows the list and hides the failed view.
     */
    public final void showRoomList() {
        ((HomeVoiceChildBinding)this.binding).recyclerView.setVisibility(View.VISIBLE);
        ((HomeVoiceChildBinding)this.binding).failedView.setVisibility(View.GONE);
        ((HomeVoiceChildBinding)this.binding).failedView.hide();
    }

    /**
     * Hides the list and shows the failed view, which doubles as the empty state.
     */
    public final void showEmptyView() {
        ((HomeVoiceChildBinding)this.binding).recyclerView.setVisibility(View.GONE);
        ((HomeVoiceChildBinding)this.binding).failedView.setVisibility(View.VISIBLE);
        ((HomeVoiceChildBinding)this.binding).failedView.show();
    }

    /**
     * Dismisses any loading dialog and toasts the operation-success string.
     */
    @Override
    public void onIdResult3(int code) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_room_op_success));
    }

    /**
     * Ends both spinners and shows the failed view. Adapter data and pageIndex are left unchanged,
     * so a later load more asks for the same page again.
     */
    @Override
    public void onRoomListError(ApiException e) {
        LoadingDialog.dismissAll();
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        ((HomeVoiceChildBinding)this.binding).refreshLayout.finishLoadMore();
        ((HomeVoiceChildBinding)this.binding).failedView.setVisibility(View.VISIBLE);
        ((HomeVoiceChildBinding)this.binding).failedView.show();
        ((HomeVoiceChildBinding)this.binding).recyclerView.setVisibility(View.GONE);
    }

    /**
     * Parses the match criteria, starts the banner fetch, builds the adapter and its click
     * handler, then issues the first refresh.
     */
    @Override
    public void loadLazyData() {
        super.loadLazyData();
        Bundle arguments = this.getArguments();
        String currentRoomMatchStr = arguments != null ? arguments.getString("roomMatchStr") : null;
        ((HomeVoiceChildBinding)this.binding).recyclerView.setNestedScrollingEnabled(true);
        List<? extends RoomMatchInfosBean> matchInfos;
        // A missing or empty argument means no match criteria.
        if (TextUtils.isEmpty(currentRoomMatchStr)) {
            matchInfos = CollectionsKt.emptyList();
        } else {
            matchInfos = JsonUtils.fromJsonToList(currentRoomMatchStr, RoomMatchInfosBean.class);
        }
        this.roomMatchInfos = matchInfos;
        this.loadBanners();
        // listType must already be set by onViewReady, because the adapter receives it only here.
        this.adapter = new AudioRoomListAdapter(this.listType);
        this.adapter.setOnRoomClickListener(new AudioRoomListAdapter.OnRoomClickListener() {
            @Override
            public void onRoomClick(RoomListRespBean.AudioRoomInfo roomInfo) {
                FragmentActivity activity = HomeVoiceChildFragment.this.getActivity();
                ActionDialog dialog;
                // Without an attached activity no dialog is built, but the reload event below is
                // still posted.
                if (activity != null) {
                    dialog = new ActionDialog(activity);
                } else {
                    dialog = null;
                }

                if (dialog != null) {
                    String template = AppCommonUtils.getString2(R.string.reset_room_name_confirm_1);
                    // The confirm-message template is formatted with the tapped room's name.
                    dialog.setMessage(String.format(template, roomInfo.roomName));
                }

                if (dialog != null) {
                    HomeVoiceChildFragment fragment = HomeVoiceChildFragment.this;
                    // On confirm this logs the ids, shows a loading dialog, and submits the room's
                    // userId and roomName.
                    dialog.setConfirmListenerFor(confirmDialog -> {
                        LogUtils2.log("HomeVoiceFragment", "userId == " + roomInfo.userId + " roomName == " + roomInfo.roomName);
                        LoadingDialog.showLoading(fragment.getContext());
                        RoomManagePresenter actionPresenter = fragment.actionPresenter;
                        if (actionPresenter != null) {
                            actionPresenter.submitIdNameAlt(roomInfo.userId, roomInfo.roomName);
                        }
                    });
                }
                if (dialog != null) {
                    dialog.show();
                }
                // Posted on every tap as soon as the dialog is shown, before the user confirms or
                // cancels.
                EventBus.getDefault().post(new ReloadRoomUserEvent(false));

            }
        });
        ((HomeVoiceChildBinding)this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((HomeVoiceChildBinding)this.binding).recyclerView.setAdapter(this.adapter);
        this.refreshRoomList();
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
    }

    /**
     * Creates both presenters, reads listType, disables pull-to-refresh, and wires the scroll
     * listener and load more.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        this.presenter = new RoomMatchPresenter(this);
        this.actionPresenter = new RoomManagePresenter(this);
        this.listType = HomeVoiceManager.INSTANCE.getVoiceStreamBannerIndex();
        ((HomeVoiceChildBinding)this.binding).refreshLayout.setEnableRefresh(false);
        ((HomeVoiceChildBinding)this.binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only RecyclerView states 0 (idle) and 1 (dragging) are posted as StateHolder.
                // State 2 (settling) is dropped.
                if (newState != 0) {
                    if (newState == 1) {
                        EventBus.getDefault().post(new StateHolder(newState));
                    }
                } else {
                    EventBus.getDefault().post(new StateHolder(newState));
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RefreshState(true) is posted only on the scroll that brings the sum from at or
                // below the threshold to at or above it. With a threshold of 2000, a sum of 1990
                // and dy 20 gives 2010 and posts. The next dy 20 only accumulates. Scrolling back
                // below the threshold lets it fire again.
                if (HomeVoiceChildFragment.this.scrollDistance > HomeVoiceChildFragment.this.scrollThreshold) {
                    HomeVoiceChildFragment.this.scrollDistance += dy;
                } else {
                    HomeVoiceChildFragment.this.scrollDistance += dy;
                    if (HomeVoiceChildFragment.this.scrollDistance >= HomeVoiceChildFragment.this.scrollThreshold) {
                        EventBus.getDefault().post(new RefreshState(true));
                    }
                }

            }
        });
        this.setupRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Redraws every row on the main thread when room data changes.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RoomDataHelper.DataChangedEvent event) {
        AudioRoomListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Dismisses the loading dialog and shows the error toast for the given code.
     */
    @Override
    public void onCountResult2(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Status results are ignored.
     */
    @Override
    public void onStatusResult(int status) {
    }

    @Override
    public HomeVoiceChildBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeVoiceChildBinding.inflate(inflater, container, false);
    }

    /**
     * Runs a full reload from page 0 with a loading dialog.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RoomListReloadEvent event) {
        this.needReload = true;
        this.refreshRoomList();
    }

    public static final class Companion {
        /**
         * Stores the JSON criteria string under "roomMatchStr" for loadLazyData to parse.
         */
        public final HomeVoiceChildFragment newInstance(String currentRoomMatchStr) {
            Bundle args = new Bundle();
            args.putString("roomMatchStr", currentRoomMatchStr);
            HomeVoiceChildFragment fragment = new HomeVoiceChildFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {}
    }
}

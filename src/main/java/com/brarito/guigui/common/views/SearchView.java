/*
 * Shows search results in two pager tabs, a room list and a user list, each a refreshable page
 * that asks one of two presenters for data and gets results back through the view callbacks below.
 * A search call stores the keyword (and tag type) in fields and calls autoRefresh on every page.
 * Each page's refresh callback then reads those fields and sends the query, so the fields must be
 * set before the refresh fires. Presenter callbacks find the target page by checking whether it is
 * a UserSearchListView; any other page is the room list. Both lists stop at 200 entries, and an
 * empty first page shows a placeholder Integer 1 whose row reruns the refresh when tapped.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.dialog.ApplyFriendDialog;
import app.contract.ReportContract;
import app.contract.UserSearchContract;
import app.binding.SearchBinding2;
import app.binding.SearchYonghuBinding;
import app.binding.ViewAppNoDataBinding;
import app.binding.ViewRoomInfoNewBinding;
import dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.manager.GameCardManager;
import androidx.annotation.NonNull;
import app.manager2.FriendCache;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.manager2.GoodsManager;
import app.manager2.RoomTypeTagManager;
import app.base.BasePresenter;
import app.holder.BannerPagerAdapter;
import app.dialog3.InputDialog;
import app.presenter3.FriendRequestPresenter;
import app.presenter3.UserSearchPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.room.list.RoomListContract;
import app.room.search.RoomSearchPresenter;
import app.session.UserSession;
import roomtag.TagFormatter;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import utils.Emitter;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.MatchApplyPresenter;
import app.util.ShapeBuilder;
import app.util.SvgaLoader;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 搜索界面
 */
public class SearchView extends RelativeLayout implements RoomListContract.RoomListView,
        UserSearchContract.UserSearchView, EasyRecyclerHolders.RefreshListener {

    /**
     * Root layout holding viewPager and tabLayout; it is inflated in the constructor and added as
     * this view's child.
     */
    public SearchBinding2 binding;
    public final Context context;
    /**
     * Both presenters get this view as their callback target, so every result arrives in the
     * show/append methods below.
     */
    public RoomSearchPresenter roomPresenter;
    public UserSearchPresenter userPresenter;
    /**
     * Built once in setupPager: index 0 is the room page and index 1 the user list, in the same
     * order as the tab titles; every callback loops over this list.
     */
    public List<EasyRecyclerAndHolderView> pageViews;
    /**
     * Read at refresh and load-more time, not when search is called, so a later search changes
     * what a pending load-more asks for.
     */
    public String searchKeyword;
    /**
     * Passed only to the user search; searchKeyword(String) leaves it at its last value, starting
     * from 0.
     */
    public int tagType = 0;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The presenters exist before setupPager registers this view as the pages' refresh
        // listener, so any refresh fired after construction finds them ready.
        roomPresenter = new RoomSearchPresenter(this);
        userPresenter = new UserSearchPresenter(this);
        // Matches the page size of 30 that createPageViews sets on each list.
        userPresenter.setPageSize(30);
        binding = SearchBinding2.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        setupPager();
    }

    /**
     * Builds one page per tab title: position 0 gets the room list from createRoomView and any
     * other position gets a UserSearchListView. Each page is added to the pager adapter under its
     * title and reports refresh and load-more back to this view.
     */
    private List<EasyRecyclerAndHolderView> createPageViews(BannerPagerAdapter pagerAdapter) {

        List<EasyRecyclerAndHolderView> views = new ArrayList<>();
        // The number of titles decides the number of pages; with these two, exactly one room page
        // and one user page exist.
        String[] strings = {
                AppCommonUtils.getString2(R.string.text_house_hunting),
                AppCommonUtils.getString2(R.string.text_find_someone)
        };
        for (int i = 0; i < strings.length; i++) {
            EasyRecyclerAndHolderView view;
            if (i == 0) {
                view = createRoomView();
            } else {
                view = new UserSearchListView(context);
            }
            // The tag holds the tab position of the page.
            view.setTag(i);
            // Page size 30 is what getPageSize returns later in onRefresh and onLoadMore for the
            // room query.
            view.setPageSize(30);

            views.add(view);
            pagerAdapter.addPage(view, strings[i]);
            view.setOnRefreshListener(this);
        }
        return views;
    }

    /**
     * Registers for event-bus delivery, builds the pages, attaches the adapter to the pager, and
     * then links the tabs so they take their titles from the pages already added.
     */
    private void setupPager() {
        // Registration happens only here in construction; detachAllViewsFromParent,
        // onDetachedFromWindow and unregisterEvents each undo it.
        EventBusUtils.register(this);
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(context);
        pageViews = createPageViews(pagerAdapter);
        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Setting the keyword does not query directly; autoRefresh on each page is what leads to the
     * refresh that runs the search with the new keyword and tag type.
     */
    public void search(String keyword, int tagType) {
        // Shown before the pages refresh, so the lists are visible while the queries run.
        this.setVisibility(VISIBLE);
        this.searchKeyword = keyword;
        this.tagType = tagType;
        // Example: search("abc", 2) refreshes both pages; the room page then calls
        // searchRoomList("abc", 0, 30) and the user page calls onSearchRecorded("abc", 2).
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            pageView.autoRefresh();
        }
        this.setVisibility(VISIBLE);
    }

    /**
     * Index 0 selects the room tab and 1 the user tab, following the order in createPageViews.
     */
    public void setCurrentItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Same flow as search, but the user query reuses the tagType already stored.
     */
    public void searchKeyword(String keyword) {
        this.setVisibility(VISIBLE);
        this.searchKeyword = keyword;
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            pageView.autoRefresh();
        }
        this.setVisibility(VISIBLE);
    }

    /**
     * Children are detached along with the event-bus registration, so later events no longer reach
     * pages that are gone.
     */
    @Override
    public void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
        EventBusUtils.unregister(this);
    }

    /**
     * For the user page only onSearchEmpty is called, with no keyword or index; for the room page
     * the query takes the page's own current index and page size, so the presenter gets the next
     * page for the stored keyword.
     */
    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        if (recyclerAndHolderView instanceof UserSearchListView) {
            userPresenter.onSearchEmpty();
        } else {
            roomPresenter.searchRoomList(searchKeyword, recyclerAndHolderView.getIndex(), recyclerAndHolderView.getPageSize());
        }
    }


    /**
     * Builds the room list with smart refresh turned on. Room rows are bound by RoomItemHolder,
     * while the factory typed for Integer items gives the empty-state holder used for the
     * placeholder 1 that showRoomList adds.
     */
    public EasyRecyclerAndHolderView createRoomView() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(context);
        builder.setSmartRefreshEnabled(true);
        EasyRecyclerAndHolderView view = builder.build();
        view.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RoomItemFactory(parent).createHolder();
            }
        });
        view.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new EmptyItemFactory(parent).createHolder();
            }
        });
        return view;
    }


    /**
     * Replaces the user page's contents with a fresh raw list, so a UserInfo list and the Integer
     * placeholder can share it. Example: an empty result with isLast true gives the list [1],
     * which shows the empty holder, and load-more is turned off.
     */
    @Override
    public void showSearchUsers(List<UserInfo> resultList, boolean isLast) {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                // Copied, so adding the placeholder never changes the presenter's list.
                List tResultList = new ArrayList();
                tResultList.addAll(resultList);
                if (tResultList.size() == 0) {
                    tResultList.add(1);
                }
                pageView.setNewDate(tResultList);
                pageView.reload();

                // Load-more follows isLast both ways here, so a new search turns it back on after
                // an earlier one ended.
                if (isLast) {
                    pageView.getSmartRefreshLayout().setEnableLoadMore(false);
                } else {
                    pageView.getSmartRefreshLayout().setEnableLoadMore(true);
                }
            }
        }

    }

    /**
     * Appends a further page of users while keeping the list at no more than 200 rows. Example:
     * 180 rows shown and 30 received gives 210 > 200, so remaining = 20, only the first 20 are
     * added and load-more is turned off.
     */
    @Override
    public void appendSearchUsers(List<UserInfo> resultList, boolean isLast) {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                int size = pageView.getList().size() + resultList.size();
                if (size > 200) {
                    int remaining = 200 - pageView.getList().size();
                    // The copy is taken so subList is cut from a list this view owns rather than
                    // the presenter's.
                    pageView.addAllData(new ArrayList<>(resultList).subList(0, remaining));
                    pageView.setEnableLoadMore(false);
                } else {
                    pageView.addAllData(resultList);
                }
                // Here isLast only turns load-more off; a page that is under the cap and not last
                // leaves the current setting as it is.
                if (isLast) {
                    pageView.getSmartRefreshLayout().setEnableLoadMore(false);
                }
                pageView.notifyDataChanged();
                pageView.reload();
            }
        }

    }

    /**
     * Only reloads the user page; the rows already shown stay as they were.
     */
    @Override
    public void onSearchError() {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                pageView.reload();
            }
        }
    }

    /**
     * Same as onSearchError: the user page is reloaded and its rows are left as they are.
     */
    @Override
    public void showSearchEmpty() {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                pageView.reload();
            }
        }
    }

    /**
     * Required by the user-search contract; recommended labels are not shown in this view.
     */
    @Override
    public void showLabels(List<RecommendLabelsBean> strings) {

    }

    /**
     * Loads a room page into the room list. A null page just reloads the list and ends the method,
     * which is enough because only one room page exists. Otherwise the total is capped at 200,
     * later pages are trimmed so the list never goes past that total, and an empty first page gets
     * the placeholder 1.
     */
    @Override
    public void showRoomList(RoomListRespBean roomPage) {

        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                continue;
            }

            if (roomPage == null) {
                pageView.reload();
                return;
            } else {
                if (roomPage.total > 200) {
                    // The cap is written into the received bean itself, so loadPage sees the
                    // capped total.
                    roomPage.total = 200;
                }
                PageBean<RoomListRespBean.AudioRoomInfo> rooms = new PageBean<>();
                rooms.setIndex(roomPage.index);
                rooms.setTotal(roomPage.total);
                // Only pages after the first are trimmed. Example: total 250 is capped to 200;
                // with 190 rows shown and 30 arriving at index 6, size = 220 > 200, so remaining =
                // 10 and only the first 10 rooms are kept.
                if (roomPage.index > 0) {
                    int size = pageView.getList().size() + roomPage.list.size();
                    if (size > roomPage.total) {
                        int remaining = roomPage.total - pageView.getList().size();
                        roomPage.list = new ArrayList<>(roomPage.list).subList(0, remaining);
                    }
                }
                rooms.setList(roomPage.list);
                pageView.loadPage(rooms);
                // The placeholder is added after loadPage so it follows the empty first page; a
                // null list at index 0 adds no placeholder.
                if (roomPage.index == 0) {
                    if (roomPage.list != null && roomPage.list.size() == 0) {
                        pageView.addData(1);
                        pageView.notifyDataChanged();
                    }
                }
            }
        }
    }

    /**
     * This callback and the next two are required by the room list contract and do nothing in the
     * search view.
     */
    @Override
    public void showAudioRooms(List<RoomListRespBean.AudioRoomInfo> resultList) {

    }

    @Override
    public void showStatus(int userState) {

    }

    @Override
    public void showCount(int count) {

    }

    /**
     * Reloads each page that is not the user list, which is the single room page.
     */
    @Override
    public void showPageIndex(int index) {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                continue;
            }
            pageView.reload();
        }
    }

    /**
     * Called from autoRefresh and pull-to-refresh. The user page sends the stored keyword and tag
     * type; the room page always starts again from index 0 with its page size of 30.
     */
    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
        if (recyclerAndHolderView instanceof UserSearchListView) {
            userPresenter.onSearchRecorded(searchKeyword, tagType);
        } else {
            roomPresenter.searchRoomList(searchKeyword, 0, recyclerAndHolderView.getPageSize());
        }
    }

    /**
     * 取消事件订阅
     */
    public void unregisterEvents() {
        EventBusUtils.unregister(this);
    }

    /**
     * Leaving the window ends event delivery as well; this is one of the three places that undo
     * the constructor's registration.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread. It re-binds the room rows only, so RoomItemHolder reads
     * Emitter.isFootprinted again for each shown room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Emitter.Event event) {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchListView) {
                continue;
            }
            pageView.notifyDataChanged();
        }
    }

    /**
     * Creates room row holders, inflating each row into the given parent without attaching it; the
     * list attaches rows itself.
     */
    public static class RoomItemFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public RoomItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new RoomItemHolder(ViewRoomInfoNewBinding.inflate(inflater, parent, false));
        }

        /**
         * Inner (non-static) class, so each holder is made through a RoomItemFactory instance.
         */
        public class RoomItemHolder extends EasyRecyclerHolders.BaseItemHolder<RoomListRespBean.AudioRoomInfo, ViewRoomInfoNewBinding> {

            public RoomItemHolder(ViewRoomInfoNewBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(RoomListRespBean.AudioRoomInfo room, int pos) {
                // The footprint flag is written back onto the room bean on every bind, so the bean
                // matches what the row shows.
                if (Emitter.isFootprinted(room.roomId)) {
                    room.footprint = true;
                    binding.footprintImage.setVisibility(View.VISIBLE);
                } else {
                    room.footprint = false;
                    binding.footprintImage.setVisibility(View.GONE);
                }

                // With no user pictures only the room cover is shown; otherwise the split layout
                // shows the cover beside the first user picture. Both images are sized 200 through
                // UrlManager.buildImageUrl.
                if (room.userPicList == null || room.userPicList.size() == 0) {
                    binding.roomPicImage.setVisibility(View.VISIBLE);
                    binding.roomPicLayout.setVisibility(View.GONE);
                    ImageUtil.loadObject(binding.roomPicImage, UrlManager.buildImageUrl(room.roomPic, 200));
                } else {
                    List<String> userList = room.userPicList;
                    binding.roomPicImage.setVisibility(View.GONE);
                    binding.roomPicLayout.setVisibility(View.VISIBLE);
                    if (userList.size() >= 1) {
                        ImageUtil.loadObject(binding.roomPic1Image, UrlManager.buildImageUrl(room.roomPic, 200));
                        ImageUtil.loadObject(binding.roomPic2Image, UrlManager.buildImageUrl(userList.get(0), 200));
                    } else {
                        binding.roomPicImage.setVisibility(View.VISIBLE);
                        binding.roomPicLayout.setVisibility(View.GONE);
                        ImageUtil.loadObject(binding.roomPicImage, UrlManager.buildImageUrl(room.roomPic, 200));
                    }
                }
                // Red tip mark shown only when room.red is true.
                binding.redTipImage.setVisibility(room.red ? View.VISIBLE : View.GONE);
                // Autoplay is turned on before any animation is loaded into the dynamic door
                // image.
                binding.doorDynamicImage.setAutoPlay(true);
                // Every branch here sets all three door views, so a recycled row never keeps a
                // door from an earlier room. Door id 0, or an id with no type-4 goods found, shows
                // the default background; goods with no animation show a static image, and goods
                // with an animation go through SvgaLoader.
                if (room.doorId == 0) {
                    binding.doorStaticImage.setVisibility(View.GONE);
                    binding.doorDynamicImage.setVisibility(View.GONE);
                    binding.defaultRoomBgImage.setVisibility(View.VISIBLE);
                } else {
                    GoodsItemBean doorGoods = GoodsManager.getInstance().getGoodsOfType4(room.doorId);
                    if (doorGoods == null) {
                        binding.doorStaticImage.setVisibility(View.GONE);
                        binding.doorDynamicImage.setVisibility(View.GONE);
                        binding.defaultRoomBgImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.defaultRoomBgImage.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(doorGoods.goodsResourceAnimation)) {
                            binding.doorStaticImage.setVisibility(View.VISIBLE);
                            binding.doorDynamicImage.setVisibility(View.GONE);
                            // GIF resources load with no default image; other resources fall back
                            // to ic_door_default.
                            if (doorGoods.goodsResource.endsWith(".gif")) {
                                ImageUtil.loadObjectNoDefault(binding.doorStaticImage, UrlManager.getImageUrl(doorGoods.goodsResource));
                            } else {
                                ImageUtil.loadUrl(binding.doorStaticImage, UrlManager.getImageUrl(doorGoods.goodsResource), R.mipmap.ic_door_default);
                            }
                        } else {
                            binding.doorStaticImage.setVisibility(View.GONE);
                            binding.doorDynamicImage.setVisibility(View.VISIBLE);
                            SvgaLoader.loadSvga(binding.doorDynamicImage, doorGoods);
                        }
                    }
                }
                // The state label is made visible first, and only the default case hides it again.
                // States 1, 3, 4 and 5 map to fixed strings; state 2 leaves the label visible but
                // empty.
                binding.roomStateText.setVisibility(View.VISIBLE);
                switch (room.roomCurrentState) {
                    case 1:
                        binding.roomStateText.setText(AppCommonUtils.getString2(R.string.girl_many));
                        break;
                    case 2:
                        binding.roomStateText.setText("");
                        break;
                    case 3:
                        binding.roomStateText.setText(AppCommonUtils.getString2(R.string.my_cp));
                        break;
                    case 4:
                        binding.roomStateText.setText(AppCommonUtils.getString2(R.string.very_lively));
                        break;
                    case 5:
                        binding.roomStateText.setText(AppCommonUtils.getString2(R.string.home_my_follow_de));
                        break;
                    default:
                        binding.roomStateText.setText("");
                        binding.roomStateText.setVisibility(View.GONE);
                        break;
                }

                // For room type 2 with exactly 2 online, the label text is replaced by the full
                // string. Example: if the state was 0, the default case already hid the label, so
                // this text stays hidden.
                if (room.roomType == 2) {
                    if (room.onlineNum == 2) {
                        binding.roomStateText.setText(AppCommonUtils.getString2(R.string.already_full));
                    }
                }
                // A tag shows only when the room has tag ids, its room type has tag definitions in
                // RoomTypeTagManager, and TagFormatter finds a match among them; every failure
                // along that chain hides the tag text.
                if (room.tagIds == null || room.tagIds.isEmpty()) {
                    binding.roomTagText.setVisibility(View.GONE);
                } else {
                    RoomTypeTagItemBean roomTagItem = RoomTypeTagManager.getInstance().getTagItem(room.roomType);
                    if (roomTagItem == null) {
                        //如果是空的 不展示标签
                        binding.roomTagText.setVisibility(View.GONE);
                    } else {
                        List<RoomTypeTagItemBean.TagInfoBeansBean> list = roomTagItem.getTagInfoBeans();
                        if (list == null || list.isEmpty()) {
                            binding.roomTagText.setVisibility(View.GONE);
                        } else {
                            RoomTypeTagItemBean.TagInfoBeansBean tagItem = TagFormatter.INSTANCE.findTag(room.tagIds, list);
                            if (tagItem == null) {
                                binding.roomTagText.setVisibility(View.GONE);
                            } else {
                                binding.roomTagText.setVisibility(View.VISIBLE);
                                binding.roomTagText.setText(tagItem.getName());
                                // Rounded background of radius 10 in a tinted colour, paired with
                                // the tag text colour set just below.
                                ShapeBuilder
                                        .newInstance()
                                        .setRadius(10.0F)
                                        .setBackgroundColor(R.color.c_2073EEB2)
                                        .buildAndApply(binding.roomTagText);

                                binding.roomTagText.setTextColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                            }
                        }
                    }

                }
                binding.onlineNumText.setText(String.valueOf(room.onlineNum));
                binding.roomNameText.setText(room.roomName);
                // The lock icon marks rooms whose passwordState is 1, the same test the click
                // handler uses to ask for a password.
                binding.lockImage.setVisibility(room.passwordState == 1 ? View.VISIBLE : View.GONE);
                // The game row is shown only for a game id above 0. Zone and tier each need an id
                // above 0 and a non-empty value from GameCardManager, or they stay hidden.
                int gameId = room.matchedCertificationGameId;
                //游戏认证才展示
                if (gameId <= 0) {
                    binding.gameLayout.setVisibility(View.GONE);
                } else {
                    binding.gameLayout.setVisibility(View.VISIBLE);
                    int zoneId = room.gameZoneId;
                    int levelId = room.gameLevelId;
                    //大区
                    if (zoneId > 0) {
                        String zoneValue = GameCardManager.instance.getZoneValue(gameId, zoneId);
                        if (TextUtils.isEmpty(zoneValue)) {
                            binding.serverRegionText.setVisibility(View.GONE);
                        } else {
                            binding.serverRegionText.setVisibility(View.VISIBLE);
                            binding.serverRegionText.setText(zoneValue);
                        }
                    } else {
                        binding.serverRegionText.setVisibility(View.GONE);
                    }
                    //段位
                    if (levelId > 0) {
                        String levelValue = GameCardManager.instance.getLevelValue(gameId, levelId);
                        if (TextUtils.isEmpty(levelValue)) {
                            binding.tierText.setVisibility(View.GONE);
                        } else {
                            binding.tierText.setVisibility(View.VISIBLE);
                            binding.tierText.setText(levelValue);
                        }
                    } else {
                        binding.tierText.setVisibility(View.GONE);
                    }
                }
                // The click listener is set again on each bind so it captures the room now bound
                // to this row. With no session user it only shows a toast. A password room opened
                // by its owner joins with an empty password; other users are asked for one, and
                // that join goes through joinRoomFromSearch.
                ClickUtils.clicks(getItemView(), new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (UserSession.getInstance().getUser() == null) {
                            Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_data_exception));
                            return;
                        }
                        if (room.passwordState == 1) {
                            if (room.userId == UserSession.getInstance().getUser().userId) {
                                AppNavigator.joinRoom(RoomItemHolder.this.getItemView().getContext(), room.roomId, room.roomType, "");
                            } else {
                                new InputDialog(RoomItemHolder.this.getItemView().getContext())
                                        .setListener(new InputDialog.InputListener() {
                                            @Override
                                            public void onConfirm(String password) {
                                                AppNavigator.joinRoomFromSearch(RoomItemHolder.this.getItemView().getContext(), room.roomId, room.roomType, password, true);
                                            }
                                        })
                                        .setConfirmText(R.string.text_confirm)
                                        .show();
                            }
                        } else {
                            AppNavigator.joinRoom(RoomItemHolder.this.getItemView().getContext(), room.roomId, room.roomType, "");
                        }
                    }
                });
            }
        }

    }

    /**
     * Static factory for the empty-state row; both the room list and the user list use it for
     * their Integer items.
     */
    public static class EmptyItemFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public EmptyItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new EmptyItemHolder(ViewAppNoDataBinding.inflate(inflater, parent, false));
        }

        /**
         * The Integer value itself is never read; any Integer item shows the no-data layout.
         */
        public static class EmptyItemHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, ViewAppNoDataBinding> {

            public EmptyItemHolder(ViewAppNoDataBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(Integer data, int position) {
                // 重新加载数据
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Refreshes the list that owns the row, which leads back to
                        // SearchView.onRefresh and runs the stored search again.
                        EmptyItemHolder.this.getRecyclerAndHolderView().autoRefresh();
                    }
                });
            }
        }
    }

    /**
     * 用户列表
     */
    public static class UserSearchListView extends EasyRecyclerAndHolderView implements ReportContract.ReportView {

        /**
         * Set to true when the apply dialog is opened from a row button. It decides whether
         * showReportDone acts and whether a failure shows the general error toast.
         */
        public boolean applying;
        /**
         * Kept so a successful request can close the dialog in showReportDone.
         */
        public ApplyFriendDialog applyDialog;
        /**
         * Bound through the application's bindPresenter with this list as its view, and detached
         * in onDetachedFromWindow.
         */
        public ReportContract.ReportPresenter applyPresenter;

        public UserSearchListView(@NonNull Context context) {
            super(context);
            setMloadSmartRefreshLayout(true);
            // Fills the pager page it is placed in.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            applyPresenter = (ReportContract.ReportPresenter) ((App) getBaseActivity().getApplication()).bindPresenter(FriendRequestPresenter.class, this);
            withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
                @Override
                public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                    return new UserItemFactory(parent).createHolder();
                }
            });
            // Integer items, such as the placeholder added by showSearchUsers, use the shared
            // empty-state holder.
            addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {

                @Override
                public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                    return new EmptyItemFactory(parent).createHolder();
                }
            });
        }

        /**
         * Detaches this list from the friend request presenter once it leaves the window, so
         * replies stop reaching a removed view.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (applyPresenter != null) {
                ((BasePresenter) applyPresenter).detachView(this);
            }
        }

        /**
         * Inner class of the list, so its holders can reach the enclosing list's applying flag and
         * showApplyDialog.
         */
        public class UserItemFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

            public UserItemFactory(ViewGroup parent) {
                super(parent);
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder() {
                return new UserItemHolder(SearchYonghuBinding.inflate(inflater, parent, false));
            }

            public class UserItemHolder extends EasyRecyclerHolders.BaseItemHolder<UserInfo, SearchYonghuBinding> {

                public UserItemHolder(SearchYonghuBinding binding) {
                    super(binding);
                    // Bold style is set once per holder, not on each bind.
                    binding.idTvName.setTextStyle(Typeface.BOLD);
                }

                @Override
                public void bindItem(UserInfo user, int pos) {
                    binding.ivPic.setPicBySex(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.getSex(), user.isNewUser());
                    // Colour id 0 shows the plain name. Otherwise the type-25 goods for that id
                    // supplies goodsResourceWap, which is parsed into ColorNameInfo and applied to
                    // the gradient view. A missing goods item, an empty resource, or applyNameInfo
                    // returning false each fall back to the plain name, and every path sets both
                    // name views.
                    if (user.getColorfulNameId() == 0) {
                        //显示普通名字
                        binding.idTvName.setVisibility(View.VISIBLE);
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.idTvName.setUserName(user);
                    } else {
                        //显示渐变名字
                        GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType25(user.colorfulNameId);
                        if (goods != null) {
                            String data = goods.goodsResourceWap;
                            if (!TextUtils.isEmpty(data)) {
                                ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(data);
                                boolean result = binding.colorNameView.applyNameInfo(colorNameInfo, user.getNickName());
                                if (result) {
                                    binding.idTvName.setVisibility(View.GONE);
                                    binding.colorNameView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.idTvName.setVisibility(View.VISIBLE);
                                    binding.colorNameView.setVisibility(View.GONE);
                                    binding.idTvName.setUserName(user);
                                }
                            } else {
                                binding.idTvName.setVisibility(View.VISIBLE);
                                binding.colorNameView.setVisibility(View.GONE);
                                binding.idTvName.setUserName(user);
                            }
                        } else {
                            binding.idTvName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.idTvName.setUserName(user);
                        }
                    }

                    // Shown ID text comes from getSurfing, not from the numeric user id.
                    binding.tvUserid.setText("ID:" + user.getSurfing());
                    binding.tvUserInfoExtra.setUserInfoExtra(user);
                    // The signed-in user's own row hides all three relation labels and gets no
                    // click listener; this needs a session user, since the code reads its userId
                    // directly.
                    if (user.getUserId() == UserSession.getInstance().getUser().userId) {
                        binding.idTvYourCp.setVisibility(View.GONE);
                        binding.idTvCp.setVisibility(View.GONE);
                        binding.idTvRecombine.setVisibility(View.GONE);
                    } else {
                        ClickUtils.clicks(itemView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Repeats the own-row check at click time, so tapping one's own
                                // row never opens the detail page.
                                if (UserSession.getInstance().getUser().userId == user.getUserId()) {
                                    return;
                                }
                                NewUserDetailActivity.startWithApplyType(UserSearchListView.this.getContext(), user.getUserId(), 0, 1);
                            }
                        });
                        // Three relation states: a friend in FriendListManager shows the your-CP
                        // label; a friend in FriendCache shows the styled action button; anyone
                        // else shows the action button, disabled with the already-applied text if
                        // FriendManager reports a recent application. Each enabled button first
                        // needs checkCompletionFlow to return true, then sets applying and opens
                        // the apply dialog.
                        boolean isFriend = FriendListManager.getInstance().isFriend(user.getUserId());
                        if (isFriend) {
                            //你的CP
                            binding.idTvYourCp.setVisibility(View.VISIBLE);
                            binding.idTvYourCp.setText(AppCommonUtils.getString2(R.string.your_cp));
                            binding.idTvCp.setVisibility(View.GONE);
                            binding.idTvRecombine.setVisibility(View.GONE);
                        } else {
                            boolean isCpFriend = FriendCache.getInstance().isFriend(user.getUserId());
                            if (isCpFriend) {
                                binding.idTvYourCp.setVisibility(View.GONE);
                                binding.idTvRecombine.setVisibility(View.GONE);
                                binding.idTvCp.setVisibility(View.VISIBLE);
                                binding.idTvCp.setBackground(binding.idTvCp.getResources().getDrawable(R.drawable.bg_76f4b6_67d39e_r20));
                                binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
                                binding.idTvCp.setEnabled(true);
                                binding.idTvCp.setText(AppCommonUtils.getString2(R.string.chu_cp));
                                ClickUtils.clicks(binding.idTvCp, new Consumer<View>() {
                                    @Override
                                    public void accept(View view) throws Exception {
                                        boolean completion = MatchApplyPresenter.getInstance().checkCompletionFlow(UserItemHolder.this.getActivity(), false);
                                        if (!completion) {
                                            return;
                                        }
                                        applying = true;
                                        showApplyDialog(user);
                                    }
                                });
                            } else {
                                //锄CP
                                binding.idTvYourCp.setVisibility(View.GONE);
                                binding.idTvCp.setVisibility(View.VISIBLE);
                                if (FriendManager.getInstance().isRecentlyApplied(user.getUserId())) {
                                    binding.idTvCp.setEnabled(false);
                                    binding.idTvCp.setBackground(null);
                                    binding.idTvCp.setText(R.string.already_apply);
                                    binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                                } else {
                                    binding.idTvCp.setEnabled(true);
                                    binding.idTvCp.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
                                    binding.idTvCp.setText(AppCommonUtils.getString2(R.string.chu_cp));
                                }
                                ClickUtils.clicks(binding.idTvCp, new Consumer<View>() {
                                    @Override
                                    public void accept(View view) throws Exception {
                                        boolean completion = MatchApplyPresenter.getInstance().checkCompletionFlow(UserItemHolder.this.getActivity(), false);
                                        if (!completion) {
                                            return;
                                        }
                                        applying = true;
                                        showApplyDialog(user);
                                    }
                                });
                                binding.idTvRecombine.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Same zone and tier rules as the room rows, read from the user's game fields.
                    if (user.gameId <= 0) {
                        binding.llGame.setVisibility(View.GONE);
                    } else {
                        binding.llGame.setVisibility(View.VISIBLE);
                        int zoneId = user.gameZoneId;
                        int levelId = user.gameLevelId;
                        //大区
                        if (zoneId > 0) {
                            String zoneValue = GameCardManager.instance.getZoneValue(user.gameId, zoneId);
                            if (TextUtils.isEmpty(zoneValue)) {
                                binding.tvServerRegion.setVisibility(GONE);
                            } else {
                                binding.tvServerRegion.setVisibility(VISIBLE);
                                binding.tvServerRegion.setText(zoneValue);
                            }
                        } else {
                            binding.tvServerRegion.setVisibility(GONE);
                        }
                        //段位
                        if (levelId > 0) {
                            String levelValue = GameCardManager.instance.getLevelValue(user.gameId, levelId);
                            if (TextUtils.isEmpty(levelValue)) {
                                binding.tvTier.setVisibility(GONE);
                            } else {
                                binding.tvTier.setVisibility(VISIBLE);
                                binding.tvTier.setText(levelValue);
                            }
                        } else {
                            binding.tvTier.setVisibility(GONE);
                        }
                    }
                }
            }
        }

        /**
         * The loading dialog is always dismissed. Code 30020 shows the sensitive-content message
         * and returns at once; any other failure during an application shows the general error and
         * re-binds the rows. In both cases applying stays true.
         */
        @Override
        public void onReportError(int type) {
            LoadingDialog.dismissAll();
            if (type == 30020) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
                return;
            }
            if (applying) {
                Toaster.show(R.string.text_room_op_error);
                notifyDataChanged();
            }
        }

        /**
         * Acts only while an application is in progress. It clears the flag, re-binds rows so
         * their buttons read FriendManager again, and closes and drops the dialog.
         */
        @Override
        public void showReportDone() {
            if (applying) {
                LoadingDialog.dismissAll();
                applying = false;
                notifyDataChanged();
                if (applyDialog != null) {
                    applyDialog.dismiss();
                    applyDialog = null;
                }
            }
        }

        /**
         * Each call creates a new dialog and replaces the field, so showReportDone closes only the
         * latest one. The nickname is used as the hint, and submitting passes the typed reason to
         * sendApplyRequest.
         */
        public final void showApplyDialog(UserInfo user) {
            applyDialog = new ApplyFriendDialog(getContext());
            applyDialog.setApplyHint(user.getNickName());
            applyDialog.setSubmitListener(reason -> sendApplyRequest(user, reason));
            applyDialog.show();
        }

        /**
         * The loading dialog shown here is dismissed in onReportError, or in showReportDone while
         * applying is set. The request carries the target user id, the fixed value 2 and the
         * reason text.
         */
        public final void sendApplyRequest(UserInfo user, String applyString) {
            LoadingDialog.showLoading(getContext());
            applyPresenter.onReportSubmitted(user.getUserId(), 2, applyString);
        }
    }
}

/*
 * Composite list view that builds a RecyclerView, optionally wrapped in a SmartRefreshLayout, from
 * a holder factory, and itself keeps the backing list and paging cursor. Layout flags come from
 * XML attributes or the Builder and must be set before withHolderFactory, which creates the list,
 * the optional top and bottom holder views and the adapter in one pass. Only appendData,
 * setNewDate, clearData and the notify and onItem methods tell the adapter; the other add and
 * remove methods need a later notification. loadPage joins paged results to the list and to the
 * refresh layout's load-more state.
 */
package com.brarito.guigui.base.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recycler2.EasyRecyclerHolders;

public class EasyRecyclerAndHolderView extends EasySuperView implements EasyRecyclerHolders.RefreshListener, EasyRecyclerHolders.Reloadable {
    /**
     * Step added to the cursor for each full page in loadPage.
     */
    public int pageSize = 10;
    /**
     * Set by markDataChanged; until then updateFailedView does nothing, so the failed view is left
     * alone before the first load.
     */
    public boolean dataLoaded;
    /**
     * Raw list edited by every data method; setList swaps the reference without notifying
     * anything.
     */
    public List list = new ArrayList();
    /**
     * Paging cursor advanced by loadPage, separate from the page index the server sends back.
     */
    public int index;
    public RecyclerView recyclerView;
    public EasyRecyclerHolders.HolderFactory holderFactory;
    public EasyRecyclerHolders.EasyAdapter adapter;
    public EasyRecyclerHolders.BaseItemHolder bottomHolderView;
    public EasyRecyclerHolders.BaseItemHolder topTagHolderView;
    public EasyRecyclerHolders.RefreshListener onRefreshListener;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Fixed ids give the top and bottom views something for the list's RelativeLayout BELOW and
     * ABOVE rules to point at.
     */
    public int bottomViewId = 2378;
    public int topViewId = 1234;
    public List<EasyRecyclerHolders.ConvertViewHolderFactory> arrayConvertViewHolders;
    public FailedView failedView;
    /**
     * The flags below are read only by createRecyclerView, so changing them after
     * withHolderFactory has no effect on the built list or refresh layout.
     */
    public boolean smartRefreshEnabled;
    public int spanCount;
    public boolean horizontal;
    public boolean reverseLayout;
    public boolean autoLoadMore;
    public boolean enableLoadMore;
    public boolean staggered;

    public EasyRecyclerAndHolderView(@NonNull Context context) {
        this(context, null);
    }

    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before the init hook; no child views exist until withHolderFactory is
     * called.
     */
    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    /**
     * Code-side alternative to XML attributes; autoLoadMore defaults to true as in XML, and build
     * turns a spanCount of 0 into 1.
     */
    public static class Builder {

        public Context context;
        public boolean smartRefreshEnabled;
        public int spanCount;
        public boolean horizontal;
        public boolean reverseLayout;
        public boolean autoLoadMore = true;
        public boolean enableLoadMore;
        public boolean staggered;

        public Builder() {

        }

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            Builder builder = new Builder();
            builder.setContext(context);
            return builder;
        }

        public final void setContext(Context context) {
            this.context = context;
        }

        public void setSmartRefreshEnabled(boolean smartRefreshEnabled) {
            this.smartRefreshEnabled = smartRefreshEnabled;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public void setHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
        }

        public void setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
        }

        public void setAutoLoadMore(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
        }

        public void setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
        }

        public void setStaggered(boolean staggered) {
            this.staggered = staggered;
        }

        /**
         * Builds with no attributes, so readAttributes skips and the values are copied in
         * afterwards; -1 is MATCH_PARENT for both sides, and these params later size the inner
         * list. The caller still has to call withHolderFactory.
         */
        public EasyRecyclerAndHolderView build() {
            EasyRecyclerAndHolderView easyView = new EasyRecyclerAndHolderView(context);
            easyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            easyView.smartRefreshEnabled = smartRefreshEnabled;
            easyView.spanCount = spanCount == 0 ? 1 : spanCount;
            easyView.horizontal = horizontal;
            easyView.reverseLayout = reverseLayout;
            easyView.autoLoadMore = autoLoadMore;
            easyView.enableLoadMore = enableLoadMore;
            easyView.staggered = staggered;
            return easyView;
        }
    }

    public void init() {

    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The raw indexes rely on the order of the styleable's attributes; reordering that
            // declaration would feed values into the wrong fields.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerAndHolderView);
            // Layout params are built from the same attrs so createRecyclerView can copy their
            // width and height later.
            setLayoutParams(new LayoutParams(getContext(), attrs));
            smartRefreshEnabled = array.getBoolean(4, false);
            // Unlike the Builder, an explicit 0 is kept here, and createRecyclerView then treats
            // it as a linear list unless staggered is set.
            spanCount = array.getInt(2, 1);
            horizontal = array.getBoolean(0, false);
            reverseLayout = array.getBoolean(6, false);
            autoLoadMore = array.getBoolean(5, true);
            enableLoadMore = array.getBoolean(1, false);
            staggered = array.getBoolean(3, false);
            // The TypedArray is recycled once all values are copied into fields.
            array.recycle();
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Only effective before withHolderFactory, since the wrapper is created in createRecyclerView.
     */
    public void setMloadSmartRefreshLayout(boolean smartRefreshEnabled) {
        this.smartRefreshEnabled = smartRefreshEnabled;
    }

    public EasyRecyclerHolders.BaseItemHolder getBottomHolderView() {
        return bottomHolderView;
    }

    public void setBottomHolderView(EasyRecyclerHolders.BaseItemHolder bottomHolderView) {
        this.bottomHolderView = bottomHolderView;
    }

    public EasyRecyclerHolders.BaseItemHolder getTopTagHolderView() {
        return topTagHolderView;
    }

    public void setTopTagHolderView(EasyRecyclerHolders.BaseItemHolder topTagHolderView) {
        this.topTagHolderView = topTagHolderView;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void finishRefresh() {
        // A layout never attached to a window has no content yet, and finishing its refresh throws.
        if (getSmartRefreshLayout() != null && getSmartRefreshLayout().isAttachedToWindow()) {
            getSmartRefreshLayout().finishRefresh();
        }
    }

    /**
     * No-op when smartRefreshEnabled was false at build time, because smartRefreshLayout then
     * stays null.
     */
    public void autoRefresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }

    /**
     * 绑定列表数据时刷新页面
     */
    @Override
    public void reload() {
        // Ends both the load-more and refresh animations; it does not notify the adapter, so
        // callers do that first.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Unlike appendData, this neither notifies the adapter nor skips a null argument.
     */
    public void addAllData(List list) {
        markDataChanged();
        this.list.addAll(list);
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List getList() {
        return list;
    }

    public void setList(List refreshList) {
        this.list = refreshList;
    }

    /**
     * Both callbacks are reached from the refresh layout listeners set in createRecyclerView and
     * forward to the listener from setOnRefreshListener; with none set they do nothing.
     */
    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore(easyRecyclerView, refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(easyRecyclerView, refreshLayout);
        }
    }

    public void setOnRefreshListener(EasyRecyclerHolders.RefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * attach runs before the list is lazily created; synchronized covers only this creation and
     * add, not reads through getArrayConvertViewHolders.
     */
    public synchronized EasyRecyclerAndHolderView addConvertViewHolder(EasyRecyclerHolders.ConvertViewHolderFactory convertViewHolder) {
        convertViewHolder.attach(this);
        if (arrayConvertViewHolders == null) arrayConvertViewHolders = new ArrayList<>();
        arrayConvertViewHolders.add(convertViewHolder);
        return this;
    }

    public void setLayoutManager(RecyclerView.LayoutManager lm) {
        getRecyclerView().setLayoutManager(lm);
    }

    /**
     * Replaces the manager chosen in createRecyclerView; recyclerView is null until
     * withHolderFactory has run.
     */
    public void setGridLayoutCount(int size) {
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), size));
    }

    /**
     * Applies only when the current manager is a GridLayoutManager, that is spanCount above 1 at
     * build time without staggered, or after setGridLayoutCount; linear and staggered lists ignore
     * it.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    public FailedView getFailedView() {
        return failedView;
    }

    public void setFailedView(FailedView failedView) {
        this.failedView = failedView;
    }

    /**
     * 显示包含失败界面的View
     */
    public void showEmptyView() {
        // Only shows the empty state, never hides it, and ignores dataLoaded, unlike
        // updateFailedView.
        if (failedView != null && getList().size() == 0) {
            failedView.showEmpty();
            failedView.setVisibility(View.VISIBLE);
        }
    }

    public void hideFailedView() {
        if (failedView == null) return;
        failedView.hide();
        failedView.setVisibility(View.GONE);
    }

    public List<EasyRecyclerHolders.ConvertViewHolderFactory> getArrayConvertViewHolders() {
        return arrayConvertViewHolders;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Throws for positions outside the list.
     */
    public Object getItem(int position) {
        return getList().get(position);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public EasyRecyclerHolders.HolderFactory getHolderFactory() {
        return holderFactory;
    }

    /**
     * Each call builds and adds another set of list, top and bottom views with the same fixed ids,
     * so it is called once, after the layout flags are set.
     */
    public EasyRecyclerAndHolderView withHolderFactory(EasyRecyclerHolders.HolderFactory holdeFactory) {
        holdeFactory.setRecyclerView(this);
        this.holderFactory = holdeFactory;
        initViews();

        return this;
    }

    /**
     * The list view is created first so its RelativeLayout params exist; the top and bottom views
     * then add BELOW and ABOVE rules to those params before the list is added. The cast holds
     * because createRecyclerView gives both the RecyclerView and the refresh wrapper
     * RelativeLayout params.
     */
    public void initViews() {
        View view = createRecyclerView(getHolderFactory());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        addTopView(layoutParams);
        addBottomView(layoutParams);
        view.setLayoutParams(layoutParams);
        this.addView(view);
    }

    /**
     * Ignored until some add or set method has marked data as loaded, so no empty state appears
     * before the first load.
     */
    public void updateFailedView(boolean empty) {
        if (!dataLoaded) return;
        if (failedView == null) return;
        if (empty) {
            failedView.showEmpty();
            failedView.setVisibility(View.VISIBLE);
        } else {
            failedView.hide();
            failedView.setVisibility(View.GONE);
        }
    }

    public boolean isDataEmpty() {
        return list.size() == 0;
    }

    /**
     * Clears, then appends; a null or empty argument leaves the list empty and still notifies the
     * adapter.
     */
    public void setNewDate(List list) {
        markDataChanged();
        this.list.clear();
        appendData(list);
    }

    public int getDateSize() {
        return this.list.size();
    }

    /**
     * Null or empty input adds nothing but still marks data as loaded and still refreshes the
     * whole adapter.
     */
    public void appendData(List list) {
        markDataChanged();
        if (list != null && list.size() > 0)
            this.list.addAll(list);
        notifyDataChanged();
    }

    /**
     * Uses adapter directly, so withHolderFactory must have run; dataLoaded is left unchanged.
     */
    public void clearData() {
        this.list.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * The top and bottom holders sit outside the adapter, so they are rebound by hand with
     * position 0.
     */
    public void notifyBottomHolder(Object object) {
        if (bottomHolderView != null) {
            bottomHolderView.bindItem(object, 0);
        }
    }

    public void notifyTopHolder(Object object) {
        if (topTagHolderView != null) {
            topTagHolderView.bindItem(object, 0);
        }
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * No adapter notification here; follow with onItemInserted at the new last position or with
     * notifyDataChanged. addDataFirst pairs with onItemInserted(0).
     */
    public void addData(Object data) {
        markDataChanged();
        list.add(data);

    }

    public void addDataFirst(Object data) {
        markDataChanged();
        list.add(0, data);
    }

    /**
     * Returns -1 when absent; remove(Object) drops the first equal element, the same one indexOf
     * found. No notification, so pair it with onItemRemoved when the result is 0 or more.
     */
    public int removeData(Object data) {
        int position = list.indexOf(data);
        if (position >= 0) list.remove(data);
        return position;
    }

    /**
     * Throws for an out-of-range position and does not notify the adapter.
     */
    public Object removeDataAt(int position) {
        return list.remove(position);
    }

    /**
     * Uses adapter directly, so the views must already be built.
     */
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    public void onItemInserted(int position) {
        if (adapter != null) {
            adapter.notifyItemInserted(position);
        }
    }

    public void onItemRemoved(int position) {
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Called by every add and set method but not by the remove methods, clearData or setList.
     */
    public final void markDataChanged() {
        dataLoaded = true;
    }


    //footer和top布局
    public final void addTopView(RelativeLayout.LayoutParams centerlayoutParams) {
        // A null holder from the factory means no top view, and the list's params get no top
        // anchor.
        topTagHolderView = holderFactory.createTypedHolder(0, this);
        if (topTagHolderView != null) {
            topTagHolderView.setRecyclerView(this);
            View viewItem = topTagHolderView.itemView;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            viewItem.setLayoutParams(layoutParams);
            viewItem.setId(topViewId);
            this.addView(viewItem);
            // Anchors the list below the top view so the two don't overlap.
            centerlayoutParams.addRule(RelativeLayout.BELOW, viewItem.getId());
        }
    }

    public final void addBottomView(RelativeLayout.LayoutParams centerlayoutParams) {
        // Same pattern as the top view, pinned to the parent's bottom with the list kept above it.
        bottomHolderView = holderFactory.createViewHolder(0, this);
        if (bottomHolderView != null) {
            bottomHolderView.setRecyclerView(this);
            View viewItem = bottomHolderView.itemView;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            viewItem.setLayoutParams(layoutParams);
            viewItem.setId(bottomViewId);
            this.addView(viewItem);
            centerlayoutParams.addRule(RelativeLayout.ABOVE, viewItem.getId());
        }
    }

    /**
     * Manager precedence is staggered, then grid for spanCount above 1, then horizontal linear,
     * then vertical linear; for example, spanCount 3 with horizontal true still gives a vertical
     * three-column grid, and reverseLayout applies only to the two linear cases.
     */
    public final View createRecyclerView(EasyRecyclerHolders.HolderFactory holderFactory) {
        this.recyclerView = new RecyclerView(getContext());
        RecyclerView.LayoutManager layoutManager = staggered ?
                //瀑布流
                new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                : spanCount > 1 ?
                new GridLayoutManager(getContext(), spanCount)
                : horizontal ?
                //横向列表
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, reverseLayout)
                :
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, reverseLayout);
        recyclerView.setLayoutManager(layoutManager);
        // Copies this view's width and height, so getLayoutParams must be non-null by now; the
        // same params object also goes to the refresh wrapper and later gets the top and bottom
        // rules.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        recyclerView.setLayoutParams(layoutParams);
        adapter = new EasyRecyclerHolders.EasyAdapter(this);
        recyclerView.setAdapter(adapter);
        // The footer holder returned here is only tested for null and then discarded; a non-null
        // one turns on sticky headers drawn from the adapter.
        if (getHolderFactory().createFooterHolder(this) != null) {
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter);
            recyclerView.addItemDecoration(decoration);
            // Forwards every adapter change to the factory along with the decoration; a full
            // notifyDataSetChanged arrives as onAttached.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

                @Override
                public void onChanged() {
                    getHolderFactory().onAttached(decoration);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    getHolderFactory().onItemsRangeChanged(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    getHolderFactory().onItemsInserted(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    getHolderFactory().onItemsMoved(decoration, fromPosition, toPosition, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    getHolderFactory().onItemsRemoved(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    getHolderFactory().onItemsUpdated(decoration, positionStart, itemCount, payload);
                }
            });
        }

        // When wrapped, the refresh layout holding the list is returned, so initViews positions
        // the wrapper rather than the RecyclerView.
        if (smartRefreshEnabled) {
            smartRefreshLayout = new SmartRefreshLayout(getContext());
            smartRefreshLayout.setLayoutParams(layoutParams);
            // Load-more settings are copied once here; the setters on this view do not reach the
            // layout later.
            smartRefreshLayout.setEnableAutoLoadMore(autoLoadMore);
            smartRefreshLayout.setEnableLoadMore(enableLoadMore);
            smartRefreshLayout.addView(recyclerView);
            // Listeners route back through this view's RefreshListener methods, which forward to
            // onRefreshListener.
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onLoadMore(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onRefresh(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });
            return smartRefreshLayout;
        } else {
            return recyclerView;
        }

    }

    /**
     * A null page clears the list. Index 0 replaces the
     * data; later pages append.
     */
    public void loadPage(PageBean page) {
        // A missing result or a total of 0 resets the cursor before the list is replaced.
        if (page == null || page.getTotal() == 0) {
            setIndex(0);
        }
        // setNewDate(null) empties the list and notifies the adapter; load-more state is left as
        // it was.
        if (page == null) {
            setNewDate(null);
            reload();
            return;
        }
        if (page.getIndex() == 0) {
            setNewDate(page.getList());
        } else {
            appendData(page.getList());
        }
        // The cursor is checked before it moves. With pageSize 10 and total 25 it goes 0 then 10
        // then 20, and the third page, where 25 <= 30, closes load more with no more data; a total
        // of exactly 10 ends after the first page.
        if (page.getTotal() <= getIndex() + getPageSize()) {
            if (page.getList() != null) {
                setIndex(page.getList().size());
            }
            if (getSmartRefreshLayout() != null) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else {
            setIndex(getIndex() + getPageSize());
            if (getSmartRefreshLayout() != null) {
                // Turns load more on even if enableLoadMore was false at build time.
                getSmartRefreshLayout().setEnableLoadMore(true);
            }
        }
        // The adapter has already been notified by setNewDate or appendData, so this only ends the
        // refresh and load-more animations.
        reload();
    }
}

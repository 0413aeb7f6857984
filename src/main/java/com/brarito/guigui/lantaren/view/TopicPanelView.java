/*
 * Shows a slide-up panel for picking topics. Groups from StaticResourceManager appear as
 * horizontal tabs kept in step with a ViewPager, and each page is a two-column grid of the group's
 * topics with pull-to-refresh. The panel owns the selection in selectedTopicIds. Tapping a topic
 * only reports it, with its drawn selected flag, to the callback; the caller changes the selection
 * through setAddedTopics, addTopic, removeTopic or clearTopics, each of which redraws every page.
 * Tabs and pages share currentPage. Background, hint and close clicks are also forwarded to the
 * callback.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemTopicBinding;
import app.binding.TopicTypeBinding;
import app.binding.ViewTopicPanelBinding;
import app.holder.BindingViewHolder;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import resource.StaticResourceManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

public class TopicPanelView extends FrameLayout implements Consumer<View> {
    /**
     * Calls from the panel to its host; every call site checks for a null callback first, so with
     * none set they are skipped.
     */
    public interface TopicPanelCallback {
        void onTopicSelected(TopicItemBean.TopicBean topic, boolean isSelected);
        void onBackgroundClick();
        void onRefresh(RefreshLayout refreshLayout);
        void onPageDestroyed(RefreshLayout refreshLayout);
        void onCloseClick();
    }

    /**
     * These are compared with viewType in setViewTypeRoom; only TYPE_ROOM changes the behaviour.
     */
    public static final short TYPE_DEFAULT = 101;
    public static final short TYPE_ROOM = 201;
    public ViewTopicPanelBinding binding;
    public List<TopicItemBean> topics;

    /**
     * A list, so addTopic can store the same id twice, and removeTopic removes only one copy.
     */
    public List<Integer> selectedTopicIds = new ArrayList<>();
    public TopicPanelCallback callback;
    public TopicPagerAdapter talkPagerAdapter;

    /**
     * Index of the page shown, written by the pager listener and read by the tab holders to mark
     * the checked tab.
     */
    public int currentPage = 0;

    public int viewType = TYPE_DEFAULT;

    public TopicTypeAdapter typeAdapter;

    public TopicPanelView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Topics must be set before either adapter reads them; the pager adapter builds its page
     * adapters once from this list.
     */
    private void loadTopics() {
        topics = StaticResourceManager.getInstance().queryTopics();
        typeAdapter.notifyDataSetChanged();
        talkPagerAdapter = new TopicPagerAdapter();
        binding.vpTopic.setAdapter(talkPagerAdapter);
    }

    private void init(Context context) {
        binding = ViewTopicPanelBinding.inflate(LayoutInflater.from(context), this, true);
        
        // accept has no branch for the container's id, so clicks on the container end there and do
        // nothing.
        ClickUtils.clicks(binding.flTopicPanel, this);
        ClickUtils.clicks(binding.llTopicPanelContainer, this);
        //设置标签列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvTopicType.setLayoutManager(layoutManager);
        typeAdapter = new TopicTypeAdapter();
        binding.rvTopicType.setAdapter(typeAdapter);
        binding.rvTopicType.addItemDecoration(new HorizontalSpaceDecoration());

        binding.vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                typeAdapter.notifyDataSetChanged();
                binding.rvTopicType.scrollToPosition(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs last because it needs typeAdapter and the pager.
        loadTopics();

    }

    @Override
    public void accept(View view) throws Exception {
        // The hint is handled like a background tap; it and the close button are only wired by
        // setViewTypeRoom.
        if (view.getId() == R.id.fl_topic_panel || view.getId() == R.id.tvFixed) {
            if (callback != null) {
                callback.onBackgroundClick();
            }
            return;
        }
        if (view.getId() == R.id.tv_topic_close) {
            if (callback != null) {
                callback.onCloseClick();
            }
            return;
        }
    }

    /**
     * Replaces the whole selection with the given rooms' talk ids; an empty list clears it.
     */
    public void setAddedTopics(List<RoomSelectTopicBean> addedTopicList) {
        selectedTopicIds.clear();
        for (RoomSelectTopicBean roomSelectTopicBean : addedTopicList) {
            selectedTopicIds.add(roomSelectTopicBean.getTalkId());
        }
        talkPagerAdapter.notifyDataSetChanged();
    }

    public void addTopic(int topicId) {
        selectedTopicIds.add(topicId);
        talkPagerAdapter.notifyDataSetChanged();
    }

    public void removeTopic(int topicId) {
        // The cast makes List.remove use the id as a value, so removeTopic(3) drops id 3 rather
        // than the fourth entry.
        selectedTopicIds.remove((Integer)topicId);
        talkPagerAdapter.notifyDataSetChanged();
    }

    public void clearTopics() {
        selectedTopicIds.clear();
        talkPagerAdapter.notifyDataSetChanged();
    }

    public Animation slideInAnimation;
    /**
     * The animation is loaded once and reused on later opens.
     */
    public void showPanel() {
        setVisibility(VISIBLE);
        binding.flTopicPanel.setVisibility(VISIBLE);
        if (slideInAnimation == null) {
            slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        binding.llTopicPanelContainer.startAnimation(slideInAnimation);
    }

    public Animation slideOutAnimation;
    public void hidePanel() {
        if (slideOutAnimation == null) {
            slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        binding.llTopicPanelContainer.startAnimation(slideOutAnimation);
        // After 200 ms the panel goes GONE and the background becomes INVISIBLE, so the slide-out
        // plays first; showPanel makes both visible again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                binding.flTopicPanel.setVisibility(INVISIBLE);
            }
        }, 200);
    }

    public void setTopicPanelCallback(TopicPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * Any value other than TYPE_ROOM wires the close button and hint and shows the hint; passing
     * TYPE_ROOM later does not unwire them.
     */
    public void setViewTypeRoom(int viewType) {
        this.viewType = viewType;
        if (viewType != TYPE_ROOM) {
            ClickUtils.clicks(binding.tvTopicClose, this);
            ClickUtils.clicks(binding.tvFixed, this);
            binding.tvFixed.setVisibility(VISIBLE);
        }
    }

    /**
     * Holds one topic adapter per group, made once; pages are inflated anew on each instantiate
     * but reuse these adapters.
     */
    public class TopicPagerAdapter extends PagerAdapter {

        public List<TopicTalkAdapter> talkAdapters;

        public TopicPagerAdapter() {
            talkAdapters = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                List<TopicItemBean.TopicBean> topicList = topics.get(i).talkList;
                TopicTalkAdapter talkAdapter = new TopicTalkAdapter(topicList);
                talkAdapters.add(talkAdapter);
            }
        }

        @Override
        public int getCount() {
            return talkAdapters.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View o, @NonNull Object object) {
            // Each page's own root view is the object the pager tracks.
            return o == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_topic_list, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // Each page is freshly inflated, so this decoration is added only once per
            // RecyclerView.
            recyclerView.addItemDecoration(new GridSpaceDecoration());
            recyclerView.setAdapter(talkAdapters.get(position));
            
            RefreshLayout refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
            // Only pull-to-refresh is used; the layout is handed to the callback so the host can
            // finish the refresh.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (callback != null) {
                        callback.onRefresh(refreshLayout);
                    }
                }
            });
            
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            RefreshLayout refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
            // Tells the host before removal, so it can stop using this page's refresh layout.
            if (callback != null) {
                callback.onPageDestroyed(refreshLayout);
            }
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Also notifies every page adapter, since the pager's own notify does not rebind the
            // rows of live pages.
            super.notifyDataSetChanged();
            for (TopicTalkAdapter adapter : talkAdapters) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Even positions are the left column (16 dp outside, 8 dp inside) and odd ones the
            // right, mirrored, so the gap between columns and both edges are 16 dp.
            outRect.top = DensityUtils.dp(12);
            int index = parent.getChildAdapterPosition(view);
            if (index % 2 == 0) {
                outRect.left = DensityUtils.dp(16);
                outRect.right = DensityUtils.dp(8);
            } else {
                outRect.left = DensityUtils.dp(8);
                outRect.right = DensityUtils.dp(16);
            }
        }
    }

    public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int index = parent.getChildAdapterPosition(view);
            // The first tab has no left gap and every later one gets 12 dp.
            if (index > 0) {
                outRect.left = DensityUtils.dp(12);
            }
        }
    }

    public class TopicTalkAdapter extends RecyclerView.Adapter<TopicViewHolder> {

        public List<TopicItemBean.TopicBean> talks;

        public TopicTalkAdapter(List<TopicItemBean.TopicBean> talks) {
            this.talks = talks;
        }

        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopicBinding binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TopicViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            // Selection is worked out afresh at each bind from selectedTopicIds.
            holder.bind(talks.get(position), selectedTopicIds.contains(talks.get(position).talkId));
        }

        @Override
        public int getItemCount() {
            return talks.size();
        }
    }

    public class TopicViewHolder extends BindingViewHolder<TopicItemBean.TopicBean, ItemTopicBinding> {
        public TopicViewHolder(ItemTopicBinding binding) {
            super(binding);
        }

        /**
         * Unused by this adapter; rows are bound through the overload that takes a selected flag.
         */
        @Override
        public void bind(TopicItemBean.TopicBean topicBean, int position) {

        }

        public void bind(TopicItemBean.TopicBean topicBean, boolean isSelected) {
            binding.tvTopic.setText(topicBean.talk);
            if (isSelected) {
                binding.viewSelected.setBackgroundResource(R.drawable.bg_73eeb2_r12);
                binding.tvTopic.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            } else {
                binding.viewSelected.setBackgroundResource(R.drawable.bg_1affffff_r12);
                binding.tvTopic.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            }
            // The listener captures isSelected as it was drawn, so a tap reports that state and
            // changes nothing until the host updates the selection.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (callback != null) {
                        callback.onTopicSelected(topicBean, isSelected);
                    }
                }
            });
        }
    }

    public class TopicTypeAdapter extends RecyclerView.Adapter<TopicTypeViewHolder> {
        @NonNull
        @Override
        public TopicTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            TopicTypeBinding binding = TopicTypeBinding.inflate(inflater, parent, false);
            return new TopicTypeViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TopicTypeViewHolder holder, int position) {
            // Tab positions match page positions, so a tab's index is the page it opens.
            String type = topics.get(position).groupName;
            holder.bind(type, position);
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }
    }

    public class TopicTypeViewHolder extends BindingViewHolder<String, TopicTypeBinding> {

        public TopicTypeViewHolder(TopicTypeBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            // Compares the holder's layout position with currentPage.
            boolean isChecked = getLayoutPosition() == currentPage;
            binding.tvTitle.setText(data);
            binding.tvTitle.setSelected(isChecked);
            // Only unchecked tabs get a listener; a recycled holder that was unchecked before
            // drops its old one when it becomes checked.
            if (!isChecked) {
                ClickUtils.clicks(binding.tvTitle, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Scrolls smoothly to that page, which fires onPageSelected and updates
                        // currentPage and the tabs.
                        TopicPanelView.this.binding.vpTopic.setCurrentItem(position, true);
                    }
                });
            } else {
                binding.tvTitle.setOnClickListener(null);
            }
        }
    }

    public void showTopicHint() {
        binding.tvFixed.setVisibility(VISIBLE);
    }

    public void hideTopicHint() {
        binding.tvFixed.setVisibility(GONE);
    }

    /**
     * These show and hide only the close button, and isTypeListVisible reads that same button's
     * visibility.
     */
    public void showTypeList() {
        binding.tvTopicClose.setVisibility(VISIBLE);
    }

    public void hideTypeList() {
        binding.tvTopicClose.setVisibility(GONE);
    }

    public boolean isTypeListVisible() {
        return binding.tvTopicClose.getVisibility() == VISIBLE;
    }
}

/*
 * Shows a panel that slides up from the bottom with a room's contribution rankings, one swipeable
 * page per ranking period. initView picks the tabs from the account's permission and builds one
 * refreshable list per tab. Each list's view tag holds the tab's numeric type id, and then every
 * list is refreshed. Each refresh passes its own list, the current room id and type, and that tag
 * to the presenter, while the View2 callbacks bindRankingList and setupList fill the list. A room
 * skin event rebuilds everything, and a room share event closes the panel.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.ItemRoomRinkListBinding;
import app.binding.NoDataViewBinding;
import app.binding.SliceRoomRankingListBinding;
import app.binding.TitleRoomRankingHolderBinding;
import app.contract4.RankingCallbacks;
import app.holder.BannerPagerAdapter;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.room.presenter.RankingPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SafeNumbers;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.RoomShareEvent;
import app.lantaren.event.RoomSkinEvent;

import account.AccountManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.slice.Slice;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

/**
 * 贡献榜
 */
public class ContributionRankingFragment extends Slice<RoomActivity, SliceRoomRankingListBinding> implements RankingCallbacks.View2 {

    /**
     * Tabs in page order. initView rebuilds this from scratch, which is why it clears it first.
     */
    public List<TabItem> tabItems = new ArrayList<>();
    /**
     * One list per entry of tabItems, at the same index. refreshAllViews iterates it, so initView
     * must set it before any refresh.
     */
    public List<EasyRecyclerAndHolderView> pagerViews;
    /**
     * Created in initView. Each list's refresh listener calls it, so a refresh that fires before
     * it is assigned has nothing to call.
     */
    public RankingCallbacks.Notify presenter;

    /**
     * Builds one list per tab, tags it with the tab's type id and registers it with the adapter
     * under the tab title, so the list index, pager page and tabItems index all line up.
     */
    private List<EasyRecyclerAndHolderView> createPagerViews(BannerPagerAdapter pagerAdapter) {
        List<EasyRecyclerAndHolderView> views = new ArrayList<>();
        for (int i = 0; i < tabItems.size(); i++) {
            EasyRecyclerAndHolderView view = createRankingView();
            view.setTag(tabItems.get(i).tag);
            view.notifyTopHolder(null);
            views.add(view);
            pagerAdapter.addPage(view, tabItems.get(i).title);
        }
        // Keeps up to two pages on each side of the current one built. With four tabs and the last
        // one selected, the pages at index 1 to 3 stay alive.
        binding.viewPager.setOffscreenPageLimit(2);
        return views;
    }

    /**
     * createTypedHolder returns the title row and createHolder returns the ranked-user row. The
     * convert factory, declared for Integer items, returns the retry row. Pull-to-refresh is on,
     * but load-more does nothing, so each list shows only what one refresh delivers.
     */
    public EasyRecyclerAndHolderView createRankingView() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(getActivity());
        builder.setSmartRefreshEnabled(true);
        EasyRecyclerAndHolderView view = builder.build();
        view.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createTypedHolder(int viewType, ViewGroup parent) {
                return new TextTabFactory(parent).createHolder();
            }

            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RankingItemFactory(parent).createHolder();
            }
        });
        view.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RetryFactory(parent).createHolder();
            }
        });
        view.setOnRefreshListener(new EasyRecyclerHolders.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {
                // The view tag set in createPagerViews is the tab's type id, from 1 to 4. It is
                // read back as text and converted to int, so the presenter fetches only this
                // list's period. The room type is passed as a string.
                presenter.bindRankingItem(recyclerAndHolderView, RoomManager.getInstance().getRoomIdValue()
                        , RoomManager.getInstance().getRoomType2() + "", SafeNumbers.INSTANCE.toInt(recyclerAndHolderView.getTag().toString()));
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView recyclerAndHolderView, RefreshLayout refreshLayout) {

            }
        });
        return view;
    }

    @Override
    public SliceRoomRankingListBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return SliceRoomRankingListBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public Animation getShowAnimation() {
        // Slides in from the bottom, which matches the bottom anchoring in applyConstraints.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRanking(List<RankingListRespBean> resultBean) {

    }

    @Override
    public void setupList(EasyRecyclerAndHolderView easyRecyclerAndHolderView) {
        // Passes a single Integer element and no ranking data, which is the item type the retry
        // holder binds. finishRefresh then ends the refresh state started by autoRefresh or a
        // pull.
        List list = new ArrayList();
        list.add(1);
        easyRecyclerAndHolderView.setNewDate(list);
        easyRecyclerAndHolderView.finishRefresh();
    }

    @Override
    public void bindRankingList(EasyRecyclerAndHolderView easyRecyclerAndHolderView, List<RankingListRespBean> resultBean) {
        // Null and empty results are handled alike: the list gets the same single Integer element
        // as in setupList, so the user sees a tappable retry row rather than a blank page. In both
        // branches the refresh state is closed afterwards.
        if (resultBean == null || resultBean.size() == 0) {
            List list = new ArrayList();
            list.add(1);
            easyRecyclerAndHolderView.setNewDate(list);
        } else {
            easyRecyclerAndHolderView.setNewDate(resultBean);
        }
        easyRecyclerAndHolderView.finishRefresh();
    }

    @Override
    public void initView() {
        // Cleared so that running initView again on a skin event does not append a second set of
        // tabs.
        tabItems.clear();
        // The daily, weekly and monthly tabs (ids 1 to 3) appear only for accounts allowed to view
        // contributions. The room-wide tab (id 4) is always added, and always last.
        if (AccountManager.getInstance().getUser().canViewContribution()) {
            tabItems.add(new TabItem(AppCommonUtils.getString2(R.string.text_Contribution_list), 1));
            tabItems.add(new TabItem(AppCommonUtils.getString2(R.string.text_Weekly_contribution_list), 2));
            tabItems.add(new TabItem(AppCommonUtils.getString2(R.string.text_Monthly_contribution_list), 3));
        }
        tabItems.add(new TabItem(AppCommonUtils.getString2(R.string.text_Overall_list_of_contributions), 4));
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(getActivity());
        // Pages are added to the adapter before it is attached and before the tab layout is
        // linked, so the tabs pick up every title.
        pagerViews = createPagerViews(pagerAdapter);
        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The presenter must exist before refreshAllViews, because each autoRefresh goes through
        // the refresh listener that calls it.
        presenter = new RankingPresenter(this);
        refreshAllViews();
        // Opens on the last tab, which is always the room-wide list: index 3 when there are four
        // tabs, index 0 when only that tab exists.
        binding.viewPager.setCurrentItem(tabItems.size() - 1);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int rp) {
        super.applyConstraints(set, rp);
        // Pins the slice's bottom to the parent's bottom, so it rests on the edge it slides in
        // from.
        set.connect(rp, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    public class TextTabFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public TextTabFactory(ViewGroup parent) {
            super(parent);
        }

        public class TextTabHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, TitleRoomRankingHolderBinding> {

            public TextTabHolder(TitleRoomRankingHolderBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Integer item, int position) {
                // The owning list's tag is the tab type id from createPagerViews. It chooses the
                // heading, while the value-column label is the same for every type. A tag outside
                // 1 to 4 leaves both texts as inflated.
                int tag = (int) getRecyclerAndHolderView().getTag();
                switch (tag) {
                    case 1:
                        binding.title.setText(R.string.text_Sort_the_contribution_values_of_the_day);
                        binding.value.setText(R.string.text_Contribution_value);
                        break;
                    case 2:
                        binding.title.setText(R.string.text_This_week_contribution_values_are_sorted);
                        binding.value.setText(R.string.text_Contribution_value);
                        break;
                    case 3:
                        binding.title.setText(R.string.text_Ranking_of_contribution_values_of_the_month);
                        binding.value.setText(R.string.text_Contribution_value);
                        break;
                    case 4:
                        binding.title.setText(R.string.text_The_contribution_value_of_this_room_is_sorted);
                        binding.value.setText(R.string.text_Contribution_value);
                        break;
                }
            }
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new TextTabHolder(TitleRoomRankingHolderBinding.inflate(inflater, parent, false));
        }
    }

    public class RankingItemFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public RankingItemFactory(ViewGroup parent) {
            super(parent);
        }

        public class RankingItemHolder extends EasyRecyclerHolders.BaseItemHolder<RankingListRespBean, ItemRoomRinkListBinding> {

            public RankingItemHolder(ItemRoomRinkListBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(RankingListRespBean item, int position) {
                // Medal styling follows the layout position. Positions 0, 1 and 2 each get their
                // own background and rank icon, with the numeric text and divider hidden, and
                // every later row shows the number and divider instead. Each branch sets all three
                // visibilities because a recycled holder keeps what the previous row set.
                int layoutPosition = getLayoutPosition();
                switch (layoutPosition) {
                    case 0:
                        binding.ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_one);
                        binding.ivRankValue.setVisibility(View.VISIBLE);
                        binding.tvRankValue.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.ivRankValue.setImageResource(R.mipmap.ic_room_rank_one);
                        break;
                    case 1:
                        binding.ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_two);
                        binding.ivRankValue.setVisibility(View.VISIBLE);
                        binding.tvRankValue.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.ivRankValue.setImageResource(R.mipmap.ic_room_rank_two);
                        break;
                    case 2:
                        binding.ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_three);
                        binding.ivRankValue.setVisibility(View.VISIBLE);
                        binding.tvRankValue.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                        binding.ivRankValue.setImageResource(R.mipmap.ic_room_rank_three);
                        break;
                    default:
                        binding.ivItemBg.setBackgroundResource(R.mipmap.bg_room_rank_del);
                        binding.ivRankValue.setVisibility(View.GONE);
                        binding.tvRankValue.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                        break;
                }
                // The rank text is the bound position plus one, so position 4 shows "5".
                binding.tvRankValue.setText(position + 1 + "");
                binding.idTvWealth.setText(NumberUtils.format(item.getRankVal(), 0));
                binding.idTvName.setUserName(item.getUser());
                ImageUtil.loadUrl(binding.idIvHead, UrlManager.getImageUrl(item.getUser().getHeadPic()), R.mipmap.ic_default_main_oval);
                // Tapping the avatar first closes this panel, then posts FireSettingOpenedEvent on
                // the default bus, then opens the tapped user's detail screen.
                ClickUtils.clicks(binding.idIvHead, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        hide();
                        EventBus.getDefault().post(new FireSettingOpenedEvent());
                        NewUserDetailActivity.startWithApplyType(getActivity(), item.getUser().getUserId(), 0, 1);
                    }
                });
            }
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new RankingItemHolder(ItemRoomRinkListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class RetryFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public RetryFactory(ViewGroup parent) {
            super(parent);
        }

        public class RetryHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, NoDataViewBinding> {

            public RetryHolder(NoDataViewBinding viewBinding) {
                super(viewBinding);
                // Put into its empty state once, when the holder is created, so binding only has
                // to attach the click.
                binding.failedView.showEmpty();
            }

            @Override
            public void bindItem(Integer item, int position) {
                // Tapping the retry row refreshes its own list. Only that page is affected, not the
                // other tabs.
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        getRecyclerAndHolderView().autoRefresh();
                    }
                });
            }
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new RetryHolder(NoDataViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * title labels the pager tab. tag is the ranking type id stored on the page's list, sent to
     * the presenter and used to choose the header text.
     */
    public class TabItem {
        public String title;
        public int tag;

        public TabItem(String title, int tag) {
            this.title = title;
            this.tag = tag;
        }
    }

    public boolean isStatusBarDark() {
        // The status bar style follows a global feature flag, not the room or the selected tab.
        return AppCommonUtils.isFeatureEnabled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomSkinEvent message) {
        // Refreshes the current pages, then initView rebuilds the tabs, pages, adapter and
        // presenter and refreshes the new pages again. pagerViews must already be set by an
        // earlier initView.
        refreshAllViews();
        initView();
    }

    private void refreshAllViews() {
        // Starts a refresh on every page, not only the visible one.
        for (EasyRecyclerAndHolderView pagerView : pagerViews) {
            pagerView.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent message) {
        // Sharing the room closes this panel.
        hide();
    }
}

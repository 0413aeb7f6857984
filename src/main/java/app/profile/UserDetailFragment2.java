/*
 * Shows the honor section of a user detail page as one 12-span grid of titles, contract cards,
 * gift wall items, medals, a show-more row and no-data rows. State arrives through setters:
 * setContractList, setGiftWallMap and setMedalList each store their part and call updateView,
 * which passes every part plus the three expand flags to presenter.buildGiftWall, while
 * setDataList replaces the rows the adapter shows. loadLazyData creates the adapter and registers
 * for events, so setDataList needs it to have run. The inner adapter turns holder callbacks into
 * dialogs, presenter calls, flag changes and navigation.
 */
package app.profile;

import app.util.AppNavigator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import app.contract2.UserDetailContract;

import app.dialog2.GiftWallDialog2;

import app.event.EmptyEventH;
import app.event.GiftWallUpdateEvent;

import app.holder.BindingViewHolder;

import app.manager.LazyHelperHolder;

import app.presenter5.UserDetailPresenter;

import app.profile.adapter.ContractHolder;
import app.profile.adapter.GiftWallHolder;
import app.profile.adapter.MedalShowMoreHolder;
import app.profile.adapter.TitleViewHolder;
import app.profile.adapter.UserMedalHolder;
import app.profile.adapter.UserNoDataHolder;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.SafeNumbers;

import app.binding.ItemUserDetailGiftWallBinding;
import app.binding.ItemYonghuDetailContractListBinding;
import app.binding.ItemYonghuDetailTitleBinding;
import app.binding.MedalHolderBinding;
import app.binding.NoDataBinding;
import app.binding.UserDetailHonorBinding;
import app.binding.YonghuDetailMedalMoreItemBinding;

import dialog.ListDialog;
import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class UserDetailFragment2 extends LazyLoadFragment<UserDetailHonorBinding> {

    /**
     * Twelve spans divide evenly into rows of three items at span 4 or four items at span 3.
     */
    public static final short SPAN_COUNT = 12;
    /**
     * 11535 marks the logged-in user's own page; in this file it changes the pit unlock call, the
     * gift dialog mode and the contract detail target.
     */
    public int pageType;
    public int userId;
    public List<UserDetailItem> dataList;
    /**
     * Keyed by goodsNoticeType; onGiftClick looks up a gift's list here.
     */
    public SparseArray<List<GiftWallInfo>> giftWallMap = new SparseArray<>();
    public List<UserDetailMedalBean> medalList = new ArrayList<>();
    public List<UserDetailContractBean> contractList;
    public UserDetailContract.Presenter presenter;
    public boolean isGiftExpanded;
    public boolean isContractExpanded;
    public boolean isMedalExpanded;

    public UserDetailAdapter adapter;

    /**
     * userId and pageType also go into the arguments so onCreate can restore them; the presenter
     * is set on the field only.
     */
    public static UserDetailFragment2 newInstance(int pageType, String userId, UserDetailContract.Presenter presenter) {
        UserDetailFragment2 fragment = new UserDetailFragment2();
        fragment.pageType = pageType;
        fragment.userId = SafeNumbers.INSTANCE.toInt(userId);
        fragment.presenter = presenter;
        Bundle args = new Bundle();
        args.putInt("page_type", pageType);
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pageType = args.getInt("page_type");
            // The id is stored as a String and parsed through SafeNumbers, the same way
            // newInstance does.
            userId = SafeNumbers.INSTANCE.toInt(args.getString("user_id"));
        }
    }

    public void onUserDetailLoaded(UserDetailBean userInfo) {
    }

    @Override
    public UserDetailHonorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserDetailHonorBinding.inflate(inflater, container, false);
    }

    public void setContractList(List<UserDetailContractBean> contractPitList) {
        this.contractList = contractPitList;
        // contractList stays null until this is called, and it is passed to buildGiftWall as it
        // is.
        updateView();
    }

    public void setDataList(List<UserDetailItem> dataList) {
        this.dataList = dataList;
        // Calls the adapter created in loadLazyData, so rows cannot be set before that.
        adapter.notifyDataSetChanged();
    }

    public void setGiftWallMap(SparseArray<List<GiftWallInfo>> giftWallMap) {
        this.giftWallMap = giftWallMap;
        updateView();
    }

    private void updateView() {
        // Passes the current expand flags with the data, so a flag change only shows after this
        // rebuild.
        presenter.buildGiftWall(giftWallMap, contractList, isGiftExpanded, isContractExpanded, isMedalExpanded, medalList);
    }

    public void setMedalList(List<MedalItem> list) {
        // A null or empty list is ignored, so the old medals stay and no rebuild happens.
        // Otherwise each MedalItem is wrapped in a new UserDetailMedalBean.
        if (list != null && !list.isEmpty()) {
            medalList.clear();
            for (MedalItem item : list) {
                UserDetailMedalBean bean = new UserDetailMedalBean();
                bean.setMedalItem(item);
                medalList.add(bean);
            }
            updateView();
        }
    }

    @Override
    public void loadLazyData() {
        // Matched by the unregister in onDestroy.
        EventBusUtils.register(this);
        // The cast requires the recycler's parent to be a LinearLayout; the height is then fixed
        // at the screen height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenHeight();
        binding.recyclerView.setLayoutParams(layoutParams);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // 每行共 12 格，按条目类型分配占用的格数
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span per row type out of 12: contract cards (1002) take 4, giving three per row;
                // gift wall and medal items (1004 to 1007) take 3, giving four per row; titles
                // (500), no-data rows (501) and the show-more row (1008) fill a whole row; any
                // other type takes 1.
                int type = adapter.getItemViewType(position);
                if (type == 1002) return 4;
                if (type == 1004) return 3;
                if (type == 500) return 12;
                if (type == 501) return 12;
                if (type == 1005) return 3;
                if (type == 1006) return 3;
                if (type == 1007) return 3;
                if (type == 1008) return 12;
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        // The span lookup reads this field at layout time, so creating the adapter after the
        // lookup is set works.
        adapter = new UserDetailAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setNestedScrollingEnabled(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftWallUpdateEvent event) {
        // adapter is null until loadLazyData runs, so events that arrive before that are dropped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventH event) {
        if (presenter != null) {
            // Only the concrete UserDetailPresenter can expand medals; any other presenter just
            // rebuilds with its current state.
            if (presenter instanceof UserDetailPresenter) {
                ((UserDetailPresenter) presenter).expandMedals();
            }
            updateView();
        }
    }

    public class UserDetailAdapter extends RecyclerView.Adapter<BindingViewHolder> implements ContractHolder.ContractCallback, GiftWallHolder.LordeTra, TitleViewHolder.TitleActionListener {

        @Override
        public void onAvatarClick(int userId) {
            // Opens the tapped user's detail page and finishes the current activity.
            NewUserDetailActivity.startWithApplyType(getActivity(), userId, 0, 11);
            getActivity().finish();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Types come from getItemViewType: 500 title, 501 no-data, 1002 contract, 1004 to 1006
            // gift wall, 1007 medal, 1008 show-more.
            if (viewType == 500) {
                return new TitleViewHolder(ItemYonghuDetailTitleBinding.inflate(inflater, parent, false), pageType, this);
            }
            if (viewType == 501) {
                return new UserNoDataHolder(NoDataBinding.inflate(inflater, parent, false));
            }
            // 契约
            if (viewType == 1002) {
                return new ContractHolder(ItemYonghuDetailContractListBinding.inflateWithParent(inflater, parent, false), pageType, this);
            }
            // 礼物墙
            if (viewType == 1004 || viewType == 1005 || viewType == 1006) {
                return new GiftWallHolder(ItemUserDetailGiftWallBinding.inflateWithParent(inflater, parent, false), pageType, this);
            }
            // 勋章Medal
            if (viewType == 1007) {
                return new UserMedalHolder(MedalHolderBinding.inflate(inflater, parent, false));
            }
            // 勋章查看更多
            if (viewType == 1008) {
                return new MedalShowMoreHolder(YonghuDetailMedalMoreItemBinding.inflate(inflater, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(dataList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row kind comes first from dataType: 1 maps to the title type 500 and 3 to the
            // no-data type 501. Any other dataType uses the item's own itemType, for example 1002
            // for a contract card.
            short type = dataList.get(position).getDataType();
            if (type == 1) {
                return 500;
            } else if (type == 3) {
                return 501;
            }
            return dataList.get(position).getItemType();
        }

        @Override
        public void onContractLongPress(UserDetailContractBean contract) {
            // A long press offers a single delete option; picking it hands the contract to
            // presenter.onContractSelected, and cancelling does nothing.
            AppCommonUtils.showOptionDialog(getActivity(), getString(R.string.text_contract_delete), getString(R.string.delete), new ListDialog.ItemListener() {
                @Override
                public void onItemSelected(ListDialog.Item item, int position) {
                    UserDetailFragment2.this.presenter.onContractSelected(contract);
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onPitClick(ContractPitBean pit) {
            // The confirm text has the pit's positionWorth formatted into it.
            AppCommonUtils.showOptionDialog(getActivity(),
                    String.format(AppCommonUtils.getString2(R.string.unlock_contract_pit_confirm), pit.positionWorth),
                    AppCommonUtils.getString2(R.string.text_confirm), new ListDialog.ItemListener() {
                        @Override
                        public void onItemSelected(ListDialog.Item item, int position) {
                            LoadingDialog.showLoading(getActivity());
                            // The loading dialog is shown first. On the own page the second
                            // argument sent is 0; otherwise it is the viewed userId.
                            if (pageType == 11535) {
                                UserDetailFragment2.this.presenter.onPairChanged(pit.positionId, 0);
                            } else {
                                UserDetailFragment2.this.presenter.onPairChanged(pit.positionId, userId);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }

        @Override
        public void onGiftClick(GiftWallInfo data) {
            // The dialog is obtained from LazyHelperHolder for this context rather than
            // constructed here.
            GiftWallDialog2 dialog = LazyHelperHolder.getInstance().getHelper(getContext());
            List<GiftWallInfo> list = null;
            // The gift's goodsNoticeType picks both the list in giftWallMap and the expand flag
            // the presenter filters with. A type outside 0 to 2 leaves list null, and the dialog
            // is still shown.
            switch (data.goodsNoticeType) {
                case 0:
                    list = presenter.filterGiftWall(giftWallMap.get(data.goodsNoticeType), isMedalExpanded);
                    break;
                case 1:
                    list = presenter.filterGiftWall(giftWallMap.get(data.goodsNoticeType), isContractExpanded);
                    break;
                case 2:
                    list = presenter.filterGiftWall(giftWallMap.get(data.goodsNoticeType), isGiftExpanded);
                    break;
            }
            // The last argument is true only on the own page (11535).
            dialog.showGifts(list, data, pageType == 11535);
            dialog.show();
        }

        @Override
        public void onTitleClick(UserDetailTitleBean data) {

        }

        @Override
        public void onSwitchChanged(UserDetailTitleBean data, boolean isCheck) {
            // The title's itemType picks the flag: 1004 gift, 1005 contract, 1006 medal. An
            // unchanged value or any other type returns without rebuilding; for example, turning
            // the 1004 switch from false to true sets isGiftExpanded and calls updateView once.
            switch (data.getItemType()) {
                case 1004:
                    if (isGiftExpanded != isCheck) {
                        isGiftExpanded = isCheck;
                    } else {
                        return;
                    }
                    break;
                case 1005:
                    if (isContractExpanded != isCheck) {
                        isContractExpanded = isCheck;
                    } else {
                        return;
                    }
                    break;
                case 1006:
                    if (isMedalExpanded != isCheck) {
                        isMedalExpanded = isCheck;
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            updateView();
        }

        @Override
        public void onDetailClick(UserDetailTitleBean data) {
            // Only the contract title (1002) opens the contract detail screen; other titles ignore
            // the tap.
            if (data.getItemType() == 1002) {
                Bundle bundle = new Bundle();
                // 11535 为本人主页，取当前登录用户的 id
                bundle.putInt("user_id", pageType == 11535 ? UserSession.getInstance().getUser().userId : userId);
                AppNavigator.startActivityWithBundle(getContext(), ContractDetailActivity.class, bundle);
            }
        }
    }
}

/*
 * Builds a user's relation page as one vertical list of sections, each row holding its own nested
 * horizontal or vertical list. In self view the rows are an optional pending-request row, then cp,
 * guard, master, gay, sisters and lug. When viewing another user the same six sections are
 * followed by a trailing footer row. No rows appear until setRespondBean has been called, and in
 * self view also setWaitList. Each section holder builds a fresh nested adapter on bind and wires
 * its callbacks. A long press attaches that section's ContractSection overlay to the pressed view
 * and detaches the other five. Taps and actions collect goods from the response's shop goods map
 * by string key, report them through RelationAdapterCallback, and then release every overlay.
 */
package app.relation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import app.binding.ItemFootViewAnnouncementBinding;
import app.binding.ItemYonghuRelationApplectBinding;
import app.binding.RelationListBinding;
import app.binding.YonghuRelationCpBinding;

import app.holder.BindingViewHolder;

import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;

import app.event.ContractWaitEvent;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.EventBus;

import removal.ContractSection;

public class UserRelationAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public String logTag = "UserRelationAdapter_";
    /**
     * Pending contract requests, shown as the first row only in self view and only when non-empty.
     * getItemViewType reads its size in self mode without a null check; that point is reached only
     * when getItemCount is nonzero, which in self mode requires this list to be set.
     */
    public List<ContractWaitProcessBean> waitList;
    /**
     * Source of every section's contract list, of the shop goods map keyed by type id as a string,
     * and of the reverse type map used by the master section.
     */
    public UserRelationRespondBean respondBean;
    /**
     * The view type ids must stay final with constant initializers, because onCreateViewHolder
     * uses them as switch case labels; Java accepts only constant variables there and rejects
     * duplicate values.
     */
    public final int viewTypeWaitList = 111;
    public final int viewTypeCp = 222;
    public final int viewTypeGay = 333;
    public final int viewTypeSisters = 444;
    public final int viewTypeGuard = 555;
    public final int viewTypeMaster = 666;
    public final int viewTypeLug = 777;
    /**
     * Used only for the seventh row in the other-user view, which gets a footer holder that shows
     * no data.
     */
    public final int viewTypeEmpty = 10086;


    //蒙版辅助控件,用于控制长按后的浮层显示
    public ContractSection cpHelper, gayHelper, sistersHelper, stHelper, guardHelper, lugHelper;
    //是否是自己查看自己
    public boolean isSelf;

    /**
     * Receives every user action from the sections. Each call site checks it for null, so without
     * a callback taps and actions only close the overlays.
     */
    public RelationAdapterCallback callback;

    /**
     * Stores one overlay helper per section; stHelper belongs to the master section. Long presses
     * and releaseHelpers tolerate null helpers, but each holder's bind calls setRemoveListener on
     * its own helper directly, so every section that gets bound needs a non-null helper.
     */
    public UserRelationAdapter(Context mContext, ContractSection cpMaskHelper, ContractSection gayMaskHelper, ContractSection sistersMaskHelper, ContractSection stHelper, ContractSection guardHelper, ContractSection lugHelper, boolean isSelf) {
        this.context = mContext;
        this.cpHelper = cpMaskHelper;
        this.gayHelper = gayMaskHelper;
        this.sistersHelper = sistersMaskHelper;
        this.stHelper = stHelper;
        this.guardHelper = guardHelper;
        this.lugHelper = lugHelper;
        this.isSelf = isSelf;
    }

    /**
     * The bean must be non-null because its toString is logged first. Replacing it redraws the
     * whole list, which rebinds every section with the new lists and goods map.
     */
    public void setRespondBean(UserRelationRespondBean respondBean) {
        LogUtils2.info("UserRelationRespondBean Adapter", respondBean.toString());
        this.respondBean = respondBean;
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the self view at zero rows. In the other-user view this list is ignored.
     */
    public void setWaitList(List<ContractWaitProcessBean> data) {
        this.waitList = data;
        notifyDataSetChanged();
    }

    /**
     * Worked example: in self view with 2 pending requests the count is 7 (wait list plus six
     * sections). With an empty list it is 6. The other-user view is always 7, the six sections
     * plus the footer row. The count is 0 until the required data has been set.
     */
    @Override
    public int getItemCount() {
        if (isSelf) { //如果是自己查询自己
            if (respondBean == null || waitList == null)
                return 0;

            if (waitList.isEmpty()) {
                return 6;
            } else {
                return 7;
            }

        } else {
            if (respondBean == null)
                return 0;

            return 7;
        }
    }

    /**
     * Maps positions to section types in a fixed order: cp, guard, master, gay, sisters, lug. In
     * self view with pending requests every section shifts down by one so the wait-list row can
     * sit at position 0. The other-user view ends with the footer type at position 6.
     */
    @Override
    public int getItemViewType(int position) {
        if (isSelf) {
            if (waitList.size() == 0) {
                if (position == 0) return viewTypeCp;
                if (position == 1) return viewTypeGuard;
                if (position == 2) return viewTypeMaster;
                if (position == 3) return viewTypeGay;
                if (position == 4) return viewTypeSisters;
                if (position == 5) return viewTypeLug;
            } else {
                if (position == 0) return viewTypeWaitList;
                if (position == 1) return viewTypeCp;
                if (position == 2) return viewTypeGuard;
                if (position == 3) return viewTypeMaster;
                if (position == 4) return viewTypeGay;
                if (position == 5) return viewTypeSisters;
                if (position == 6) return viewTypeLug;
            }
        } else {
            if (position == 0) return viewTypeCp;
            if (position == 1) return viewTypeGuard;
            if (position == 2) return viewTypeMaster;
            if (position == 3) return viewTypeGay;
            if (position == 4) return viewTypeSisters;
            if (position == 5) return viewTypeLug;
            if (position == 6) return viewTypeEmpty;
        }

        // Every position getItemCount can produce is mapped above, so this fallback is reached
        // only by positions outside the current count.
        return viewTypeGay;
    }

    /**
     * Detaches all six overlays, skipping null helpers. Every tap and goods action in the sections
     * ends here, so no long-press overlay stays visible after an action.
     */
    public void releaseHelpers() {
        if (cpHelper != null) {
            cpHelper.removeFromParent();
        }
        if (gayHelper != null) {
            gayHelper.removeFromParent();
        }
        if (sistersHelper != null) {
            sistersHelper.removeFromParent();
        }
        if (stHelper != null) {
            stHelper.removeFromParent();
        }
        if (guardHelper != null) {
            guardHelper.removeFromParent();
        }
        if (lugHelper != null) {
            lugHelper.removeFromParent();
        }
    }

    /**
     * Dispatches on the holder's class and hands each holder its matching list from respondBean.
     * The footer holder matches no branch, so it is never bound. Every respondBean branch needs
     * respondBean to be set, which getItemCount guarantees before any row exists.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof WaitListHolder) {
            holder.bind(waitList, position);
        } else if (holder instanceof CpHolder) {
            holder.bind(respondBean.getCpList(), position);
        } else if (holder instanceof GuardHolder) {
            holder.bind(respondBean.getGuardList(), position);
        } else if (holder instanceof MasterHolder) {
            holder.bind(respondBean.getMasterAndApprentice(), position);
        } else if (holder instanceof GayHolder) {
            holder.bind(respondBean.getGayFriendList(), position);
        } else if (holder instanceof SistersHolder) {
            holder.bind(respondBean.getSistersList(), position);
        } else if (holder instanceof LugHolder) {
            holder.bind(respondBean.getLugList(), position);
        }
    }

    /**
     * Wait list and cp rows have their own layouts. The other five section types share the same
     * list layout and differ only in holder class.
     */
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case viewTypeWaitList:
                return new WaitListHolder(ItemYonghuRelationApplectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeCp:
                return new CpHolder(YonghuRelationCpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeGay:
                return new GayHolder(RelationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeSisters:
                return new SistersHolder(RelationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeGuard:
                return new GuardHolder(RelationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeMaster:
                return new MasterHolder(RelationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeLug:
                return new LugHolder(RelationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeEmpty:
                return new EmptyHolder(ItemFootViewAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // getItemViewType only yields the ids listed above, so this branch is not reached by
            // rows of this adapter.
            default:
                return null;
        }
    }

    /**
     * May be set before or after data; it is read at click time, not at bind time.
     */
    public void setCallback(RelationAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the pending requests in a swipeable list whose right-hand swipe menu offers a refuse
     * button.
     */
    public class WaitListHolder extends BindingViewHolder<List<ContractWaitProcessBean>, ItemYonghuRelationApplectBinding> {

        public WaitListHolder(ItemYonghuRelationApplectBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<ContractWaitProcessBean> data, int position) {

            // A new nested adapter is created on each bind, so rebinding after setWaitList always
            // shows the current list.
            final ContractWaitAdapter adapter = new ContractWaitAdapter(context, isSelf);

            // Detaching the old adapter first means the swipe menu creator, layout manager and
            // menu listener are all in place before the new adapter is attached at the end of
            // bind.
            binding.rlApplication.setAdapter(null);
            binding.rlApplication.setSwipeMenuCreator(swipeMenuCreator);
            binding.rlApplication.setLayoutManager(new LinearLayoutManager(context));
            binding.rlApplication.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();

                    // adapterPosition indexes the same list handed to the nested adapter below, so
                    // both must keep the same order for the right request to be refused.
                    final ContractWaitProcessBean waitProcessBean = data.get(adapterPosition);

                    // Only the refuse item (menu position 1, after the spacer) posts an event. Code 2
                    // is passed with the tapped request to whoever handles ContractWaitEvent. A tap
                    // on the spacer only closes the menu.
                    if (menuBridge.getPosition() == 1) {
                        EventBus.getDefault().post(new ContractWaitEvent(waitProcessBean, 2));
                    }

                }
            });
            // Data is given to the nested adapter before it is attached, so its first layout
            // already sees the requests.
            adapter.setWaitList(data);

            binding.rlApplication.setAdapter(adapter);

        }

    }

    /**
     * The cp section, shown as a vertical list. Its goods actions read the shop goods map from
     * respondBean at click time rather than capturing it at bind.
     */
    public class CpHolder extends BindingViewHolder<List<UserContractInfoBean>, YonghuRelationCpBinding> {
        /**
         * Set by a long press and read by the overlay's remove listener, which dereferences it. It
         * must therefore hold a contract before the overlay's remove action fires.
         */
        public UserContractInfoBean selectedContract;
        public CpHolder(YonghuRelationCpBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            // The layout manager and adapter are set before the contracts, and the listener is
            // attached afterwards, all on a fresh adapter per bind.
            ContractListAdapter adapter = new ContractListAdapter(context, isSelf);
            binding.rlCpList.setLayoutManager(new LinearLayoutManager(context));
            binding.rlCpList.setAdapter(adapter);
            adapter.setContracts(data);
            adapter.setListener(new ContractListAdapter.ContractActionListener() {
                // The pressed view is cast to FrameLayout, so the nested adapter's long-press view
                // must be one. The overlay label uses the contract's own type, and the other five
                // overlays are detached so only this section's overlay stays attached.
                @Override
                public void onItemLongClick(View view, int position,final  UserContractInfoBean contractInfoBean) {
                    selectedContract = contractInfoBean;
                    if (null != cpHelper) {
                        cpHelper.attachTo((FrameLayout) view);
                        cpHelper.updateLabel(contractInfoBean.getContractType());
                    }

                    if (gayHelper != null)
                        gayHelper.removeFromParent();
                    if (sistersHelper != null)
                        sistersHelper.removeFromParent();
                    if (stHelper != null)
                        stHelper.removeFromParent();
                    if (guardHelper != null)
                        guardHelper.removeFromParent();
                    if (lugHelper != null)
                        lugHelper.removeFromParent();
                }

                // Reports the tapped contract first and then clears all overlays. The fetched user
                // is not used here.
                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contractInfoBean) {
                    final CacheUserSimpleInfo user = contractInfoBean.getUser();
                    if (callback != null) {
                        callback.onContractClicked(contractInfoBean);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // Worked example: with a map of {"1":[a], "7":[b], "8":[c]}, relation 1 yields b
                // and c, relation 7 yields only c, and relation 3 shows the toast. Matching lists
                // are concatenated in the map's iteration order, not in key order. If no key
                // matches, an empty list is still sent.
                @Override
                public void onActionClick(UserContractInfoBean data, int relationType) {
                    CacheUserSimpleInfo user = data.getUser();
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    // Goods come from the shop map keyed by type id as a string. Relation 1
                    // gathers keys 7 and 8, and relation 7 gathers only key 8. Any other relation
                    // shows a toast and onSendGoods is not called.
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = respondBean.getShopGoodsMap().entrySet();
                    if (relationType == 1) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();
                            if (key.equals(String.valueOf(7)) || key.equals(String.valueOf(8))) {
                                goodsList.addAll(next.getValue());
                            }
                        }
                    } else if (relationType == 7) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();
                            if (key.equals(String.valueOf(8))) {
                                goodsList.addAll(next.getValue());
                            }

                        }
                    } else {
                        //其他关系暂不支持
                        Toaster.show(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                        UserRelationAdapter.this.releaseHelpers();
                        return;
                    }

                    // The relationType received from the nested adapter is passed through
                    // unchanged, together with the contract's user.
                    if (callback != null) {
                        callback.onSendGoods(user, goodsList, relationType);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // Collects keys 1, 7 and 8 and reports them as relation 1. No user is involved, so
                // onGoodsLoaded is used instead of onSendGoods.
                @Override
                public void onAddClick() {
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = respondBean.getShopGoodsMap().entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(1))
                                || key.equals(String.valueOf(7))
                                || key.equals(String.valueOf(8))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onGoodsLoaded(goodsList, 1);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }
            });

            // Set again on every bind. The listener reads this holder's selectedContract at remove
            // time, and reports that contract's own type as the relation type.
            cpHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }
                }
            });

        }
    }

    /**
     * The gay friend section, shown horizontally. The shop goods map is captured at bind, and a
     * new respondBean triggers a rebind through notifyDataSetChanged.
     */
    public class GayHolder extends BindingViewHolder<List<UserContractInfoBean>, RelationListBinding> {
        public UserContractInfoBean selectedContract;
        public GayHolder(RelationListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            RelationGayFriendAdapter gayFriendAdapter = new RelationGayFriendAdapter(context, isSelf);
            binding.rlList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rlList.setAdapter(gayFriendAdapter);

            // getShopGoodsMap must not return null, since the map is used immediately below. A
            // missing key "2" hands the nested adapter a null goods list.
            HashMap<String, List<ShopGoodsInfoListBean>> goodsMap = respondBean.getShopGoodsMap();
            gayFriendAdapter.setData(data, goodsMap.get(String.valueOf(2)));
            // The long-press handler mirrors the cp section but attaches gayHelper and detaches
            // the other five overlays.
            gayFriendAdapter.setCallback(new RelationGayFriendAdapter.ItemClickCallback() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contractInfoBean) {
                    selectedContract = contractInfoBean;

                    if (null != gayHelper) {
                        gayHelper.attachTo((FrameLayout) view);
                        gayHelper.updateLabel(contractInfoBean.getContractType());
                    }

                    if (cpHelper != null)
                        cpHelper.removeFromParent();
                    if (sistersHelper != null)
                        sistersHelper.removeFromParent();
                    if (stHelper != null)
                        stHelper.removeFromParent();
                    if (guardHelper != null)
                        guardHelper.removeFromParent();
                    if (lugHelper != null)
                        lugHelper.removeFromParent();
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean userContractInfoBean) {
                    final CacheUserSimpleInfo user = userContractInfoBean.getUser();
                    if (callback != null) {
                        callback.onContractClicked(userContractInfoBean);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // Upgrade collects only key 9 goods from the captured map and sends them with the
                // contract's user and the unchanged relationType.
                @Override
                public void onUpgrade(UserContractInfoBean data,int relationType) {
                    CacheUserSimpleInfo user = data.getUser();
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(9))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onSendGoods(user, goodsList,relationType);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // The list passed in by the nested adapter is ignored; keys 2 and 9 are gathered
                // again from the captured map and reported as relation 2.
                @Override
                public void onAddGayFriend(List<ShopGoodsInfoListBean> data) {
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(2)) ||
                                key.equals(String.valueOf(9))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onGoodsLoaded(goodsList, 2);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

            });

            // The listener belongs to gayHelper and reports this holder's last long-pressed
            // contract, which must be set before remove fires.
            gayHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }
                }
            });

        }
    }

    /**
     * The sisters section, shown horizontally. It uses key 3 for display goods and key 10 for
     * upgrades.
     */
    public class SistersHolder extends BindingViewHolder<List<UserContractInfoBean>, RelationListBinding> {
        public UserContractInfoBean selectedContract;
        public SistersHolder(RelationListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            RelationSistersAdapter2 sistersAdapter = new RelationSistersAdapter2(context, isSelf);
            binding.rlList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rlList.setAdapter(sistersAdapter);

            // The map is captured at bind and reused by both goods actions below. A missing key
            // "3" hands the nested adapter a null list.
            HashMap<String, List<ShopGoodsInfoListBean>> goodsMap = respondBean.getShopGoodsMap();

            sistersAdapter.setData(data, goodsMap.get(String.valueOf(3)));
            sistersAdapter.setClickCallback(new RelationSistersAdapter2.ClickCallback() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {

                    selectedContract = contract;

                    if (null != sistersHelper) {
                        sistersHelper.attachTo((FrameLayout) view);
                        sistersHelper.updateLabel(contract.getContractType());
                    }

                    if (cpHelper != null)
                        cpHelper.removeFromParent();
                    if (gayHelper != null)
                        gayHelper.removeFromParent();
                    if (stHelper != null)
                        stHelper.removeFromParent();
                    if (guardHelper != null)
                        guardHelper.removeFromParent();
                    if (lugHelper != null)
                        lugHelper.removeFromParent();
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean info) {
                    final CacheUserSimpleInfo user = info.getUser();
                    if (callback != null) {
                        callback.onContractClicked(info);
                    }
                    UserRelationAdapter.this.releaseHelpers();
                }

                // Collects only key 10 goods and sends them with the contract's user and the
                // relationType from the nested adapter.
                @Override
                public void onUpgradeClick(UserContractInfoBean contract, int relationType) {
                    CacheUserSimpleInfo user = contract.getUser();

                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(10))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onSendGoods(user, goodsList, relationType);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // The argument is ignored. Keys 3 and 10 are combined in map iteration order and
                // reported as relation 3.
                @Override
                public void onAddShopClick(List<ShopGoodsInfoListBean> goodsListUI) {
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(3)) || key.equals(String.valueOf(10))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onGoodsLoaded(goodsList, 3);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }
            });

            // The remove listener of sistersHelper reports the contract last long-pressed in this
            // holder.
            sistersHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }

                }
            });
        }
    }

    /**
     * The guard section, shown horizontally. Unlike the other list sections, no shop goods are
     * given to its nested adapter.
     */
    public class GuardHolder extends BindingViewHolder<List<UserContractInfoBean>, RelationListBinding> {
        public UserContractInfoBean selectedContract;

        public GuardHolder(RelationListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            RelationGuardAdapter adapter = new RelationGuardAdapter(context, isSelf);


            binding.rlList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rlList.setAdapter(adapter);

            // The guard list is set after the adapter is attached. The nested adapter receives no
            // goods map.
            adapter.setGuards(data);
            adapter.setClickCallback(new RelationGuardAdapter.GuardClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean userContractInfoBean) {
                    selectedContract = userContractInfoBean;

                    if (null != guardHelper) {
                        guardHelper.attachTo((FrameLayout) view);
                        guardHelper.updateLabel(userContractInfoBean.getContractType());
                    }

                    if (cpHelper != null)
                        cpHelper.removeFromParent();
                    if (gayHelper != null)
                        gayHelper.removeFromParent();
                    if (sistersHelper != null)
                        sistersHelper.removeFromParent();
                    if (stHelper != null)
                        stHelper.removeFromParent();
                    if (lugHelper != null)
                        lugHelper.removeFromParent();
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean userContractInfoBean) {
                    final CacheUserSimpleInfo user = userContractInfoBean.getUser();
                    if (callback != null) {
                        callback.onContractClicked(userContractInfoBean);
                    }
                    UserRelationAdapter.this.releaseHelpers();
                }

                // Reports relation 6 with a null goods list, so handlers of onGoodsLoaded must
                // accept null for that relation. The argument from the nested adapter is not
                // forwarded.
                @Override
                public void onShopGoodsChanged(List<ShopGoodsInfoListBean> data) {
                    if (callback != null) {
                        callback.onGoodsLoaded(null, 6);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

            });

            // The remove listener of guardHelper reads this holder's selectedContract, set by the
            // long press above.
            guardHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }

                }
            });

        }
    }

    /**
     * The master section, shown horizontally and paired with the stHelper overlay. In self view it
     * resolves goods keys through respondBean's reverse type map, and for another user it uses
     * fixed keys.
     */
    public class MasterHolder extends BindingViewHolder<List<UserContractInfoBean>, RelationListBinding> {
        public UserContractInfoBean selectedContract;

        public MasterHolder(RelationListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            // A fresh nested adapter is created per bind, receiving only the contracts. Goods are
            // looked up at click time from respondBean.
            ContractListAdapter2 adapter = new ContractListAdapter2(context, isSelf);
            binding.rlList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rlList.setAdapter(adapter);

            adapter.setContracts(data);
            adapter.setListener(new ContractListAdapter2.ContractClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contractInfoBean) {
                    selectedContract = contractInfoBean;

                    if (null != stHelper) {
                        stHelper.attachTo((FrameLayout) view);
                        stHelper.updateLabel(contractInfoBean.getContractType());
                    }

                    if (cpHelper != null)
                        cpHelper.removeFromParent();
                    if (sistersHelper != null)
                        sistersHelper.removeFromParent();
                    if (guardHelper != null)
                        guardHelper.removeFromParent();
                    if (gayHelper != null)
                        gayHelper.removeFromParent();
                    if (lugHelper != null)
                        lugHelper.removeFromParent();
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean contractInfoBean) {
                    final CacheUserSimpleInfo user = contractInfoBean.getUser();
                    if (callback != null) {
                        callback.onContractClicked(contractInfoBean);
                    }

                    UserRelationAdapter.this.releaseHelpers();

                }

                // For relation 4, self view takes the key stored under "12" in the reverse type
                // map, and the other-user view takes key "13". Any other relation swaps these to
                // "13" and "12". Worked example: in self view with a reverse map of {"12": 15.0},
                // relation 4 collects the list under key "15". A null reverse map, or a missing
                // entry, sends an empty list.
                @Override
                public void onActionClick(UserContractInfoBean data, int relationType) {
                    CacheUserSimpleInfo user = data.getUser();

                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = respondBean.getShopGoodsMap().entrySet();
                    HashMap<String, Double> reverseTypeMap = respondBean.getReverseTypeMap();

                    if (relationType == 4) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();

                            if (isSelf) {
                                if (reverseTypeMap != null) {
                                    // The reverse map stores Double values. intValue truncates the
                                    // value, so it can be compared with the string keys of the
                                    // goods map, for example 15.0 becomes "15".
                                    Double aDouble = reverseTypeMap.get(String.valueOf(12));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }
                                }
                            } else {
                                if (key.equals(String.valueOf(13))) {
                                    goodsList.addAll(next.getValue());
                                }
                            }
                        }
                    } else {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();

                            if (isSelf) {
                                if (reverseTypeMap != null) {
                                    Double aDouble = reverseTypeMap.get(String.valueOf(13));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }
                                }
                            } else {
                                if (key.equals(String.valueOf(12))) {
                                    goodsList.addAll(next.getValue());
                                }
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onSendGoods(user, goodsList, relationType);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // Gathers two goods groups per relation. For relation 4 these are the ids under
                // "4" and "12" (self, via the reverse map) or keys "4" and "12" (other user). For
                // any other relation they are "5" and "13". The result is reported as relation 4
                // or 5.
                @Override
                public void onEmptyClick(int relationType) {
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();
                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = respondBean.getShopGoodsMap().entrySet();
                    HashMap<String, Double> reverseTypeMap = respondBean.getReverseTypeMap();

                    if (relationType == 4) {
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();
                            if (isSelf) {
                                if (reverseTypeMap != null) {
                                    Double aDouble = reverseTypeMap.get(String.valueOf(4));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }

                                    // Both lookups are tested against the same entry. If the
                                    // reverse map sends "4" and "12" to the same id, that entry's
                                    // goods are added twice.
                                    aDouble = reverseTypeMap.get(String.valueOf(12));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }
                                }

                            } else {
                                if (key.equals(String.valueOf(4)) || key.equals(String.valueOf(12))) {
                                    goodsList.addAll(next.getValue());
                                }
                            }

                        }

                        // The collected list is reversed only when a callback exists, so the order
                        // handed over is the reverse of map iteration order. Example: if iteration
                        // adds [a] then [b], the callback receives b, a.
                        if (callback != null) {
                            Collections.reverse(goodsList);
                            callback.onGoodsLoaded(goodsList, 4);
                        }
                    } else {
                        // Mirrors the relation 4 branch with "5" and "13". Whatever relationType
                        // arrived, it is reported as 5.
                        for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                            final String key = next.getKey();

                            if (isSelf) {
                                if (reverseTypeMap != null) {
                                    Double aDouble = reverseTypeMap.get(String.valueOf(5));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }

                                    aDouble = reverseTypeMap.get(String.valueOf(13));
                                    if (aDouble != null) {
                                        final int id = aDouble.intValue();
                                        if (key.equals(String.valueOf(id))) {
                                            goodsList.addAll(next.getValue());
                                        }
                                    }
                                }

                            } else {
                                if (key.equals(String.valueOf(5)) || key.equals(String.valueOf(13))) {
                                    goodsList.addAll(next.getValue());
                                }
                            }
                        }

                        // Reversed the same way as the relation 4 branch before reporting.
                        if (callback != null) {
                            Collections.reverse(goodsList);
                            callback.onGoodsLoaded(goodsList, 5);
                        }
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }
            });

            // stHelper's remove listener reports this holder's last long-pressed master contract.
            stHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }
                }
            });
        }

    }

    /**
     * The lug section, shown horizontally with the sisters adapter class. It uses key 11 for
     * display goods and key 10 for the bind action.
     */
    public class LugHolder extends BindingViewHolder<List<UserContractInfoBean>, RelationListBinding> {
        public UserContractInfoBean selectedContract;

        public LugHolder(RelationListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> data, int position) {
            RelationSistersAdapter adapter = new RelationSistersAdapter(context, isSelf);
            binding.rlList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.rlList.setAdapter(adapter);

            HashMap<String, List<ShopGoodsInfoListBean>> goodsMap = respondBean.getShopGoodsMap();

            // The goods map is captured at bind. A missing key "11" hands the nested adapter a
            // null list.
            adapter.setData(data, goodsMap.get(String.valueOf(11)));
            adapter.setClickCallback(new RelationSistersAdapter.SisterClickListener() {
                @Override
                public void onItemLongClick(View view, int position, UserContractInfoBean contract) {
                    selectedContract = contract;

                    if (null != lugHelper) {
                        lugHelper.attachTo((FrameLayout) view);
                        lugHelper.updateLabel(contract.getContractType());
                    }

                    if (cpHelper != null)
                        cpHelper.removeFromParent();
                    if (gayHelper != null)
                        gayHelper.removeFromParent();
                    if (sistersHelper != null)
                        sistersHelper.removeFromParent();
                    if (stHelper != null)
                        stHelper.removeFromParent();
                    if (guardHelper != null)
                        guardHelper.removeFromParent();
                }

                @Override
                public void onItemClick(View view, int position, UserContractInfoBean userContractInfoBean) {
                    final CacheUserSimpleInfo user = userContractInfoBean.getUser();

                    if (callback != null) {
                        callback.onContractClicked(userContractInfoBean);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // Collects key 10 goods, the same key the sisters upgrade uses, and sends them
                // with the contract's user and the unchanged relationType.
                @Override
                public void onItemBind(UserContractInfoBean contract, int relationType) {
                    CacheUserSimpleInfo user = contract.getUser();
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(10))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onSendGoods(user, goodsList, relationType);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

                // The argument is ignored. Key 11 goods are gathered again from the captured map
                // and reported as relation 11.
                @Override
                public void onShopGoodsChanged(List<ShopGoodsInfoListBean> data) {
                    List<ShopGoodsInfoListBean> goodsList = new ArrayList<>();

                    Set<Map.Entry<String, List<ShopGoodsInfoListBean>>> goodsMapEntry = goodsMap.entrySet();
                    for (Map.Entry<String, List<ShopGoodsInfoListBean>> next : goodsMapEntry) {
                        final String key = next.getKey();
                        if (key.equals(String.valueOf(11))) {
                            goodsList.addAll(next.getValue());
                        }
                    }

                    if (callback != null) {
                        callback.onGoodsLoaded(goodsList, 11);
                    }

                    UserRelationAdapter.this.releaseHelpers();
                }

            });

            // lugHelper's remove listener reports this holder's selectedContract, which must have
            // been set by a long press.
            lugHelper.setRemoveListener(new ContractSection.RemoveListener() {
                @Override
                public void remove() {
                    if (callback != null) {
                        callback.onRemoveContract(selectedContract.getContractType(), selectedContract);
                    }
                }
            });

        }
    }

    /**
     * Backs the footer row in the other-user view. onBindViewHolder has no branch for it, so its
     * bind is never called from this adapter.
     */
    public class EmptyHolder extends BindingViewHolder<String, ItemFootViewAnnouncementBinding> {

        public EmptyHolder(ItemFootViewAnnouncementBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {

        }
    }

    /**
     * Assigned in the constructor. The swipe menu creator below reads it when a menu is built, not
     * when the creator is constructed, so it sees the constructor's value.
     */
    public Context context;

    /**
     * Builds the pending-request swipe menu. The item order matters: the transparent spacer is
     * menu position 0 and the refuse button position 1, which the wait-list click handler checks.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {


            // The spacer is 8dp wide and matches the 80dp button height. It leaves a gap before
            // the refuse button and triggers no event when tapped.
            SwipeMenuItem rightFootSpace = new SwipeMenuItem(context);
            rightFootSpace.setWidth(DensityUtils.dp(8.0F));
            rightFootSpace.setHeight(DensityUtils.dp(80.0F));
            rightFootSpace.setBackground(R.color.c_transparent);
            rightMenu.addMenuItem(rightFootSpace);

            //添加右侧展开的按钮
            SwipeMenuItem rightItem = new SwipeMenuItem(context);
            rightItem.setWidth(DensityUtils.dp(72.0F));
            rightItem.setHeight(DensityUtils.dp(80.0F));
            rightItem.setImage(R.drawable.bg_ff566a_r12);
            rightItem.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            rightItem.setTextSize(DensityUtils.sp(32.0F));
            rightItem.setText(R.string.text_refuse);
            rightMenu.addMenuItem(rightItem);
        }
    };


    /**
     * relationType values used by this adapter: cp goods 1 (or as passed through), gay 2, sisters
     * 3, master 4 or 5, guard 6 with a null list, and lug 11. onSendGoods and onRemoveContract
     * receive the nested adapter's or the contract's own type.
     */
    public interface RelationAdapterCallback {

        /**
         * Called from a section overlay's remove action. The relation type is the selected
         * contract's own contract type.
         */
        void onRemoveContract(int relationType, final UserContractInfoBean contractInfo);

        /**
         * @param goodsList    道具列表
         * @param relationType 关系
         */
        void onGoodsLoaded(List<ShopGoodsInfoListBean> goodsList, int relationType);


        /**
         * @param friendToSelf 对方用户信息
         * @param goodsList    道具列表
         * @param relationType 关系
         */
        void onSendGoods(CacheUserSimpleInfo friendToSelf, List<ShopGoodsInfoListBean> goodsList, int relationType);

        /**
         * Called for a plain tap in any of the six contract sections, before all overlays are
         * released.
         */
        void onContractClicked(UserContractInfoBean contractUserInfo);
    }

}

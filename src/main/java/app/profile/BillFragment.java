/*
 * Shows a user's bill records in a paged, pull-to-refresh list, drawing rows one of three ways
 * according to the type given to newInstance. initViews creates the presenter, connects refresh
 * and load-more to presenter.submitBills with the current offset, and starts an automatic refresh.
 * The presenter replies through showBills, which moves offset forward, appends rows to BillAdapter
 * and sets the empty or no-more-data state, or through onBillRefresh, which clears the list and
 * shows the failed view. BillViewHolder draws each row by reading the fragment's type field. Type
 * 0 rows go through bindByForeignType, which picks texts and icons by the row's string code.
 */
package app.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.holder.BindingViewHolder;

import app.contract2.BillContract;

import app.manager2.GoodsManager;

import app.manager.ContractGoodsManager;

import app.binding.FragmentBillListBinding;
import app.binding.ItemBillItemBinding;

import app.network2.UrlManager;

import app.presenter5.BillListPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.NumberUtils;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

import ui.base.ViewBindingFragment;

import io.reactivex.functions.Consumer;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 账单
 */
public class BillFragment extends ViewBindingFragment<FragmentBillListBinding> implements BillContract.View2 {
    /**
     * Rows asked for in each submitBills call, and the step by which offset grows while more rows
     * remain.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Created in initViews; the refresh and load-more listeners call it, so it exists before any
     * page is requested.
     */
    private BillContract.Presenter presenter;
    /**
     * Picks the branch in BillViewHolder.bind and is sent with every request; values other than 0,
     * 1 and 2 only get the date and the visibility reset.
     */
    private int type;
    private BillAdapter adapter;
    /**
     * Offset sent with the next load-more request. Refresh sets it to 0, and showBills clears the
     * old rows when it is 0, so a refresh replaces the list instead of adding to it.
     */
    private int offset;

    /**
     * Ends both the refresh and load-more animations, because a response may answer either kind of
     * request.
     */
    private void resetRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * type is set on the instance and also kept in the arguments, so it survives the fragment
     * being recreated by the system.
     */
    public static BillFragment newInstance(int type) {
        BillFragment fragment = new BillFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBillRefresh() {
        // Stops the spinners, returns paging to the first page and empties the rows before the
        // failed view is shown, so no stale rows stay behind it.
        resetRefresh();
        this.offset = 0;
        adapter.clearBills();
        binding.failedView.showFailed();
    }

    @Override
    public void showBills(BillRespBean billRespBean) {
        resetRefresh();
        // A null response or a total of 0 shows the empty view and stops further loading; offset
        // goes back to 0 so the next pull starts from the first page.
        if (billRespBean == null || billRespBean.getTotal() == 0) {
            this.offset = 0;
            adapter.clearBills();
            binding.failedView.showEmpty();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Offset 0 means this page answers a refresh, so earlier rows are dropped before the new
        // ones are added.
        if (offset == 0) {
            adapter.clearBills();
        }

        binding.failedView.dismiss();

        // Decides whether this is the last page. Example: total 250 at offset 0 gives 250 > 100,
        // so offset becomes 100 and load-more stays on; at offset 200, 250 <= 300, so this is the
        // last page and load-more is ended.
        if (billRespBean.getTotal() <= offset + PAGE_SIZE) {
            if (billRespBean.getList() != null) {
                // On the last page offset is replaced by the number of rows in this response
                // rather than increased; a null list leaves it unchanged.
                offset = billRespBean.getList().size();
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            offset += PAGE_SIZE;
            // Keeps load-more on while the total is larger than the rows requested so far.
            binding.refreshLayout.setEnableLoadMore(true);
        }


        // Rows are appended only after the paging state is set; a null list adds nothing but still
        // redraws.
        adapter.addBills(billRespBean.getList());
    }


    @Override
    public void initViews() {
        // Reads type back from the arguments so a fragment the system recreates gets its type
        // again; the current field value is the fallback.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        presenter = new BillListPresenter(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Assigns 0 to offset and passes it, so showBills sees offset 0 and clears the old
                // rows.
                presenter.submitBills(offset = 0, PAGE_SIZE, type);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the offset left by the last showBills; the next response moves it forward.
                presenter.submitBills(offset, PAGE_SIZE, type);
            }
        });

        // The adapter is set up before autoRefresh so that the first response has a list to add
        // rows to.
        adapter = new BillAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.failedView.dismiss();
        // Starts the refresh listener above, which requests the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public FragmentBillListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent; attaching is left to the caller.
        return FragmentBillListBinding.inflate(inflater, parent, false);
    }


    /**
     * Keeps the bill rows in one list that addBills extends and clearBills empties; each change
     * redraws the whole list through notifyDataSetChanged.
     */
    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {
        /**
         * Null until the first addBills; getItemCount treats null as 0 rows.
         */
        public List<BillRespBean.BillDetailBean> bills;

        @Override
        public int getItemCount() {
            return bills == null ? 0 : bills.size();
        }

        public void addBills(List<BillRespBean.BillDetailBean> bills) {
            // Created lazily here, which is why clearBills must handle a null list.
            if (this.bills == null) {
                this.bills = new ArrayList<>();
            }
            if (bills != null) {
                this.bills.addAll(bills);
            }
            // Runs even when the given list is null, so the list is still redrawn.
            notifyDataSetChanged();
        }

        public void clearBills() {
            // Nothing to clear before the first addBills.
            if (bills == null)
                return;

            bills.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
            // bills is non-null here, since getItemCount returns 0 while it is null.
            BillRespBean.BillDetailBean bill = bills.get(position);
            holder.bind(bill, position);
        }

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBillItemBinding binding = ItemBillItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BillViewHolder(binding);
        }
    }

    /**
     * Inner class, so bind can read the fragment's type field and use the fragment's getString and
     * getContext.
     */
    public class BillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, ItemBillItemBinding> {
        public BillViewHolder(ItemBillItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final BillRespBean.BillDetailBean data, int position) {
            // Holders are reused, so the visibility of the shared views is reset first; each
            // branch then turns on only what it needs.
            binding.itemDate.setText(TimeUtils.formatTime(data.getCreateTime()));
            binding.itemMeiCount.setVisibility(View.GONE);
            binding.itemMeiPicIv.setVisibility(View.GONE);
            binding.itemGiftIv.setVisibility(View.VISIBLE);
            binding.itemGiftNumTv.setVisibility(View.VISIBLE);
            switch (type) {
                case 0:
                    bindByForeignType(data);
                    break;
                case 1:
                    // Type 1: the message shows the receiver's nickname and opens that user's
                    // detail page on tap; getToUser() and getGoods() must be non-null.
                    binding.itemMsgTv.setEnabled(true);
                    binding.itemMsgTv.setText(data.getToUser().getNickName());
                    ClickUtils.clicks(binding.itemMsgTv, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            NewUserDetailActivity.startWithApplyType(BillFragment.this.getContext(), data.getToUser().getUserId(), 0, 10);
                        }
                    });


                    // The count shows the consumed goods number, or 0 when consumeGoods is null.
                    binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getConsumeGoods() != null ? data.getConsumeGoods().getGoodsNum() : 0));
                    // Looked up once and used for both the gift icon and the small picture below;
                    // null means no cached entry, and the default image is shown instead.
                    GoodsItemBean itemBean = GoodsManager.getInstance().getGoodsCached(data.getGoods().getGoodsType(), data.getGoods().getGoodsId());
                    //守护契约单独处理
                    if (data.getGoods().getGoodsType() == 113) {
                        int contractType = ContractGoodsManager.getInstance().findContractType(data.getGoods().getGoodsId());
                        if (contractType == 6) {
                            binding.itemGiftIv.setVisibility(View.GONE);
                            binding.itemMsgTv.setText(String.format(getString(R.string.text_Open_guard), data.getToUser().getNickName()));
                        } else {
                            binding.itemGiftIv.setVisibility(View.VISIBLE);
                            if (itemBean != null) {
                                ImageUtil.loadObject(binding.itemGiftIv, UrlManager.buildImageUrl(itemBean.goodsIoc, 200));
                            } else {
                                binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                            }
                        }
                    } else {
                        binding.itemGiftIv.setVisibility(View.VISIBLE);
                        if (itemBean != null) {
                            ImageUtil.loadObject(binding.itemGiftIv, UrlManager.buildImageUrl(itemBean.goodsIoc, 200));
                        } else {
                            binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                        }
                    }

                    //如果是物品，查询物品查icon
                    switch (data.getConsumeGoods() != null ? data.getConsumeGoods().getGoodsType() : 0) {
                        case 2:
                            binding.itemPicIv.setVisibility(View.VISIBLE);
                            if (itemBean != null) {
                                // Uses itemBean, the entry looked up for getGoods(), and builds
                                // the URL with getImageUrl rather than buildImageUrl.
                                ImageUtil.loadObject(binding.itemPicIv, UrlManager.getImageUrl(itemBean.goodsIoc));
                            } else {
                                binding.itemPicIv.setImageResource(R.mipmap.ic_default_main);
                            }
                            break;
                        case 100:
                            binding.itemPicIv.setVisibility(View.VISIBLE);
                            binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
                            break;
                        default:
                            binding.itemPicIv.setVisibility(View.INVISIBLE);
                            break;
                    }
                    binding.itemGiftNumTv.setText(String.format(getString(R.string.x_d), data.getGoods().getGoodsNum()));
                    // The graffiti flag is shown only when goodsNumInfo holds isHandPainted equal
                    // to 1; a missing map or key hides it.
                    HashMap goodsNumInfo = data.getGoodsNumInfo();
                    if (goodsNumInfo != null) {
                        Object isHandPainted = goodsNumInfo.get("isHandPainted");
                        if (isHandPainted == null) {
                            binding.ivGraffitiFlag.setVisibility(View.GONE);
                        } else {
                            // The cast expects a Double, which Gson produces for JSON numbers in
                            // untyped maps; a value of any other type throws ClassCastException.
                            double isHandPaintedd = (Double) isHandPainted;
                            if (isHandPaintedd == 1) {
                                binding.ivGraffitiFlag.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivGraffitiFlag.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        binding.ivGraffitiFlag.setVisibility(View.GONE);
                    }

                    break;
                case 2:
                    // Type 2 shows income: the same nickname link as type 1, plus charm and
                    // diamond amounts.
                    binding.itemMsgTv.setEnabled(true);
                    binding.itemMsgTv.setText(data.getToUser().getNickName());
                    ClickUtils.clicks(binding.itemMsgTv, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            NewUserDetailActivity.startWithApplyType(BillFragment.this.getContext(), data.getToUser().getUserId(), 0, 10);
                        }
                    });
                    binding.itemMeiCount.setVisibility(View.VISIBLE);
                    binding.itemMeiPicIv.setVisibility(View.VISIBLE);
                    // A null or empty revenueGoods shows "0" in both counts; otherwise only the
                    // first entry is read.
                    if (data.getRevenueGoods() == null || data.getRevenueGoods().size() == 0) {
                        binding.itemMeiCount.setText(String.format(getString(R.string.add_s), "0"));
                        binding.itemCount.setText(String.format(getString(R.string.add_s), "0"));
                    } else {
                        binding.itemMeiCount.setText(String.format(getString(R.string.add_s), data.getRevenueGoods().get(0).getCharmValue()));
                        binding.itemCount.setText(String.format(getString(R.string.add_s), data.getRevenueGoods().get(0).getDiamondsNum()));
                    }
                    binding.itemPicIv.setImageResource(R.mipmap.ic_color_diamond);

                    // Same lookup and goods type 113 / contract type 6 handling as type 1, but the
                    // message uses text_Guard_income.
                    GoodsItemBean giftBean = GoodsManager.getInstance().getGoodsCached(data.getGoods().getGoodsType(), data.getGoods().getGoodsId());
                    if (data.getGoods().getGoodsType() == 113) {
                        int contractType = ContractGoodsManager.getInstance().findContractType(data.getGoods().getGoodsId());
                        if (contractType == 6) {
                            binding.itemGiftIv.setVisibility(View.GONE);
                            binding.itemMsgTv.setText(String.format(AppCommonUtils.getString2(R.string.text_Guard_income), data.getToUser().getNickName()));
                        } else {
                            binding.itemGiftIv.setVisibility(View.VISIBLE);
                            if (giftBean != null) {
                                ImageUtil.loadObject(binding.itemGiftIv, UrlManager.buildImageUrl(giftBean.goodsIoc, 200));
                            } else {
                                binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                            }
                        }
                    } else {
                        binding.itemGiftIv.setVisibility(View.VISIBLE);
                        if (giftBean != null) {
                            ImageUtil.loadObject(binding.itemGiftIv, UrlManager.buildImageUrl(giftBean.getGoodsIoc(), 200));
                        } else {
                            binding.itemGiftIv.setImageResource(R.mipmap.ic_default_main);
                        }
                    }
                    binding.itemGiftNumTv.setText(String.format(getString(R.string.x_d), data.getGoods().getGoodsNum()));

                    // Same graffiti rule as type 1: shown only when isHandPainted is present and
                    // equals 1.
                    HashMap goodsNumInfo1 = data.getGoodsNumInfo();
                    if (goodsNumInfo1 == null) {
                        binding.ivGraffitiFlag.setVisibility(View.GONE);
                    } else {
                        Object isHandPainted = goodsNumInfo1.get("isHandPainted");
                        if (isHandPainted == null) {
                            binding.ivGraffitiFlag.setVisibility(View.GONE);
                        } else {
                            double isHandPaintedd = (Double) isHandPainted;
                            if (isHandPaintedd == 1) {
                                binding.ivGraffitiFlag.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivGraffitiFlag.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }

        /**
         * Bills for type 0, chosen by the string code in getForeignType(). The code must be
         * non-null, because equals is called on it. Codes not listed clear the texts and picture,
         * so a recycled holder shows nothing of its last row.
         */
        public final void bindByForeignType(BillRespBean.BillDetailBean data) {
            // Default look for type 0 rows: no gift icon or count, the picture shown, and the
            // message not clickable; the "6" branch turns the gift views back on.
            binding.itemGiftIv.setVisibility(View.GONE);
            binding.itemGiftNumTv.setVisibility(View.GONE);
            binding.itemPicIv.setVisibility(View.VISIBLE);
            binding.itemMsgTv.setEnabled(false);
            // Stays empty unless the "60" branch finds a nickName in extend.
            String nickName = "";
            if (data.getForeignType().equals("2")) {
                // 充值
                double money = ((double) data.getGoodsNumInfo().get("money")) / 100;
                // Goods types 100 and 1 pick the message and picture; any other type blanks the
                // row.
                if (data.getGoodsType() == 100) {
                    binding.itemMsgTv.setText(String.format(getString(R.string.text_recharge_money), NumberUtils.formatDecimal(money, 2)));
                    binding.itemCount.setText(String.format(getString(R.string.add_d), data.getGoodsNum()));
                    binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
                } else if (data.getGoodsType() == 1) {
                    binding.itemMsgTv.setText(String.format(getString(R.string.text_recharge_gift_bag), NumberUtils.formatDecimal(money, 2)));
                    binding.itemPicIv.setImageResource(R.mipmap.ic_bill_gift_bag);
                    binding.itemCount.setText(String.format(getString(R.string.add_d), data.getGoodsNum()));
                } else {
                    binding.itemMsgTv.setText("");
                    binding.itemPicIv.setImageResource(0);
                    binding.itemCount.setText("");
                }
            } else if (data.getForeignType().equals("5")) {//钻石兑换美钻
                binding.itemMsgTv.setText(String.format(getString(R.string.text_exchange_coin), data.getGoodsNum() + ""));
                int index = 0;
                // getGoodsNumInfoList() must be non-null. Each pass rewrites the count with the
                // goodsNum of the latest goodsType 101 entry seen so far, or 0 if none yet; an
                // empty list leaves the count as it was.
                for (LinkedTreeMap info : data.getGoodsNumInfoList()) {
                    if (((Double) (info.get("goodsType"))).intValue() == 101) {
                        index = ((Double) (info.get("goodsNum"))).intValue();
                        binding.itemPicIv.setImageResource(R.mipmap.ic_color_diamond);
                    }
                    binding.itemCount.setText(String.format(getString(R.string.sub_d), index));
                }
            } else if (data.getForeignType().equals("9")) {//签到
                binding.itemMsgTv.setText(R.string.text_Sign_in_and_re_sign);
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("10")) {
                // Same shape as code 9: a fixed message, goodsNum in the sub_d format and the
                // green diamond picture.
                binding.itemMsgTv.setText(R.string.text_Contract_position_purchase);
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("6")) {//提现
                // Turns the gift views back on and hides the picture, so the diamond icon and
                // amount move to the gift slot.
                binding.itemGiftIv.setVisibility(View.VISIBLE);
                binding.itemGiftNumTv.setVisibility(View.VISIBLE);
                binding.itemPicIv.setVisibility(View.GONE);
                binding.itemMsgTv.setText(String.format(getString(R.string.text_withdraw_money), data.getGoodsNum() + ""));
                int index = 0;
                // Keeps the goodsNum of the last goodsType 101 entry; with none, the amount shown
                // is 0.
                for (LinkedTreeMap info : data.getGoodsNumInfoList()) {
                    if (((Double) (info.get("goodsType"))).intValue() != 101) {
                        continue;
                    }
                    index = ((Double) (info.get("goodsNum"))).intValue();
                    binding.itemGiftIv.setImageResource(R.mipmap.ic_color_diamond);
                }

                binding.itemGiftNumTv.setText(String.format(getString(R.string.sub_d), index));
                // States 0 to 2 all show the in-progress text; a state outside 0 to 5 leaves
                // itemCount as it was.
                switch (data.getExtractState()) {
                    case 0:
                    case 1:
                    case 2:
                        binding.itemCount.setText(getString(R.string.withdraw_ing));
                        break;
                    case 3:
                        binding.itemCount.setText(getString(R.string.withdraw_success));//提现成功
                        break;
                    case 4:
                        binding.itemCount.setText(getString(R.string.withdraw_failed));//提现失败
                        break;
                    case 5:
                        binding.itemCount.setText(AppCommonUtils.getString2(R.string.already_call_withdraw));
                        break;
                }
            } else if (data.getForeignType().equals("109")) {
                binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.share_luck_draw));
                binding.itemCount.setText(String.format(getString(R.string.add_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("101")) {
                binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.update_joinroom_notify));
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("110") || data.getForeignType().equals("111")) {
                //extend 中的 times 为次数，缺省为 1
                int count = 1;
                // Parses extend as JSON into a map; times arrives as a Double and is cut to an
                // int, so 3.0 gives 3. A null map or a missing times keeps the count at 1.
                HashMap map = (HashMap) JsonUtils.fromJsonToBean(data.getExtend(), HashMap.class);
                Object object;
                if (map != null && (object = map.get("times")) != null) {
                    count = ((Double) object).intValue();
                }
                // Both codes share the count, amount and picture; only the message differs.
                if (data.getForeignType().equals("110")) {
                    binding.itemMsgTv.setText(String.format(AppCommonUtils.getString2(R.string.shop_roll_luck_draw), count));
                } else {
                    binding.itemMsgTv.setText(String.format(AppCommonUtils.getString2(R.string.bill_room_roll_d), count));
                }

                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("113")) {
                //红包
                Object redState = data.getGoodsNumInfo().get("redState");
                if (redState == null) {
                    binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.oven_redpackage));
                } else {
                    if ((double) redState == 4) {
                        binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.oven_redpackage_balance));
                    } else {
                        binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.oven_redpackage));
                    }
                }

                //红包等级
                Object redGoodsLevel = data.getGoodsNumInfo().get("redGoodsLevel");
                // Checked after redState, so a level of 2 replaces whichever message was chosen
                // above.
                if (redGoodsLevel != null) {
                    if ((double) redGoodsLevel == 2) {
                        binding.itemMsgTv.setText(AppCommonUtils.getString2(R.string.oven_redpackage_honorable));
                    }
                }


                binding.itemCount.setText(String.format(getString(R.string.add_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("121")) {
                binding.itemMsgTv.setText(R.string.text_Partner_claim);
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("60")) {
                //解除守护
                org.json.JSONObject jsonObject;
                // An empty or unparsable extend leaves nickName empty; the parse error is caught
                // and printed, and the row is still drawn.
                String extend = data.getExtend();
                try {
                    if (!TextUtils.isEmpty(extend)) {
                        jsonObject = new org.json.JSONObject(extend);
                        if (jsonObject.has("nickName")) {
                            nickName = jsonObject.optString("nickName");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.itemMsgTv.setText(String.format(AppCommonUtils.getString2(R.string.text_remove_guard_2), nickName));
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType() .equals("127")) {
                // 关系升级扣费
                String text = AppCommonUtils.getString2(R.string.text_relationship_upgrading);
                String extend = data.getExtend();
                try {
                    if (!TextUtils.isEmpty(extend)) {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(extend);
                        if (jsonObject.has("toContractType")) {
                            // optInt gives 0 for a value that is not a number; 0 and any number
                            // not listed keep text_unknown_relation inside the upgrade message.
                            int toContractType = jsonObject.optInt("toContractType");
                            String targetRelation = AppCommonUtils.getString2(R.string.text_unknown_relation);
                            switch (toContractType) {
                                case 1:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_cp);
                                    break;
                                case 8:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_ydcp);
                                    break;
                                case 7:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_zacp);
                                    break;
                                case 9:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_zy);
                                    break;
                                case 2:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_jy);
                                    break;
                                case 10:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_cjjm);
                                    break;
                                case 13:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_at);
                                    break;
                                case 12:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_zs);
                                    break;
                                case 5:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_td);
                                    break;
                                case 3:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_jm);
                                    break;
                                case 4:
                                    targetRelation = AppCommonUtils.getString2(R.string.text_sf);
                                    break;
                            }
                            text = String.format(AppCommonUtils.getString2(R.string.text_upgrade_to_s), targetRelation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.itemMsgTv.setText(text);
                binding.itemCount.setText(String.format(getString(R.string.sub_d), data.getGoodsNum()));
                binding.itemPicIv.setImageResource(R.mipmap.ic_green_diamond);
            } else if (data.getForeignType().equals("7")) {
                // Integer division drops the remainder, so goodsNum 1299 gives 12 for both the
                // message and the count. Only goods type 99 sets the row; other types leave its
                // views as they were.
                int money = data.getGoodsNum() / 100;
                if (data.getGoodsType() == 99) {
                    binding.itemMsgTv.setText(String.format(getString(R.string.text_recharge_money), NumberUtils.formatDecimal(money, 2)));
                    binding.itemCount.setText(String.format(getString(R.string.add_d), (int) money));
                    binding.itemPicIv.setImageResource(R.mipmap.ic_black_coin);
                }
            } else {
                binding.itemMsgTv.setText("");
                binding.itemPicIv.setImageResource(0);
                binding.itemCount.setText("");
            }
        }
    }
}

/*
 * Shows the "sister" relations as a RecyclerView list. Beans with contract type 11 become filled
 * cards from GuardApplyBinding, and other entries become empty slots from
 * ItemRelationApplyEmptyBinding. Filled cards show the partner's avatar, name, start date and the
 * number of days the relation has lasted. Empty slots share one shop goods list, which is handed
 * to onShopGoodsChanged when a slot is tapped. setData replaces both lists together and redraws.
 * Taps, and long presses when isSelf is true, go to the SisterClickListener.
 */
package app.relation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.binding.GuardApplyBinding;
import app.binding.ItemRelationApplyEmptyBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;
import app.network2.UrlManager;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * 关系管理--猛猛
 */
public class RelationSistersAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;
    public List<UserContractInfoBean> sisters;
    public String logTag = "RelationSistersAdapter_";
    public boolean isSelf;//决定是否可以长按
    /**
     * The same list is bound to every empty slot and forwarded unchanged when one of them is
     * tapped.
     */
    public List<ShopGoodsInfoListBean> shopGoods;
    //view部分
    public final int sisterViewType = 100;//猛猛视图
    public final int emptyViewType = 200;//空视图

    //回调
    public SisterClickListener clickCallback;

    public RelationSistersAdapter(Context context, boolean isSelf) {
        this.context = context;
        this.isSelf = isSelf;
        sisters = new ArrayList<>();
        // Both lists start empty so the adapter can be attached before setData runs.
        shopGoods = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Contract type 11 gets the filled card; every other value gets an empty slot.
        if (sisters.get(position).getContractType() == 11) {
            return sisterViewType;
        } else {
            return emptyViewType;
        }
    }

    @Override
    public int getItemCount() {
        // A null list set through setData counts as zero rows here.
        return sisters == null ? 0 : sisters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof SisterViewHolder) {
            holder.bind(sisters.get(position), position);
        } else if (holder instanceof SisterEmptyViewHolder) {
            // Empty slots get the adapter-wide goods list, not a per-position item, so all of them
            // share the same data.
            holder.bind(shopGoods, position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case sisterViewType:
                // Reuses the guard card layout; the sister styling is applied in bind.
                return new SisterViewHolder(GuardApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case emptyViewType:
                return new SisterEmptyViewHolder(ItemRelationApplyEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                break;
        }
        return null;
    }

    /**
     * ViewHolder-关系管理--猛猛
     */
    public class SisterViewHolder extends BindingViewHolder<UserContractInfoBean, GuardApplyBinding> {

        public SisterViewHolder(GuardApplyBinding binding) {
            super(binding);
        }


        @Override
        public void bind(UserContractInfoBean sisterBean, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_dz);

            // The long-press listener is attached only for the user's own page. Returning true
            // keeps the long press from also firing a click.
            if (isSelf) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (null != clickCallback) {
                            clickCallback.onItemLongClick(binding.getRoot(), getLayoutPosition(), sisterBean);
                        }
                        return true;
                    }
                });
            }

            // The position is looked up at tap time, so it stays correct after rows shift.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (null != clickCallback) {
                        clickCallback.onItemClick(binding.getRoot(), getLayoutPosition(), sisterBean);
                    }
                }
            });

            CacheUserSimpleInfo sisterUseSimple = sisterBean.getUser();//profile
            // The cyan border and the text_lug label set this card apart from the guard card that
            // uses the same layout.
            binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_33e8f5));

            binding.ivHeader.setBorderWidth(DensityUtils.dp2px(1.0F));
            ImageUtil.loadContextUrl(context, binding.ivHeader, UrlManager.buildImageUrl(sisterUseSimple.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_lug));
            binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            AppCommonUtils.setNameColor(binding.tvName, sisterBean.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(sisterUseSimple.getNickName());

            // The cast to double prevents integer division. For example, 36 hours elapsed gives
            // 1.5 days, which rounds up to 2; 1 hour gives about 0.04, which rounds up to 1.
            long time = sisterBean.getCreateTime();//time
            // 已持续天数，向上取整，至少 1 天
            int day = (int) Math.ceil((System.currentTimeMillis() - time) / (double) (24 * 60 * 60 * 1000));
            // A create time equal to or later than the device clock gives 0 or less, and is shown
            // as 1.
            if (day <= 0) day = 1;
            String createDate = TimeUtils.formatDate(sisterBean.getCreateTime(), "yyyy.MM.dd");
            // The format string gets two arguments in this order: the formatted start date, then
            // the day count.
            binding.tvTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), createDate, day));
        }
    }

    /**
     * ViewHolder-关系管理--没有猛猛
     */
    public class SisterEmptyViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, ItemRelationApplyEmptyBinding> {

        public SisterEmptyViewHolder(ItemRelationApplyEmptyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<ShopGoodsInfoListBean> shopGoods, int position) {
            binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_dz_empty);
            binding.add.setImageResource(R.mipmap.icon_relation_lug_add);
            binding.sendApply.setText(AppCommonUtils.getString2(R.string.text_no_lug));
            binding.sendApply.setBackgroundResource(R.drawable.bg_1a33e8f5_r10);

            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // When the goods list is null the tap is ignored completely. An empty list is
                    // still logged and forwarded.
                    if (null == shopGoods) return;
                    LogUtils2.log(logTag, shopGoods.size());
                    if (null != clickCallback) {
                        clickCallback.onShopGoodsChanged(shopGoods);
                    }
                }
            });
        }
    }

    /**
     * 关系管理--猛猛的点击回调
     */
    public interface SisterClickListener {

        void onItemClick(View view, int position, UserContractInfoBean sisterBean);

        void onItemBind(UserContractInfoBean sisterBean, int position);

        void onItemLongClick(View view, int position, UserContractInfoBean sisterBean);

        void onShopGoodsChanged(List<ShopGoodsInfoListBean> shopGoods);
    }

    /**
     * 监听设置
     */
    public void setClickCallback(SisterClickListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Both lists are stored by reference and replaced together, since empty slots read shopGoods
     * at bind time.
     */
    public void setData(List<UserContractInfoBean> lugList, List<ShopGoodsInfoListBean> lugShopList) {
        sisters = lugList;
        shopGoods = lugShopList;
        this.notifyDataSetChanged();
    }
}

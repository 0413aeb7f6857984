/*
 * A single-selection list of contract goods. selectedPosition is shared between the adapter and
 * its holders, and the selected row shows the vLine marker. A row reports itself to SelectCallBack
 * whenever it is bound while selected, passing the contract type that ContractGoodsManager finds
 * for its goods id. A tap moves the selection, redraws every row and reports the new choice. The
 * adapter keeps its own copy of the goods, which setGoods refills.
 */
package app.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.manager.ContractGoodsManager;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.CpSelectItemBinding;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ShopGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public List<ShopGoodsInfoListBean> goods;
    /**
     * Starts at 0, so the first row is selected and reported as soon as it is bound.
     */
    public int selectedPosition = 0;
    public SelectCallBack selectCallBack;

    public ShopGoodsAdapter() {
        this.goods = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopGoodsViewHolder(CpSelectItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ShopGoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, CpSelectItemBinding> {


        public ShopGoodsViewHolder(CpSelectItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final ShopGoodsInfoListBean bean, int position) {
            // The selection is matched against the layout position, not the position argument.
            // Because the report happens during binding, it repeats each time the selected row is
            // bound again, for example after scrolling back to it or after a notify call.
            if (selectedPosition == getLayoutPosition()) {
                binding.vLine.setVisibility(View.VISIBLE);
                if (selectCallBack != null) {
                    int contractType = ContractGoodsManager.getInstance().findContractType(bean.getGoodsId());
                    selectCallBack.onSelect(bean, contractType, getLayoutPosition());
                }
                selectedPosition = getLayoutPosition();
            } else {
                binding.vLine.setVisibility(View.INVISIBLE);
            }
            //名称：商品名字
            binding.tvCardName.setText(bean.getGoodsName());
            //数量为0且有showIcon时展示showIcon，否则展示商品图片
            if (bean.getGoodsNum() == 0) {
                if (!TextUtils.isEmpty(bean.getShowIcon())) {
                    ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(bean.getShowIcon(), 200));
                } else {
                    ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(bean.getGoodsPic(), 200));
                }
            } else {
                ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(bean.getGoodsPic(), 200));
            }
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // notifyDataSetChanged rebinds the newly selected row, and that bind reports
                    // it again. Listeners should therefore tolerate repeated onSelect calls for
                    // the same position.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (selectCallBack != null) {
                        int type = ContractGoodsManager.getInstance().findContractType(bean.getGoodsId());
                        selectCallBack.onSelect(bean, type, getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * data must not be null. The contents are copied into the adapter's own list, and
     * selectedPosition is kept unless it points past the end of the new list, when it returns to 0.
     */
    public void setGoods(List<ShopGoodsInfoListBean> data) {
        goods.clear();
        goods.addAll(data);
        // Selection 4 with 3 new goods resets to 0. With an empty list it also becomes 0, so no
        // row shows the marker.
        if (selectedPosition >= goods.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    /**
     * contractType comes from ContractGoodsManager via the goods id, and position is the row's
     * layout position at the time of the report.
     */
    public interface SelectCallBack {
        void onSelect(ShopGoodsInfoListBean bean, int contractType, int position);
    }

}

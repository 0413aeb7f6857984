/*
 * Shows shop goods as selectable cards with one selected row, tracked by selectedPosition and
 * marked by the vLine view. Binding the selected row reports it to selectCallback together with
 * the contract type ContractGoodsManager finds for its goods id, so the first bind of row 0
 * reports a selection before any tap. A tap moves selectedPosition, refreshes every row and
 * reports the tapped goods.
 */
package app.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.holder.BindingViewHolder;
import app.manager.ContractGoodsManager;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.binding.CpSelectItemBinding;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * goods stays null until setData runs. Until then getItemCount reports no rows.
 */
public class ShopGoodsAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    public List<ShopGoodsInfoListBean> goods;
    public SelectCallback selectCallback;
    /**
     * Starts at 0, so the first row counts as selected before any tap; it holds an index, not a
     * goods id, so it keeps the same index after setData.
     */
    public int selectedPosition = 0;

public void  setSelectCallback(SelectCallback selectCallBack){
    this.selectCallback=selectCallBack;
}

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
         // Every holder comes from onCreateViewHolder as a ShopGoodsViewHolder, so this raw bind
         // call reaches ShopGoodsViewHolder.bind.
         holder.bind(goods.get(position),position);

    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

       CpSelectItemBinding binding = CpSelectItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShopGoodsViewHolder(binding);
    }

    public class ShopGoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean,CpSelectItemBinding>{

        public ShopGoodsViewHolder(CpSelectItemBinding cpSelectItemBinding) {
            super(cpSelectItemBinding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean shopGoodsInfoListBean, int position) {
            if (selectedPosition == getLayoutPosition()) {
                binding.vLine.setVisibility(View.VISIBLE);
                // Runs on every bind of the selected row, including the rebind after a tap's
                // refresh, so the callback can receive the same goods more than once.
                if (selectCallback != null) {
                    int  contractType = ContractGoodsManager.getInstance().findContractType(shopGoodsInfoListBean.getGoodsId());
                    selectCallback.onGoodsSelected(shopGoodsInfoListBean, contractType );
                }

            selectedPosition = getLayoutPosition();  // 设置新的选中项

            } else  {
                binding.vLine.setVisibility(View.INVISIBLE);

            }
            binding.tvCardName.setText(shopGoodsInfoListBean.getGoodsName());
            // Goods with a count of 0 prefer showIcon when it is non-empty; every other case loads
            // goodsPic.
            if (shopGoodsInfoListBean.getGoodsNum() == 0) {
                if (!TextUtils.isEmpty(shopGoodsInfoListBean.getShowIcon())) {
                    ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(shopGoodsInfoListBean.getShowIcon(),200));
                } else {
                    ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(shopGoodsInfoListBean.getGoodsPic(),200));
                }
            } else {
                ImageUtil.loadObject(binding.ivIcon, UrlManager.buildImageUrl(shopGoodsInfoListBean.getGoodsPic(),200));
            }

            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // notifyDataSetChanged rebinds all rows, so the old selection loses its line
                    // and the tapped row gains it.
                    selectedPosition = getLayoutPosition();  // 设置新的选中项

                    notifyDataSetChanged();
                    if (selectCallback != null) {
                        int  contractType = ContractGoodsManager.getInstance().findContractType(shopGoodsInfoListBean.getGoodsId());
                        selectCallback.onGoodsSelected(shopGoodsInfoListBean, contractType );
                    }
                }
            });

        }
    }

    /**
     * Keeps the passed list by reference and refreshes every row; selectedPosition is not reset.
     */
    public void setData(List<ShopGoodsInfoListBean> list){
        this.goods=list;
        notifyDataSetChanged();
    }

    /**
     * contractType is the value ContractGoodsManager finds for the selected goods id.
     */
    public interface SelectCallback{
        void onGoodsSelected(ShopGoodsInfoListBean contractInfoListBeans ,int contractType);
    }
}

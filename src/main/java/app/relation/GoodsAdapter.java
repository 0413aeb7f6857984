/*
 * Lists shop goods as tappable cards showing a name and an icon, with a line under the selected
 * card. During bind, the shared selectedPosition is compared with each holder's layout position.
 * The selected card reports its item through OnSelectCallback, together with the contract type
 * that ContractGoodsManager finds for its goods id. A click moves the selection, rebinds every
 * card and reports the item again.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.List;

import app.holder.BindingViewHolder;
import app.manager.ContractGoodsManager;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.ItemCpUpgradeGoodsLayoutBinding;

import io.reactivex.functions.Consumer;

public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Defaults to 0, so the first card is selected and reported when it first binds.
     */
    public int selectedPosition = 0;
    public List<ShopGoodsInfoListBean> goods;
    public OnSelectCallback callback;

    public class GoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, ItemCpUpgradeGoodsLayoutBinding> {

        public GoodsViewHolder(ItemCpUpgradeGoodsLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean shopGoodsInfoListBean, int position) {

            // Uses getLayoutPosition instead of the position argument, so the check follows where
            // the holder currently sits in the layout.
            if (selectedPosition == getLayoutPosition()) {
                binding.line.setVisibility(View.VISIBLE);
                if (callback != null) {
                    int type = ContractGoodsManager.getInstance().findContractType(shopGoodsInfoListBean.getGoodsId());
                    callback.onSelect(shopGoodsInfoListBean, type);
                }
                selectedPosition = getLayoutPosition();
            } else {
                binding.line.setVisibility(View.INVISIBLE);
            }

            binding.cardName.setText(shopGoodsInfoListBean.getGoodsName());
            // The icon URL comes from UrlManager.buildImageUrl, called with the picture path and
            // 200.
            ImageUtil.loadObject(binding.icon, UrlManager.buildImageUrl(shopGoodsInfoListBean.getGoodsPic(), 200));

            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {

                    selectedPosition = getLayoutPosition();
                    // Rebinding every card moves the line to the tapped card, and that card's bind
                    // reports the selection too, before the listener reports it again below.
                    notifyDataSetChanged();

                    if (callback != null) {
                        int type = ContractGoodsManager.getInstance().findContractType(shopGoodsInfoListBean.getGoodsId());
                        callback.onSelect(shopGoodsInfoListBean, type);
                    }

                }
            });
        }
    }

    public interface OnSelectCallback {
        public void onSelect(ShopGoodsInfoListBean shopGoodsInfoListBean, int type);
    }

    public GoodsAdapter() {
    }

    @Override
    public int getItemCount() {
        // goods stays null until setData runs; the list is empty until then.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCpUpgradeGoodsLayoutBinding binding = ItemCpUpgradeGoodsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(binding);
    }


    public void setData(List<ShopGoodsInfoListBean> goods) {
        // Keeps the caller's list itself, not a copy. Later edits to that list change the counts
        // and binds, though nothing notifies the view of them.
        this.goods = goods;
        notifyDataSetChanged();
    }


    public void setOnSelectCallback(OnSelectCallback callBack) {
        this.callback = callBack;
    }
}

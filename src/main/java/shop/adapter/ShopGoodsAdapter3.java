/*
 * Shows shop goods in a RecyclerView using view-binding holders. setGoods replaces the list and
 * refreshes everything. Each bound row picks a background from the goods grade, loads the picture
 * and name, shows a price row only for state 0, and forwards taps to an optional listener.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DressMallPropsBinding;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ShopGoodsAdapter3 extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * May stay null; it is checked when a tap happens, not when the row is bound.
     */
    public OnGoodsClickListener clickListener;
    /**
     * Owned by the adapter and replaced in place by setGoods. It is public, so outside changes
     * skip any notify call.
     */
    public List<ShopGoodsInfoListBean> goodsList;
    /**
     * Used by the holders to load background and icon drawables.
     */
    public Context context;

    public ShopGoodsAdapter3(Context mContext) {
        this.context = mContext;
        goodsList = new ArrayList<>();
    }

    public void setOnGoodsClickListener(OnGoodsClickListener headgearClickListener) {
        this.clickListener = headgearClickListener;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show. A null argument makes addAll throw after the old items are already cleared.
     */
    public void setGoods(List<ShopGoodsInfoListBean> shopGoodsInfoList) {
        goodsList.clear();
        goodsList.addAll(shopGoodsInfoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null guard covers the public field being set to null from outside.
        return goodsList == null ? 0 : goodsList.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        DressMallPropsBinding viewBinding = DressMallPropsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShopGoodsViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        // BindingViewHolder is used raw here, so the bean type is not checked at compile time.
        holder.bind(this.goodsList.get(position), position);

    }

    /**
     * A non-static inner class, so bind can read the adapter's context and clickListener.
     */
    public class ShopGoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, DressMallPropsBinding> {

        public ShopGoodsViewHolder(DressMallPropsBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean goodsInfo, int position) {

            // Grades 2 to 5 pick their matching background; any other grade, such as 1, 0 or 7,
            // falls to bg_item_mall_1. For example, grade 3 gives bg_item_mall_3.
            switch (goodsInfo.getGoodsGrade()){
                case 2:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_2));
                    break;
                case 3:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_3));

                    break;
                case 4:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_4));
                    break;
                case 5:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_5));
                    break;
                default:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;
            }

            ImageUtil.loadObject(binding.ivImage, UrlManager.getImageUrl(goodsInfo.getGoodsPic()));
            binding.tvPropsType.setText(goodsInfo.getGoodsName());

            // Both branches set the visibility because holders are recycled, and a row could
            // otherwise keep the previous item's state. INVISIBLE keeps the row's space, so the
            // layout does not shift.
            if (goodsInfo.getShopGoodsState() == 0){
                binding.llFragment.setVisibility(View.VISIBLE);

                // Type 101 gets the colour diamond; 100 and every other type get the green
                // diamond, so a type of 102 shows green.
                if (goodsInfo.getConsumeGoodsType() == 100) {

                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                } else if (goodsInfo.getConsumeGoodsType() == 101 ) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));

                } else {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));

                }
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(goodsInfo.getConsumeGoodsNum(), 0));
            } else {
                binding.llFragment.setVisibility(View.INVISIBLE);
            }

            // The click handler is set again on every bind and captures this goodsInfo, so a
            // recycled row reports its current item.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                // 点击头饰
                if (clickListener != null) {
                    // The listener is read at tap time, so setting it after binding still takes
                    // effect.
                    clickListener.onGoodsClick(goodsInfo);
                }
                }
            });
        }
    }

    /**
     * Callback for a tapped item, which receives the bean bound to that row.
     */
    public interface OnGoodsClickListener {

        void onGoodsClick(ShopGoodsInfoListBean goodsInfo);
    }


}

/*
 * Shows shop goods as cards in a RecyclerView. GoodsViewHolder binds each ShopGoodsInfoListBean
 * and sets the card background by grade, the picture and name, and a price block with a currency
 * icon. It also shows an off-shelf countdown when the end time is under 30 days away, and a row of
 * label icons built from a comma-separated id list. updateGoods replaces the data, and a click
 * passes the bean to GoodsClickListener.
 */
package shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.DressMallCarteBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopGoodsAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {

    public List<ShopGoodsInfoListBean> goodsList;
    public Context context;
    public GoodsClickListener clickListener;


    public ShopGoodsAdapter2(Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(DressMallCarteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class GoodsViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, DressMallCarteBinding> {

        /**
         * The background the card layout had when inflated, captured once so the default grade
         * case can put it back on a recycled card.
         */
        private final android.graphics.drawable.Drawable layoutBackground;

        public GoodsViewHolder(DressMallCarteBinding viewBinding) {
            super(viewBinding);
            layoutBackground = viewBinding.getRoot().getBackground();
        }

        @Override
        public void bind(ShopGoodsInfoListBean itemData, int position) {
            // Only grades 1 to 5 set a grade background. Any other grade gets the layout's own
            // background back.
            switch (itemData.getGoodsGrade()) {
                case 5:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_5));
                    break;
                case 4:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_4));
                    break;
                case 3:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_3));
                    break;
                case 2:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_2));
                    break;
                case 1:
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;
                default:
                    binding.getRoot().setBackground(layoutBackground);
                    break;
            }

            ImageUtil.loadObject(binding.ivImage, UrlManager.getImageUrl(itemData.getGoodsPic()));
            binding.tvPropsType.setText(itemData.getGoodsName());

            // Only state 0 shows the price block. Any other state hides it with INVISIBLE, keeping
            // its space.
            if (itemData.getShopGoodsState() == 0) {
                binding.llFragment.setVisibility(View.VISIBLE);
                // Type 101 gets its own icon. Type 100 and every other value share the same icon.
                if (itemData.getConsumeGoodsType() == 100) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                } else if (itemData.getConsumeGoodsType() == 101) {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
                } else {
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(itemData.getConsumeGoodsNum(), 0));
            } else {
                binding.llFragment.setVisibility(View.INVISIBLE);
            }
            // 处理下架时间
            if (itemData.getGoodsUpState() == 2) {
                long offTime = itemData.getGoodsEndTime() - System.currentTimeMillis();
                // The threshold 30 * 24 * 3600 * 1000L is 2,592,000,000 ms. The int product
                // 2,592,000 is widened to long when multiplied by 1000L, so nothing overflows. An
                // end time 10 days ahead (864,000,000 ms) shows the countdown, and an end time
                // already past also passes, because the difference is negative.
                if (itemData.getGoodsEndTime() > 0 && itemData.getGoodsEndTime() - System.currentTimeMillis() < 30 * 24 * 3600 * 1000L) {
                    binding.tvOffShelfTime.setVisibility(View.VISIBLE);
                    String timeStr = TimeUtils.formatDuration(offTime, 2);
                    binding.tvOffShelfTime.setText(String.format(AppCommonUtils.getString2(R.string.text_retractable), timeStr));
                } else {
                    binding.tvOffShelfTime.setVisibility(View.GONE);
                }
            } else {
                binding.tvOffShelfTime.setVisibility(View.GONE);
            }

            // 处理labelId,按照顺序显示
            if (!TextUtils.isEmpty(itemData.getLabelIds())) {
                // Spaces are stripped before splitting, so "3, 7,12" becomes the ids 3, 7 and 12.
                // String.split drops trailing empty pieces, so a trailing comma adds nothing.
                String labelAll = itemData.getLabelIds().replace(" ", "");
                List<String> labelIdList = Arrays.asList(labelAll.split(","));
                // Views are cleared first because a recycled holder still holds the tag icons of
                // its previous item.
                binding.llTagImage.removeAllViews();
                binding.llTagImage.setVisibility(View.VISIBLE);
                for (int i = 0; i < labelIdList.size(); i++) {
                    String labelId = labelIdList.get(i);
                    LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(labelId);
                    // Ids with no known label are skipped, so the row may end up visible but
                    // empty.
                    if (labelItemBean != null) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_image_tag_layout, null, false);
                        ImageView ivTag = view.findViewById(R.id.ivTag);
                        ImageUtil.loadOriginal(ivTag, UrlManager.getImageUrl(labelItemBean.labelIcon));

                        // Each icon is a 20 dp square. The 5 margins are passed as raw pixels, not
                        // converted from dp.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20));
                        params.setMarginStart(5);
                        params.setMarginEnd(5);
                        binding.llTagImage.addView(view, params);
                    }
                }
            }else {
                binding.llTagImage.setVisibility(View.INVISIBLE);
            }


            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickListener != null) {
                        clickListener.onGoodsSelected(itemData);
                    }
                }
            });
        }
    }

    public interface GoodsClickListener {
        void onGoodsSelected(ShopGoodsInfoListBean goodsInfoList);
    }

    public void setClickListener(GoodsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateGoods(List<ShopGoodsInfoListBean> list) {
        // The contents are copied into the adapter's own list, so later changes to the caller's
        // list do not show. Passing null makes addAll throw NullPointerException after the list
        // has already been cleared.
        goodsList.clear();
        goodsList.addAll(list);
        notifyDataSetChanged();
    }
}

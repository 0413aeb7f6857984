/*
 * Shows shop goods as grid cells in a RecyclerView for one classification at a time.
 * GridViewHolder binds each ShopGoodsInfoListBean and sets a grade background, the picture and
 * name, and an optional corner tag read from the JSON description. It also sets the price block,
 * an off-shelf countdown and a row of label icons. updateGoods swaps the data and records the
 * classification id, which decides how a hidden price block is laid out.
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

import app.binding.ItemDressUpMallHeaderBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ShopGoodsGridAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public List<ShopGoodsInfoListBean> goodsList;
    public Context context;
    public GridClickListener clickListener;
    /**
     * Set only by updateGoods. It stays 0 until the first call.
     */
    public int classificationId;
    /**
     * Compared with classificationId when the price block is hidden: a match collapses the block
     * with GONE, any other id keeps its space with INVISIBLE.
     */
    public int defaultClassificationId = 5;

    public ShopGoodsGridAdapter(Context context) {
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
        return new GridViewHolder(ItemDressUpMallHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class GridViewHolder extends BindingViewHolder<ShopGoodsInfoListBean, ItemDressUpMallHeaderBinding> {

        public GridViewHolder(ItemDressUpMallHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopGoodsInfoListBean itemData, int position) {
            // Grades 2 to 5 get their own background. Grade 1 and every other value fall to
            // bg_item_mall_1.
            switch (itemData.getGoodsGrade()) {
                case 5:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_5));
                    break;
                case 4:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_4));
                    break;
                case 3:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_3));
                    break;
                case 2:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_2));
                    break;
                default:
                    binding.ll.setBackground(context.getDrawable(R.drawable.bg_item_mall_1));
                    break;
            }
            ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.getImageUrl(itemData.getGoodsPic()));
            binding.tvHeadgearName.setText(itemData.getGoodsName());
            // 处理描述
            if (TextUtils.isEmpty(itemData.getGoodsDescription())) {
                binding.llTag.setVisibility(View.INVISIBLE);
            } else {
                // The tag area is shown up front, then hidden again if the description is not
                // valid JSON or lacks the key.
                binding.llTag.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(itemData.getGoodsDescription());
                    // If the key is absent, the tag area is hidden.
                    if (jsonObject.has("leftTopLabel")) {
                        // optString returns the value's string form, so a non-string value such as
                        // a number is still shown as text.
                        String leftTopLabel = jsonObject.optString("leftTopLabel");
                        binding.tvTag.setText(leftTopLabel);
                    } else {
                        binding.llTag.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.llTag.setVisibility(View.INVISIBLE);
                }
            }


            if (itemData.getShopGoodsState() == 0) {
                binding.llFragment.setVisibility(View.VISIBLE);
                if(itemData.getConsumeGoodsType()==100){
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }else if(itemData.getConsumeGoodsType()==101){
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
                }else{
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
                }
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(itemData.getConsumeGoodsNum(), 0));
            } else {
                // The choice between GONE and INVISIBLE follows the classification set in
                // updateGoods, not anything on the item itself.
                if (classificationId == defaultClassificationId) {
                    binding.llFragment.setVisibility(View.GONE);
                } else {
                    binding.llFragment.setVisibility(View.INVISIBLE);
                }
            }
            // 处理下架时间
            if (itemData.getGoodsUpState() == 2) {
                long offTime = itemData.getGoodsEndTime() - System.currentTimeMillis();
                // Same 30-day window as the card adapter: 30 * 24 * 3600 * 1000L is 2,592,000,000
                // ms, computed without int overflow. A past end time gives a negative difference
                // and also passes.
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
                // For example, "4, 9" becomes the ids 4 and 9. Ids with no known label are skipped
                // below.
                String labelAll = itemData.getLabelIds().replace(" ", "");
                List<String> labelIdList = Arrays.asList(labelAll.split(","));
                // The container is cleared first because a recycled holder still holds the icons
                // of its previous item.
                binding.llTagImage.removeAllViews();
                binding.llTagImage.setVisibility(View.VISIBLE);
                for (int i = 0; i < labelIdList.size(); i++) {
                    String labelId = labelIdList.get(i);
                    LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(labelId);
                    if (labelItemBean != null) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_image_tag_layout, null, false);
                        ImageView ivTag = view.findViewById(R.id.ivTag);
                        ImageUtil.loadOriginal(ivTag, UrlManager.getImageUrl(labelItemBean.labelIcon));

                        // Each icon is a 20 dp square. The margins of 5 are raw pixels.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20));
                        params.setMarginStart(5);
                        params.setMarginEnd(5);
                        binding.llTagImage.addView(view, params);
                    }

                }
            } else {
                binding.llTagImage.setVisibility(View.INVISIBLE);
            }


            // The handler is registered again on each bind and captures this bind's itemData, so a
            // click reports the item currently shown.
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

    public interface GridClickListener {
        void onGoodsSelected(ShopGoodsInfoListBean goodsInfoList);
    }

    public void setClickListener(GridClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateGoods(List<ShopGoodsInfoListBean> list, int classificationId) {
        goodsList.clear();
        // The contents are copied into the adapter's own list. Passing null throws
        // NullPointerException from addAll after the old items are already cleared.
        goodsList.addAll(list);
        // Stored before the rebind so every cell bound afterward sees the new classification.
        this.classificationId = classificationId;
        notifyDataSetChanged();
    }
}

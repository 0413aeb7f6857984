/*
 * Presents goods classifications as a single-selection list and reports the chosen
 * classification's goods along with its classification id. The selected index is shared by all
 * rows. Each bind styles its row against that index and toggles a red dot by comparing the
 * classification version with a value saved in AppPreferences. A click updates the index, rebinds
 * everything and notifies the listener. Binding the selected row also notifies the listener, so
 * the first classification is reported as soon as the list is first drawn.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDressMallHeaderSortBinding;
import app.holder.BindingViewHolder;
import app.util.AppPreferences;
import app.util.ClickUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class HeadgearClassificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context context;
    private List<ShopGoodsClassificationInfoBeanListBean> dataList;
    /**
     * Row currently highlighted, starting at the first. setDataList keeps it, so if the new list
     * has no row at this index, nothing is shown as selected.
     */
    private int selectedPosition = 0;
    /**
     * A classification with this id never shows the red dot, regardless of the stored version.
     */
    private int defaultClassificationId = 5;

    /**
     * Null until setClickListener is called; every notification checks for null first.
     */
    private OnHeadgearClassificationClickListener clickListener;

    /**
     * Receives the goods and the id of the classification that was selected or redrawn as
     * selected.
     */
    public interface OnHeadgearClassificationClickListener {
        void onClassificationSelected(List<ShopGoodsInfoListBean> goodsList, int classificationId);
    }

    public void setClickListener(OnHeadgearClassificationClickListener classificationClickListeners) {
        this.clickListener = classificationClickListeners;
    }

    public HeadgearClassificationAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A list set to null through setDataList is treated as having no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The item is passed uncast through the raw holder type; onCreateViewHolder only builds
        // HeadgearClassificationViewHolder.
        holder.bind(dataList.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeadgearClassificationViewHolder(ItemDressMallHeaderSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class HeadgearClassificationViewHolder extends BindingViewHolder<ShopGoodsClassificationInfoBeanListBean,ItemDressMallHeaderSortBinding> {

        public HeadgearClassificationViewHolder(ItemDressMallHeaderSortBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Decides the row style from its distance to selectedPosition. With selectedPosition 0,
         * row 0 gets c_141414 and a selected tvSort. Row 1 gets bg_1a1a1a_rig_top_r16 with its
         * separator visible, and rows 2 and beyond use plain c_1a1a1a. No row is above row 0, so
         * the bg_1a1a1a_rig_bot_r16 case does not occur.
         */
        @Override
        public void bind(ShopGoodsClassificationInfoBeanListBean item, int position) {
            binding.tvSort.setText(item.getClassification());

            if (selectedPosition == position) {
                binding.getRoot().setBackground(context.getDrawable(R.color.c_141414));
                binding.tvSort.setSelected(true);
                binding.viewSeparator.setVisibility(View.INVISIBLE);
                // Because this runs on any bind of the selected row, the listener is also called
                // during the rebind that follows a click, not only from the click itself.
                if (clickListener != null) {
                    clickListener.onClassificationSelected(item.getShopGoodsInfoList(), item.getClassificationId());
                }
            } else {
                if (selectedPosition - 1 == position) {
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_bot_r16));
                    binding.viewSeparator.setVisibility(View.INVISIBLE);
                } else if (selectedPosition + 1 == position) {
                    binding.getRoot().setBackground(context.getDrawable(R.drawable.bg_1a1a1a_rig_top_r16));
                    binding.viewSeparator.setVisibility(View.VISIBLE);
                } else {
                    binding.getRoot().setBackground(context.getDrawable(R.color.c_1a1a1a));
                    binding.viewSeparator.setVisibility(View.VISIBLE);
                }

                binding.tvSort.setSelected(false);
            }

            // Evaluated after the styling branch so the final row's separator is hidden in every
            // case.
            if (position == getItemCount() - 1) {
                binding.viewSeparator.setVisibility(View.INVISIBLE);
            }

            // The red dot is hidden for the default classification or once the stored version matches the current one
            if(item.getClassificationId()==defaultClassificationId){
                binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
            }else {
                // Looks up SHOP_HEADGEAR plus the id, for example SHOP_HEADGEAR12 for id 12, and
                // hides the dot only when that value equals the current classification version.
                if (AppPreferences.getInstance().getString("SHOP_HEADGEAR"+item.getClassificationId()).equals(item.getClassficationVersion())){
                    binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                }else {
                    binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
                }
            }

            // A new handler is set on every bind. The position it captures stays valid because
            // each click triggers notifyDataSetChanged and so a fresh bind.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Persisting the version records the classification as seen until its version
                    // string changes.
                    if(binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE){
                        binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                        AppPreferences.getInstance().putString("SHOP_HEADGEAR"+item.getClassificationId(),item.getClassficationVersion());
                    }
                    // Update the index before notifying so the rebind restyles the previous
                    // selection, the new one and both neighbourhoods.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.onClassificationSelected(item.getShopGoodsInfoList(),item.getClassificationId());
                    }
                }
            });
        }
    }

    /**
     * Stores the caller's list reference and rebinds all rows without touching selectedPosition.
     */
    public void setDataList(List<ShopGoodsClassificationInfoBeanListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}

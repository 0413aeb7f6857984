/*
 * Shows the shop's classification tabs in a RecyclerView and tracks which one is selected. Each
 * row is bound by ClassificationViewHolder, which styles it by where it sits relative to
 * selectedPosition and shows a red dot when the classification's version differs from the one
 * stored in AppPreferences. Clicking a row stores that version, moves the selection and rebinds
 * every row. It then passes the row's goods list to the ClassificationClickListener.
 */
package shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.util.AppPreferences;
import app.util.ClickUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.ItemDressMallHeaderSortBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ShopClassificationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public List<ShopGoodsClassificationInfoBeanListBean> classificationList;
    public Context context;
    /**
     * Index into classificationList, not a classification id. It starts at 0, so the first row is
     * selected until a click changes it.
     */
    public int selectedPosition = 0; // Keep track of the selected item
    public ClassificationClickListener clickListener;
    public int defaultPosition = 5; // Classification id that never shows the red point


    public ShopClassificationAdapter(Context context) {
        this.context = context;
        classificationList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Setting a null list through setClassificationList gives zero rows instead of throwing.
        return classificationList == null ? 0 : classificationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(classificationList.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationViewHolder(
                ItemDressMallHeaderSortBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setClickListener(ClassificationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClassificationList(List<ShopGoodsClassificationInfoBeanListBean> list) {
        // The caller's list is kept by reference and every row is rebound, so the selection shapes
        // and red dots are worked out again.
        classificationList = list;
        notifyDataSetChanged();
    }

    public class ClassificationViewHolder extends BindingViewHolder<ShopGoodsClassificationInfoBeanListBean, ItemDressMallHeaderSortBinding> {

        public ClassificationViewHolder(ItemDressMallHeaderSortBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopGoodsClassificationInfoBeanListBean itemData, int position) {
            binding.tvSort.setText(itemData.getClassification());
            // Binding the selected row also passes its goods to the listener. The listener
            // therefore hears it whenever that row is bound, not only on a click.
            if (selectedPosition == position) {
                binding.getRoot().setBackground(context.getDrawable(R.color.c_141414));
                binding.tvSort.setSelected(true);
                binding.viewSeparator.setVisibility(View.INVISIBLE);
                if (clickListener != null) {
                    clickListener.onClassificationSelected(itemData.getShopGoodsInfoList());
                }
            } else {
                // The rows next to the selection get their own drawables. With selectedPosition 2,
                // row 1 gets bg_1a1a1a_rig_bot_r16 and its separator hidden, and row 3 gets
                // bg_1a1a1a_rig_top_r16 with its separator shown. All other rows get the plain
                // color.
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
            // Runs after the branches above, so the last row never shows a separator, whatever its
            // selection state.
            if (position == getItemCount() - 1) { // Check if it's the last item
                binding.viewSeparator.setVisibility(View.INVISIBLE);
            }

            if (itemData.getClassificationId() == defaultPosition) {
                binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
            } else {
                // The seen version is stored per classification under "SHOP_PROPS" plus the id.
                // The dot shows whenever the stored string is not equal to the version the bean
                // carries.
                String localVersion = AppPreferences.getInstance().getString("SHOP_PROPS" + itemData.getClassificationId());
                if (localVersion.equals(itemData.getClassficationVersion())) {
                    binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvRedPointMallNotify.setVisibility(View.VISIBLE);
                }
            }


            // The handler is registered on each bind, and it captures this bind's position and
            // itemData.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (binding.tvRedPointMallNotify.getVisibility() == View.VISIBLE) {
                        // Saving the current version before anything else keeps the dot hidden on
                        // later binds until the bean's version changes again.
                        binding.tvRedPointMallNotify.setVisibility(View.INVISIBLE);
                        // 更新本地版本号
                        AppPreferences.getInstance().putString("SHOP_PROPS" + itemData.getClassificationId(), itemData.getClassficationVersion());
                    }

                    selectedPosition = position;
                    // A full rebind is needed because the rows above and below both the old and
                    // the new selection change shape and separator, not just the clicked row.
                    notifyDataSetChanged();
                    if (clickListener != null) {
                        clickListener.onClassificationSelected(itemData.getShopGoodsInfoList());
                    }
                }
            });
        }
    }

    public interface ClassificationClickListener {
        void onClassificationSelected(List<ShopGoodsInfoListBean> shopGoodsInfoList);
    }
}

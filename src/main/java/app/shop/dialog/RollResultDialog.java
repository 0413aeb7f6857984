/*
 * Shows a list of rolled items in a grid and closes when confirm is tapped. After the dialog is
 * created, setLuckList receives the results and picks one column for a single result or four
 * otherwise. The nested holder classes render each entry with its image, name, a star count from
 * its grade and a badge showing "forever" or a formatted expiry time.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.RollResultBean;

import java.util.List;

import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.binding.DialogRollResultBinding;
import app.binding.RollResultItemBinding;
import dialog.BaseDialog;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class RollResultDialog extends BaseDialog<DialogRollResultBinding> implements Consumer<View> {

    public RollResultDialog(@NonNull Context context) {
        super(context);
    }

    public static RollResultDialog newInstance(Activity activity) {
        return new RollResultDialog(activity);
    }

    @Override
    public void bindListeners() {
        // Every view type gets a fresh LuckListAdapter whose holder inflates one result cell, so
        // the grid has a single cell layout.
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup viewGroup) {
                return new LuckListAdapter(viewGroup).createHolder();
            }
        });
        ClickUtils.clicks(binding.tvConfirm, this);
    }

    @Override
    public Animation getExitAnimation() {
        // Returns null instead of supplying an exit animation.
        return null;
    }

    @Override
    public DialogRollResultBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogRollResultBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * A list of one gets one column and any other size, empty included, gets four. Five results,
     * for example, fill one row of four plus one cell. A null list throws.
     */
    public void setLuckList(List<RollResultBean.LuckListBean> luckList) {
        if (luckList.size() == 1) {
            binding.recyclerView.setGridLayoutCount(1);
        } else {
            binding.recyclerView.setGridLayoutCount(4);
        }
        binding.recyclerView.setNewDate(luckList);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm view is registered here, and it closes the dialog.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    /**
     * Builds cell holders using the inflater and parent it inherits from the creator base class.
     */
    public class LuckListAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {
        public LuckListAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new LuckListViewHolder(RollResultItemBinding.inflate(inflater, parent, false));
        }

        public class LuckListViewHolder extends EasyRecyclerHolders.BaseItemHolder<RollResultBean.LuckListBean, RollResultItemBinding> {
            public LuckListViewHolder(RollResultItemBinding binding) {
                super(binding);
            }

            @Override
            public void bindItem(RollResultBean.LuckListBean o, int position) {
                ImageUtil.loadObject(binding.ivPic, UrlManager.getImageUrl(o.getPic()));
                binding.tvName.setText(o.getName());
                // Stars are the grade plus one, so grade 0 shows one star and grade 4 shows five.
                binding.slvHeadStars.setStartCount(o.getGoodsGrade() + 1);
                // An expiry of 0 gets the permanent badge with one background and text colour. Any
                // other value is formatted by TimeUtils with the other background and colour.
                if (o.getGoodsExpireTime() == 0) {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                    binding.tvGoodDay.setText(TimeUtils.formatExpireTime(o.getGoodsExpireTime()));
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                }
            }
        }
    }
}

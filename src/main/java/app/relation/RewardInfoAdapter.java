/*
 * Lists reward goods, each with a thumbnail icon, its name, a count shown as "x" plus the number,
 * a type name resolved from the goods type, and a formatted expiry time. The adapter owns its
 * list, and setRewards copies the given entries into it and then redraws all rows.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ItemDisplayHelper;
import app.network2.UrlManager;
import app.util.ImageUtil;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.ItemCertifivstionRewardBinding;

import com.brarito.guigui.userCenter.bean.RewardInfoBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RewardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final ArrayList<RewardInfoBean> rewards = new ArrayList<>();

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    /**
     * Passing null or an empty list leaves zero rows. For example, setRewards(null) clears every
     * reward and still triggers a full refresh.
     */
    public final void setRewards(@Nullable List<RewardInfoBean> list) {
        rewards.clear();
        if (list != null) {
            rewards.addAll((Collection) list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates RewardViewHolder, so this check holds for every row it
        // builds.
        if (holder instanceof RewardViewHolder) {
            RewardViewHolder rewardHolder = (RewardViewHolder) holder;
            RewardInfoBean rewardInfoBean = rewards.get(position);
            rewardHolder.bind(rewardInfoBean);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemCertifivstionRewardBinding binding = ItemCertifivstionRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RewardViewHolder(binding);
    }

    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemCertifivstionRewardBinding binding;

        public RewardViewHolder(@NotNull ItemCertifivstionRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull RewardInfoBean data) {
            ImageUtil.loadOriginal(binding.idGoodsIcon, UrlManager.getThumbnailUrl(data.getGoodsIcon()));
            binding.tvGoodsName.setText(data.getGoodsName());
            // A goodsNum of 3 shows "x3".
            binding.tvNum.setText("x" + data.getGoodsNum());
            // The displayed type label comes from ItemDisplayHelper, keyed by the numeric goods
            // type.
            String typeName = ItemDisplayHelper.INSTANCE.getItemName(data.getGoodsType());
            binding.tvGoodsType.setText(typeName);
            String expireText = TimeUtils.formatExpireTime(data.getGoodsExpireTime());
            binding.tvDay.setText(expireText);
        }

        @NotNull
        public final ItemCertifivstionRewardBinding getBinding() {
            return binding;
        }
    }
}

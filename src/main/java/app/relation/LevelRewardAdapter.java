/*
 * Binds each grade row from a LevelListRewardBean: a formatted level title, a claim label chosen
 * by status, and a nested horizontal RecyclerView that gets a fresh RewardGoodsAdapter on every
 * bind. Reward rows pick one of four image slots by goods type and fill in the picture and name
 * from the GoodsManager cache. Taps on a reward go to the function given to the constructor, while
 * taps on the label go through the base adapter's child-click mechanism.
 */
package app.relation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import adapter.BaseQuickAdapter2;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collection grade rows: the level, its claim state (taps on tvState come through the child-click
 * listener) and a horizontal list of the level's reward goods; tapping a reward hands it to
 * onRewardClick.
 */
public final class LevelRewardAdapter extends BaseQuickAdapter2<LevelListRewardBean, BaseViewHolder> {

    public final Function1<LevelListRewardItemBean, Unit> onRewardClick;

    public LevelRewardAdapter(Function1<LevelListRewardItemBean, Unit> onRewardClick) {
        super(R.layout.item_collection_grade);
        this.onRewardClick = onRewardClick;
        // Registering the id here is what routes tvState taps to the child-click listener; it is
        // done once for the adapter, not on each bind.
        addChildClickViewIds(R.id.tvState);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LevelListRewardBean item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvState = holder.getView(R.id.tvState);
        RecyclerView recycleGoods = holder.getView(R.id.recycleGoods);
        tvTitle.setText(String.format(AppCommonUtils.getString2(R.string.level_d), item.getLevel()));
        // 1 is claimable and 2 claimed; a level not reached yet shows no label.
        switch (item.getStatus()) {
            case 1:
                tvState.setVisibility(View.VISIBLE);
                // Both labelled branches set the selected flag explicitly, because a reused row
                // may still carry the other state.
                tvState.setSelected(true);
                tvState.setText(AppCommonUtils.getString2(R.string.text_claimable));
                break;
            case 2:
                tvState.setVisibility(View.VISIBLE);
                tvState.setSelected(false);
                tvState.setText(AppCommonUtils.getString2(R.string.text_claimed));
                break;
            default:
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // label keep the same layout.
                tvState.setVisibility(View.INVISIBLE);
                break;
        }
        // Building a new adapter and layout manager on each bind replaces whatever the recycled
        // row held, so no rewards of a previously shown level remain.
        RewardGoodsAdapter goodsAdapter = new RewardGoodsAdapter();
        recycleGoods.setLayoutManager(new LinearLayoutManager(recycleGoods.getContext(), RecyclerView.HORIZONTAL, false));
        recycleGoods.setAdapter(goodsAdapter);
        goodsAdapter.setList(item.getRewardInfos());
        // The lambda captures this bind's adapter, so a clicked position is resolved against the
        // rewards of this row's level.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onRewardClick.invoke(goodsAdapter.getItem(position)));
    }

    /**
     * One reward: its picture in the slot of its kind (name card 16, medal 7, colourful name 25,
     * anything else the plain slot), its name and count.
     */
    public static final class RewardGoodsAdapter extends BaseQuickAdapter2<LevelListRewardItemBean, BaseViewHolder> {

        public RewardGoodsAdapter() {
            super(R.layout.item_collection_grade_goods_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull LevelListRewardItemBean item) {
            ImageView card = holder.getView(R.id.ivGoodsPicCard);
            ImageView medal = holder.getView(R.id.ivGoodsPicMedal);
            ImageView colorName = holder.getView(R.id.ivGoodsPicColorName);
            ImageView def = holder.getView(R.id.ivGoodsPicDef);
            // All four slots are hidden first because rows are reused; otherwise a row that once
            // showed a medal could keep it visible next to the newly chosen slot.
            card.setVisibility(View.GONE);
            medal.setVisibility(View.GONE);
            colorName.setVisibility(View.GONE);
            def.setVisibility(View.GONE);
            ImageView target;
            switch (item.getGoodsType()) {
                case 16:
                    target = card;
                    break;
                case 7:
                    target = medal;
                    break;
                case 25:
                    target = colorName;
                    break;
                default:
                    target = def;
                    break;
            }
            target.setVisibility(View.VISIBLE);
            GoodsItemBean goods = GoodsManager.getInstance().getGoodsCached(item.getGoodsType(), item.getGoodsId());
            if (goods != null) {
                ImageUtil.loadObject(target, UrlManager.getImageUrl(goods.goodsIoc));
                holder.setText(R.id.tvGoodsName, goods.goodsName);
            } else {
                // When the goods are missing from the cache, the picture and name are cleared so a
                // reused row shows nothing stale.
                target.setImageDrawable(null);
                holder.setText(R.id.tvGoodsName, "");
            }
            // The count is shown with an x prefix, so a count of 3 appears as "x3".
            holder.setText(R.id.tvGoodsNum, "x" + item.getGoodsNum());
        }
    }
}

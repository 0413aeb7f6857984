/*
 * Bottom sheet that lists goods in a grid and lets the user buy or use the selected one.
 * setGoodsList refreshes each item's owned count and builds the adapter and grid. It must run
 * before onPrepare, which attaches the adapter's selection callback. A selection stores the goods
 * and its index and switches the footer between price-with-buy and count-with-use. accept then
 * reports the tap through GoodsActionCallback, or for isSelf use opens the relation wall, and
 * dismisses.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.DialogRelationBinding;
import app.manager2.OutfitManager;
import app.relation.GoodsAdapter;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.NumberUtils;
import dialog.PrepareDialog;
import userCenter.relation.RelationHelper;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopGoodsDialog extends PrepareDialog<DialogRelationBinding> implements Consumer<View> {

    public List<ShopGoodsInfoListBean> goodsList;
    public int type;
    public boolean isSelf;
    public GoodsActionCallback callback;
    public GoodsAdapter adapter;
    /**
     * selectedGoods and selectedIndex hold the last adapter selection. Before any selection they
     * are null and 0, and accept passes them on as they are.
     */
    public int selectedIndex;
    public ShopGoodsInfoListBean selectedGoods;

    public ShopGoodsDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
        // Bottom gravity pairs with the enter and exit animations, which move the window a full
        // screen height.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public DialogRelationBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogRelationBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * goodsList must be non-null. A new adapter replaces any earlier one, and onPrepare reads the
     * adapter field, so this call has to come first.
     */
    public void setGoodsList(List<ShopGoodsInfoListBean> goodsList, int type, boolean isSelf) {
        this.goodsList = goodsList;
        this.type = type;
        this.isSelf = isSelf;
        adapter = new GoodsAdapter();
        RelationHelper.INSTANCE.setApplyTitleBackground(binding.ivTitle, type, isSelf);
        // Three or more items use three columns and fewer use two: 5 items give 3 columns, while 2
        // items or an empty list give 2.
        if (goodsList.size() >= 3) {
            binding.rlCard.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            binding.rlCard.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        binding.rlCard.setAdapter(adapter);
        // fillGoodsNum updates the items in place, so the list handed to the adapter carries the
        // refreshed owned counts.
        List<ShopGoodsInfoListBean> tempList = fillGoodsNum(goodsList);
        Collections.reverse(tempList);
        adapter.setData(goodsList);
    }

    /**
     * Sets each item's goodsNum from OutfitManager.getGoodsNum2 and returns a new list holding the
     * same item objects in the same order.
     */
    public final List<ShopGoodsInfoListBean> fillGoodsNum(List<ShopGoodsInfoListBean> cardGoodsList) {
        List<ShopGoodsInfoListBean> tempList = new ArrayList<>();
        for (ShopGoodsInfoListBean item : cardGoodsList) {
            item.setGoodsNum(OutfitManager.getInstance().getGoodsNum2(item.getGoodsId()));
            tempList.add(item);
        }
        return tempList;
    }

    @Override
    public Animation getEnterAnimation() {
        // Starts one screen height below its resting place and slides up in 200 ms;
        // getExitAnimation runs the same path in reverse.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, DensityUtils.getScreenHeight(), 0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    public void setCallback(GoodsActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvBuy, this);
        ClickUtils.clicks(binding.tvUse, this);
        adapter.setOnSelectCallback(new GoodsAdapter.OnSelectCallback() {
            @Override
            public void onSelect(final ShopGoodsInfoListBean goods, int index) {
                selectedGoods = goods;
                selectedIndex = index;
                // The footer update runs later on the root view's message queue, not inside the
                // adapter's call.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Zero owned shows the price and the buy button; any other count shows the
                        // have-count text and the use button, so only one of the two actions is
                        // visible.
                        if (goods.getGoodsNum() == 0) {
                            binding.imageIcon.setVisibility(View.VISIBLE);
                            binding.tvPriceNum.setVisibility(View.VISIBLE);
                            binding.tvPriceNum.setText(NumberUtils.format(goods.getConsumeGoodsNum(), 0));

                            binding.tvGoodNUm.setVisibility(View.GONE);

                            binding.tvBuy.setVisibility(View.VISIBLE);
                            binding.tvUse.setVisibility(View.GONE);
                        } else {
                            binding.imageIcon.setVisibility(View.GONE);
                            binding.tvPriceNum.setVisibility(View.GONE);
                            binding.tvGoodNUm.setVisibility(View.VISIBLE);
                            binding.tvGoodNUm.setText(String.format(AppCommonUtils.getString2(R.string.text_have_d), goods.getGoodsNum()));

                            binding.tvUse.setVisibility(View.VISIBLE);
                            binding.tvBuy.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
                            // INVISIBLE rather than GONE keeps the description's space, so the
                            // layout does not shift between items.
                            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvGoodDesc.setVisibility(View.VISIBLE);
                            binding.tvGoodDesc.setText(goods.getGoodsDesc());

                        }


                    }
                });

            }
        });

    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_buy) {
            // A buy tap reports isBuy true and dismisses, even when no callback is set.
            if (callback != null) {
                callback.onGoodsAction(selectedGoods, true, selectedIndex);
            }
            dismiss();
        } else if (id == R.id.tv_use) {
            // For isSelf the use tap opens the relation wall directly and skips the callback;
            // otherwise the callback gets isBuy false.
            if (isSelf) {
                AppNavigator.openRelationWall(getContext(), selectedGoods, 1, 1);
            } else {
                if (callback != null) {
                    callback.onGoodsAction(selectedGoods, false, selectedIndex);
                }
            }

            dismiss();
        }
    }

    @Override
    public Animation getExitAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, DensityUtils.getScreenHeight());
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    public interface GoodsActionCallback {
        void onGoodsAction(ShopGoodsInfoListBean goods, boolean isBuy, int position);
    }

}

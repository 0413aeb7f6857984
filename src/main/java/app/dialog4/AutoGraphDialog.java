/*
 * Shows a reward dialog that lists goods items in a recycler grid and reveals its confirm button
 * when an upgrade animation ends. showWithItems builds the dialog on the top activity, loads the
 * items, and hands it to DialogQueue instead of showing it directly. GoodsViewHolder binds each
 * row, choosing its icon, count, glow and expiry badge from the item. Tapping confirm dismisses
 * the dialog. mergeByGoodsId is a separate helper that folds reward entries with the same goods id
 * into one.
 */
package app.dialog4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import activity.ActivityStack;
import app.binding.ItemSonAutographDialog;
import app.binding.LucyDrawBinding;
import app.manager2.DialogQueue;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.network2.UrlManager;
import dialog.PrepareDialog;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class AutoGraphDialog extends PrepareDialog<LucyDrawBinding> implements Consumer<View> {

    public AutoGraphDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Does nothing when no activity is on the stack. setItems writes to the binding before the
     * dialog is queued, so this relies on the binding being ready right after construction.
     */
    public static void showWithItems(List<AutoGraphBean.Item> items) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            AutoGraphDialog dialog = new AutoGraphDialog(topActivity);
            dialog.setItems(items);
            DialogQueue.getInstance().show4(dialog);
        }
    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        //设置奖励区间距
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        para.topMargin = DensityUtils.dp(14);
        binding.recyclerView.setLayoutParams(para);
        // Every view type gets a fresh GoodsAdapter built on the parent; its only job is to
        // inflate a GoodsViewHolder.
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                GoodsAdapter goodsAdapter = new GoodsAdapter(parent);
                return goodsAdapter.createHolder();
            }
        });

        ClickUtils.clicks(binding.tvConfirm, this);
        // The animator listener is attached when the dialog is shown. Because of that, the confirm
        // button is made visible here only after the animation started on show has ended.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animBiographyUpgrade.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    }

                });
                binding.animBiographyUpgrade.playAnimation();
            }
        });

        // Adds 6dp on both sides of every item, so neighbouring items sit 12dp apart.
        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DensityUtils.dp(6);
                outRect.right = DensityUtils.dp(6);
            }
        });
    }

    public class GoodsAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public GoodsAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new GoodsViewHolder(ItemSonAutographDialog.inflate(inflater, parent, false));
        }

        public class GoodsViewHolder extends EasyRecyclerHolders.BaseItemHolder<AutoGraphBean.Item, ItemSonAutographDialog> {


            /**
             * The expiry badge gets a state-list background with radius 20, in one colour normally
             * and another when selected. bindItem selects it for permanent items.
             */
            public GoodsViewHolder(ItemSonAutographDialog binding) {
                super(binding);
                ShapeBuilder shapeBuilder = ShapeBuilder.newInstance();
                shapeBuilder.setRadius(20).setBackgroundColor(R.color.c_6236ff).buildNormal();
                shapeBuilder.setBackgroundColor(R.color.c_ffcc45).buildSelected();
                shapeBuilder.applyStateList(binding.goodDay);

            }

            @Override
            public void bindItem(AutoGraphBean.Item item, int position) {
                try {
                    // Goods types 106 and 2 show no expiry badge. Type 106 also uses a bundled
                    // fragment icon instead of loading one by URL.
                    if (item.getGoodsType() == 106 || item.getGoodsType() == 2) {
                        binding.goodDay.setVisibility(View.GONE);
                    } else {
                        binding.goodDay.setVisibility(View.VISIBLE);
                    }

                    if (item.getGoodsType() == 106) {
                        binding.headgearIcon.setImageResource(R.mipmap.ic_fragment);
                    } else {
                        ImageUtil.loadUrl(binding.headgearIcon, UrlManager.getImageUrl(item.getGoodsIoc()), R.mipmap.ic_room_send_gift);
                    }
                    if (item.getSpecialEffectStatus() == 1) {
                        binding.bgImage.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the glow's space, so the row layout
                        // does not shift between items with and without the effect.
                        binding.bgImage.setVisibility(View.INVISIBLE);
                    }
                    binding.goodCount.setText(String.format("x%d", item.getGoodsNum()));

                    // An expire time of 0 means permanent: the badge is selected and shows the
                    // forever text. Otherwise the formatted duration is shown, with part of the
                    // text scaled to 0.9 from the position SpanUtils.lastNonDigitIndex finds.
                    if (item.getGoodsExpireTime() == 0) {
                        binding.goodDay.setSelected(true);
                        binding.goodDay.setText(AppCommonUtils.getString2(R.string.forever));
                    } else {
                        binding.goodDay.setSelected(false);
                        String time = TimeUtils.formatDuration(item.getGoodsExpireTime());
                        SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                        binding.goodDay.setText(spannableString);
                    }
                } catch (Throwable e) {
                    Log.e("AutoGraphDialog", "bindItem failed at position " + position, e);
                }

            }
        }
    }

    /**
     * Groups entries by goods id, using the id as a string key. The first entry seen for an id is
     * kept, and each later entry with that id adds its num to it, so the caller's first instance
     * is changed in place. Example: ids A(2), B(1), A(3) give A with num 5 and B with num 1. The
     * result follows HashMap iteration, so its order need not match the input. An empty list gives
     * an empty result.
     */
    public final List<UserLuckGoodsInfoBean.LuckInfoBean> mergeByGoodsId(final List<UserLuckGoodsInfoBean.LuckInfoBean> items) {
        final List<UserLuckGoodsInfoBean.LuckInfoBean> luckInfoBeans = new ArrayList<>();
        HashMap<String, UserLuckGoodsInfoBean.LuckInfoBean> findBeanMap = new HashMap<>();
        for (UserLuckGoodsInfoBean.LuckInfoBean item : items) {
            UserLuckGoodsInfoBean.LuckInfoBean merged = findBeanMap.get(String.valueOf(item.getGoodsId()));
            if (merged != null) {
                merged.setNum(merged.getNum() + item.getNum());
            } else {
                findBeanMap.put(String.valueOf(item.getGoodsId()), item);
            }
        }
        Set<Map.Entry<String, UserLuckGoodsInfoBean.LuckInfoBean>> entrySet = findBeanMap.entrySet();
        for (Map.Entry<String, UserLuckGoodsInfoBean.LuckInfoBean> entry : entrySet) {
            luckInfoBeans.add(entry.getValue());
        }
        return luckInfoBeans;
    }

    @Override
    public void onPrepare() {
        // Gives the confirm button a stroke, a radius of 16 and a top-to-bottom gradient of two
        // colours.
        ShapeBuilder shapeBuilder2 = ShapeBuilder.newInstance();
        shapeBuilder2.setStroke(1, R.color.c_f1f1f1).setRadius(16);
        List<Integer> payBtnColors = new ArrayList<>();
        payBtnColors.add(R.color.c_d9e1e1e1);
        payBtnColors.add(R.color.c_text_main_color);
        shapeBuilder2.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, payBtnColors);
        shapeBuilder2.buildAndApply(binding.tvConfirm);
    }

    @Override
    public LucyDrawBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return LucyDrawBinding.inflate(layoutInflater, container, false);
    }

    /**
     * Sets the grid count to the item count, so 3 items give a count of 3. An empty list skips
     * that call, leaving the previous count, but is still passed to setNewDate. items must not be
     * null.
     */
    public AutoGraphDialog setItems(final List<AutoGraphBean.Item> items) {
        if (items.size() > 0) {
            binding.recyclerView.setGridLayoutCount(items.size());
        }
        binding.recyclerView.setNewDate(items);
        return this;
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm view dismisses the dialog; clicks from other views are ignored.
        if (view.getId() == R.id.tv_confirm) {
            this.dismiss();
        }
    }

    /**
     * Opens by sliding up from the bottom and closes by sliding back down.
     */
    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }
}

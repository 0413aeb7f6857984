/*
 * Pops up the list of goods a task has rewarded. showRewards builds the dialog on the activity at
 * the top of ActivityStack, hands it the list through setRewards, which reads binding before show,
 * and shows it. onPrepare installs the item holder factory and the close button. Each holder looks
 * up its goods in GoodsManager and shows the icon, name, count, an expiry badge and a type name. A
 * static counter, rewardCount, is shared by the whole process: incrementAndCheckLimit raises it
 * and resetRewardCount sets it back to 0. The entry effect is a scale bounce driven by animators,
 * not by an Animation.
 */
package app.dialog4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import activity.ActivityStack;

import app.binding.DialogFirstSlideNumBinding;
import app.binding.SlideFirstBinding;

import app.manager2.GoodsManager;

import app.network2.UrlManager;

import app.recycler2.EasyRecyclerHolders;

import dialog.PrepareDialog;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

public class TaskRewardDialog extends PrepareDialog<DialogFirstSlideNumBinding> {
    public TaskRewardDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * Static, so every dialog instance shares it, and it keeps its value after dialogs close until
     * resetRewardCount.
     */
    public static int rewardCount;

    public static boolean incrementAndCheckLimit(){

        // Pre-increments, then compares, so only the call that reaches exactly 30 returns true.
        // From 29 it returns true at 30, but the next call returns false at 31, and every later
        // one does too until a reset.
        return ++rewardCount == 30;
    }

    private void setRewards(List list) {
        // The raw list goes straight to the recycler view. Its items have to be
        // TaskRewardGoodsBean for the holders to bind them.
        binding.easyrecyclerandholderview.setNewDate(list);
    }

    public static void resetRewardCount() {
        rewardCount = 0;
    }

    public static void showRewards(List<TaskRewardGoodsBean> beans) {
        Activity mCurActivity = ActivityStack.getInstance().getCurrentActivity();
        // With no current activity, the rewards are not shown.
        if (mCurActivity != null) {
            TaskRewardDialog recvGiftDialog = new TaskRewardDialog(mCurActivity);
            recvGiftDialog.setRewards(beans);
            recvGiftDialog.show();
        }
    }

    @Override
    public Animation getEnterAnimation() {
        // Scales the content view on X and Y from half to full size over 1000 ms with a bounce,
        // starting right away. It returns null instead of an Animation.
        View contentView = getContentView();
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 1f);
        animatorList.add(scaleYAnim);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 1f);
        animatorList.add(scaleXAnim);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setDuration(1000);
        animationSet.setInterpolator(new BounceInterpolator());
        animationSet.playTogether(animatorList);
        animationSet.start();

        return null;
    }

    @Override
    public DialogFirstSlideNumBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogFirstSlideNumBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPrepare() {
        // Only the close button dismisses. Taps outside do nothing.
        setCanceledOnTouchOutside(false);
        binding.easyrecyclerandholderview.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                // viewType is ignored, so every item uses the same TaskRewardViewHolder.
                return new RewardHolderCreator(parent).createHolder();
            }
        });

        ClickUtils.clicks(binding.ivButtom, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }

    public static class RewardHolderCreator extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {
        public RewardHolderCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            // inflater and parent are fields inherited from ViewHolderCreator and set by its
            // constructor.
            return new TaskRewardViewHolder(SlideFirstBinding.inflate(inflater, parent, false));
        }

        public static class TaskRewardViewHolder extends EasyRecyclerHolders.BaseItemHolder<TaskRewardGoodsBean, SlideFirstBinding> {

            public TaskRewardViewHolder(SlideFirstBinding binding) {
                super(binding);
                // Styled once per holder: the day tag gets a 4 rounded bottom-right corner, and
                // the content gets a 4 radius with a 1-wide stroke, both in c_ffcc45.
                ShapeBuilder.newInstance().setBottomRightRadius(4).setBackgroundColor(R.color.c_ffcc45).buildAndApply(binding.tvGoodDay);
                ShapeBuilder.newInstance().setRadius(4).setStroke(1,R.color.c_ffcc45).buildAndApply(binding.idRlContent);
            }

            @Override
            public void bindItem(TaskRewardGoodsBean item, int position) {
                GoodsItemBean goodsBean = GoodsManager.getInstance().getGoods(item.getGoodsId());
                if (goodsBean != null) {
                    // An unknown goodsId clears the icon and name of this recycled holder;
                    // the count, expiry and type below are always rewritten.
                    ImageUtil.loadObject(binding.ivHeadgearIcon, UrlManager.buildImageUrl(goodsBean.getGoodsIoc(), 200));
                    binding.tvGoodsName.setText(goodsBean.goodsName);
                } else {
                    binding.ivHeadgearIcon.setImageDrawable(null);
                    binding.tvGoodsName.setText("");
                }
                // For example, a goods number of 3 shows as "x3".
                binding.tvHeadgearCount.setText("x"+item.getGoodsNum());
                // An expiry of 0 is shown as the "forever" badge, with black text on the ffcc45
                // background.
                if(item.getGoodsExpire()==0){
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                    binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));

                }else {
                    binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);

                    // The formatted time goes to SpanUtils with a 0.9 size factor and the index of
                    // its last non-digit character.
                    String expireText = TimeUtils.formatExpireTime(item.getGoodsExpire());
                    SpannableString spanString = SpanUtils.sizeSpan(expireText, 0.9f, SpanUtils.lastNonDigitIndex(expireText));

                    binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                    binding.tvGoodDay.setText(spanString);
                }
                // Types 2 to 7 map to names. Any other value keeps "" and clears the type text
                // left on this recycled holder.
                String goodTypeName = "";
                switch (item.getGoodsType()) {
                    case 6:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_chat_bubble);
                        break;
                    case 2:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_gift);
                        break;

                    case 5:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_integral_item);
                        break;
                    case 3:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_head_pendant);
                        break;
                    case 7:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_nickname_pendant);
                        break;
                    case 4:
                        goodTypeName = AppCommonUtils.getString2(R.string.text_room_door);
                        break;
                }
                binding.tvGoodsType.setText(goodTypeName);

            }

        }
    }


}

/*
 * Shows the goods a user won in a draw as a grid of face-down cards that flip over once the
 * dialog's intro animation ends. setData merges duplicate goods by id, copies tier and worth from
 * the goods cache, reports the counts to the package manager, sizes the grid and hands the list to
 * the recycler. Each bound holder registers its flip animator in flipItems. When the intro
 * animation ends, flipCards starts those flips, the highest-worth card with no delay. Finished
 * flips of the other cards bounce in the confirm button, which dismisses the dialog, and show does
 * nothing until setData has supplied at least one item.
 */
package app.dialog3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.presenter4.StaticResourcePresenter;
import app.recycler2.EasyRecyclerHolders;
import app.usercard.FlipCardAnimator;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.network2.UrlManager;

import app.binding.ItemLucydrawResultGiftBinding;
import app.binding.LucyDrawBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean.LuckInfoBean;

import dialog.PrepareDialog;

import app.thread.SafeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

import resource.StaticResourceManager;

import io.reactivex.functions.Consumer;

/**
 * Also serves as the click consumer for the confirm button, handled in accept.
 */
public class LuckDrawDialog extends PrepareDialog<LucyDrawBinding> implements Consumer<View> {

    public LuckDrawDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    public static LuckDrawDialog newInstance(Activity context) {
        return new LuckDrawDialog(context);
    }

    /**
     * Filled by GoodsViewHolder.bindItem and read by flipCards, so only cards whose holders have
     * been bound take part in the flip.
     */
    public List<LuckItem> flipItems = new ArrayList<>();

    /**
     * Pairs a card's flip animator with its goods so flipCards can pick the most valuable one;
     * delay is the wait passed to postDelayed, 200 unless flipCards sets it to 0.
     */
    public static class LuckItem {

        public FlipCardAnimator flipAnimation;
        public LuckInfoBean data;
        public long delay = 200;

        public static LuckItem create(FlipCardAnimator flipAnimation, LuckInfoBean data) {
            return new LuckItem(flipAnimation, data);
        }

        public LuckItem(FlipCardAnimator flipAnimation, LuckInfoBean data) {
            this.flipAnimation = flipAnimation;
            this.data = data;
        }
    }

    //对相同的礼物进行聚合
    private List<LuckInfoBean> mergeSameGoods(List<LuckInfoBean> dataList) {
        // Keeps the first bean seen for each goods id and adds later counts into it, so that bean
        // in the caller's list is changed in place. The SparseArray gives entries back in
        // ascending id order, not input order: ids 5, 3, 5 with counts 1, 2, 4 give [3 x2, 5 x5].
        List<LuckInfoBean> result = new ArrayList<>();
        SparseArray<LuckInfoBean> mergeMap = new SparseArray<>();
        for (LuckInfoBean data : dataList) {
            LuckInfoBean savedInfo = mergeMap.get(data.getGoodsId());
            if (savedInfo != null) {
                savedInfo.setNum(data.getNum() + savedInfo.getNum());
                continue;
            }
            mergeMap.put(data.getGoodsId(), data);
        }

        for (int i = 0; i < mergeMap.size(); i++) {
            result.add(mergeMap.get(mergeMap.keyAt(i)));
        }
        return result;
    }

    @Override
    public void bindListeners() {
        // Outside touches do not close the dialog; the confirm button dismisses it.
        this.setCanceledOnTouchOutside(false);
        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new LuckGoodsAdapterFactory(parent).createHolder();
            }
        });
        ClickUtils.clicks(binding.tvConfirm, this);

        // The card flips wait for the intro animation: its end calls onShowAnimationEnd, which
        // runs flipCards. The listener is added each time the dialog is shown.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animBiographyUpgrade.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        onShowAnimationEnd(LuckDrawDialog.this);
                    }
                });
                binding.animBiographyUpgrade.playAnimation();
            }
        });

        // Negative horizontal offsets pull the four columns toward each other, and a lone card
        // gets no offset. Example: position 6 gives 6 % 4 = 2, so both its sides shrink by 10dp.
        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (binding.recyclerView.getList().size() == 1) {
                    return;
                }
                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.right = DensityUtils.dp2px(-5);
                } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                    outRect.left = DensityUtils.dp2px(-5);
                    outRect.right = DensityUtils.dp2px(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                    outRect.left = DensityUtils.dp2px(-10);
                    outRect.right = DensityUtils.dp2px(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.left = DensityUtils.dp2px(-15);
                }
            }
        });

        // Loads the remote background, header and button images, each with a bundled fallback; a
        // failed fetch is ignored and leaves the views as they are.
        StaticResourceManager.getInstance().fetchLuckyPages(new ApiSubscriber<LuckyPageItemBean>() {
            @Override
            public void onSuccess(LuckyPageItemBean result) {
                ImageUtil.loadDefault(binding.ivBg, UrlManager.getImageUrl(result.getPopupBackgroundPic()), R.mipmap.bg_luckydraw_dialog);
                ImageUtil.loadDefault(binding.ivTop, UrlManager.getImageUrl(result.getPopupHeaderPic()), R.mipmap.icon_luckydraw_top);
                ImageUtil.loadDefault(binding.tvConfirm, UrlManager.getImageUrl(result.getPopupButtonPic()), R.mipmap.icon_luckydraw_button);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        // Any other clicked view is ignored.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    public class LuckGoodsAdapterFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public class GoodsViewHolder extends EasyRecyclerHolders.BaseItemHolder<LuckInfoBean, ItemLucydrawResultGiftBinding> {
            public final FlipCardAnimator flipAnimation;

            public GoodsViewHolder(ItemLucydrawResultGiftBinding viewBinding) {
                super(viewBinding);
                // Name and count stay hidden until the flip's center callback shows them, so the
                // text appears only once the card turns.
                binding.tvGiftName.setVisibility(View.INVISIBLE);
                binding.tvGiftNum.setVisibility(View.INVISIBLE);
                flipAnimation = new FlipCardAnimator(binding.tagOtherside, binding.tagPositive);
                flipAnimation.setCenterAnimation(new FlipCardAnimator.FlipCenterAnimation() {
                    @Override
                    public void stop() {
                        binding.tvGiftName.setVisibility(View.VISIBLE);
                        binding.tvGiftNum.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void bindItem(LuckInfoBean data, int position) {
                ImageUtil.loadObject(binding.ivGiftPic, UrlManager.getImageUrl(data.getPic()));
                binding.tvGiftName.setText(data.getName());
                binding.tvGiftNum.setText("x" + data.getNum());
                ShapeBuilder shapeBuilder = ShapeBuilder.newInstance().setBottomRightRadius(6f).setBottomLeftRadius(6f);

                // Types 1 and 2 get their own count background, frame and placeholder images; any
                // other value uses the default set. goodsNoticeType is filled in by setData from
                // the goods cache.
                switch (data.goodsNoticeType) {
                    case 1:
                        shapeBuilder.setBackgroundColor(R.color.c_66a335ef).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_mid_icon);
                        break;
                    case 2:
                        shapeBuilder.setBackgroundColor(R.color.c_80ffcc45).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_mid_high_icon);
                        break;
                    default:
                        shapeBuilder.setBackgroundColor(R.color.c_660070dd).buildAndApply(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_yonghu_detail_gift_default_icon);
                        break;
                }
                // A recycled holder or a rebound bean would otherwise leave a stale entry, so any
                // entry sharing this animator or this data is dropped first. Walking backwards
                // lets remove(i) run without skipping elements.
                for (int i = flipItems.size() - 1; i >= 0; i--) {
                    LuckItem old = flipItems.get(i);
                    if (old.flipAnimation == flipAnimation || old.data == data) {
                        flipItems.remove(i);
                    }
                }
                LuckItem luckItem = LuckItem.create(flipAnimation, data);
                flipItems.add(luckItem);
            }
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new GoodsViewHolder(ItemLucydrawResultGiftBinding.inflate(inflater, parent, false));
        }

        public LuckGoodsAdapterFactory(ViewGroup parent) {
            super(parent);
        }
    }

    /**
     * Posted to the confirm button's queue, then scales it from 0 to 1 on both axes with a bounce
     * and makes it visible. Each card given this callback runs it when its flip ends.
     */
    public FlipCardAnimator.FlipEndAnimation flipCallback = new FlipCardAnimator.FlipEndAnimation() {
        @Override
        public void stop() {
            binding.tvConfirm.post(new Runnable() {
                @Override
                public void run() {
                    List<Animator> animators = new ArrayList<>();
                    animators.add(ObjectAnimator.ofFloat(binding.tvConfirm, "scaleY", 0f, 1f));
                    animators.add(ObjectAnimator.ofFloat(binding.tvConfirm, "scaleX", 0f, 1f));
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new BounceInterpolator());
                    set.playTogether(animators);
                    set.start();
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    public static void onShowAnimationEnd(LuckDrawDialog dialog) {
        dialog.flipCards();
    }

    // The most valuable card flips without delay; every other card reveals the confirm button when its flip ends.
    public final void flipCards() {
        SafeHandler mHandler = new SafeHandler();
        int itemCount = flipItems.size();
        LuckItem goBigFilp = null;
        // With two or more cards the highest goodsWorth wins, and ties go to the earliest in
        // flipItems. If no worth is above 0, none is chosen and every card keeps its 200 delay.
        // With one card, that card flips at once, and since none is chosen it still gets the end
        // callback.
        if (itemCount > 1) {
            int lastValue = 0;
            for (LuckItem item : flipItems) {
                int compareValue = item.data.goodsWorth;
                if (compareValue > lastValue) {
                    lastValue = compareValue;
                    goBigFilp = item;
                }
            }
        } else {
            for (LuckItem item : flipItems) {
                item.delay = 0;
            }
        }

        if (goBigFilp != null) {
            goBigFilp.delay = 0;
        }

        // Every card except the chosen one gets flipCallback, so the button appears after a later
        // flip rather than after the first.
        for (LuckItem item : flipItems) {
            if (item != goBigFilp) {
                item.flipAnimation.setEndAnimation(flipCallback);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    item.flipAnimation.startFlip();
                }
            }, item.delay);
        }
    }

    /**
     * Checks only the first entry: if its goods are not in the cache, a goods resource refresh is
     * triggered. An empty list does nothing.
     */
    public final void requestMissingGoods(List<LuckInfoBean> mDatas) {
        if (mDatas.size() > 0) {//判断礼物信息本地数据包够不够，不够直接刷新。
            GoodsItemBean localBean = GoodsManager
                    .getInstance()
                    .getGoodsCached(mDatas.get(0).getGoodsType(), mDatas.get(0).getGoodsId());
            if (localBean == null) {
                new StaticResourcePresenter(null).onDownloaded("goods");
            }
        }
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void show() {
        // setData must run before show; with an empty list the dialog never appears.
        if (binding.recyclerView.getList().size() == 0){
            return;
        }
        super.show();
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public LucyDrawBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return LucyDrawBinding.inflate(inflater, viewGroup, false);
    }

    public LuckDrawDialog setData(List<LuckInfoBean> luckInfoBeans) {
        List<LuckInfoBean> mergeInfoBeans = mergeSameGoods(luckInfoBeans);
        // Runs after merging, so the cache check uses the first merged entry, which has the lowest
        // goods id.
        requestMissingGoods(mergeInfoBeans);
        List<Integer> giftIds = new ArrayList<>();
        for (LuckInfoBean info : mergeInfoBeans) {
            giftIds.add(info.getGoodsId());
        }
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(giftIds);
        // Goods missing from the cache keep whatever tier and worth the bean already had, so the
        // cache lookup decides both card style and flip order.
        for (LuckInfoBean info : mergeInfoBeans) {
            GoodsItemBean goodsItemBean = goodsMap.get(info.getGoodsId());
            if (goodsItemBean != null) {
                int goodsNoticeType = goodsItemBean.getGoodsNoticeType();
                int goodsWorth = goodsItemBean.getGoodsWorth();
                info.goodsNoticeType = goodsNoticeType;
                info.goodsWorth = goodsWorth;
            }
        }

        // Reports the merged counts, one entry per goods id, to the package manager.
        List<GoodsNumInfoBean> mUploadLi = new ArrayList<>();
        for (LuckInfoBean luckInfoBean : mergeInfoBeans) {
            GoodsNumInfoBean reportData = new GoodsNumInfoBean();
            reportData.setGoodsId(luckInfoBean.getGoodsId());
            reportData.setGoodsNum(luckInfoBean.getNum());
            reportData.setGoodsType(luckInfoBean.getGoodsType());
            mUploadLi.add(reportData);
        }
        PackageManager2.getInstance().updatePackagesFromPush(mUploadLi);
        // Columns equal the item count up to 4: 3 goods make 3 columns, while 6 goods make 4
        // columns over 2 rows with 10dp of left padding.
        if (mergeInfoBeans.size() < 4) {
            binding.recyclerView.setGridLayoutCount(mergeInfoBeans.size());
        } else {
            binding.recyclerView.setGridLayoutCount(4);
            binding.recyclerView.getRecyclerView().setPadding(DensityUtils.dp2px(10), 0, 0, 0);
        }
        binding.recyclerView.setNewDate(mergeInfoBeans);
        return this;
    }
}

/*
 * Shows a View where dragging a finger stamps the selected gift image over and over. Each
 * touch-down clones currentBean into a new stroke, and each move that covers at least
 * DisplayUtils.minDistance on its larger axis adds a point. prepareGift must run before any touch,
 * because the touch, clear and undo paths read currentBean and its bitmap. drawnCount counts
 * points across all strokes and is capped at maxNum. For package gifts,
 * currentBean.packageRemaintNum is reduced on finger-up by points×userNum and given back by undo
 * and clear. The listener hears about every added point, every removed stroke and every clear.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.hjq.toast.Toaster;

import com.bumptech.glide.request.target.SimpleTarget;

import display.DisplayUtils;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import resource.StaticResourceManager;

import app.imageloader.GlideHelper;
import app.network2.UrlManager;
import app.util.SafeNumbers;
import app.util.LogUtils2;
import app.util.AppCommonUtils;

/**
 * 礼物涂鸦绘制视图
 */
public class GraffitiDrawView extends View {

    /**
     * Used only when the global config has no hand_painted_max_num; init replaces it otherwise.
     */
    public static final int DEFAULT_MAX_NUM = 256;
    public static final String TAG  ="GraffitiView_";
    /**
     * 涂鸦变化监听
     */
    public GraffitiChangedListener                    listener;
    /**
     * 需要绘制的贴图对象list存放列表
     */
    public ArrayList<GraffitiBean>                    graffitiList;
    /**
     * Top-left corner of the last stamped point in view pixels, which is the touch position minus
     * half the gift size. Move spacing is measured from here, and finger-up resets both values to
     * 0.
     */
    public int                                        lastX    = 0;
    public int                                        lastY    = 0;
    /**
     * Template for new strokes. Each touch-down clones it, and its packageRemaintNum is the
     * running package balance.
     */
    public GraffitiBean                               currentBean;
    /**
     * 用户数
     */
    public int                                        userNum;
    /**
     * 用户一次最大的涂鸦数量
     */
    public int                                        maxNum   = DEFAULT_MAX_NUM;
    /**
     * 当前已绘制的礼物数量
     */
    public int                                        drawnCount;
    /**
     * 本次按下是否已开始新笔画
     */
    private boolean                                   strokeActive;


    public GraffitiDrawView(Context context) {
        super(context);
        init();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * When isPackage is true, selectedGift must be a PackageInfoBean, or the casts throw. The
     * remaining count is goodsNum minus graffitiUseNum, for example 10 − 3 = 7.
     */
    public void prepareGift(BaseGiftPanelBean selectedGift, boolean isPackage) {
        final GraffitiBean newCurrentBean = new GraffitiBean();
        newCurrentBean.goodsId = selectedGift.getGoodsId();
        newCurrentBean.giftId = selectedGift.getGoodsSendId();
        newCurrentBean.vipLevel = selectedGift.getVipLock();
        newCurrentBean.goodsPrice = selectedGift.getGoodsPrice();
        if (isPackage) {
            newCurrentBean.isPack = 2;
            newCurrentBean.packageRemaintNum = ((PackageInfoBean) selectedGift).getGoodsNum() - ((PackageInfoBean) selectedGift)
                .getGraffitiUseNum();
            newCurrentBean.packageTotalNum = ((PackageInfoBean) selectedGift).getGoodsNum();
        }
        // Set before the bitmap is known, so touches made before loading ends are refused by the
        // null-bitmap check in onTouchEvent.
        currentBean = newCurrentBean;
        // 找出存在于这一个涂鸦界面内的所有已绘制的贴图中，如果此次绘制的贴图在其列表中已存在了，那么拿来用就行了
        for (GraffitiBean bean : graffitiList) {
            if (bean.goodsId == selectedGift.getGoodsId()) {
                newCurrentBean.bitmap = bean.bitmap;
                return;
            }
        }
        // 如果找不到的话，那么这个贴图在本地上还没做正式的加载操作
        LoadingDialog.showLoading(getContext());
        // The load is asynchronous: the bitmap is set in the callback, and the cast assumes Glide
        // delivers a BitmapDrawable. If loading fails, bitmap stays null and every touch-down is
        // refused.
        GlideHelper.withContext(getContext()).load(UrlManager.getImageUrl(selectedGift.getGoodsIcon())).override(DisplayUtils.giftSize)
            .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    LoadingDialog.dismissAll();
                    newCurrentBean.bitmap = ((BitmapDrawable) drawable).getBitmap();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    LoadingDialog.dismissAll();
                }
            });
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    /**
     * Dereferences currentBean, so prepareGift must have run. The package balance goes back to the
     * full total, for example 4 of 10 becomes 10 again.
     */
    public void clear() {
        if (graffitiList == null) {
            return;
        }
        drawnCount = 0;
        graffitiList.clear();

        if (listener != null) {
            listener.onCleared();
        }
        // 如果是背包礼物的话，礼物一次性返回
        if (currentBean.isPackage()) {
            currentBean.packageRemaintNum = currentBean.packageTotalNum;
        }
        invalidate();
    }

    public final void init() {
        graffitiList = new ArrayList<>();
        // A non-empty hand_painted_max_num in the global config overrides DEFAULT_MAX_NUM.
        GlobalItemBean globalItemBean = StaticResourceManager.getInstance().queryGlobal();
        if (globalItemBean != null && !TextUtils.isEmpty(globalItemBean.hand_painted_max_num)) {
            maxNum = SafeNumbers.INSTANCE.toInt(globalItemBean.hand_painted_max_num);
        }
    }


    public final boolean reachedMaxNum() {
        // Tested for equality. drawnCount rises by one per point, and every rise is checked here
        // first, so the count stops at maxNum.
        return drawnCount == maxNum;
    }

    public void undo() {
        if (graffitiList == null || graffitiList.size() == 0) {
            return;
        }
        // Removes the newest stroke, and drawnCount drops by that stroke's point count.
        GraffitiBean removedBean = graffitiList.remove(graffitiList.size() - 1);
        drawnCount -= removedBean.xyArr.size();
        LogUtils2.log(TAG, "撤销之后剩余的礼物数量:" + drawnCount);
        if (listener != null) {
            listener.onStrokeRemoved(removedBean);
        }
        //如果是背包中的礼物，则应该加回数量
        if (currentBean.isPackage() && currentBean.goodsId == removedBean.goodsId) {
            // 这里为什么要那个userNum，撤销的时候要把已发的礼物全撤销，就是每一个点要加多次礼物
            currentBean.packageRemaintNum += (removedBean.xyArr.size() * userNum);
        }
        invalidate();
    }

    /**
     * 不能继续绘制时提示并返回 true
     */
    public final boolean checkCanDraw(GraffitiBean graffitiBean) {
        // Returns true when drawing must stop. The stroke's packageRemaintNum is its snapshot from
        // touch-down, and nothing is subtracted until finger-up, so the points already placed are
        // counted here. With 7 left, userNum 2 and 3 points, 7 − 6 = 1, which is less than 2, so
        // drawing is refused.
        if (currentBean.isPackage() && graffitiBean.packageRemaintNum - graffitiBean.xyArr
            .size() * userNum < userNum) {
            Toaster.show(AppCommonUtils.getString2(R.string.gift_num_less));
            return true;
        } else if (reachedMaxNum()) {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Maximum_graphability), maxNum));
            return true;
        }
        return false;
    }


    /**
     * Returns the live list, so changes made by the caller show up in this view.
     */
    public ArrayList<GraffitiBean> getGraffitiResult() {
        return graffitiList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 如果有礼物，那么要把礼物绘制进去
        if (graffitiList != null && graffitiList.size() > 0) {
            for (GraffitiBean bean : graffitiList) {
                // Stored coordinates are turned back into canvas positions with toDrawX/toDrawY,
                // and the bitmap's top-left corner is placed there.
                for (GraffitiBean.Point2 p : bean.xyArr) {
                    canvas.drawBitmap(bean.bitmap, DisplayUtils.toDrawX(p.x), DisplayUtils.toDrawY(p.y), null);
                }
            }
        } else {
            // 无参的时候，该画布的所有背景像素的值会设置为0
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset at every press, so a press that is refused also makes the following move
                // and up events ignored.
                strokeActive = false;
                if (currentBean.bitmap == null) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_Resource_loading_failure_gift));
                    // 需要等到礼物图片存在才让涂
                    return true;
                }
                // 如果是背包礼物数量不够的话，不让拉下
                if (currentBean.isPackage() && currentBean.packageRemaintNum < userNum) {
                    Toaster.show(AppCommonUtils.getString2(R.string.gift_num_less));
                    return true;
                } else if (reachedMaxNum()) {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_Maximum_graphability), maxNum));
                    return true;
                }
                // Presses below DisplayUtils.viewHeight start no stroke.
                if (event.getY() > DisplayUtils.viewHeight) {
                    return true;
                }
                drawnCount++;
                LogUtils2.log(TAG, "当前已绘制的礼物数量:" + drawnCount);
                // The clone copies currentBean's packageRemaintNum at this moment, which
                // checkCanDraw later reads for the whole stroke.
                GraffitiBean graffiti = currentBean.clone();
                graffitiList.add(graffiti);
                strokeActive = true;
                // A fresh list, so the stroke never shares a point list with currentBean or with
                // another stroke.
                graffiti.xyArr = new ArrayList<>();
                // Centres the gift on the finger. A touch at x=100 with giftSize 40 gives
                // lastX=80.
                lastX = (int) (event.getX() - DisplayUtils.giftSize / 2f);
                lastY = (int) (event.getY() - DisplayUtils.giftSize / 2f);

                graffiti.xyArr.add(new GraffitiBean.Point2(DisplayUtils.toStoredX(lastX), DisplayUtils.toStoredY(lastY)));
                if (listener != null) {
                    listener.onStrokeAdded(graffiti.goodsId, graffiti.isPackage(), graffiti.goodsPrice);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // 按下被拒绝时本次没有笔画
                if (!strokeActive || graffitiList.size() == 0) {
                    return true;
                }
                float x1 = event.getX() - DisplayUtils.giftSize / 2f;
                float y1 = event.getY() - DisplayUtils.giftSize / 2f;
                LogUtils2.log(TAG, "event.getY():" + y1 + "---ViewHeight:" + (float) DisplayUtils.viewHeight);
                if (event.getY() > DisplayUtils.viewHeight) {
                    return true;
                }
                // 模式是x轴
                if (Math.abs(lastX - x1) >= Math.abs(lastY - y1)) {
                    if (Math.abs(lastX - x1) >= DisplayUtils.minDistance) {
                        // The anchor moves before checkCanDraw runs, so a refused move still
                        // shifts the spacing origin.
                        lastX = (int) x1;
                        lastY = (int) y1;
                        GraffitiBean lastRecord = graffitiList.get(graffitiList.size() - 1);
                        if (checkCanDraw(lastRecord)) {
                            return true;
                        }
                        drawnCount++;
                        LogUtils2.log(TAG, "当前已绘制的礼物数量:" + drawnCount);
                        lastRecord.xyArr.add(new GraffitiBean.Point2(DisplayUtils.toStoredX(lastX), DisplayUtils.toStoredY(lastY)));
                        if (listener != null) {
                            listener.onStrokeAdded(lastRecord.goodsId, lastRecord.isPackage(), lastRecord.goodsPrice);
                        }
                        invalidate();
                    }
                } else if (Math.abs(lastY - y1) >= DisplayUtils.minDistance) {
                    lastX = (int) x1;
                    lastY = (int) y1;
                    GraffitiBean lastRecord = graffitiList.get(graffitiList.size() - 1);
                    if (checkCanDraw(lastRecord)) {
                        return true;
                    }
                    drawnCount++;
                    LogUtils2.log(TAG, "当前已绘制的礼物数量:" + drawnCount);
                    lastRecord.xyArr.add(new GraffitiBean.Point2(DisplayUtils.toStoredX(lastX), DisplayUtils.toStoredY(lastY)));
                    if (listener != null) {
                        listener.onStrokeAdded(lastRecord.goodsId, lastRecord.isPackage(), lastRecord.goodsPrice);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                lastX = 0;
                lastY = 0;
                // 按下被拒绝时本次没有笔画
                if (!strokeActive || graffitiList.size() == 0) {
                    return true;
                }
                strokeActive = false;
                // The stroke just finished is always the last one in the list.
                GraffitiBean graffitiBean = graffitiList.get(graffitiList.size() - 1);
                // 对于graffitiBean而言，他的giftNum就指的是当前要送出去的礼物数量
                graffitiBean.giftNum = graffitiBean.xyArr.size();
                //如果是背包中的礼物，则应该扣除数量
                if (currentBean.isPackage()) {
                    if (currentBean.packageRemaintNum == 0) {
                        return true;
                    }
                    // For example, 3 points with userNum 2 removes 6 from the balance. The debit
                    // is skipped when the balance is already 0.
                    currentBean.packageRemaintNum -= (graffitiBean.xyArr.size() * userNum);
                }

                break;
            default:
                break;
        }
        return true;
    }

    public void setOnGraffitiChangedListener(GraffitiChangedListener listener) {
        this.listener = listener;
    }

    /**
     * onStrokeAdded fires once for each stamped point, not once for each stroke.
     */
    public interface GraffitiChangedListener {
        /**
         * 添加笔画回调事件
         */
        void onStrokeAdded(int goodsId,boolean isPackage , int goodsPrice);

        /**
         * 撤销笔画回调事件
         */
        void onStrokeRemoved(GraffitiBean removeGraffiti);

        /**
         * 清空笔画回调事件
         */
        void onCleared();
    }
}

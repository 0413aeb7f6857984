/*
 * Shows one level of a gift's biography as a pager page. bind picks one of five visual states from
 * the owner flag and the wall's unlocked level. For the owner, a tap on the state icon that passes
 * the checks sends an unlock request through the presenter. A successful reply fades the locked
 * widgets out, reveals the animated biography text and reports the new level through the unlock
 * callback.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.binding.GiftBiographyItemBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import app.contract2.IntTripleCallbacks;

import io.reactivex.functions.Consumer;

import app.presenter5.BuyGoodsPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

/**
 * Acts as its own click consumer for the state icon and as the view side of the presenter it
 * creates in initView.
 */
public class BiographyItemView extends FrameLayout implements Consumer<View>, IntTripleCallbacks.View2 {
    public GiftBiographyItemBinding binding;
    public int position;
    public boolean isMaster;
    public GiftBiographyItem item;
    public GiftWallInfo wallInfo;

    public void setUnLockCallback(UnLockCallback unLockCallback) {
        this.unLockCallback = unLockCallback;
    }

    public UnLockCallback unLockCallback;

    public BiographyItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = GiftBiographyItemBinding.inflate(LayoutInflater.from(context), this, true);
        presenter = new BuyGoodsPresenter(this);
    }


    public void bind(int index, GiftBiographyItem biographyItem, GiftWallInfo wallInfo, boolean isMaster) {
        // Levels are 1-based, so pager index 0 is level 1. All level checks compare this value
        // against goodsLockLevel.
        position = index + 1;
        item = biographyItem;
        this.wallInfo = wallInfo;
        this.isMaster = isMaster;
        // A null entry shows the no-biography state. Otherwise, levels at or below goodsLockLevel
        // count as unlocked. For example, with goodsLockLevel 2, index 1 is level 2 and shows text
        // to the owner or "completed" to others, while index 2 is level 3 and shows "unlockable"
        // or "locked".
        if (biographyItem == null) {
            showNoBiography();
        } else {
            if (isMaster) {
                if (position <= wallInfo.goodsLockLevel) {
                    showBiographyText();
                } else {
                    showUnlockable();
                }
            } else {
                if (position <= wallInfo.goodsLockLevel) {
                    showCompleted();
                } else {
                    showLocked();
                }
            }
        }
    }

    private void showLocked() {
        binding.tvTitleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), position));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setEnabled(false);
        binding.tvNumDesc.setVisibility(VISIBLE);
        // lockNum is the number of gifts needed to unlock this level. It is shown even though the
        // icon stays disabled.
        binding.tvNumDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), item.lockNum));
    }


    private void showUnlockable() {
        binding.tvTitleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), position));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        // The icon becomes clickable only once the owner has received at least lockNum of the
        // gift. For example, getNum 10 and lockNum 8 enable it, and 7 would not.
        if (wallInfo.getNum >= item.lockNum) {
            binding.ivState.setEnabled(true);
            ClickUtils.clicks(binding.ivState, this);
        } else {
            binding.ivState.setEnabled(false);
        }
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), item.lockNum));
    }

    private void showBiographyText() {
        binding.tvBiographyText.setVisibility(VISIBLE);
        binding.tvBiographyText.setText(getBiographyText());
    }

    private String getBiographyText() {
        return String.format(AppCommonUtils.getString2(R.string.biography_level_desc_d), position) + item.lockDesc;
    }

    private void showCompleted() {
        binding.tvTitleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), position));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_gift_biography_complete);
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), item.lockNum));
    }


    /**
     * Alpha is set back to 1 on the message and icon, which the unlock animation fades to 0.
     */
    private void showNoBiography() {
        binding.tvTitleLock.setVisibility(INVISIBLE);
        binding.tvNumDesc.setText(R.string.text_This_gift_has_no_biography_yet);
        binding.tvNumDesc.setAlpha(1);
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setAlpha(1);
        binding.ivState.setEnabled(false);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_state) {
            if (!isMaster) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Can_unlock_someone_else_biography));
                return;
            }
            // Levels must be unlocked in order. With goodsLockLevel 2, level 3 may be requested,
            // but level 4 shows a toast and stops.
            if (position > wallInfo.goodsLockLevel + 1) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_A_biography_of_the_next_level));
                return;
            }
            presenter.requestIntTriple(item.goodsId, wallInfo.goodsType, position);

        }
    }

    public IntTripleCallbacks.Commands presenter;

    @Override
    public void showTripleValue(int code) {
        binding.ivState.setEnabled(false);
        playUnlockAnimation();
    }

    @Override
    public void showTripleError(int code) {
        AppCommonUtils.showRequestErrorToast(code);
    }

    public interface UnLockCallback {
        void onUnlock(int newLevel);
    }


    //解锁动画
    private void playUnlockAnimation() {
        // The three locked widgets fade over 500 ms. The biography text appears only after the
        // same delay, so the two animations do not overlap.
        int duration = 500;
        binding.ivState.animate().alpha(0f).setDuration(duration).start();
        binding.tvNumDesc.animate().alpha(0f).setDuration(duration).start();
        binding.tvTitleLock.animate().alpha(0f).setDuration(duration).start();
        binding.tvTitleLock.postDelayed(() -> {
            binding.animBiographyView.setVisibility(VISIBLE);
            binding.animBiographyView.animateText(getBiographyText());
            if (unLockCallback != null) {
                // This position is now the highest unlocked level, which the owner of the callback
                // stores as goodsLockLevel.
                unLockCallback.onUnlock(position);
            }
        }, duration);
    }
}

/*
 * Renders one level of a gift's biography and lets its owner unlock it. bindItem stores the level,
 * the GiftWallInfo and the viewed user, then picks one of five states: no biography, description,
 * unlockable, completed or locked. The choice depends on whether a biography exists, whether the
 * viewed user is the session user, and whether the level is within goodsLockLevel. In the
 * unlockable state a click reaches accept, which checks ownership and level order before asking
 * BuyGoodsPresenter to unlock. The presenter answers through showTripleValue or showTripleError;
 * success raises goodsLockLevel, plays the reveal animation and then notifies the UnlockCallback.
 */
package app.gift.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.binding.GiftBiographyBinding;
import app.contract2.IntTripleCallbacks;
import app.presenter5.BuyGoodsPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

public class GiftBiographyView extends FrameLayout implements Consumer<View>,
   IntTripleCallbacks.View2 {
	public GiftBiographyBinding binding;
	public IntTripleCallbacks.Commands presenter;
	public GiftBiographyItem biography;
	public int level;
	public GiftWallInfo wallInfo;
	public int userId;
	public UnlockCallback unlockCallback; // 解锁回调接口

	public GiftBiographyView(@NonNull Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		binding = GiftBiographyBinding.inflate(LayoutInflater.from(context), this, true);
		// The presenter gets this view so that unlock results come back through the
		// IntTripleCallbacks.View2 methods below.
		presenter = new BuyGoodsPresenter(this);
	}

	public void bindItem(int level, GiftBiographyItem biography,
						 GiftWallInfo wallInfo, int userId) {
		// The level is stored 1-based, so index 0 becomes level 1. Every later comparison with
		// goodsLockLevel and every displayed title uses this value.
		this.level = level + 1;
		this.biography = biography;
		this.wallInfo = wallInfo;
		this.userId=userId;
		if (biography == null) {
			showNoBiography();
			return;
		}
		// For the session user, levels up to goodsLockLevel show their text and higher ones offer
		// unlocking. For another user they show as completed or locked. Example: with
		// goodsLockLevel 2, index 2 gives level 3, so the owner sees the unlockable state.
		if (UserSession.getInstance().getUser().userId == this.userId) {
			if (this.level <= wallInfo.goodsLockLevel) {
				showDescription();
			} else {
				showUnlockable();
			}
		} else {
			if (this.level <= wallInfo.goodsLockLevel) {
				showCompleted();
			} else {
				showLocked();
			}
		}
	}

	public final void showNoBiography() {
		binding.titleLock.setVisibility(View.INVISIBLE);
		binding.titleUnlock.setVisibility(VISIBLE);
		binding.titleUnlock.setText(AppCommonUtils.getString2(R.string.text_biography) + this.level);
		binding.numDesc.setText(R.string.text_This_gift_has_no_biography_yet);
		binding.numDesc.setAlpha(1.0f);
		binding.numDesc.setVisibility(View.VISIBLE);
		binding.stateImage.setVisibility(View.VISIBLE);
		binding.stateImage.setAlpha(1.0f);
		binding.stateImage.setEnabled(false);
	}

	public final void showLocked() {
		binding.titleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), level));
		binding.titleLock.setVisibility(VISIBLE);
		binding.stateImage.setVisibility(VISIBLE);
		binding.stateImage.setEnabled(false);
		binding.numDesc.setVisibility(VISIBLE);
		binding.numDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), biography.lockNum));
	}

	public final void showUnlockable() {
		binding.titleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), level));
		binding.titleLock.setVisibility(VISIBLE);
		binding.stateImage.setVisibility(VISIBLE);
		// The unlock control is enabled and wired to accept only once the wall's getNum reaches
		// lockNum, for example 5 received against a lockNum of 5.
		if (wallInfo.getNum >= biography.lockNum) {
			binding.stateImage.setEnabled(true);
			ClickUtils.clicks(binding.stateImage,this);
		} else {
			binding.stateImage.setEnabled(false);
		}
		binding.numDesc.setVisibility(VISIBLE);
		binding.numDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), biography.lockNum));
	}

	public final void showDescription() {
		binding.titleUnlock.setVisibility(VISIBLE);
		binding.titleUnlock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), level));
		binding.biographyText.setVisibility(VISIBLE);
		binding.biographyText.setText(biography.lockDesc);
	}

	@Override
	public void showTripleValue(int intVal) {
		binding.stateImage.setEnabled(false);
		// Math.max keeps a higher level that was already recorded. The GiftWallInfo object passed
		// to bindItem is changed in place, so later binds that use it treat this level as
		// unlocked.
		wallInfo.goodsLockLevel = Math.max(wallInfo.goodsLockLevel, level);
		playUnlockAnimation();
	}

	@Override
	public void showTripleError(int errorCode) {
		AppCommonUtils.showRequestErrorToast(errorCode);
	}

	public final void showCompleted() {
		binding.titleLock.setText(String.format(AppCommonUtils.getString2(R.string.biography_level_d), level));
		binding.titleLock.setVisibility(VISIBLE);
		binding.stateImage.setVisibility(VISIBLE);
		binding.stateImage.setImageResource(R.mipmap.ic_gift_biography_complete);
		binding.numDesc.setVisibility(VISIBLE);
		binding.numDesc.setText(String.format(AppCommonUtils.getString2(R.string.biograyphy_receive_d_un_lock), biography.lockNum));
	}

	@Override
	public void accept(View view) throws Exception {
		if (view.getId() == R.id.iv_state) {
			if (this.userId != UserSession.getInstance().getUser().userId){
				Toaster.show(AppCommonUtils.getString2(R.string.text_Can_unlock_someone_else_biography));
				return;
			}
			// 检查是否可以解锁下一级
			if (level > wallInfo.goodsLockLevel + 1) {
				Toaster.show(AppCommonUtils.getString2(R.string.text_A_biography_of_the_next_level));
				return;
			}
			presenter.requestIntTriple(biography.goodsId, wallInfo.goodsType, level);
		}
	}

	public void setUnLockCallback(UnlockCallback unlockCallback){
		this.unlockCallback=unlockCallback;
	}

	public final void playUnlockAnimation() {
		binding.stateImage.animate()
		   .alpha(0.0f)
		   .setDuration(500)
		   .start();

		binding.numDesc.animate()
		   .alpha(0.0f)
		   .setDuration(500)
		   .start();

		binding.titleLock.animate()
		   .y(DensityUtils.dpToPx(16))
		   .setDuration(500)
		   .start();

		// The 500 ms delay matches the fade and slide durations above, so the animated text and
		// the callback come only after the lock visuals have finished moving.
		binding.titleLock.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.biographyView.setVisibility(VISIBLE);
				binding.biographyView.animateText(biography.lockDesc);
				if (unlockCallback!=null)unlockCallback.onUnlocked(level);
			}
		}, 500);
	}

	public interface UnlockCallback {
		void onUnlocked(int level);
	}
}

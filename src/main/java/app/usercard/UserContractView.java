/*
 * A FrameLayout that shows an inflated layout, plays an animated image and can place itself in a
 * ConstraintLayout. setMargins stores four edge positions, which getConstraintLayoutParam turns
 * into a size and an offset from the parent's top-left corner. playRingtone looks up an address
 * for the contract info's getRingTokenGoodsId and loads it into ivAnim as a GIF, so
 * setContractInfo must run first.
 */
package app.usercard;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;

import app.binding.MicAnimBinding;

import app.util.ImageUtil;

import app.network2.UrlManager;

import app.manager.ContractUtils;

public class UserContractView extends FrameLayout {

    public MicAnimBinding binding;
    public CacheUserContractInfo contractInfo;
    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    public UserContractView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Attaches the inflated layout to this view at once, so binding.ivAnim exists from
        // construction.
        binding = MicAnimBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void removeSelf() {
        // A parent that is not a ViewGroup, or no parent at all, leaves the view where it is.
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * These act as edge coordinates: getConstraintLayoutParam subtracts left from right and top
     * from bottom to get the size.
     */
    public void setMargins(int left, int right, int top, int bottom) {
        this.marginLeft = left;
        this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
    }

    public void playRingtone() {
        // contractInfo is used without a null check, so it must be set before this call.
        String url = ContractUtils.INSTANCE.getShowAttr11Value(getContractInfo().getRingTokenGoodsId());
        // An empty or null address skips loading and leaves ivAnim unchanged.
        if (!TextUtils.isEmpty(url)) {
            ImageUtil.loadUrlAsGif(binding.ivAnim, UrlManager.getImageUrl(url));
        }
    }

    public ConstraintLayout.LayoutParams getConstraintLayoutParam() {
        // For example, left 20, right 120, top 40 and bottom 90 give a 100 × 50 view placed 20
        // from the start and 40 from the top of the parent.
        int width = marginRight - marginLeft;
        int height = marginBottom - marginTop;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        // Only top and start are constrained, so marginRight and marginBottom affect only the
        // size, never a margin.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topMargin = marginTop;
        layoutParams.setMarginStart(marginLeft);
        return layoutParams;
    }

    public CacheUserContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(CacheUserContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }
}

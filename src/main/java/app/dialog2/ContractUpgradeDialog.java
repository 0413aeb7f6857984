/*
 * Bottom-sheet dialog offering to upgrade a relationship using the first goods in a shop list.
 * bindData works out which contract type the goods maps to, checks whether the user already holds
 * the goods, looks up the upgrade cost for that type and fills the views. Missing or bad data
 * shows a toast and dismisses. The upgrade button passes the state that bindData left in the
 * fields to UpgradeCallBack, and dismiss resets the ownership flag. The sheet slides in and out
 * across the full screen height.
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

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.hjq.toast.Toaster;

import java.util.List;

import app.binding.DialogRelationUpgradeBinding;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import app.manager.ContractGoodsManager;
import app.manager.ContractUpgradeManager;
import app.manager2.OutfitManager;
import app.manager2.UserRelationManager;
import app.network2.UrlManager;
import userCenter.relation.RelationHelper;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

/**
 * 关系升级弹窗
 */
public class ContractUpgradeDialog extends PrepareDialog<DialogRelationUpgradeBinding> implements Consumer<View> {
    public CacheUserSimpleInfo user;
    /**
     * 商品列表
     */
    public List<ShopGoodsInfoListBean> shopList;
    /**
     * 当前关系
     */
    public int contractIndex;
    /**
     * 弹窗类型
     */
    public int upgradeType;
    /**
     * 当前显示的商品
     */
    public ShopGoodsInfoListBean goods;

    /**
     * Upgrade config found for the pair (upgradeType, contractIndex). upgradeInfo holds its first
     * consume entry.
     */
    public ContractUpgradeItemBean upgradeBean;
    public ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfo;
    /**
     * 记录当前用户是否拥有商品，点击升级时区别处理
     */
    public boolean alreadyOwned;

    public int spareCount;

    public ContractUpgradeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Anchors the window at the bottom, where the slide animations start and end.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public DialogRelationUpgradeBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRelationUpgradeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPrepare() {
        ClickUtils.clicks(binding.tvUpgrade, this);
        ClickUtils.clicks(binding.tvCancel, this);
    }

    public void setUpgradeCallback(UpgradeCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Only element 0 of the list is shown. The title background is set first, so an empty or null
     * list still sets it, then shows a toast and ends the dialog before goods or contractIndex is
     * assigned.
     */
    public void bindData(CacheUserSimpleInfo user, List<ShopGoodsInfoListBean> list, int upgradeType) {
        this.user = user;
        this.shopList = list;
        this.upgradeType = upgradeType;
        RelationHelper.INSTANCE.setUpgradeTitleBackground(binding.ivTitle, upgradeType);
        if (list == null || list.size() == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            dismiss();
            return;
        }
        goods = list.get(0);
        contractIndex = ContractGoodsManager.getInstance().findContractType(goods.getGoodsId());
        //类型4、5取对应的互斥关系类型，没有时为0
        if (upgradeType == 4 || upgradeType == 5) {
            int mutexIndex = UserRelationManager.getInstance().getMutexContractType(contractIndex);
            if (mutexIndex == -1) {
                contractIndex = 0;
            } else {
                contractIndex = mutexIndex;
            }
        }
        ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(goods.getGoodsPic(), 200));
        binding.tvName.setText(goods.getGoodsName());
        if (TextUtils.isEmpty(goods.getGoodsDesc())) {
            binding.tvGoodDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGoodDesc.setVisibility(View.VISIBLE);
            binding.tvGoodDesc.setText(goods.getGoodsDesc());
        }
        int goodsId = goods.getGoodsId();
        // A count of 0 means not owned: the button reads upgrade and the cost and original price
        // are shown. Any positive count switches the button to use, shows the count and hides the
        // cost. tvOriginalPrice is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        int hasNum = OutfitManager.getInstance().getGoodsNum2(goodsId);
        if (hasNum == 0) {
            //未拥有
            alreadyOwned = false;
            binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.text_upgrade));
            binding.tvGoodNum.setVisibility(View.GONE);
            binding.imageIcon.setVisibility(View.VISIBLE);
            binding.tvFragmentNum.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            //已拥有
            alreadyOwned = true;
            binding.tvGoodNum.setVisibility(View.VISIBLE);
            binding.tvGoodNum.setText(String.format(AppCommonUtils.getString2(R.string.text_have_d), hasNum));
            binding.imageIcon.setVisibility(View.GONE);
            binding.tvFragmentNum.setVisibility(View.GONE);
            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
            binding.tvOriginalPrice.setText(" ");
            binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.use));
        }
        // The lookup uses contractIndex after the mutex mapping, so types 4 and 5 fetch the cost
        // of the mapped type.
        this.upgradeBean = ContractUpgradeManager.getInstance().findContractUpgrade(upgradeType, contractIndex);
        if (upgradeBean != null) {
            upgradeInfo = upgradeBean.getContractUpgradeConsumeInfoBeanList().get(0);
            if (upgradeInfo != null) {
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(upgradeInfo.getNum(), 0));
                // subNum is the reduction from the original price. With originNum 100 and num 80
                // the format receives 100 and 20, and the fragment count shows 80.
                int subNum = upgradeInfo.getOriginNum() - upgradeInfo.getNum();
                binding.tvOriginalPrice.setText(String.format(AppCommonUtils.getString2(R.string.text_Upgrade_or_decrease), upgradeInfo.getOriginNum(), subNum));
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Data_exception));
                dismiss();
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Data_exception));
            dismiss();
        }
    }

    public UpgradeCallBack callback;

    public interface UpgradeCallBack {
        void onUpgrade(ShopGoodsInfoListBean goods, ContractUpgradeItemBean item, ContractUpgradeItemBean.ContractUpgradeInfoBean upgradeInfoBean, int contractType, boolean hasAdd);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_upgrade:
                if (callback != null) {
                    callback.onUpgrade(goods, upgradeBean, upgradeInfo, contractIndex, alreadyOwned);
                }
                break;
        }
    }

    @Override
    public Animation getEnterAnimation() {
        // The sheet starts one full screen height below its resting place and rises over 200 ms.
        // The exit animation runs the same path in reverse.
        Animation mShowAction = new TranslateAnimation(0.0f, 0.0f, DensityUtils.getScreenHeight(), 0.0f);
        mShowAction.setDuration(200);
        return mShowAction;
    }

    @Override
    public Animation getExitAnimation() {
        Animation mHiddenAction = new TranslateAnimation(0.0f, 0.0f, 0.0f, DensityUtils.getScreenHeight());
        mHiddenAction.setDuration(200);
        return mHiddenAction;
    }

    @Override
    public void dismiss() {
        // Clears the ownership flag; bindData sets it again on the next bind.
        super.dismiss();
        alreadyOwned = false;
    }
}

/*
 * Shows one gift-wall card: the gift's name, price, owned count and collection score, a front and
 * back background image chosen by gift type and unlock level, and a gift picture that is greyed
 * out when none are owned. setGiftData fills every view from a GiftWallInfo plus the goods cache,
 * and it works out how many more gifts are needed to reach the next level. Each instance registers
 * itself on the event bus in init, and the owner must call unregisterEventBus when the card is
 * discarded. startAnimation and stopAnimation drive the binding's rotating view.
 */
package gift3;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import app.event.PositionEvent;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.GoodsManager;

import org.greenrobot.eventbus.Subscribe;

import app.binding.ViewGiftWallDetailInfoBinding;

import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

public class GiftWallItemView extends FrameLayout {

    /**
     * The two tab labels are read from string resources once, when the class is first loaded.
     */
    public static final String[] TABS = new String[]{
            AppCommonUtils.getString2(R.string.text_biography),
            AppCommonUtils.getString2(R.string.text_imprinting)};
    public boolean isMaster;
    public ViewGiftWallDetailInfoBinding binding;
    public GiftWallInfo giftWallInfo;

    /**
     * Every constructor passes isMaster to init, so the event-bus registration and the layout
     * inflation happen whichever constructor is used.
     */
    public GiftWallItemView(@NonNull Context context, boolean isMaster) {
        super(context, null);
        init(context, isMaster);
    }

    public GiftWallItemView(@NonNull Context context, @Nullable
            AttributeSet attrs, int defStyleAttr, boolean isMaster) {
        super(context, attrs, defStyleAttr);
        init(context, isMaster);
    }

    public GiftWallItemView(@NonNull Context context, @Nullable
            AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isMaster) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, isMaster);
    }

    /**
     * Walks the list in its stored order and returns lockNum minus getNum for the first item whose
     * lockNum is larger than getNum. For example, with lockNum values 5, 10 and 20 and getNum 7,
     * the first item gives -2 and is skipped, so the result is 3. It returns null for a null or
     * empty list, or when no item is still ahead, which setGiftData treats as max level.
     */
    public Integer findRemainingNum(List<GiftBiographyItem> list, int getNum) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (GiftBiographyItem item : list) {
            int num = item.lockNum - getNum;
            if (num > 0) {
                return num;
            }
        }
        return null;
    }

    /**
     * Registration comes first, so each instance stays on the bus until unregisterEventBus runs.
     * The inflated layout is attached to this FrameLayout, and binding holds it for the other
     * methods.
     */
    public final void init(Context context, boolean isMaster) {
        EventBusUtils.register(this);
        this.isMaster = isMaster;
        LayoutInflater mInflate = LayoutInflater.from(context);
        binding = ViewGiftWallDetailInfoBinding.inflate(mInflate, this, true);
    }

    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    public void startAnimation() {
        binding.rotateView.reset();
    }

    public void stopAnimation() {
        binding.rotateView.showFront();
    }

    /**
     * Bus deliveries arrive on the main thread, and the event's position is passed on to
     * setCurrentItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent event) {
        setCurrentItem(event.position);
    }

    public void setCurrentItem(int index) {

    }

    /**
     * data must be non-null, because its fields are read directly.
     */
    public void setGiftData(GiftWallInfo data) {
        this.giftWallInfo = data;
        binding.tvGiftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
        binding.tvWorthNum.setText(NumberUtils.formatNumber(data.goodsPrice, 0));
        binding.tvGiftNum.setText(String.valueOf(data.getNum));

        // The collection score falls back in steps: "0" when the goods are not in the cache, the
        // goods worth when there is no attribute map or its collect score is empty, and otherwise
        // the collect score text.
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsCached(data.goodsType, data.goodsId);
        if (goods == null) {
            binding.tvCollectionIntegral.setText("0");
        } else {
            GoodsItemBean.GoodsAttrMap attrMap = goods.goodsAttrMap;
            if (attrMap == null || TextUtils.isEmpty(attrMap.getCollectScore())) {
                binding.tvCollectionIntegral.setText(String.valueOf(goods.getGoodsWorth()));
            } else {
                binding.tvCollectionIntegral.setText(attrMap.getCollectScore());
            }
        }

        //根据礼物类型和解锁等级获取资源文件
        switch (data.getItemType()) {
            // The resource is found by name with the unlock level appended, so level 3 asks for
            // "ic_gift_high_positive_3". Level 0 uses the compiled constant directly, without the
            // name lookup.
            case 1004://高级礼物
                int resId = AppCommonUtils.getResourceId(getContext(), "ic_gift_high_positive_" + data.goodsLockLevel, "mipmap");
                binding.ivPositiveBg.setImageResource(data.goodsLockLevel == 0 ? R.mipmap.ic_gift_high_positive_0 : resId);
                binding.ivBackBg.setImageResource(R.mipmap.ic_gift_high_back);
                binding.llNameBg.setBackgroundResource(R.mipmap.bg_gift_detail_num_top_announcement);
                break;
            case 1005://普通礼物
                int resId1 = AppCommonUtils.getResourceId(getContext(), "ic_gift_notify_positive_" + data.goodsLockLevel, "mipmap");
                binding.ivPositiveBg.setImageResource(data.goodsLockLevel == 0 ? R.mipmap.ic_gift_notify_positive_0 : resId1);
                binding.ivBackBg.setImageResource(R.mipmap.ic_gift_notify_back);
                binding.llNameBg.setBackgroundResource(R.mipmap.bg_gift_detail_num_general_announcement);
                break;
            default://默认礼物
                int defaultResId = AppCommonUtils.getResourceId(getContext(), "ic_gift_default_positive_" + data.goodsLockLevel, "mipmap");
                binding.ivPositiveBg.setImageResource(data.goodsLockLevel == 0 ? R.mipmap.ic_gift_default_positive_0 : defaultResId);
                binding.ivBackBg.setImageResource(R.mipmap.ic_gift_default_back);
                binding.llNameBg.setBackgroundResource(R.mipmap.bg_gift_detail_num_announcement);
                break;
        }

        // Both branches load the same 200-size image URL. They differ only in the grey filter,
        // which is on when the owned count is zero.
        if (data.getNum == 0) {
            String url = UrlManager.buildImageUrl(data.goodsPic, 200);
            ImageUtil.loadObject(binding.ivGiftPic, url);
            ImageUtil.setGray(binding.ivGiftPic, true);
        } else {
            ImageUtil.loadObject(binding.ivGiftPic, UrlManager.buildImageUrl(data.goodsPic, 200));
            ImageUtil.setGray(binding.ivGiftPic, false);
        }

        // A null result hides the label. Otherwise the remaining count fills the "still to
        // collect" template.
        Integer remainingNum = findRemainingNum(data.biographyList, data.getNum);
        if (remainingNum != null) {
            binding.tvUpgradeQuantity.setVisibility(VISIBLE);
            binding.tvUpgradeQuantity.setText(String.format(AppCommonUtils.getString2(R.string.text_still_to_collect), remainingNum.toString()));
        } else {
            //满级了
            binding.tvUpgradeQuantity.setVisibility(GONE);
        }
    }
}

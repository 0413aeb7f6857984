/*
 * Shows one achievement reward row. bind looks up the reward's goods in the GoodsManager cache. If
 * it is found, bind writes an unlock line and loads the goods image; otherwise it hides the reward
 * area. The unlock template depends on the cached goods type: some types add an expiry date, some
 * add a quantity, and the rest name only the goods. Tapping the image opens the reward dialog
 * through AchievementDialogLauncher with the reward info given to bind.
 */
package achievement.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import viewholder.BindableView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.Arrays;

import app.achievement.ui2.AchievementDialogLauncher;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import app.binding.AchRewardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementRewardView extends FrameLayout implements BindableView<AchRewardBinding> {

    @NonNull
    public final AchRewardBinding binding;

    public AchievementRewardView(@NonNull Context context) {
        super(context);
        this.binding = create(context, this);
    }

    @Override
    @NonNull
    public AchRewardBinding create(@Nullable Context context, @Nullable ViewGroup parent) {
        // attachToParent is true, so with this passed as parent the layout joins this FrameLayout
        // directly.
        AchRewardBinding achRewardBinding = AchRewardBinding.inflate(LayoutInflater.from(context), parent, true);
        Intrinsics.checkNotNullExpressionValue(achRewardBinding, "inflate(...)");
        return achRewardBinding;
    }

    /**
     * goodsNum is the first format argument in every template, ahead of the goods name.
     */
    public final void bind(int goodsNum, @NonNull AchievementRewardInfoBeanList achRewardInfo) {
        Intrinsics.checkNotNullParameter(achRewardInfo, "achRewardInfo");
        // Only the cache is consulted, keyed by goods type and goods id; a miss hides the whole
        // reward area instead of showing partial text.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(achRewardInfo.getGoodsType(), achRewardInfo.getGoodsId());
        if (goodsItemBean != null) {
            binding.clReward.setVisibility(View.VISIBLE);
            // The branch follows goodsType of the cached item.
            switch (goodsItemBean.goodsType) {
                case 3:
                case 16:
                case 20:
                    TextView textView = binding.tvUnLook;
                    String string3 = AppCommonUtils.getString2(R.string.text_unlock_achievement_reward_1);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // Types 3, 16 and 20 get three arguments: the count, the goods name and the
                    // reward's expiry time formatted by TimeUtils.formatDate.
                    String format = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(goodsNum), goodsItemBean.goodsName, TimeUtils.formatDate(achRewardInfo.getExpiredTime())}, 3));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                    break;
                case 2:
                case 111:
                    TextView textView2 = binding.tvUnLook;
                    String string4 = AppCommonUtils.getString2(R.string.text_unlock_achievement_reward);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // Types 2 and 111 take the reward's own num as the third argument instead of a
                    // date; for example goodsNum 1 and num 7 fill the template with 1, the name
                    // and 7.
                    String format2 = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(goodsNum), goodsItemBean.goodsName, Integer.valueOf(achRewardInfo.getNum())}, 3));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    textView2.setText(format2);
                    break;
                default:
                    TextView textView3 = binding.tvUnLook;
                    String string5 = AppCommonUtils.getString2(R.string.text_unlock_achievement_reward_2);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // Every other type formats only the count and the name with the _2 template.
                    String format3 = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(goodsNum), goodsItemBean.goodsName}, 2));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    textView3.setText(format3);
                    break;
            }
            // The image URL comes from the logged-image builder with size 200, using the goodsIoc
            // field as it stands.
            ImageUtil.loadObject(binding.ivGoodPic, UrlManager.buildLoggedImageUrl(goodsItemBean.goodsIoc, 200));
            // The click listener is set only when the goods was found; the lambda captures this
            // call's achRewardInfo.
            ClickUtils.clicks(binding.ivGoodPic, view -> onRewardClicked(this, achRewardInfo, view));
            return;
        }
        // Hiding here also covers a row that an earlier bind call made visible.
        binding.clReward.setVisibility(View.GONE);
    }

    /**
     * Takes the Context from the row view, so the reward dialog opens in that view's context.
     */
    public static final void onRewardClicked(AchievementRewardView view, AchievementRewardInfoBeanList achRewardInfo, View view2) {
        AchievementDialogLauncher achievementDialogLauncher = AchievementDialogLauncher.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        achievementDialogLauncher.showRewardDialog(context, achRewardInfo);
    }
}

/*
 * Shows a dialog that announces an achievement reward. bindListeners paints the title text with a
 * vertical two-color gradient and makes the OK button dismiss the dialog. bindReward fills the
 * level line, the goods picture and name, and the destination text from one reward bean. Both
 * methods read views through the inherited binding field, whose type is the binding that
 * inflateBinding returns.
 */
package achievement.preview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.Arrays;

import app.achievement.ui2.AchievementManager;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;

import app.binding.RewardForSuccessDialogBinding;

import dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GetAchievementRewardDialog extends BaseDialog<RewardForSuccessDialogBinding> {
    public GetAchievementRewardDialog(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The gradient runs from y=0 to y=textSize, so one line of text spans the whole ramp from
     * c_ffffff to c_bf8eff. For example, at a 48 px text size the second color is reached 48 px
     * down, and CLAMP holds that color for any pixels below. invalidate() is needed because
     * swapping the paint's shader does not by itself redraw the view.
     */
    private final void applyTitleGradient(TextView textView) {
        float textSize = textView.getPaint().getTextSize();
        int colorValue = AppCommonUtils.getColorValue(R.color.c_ffffff);
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, textSize, colorValue, AppCommonUtils.getColorValue(R.color.c_bf8eff), Shader.TileMode.CLAMP);
        Paint paint = textView.getPaint();
        paint.setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * Static target for the OK button listener; it ignores the clicked view and always dismisses.
     */
    public static final void onOkClick(GetAchievementRewardDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public RewardForSuccessDialogBinding inflateBinding(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater, @org.jetbrains.annotations.NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false keeps the inflated root from being attached to viewGroup here, so
        // viewGroup only supplies layout parameters.
        RewardForSuccessDialogBinding inflate = RewardForSuccessDialogBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void bindListeners() {
        TextView textView = this.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        applyTitleGradient(textView);
        this.binding.tvOK.setOnClickListener(view -> onOkClick(this, view));
    }

    /**
     * levelId is a level id, not the level number. When no level info is found, the format argument is
     * null, so the format string gets null in place of the level.
     */
    public final void bindReward(int levelId, @org.jetbrains.annotations.NotNull AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        Intrinsics.checkNotNullParameter(achievementRewardInfoBeanList, "achievementRewardInfoBeanList");
        AchievementLevelInfoBeanList levelInfo = AchievementManager.INSTANCE.findLevelInfoByLevelId(levelId);
        TextView textView = this.binding.tvLevel;
        String template = AppCommonUtils.getString2(R.string.text_obtain_achievement_reward);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // The array always holds exactly one argument, the level number from the level info. For
        // example, a level id whose info has level 3 puts 3 into the template.
        String format = String.format(template, Arrays.copyOf(new Object[]{levelInfo != null ? Integer.valueOf(levelInfo.getLevel()) : null}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(achievementRewardInfoBeanList.getGoodsType(), achievementRewardInfoBeanList.getGoodsId());
        // The same params object is changed in each branch and then set again, so the new width
        // and height take effect.
        ViewGroup.LayoutParams layoutParams = this.binding.ivGoodsPic.getLayoutParams();
        // With no cached goods, the picture size, image and name keep whatever they held before;
        // only the level line and the destination text change.
        if (goodsItemBean != null) {
            int goodsType = goodsItemBean.goodsType;
            // Resulting sizes: type 16 gets 140x56 dp, type 20 gets 111x34 dp, and types 2, 3 and
            // every other type get 100x90 dp.
            if (!(goodsType == 2 || goodsType == 3)) {
                if (goodsType == 16) {
                    layoutParams.width = DensityUtils.dpToPx(140.0f);
                    layoutParams.height = DensityUtils.dpToPx(56.0f);
                    this.binding.ivGoodsPic.setLayoutParams(layoutParams);
                } else if (goodsType != 20) {
                    layoutParams.width = DensityUtils.dpToPx(100.0f);
                    layoutParams.height = DensityUtils.dpToPx(90.0f);
                    this.binding.ivGoodsPic.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = DensityUtils.dpToPx(111.0f);
                    layoutParams.height = DensityUtils.dpToPx(34.0f);
                    this.binding.ivGoodsPic.setLayoutParams(layoutParams);
                }
            } else {
                layoutParams.width = DensityUtils.dpToPx(100.0f);
                layoutParams.height = DensityUtils.dpToPx(90.0f);
                this.binding.ivGoodsPic.setLayoutParams(layoutParams);
            }
            // The picture URL is built from the bean's goodsIoc field through UrlManager.
            ImageUtil.loadObject(this.binding.ivGoodsPic, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
            this.binding.tvGoodsName.setText(goodsItemBean.goodsName);
        }
        // Only whereabouts 3 shows the gift-wall text; 2 and every other value show the
        // deposit-pack text.
        int whereabouts = achievementRewardInfoBeanList.getWhereabouts();
        if (whereabouts == 2) {
            this.binding.tvIn.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
        } else if (whereabouts != 3) {
            this.binding.tvIn.setText(AppCommonUtils.getString2(R.string.text_deposit_pack));
        } else {
            this.binding.tvIn.setText(AppCommonUtils.getString2(R.string.text_the_gift_wall_is_lit));
        }
    }
}

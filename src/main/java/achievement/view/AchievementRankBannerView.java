package achievement.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import annotation.MaybeNull;
import annotation.NeverNull;

import base.BindableView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;

import java.util.Arrays;

import app.achievement.ui2.AchievementManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.binding.AchievementBannerBinding;

import runtime.Checks;
import runtime.StringCompanion;

/**
 * Banner that shows a user reaching a new achievement level or lighting up an achievement, with an
 * avatar, a name and a level badge.
 */
public final class AchievementRankBannerView extends FrameLayout implements BindableView<AchievementBannerBinding> {

    @NeverNull
    public final AchievementBannerBinding binding;

    public AchievementRankBannerView(@NeverNull Context context) {
        super(context);
        this.binding = createBinding(context, this);
    }

    @Override
    @NeverNull
    public AchievementBannerBinding createBinding(@MaybeNull Context context, @MaybeNull ViewGroup parent) {
        AchievementBannerBinding achievementBannerBinding = AchievementBannerBinding.inflate(LayoutInflater.from(context), parent, true);
        Checks.checkValueNotNull(achievementBannerBinding, "inflate(...)");
        return achievementBannerBinding;
    }

    /**
     * Avatar and name are always set. The banner part shows only for achType 1 or 3 when the local
     * AchievementManager lookup finds the id; it is hidden otherwise.
     */
    public final void setData(@NeverNull AchievementRankBannerBean bean) {
        Checks.checkParameterNotNull(bean, "bean");
        ImageUtil.loadContextUrl(getContext(), binding.picture, UrlManager.buildImageUrl(bean.getUserPic(), 200), R.mipmap.ic_default_main_oval);
        binding.name.setText(bean.getUserName());
        // The default case sits between case 1 and case 3, but every case returns, so their order
        // has no effect.
        switch (bean.getAchType()) {
            case 1:
                // For type 1, getAchiId() is treated as a level id; for type 3 the same field is
                // treated as a sub-achievement id.
                AchievementLevelInfoBeanList list = AchievementManager.INSTANCE.findLevelInfoByLevelId(bean.getAchiId());
                if (list != null) {
                    binding.banner.setVisibility(View.VISIBLE);
                    // The level-up description takes no arguments; only the level badge text is
                    // formatted.
                    binding.desc.setText(AppCommonUtils.getString2(R.string.text_achievement_level_promoted_to));
                    ImageUtil.loadContextUrl(getContext(), binding.levelIcon, UrlManager.getImageUrl(list.getIcon()), R.mipmap.ic_default_main_oval);
                    TextView textView = binding.levelText;
                    StringCompanion stringCompanion1 = StringCompanion.INSTANCE;
                    String string3 = AppCommonUtils.getString2(R.string.text_grade);
                    Checks.checkValueNotNull(string3, "getString(...)");
                    String format = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(list.getLevel())}, 1));
                    Checks.checkValueNotNull(format, "format(...)");
                    textView.setText(format);
                    return;
                }
                // An unknown level id hides the banner instead of keeping the previous bean's
                // contents.
                binding.banner.setVisibility(View.GONE);
                return;
            default:
                binding.banner.setVisibility(View.GONE);
                return;
            case 3:
                SubAchievementInfoList subAchievementInfoList = AchievementManager.INSTANCE.findSubAchievementById(bean.getAchiId());
                if (subAchievementInfoList != null) {
                    binding.banner.setVisibility(View.VISIBLE);
                    TextView textView2 = binding.desc;
                    StringCompanion stringCompanion2 = StringCompanion.INSTANCE;
                    String string4 = AppCommonUtils.getString2(R.string.text_light_up_achievements);
                    Checks.checkValueNotNull(string4, "getString(...)");
                    // The description embeds the parent achievement's name, from getBigAchName,
                    // not the sub-achievement's own name.
                    String format2 = String.format(string4, Arrays.copyOf(new Object[]{subAchievementInfoList.getBigAchName()}, 1));
                    Checks.checkValueNotNull(format2, "format(...)");
                    textView2.setText(format2);
                    ImageUtil.loadContextUrl(getContext(), binding.levelIcon, UrlManager.getImageUrl(subAchievementInfoList.getIcon()), R.mipmap.ic_default_main_oval);
                    TextView textView3 = binding.levelText;
                    StringCompanion stringCompanion3 = StringCompanion.INSTANCE;
                    String string5 = AppCommonUtils.getString2(R.string.text_grade);
                    Checks.checkValueNotNull(string5, "getString(...)");
                    // The badge shows the sub-achievement's level through the same text_grade
                    // format as the level case.
                    String format3 = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(subAchievementInfoList.getLevel())}, 1));
                    Checks.checkValueNotNull(format3, "format(...)");
                    textView3.setText(format3);
                    return;
                }
                binding.banner.setVisibility(View.GONE);
                return;
        }
    }
}

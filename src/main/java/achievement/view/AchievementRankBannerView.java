/*
 * Shows one user's achievement banner. setData loads the avatar and name, then chooses the banner
 * content from the bean's achievement type. Type 1 looks up a level by id and shows a fixed
 * "promoted to" line. Type 3 looks up a sub-achievement and puts its parent achievement's name
 * into the description; both types fill the same icon and grade text. Any other type, or a lookup
 * that returns null, hides the banner part while the avatar and name stay set.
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
import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;

import java.util.Arrays;

import app.achievement.ui2.AchievementManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.binding.AchievementBannerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementRankBannerView extends FrameLayout implements BindableView<AchievementBannerBinding> {

    /**
     * The views reached through this binding exist because create inflates the layout into this
     * FrameLayout; the field is set once in the constructor and reused by every setData call.
     */
    @NonNull
    public final AchievementBannerBinding binding;

    public AchievementRankBannerView(@NonNull Context context) {
        super(context);
        this.binding = create(context, this);
    }

    @Override
    @NonNull
    public AchievementBannerBinding create(@Nullable Context context, @Nullable ViewGroup parent) {
        // attachToParent is true, and the constructor passes this as parent, so the inflated
        // layout becomes a child of this view instead of staying detached.
        AchievementBannerBinding achievementBannerBinding = AchievementBannerBinding.inflate(LayoutInflater.from(context), parent, true);
        // Throws a NullPointerException right away if inflation yielded null, rather than failing
        // later at a field access.
        Intrinsics.checkNotNullExpressionValue(achievementBannerBinding, "inflate(...)");
        return achievementBannerBinding;
    }

    public final void setData(@NonNull AchievementRankBannerBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // The avatar URL is built with size 200, and the oval mipmap is passed as the default
        // image.
        ImageUtil.loadContextUrl(getContext(), binding.picture, UrlManager.buildImageUrl(bean.getUserPic(), 200), R.mipmap.ic_default_main_oval);
        binding.name.setText(bean.getUserName());
        // The default branch sits between the cases, but Java matches by value, so only types
        // other than 1 and 3 reach it.
        switch (bean.getAchType()) {
            case 1:
                // For type 1 the bean's achiId is used as a level id; a null result hides the
                // banner.
                AchievementLevelInfoBeanList list = AchievementManager.INSTANCE.findLevelInfoByLevelId(bean.getAchiId());
                if (list != null) {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.desc.setText(AppCommonUtils.getString2(R.string.text_achievement_level_promoted_to));
                    ImageUtil.loadContextUrl(getContext(), binding.levelIcon, UrlManager.getImageUrl(list.getIcon()), R.mipmap.ic_default_main_oval);
                    TextView textView = binding.levelText;
                    String string3 = AppCommonUtils.getString2(R.string.text_grade);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // The level number is the single argument of the grade template; for example
                    // level 5 gives the text_grade string formatted with 5.
                    String format = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(list.getLevel())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                    return;
                }
                // Visibility is set on every path because setData can run again on the same view,
                // and a VISIBLE left by an earlier call would otherwise remain.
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
                    String string4 = AppCommonUtils.getString2(R.string.text_light_up_achievements);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // Unlike type 1, the description here is a template filled with the parent
                    // achievement's name from getBigAchName.
                    String format2 = String.format(string4, Arrays.copyOf(new Object[]{subAchievementInfoList.getBigAchName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    textView2.setText(format2);
                    ImageUtil.loadContextUrl(getContext(), binding.levelIcon, UrlManager.getImageUrl(subAchievementInfoList.getIcon()), R.mipmap.ic_default_main_oval);
                    TextView textView3 = binding.levelText;
                    String string5 = AppCommonUtils.getString2(R.string.text_grade);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String format3 = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(subAchievementInfoList.getLevel())}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    textView3.setText(format3);
                    return;
                }
                binding.banner.setVisibility(View.GONE);
                return;
        }
    }
}

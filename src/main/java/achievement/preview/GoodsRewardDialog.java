/*
 * Shows a preview of a single achievement reward and closes when the OK button is tapped.
 * bindReward looks the goods up in the GoodsManager cache and, by goods type, shows one of five
 * preview containers (gift, headgear, medal, name card, coloured name), hiding the other four.
 * Headgear, card and coloured-name previews are drawn on the current session user's own picture or
 * nickname. The dialog is its own click Consumer: bindListeners registers it on tvOk, and accept
 * dismisses when that view's id arrives. bindReward writes straight into binding, so it must be
 * called once the binding has been inflated.
 */
package achievement.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;

import java.io.File;

import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SvgaLoader;
import app.util.TimeUtils;

import app.binding.AchievementAwardPreviewBinding;

import dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Implements Consumer<View> so the dialog itself can be handed to ClickUtils.clicks as the tap
 * handler.
 */
public final class GoodsRewardDialog extends BaseDialog<AchievementAwardPreviewBinding> implements Consumer<View> {

    public GoodsRewardDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NotNull
    @Override
    public AchievementAwardPreviewBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
                // Unlike the level-up dialog, viewGroup is checked as non-null here as well, so a
                // null parent throws before inflating.
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                AchievementAwardPreviewBinding achievementAwardPreviewBinding =
                    AchievementAwardPreviewBinding.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(achievementAwardPreviewBinding, "inflate(...)");
                return achievementAwardPreviewBinding;
    }

    @Override
    public void bindListeners() {
                // Routes OK taps into accept below.
                ClickUtils.clicks(binding.tvOk, this);
    }

    /**
     * The reward must be non-null. Its goods type and id pick the cached goods record, while
     * expiredTime and num from the reward itself supply the label suffixes.
     */
    public final void bindReward(@NotNull AchievementRewardInfoBeanList item) {
                Intrinsics.checkNotNullParameter(item, "item");
                GoodsItemBean g = GoodsManager.getInstance().getGoodsCached(item.getGoodsType(), item.getGoodsId());
                // Goods missing from the cache leave every container as it was, and no preview is
                // bound.
                if (g == null) {
                    return;
                }
                // default is written first but is matched only when no case value equals the goods
                // type; it shows the gift container with the name alone.
                switch (g.goodsType) {
                    default:
                        binding.llPreviewGift.setVisibility(View.VISIBLE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.GONE);
                        ImageUtil.loadObject(binding.ivGiftPic, UrlManager.getImageUrl(g.goodsIoc));
                        binding.tvGiftName.setText(g.goodsName);
                        break;
                    case 3:
                        binding.llPreviewGift.setVisibility(View.GONE);
                        binding.llPreviewHeader.setVisibility(View.VISIBLE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.GONE);

                        // Headgear preview: the goods are shown as a dynamic headgear over the
                        // session user's own head picture.
                        User user = UserSession.getInstance().getUser();
                        binding.ivUserPic.setPlainPic(user.getHeadPic(), user.newUser);
                        binding.ivUserPic.setDynamicHeadgear(GoodsManager.getInstance().getGoodsOfType3(g.getGoodsId()));
                        // The label joins name and expiry with "*"; with name "Crown" the text is
                        // "Crown*" followed by whatever formatExpiredTime returns.
                        String headerTimeStr = TimeUtils.formatExpiredTime(item.getExpiredTime());
                        binding.tvHeaderName.setText(g.goodsName + "*" + headerTimeStr);
                        break;
                    case 12:
                        binding.llPreviewGift.setVisibility(View.VISIBLE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.GONE);
                        ImageUtil.loadObject(binding.ivGiftPic, UrlManager.getImageUrl(g.goodsIoc));
                        String timeStr = TimeUtils.formatExpiredTime(item.getExpiredTime());
                        binding.tvGiftName.setText(g.goodsName + "*" + timeStr);
                        break;
                    case 20:
                        binding.llPreviewGift.setVisibility(View.GONE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.VISIBLE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.GONE);
                        // Without an animation resource the static icon is shown. Otherwise the
                        // SVGA file is loaded from the goods directory, named by the last part of
                        // the resource path.
                        if (TextUtils.isEmpty(g.goodsResourceAnimation)) {
                            binding.ivMedalPic.setVisibility(View.VISIBLE);
                            binding.svgMedalPic.setVisibility(View.GONE);
                            ImageUtil.loadObject(binding.ivMedalPic, UrlManager.getImageUrl(g.goodsIoc));
                        } else {
                            binding.ivMedalPic.setVisibility(View.GONE);
                            binding.svgMedalPic.setVisibility(View.VISIBLE);
                            File file = new File(PathUtils.goodsDir() + '/' + FileUtils.getNameFromPath(g.goodsResourceAnimation));
                            SvgaLoader.loadFile(binding.svgMedalPic, file);
                        }
                        String medalTimeStr = TimeUtils.formatExpiredTime(item.getExpiredTime());
                        binding.tvMedalName.setText(g.goodsName + "*" + medalTimeStr);
                        break;
                    // Countable types share the gift container and show name, "x" and count; for
                    // example, num 3 gives "Giftx3".
                    case 2:
                    case 14:
                    case 15:
                    case 22:
                    case 26:
                    case 111:
                    case 113:

                        binding.llPreviewGift.setVisibility(View.VISIBLE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.GONE);

                        ImageUtil.loadObject(binding.ivGiftPic, UrlManager.getImageUrl(g.goodsIoc));
                        binding.tvGiftName.setText(g.goodsName+"x"+item.getNum());
                        break;

                    // This type shows only the colour-name container.
                    case 25:
                        binding.llPreviewGift.setVisibility(View.GONE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.GONE);
                        binding.llPreviewColorName.setVisibility(View.VISIBLE);

                        User colorNameUser = UserSession.getInstance().getUser();
                        // With no colour resource, or when the colour view rejects it
                        // (applyNameInfo returns false), the plain icon image is shown in place of
                        // the coloured nickname.
                        if (TextUtils.isEmpty(g.goodsResourceWap)) {
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.ivColorPic.setVisibility(View.VISIBLE);
                            ImageUtil.loadObject(binding.ivColorPic, UrlManager.getImageUrl(g.goodsIoc));
                        } else {
                            String userName = colorNameUser.nickName;
                            // The colour data is parsed from goodsResourceWap and applied to the
                            // session user's nickname.
                            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(g.goodsResourceWap);
                            boolean applied = binding.colorNameView.applyNameInfo(colorNameInfo,userName);
                            if (applied){
                                binding.ivColorPic.setVisibility(View.GONE);
                                binding.colorNameView.setVisibility(View.VISIBLE);
                            } else {
                                binding.colorNameView.setVisibility(View.GONE);
                                binding.ivColorPic.setVisibility(View.VISIBLE);
                                ImageUtil.loadObject(binding.ivColorPic, UrlManager.getImageUrl(g.goodsIoc));
                            }
                        }

                        break;
                    case 16:
                        binding.llPreviewGift.setVisibility(View.GONE);
                        binding.llPreviewHeader.setVisibility(View.GONE);
                        binding.llPreviewMedal.setVisibility(View.GONE);
                        binding.clPreviewCarte.setVisibility(View.VISIBLE);
                        binding.llPreviewColorName.setVisibility(View.GONE);

                        // Name-card preview: it fills the session user's name, header and extra
                        // info, coloured by whether the user has the red-name flag.
                        User cardUser = UserSession.getInstance().getUser();
                        AppCommonUtils.setNameColor(binding.tvUserName, cardUser.isUseRedName(), R.color.c_ffffff);
                        binding.tvUserName.setText(cardUser.nickName);
                        binding.ivUserHeader.setPicBySex(cardUser.headPic, cardUser.userState, cardUser.headgearId, 0, cardUser.newUser);
                        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, cardUser, true);

                        String caretimeStr = TimeUtils.formatExpiredTime(item.getExpiredTime());
                        binding.tvCareName.setText(g.goodsName + "*" + caretimeStr);
                        // The card animation plays only when the type-16 lookup finds the goods.
                        // Otherwise the view keeps whatever it showed before.
                        GoodsItemBean card = GoodsManager.getInstance().getGoodsOfType16(g.getGoodsId());
                        if (card != null) {
                            binding.appAnimView.showGoods(card, 0);
                        }
                        break;
                }
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view gives a null id, so nothing happens. Only a view with id tvOk dismisses the
        // dialog.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.tvOk) {
            this.dismiss();
        }
    }
}

/*
 * Previews one level reward item. bindRewardItem looks the item up in GoodsManager's cache and
 * uses the cached goods type to show one of five preview panels: gift, header, medal, card or
 * colour name. The panel is filled with the item's picture or animation, its name, and a count or
 * expiry. If the cached lookup returns null, bindRewardItem changes nothing and the panels keep
 * whatever state they had. Only the OK button is wired, and its tap just dismisses the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.LevelListRewardItemBean;

import java.io.File;

import app.binding.AchievementAwardPreviewBinding;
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
import dialog.BaseDialog;
import io.reactivex.functions.Consumer;

public final class RewardItemDialog extends BaseDialog<AchievementAwardPreviewBinding> implements Consumer<View> {
    public RewardItemDialog(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public AchievementAwardPreviewBinding inflateBinding(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.NotNull ViewGroup viewGroup) {
        AchievementAwardPreviewBinding inflate = AchievementAwardPreviewBinding.inflate(inflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void bindListeners() {
        // Only tvOk gets a click handler, so accept is never called for other views.
        ClickUtils.clicks(this.binding.tvOk, this);
    }

    public final void bindRewardItem(@org.jetbrains.annotations.NotNull LevelListRewardItemBean levelListRewardItemBean) {
        // The lookup uses the reward bean's own type and id, but the branches below test the
        // cached item's goodsType.
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsCached(levelListRewardItemBean.getGoodsType(), levelListRewardItemBean.getGoodsId());
        // A cache miss skips every branch and leaves all preview views untouched.
        if (goods != null) {
            // Each branch below sets all five panel visibilities, so a bind with a found item does
            // not depend on what a previous bind showed.
            int goodsType = goods.goodsType;
            // These seven types share the gift panel with a count suffix. For example, goodsName
            // "Rose" and goodsNum 3 give "Rosex3".
            if (goodsType == 2 || goodsType == 14 || goodsType == 15 || goodsType == 22 || goodsType == 26 || goodsType == 111 || goodsType == 113) {
                this.binding.llPreviewGift.setVisibility(View.VISIBLE);
                this.binding.llPreviewHeader.setVisibility(View.GONE);
                this.binding.llPreviewMedal.setVisibility(View.GONE);
                this.binding.clPreviewCarte.setVisibility(View.GONE);
                this.binding.llPreviewColorName.setVisibility(View.GONE);
                ImageUtil.loadObject(this.binding.ivGiftPic, UrlManager.getImageUrl(goods.goodsIoc));
                this.binding.tvGiftName.setText(goods.goodsName + "x" + levelListRewardItemBean.getGoodsNum());
            } else {
                if (goodsType == 3) {
                    this.binding.llPreviewGift.setVisibility(View.GONE);
                    this.binding.llPreviewHeader.setVisibility(View.VISIBLE);
                    this.binding.llPreviewMedal.setVisibility(View.GONE);
                    this.binding.clPreviewCarte.setVisibility(View.GONE);
                    this.binding.llPreviewColorName.setVisibility(View.GONE);
                    // The header preview draws the current session user's own head picture under
                    // the headgear that getGoodsOfType3 returns for this goods id, so it needs a
                    // non-null session user.
                    User user = UserSession.getInstance().getUser();
                    this.binding.ivUserPic.setPlainPic(user.getHeadPic(), user.newUser);
                    this.binding.ivUserPic.setDynamicHeadgear(GoodsManager.getInstance().getGoodsOfType3(goods.getGoodsId()));
                    // Timed items show the text from TimeUtils.formatExpire in place of a count.
                    String formatExpire = TimeUtils.formatExpire(levelListRewardItemBean.getExpireTime());
                    this.binding.tvHeaderName.setText(goods.goodsName + "x" + formatExpire);
                } else if (goodsType == 12) {
                    this.binding.llPreviewGift.setVisibility(View.VISIBLE);
                    this.binding.llPreviewHeader.setVisibility(View.GONE);
                    this.binding.llPreviewMedal.setVisibility(View.GONE);
                    this.binding.clPreviewCarte.setVisibility(View.GONE);
                    this.binding.llPreviewColorName.setVisibility(View.GONE);
                    ImageUtil.loadObject(this.binding.ivGiftPic, UrlManager.getImageUrl(goods.goodsIoc));
                    String formatExpire = TimeUtils.formatExpire(levelListRewardItemBean.getExpireTime());
                    this.binding.tvGiftName.setText(goods.goodsName + "X" + formatExpire);
                } else if (goodsType == 20) {
                    this.binding.llPreviewGift.setVisibility(View.GONE);
                    this.binding.llPreviewHeader.setVisibility(View.GONE);
                    this.binding.llPreviewMedal.setVisibility(View.VISIBLE);
                    this.binding.clPreviewCarte.setVisibility(View.GONE);
                    this.binding.llPreviewColorName.setVisibility(View.GONE);
                    // Without an animation resource the medal shows the static icon. Otherwise the
                    // SVGA view loads a file under PathUtils.goodsDir, named by
                    // FileUtils.getNameFromPath of the resource, so the animation is read from
                    // local storage rather than from the resource value itself.
                    if (TextUtils.isEmpty(goods.goodsResourceAnimation)) {
                        this.binding.ivMedalPic.setVisibility(View.VISIBLE);
                        this.binding.svgMedalPic.setVisibility(View.GONE);
                        ImageUtil.loadObject(this.binding.ivMedalPic, UrlManager.getImageUrl(goods.goodsIoc));
                    } else {
                        this.binding.ivMedalPic.setVisibility(View.GONE);
                        this.binding.svgMedalPic.setVisibility(View.VISIBLE);
                        SvgaLoader.loadFile(this.binding.svgMedalPic, new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(goods.goodsResourceAnimation)));
                    }
                    String formatExpire = TimeUtils.formatExpire(levelListRewardItemBean.getExpireTime());
                    this.binding.tvMedalName.setText(goods.goodsName + "x" + formatExpire);
                } else if (goodsType == 16) {
                    this.binding.llPreviewGift.setVisibility(View.GONE);
                    this.binding.llPreviewHeader.setVisibility(View.GONE);
                    this.binding.llPreviewMedal.setVisibility(View.GONE);
                    this.binding.clPreviewCarte.setVisibility(View.VISIBLE);
                    this.binding.llPreviewColorName.setVisibility(View.GONE);
                    User user = UserSession.getInstance().getUser();
                    AppCommonUtils.setNameColor(this.binding.tvUserName, user.isUseRedName(), R.color.c_ffffff);
                    this.binding.tvUserName.setText(user.nickName);
                    this.binding.ivUserHeader.setPicBySex(user.headPic, user.userState, user.headgearId, 0, user.newUser);
                    this.binding.tvUserInfoExtra.appendUserInfo(this.binding.tvUserInfoExtra, user, true);
                    String formatExpire = TimeUtils.formatExpire(levelListRewardItemBean.getExpireTime());
                    this.binding.tvCareName.setText(goods.goodsName + "*" + formatExpire);
                    // The card animation plays only when getGoodsOfType16 finds an entry for this
                    // goods id; otherwise the card stays static.
                    GoodsItemBean goodsOfType16 = GoodsManager.getInstance().getGoodsOfType16(goods.getGoodsId());
                    if (goodsOfType16 != null) {
                        this.binding.appAnimView.playGoods(goodsOfType16, 0);
                    }
                } else if (goodsType == 25) {
                    this.binding.llPreviewGift.setVisibility(View.GONE);
                    this.binding.llPreviewHeader.setVisibility(View.GONE);
                    this.binding.llPreviewMedal.setVisibility(View.GONE);
                    this.binding.clPreviewCarte.setVisibility(View.GONE);
                    this.binding.llPreviewColorName.setVisibility(View.VISIBLE);
                    String formatExpire = TimeUtils.formatExpire(levelListRewardItemBean.getExpireTime());
                    this.binding.tvColorName.setText(goods.goodsName + "x" + formatExpire);
                    User user = UserSession.getInstance().getUser();
                    // An empty goodsResourceWap, or a false return from applyNameInfo, falls back
                    // to the icon image. Otherwise the nickname is rendered with the ColorNameInfo
                    // built from that resource.
                    if (TextUtils.isEmpty(goods.goodsResourceWap)) {
                        this.binding.colorNameView.setVisibility(View.GONE);
                        this.binding.ivColorPic.setVisibility(View.VISIBLE);
                        ImageUtil.loadObject(this.binding.ivColorPic, UrlManager.getImageUrl(goods.goodsIoc));
                    } else {
                        String nickName = user.nickName;
                        ColorNameInfo.Companion companion = ColorNameInfo.Companion;
                        String goodsResourceWap = goods.goodsResourceWap;
                        // applyNameInfo both applies the style and reports success, so the
                        // visibility swap follows its result.
                        if (this.binding.colorNameView.applyNameInfo(companion.create(goodsResourceWap), nickName)) {
                            this.binding.ivColorPic.setVisibility(View.GONE);
                            this.binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.colorNameView.setVisibility(View.GONE);
                            this.binding.ivColorPic.setVisibility(View.VISIBLE);
                            ImageUtil.loadObject(this.binding.ivColorPic, UrlManager.getImageUrl(goods.goodsIoc));
                        }
                    }
                } else {
                    // Any other type uses the gift panel with the bare name and no count or
                    // expiry.
                    this.binding.llPreviewGift.setVisibility(View.VISIBLE);
                    this.binding.llPreviewHeader.setVisibility(View.GONE);
                    this.binding.llPreviewMedal.setVisibility(View.GONE);
                    this.binding.clPreviewCarte.setVisibility(View.GONE);
                    this.binding.llPreviewColorName.setVisibility(View.GONE);
                    ImageUtil.loadObject(this.binding.ivGiftPic, UrlManager.getImageUrl(goods.goodsIoc));
                    this.binding.tvGiftName.setText(goods.goodsName);
                }
            }
        }
    }

    @Override
    public void accept(@org.jetbrains.annotations.Nullable View view) {
        // A null view yields null on the left, so the check fails without calling getId; otherwise
        // only the tvOk id dismisses.
        if ((view != null ? Integer.valueOf(view.getId()) : null) != null && view.getId() == R.id.tvOk) {
            dismiss();
        }
    }
}

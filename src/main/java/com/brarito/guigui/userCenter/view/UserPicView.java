/*
 * Draws a round user avatar with stacked decorations: headgear, a new-user badge, an
 * authentication icon, a ban marker, a mask caption and a wave animation. setPicSize derives each
 * layer's size and position from one outer size, and a layout attribute handled in initView can
 * trigger it at creation. The picture setters update headgear, new-user badge, picture and ban
 * marker together, while the authentication icon and mask caption are set by their own methods. A
 * per-user flag, honored only while the mic controller is enabled, removes the headgear in
 * setPicWithHeadgear and setPicByHeadgear.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;

import account.AccountManager;

import app.push2.PushChannelManager;

import app.session.UserSession;

import app.manager2.GoodsManager;

import app.binding.UserPicBinding;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ImageUtil;
import app.util.LogUtils2;

public class UserPicView extends FrameLayout {

    public UserPicBinding binding;

    /**
     * Avatar side in px. It is set only by setPicSize and stays 0 until that runs.
     */
    public int picSize;

    /**
     * Fractions of the size passed to setPicSize that give the sides of the avatar, the new-user
     * badge and the authentication icon.
     */
    public static final float HEAD_SCALE = 2f / 3;
    public static final float HEADGEAR_SCALE = 0.37f;
    public static final float AUTH_SCALE = 0.3f;

    public UserPicView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void stopAnimation() {
        binding.animView.stopWave();
    }

    /**
     * True only when the mic controller is enabled and the stored per-user flag is also true.
     * Callers then replace the headgear id with 0.
     */
    public final boolean isHeadPortraitOpen() {
        return PushChannelManager.getInstance().getMicController().isEnabled() && AppPreferences.getInstance().getBoolean(getHeadPortraitOpenKey());
    }

    /**
     * Appends the logged-in user's id so that each account keeps its own flag. It expects
     * UserSession to hold a user when called.
     */
    public static String getHeadPortraitOpenKey() {
        return "HEAD_PORTRAIT_OPEN" + UserSession.getInstance().getUser().userId;
    }

    /**
     * getIndexCount and getIndex visit only the attributes actually set in XML, so an unset border
     * keeps the layout's own value instead of the 0 or white fallbacks. The raw index chooses the
     * branch: 7 sizes the view through setPicSize, 1 sets the border width and 0 sets the border
     * color.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = UserPicBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPicView, 0, 0);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 7) {
                    int size = (int) typedArray.getDimension(attr, 0);
                    setPicSize(size);
                } else if (attr == 1) {
                    binding.ivUserPicViewPic.setBorderWidth(
                            typedArray.getDimensionPixelSize(attr, 0));
                } else if (attr == 0) {
                    binding.ivUserPicViewPic.setBorderColor(typedArray.getColor(attr, Color.WHITE));
                }
            }
            typedArray.recycle();
        }
    }

    public void hideDecoration() {
        binding.animViewAuthenticate.hide();
        binding.ivViewAuthenticate.setVisibility(GONE);
    }

    /**
     * Always passes sex 0. It drops the headgear to 0 when the head-portrait flag is on, and
     * setPicWithHeadgear then repeats the same check.
     */
    public void setPicByHeadgear(String imageUrl, int number_id, int headgearId, boolean isShowNewUser) {
        int id = headgearId;
        if (isHeadPortraitOpen()) {
            id = 0;
        }
        setPicBySex(imageUrl, number_id, id, 0, isShowNewUser);
    }

    public void setPicBySex(String imageUrl, int number_id, int headgearId, int sexType, boolean isShowNewUser) {
        setPicWithHeadgear(imageUrl, number_id, headgearId, sexType, R.mipmap.ic_default_main_oval, isShowNewUser);
    }

    /**
     * Applies the layers in a fixed order: headgear and border, new-user badge, picture, then ban
     * marker. With the head-portrait flag on, the headgear is dropped; for example, headgearId 15
     * becomes 0 and the headgear view is hidden.
     */
    public void setPicWithHeadgear(String imageUrl, int number_id, int headgearId, int sexType, int defaultPlaceHolder, boolean isShowNewUser) {
        int id = headgearId;
        if (isHeadPortraitOpen()) {
            id = 0;
        }
        applyHeadgear(id, sexType);
        setNewUserBadge(isShowNewUser, true);
        setUserPic(imageUrl);
        setBanState(number_id);
    }

    /**
     * Id 0 hides the headgear. Any other id sets the border width to 0 and hands the goods item
     * for that id to setDynamicHeadgear, which hides the headgear when the lookup returns null.
     */
    public final void applyHeadgear(int id, int sexType) {
        if (id == 0) {
            binding.animViewHeadgear.hide();
            setHeaderBorder(sexType);
        } else {
            setHeaderBorder(0);
            GoodsItemBean headgear = GoodsManager.getInstance().getGoodsOfType3(id);
            setDynamicHeadgear(headgear);
        }
    }

    /**
     * A shown badge is made VISIBLE before its image is set, while hiding goes through the view's
     * own hide.
     */
    public final void setNewUserBadge(boolean isShowNewUser, boolean anim) {
        if (isShowNewUser) {
            binding.animViewNewUser.setVisibility(VISIBLE);
            binding.animViewNewUser.showImage(R.mipmap.ic_new_yonghu_headgear);
        } else {
            binding.animViewNewUser.hide();
        }
    }

    // 只显示头像，隐藏头饰、封禁、动画和遮罩
    public void setPlainPic(String url, boolean newUser) {
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(GONE);
        binding.animView.setVisibility(GONE);
        binding.tvMaskDesc.setVisibility(GONE);
        setNewUserBadge(newUser, true);
        // The authentication icon is not touched here and keeps its last state.
        setUserPic(url);
    }

    /**
     * Same as setPicWithHeadgearAndSex with sex 0.
     */
    public void setPicWithHeadgearOnly(String imageUrl, int number_id, int headgearId, boolean isShowNewUser) {
        setPicWithHeadgearAndSex(imageUrl, number_id, headgearId, 0, isShowNewUser);
    }

    /**
     * Unlike setPicWithHeadgear, it does not consult the head-portrait flag, so headgear shows
     * even when that flag is on. It also uses the static headgear image instead of the animated
     * one.
     */
    public void setPicWithHeadgearAndSex(String imageUrl, int number_id, int headgearId, int sexType, boolean isShowNewUser) {
        setHeadgear(headgearId, sexType);
        setNewUserBadge(isShowNewUser, true);
        setUserPic(imageUrl);
        setBanState(number_id);
    }

    /**
     * Shows the goods icon through buildImageUrl. A missing goods item hides the headgear rather
     * than leaving the previous image in place.
     */
    public void setHeadgear(int headgearId, int sexType) {
        int id = headgearId;
        if (id == 0) {
            binding.animViewHeadgear.hide();
            setHeaderBorder(sexType);
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            setHeaderBorder(0);
            GoodsItemBean gift = GoodsManager.getInstance().getGoodsOfType3(id);
            if (gift != null) {
                binding.animViewHeadgear.showImage(UrlManager.buildImageUrl(gift.goodsIoc, 200));
            } else {
                binding.animViewHeadgear.hide();
            }
        }
    }

    public void startAnimation() {
        binding.animView.startWave();
    }

    /**
     * Each early exit hides the icon, so a later call never leaves an earlier icon showing. Id 0,
     * no goods item for the id, and a goods item without a resource all end as GONE; only a
     * resource found through the lookup is loaded as a GIF.
     */
    public void setAuthenticateIcon(int authenticateIcon) {
        if (authenticateIcon == 0) {
            binding.ivViewAuthenticate.setVisibility(GONE);
            return;
        }

        GoodsItemBean authenticateIconBean = GoodsManager.getInstance().getGoodsOfType34(authenticateIcon);

        if (authenticateIconBean == null) {
            binding.ivViewAuthenticate.setVisibility(GONE);
            return;
        }

        if (TextUtils.isEmpty(authenticateIconBean.goodsResourceWap)) {
            binding.ivViewAuthenticate.setVisibility(GONE);
            return;
        }

        binding.ivViewAuthenticate.setVisibility(VISIBLE);
        ImageUtil.loadUrlAsGif(
                binding.ivViewAuthenticate,
                UrlManager.getImageUrl(authenticateIconBean.goodsResourceWap));
    }

    /**
     * Runs the same checks as the id version, starting from a goods item already looked up; null
     * hides the icon.
     */
    public void setAuthenticateIcon(GoodsItemBean good_bean) {
        if (good_bean == null) {
            binding.ivViewAuthenticate.setVisibility(GONE);
            return;
        }

        if (TextUtils.isEmpty(good_bean.goodsResourceWap)) {
            binding.ivViewAuthenticate.setVisibility(GONE);
            return;
        }

        binding.ivViewAuthenticate.setVisibility(VISIBLE);
        ImageUtil.loadUrlAsGif(
                binding.ivViewAuthenticate,
                UrlManager.getImageUrl(good_bean.goodsResourceWap));
    }

    /**
     * Only the value 2 shows the marker. Any other value makes it INVISIBLE, which keeps its
     * space, unlike the GONE used by setPlainPic and setPic.
     */
    public void setBanState(int number_id) {
        binding.ivBanState.setVisibility(number_id == 2 ? VISIBLE : INVISIBLE);
    }

    /**
     * Chooses one source in order: the wap resource, then the animation resource, then the static
     * goods image. Null goods hides the view.
     */
    public void setDynamicHeadgear(GoodsItemBean good) {
        if (good == null) {
            binding.animViewHeadgear.hide();
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(good.goodsResourceWap)) {
                binding.animViewHeadgear.playWap(good.goodsResourceWap);
            } else {
                if (!TextUtils.isEmpty(good.goodsResourceAnimation)) {
                    binding.animViewHeadgear.playGoods(good, 0);
                } else {
                    binding.animViewHeadgear.showImage(UrlManager.buildImageUrl(good.goodsResource, 200));
                }
            }
        }

    }

    /**
     * Null or empty text hides the caption; otherwise it is shown over the avatar.
     */
    public void setMaskDesc(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.tvMaskDesc.setVisibility(GONE);
        } else {
            binding.tvMaskDesc.setVisibility(VISIBLE);
            binding.tvMaskDesc.setText(text);
        }
    }

    /**
     * Loads the picture through buildImageUrl with the oval placeholder. An
     * IllegalArgumentException from the load is only logged, so callers go on to set the remaining
     * layers.
     */
    private void setUserPic(String url) {
        try {
            ImageUtil.loadWithContext(getContext(),
                    binding.ivUserPicViewPic,
                    UrlManager.buildImageUrl(url, 200), R.mipmap.ic_default_main_oval);
        } catch (IllegalArgumentException e) {
            LogUtils2.log("页面已经被销毁");
        }
    }

    /**
     * Clears every decoration except the authentication icon, then loads a default picture chosen
     * by sex instead of from a URL.
     */
    public void setPic(int sex) {
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(GONE);
        binding.animView.setVisibility(GONE);
        binding.tvMaskDesc.setVisibility(GONE);
        binding.animViewNewUser.hide();
        try {
            ImageUtil.loadContextObjectDefault(getContext(),
                    binding.ivUserPicViewPic, sex, R.mipmap.ic_default_main_oval);
        } catch (IllegalArgumentException e) {
            LogUtils2.log("页面已经被销毁");
        }
    }

    /**
     * Always pairs the width with white, so a border color set from XML in initView is replaced on
     * the first headgear update.
     */
    private void setHeaderBorder(int borderWidth) {
        binding.ivUserPicViewPic.setBorderWidth(borderWidth);
        binding.ivUserPicViewPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
    }

    private void setSexBorder(int sexType) {
        if (AccountManager.getInstance().getSettings().isShowSexBorder()) {
            switch (sexType) {
                default:
                    binding.ivUserPicViewPic.setBorderWidth(0);
                    break;
                case 1:
                    binding.ivUserPicViewPic.setBorderWidth(1);
                    binding.ivUserPicViewPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_45eaff));
                    break;
                case 2:
                    binding.ivUserPicViewPic.setBorderWidth(1);
                    binding.ivUserPicViewPic.setBorderColor(AppCommonUtils.getColorValue(R.color.c_ff3dc8));
                    break;
            }
        } else {
            binding.ivUserPicViewPic.setBorderWidth(0);
        }
    }

    /**
     * Worked example for size 90: the avatar, ban marker, wave and mask get 60 px and share one
     * centered params object. The new-user badge gets 33 px at the top end with a 6 px right
     * margin. The authentication icon gets 27 px at the bottom end with margins of 9 px right and
     * 13 px bottom.
     */
    public void setPicSize(int size) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        picSize = (int) (size * HEAD_SCALE);
        layoutParams.width = picSize;
        layoutParams.height = picSize;
        layoutParams.gravity = Gravity.CENTER;
        binding.ivUserPicViewPic.setLayoutParams(layoutParams);
        binding.ivBanState.setLayoutParams(layoutParams);
        binding.animView.setLayoutParams(layoutParams);
        binding.tvMaskDesc.setLayoutParams(layoutParams);

        LayoutParams headgearLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headgearLayout.width = (int) (size * HEADGEAR_SCALE);
        headgearLayout.height = (int) (size * HEADGEAR_SCALE);
        headgearLayout.gravity = GravityCompat.END;
        headgearLayout.rightMargin = headgearLayout.width / 5;
        binding.animViewNewUser.setLayoutParams(headgearLayout);

        LayoutParams authLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        authLayout.width = (int) (size * AUTH_SCALE);
        authLayout.height = (int) (size * AUTH_SCALE);
        authLayout.gravity = GravityCompat.END | Gravity.BOTTOM;
        authLayout.rightMargin = authLayout.width / 3;
        authLayout.bottomMargin = authLayout.width / 2;
        binding.ivViewAuthenticate.setLayoutParams(authLayout);
    }
}

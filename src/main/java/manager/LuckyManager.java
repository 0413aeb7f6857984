/*
 * Process-wide holder for the lucky page and lucky screen configuration beans, which are kept in
 * static fields and written only through the static setters used by the two callbacks. loadData
 * starts both fetches and a page resource download. The instance getters then read whichever bean
 * the callbacks last stored, and each returns null while that bean is unset or after a failed
 * fetch.
 */
package manager;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;

import resource.StaticResourceManager;

public final class LuckyManager {

    public static final String TAG = "LuckyManager";

    public static final LuckyManager INSTANCE = new LuckyManager();

    /**
     * These fields are static, so every caller, whether it goes through INSTANCE or the static
     * setters, sees the same values.
     */
    public static LuckScreenItemBean screenBean;
    public static LuckyPageItemBean pageBean;

    @Nullable
    public static Bitmap bitmap;

    public static final void setScreenBean(LuckScreenItemBean luckScreenItemBean) {
        screenBean = luckScreenItemBean;
    }

    public static final void setPageBean(LuckyPageItemBean luckyPageItemBean) {
        pageBean = luckyPageItemBean;
    }

    @Nullable
    public final LuckScreenItemBean getScreenBean() {
        // Both branches give the current field value, so this is null until a screen fetch
        // succeeds.
        return screenBean == null ? null : screenBean;
    }

    @Nullable
    public final String getPageBackgroundPic() {
        // Like every page getter below, this returns null whenever pageBean is unset, so callers
        // must handle null before using the picture URL.
        return pageBean != null ? pageBean.getBackgroundPic() : null;
    }

    @Nullable
    public final String getPageBannerPic() {
        return pageBean != null ? pageBean.getBannerPic() : null;
    }

    @Nullable
    public final String getPagePointPic() {
        return pageBean != null ? pageBean.getPointPic() : null;
    }

    @Nullable
    public final String getPageTimes100ButtonPic() {
        return pageBean != null ? pageBean.getTimes100ButtonPic() : null;
    }

    @Nullable
    public final String getPageTimes10ButtonPic() {
        return pageBean != null ? pageBean.getTimes10ButtonPic() : null;
    }

    @Nullable
    public final String getPageTimes1ButtonPic() {
        return pageBean != null ? pageBean.getTimes1ButtonPic() : null;
    }

    @Nullable
    public final String getPageTitlePic() {
        return pageBean != null ? pageBean.getTitlePic() : null;
    }

    @Nullable
    public final String getPageTurntableBackgroundPic() {
        return pageBean != null ? pageBean.getTurntableBackgroundPic() : null;
    }

    @Nullable
    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public final String getPageTurntablePic() {
        return pageBean != null ? pageBean.getTurntablePic() : null;
    }

    @Nullable
    public final String getScreenBackgroundPic() {
        return screenBean != null ? screenBean.getBackgroundPic() : null;
    }

    @Nullable
    public final String getScreenBannerPic() {
        return screenBean != null ? screenBean.getBannerPic() : null;
    }

    @Nullable
    public final String getScreenButtonPic() {
        return screenBean != null ? screenBean.getButtonPic() : null;
    }

    @Nullable
    public final String getScreenIcon() {
        return screenBean != null ? screenBean.getIcon() : null;
    }

    /**
     * Results come back through the callbacks, not as return values, so the getters show data only
     * after the matching callback has run.
     */
    public final void loadData() {
        this.loadPage();
        this.loadScreen();
        StaticResourceManager.getInstance().downloadLuckPage();
    }

    /**
     * This starts the lucky page fetch, and its callback fills pageBean.
     */
    public final void loadScreen() {
        StaticResourceManager.getInstance().fetchLuckyPages(new LuckyPageCallback());
    }

    /**
     * This starts the lucky screen fetch, and its callback fills screenBean.
     */
    public final void loadPage() {
        StaticResourceManager.getInstance().fetchLuckScreens(new LuckScreenCallback());
    }
}

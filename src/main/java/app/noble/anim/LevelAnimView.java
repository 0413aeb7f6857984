/*
 * Plays a full-size level-up animation for a ChatLevelMessage inside a view that is added to and
 * removed from the WindowManager. show picks a branch by levelType (1, 2 or 9). The branch gathers
 * the level's images and label from LevelCache, files under PathUtils.levelDir or mipmap
 * resources. playAnimation hands them to PagHelper and queues MSG_DISMISS. A run that plays ends
 * with dismiss plus a DismissEvent posted on the default EventBus after dismissDelayMs; missing
 * resources end it at once the same way.
 */
package app.noble.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.charm.CharmLevel;
import app.binding.ViewSelfLevelAnimBinding;
import event.DismissEvent;
import app.thread.SafeHandler;
import androidx.annotation.NonNull;
import level.LevelCache;
import noble.NobleRewardDialog;
import app.util.AppCommonUtils;
import app.util.BitmapUtils;
import app.util.PagHelper;
import app.util.PathUtils;
import app.level.LevelInfo;
import io.reactivex.functions.Consumer;

import static app.network2.UrlManager.getNavUrl;
import static app.util.AppCommonUtils.getColorValue;
import static app.util.AppNavigator.openWebView;
import static app.util.LogUtils2.warn;

/**
 * Implements Consumer<View> so it can serve as a click callback, with accept routing by view id.
 */
public class LevelAnimView extends FrameLayout implements Consumer<View> {
    public static final String TAG = "SelfNobleAnimView_";

    private ViewSelfLevelAnimBinding binding;
    private String title;
    private ChatLevelMessage message;
    private Context context;
    /**
     * What-code of the auto-dismiss message: both playAnimation branches queue it, and the confirm
     * click removes it before dismissing by hand.
     */
    private final int MSG_DISMISS = 111;
    /**
     * Counted from the moment playback is requested, so with 4000 ms the overlay stays about four
     * seconds unless confirm comes first.
     */
    private long dismissDelayMs = 4000L;

    public LevelAnimView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * On MSG_DISMISS this removes the view, announces it with DismissEvent, and then clears any
     * other queued MSG_DISMISS, so a second queued timer from an earlier playAnimation call cannot
     * run a second removal.
     */
    private Handler handler = new SafeHandler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISMISS) {
                dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
                handler.removeMessages(MSG_DISMISS);
            }
        }
    };


    private void initView(Context context) {
        // Inflated with attachToParent false and then added explicitly, so the binding root is the
        // single child this constructor adds.
        binding = ViewSelfLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());


        // Done once at construction; playAnimation loads assets into this same view and dismiss
        // stops and frees it.
        PagHelper.setupView(binding.pagView,1);
    }

    @Override
    public void accept(View view) throws Exception {
        // Confirm cancels the pending timer, removes the overlay and then shows rewards or posts
        // DismissEvent; the see id opens the nobility web page and leaves the overlay in place.
        switch (view.getId()) {
            case com.brarito.guigui.R.id.tv_confirm:
                handler.removeMessages(MSG_DISMISS);
                dismiss();
                openReward();
                break;
            case com.brarito.guigui.R.id.tv_see:
                openWebView(getContext(), getNavUrl("nobility"));
                break;
        }
    }

    public void dismiss() {
        // The animation is stopped and freed before the root is hidden and the view removed, and
        // every exception, such as removing a view that is not attached, is swallowed, so a
        // repeated call does not throw.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            PagHelper.stopAndFree(binding.pagView);
            binding.getRoot().setVisibility(GONE);
            windowManager.removeViewImmediate(this);

        } catch (Exception e) {
        }
    }

    /**
     * 播放升级动画
     *
     * @param bitmaps   动画中替换的图片
     * @param textItems 动画中替换的文字
     * @param levelType 1-财富等级；2-魅力等级；9-典藏等级
     */
    public final void playAnimation(Bitmap[] bitmaps, List<PagHelper.TextItem> textItems, int levelType) {
        // No images means nothing can play, so the overlay is removed and DismissEvent posted
        // right away instead of waiting for the timer.
        if (bitmaps == null || bitmaps.length == 0) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            return;
        }
        // Types 1 and 2 share one asset and also require text items; type 9 uses its own asset and
        // passes textItems through even when null. Any other type plays nothing and queues no
        // dismiss.
        switch (levelType) {
            case 1://财富等级
            case 2://魅力等级
                if (textItems == null || textItems.isEmpty()) {
                    dismiss();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
                    return;
                }
                binding.getRoot().setVisibility(VISIBLE);
                PagHelper.loadAssetAndPlay(binding.pagView, "wealth_charm_upgrades.pag", bitmaps, textItems);
                // The timer starts together with playback, independent of how long the asset runs.
                handler.sendEmptyMessageDelayed(MSG_DISMISS, dismissDelayMs);
                break;
            case 9: //典藏等级
                binding.getRoot().setVisibility(VISIBLE);
                PagHelper.loadAssetAndPlay(binding.pagView, "collection_level_upgraded.pag", bitmaps, textItems);
                handler.sendEmptyMessageDelayed(MSG_DISMISS, dismissDelayMs);
                break;
        }
    }

    /**
     * Reads the message stored by show and passes its reward list to NobleRewardDialog; with no
     * stored message it posts DismissEvent instead, so listeners still get the end signal.
     */
    public final void openReward() {
        if (message != null) {
            new NobleRewardDialog(getContext()).showRewards(title, this.message.userLevelRewardInfoList);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
        }
    }

    /**
     * The message is stored before branching so openReward can read it later; levelType values
     * other than 1, 2 and 9 fall through with nothing played or dismissed.
     */
    public void show(ChatLevelMessage message) {
        this.message = message;
        switch (message.levelType) {
            case 9: {   // 典藏等级
                showCollectionLevel(message);
                break;
            }
            case 1: {   // 财富等级
                showWealthLevel(message);
                break;
            }
            case 2: {   // 魅力等级
                showCharmLevel(message);
                break;
            }
        }
    }

    /**
     * Two checks end the run early: an empty background name from the cached CharmLevel, and a
     * background name whose file is absent from PathUtils.levelDir.
     */
    public final void showCharmLevel(ChatLevelMessage message) {
        CharmLevel senderCharmInfo = LevelCache.getInstance().getCharmItem(message.level);
        if (TextUtils.isEmpty(senderCharmInfo.getUpgradeBgUrl())) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "魅力等级资源为空");
            return;
        }
        Bitmap titleBitmap = BitmapUtils.decodeResource(context, R.mipmap.ic_charm_upgrades_title);
        File fileBgFile = new File(PathUtils.levelDir(), senderCharmInfo.getUpgradeBgUrl());
        if (!fileBgFile.exists()) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "魅力等级资源为空");
            return;
        }
        Bitmap bgBitmap = BitmapUtils.decodeFile(context, fileBgFile);
        // Image order is title then background, the same order the wealth path builds.
        Bitmap[] bitmaps = new Bitmap[]{titleBitmap, bgBitmap};
        List<PagHelper.TextItem> textItems = new ArrayList<>();
        PagHelper.TextItem textItem = new PagHelper.TextItem();
        // The label comes from the cached item's getLevel, not message.level, so an item reporting
        // 12 shows LV.12.
        textItem.text = "LV." + senderCharmInfo.getLevel();
        textItem.color = getColorValue(com.brarito.guigui.R.color.c_ffe381);
        textItems.add(textItem);
        playAnimation(bitmaps, textItems, message.levelType);
    }

    /**
     * Images are looked up by a name built from the level, for example level 3 asks for mipmap
     * icon_collect_level_3 and icon_collection_diamond_3.
     */
    public final void showCollectionLevel(ChatLevelMessage message) {
        if (message == null) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "典藏等级资源为空");
            return;
        }
        String nameIcon = "icon_collect_level_" + message.level;

        int idLevel = AppCommonUtils.getResourceId(context, nameIcon, "mipmap");
        Bitmap level = BitmapUtils.decodeResource(context, idLevel);
        String nameLevelBg = "icon_collection_diamond_" + message.level;

        int idLevelBg = AppCommonUtils.getResourceId(context, nameLevelBg, "mipmap");

        Bitmap bgBitmap = BitmapUtils.decodeResource(context, idLevelBg);
        Bitmap[] bitmaps = new Bitmap[]{level, bgBitmap};
        List<PagHelper.TextItem> textItems = new ArrayList<>();
        // Null is passed for the text, which the type 9 branch of playAnimation accepts.
        playAnimation(bitmaps, null, message.levelType);
    }


    /**
     * Follows the charm path but reads a LevelInfo, and also requires a wealth icon name even
     * though only the title and background bitmaps are drawn here.
     */
    public final void showWealthLevel(ChatLevelMessage message) {
        LevelInfo wealthItem = LevelCache.getInstance().getWealthItem(message.level);
        // This checks the wealth icon and the background name used next. A set name does not
        // ensure the background file exists, which is why the exists check follows.
        if (TextUtils.isEmpty(wealthItem.getWealthIcon()) || TextUtils.isEmpty(wealthItem.getWealthUpBg())) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "财富等级资源为空");
            return;
        }

        Bitmap titleBitmap = BitmapUtils.decodeResource(context, R.mipmap.ic_wealth_upgrades_title);
        File fileBgFile = new File(PathUtils.levelDir(), wealthItem.getWealthUpBg());
        if (!fileBgFile.exists()) {
            dismiss();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "财富等级资源为空");
            return;
        }
        Bitmap bgBitmap = BitmapUtils.decodeFile(context, fileBgFile);
        Bitmap[] bitmaps = new Bitmap[]{titleBitmap, bgBitmap};
        List<PagHelper.TextItem> textItems = new ArrayList<>();
        PagHelper.TextItem textItem = new PagHelper.TextItem();
        // Same LV label and c_ffe381 colour as the charm path, taken from the cached LevelInfo.
        textItem.text = "LV." + wealthItem.getLevel();
        textItem.color = getColorValue(com.brarito.guigui.R.color.c_ffe381);
        textItems.add(textItem);
        playAnimation(bitmaps, textItems, message.levelType);

    }

}

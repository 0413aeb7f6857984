/*
 * Shows a preview of one owned room decoration and lets the user gift it or wear it. The item
 * arrives as a parcelable in the launch intent, and initViews reads it into packageInfo. Each
 * view-filling method then reads that bean together with cached goods, label and room-level data.
 * Wearing starts a request through the lazily created CalroTraViewModel and shows a loading
 * dialog. The observers registered in observeViewModel close that dialog, then either apply the
 * style and return RESULT_OK, or show the API error. Any missing or null package data shows a
 * data-error toast, and both initViews and showGoodsInfo then finish the page.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.common.bean.VoiceHotLevelConfigItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceLevelResourceBean;
import com.hjq.toast.Toaster;

import app.view2.ViewVisibilityUtils;

import java.util.Objects;

import dialog.LoadingDialog;

import app.manager2.GoodsManager;
import app.manager2.LabelManager;

import kotlin.jvm.JvmStatic;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.MyCalroTraPreviewBinding;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.GoodsApi;
import app.util.ImageUtil;
import app.util.TimeUtils;

import app.network2.UrlManager;

import calrotra.CalroTraViewModel;

import app.tallafen.TallaFenManager;

import ui.CalroTraDataManager;

import io.reactivex.functions.Consumer;

/**
 * 自己的房间装扮预览界面
 * <p>
 * 提供装扮预览、赠送和立即装扮功能
 * </p>
 */
public final class MyCalroTraPreviewActivity extends BaseActivity<MyCalroTraPreviewBinding> implements Consumer<View> {

    /**
     * Extras key under which getStartIntent stores the package bean and initViews reads it back.
     */
    @NonNull
    public static final String PACKAGE_DATA = "package_data";
    /**
     * Boolean extra that returnDressResult puts, set to true, in the RESULT_OK intent.
     */
    @NonNull
    public static final String DRESS_SUCCESS = "dress_success";

    /**
     * Scoped to this activity through ViewModelProvider(this) and built on the first getValue
     * call, which happens in observeViewModel during initViews.
     */
    @NonNull
    public final Lazy<CalroTraViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(CalroTraViewModel.class));
    /**
     * Stays null until initViews reads it, and may still be null afterwards if the extras lack the
     * key; showGoodsInfo and dressUp both check for that.
     */
    @Nullable
    public PackageInfoBean packageInfo;

    /**
     * 创建Intent
     *
     * @param context     上下文对象
     * @param packageInfo 包裹信息
     * @return Intent对象
     * @noinspection unused
     */
    @JvmStatic
    @NonNull
    public static Intent getStartIntent(@NonNull Context context, @NonNull PackageInfoBean packageInfo) {
        Intent intent = new Intent(context, MyCalroTraPreviewActivity.class);
        Bundle bundle = new Bundle();
        // Stored as a Parcelable under PACKAGE_DATA, the same key initViews uses with
        // getParcelable.
        bundle.putParcelable(PACKAGE_DATA, packageInfo);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 启动Activity
     *
     * @param context     上下文对象
     * @param packageInfo 包裹信息
     * @noinspection unused
     */
    @JvmStatic
    public static void start(@NonNull Context context, @NonNull PackageInfoBean packageInfo) {
        Intent intent = getStartIntent(context, packageInfo);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras there is nothing to preview, so the page toasts, finishes, and returns
        // before any observer or listener is set up.
        if (bundle == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }

        packageInfo = bundle.getParcelable(PACKAGE_DATA);

        // Observers are registered before click listeners so the result of a wear request started
        // from tvDress always has a receiver.
        observeViewModel();
        bindClickListeners();
        // Runs last because it finishes the page when packageInfo came back null.
        showGoodsInfo();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @NonNull
    @Override
    public MyCalroTraPreviewBinding createBinding() {
        return MyCalroTraPreviewBinding.inflate(getLayoutInflater());
    }

    /**
     * 订阅ViewModel的LiveData
     */
    private void observeViewModel() {
        getViewModel().getTallaFenInfo().observe(this, info -> {
            // Closes the loading dialog opened in dressUp before the result is applied.
            LoadingDialog.dismissAll();
            // 应用装扮
            TallaFenManager.INSTANCE.applyStyle(info, true);
            Toaster.show(AppCommonUtils.getString2(R.string.text_dress_up_success));

            // Ends the page with a success result, so the preview closes after each successful
            // wear.
            returnDressResult();
        });

        getViewModel().getWearError().observe(this, throwable -> {
            LoadingDialog.dismissAll();
            // The error path only closes the dialog and toasts; the page stays open and the dress
            // button keeps its state.
            AppCommonUtils.showApiErrorToast(throwable);
        });
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.tvSend, this);
        ClickUtils.clicks(binding.tvDress, this);
    }

    /**
     * 显示商品信息
     */
    private void showGoodsInfo() {
        // A null bean here means the extras existed but held no package, so the page finishes and
        // toasts instead of filling views.
        if (null != packageInfo) {
            // 设置标题
            binding.tvTitle.setText(packageInfo.getGoodsName());

            // 设置商品名称
            binding.tvGoodsName.setText(packageInfo.getGoodsName());

            // 显示商品描述
            if (!TextUtils.isEmpty(packageInfo.getGoodsDesc())) {
                ViewVisibilityUtils.show(binding.tvDesc);
                binding.tvDesc.setText(packageInfo.getGoodsDesc());
            } else {
                ViewVisibilityUtils.hide(binding.tvDesc);
            }

            // 显示过期时间
            if (packageInfo.getGoodsState() == 2) {
                // State 2 and a zero expire time both show the bare formatted time; only other
                // items wrap it in the medal_expire_time_s format string.
                binding.tvDay.setText(formatExpireTime(packageInfo));
            } else if (packageInfo.getExpireTime() == 0) {
                binding.tvDay.setText(formatExpireTime(packageInfo));
            } else {
                binding.tvDay.setText(String.format(AppCommonUtils.getString2(R.string.medal_expire_time_s), formatExpireTime(packageInfo)));
            }

            // 如果是默认装扮，使用默认图标，不显示等级
            if (packageInfo.getGoodsId() == -11111) {
                // Goods id -11111 gets the fixed mipmap icon and no grade label; every other id
                // loads its level label and animates its icon from the image URL.
                ViewVisibilityUtils.hide(binding.ivGoodsLevel);
                ViewVisibilityUtils.show(binding.ivGoodsIcon);
                binding.ivGoodsIcon.setImageResource(R.mipmap.ic_default_room_dress);
            } else {
                showGradeLabel(packageInfo);
                ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(packageInfo.getGoodsIoc()));
            }

            // 控制"赠送"按钮显示
            updateSendButton(packageInfo);

            //收藏积分
            showCollectionPoint(packageInfo);

            //显示房间等级
            showShopIcon(packageInfo);

            // 更新"立即装扮"按钮状态
            updateDressButton(packageInfo);
        } else {
            finish();
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
        }
    }

    /**
     * 处理View点击事件
     *
     * @param view 被点击的控件
     */
    @Override
    public void accept(@Nullable View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The back button finishes and returns at once, so the send and dress checks below never
        // run for it.
        if (id == binding.ivBack.getId()) {
            finish();
            return;
        }

        if (id == binding.tvSend.getId()) {
            sendPackage();
        } else if (id == binding.tvDress.getId()) {
            dressUp();
        }
    }

    /**
     * 赠送
     */
    public void sendPackage() {
        // 点击赠送，跳转进行赠送
        AppNavigator.openRelationWall(this, packageInfo, 4, 1);
        // Finishing right after opening the relation wall removes the preview from the back stack.
        finish();
    }

    /**
     * 更新赠送按钮状态
     *
     * @param packageInfo 包裹信息
     */
    public void updateSendButton(PackageInfoBean packageInfo) {
        // Only items in goods state 2 go on to the detailed checks; every other state hides
        // tvSend.
        if (packageInfo.getGoodsState() == 2) {
            updateSendState(packageInfo);
        } else {
            hideSendButton(packageInfo);
        }
    }

    /**
     * 更新发送按钮显示状态
     *
     * @param packageInfo 包裹信息
     */
    public void updateSendState(PackageInfoBean packageInfo) {
        // 检查是否为"不显示"装扮
        boolean isUnshowItem = CalroTraDataManager.INSTANCE.isUnshown(packageInfo.getGoodsId());

        // 定义默认装饰物品ID常量
        final int DEFAULT_DECORATION_GOODS_ID = -11111;
        // 检查是否为默认装饰物品
        boolean isDefaultGoods = packageInfo.getGoodsId() == DEFAULT_DECORATION_GOODS_ID;

        // An item that CalroTraDataManager marks as unshown, or goods id -11111, never shows the
        // send button, whatever the count or expire time.
        if (isUnshowItem || isDefaultGoods) {
            // "不显示"或"默认"装饰时隐藏赠送按钮
            ViewVisibilityUtils.hide(binding.tvSend);
        } else {
            updateSendVisibility(packageInfo);
        }
    }

    /**
     * 根据包信息更新发送按钮显示状态
     *
     * @param packageInfo 包裹信息
     */
    public void updateSendVisibility(PackageInfoBean packageInfo) {
        // A nonzero expire time hides the button before the count is considered; for example, an
        // item with goodsNum 5 and any expire time still hides it.
        if (packageInfo.getExpireTime() == 0) {
            boolean isEquipped = CalroTraDataManager.INSTANCE.getPackage(packageInfo.getGoodsId()) != null;

            // When the goods id is found in CalroTraDataManager one unit is enough (count 1 shows
            // the button). When it is not found the count must be at least 2, so a count of 1
            // stays hidden.
            if (isEquipped) {
                // 拥有≥1个时显示发送按钮
                if (packageInfo.getGoodsNum() > 0) {
                    ViewVisibilityUtils.show(binding.tvSend);
                } else {
                    ViewVisibilityUtils.hide(binding.tvSend);
                }
            } else {
                // 拥有≥2个时显示发送按钮
                if (packageInfo.getGoodsNum() > 1) {
                    ViewVisibilityUtils.show(binding.tvSend);
                } else {
                    ViewVisibilityUtils.hide(binding.tvSend);
                }
            }
        } else {
            // 有过期时间时隐藏赠送按钮
            ViewVisibilityUtils.hide(binding.tvSend);
        }
    }

    /**
     * 隐藏发送按钮
     *
     * @param packageInfo 包裹信息
     */
    public void hideSendButton(PackageInfoBean packageInfo) {
        ViewVisibilityUtils.hide(binding.tvSend);
    }

    /**
     * 更新立即装扮按钮
     */
    public void updateDressButton(PackageInfoBean packageInfo) {
        TallaFenItemBean tallaFenItemBean = packageInfo.getTallaFenItemBean();
        // With no TallaFen bean the button keeps the "dress up now" text but takes the grey style
        // and is disabled, because dressUp would have nothing to send.
        if (tallaFenItemBean == null) {
            binding.tvDress.setText(AppCommonUtils.getString2(R.string.text_dress_up_now));
            binding.tvDress.setBackgroundResource(R.drawable.bg_858585_535353_r24);
            binding.tvDress.setEnabled(false);
            binding.tvDress.setClickable(false);
        } else {
            // 检查是否为已装备的装扮
            boolean isEquipped = TallaFenManager.INSTANCE.isStylePackageId(tallaFenItemBean.getTallaFenPackageId()) && (packageInfo.getGoodsState() != 2);
            if (isEquipped) {
                showDressedUpButton();
            } else {
                showDressUpButton();
            }
        }
    }

    /**
     * 显示立即装扮按钮
     */
    public void showDressUpButton() {
        // 设置按钮样式
        binding.tvDress.setBackgroundResource(R.drawable.bg_dress_up_now_r24);
        // Text, background and enabled state are set together, so this method fully reverses
        // showDressedUpButton.
        binding.tvDress.setText(AppCommonUtils.getString2(R.string.text_dress_up_now));
        binding.tvDress.setEnabled(true);
        binding.tvDress.setClickable(true);
    }

    /**
     * 显示已装扮按钮
     */
    public void showDressedUpButton() {
        // 设置按钮样式
        binding.tvDress.setText(AppCommonUtils.getString2(R.string.text_dressed_up));
        // Same grey background and disabled state as the no-bean case in updateDressButton, but
        // with the "dressed up" text.
        binding.tvDress.setBackgroundResource(R.drawable.bg_858585_535353_r24);
        binding.tvDress.setEnabled(false);
        binding.tvDress.setClickable(false);
    }

    /**
     * 立即装扮
     */
    public void dressUp() {
        if (null != packageInfo) {
            TallaFenItemBean tallaFenItemBean = packageInfo.getTallaFenItemBean();

            if (tallaFenItemBean != null) {
                // The dialog stays up until one of the two LiveData observers in observeViewModel
                // dismisses it.
                LoadingDialog.showLoading(this);
                int goodsId = tallaFenItemBean.getTallaFenPackageId();
                int packageId = packageInfo.getUserGoodsId();
                // The bean's TallaFen package id is sent as the goods id and the user's goods id
                // as the package id; the outcome arrives only through getTallaFenInfo or
                // getWearError.
                getViewModel().wearTheRoomSuit(goodsId, packageId, 1);
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
        }
    }
    
    /**
     * 格式化时间显示
     * 
     * @param packageInfo 包裹信息
     * @return 格式化后的时间字符串
     */
    public String formatExpireTime(PackageInfoBean packageInfo) {
        // 使用TimeUtils格式化时间
        String expireTime = TimeUtils.formatTime(packageInfo.getGoodsExpireTime());
        // requireNonNull turns a null from TimeUtils into a NullPointerException instead of
        // letting a null reach setText.
        return Objects.requireNonNull(expireTime);
    }

    public CalroTraViewModel getViewModel() {
        // The first call builds the view model; later calls return the same instance.
        return viewModel.getValue();
    }

    /**
     * 显示收藏积分
     * 通过 goodsId 去 GoodsManager 获取对应的 GoodsItemBean，
     * 如果 GoodsItemBean 的 goodsAttrMap 中的 collectScore 不为空则显示 collectScore，否则显示 goodsWorth
     *
     * @param packageInfo 包裹信息
     */
    public void showCollectionPoint(PackageInfoBean packageInfo) {
        // Reads only the local goods cache by type and id; a cache miss hides tvCollectNum and
        // leaves the label empty.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(packageInfo.getGoodsType(), packageInfo.getGoodsId());

        if (goodsItemBean == null) {
            if (binding != null && binding.tvCollectNum != null) {
                ViewVisibilityUtils.hide(binding.tvCollectNum);
            }
            return;
        }

        // 判断 goodsAttrMap 中的 collectScore 是否为空
        GoodsItemBean.GoodsAttrMap goodsAttrMap = goodsItemBean.goodsAttrMap;
        // A non-empty collectScore wins; a missing attribute map or an empty score falls back to
        // goodsWorth, and both use the same text_collection_point format.
        if (null != goodsAttrMap && !TextUtils.isEmpty(goodsAttrMap.getCollectScore())) {
            // collectScore 不为空，显示收藏积分
            if (binding != null && binding.tvCollectNum != null) {
                ViewVisibilityUtils.show(binding.tvCollectNum);
            }
            if (binding != null && binding.tvCollectNum != null) {
                String text = String.format(AppCommonUtils.getString2(R.string.text_collection_point), goodsAttrMap.getCollectScore());
                binding.tvCollectNum.setText(text);
            }
        } else {
            // collectScore 为空，显示商品价值
            if (binding != null && binding.tvCollectNum != null) {
                ViewVisibilityUtils.show(binding.tvCollectNum);
            }
            if (binding != null && binding.tvCollectNum != null) {
                // 拼接文本
                String text = String.format(AppCommonUtils.getString2(R.string.text_collection_point), goodsItemBean.goodsWorth);
                binding.tvCollectNum.setText(text);
            }
        }
    }

    /**
     * 返回装扮结果并关闭页面
     */
    public void returnDressResult() {
        // 创建返回数据
        android.content.Intent resultIntent = new android.content.Intent();
        // This is the only place that sets a result; closing by back or after sending leaves the
        // default cancelled result with no DRESS_SUCCESS extra.
        resultIntent.putExtra(DRESS_SUCCESS, true);
        setResult(android.app.Activity.RESULT_OK, resultIntent);
        finish();
    }


    /**
     * 显示等级标签
     *
     * @param packageInfo 包裹信息
     */
    public void showGradeLabel(PackageInfoBean packageInfo) {
        // The grade is written into the text_grade_d format and that text is the lookup key for
        // LabelManager, so the label description must match this formatted string exactly.
        String gradeLabel = String.format(AppCommonUtils.getString2(R.string.text_grade_d),
                packageInfo.getGoodsGrade());

        // 根据等级文本获取对应的标签
        LabelItemBean labelItemBean = LabelManager.getInstance().getLabelByDesc(gradeLabel);

        // A missing label or an empty icon URL both hide ivGoodsLevel, so a stale icon never
        // shows.
        if (labelItemBean == null) {
            // 不显示图标
            ViewVisibilityUtils.hide(binding.ivGoodsLevel);
        } else {
            // 获取标签图标URL
            String iconUrl = labelItemBean.labelIcon;
            if (!TextUtils.isEmpty(iconUrl)) {
                // 显示图标并加载
                ViewVisibilityUtils.show(binding.ivGoodsLevel);
                ImageUtil.loadOriginal(binding.ivGoodsLevel, UrlManager.getImageUrl(iconUrl));
            } else {
                // 图标URL为空时不显示
                ViewVisibilityUtils.hide(binding.ivGoodsLevel);
            }
        }
    }

    /**
     * 显示房间等级标识
     *
     * @param packageInfo 包裹信息
     */
    public void showShopIcon(PackageInfoBean packageInfo) {
        // 从GoodsManager获取商品信息
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(
                packageInfo != null ? packageInfo.getGoodsType() : 0,
                packageInfo != null ? packageInfo.getGoodsId() : 0);

        // A null packageInfo looks up type 0 and id 0 instead of throwing; a cache miss hides the
        // room-level icon.
        if (goodsItemBean == null) {
            if (binding != null && binding.ivRoomLevel != null) {
                ViewVisibilityUtils.hide(binding.ivRoomLevel);
            }
            return;
        }

        // 根据 requireRoomHotLevel 获取对应的房间等级配置
        VoiceHotLevelConfigItemBean voiceHotLevelConfigItem = GoodsApi.getVoiceHotLevelConfig(goodsItemBean.requireRoomHotLevel);

        // The item's requireRoomHotLevel picks a config; a missing config or missing resource bean
        // hides ivRoomLevel, and only a full chain shows the shop icon.
        if (voiceHotLevelConfigItem != null) {
            // 获取语音等级资源包
            VoiceLevelResourceBean levelResourceBean = voiceHotLevelConfigItem.getVoiceLevelResourceBean();
            if (levelResourceBean != null) {
                // 在ImageView上展示获得的房间商城图标(shopIcon)
                if (binding != null && binding.ivRoomLevel != null) {
                    ViewVisibilityUtils.show(binding.ivRoomLevel);
                }
                // The shop icon goes through getLoggedImageUrl, while the goods and label icons
                // above use getImageUrl.
                ImageUtil.loadOriginal(binding != null ? binding.ivRoomLevel : null,
                        UrlManager.getLoggedImageUrl(levelResourceBean.getShopIcon()));
            } else {
                if (binding != null && binding.ivRoomLevel != null) {
                    ViewVisibilityUtils.hide(binding.ivRoomLevel);
                }
            }
        } else {
            if (binding != null && binding.ivRoomLevel != null) {
                ViewVisibilityUtils.hide(binding.ivRoomLevel);
            }
        }
    }
}

/*
 * Shows one package item with a quantity picker: a seek bar plus minus and plus buttons choose a
 * count from 1 up to the item's goods number. Two labels show that count and the count multiplied
 * by the item's fragment number. withPackageInfo must be called before the dialog prepares,
 * because onPrepare reads packageInfo to set the range, icon, grade label and expiry badge.
 * withConfirmCallback must be set before confirm is tapped. On confirm, the user goods id and the
 * displayed count go to the callback and the dialog closes.
 */
package app.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.jaygoo.widget.RangeSeekBar;

import androidx.annotation.NonNull;

import app.binding.DialogDecomposeHeadBinding;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;
import com.jaygoo.widget.OnRangeChangedListener;

public class GiftPackageDialog extends PrepareDialog<DialogDecomposeHeadBinding> implements Consumer<View>, OnRangeChangedListener {

    /**
     * Item being shown and acted on; read by onPrepare, onRangeChanged and the confirm click, so
     * it must be set before any of them run.
     */
    public PackageInfoBean packageInfo;
    public ConfirmCallback confirmCallback;

    public GiftPackageDialog(@NonNull Context context) {
        super(context);
    }

    public static GiftPackageDialog create(Activity activity) {
        return new GiftPackageDialog(activity);
    }

    /**
     * Handles the four registered views. The minus and plus cases read the left thumb's float
     * value, truncate it to int and move it by one unit.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                cancel();
                break;
            case R.id.id_tv_confirm:
                // The count is parsed with SafeNumbers from the textCount label, which
                // onRangeChanged keeps equal to the thumb position.
                confirmCallback.onConfirm(packageInfo.getUserGoodsId(), SafeNumbers.INSTANCE.toInt(binding.textCount.getText().toString()));
                dismiss();
                break;
            case R.id.tv_minus:
                // Steps down only while the value is above 1, so the minus button never takes the
                // count to 0; at a count of 1 the tap does nothing.
                if (binding.seekBar.getRangeSeekBarState()[0].value > 1) {
                    binding.seekBar.setProgress((int) binding.seekBar.getRangeSeekBarState()[0].value - 1);
                }
                break;
            case R.id.iv_circle:
                // Stops at getMaxProgress, which onPrepare sets to the goods number; with 5 goods,
                // a tap at 5 is ignored.
                if (binding.seekBar.getRangeSeekBarState()[0].value < binding.seekBar.getMaxProgress()) {
                    binding.seekBar.setProgress((int) binding.seekBar.getRangeSeekBarState()[0].value + 1);
                }
                break;
        }
    }

    public GiftPackageDialog withPackageInfo(PackageInfoBean packageInfo) {
        this.packageInfo = packageInfo;
        return this;
    }

    @Override
    public DialogDecomposeHeadBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        DialogDecomposeHeadBinding binding = DialogDecomposeHeadBinding.inflate(inflater, viewGroup, false);
        // Builds a rounded, outlined background shape and applies it to the root view of the
        // freshly inflated layout.
        ShapeBuilder shapeInfoBuilder = ShapeBuilder.newInstance();
        shapeInfoBuilder.setStroke(1, R.color.c_333f5c);
        shapeInfoBuilder
                .setBackgroundColor(R.color.c_010827)
                .setRadius(16)
                .buildAndApply(binding.getRoot());
        return binding;
    }

    public GiftPackageDialog withConfirmCallback(ConfirmCallback callback) {
        this.confirmCallback = callback;
        return this;
    }

    @Override
    public void onPrepare() {
        setCanceledOnTouchOutside(false);
        // The listener is attached before setProgress(1) below, so the count labels follow the
        // seek bar from the starting value.
        binding.seekBar.setOnRangeChangedListener(this);
        ClickUtils.clicks(binding.tvConfirm, this);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicksWithDelay(binding.ivMinus, this, 0);
        ClickUtils.clicksWithDelay(binding.ivCircle, this, 0);
        // The range starts at 0, but onRangeChanged pushes any value below 1 back to 1. With
        // setSteps equal to the goods number, each step is one unit; for example, 5 goods give
        // positions 0 to 5.
        binding.seekBar.setRange(0, packageInfo.getGoodsNum());
        ImageUtil.loadObject(binding.ivIcon, UrlManager.getImageUrl(packageInfo.getGoodsIoc()));
        binding.seekBar.setSteps(packageInfo.getGoodsNum());
        binding.seekBar.setProgress(1);
        // The grade for the name suffix comes from the GoodsManager cache, looked up by goods type
        // and id. The star count instead uses packageInfo's own grade plus one, so a package grade
        // of 2 shows 3 stars.
        int goodsGrade = GoodsManager.getInstance().getGoodsCached(packageInfo.getGoodsType(), packageInfo.getGoodsId()).getGoodsGrade();
        binding.headStarsView.setStartCount(packageInfo.getGoodsGrade() + 1);
        String gradName = "";
        // Grades 1 to 5 pick a level string; any other grade leaves gradName empty, and the name
        // is then shown with no suffix.
        switch (goodsGrade) {
            case 1:
                gradName = AppCommonUtils.getString2(R.string.shop_level_1);
                break;
            case 2:
                gradName = AppCommonUtils.getString2(R.string.shop_level_2);
                break;
            case 3:
                gradName = AppCommonUtils.getString2(R.string.shop_level_3);
                break;
            case 4:
                gradName = AppCommonUtils.getString2(R.string.shop_level_4);
                break;
            case 5:
                gradName = AppCommonUtils.getString2(R.string.shop_level_5);
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(gradName)) {
            binding.textContentName.setText(packageInfo.getGoodsName());
        } else {
            // The suffix " (level)" is appended to the name. The name's length is passed as the
            // boundary where the suffix begins, together with the c_999999 colour.
            SpannableString spannableString = SpanUtils.colorSpan(packageInfo.getGoodsName() + String.format(" (%s)", gradName), AppCommonUtils.getColorValue(R.color.c_999999), packageInfo.getGoodsName().length());
            binding.textContentName.setText(spannableString);
        }

        // Only state 2 with an expire time of 0 shows the forever badge. Any other state formats
        // expireTime, even when it is 0, and leaves the text colour unchanged.
        if (packageInfo.getGoodsState() == 2) {
            if (packageInfo.getExpireTime() == 0) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_color_black));
                binding.tvGoodDay.setText(AppCommonUtils.getString2(R.string.forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String textStr = TimeUtils.formatTime(packageInfo.getExpireTime());
                // The formatted time is size-spanned at 0.9, using the index that
                // lastNonDigitIndex finds in that same string.
                SpannableString spannableString = SpanUtils.sizeSpan(textStr, 0.9f, SpanUtils.lastNonDigitIndex(textStr));
                binding.tvGoodDay.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                binding.tvGoodDay.setText(spannableString);
            }
        } else {
            binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
            String textStr = TimeUtils.formatTime(packageInfo.getExpireTime());
            SpannableString spannableString = SpanUtils.sizeSpan(textStr, 0.9f, SpanUtils.lastNonDigitIndex(textStr));
            binding.tvGoodDay.setText(spannableString);
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Values below 1 are set back to 1, and the method returns without touching the labels, so
        // they keep their previous text for this call.
        if (leftValue < 1) {
            view.setProgress(1f);
            return;
        }
        int progress = (int) leftValue;
        binding.textCount.setText(progress + "");
        // The fragment label is count times fragmentsNum; for example, a count of 3 with 10
        // fragments shows "30".
        binding.textFragmentCount.setText(progress * packageInfo.getFragmentsNum() + "");
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    /**
     * Receives the package's user goods id and the chosen count when confirm is tapped.
     */
    public interface ConfirmCallback {
        void onConfirm(int id, int num);
    }
}

/*
 * Binds one row of a medal list: the description, the medal icon, the wear and take-off buttons,
 * the expiry or activity-state text, and an optional label image. bind first hides the state text,
 * label and button bar so a recycled row starts clean, then each bind helper shows what the item
 * needs. Wear and take-off taps go through toggleWear and requestWear to MedalManager. The outcome
 * is shown as a toast, and on success the medal list is fetched again.
 */
package app.profile.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.hjq.toast.Toaster;

import java.io.File;

import app.binding.MedalListBinding;
import app.dialog3.MedalDialog;
import app.holder.BindingViewHolder;
import app.manager2.MedalManager;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

public class MedalItemHolder extends BindingViewHolder<MedalItem, MedalListBinding> {

    public MedalItemHolder(MedalListBinding binding) {
        super(binding);
    }

    @Override
    public void bind(MedalItem medalItem, int pos) {
        // Reset before the helpers run, since most of them only turn views on.
        binding.textActivityState.setVisibility(View.GONE);
        binding.imgMedalLabel.setVisibility(View.GONE);
        binding.flMedalBtns.setVisibility(View.GONE);
        binding.textMedalDesc.setText(medalItem.getMedalDesc());
        bindIcon(medalItem);
        bindWearButton(medalItem, pos);
        bindExpireTime(medalItem);
        bindLabel(medalItem);
    }

    /**
     * The owned-medal text is written first; a disabled medal then overwrites it with the
     * activity-ended text in a dimmer colour, so the disabled state wins when both hold.
     */
    public final void bindExpireTime(MedalItem medalItem) {
        if (medalItem.isGoted()) {
            binding.textActivityState.setVisibility(View.VISIBLE);
            binding.textActivityState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            String time;
            // An unused medal shows getUnUseExpireTime as it is. A used one with a positive expiry
            // long goes through the medal_expire_time format, and otherwise the raw expiry string
            // is shown.
            if (medalItem.isUnused()) {
                time = medalItem.getUnUseExpireTime();
            } else if (medalItem.getMedalExpireTimeLong() > 0) {
                String dl = AppCommonUtils.getString2(R.string.medal_expire_time);
                time = String.format(dl, medalItem.getMedalExpireTime());
            } else {
                time = medalItem.getMedalExpireTime();
            }
            binding.textActivityState.setText(time);
        }
        if (!medalItem.enable()) {
            binding.textActivityState.setVisibility(View.VISIBLE);
            binding.textActivityState.setTextColor(AppCommonUtils.getColorValue(R.color.c_b3ffffff));
            binding.textActivityState.setText(R.string.medal_activity_end);
        }
    }

    /**
     * Uses the same SVGA-or-image choice as the other medal holders; tapping the icon opens a
     * MedalDialog for this item.
     */
    public final void bindIcon(MedalItem medalItem) {
        binding.viewShowMedal.getRoot().setVisibility(View.VISIBLE);
        binding.viewShowMedal.svgaMedalShow.setVisibility(View.GONE);
        binding.viewShowMedal.imgMedalShow.setVisibility(View.GONE);
        File svgaFile = medalItem.getSvgaFile();
        if (medalItem.isSvga() && svgaFile != null) {
            binding.viewShowMedal.svgaMedalShow.setVisibility(View.VISIBLE);
            binding.viewShowMedal.svgaMedalShow.setSourceFile(svgaFile);
        } else {
            binding.viewShowMedal.imgMedalShow.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(binding.viewShowMedal.imgMedalShow, medalItem.getIconPath());
        }
        binding.viewShowMedal.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MedalDialog(v.getContext(), medalItem).show();
            }
        });
    }

    /**
     * Only owned medals get the button bar, with a single button: take off when worn, wear when
     * not. Both buttons are hidden first, so a recycled row never shows both.
     */
    public final void bindWearButton(MedalItem medalItem, int pos) {
        if (medalItem.isGoted()) {
            binding.flMedalBtns.setVisibility(View.VISIBLE);
            binding.btnMedalTakeOff.setVisibility(View.GONE);
            binding.btnMedalWear.setVisibility(View.GONE);

            if (medalItem.isWear()) {
                binding.btnMedalTakeOff.setVisibility(View.VISIBLE);
                binding.btnMedalTakeOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleWear(MedalItemHolder.this, medalItem, pos, false);
                    }
                });
            } else {
                binding.btnMedalWear.setVisibility(View.VISIBLE);
                binding.btnMedalWear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleWear(MedalItemHolder.this, medalItem, pos, true);
                    }
                });
            }
        } else {
            binding.flMedalBtns.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry used by the button listeners; it passes isWear on as the wear flag to
     * requestWear.
     */
    public static void toggleWear(final MedalItemHolder holder, final MedalItem medalItem, final int pos, boolean isWear) {
        holder.requestWear(medalItem, pos, isWear);
    }

    public final void bindLabel(MedalItem medalItem) {
        String labelIcon = medalItem.getLabelIcon();
        if (!TextUtils.isEmpty(labelIcon)) {
            binding.imgMedalLabel.setVisibility(View.VISIBLE);
            ImageUtil.loadUrl(binding.imgMedalLabel, labelIcon, 0);
        } else binding.imgMedalLabel.setVisibility(View.GONE);
    }

    /**
     * Sends the wear or take-off request for the item's userGoodsId. Failure code 60048 gets its
     * own string, and any other failure shows the server message. On success the toast depends on
     * wear, and the medal list is fetched again rather than medalItem being changed here.
     */
    public final void requestWear(final MedalItem medalItem, final int pos, final boolean wear) {
        MedalManager.INSTANCE.wearMedal(wear, medalItem.getUserGoodsId(),
                new ApiSubscriber<Object>() {
                    @Override
                    public void onFailure(ApiException e) {
                        if (e.getCode() != 60048)
                            Toaster.show(e.getMessage());
                        else
                            Toaster.show(R.string.medal_code_60048);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (wear) {
                            Toaster.show(R.string.medal_wear_success);
                        } else {
                            Toaster.show(R.string.medal_unwear_success);
                        }
                        MedalManager.INSTANCE.fetchMedalList();
                    }
                }
        );
    }

}

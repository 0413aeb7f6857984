/*
 * Reward popup filled in from outside: getters hand out its name, icon, count, expiry, description
 * and title views, while setTitle and setConfirmText set text directly. onPrepare only styles the
 * views and blocks outside taps, so the caller must supply all content before the popup is shown.
 * The confirm button closes it.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import app.binding.DailySignatureSuccessDialogBinding;

import app.util.ClickUtils;
import app.util.ShapeBuilder;

import dialog.PrepareDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class RewardDialog extends PrepareDialog<DailySignatureSuccessDialogBinding> implements Consumer<View> {
    public RewardDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public DailySignatureSuccessDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DailySignatureSuccessDialogBinding.inflate(inflater, parent, false);
    }

    public FontTextView getGoodsNameView() {
        return binding.ivGoodsName;
    }

    public ImageView getIconView() {
        return binding.ivGoodsPic;
    }

    public TextView getCountView() {
        return binding.tvGoodsCount;
    }

    public TextView getExpireView() {
        return binding.tvGoodsPrescription;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setConfirmText(String text) {
        binding.idTvConfirm.setText(text);
    }

    /**
     * The title gets rounded top corners of 12, the confirm button a radius of 20 and the content
     * box a radius of 4, all as solid backgrounds.
     */
    @Override
    public void onPrepare() {
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.idTvConfirm, this);
        //设置背景
        ShapeBuilder.newInstance().setTopLeftRadius(12).setTopRightRadius(12).setBackgroundColor(R.color.c_6b9efd)
                .buildAndApply(binding.tvTitle);
        ShapeBuilder.newInstance().setRadius(20).setBackgroundColor(R.color.c_6b9efd)
                .buildAndApply(binding.idTvConfirm);
        ShapeBuilder.newInstance().setRadius(4).setBackgroundColor(R.color.c_f5f6f7)
                .buildAndApply(binding.llContent);
    }

    /**
     * Only the confirm button is registered with this handler, so its id is the one case, and it
     * closes the dialog.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_confirm:
                dismiss();
                break;
        }
    }

    public TextView getDescView() {
        return binding.tvSignNotifyContent;
    }

    public TextView getTitleView() {
        return binding.tvTitle;
    }

}

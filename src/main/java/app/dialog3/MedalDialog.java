/*
 * Shows one medal's details: its description, an optional label icon, and either an animated SVGA
 * file or a static icon. The views are filled in show from medalItem, and the close icon and the
 * go button both just dismiss the dialog.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageUtil;

import app.binding.DialogMedalDetailBinding;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import dialog.BaseDialog;

import java.io.File;

import androidx.annotation.NonNull;

public class MedalDialog extends BaseDialog<DialogMedalDetailBinding> {
    /**
     * Read on each show; when null, the views keep their inflated state.
     */
    public MedalItem medalItem;

    public MedalDialog(@NonNull Context context, MedalItem item) {
        super(context);
        this.medalItem = item;
    }

    @Override
    public void bindListeners() {
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.medalGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public DialogMedalDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogMedalDetailBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void show() {
        // The views are filled after super.show(), and again on every later show.
        super.show();
        if (medalItem != null) {
            // An empty description leaves the layout's own text in place.
            if (!TextUtils.isEmpty(medalItem.getMedalDesc())) {
                binding.descText.setText(medalItem.getMedalDesc());
            }

            String url = medalItem.getLabelIcon();
            // The label icon is shown only when there is a URL, and collapsed otherwise.
            if (!TextUtils.isEmpty(url)) {
                binding.medalLabelIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadUrl(binding.medalLabelIcon, url, 0);
            } else {
                binding.medalLabelIcon.setVisibility(View.GONE);
            }

            File file = medalItem.getSvgaFile();
            // The animated view needs both a file and isSvga(); otherwise the static image loads
            // getIconPath, so exactly one of the two views is visible.
            if (file != null && medalItem.isSvga()) {
                binding.medalView.svgaMedalShow.setVisibility(View.VISIBLE);
                binding.medalView.imgMedalShow.setVisibility(View.GONE);
                binding.medalView.svgaMedalShow.setSourceFile(file);
            } else {
                binding.medalView.svgaMedalShow.setVisibility(View.GONE);
                binding.medalView.imgMedalShow.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.medalView.imgMedalShow, medalItem.getIconPath());
            }
        }
    }
}

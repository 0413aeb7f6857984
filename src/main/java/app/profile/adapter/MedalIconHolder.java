/*
 * Shows one medal icon and opens the medal detail dialog on tap. The icon is an SVGA animation
 * when the item has an SVGA file and reports itself as SVGA, and a static image otherwise.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.io.File;

import app.binding.MedalHolderBinding;
import app.dialog3.MedalDialog;
import app.holder.BindingViewHolder;
import app.util.ImageUtil;

public final class MedalIconHolder extends BindingViewHolder<MedalItem, MedalHolderBinding> {

    public MedalIconHolder(@NotNull MedalHolderBinding binding) {
        super(binding);
    }

    /**
     * Does nothing when the anchor or its context is null; otherwise each call shows a new
     * MedalDialog.
     */
    public static void showDetailDialog(MedalItem medalItem, View anchor) {
        if (anchor != null) {
            Context context = anchor.getContext();
            if (context != null) {
                new MedalDialog(context, medalItem).show();
            }
        }
    }

    @Override
    public void bind(@Nullable MedalItem medalItem, int pos) {
        // A null item leaves the view as it was, including any earlier click listener.
        if (medalItem != null) {
            File svgaFile = medalItem.getSvgaFile();
            // Both child views are hidden first, so exactly one is visible after the branch below.
            binding.medalView.getRoot().setVisibility(View.VISIBLE);
            binding.medalView.svgaMedalShow.setVisibility(View.GONE);
            binding.medalView.imgMedalShow.setVisibility(View.GONE);
            if (svgaFile == null || !medalItem.isSvga()) {
                binding.medalView.imgMedalShow.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.medalView.imgMedalShow, medalItem.getIconPath());
            } else {
                binding.medalView.svgaMedalShow.setVisibility(View.VISIBLE);
                binding.medalView.svgaMedalShow.setSourceFile(svgaFile);
            }
            //点击item，显示弹窗
            binding.medalView.getRoot().setOnClickListener(view -> showDetailDialog(medalItem, view));
        }
    }
}

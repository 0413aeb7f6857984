/*
 * Binds a medal bean on a user detail page. It picks the SVGA view or the static image view the
 * same way as the other medal holders.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;

import java.io.File;

import app.binding.MedalHolderBinding;
import app.holder.BindingViewHolder;
import app.util.ImageUtil;

/**
 * Shows a medal icon without a click handler. When the bean has no medal, the medal view is
 * hidden.
 */
public class UserMedalHolder extends BindingViewHolder<UserDetailMedalBean, MedalHolderBinding> {

    public UserMedalHolder(MedalHolderBinding binding) {
        super(binding);
    }


    @Override
    public void bind(UserDetailMedalBean data, int pos) {
        if (data.getMedalItem() != null) {
            MedalItem medalItem = data.getMedalItem();
            File svgaFile = medalItem.getSvgaFile();
            // The root is shown and both children hidden first. A row recycled from the hidden
            // state becomes visible again, and exactly one child shows.
            binding.medalView.getRoot().setVisibility(View.VISIBLE);
            binding.medalView.svgaMedalShow.setVisibility(View.GONE);
            binding.medalView.imgMedalShow.setVisibility(View.GONE);
            // SVGA is used only when the file exists and isSvga is true; otherwise the icon path
            // is loaded as an image.
            if (svgaFile != null && medalItem.isSvga()) {
                binding.medalView.svgaMedalShow.setVisibility(View.VISIBLE);
                binding.medalView.svgaMedalShow.setSourceFile(svgaFile);
            } else {
                binding.medalView.imgMedalShow.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.medalView.imgMedalShow, medalItem.getIconPath());
            }
        } else {
            binding.medalView.getRoot().setVisibility(View.GONE);
        }
    }


}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.view.PressedImageView;

/**
 *
 *说 明:相册listitem数据 Binding类  <br>
 *
 */
public final class ItemRvPhotosEasyPhotosBinding implements u4.b_2 {
    @k.p0_2
    public final ConstraintLayout rootView;

    @k.p0_2
    public final PressedImageView ivPhoto;

    @k.p0_2
    public final ImageView ivPlay;

    @k.p0_2
    public final TextView tvSelector;

    @k.p0_2
    public final TextView tvType;

    @k.p0_2
    public final View vSelector;

    public ItemRvPhotosEasyPhotosBinding(@k.p0_2 ConstraintLayout rootView,
                                          @k.p0_2 PressedImageView ivPhoto,
                                          @k.p0_2 ImageView ivPlay,
                                          @k.p0_2 TextView tvSelector,
                                          @k.p0_2 TextView tvType,
                                          @k.p0_2 View vSelector) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.tvSelector = tvSelector;
        this.tvType = tvType;
        this.vSelector = vSelector;
    }

    @Override
    @k.p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @k.p0_2
    public static ItemRvPhotosEasyPhotosBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ItemRvPhotosEasyPhotosBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                        @k.r0 ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_photos_easy_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ItemRvPhotosEasyPhotosBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.iv_photo;
            PressedImageView ivPhoto = u4.c_2.a(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.ViewIds.iv_play;
            ImageView ivPlay = u4.c_2.a(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.ViewIds.tv_selector;
            TextView tvSelector = u4.c_2.a(rootView, id);
            if (tvSelector == null) {
                break missingId;
            }

            id = R.ViewIds.tv_type;
            TextView tvType = u4.c_2.a(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.ViewIds.v_selector;
            View vSelector = u4.c_2.a(rootView, id);
            if (vSelector == null) {
                break missingId;
            }

            return new ItemRvPhotosEasyPhotosBinding((ConstraintLayout) rootView, ivPhoto, ivPlay,
                    tvSelector, tvType, vSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

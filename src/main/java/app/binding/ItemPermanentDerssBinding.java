package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 *
 *说 明:永久装扮 listitme数据 Binding类  <br>
 *
 */
public final class ItemPermanentDerssBinding implements u4.b_2 {
    @k.p0_2
    public final ConstraintLayout rootView;

    @k.p0_2
    public final ImageView ivBg;

    @k.p0_2
    public final ImageView ivCardPic;

    @k.p0_2
    public final ImageView ivColorNamePic;

    @k.p0_2
    public final ImageView ivHeaderPic;

    @k.p0_2
    public final ImageView ivLable;

    @k.p0_2
    public final TextView tvName;

    public ItemPermanentDerssBinding(@k.p0_2 ConstraintLayout rootView,
                                      @k.p0_2 ImageView ivBg,
                                      @k.p0_2 ImageView ivCardPic,
                                      @k.p0_2 ImageView ivColorNamePic,
                                      @k.p0_2 ImageView ivHeaderPic,
                                      @k.p0_2 ImageView ivLable,
                                      @k.p0_2 TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCardPic = ivCardPic;
        this.ivColorNamePic = ivColorNamePic;
        this.ivHeaderPic = ivHeaderPic;
        this.ivLable = ivLable;
        this.tvName = tvName;
    }

    @Override
    @k.p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @k.p0_2
    public static ItemPermanentDerssBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ItemPermanentDerssBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                    @k.r0 ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_permanent_derss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ItemPermanentDerssBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.ivBg;
            ImageView ivBg = u4.c_2.a(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.ViewIds.ivCardPic;
            ImageView ivCardPic = u4.c_2.a(rootView, id);
            if (ivCardPic == null) {
                break missingId;
            }

            id = R.ViewIds.ivColorNamePic;
            ImageView ivColorNamePic = u4.c_2.a(rootView, id);
            if (ivColorNamePic == null) {
                break missingId;
            }

            id = R.ViewIds.ivHeaderPic;
            ImageView ivHeaderPic = u4.c_2.a(rootView, id);
            if (ivHeaderPic == null) {
                break missingId;
            }

            id = R.ViewIds.ivLable;
            ImageView ivLable = u4.c_2.a(rootView, id);
            if (ivLable == null) {
                break missingId;
            }

            id = R.ViewIds.tvName;
            TextView tvName = u4.c_2.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemPermanentDerssBinding((ConstraintLayout) rootView, ivBg, ivCardPic,
                    ivColorNamePic, ivHeaderPic, ivLable, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.widget.RippleLayout;

/**
 *
 *说 明:蒙版 Binding类  <br>
 *
 */
public final class LayoutItemMaskBinding implements u4.b_2 {
    @k.p0_2
    public final FrameLayout rootView;

    @k.p0_2
    public final RippleLayout maskBg;

    @k.p0_2
    public final TextView tvRemove;

    public LayoutItemMaskBinding(@k.p0_2 FrameLayout rootView,
                                  @k.p0_2 RippleLayout maskBg,
                                  @k.p0_2 TextView tvRemove) {
        this.rootView = rootView;
        this.maskBg = maskBg;
        this.tvRemove = tvRemove;
    }

    @Override
    @k.p0_2
    public FrameLayout a() {
        return rootView;
    }

    @k.p0_2
    public static LayoutItemMaskBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static LayoutItemMaskBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                @k.r0 ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static LayoutItemMaskBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            id = R.ViewIds.mask_bg;
            RippleLayout maskBg = u4.c_2.a(rootView, id);
            if (maskBg == null) {
                break missingId;
            }

            id = R.ViewIds.tvRemove;
            TextView tvRemove = u4.c_2.a(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            return new LayoutItemMaskBinding((FrameLayout) rootView, maskBg, tvRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

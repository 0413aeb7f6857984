package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 *
 *说 明:城市区域选择 Binding类  <br>
 *
 */
public final class ViewCityItemBinding implements u4.b_2 {
    @k.p0_2
    public final LinearLayout rootView;

    @k.p0_2
    public final TextView tvLabel;

    public ViewCityItemBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @k.p0_2
    public LinearLayout a() {
        return rootView;
    }

    @k.p0_2
    public static ViewCityItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ViewCityItemBinding inflate(@k.p0_2 LayoutInflater inflater,
                                              @k.r0 ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ViewCityItemBinding bind(@k.p0_2 View rootView) {
        TextView tvLabel = u4.c_2.a(rootView, R.ViewIds.tv_label);
        if (tvLabel == null) {
            String missingId = rootView.getResources().getResourceName(R.ViewIds.tv_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewCityItemBinding((LinearLayout) rootView, tvLabel);
    }
}

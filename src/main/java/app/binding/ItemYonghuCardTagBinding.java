package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 *
 *说 明:个人信息卡 标签 Binding类  <br>
 *
 */
public final class ItemYonghuCardTagBinding implements u4.b_2 {
    @k.p0_2
    public final TextView rootView;

    @k.p0_2
    public final TextView tvTag;

    public ItemYonghuCardTagBinding(@k.p0_2 TextView rootView, @k.p0_2 TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @k.p0_2
    public TextView a() {
        return rootView;
    }

    @k.p0_2
    public static ItemYonghuCardTagBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ItemYonghuCardTagBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                   @k.r0 ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_yonghu_card_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ItemYonghuCardTagBinding bind(@k.p0_2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvTag = (TextView) rootView;

        return new ItemYonghuCardTagBinding(tvTag, tvTag);
    }
}

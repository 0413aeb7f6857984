/*
 * Wraps the item_yonghu_card_tag layout, whose root is itself the tag TextView, so rootView and
 * tvTag hold the same object.
 */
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
public final class ItemYonghuCardTagBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootView;

    @androidx.annotation.NonNull
    public final TextView tvTag;

    public ItemYonghuCardTagBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemYonghuCardTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemYonghuCardTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Added by hand after an unattached inflate; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_yonghu_card_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemYonghuCardTagBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView instead of failing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the TextView; the cast throws
        // ClassCastException if the layout root is some other view.
        TextView tvTag = (TextView) rootView;

        return new ItemYonghuCardTagBinding(tvTag, tvTag);
    }
}

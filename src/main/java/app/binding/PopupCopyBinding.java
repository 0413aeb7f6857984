package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 *
 *说 明:复制弹窗 Binding类  <br>
 *
 */
public final class PopupCopyBinding implements u4.b_2 {
    @k.p0_2
    public final LinearLayout rootView;

    @k.p0_2
    public final LinearLayout llPartner;

    @k.p0_2
    public final TextView menuCopy;

    public PopupCopyBinding(@k.p0_2 LinearLayout rootView,
                             @k.p0_2 LinearLayout llPartner,
                             @k.p0_2 TextView menuCopy) {
        this.rootView = rootView;
        this.llPartner = llPartner;
        this.menuCopy = menuCopy;
    }

    @Override
    @k.p0_2
    public LinearLayout a() {
        return rootView;
    }

    @k.p0_2
    public static PopupCopyBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static PopupCopyBinding inflate(@k.p0_2 LayoutInflater inflater,
                                           @k.r0 ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static PopupCopyBinding bind(@k.p0_2 View rootView) {
        int id;
        missingId: {
            LinearLayout llPartner = (LinearLayout) rootView;

            id = R.ViewIds.menu_copy;
            TextView menuCopy = u4.c_2.a(rootView, id);
            if (menuCopy == null) {
                break missingId;
            }

            return new PopupCopyBinding((LinearLayout) rootView, llPartner, menuCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 *
 *说 明:用户卡片关系守护 listitme数据 Binding类  <br>
 *
 */
public final class ItemUserCardRelationProtectionBinding implements u4.b_2 {
    @k.p0_2
    public final ConstraintLayout rootView;

    @k.p0_2
    public final OvalImageView ivHeader;

    public ItemUserCardRelationProtectionBinding(@k.p0_2 ConstraintLayout rootView,
                                                  @k.p0_2 OvalImageView ivHeader) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
    }

    @Override
    @k.p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @k.p0_2
    public static ItemUserCardRelationProtectionBinding inflate(@k.p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.p0_2
    public static ItemUserCardRelationProtectionBinding inflate(@k.p0_2 LayoutInflater inflater,
                                                                @k.r0 ViewGroup parent,
                                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_card_relation_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.p0_2
    public static ItemUserCardRelationProtectionBinding bind(@k.p0_2 View rootView) {
        OvalImageView ivHeader = u4.c_2.a(rootView, R.ViewIds.ivHeader);
        if (ivHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.ViewIds.ivHeader);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemUserCardRelationProtectionBinding((ConstraintLayout) rootView, ivHeader);
    }
}

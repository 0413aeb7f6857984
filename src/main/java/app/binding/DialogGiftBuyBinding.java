/*
 * Gives direct access to the three image views of the dialog_gift_buy layout, whose root is a
 * FrameLayout. Instances come from bind, which either inflate overload reaches. bind either finds
 * every image or throws an exception naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogGiftBuyBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDescPic;

    @NonNull
    public final ImageView ivRechargeGo;

    public DialogGiftBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
                                @NonNull ImageView ivDescPic, @NonNull ImageView ivRechargeGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDescPic = ivDescPic;
        this.ivRechargeGo = ivRechargeGo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflater gives the root no layout params and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftBuyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so that bind receives the
        // layout root and not the parent. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftBuyBinding bind(@NonNull View rootView) {
        int id;
        // The block is left on the first null lookup. For example, if only iv_desc_pic is missing,
        // ivClose is found, the second check breaks out, and id still holds R.id.iv_desc_pic for
        // the message.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_desc_pic;
            ImageView ivDescPic = ViewBindings.findChildViewById(rootView, id);
            if (ivDescPic == null) {
                break missingId;
            }

            id = R.id.iv_recharge_go;
            ImageView ivRechargeGo = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeGo == null) {
                break missingId;
            }

            return new DialogGiftBuyBinding((FrameLayout) rootView, ivClose, ivDescPic, ivRechargeGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

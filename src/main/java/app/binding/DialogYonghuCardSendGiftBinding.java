/*
 * Binds the gift-sending dialog layout, resolving a send button, close and gift images, and price
 * and send texts under a ConstraintLayout root. inflate creates the tree from
 * dialog_yonghu_card_send_gift and calls bind. bind returns the binding only if all five views
 * exist and otherwise throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

// Dialog: 赠送礼物
public final class DialogYonghuCardSendGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView sendButton;  // btn_gift_send
    @NonNull
    public final ImageView closeIcon;  // img_close
    @NonNull
    public final ImageView giftIcon;   // img_gift_icon
    @NonNull
    public final TextView priceText;   // text_price
    @NonNull
    public final TextView sendText;    // text_send

    public DialogYonghuCardSendGiftBinding(@NonNull ConstraintLayout root,
                                           @NonNull TextView sendButton,
                                           @NonNull ImageView closeIcon,
                                           @NonNull ImageView giftIcon,
                                           @NonNull TextView priceText,
                                           @NonNull TextView sendText) {
        this.root = root;
        this.sendButton = sendButton;
        this.closeIcon = closeIcon;
        this.giftIcon = giftIcon;
        this.priceText = priceText;
        this.sendText = sendText;
    }

    @NonNull
    public static DialogYonghuCardSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no parent layout params and not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYonghuCardSendGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent, which
        // keeps the later cast to ConstraintLayout valid.
        View root = inflater.inflate(R.layout.dialog_yonghu_card_send_gift, parent, false);
        // The manual add happens before bind, which is unaffected because it only searches the
        // subtree under root.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogYonghuCardSendGiftBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a failure leaves that ID for the message. Example: with
        // btn_gift_send and img_close found but img_gift_icon missing, id is R.id.img_gift_icon,
        // and text_price and text_send are never searched.
        int id = R.id.btn_gift_send; TextView sendButton = ViewBindings.findChildViewById(rootView, id);
        if (sendButton != null) {
            id = R.id.img_close; ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon != null) {
                id = R.id.img_gift_icon; ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
                if (giftIcon != null) {
                    id = R.id.text_price; TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        id = R.id.text_send; TextView sendText = ViewBindings.findChildViewById(rootView, id);
                        if (sendText != null) {
                            // Reached only when all five lookups succeeded. The root must be a
                            // ConstraintLayout or this cast throws ClassCastException.
                            return new DialogYonghuCardSendGiftBinding((ConstraintLayout) rootView, sendButton, closeIcon, giftIcon, priceText, sendText);
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID in id to its resource name, so the message
        // identifies which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

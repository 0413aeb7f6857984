/*
 * Gives typed access to the item_gift_show layout: an ImageView, an OvalImageView, two TextViews
 * and a FontTextView under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind resolves five ids in a fixed order and returns a binding holding all of them. If one
 * is absent it throws NullPointerException naming that id, so a returned binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * 描述 礼物展示条目
 *
 */
public final class ItemGiftShowBinding implements ViewBinding {
    /**
     * Root from bind, cast to LinearLayout. Another root type makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView idIvGift;

    @NonNull
    public final OvalImageView idIvSender;

    @NonNull
    public final TextView idTvReceiver;

    @NonNull
    public final TextView idTvSender;

    /**
     * Declared as FontTextView, so the view with id tv_gift_num must be that class; a plain
     * TextView there makes bind fail with ClassCastException.
     */
    @NonNull
    public final FontTextView tvGiftNum;

    /**
     * Stores the five child views and the root as given. bind calls it only after every lookup has
     * succeeded.
     */
    public ItemGiftShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvGift,
            @NonNull OvalImageView idIvSender, @NonNull TextView idTvReceiver,
            @NonNull TextView idTvSender, @NonNull FontTextView tvGiftNum) {
        this.root = rootView;
        this.idIvGift = idIvGift;
        this.idIvSender = idIvSender;
        this.idTvReceiver = idTvReceiver;
        this.idTvSender = idTvSender;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Null parent and no attaching, so the caller must place getRoot() in a container.
     */
    @NonNull
    public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, while a non-null parent
        // still supplies layout params. The addView below then attaches it, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gift_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftShowBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each lookup records its id first, so a break leaves id naming the first missing view.
        // With id_iv_gift and id_iv_sender found but id_tv_receiver absent, id ends as
        // R.id.id_tv_receiver and the last two lookups are skipped.
        missingId: {
            id = R.id.id_iv_gift;
            ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
            if (idIvGift == null) {
                break missingId;
            }

            id = R.id.id_iv_sender;
            OvalImageView idIvSender = ViewBindings.findChildViewById(rootView, id);
            if (idIvSender == null) {
                break missingId;
            }

            id = R.id.id_tv_receiver;
            TextView idTvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (idTvReceiver == null) {
                break missingId;
            }

            id = R.id.id_tv_sender;
            TextView idTvSender = ViewBindings.findChildViewById(rootView, id);
            if (idTvSender == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            FontTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Runs only when all five lookups returned a view.
            return new ItemGiftShowBinding((LinearLayout) rootView, idIvGift, idIvSender,
                    idTvReceiver, idTvSender, tvGiftNum);
        }
        // getResourceName turns the int id left by the break into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

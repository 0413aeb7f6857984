/*
 * Wraps the slice_room_gift_panel layout, whose root is itself a GiftPanelView. No children are
 * looked up; rootView and giftPanel end up as the same object, so either field reaches the panel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftPanelView;

public final class SliceRoomGiftPanelBinding implements ViewBinding {
    @NonNull
    public final GiftPanelView rootView;

    @NonNull
    public final GiftPanelView giftPanel;

    public SliceRoomGiftPanelBinding(@NonNull GiftPanelView rootView, @NonNull GiftPanelView giftPanelView) {
        this.rootView = rootView;
        this.giftPanel = giftPanelView;
    }

    @Override
    @NonNull
    public GiftPanelView getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.slice_room_gift_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomGiftPanelBinding bind(@NonNull View rootView) {
        // A null root is rejected here because casting null below would succeed and yield a
        // binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a GiftPanelView.
        GiftPanelView giftPanel = (GiftPanelView) rootView;

        return new SliceRoomGiftPanelBinding((GiftPanelView) rootView, giftPanel);
    }
}

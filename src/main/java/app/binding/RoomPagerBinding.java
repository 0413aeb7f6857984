/*
 * Binds the slice_room_pager layout, whose root is itself a NoScrollViewPager, so no child lookups
 * are needed. bind casts the given view and stores it in both fields. The inflate overloads create
 * the view and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and viewPager always refer to one object when built by bind, so changes made through
 * either field show on the other.
 */
public final class RoomPagerBinding implements ViewBinding {
    @NonNull
    public final NoScrollViewPager rootView;
    @NonNull
    public final NoScrollViewPager viewPager;

    public RoomPagerBinding(@NonNull NoScrollViewPager noScrollViewPager, @NonNull NoScrollViewPager noScrollViewPager2) {
        this.rootView = noScrollViewPager;
        this.viewPager = noScrollViewPager2;
    }

    @NonNull
    public static RoomPagerBinding bind(@NonNull View view) {
        // A null view gets a NullPointerException with the message rootView; any non-null view
        // that is not a NoScrollViewPager fails the cast with ClassCastException.
        if (view != null) {
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) view;
            return new RoomPagerBinding(noScrollViewPager, noScrollViewPager);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoomPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only to supply layout params; the view is attached below if the
        // flag asks for it.
        View inflate = layoutInflater.inflate(R.layout.slice_room_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public NoScrollViewPager getRoot() {
        return this.rootView;
    }
}

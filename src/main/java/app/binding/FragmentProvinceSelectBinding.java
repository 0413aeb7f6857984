/*
 * Binds the fragment_province_select layout, whose root is a FrameLayout, to a RecyclerView and a
 * WaveSideBar found beneath it. inflate produces the tree and passes it to bind. bind either
 * returns a binding with both views set or throws with the name of the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.gjiazhe.wavesidebar.WaveSideBar;

public final class FragmentProvinceSelectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WaveSideBar sideBar;

    public FragmentProvinceSelectBinding(@NonNull FrameLayout rootView,
                                         @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root
        // without casting.
        return rootView;
    }

    @NonNull
    public static FragmentProvinceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. The attachToParent flag is honoured by the addView call that
        // follows, so the view is added once, after inflation finishes.
        View root = inflater.inflate(R.layout.fragment_province_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProvinceSelectBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when recycler_view was found. A missing side_bar leaves id at this
            // value for the error message.
            id = R.id.side_bar;
            WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            return new FragmentProvinceSelectBinding((FrameLayout) rootView, recyclerView, sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message carries the absent
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the custom_kong_layout_view layout: a FrameLayout root with four FrameLayouts and four
 * included sub-layouts. Each included sub-layout is wrapped in its own binding type. bind finds
 * the four FrameLayouts first, then each included view, handing every included view to that
 * binding's bind as soon as it is found. A failure in an inner bind surfaces as that binding's own
 * exception, before the outer checks finish. The inflate overloads create the tree and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomKongLayoutViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flFour;
    @NonNull
    public final FrameLayout flOne;
    @NonNull
    public final FrameLayout flThree;
    @NonNull
    public final FrameLayout flTwo;
    /**
     * Bound from the view with id ilFour, not an id matching the field name; the other include
     * fields follow the same ilOne, ilTwo and ilThree pattern.
     */
    @NonNull
    public final KongLayoutBinding includeFour;
    @NonNull
    public final CustomKongLayoutView1Binding includeOne;
    @NonNull
    public final KongLayoutView3Binding includeThree;
    @NonNull
    public final CustomKongLayoutBinding includeTwo;
    @NonNull
    public final FrameLayout rootView;

    /**
     * After the root, frameLayout2 to frameLayout5 become flFour, flOne, flThree and flTwo,
     * matching the order bind passes them, not their numbering.
     */
    public CustomKongLayoutViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull FrameLayout frameLayout5, @NonNull KongLayoutBinding kongLayoutBinding, @NonNull CustomKongLayoutView1Binding customKongLayoutView1Binding, @NonNull KongLayoutView3Binding kongLayoutView3Binding, @NonNull CustomKongLayoutBinding customKongLayoutBinding) {
        this.rootView = frameLayout;
        this.flFour = frameLayout2;
        this.flOne = frameLayout3;
        this.flThree = frameLayout4;
        this.flTwo = frameLayout5;
        this.includeFour = kongLayoutBinding;
        this.includeOne = customKongLayoutView1Binding;
        this.includeThree = kongLayoutView3Binding;
        this.includeTwo = customKongLayoutBinding;
    }

    @NonNull
    public static CustomKongLayoutViewBinding bind(@NonNull View view) {
        // id tracks the last id looked up; for example, if the four FrameLayouts and ilFour are
        // found but ilOne is missing, id is R.id.ilOne at the throw.
        int id = R.id.flFour;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.flOne;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.flThree;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout3 != null) {
                    id = R.id.flTwo;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout4 != null) {
                        id = R.id.ilFour;
                        View includeFourView = ViewBindings.findChildViewById(view, id);
                        if (includeFourView != null) {
                            // The inner bind runs at once, so a child missing inside the ilFour
                            // layout throws from KongLayoutBinding before ilOne is even looked up.
                            KongLayoutBinding bind = KongLayoutBinding.bind(includeFourView);
                            id = R.id.ilOne;
                            View includeOneView = ViewBindings.findChildViewById(view, id);
                            if (includeOneView != null) {
                                CustomKongLayoutView1Binding bind2 = CustomKongLayoutView1Binding.bind(includeOneView);
                                id = R.id.ilThree;
                                View includeThreeView = ViewBindings.findChildViewById(view, id);
                                if (includeThreeView != null) {
                                    KongLayoutView3Binding bind3 = KongLayoutView3Binding.bind(includeThreeView);
                                    id = R.id.ilTwo;
                                    View includeTwoView = ViewBindings.findChildViewById(view, id);
                                    if (includeTwoView != null) {
                                        // ilTwo is bound last, inside the constructor call, so its
                                        // inner bind runs only after the other seven lookups have
                                        // succeeded.
                                        return new CustomKongLayoutViewBinding((FrameLayout) view, frameLayout, frameLayout2, frameLayout3, frameLayout4, bind, bind2, bind3, CustomKongLayoutBinding.bind(includeTwoView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the outer lookups returns null; failures inside the included
        // layouts throw earlier from their own bind.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CustomKongLayoutViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomKongLayoutViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params for the inflated root, but attaching is left to the
        // flag.
        View inflate = layoutInflater.inflate(R.layout.custom_kong_layout_view, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, so nested bindings see the tree already inside its
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the activity_personality_characteristics layout, whose root is a LinearLayout, to five
 * required children: a RecyclerView, a CustomTabLayout, a BaseToolBar, a TextView and a ViewPager.
 * bind checks them in a fixed order and throws for the first one it cannot find. Both inflate
 * overloads end in bind, and getRoot returns the LinearLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPersonalityCharacteristicsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView idRecyclerview;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvNumble;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Field order and parameter order differ: the root comes first here, and the children follow
     * in the order bind finds them.
     */
    public ActivityPersonalityCharacteristicsBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull CustomTabLayout customTabLayout, @NonNull BaseToolBar baseToolBar, @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.idRecyclerview = recyclerView;
        this.tabLayout = customTabLayout;
        this.toolbar = baseToolBar;
        this.tvNumble = textView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding bind(@NonNull View view) {
        // Each id is stored before its lookup; if id_recyclerview is missing, none of the other
        // four lookups run and the exception names id_recyclerview.
        int id = R.id.id_recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tabLayout;
            CustomTabLayout customTabLayout = (CustomTabLayout) ViewBindings.findChildViewById(view, id);
            if (customTabLayout != null) {
                id = R.id.toolbar;
                BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, id);
                if (baseToolBar != null) {
                    id = R.id.tv_numble;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            // Casting the root to LinearLayout means bind only accepts a view tree
                            // whose top element is a LinearLayout.
                            return new ActivityPersonalityCharacteristicsBinding((LinearLayout) view, recyclerView, customTabLayout, baseToolBar, textView, viewPager);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into a package:type/entry string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the root's own layout_* attributes get no
        // LayoutParams until a caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_personality_characteristics, viewGroup, false);
        // Attaching needs a non-null viewGroup; it happens after inflation and before the children
        // are looked up.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the dialog_room_ranking_list layout, a ConstraintLayout root holding a material TabLayout,
 * a plain View and a ViewPager2. inflate creates the views and delegates to bind. bind finds the
 * three children in turn and either returns a binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogRoomRankingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewLine;

    /**
     * Filled from the id viewpager2; the constructor parameter uses the lowercase spelling
     * viewpager2 while the field is viewPager2.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    public DialogRoomRankingListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TabLayout tabLayout, @NonNull View viewLine,
                                         @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewLine = viewLine;
        this.viewPager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if non-null, only informs layout parameters during inflation. The view joins parent
     * only through the addView call when attachToParent is true.
     */
    @NonNull
    public static DialogRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomRankingListBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Order is tabLayout, viewLine, viewpager2. For example, a missing viewLine leaves id at
        // R.id.viewLine, and the ViewPager2 is never looked up.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, R.id.viewpager2);
            if (viewpager2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new DialogRoomRankingListBinding((ConstraintLayout) rootView, tabLayout, viewLine,
                    viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

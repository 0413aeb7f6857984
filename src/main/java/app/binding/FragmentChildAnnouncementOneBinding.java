/*
 * Gives typed access to the views of the fragment_child_announment_one layout: a
 * LeaderboardYourSelfOne, a RecyclerView, a SmartRefreshLayout and two TextViews. inflate creates
 * the layout and passes its root to bind. bind resolves the five ids in order and builds the
 * binding only when every one is present. Otherwise it throws NullPointerException with the first
 * missing id, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.LeaderboardYourSelfOne;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 描述 榜单（普通）
 *
 */
public final class FragmentChildAnnouncementOneBinding implements ViewBinding {
    /**
     * Layout root, cast from the view given to bind. A root that is not a ConstraintLayout makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LeaderboardYourSelfOne leaderboardYourSelfOne;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSelectMonth;

    @NonNull
    public final TextView tvSelectWeek;

    public FragmentChildAnnouncementOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull LeaderboardYourSelfOne leaderboardYourSelfOne,
            @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvSelectMonth, @NonNull TextView tvSelectWeek) {
        this.root = rootView;
        this.leaderboardYourSelfOne = leaderboardYourSelfOne;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.tvSelectMonth = tvSelectMonth;
        this.tvSelectWeek = tvSelectWeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static FragmentChildAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own, so the returned View is always the layout root. The
        // parent, when given, only supplies layout params until the addView below. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_child_announment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildAnnouncementOneBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The labeled block works as an early exit. A null lookup breaks out with id still set to
        // the view that failed, and the constructor call is skipped.
        missingId: {
            id = R.id.leaderboardYourSelfOne;
            // findChildViewById is generic, so the result takes its type from this variable. A
            // view with this id but of another class would fail here with ClassCastException
            // instead of returning null.
            LeaderboardYourSelfOne leaderboardYourSelfOne = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardYourSelfOne == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvSelectMonth;
            TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectMonth == null) {
                break missingId;
            }

            id = R.id.tvSelectWeek;
            TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectWeek == null) {
                break missingId;
            }

            return new FragmentChildAnnouncementOneBinding((ConstraintLayout) rootView,
                    leaderboardYourSelfOne, recycleView, refreshLayout, tvSelectMonth,
                    tvSelectWeek);
        }
        // Reached only after a break. For example, with tvSelectMonth absent but the first three
        // ids present, id is R.id.tvSelectMonth and the message carries that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

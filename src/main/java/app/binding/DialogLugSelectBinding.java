/*
 * Binds the dialog_lug_select layout: a LinearLayout root holding a MaxHeightRecyclerView and a
 * title text view. Inflating goes through bind, which finds both children and throws a
 * NullPointerException naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class DialogLugSelectBinding implements ViewBinding {

    /**
     * bind casts its input root to LinearLayout, so the layout's top element must stay of that
     * type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaxHeightRecyclerView recycleView;

    @NonNull
    public final TextView tvTitle;

    public DialogLugSelectBinding(@NonNull LinearLayout rootView,
            @NonNull MaxHeightRecyclerView recycleView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLugSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLugSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; a parent only supplies LayoutParams, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_lug_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLugSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // recycleView is checked before tvTitle, and id is updated just before each lookup, so if
        // both are absent the exception names recycleView.
        missingId: {
            id = R.id.recycleView;
            MaxHeightRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLugSelectBinding((LinearLayout) rootView, recycleView, tvTitle);
        }
        // Converts the failing numeric ID into its full resource name; an ID unknown to these
        // resources makes this call throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_collection_card_data_list layout: a RecyclerView, two TextViews
 * and a plain View under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind resolves rvList, tvEmpty, tvTitle and view in that order. It returns a binding
 * holding all four, or throws NullPointerException with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 描述 卡片数据列表
 *
 */
public final class ItemCollectionCardDataListBinding implements ViewBinding {
    /**
     * Root from bind, cast to LinearLayout, so bind throws ClassCastException for any other root
     * type.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so a view of any class with id view satisfies bind, unlike the typed
     * fields above, where a class mismatch would fail the cast.
     */
    @NonNull
    public final View view;

    /**
     * Stores all four child views as given. bind calls it only once every lookup has returned
     * non-null.
     */
    public ItemCollectionCardDataListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList, @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
            @NonNull View view) {
        this.root = rootView;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Null parent and no attaching: the result is detached until the caller adds getRoot()
     * somewhere.
     */
    @NonNull
    public static ItemCollectionCardDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionCardDataListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned View as the layout root instead of the parent; a non-null
        // parent only lends layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_collection_card_data_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionCardDataListBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break always leaves it naming the first view that was
        // not found.
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // Needs no cast beyond View, so this step fails only when the id is absent.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemCollectionCardDataListBinding((LinearLayout) rootView, rvList, tvEmpty,
                    tvTitle, view);
        }
        // Converts the failing id into its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_collection_card_reward_data_dialog layout: an image, two text views and a plain
 * view, each exposed as a final field. Either inflate overload ends in bind. bind checks the four
 * children in order and, if any is missing, throws naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemCollectionCardRewardDataDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    /**
     * The last parameter, named view, becomes the viewLine field. bind supplies it from the child
     * whose ID is R.id.view.
     */
    public ItemCollectionCardRewardDataDialogBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView ivGift,
                                                     @NonNull TextView tvDes, @NonNull TextView tvName,
                                                     @NonNull View view) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.viewLine = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectionCardRewardDataDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionCardRewardDataDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params that fit that container. Attaching
        // is done by hand below, so that bind receives the inflated root rather than parent.
        View root = inflater.inflate(R.layout.item_collection_card_reward_data_dialog, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionCardRewardDataDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the current lookup, so after a break it identifies which of
        // the four children was absent.
        missingId: {
            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ItemCollectionCardRewardDataDialogBinding((ConstraintLayout) rootView, ivGift,
                    tvDes, tvName, viewLine);
        }
        // If, say, only tvName is missing, id is R.id.tvName here and the message reports that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

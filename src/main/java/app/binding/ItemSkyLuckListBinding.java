/*
 * Maps the item_sky_luck_list layout to typed fields: an OvalImageView and two TextViews under a
 * LinearLayout root. bind checks the three ids in turn and builds the holder only once all three
 * are found. The inflate overloads are thin wrappers that produce a root for it.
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
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemSkyLuckListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final OvalImageView ivUserPic;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvUserName;

    /**
     * tvNum and tvUserName are both TextView, so the compiler cannot catch them swapped at a call
     * site. bind supplies them in declaration order.
     */
    public ItemSkyLuckListBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivUserPic,
            @NonNull TextView tvNum, @NonNull TextView tvUserName) {
        this.root = rootView;
        this.ivUserPic = ivUserPic;
        this.tvNum = tvNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkyLuckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while the inflater leaves the view detached. With
        // attachToParent true it is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_sky_luck_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkyLuckListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // The labeled block lets any of the three misses jump to one shared error path, carrying
        // the id that failed in id.
        missingId: {
            id = R.id.iv_user_pic;
            OvalImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Succeeds only if the layout's root is a LinearLayout; otherwise a ClassCastException
            // is thrown instead of the missing-view error.
            return new ItemSkyLuckListBinding((LinearLayout) rootView, ivUserPic, tvNum,
                    tvUserName);
        }
        // Reached only on a miss. The exception names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

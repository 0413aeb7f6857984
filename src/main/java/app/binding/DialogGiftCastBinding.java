/*
 * Binds the dialog_gift_cast layout, whose LinearLayout root holds two gift images with name and
 * count labels plus title, description and cast-related text views. The inflate overloads produce
 * the view tree and delegate to bind. bind resolves ten children by id, reuses the root for the
 * llGiftCast field, and returns the binding or throws naming the first missing id. Callers read
 * and change the views through the public final fields.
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
import com.brarito.guigui.common.views.NiceImageView;

public final class DialogGiftCastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NiceImageView ivNewGift;

    @NonNull
    public final NiceImageView ivOldGift;

    /**
     * Refers to the same object as rootView, since bind fills it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final LinearLayout llGiftCast;

    @NonNull
    public final TextView tvCast;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNewGiftName;

    @NonNull
    public final TextView tvNewGiftNum;

    @NonNull
    public final TextView tvNoCast;

    @NonNull
    public final TextView tvOldGiftName;

    @NonNull
    public final TextView tvOldGiftNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments map one to one onto the fields; bind passes the root twice, once as rootView and
     * once as llGiftCast.
     */
    public DialogGiftCastBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivNewGift,
                                  @NonNull NiceImageView ivOldGift, @NonNull LinearLayout llGiftCast, @NonNull TextView tvCast,
                                  @NonNull TextView tvDesc, @NonNull TextView tvNewGiftName, @NonNull TextView tvNewGiftNum,
                                  @NonNull TextView tvNoCast, @NonNull TextView tvOldGiftName, @NonNull TextView tvOldGiftNum,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNewGift = ivNewGift;
        this.ivOldGift = ivOldGift;
        this.llGiftCast = llGiftCast;
        this.tvCast = tvCast;
        this.tvDesc = tvDesc;
        this.tvNewGiftName = tvNewGiftName;
        this.tvNewGiftNum = tvNewGiftNum;
        this.tvNoCast = tvNoCast;
        this.tvOldGiftName = tvOldGiftName;
        this.tvOldGiftNum = tvOldGiftNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that parent only supplies layout parameters. The view is added
     * to parent afterwards only when attachToParent is true, and a null parent at that point would
     * fail.
     */
    @NonNull
    public static DialogGiftCastBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_gift_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftCastBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // id always holds the resource being looked up, so a break from any step leaves it naming
        // that view. For example, a missing tv_desc leaves id at R.id.tv_desc, and the later ids
        // are never tried.
        missingId: {
            id = R.id.iv_new_gift;
            NiceImageView ivNewGift = ViewBindings.findChildViewById(rootView, R.id.iv_new_gift);
            if (ivNewGift == null) {
                break missingId;
            }

            id = R.id.iv_old_gift;
            NiceImageView ivOldGift = ViewBindings.findChildViewById(rootView, R.id.iv_old_gift);
            if (ivOldGift == null) {
                break missingId;
            }

            // The root layout itself is the gift cast container.
            LinearLayout llGiftCast = (LinearLayout) rootView;

            // Because the root needs no lookup, id is not updated for llGiftCast, and the next
            // assignment moves straight on to tv_cast.
            id = R.id.tv_cast;
            TextView tvCast = ViewBindings.findChildViewById(rootView, R.id.tv_cast);
            if (tvCast == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_new_gift_name;
            TextView tvNewGiftName = ViewBindings.findChildViewById(rootView, R.id.tv_new_gift_name);
            if (tvNewGiftName == null) {
                break missingId;
            }

            id = R.id.tv_new_gift_num;
            TextView tvNewGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_new_gift_num);
            if (tvNewGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_no_cast;
            TextView tvNoCast = ViewBindings.findChildViewById(rootView, R.id.tv_no_cast);
            if (tvNoCast == null) {
                break missingId;
            }

            id = R.id.tv_old_gift_name;
            TextView tvOldGiftName = ViewBindings.findChildViewById(rootView, R.id.tv_old_gift_name);
            if (tvOldGiftName == null) {
                break missingId;
            }

            id = R.id.tv_old_gift_num;
            TextView tvOldGiftNum = ViewBindings.findChildViewById(rootView, R.id.tv_old_gift_num);
            if (tvOldGiftNum == null) {
                break missingId;
            }

            // The title uses the camel-case id tvTitle while the other text views use underscored
            // ids; each constant has to match the layout's spelling for the lookup to succeed.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Both the rootView and the llGiftCast arguments are the same LinearLayout. The cast
            // fails with ClassCastException if the layout root is some other type.
            return new DialogGiftCastBinding((LinearLayout) rootView, ivNewGift, ivOldGift, llGiftCast,
                    tvCast, tvDesc, tvNewGiftName, tvNewGiftNum, tvNoCast, tvOldGiftName, tvOldGiftNum,
                    tvTitle);
        }
        // Reached only via a break, so id is one of the ten looked-up ids, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

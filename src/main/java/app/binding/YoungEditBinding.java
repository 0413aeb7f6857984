/*
 * Binds the activity_young_edit layout, whose ConstraintLayout root holds a banner ImageView, four
 * numbered icon ImageViews, four numbered description TextViews, a LinearLayout and six more
 * TextViews. Either inflate overload builds the tree and delegates to bind, which looks up sixteen
 * child ids in declaration order and constructs the binding only if all are present. On the first
 * absent view it throws with that view's resource name, so bind never returns a partially filled
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class YoungEditBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind; getRoot returns it, and the other sixteen fields are
     * descendants found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBanner;
    /**
     * Icons and descriptions are numbered 1 to 4 in both field names and ids, and bind resolves
     * each series in ascending order.
     */
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    /**
     * The only LinearLayout field, so the view at ll_open_agree must be a LinearLayout or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayout llOpenAgree;
    @NonNull
    public final TextView tvAgreeStart;
    @NonNull
    public final TextView tvAgreeTitle;
    @NonNull
    public final TextView tvCloseForget;
    @NonNull
    public final TextView tvCloseYoung;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvDesc4;
    @NonNull
    public final TextView tvOpenYoung;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow field declaration order, matching the call in bind; adding a view means
     * changing this signature, the fields and that call together.
     */
    public YoungEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
            @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
            @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
            @NonNull LinearLayout llOpenAgree, @NonNull TextView tvAgreeStart,
            @NonNull TextView tvAgreeTitle, @NonNull TextView tvCloseForget,
            @NonNull TextView tvCloseYoung, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
            @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvOpenYoung,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.llOpenAgree = llOpenAgree;
        this.tvAgreeStart = tvAgreeStart;
        this.tvAgreeTitle = tvAgreeTitle;
        this.tvCloseForget = tvCloseForget;
        this.tvCloseYoung = tvCloseYoung;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvDesc4 = tvDesc4;
        this.tvOpenYoung = tvOpenYoung;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root with its concrete ConstraintLayout type, narrowing the View declared by
        // ViewBinding.
        return rootView;
    }

    @NonNull
    public static YoungEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but attachToRoot false gives the root layout params from parent while
        // keeping the inflated root as the return value; attachToParent with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.activity_young_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoungEditBinding bind(@NonNull View rootView) {
        // id is updated just before each lookup; if iv_banner and the four icons exist but
        // ll_open_agree does not, the sixth check fails and id is R.id.ll_open_agree at the throw.
        int id = R.id.iv_banner;
        // findChildViewById searches the root's descendants and returns null when none carries the
        // id; its inferred type makes a view of the wrong class fail with ClassCastException
        // instead.
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
        if (ivBanner != null) {
            id = R.id.iv_icon_1;
            ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, R.id.iv_icon_1);
            if (ivIcon1 != null) {
                id = R.id.iv_icon_2;
                ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, R.id.iv_icon_2);
                if (ivIcon2 != null) {
                    id = R.id.iv_icon_3;
                    ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, R.id.iv_icon_3);
                    if (ivIcon3 != null) {
                        id = R.id.iv_icon_4;
                        ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, R.id.iv_icon_4);
                        if (ivIcon4 != null) {
                            id = R.id.ll_open_agree;
                            LinearLayout llOpenAgree = ViewBindings.findChildViewById(rootView, R.id.ll_open_agree);
                            if (llOpenAgree != null) {
                                id = R.id.tv_agree_start;
                                TextView tvAgreeStart = ViewBindings.findChildViewById(rootView, R.id.tv_agree_start);
                                if (tvAgreeStart != null) {
                                    id = R.id.tv_agree_title;
                                    TextView tvAgreeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_agree_title);
                                    if (tvAgreeTitle != null) {
                                        id = R.id.tv_close_forget;
                                        TextView tvCloseForget = ViewBindings.findChildViewById(rootView, R.id.tv_close_forget);
                                        if (tvCloseForget != null) {
                                            id = R.id.tv_close_young;
                                            // These TextViews are required like all the others;
                                            // removing any of them from the layout makes bind
                                            // throw for every caller.
                                            TextView tvCloseYoung = ViewBindings.findChildViewById(rootView, R.id.tv_close_young);
                                            if (tvCloseYoung != null) {
                                                id = R.id.tv_desc_1;
                                                TextView tvDesc1 = ViewBindings.findChildViewById(rootView, R.id.tv_desc_1);
                                                if (tvDesc1 != null) {
                                                    id = R.id.tv_desc_2;
                                                    TextView tvDesc2 = ViewBindings.findChildViewById(rootView, R.id.tv_desc_2);
                                                    if (tvDesc2 != null) {
                                                        id = R.id.tv_desc_3;
                                                        TextView tvDesc3 = ViewBindings.findChildViewById(rootView, R.id.tv_desc_3);
                                                        if (tvDesc3 != null) {
                                                            id = R.id.tv_desc_4;
                                                            TextView tvDesc4 = ViewBindings.findChildViewById(rootView, R.id.tv_desc_4);
                                                            if (tvDesc4 != null) {
                                                                id = R.id.tv_open_young;
                                                                TextView tvOpenYoung = ViewBindings.findChildViewById(rootView, R.id.tv_open_young);
                                                                if (tvOpenYoung != null) {
                                                                    id = R.id.tv_title;
                                                                    // tv_title is checked last, so it is reported only
                                                                    // when every earlier view is present.
                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                    if (tvTitle != null) {
                                                                        // Reached only after all sixteen non-null checks
                                                                        // pass; the cast fails with ClassCastException if
                                                                        // the bound root is not a ConstraintLayout.
                                                                        return new YoungEditBinding((ConstraintLayout) rootView, ivBanner, ivIcon1, ivIcon2, ivIcon3,
                                                                                ivIcon4, llOpenAgree, tvAgreeStart, tvAgreeTitle, tvCloseForget, tvCloseYoung, tvDesc1,
                                                                                tvDesc2, tvDesc3, tvDesc4, tvOpenYoung, tvTitle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check; getResourceName converts the last assigned id into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the fixed text prefix, so a missing view is told
        // apart from other null errors by the message and not the exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

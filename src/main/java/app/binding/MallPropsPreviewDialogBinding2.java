/*
 * Binds the dialog_mall_props_priveview layout to final fields: a LinearLayout root, an
 * AppCompatEditText, three ImageViews, two Buttons, two nested LinearLayouts, a FontTextView and
 * six TextViews. Both inflate overloads end in bind, which looks up fifteen children by ID in a
 * fixed order and throws a NullPointerException naming the first ID not found. The root is exposed
 * twice, as rootView and as llRoot, so either field reaches the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPropsPreviewDialogBinding2 implements ViewBinding {
    /**
     * Same object as llRoot; bind passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText editNum;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final Button ivAdd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final Button ivReductionOf;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llPreviewProps;
    /**
     * Not looked up by ID: it is the root view itself, so any call on it, such as changing
     * visibility or padding, acts on the view getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the root twice, as rootView and again as llRoot; it stores whatever it gets, so bind
     * is what makes the two match and keeps every field non-null.
     */
    public MallPropsPreviewDialogBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editNum, @NonNull ImageView imageIcon, @NonNull Button ivAdd, @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull Button ivReductionOf, @NonNull LinearLayout llBuy,
    @NonNull LinearLayout llPreviewProps, @NonNull LinearLayout llRoot, @NonNull TextView tvBuy, @NonNull TextView tvDescription, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend, @NonNull TextView tvSource, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.editNum = editNum;
        this.imageIcon = imageIcon;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.ivReductionOf = ivReductionOf;
        this.llBuy = llBuy;
        this.llPreviewProps = llPreviewProps;
        this.llRoot = llRoot;
        this.tvBuy = tvBuy;
        this.tvDescription = tvDescription;
        this.tvFragmentNum = tvFragmentNum;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvSource = tvSource;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static MallPropsPreviewDialogBinding2 bind(@NonNull View view) {
        // i tracks the ID under lookup. Example: if editNum through iv_pic are found but
        // ivReductionOf is not, i is R.id.ivReductionOf when the nesting exits and the exception
        // names it.
        int i = R.id.editNum;
        AppCompatEditText editNum = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
        if (editNum != null) {
            i = R.id.imageIcon;
            ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageIcon != null) {
                i = R.id.ivAdd;
                // ivAdd and ivReductionOf are cast to Button; a view of another type at these IDs
                // raises ClassCastException instead of the missing-view error.
                Button ivAdd = (Button) ViewBindings.findChildViewById(view, i);
                if (ivAdd != null) {
                    i = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (ivClose != null) {
                        i = R.id.iv_pic;
                        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivPic != null) {
                            i = R.id.ivReductionOf;
                            Button ivReductionOf = (Button) ViewBindings.findChildViewById(view, i);
                            if (ivReductionOf != null) {
                                i = R.id.llBuy;
                                LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (llBuy != null) {
                                    i = R.id.ll_preview_props;
                                    LinearLayout llPreviewProps = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (llPreviewProps != null) {
                                        // The root is cast here, not searched for:
                                        // findChildViewById looks only below the given view, so it
                                        // cannot return the root itself. A root that is not a
                                        // LinearLayout fails with ClassCastException at this
                                        // point, after the first eight lookups have succeeded.
                                        LinearLayout llRoot = (LinearLayout) view;
                                        i = R.id.tv_buy;
                                        TextView tvBuy = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (tvBuy != null) {
                                            i = R.id.tvDescription;
                                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (tvDescription != null) {
                                                i = R.id.tv_fragment_num;
                                                FontTextView tvFragmentNum = (FontTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvFragmentNum != null) {
                                                    i = R.id.tvOriginalPrice;
                                                    TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvOriginalPrice != null) {
                                                        i = R.id.tv_send;
                                                        TextView tvSend = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvSend != null) {
                                                            i = R.id.tvSource;
                                                            TextView tvSource = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvSource != null) {
                                                                i = R.id.tv_user_name;
                                                                TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvUserName != null) {
                                                                    return new MallPropsPreviewDialogBinding2(llRoot, editNum, imageIcon, ivAdd, ivClose, ivPic, ivReductionOf, llBuy, llPreviewProps, llRoot, tvBuy, tvDescription, tvFragmentNum, tvOriginalPrice, tvSend, tvSource, tvUserName);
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
        // Reached when any of the fifteen lookups returns null; getResourceName reports the ID by
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MallPropsPreviewDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; the caller places getRoot() where it is
        // needed.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout as llRoot.
        return this.rootView;
    }

    @NonNull
    public static MallPropsPreviewDialogBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, lets the root's layout params be built for it; attaching is done
        // separately by addView, so true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.dialog_mall_props_priveview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

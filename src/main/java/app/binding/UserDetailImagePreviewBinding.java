/*
 * Gives typed access to the activity_user_detail_image_preview resource: a ConstraintLayout root
 * with four required children, an ImageView, a PhotoView from the xpopup library, a LinearLayout
 * and a TextView. The inflate methods create the tree and hand its root to bind. bind looks the
 * children up in order and builds the binding only when all four are found, otherwise throwing
 * with the name of the first id that came back null.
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
import com.lxj.xpopup.photoview.PhotoView;

/**
 * ViewBinding for {@code activity_user_detail_image_preview.xml}.
 */
public final class UserDetailImagePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as the xpopup PhotoView, so the view under iv_one_pic must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PhotoView ivOnePic;

    @NonNull
    public final LinearLayout llDown;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Stores each reference as passed; the parameter order must match the call in bind.
     */
    public UserDetailImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                          @NonNull PhotoView ivOnePic, @NonNull LinearLayout llDown,
                                          @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOnePic = ivOnePic;
        this.llDown = llDown;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    public static UserDetailImagePreviewBinding bind(@NonNull View rootView) {
        // Track the id being looked up so the error can name the missing view.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (ivClose != null) {
            id = R.id.iv_one_pic;
            PhotoView ivOnePic = ViewBindings.findChildViewById(rootView, R.id.iv_one_pic);
            if (ivOnePic != null) {
                id = R.id.llDown;
                LinearLayout llDown = ViewBindings.findChildViewById(rootView, R.id.llDown);
                if (llDown != null) {
                    id = R.id.tvSwitch;
                    TextView tvSwitch = ViewBindings.findChildViewById(rootView, R.id.tvSwitch);
                    if (tvSwitch != null) {
                        // Reached only after ivClose, iv_one_pic, llDown and tvSwitch were all
                        // found; the root itself must be a ConstraintLayout for the cast to pass.
                        return new UserDetailImagePreviewBinding((ConstraintLayout) rootView, ivClose, ivOnePic,
                                llDown, tvSwitch);
                    }
                }
            }
        }
        // For example, if ivClose and iv_one_pic are found but llDown is not, id holds R.id.llDown
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserDetailImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, not for attaching, so the returned view is the
        // inflated root that bind expects.
        View root = inflater.inflate(R.layout.activity_user_detail_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

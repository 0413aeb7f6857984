/*
 * Holds typed references to the views of the dialog_upgrade layout, so callers can reach them
 * without looking each one up again. There are two ways to get an instance: inflate builds the
 * layout and passes its root to bind, or bind is called directly on a view that is already
 * inflated. bind looks up nine child ids in a fixed order. It either returns a binding that holds
 * all of them or throws with the first id it could not find, so a returned instance never holds a
 * null view. The fields are final and are set once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 描述 版本更新弹窗
 *
 */
public final class DialogUpgradeBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts rootView to RelativeLayout, so a root of any other
     * type makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout ivContent;

    @NonNull
    public final LinearLayout llDownloadProgress;

    @NonNull
    public final ProgressBar progressBarDownload;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTotalTitle;

    @NonNull
    public final TextView tvUpdateContentTitle;

    @NonNull
    public final TextView tvUpdateDesc;

    @NonNull
    public final TextView tvUpdateNow;

    /**
     * Stores the given views as they are, without checking them. bind calls this only after every
     * lookup has succeeded.
     */
    public DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout ivContent, @NonNull LinearLayout llDownloadProgress,
            @NonNull ProgressBar progressBarDownload, @NonNull TextView tvProgress,
            @NonNull TextView tvTotalTitle, @NonNull TextView tvUpdateContentTitle,
            @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateNow) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.llDownloadProgress = llDownloadProgress;
        this.progressBarDownload = progressBarDownload;
        this.tvProgress = tvProgress;
        this.tvTotalTitle = tvTotalTitle;
        this.tvUpdateContentTitle = tvUpdateContentTitle;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvUpdateNow = tvUpdateNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing the parent lets it build layout params for
        // the root, and inflate then returns the layout root itself instead of the parent.
        // Attaching is done by hand below, so with attachToParent true the parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so a null result breaks out with id still
        // naming the view that was missing. For example, if iv_close and iv_content resolve but
        // ll_download_progress does not, id equals R.id.ll_download_progress at the break and no
        // later lookup runs.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_content;
            RelativeLayout ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ll_download_progress;
            LinearLayout llDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadProgress == null) {
                break missingId;
            }

            id = R.id.progress_bar_download;
            ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_content_title;
            TextView tvUpdateContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_desc;
            TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDesc == null) {
                break missingId;
            }

            id = R.id.tv_update_now;
            TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateNow == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new DialogUpgradeBinding((RelativeLayout) rootView, ivClose, ivContent,
                    llDownloadProgress, progressBarDownload, tvProgress, tvTotalTitle,
                    tvUpdateContentTitle, tvUpdateDesc, tvUpdateNow);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource
        // name, so the exception message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

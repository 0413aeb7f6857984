/*
 * Binds the item_send_gift_receivers layout, a FrameLayout root holding a FrameLayout, an
 * OvalImageView, an ImageView and two TextViews, to typed fields. inflate creates the tree and
 * gives its root to bind. bind searches for the five children by ID in a fixed order and passes
 * them to the constructor, which only stores them. If any lookup returns null, bind gives up on
 * the rest and throws a NullPointerException naming that ID. A binding it returns therefore has
 * all six fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SendGiftReceiversItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout flCircle;
    @NonNull
    public final OvalImageView ivReceiver;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvAllMic;
    @NonNull
    public final TextView tvNo;

    public SendGiftReceiversItemBinding(@NonNull FrameLayout root,
                                        @NonNull FrameLayout flCircle,
                                        @NonNull OvalImageView ivReceiver,
                                        @NonNull ImageView ivSelected,
                                        @NonNull TextView tvAllMic,
                                        @NonNull TextView tvNo) {
        this.root = root;
        this.flCircle = flCircle;
        this.ivReceiver = ivReceiver;
        this.ivSelected = ivSelected;
        this.tvAllMic = tvAllMic;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SendGiftReceiversItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGiftReceiversItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent with false gives matching layout params and keeps the layout root as the
        // return value. Attaching by hand means parent must be non-null whenever attachToRoot is
        // true.
        View root = inflater.inflate(R.layout.item_send_gift_receivers, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendGiftReceiversItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup. A break from any step therefore
        // carries the right ID to the throw: with fl_circle, iv_receiver and iv_selected found but
        // tv_all_mic missing, the message names tv_all_mic.
        missingId: {
            id = R.id.fl_circle;
            FrameLayout flCircle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_circle);
            if (flCircle == null) {
                break missingId;
            }

            id = R.id.iv_receiver;
            OvalImageView ivReceiver = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_receiver);
            if (ivReceiver == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_all_mic;
            TextView tvAllMic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_all_mic);
            if (tvAllMic == null) {
                break missingId;
            }

            // This is the last required child; a null result here still aborts, even though the
            // four earlier views were found.
            id = R.id.tv_no;
            TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no);
            if (tvNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a FrameLayout.
            return new SendGiftReceiversItemBinding((FrameLayout) rootView, flCircle, ivReceiver,
                    ivSelected, tvAllMic, tvNo);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

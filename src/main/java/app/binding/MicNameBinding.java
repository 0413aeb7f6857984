/*
 * Binds the mic name layout, which shows a color name view, a nameplate frame with an image, a PAG
 * animation view, a name text and a position text inside a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind finds the six children in order and throws naming the
 * first one missing, so the binding never holds null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

public final class MicNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout flNameplate;

    @NonNull
    public final ImageView ivNobleNameplate;

    @NonNull
    public final PAGView pagViewMic;

    @NonNull
    public final TextView tvMicName;

    @NonNull
    public final FontTextView tvMicPosition;

    public MicNameBinding(@NonNull LinearLayout rootView, @NonNull ColorNameView colorNameView,
                           @NonNull FrameLayout flNameplate, @NonNull ImageView ivNobleNameplate,
                           @NonNull PAGView pagViewMic, @NonNull TextView tvMicName,
                           @NonNull FontTextView tvMicPosition) {
        this.rootView = rootView;
        this.colorNameView = colorNameView;
        this.flNameplate = flNameplate;
        this.ivNobleNameplate = ivNobleNameplate;
        this.pagViewMic = pagViewMic;
        this.tvMicName = tvMicName;
        this.tvMicPosition = tvMicPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MicNameBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, it still identifies the view that
        // was not found.
        int id;
        id = R.id.colorNameView;
        // The order is colorNameView, fl_nameplate, iv_noble_nameplate, pag_view_mic, tv_mic_name,
        // tv_mic_position. Each lookup runs only if the previous one succeeded, so one absent view
        // stops the chain.
        ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
        if (colorNameView != null) {
            id = R.id.fl_nameplate;
            FrameLayout flNameplate = ViewBindings.findChildViewById(rootView, id);
            if (flNameplate != null) {
                id = R.id.iv_noble_nameplate;
                ImageView ivNobleNameplate = ViewBindings.findChildViewById(rootView, id);
                if (ivNobleNameplate != null) {
                    id = R.id.pag_view_mic;
                    PAGView pagViewMic = ViewBindings.findChildViewById(rootView, id);
                    if (pagViewMic != null) {
                        id = R.id.tv_mic_name;
                        TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
                        if (tvMicName != null) {
                            id = R.id.tv_mic_position;
                            FontTextView tvMicPosition = ViewBindings.findChildViewById(rootView, id);
                            if (tvMicPosition != null) {
                                // The LinearLayout cast happens only after every child is found. A
                                // root of another type throws ClassCastException here.
                                return new MicNameBinding((LinearLayout) rootView, colorNameView, flNameplate,
                                        ivNobleNameplate, pagViewMic, tvMicName, tvMicPosition);
                            }
                        }
                    }
                }
            }
        }
        // For example, with pag_view_mic absent, id equals R.id.pag_view_mic, and its resource
        // name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MicNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no parent-derived
        // layout params and is left detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MicNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root. Adding it to
        // parent is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.view_mic_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}

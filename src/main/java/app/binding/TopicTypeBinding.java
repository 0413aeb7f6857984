/*
 * Binds a layout made of a single TextView that serves as both root and title, so bind does no
 * child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class TopicTypeBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Same object as rootView, kept under a second name for the title.
     */
    @NonNull
    public final TextView tvTitle;

    public TopicTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_topic_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicTypeBinding bind(@NonNull View rootView) {
        // Without lookups there is no resource id to name, so a null root is reported by its
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the title, and a root of another type throws ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new TopicTypeBinding((TextView) rootView, tvTitle);
    }
}

/*
 * Binds the room topic panel slice: a FrameLayout root, exposed also as sliceRoomTopicPanel, that
 * holds one TopicPanelView. inflate builds the tree, and bind casts the root, looks up the panel
 * by ID, and throws with its resource name if the panel is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TopicPanelView;

public final class SliceRoomTopicPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout sliceRoomTopicPanel;

    @NonNull
    public final TopicPanelView viewTopicPanel;

    public SliceRoomTopicPanelBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout sliceRoomTopicPanel,
                                       @NonNull TopicPanelView viewTopicPanel) {
        this.rootView = rootView;
        this.sliceRoomTopicPanel = sliceRoomTopicPanel;
        this.viewTopicPanel = viewTopicPanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SliceRoomTopicPanelBinding bind(@NonNull View rootView) {
        int id;
        // Cast before the lookup, so a root that is not a FrameLayout throws ClassCastException
        // even when the panel child exists. rootView and sliceRoomTopicPanel end up as the same
        // object.
        FrameLayout sliceRoomTopicPanel = (FrameLayout) rootView;
        id = R.id.view_topic_panel;
        // The single child lookup. A null result skips construction and falls through to the
        // missing-view error with id still set to view_topic_panel.
        TopicPanelView viewTopicPanel = ViewBindings.findChildViewById(rootView, id);
        if (viewTopicPanel != null) {
            return new SliceRoomTopicPanelBinding((FrameLayout) rootView, sliceRoomTopicPanel, viewTopicPanel);
        }
        // getResourceName turns the numeric ID into the panel's resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The slice root is returned and is added to
        // parent when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_topic_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}

/*
 * Binds the room play-list panel: a search bar, playback controls, volume and playback seek bars,
 * a play switch and a RecyclerView list, all under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind. bind walks the ids in a fixed order, stops at the first
 * missing one and throws naming it. The root is also stored a second time as sliceRoomPlayList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the views found
 * when it was bound. Binding a different root needs a new instance.
 */
public final class SliceRoomPlayListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final FrameLayout flList;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivLast;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llVolume;

    @NonNull
    public final RecyclerView rvPlayList;

    @NonNull
    public final SeekBar sbPlayback;

    @NonNull
    public final SeekBar sbVolume;

    /**
     * Same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout sliceRoomPlayList;

    /**
     * Custom switch type. The view carrying switch_play must be an RMSwitch, or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RMSwitch switchPlay;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTrash;

    /**
     * Plain View, so any widget with the v1 id is accepted.
     */
    @NonNull
    public final View v1;

    /**
     * Arguments are positional and many share a type, six ImageViews among them. Swapping two
     * therefore compiles without error and wires the wrong view, so the order must match the call
     * in bind.
     */
    public SliceRoomPlayListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContent,
            @NonNull FrameLayout flList, @NonNull ImageView ivAdd, @NonNull ImageView ivLast,
            @NonNull ImageView ivMode, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llVolume,
            @NonNull RecyclerView rvPlayList, @NonNull SeekBar sbPlayback,
            @NonNull SeekBar sbVolume, @NonNull ConstraintLayout sliceRoomPlayList,
            @NonNull RMSwitch switchPlay, @NonNull TextView tvEmpty, @NonNull TextView tvTime,
            @NonNull TextView tvTimeEnd, @NonNull TextView tvTrash, @NonNull View v1) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearchContent = etSearchContent;
        this.flList = flList;
        this.ivAdd = ivAdd;
        this.ivLast = ivLast;
        this.ivMode = ivMode;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivSearch = ivSearch;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.llVolume = llVolume;
        this.rvPlayList = rvPlayList;
        this.sbPlayback = sbPlayback;
        this.sbVolume = sbVolume;
        this.sliceRoomPlayList = sliceRoomPlayList;
        this.switchPlay = switchPlay;
        this.tvEmpty = tvEmpty;
        this.tvTime = tvTime;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTrash = tvTrash;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView, so a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.slice_room_play_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomPlayListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Each of the 21 children is checked in turn, and the first null breaks out. Only one
        // missing view is reported per failure, even if several are absent.
        missingId: {
            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            // Id names mix underscores and camel case, unlike the field names. The error message
            // shows the id used here, such as et_search_content, not the field name.
            id = R.id.et_search_content;
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.flList;
            FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
            if (flList == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_last;
            ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
            if (ivLast == null) {
                break missingId;
            }

            id = R.id.iv_mode;
            ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMode == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llVolume;
            LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
            if (llVolume == null) {
                break missingId;
            }

            id = R.id.rv_play_list;
            // Looked up as a RecyclerView, so a view of another type under rv_play_list fails with
            // ClassCastException at this assignment.
            RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
            if (rvPlayList == null) {
                break missingId;
            }

            id = R.id.sb_playback;
            // The two SeekBars share a type, so only their ids keep playback and volume apart.
            SeekBar sbPlayback = ViewBindings.findChildViewById(rootView, id);
            if (sbPlayback == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbVolume == null) {
                break missingId;
            }

            // No lookup is needed because the root fills this field. The cast fails if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout sliceRoomPlayList = (ConstraintLayout) rootView;

            id = R.id.switch_play;
            RMSwitch switchPlay = ViewBindings.findChildViewById(rootView, id);
            if (switchPlay == null) {
                break missingId;
            }

            // Like every other child, tvEmpty must exist in the layout even if it is hidden. A
            // layout without it makes bind throw.
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_end;
            TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tv_trash;
            TextView tvTrash = ViewBindings.findChildViewById(rootView, id);
            if (tvTrash == null) {
                break missingId;
            }

            // This is the last check, and passing it means every child was found.
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // rootView and sliceRoomPlayList are passed the same object.
            return new SliceRoomPlayListBinding((ConstraintLayout) rootView, clSearch,
                    etSearchContent, flList, ivAdd, ivLast, ivMode, ivNext, ivPlay, ivSearch,
                    llBottom, llTop, llVolume, rvPlayList, sbPlayback, sbVolume, sliceRoomPlayList,
                    switchPlay, tvEmpty, tvTime, tvTimeEnd, tvTrash, v1);
        }
        // Reached only by a break, so id holds the first missing view. For example, it is
        // R.id.iv_mode when iv_add and iv_last exist but iv_mode does not, and the views found
        // earlier are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows one page of emojis in a grid RecyclerView whose inner adapter reads straight from the
 * public emojs list. setNewDate replaces that list's contents and redraws the grid. A tap looks up
 * the enclosing GifPanelView at click time and passes its presenter, with the emoji, to the
 * callback; with no callback a tap does nothing.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmojListItemBinding;
import app.util.ImageUtil;

/**
 * One page of the emoji panel: the page's emojis in a grid, GifPanelView.PER_ROW_COUNT to a
 * row; a tap hands the emoji to the panel's callback.
 */
public class EmojGridView extends RecyclerView {

    /**
     * The adapter keeps no copy of its own, so any change to this list made outside setNewDate
     * needs a notify call before the grid shows it.
     */
    public final List<EmojInfo> emojs = new ArrayList<>();
    public GifPanelView.GifPanelCallback callback;

    public EmojGridView(Context context) {
        this(context, null);
    }

    public EmojGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The column count is GifPanelView.PER_ROW_COUNT, so the grid matches the panel's row
        // size.
        setLayoutManager(new GridLayoutManager(context, GifPanelView.PER_ROW_COUNT));
        // The adapter is set in the constructor, and getAdapter in setNewDate relies on it being
        // there.
        setAdapter(new EmojAdapter());
    }

    public void setNewDate(List<EmojInfo> list) {
        // A null list leaves the page empty. The items are copied, so later changes to the
        // caller's list do not reach the grid.
        emojs.clear();
        if (list != null) {
            emojs.addAll(list);
        }
        // This is a full refresh with no diffing: every visible cell rebinds.
        getAdapter().notifyDataSetChanged();
    }

    public void setGifPanelCallback(GifPanelView.GifPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * The panel this page sits in, whose presenter goes with a tapped emoji.
     */
    public GifPanelView findPanel() {
        // Walks the whole parent chain, since the panel can sit any number of levels up. It
        // returns null when the page is detached or has no GifPanelView above it.
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof GifPanelView)) {
            parent = parent.getParent();
        }
        return (GifPanelView) parent;
    }

    public class EmojAdapter extends Adapter<EmojHolder> {

        @Override
        public EmojHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the item view itself.
            return new EmojHolder(EmojListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(EmojHolder holder, int position) {
            EmojInfo emoji = emojs.get(position);
            ImageUtil.loadAsset(holder.binding.emojImage, emoji.getEmojPic());
            holder.binding.emojNameText.setText(emoji.getEmojName());
            // A new listener on each bind captures this position's emoji, so a recycled cell never
            // reports the emoji it showed before.
            holder.itemView.setOnClickListener(v -> {
                // The callback is read at click time, so one set after binding still receives
                // taps.
                if (callback != null) {
                    GifPanelView panel = findPanel();
                    // A page outside any panel passes a null presenter, but the emoji still goes
                    // to the callback.
                    callback.onItemClicked(panel != null ? panel.presenter : null, emoji);
                }
            });
        }

        @Override
        public int getItemCount() {
            return emojs.size();
        }
    }

    public static class EmojHolder extends ViewHolder {
        public final EmojListItemBinding binding;

        public EmojHolder(EmojListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Keeps its own copy of the MedalItem entries and chooses the row kind per item. The item's
 * ui_type becomes the view type. A title type always gets a title row, and every other type gets a
 * wall row or an icon row depending on the adapter's fixed type. The adapter also tracks the
 * RecyclerView it is attached to; setPlaying walks that view to start or stop the SVGA medal views
 * of the rows currently on screen.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.base.view.GGSvgaView;
import com.brarito.guigui.bussinessModel.bean.MedalItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.MedalHolderBinding;
import app.binding.MedalListBinding;
import app.binding.MedalListTitleBinding;
import app.holder.BindingViewHolder;
import app.profile.MedalFragment;
import app.profile.adapter.MedalIconHolder;
import app.profile.adapter.MedalItemHolder;
import app.profile.adapter.MedalTitleHolder;

/**
 * Medal list. On the medal wall (MedalFragment.TYPE_MEDAL_WALL) data rows are MedalItemHolder rows
 * with the wear buttons; in a medal group they are MedalIconHolder icons. Title items
 * (MedalItem.UI_TYPE_TITLE) become MedalTitleHolder rows. setPlaying starts or stops the medal
 * animations of the rows on screen.
 */
public class MedalAdapter extends RecyclerView.Adapter<BindingViewHolder<MedalItem, ?>> {
    public final int type;
    public final List<MedalItem> items = new ArrayList<>();
    public boolean playing = true;
    /**
     * Set on attach and cleared on detach; while it is null, setPlaying only records the flag.
     */
    private RecyclerView recyclerView;

    public MedalAdapter(int type) {
        this.type = type;
    }

    public void setData(List<MedalItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (recyclerView == null) return;
        // Only attached child views are visited, so rows that are off screen or not yet created
        // are not touched here; title rows have no animation view and fall through both type
        // checks.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            GGSvgaView svgaView = null;
            if (holder instanceof MedalIconHolder) {
                svgaView = ((MedalIconHolder) holder).binding.medalView.svgaMedalShow;
            } else if (holder instanceof MedalItemHolder) {
                svgaView = ((MedalItemHolder) holder).binding.viewShowMedal.svgaMedalShow;
            }
            if (svgaView != null) {
                if (playing) {
                    svgaView.startAnimation();
                } else {
                    svgaView.stopAnimation();
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getUi_type();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingViewHolder<MedalItem, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Title items are checked first, so a title on the medal wall still becomes a
        // MedalTitleHolder rather than a wall row.
        if (viewType == MedalItem.UI_TYPE_TITLE) {
            return new MedalTitleHolder(MedalListTitleBinding.inflate(inflater, parent, false));
        }
        // Any adapter type other than TYPE_MEDAL_WALL, including the medal group, falls through to
        // the icon row.
        if (type == MedalFragment.TYPE_MEDAL_WALL) {
            return new MedalItemHolder(MedalListBinding.inflate(inflater, parent, false));
        }
        return new MedalIconHolder(MedalHolderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<MedalItem, ?> holder, int position) {
        holder.bind(items.get(position), position);
    }
}

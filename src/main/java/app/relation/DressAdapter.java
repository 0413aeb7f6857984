/*
 * Lists medal icons through MedalIconHolder, capping the row count at collapsedCount unless
 * expanded is set. setMedals replaces the whole list with a full refresh, while setExpanded
 * reports only the rows added or removed at the tail.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import app.holder.BindingViewHolder;
import app.profile.adapter.MedalIconHolder;
import app.binding.MedalHolderBinding;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/** 勋章列表 Adapter（收起限 16 个，展开全部）。 */
public final class DressAdapter extends RecyclerView.Adapter<BindingViewHolder<MedalItem, ?>> {

    @NotNull
    public final List<MedalItem> medals = new ArrayList<>();
    public boolean expanded;
    public final int collapsedCount = 16;

    @Override
    public int getItemCount() {
        // Collapsed, 20 medals show 16 rows and 5 medals show 5.
        return expanded ? medals.size() : RangesKt.coerceAtMost(medals.size(), collapsedCount);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<MedalItem, ?> holder, int position) {
        if (holder instanceof MedalIconHolder) {
            ((MedalIconHolder) holder).bind(medals.get(position), position);
        }
    }

    @NotNull
    @Override
    public BindingViewHolder<MedalItem, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MedalHolderBinding b = MedalHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MedalIconHolder(b);
    }

    public final void setMedals(@NotNull List<MedalItem> list) {
        medals.clear();
        medals.addAll(list);
        notifyDataSetChanged();
    }

    public final void setExpanded(boolean expanded) {
        // Counts taken before and after the flag change give the tail range, e.g. with 20 medals
        // expanding inserts 4 rows at position 16 and collapsing removes those 4. With 16 or fewer
        // medals both counts match and the removal range is empty.
        if (this.expanded == expanded) return;
        int oldCount = getItemCount();
        this.expanded = expanded;
        int newCount = getItemCount();
        if (newCount > oldCount) {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        } else {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        }
    }
}

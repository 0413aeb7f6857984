/*
 * Shows game configs in a RecyclerView and tracks one chosen position. setItems replaces the list
 * and sets a selectable flag. When the flag is true, rows are drawn against the room's current
 * game and get no click handler here. When it is false, a tap marks that row, redraws all rows and
 * reports the position to the listener. getSelectedItem returns the item at the stored position.
 */
package app.gameselect;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.common.bean.GameConfigItem;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemDialogGameSelectBinding;

public final class GameConfigAdapter extends RecyclerView.Adapter<GameConfigViewHolder> {
    public final OnGameSelectedListener listener;

    public final ArrayList<GameConfigItem> items = new ArrayList<>();

    public boolean selectable;

    /**
     * -1 means nothing is chosen, and it is the only value getSelectedItem treats as empty.
     */
    public int selectedPosition = -1;

    public GameConfigAdapter(OnGameSelectedListener listener) {
        this.listener = listener;
    }

    public final void setItems(List<? extends GameConfigItem> items, boolean selectable) {
        // 设置可选状态
        this.selectable = selectable;
        // A null or empty list keeps the current items and selection, although the selectable flag
        // above has already changed.
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        selectedPosition = -1;
        // The whole list is refreshed, since the new list may differ in length from the old one.
        notifyDataSetChanged();
    }

    public final OnGameSelectedListener getListener() {
        return this.listener;
    }

    public final GameConfigItem getSelectedItem() {
        // selectedPosition is reset to -1 whenever items are replaced.
        return selectedPosition != -1 ? items.get(selectedPosition) : null;
    }

    @Override
    public void onBindViewHolder(GameConfigViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(selectable, items.get(position), position, selectedPosition == position);
        // Rows react to taps only when not selectable. Tapping row 2 while row 0 is chosen sets
        // selectedPosition to 2 and redraws every row; tapping the chosen row again skips the
        // redraw but still calls the listener.
        if (!selectable) {
            holder.itemView.setOnClickListener(view -> {
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onSelected(position);
                }
            });
        }
    }

    @Override
    public GameConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates ItemDialogGameSelectBinding without attaching it to the parent,
        // because RecyclerView attaches the row view itself.
        ItemDialogGameSelectBinding newBinding = ItemDialogGameSelectBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        ConstraintLayout root = newBinding.getRoot();
        return new GameConfigViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}

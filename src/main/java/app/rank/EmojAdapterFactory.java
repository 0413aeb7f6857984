/*
 * Builds the item holders for an emoji grid, handing each EmojViewHolder this factory so its
 * listeners can reach the owning panel.
 */
package app.rank;

import android.view.ViewGroup;

import app.recycler2.EasyRecyclerHolders;
import app.recycler2.EasyRecyclerHolders.BaseItemHolder;

public class EmojAdapterFactory extends EasyRecyclerHolders.HolderFactory {
    public final EmojPanelView panel;

    public EmojAdapterFactory(final EmojPanelView panel) {
        this.panel = panel;
    }

    @Override
    public BaseItemHolder createHolder(int viewType, ViewGroup parent) {
        return new EmojViewHolder(this, parent).getHolder();
    }
}

/*
 * Shows each String item as the tvLeftName text of item_room_cp_wall. No other view in the row is
 * set.
 */
package app.lantaren.adapter;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

public final class RoomCpWallAdapter extends BaseQuickAdapter2<String, BaseViewHolder> {
    public RoomCpWallAdapter() {
        super(R.layout.item_room_cp_wall, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvLeftName, item);
    }
}

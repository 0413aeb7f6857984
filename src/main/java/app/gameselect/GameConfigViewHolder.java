/*
 * Draws one game row with its name, icon and a select mark, and sets its dimming by mode. In
 * selectable mode the row compares its game id with the current room's game and ignores the
 * isSelected flag. Otherwise the row is fully opaque, and the mark follows the isSelected flag
 * passed in by GameConfigAdapter. Every branch sets both alpha and mark visibility, so a recycled
 * view never keeps an earlier row's look.
 */
package app.gameselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.manager2.RoomManager;
import app.util.ImageUtil;

public final class GameConfigViewHolder extends RecyclerView.ViewHolder {


    public GameConfigViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(boolean selectable, GameConfigItem data, int position, boolean isSelected) {
        // Views are looked up by id on every bind, and the name and icon views are null-checked
        // before use.
        TextView textViewName = itemView.findViewById(R.id.text_game_name);
        View viewSelect = itemView.findViewById(R.id.fl_view_select);

        if (textViewName != null) {
            textViewName.setText(data.getGameName());
        }
        ImageView imgGameIcon = itemView.findViewById(R.id.img_game_icon);
        if (imgGameIcon != null) {
            ImageUtil.loadOriginal(imgGameIcon, data.getGameIcon());
        }
        // position is not used in either mode; the look depends only on the room state or on
        // isSelected.
        if (selectable) {

            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            if (roomInfo == null) {
                // With no room info, alpha and the select mark are reset so this recycled view
                // shows no highlight.
                if (textViewName != null) {
                    textViewName.setAlpha(1);
                }
                if (imgGameIcon != null) {
                    imgGameIcon.setAlpha(1F);
                }
                if (viewSelect != null) {
                    viewSelect.setVisibility(View.GONE);
                }
                return;
            }
            // 已选择
            if (roomInfo.getRoomGameId() == data.getGameId()) {
                if (textViewName != null) {
                    textViewName.setAlpha(1);
                }
                if (imgGameIcon != null) {
                    imgGameIcon.setAlpha(1F);
                }

                viewSelect.setVisibility(View.VISIBLE);
            } else {
                if (textViewName != null) {
                    textViewName.setAlpha(0.5f);
                }
                if (imgGameIcon != null) {
                    imgGameIcon.setAlpha(0.5f);
                }

                viewSelect.setVisibility(View.GONE);
            }
        } else {
            if (textViewName != null) {
                textViewName.setAlpha(1);
            }
            if (imgGameIcon != null) {
                imgGameIcon.setAlpha(1F);
            }
            // Only the adapter's chosen row shows the mark; alpha was reset to 1 just above, so
            // rows dimmed in selectable mode look normal again.
            if (isSelected) {
                viewSelect.setVisibility(View.VISIBLE);
            } else {
                viewSelect.setVisibility(View.GONE);
            }
        }


    }
}

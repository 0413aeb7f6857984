/*
 * Popup whose only content is the ivGameplay image, which gets its bg_match_gameplay background in
 * initView; RoomMatchWheatClearingAudienceDialog opens it from its own gameplay image.
 */
package roomdialog;

import android.content.Context;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;

import popup.BasePopupDialog;

/**
 * 房间匹配游戏玩法
 */
public final class RoomMatchGameplayDialog extends BasePopupDialog {
    @Nullable
    public ImageView gameplayImage;

    public RoomMatchGameplayDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_match_gameplay;
    }

    @Override
    public void initView() {
        super.initView();
        gameplayImage = findViewById(R.id.ivGameplay);
        if (gameplayImage != null) {
            // Applied as a background rather than an image source, so it is stretched to the
            // view's bounds.
            gameplayImage.setBackgroundResource(R.mipmap.bg_match_gameplay);
        }
    }
}

/*
 * Popup dialog that shows the dialog_announcement_desc layout; it reports a custom background and,
 * after the base setup in initView, sets the dialog background to the transparent colour resource.
 */
package app.dialog3;

import android.content.Context;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;
import androidx.annotation.NonNull;
import popup.BasePopupDialog2;

public class AnnouncementDescDialog extends BasePopupDialog2 {

    public AnnouncementDescDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean hasCustomBackground() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_announcement_desc;
    }

    @Override
    public void initView() {
        super.initView();
        setDialogBackgroundColor(AppCommonUtils.getColorValue(R.color.transparent));
    }
}

package app.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Base of the app's small menus that open next to the view they belong to.
 */
public abstract class BasePopup extends AttachPopupView {

    public BasePopup(@NonNull Context context) {
        super(context);
    }
}

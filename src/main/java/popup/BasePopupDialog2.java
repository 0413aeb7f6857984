package popup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the app's centred popups. The popup is painted white unless the subclass says its
 * layout brings its own background; setDialogBackgroundColor changes the colour.
 */
public abstract class BasePopupDialog2 extends CenterPopupView {

    public BasePopupDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!hasCustomBackground()) {
            setDialogBackgroundColor(Color.WHITE);
        }
        initView();
    }

    public boolean hasCustomBackground() {
        return false;
    }

    public void setDialogBackgroundColor(int color) {
        getPopupImplView().setBackgroundColor(color);
    }

    public void initView() {
    }
}

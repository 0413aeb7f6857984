package popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the centered coin and description popups: a subclass gives its layout
 * (getImplLayoutId), binds its views in initView once the layout is inflated, and says with
 * isCancelable whether back or a tap outside may close it.
 */
public abstract class BaseCoinDialog extends CenterPopupView {

    public BaseCoinDialog(Context context) {
        super(context);
    }

    public boolean isCancelable() {
        return false;
    }

    public void initView() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        popupInfo.isDismissOnBackPressed = isCancelable();
        popupInfo.isDismissOnTouchOutside = isCancelable();
    }
}

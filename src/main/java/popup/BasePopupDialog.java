package popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Base of the app's bottom popups: a subclass gives its layout through getImplLayoutId and binds
 * its views in initView, which runs once the layout is inflated.
 */
public abstract class BasePopupDialog extends BottomPopupView {

    public BasePopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    public void initView() {
    }

    public void closeDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}

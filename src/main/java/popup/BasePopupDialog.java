package popup;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Base of the app's bottom popups: a subclass gives its layout through getImplLayoutId and binds
 * its views in initView, which runs once the layout is inflated, and lets them go in
 * onViewRelease.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        onViewRelease();
    }

    /**
     * Runs when the popup is taken down, to let go of what initView set up.
     */
    public void onViewRelease() {
    }

    /**
     * The activity the popup shows in.
     */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    public void closeDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}

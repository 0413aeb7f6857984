/*
 * Opens the system notification settings screen for this app and passes permission calls through
 * to a PermissionRequester. The requester's observer turns any emitted list into hideNavigation on
 * the view and any error into showNavigation; subscribe and complete events are ignored. The other
 * NavHost methods forward straight to the requester, which is created in the constructor.
 */
package app.presenter4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.contract3.PermissionRequester;
import app.base.BasePresenter;

import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import java.util.List;

import io.reactivex.Observer;

import ui.contract.NavContracts.NavHost;
import ui.contract.NavContracts.NavView;

public class NotificationPermissionPresenter extends BasePresenter<NavView>
        implements NavHost {

    public PermissionRequester permissionHelper;

    public NotificationPermissionPresenter(NavView view) {
        super(view);
        // Results arrive through this observer. The contents of the list are never read; only the
        // fact that a list arrived matters.
        permissionHelper = new PermissionRequester(new Observer<List<String>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(List<String> list) {
                deliverPermissionGranted(NotificationPermissionPresenter.this);
            }

            private void deliverPermissionGranted(
                    final NotificationPermissionPresenter presenter) {
                presenter.dispatchToView(NavView::hideNavigation);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                deliverPermissionError(NotificationPermissionPresenter.this);
            }

            private void deliverPermissionError(
                    final NotificationPermissionPresenter presenter) {
                presenter.dispatchToView(NavView::showNavigation);
            }
        });
    }

    @Override
    public void attachActivity(BaseActivity activity) {
        try {
            // API 26 and later pass the package through EXTRA_APP_PACKAGE. Older versions pass it
            // as "app_package" together with "app_uid". Both branches start the screen for a
            // result with code 2001.
            if (Build.VERSION.SDK_INT >= 26) {
                // 跳转消息通知设置页面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                activity.startActivityForResult(intent, 2001);
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                activity.startActivityForResult(intent, 2001);
            }
        } catch (ActivityNotFoundException e) {
            Toaster.show(" Not Find Push Setting");
        }
    }

    @Override
    public PermissionRequester getMenuHelper() {
        return permissionHelper;
    }

    @Override
    public void clearStack() {
        permissionHelper.clearStack();
    }

    @Override
    public void showEmpty() {
        // showEmpty only forwards to requestPermission, which calls dismissRationale on the
        // requester.
        requestPermission();
    }

    public final void requestPermission() {
        if (permissionHelper != null) {
            permissionHelper.dismissRationale();
        }
    }

    @Override
    public void onDestroy() {
        permissionHelper.onDestroy();
    }

    @Override
    public void showFragment(Fragment fragment, String... strings) {
        permissionHelper.showFragment(fragment, strings);
    }
}

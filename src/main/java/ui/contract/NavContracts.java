/*
 * Declares navigation contracts: a view that shows or hides navigation, a host bound to a
 * BaseActivity that shows fragments, shows an empty state and exposes a PermissionRequester, and a
 * fragment stack sharing the host's show, clear and destroy calls.
 */
package ui.contract;

import androidx.fragment.app.Fragment;

import app.contract3.PermissionRequester;
import com.brarito.guigui.base.activity.BaseActivity;
import app.base.BaseView;

public interface NavContracts {

    interface NavView extends BaseView {
        void showNavigation();
        void hideNavigation();
    }

    interface NavHost {
        void attachActivity(BaseActivity activity);
        PermissionRequester getMenuHelper();
        /**
         * The tags are varargs, so a caller may pass none.
         */
        void showFragment(Fragment fragment, String... tags);
        void showEmpty();
        void clearStack();
        void onDestroy();
    }

    interface FragmentStack {
        void showFragment(Fragment fragment, String... tags);
        void clearStack();
        void onDestroy();
    }
}

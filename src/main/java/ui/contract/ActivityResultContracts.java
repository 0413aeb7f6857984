/*
 * Groups two callback contracts: ResultHost, which holds an activity, attaches and detaches
 * fragments and receives activity results under its own request codes, and FileView, a view told
 * of a chosen file path and a cropped file.
 */
package ui.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.base.BaseView;

public interface ActivityResultContracts {

    interface ResultHost {
        /**
         * Request codes that results are reported under; each has a distinct value.
         */
        public static final int REQUEST_CODE_FIRST = 19011;
        public static final int REQUEST_CODE_SECOND = 19022;
        public static final int REQUEST_CODE_THIRD = 19033;
        public static final int REQUEST_CODE_FOURTH = 19034;

        void onActivityReady(Activity activity);

        void attachFragment(Fragment fragment);

        void detachFragment(Fragment fragment);

        /**
         * Carries the originating fragment and result Intent; onRequestResult below passes only
         * the two codes.
         */
        void onFragmentResult(Fragment fragment, int requestCode, int resultCode, Intent data);

        void onRequestResult(int requestCode, int resultCode);
    }

    interface FileView extends BaseView {
        void onPathSelected(String filePath);
        void onCropped(File croppedFile);
    }
}

/*
 * Shows a toast for a failed request. An ApiException goes to AppCommonUtils' API error toast;
 * anything else falls back to a generic failure string resource.
 */
package app.net2;

import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.util.AppCommonUtils;

public final class ErrorHandler {



    public static final void logException(@Nullable Throwable t) {

    }

    public static final void showError(@Nullable Throwable t) {

        if (t != null) {
            if (t instanceof ApiException) {
              AppCommonUtils.showApiErrorToast((ApiException) t);
            } else {
                Toaster.show(R.string.request_failed_local_desc);

            }
        } else {

            // A null throwable gets the same generic message as a non-API error.
            Toaster.show(R.string.request_failed_local_desc);

        }

    }
}

/*
 * Sends one moment ban request for a user with a duration and a reason and shows a toast either
 * way: the exception's message on failure, a commit-success string on success. Nothing is returned
 * to the caller.
 */
package moment2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.api.MomentApi;
import app.net.ApiSubscriber;

/**
 * Bans a user from posting moments (add_user_moments_banned_info) and toasts the outcome.
 */
public final class MomentBanManager {

    private MomentBanManager() {
    }

    public static void banUser(int userId, long banTime, String reason) {
        MomentApi.INSTANCE.addBannedInfo(userId, banTime, reason, new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException t) {
                Toaster.show(t.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                Toaster.show(R.string.commit_success);
            }
        });
    }
}

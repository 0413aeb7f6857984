/*
 * Maps the interaction contract's status fetch onto the moment API's admin post-pass call. It
 * sends the post id and status target, and the callback receives a string result.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentInteractionContract;
import org.jetbrains.annotations.NotNull;

public final class MomentQueryAdapter implements MomentInteractionContract.Model {
    public MomentQueryAdapter() {
    }

    @Override
    public void fetchMomentStatus(long id, int statusTarget, @NotNull ApiSubscriber<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.adminPassPost(id, statusTarget, callback);
    }
}

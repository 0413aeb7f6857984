/*
 * Passes a moment delete request bean to the moment API's admin delete call, and the subscriber
 * receives an untyped result. Both arguments are null-checked first, so a null throws before any
 * request.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentDeleteContract;
import org.jetbrains.annotations.NotNull;

public final class SuperDeleteMomentAdapter implements MomentDeleteContract.Model {
    public SuperDeleteMomentAdapter() {
    }

    @Override
    public void requestMomentDelete(@NotNull SupperDelMomentRequest delBean, @NotNull ApiSubscriber<Object> callback) {
        Intrinsics.checkNotNullParameter(delBean, "delBean");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.adminDeletePost(delBean, callback);
    }
}

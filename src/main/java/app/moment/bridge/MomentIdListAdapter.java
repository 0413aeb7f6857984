/*
 * Serves the tag contract by asking the moment API's post-entrance call for a list of strings for
 * the given type.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentTagContract;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MomentIdListAdapter implements MomentTagContract.Model {
    public MomentIdListAdapter() {
    }

    @Override
    public void fetchTags(int type, @NotNull ApiSubscriber<List<String>> callBack) {
        // Only the callback is checked; type goes through as is.
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        MomentApi.INSTANCE.getPostEntrance(type, callBack);
    }
}

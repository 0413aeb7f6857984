/*
 * Loads the recommend list as an ArrayList of RecommendLugBean through
 * ActivityApi.getGameCertificationRecommend.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import app.api.ActivityApi;
import app.contract5.RecommendLugContract;
import app.net.ApiSubscriber;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecommendLugApi implements RecommendLugContract.RecommendLugModel {
    @Override // app.contract5.RecommendLugContract.RecommendLugModel
    public void loadRecommendLugs(@NotNull ApiSubscriber<ArrayList<RecommendLugBean>> callback) {
        // A null callback throws here, naming the parameter, before any request is made.
        Intrinsics.checkNotNullParameter(callback, "callback");
        ActivityApi.getGameCertificationRecommend(callback);
    }
}

/*
 * Saves and loads the user's moment settings through the moment API's user-config calls, using the
 * app.net2 ApiCallback type. Saving sends the whole list of setting beans; loading returns such a
 * list to the callback.
 */
package app.moment.bridge;

import app.api.MomentApi;
import app.net2.ApiCallback;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentSettingContract;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MomentSettingAdapter implements MomentSettingContract.Model {
    @Override
    public void saveMomentSettings(@NotNull List<MomentSettingBean> listBean, @NotNull ApiCallback<Object> callback) {
        // Both arguments are checked for null, so a null list throws instead of being sent.
        Intrinsics.checkNotNullParameter(listBean, "listBean");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.setUserConfig(listBean, callback);
    }

    @Override
    public void loadMomentSettings(@NotNull ApiCallback<List<MomentSettingBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.getUserConfig(callback);
    }
}

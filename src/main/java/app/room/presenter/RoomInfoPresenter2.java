/*
 * Submits the room creation form through RoomInfoApiImpl and passes either the created
 * NormalRoomInfo or the failure's error code to the view. Intrinsics.checkNotNullParameter throws
 * when its argument is null.
 */
package app.room.presenter;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import app.contract4.RoomCreateFormContract;
import app.net2.ApiCallback;
import net.ellazo.impl.RoomInfoApiImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoPresenter2 extends app.base.BasePresenter<RoomCreateFormContract.RoomCreateFormView>
        implements RoomCreateFormContract.RoomCreateFormAction {
    @NotNull
    public final RoomInfoApiImpl model = new RoomInfoApiImpl();

    public RoomInfoPresenter2(@NotNull RoomCreateFormContract.RoomCreateFormView view) {
        super(view);
        // The check runs after super(view), so a null view reaches the base constructor before it
        // is rejected.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onNormalRoomSubmit(@Nullable String cover, @Nullable String msg, @Nullable String notify, @Nullable String voice) {
        // All four fields may be null and are passed on unchanged; the presenter does no checking
        // of its own.
        model.requestNormalRoom(cover, msg, notify, voice, new ApiCallback<NormalRoomInfo>() {
            @Override
            public void onError(final ApiException e) {
                // Rejects a null exception before the view is called.
                Intrinsics.checkNotNullParameter(e, "e");
                callView(view -> view.showNormalRoomError(e.getCode()));
            }

            @Override
            public void onSuccess(NormalRoomInfo data) {
                callView(view -> view.showNormalRoom(data));
            }
        });
    }

    @NotNull
    public final RoomInfoApiImpl getModel() {
        return model;
    }
}

/*
 * Sends a report for an id through RoomDeleteApiImpl and tells the view the outcome: the submitted
 * id on success, the error code on failure.
 */
package app.room.presenter;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract4.ReportContract;
import app.net.ApiSubscriber;
import net.ellazo.impl.RoomDeleteApiImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RoomNamePresenter extends app.base.BasePresenter<ReportContract.ReportView>
        implements ReportContract.ReportAction {
    @NotNull
    public final RoomDeleteApiImpl model = new RoomDeleteApiImpl();

    @Override
    public void onReportSubmit(@NotNull final String id) {
        // A null id throws here, before any request is sent.
        Intrinsics.checkNotNullParameter(id, "id");
        model.requestReport(id, new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success echoes the submitted id rather than anything from the response, whose
                // data is not used.
                callView(view -> view.showReportMessage(id));
            }

            @Override
            public void onFailure(final ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                callView(view -> view.showReportResult(e.getCode()));
            }
        });
    }

    @NotNull
    public final RoomDeleteApiImpl getModel() {
        return model;
    }

    public RoomNamePresenter(@NotNull ReportContract.ReportView view) {
        super(view);
        // The null check runs after super(view), so a null view reaches the base constructor
        // before it is rejected.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

/*
 * Loads a page of ring tokens and merges the response with the caller's contract info through
 * ContractUtils into one list, which it hands to the view. A failure sends only the exception
 * code. The repository is created once for each presenter and is exposed through a getter.
 */
package app.presenter5;

import app.api2.RingTokenRepo;
import app.contract2.RingTokenCallbacks;
import app.manager.ContractUtils;
import app.net2.ApiCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import java.util.List;
import app.base.BasePresenter;

public final class ContractRingTokenPresenter
        extends BasePresenter<RingTokenCallbacks.View2>
        implements RingTokenCallbacks.Commands {

    @NotNull
    public final RingTokenRepo ringTokenModel = new RingTokenRepo();

    public ContractRingTokenPresenter(@NotNull RingTokenCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void requestRingToken(
            @Nullable final UserContractInfoBean bean,
            final int index,
            final int length
    ) {
        ringTokenModel.fetchRingTokens(index, length, new ApiCallback<RingTokenListRespondBean>() {
            @Override
            public void onSuccess(final RingTokenListRespondBean respondBean) {
                // A null response makes both the shop config and the user token list null, so
                // nothing is read from a null object; bean may also be null. index is passed as
                // text, for example 2 becomes "2". The raw List type leaves the element type to
                // ContractUtils.
                final List tokenList =
                        ContractUtils.INSTANCE.getTokenRingList(
                                String.valueOf(index),
                                bean,
                                respondBean != null ? respondBean.getRingTokenShopConfig() : null,
                                respondBean != null ? respondBean.getUserRingTokenInfoList() : null
                        );

                // tokenList is final, which lets the lambda capture it.
                applyToView(view -> view.showRingTokens(tokenList));
            }

            @Override
            public void onError(final ApiException exception) {
                applyToView(view -> view.showRingCount(exception.getCode()));
            }
        });
    }

    @NotNull
    public final RingTokenRepo getRingTokenModel() {
        return ringTokenModel;
    }
}

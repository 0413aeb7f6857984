/*
 * Submits one text string through a CdkExchangeRepo and reports back to the view: showTextEmpty on
 * success, or showTextCount with the failure code.
 */
package app.presenter5;

import app.api2.CdkExchangeRepo;
import app.contract2.TextCallbacks;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import app.base.BasePresenter;

public class CodePresenter extends BasePresenter<TextCallbacks.View2> implements TextCallbacks.Commands {

    public TextCallbacks.Request2 codeModel;

    public CodePresenter(TextCallbacks.View2 view) {
        super(view);
        codeModel = new CdkExchangeRepo();
    }

    @Override
    public void requestText(String text) {
        // The text is forwarded as given; null or empty text is not checked here.
        codeModel.submitText(text, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The response object is discarded, so success carries no data to the view.
                applyToView(view -> view.showTextEmpty());
            }

            @Override
            public void onError(ApiException e) {
                applyToView(view -> view.showTextCount(e.getCode()));
            }
        });
    }

}

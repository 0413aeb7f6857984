package presenter;

import app.base.BasePresenter;
import contract.MallContract;

/**
 * Presenter of the mall screen; it holds the screen's view for its lifetime.
 */
public class MallPresenter extends BasePresenter<MallContract.View> {

    public MallPresenter(MallContract.View view) {
        super(view);
    }
}

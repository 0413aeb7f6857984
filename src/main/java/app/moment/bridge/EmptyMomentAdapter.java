/*
 * Provides a refresh-contract model whose prepareRefresh step does nothing.
 */
package app.moment.bridge;

import moment.MomentRefreshContract;

public final class EmptyMomentAdapter implements MomentRefreshContract.Model {

    public EmptyMomentAdapter() {}

    @Override
    public void prepareRefresh() {
        //NO OP
    }
}

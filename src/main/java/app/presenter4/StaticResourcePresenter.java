/*
 * Refreshes one static resource type at a time. onDownloaded starts the fetch,
 * StaticResourceCallback and then ResourceChangeCallback carry the result, and the package-private
 * static helpers below turn each outcome into a view call. Success and empty data end in
 * onResourceUpdated with a change flag; both kinds of failure end in onResourceLoaded.
 */
package app.presenter4;

import app.contract3.ResourceLoader;
import app.base.BasePresenter;

import ui.contract.ResourceContracts.ResourceCallback;
import ui.contract.ResourceContracts.ResourceView;
import ui.contract.ResourceContracts;

public class StaticResourcePresenter
        extends BasePresenter<ResourceView>
        implements ResourceCallback {

    /**
     * StaticResourceCallback reaches this model through its presenter field to run the update
     * step.
     */
    public ResourceContracts.ResourceLoader staticResourceModel = new ResourceLoader();

    /** Constructor. */
    public StaticResourcePresenter(ResourceView view) {
        super(view);
    }

    @Override
    public void onDownloaded(final String type) {
        // Each call creates a new callback bound to its own type, so refreshes of different types
        // report separately.
        staticResourceModel.fetchResource(type, new StaticResourceCallback(this, type));
    }

    /** Dispatch an empty resource to view. */
    static void deliverEmptyResource(
            final StaticResourcePresenter presenter, final String type) {
        presenter.dispatchToView(it -> it.onResourceUpdated(type, false));
    }

    /** Dispatch a resource change result to view. */
    static void deliverChangeResult(
            final StaticResourcePresenter presenter, final String type, final Boolean change) {
        presenter.dispatchToView(it -> it.onResourceUpdated(type, change));
    }

    /** Dispatch a resource change error to view. */
    static void deliverChangeError(
            final StaticResourcePresenter presenter, final String type) {
        presenter.dispatchToView(it -> it.onResourceLoaded(type));
    }

    /** Dispatch a resource error to view. */
    static void deliverResourceError(
            final StaticResourcePresenter presenter, final String type) {
        presenter.dispatchToView(it -> it.onResourceLoaded(type));
    }
}

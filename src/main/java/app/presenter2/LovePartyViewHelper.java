/*
 * Shows or hides a promo view and makes it open the rank page when tapped. VisibilityHelper.update
 * sets the view visible only while LovePartyReadView.isPromoActive() is true. Only then does it
 * bind the view to the shared LovePartyViewHelper, which registers itself as the click consumer
 * through ClickUtils.clicks. The bound view is held through a WeakReference, and hideView later
 * reads that reference.
 */
package app.presenter2;

import android.view.View;

import com.brarito.guigui.lantaren.view.LovePartyReadView;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Consumer;

import app.util.ClickUtils;

public class LovePartyViewHelper implements Consumer<View> {

    public static LovePartyViewHelper instance;

    /**
     * Creates the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static LovePartyViewHelper getInstance() {
        if (instance == null) {
            instance = new LovePartyViewHelper();
        }
        return instance;
    }

    public WeakReference<View> rootViewRef;

    /**
     * Each call replaces the earlier reference, so hideView only affects the most recently bound
     * view.
     */
    public final void bindRootView(View rootView) {
        rootViewRef = new WeakReference<>(rootView);
        ClickUtils.clicks(rootView, this);
    }

    public final void setActive(boolean active) {
    }

    public void refresh() {
    }

    public void hideView() {
        // If no view was bound yet, or the referenced view was collected, a null dereference is
        // thrown here and the catch turns hideView into a no-op.
        try {
            rootViewRef.get().setVisibility(View.GONE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void accept(View view) {
        LovePartyReadView.showRankPage();
    }

    public static class VisibilityHelper {

        public static VisibilityHelper create(View view) {
            return new VisibilityHelper(view);
        }

        public View view;

        public VisibilityHelper(View view) {
            this.view = view;
        }

        public void update() {
            boolean active = applyVisibility(view);
            // On the inactive path nothing is bound, so the shared helper keeps whatever view it
            // held before.
            if (!active) {
                return;
            }

            LovePartyViewHelper.getInstance().bindRootView(view);
            LovePartyViewHelper.getInstance().refresh();
        }

        /**
         * Returns the same flag it applied, so update can skip binding without querying the promo
         * state again.
         */
        public final boolean applyVisibility(View ivNumber) {
            final boolean isActive = LovePartyReadView.isPromoActive();
            if (isActive) {
                ivNumber.setVisibility(View.VISIBLE);
            } else {
                ivNumber.setVisibility(View.GONE);
            }
            return isActive;
        }
    }
}

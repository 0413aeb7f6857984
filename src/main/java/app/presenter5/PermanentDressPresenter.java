/*
 * Presenter that fetches a user's permanent dress items as a map from string keys to lists, then
 * sorts four of those lists and hands them to the view as one PermanentDressAllBean. The lists
 * under the keys "3", "16", "25" and "12" are each sorted in place by grade and then goods id,
 * both descending, and any other key in the map is ignored. A null or empty map produces a bean of
 * four empty lists. A failed request passes only the error code to onDressSaved.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PermanentDressAllBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import app.contract2.PermanentDressContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api2.PermanentDressAdapter;

import kotlin.collections.CollectionsKt;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class PermanentDressPresenter extends BasePresenter<PermanentDressContract.View2> implements PermanentDressContract.Presenter {
    @NotNull
    public final PermanentDressAdapter dressModel;

    public PermanentDressPresenter(@NotNull PermanentDressContract.View2 view) {
        super(view);
        // Each presenter creates and owns its own PermanentDressAdapter.
        this.dressModel = new PermanentDressAdapter();
    }

    @NotNull
    public final PermanentDressAdapter getDressModel() {
        return this.dressModel;
    }

    @Override // app.contract2.PermanentDressContract.Presenter
    public void applyPermanentDress(int userId, @NotNull final String goodsTypes, boolean hideCar) {
        // userId and goodsTypes are forwarded to the adapter, and the response arrives as an
        // insertion-ordered map of lists.
        this.dressModel.fetchPermanentDress(userId, goodsTypes, new ApiSubscriber<LinkedHashMap<String, ArrayList<PermanentDressBean>>>() {
            @Override // app.net.ApiSubscriber
            public void onFailure(final ApiException e) {
                // The error reaches the view only through runOnView. The anonymous ViewAction
                // captures e and passes on just its code.
                PermanentDressPresenter.this.runOnView(new BasePresenter.ViewAction<PermanentDressContract.View2>() {
                    private static final void showError(ApiException apiException, PermanentDressContract.View2 view) {
                        view.onDressSaved(apiException.getCode());
                    }

                    @Override // app.base.BasePresenter.ViewAction
                    public void run(PermanentDressContract.View2 view) {
                        showError(e, view);
                    }
                });
            }

            @Override // app.net.ApiSubscriber
            public void onSuccess(LinkedHashMap<String, ArrayList<PermanentDressBean>> resp) {
                final PermanentDressAllBean permanentDressAllBean;
                // A null map and an empty map are handled the same way, so the view gets a bean of
                // four empty lists rather than nothing.
                if (resp == null || resp.isEmpty()) {
                    // New lists are created here, so each call builds its own empty bean.
                    permanentDressAllBean = new PermanentDressAllBean(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
                    PermanentDressPresenter.this.runOnView(new BasePresenter.ViewAction<PermanentDressContract.View2>() {
                        private static final void showEmpty(PermanentDressAllBean permanentDressAllBean2, PermanentDressContract.View2 view) {
                            view.showDressAll(permanentDressAllBean2);
                        }

                        @Override // app.base.BasePresenter.ViewAction
                        public void run(PermanentDressContract.View2 view) {
                            showEmpty(permanentDressAllBean, view);
                        }
                    });
                    return;
                }
                // Each list is sorted by highest grade first, ties broken by highest goods id
                ArrayList<PermanentDressBean> permanentDressList3 = resp.get("3");
                // If the key is absent, the list stays null. That null is then passed into the
                // bean below, unlike the empty-response branch, which fills in empty lists.
                if (permanentDressList3 != null) {
                    CollectionsKt.sortWith(permanentDressList3, new DressGoodsIdComparator<>(new DressGradeComparator<>()));
                }
                ArrayList<PermanentDressBean> permanentDressList16 = resp.get("16");
                if (permanentDressList16 != null) {
                    // Each key gets its own comparator pair of different classes, but every pair
                    // gives the same order: grade descending, then goods id descending.
                    CollectionsKt.sortWith(permanentDressList16, new DressGoodsIdTieComparator<>(new DressTierComparator<>()));
                }
                ArrayList<PermanentDressBean> permanentDressList25 = resp.get("25");
                if (permanentDressList25 != null) {
                    CollectionsKt.sortWith(permanentDressList25, new DressGoodsIdSecondaryComparator<>(new DressRankComparator<>()));
                }
                ArrayList<PermanentDressBean> permanentDressList12 = resp.get("12");
                if (permanentDressList12 != null) {
                    CollectionsKt.sortWith(permanentDressList12, new DressGoodsIdFallbackComparator<>(new DressLevelComparator<>()));
                }
                // The lists go into the bean in the order 3, 16, 25, 12, and any that were missing
                // from the map are null.
                permanentDressAllBean = new PermanentDressAllBean(permanentDressList3, permanentDressList16, permanentDressList25, permanentDressList12);
                // The final bean is handed to the view through runOnView, like the other outcomes.
                PermanentDressPresenter.this.runOnView(new BasePresenter.ViewAction<PermanentDressContract.View2>() {
                    private static final void showAll(PermanentDressAllBean permanentDressAllBean2, PermanentDressContract.View2 view) {
                        view.showDressAll(permanentDressAllBean2);
                    }

                    @Override // app.base.BasePresenter.ViewAction
                    public void run(PermanentDressContract.View2 view) {
                        showAll(permanentDressAllBean, view);
                    }
                });
            }
        });
    }
}

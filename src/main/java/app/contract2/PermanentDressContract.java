/*
 * Declares the view, presenter and model roles for permanent dress items. The model fetches by an
 * int and a usingState string and answers with a LinkedHashMap from string keys to lists of
 * PermanentDressBean. A LinkedHashMap keeps its keys in insertion order, so iterating it gives the
 * groups in the order they were put in. Both the view and the model mark their reference
 * parameters @NotNull.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.PermanentDressAllBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import org.jetbrains.annotations.NotNull;
import app.net.ApiSubscriber;
import app.base.BaseView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface PermanentDressContract {
    interface View2 extends BaseView{
        void showDressAll(@NotNull PermanentDressAllBean permanentDressAllBean);
        void onDressSaved(int k);
    }

    interface Presenter {
         void applyPermanentDress(int source, @NotNull String usingState, boolean schema);
    }

    interface Model {
        void fetchPermanentDress(int i, @NotNull String usingState,
                @NotNull ApiSubscriber<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback);
    }
}

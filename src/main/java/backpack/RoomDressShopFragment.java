/*
 * The view is an empty FrameLayout whose id survives recreation; once the view exists, the
 * fragment-scoped CalroTraViewModel loads the mall, and each result is flattened into one goods
 * list shown by a new ShopGoodsPurchaseFragment placed in that frame, while load errors become an
 * API error toast.
 */
package backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;

import app.backpack.ShopGoodsPurchaseFragment;
import app.util.AppCommonUtils;
import calrotra.CalroTraViewModel;

/**
 * 房间装扮商城 Tab：加载装扮商城，把各分类的商品合成一个列表交给 ShopGoodsPurchaseFragment 展示。
 */
public final class RoomDressShopFragment extends Fragment {

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * The id of the frame hosting the child fragment, where 0 means none yet; it is public, and an
     * id set before the view is made is kept.
     */
    public int containerId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // Reusing the saved id after recreation lets the restored child fragment find its
        // container again; a newly generated id would leave it with none.
        if (containerId == 0 && savedInstanceState != null) {
            containerId = savedInstanceState.getInt("containerId", 0);
        }
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        layout.setId(containerId);
        return layout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalroTraViewModel viewModel = new ViewModelProvider(this).get(CalroTraViewModel.class);
        // Observing with the view's lifecycle stops delivery once the view is destroyed, so
        // showMall does not run against a frame that is gone.
        viewModel.getDressUpMallData().observe(getViewLifecycleOwner(), this::showMall);
        viewModel.getMallError().observe(getViewLifecycleOwner(), AppCommonUtils::showApiErrorToast);
        // The view model sends its argument as shop_type: the room suits' shop (type 3 in the
        // stand-in's goods), not the user's VIP level.
        viewModel.loadCalroTraMall(3);
    }

    /**
     * A null mall, a null class list or a class with null goods all count as empty, so a class
     * holding 3 goods and one holding 2 give 5 items in class order. Each call replaces the child
     * fragment, even when the list is empty.
     */
    public void showMall(@Nullable DressUpMallBean mallBean) {
        ArrayList<ShopGoodsInfoListBean> goodsList = new ArrayList<>();
        if (mallBean != null && mallBean.getShopGoodsClassificationInfoBeanList() != null) {
            for (ShopGoodsClassificationInfoBeanListBean classification : mallBean.getShopGoodsClassificationInfoBeanList()) {
                if (classification.getShopGoodsInfoList() != null) {
                    goodsList.addAll(classification.getShopGoodsInfoList());
                }
            }
        }
        getChildFragmentManager().beginTransaction()
                .replace(containerId, ShopGoodsPurchaseFragment.factory.newInstance(goodsList))
                .commit();
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public RoomDressShopFragment newInstance() {
            return new RoomDressShopFragment();
        }
    }
}

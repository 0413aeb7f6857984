/*
 * Shows a two-pane shop page: a vertical list of goods classifications and a two-column grid of
 * the goods in the chosen classification. initViews shows a loading dialog and asks
 * ShopGoodsPresenter for tab 8, giving it this fragment as its view. showDressUpMall drops goods
 * whose end time has passed and any classification left empty, then gives the rest to the
 * classification adapter. Picking a classification fills the grid or shows an empty view. Picking
 * a goods item opens one of two preview dialogs, depending on its goods type.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.shop.dialog.MallPreviewDialog;
import app.shop.dialog.MallPropsPreviewDialog;
import app.binding.DressCarteMallFragmentBinding;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import presenter.ShopGoodsPresenter;
import shop.adapter.CarteClassificationAdapter;
import shop.adapter.ShopGoodsAdapter2;
import ui.base.ViewBindingFragment;

public class ShopGoodsFragment extends ViewBindingFragment<DressCarteMallFragmentBinding> implements ShopDressUpContract.View2 {

    public ShopDressUpContract.Presenter presenter;
    public final int shopType = 2;
    public CarteClassificationAdapter goodsAdapter;
    public ShopGoodsAdapter2 classAdapter;

    public static ShopGoodsFragment newInstance() {
        Bundle args = new Bundle();
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDressUpMall(int shopType, DressUpMallBean result) {
        LoadingDialog.dismissAll();
        // A missing result or an empty classification list shows the no-data empty view and hides
        // the content panes.
        if (result == null || result.getShopGoodsClassificationInfoBeanList().size() == 0) {
            binding.failedView.showFailed();
            binding.failedView.setEmptyText(getString(R.string.no_data));
            binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.llContents.setVisibility(View.GONE);

        } else {
            binding.failedView.hideFailed();
            binding.llContents.setVisibility(View.VISIBLE);
            List<ShopGoodsClassificationInfoBeanListBean> goodsClassificationInfoBeanList = result.getShopGoodsClassificationInfoBeanList();
            List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanListBeans = new ArrayList<>();
            for (int i = 0; i < goodsClassificationInfoBeanList.size(); i++) {
                List<ShopGoodsInfoListBean> shopGoodsInfoListBeanList = goodsClassificationInfoBeanList.get(i).getShopGoodsInfoList();
                if (shopGoodsInfoListBeanList.size() != 0) {
                    // Keeps only goods whose end time is later than the current time in
                    // milliseconds. For example, an end time 1000 ms ahead is kept, while one
                    // equal to now is dropped because remaining must be above 0.
                    List<ShopGoodsInfoListBean> unexpired = new ArrayList<>();
                    for (int j = 0; j < shopGoodsInfoListBeanList.size(); j++) {
                        long remaining = shopGoodsInfoListBeanList.get(j).getGoodsEndTime() - System.currentTimeMillis();
                        if (remaining > 0) {
                            unexpired.add(shopGoodsInfoListBeanList.get(j));
                        }
                    }
                    // The filtered list replaces the classification's own list, so the result bean
                    // is changed in place.
                    if (unexpired.size() > 0) {
                        goodsClassificationInfoBeanList.get(i).setShopGoodsInfoList(unexpired);
                    } else {
                        // When every item has ended, the existing list is emptied rather than
                        // replaced, which keeps the classification out of the list built below.
                        goodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().clear();
                    }
                }
                // A classification is dropped if it has no goods, whether the server sent it empty
                // or filtering emptied it. If all are dropped, the adapter gets an empty list
                // while failedView stays hidden.
                if (goodsClassificationInfoBeanList.get(i).getShopGoodsInfoList().size() > 0) {
                    shopGoodsClassificationInfoBeanListBeans.add(goodsClassificationInfoBeanList.get(i));
                }
            }
            goodsAdapter.setDataList(shopGoodsClassificationInfoBeanListBeans);
        }
    }

    @Override
    public void showGoodsCount(int count) {
        // Any goods-count reply ends loading and switches to the empty view, whatever the count
        // is.
        LoadingDialog.dismissAll();
        binding.failedView.showFailed();
        binding.llContents.setVisibility(View.GONE);
    }

    @Override
    public void showEquipResult(int i) {

    }

    @Override
    public void showPurchaseStatus(int i) {

    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> goodsNumInfoBeans) {

    }

    @Override
    public DressCarteMallFragmentBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without a parent view group.
        return DressCarteMallFragmentBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Shown before the request is made; showDressUpMall and showGoodsCount dismiss it.
        LoadingDialog.showLoading(getContext());

        presenter = new ShopGoodsPresenter(this);
        presenter.switchTab(8);

        // goodsAdapter holds the classification list (CarteClassificationAdapter) and classAdapter holds the
        // goods grid. The names are the other way round from what they hold.
        goodsAdapter = new CarteClassificationAdapter(getContext());
        binding.rlSort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rlSort.setAdapter(goodsAdapter);

        classAdapter = new ShopGoodsAdapter2(getContext());
        GridLayoutManager recycler_gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rlGoods.setLayoutManager(recycler_gridLayoutManager);
        binding.rlGoods.setAdapter(classAdapter);

        // A classification pick drives the grid: an empty goods list hides the grid and shows
        // failedView1 in its place.
        goodsAdapter.setClickListener(new CarteClassificationAdapter.OnClassificationClickListener() {
            @Override
            public void onClassificationSelected(List<ShopGoodsInfoListBean> shopGoodsInfoList) {
                if (shopGoodsInfoList.size() == 0) {
                    binding.failedView1.showFailed();
                    binding.failedView1.setEmptyText(getString(R.string.no_data));
                    binding.failedView1.setEmptyImage(R.mipmap.icon_app_empty);
                    binding.rlGoods.setVisibility(View.GONE);
                } else {
                    binding.failedView1.hideFailed();
                    binding.rlGoods.setVisibility(View.VISIBLE);
                    classAdapter.updateGoods(shopGoodsInfoList);
                }
            }
        });

        classAdapter.setClickListener(new ShopGoodsAdapter2.GoodsClickListener() {
            @Override
            public void onGoodsSelected(ShopGoodsInfoListBean data) {
                // Goods type 113 opens the props preview dialog; every other type opens the
                // general mall preview.
                if (data.getGoodsType() == 113) {
                    MallPropsPreviewDialog.showDialog(getContext(), data);
                } else {
                    MallPreviewDialog.showMallPreview(getContext(), data);
                }


            }
        });
    }

    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> props,
            List<ShopGoodsClassificationInfoBeanListBean> heads, List<ShopGoodsClassificationInfoBeanListBean> carte) {

    }
}

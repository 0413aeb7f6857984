/*
 * Shows a dress-up mall as a vertical category list beside a two-column goods grid. On creation it
 * shows a loading dialog and asks ShopGoodsPresenter, which is given this fragment as its view,
 * for tab 1. showDressUpMall then drops goods whose end time has passed and any category left
 * empty, and hands the rest to the category adapter. Picking a category fills the grid or shows an
 * empty view, and tapping a goods item opens its preview dialog.
 */
package app.backpack;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import lordetra.ShopDressUpContract;

import presenter.ShopGoodsPresenter;

import app.binding.FragmentDressUpMallBinding;

import dialog.LoadingDialog;
import app.shop.dialog.MallPreviewDialog;

import shop.adapter.ShopGoodsGridAdapter;
import shop.adapter.HeadgearClassificationAdapter;

import ui.base.ViewBindingFragment;

public class DressUpMallFragment2 extends ViewBindingFragment<FragmentDressUpMallBinding> implements ShopDressUpContract.View2 {

    public ShopDressUpContract.Presenter presenter;
    public HeadgearClassificationAdapter classificationAdapter;
    public ShopGoodsGridAdapter goodsAdapter2;
    public final int spanCount = 2;

    public DressUpMallFragment2() {
        super();
    }

    public static DressUpMallFragment2 newInstance() {
        return new DressUpMallFragment2();
    }

    @Override
    public void initViews() {
        // The dialog is closed again in showDressUpMall or showGoodsCount, whichever of them is
        // called.
        LoadingDialog.showLoading(getContext());
        presenter = new ShopGoodsPresenter(this);
        presenter.switchTab(1);
        classificationAdapter = new HeadgearClassificationAdapter(getContext());
        binding.rlSort.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.rlSort.setAdapter(classificationAdapter);
        goodsAdapter2 = new ShopGoodsGridAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rlGoods.setLayoutManager(gridLayoutManager);
        binding.rlGoods.setAdapter(goodsAdapter2);
        // A category with no goods hides the grid and shows failedView with the no-data text and
        // image. Otherwise the empty view is hidden again, since an earlier empty category may
        // have shown it, and the grid is refilled with the list and the clicked position.
        classificationAdapter.setClickListener(new HeadgearClassificationAdapter.OnHeadgearClassificationClickListener() {
            @Override
            public void onClassificationSelected(List<ShopGoodsInfoListBean> shopGoodsInfoList, int pos) {
                if (shopGoodsInfoList.size() == 0) {
                    binding.failedView.show();
                    binding.failedView.setEmptyText(getString(R.string.no_data));
                    binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
                    binding.rlGoods.setVisibility(View.GONE);
                    return;
                }
                binding.failedView.hide();
                binding.rlGoods.setVisibility(View.VISIBLE);
                goodsAdapter2.updateGoods(shopGoodsInfoList, pos);
            }
        });

        goodsAdapter2.setClickListener(new ShopGoodsGridAdapter.GridClickListener() {
            @Override
            public void onGoodsSelected(ShopGoodsInfoListBean goods) {
                MallPreviewDialog.showMallPreview(getContext(), goods);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public FragmentDressUpMallBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDressUpMallBinding.inflate(inflater);
    }

    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> dressUpList, List<ShopGoodsClassificationInfoBeanListBean> giftList, List<ShopGoodsClassificationInfoBeanListBean> rechargeList) {
    }

    @Override
    public void showDressUpMall(int goodsType, DressUpMallBean resultList) {
        // Closing the loading dialog first covers both the null result and the filled path.
        LoadingDialog.dismissAll();
        if (resultList == null) {
            binding.failedView1.show();
            binding.failedView.setEmptyText(getString(R.string.no_data));
            binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.llContents.setVisibility(View.GONE);
            return;
        }
        binding.failedView1.hide();
        binding.llContents.setVisibility(View.VISIBLE);
        // Categories are collected into a new list, but the goods list inside each source bean is
        // trimmed in place. For example, a category with three goods, one of which ended an hour
        // ago, keeps two and is added; a category whose goods have all ended is cleared and
        // skipped.
        List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanListBeanList = resultList.getShopGoodsClassificationInfoBeanList();
        List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanListBeanLists = new ArrayList<>();
        for (int i = 0; i < shopGoodsClassificationInfoBeanListBeanList.size(); i++) {
            List<ShopGoodsInfoListBean> shopGoodsInfoBeanList = shopGoodsClassificationInfoBeanListBeanList.get(i).getShopGoodsInfoList();
            // A category that arrives with no goods skips the trimming and is then dropped by the
            // size check below.
            if (shopGoodsInfoBeanList.size() != 0) {
                // keep only goods that are still on sale
                List<ShopGoodsInfoListBean> childList = new ArrayList<>();
                for (int c = 0; c < shopGoodsInfoBeanList.size(); c++) {
                    // The end time is compared against System.currentTimeMillis(), so it must be
                    // on the same millisecond epoch; a difference of zero counts as ended.
                    if (shopGoodsInfoBeanList.get(c).getGoodsEndTime() - System.currentTimeMillis() > 0) {
                        childList.add(shopGoodsInfoBeanList.get(c));
                    }
                }
                if (childList.size() > 0) {
                    shopGoodsClassificationInfoBeanListBeanList.get(i).setShopGoodsInfoList(childList);
                } else {
                    // Clearing leaves the bean with an empty list, so the size check below
                    // excludes it.
                    shopGoodsClassificationInfoBeanListBeanList.get(i).getShopGoodsInfoList().clear();
                }
            }
            if (shopGoodsClassificationInfoBeanListBeanList.get(i).getShopGoodsInfoList().size() > 0) {
                shopGoodsClassificationInfoBeanListBeanLists.add(shopGoodsClassificationInfoBeanListBeanList.get(i));
            }
        }
        // Every category passed here holds at least one goods item still on sale.
        classificationAdapter.setDataList(shopGoodsClassificationInfoBeanListBeanLists);
    }

    @Override
    public void showGoodsCount(int goodsCount) {
        // This callback is handled as a failure: the loading dialog closes and failedView1
        // replaces the content.
        LoadingDialog.dismissAll();
        binding.failedView1.show();
        binding.llContents.setVisibility(View.GONE);
    }

    /**
     * Like showClassifiedGoods, these contract callbacks do nothing on this screen.
     */
    @Override
    public void showEquipResult(int serverCode) {
    }

    @Override
    public void showPurchaseStatus(int i) {
    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> goodsNumInfoBeans) {
    }
}

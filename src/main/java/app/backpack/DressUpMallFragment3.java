/*
 * Shows a dress-up mall made of a vertical category list and a two-column goods grid. initViews
 * shows a loading dialog, creates ShopGoodsPresenter with this fragment as its view and asks it
 * for tab 7. The presenter answers through the View2 callbacks: showDressUpMall and
 * showClassifications drop goods whose end time has passed, drop categories left with no goods,
 * and hand the rest to the category adapter. Picking a category fills the goods grid or shows an
 * empty state, and tapping a goods item opens a preview dialog.
 */
package app.backpack;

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

import ui.base.ViewBindingFragment;
import app.binding.FragmentDressPropsMallBinding;
import dialog.LoadingDialog;
import shop.adapter.ShopClassificationAdapter;
import shop.adapter.ShopGoodsAdapter3;
import lordetra.ShopDressUpContract;
import app.shop.dialog.MallPropsPreviewDialog;
import presenter.ShopGoodsPresenter;

public class DressUpMallFragment3 extends ViewBindingFragment<FragmentDressPropsMallBinding> implements ShopDressUpContract.View2 {
    public ShopDressUpContract.Presenter presenter;
    public ShopClassificationAdapter classificationAdapter;
    public ShopGoodsAdapter3 goodsAdapter;
    public final int mallType = 2;

    /**
     * Takes no arguments, so the fragment has no state to restore from a bundle.
     */
    public static DressUpMallFragment3 newInstance() {
        return new DressUpMallFragment3();
    }

    @Override
    public void showEquipResult(int code) {

    }

    @Override
    public void showDressUpMall(int code, DressUpMallBean data) {
        // The loading dialog is dismissed first, so it closes whether content or the empty state
        // is shown.
        LoadingDialog.dismissAll();
        // Null data or a category list of size zero shows the empty state and hides the contents.
        if (data != null && data.getShopGoodsClassificationInfoBeanList().size() != 0) {
            binding.secondFailedView.hide();
            binding.contents.setVisibility(View.VISIBLE);
            List<ShopGoodsClassificationInfoBeanListBean> info = data.getShopGoodsClassificationInfoBeanList();
            List<ShopGoodsClassificationInfoBeanListBean> temps = new ArrayList<>();
            // Walks every category and keeps only goods whose end time is still ahead. For
            // example, with goods ending at now+1000 and now-1000 ms, only the first is kept. A
            // category left with no goods, or one that arrived empty, is not added to temps.
            for (int i = 0; i < info.size(); i++) {
                List<ShopGoodsInfoListBean> sub = info.get(i).getShopGoodsInfoList();
                if (sub.size() != 0) {
                    List<ShopGoodsInfoListBean> temps2 = new ArrayList<>();
                    for (int a = 0; a < sub.size(); a++) {
                        // getGoodsEndTime is subtracted from System.currentTimeMillis, so it is
                        // read as epoch milliseconds. Goods ending exactly now or earlier are
                        // dropped.
                        if (sub.get(a).getGoodsEndTime() - System.currentTimeMillis() > 0) {
                            temps2.add(sub.get(a));
                        }
                    }
                    if (temps2.size() > 0) {
                        // The filtered list replaces the bean's own list, so the caller's data
                        // object changes in place as well.
                        info.get(i).setShopGoodsInfoList(temps2);
                    } else {
                        // Every item in this category has expired, so its existing list is cleared
                        // in place. The size check below then leaves the category out.
                        info.get(i).getShopGoodsInfoList().clear();
                    }
                }
                if (info.get(i).getShopGoodsInfoList().size() > 0) {
                    temps.add(info.get(i));
                }
            }
            // If every category was dropped, the adapter gets an empty list while contents stays
            // visible and the empty state stays hidden.
            classificationAdapter.setClassificationList(temps);
        } else {
            binding.secondFailedView.show();
            binding.secondFailedView.setEmptyText(getString(R.string.no_data));
            binding.secondFailedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.contents.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPurchaseStatus(int resultCode) {
    }

    /**
     * Same expiry filtering as showDressUpMall; the loading dialog is dismissed whether or not
     * there is data to show.
     */
    public void showClassifications(List<ShopGoodsClassificationInfoBeanListBean> classifications) {
        if (classifications != null && classifications.size() != 0) {
            binding.secondFailedView.hide();
            binding.contents.setVisibility(View.VISIBLE);
            List<ShopGoodsClassificationInfoBeanListBean> temps = new ArrayList<>();
            for (int i = 0; i < classifications.size(); i++) {
                List<ShopGoodsInfoListBean> sub = classifications.get(i).getShopGoodsInfoList();
                if (sub.size() != 0) {
                    List<ShopGoodsInfoListBean> temps2 = new ArrayList<>();
                    for (int a = 0; a < sub.size(); a++) {
                        if (sub.get(a).getGoodsEndTime() - System.currentTimeMillis() > 0) {
                            temps2.add(sub.get(a));
                        }
                    }
                    if (temps2.size() > 0) {
                        classifications.get(i).setShopGoodsInfoList(temps2);
                    } else {
                        classifications.get(i).getShopGoodsInfoList().clear();
                    }
                }
                if (classifications.get(i).getShopGoodsInfoList().size() > 0) {
                    temps.add(classifications.get(i));
                }
            }
            classificationAdapter.setClassificationList(temps);
            // Unlike showDressUpMall, the dialog is dismissed here only after the adapter has been
            // updated.
            LoadingDialog.dismissAll();
        } else {
            LoadingDialog.dismissAll();
            binding.secondFailedView.show();
            binding.secondFailedView.setEmptyText(getString(R.string.no_data));
            binding.secondFailedView.setEmptyImage(R.mipmap.icon_app_empty);
            binding.contents.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> carDrive, List<ShopGoodsClassificationInfoBeanListBean> frame, List<ShopGoodsClassificationInfoBeanListBean> mac) {

    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> ownedGoods) {

    }

    /**
     * The count is not read; this callback only dismisses loading and switches to the failed view,
     * without setting its text or image.
     */
    @Override
    public void showGoodsCount(int count) {
        LoadingDialog.dismissAll();
        binding.secondFailedView.show();
        binding.contents.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // This dialog is closed by showDressUpMall, showClassifications or showGoodsCount once the
        // presenter answers.
        LoadingDialog.showLoading(getContext());
        presenter = new ShopGoodsPresenter(this);
        // Starts the request. Results come back through the View2 callbacks, which call
        // classificationAdapter.
        presenter.switchTab(7);
        classificationAdapter = new ShopClassificationAdapter(getContext());
        binding.sort.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.sort.setAdapter(classificationAdapter);
        //配置goods
        goodsAdapter = new ShopGoodsAdapter3(getContext());
        // Two columns of goods.
        GridLayoutManager nevLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.goods.setLayoutManager(nevLayoutManager);
        binding.goods.setAdapter(goodsAdapter);
        //监听
        classificationAdapter.setClickListener(new ShopClassificationAdapter.ClassificationClickListener() {

            @Override
            public void onClassificationSelected(List<ShopGoodsInfoListBean> goods) {
                // A category with no goods hides the grid and shows failedView with the no-data
                // text and image.
                if (goods.size() == 0) {
                    binding.failedView.show();
                    binding.failedView.setEmptyText(getString(R.string.no_data));
                    binding.failedView.setEmptyImage(R.mipmap.icon_app_empty);
                    binding.goods.setVisibility(View.GONE);
                    return;
                }
                binding.failedView.hide();
                binding.goods.setVisibility(View.VISIBLE);
                goodsAdapter.setGoods(goods);
            }
        });
        goodsAdapter.setOnGoodsClickListener(new ShopGoodsAdapter3.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(ShopGoodsInfoListBean item) {
                // Opens the preview for the tapped goods item.
                MallPropsPreviewDialog.showDialog(getContext(), item);
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public FragmentDressPropsMallBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without the container, so the binding is not attached to a parent here.
        return FragmentDressPropsMallBinding.inflate(inflater);
    }

}

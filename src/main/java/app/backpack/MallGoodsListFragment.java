/*
 * Shows a three-column grid of shop goods passed in through the argument bundle and opens a
 * preview dialog for the tapped item. Factory.newInstance stores the list under LIST_DATA_KEY.
 * initViews reads it back and either fills a GoodsAdapter or shows the empty layout. The click
 * handler picks the dialog by goods type.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.MallListFragmentBinding;

import app.shop.dialog.MallPropsPreviewDialog;
import app.shop.dialog.MallPropsPreviewDialog2;

import shop.adapter.GoodsAdapter;

import ui.base.ViewBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 显示商店的商品列表，点击后的Dialog由GoodsType决定
 */
public final class MallGoodsListFragment extends ViewBindingFragment<MallListFragmentBinding> {
    /**
     * Key shared by Factory.newInstance, which writes the list, and initViews, which reads it;
     * both must use the same key or the list reads back as null.
     */
    @NonNull
    public static final String LIST_DATA_KEY = "list_data";


    @Override
    public void initViews() {
        // Stays null when there are no arguments or the key is absent, which leads to the empty
        // view below.
        ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopGoodsInfoList = bundle.getParcelableArrayList(LIST_DATA_KEY);
        }

        // Turns off nested scrolling so the grid does not hand its scroll gestures to a scrolling
        // parent.
        binding.recycleView.setNestedScrollingEnabled(false);
        GoodsAdapter adapter = new GoodsAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Null and empty lists are treated alike: the adapter shows guigui_empty_view instead of
        // items.
        if (shopGoodsInfoList == null || shopGoodsInfoList.isEmpty()) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            adapter.setList(shopGoodsInfoList);
        }



        adapter.setOnItemClickListener((adapter1, view2, position) -> {
            Intrinsics.checkNotNullParameter(adapter1, "adapter");
            Intrinsics.checkNotNullParameter(view2, "view");
            // The item is looked up at click time, so it is whatever the adapter currently holds
            // at that position.
            ShopGoodsInfoListBean infoListBean = adapter.getItem(position);
            // Goods types 35 and 36 go to MallPropsPreviewDialog2; every other type uses
            // MallPropsPreviewDialog.
            if (infoListBean.getGoodsType() == 35 ||
                    infoListBean.getGoodsType() == 36) {
                MallPropsPreviewDialog2.show(getContext(), infoListBean);
            } else {
                MallPropsPreviewDialog.showDialog(getContext(), infoListBean);
            }
        });

    }

    @Override
    @NonNull
    public MallListFragmentBinding createBinding(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MallListFragmentBinding inflate = MallListFragmentBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public static final class Factory {
        @NonNull
        public MallGoodsListFragment newInstance(@NonNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            // Storing the list as a Parcelable ArrayList lets the framework restore it with the
            // arguments when the fragment is recreated.
            Intrinsics.checkNotNullParameter(shopGoodsInfoList, "shopGoodsInfoList");
            Bundle bundle = new Bundle();

            bundle.putParcelableArrayList(MallGoodsListFragment.LIST_DATA_KEY, shopGoodsInfoList);

            MallGoodsListFragment fragment = new MallGoodsListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }


    @NonNull
    public static final String TAG = "MallPropsFragment";

    /**
     * Shared factory used to build this fragment with its goods list.
     */
    @NonNull
    public static final Factory factory = new Factory();
}

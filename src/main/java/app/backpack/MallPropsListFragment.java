/*
 * Shows a three-column grid of shop goods taken from the fragment arguments and opens
 * MallPreviewDialog for whichever item is tapped. ShopGoodsTabFragment's pager builds one instance
 * per classification through Factory.newInstance, which puts the list in the bundle. initViews
 * reads it back under the same key.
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

import app.shop.dialog.MallPreviewDialog;

import shop.adapter.GoodsAdapter;

import ui.base.ViewBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Unlike MallGoodsListFragment, every goods type opens the same dialog here.
 */
public final class MallPropsListFragment extends ViewBindingFragment<MallListFragmentBinding> {
    /**
     * Written by Factory.newInstance and read by initViews; the two must agree or initViews gets
     * null.
     */
    @NonNull
    public static final String LIST_DATA_KEY = "list_data";


    @Override
    public void initViews() {
        // Remains null without arguments or without the key, and then the empty view is used.
        ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopGoodsInfoList = bundle.getParcelableArrayList(LIST_DATA_KEY);
        }

        binding.recycleView.setNestedScrollingEnabled(false);
        GoodsAdapter adapter = new GoodsAdapter();
        // A new GoodsAdapter is made each time initViews runs, filled only from the arguments.
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // guigui_empty_view is shown for both a null and an empty list.
        if (shopGoodsInfoList == null || shopGoodsInfoList.isEmpty()) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            adapter.setList(shopGoodsInfoList);
        }



        adapter.setOnItemClickListener((adapter1, view2, position) -> {
            Intrinsics.checkNotNullParameter(adapter1, "adapter");
            Intrinsics.checkNotNullParameter(view2, "view");
            // Looked up from the adapter when tapped, so it matches the item now at that position.
            ShopGoodsInfoListBean infoListBean = adapter.getItem(position);
            MallPreviewDialog.showMallPreview(getContext(), infoListBean);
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
        public MallPropsListFragment newInstance(@NonNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Intrinsics.checkNotNullParameter(shopGoodsInfoList, "shopGoodsInfoList");
            Bundle bundle = new Bundle();

            // Kept as a Parcelable ArrayList so it is restored with the arguments when the
            // fragment is recreated.
            bundle.putParcelableArrayList(MallPropsListFragment.LIST_DATA_KEY, shopGoodsInfoList);

            MallPropsListFragment fragment = new MallPropsListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }


    @NonNull
    public static final String TAG = "MallPropsFragment";

    /**
     * Shared factory; ShopGoodsTabFragment's pager adapter creates pages through it.
     */
    @NonNull
    public static final MallPropsListFragment.Factory factory = new Factory();
}

/*
 * Shows a three-column grid of shop goods passed in through the fragment arguments, with an empty
 * view when there are none, and opens a preview dialog for a tapped item. Companion.newInstance
 * stores the list under LIST_DATA_KEY, and initViews reads it back when the views are set up.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import app.binding.MallListFragmentBinding;
import app.shop.dialog.MallPreviewDialog;

import shop.adapter.ShopGoodsAdapter;

import ui.base.ViewBindingFragment;

import java.util.ArrayList;

public final class MallPropsFragment2 extends ViewBindingFragment<MallListFragmentBinding> {
    @NonNull
    public static final String TAG = "MallPropsFragment";
    @NonNull
    public static final String LIST_DATA_KEY = "list_data";

    @NonNull
    public static final MallPropsFragment2.Companion Companion = new MallPropsFragment2.Companion();

    @Override
    public void initViews() {
        ArrayList<ShopGoodsInfoListBean> mArrayList = null;
        Bundle bundle = getArguments();
        if (bundle != null){
            // The literal matches LIST_DATA_KEY. If the arguments or the list are missing, the
            // grid shows the empty view.
            mArrayList = bundle.getParcelableArrayList("list_data");
        }
        // Turns off nested scrolling, so the grid does not handle scroll gestures together with an
        // enclosing scrolling parent.
        this.binding.recycleView.setNestedScrollingEnabled(false);

        ShopGoodsAdapter goodsAdapter = new ShopGoodsAdapter();
        this.binding.recycleView.setAdapter(goodsAdapter);

        this.binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        if (mArrayList  != null && !mArrayList.isEmpty()){
            goodsAdapter.setList(mArrayList);
        }else {
            goodsAdapter.setEmptyView(R.layout.guigui_empty_view);
        }
        // Looks up the tapped goods by adapter position and opens its preview.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopGoodsInfoListBean shopGoodsInfoListBean = goodsAdapter.getItem(position);
            MallPreviewDialog.showMallPreview(getContext(), shopGoodsInfoListBean);
        });
    }

    @NonNull
    @Override
    public MallListFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup){
        MallListFragmentBinding mallListFragmentBinding = MallListFragmentBinding.inflate(inflater,viewGroup,false);
        return mallListFragmentBinding;
    }


    public static final class Companion {

        @NonNull
        public final MallPropsFragment2 newInstance(@NonNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(MallPropsFragment2.LIST_DATA_KEY, shopGoodsInfoList);
            MallPropsFragment2 fragment = new MallPropsFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {}
    }
}

/*
 * Shows a read-only grid of shop goods that are passed in through the fragment's arguments.
 * Factory.newInstance stores the list in a Bundle, and initViews reads it back and feeds it to a
 * three-column ShopGoodsAdapter. Tapping a cell opens MallPreviewDialog for that item. The
 * fragment keeps no state beyond its arguments.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shop.adapter.ShopGoodsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MallListFragmentBinding;

import ui.base.ViewBindingFragment;

import app.shop.dialog.MallPreviewDialog;

public final class MallPropsFragment extends ViewBindingFragment<MallListFragmentBinding> {

    @NotNull
    public static final String TAG = "MallPropsFragment";

    @NotNull
    public static final String LIST_DATA_KEY = "list_data";

    @NotNull
    public static final Factory Companion = new Factory(null);


    public final static class Factory {
        public Factory() {
        }

        @NotNull
        public final MallPropsFragment newInstance(@NotNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
            Intrinsics.checkNotNullParameter(shopGoodsInfoList, "shopGoodsInfoList");
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list_data", shopGoodsInfoList);
            MallPropsFragment fragment = new MallPropsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Takes an unused marker argument and delegates to the no-argument constructor; Companion
         * is built through it.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Stays null when the fragment was created without arguments, and that case falls through
        // to the empty view below.
        ArrayList parcelableArrayList = null;
        if (arguments != null) {
            parcelableArrayList = arguments.getParcelableArrayList("list_data");
        }
        // Nested scrolling is turned off so the grid does not scroll on its own inside a scrolling
        // parent.
        binding.recycleView.setNestedScrollingEnabled(false);
        ShopGoodsAdapter adapter = new ShopGoodsAdapter();
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A null list and an empty list both show the shared empty layout instead of items.
        if (parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            adapter.setList(parcelableArrayList);
        } else {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        }
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onGoodsClick(adapter, this, quickAdapter, view, position));
    }

    /**
     * Looks the bean up in the adapter by the clicked position, so it always matches the adapter's
     * current list, and opens the preview with the fragment's context.
     */
    public static final void onGoodsClick(ShopGoodsAdapter shopAdapter, MallPropsFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ShopGoodsInfoListBean bean = shopAdapter.getItem(position);
        MallPreviewDialog.showMallPreview(fragment.getContext(), bean);
    }

    @Override
    @NotNull
    public MallListFragmentBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, leaving attachment to the fragment.
        MallListFragmentBinding binding = MallListFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}

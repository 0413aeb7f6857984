/*
 * Shows a fixed list of shop goods in a three-column grid and opens a preview dialog when one is
 * tapped. The list never comes from a request here: Factory.newInstance stores it in the fragment
 * arguments under LIST_DATA_KEY, and initViews reads it back when the views are built. A null or
 * empty list shows an empty-state layout instead of items.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.shop.dialog.MallPreviewDialog;
import app.binding.MallListFragmentBinding;
import shop.adapter.GoodsAdapter;
import ui.base.ViewBindingFragment;

/**
 * 道具
 */
public final class MallPropsFragment3 extends ViewBindingFragment<MallListFragmentBinding> {
   /**
    * Shared factory, so callers always create instances with the goods list already placed in the
    * arguments.
    */
   @NonNull
   public static final MallPropsFragment3.Factory factory = new MallPropsFragment3.Factory();
   @NonNull
   public static final String LIST_DATA_KEY = "list_data";
   @NonNull
   public static final String TAG = "MallPropsFragment";

   @Override
   public void initViews() {
      Bundle arguments = this.getArguments();
      ArrayList goodsList;
      if (arguments != null) {
         // The literal has the same value as LIST_DATA_KEY, which Factory.newInstance writes. A
         // fragment created without arguments falls through to a null list.
         goodsList = arguments.getParcelableArrayList("list_data");
      } else {
         goodsList = null;
      }

      ((MallListFragmentBinding)this.binding).recycleView.setNestedScrollingEnabled(false);
      GoodsAdapter goodsAdapter = new GoodsAdapter();
      ((MallListFragmentBinding)this.binding).recycleView.setAdapter(goodsAdapter);
      ((MallListFragmentBinding)this.binding).recycleView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      // A missing list and an empty list are treated alike: both show the empty layout rather than
      // a blank grid.
      if (goodsList != null && !goodsList.isEmpty()) {
         goodsAdapter.setList(goodsList);
      } else {
         goodsAdapter.setEmptyView(R.layout.guigui_empty_view);
      }

      // The tapped position is mapped back to its bean through the adapter, and that bean is
      // passed to the preview dialog.
      goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
         ShopGoodsInfoListBean bean = goodsAdapter.getItem(position);
         MallPreviewDialog.showMallPreview(MallPropsFragment3.this.getContext(), bean);
      });
   }

   @Override
   @NonNull
   public MallListFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      MallListFragmentBinding mallListFragmentBinding = MallListFragmentBinding.inflate(inflater, container, false);
      return mallListFragmentBinding;
   }

   public static final class Factory {
      @NonNull
      public final MallPropsFragment3 newInstance(@NonNull ArrayList<ShopGoodsInfoListBean> shopGoodsInfoList) {
         // Arguments are kept by Android when the fragment is recreated, so the list survives
         // recreation without any extra saving.
         Bundle bundle = new Bundle();
         bundle.putParcelableArrayList(MallPropsFragment3.LIST_DATA_KEY, shopGoodsInfoList);
         MallPropsFragment3 fragment = new MallPropsFragment3();
         fragment.setArguments(bundle);
         return fragment;
      }

      public Factory() {
      }
   }
}

/*
 * Shows a list of collection sections, where each section has a title and then either a
 * three-column grid of cards or an empty-state text. The outer adapter owns a mutable list of
 * mixed items, and each item's view type picks either a section holder or an empty holder that
 * binds nothing. Each time a section holder binds, it builds a new nested CollectionCardAdapter.
 * That adapter gets the outer grid flag as its selectable flag, and card taps in it are forwarded
 * to onItemClick. setItems replaces the whole contents and reports the removal and the insertion
 * as two separate range changes.
 */
package app.relation;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.network2.UrlManager;

import app.binding.ItemCollectionCardBinding;
import app.binding.ItemCollectionCardDataListBinding;
import app.binding.ItemFootViewAnnouncementBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 卡牌页面-我的 RecyclerView.Adapter-适配器
 *
 */
public final class CollectionAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
   /**
    * Receives the card tapped in any nested grid, because every CollectionCardAdapter built in a
    * section's bind forwards its card clicks here.
    */
   @NotNull
   public final Function1<CollectionCardItemBean, Unit> onItemClick;
   @NotNull
   public final List<CollectionMixedListItem> items;
   /**
    * Passed unchanged to each nested CollectionCardAdapter as its selectable flag, where it
    * decides whether cards with status 2 show the viewPoint marker.
    */
   public final boolean grid;

   /** 卡片展示 */
   public static final int TYPE_COLLECTION_CARD = 1;
   /** 空数据 */
   public static final int TYPE_EMPTY = 4;

   /**
    * Stateless holder, and both of its constructors do nothing.
    */
   @NotNull
   public static final Companion Companion = new Companion(null);

   public CollectionAdapter(boolean grid, @NotNull Function1<? super CollectionCardItemBean, Unit> onItemClick) {
      super();
      this.grid = grid;
      this.onItemClick = (Function1<CollectionCardItemBean, Unit>) onItemClick;
      this.items = new ArrayList<>();
   }

   @NotNull
   public final Function1<CollectionCardItemBean, Unit> getOnItemClick() {
      return onItemClick;
   }

   public final boolean isGrid() {
      return grid;
   }

   @Override
   public int getItemViewType(int position) {
      // The view type is a nullable Integer, so null and any value other than 1 both map to
      // TYPE_EMPTY; for example, 2 or 4 produce the empty row.
      Integer viewType = items.get(position).getViewType();
      return viewType != null && viewType.intValue() == TYPE_COLLECTION_CARD ? TYPE_COLLECTION_CARD : TYPE_EMPTY;
   }

   @Override
   @NotNull
   public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      // getItemViewType only returns 1 or 4, so the else branch handles TYPE_EMPTY.
      if (viewType == TYPE_COLLECTION_CARD) {
         ItemCollectionCardDataListBinding inflate = ItemCollectionCardDataListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new CollectionMixedViewHolder(inflate);
      } else {
         ItemFootViewAnnouncementBinding emptyBinding = ItemFootViewAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new EmptyCollectionViewHolder(emptyBinding);
      }
   }

   @Override
   public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
      // Only section rows are bound; an empty row keeps its layout exactly as inflated.
      if (holder instanceof CollectionAdapter.CollectionMixedViewHolder collectionMixedViewHolder) {
         collectionMixedViewHolder.bind(items.get(position), position);
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * 卡片展示
    */
   public final class CollectionMixedViewHolder extends BindingViewHolder<CollectionMixedListItem, ItemCollectionCardDataListBinding> {

      public CollectionMixedViewHolder(@NotNull ItemCollectionCardDataListBinding binding) {
         super(binding);
      }

      /**
       * Always sets the title, then shows the card grid when the item has at least one card, or
       * otherwise shows the empty text from getEmptyName; a null item takes the empty branch with
       * null texts.
       */
      @Override
      public void bind(@Nullable CollectionMixedListItem data, int position) {
         binding.tvTitle.setText(data == null ? null : data.getTitleName());
         List<CollectionCardItemBean> recods = data == null ? null : data.getDataItemList();
         if (recods != null && !recods.isEmpty()) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            // With nested scrolling turned off, the inner grid does not scroll separately from the
            // outer list.
            binding.rvList.setNestedScrollingEnabled(false);
            // Both the layout manager and the adapter are created anew on every bind, so a
            // recycled holder replaces the previous section's cards instead of keeping them.
            binding.rvList.setLayoutManager(new GridLayoutManager(binding.rvList.getContext(), 3));
            binding.rvList.setAdapter(
               new CollectionCardAdapter(
                  grid,
                  data == null ? null : data.getDataItemList(),
                  item1 -> {
                     onItemClick.invoke(item1);
                     return Unit.INSTANCE;
                  }
               )
            );
         } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.tvEmpty.setText(data == null ? null : data.getEmptyName());
         }
      }
   }

   /**
    * 卡片列表-适配器
    */
   public final class CollectionCardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
      /**
       * May be null; getItemCount treats null as zero cards, so binding is never reached in that
       * case.
       */
      @Nullable
      public final List<CollectionCardItemBean> cards;
      /** 是否可以选择 */
      public final boolean selectable;
      /** item 点击事件 */
      @NotNull
      public final Function1<CollectionCardItemBean, Unit> onCardClick;

      /**
       * 卡片列表-构造函数
       */
      public CollectionCardAdapter(boolean selectable, @Nullable List<CollectionCardItemBean> list, @NotNull Function1<? super CollectionCardItemBean, Unit> onCardClick) {
         super();
         this.selectable = selectable;
         this.cards = list;
         this.onCardClick = (Function1<CollectionCardItemBean, Unit>) onCardClick;
      }

      /**
       * 是否可以选择
       */
      public final boolean isSelectable() {
         return selectable;
      }

      @Nullable
      public final List<CollectionCardItemBean> getCards() {
         return cards;
      }

      @NotNull
      public final Function1<CollectionCardItemBean, Unit> getOnCardClick() {
         return onCardClick;
      }

      @Override
      public int getItemCount() {
         return cards != null ? cards.size() : 0;
      }

      @Override
      @NotNull
      public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
         ItemCollectionCardBinding inflate = ItemCollectionCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new CollectionCardViewHolder(inflate);
      }

      @Override
      public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
         if (holder instanceof CollectionCardAdapter.CollectionCardViewHolder collectionCardViewHolder) {
            // Passes the card at this position, or null when the list is null, and the view holder
            // handles null data.
            collectionCardViewHolder.bind(cards == null ? null : cards.get(position), position);
         }
      }

      /**
       * 卡片列表-ViewHolder
       */
      public final class CollectionCardViewHolder extends BindingViewHolder<CollectionCardItemBean, ItemCollectionCardBinding> {

         public CollectionCardViewHolder(@NotNull ItemCollectionCardBinding binding) {
            super(binding);
         }

         @Override
         public void bind(@Nullable CollectionCardItemBean data, int position) {
            CollectionCardItemBean item = data;

            // A null card gives status 0, which takes the disabled branch below.
            int grant = data == null ? 0 : data.getStatus();

            binding.title.setText(data == null ? null : data.getGoodsName());
            binding.title.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            // Text shadow with radius 4 and offset 2,2 in black at alpha 179 of 255, about 70%
            // opaque.
            binding.title.setShadowLayer(4F, 2F, 2F, Color.argb(179, 0, 0, 0));

            // Shows progress as current and total joined by a slash, for example 3/10.
            binding.num.setText((data == null ? null : data.getCurrent()) + "/" + (data == null ? null : data.getTotal()));
            binding.num.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.num.setShadowLayer(4F, 2F, 2F, Color.argb(179, 0, 0, 0));

            // Status above 1 shows the normal background and a full-colour cover; status 2 adds
            // the viewPoint marker only when the adapter is selectable, status 3 shows no marker,
            // and status 0 or 1 shows the disabled background with a greyed cover.
            if (grant > 1) {
               ImageUtil.loadOriginal(binding.bg, UrlManager.getImageUrl(data == null ? null : data.getBgPic()));
               ImageUtil.loadOriginal(binding.cover, UrlManager.getImageUrl(data == null ? null : data.getPic()));
               ImageUtil.setGray(binding.cover, false);
               if (grant == 2 && selectable) {
                  binding.viewPoint.setVisibility(View.VISIBLE);
               } else {
                  binding.viewPoint.setVisibility(View.GONE);
               }
            } else {
               binding.viewPoint.setVisibility(View.GONE);
               ImageUtil.loadOriginal(binding.bg, UrlManager.getImageUrl(data == null ? null : data.getDisableBgPic()));
               ImageUtil.loadOriginal(binding.cover, UrlManager.getImageUrl(data == null ? null : data.getPic()));
               ImageUtil.setGray(binding.cover, true);
            }
            // Each bind replaces the previous listener, and the click fires onCardClick only when
            // the bound card was non-null.
            binding.getRoot().setOnClickListener(v -> {
               if (item != null) {
                  onCardClick.invoke(item);
               }
            });
         }
      }
   }

   /**
    * 空数据-ViewHolder
    */
   public final class EmptyCollectionViewHolder extends BindingViewHolder<CollectionMixedListItem, ItemFootViewAnnouncementBinding> {

      public EmptyCollectionViewHolder(@NotNull ItemFootViewAnnouncementBinding binding) {
         super(binding);
      }

      /**
       * Leaves the announcement layout as inflated.
       */
      @Override
      public void bind(@Nullable CollectionMixedListItem data, int position) {

      }
   }

   /**
    * A null list is ignored and the current rows stay.
    */
   public final void setItems(@Nullable List<CollectionMixedListItem> list) {
      if (list != null) {
         // The old size is read before clearing so the removal covers every old row; for example,
         // 5 old rows and 3 new ones give remove 0..5 followed by insert 0..3.
         int count = items.size();
         items.clear();
         // Removal of the old rows is announced before the new ones are added. The following
         // range-inserted call then covers only the new rows, 0 up to list.size().
         notifyItemRangeRemoved(0, count);
         items.addAll(list);
         notifyItemRangeInserted(0, list.size());
      }
   }

   /**
    * Holds no state and only exposes two constructors.
    */
   public static final class Companion {

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      public Companion() {
      }
   }
}

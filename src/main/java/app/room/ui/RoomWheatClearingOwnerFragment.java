/*
 * Shows a list whose content and background style depend on a tab type passed in the arguments.
 * newInstance stores the type under tab_type. onViewReady reads it into tabType, creates the
 * adapter once, attaches it and applies the type as the adapter's background style. loadLazyData
 * then sets either a row list or an empty layout. Type 1 selects the empty layout, while any other
 * value, or a missing arguments bundle, produces six generated rows.
 */
package app.room.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import app.lantaren.adapter.WheatClearingAdapter;

import ui.base.LazyLoadFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.binding.FragmentRoomMatchWheatClearingHomeownerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nRoomMatchWheatClearingHomeownerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomMatchWheatClearingHomeownerFragment.kt\ncom/byet/guigui/drarodor/fragment/RoomMatchWheatClearingHomeownerFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,73:1\n1#2:74\n*E\n")
public final class RoomWheatClearingOwnerFragment extends LazyLoadFragment<FragmentRoomMatchWheatClearingHomeownerBinding> {
   /**
    * Argument key. newInstance and onViewReady use the same literal string.
    */
   @NotNull
   public static final String TAB_TYPE_KEY = "tab_type";
   public static final int TAB_TYPE_EMPTY = 1;
   /**
    * Not compared anywhere here. Any value other than TAB_TYPE_EMPTY takes the list branch.
    */
   public static final int TAB_TYPE_LIST = 2;
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public WheatClearingAdapter wheatClearingAdapter;
   /**
    * Starts at TAB_TYPE_EMPTY but is overwritten in onViewReady. It becomes null when there are no
    * arguments, and 0 when the arguments lack the key, since Bundle.getInt defaults to 0.
    */
   @Nullable
   public Integer tabType = 1;

   @Override
   public void loadLazyData() {
      super.loadLazyData();
      Integer type = this.tabType;
      WheatClearingAdapter adapter;
      // Example: newInstance(2) gives tabType 2, which fails the equality test, so six rows load.
      // newInstance(1) leads to the empty layout. A null tabType also takes the list branch.
      if (type == null || type.intValue() != TAB_TYPE_EMPTY) {
         // Rows are the fixed prefix followed by 0 through 5, added in that order.
         ArrayList items = new ArrayList();

         for (int i = 0; i < 6; ++i) {
            items.add("示例房间" + i);
         }

         adapter = this.wheatClearingAdapter;
         if (adapter == null) {
            // Throws when loadLazyData runs before onViewReady has created the adapter. The
            // assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("ownerAdapter");
            adapter = null;
         }

         adapter.setList(items);
      } else {
         adapter = this.wheatClearingAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownerAdapter");
            adapter = null;
         }

         // Shown as the adapter's empty view when it has no rows.
         adapter.setEmptyView(R.layout.item_wheat_clearing_owner_empty);
      }

   }

   @Override
   @NotNull
   public FragmentRoomMatchWheatClearingHomeownerBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentRoomMatchWheatClearingHomeownerBinding binding = FragmentRoomMatchWheatClearingHomeownerBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void onViewReady() {
      super.onViewReady();
      Bundle arguments = this.getArguments();
      Integer type;
      if (arguments != null) {
         type = arguments.getInt("tab_type");
      } else {
         type = null;
      }

      this.tabType = type;
      // Created once and reused if the view is rebuilt, so a list set earlier survives
      // reattachment.
      if (this.wheatClearingAdapter == null) {
         this.wheatClearingAdapter = new WheatClearingAdapter();
      }

      ((FragmentRoomMatchWheatClearingHomeownerBinding)this.binding).homeownerRecycle.setLayoutManager(new LinearLayoutManager(this.getContext()));
      RecyclerView recyclerView = ((FragmentRoomMatchWheatClearingHomeownerBinding)this.binding).homeownerRecycle;
      WheatClearingAdapter adapter = this.wheatClearingAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ownerAdapter");
         adapter = null;
      }

      recyclerView.setAdapter(adapter);
      Integer currentType = this.tabType;
      // Skipped when there were no arguments, which leaves the adapter's own background style.
      // Otherwise the raw type, including 0, is passed through.
      if (currentType != null) {
         int style = currentType.intValue();
         adapter = this.wheatClearingAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ownerAdapter");
            adapter = null;
         }

         adapter.setBgStyle(style);
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final RoomWheatClearingOwnerFragment newInstance(int tabType) {
         Bundle bundle = new Bundle();
         // Always writes the key, so fragments built here never reach the null or missing-key
         // cases in onViewReady.
         bundle.putInt("tab_type", tabType);
         RoomWheatClearingOwnerFragment fragment = new RoomWheatClearingOwnerFragment();
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}

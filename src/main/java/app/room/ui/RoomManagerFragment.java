/*
 * Lists a room's administrators in a RecyclerView. onViewReady builds the adapter once and
 * attaches it with a vertical linear layout. loadLazyData then reads the admin list from the
 * RoomAdminManager singleton and either hands it to the adapter or installs an empty-state view.
 * Each row binds one UserInfo through the nested adapter, and the companion creates instances with
 * an empty argument bundle.
 */
package app.room.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ui.base.LazyLoadFragment;

import java.util.List;

import app.manager2.RoomAdminManager;

import overlay.EmptyStateView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.binding.FragmentRoomManagerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nRoomMatchHostFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomMatchHostFragment.kt\ncom/byet/guigui/drarodor/fragment/RoomMatchHostFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,95:1\n1#2:96\n*E\n")
public final class RoomManagerFragment extends LazyLoadFragment<FragmentRoomManagerBinding> {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Shared by onViewReady and loadLazyData. Any read throws an uninitialized-property exception
    * if onViewReady has not yet created it.
    */
   public RoomManagerFragment.RoomManagerAdapter roomManagerAdapter;

   @Override
   public void onViewReady() {
      super.onViewReady();
      // Created only once, so when the view is rebuilt the same adapter and its rows are
      // reattached rather than a fresh empty adapter.
      if (this.roomManagerAdapter == null) {
         this.roomManagerAdapter = new RoomManagerFragment.RoomManagerAdapter();
      }

      ((FragmentRoomManagerBinding)this.binding).recycleManager.setLayoutManager(new LinearLayoutManager(this.getContext()));
      RecyclerView recyclerView = ((FragmentRoomManagerBinding)this.binding).recycleManager;
      RoomManagerFragment.RoomManagerAdapter adapter = this.roomManagerAdapter;
      // Cannot be null after the step above. The guard throws instead of returning, so the
      // assignment after it is never reached.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
         adapter = null;
      }

      recyclerView.setAdapter(adapter);
   }

   @Override
   public void loadLazyData() {
      super.loadLazyData();
      // An empty result selects the empty-state branch, and a non-empty one is handed to the
      // adapter as rows.
      List<UserInfo> admins = RoomAdminManager.getInstance().getAdmins();
      if (admins.isEmpty()) {
         Context context = this.getContext();
         EmptyStateView emptyView;
         // With no attached context no empty view can be built, so the adapter is left unchanged
         // in that case.
         if (context != null) {
            emptyView = new EmptyStateView(context);
         } else {
            emptyView = null;
         }

         if (emptyView != null) {
            RoomManagerFragment.RoomManagerAdapter adapter = this.roomManagerAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
               adapter = null;
            }

            adapter.setEmptyView(emptyView);
         }
      } else {
         RoomManagerFragment.RoomManagerAdapter adapter = this.roomManagerAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomManagerAdapter");
            adapter = null;
         }

         // One row per admin, in the order RoomAdminManager returns them.
         adapter.setList(admins);
      }

   }

   @Override
   @NotNull
   public FragmentRoomManagerBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentRoomManagerBinding binding = FragmentRoomManagerBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   /**
    * Row adapter whose layout is fixed in the constructor. Rows come only from setList calls made
    * by the fragment.
    */
   public final class RoomManagerAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
      @Override
      public void convert(@NotNull BaseViewHolder holder, @NotNull UserInfo item) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(item, "item");
         // Every row gets the same remove label, text color and background. None of these depend
         // on the item; only the avatar, extra info and name below do.
         holder.setText(R.id.tv_manager_state, R.string.text_remove);
         holder.setTextColor(R.id.tv_manager_state, this.getContext().getResources().getColor(R.color.c_text_main_color));
         holder.setBackgroundResource(R.id.tv_manager_state, R.drawable.bg_33ff0000_r16);
         ((UserPicView)holder.getView(R.id.iv_head)).setPicWithHeadgearOnly(item.getHeadPic(), item.getUserState(), item.getHeadgearId(), item.isNewUser());
         ((UserInfoExtraView)holder.getView(R.id.tv_user_info_extra)).setUserInfoExtra(item);
         holder.setText(R.id.tv_name, item.getNickName());
      }

      public RoomManagerAdapter() {
         // A null initial list means the adapter starts with no rows.
         super(R.layout.item_room_manager_and_host, (List)null);
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The bundle is left empty because the fragment reads nothing from its arguments and takes
       * its data from RoomAdminManager.
       */
      @NotNull
      public final RoomManagerFragment newInstance() {
         Bundle bundle = new Bundle();
         RoomManagerFragment fragment = new RoomManagerFragment();
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}

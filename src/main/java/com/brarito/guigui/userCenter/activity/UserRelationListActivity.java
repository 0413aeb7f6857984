/*
 * Lists the signed-in user's contract relationships, with some contract types filtered out, so
 * that one relationship can be picked to use the goods item passed in by start. The start helper
 * puts the goods info into the intent under DATA_GOODS_INFO, and initViews reads it back before
 * wiring the adapter and presenters and issuing the first request. The presenter answers through
 * showContracts, which fills or empties the list. A MessageReceiptEvent triggers the same request
 * again. Tapping a row opens a confirmation dialog for the goods and contract, the search row
 * opens friend search with the same goods, and any NullableIntPairHolder event closes the screen.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.friend.activity.SearchFriendActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.hjq.toast.Toaster;

import app.relation.UserRelationAdapter2;

import app.dialog2.UseRingTokenConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

import app.contract4.ContractCallbacks;

import org.greenrobot.eventbus.ThreadMode;

import adapter.BaseQuickAdapter2;

import kotlin.jvm.JvmStatic;

import kotlin.collections.CollectionsKt;

import app.binding.ActivityUserRelationListBinding;

import app.room.presenter.UserContractPresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;

import app.contract2.TripleIntContract;

import app.event3.MessageReceiptEvent;

import app.event.NullableIntPairHolder;

import app.presenter5.ActiveRingTokenPresenter;

import app.session.UserSession;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public final class UserRelationListActivity extends BaseActivity<ActivityUserRelationListBinding> implements ContractCallbacks.View2, TripleIntContract.View2, Consumer<View> {
   @NonNull
   public static final String EXTRA_DATA_GOODS_INFO = "DATA_GOODS_INFO";
   @NonNull
   public static final UserRelationListActivity.Companion Companion = new UserRelationListActivity.Companion();
   /**
    * Null until initViews runs; every use checks for null first.
    */
   @Nullable
   public UserRelationAdapter2 adapter;
   @Nullable
   public UserContractPresenter presenter;
   @Nullable
   public ActiveRingTokenPresenter helper;
   /**
    * Read from the intent in initViews; when the extra is absent this stays null, and then every
    * row tap only shows the data-error toast.
    */
   @Nullable
   public SendGoodInfoNew goodsInfo;

   /**
    * Shared click handler for list rows. It looks up the tapped contract, and opens the
    * confirmation dialog only when both the goods info and the contract's user are present; in
    * every other case it shows the same data-error toast. For example, a missing goods extra gives
    * the toast whichever row is tapped.
    */
   public static final void onRelationItemClick(UserRelationListActivity activity, com.chad.library.adapter.base.BaseQuickAdapter<?, ?> itemAdapter, View view, int position) {
      BaseQuickAdapter2 relationAdapter = activity.adapter;
      // The row item is cast to a contract bean; with no adapter the item is null, which falls
      // through to the error toast.
      UserContractInfoBean item = relationAdapter != null ? (UserContractInfoBean) relationAdapter.getItem(position) : null;
      CacheUserSimpleInfo user = item != null ? item.getUser() : null;
      SendGoodInfoNew goodsInfo = activity.goodsInfo;
      if (goodsInfo == null) {
         Toaster.show(AppCommonUtils.getString2(R.string.data_error));
      } else if (user != null) {
         UseRingTokenConfirmDialog.Companion.show(activity, goodsInfo, item);
      } else {
         Toaster.show(AppCommonUtils.getString2(R.string.data_error));
      }
   }

   @JvmStatic
   public static final void start(@NonNull Context context, @NonNull SendGoodInfoNew goodsInfo) {
      Companion.start(context, goodsInfo);
   }

   /**
    * Callback with the fetched contracts: it closes the loading dialog, drops the excluded types
    * and either shows the rows or the empty layout.
    */
   @Override
   public void showContracts(@Nullable List<UserContractInfoBean> list) {
      LoadingDialog.dismissAll();
      // Contract types that are left out of this list
      List excludedTypes = CollectionsKt.listOf(new Integer[]{6, 11, 1, 7, 8});
      List<UserContractInfoBean> visibleContracts;
      if (list != null) {
         visibleContracts = new ArrayList<>();
         for (UserContractInfoBean item : list) {
            // An item of type 6 is dropped and one of type 2 is kept, so a list with types 2, 6, 3
            // shows only 2 and 3.
            if (!excludedTypes.contains(item.getContractType())) {
               visibleContracts.add(item);
            }
         }
      } else {
         // A null list is treated the same as an empty one.
         visibleContracts = CollectionsKt.emptyList();
      }

      // When nothing is left, the rows are cleared and the empty layout is shown; otherwise any
      // empty view left from an earlier empty load is removed first.
      if (visibleContracts.isEmpty()) {
         if (this.adapter != null) {
            this.adapter.setList(new ArrayList<>());
            this.adapter.setEmptyView(R.layout.item_user_relation_list_empty);
         }
      } else {
         if (this.adapter != null) {
            this.adapter.removeEmptyView();
         }
         if (this.adapter != null) {
            // The adapter is given a new mutable copy of the filtered list.
            this.adapter.setList(CollectionsKt.toMutableList(visibleContracts));
         }
      }
   }

   @Override
   public void onPairResult(int userId, int friendId) {
      LoadingDialog.dismissAll();
      Toaster.show(AppCommonUtils.getString2(R.string.gift_wall_remove_head_success));
   }

   /**
    * Closes the loading dialog and sets the empty layout; rows already in the adapter are left as
    * they are.
    */
   @Override
   public void showContractCount(int count) {
      LoadingDialog.dismissAll();
      if (this.adapter != null) {
         this.adapter.setEmptyView(R.layout.item_user_relation_list_empty);
      }
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      // Registered here and unregistered in onDestroy, so both onEvent subscribers only receive
      // events while the activity exists.
      EventBusUtils.register(this);
      ClickUtils.clicks(this.binding.llSearch, this);
      // Presenters and adapter are created before requestData, so the callbacks have an adapter to
      // fill.
      this.presenter = new UserContractPresenter(this);
      this.helper = new ActiveRingTokenPresenter(this);
      this.adapter = new UserRelationAdapter2();
      this.goodsInfo = (SendGoodInfoNew) this.getIntent().getParcelableExtra("DATA_GOODS_INFO");
      this.binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
      this.binding.recycleView.setAdapter(this.adapter);
      BaseQuickAdapter2 relationAdapter = this.adapter;
      if (relationAdapter != null) {
         relationAdapter.setOnItemClickListener((itemAdapter, view, position) -> onRelationItemClick(this, itemAdapter, view, position));
      }
      // Issued last, after the adapter is attached to the RecyclerView.
      this.requestData();
   }

   /**
    * Result callback that maps result codes to toasts: 60003, 130028 and 130039 get their own
    * text, with type picking the wording for the last two. Every other code goes to the generic
    * error toast. For example, 130028 with type 35 shows the not-yet-cp text, and with any other
    * type the unowned-relationship text.
    */
   @Override
   public void onTripleResult(int parcl, int id, int type) {
      LoadingDialog.dismissAll();
      switch(parcl) {
      case 60003:
         Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
         break;
      case 130028:
         if (type == 35) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
         } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
         }
         break;
      case 130039:
         // Type 35 uses the ring wording, everything else the keepsake wording
         if (type == 35) {
            String usedThis = AppCommonUtils.getString2(R.string.text_have_used_this);
            Toaster.show(String.format(usedThis, AppCommonUtils.getString2(R.string.text_ring)));
         } else {
            String usedThis = AppCommonUtils.getString2(R.string.text_have_used_this);
            Toaster.show(String.format(usedThis, AppCommonUtils.getString2(R.string.text_keepsake)));
         }
         break;
      default:
         AppCommonUtils.showRequestErrorToast(parcl);
      }

   }

   @Override
   @NonNull
   public ActivityUserRelationListBinding createBinding() {
      return ActivityUserRelationListBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Shows the loading dialog, then asks the presenter for the session user's contracts; the
    * dialog is closed by whichever result callback arrives.
    */
   public final void requestData() {
      LoadingDialog.showLoading(this);
      UserContractPresenter contractPresenter = this.presenter;
      if (contractPresenter != null) {
         contractPresenter.onContractChanged(UserSession.getInstance().getUser().userId);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBusUtils.unregister(this);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@Nullable MessageReceiptEvent event) {
      if (event == null) {
         return;
      }
      UserContractPresenter contractPresenter = this.presenter;
      if (contractPresenter != null) {
         contractPresenter.onContractChanged(UserSession.getInstance().getUser().userId);
      }
   }

   @Override
   public void accept(@Nullable View view) {
      Integer viewId = view != null ? view.getId() : null;
      if (viewId != null && viewId.intValue() == R.id.ll_search) {
         SearchFriendActivity.start(this, this.goodsInfo, 3, 0);
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(@Nullable NullableIntPairHolder event) {
      if (event == null) {
         return;
      }
      if (!this.isFinishing()) {
         this.finish();
      }

   }

   public static final class Companion {
      public Companion() {
      }

      @JvmStatic
      public final void start(@NonNull Context context, @NonNull SendGoodInfoNew goodsInfo) {
         Intent intent = new Intent(context, UserRelationListActivity.class);
         Bundle bundle = new Bundle();
         bundle.putParcelable("DATA_GOODS_INFO", goodsInfo);
         intent.putExtras(bundle);
         context.startActivity(intent);
      }
   }
}

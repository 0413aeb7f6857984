/*
 * Shows one collection card's detail for a user and lets them claim task rewards or light the card
 * up with gifts. initViews reads uid and goodsId from the launch intent, builds the adapter, a
 * 12-span grid and its decoration, and asks the view model for the detail. The observed result
 * goes through onDetailLoaded into bindDetail for the header and into updateDecorationPositions
 * for the list. Reward clicks go to the presenter's requestTaskGoods, and gift clicks go through
 * openGiftPicker and sendGift to the presenter's showGiftPanel; the presenter answers through the
 * TaskRewardCallbacks.View2 methods. After a claim, a send or showTaskCount, scheduleFetch reloads
 * the detail two seconds later on a main-thread handler, which onDestroy clears.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.LantaRenApi;

import app.manager2.PackageManager2;

import app.binding.CollectionCardDetailBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import com.hjq.toast.Toaster;

import app.contract2.TaskRewardCallbacks;

import app.gift.ui.GiftItemDecoration;

import app.dialog2.CollectionLightGiftDialog;
import app.dialog2.CollectionRewardResultDialog;

import com.lxj.xpopup.XPopup;

import app.lantaren.event.RefreshEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import dialog.LoadingDialog;

import app.manager.CollectionCardManager;

import app.network2.UrlManager;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.presenter5.CollectionCardDetailPresenter;

import app.relation.CollectLightGiftBean;
import app.relation.CollectionCardAdapter;

import resource.WalletManager;

import app.util.AppCommonUtils;
import app.util.ImageUtil;

import app.accountsafe.CollectCardViewModel;

import io.reactivex.functions.Consumer;

/**
 * As a Consumer of View, accept receives clicks; as View2, it receives the presenter's reward and
 * gift results.
 */
public final class CollectionCardDetailActivity extends BaseActivity<CollectionCardDetailBinding> implements Consumer<View>, TaskRewardCallbacks.View2 {
   @NotNull
   public static final Companion Companion = new Companion();
   @Nullable
   public CollectionCardAdapter adapter;
   @Nullable
   public CollectionLightGiftDialog giftPanel;
   @Nullable
   public CollectionCardDetailPresenter presenter;
   /**
    * Set when a reward is clicked, before the request goes out, so showTaskGoods can show these
    * items in the result dialog.
    */
   @Nullable
   public ArrayList<CollectionRewardItemBean> rewardItems;
   /**
    * Filled from the "uid" extra with 0 as default, so it is non-null after initViews unless
    * setUid(null) is called.
    */
   @Nullable
   public Integer uid;
   /**
    * Assigned in initViews; reloadDetail and observeViewModel dereference it, so they must run
    * after initViews.
    */
   public CollectCardViewModel viewModel;
   @Nullable
   public GiftItemDecoration itemDecoration;
   /**
    * Bound to the main looper and used only for the delayed reload, so
    * removeCallbacksAndMessages(null) cancels every pending reload.
    */
   @NotNull
   public final Handler handler;
   /**
    * Last detail passed to bindDetail, null until the first load; a reward click needs it for the
    * user task id.
    */
   @Nullable
   public CollectionCardDetailBean detailBean;
   /**
    * Twelve divides by both 3 and 4, so the span sizes 12, 4 and 3 used by the grid are whole
    * numbers.
    */
   public final int spanCount;

   public CollectionCardDetailActivity() {
      this.handler = new Handler(Looper.getMainLooper());
      this.spanCount = 12;
   }

   /**
    * The static helpers take the activity explicitly and return Unit so they fit Kotlin Function1
    * callbacks. This one closes the loading dialog, then binds the header before handing the
    * processed list to the adapter.
    */
   public static final Unit onDetailLoaded(CollectionCardDetailActivity activity, CollectCardViewModel.CollectionCardResult result) {
      LoadingDialog.dismissAll();
      CollectionCardDetailBean bean = result.getOriginalData();
      List<CollectionCardDetailItemBean> items = result.getProcessedList();
      activity.bindDetail(bean);
      activity.updateDecorationPositions(items, bean);
      return Unit.INSTANCE;
   }

   /**
    * Only closes the loading dialog and toasts the message, so whatever detail was bound earlier
    * stays on screen.
    */
   public static final Unit onDetailError(ApiException e) {
      LoadingDialog.dismissAll();
      Toaster.show(e.getMessage());
      return Unit.INSTANCE;
   }

   /**
    * Example: with gift types [3, 2], the first pass finds none of type 1 and the second finds one
    * of type 2, so the picker opens with both items. With [3, 3], the failure toast shows instead.
    */
   public static final Unit onGiftListBuilt(CollectionCardDetailActivity activity, List goodsList) {
      if (!goodsList.isEmpty()) {
         // the picker opens only when some gift is of type 1 or, failing that, of type 2
         Collection<Object> firstTypeGifts = new ArrayList<>();
         for (Object item : goodsList) {
            if (((CollectLightGiftBean) item).getType() == 1) {
               firstTypeGifts.add(item);
            }
         }
         if (firstTypeGifts.isEmpty()) {
            Collection<Object> secondTypeGifts = new ArrayList<>();
            for (Object item : goodsList) {
               if (((CollectLightGiftBean) item).getType() == 2) {
                  secondTypeGifts.add(item);
               }
            }
            if (secondTypeGifts.isEmpty()) {
               Toaster.show(R.string.text_collect_send_gift_fail);
               return Unit.INSTANCE;
            }
         }
         // The dialog receives the whole goodsList, not a filtered one, and routes the chosen
         // gifts into sendGift.
         activity.giftPanel = new CollectionLightGiftDialog(activity, goodsList, list -> onGiftsSelected(activity, list));
         // The panel is destroyed on dismiss, so each open builds a fresh dialog. It closes on
         // back press but not on an outside touch, and it cannot be dragged.
         new XPopup.Builder(activity).isDestroyOnDismiss(true)
               .dismissOnBackPressed(Boolean.TRUE)
               .moveUpToKeyboard(Boolean.TRUE)
               .hasStatusBarShadow(false)
               .dismissOnTouchOutside(Boolean.FALSE)
               .enableDrag(false)
               .isViewMode(true)
               .asCustom(activity.giftPanel)
               .show();
      } else {
         // An empty list gets the same failure toast as a list with no gift of type 1 or 2.
         Toaster.show(R.string.text_collect_send_gift_fail);
      }
      return Unit.INSTANCE;
   }

   public static final Unit onGiftsSelected(CollectionCardDetailActivity activity, List list) {
      activity.sendGift(list);
      return Unit.INSTANCE;
   }

   /**
    * Static entry point for Java callers; it delegates to Companion.start.
    */
   @JvmStatic
   public static final void start(@NotNull Context context, int uid, int goodsId, int goodType) {
      Companion.start(context, uid, goodsId, goodType);
   }

   /**
    * These accessors let the anonymous listener and the lambdas reach the activity's state and
    * methods.
    */
   public static final CollectionCardDetailBean detailBeanOf(CollectionCardDetailActivity activity) {
      return activity.detailBean;
   }

   public static final void setRewardItemsOf(CollectionCardDetailActivity activity, ArrayList<CollectionRewardItemBean> rewardItems) {
      activity.rewardItems = rewardItems;
   }

   public static final void callOpenGiftPicker(CollectionCardDetailActivity activity) {
      activity.openGiftPicker();
   }

   public static final Unit emptyCallback() {
      return Unit.INSTANCE;
   }

   /**
    * Reads goodsId from the intent again and uses 0 for a null uid, then posts a RefreshEvent on
    * the default EventBus so its subscribers refresh too. No loading dialog is shown here.
    */
   public static final void reloadDetail(CollectionCardDetailActivity activity) {
      int goodsId = activity.getIntent().getIntExtra("goodsId", 0);
      Integer uid = activity.uid;
      activity.viewModel.fetchCollectionCardDetail(uid != null ? uid : 0, goodsId);
      EventBus.getDefault().post(new RefreshEvent());
   }

   /**
    * Both observers are tied to this activity's lifecycle. LiveData delivers the latest value once
    * an observer becomes active, so registering after the first fetch in initViews still receives
    * its result.
    */
   public final void observeViewModel() {
      viewModel.getResultData().observe(this, new FunctionObserver(
            (Function1<CollectCardViewModel.CollectionCardResult, Unit>) result -> onDetailLoaded(this, result)));
      viewModel.getErrorData().observe(this, new FunctionObserver(
            (Function1<ApiException, Unit>) e -> onDetailError(e)));
   }

   /**
    * Does nothing.
    */
   @Override
   public void showTaskEmpty() {
   }

   /**
    * Example: item types [0, 5, 5, 7, 6] give 3 for type 7, 4 for type 6 and 1 for type 5. A type
    * that never occurs gives -1.
    */
   public final void updateDecorationPositions(List<CollectionCardDetailItemBean> items, CollectionCardDetailBean bean) {
      // each position is the index of the first item of that type: 0 without a list, -1 when absent
      GiftItemDecoration decoration = this.itemDecoration;
      if (decoration != null) {
         int index;
         if (items != null) {
            Iterator<CollectionCardDetailItemBean> iterator = items.iterator();
            index = 0;

            // The loop stops at the first match; running out of items turns the counter into -1.
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (iterator.next().getType() == 7) {
                  break;
               }

               ++index;
            }
         } else {
            index = 0;
         }

         decoration.setTypeFiveStart(index);
      }

      decoration = this.itemDecoration;
      if (decoration != null) {
         int index;
         if (items != null) {
            Iterator<CollectionCardDetailItemBean> iterator = items.iterator();
            index = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (iterator.next().getType() == 6) {
                  break;
               }

               ++index;
            }
         } else {
            index = 0;
         }

         decoration.setTypeFourSixSevenStart(index);
      }

      decoration = this.itemDecoration;
      if (decoration != null) {
         int index;
         if (items != null) {
            Iterator<CollectionCardDetailItemBean> iterator = items.iterator();
            index = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (iterator.next().getType() == 8) {
                  break;
               }

               ++index;
            }
         } else {
            index = 0;
         }

         decoration.setTypeFourSixSevenStart(index);
      }

      decoration = this.itemDecoration;
      if (decoration != null) {
         int index;
         if (items != null) {
            Iterator<CollectionCardDetailItemBean> iterator = items.iterator();
            index = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (iterator.next().getType() == 9) {
                  break;
               }

               ++index;
            }
         } else {
            index = 0;
         }

         decoration.setTypeFourSixSevenStart(index);
      }

      decoration = this.itemDecoration;
      if (decoration != null) {
         int index;
         if (items != null) {
            Iterator<CollectionCardDetailItemBean> iterator = items.iterator();
            index = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               if (iterator.next().getType() == 5) {
                  break;
               }

               ++index;
            }
         } else {
            index = 0;
         }

         decoration.setTypeThreeStart(index);
      }

      // The adapter gets the items only after every decoration position is set. The status is 0
      // when there is no bean.
      CollectionCardAdapter adapter = this.adapter;
      if (adapter != null) {
         int status;
         if (bean != null) {
            status = bean.getStatus();
         } else {
            status = 0;
         }

         adapter.setItems(items, status);
      }
   }

   /**
    * Stores the bean for later reward clicks. With a null bean, the format arguments are null, and
    * String.format prints them as "null".
    */
   public final void bindDetail(@Nullable CollectionCardDetailBean bean) {
      this.detailBean = bean;
      binding.toolbar.setTitle(bean != null ? bean.getGoodsName() : null);
      binding.cardName.setText(bean != null ? bean.getGoodsName() : null);
      TextView currentLevel = binding.currentLevel;
      String currentFormat = this.getString(R.string.text_collect_current);
      // The current and total values fill the two placeholders of the format string.
      String currentText = String.format(currentFormat, Arrays.copyOf(new Object[]{
            bean != null ? Integer.valueOf(bean.getCurrent()).toString() : null,
            bean != null ? Integer.valueOf(bean.getTotal()).toString() : null}, 2));
      currentLevel.setText(currentText);
      TextView userCount = binding.userCount;
      String userCountFormat = this.getString(R.string.text_collection_user_count);
      String userCountText = String.format(userCountFormat, Arrays.copyOf(new Object[]{
            bean != null ? Integer.valueOf(bean.getCollectedNums()).toString() : null}, 1));
      userCount.setText(userCountText);
      // The goods are looked up by id and type, which are both 0 when there is no bean. If none
      // are found, the score, icon and backgrounds keep what they showed before.
      CollectionGoodsItemBean goods = CollectionCardManager.instance.findGoods(
            bean != null ? bean.getGoodsId() : 0, bean != null ? bean.getGoodsType() : 0);
      if (goods != null) {
         TextView collectionScore = binding.collectionScore;
         String scoreFormat = this.getString(R.string.text_collection_score);
         String scoreText = String.format(scoreFormat, Arrays.copyOf(new Object[]{String.valueOf(goods.getCollectScore())}, 1));
         collectionScore.setText(scoreText);
         ImageUtil.loadOriginal(binding.cardIcon, UrlManager.getImageUrl(goods.getPic()));
         // Status 2 or 3 shows the normal background and a full-colour icon. Any other status, or
         // a null bean, shows the disabled background and greys the icon. For example, status 1
         // greys cardIcon.
         if (bean == null || bean.getStatus() != 2 && bean.getStatus() != 3) {
            String disabledBgUrl = UrlManager.getImageUrl(goods.getDisableBgPic());
            ImageUtil.loadObject(binding.cardPic, disabledBgUrl);
            ImageUtil.setGray(binding.cardPic, false);
            ImageUtil.setGray(binding.cardIcon, true);
         } else {
            ImageUtil.loadOriginal(binding.cardPic, UrlManager.getImageUrl(goods.getBgPic()));
            ImageUtil.setGray(binding.cardPic, false);
            ImageUtil.setGray(binding.cardIcon, false);
         }
      }
   }

   /**
    * Clearing pending callbacks first merges quick repeat calls into a single reload. For example,
    * a claim at 0 s and a send at 1 s lead to one reload at 3 s.
    */
   public final void scheduleFetch() {
      this.handler.removeCallbacksAndMessages(null);
      this.handler.postDelayed(() -> reloadDetail(this), 2000L);
   }

   /**
    * The goods ids come from the adapter's items, or from null when there is no adapter. Nothing
    * happens without a presenter; otherwise, the built list comes back through onGiftListBuilt.
    */
   public final void openGiftPicker() {
      CollectionCardManager manager = CollectionCardManager.instance;
      CollectionCardAdapter adapter = this.adapter;
      List goodsIds = manager.getGiftGoodsIds(adapter != null ? adapter.getItems() : null);
      CollectionCardDetailPresenter presenter = this.presenter;
      if (presenter != null) {
         presenter.buildGiftPanelList(this, goodsIds, list -> onGiftListBuilt(this, list));
      }
   }

   /**
    * Requires a non-zero uid. The loading dialog is shown before the uid is checked against 0,
    * and closed again when it is 0.
    */
   public final void sendGift(List<? extends BaseGiftPanelBean> packList) {
      // A null uid returns before the loading dialog appears.
      if (this.uid == null) {
         return;
      }
      LoadingDialog.showLoading(this);
      // The sender's own user info is serialized to JSON and passed along with the target uid.
      String userJson = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
      Integer uid = this.uid;
      int targetUid;
      if (uid != null) {
         targetUid = uid;
      } else {
         targetUid = 0;
      }

      // A uid of 0 closes the loading dialog and sends nothing.
      if (targetUid == 0) {
         LoadingDialog.dismissAll();
         return;
      }
      CollectionCardDetailPresenter presenter = this.presenter;
      if (presenter != null) {
         // On success, the presenter answers through showSentGifts, which closes the loading
         // dialog.
         presenter.showGiftPanel(targetUid, userJson, packList);
      }
   }

   @Nullable
   public final GiftItemDecoration getItemDecoration() {
      return this.itemDecoration;
   }

   public final int getSpanCount() {
      return this.spanCount;
   }

   @Override
   @NotNull
   public CollectionCardDetailBinding createBinding() {
      return CollectionCardDetailBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initViews(@Nullable Bundle bundle) {
      // The presenter, view model and uid are set before the goodsId check. When goodsId is 0, the
      // adapter and decoration stay null and no fetch or observer is set up.
      this.presenter = new CollectionCardDetailPresenter(this);
      this.viewModel = new ViewModelProvider(this).get(CollectCardViewModel.class);
      this.uid = this.getIntent().getIntExtra("uid", 0);
      int goodsId = this.getIntent().getIntExtra("goodsId", 0);
      if (goodsId == 0) {
         return;
      }
      Integer uid = this.uid;
      // The adapter gets the uid (0 when null) and a callback that does nothing.
      this.adapter = new CollectionCardAdapter(uid != null ? uid : 0, () -> emptyCallback());
      this.adapter.setListener(new CollectionCardAdapter.Listener() {
         @Override
         public void onRewardClick(ArrayList<CollectionRewardItemBean> list) {
            setRewardItemsOf(CollectionCardDetailActivity.this, list);
            CollectionCardDetailBean bean = detailBeanOf(CollectionCardDetailActivity.this);
            if (bean != null) {
               CollectionCardDetailActivity activity = CollectionCardDetailActivity.this;
               LoadingDialog.showLoading(activity);
               CollectionCardDetailPresenter presenter = activity.getPresenter();
               if (presenter != null) {
                  presenter.requestTaskGoods(bean.getUserTaskId());
                  return;
               }
            }
            Toaster.show(AppCommonUtils.getString2(R.string.text_fetch_exception));
         }

         @Override
         public void onGiftClick() {
            callOpenGiftPicker(CollectionCardDetailActivity.this);
         }
      });

      GridLayoutManager layoutManager = new GridLayoutManager(this, this.spanCount);
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public int getSpanSize(int position) {
            Integer v;
            CollectionCardAdapter adapter = CollectionCardDetailActivity.this.getAdapter();
            if (adapter != null) {
               v = adapter.getItemViewType(position);
            } else {
               v = null;
            }

            // types 0-2 fill the row, types 4, 6 and 7 take a third, all others a quarter
            if (v != null && v == 0 || v != null && v == 1 || v != null && v == 2) {
               return CollectionCardDetailActivity.this.getSpanCount();
            } else if ((v == null || v != 4) && (v == null || v != 6)) {
               return v == null || v != 7 ? CollectionCardDetailActivity.this.getSpanCount() / 4 : CollectionCardDetailActivity.this.getSpanCount() / 3;
            } else {
               return CollectionCardDetailActivity.this.getSpanCount() / 3;
            }
         }
      });
      binding.giftList.setLayoutManager(layoutManager);
      binding.giftList.setAdapter(this.adapter);
      // The decoration is kept in a field so updateDecorationPositions can give it new positions
      // after each load.
      GiftItemDecoration decoration = new GiftItemDecoration();
      binding.giftList.addItemDecoration(decoration);
      this.itemDecoration = decoration;
      // The loading dialog is closed by onDetailLoaded or onDetailError.
      LoadingDialog.showLoading(this);
      Integer currentUid = this.uid;
      this.viewModel.fetchCollectionCardDetail(currentUid != null ? currentUid : 0, goodsId);
      // Observers are registered right after the first fetch is requested.
      this.observeViewModel();
   }

   @Override
   public void accept(@Nullable View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }

      if (id != null && id == R.id.tvLightGift) {
         this.openGiftPicker();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops any pending reload so reloadDetail does not run after the activity is gone.
      this.handler.removeCallbacksAndMessages(null);
   }

   @Nullable
   public final CollectionCardAdapter getAdapter() {
      return this.adapter;
   }

   @Nullable
   public final CollectionCardDetailPresenter getPresenter() {
      return this.presenter;
   }

   @Nullable
   public final Integer getUid() {
      return this.uid;
   }

   @Override
   public void showTaskCount(int type) {
      LoadingDialog.dismissAll();
      if (type == 60003) {
         AppCommonUtils.showRechargeDialogVerified(this);
      } else {
         String format = AppCommonUtils.getString2(R.string.text_light_up_failed);
         String message = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(type)}, 1));
         Toaster.show(message);
      }

      this.scheduleFetch();
   }

   @Override
   public void showTaskError(int type) {
      LoadingDialog.dismissAll();
      if (type == 19002) {
         Toaster.show(AppCommonUtils.getString2(R.string.text_uncompleted));
      } else if (type == 19005) {
         Toaster.show(AppCommonUtils.getString2(R.string.text_there_are_no_rewards_to_claim));
      } else {
         String format = AppCommonUtils.getString2(R.string.text_claim_failure_d);
         String message = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(type)}, 1));
         Toaster.show(message);
      }
   }

   @Override
   public void showTaskGoods(@NotNull List<? extends TaskRewardGoodsBean> dataList) {
      LoadingDialog.dismissAll();
      Toaster.show(AppCommonUtils.getString2(R.string.text_receive_successfully));
      ArrayList<CollectionRewardItemBean> items = this.rewardItems;
      if (items != null) {
         CollectionRewardResultDialog.Companion.showDialog(this, items);
      }

      this.scheduleFetch();
   }

   @Override
   public void showSentGifts(@NotNull ArrayList<BatchGoodsSendResp> mList) {
      LoadingDialog.dismissAll();
      Toaster.show(AppCommonUtils.getString2(R.string.text_light_up_success));
      this.scheduleFetch();
      PackageManager2.getInstance().loadPackages(false);
      WalletManager.getInstance().refresh();
   }

   public final void setItemDecoration(@Nullable GiftItemDecoration itemDecoration) {
      this.itemDecoration = itemDecoration;
   }

   public final void setAdapter(@Nullable CollectionCardAdapter adapter) {
      this.adapter = adapter;
   }

   public final void setPresenter(@Nullable CollectionCardDetailPresenter presenter) {
      this.presenter = presenter;
   }

   public final void setUid(@Nullable Integer uid) {
      this.uid = uid;
   }

   /**
    * Puts the uid, goodsId and goodsType extras and starts the activity. initViews and
    * reloadDetail read back the "uid" and "goodsId" keys.
    */
   public static final class Companion {
      public Companion() {
      }

      @JvmStatic
      public final void start(@NotNull Context context, int uid, int goodsId, int goodType) {
         Intent it = new Intent(context, CollectionCardDetailActivity.class);
         it.putExtra("uid", uid);
         it.putExtra("goodsId", goodsId);
         it.putExtra("goodsType", goodType);
         context.startActivity(it);
      }
   }
}

/*
 * Shows the senders of one gift on the gift wall and lets the wall's owner put a sender on show.
 * bind stores the GiftWallInfo and the isMaster flag, which the adapter and view holders read
 * straight from the outer view, and switches between the list and an empty layout. A holder's show
 * button opens a loading dialog and asks the presenter created in initView for the change. The
 * presenter answers through the ModeCallbacks.View2 methods, which close the dialog and redraw the
 * list. showModeOne and showModeTwo also update the shared GiftWallInfo and post a
 * GiftWallUpdateEvent to EventBus subscribers.
 */
package gift3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import app.binding.ItemGiftMarkingBinding;
import app.binding.ViewGiftInfoMarkingBinding;
import app.contract2.ModeCallbacks;
import app.event.GiftWallUpdateEvent;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.presenter5.GoodsStatePresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class GiftSendView extends FrameLayout implements ModeCallbacks.View2 {
   /**
    * Codes for the two sender kinds: the holders' click handlers pass 0 for the first sender and 1
    * for the biggest sender as the third argument of requestModeOne, and showModeOne and
    * showModeTwo switch on the same values.
    */
   public static final byte PEOPLE_TYPE_FIRST = 0;
   public static final byte PEOPLE_TYPE_MAX = 1;
   /**
    * Values of the show and state fields, which the mode callbacks flip between 0 and 1; the
    * holders treat a state of 1 as already showing and disable the button.
    */
   public static final byte SHOW_STATE_ON = 1;
   public static final byte SHOW_STATE_OFF = 0;
   public SendAdapter adapter;
   /**
    * Shared with the adapter and holders, which read it each time they bind; it is null until bind
    * is called, and getItemCount returns 0 while it is null.
    */
   public GiftWallInfo giftInfo;
   public ViewGiftInfoMarkingBinding binding;
   public ModeCallbacks.Commands presenter;
   /**
    * Whether the viewer owns the wall; only then do the holders show the show button.
    */
   public boolean isMaster;

   public GiftSendView(@NonNull Context context) {
      super(context, null);
      this.initView(context);
   }

   /**
    * The presenter gets this view as its callback target. The orientation value 1 is
    * LinearLayoutManager.VERTICAL, so the list is vertical and not reversed.
    */
   private void initView(Context context) {
      this.presenter = new GoodsStatePresenter(this);
      this.binding = ViewGiftInfoMarkingBinding.inflate(LayoutInflater.from(context), this, true);
      this.adapter = new SendAdapter();
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      this.binding.recyclerView.setAdapter(this.adapter);
   }

   /**
    * Closes the dialog opened by a holder's click handler, then toggles the show type of the
    * sender kind given by peopleType.
    */
   @Override
   public void showModeOne(int peopleType) {
      LoadingDialog.dismissAll();
      byte off = 0;
      // peopleType 0 = first sender, 1 = biggest sender
      switch(peopleType) {
      case 0:
         // Toggle: 0 becomes 1, and 1 or any other value becomes 0.
         this.giftInfo.firstSendShowType = (byte)(this.giftInfo.firstSendShowType == 0 ? 1 : 0);
         break;
      case 1:
         // off is 0, so this is the same toggle as the first case; any other peopleType changes
         // nothing but still refreshes the list and posts the event.
         this.giftInfo.maxSendShowType = (byte)(this.giftInfo.maxSendShowType == 0 ? 1 : off);
      }

      // Rebinds the holders so they read the updated GiftWallInfo, then hands that same object to
      // EventBus subscribers.
      this.adapter.notifyDataSetChanged();
      EventBus.getDefault().post(new GiftWallUpdateEvent(this.giftInfo));
   }

   /**
    * Shows a toast naming the sender kind, then flips the state fields that the holders read to
    * choose the show label.
    */
   @Override
   public void showModeTwo(int peopleType) {
      LoadingDialog.dismissAll();
      byte on = 1;
      switch(peopleType) {
      case 0:
         Toaster.show(AppCommonUtils.getString2(R.string.text_First_gift));
         break;
      case 1:
         Toaster.show(AppCommonUtils.getString2(R.string.text_Give_the_most));
      }

      // on is 1, so both lines map 1 to 0 and any other value to 1.
      this.giftInfo.firstSendState = (byte)(this.giftInfo.firstSendState == 1 ? 0 : 1);
      this.giftInfo.maxSendState = (byte)(this.giftInfo.maxSendState == 1 ? 0 : on);
      this.adapter.notifyDataSetChanged();
      EventBus.getDefault().post(new GiftWallUpdateEvent(this.giftInfo));
   }

   /**
    * Closes the dialog and shows the error toast for code; the list is redrawn from the unchanged
    * GiftWallInfo and no event is posted.
    */
   @Override
   public void showModeError(int code) {
      LoadingDialog.dismissAll();
      AppCommonUtils.showRequestErrorToast(code);
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Set giftInfo before the adapter refreshes, because the adapter and its holders read it
    * directly. Without senders the list is GONE, so the empty layout takes its place.
    */
   public void bind(GiftWallInfo data, boolean isMaster) {
      this.isMaster = isMaster;
      this.giftInfo = data;
      // The empty message depends on isMaster: the owner gets the collect-presents text, a visitor
      // gets the give-presents text.
      if (data.firstSendUser == null && data.maxSendUserInfo == null) {
         this.binding.recyclerView.setVisibility(View.GONE);
         this.binding.noDataLayout.setVisibility(View.VISIBLE);
         if (isMaster) {
            this.binding.noDataSecondTitleText.setText(R.string.text_Go_and_collect_some_presents);
         } else {
            this.binding.noDataSecondTitleText.setText(R.string.text_Go_and_give_them_some_presents);
         }
      } else {
         this.binding.recyclerView.setVisibility(View.VISIBLE);
         this.binding.noDataLayout.setVisibility(View.GONE);
         // Only this branch refreshes the adapter; the empty branch leaves the hidden list as it
         // was.
         this.adapter.notifyDataSetChanged();
      }

   }

   /**
    * Same as showModeError, except that the list is not redrawn.
    */
   @Override
   public void showModeCount(int code) {
      LoadingDialog.dismissAll();
      AppCommonUtils.showRequestErrorToast(code);
   }

   /**
    * Holds at most one row, for the first sender: getItemCount is 1 only when giftInfo and its
    * firstSendUser are both non-null, and every view type inflates a FirstSendViewHolder.
    */
   public class SendAdapter extends RecyclerView.Adapter<BindingViewHolder> {
      public static final short VIEW_TYPE_FIRST = 11;
      public static final short VIEW_TYPE_MAX = 22;

      @Override
      public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
         // Only FirstSendViewHolder rows are bound, and they always get firstSendUser whatever the
         // position.
         if (holder instanceof GiftSendView.FirstSendViewHolder) {
            ((BindingViewHolder)holder).bind(GiftSendView.this.giftInfo.firstSendUser, position);
         }

      }

      @Override
      @NonNull
      public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return new GiftSendView.FirstSendViewHolder(ItemGiftMarkingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      @Override
      public int getItemCount() {
         return GiftSendView.this.giftInfo == null ? 0 : (GiftSendView.this.giftInfo.firstSendUser != null ? 1 : 0);
      }
   }

   /**
    * Base for both sender rows; its bind is empty, so the subclasses set every view themselves.
    */
   public class BaseViewHolder2 extends BindingViewHolder<UserInfo, ItemGiftMarkingBinding> {
      public BaseViewHolder2(ItemGiftMarkingBinding binding) {
         super(binding);
      }

      @Override
      public void bind(UserInfo data, int position) {
      }
   }

   /**
    * Row for the biggest sender: the bottom line is hidden, the subtitle shows giftInfo.maxSendNum
    * through the quantity format, and the show button follows maxSendState.
    */
   public class MaxSendViewHolder extends GiftSendView.BaseViewHolder2 {
      public MaxSendViewHolder(ItemGiftMarkingBinding binding) {
         super(binding);
      }

      @Override
      public void bind(UserInfo data, int position) {
         super.bind(data, position);
         ((ItemGiftMarkingBinding)this.binding).bottomLine.setVisibility(View.INVISIBLE);
         ((ItemGiftMarkingBinding)this.binding).tvTag.setText(R.string.text_Give_the_most_1);
         ((ItemGiftMarkingBinding)this.binding).tvSecondTitle.setText(String.format(AppCommonUtils.getString2(R.string.text_quantity_s), GiftSendView.this.giftInfo.maxSendNum));
         // Only the owner sees the avatar with the show button; when maxSendState is 1 the button
         // reads as showing and is disabled, otherwise a click asks the presenter with peopleType
         // 1.
         if (GiftSendView.this.isMaster) {
            ImageUtil.loadDefault(((ItemGiftMarkingBinding)this.binding).ivPic, UrlManager.getImageUrl(data.getHeadPic()), R.mipmap.ic_default_main_oval);
            ((ItemGiftMarkingBinding)this.binding).tvTitle.setText(data.getNickName());
            if (GiftSendView.this.giftInfo.maxSendState == 1) {
               ((ItemGiftMarkingBinding)this.binding).tvShow.setText(R.string.show_ing);
               ((ItemGiftMarkingBinding)this.binding).tvShow.setEnabled(false);
            } else {
               ((ItemGiftMarkingBinding)this.binding).tvShow.setText(R.string.show);
               ((ItemGiftMarkingBinding)this.binding).tvShow.setEnabled(true);
               // The handler reads goodsId and goodsType from giftInfo at click time, not at bind
               // time.
               ClickUtils.clicks(((ItemGiftMarkingBinding)this.binding).tvShow, new Consumer<View>() {
                  public void accept(View view) throws Exception {
                     LoadingDialog.showLoading(GiftSendView.this.getContext());
                     GiftSendView.this.presenter.requestModeOne(GiftSendView.this.giftInfo.goodsId, GiftSendView.this.giftInfo.goodsType, 1, 1);
                  }
               });
            }

            ((ItemGiftMarkingBinding)this.binding).switchMystical.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).tvSetMystical.setVisibility(View.GONE);
         } else {
            ((ItemGiftMarkingBinding)this.binding).tvShow.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).switchMystical.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).tvSetMystical.setVisibility(View.GONE);
            ImageUtil.loadDefault(((ItemGiftMarkingBinding)this.binding).ivPic, UrlManager.getImageUrl(data.getHeadPic()), R.mipmap.ic_default_main_oval);
            ((ItemGiftMarkingBinding)this.binding).tvTitle.setText(data.getNickName());
         }

      }
   }

   /**
    * Row for the first sender; the subtitle shows the send time, and the avatar URL is built with
    * buildImageUrl and a size of 200.
    */
   public class FirstSendViewHolder extends GiftSendView.BaseViewHolder2 {
      public FirstSendViewHolder(ItemGiftMarkingBinding binding) {
         super(binding);
      }

      @Override
      public void bind(UserInfo data, int position) {
         super.bind(data, position);
         ((ItemGiftMarkingBinding)this.binding).bottomLine.setVisibility(View.VISIBLE);
         ((ItemGiftMarkingBinding)this.binding).tvTag.setText(R.string.text_First_gift_1);
         // A createTime of 0 counts as no time: the subtitle turns INVISIBLE, which keeps its
         // space, instead of showing a formatted time.
         if (GiftSendView.this.giftInfo.createTime == 0L) {
            ((ItemGiftMarkingBinding)this.binding).tvSecondTitle.setVisibility(View.INVISIBLE);
         } else {
            ((ItemGiftMarkingBinding)this.binding).tvSecondTitle.setVisibility(View.VISIBLE);
            ((ItemGiftMarkingBinding)this.binding).tvSecondTitle.setText(String.format(AppCommonUtils.getString2(R.string.text_time_s), TimeUtils.formatTime(GiftSendView.this.giftInfo.createTime, TimeUtils.getTimeFormat())));
         }

         // The owner branch sets tvShow VISIBLE itself, because the other branch sets it GONE.
         if (GiftSendView.this.isMaster) {
            ImageUtil.loadDefault(((ItemGiftMarkingBinding)this.binding).ivPic, UrlManager.buildImageUrl(data.getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            ((ItemGiftMarkingBinding)this.binding).tvTitle.setText(data.getNickName());
            if (GiftSendView.this.giftInfo.firstSendState == 1) {
               ((ItemGiftMarkingBinding)this.binding).tvShow.setText(R.string.show_ing);
               ((ItemGiftMarkingBinding)this.binding).tvShow.setEnabled(false);
            } else {
               ((ItemGiftMarkingBinding)this.binding).tvShow.setEnabled(true);
               ((ItemGiftMarkingBinding)this.binding).tvShow.setText(R.string.show);
               ClickUtils.clicks(((ItemGiftMarkingBinding)this.binding).tvShow, new Consumer<View>() {
                  public void accept(View view) throws Exception {
                     LoadingDialog.showLoading(GiftSendView.this.getContext());
                     // The third argument 0 marks the first sender; the fourth, 1, is the same for
                     // both kinds of row.
                     GiftSendView.this.presenter.requestModeOne(GiftSendView.this.giftInfo.goodsId, GiftSendView.this.giftInfo.goodsType, 0, 1);
                  }
               });
            }

            ((ItemGiftMarkingBinding)this.binding).tvShow.setVisibility(View.VISIBLE);
            ((ItemGiftMarkingBinding)this.binding).switchMystical.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).tvSetMystical.setVisibility(View.GONE);
         } else {
            ((ItemGiftMarkingBinding)this.binding).tvShow.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).switchMystical.setVisibility(View.GONE);
            ((ItemGiftMarkingBinding)this.binding).tvSetMystical.setVisibility(View.GONE);
            ImageUtil.loadDefault(((ItemGiftMarkingBinding)this.binding).ivPic, UrlManager.buildImageUrl(data.getHeadPic(), 200), R.mipmap.ic_default_main_oval);
            ((ItemGiftMarkingBinding)this.binding).tvTitle.setText(data.getNickName());
         }

      }
   }
}

/*
 * Lists relation contracts as cards of three kinds, chosen by each contract's type: type 2 gets a
 * full card, type 9 gets a simple card, and any other type gets an add slot. The number of rows
 * always equals the size of the contracts list. The shop goods list is never indexed by position;
 * the whole list goes to every add-slot row and out through the add callback. All holders report
 * long clicks, clicks, upgrade taps and add taps through a single callback field that is read when
 * the event fires, so it may be set after binding. isSelf decides whether long press is enabled
 * and which section of a full card appears. setData swaps both lists and redraws everything.
 */
package app.relation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.binding.CommonRelationApplyBinding;
import app.binding.ItemRelationApplyEmptyBinding;
import app.binding.ItemRelationUpgradeApplyBinding;

/**
 * 关系卡片列表适配器
 */

public class RelationGayFriendAdapter extends RecyclerView.Adapter<BindingViewHolder> {
   /**
    * Drives both getItemCount and getItemViewType, and setData replaces it with the caller's list.
    */
   public List<UserContractInfoBean> contracts;
   /**
    * Only used by add-slot rows, which all receive the whole list.
    */
   public List<ShopGoodsInfoListBean> shopGoods;
   public Context context;
   /**
    * Fixed for the adapter's lifetime, so either every contract card gets a long-press handler or
    * none does.
    */
   public boolean isSelf;

   /**
    * These view type codes are constant variables, since they are final with constant
    * initializers, which lets onCreateViewHolder use them as switch case labels.
    */
   public final int typeGayFriend = 100;

   public final int typeSimple = 200;

   public final int typeShopGoods = 300;

   public RelationGayFriendAdapter(Context mContext, boolean isSelf) {
      context = mContext;
      this.isSelf = isSelf;
      contracts = new ArrayList<>();
      shopGoods = new ArrayList<>();
   }

   @Override
   public int getItemViewType(int position) {
      // Maps contract type 2 to typeGayFriend and 9 to typeSimple; any other value, for example 5,
      // becomes typeShopGoods, so a contract entry can also stand for the add slot.
      int contractType = contracts.get(position).getContractType();
      if (contractType == 2) {
         return typeGayFriend;
      } else if (contractType == 9) {
         return typeSimple;
      } else {
         return typeShopGoods;
      }
   }

   @Override
   public int getItemCount() {
      return contracts.size();
   }

   @Override
   @NonNull
   public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // getItemViewType returns only these three codes, so one of the cases always assigns the
      // holder.
      BindingViewHolder viewHolder = null;
      switch (viewType) {
         case typeGayFriend:
            viewHolder = new ContractViewHolder(CommonRelationApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case typeSimple:
            viewHolder = new ContractSimpleViewHolder(ItemRelationUpgradeApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
         case typeShopGoods:
            viewHolder = new ShopGoodsViewHolder(ItemRelationApplyEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            break;
      }
      return viewHolder;
   }

   /**
    * Prefix for the log line written when an add slot is tapped.
    */
   public String tag = "RelationGayFriendAdapter_";

   @Override
   public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
      if (holder instanceof ContractViewHolder) {
         // The raw holder is assigned to a typed variable through an unchecked conversion; the
         // instanceof check above makes the types line up.
         BindingViewHolder<UserContractInfoBean, CommonRelationApplyBinding> contractViewHolder = holder;
         contractViewHolder.bind(contracts.get(position), position);
      } else if (holder instanceof ContractSimpleViewHolder) {
         BindingViewHolder<UserContractInfoBean, ItemRelationUpgradeApplyBinding> contractSimpleViewHolder = holder;
         contractSimpleViewHolder.bind(contracts.get(position), position);
      } else if (holder instanceof ShopGoodsViewHolder) {
         BindingViewHolder<List<ShopGoodsInfoListBean>, ItemRelationApplyEmptyBinding> shopGoodsViewHolder = holder;
         // Ignores the position and passes the entire shop goods list.
         shopGoodsViewHolder.bind(shopGoods, position);
      }
   }


   public void setData(List<UserContractInfoBean> gayFriendList, List<ShopGoodsInfoListBean> gayFriendShopList) {
      this.contracts = gayFriendList;
      this.shopGoods = gayFriendShopList;
      // Calls notifyDataSetChanged because both lists may change size and order at once.
      notifyDataSetChanged();
   }

   public class ShopGoodsViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, ItemRelationApplyEmptyBinding> {

      public ShopGoodsViewHolder(ItemRelationApplyEmptyBinding viewBinding) {
         super(viewBinding);
      }

      @Override
      public void bind(List<ShopGoodsInfoListBean> data, int position) {
         // Uses only fixed resources and text, so every add slot looks the same; the goods list is
         // used only when the slot is clicked.
         binding.background.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
         binding.add.setImageResource(R.mipmap.icon_relation_gay_friend_add);
         binding.sendApply.setText(AppCommonUtils.getString2(R.string.text_no_jy));
         binding.sendApply.setBackgroundResource(R.drawable.bg_1a80d1ff_r10);
         ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
               // A null goods list makes the click do nothing; otherwise its size is logged before
               // the callback is fired.
               if (data == null) return;
               LogUtils2.log(tag, data.size());
               if (callback != null) {
                  callback.onAddGayFriend(data);
               }
            }
         });
      }
   }

   public class ContractSimpleViewHolder extends BindingViewHolder<UserContractInfoBean, ItemRelationUpgradeApplyBinding> {

      public ContractSimpleViewHolder(ItemRelationUpgradeApplyBinding viewBinding) {
         super(viewBinding);
      }

      @Override
      public void bind(UserContractInfoBean data, int position) {
         // The contract's user is dereferenced below for the avatar and name, so each simple-card
         // contract needs a user.
         CacheUserSimpleInfo user = data.getUser();
         ContractUtils instance = ContractUtils.INSTANCE;
         // Looks up the goods item by the contract's ring token goods id, then takes its
         // attribute-9 info; when that value is missing or empty, the icon becomes INVISIBLE, so
         // it keeps its layout space.
         GoodsShowItemBean goodsItem = instance.getGoodsShowItemById(data.getRingTokenGoodsId());
         GoodsShowInfoBean frameInfo = instance.getShowInfoAttr9(goodsItem);
         if (frameInfo != null && !TextUtils.isEmpty(frameInfo.getAttrValue())) {
            binding.goodsIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadUrlAsGif(binding.goodsIcon, UrlManager.getImageUrl(frameInfo.getAttrValue()));
         } else {
            binding.goodsIcon.setVisibility(View.INVISIBLE);
         }
         /**
          * 卡牌背景
          */
         GoodsShowInfoBean bgInfo = instance.getShowInfoAttr10(goodsItem);
         if (bgInfo != null && !TextUtils.isEmpty(bgInfo.getAttrValue())) {
            ImageUtil.loadUrlAsGif(binding.bgIcon, UrlManager.getImageUrl(bgInfo.getAttrValue()));
         } else {
            // The fallback clears any image already loaded into bgIcon and sets a background
            // resource, so a recycled view does not keep the previous card's picture.
            binding.bgIcon.setImageDrawable(null);
            binding.bgIcon.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
         }

         // Loads the avatar with 200 passed to buildImageUrl and ic_default_main as the
         // placeholder.
         ImageUtil.loadContextUrl(context, binding.header, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
         binding.header.setBorderWidth(1);
         binding.header.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff));
         binding.relationNameText.setText(AppCommonUtils.getString2(R.string.text_zy));
         binding.relationNameText.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a));
         AppCommonUtils.setNameColor(binding.nameText, data.getUser().useRedName, R.color.c_f7f7f7);
         binding.nameText.setText(user.getNickName());
         binding.gradeText.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
         binding.gradeText.setText("LV." + data.getContractLevel());
         binding.gradeText.setShadowLayer(1, 0, 0.5f, AppCommonUtils.getColorValue(R.color.c_00aaff));
         // Counts whole days since creation by dividing the millisecond gap by 86,400,000 and
         // rounding up; for example, 1.2 days gives 2, and a gap of zero or a creation time in the
         // future is clamped to 1.
         double dayF = (System.currentTimeMillis() - data.getCreateTime()) / (double) (1000 * 60 * 60 * 24);
         int days = (int) Math.ceil(dayF);
         if (days <= 0) {
            days = 1;
         }
         String format = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
         // The string resource receives the creation date as yyyy.MM.dd and then the day count.
         binding.timeText.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), format, days));

         //长按事件
         if (isSelf) {
            // Returning true consumes the long press.
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
               @Override
               public boolean onLongClick(View view) {
                  if (callback != null) {
                     // Uses getLayoutPosition at the moment of the event rather than the position
                     // given to bind, so the reported index follows any later list changes.
                     callback.onItemLongClick(binding.getRoot(), getLayoutPosition(), data);
                  }
                  return true;
               }
            });
         }

         // The tap listener is attached on every bind whether or not the list is the user's own.
         ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {

            @Override
            public void accept(View view) throws Exception {
               if (callback != null) {
                  callback.onItemClick(binding.getRoot(), getLayoutPosition(), data);
               }
            }
         });

      }
   }


   public class ContractViewHolder extends BindingViewHolder<UserContractInfoBean, CommonRelationApplyBinding> {

      public ContractViewHolder(CommonRelationApplyBinding viewBinding) {
         super(viewBinding);
      }

      @Override
      public void bind(UserContractInfoBean data, int position) {
         // The user is read before any view work, so each full-card contract also needs a user.
         CacheUserSimpleInfo user = data.getUser();

         /**
          * 头像挂件
          */
         ContractUtils instance = ContractUtils.INSTANCE;
         GoodsShowItemBean goodsItem = instance.getGoodsShowItemById(data.getRingTokenGoodsId());
         GoodsShowInfoBean frameInfo = instance.getShowInfoAttr9(goodsItem);
         if (frameInfo != null && !TextUtils.isEmpty(frameInfo.getAttrValue())) {
            binding.ivGoodsIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(frameInfo.getAttrValue()));
         } else {
            binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
         }

         /**
          * 卡牌背景
          */
         GoodsShowInfoBean bgInfo = instance.getShowInfoAttr10(goodsItem);
         if (bgInfo != null && !TextUtils.isEmpty(bgInfo.getAttrValue())) {
            ImageUtil.loadUrlAsGif(binding.ivBg, UrlManager.getImageUrl(bgInfo.getAttrValue()));
         } else {
            binding.ivBg.setImageDrawable(null);
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
         }

         // Avatar loading matches the simple card: size 200 and the same placeholder and border.
         ImageUtil.loadContextUrl(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
         //设置头像边框
         binding.ivHeader.setBorderWidth(1);
         binding.ivHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff));
         binding.tvGrade.setText("LV." + data.getContractLevel());
         binding.tvGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
         binding.tvGrade.setShadowLayer(1, 0, 0.5f, AppCommonUtils.getColorValue(R.color.c_00aaff));
         binding.tvRelationName.setText(AppCommonUtils.getString2(R.string.text_jy));
         binding.tvRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
         //长按事件
         if (isSelf) {
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
               @Override
               public boolean onLongClick(View view) {
                  if (callback != null) {
                     callback.onItemLongClick(binding.getRoot(), getLayoutPosition(), data);
                  }
                  return true;
               }
            });
         }

         ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
               if (callback != null) {
                  callback.onItemClick(binding.getRoot(), getLayoutPosition(), data);
               }
            }
         });

         // Chooses the card section: the user's own list always shows the upgrade section; another
         // user's list shows the upgrade section only when the contract's user id equals the
         // logged-in user's id, and shows the days section otherwise.
         if (isSelf) {
            binding.clHaveUpdate.setVisibility(View.VISIBLE);
            binding.clNoUpdate.setVisibility(View.GONE);
            bindUpgradeInfo(data);
         } else {
            if (UserSession.getInstance().getUser().userId == data.getUser().getUserId()) {
               binding.clHaveUpdate.setVisibility(View.VISIBLE);
               binding.clNoUpdate.setVisibility(View.GONE);
               bindUpgradeInfo(data);

            } else {
               binding.clHaveUpdate.setVisibility(View.GONE);
               binding.clNoUpdate.setVisibility(View.VISIBLE);
               bindDaysInfo(data);
            }
         }
      }

      /**
       * Fills the days section's own name and time views with the same rounded-up day count as the
       * upgrade section, using the tvName1 and tvTime1 views.
       */
      public final void bindDaysInfo(UserContractInfoBean data) {
         CacheUserSimpleInfo user = data.getUser();
         AppCommonUtils.setNameColor(binding.tvName1, user.useRedName, R.color.c_f7f7f7);
         binding.tvName1.setText(user.getNickName());
         double dayF1 = (System.currentTimeMillis() - data.getCreateTime()) / (double) (1000 * 60 * 60 * 24);
         int days1 = (int) Math.ceil(dayF1);
         if (days1 <= 0) {
            days1 = 1;
         }
         String format1 = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
         binding.tvTime1.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), format1, days1));
      }

      /**
       * Fills the name and time like bindDaysInfo, then styles the upgrade button and wires it to
       * the callback.
       */
      public final void bindUpgradeInfo(UserContractInfoBean data) {
         CacheUserSimpleInfo user = data.getUser();
         AppCommonUtils.setNameColor(binding.tvName, user.useRedName, R.color.c_f7f7f7);
         binding.tvName.setText(user.getNickName());

         double dayF = (System.currentTimeMillis() - data.getCreateTime()) / (double) (1000 * 60 * 60 * 24);
         int days = (int) Math.ceil(dayF);
         if (days <= 0) {
            days = 1;
         }
         String format = TimeUtils.formatTime(data.getCreateTime(), "yyyy.MM.dd");
         binding.tvTime.setText(String.format(AppCommonUtils.getString2(R.string.text_Till_now_day), format, days));
         binding.tvUpgrade.setText(AppCommonUtils.getString2(R.string.text_jy_upgrades));
         binding.tvUpgrade.setTextColor(AppCommonUtils.getColorValue(R.color.c_80d1ff));
         binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1a80d1ff_r10));
         ClickUtils.clicks(binding.tvUpgrade, new Consumer<View>() {


            @Override
            public void accept(View view) throws Exception {
               if (callback != null) {
                  // Always reports the fixed value 2 as the upgrade type.
                  callback.onUpgrade(data, 2);
               }
            }
         });
      }
   }

   /**
    * May stay null; every handler checks it at event time before calling it.
    */
   public ItemClickCallback callback;

   /**
    * Can be called before or after rows are bound, because the listeners read the field only when
    * an event fires.
    */
   public void setCallback(ItemClickCallback callback) {
      this.callback = callback;
   }

   /**
    * 点击事件回调接口
    **/
   public interface ItemClickCallback {

      /**
       * item 长按事件
       */
      void onItemLongClick(View itemView, int position, UserContractInfoBean data);

      /**
       * item click事件
       */
      void onItemClick(View itemView, int position, UserContractInfoBean data);

      //升级
      void onUpgrade(UserContractInfoBean data, int type);


      //添加世交
      void onAddGayFriend(List<ShopGoodsInfoListBean> data);


   }
}

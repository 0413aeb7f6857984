/*
 * Feeds a RecyclerView with a mixed list of collected gifts, where each row's getTypeId picks
 * between a title header and a gift card, and tapping a card toggles its selection. setItems
 * copies a new list into the adapter's own items, which onCreateViewHolder, onBindViewHolder and
 * getItemViewType all read by position. GiftViewHolder fills a card from the row's gift bean,
 * using coupon layouts for two special types and otherwise name, icon, price or noble lock, VIP
 * badge, label tag and count. Every card tap flips the row's selected flag, asks for that row to
 * be redrawn and then invokes the constructor callback so the owner can react.
 */
package app.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import app.holder.BindingViewHolder;
import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.profileres.LevelResource;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.binding.CollectionCardTitleBinding;
import app.binding.GiftListItemBinding;
import level.LevelCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionGiftAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * Header rows return 0 from getTypeId; onCreateViewHolder checks only for this value, so
     * TYPE_ITEM, TYPE_FOOTER and any other id all get a gift card.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM   = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Owned by the adapter and changed only in place by setItems, so the reference returned by
     * getItems stays the same across updates.
     */
    @NotNull
    public final List<CollectLightGiftBean> items;
    /**
     * Invoked with no arguments after every card tap, once the tapped row's selection has been
     * flipped and its redraw requested.
     */
    @NotNull
    public final Function0<Unit> callback;

    /**
     * Starts with an empty list, so the adapter reports zero rows until setItems is called.
     */
    public CollectionGiftAdapter(@NotNull Function0<Unit> callback) {
        this.callback = callback;
        items         = new ArrayList<>();
    }

    @NotNull
    @java.lang.Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BindingViewHolder bindingViewHolder;
        // Any type id other than TYPE_HEADER inflates a gift card, created without attaching to
        // parent as RecyclerView requires.
        if (viewType != TYPE_HEADER) {
         GiftListItemBinding    b   = GiftListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GiftViewHolder(b);

        }
        CollectionCardTitleBinding  b2  = CollectionCardTitleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
      bindingViewHolder = new HeaderViewHolder(b2);
return bindingViewHolder;

    }

    /**
     * Dispatches on the holder's class rather than on the view type; a holder of any other class
     * is left unbound.
     */
    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
         if (holder instanceof HeaderViewHolder){
             ((HeaderViewHolder)holder).bind(items.get(position),position);
         } else if (holder instanceof GiftViewHolder) {
             ((GiftViewHolder)holder).bind(items.get(position),position);
         }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public int getItemViewType(int position) {
       // The bean at each position decides its own row type, e.g. a bean whose getTypeId returns 0
       // becomes a header.
       return this.items.get(position).getTypeId();

    }

    @NotNull
    public final Function0<Unit> getCallback() {
        return callback;
    }

    @NotNull
    public final List<CollectLightGiftBean> getItems() {
        return items;
    }

    /**
     * A null list is ignored and leaves the current rows in place; otherwise the elements are
     * copied into items, so later changes to the passed list do not reach the adapter until
     * setItems is called again.
     */
    public final void setItems(@Nullable List<CollectLightGiftBean> items) {
          if (items != null){
              this.items.clear();
              this.items.addAll(items);
              notifyDataSetChanged();
          }

    }

    /**
     * Binds one gift bean onto a recycled card, so each branch sets the visibility of the views it
     * uses to undo whatever an earlier row left behind.
     */
    public final class GiftViewHolder extends BindingViewHolder<CollectLightGiftBean,GiftListItemBinding> {

        public GiftViewHolder(@NotNull GiftListItemBinding viewBinding) {
            super(viewBinding);
        }


        @Override
        public void bind(@NotNull CollectLightGiftBean collectLightGiftBean, int position) {
            BaseGiftPanelBean bean = ((CollectLightGiftBean)collectLightGiftBean).getBean();
           // Returns early, so for a null bean neither the card content nor the selection
           // background nor the click listener is updated.
           if (bean == null){
               return;
           }
            // Special types 1 and 2 are coupon rows with a fixed icon, a fixed name and the
            // package count; both cast the bean to PackageInfoBean, so such beans must be of that
            // class.
            switch (bean.getSpecialType()){
                    case 1:
                        binding.giftDesc.setVisibility(View.INVISIBLE);
                        binding.vipLock.setVisibility(View.GONE);
                        binding.level.setVisibility(View.GONE);
                        binding.giftPrice.setVisibility(View.INVISIBLE);
                        binding.giftTag.setVisibility(View.INVISIBLE);
                        binding.giftNum.setVisibility(View.VISIBLE);
                        binding.giftIcon.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
                        binding.giftNum.setText(String.valueOf(((PackageInfoBean)bean).getGoodsNum()));
                        binding.giftName.setText(AppCommonUtils.getString2(R.string.roll_egg_coupon));
                        break;
                    case 2:
                        binding.giftDesc.setVisibility(View.INVISIBLE);
                        binding.vipLock.setVisibility(View.GONE);
                        binding.level.setVisibility(View.GONE);
                        binding.giftPrice.setVisibility(View.INVISIBLE);
                        binding.giftTag.setVisibility(View.INVISIBLE);
                        binding.giftNum.setVisibility(View.VISIBLE);
                        binding.giftIcon.setImageResource(R.mipmap.ic_gift_panel_room_roll);
                        binding.giftNum.setText(String.valueOf(((PackageInfoBean)bean).getGoodsNum()));
                        binding.giftName.setText(AppCommonUtils.getString2(R.string.room_roll_coupon));
                        break;
                    default:
                        // The second title appears only when it is non-empty and the bean allows
                        // it; INVISIBLE rather than GONE keeps the view's space in the layout.
                        if (!TextUtils.isEmpty(bean.getGoodsSecondTitle()) && bean.isShowGoodsSecondTitle()) {
                            binding.giftDesc.setVisibility(View.VISIBLE);
                            binding.giftDesc.setText( bean.getGoodsSecondTitle());
                        } else {
                            binding.giftDesc.setVisibility(View.INVISIBLE);
                        }
                        ImageUtil.loadContextObject(App.appContext, binding.giftIcon, UrlManager.buildImageUrl( bean.getGoodsIcon(), 200));
                        binding.giftName.setText(bean.getGoodsName());
                        // If the user's level allows the goods the price is shown; otherwise the
                        // noble entry for the required score is looked up, and its lock icon is
                        // shown only when the entry has a name and its lock image file exists.
                        // Every other outcome falls back to the price, so exactly one of giftPrice
                        // and level is visible after this block.
                        if (LevelCache.getInstance().canUseGoods(bean.getNobleUseLevelScore())) {
                            binding.giftPrice.setVisibility(View.VISIBLE);
                            binding.level.setVisibility(View.INVISIBLE);
                            TextView textView = binding.giftPrice;
                            // gold_d is used as a format string with the goods price as its single
                            // argument.
                            String string = AppCommonUtils.getString2(R.string.gold_d);
                            Object[]objects = new Object[]{ bean.getGoodsPrice()};
                            String  format2 = String.format(string, Arrays.copyOf(objects, 1));
                            textView.setText(format2);
                        } else {
                            LevelResource nosrBean = LevelCache.getInstance().getNobleItemByScore(bean.getNobleUseLevelScore());
                            if (TextUtils.isEmpty(nosrBean.getNobleName())) {
                                binding.giftPrice.setVisibility(View.VISIBLE);
                                binding.level.setVisibility(View.INVISIBLE);
                                TextView textView= binding.giftPrice;
                                String  string = AppCommonUtils.getString2(R.string.gold_d);
                                Object[]  objects =new Object[]{ bean.getGoodsPrice()};
                                String  format2 = String.format(string, Arrays.copyOf(objects, 1));
                                textView.setText(format2);
                            } else {
                                binding.giftPrice.setVisibility(View.INVISIBLE);
                                binding.level.setVisibility(View.VISIBLE);
                                // The file name comes from the noble entry and is resolved against
                                // the local level directory, so the lock shows only once that
                                // image is on disk.
                                File icon = new File(PathUtils.levelDir(), nosrBean.getGiftLockPng());
                                if (icon.exists()) {
                                    ImageUtil.loadDefault(binding.level, icon, 0);
                                } else {
                                    binding.giftPrice.setVisibility(View.VISIBLE);
                                    binding.level.setVisibility(View.INVISIBLE);
                                    TextView textView =  binding.giftPrice;
                                    String  string2 = AppCommonUtils.getString2(R.string.gold_d);
                                    Object []  objects = new Object[]{ bean.getGoodsPrice()};
                                    String  format3 = String.format( string2, Arrays.copyOf(objects, 1));
                                    textView.setText(format3);
                                }
                            }
                        }
                       // The lock badge shows when the required VIP level exceeds the user's, or
                       // when the user's VIP is inactive. The resource name is built from the
                       // level, e.g. vipLock 3 gives "icon_vip_lock_3". Otherwise a vipLock above 0
                       // shows the VIP level badge, so both badges are never visible together. With
                       // vipLock 0 the level view keeps the noble state set above.
                       if (bean.getVipLock() > 0 && (bean.getVipLock() > UserSession.getInstance().getVipLevel() || !UserSession.getInstance().getUser().vipState)) {
                            binding.vipLock.setImageResource(AppCommonUtils.getResourceId(App.appContext, "icon_vip_lock_" +  bean.getVipLock(), "mipmap"));
                            binding.vipLock.setVisibility(View.VISIBLE);
                            binding.level.setVisibility(View.GONE);
                        } else {
                            binding.vipLock.setVisibility(View.GONE);
                            if (bean.getVipLock() > 0) {
                                binding.level.setVisibility(View.VISIBLE);
                                binding.level.setImageResource(AppCommonUtils.getResourceId(App.appContext, "icon_vip_level_" +  bean.getVipLock(), "mipmap"));
                            }
                        }
                        // The tag is shown only when the label id is non-empty and LabelManager
                        // knows that id; its icon is then loaded from the label's image URL.
                        if (TextUtils.isEmpty( bean.getLabelId())) {
                            binding.giftTag.setVisibility(View.INVISIBLE);
                        } else {
                            LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById( bean.getLabelId());
                            if (labelItemBean == null) {
                                binding.giftTag.setVisibility(View.INVISIBLE);
                            } else {
                                binding.giftTag.setVisibility(View.VISIBLE);
                                ImageUtil.loadOriginal(binding.giftTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                            }
                        }
                        // Only tab type 10021 shows a count, and reading it casts the bean to
                        // PackageInfoBean, so beans on that tab must be of that class.
                        if ( bean.getTabType() == 10021) {
                            binding.giftNum.setText(String.valueOf(((PackageInfoBean)bean).getGoodsNum()));
                            binding.giftNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.giftNum.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            // Background 0 clears the selection drawable, which a recycled card may still carry
            // from a selected row.
            if (((CollectLightGiftBean) collectLightGiftBean).isSelected()) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
            } else {
                this.itemView.setBackgroundResource(0);
            }
            // The listener is replaced on every bind and captures this bind's bean and position.
            binding.getRoot().setOnClickListener((clickedView)->{
                onItemClick(collectLightGiftBean,CollectionGiftAdapter.this,position,clickedView);
            });


            }
        /**
         * Flips the selection in the bean itself, asks the adapter to rebind just that position so
         * the background updates, then notifies the owner; the callback runs before the rebind
         * happens, but the bean already holds the new state.
         */
        private void onItemClick(CollectLightGiftBean bean, CollectionGiftAdapter adapter, int position,View view){
            bean.setSelect(!bean.isSelected());
            adapter.notifyItemChanged(position);
            adapter.getCallback().invoke();
        }


    }

    /**
     * Shows a section title from the row's bean with 20 dp of top padding, converted to pixels for
     * the current screen density.
     */
    public final class HeaderViewHolder extends BindingViewHolder<CollectLightGiftBean, CollectionCardTitleBinding> {
       public HeaderViewHolder(@NotNull CollectionCardTitleBinding binding) {
          super(binding);
       }

        @Override
        public void bind(@Nullable CollectLightGiftBean collectLightGiftBean, int position) {
            binding.getRoot().setPadding(0, DensityUtils.dpToPx(20.0f), 0, 0);
            // A null bean clears the title text.
            binding.tvTitle.setText( collectLightGiftBean != null ? collectLightGiftBean.getTitleText() : null);
        }
    }

    }

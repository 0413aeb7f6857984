/*
 * Shows the detail card for one gift on the gift wall, with a pager below it. initView registers
 * the view with EventBus, inflates the layout and ties the tab strip to a one-page pager, so
 * release must be called to undo the registration. Selecting a page posts a PositionEvent, and
 * onEvent moves every registered instance, including the one that posted, to that page.
 * setGiftData fills the card's texts, backgrounds and picture, and stores the GiftWallInfo that
 * the pager reads when it builds its page.
 */
package gift3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewGiftDetailInfoBinding;
import app.event.PositionEvent;
import app.imageloader.GlideHelper;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.view.giftDetail.GiftDetailBiographyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftWallDetailView extends FrameLayout {
   public ViewGiftDetailInfoBinding binding;
   public GiftWallDetailView.TabAdapter pagerAdapter;
   /**
    * The titles are looked up once, when the class is first initialized, so later changes to the
    * resources are not picked up.
    */
   public static final String[] TAB_TITLES = new String[]{AppCommonUtils.getString2(R.string.text_biography), AppCommonUtils.getString2(R.string.text_imprinting)};
   public GiftWallInfo giftInfo;
   /**
    * Passed unchanged to the page that TabAdapter builds.
    */
   public boolean isMaster;

   public GiftWallDetailView(@NonNull Context context, boolean isMaster) {
      super(context, null);
      this.initView(context, isMaster);
   }

   public GiftWallDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean isMaster) {
      super(context, attrs, defStyleAttr);
      this.initView(context, isMaster);
   }

   public GiftWallDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isMaster) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.initView(context, isMaster);
   }

   /**
    * Registration happens here, so each constructed view must later be released, or EventBus keeps
    * holding a reference to it.
    */
   public final void initView(Context context, boolean isMaster) {
      EventBusUtils.register(this);
      this.isMaster = isMaster;
      this.binding = ViewGiftDetailInfoBinding.inflate(LayoutInflater.from(context), this, true);
      this.pagerAdapter = new GiftWallDetailView.TabAdapter();
      this.binding.viewPager.setAdapter(this.pagerAdapter);
      // setupWithViewPager takes the tab labels from TabAdapter.getPageTitle.
      this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
      this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         // Broadcasts the selected page so that other registered instances follow it.
         public void onPageSelected(int i) {
            EventBus.getDefault().post(new PositionEvent(i));
         }

         public void onPageScrollStateChanged(int i) {
         }
      });
   }

   public void release() {
      EventBusUtils.unregister(this);
   }

   public void startRotate() {
      this.binding.rotateView.reset();
   }

   public void stopRotate() {
      this.binding.rotateView.showFront();
   }

   /**
    * Runs on the main thread, which the pager needs, whatever thread posted the event.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEvent(PositionEvent positionEvent) {
      this.setCurrentItem(positionEvent.position);
   }

   /**
    * Any exception from the pager is dropped, and the current page stays as it was.
    */
   public void setCurrentItem(int position) {
      try {
         this.binding.viewPager.setCurrentItem(position);
      } catch (Exception e) {
      }

   }

   /**
    * data must be non-null. It is stored before the views are filled, but pages that TabAdapter
    * has already built keep the data they were given.
    */
   public void setGiftData(GiftWallInfo data) {
      this.giftInfo = data;
      this.binding.giftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
      this.binding.worthNum.setText(NumberUtils.format(data.goodsPrice, 0));
      this.binding.giftNum.setText(String.valueOf(data.getNum));
      if (TextUtils.isEmpty(data.goodsDesc)) {
         // INVISIBLE keeps the description's space in the layout.
         this.binding.giftDesc.setVisibility(View.INVISIBLE);
      } else {
         this.binding.giftDesc.setVisibility(View.VISIBLE);
         this.binding.giftDesc.setText(data.goodsDesc);
      }

      // Item types other than the three handled leave the front, back and description backgrounds
      // as an earlier call or the layout set them.
      switch(data.getItemType()) {
      case 1004:
         this.binding.positiveBg.setImageResource(R.mipmap.ic_gift_high_positive_3);
         this.binding.backBg.setImageResource(R.mipmap.ic_gift_high_back);
         this.binding.giftDesc.setBackgroundResource(R.drawable.bg_33ffcc45_r12);
         break;
      case 1005:
         this.binding.positiveBg.setImageResource(R.mipmap.ic_gift_notify_positive_3);
         this.binding.backBg.setImageResource(R.mipmap.ic_gift_notify_back);
         this.binding.giftDesc.setBackgroundResource(R.drawable.bg_338969fa_r12);
         break;
      case 1006:
         this.binding.positiveBg.setImageResource(R.mipmap.ic_gift_default_positive_3);
         this.binding.backBg.setImageResource(R.mipmap.ic_gift_default_back);
         this.binding.giftDesc.setBackgroundResource(R.drawable.bg_330091ff_r12);
      }

      // goodsCurrentType 2 and 3 pick the limited and out-of-print labels; every other value, 0
      // included, falls back to the hot label.
      switch(data.goodsCurrentType) {
      case 2:
         this.binding.giftDetailState.setText(AppCommonUtils.getString2(R.string.limit_gift));
         break;
      case 3:
         this.binding.giftDetailState.setText(AppCommonUtils.getString2(R.string.out_of_print_gift));
         break;
      default:
         this.binding.giftDetailState.setText(AppCommonUtils.getString2(R.string.hot_gift));
      }

      // With getNum at 0 the stroke is hidden and the picture is fetched through Glide, so the
      // bitmap can be handed to ImageUtil.setBitmapAsync; a drawable that is not a BitmapDrawable
      // falls back to the default image.
      if (data.getNum == 0) {
         this.binding.stroke.setVisibility(View.INVISIBLE);
         GlideHelper.withContext(this.getContext()).load(UrlManager.getImageUrl(data.goodsPic)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
               if (resource != null && resource instanceof BitmapDrawable) {
                  ImageUtil.setBitmapAsync(((BitmapDrawable)resource).getBitmap(), GiftWallDetailView.this.binding.giftPic);
               } else {
                  GiftWallDetailView.this.binding.giftPic.setImageResource(R.mipmap.ic_default_main);
               }

            }
         });
      } else {
         this.binding.stroke.setVisibility(View.VISIBLE);
         // Notice types 0, 1 and 2 pick the stroke frame; any other value keeps the previous
         // background.
         switch(data.goodsNoticeType) {
         case 0:
            this.binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
            break;
         case 1:
            this.binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
            break;
         case 2:
            this.binding.stroke.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
         }

         ImageUtil.loadOriginal(this.binding.giftPic, UrlManager.getImageUrl(data.goodsPic));
      }

   }

   public class TabAdapter extends PagerAdapter {
      // only the first page is shown, although two titles are defined
      @Override
      public int getCount() {
         return 1;
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
         // object is the page view returned by instantiateItem, so it can be removed directly.
         container.removeView((View)object);
      }

      @Override
      @Nullable
      public CharSequence getPageTitle(int position) {
         return GiftWallDetailView.TAB_TITLES[position];
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
         // instantiateItem uses the page view itself as its key, so checking identity is enough.
         return view == object;
      }

      @Override
      @NonNull
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
         // Pages are built from the giftInfo and isMaster held at this moment; setGiftData does
         // not notify the adapter, so a page built before it runs keeps the older giftInfo.
         if (position == 0) {
            GiftDetailBiographyView biographyView = new GiftDetailBiographyView(GiftWallDetailView.this.getContext());
            biographyView.bindData(GiftWallDetailView.this.giftInfo, GiftWallDetailView.this.isMaster);
            container.addView(biographyView);
            return biographyView;
         } else {
            GiftSendView sendView = new GiftSendView(GiftWallDetailView.this.getContext());
            sendView.bind(GiftWallDetailView.this.giftInfo, GiftWallDetailView.this.isMaster);
            container.addView(sendView);
            return sendView;
         }
      }
   }
}

/*
 * Runs a shop screen that shows a banner from cached integral banners, the user's integral balance
 * and a list of goods, with ShopInfoPresenter reporting back through the View2 callbacks below.
 * Tapping exchange on an item takes one of two paths: chests first fetch their pack contents and
 * open GoodsPackDialog, while other goods open GoodsExchangeDialog. Both dialogs confirm through
 * presenter.updateManagedShop, and a purchase that succeeds lands in showManageDetail. The
 * buyDialog and boxDialog fields are shared by the item holders, the callbacks and onDestroy, and
 * each field holds at most one open dialog. A loading dialog is shown before each request and
 * dismissed in the matching callback.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import androidx.annotation.Nullable;

import app.ItemDisplayHelper;
import app.binding.LuckyRoomBinding;
import app.binding.LuckyRoomItemBinding;
import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.shop.dialog.GoodsExchangeDialog;
import app.shop.dialog.GoodsPackDialog;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.lantaren.event.GiftPackageReadEvent;
import dialog.LoadingDialog;
import dialog.TipDialog2;
import lordetra.ShopManageContract;
import presenter.ShopInfoPresenter;
import resource.StaticResourceManager;
import resource.WalletManager;
import rx.scheduler.AsyncMainTransformer;
import io.reactivex.functions.Consumer;

public class LuckyRoomActivity extends BaseActivity<LuckyRoomBinding> implements Consumer<View>, ShopManageContract.View2 {
    
    /**
     * Created in initViews(Bundle) and read by both dialogs' confirm listeners, so it must be set
     * before any item can be tapped.
     */
    public ShopInfoPresenter presenter;
    
    @Override
    public LuckyRoomBinding createBinding() {
        return LuckyRoomBinding.inflate(getLayoutInflater());
    }
    
    /**
     * Applies the toolbar styling and writes the current integral text; it runs again after a
     * purchase so the balance shown stays current.
     */
    public void initViews() {
        ClickUtils.clicks(binding.toolBarBack, this);
        ShapeBuilder.newInstance().setRadius(12.0F).setBackgroundColor(R.color.c_33ffffff).buildAndApply(binding.llMyIntegral);
        binding.toolBarTitle.setText(R.string.text_lucky_hut);
        binding.toolBarBg.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
        binding.toolBarTitle.setTextColor(AppCommonUtils.getColorValue(R.color.c_text_main_color));
        binding.toolBarLine.setVisibility(View.GONE);
        binding.idTvIntegral.setText(WalletManager.getInstance().getIntegralText());
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Stays on screen until a presenter callback dismisses it, such as showManagedShops or
        // showManageCount.
        LoadingDialog.showLoading(this);
        presenter = new ShopInfoPresenter(this);
        presenter.disableShop(5);
        initViews();
        // The viewType is ignored, so every row uses the same goods holder.
        binding.easyRecyclerAndHolderView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new MallGoodsDelegate(parent).createHolder();
            }
        });
        // May be null or empty, which the check below handles by hiding the banner.
        final List<IntegralBannerItemBean> list = StaticResourceManager.getInstance().queryIntegralBanners();
        //添加网络轮播图
        binding.banner.setAdapter(new BannerImageAdapter<IntegralBannerItemBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, IntegralBannerItemBean data, int position, int size) {
                ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(data.pic), R.mipmap.ic_default_banner);
                // The banner image gets a click consumer that does nothing.
                ClickUtils.clicks(holder.imageView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                    }
                });
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(this));
        // Only a banner with items is started; otherwise it is hidden so no empty carousel takes
        // space.
        if (list != null && list.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void showManagedShops(List<ShopInfoBean> resultList) {
        LoadingDialog.dismissAll();
        if (resultList == null || resultList.isEmpty()) {
            binding.easyRecyclerAndHolderView.setVisibility(View.GONE);
            binding.failedView.showEmpty();
            binding.failedView.setVisibility(View.VISIBLE);
        } else {
            binding.easyRecyclerAndHolderView.setVisibility(View.VISIBLE);
            binding.failedView.hide();
            binding.failedView.setVisibility(View.GONE);
            binding.easyRecyclerAndHolderView.setNewDate(resultList);
        }
    }
    
    @Override
    public void showManageStatus(int status) {
    }
    
    @Override
    public void showManageDetail(ShopInfoBean goodsInfo, int goodsNum, List<GoodsNumInfoBean> ableSellNumList) {
        LoadingDialog.dismissOnMain(this);
        // 更新本地商品数目列表
        AppCommonUtils.updateGoodsNumList(ableSellNumList);
        
        // showPurchaseToast also calls initViews, so the toolbar and balance are applied twice on
        // this path.
        showPurchaseToast(goodsInfo, goodsNum);
        initViews();
        
        if (buyDialog != null) {
            buyDialog.dismiss();
        }
        if (boxDialog != null) {
            boxDialog.dismiss();
        }
        // 更新背包礼物
        PackageManager2.getInstance().loadPackages(false);
        // 通知礼物包界面，更新礼物项
        org.greenrobot.eventbus.EventBus.getDefault().post(new GiftPackageReadEvent(true));
    }
    
    @Override
    public void showManageCount(int counts) {
        binding.easyRecyclerAndHolderView.finishRefresh();
        LoadingDialog.dismissAll();
    }
    
    @Override
    public void showManagedGoods(List<GoodsNumInfoBean> resultList) {
    }
    
    @Override
    public void showManagedOrders(List<GoodsNumInfoBean> resultList) {
        LoadingDialog.dismissOnMain(this);
    }
    
    @Override
    public void showManageResult(int code) {
        LoadingDialog.dismissOnMain(this);
        Toaster.show(R.string.text_room_op_error);
    }
    
    /**
     * Builds the tip text as name + "x" + count; for example "Rose" and 3 give "Rosex3".
     */
    public final void showPurchaseToast(ShopInfoBean goodsInfo, int readCount) {
        String content = goodsInfo.getGoodsName() + "x" + readCount;
        TipDialog2.createExchangeSuccess(this, content).show();
        initViews();
    }
    
    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.toolBarBack) {
            finish();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        binding.idTvIntegral.setText(WalletManager.getInstance().getIntegralText());
    }
    
    /**
     * Inner class that creates the row holders and handles their clicks, using the activity's
     * presenter and dialog fields directly.
     */
    public class MallGoodsDelegate extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {
        
        public MallGoodsDelegate(ViewGroup parent) {
            super(parent);
        }
        
        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new GoodsItemHolder(LuckyRoomItemBinding.inflate(inflater, parent, false));
        }
        
        /**
         * Chests go through requestGoodsPack to load their contents first. Any other goods open
         * the exchange confirmation straight away, and confirming starts the purchase with the
         * chosen number.
         */
        public void onItemClick(final ShopInfoBean goods, int pos) {
            if (goods.isChest()) {
                requestGoodsPack(goods);
            } else {
                // 显示兑换确认框
                if (buyDialog != null) {
                    buyDialog.dismiss();
                }
                buyDialog = new GoodsExchangeDialog(LuckyRoomActivity.this);
                buyDialog.setChangeListener(new GoodsExchangeDialog.OnGoodsExchangeListener() {
                    @Override
                    public void onConfirm(ShopInfoBean shopInfoBean, int num) {
                        LoadingDialog.showLoading(LuckyRoomActivity.this);
                        presenter.updateManagedShop(shopInfoBean, num);
                    }
                });
                buyDialog.bindGoods(goods);
                buyDialog.show();
            }
        }
        
        public final void onExchangeClick(View view, ShopInfoBean goods) {
            // Compares the goods' consume number with the wallet integral. For example, needing
            // 100 with 80 available shows the failure tip, whose confirm opens the lucky draw
            // panel. Having 100 or more opens the relation wall for these goods.
            final int needBorrows = goods.getConsumeGoodsNum();
            // Integral is read as long for the comparison with the required amount.
            long yourBorrows = (long) WalletManager.getInstance().getIntegral();
            if (yourBorrows < needBorrows) {

                final TipDialog2 dialog = TipDialog2.createExchangeFail(LuckyRoomActivity.this);
                dialog.setListener(new TipDialog2.TipListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        RoomLuckDrawPannelActivity.launchFromActivity(LuckyRoomActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                AppNavigator.openRelationWall(LuckyRoomActivity.this, goods, 2, 1);
            }
        }
        
        public final void requestGoodsPack(ShopInfoBean goods) {
            LoadingDialog.showLoading(LuckyRoomActivity.this);
            String navigator = UrlManager.getNavUrl("get_goods_pack");
            if (14 == goods.getGoodsType()) {
                // goods type 14 loads its contents from the box gift endpoint
                navigator = UrlManager.getNavUrl("get_box_gift");
            }
            // Sends the chosen endpoint with the goods id and type. The response envelope is
            // unwrapped and passed through the shared async transformer before the subscriber sees
            // it.
            ApiManager.INSTANCE.getAccountApi().getGoodsPack(navigator, goods.getGoodsId(), goods.getGoodsType())
                    .map(new ApiManager.ResponseUnwrapper<GoodsPack>())
                    .compose(AsyncMainTransformer.getTransformer())
                    .subscribe(new ApiSubscriber<GoodsPack>() {
                        @Override
                        public void onFailure(ApiException e) {
                            // Failures clear the loading dialog and show a toast chosen by the
                            // error code.
                            LoadingDialog.dismissOnMain(LuckyRoomActivity.this);
                            AppCommonUtils.showRequestErrorToast(e.getCode());
                        }
                        
                        @Override
                        public void onSuccess(GoodsPack goodsPack) {
                            LoadingDialog.dismissOnMain(LuckyRoomActivity.this);
                            // A null pack or null content list only clears the loading dialog, and
                            // no dialog opens.
                            if (goodsPack == null || goodsPack.goodsPackContentList == null) {
                                return;
                            }
                            showPackDialog(goods, goodsPack.goodsPackContentList, goodsPack.chooseNum);
                        }
                    });
        }
        
        /**
         * chooseNum comes from the server's pack response and is handed to the dialog unchanged.
         */
        public final void showPackDialog(ShopInfoBean goodsInfo, List<GoodsPack.GoodsPackContent> goodsList, int chooseNum) {
            if (boxDialog != null) {
                boxDialog.dismiss();
            }
            boxDialog = new GoodsPackDialog(LuckyRoomActivity.this, goodsInfo, goodsList, chooseNum, new GoodsPackDialog.OnPackConfirmListener() {
                @Override
                public void onConfirm(ShopInfoBean shopInfoBean, int num) {
                    LoadingDialog.showLoading(LuckyRoomActivity.this);
                    presenter.updateManagedShop(shopInfoBean, num);
                }
            });
            boxDialog.show();
        }
        
        public class GoodsItemHolder extends EasyRecyclerHolders.BaseItemHolder<ShopInfoBean, LuckyRoomItemBinding> {
            
            public GoodsItemHolder(LuckyRoomItemBinding viewBinding) {
                super(viewBinding);
            }
            
            @Override
            public void bindItem(final ShopInfoBean data, int position) {
                // Grades 2 to 5 each have their own background, and any other grade, including 0
                // and 1, falls to bg_item_mall_1.
                switch (data.getGoodsGrade()) {
                    default:
                        binding.clContainer.setBackgroundResource(R.drawable.bg_item_mall_1);
                        break;
                    case 2:
                        binding.clContainer.setBackgroundResource(R.drawable.bg_item_mall_2);
                        break;
                    case 3:
                        binding.clContainer.setBackgroundResource(R.drawable.bg_item_mall_3);
                        break;
                    case 4:
                        binding.clContainer.setBackgroundResource(R.drawable.bg_item_mall_4);
                        break;
                    case 5:
                        binding.clContainer.setBackgroundResource(R.drawable.bg_item_mall_5);
                        break;
                }
                // The tag is shown only when the up state is exactly 1.
                if (data.getGoodsUpState() == 1) {
                    binding.tag.setVisibility(View.VISIBLE);
                } else {
                    binding.tag.setVisibility(View.GONE);
                }
                // Time left in milliseconds, which is negative once the end time has passed.
                long expireTime = data.getGoodsEndTime() - System.currentTimeMillis();
                // The countdown shows only when an end time is set (> 0) and less than 30 days
                // remain. The 30-day limit is 2,592,000,000 ms, which exceeds int range, so the
                // 30L literal keeps the product in long. An item ending in 5 days (432,000,000 ms)
                // is shown, one ending in 40 days is hidden, and an expired one is shown with its
                // negative remainder.
                if (data.getGoodsEndTime() > 0 && data.getGoodsEndTime() - System.currentTimeMillis() < 30L * 24 * 3600 * 1000) {
                    binding.expireTime.setVisibility(View.VISIBLE);
                    String time = TimeUtils.formatCountdown(expireTime, 2);
                    binding.expireTime.setText(String.format(AppCommonUtils.getString2(R.string.text_retractable), time));
                    
                } else {
                    binding.expireTime.setVisibility(View.GONE);
                }
                ImageUtil.loadOriginal(binding.giftIcon, UrlManager.getImageUrl(data.getGoodsPic()));
                binding.giftName.setText(data.getGoodsName());
                binding.goodsPrice.setText(data.getPrice());
                // Type 2 always shows its worth, even 0. Other types show it only when it is
                // positive and otherwise clear the text, so a recycled row keeps no old value.
                if (data.getGoodsType() == 2) {
                    binding.goodWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), data.getGoodsWorth()));
                } else {
                    if (data.getGoodsWorth() > 0) {
                        binding.goodWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), data.getGoodsWorth()));
                    } else {
                        binding.goodWorth.setText("");
                    }
                }
                // The click listener is set again on every bind so it always uses this row's data
                // and position.
                ClickUtils.clicks(binding.exchange, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        onItemClick(data, position);
                    }
                });
                // The present button exists only for goods that can be given, and its click goes
                // through the integral check in onExchangeClick.
                if (data.canPresent()) {
                    //true 可赠送
                    binding.present.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(binding.present, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            onExchangeClick(view, data);
                        }
                    });
                } else {
                    binding.present.setVisibility(View.GONE);
                }
                String name = ItemDisplayHelper.INSTANCE.getItemName(data.getGoodsType());
                if (!TextUtils.isEmpty(name)) {
                    binding.goodsTypeName.setText(name);
                    binding.goodsTypeName.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the label's space so the row layout doesn't shift when a
                    // type has no name.
                    binding.goodsTypeName.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    
    /**
     * Exchange confirmation set by onItemClick and closed after a purchase succeeds and in
     * onDestroy.
     */
    public GoodsExchangeDialog buyDialog;
    
    /**
     * Pack dialog set by showPackDialog and closed in the same places as buyDialog.
     */
    public GoodsPackDialog boxDialog;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (buyDialog != null) {
            buyDialog.dismiss();
        }
        if (boxDialog != null) {
            boxDialog.dismiss();
        }
    }
}

/*
 * Shows a shop page with the user's avatar, nickname, recharge amount, level icon and wallet
 * balance above a three-column grid of goods. onViewReady creates the presenter and adapter, and
 * loadLazyData fills the header, shows a loading dialog and asks the presenter for tab 14. The
 * presenter answers through showDressUpMall, which puts the first classification's goods into the
 * adapter. A tap on an item runs handleBuy, which checks the required level and opens one of three
 * buy dialogs by goods type. After a purchase, each dialog callback refreshes the balance, reloads
 * tab 14 and can open a customer-service dialog.
 */
package app.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.hjq.toast.Toaster;

import adapter.BaseQuickAdapter2;
import app.dialog2.BlackGoldGoodsBuyDialog;
import app.dialog2.BlackGoldGoodsBuyDialog2;
import app.dialog2.CustomerServiceCodeDialog;
import app.dialog2.GoodsNumBuyDialog;
import app.event.VipChangeEvent;
import app.level2.LevelData;
import app.manager.BlackGoldManager;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.relation.BlackGoldShopAdapter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.binding.BlackGoldShopBinding;
import dialog.LoadingDialog;
import lordetra.ShopDressUpContract;
import level.LevelCache;
import listutil.ListUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import presenter.ShopGoodsPresenter;
import io.reactivex.functions.Consumer;
import resource.WalletManager;
import kotlin.text.StringsKt;
import ui.base.LazyLoadFragment;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Consumer<View> receives the throttled clicks on the three coin views set up in onViewReady, and
 * View2 receives the presenter's results.
 */
public final class BlackGoldShopFragment extends LazyLoadFragment<BlackGoldShopBinding> implements Consumer<View>, ShopDressUpContract.View2 {
    /**
     * Exposes newInstance the way a Kotlin companion object would.
     */
    public static final Companion Companion = new Companion();
    /**
     * Created in onViewReady; showDressUpMall and onItemChildClick use it without a null check, so
     * neither may run before onViewReady.
     */
    public BlackGoldShopAdapter mAdapter;
    /**
     * Reloaded from UserSession by refreshUserInfo; while null, handleBuy treats the user as level
     * 0.
     */
    public UserLevelBean mUserLevel;
    public User mUser;
    public ShopGoodsPresenter mPresenter;
    /**
     * Both sets stay null until the post in runEntranceAnimation has run; onDestroy cancels them
     * only when non-null.
     */
    public AnimatorSet showAnimatorSet;
    public AnimatorSet hideAnimatorSet;

    // Builds the slide-in and slide-out animations of the black coin description from the container's size
    public static final void prepareAnimators(BlackGoldShopFragment fragment) {
        // Width and height are read when the post runs, so the view must be laid out; the
        // description slides in from the container's bottom-right corner, measured from its own
        // place.
        float width = fragment.binding.blackCoinLayout.getWidth();
        float height = fragment.binding.blackCoinLayout.getHeight();
        AnimatorSet animatorSet = new AnimatorSet();
        // The show set grows coinDesc from the container's far corner back to its own
        // place. It moves by (width, height), fades alpha 0 to 1 and scales 0 to 1.
        animatorSet.playTogether(ObjectAnimator.ofFloat(fragment.binding.coinDesc, "translationX", width, 0.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "translationY", height, 0.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "alpha", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "scaleX", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "scaleY", 0.0f, 1.0f));
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        fragment.showAnimatorSet = animatorSet;
        // The hide set is the exact reverse of the show set, with the same 500 ms and
        // interpolator, so it leaves coinDesc shifted by (width, height), transparent and scaled
        // to zero.
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(ObjectAnimator.ofFloat(fragment.binding.coinDesc, "translationX", 0.0f, width),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "translationY", 0.0f, height),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "scaleX", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(fragment.binding.coinDesc, "scaleY", 1.0f, 0.0f));
        animatorSet2.setDuration(500L);
        animatorSet2.setInterpolator(new AccelerateDecelerateInterpolator());
        fragment.hideAnimatorSet = animatorSet2;
    }

    /**
     * Reads the item from the fragment's own mAdapter at position i, not from the adapter
     * argument. Only the ivBg and tvBuy children start a purchase; taps on other child ids are
     * ignored.
     */
    public static final void onItemChildClick(BlackGoldShopFragment fragment, BaseQuickAdapter2 adapter, View view, int i) {
        BaseQuickAdapter2 blackGoldShopAdapter = fragment.mAdapter;
        ShopGoodsInfoListBean shopGoodsInfoListBean = (ShopGoodsInfoListBean) blackGoldShopAdapter.getItem(i);
        int id = view.getId();
        if (id == R.id.ivBg || id == R.id.tvBuy) {
            fragment.handleBuy(shopGoodsInfoListBean);
        }
    }

    @Override
    public BlackGoldShopBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        BlackGoldShopBinding blackGoldShopBinding = BlackGoldShopBinding.inflate(inflater, container, false);
        return blackGoldShopBinding;
    }

    /**
     * Level gate first: an item whose black-gold level is above the user's level is refused with a
     * toast. For example, an item needing level 3 with a user at level 2 looks up level 3's data.
     * If that level has no name, the generic cannot-buy text is shown; otherwise text_reach_buy is
     * shown with the level name filled in.
     */
    public final void handleBuy(ShopGoodsInfoListBean item) {
        UserLevelBean userLevel = this.mUserLevel;
        int level = userLevel != null ? userLevel.level : 0;
        if (item.getBlackGoldLevel() > level) {
            LevelData blackGoldItem = LevelCache.getInstance().getBlackGoldItem(item.getBlackGoldLevel());
            if (TextUtils.isEmpty(blackGoldItem.getLevelName())) {
                Toaster.show((CharSequence) AppCommonUtils.getString2(R.string.text_items_cannot_be_purchased_at_the_current_level));
                return;
            }
            String string2 = AppCommonUtils.getString2(R.string.text_reach_buy);
            String str = String.format(string2, Arrays.copyOf(new Object[]{blackGoldItem.getLevelName()}, 1));
            Toaster.show((CharSequence) str);
            return;
        }
        // Picks the dialog by goods type. Types 2, 14, 15 and 111 get the quantity dialog; 3, 16
        // and 25 get BlackGoldGoodsBuyDialog2; 22, 26 and 113 get BlackGoldGoodsBuyDialog. Any
        // other type only shows the not-supported toast.
        int goodsType = item.getGoodsType();
        if (goodsType != 2 && goodsType != 111) {
            if (goodsType != 113) {
                if (goodsType == 3 || goodsType == 16 || goodsType == 25) {
                    showSpecialBuyDialog(item);
                    return;
                }
                if (goodsType != 26 && goodsType != 22) {
                    if (goodsType == 14 || goodsType == 15) {
                        showPlainBuyDialog(item);
                        return;
                    } else {
                        Toaster.show((CharSequence) AppCommonUtils.getString2(R.string.text_not_supported_for_purchase));
                        return;
                    }
                }
                showStandardBuyDialog(item);
                return;
            }
        } else {
            showPlainBuyDialog(item);
            return;
        }
        showStandardBuyDialog(item);
    }

    /**
     * Writes the wallet balance into blackCoinLabel. It runs again after every purchase so the
     * balance stays current.
     */
    public final void updateBalance() {
        String balance = WalletManager.getInstance().getBalanceText();
        binding.blackCoinLabel.setText(balance);
    }

    /**
     * Reloads user and level from the session before drawing, so the header reflects the latest
     * session state. Each view lookup falls back to null when binding is null.
     */
    public final void refreshUserInfo() {
        this.mUser = UserSession.getInstance().getUser();
        this.mUserLevel = UserSession.getInstance().getSpecialLevelBean();
        BlackGoldShopBinding headBinding = binding;
        OvalImageView headView = headBinding != null ? headBinding.header : null;
        User user = this.mUser;
        ImageUtil.loadDefault(headView, UrlManager.buildImageUrl(user != null ? user.headPic : null, 80), R.mipmap.ic_default_main_oval);
        BlackGoldShopBinding nickBinding = binding;
        if (nickBinding != null) {
            TextView textView = nickBinding.name;
            if (textView != null) {
                User user2 = this.mUser;
                textView.setText(user2 != null ? user2.nickName : null);
            }
        }
        UserLevelBean userLevel = this.mUserLevel;
        Double dValueOf;
        // The score is divided by 100 and then formatted with no decimals; for example, 25000
        // shows as 250. With no level bean, null is passed into the format string.
        if (userLevel != null) {
            dValueOf = (double) (userLevel.levelScore / 100);
        } else {
            dValueOf = null;
        }
        BlackGoldShopBinding amountBinding = binding;
        if (amountBinding != null) {
            TextView textView2 = amountBinding.amount;
            if (textView2 != null) {
                String string2 = AppCommonUtils.getString2(R.string.text_recharge_amount);
                String str2 = String.format(string2, Arrays.copyOf(new Object[]{dValueOf != null ? NumberUtils.format(dValueOf.doubleValue(), 0) : null}, 1));
                textView2.setText(str2);
            }
        }
        UserLevelBean userLevel2 = this.mUserLevel;
        LevelData blackGoldItem;
        if (userLevel2 != null) {
            blackGoldItem = LevelCache.getInstance().getBlackGoldItem(userLevel2.level);
        } else {
            blackGoldItem = null;
        }
        String str;
        if (blackGoldItem != null) {
            str = blackGoldItem.getPrivilegeLogoIcon();
        } else {
            str = null;
        }
        // A logo path ending in ".webp", checked case-sensitively, is loaded as an animation
        // through loadUrlAsGif. Any other path, including null, goes through loadDefault with the
        // ic_default_main placeholder.
        if (!TextUtils.isEmpty(str) && str != null && StringsKt.endsWith(str, ".webp", false)) {
            BlackGoldShopBinding iconBinding = binding;
            ImageUtil.loadUrlAsGif(iconBinding != null ? iconBinding.levelIcon : null, UrlManager.getImageUrl(str));
        } else {
            BlackGoldShopBinding iconBinding = binding;
            ImageUtil.loadDefault(iconBinding != null ? iconBinding.levelIcon : null, UrlManager.getImageUrl(str), R.mipmap.ic_default_main);
        }
    }

    @Override
    public void showDressUpMall(int pageId, DressUpMallBean result) {
        // The loading dialog from loadLazyData or a purchase is closed before any branch, so it
        // also closes on the empty cases.
        LoadingDialog.dismissAll();
        List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanList = result != null ? result.getShopGoodsClassificationInfoBeanList() : null;
        Collection<ShopGoodsClassificationInfoBeanListBean> list = shopGoodsClassificationInfoBeanList;
        // Null result, empty classification list, null first entry or empty goods list each set
        // the empty view and return without calling setNewData. Only the first classification is
        // ever shown.
        if (list == null || list.isEmpty()) {
            this.mAdapter.setEmptyView(R.layout.guigui_empty_view);
            return;
        }
        ShopGoodsClassificationInfoBeanListBean shopGoodsClassificationInfoBeanListBean = shopGoodsClassificationInfoBeanList.get(0);
        if (shopGoodsClassificationInfoBeanListBean == null) {
            this.mAdapter.setEmptyView(R.layout.guigui_empty_view);
            return;
        }
        Collection<ShopGoodsInfoListBean> shopGoodsInfoList = shopGoodsClassificationInfoBeanListBean.getShopGoodsInfoList();
        if (shopGoodsInfoList == null || shopGoodsInfoList.isEmpty()) {
            this.mAdapter.setEmptyView(R.layout.guigui_empty_view);
            return;
        }
        this.mAdapter.setNewData(ListUtil.toNewList(shopGoodsInfoList));
    }

    /**
     * Toggles the description. A view that is GONE becomes VISIBLE and animates in.
     * Otherwise it animates out and becomes GONE at the end.
     */
    public final void toggleBlackCoinVisibility() {
        // The text is fetched again on every toggle, so it follows later changes in
        // BlackGoldManager.
        String blackCoinDescription = BlackGoldManager.INSTANCE.getBlackCoinDescription();
        binding.coinDesc.setText(blackCoinDescription);
        // 8 is View.GONE.
        if (binding.coinDesc.getVisibility() == 8) {
            binding.coinDesc.setVisibility(View.VISIBLE);
            this.showAnimatorSet.start();
            return;
        }
        // GONE is applied in the end listener, so the view stays visible while it shrinks; setting
        // it before start would make it vanish at once.
        this.hideAnimatorSet.start();
        this.hideAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BlackGoldShopFragment.this.binding.coinDesc.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The purchase callback refreshes the balance, reloads tab 14, then checks the cached goods.
     * When the current type is 4 and BlackGoldManager holds a custom item with non-empty
     * viewContent, the customer-service dialog opens.
     */
    public final void showStandardBuyDialog(final ShopGoodsInfoListBean goods) {
        BlackGoldGoodsBuyDialog blackGoldGoodsBuyDialog = new BlackGoldGoodsBuyDialog(requireContext());
        blackGoldGoodsBuyDialog.setData(goods);
        blackGoldGoodsBuyDialog.setOnBuyCallBack(new BlackGoldGoodsBuyDialog.BuyCallback() {
            @Override
            public void onPurchased() {
                BlackGoldShopFragment.this.updateBalance();
                ShopGoodsPresenter shopGoodsPresenter = BlackGoldShopFragment.this.mPresenter;
                if (shopGoodsPresenter != null) {
                    shopGoodsPresenter.switchTab(14);
                }
                GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(goods.getGoodsType(), goods.getGoodsId());
                if (goodsCached != null && goodsCached.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean customGoodsItemBeanFindGoodsItem = BlackGoldManager.INSTANCE.findGoodsItem(goods.getGoodsId(), goods.getGoodsType());
                    if (customGoodsItemBeanFindGoodsItem != null && !TextUtils.isEmpty(customGoodsItemBeanFindGoodsItem.getViewContent())) {
                        BlackGoldShopFragment.this.showCustomGoodsDialog(customGoodsItemBeanFindGoodsItem);
                    }
                }
            }
        });
        // The popup is destroyed on dismiss, closes on outside taps, has a shadow background and
        // no animation; the other two buy dialogs use the same settings.
        new XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE).popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(true).asCustom(blackGoldGoodsBuyDialog).show();
    }

    /**
     * Same post-purchase flow as showStandardBuyDialog, triggered by BlackGoldGoodsBuyDialog2's
     * onBuy.
     */
    public final void showSpecialBuyDialog(final ShopGoodsInfoListBean goods) {
        BlackGoldGoodsBuyDialog2 blackGoldGoodsBuyDialog2 = new BlackGoldGoodsBuyDialog2(requireContext());
        blackGoldGoodsBuyDialog2.setData(goods);
        blackGoldGoodsBuyDialog2.setOnBuyCallBack(new BlackGoldGoodsBuyDialog2.OnBuyCallBack() {
            @Override
            public void onBuy() {
                BlackGoldShopFragment.this.updateBalance();
                ShopGoodsPresenter shopGoodsPresenter = BlackGoldShopFragment.this.mPresenter;
                if (shopGoodsPresenter != null) {
                    shopGoodsPresenter.switchTab(14);
                }
                GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(goods.getGoodsType(), goods.getGoodsId());
                if (goodsCached != null && goodsCached.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean customGoodsItemBeanFindGoodsItem = BlackGoldManager.INSTANCE.findGoodsItem(goods.getGoodsId(), goods.getGoodsType());
                    if (customGoodsItemBeanFindGoodsItem != null && !TextUtils.isEmpty(customGoodsItemBeanFindGoodsItem.getViewContent())) {
                        BlackGoldShopFragment.this.showCustomGoodsDialog(customGoodsItemBeanFindGoodsItem);
                    }
                }
            }
        });
        new XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE).popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(true).asCustom(blackGoldGoodsBuyDialog2).show();
    }

    /**
     * Same post-purchase flow, triggered by GoodsNumBuyDialog's onBuySuccess.
     */
    public final void showPlainBuyDialog(final ShopGoodsInfoListBean goods) {
        GoodsNumBuyDialog goodsNumBuyDialog = new GoodsNumBuyDialog(requireContext());
        goodsNumBuyDialog.setData(goods);
        goodsNumBuyDialog.setOnBuyCallBack(new GoodsNumBuyDialog.BuyCallBack() {
            @Override
            public void onBuySuccess() {
                BlackGoldShopFragment.this.updateBalance();
                ShopGoodsPresenter shopGoodsPresenter = BlackGoldShopFragment.this.mPresenter;
                if (shopGoodsPresenter != null) {
                    shopGoodsPresenter.switchTab(14);
                }
                GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(goods.getGoodsType(), goods.getGoodsId());
                if (goodsCached != null && goodsCached.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean customGoodsItemBeanFindGoodsItem = BlackGoldManager.INSTANCE.findGoodsItem(goods.getGoodsId(), goods.getGoodsType());
                    if (customGoodsItemBeanFindGoodsItem != null && !TextUtils.isEmpty(customGoodsItemBeanFindGoodsItem.getViewContent())) {
                        BlackGoldShopFragment.this.showCustomGoodsDialog(customGoodsItemBeanFindGoodsItem);
                    }
                }
            }
        });
        new XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE).popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(true).asCustom(goodsNumBuyDialog).show();
    }

    public final void showCustomGoodsDialog(CustomGoodsItemBean item) {
        CustomerServiceCodeDialog customerServiceCodeDialog = new CustomerServiceCodeDialog(requireContext());
        customerServiceCodeDialog.setData(item);
        // Unlike the buy dialogs, outside taps do not close this popup, so it is closed only from
        // inside.
        new XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.FALSE).popupAnimation(PopupAnimation.NoAnimation).hasShadowBg(true).asCustom(customerServiceCodeDialog).show();
    }

    @Override
    public void showGoodsCount(int count) {
        // Closes the loading dialog and shows the count in the text_data_exception_d message.
        LoadingDialog.dismissAll();
        String string2 = AppCommonUtils.getString2(R.string.text_data_exception_d);
        String str = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
        Toaster.show((CharSequence) str);
    }

    @Override
    public void showEquipResult(int result) {
    }

    @Override
    public void showPurchaseStatus(int result) {
    }

    @Override
    public void loadLazyData() {
        // Fills the header and balance from local state before the network request, then shows the
        // loading dialog that showDressUpMall or showGoodsCount closes.
        super.loadLazyData();
        refreshUserInfo();
        updateBalance();
        LoadingDialog.showLoading(getContext());
        ShopGoodsPresenter shopGoodsPresenter = this.mPresenter;
        if (shopGoodsPresenter != null) {
            shopGoodsPresenter.switchTab(14);
        }
    }

    @Override
    public void showOwnedGoods(List<GoodsNumInfoBean> goodsList) {
    }

    @Override
    public void initLazyViews() {
        super.initLazyViews();
        // Registered here and unregistered in onDestroy, so onEvent receives VipChangeEvent only
        // between those two calls.
        EventBusUtils.register(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // All three views report to accept(), which tells them apart by view id.
        ClickUtils.clicks(binding.blackCoin, this);
        ClickUtils.clicks(binding.blackCoinLabel, this);
        ClickUtils.clicks(binding.blackCoinAdd, this);
        this.mPresenter = new ShopGoodsPresenter(this);
        // Starts loading the custom goods that the purchase callbacks later look up with
        // findGoodsItem.
        BlackGoldManager.INSTANCE.loadGoods();
        this.mAdapter = new BlackGoldShopAdapter();
        // Items are laid out three per row.
        binding.recycleShop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerView recyclerView = binding.recycleShop;
        recyclerView.setAdapter(this.mAdapter);
        BaseQuickAdapter2 blackGoldShopAdapter = this.mAdapter;
        BlackGoldShopFragment fragment = this;
        blackGoldShopAdapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(fragment, (BaseQuickAdapter2) adapter, view, i));
        // Must follow the binding being attached, since it posts to blackCoinLayout.
        runEntranceAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any running show or hide so it does not keep driving coinDesc after
        // destroy.
        EventBusUtils.unregister(this);
        AnimatorSet animatorSet = this.showAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        AnimatorSet animatorSet2 = this.hideAnimatorSet;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(VipChangeEvent event) {
        // Only events whose getVipChange is false refresh the header; true events are ignored
        // here.
        if (!event.getVipChange()) {
            refreshUserInfo();
        }
    }

    @Override
    public void accept(View view) {
        // A null view maps to a null id and matches no branch, so nothing happens.
        Integer numValueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if ((numValueOf != null && numValueOf.intValue() == R.id.ivBlackCoin) || (numValueOf != null && numValueOf.intValue() == R.id.tvBlackCoin)) {
            toggleBlackCoinVisibility();
        } else if (numValueOf != null && numValueOf.intValue() == R.id.ivBlackCoinAdd) {
            Context context = getContext();
            if (context != null) {
                // Recharge goes through the permission check and is skipped when the fragment has
                // no context.
                PermissionVerifier.INSTANCE.verifyRecharge(context);
            }
        }
    }

    @Override
    public void showClassifiedGoods(List<ShopGoodsClassificationInfoBeanListBean> halfFullList, List<ShopGoodsClassificationInfoBeanListBean> fullList, List<ShopGoodsClassificationInfoBeanListBean> realList) {
    }

    // The animators need the laid-out size of the container, so they are built after layout
    public final void runEntranceAnimation() {
        BlackGoldShopFragment fragment = this;
        // Posting to blackCoinLayout delays the build until the container has been measured.
        binding.blackCoinLayout.post(() -> prepareAnimators(fragment));
    }

    public static final class Companion {
        /**
         * The fragment is given an empty Bundle as arguments.
         */
        public final BlackGoldShopFragment newInstance() {
            Bundle bundle = new Bundle();
            BlackGoldShopFragment blackGoldShopFragment = new BlackGoldShopFragment();
            blackGoldShopFragment.setArguments(bundle);
            return blackGoldShopFragment;
        }

        public Companion() {
        }
    }
}

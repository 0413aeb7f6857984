/*
 * Runs the shop screen: a banner carousel, the gold balance, a back button, a backpack entry and
 * five tab views over a five-page ViewPager2 that only changes page in code. initViews pads the
 * title below the status bar, registers for event bus events, creates the presenter, wires the
 * clickable views to accept, starts the banner request, builds the pager and then opens the page
 * chosen by the launch extra. The launch extra and the tab clicks both end in switchTab, which
 * keeps the labels, the selection marks and the pager page in step. The gold text is read from
 * WalletManager on open and again on each BalanceChangedEvent, until onDestroy unregisters.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Arrays;
import java.util.List;

import app.net.ApiSubscriber;
import contract.MallContract;
import app.binding.ActivityMallBinding;
import ui.base.ViewBindingFragment;
import app.event.BalanceChangedEvent;
import app.network2.UrlManager;
import io.reactivex.functions.Consumer;
import dialog.LoadingDialog;
import app.backpack.DressUpMallFragment;
import app.backpack.ShopCategoryFragment;
import app.backpack.ShopGoodsTabFragment;
import app.backpack.ShopTabFragment;
import app.backpack.ShopTabsFragment;
import resource.StaticResourceManager;
import resource.WalletManager;
import page.PageStateManager;
import presenter.MallPresenter;
import app.util.ClickUtils;
import app.util.EventBusUtils;
import app.imageloader.ImageLoader;
import app.util.AppNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click Consumer, so each view passed to ClickUtils.clicks reports to accept, and
 * as the MallContract.View that the presenter calls back; of those callbacks only
 * onDressUpMallSuccess does any work.
 */
public final class MallActivity extends BaseActivity<ActivityMallBinding>
        implements Consumer<View>, MallContract.View {
    /**
     * Intent extra key read in initViews; values 1 to 4 pick a tab, while a missing extra (read as
     * 0) or any other value opens page 0.
     */
    public static final String TAB_POSITION = "tabPosition";
    public static final Companion Companion = new Companion();

    /**
     * Created in initViews with this activity as its view, so presenter results arrive through the
     * MallContract.View callbacks below.
     */
    private MallPresenter mallPresenter;
    private MallPagerAdapter pagerAdapter;

    public static void start(Context context, int tabPosition) {
        Companion.start(context, tabPosition);
    }

    /**
     * The list order fixes the page indexes that switchTab passes to setCurrentItem: 0
     * ShopTabFragment, 1 DressUpMallFragment, 2 ShopCategoryFragment, 3 ShopTabsFragment, 4
     * ShopGoodsTabFragment; reordering it changes which page each tab shows.
     */
    private void initViewPager() {
        List<Fragment> fragments = Arrays.<Fragment>asList(
                ShopTabFragment.Factory.newInstance(),
                DressUpMallFragment.factory.newInstance(),
                ShopCategoryFragment.Companion.newInstance(),
                ShopTabsFragment.factory.newInstance(),
                ShopGoodsTabFragment.factory.newInstance());
        MallPagerAdapter adapter = pagerAdapter = new MallPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // -1 is ViewPager2's default offscreen limit, so offscreen pages are kept only as the
        // underlying RecyclerView caches them.
        binding.viewPager.setOffscreenPageLimit(-1);
        // Swiping is turned off so the page changes only through switchTab, which keeps the
        // highlighted tab matching the visible page.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void onDressUpMallSuccess(int type, DressUpMallBean bean) {
        // Only closes any open loading dialog; the type and bean are not read here.
        LoadingDialog.dismissAll();
    }

    @Override
    public void onDressUpMallFailed(int code) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        int top;
        // On API 30 and above the height comes from the current window's status bar insets; older
        // versions read the framework dimen status_bar_height, and a missing resource (identifier
        // 0) leaves the padding at 0.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.statusBars());
            top = insets.top;
        } else {
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        }
        binding.llTitle.setPadding(0, top, 0, 0);
        // Paired with the unregister in onDestroy, so onEvent receives balance changes only while
        // this screen exists.
        EventBusUtils.register(this);
        mallPresenter = new MallPresenter(this);
        PageStateManager.getInstance().onMallOpened();
        binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());
        ClickUtils.clicks(binding.ivBack, this);
        ClickUtils.clicks(binding.llTopBarGold, this);
        ClickUtils.clicks(binding.flBackpack, this);
        ClickUtils.clicks(binding.view1, this);
        ClickUtils.clicks(binding.view2, this);
        ClickUtils.clicks(binding.view3, this);
        ClickUtils.clicks(binding.view4, this);
        ClickUtils.clicks(binding.view5, this);
        loadBanner();
        // Must come before switchTab below, because switchTab calls setCurrentItem on the pager
        // and that needs the adapter in place.
        initViewPager();
        // The position is turned into a goods type for switchTab; for example tabPosition 3
        // becomes type 8, which shows page 2, and tabPosition 2 becomes type 19, which shows page
        // 4.
        int tabPosition = getIntent().getIntExtra(TAB_POSITION, 0);
        switch (tabPosition) {
            case 1:
                switchTab(1);
                break;
            case 2:
                switchTab(19);
                break;
            case 3:
                switchTab(8);
                break;
            case 4:
                switchTab(12);
                break;
            default:
                switchTab(7);
                break;
        }
    }

    @Override
    public void onGoodsNumFailed(int code) {
    }

    @Override
    public void onClassificationFailed(int code) {
    }

    @Override
    public ActivityMallBinding createBinding() {
        return ActivityMallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGoodsNumSuccess(List<GoodsNumInfoBean> list) {
    }

    /**
     * Selects the tab and page that belong to the given goods type; unknown types show the first page.
     */
    public final void switchTab(int goodsType) {
        // Each case marks exactly one label selected and makes exactly one mark VISIBLE. The other
        // marks are INVISIBLE, so they keep their space in the layout. Goods types map to pages as
        // 7→0, 1→1, 8→2, 12→3 and 19→4.
        switch (goodsType) {
            case 1:
                binding.tvProperty.setSelected(false);
                binding.tvHeadPendant.setSelected(true);
                binding.tvCardDress.setSelected(false);
                binding.tvApproachSpecialEffect.setSelected(false);
                binding.tvGlitzyNickname.setSelected(false);
                binding.ivPropertySel.setVisibility(View.INVISIBLE);
                binding.ivHeadPendantSel.setVisibility(View.VISIBLE);
                binding.ivCardDressSel.setVisibility(View.INVISIBLE);
                binding.ivApproachSpecialEffectSel.setVisibility(View.INVISIBLE);
                binding.ivGlitzyNicknameSel.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(1);
                break;
            case 12:
                binding.tvProperty.setSelected(false);
                binding.tvHeadPendant.setSelected(false);
                binding.tvCardDress.setSelected(false);
                binding.tvApproachSpecialEffect.setSelected(true);
                binding.tvGlitzyNickname.setSelected(false);
                binding.ivPropertySel.setVisibility(View.INVISIBLE);
                binding.ivHeadPendantSel.setVisibility(View.INVISIBLE);
                binding.ivCardDressSel.setVisibility(View.INVISIBLE);
                binding.ivApproachSpecialEffectSel.setVisibility(View.VISIBLE);
                binding.ivGlitzyNicknameSel.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(3);
                break;
            case 19:
                binding.tvProperty.setSelected(false);
                binding.tvHeadPendant.setSelected(false);
                binding.tvCardDress.setSelected(false);
                binding.tvApproachSpecialEffect.setSelected(false);
                binding.tvGlitzyNickname.setSelected(true);
                binding.ivPropertySel.setVisibility(View.INVISIBLE);
                binding.ivHeadPendantSel.setVisibility(View.INVISIBLE);
                binding.ivCardDressSel.setVisibility(View.INVISIBLE);
                binding.ivApproachSpecialEffectSel.setVisibility(View.INVISIBLE);
                binding.ivGlitzyNicknameSel.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(4);
                break;
            case 8:
                binding.tvProperty.setSelected(false);
                binding.tvHeadPendant.setSelected(false);
                binding.tvCardDress.setSelected(true);
                binding.tvApproachSpecialEffect.setSelected(false);
                binding.tvGlitzyNickname.setSelected(false);
                binding.ivPropertySel.setVisibility(View.INVISIBLE);
                binding.ivHeadPendantSel.setVisibility(View.INVISIBLE);
                binding.ivCardDressSel.setVisibility(View.VISIBLE);
                binding.ivApproachSpecialEffectSel.setVisibility(View.INVISIBLE);
                binding.ivGlitzyNicknameSel.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(2);
                break;
            case 7:
            default:
                binding.tvProperty.setSelected(true);
                binding.tvHeadPendant.setSelected(false);
                binding.tvCardDress.setSelected(false);
                binding.tvApproachSpecialEffect.setSelected(false);
                binding.tvGlitzyNickname.setSelected(false);
                binding.ivPropertySel.setVisibility(View.VISIBLE);
                binding.ivHeadPendantSel.setVisibility(View.INVISIBLE);
                binding.ivCardDressSel.setVisibility(View.INVISIBLE);
                binding.ivApproachSpecialEffectSel.setVisibility(View.INVISIBLE);
                binding.ivGlitzyNicknameSel.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(0);
                break;
        }
    }

    /**
     * Sets a new adapter on every call, even for a null or empty list, then shows and starts the
     * carousel only if there is at least one item; otherwise the banner is GONE.
     */
    public final void showBanner(List<? extends ShopBannerItemBean> list) {
        binding.banner.setAdapter(new BannerImageAdapter<ShopBannerItemBean>((List<ShopBannerItemBean>) list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ShopBannerItemBean data, int position, int size) {
                        // Loads the item's pic, resolved through UrlManager.getImageUrl, into the
                        // holder's image with ic_default_banner as the default image; a null
                        // holder or item passes null for that argument.
                        ImageLoader.load(MallActivity.this, holder != null ? holder.imageView : null,
                                UrlManager.getImageUrl(data != null ? data.pic : null),
                                R.mipmap.ic_default_banner);
                        if (holder != null) {
                            ImageView imageView = holder.imageView;
                            if (imageView != null) {
                                // Each bind attaches a click that passes this item's targetUrl to
                                // AppNavigator.handleDeepLink.
                                ClickUtils.clicks(imageView, clickedView ->
                                        AppNavigator.handleDeepLink(MallActivity.this, data != null ? data.targetUrl : null));
                            }
                        }
                    }
                }).addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(this));
        if (list != null && !list.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    public final void loadBanner() {
        // A failed request calls showBanner(null), which is handled like an empty list, so the
        // banner is hidden.
        StaticResourceManager.getInstance().fetchShopBanners(new ApiSubscriber<List<ShopBannerItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                showBanner(null);
            }

            @Override
            public void onSuccess(List<ShopBannerItemBean> list) {
                showBanner(list);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread because it updates a view; the balance is read again from
     * WalletManager, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BalanceChangedEvent event) {
        binding.tvMyGoldNum.setText(WalletManager.getInstance().getGoldNum());
    }

    @Override
    public void onClassificationSuccess(List<ShopGoodsClassificationInfoBeanListBean> list,
            List<ShopGoodsClassificationInfoBeanListBean> list1,
            List<ShopGoodsClassificationInfoBeanListBean> list2) {
    }

    @Override
    public void accept(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivBack) {
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.ll_top_bar_gold) {
            PermissionVerifier.INSTANCE.openRecharge(this);
        } else if (id == R.id.flBackpack) {
            BackpackActivity.Companion.launch(this);
        } else if (id == R.id.view1) {
            switchTab(7);
        } else if (id == R.id.view2) {
            switchTab(1);
        } else if (id == R.id.view3) {
            switchTab(19);
        } else if (id == R.id.view4) {
            switchTab(8);
        } else if (id == R.id.view5) {
            switchTab(12);
        }
    }

    public static final class Companion {
        /**
         * The static start method delegates here; the extra it puts is read by initViews.
         */
        public final void start(Context context, int tabPosition) {
            Intent intent = new Intent(context, MallActivity.class);
            intent.putExtra(TAB_POSITION, tabPosition);
            context.startActivity(intent);
        }
    }

    /**
     * Serves the fragment list built in initViewPager: createFragment returns the instance stored
     * at that position, and the item count is the list size, five here.
     */
    public final class MallPagerAdapter extends FragmentStateAdapter {
        public final List<Fragment> fragmentList;

        public MallPagerAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragmentList) {
            super(fragmentActivity);
            this.fragmentList = (List<Fragment>) fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}

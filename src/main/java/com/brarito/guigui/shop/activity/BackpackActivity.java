/*
 * Presents the user's owned goods in a ViewPager2 with tabs, one fragment per goods category,
 * above a preview area that redraws for the current item or page. initViews builds the pages,
 * shows a loading dialog, creates the presenter and asks PackageManager2 to load packages.
 * showBackpackPackages then splits the returned list by goods type and hands each slice to its
 * fragment. Picking an item in a fragment stores it in an item field and calls the matching show
 * method, which also sets currentTab. The wear and uninstall buttons read currentTab and the
 * stored item to call the presenter's sortBackpack, and showBackpackItem applies the outcome to
 * the user session, the expiry timers and the preview.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.backpack.BackpackFragment;
import app.backpack.BackpackFragment2;
import app.backpack.DressUpPackageFragment;
import app.backpack.NameCardFragment;
import app.backpack.PackageFragment;
import app.backpack.PackageFragment2;
import app.event.VipChangeEvent;
import app.manager2.GoodsExpireTimerManager;
import app.manager2.GoodsManager;
import app.manager2.LabelManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.TimeUtils;
import app.binding.BackPackBinding;
import dialog.LoadingDialog;
import lordetra.BackpackContract;
import presenter.BackpackPresenter;
import calrotra.GoodsSearchViewModel;
import ui.base.LazyLoadFragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives view clicks through the RxJava Consumer interface, routed by accept, and receives
 * presenter results through the BackpackContract.View2 callbacks. The item fields and currentTab
 * form the state shared between the selection callbacks, the show methods and accept.
 */
public final class BackpackActivity extends BaseActivity<BackPackBinding> implements io.reactivex.functions.Consumer<View>, BackpackContract.View2 {

    /**
     * Holds the static launcher, so Kotlin-style callers use BackpackActivity.Companion.launch and
     * Java callers can use start.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // 当前所在的 Tab：0=身份认证，1=头像，2=道具，3=名片，4=炫彩昵称，5=座驾
    public int                        currentTab = 0;

    /**
     * Passed as the opType of sortBackpack and compared against in showBackpackItem; anything
     * other than UNDRESS_ACTION is handled as a wear result there.
     */
    public static final int WEAR_ACTION   = 1;
    /**
     * showBackpackItem checks for this value to pick the undress toast and to clear the stored
     * goods id instead of setting it.
     */
    public static final int UNDRESS_ACTION = 2;

    // 选中的数据实体
    @Nullable
    public PackageInfoBean mainItem        = null;   // 道具实体
    @Nullable
    public PackageInfoBean headgearItem    = null;   // 头像装饰实体
    @Nullable
    public PackageInfoBean carItem         = null;   // 座驾实体
    @Nullable
    public PackageInfoBean nameCardItem    = null;   // 名片实体
    @Nullable
    public PackageInfoBean colorfulNameItem = null;  // 炫彩昵称实体
    @Nullable
    public PackageInfoBean authenticateItem = null;  // 身份认证实体

    /**
     * Created in initViews after initTabs has run. Every sortBackpack call checks it for null
     * first, so a click that arrives before it exists sends no request.
     */
    @Nullable
    public BackpackPresenter dressPresenter;

    /**
     * Each fragment field is assigned once in initTabs and is then used both to fill the fragments
     * list and to pass filtered package lists or reload requests to that page.
     */
    @Nullable
    public BackpackFragment2 propFragment;
    @Nullable
    public DressUpPackageFragment headgearFragment;
    @Nullable
    public PackageFragment2 carFragment;
    @Nullable
    public NameCardFragment nameCardFragment;
    @Nullable
    public PackageFragment colorfulNameFragment;
    @Nullable
    public BackpackFragment authenticateFragment;

    /**
     * The order of this list defines the page positions, and BackpackPagerAdapter.createFragment
     * returns its entries by index. initTabs adds the entries in this order: props, headgear, car,
     * name card, colorful name, authentication.
     */
    @NotNull
    public final ArrayList<LazyLoadFragment<?>> fragments = new ArrayList<>();
    /**
     * getItemCount returns this array's length, so it sets the page count, and TabLayoutMediator
     * takes each tab title from it by position. It must hold as many entries as fragments, or
     * createFragment indexes past the end of that list.
     */
    @NotNull
    public final String[] tabTitles = {
            AppCommonUtils.getString2(R.string.text_mall_classification_5),
            AppCommonUtils.getString2(R.string.text_mall_classification_6),
            AppCommonUtils.getString2(R.string.join_effect),
            AppCommonUtils.getString2(R.string.text_mall_classification_7),
            AppCommonUtils.getString2(R.string.text_mall_classification_8),
            AppCommonUtils.getString2(R.string.text_package_certify)
    };
    /**
     * Built in initTabs from this activity and set on binding.viewPager2.
     */
    @Nullable
    public BackpackPagerAdapter pagerAdapter;
    /**
     * Kept so onDestroy can detach it from the TabLayout and the ViewPager2.
     */
    @Nullable
    public TabLayoutMediator tabMediator;

    /**
     * Obtained from ViewModelProvider in initViews before initSearch runs. initSearch dereferences
     * it straight away, so that call order must be kept.
     */
    public GoodsSearchViewModel searchViewModel;

    /**
     * Static entry point that delegates to Companion.launch, which starts this activity with a
     * plain Intent.
     */
    @JvmStatic
    public static final void start(@NotNull Context context) {
        Companion.launch(context);
    }

    /**
     * Exposes WEAR_ACTION through an instance getter.
     */
    public final int getWearAction() {
        return WEAR_ACTION;
    }

    /**
     * Supplies the view binding to BaseActivity. The binding field used throughout this class is
     * assumed to come from this inflate.
     */
    @NotNull
    @Override
    public BackPackBinding createBinding() {
        return BackPackBinding.inflate(getLayoutInflater());
    }

    /**
     * Exposes UNDRESS_ACTION through an instance getter.
     */
    public final int getUndressAction() {
        return UNDRESS_ACTION;
    }

    /**
     * 初始化搜索
     */
    public final void initSearch() {
        // Starts the view model with an empty query, so no filter is active before the user types.
        searchViewModel.setQuery("");

        // 搜索输入框监听
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = String.valueOf(s);
                // An empty box shows the search icon and sends an empty query. Any text shows the
                // clear icon and sends the whole current text on each change. Typing "ab" sends
                // "a" and then "ab", and deleting both characters sends "" again.
                if (TextUtils.isEmpty(keyword)) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    searchViewModel.setQuery("");
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.ivSearch.setVisibility(View.GONE);
                    searchViewModel.setQuery(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 清空搜索
        ClickUtils.clicks(binding.ivClear, view -> binding.editText.setText(""));
    }

    /**
     * 初始化 ViewPager2 + TabLayout 分类切换
     */
    public final void initTabs() {
        // Each fragment is created with a callback that stores the picked bean in the matching
        // item field and then redraws the preview through the matching show method. Because every
        // newInstance result is null-checked, a null fragment gets no callback and is left out of
        // the fragments list.
        BackpackFragment2 backpackFragment = BackpackFragment2.newInstance();
        propFragment = backpackFragment;
        if (backpackFragment != null) {
            // A prop selection sets mainItem, and showMainTab redraws the props preview, which
            // switches currentTab to 2.
            backpackFragment.setSelectListener((packageInfoBean, isSelected) -> {
                mainItem = packageInfoBean;
                showMainTab();
            });
        }
        DressUpPackageFragment dressUpPackageFragment = DressUpPackageFragment.newInstance();
        headgearFragment = dressUpPackageFragment;
        if (dressUpPackageFragment != null) {
            // The headgear callback passes its isSelected flag on to showHeadgearTab, unlike the
            // other callbacks, which drop it.
            dressUpPackageFragment.setCallback((packageInfoBean, isSelected) -> {
                headgearItem = packageInfoBean;
                showHeadgearTab(isSelected);
            });
        }
        PackageFragment2 packageFragment2 = PackageFragment2.newInstance();
        carFragment = packageFragment2;
        if (packageFragment2 != null) {
            // The car fragment's listener gets only the bean, with no selection flag.
            packageFragment2.setOnSelectedListener(packageInfoBean -> {
                carItem = packageInfoBean;
                showCarTab();
            });
        }
        NameCardFragment goodsPackageFragment = NameCardFragment.newInstance();
        nameCardFragment = goodsPackageFragment;
        if (goodsPackageFragment != null) {
            goodsPackageFragment.setSelectListener((packageInfoBean, isSelected) -> {
                nameCardItem = packageInfoBean;
                showNameCardTab();
            });
        }
        PackageFragment packageFragment = PackageFragment.newInstance();
        colorfulNameFragment = packageFragment;
        if (packageFragment != null) {
            packageFragment.setSelectListener((packageInfoBean, isSelected) -> {
                colorfulNameItem = packageInfoBean;
                showColorfulNameTab();
            });
        }
        BackpackFragment newInstance = BackpackFragment.newInstance();
        authenticateFragment = newInstance;
        if (newInstance != null) {
            // The authentication pick stores the bean, and showAuthenticateTab sets currentTab to
            // 0. accept has no wear or uninstall case for 0.
            newInstance.setListener(packageInfoBean -> {
                authenticateItem = packageInfoBean;
                showAuthenticateTab();
            });
        }
        // Pages are added in the fixed order prop, headgear, car, name card, colorful name,
        // authentication, which gives positions 0 to 5. onPageSelected relies on this order.
        BackpackFragment2 prop = propFragment;
        if (prop != null) {
            fragments.add(prop);
        }
        DressUpPackageFragment headgear = headgearFragment;
        if (headgear != null) {
            fragments.add(headgear);
        }
        PackageFragment2 car = carFragment;
        if (car != null) {
            fragments.add(car);
        }
        NameCardFragment nameCard = nameCardFragment;
        if (nameCard != null) {
            fragments.add(nameCard);
        }
        PackageFragment colorfulName = colorfulNameFragment;
        if (colorfulName != null) {
            fragments.add(colorfulName);
        }
        BackpackFragment authenticate = authenticateFragment;
        if (authenticate != null) {
            fragments.add(authenticate);
        }
        // The adapter reads the fragments list and tabTitles, so both must be filled before it is
        // set on the pager.
        pagerAdapter = new BackpackPagerAdapter(this);
        binding.viewPager2.setAdapter(pagerAdapter);
        // -1 is ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves offscreen page retention to
        // the RecyclerView's own caching instead of keeping a fixed number of neighbour pages.
        binding.viewPager2.setOffscreenPageLimit(-1);

        // The title for each tab comes from tabTitles at the same position as the page.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
            tab.setText(tabTitles[position]);
        });
        // attach needs the adapter already set on the ViewPager2, which is why this call comes
        // after setAdapter.
        tabMediator.attach();

        // Turning to a page redraws the preview from the item last stored for that category. Going
        // back to a page shows the earlier selection, or the empty state if nothing was picked.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The page index and currentTab are different scales. Page 0 is props, 1
                        // headgear, 2 car, 3 name card, 4 colorful name and 5 authentication.
                        // currentTab is set by the show methods: headgear sets 1, name card sets
                        // 3, colorful name sets 4, car sets 5, props sets 2 and
                        // authentication sets 0.
                        switch (position) {
                            // Each page switch also resets currentTab through the show method it
                            // calls, so the wear and uninstall buttons always act on the page
                            // being viewed.
                            case 0: showMainTab(); break;
                            case 1: showHeadgearTab(true); break;
                            case 2: showCarTab(); break;
                            case 3: showNameCardTab(); break;
                            case 4: showColorfulNameTab(); break;
                            case 5: showAuthenticateTab(); break;
                        }
                    }
                });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // 初始化搜索
        searchViewModel = new ViewModelProvider(this).get(GoodsSearchViewModel.class);

        // The back icon routes its clicks to accept, which checks for R.id.ivBack.
        ClickUtils.clicks(binding.ivBack, this);
        // initTabs runs before the presenter and the package load, so the fragment fields already
        // exist when showBackpackPackages forwards the lists.
        initTabs();
        // The loading dialog shown here is dismissed by showBackpackPackages, showBackpackCount or
        // showBackpackStatus.
        LoadingDialog.showLoading(BackpackActivity.this);
        // The presenter takes this activity as its view, so its results come back through the
        // View2 methods below.
        dressPresenter = new BackpackPresenter(this);
        // Asks the package manager singleton to load the packages; false is passed as its only
        // argument.
        PackageManager2.getInstance().loadPackages(false);

        // Must run after searchViewModel is assigned above.
        initSearch();
    }

    /**
     * Applies a finished wear or undress to local state. goodsType picks the category: 3 headgear,
     * 16 name card, 25 colorful name, 12 car. Any other type only shows the toast. Each branch
     * updates the session user's goods id, restarts that category's expiry timer and posts
     * VipChangeEvent. After an undress it marks the stored item and redraws the preview; after a
     * wear it clears the selection and makes the fragment reload its list.
     */
    @Override
    public void showBackpackItem(int goodsType, int opType) {
        String string;
        // The toast text depends only on opType: UNDRESS_ACTION gives the undress message, and
        // every other value gives the wear message.
        if (opType == UNDRESS_ACTION) {
            string = AppCommonUtils.getString2(R.string.text_undress_successful);
        } else {
            string = AppCommonUtils.getString2(R.string.text_wear_successfully);
        }
        Toaster.show(string);
        // Headgear branch. Its structure is repeated below for name cards, colorful names and
        // cars, each with its own session field, timer and reload call.
        if (3 == goodsType) {
            if (opType == UNDRESS_ACTION) {
                // Undress resets the session headgear id to 0 and restarts the headgear timer with
                // null. Wear stores the goods id (not the userGoodsId sent to the presenter) and
                // passes the worn item to the timer.
                UserSession.getInstance().getUser().headgearId = 0;
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(null);
            } else {
                PackageInfoBean packageInfoBean = headgearItem;
                if (packageInfoBean != null) {
                    UserSession.getInstance().getUser().headgearId = packageInfoBean.getGoodsId();
                }
                GoodsExpireTimerManager.getInstance().startHeadgearExpireTimer(headgearItem);
            }
            // Posted once per handled category, after the session and the timer are updated, so
            // subscribers read the new ids.
            EventBus.getDefault().post(new VipChangeEvent());
            if (opType == UNDRESS_ACTION) {
                if (headgearItem != null) {
                    // Marks the item with goods state 2, the value bindExpireText branches on,
                    // before the redraw so the description uses the expiry wording for that state.
                    headgearItem.setGoodsState(2);
                    showHeadgearTab(true);
                    LoadingDialog.dismissAll();
                    // Drops the dynamic headgear from the preview avatar, which setPicBySex in
                    // showHeadgearTab does not clear.
                    binding.ivUserPic.setDynamicHeadgear(null);
                }
            } else {
                // After a wear the selection is dropped before the list reloads, so the wear
                // button shows the reselect toast until a new item is picked.
                headgearItem = null;
                if (headgearFragment != null) {
                    headgearFragment.loadPackages(false);
                }
            }
        } else if (16 == goodsType) {
            if (opType == UNDRESS_ACTION) {
                UserSession.getInstance().getUser().nameCardId = 0;
                GoodsExpireTimerManager.getInstance().startNameCardExpireTimer(null);
            } else {
                PackageInfoBean packageInfoBean = nameCardItem;
                if (packageInfoBean != null) {
                    UserSession.getInstance().getUser().nameCardId = packageInfoBean.getGoodsId();
                }
                GoodsExpireTimerManager.getInstance().startNameCardExpireTimer(nameCardItem);
            }
            EventBus.getDefault().post(new VipChangeEvent());
            if (opType == UNDRESS_ACTION) {
                if (nameCardItem != null) {
                    nameCardItem.setGoodsState(2);
                    showNameCardTab();
                    LoadingDialog.dismissAll();
                }
            } else {
                nameCardItem = null;
                if (nameCardFragment != null) {
                    nameCardFragment.requestNameCards(false);
                }
            }
        } else if (25 == goodsType) {
            if (opType == UNDRESS_ACTION) {
                UserSession.getInstance().getUser().setColorfulNameId(0);
                GoodsExpireTimerManager.getInstance().startColorfulNameExpireTimer(null);
            } else {
                PackageInfoBean packageInfoBean = colorfulNameItem;
                if (packageInfoBean != null) {
                    UserSession.getInstance().getUser().setColorfulNameId(packageInfoBean.getGoodsId());
                }
                GoodsExpireTimerManager.getInstance().startColorfulNameExpireTimer(colorfulNameItem);
            }
            EventBus.getDefault().post(new VipChangeEvent());
            if (opType == UNDRESS_ACTION) {
                if (colorfulNameItem != null) {
                    colorfulNameItem.setGoodsState(2);
                    showColorfulNameTab();
                    LoadingDialog.dismissAll();
                }
            } else {
                colorfulNameItem = null;
                if (colorfulNameFragment != null) {
                    colorfulNameFragment.reloadGoods(false);
                }
            }
        } else if (12 == goodsType) {
            if (opType == UNDRESS_ACTION) {
                UserSession.getInstance().getUser().setCarId(0);
                GoodsExpireTimerManager.getInstance().startCarExpireTimer(null);
            } else {
                PackageInfoBean packageInfoBean = carItem;
                if (packageInfoBean != null) {
                    UserSession.getInstance().getUser().setCarId(packageInfoBean.getGoodsId());
                }
                GoodsExpireTimerManager.getInstance().startCarExpireTimer(carItem);
            }
            EventBus.getDefault().post(new VipChangeEvent());
            if (opType == UNDRESS_ACTION) {
                if (carItem != null) {
                    carItem.setGoodsState(2);
                    showCarTab();
                    LoadingDialog.dismissAll();
                }
            } else {
                carItem = null;
                if (carFragment != null) {
                    carFragment.requestPackages(false);
                }
            }
        }
    }


    /**
     * Splits the loaded packages into category lists by goods type and hands one list to each
     * fragment: 113 or 22 go to props, 3 to headgear, 16 to name cards, 25 to colorful names and
     * 12 to cars. A type that matches none of these is dropped, and the authentication fragment
     * gets nothing here. A null input sends empty lists to all five.
     */
    @Override
    public void showBackpackPackages(@Nullable List<PackageInfoBean> packageInfoBeans) {
        // Dismissed first, so the dialog closes even when the list is null or empty.
        LoadingDialog.dismissAll();

        ArrayList<PackageInfoBean> propPackages = new ArrayList<>();
        ArrayList<PackageInfoBean> headgearPackages = new ArrayList<>();
        ArrayList<PackageInfoBean> nameCardPackages = new ArrayList<>();
        ArrayList<PackageInfoBean> colorfulNamePackages = new ArrayList<>();
        ArrayList<PackageInfoBean> carPackages = new ArrayList<>();
        if (packageInfoBeans != null) {
            for (PackageInfoBean packageInfoBean : packageInfoBeans) {
                // The type checks are separate ifs, but the values never overlap, so each bean
                // lands in at most one list. For example, a list of types 3, 22 and 99 puts one
                // bean in headgear, one in props and drops the third.
                if (113 == packageInfoBean.getGoodsType() || 22 == packageInfoBean.getGoodsType()) {
                    propPackages.add(packageInfoBean);
                }
                if (3 == packageInfoBean.getGoodsType()) {
                    headgearPackages.add(packageInfoBean);
                    // A headgear with expire time 0 is reported to OutfitManager by goods id
                    // through markPermanent.
                    if (packageInfoBean.getExpireTime() == 0) {
                        OutfitManager.getInstance().markPermanent(packageInfoBean.getGoodsId());
                    }
                }
                if (16 == packageInfoBean.getGoodsType()) {
                    nameCardPackages.add(packageInfoBean);
                }
                if (25 == packageInfoBean.getGoodsType()) {
                    colorfulNamePackages.add(packageInfoBean);
                }
                if (12 == packageInfoBean.getGoodsType()) {
                    carPackages.add(packageInfoBean);
                }
            }
        }

        // Each list is only delivered when that fragment was created in initTabs.
        if (propFragment != null) {
            propFragment.showBackpackPackages(propPackages);
        }
        if (headgearFragment != null) {
            headgearFragment.showBackpackPackages(headgearPackages);
        }
        if (nameCardFragment != null) {
            nameCardFragment.showBackpackPackages(nameCardPackages);
        }
        if (colorfulNameFragment != null) {
            colorfulNameFragment.showBackpackPackages(colorfulNamePackages);
        }
        if (carFragment != null) {
            carFragment.showBackpackPackages(carPackages);
        }
    }

    /**
     * Part of the View2 contract; the total count is ignored here.
     */
    @Override
    public void showBackpackTotal(int count) {
    }

    /**
     * Despite the name, this callback takes a request code, shows the matching error toast and
     * closes the loading dialog.
     */
    @Override
    public void showBackpackCount(int code) {
        AppCommonUtils.showRequestErrorToast(code);
        LoadingDialog.dismissAll();
    }

    /**
     * Part of the View2 contract; goods lists delivered here are ignored.
     */
    @Override
    public void showBackpackGoods(@Nullable List<GoodsNumInfoBean> goods, int sourceId, int shopType) {
    }

    /**
     * Error path: closes the loading dialog and shows a toast for the given code.
     */
    @Override
    public void showBackpackStatus(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Dispatches clicks by view id: ivBack goes back, id_head_tv_uninstall undresses and
     * id_head_tv_dressup wears the item of the current tab. A null view or any other id does
     * nothing.
     */
    @Override
    public void accept(@Nullable View view) {
        // A null view yields a null id, which fails every comparison below and falls through to
        // the bare return.
        Integer id = view != null ? view.getId() : null;
        // Everything except ivBack goes into this branch. Uninstall is handled after the inner
        // block, and dressup inside it.
        if (id == null || id.intValue() != R.id.ivBack) {
            if (id == null || id.intValue() != R.id.id_head_tv_uninstall) {
                if (id != null && id.intValue() == R.id.id_head_tv_dressup) {
                    // currentTab selects which item gets worn. Case 2 is set by showMainTab for
                    // the props page. The authentication page sets 0, which does nothing here.
                    switch (this.currentTab) {
                        case 1:
                            // Each wear case needs a stored selection for its tab. Without one it
                            // shows the reselect toast and sends no request; with one it shows the
                            // loading dialog before calling the presenter.
                            if (headgearItem == null) {
                                Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                                return;
                            }
                            if (headgearItem != null) {
                                LoadingDialog.showLoading(BackpackActivity.this);
                                BackpackPresenter backpackPresenter = dressPresenter;
                                if (backpackPresenter != null) {
                                    // Sends the owned copy's userGoodsId with WEAR_ACTION and the
                                    // item's goods type; showBackpackItem handles the result.
                                    backpackPresenter.sortBackpack(headgearItem.getUserGoodsId(), WEAR_ACTION, headgearItem.getGoodsType());
                                }
                            }
                            LogUtils2.log("header ====", "头像装扮");
                            return;
                        // The props tab wears nothing. It navigates instead, and it does so even
                        // when nothing is selected.
                        case 2:
                            // A goods type of 22 opens the user's own profile. Every other case,
                            // including a null mainItem, opens the relation wall with mainItem and
                            // the arguments 1 and 1.
                            if (mainItem != null && 22 == mainItem.getGoodsType()) {
                                AppNavigator.openOwnProfile(this);
                                return;
                            } else {
                                AppNavigator.openRelationWall(this, mainItem, 1, 1);
                                return;
                            }
                        case 3:
                            if (nameCardItem == null) {
                                Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                                return;
                            }
                            if (nameCardItem != null) {
                                LoadingDialog.showLoading(BackpackActivity.this);
                                BackpackPresenter backpackPresenter = dressPresenter;
                                if (backpackPresenter != null) {
                                    backpackPresenter.sortBackpack(nameCardItem.getUserGoodsId(), WEAR_ACTION, nameCardItem.getGoodsType());
                                }
                            }
                            LogUtils2.log("carte ====", "名片装扮");
                            return;
                        case 4:
                            if (colorfulNameItem == null) {
                                Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                                return;
                            }
                            if (colorfulNameItem != null) {
                                LoadingDialog.showLoading(BackpackActivity.this);
                                BackpackPresenter backpackPresenter = dressPresenter;
                                if (backpackPresenter != null) {
                                    backpackPresenter.sortBackpack(colorfulNameItem.getUserGoodsId(), WEAR_ACTION, colorfulNameItem.getGoodsType());
                                }
                            }
                            LogUtils2.log("carte ====", "炫彩昵称装扮");
                            return;
                        case 5:
                            if (carItem == null) {
                                Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                                return;
                            }
                            if (carItem != null) {
                                LoadingDialog.showLoading(BackpackActivity.this);
                                BackpackPresenter backpackPresenter = dressPresenter;
                                if (backpackPresenter != null) {
                                    backpackPresenter.sortBackpack(carItem.getUserGoodsId(), WEAR_ACTION, carItem.getGoodsType());
                                }
                            }
                            LogUtils2.log("car ====", "座驾装扮");
                            return;
                        default:
                            return;
                    }
                }
                return;
            }
            // Uninstall mirrors the wear cases with UNDRESS_ACTION. Tab 2 (props) and tab 0
            // (authentication) have no uninstall and fall into the bare return.
            switch (this.currentTab) {
                case 1:
                    if (headgearItem == null) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                        return;
                    }
                    if (headgearItem != null) {
                        LoadingDialog.showLoading(BackpackActivity.this);
                        BackpackPresenter backpackPresenter = dressPresenter;
                        if (backpackPresenter != null) {
                            backpackPresenter.sortBackpack(headgearItem.getUserGoodsId(), UNDRESS_ACTION, headgearItem.getGoodsType());
                        }
                    }
                    LogUtils2.log("header ====", "头像卸下");
                    return;
                // case 2 shares the default's return, so the uninstall button does nothing on the
                // props page.
                case 2:
                default:
                    return;
                case 3:
                    if (nameCardItem == null) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                        return;
                    }
                    if (nameCardItem != null) {
                        LoadingDialog.showLoading(BackpackActivity.this);
                        BackpackPresenter backpackPresenter = dressPresenter;
                        if (backpackPresenter != null) {
                            backpackPresenter.sortBackpack(nameCardItem.getUserGoodsId(), UNDRESS_ACTION, nameCardItem.getGoodsType());
                        }
                    }
                    LogUtils2.log("carte ====", "名片卸下");
                    return;
                case 4:
                    if (colorfulNameItem == null) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                        return;
                    }
                    if (colorfulNameItem != null) {
                        LoadingDialog.showLoading(BackpackActivity.this);
                        BackpackPresenter backpackPresenter = dressPresenter;
                        if (backpackPresenter != null) {
                            backpackPresenter.sortBackpack(colorfulNameItem.getUserGoodsId(), UNDRESS_ACTION, colorfulNameItem.getGoodsType());
                        }
                    }
                    LogUtils2.log("carte ====", "炫彩昵称卸下");
                    return;
                case 5:
                    if (carItem == null) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_please_reselect));
                        return;
                    }
                    if (carItem != null) {
                        LoadingDialog.showLoading(BackpackActivity.this);
                        BackpackPresenter backpackPresenter = dressPresenter;
                        if (backpackPresenter != null) {
                            backpackPresenter.sortBackpack(carItem.getUserGoodsId(), UNDRESS_ACTION, carItem.getGoodsType());
                        }
                    }
                    LogUtils2.log("car ====", "座驾卸下");
                    return;
            }
        } else {
            // Back is sent through the dispatcher, so any registered back callbacks run before the
            // activity finishes.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * 【主Tab】道具
     */
    public final void showMainTab() {
        // Props preview, tab code 2. It lives in the clHeader group, while showHeadgearTab uses
        // clProps. The other groups are set INVISIBLE rather than GONE, so they keep their layout
        // space.
        currentTab = 2;
        binding.clProps.setVisibility(View.INVISIBLE);
        binding.clHeader.setVisibility(View.VISIBLE);
        binding.clCard.setVisibility(View.INVISIBLE);
        binding.clGlitzy.setVisibility(View.INVISIBLE);
        binding.clAuthentication.setVisibility(View.INVISIBLE);
        binding.clMount.setVisibility(View.INVISIBLE);
        binding.tvDesc.setVisibility(View.INVISIBLE);
        // With no selection, only the empty-state text is shown, and the method returns before any
        // goods lookup.
        if (mainItem == null) {
            binding.ivProps.setVisibility(View.GONE);
            binding.tvPropsName.setVisibility(View.GONE);
            binding.tvPropsDes.setVisibility(View.GONE);
            binding.ivPropsLabel.setVisibility(View.GONE);
            binding.tvPropsEmpty.setVisibility(View.VISIBLE);
            return;
        }

        binding.ivProps.setVisibility(View.VISIBLE);
        binding.tvPropsName.setVisibility(View.VISIBLE);
        binding.tvPropsDes.setVisibility(View.VISIBLE);
        binding.tvPropsEmpty.setVisibility(View.GONE);
        // The image comes from getGoodsIoc, run through UrlManager.getImageUrl.
        ImageUtil.loadObject(binding.ivProps, UrlManager.getImageUrl(mainItem != null ? mainItem.getGoodsIoc() : null));
        binding.tvPropsName.setText(mainItem != null ? mainItem.getGoodsName() : null);
        GoodsManager goodsManager = GoodsManager.getInstance();
        int goodsType = mainItem != null ? mainItem.getGoodsType() : 0;
        PackageInfoBean mainItemRef = mainItem;
        // Looks up the catalogue entry by the item's type and id. When it is not cached, the else
        // branch at the end hides the label, the description and the score.
        GoodsItemBean goodsCached = goodsManager.getGoodsCached(goodsType,
                mainItemRef != null ? mainItemRef.getGoodsId() : 0);
        if (goodsCached != null) {
            if (!TextUtils.isEmpty(goodsCached.getGoodsDesc())) {
                binding.tvPropsDes.setVisibility(View.VISIBLE);
                binding.tvPropsDes.setText(goodsCached.getGoodsDesc());
            } else {
                binding.tvPropsDes.setVisibility(View.INVISIBLE);
            }
            // The grade label appears only for a grade above 0 on type 35 or 36. Grade 3 on type
            // 35 formats text_grade_d with 3 and looks the label up by that text; grade 0, or any
            // other type, hides the label. It is set GONE first, and bindLabelIcon decides the
            // final visibility.
            if (goodsCached.goodsGrade <= 0 || !isNameColorType(goodsCached.goodsType)) {
                binding.ivPropsLabel.setVisibility(View.INVISIBLE);
            } else {
                binding.ivPropsLabel.setVisibility(View.GONE);
                String format = String.format(
                        AppCommonUtils.getString2(R.string.text_grade_d),
                        goodsCached.getGoodsGrade());
                bindLabelIcon(binding.ivPropsLabel,
                        LabelManager.getInstance().getLabelByDesc(format));
            }
            // Collection points are shown only for types 35 and 36, using the same check as the
            // label.
            if (isNameColorType(goodsCached.goodsType)) {
                showCollectScore(binding.tvPropsCollectionNum,
                        goodsCached.goodsAttrMap, goodsCached.goodsWorth);
            } else {
                binding.tvPropsCollectionNum.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without catalogue data, only the image and the name stay visible.
            binding.ivPropsLabel.setVisibility(View.INVISIBLE);
            binding.tvPropsDes.setVisibility(View.INVISIBLE);
            binding.tvPropsCollectionNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 【Tab 座驾】
     */
    public final void showCarTab() {
        // Car preview, tab code 5, drawn in the clMount group.
        currentTab = 5;
        binding.clProps.setVisibility(View.INVISIBLE);
        binding.clCard.setVisibility(View.INVISIBLE);
        binding.clGlitzy.setVisibility(View.INVISIBLE);
        binding.clAuthentication.setVisibility(View.INVISIBLE);
        binding.clHeader.setVisibility(View.INVISIBLE);
        binding.clMount.setVisibility(View.VISIBLE);
        // No selection hides the icon and the description but still shows the empty clMount group.
        if (carItem == null) {
            binding.ivMoundIcon.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.ivMoundIcon.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(binding.ivMoundIcon, UrlManager.getImageUrl(carItem != null ? carItem.getGoodsIcon() : null));
            PackageInfoBean carItemRef = carItem;
            GoodsItemBean carGoodsItem = null;
            // The goods id is boxed so it can be null when there is no item; the lookup is then
            // skipped and carGoodsItem stays null.
            Integer carGoodsId = carItemRef != null ? carItemRef.getGoodsId() : null;
            if (carGoodsId != null) {
                carGoodsItem = GoodsManager.getInstance().getGoodsCached(12, carGoodsId.intValue());
            }
            if (carGoodsItem != null) {
                // The expiry text is written only when the car is in the goods cache; otherwise
                // the description is hidden.
                bindExpireText(carItem, carGoodsItem);
            } else {
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }
            PackageInfoBean carItemRef2 = carItem;
            if (carItemRef2 != null) {
                // Fills the car label and score views through bindGoodsLabels, which picks them
                // because the cached type is 12.
                bindGoodsLabels(carItemRef2.getGoodsId(), carItemRef2.getGoodsType());
            }
        }
    }

    /**
     * 【Tab 名片】
     */
    public final void showNameCardTab() {
        // Name card preview, tab code 3. The user's name, avatar with the current headgear id, and
        // extra info are always filled from the session user, whether or not a card is picked.
        currentTab = 3;
        binding.clProps.setVisibility(View.INVISIBLE);
        binding.clHeader.setVisibility(View.INVISIBLE);
        binding.clCard.setVisibility(View.VISIBLE);
        binding.clGlitzy.setVisibility(View.INVISIBLE);
        binding.clAuthentication.setVisibility(View.INVISIBLE);
        binding.clMount.setVisibility(View.INVISIBLE);
        binding.tvDesc.setVisibility(View.VISIBLE);
        // Read from UserSession on every redraw, so changes made by showBackpackItem appear on the
        // next call.
        User user = UserSession.getInstance().getUser();
        binding.tvUserName.setText(user.nickName);
        binding.ivUserHeader.setPicBySex(user.headPic, user.userState, user.headgearId, 0, user.newUser);
        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, user, true);
        // No card hides the card image and the description.
        if (nameCardItem == null) {
            binding.ivCarPic.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.ivCarPic.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            PackageInfoBean packageInfoBean = nameCardItem;
            GoodsItemBean goodsOfType16 = null;
            Integer goodsId = packageInfoBean != null ? Integer.valueOf(packageInfoBean.getGoodsId()) : null;
            if (goodsId != null) {
                // Uses the type-16 lookup, not getGoodsCached; a null result hides the image and
                // the description.
                goodsOfType16 = GoodsManager.getInstance().getGoodsOfType16(goodsId.intValue());
            }
            if (goodsOfType16 != null) {
                // Draws the card from the catalogue entry; 0 is passed as the second argument.
                binding.ivCarPic.showGoods(goodsOfType16, 0);
                bindExpireText(nameCardItem, goodsOfType16);
            } else {
                binding.ivCarPic.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }
            PackageInfoBean nameCardItemRef = nameCardItem;
            if (nameCardItemRef != null) {
                bindGoodsLabels(nameCardItemRef.getGoodsId(), nameCardItemRef.getGoodsType());
            }
        }
    }

    /**
     * 【Tab 身份认证】
     */
    public final void showAuthenticateTab() {
        int goodsId;
        // Authentication preview, tab code 0. The avatar is drawn plain, and no labels are bound
        // for this tab.
        currentTab = 0;
        binding.clProps.setVisibility(View.INVISIBLE);
        binding.clCard.setVisibility(View.INVISIBLE);
        binding.clGlitzy.setVisibility(View.INVISIBLE);
        binding.clHeader.setVisibility(View.INVISIBLE);
        binding.clAuthentication.setVisibility(View.VISIBLE);
        binding.clMount.setVisibility(View.INVISIBLE);
        User user = UserSession.getInstance().getUser();
        binding.userPicView.setPlainPic(user.headPic, user.newUser);
        binding.tvNickName.setText(user.nickName);
        // Without a selection the badge and the avatar decoration are removed, and the method
        // returns early.
        if (authenticateItem == null) {
            binding.ivAuthenticate.setVisibility(View.GONE);
            binding.userPicView.hideDecoration();
            return;
        }
        binding.ivAuthenticate.setVisibility(View.VISIBLE);
        GoodsManager goodsManager = GoodsManager.getInstance();
        PackageInfoBean packageInfoBean = authenticateItem;
        if (packageInfoBean != null) {
            goodsId = packageInfoBean.getGoodsId();
        } else {
            goodsId = 0;
        }
        // The type-34 lookup runs with id 0 when the item is null. A null result leaves the image
        // URL input null and reaches bindExpireText with null goods, which falls back to the
        // wear-activation wording.
        GoodsItemBean goods = goodsManager.getGoodsOfType34(goodsId);
        ImageUtil.loadOriginal(binding.ivAuthenticate, UrlManager.getImageUrl(goods != null ? goods.goodsIoc : null));
        // The same goods entry is also applied to the avatar as its authentication icon.
        binding.userPicView.setAuthenticateIcon(goods);
        bindExpireText(authenticateItem, goods);
    }

    /**
     * 【Tab 炫彩昵称】
     */
    public final void showColorfulNameTab() {
        // Colorful name preview, tab code 4. It shows one of three views: the animated
        // colorNameView, an icon image, or plain nickname text as the empty state.
        currentTab = 4;
        binding.clProps.setVisibility(View.INVISIBLE);
        binding.clHeader.setVisibility(View.INVISIBLE);
        binding.clCard.setVisibility(View.INVISIBLE);
        binding.clGlitzy.setVisibility(View.VISIBLE);
        binding.clAuthentication.setVisibility(View.INVISIBLE);
        binding.clMount.setVisibility(View.INVISIBLE);
        binding.tvDesc.setVisibility(View.VISIBLE);
        User user = UserSession.getInstance().getUser();
        // No selection shows the plain nickname in place of a styled name.
        if (colorfulNameItem == null) {
            binding.colorNameView.setVisibility(View.GONE);
            binding.ivGlitzyName.setVisibility(View.GONE);
            binding.tvGlitzyEmpty.setVisibility(View.VISIBLE);
            binding.tvGlitzyEmpty.setText(user.nickName);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGlitzyEmpty.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.VISIBLE);
            PackageInfoBean packageInfoBean = colorfulNameItem;
            GoodsItemBean goodsOfType25 = null;
            Integer goodsId = packageInfoBean != null ? Integer.valueOf(packageInfoBean.getGoodsId()) : null;
            if (goodsId != null) {
                goodsOfType25 = GoodsManager.getInstance().getGoodsOfType25(goodsId.intValue());
            }
            if (goodsOfType25 != null) {
                // A non-empty goodsResourceWap is parsed into a ColorNameInfo. When applyNameInfo
                // returns true the styled view is shown; when it returns false, or the resource is
                // empty, the item icon is loaded instead.
                if (!TextUtils.isEmpty(goodsOfType25.goodsResourceWap)) {
                    ColorNameInfo nameInfo = ColorNameInfo.Companion.create(goodsOfType25.goodsResourceWap);
                    if (binding.colorNameView.applyNameInfo(nameInfo, user.nickName)) {
                        binding.ivGlitzyName.setVisibility(View.GONE);
                        binding.tvGlitzyEmpty.setVisibility(View.GONE);
                        binding.colorNameView.setVisibility(View.VISIBLE);
                    } else {
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.tvGlitzyEmpty.setVisibility(View.GONE);
                        binding.ivGlitzyName.setVisibility(View.VISIBLE);
                        ImageUtil.loadObject(binding.ivGlitzyName, UrlManager.getImageUrl(colorfulNameItem != null ? colorfulNameItem.getGoodsIcon() : null));
                    }
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.tvGlitzyEmpty.setVisibility(View.GONE);
                    binding.ivGlitzyName.setVisibility(View.VISIBLE);
                    ImageUtil.loadObject(binding.ivGlitzyName, UrlManager.getImageUrl(colorfulNameItem != null ? colorfulNameItem.getGoodsIcon() : null));
                }
            } else {
                // A name missing from the goods cache falls back to the same plain nickname view
                // as an empty selection.
                binding.colorNameView.setVisibility(View.GONE);
                binding.ivGlitzyName.setVisibility(View.GONE);
                binding.tvGlitzyEmpty.setVisibility(View.VISIBLE);
                binding.tvGlitzyEmpty.setText(user.nickName);
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }

            // Runs even when goodsOfType25 is null, and bindExpireText then uses its no-goods
            // wording. Because this comes after the branch above, it resets the description text
            // but not its visibility.
            bindExpireText(colorfulNameItem, goodsOfType25);
            PackageInfoBean colorfulNameItemRef = colorfulNameItem;
            if (colorfulNameItemRef != null) {
                bindGoodsLabels(colorfulNameItemRef.getGoodsId(), colorfulNameItemRef.getGoodsType());
            }
        }
    }

    /**
     * 【Tab 头像装饰】
     */
    public final void showHeadgearTab(boolean selected) {
        // Headgear preview, tab code 1, drawn in the clProps group. The label starts hidden and is
        // shown again only by bindGoodsLabels.
        currentTab = 1;
        binding.clProps.setVisibility(View.VISIBLE);
        binding.clHeader.setVisibility(View.INVISIBLE);
        binding.clCard.setVisibility(View.INVISIBLE);
        binding.clGlitzy.setVisibility(View.INVISIBLE);
        binding.clAuthentication.setVisibility(View.INVISIBLE);
        binding.clMount.setVisibility(View.INVISIBLE);
        binding.tvDesc.setVisibility(View.VISIBLE);
        binding.ivHeaderLabel.setVisibility(View.GONE);
        binding.ivUserPic.setVisibility(View.VISIBLE);
        binding.tvHeaderName.setVisibility(View.VISIBLE);
        User user = UserSession.getInstance().getUser();
        // Passing 0 as the headgear id draws the bare avatar, both when nothing is selected and
        // when the goods are not cached.
        if (headgearItem == null) {
            binding.tvHeaderName.setText(user.nickName);
            binding.ivUserPic.setPicBySex(user.headPic, user.userState, 0, 0, user.newUser);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.VISIBLE);
            PackageInfoBean packageInfoBean = headgearItem;
            GoodsItemBean goodsOfType3 = null;
            Integer goodsId = packageInfoBean != null ? Integer.valueOf(packageInfoBean.getGoodsId()) : null;
            if (goodsId != null) {
                // The type-3 lookup is used only to test for the goods and to get its goodsId for
                // the avatar.
                goodsOfType3 = GoodsManager.getInstance().getGoodsOfType3(goodsId.intValue());
            }
            if (goodsOfType3 != null) {
                // The selected headgear goes on the preview avatar in place of the user's worn
                // one, so the preview shows the item before it is worn.
                binding.ivUserPic.setPicBySex(user.headPic, user.userState, goodsOfType3.goodsId, 0, user.newUser);
                binding.tvHeaderName.setText(user.nickName);
                bindExpireText(headgearItem, goodsOfType3);
            } else {
                binding.tvHeaderName.setText(user.nickName);
                binding.ivUserPic.setPicBySex(user.headPic, user.userState, 0, 0, user.newUser);
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }
            PackageInfoBean headgearItemRef = headgearItem;
            if (headgearItemRef != null) {
                bindGoodsLabels(headgearItemRef.getGoodsId(), headgearItemRef.getGoodsType());
            }
        }
    }

    /**
     * Detaches the tab mediator and clears the item fields. authenticateItem is not among the
     * fields cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // tabMediator is null if initTabs never ran.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        if (mainItem != null) {
            mainItem = null;
        }
        if (headgearItem != null) {
            headgearItem = null;
        }
        if (nameCardItem != null) {
            nameCardItem = null;
        }
        if (colorfulNameItem != null) {
            colorfulNameItem = null;
        }
        if (carItem != null) {
            carItem = null;
        }
    }

    /**
     * Always shows the view (when it is not null) with text_collection_point. The argument is the
     * collectScore string when the attribute map has a non-empty one, and the integer goodsWorth
     * otherwise. For example, a null map and worth 120 format with 120, while a collectScore of
     * "88" formats with "88". Arrays.copyOf with length 1 only copies the single-element argument
     * array.
     */
    public final void showCollectScore(TextView collectionTextView, GoodsItemBean.GoodsAttrMap goodsAttrMap, int goodsWorth) {
        if (goodsAttrMap == null || TextUtils.isEmpty(goodsAttrMap.getCollectScore())) {
            if (collectionTextView != null) {
                collectionTextView.setVisibility(View.VISIBLE);
            }
            if (collectionTextView != null) {
                String string = AppCommonUtils.getString2(R.string.text_collection_point);
                collectionTextView.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(goodsWorth)}, 1)));
            }
            return;
        }
        if (collectionTextView != null) {
            collectionTextView.setVisibility(View.VISIBLE);
        }
        if (collectionTextView != null) {
            String string2 = AppCommonUtils.getString2(R.string.text_collection_point);
            collectionTextView.setText(String.format(string2, Arrays.copyOf(new Object[]{goodsAttrMap.getCollectScore()}, 1)));
        }
    }

    /**
     * Looks up the cached goods and resolves a grade label by its text_grade_d description. The
     * cached goodsType (3, 16, 25 or 12) then picks which tab's label view and score view are
     * filled. When the goods are not cached, or the type is another value, no view is touched and
     * earlier content stays.
     */
    public final void bindGoodsLabels(int goodsId, int goodsType) {
        GoodsItemBean goodsCached = GoodsManager.getInstance().getGoodsCached(goodsType, goodsId);
        if (goodsCached != null) {
            GoodsItemBean.GoodsAttrMap goodsAttrMap = goodsCached.goodsAttrMap;
            String string = AppCommonUtils.getString2(R.string.text_grade_d);
            LabelItemBean labelByDesc = LabelManager.getInstance().getLabelByDesc(
                    String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(goodsCached.getGoodsGrade())}, 1)));
            // The target views are chosen by the cached entry's type, not by the goodsType
            // argument used for the lookup.
            int goodsType2 = goodsCached.goodsType;
            if (goodsType2 == 3) {
                bindLabelIcon(binding.ivHeaderLabel, labelByDesc);
                showCollectScore(binding.tvHeaderCollectionNum, goodsAttrMap, goodsCached.goodsWorth);
            } else if (goodsType2 == 16) {
                bindLabelIcon(binding.ivCardLabel, labelByDesc);
                showCollectScore(binding.tvCardCollectionNum, goodsAttrMap, goodsCached.goodsWorth);
            } else if (goodsType2 == 25) {
                bindLabelIcon(binding.ivColorLabel, labelByDesc);
                showCollectScore(binding.tvColorCollectionNum, goodsAttrMap, goodsCached.goodsWorth);
            } else if (goodsType2 == 12) {
                bindLabelIcon(binding.ivMoundLabel, labelByDesc);
                showCollectScore(binding.tvMoundNum, goodsAttrMap, goodsCached.goodsWorth);
            }
        }
    }

    /**
     * Hides the view for a null label or an empty icon. Otherwise it shows the view and loads the
     * icon through getImageUrl with loadOriginal.
     */
    public final void bindLabelIcon(ImageView imageView, LabelItemBean labelItemBean) {
        if (labelItemBean == null) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            return;
        }

        // An empty icon string counts the same as a missing label.
        String labelIcon = labelItemBean.labelIcon;
        if (TextUtils.isEmpty(labelIcon)) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            ImageUtil.loadOriginal(imageView, UrlManager.getImageUrl(labelIcon));
        }
    }

    /**
     * Writes tvDesc from the package and its goods. A null package clears the text. Otherwise the
     * wording family comes from the goods: with a description it uses the acquisition strings that
     * include that description; with no description, the activation strings; with no goods, the
     * wear-activation strings. In each family an expire time of 0 picks the permanent variant.
     */
    public final void bindExpireText(PackageInfoBean packageInfoBean, GoodsItemBean goodsItemBean) {
        // Only the text is cleared here; visibility is left to the caller.
        if (packageInfoBean == null) {
            binding.tvDesc.setText("");
            return;
        }

        String timeText;
        // With a time, state 2 formats getExpireTime, and every other state formats
        // getGoodsExpireTime. For example, a goods entry with a description, state 1 and a
        // non-zero expire time formats getGoodsExpireTime into text_activityac_quisition_1 along
        // with the description.
        if (goodsItemBean != null) {
            if (!TextUtils.isEmpty(goodsItemBean.getGoodsDesc())) {
                // This branch works only from the description and the two expiry fields; the goods
                // grade and type are not read.
                if (packageInfoBean.getGoodsState() == 2) {
                    if (packageInfoBean.getExpireTime() == 0) {
                        binding.tvDesc.setText(String.format(getString(R.string.text_activity_acquisition),
                                goodsItemBean.getGoodsDesc()));
                    } else {
                        binding.tvDesc.setText(String.format(getString(R.string.text_activityac_quisition_1),
                                goodsItemBean.getGoodsDesc(), TimeUtils.formatExpireTime(packageInfoBean.getExpireTime())));
                    }
                } else if (packageInfoBean.getExpireTime() == 0) {
                    binding.tvDesc.setText(String.format(getString(R.string.text_activity_acquisition),
                            goodsItemBean.getGoodsDesc()));
                } else {
                    timeText = TimeUtils.formatExpireTime(packageInfoBean.getGoodsExpireTime());
                    binding.tvDesc.setText(String.format(getString(R.string.text_activityac_quisition_1),
                            goodsItemBean.getGoodsDesc(), timeText));
                }
            } else if (packageInfoBean.getGoodsState() == 2) {
                if (packageInfoBean.getExpireTime() == 0) {
                    binding.tvDesc.setText(R.string.text_activation_permanent);
                } else {
                    binding.tvDesc.setText(String.format(getString(R.string.text_invalid_after_activating),
                            TimeUtils.formatExpireTime(packageInfoBean.getExpireTime())));
                }
            } else if (packageInfoBean.getExpireTime() == 0) {
                binding.tvDesc.setText(R.string.text_activation_permanent);
            } else {
                timeText = TimeUtils.formatExpireTime(packageInfoBean.getGoodsExpireTime());
                binding.tvDesc.setText(String.format(getString(R.string.text_invalid_after_activating), timeText));
            }
        } else if (packageInfoBean.getGoodsState() == 2) {
            if (packageInfoBean.getExpireTime() == 0) {
                binding.tvDesc.setText(R.string.text_wear_activation_is_permanent);
            } else {
                binding.tvDesc.setText(String.format(getString(R.string.text_wear_activated_after_the_failure),
                        TimeUtils.formatExpireTime(packageInfoBean.getExpireTime())));
            }
        } else if (packageInfoBean.getExpireTime() == 0) {
            binding.tvDesc.setText(R.string.text_wear_activation_is_permanent);
        } else {
            timeText = TimeUtils.formatExpireTime(packageInfoBean.getGoodsExpireTime());
            binding.tvDesc.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), timeText));
        }
    }

    /**
     * True only for goods types 35 and 36. showMainTab uses it to gate the grade label and the
     * collection points.
     */
    public final boolean isNameColorType(int i) {
        return i == 35 || i == 36;
    }

    /**
     * Static holder for the launcher, reached through the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The JvmStatic annotation has no effect in Java source; callers still reach this method
         * through the Companion instance.
         */
        @JvmStatic
        public final void launch(@NotNull Context context) {
            // Starts the activity from the given context with an explicit Intent and no extras.
            context.startActivity(new Intent(context, BackpackActivity.class));
        }
    }

    /**
     * ViewPager2 适配器（供 Tab 使用）
     */
    public final class BackpackPagerAdapter extends FragmentStateAdapter {

        /**
         * Bound to this activity's lifecycle, and reads the outer fragments and tabTitles fields.
         */
        public BackpackPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initTabs instead of a new one, so the selection
            // callbacks registered there stay on the page that is shown.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count comes from tabTitles, so adding a page means adding both a title and
            // a fragment.
            return tabTitles.length;
        }
    }
}

/*
 * Runs the share-app prize-draw screen. initData sends the first requests, and the presenter
 * answers through the View2 callbacks here. showLuckUser fills the prize grid and the count of
 * draws left. refreshLuckCount switches between draw controls and share controls depending on
 * whether any draws remain. showLuckDetail applies each won item to local wallet, level or
 * backpack state and lists it in a bottom sheet. WeChat and QQ sharing are set up in initView and
 * released in onDestroy.
 */
package com.brarito.guigui.userCenter.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract2.UserLuckGoodsCallbacks;
import app.dialog2.BottomMenuDialog;
import app.dialog2.ShareDialog;
import app.device.token.QqManager;
import wechat.WeChatApi;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.presenter5.LuckRecordPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.session.UserSession;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import dialog.LoadingDialog;
import level.LevelUtils;
import resource.WalletManager;
import app.binding.SpreadApplicationBinding;
import app.binding.SpreadGiftWallBinding;

/**
 * 描述 ：分享APP抽奖
 */
public class SpreadApplicationActivity extends AbstractBaseActivity<LuckRecordPresenter, SpreadApplicationBinding> implements Consumer<View>, UserLuckGoodsCallbacks.View2 {

    /**
     * Created lazily on the first share tap, from either the toolbar menu or the share button, and
     * reused for later taps.
     */
    public ShareDialog shareDialog;


    /**
     * Builds the prize grid cells. Each cell loads the item's picture through UrlManager and shows
     * its name.
     */
    public class WealthItemCreator extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {
        public WealthItemCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new WealthItemHolder(SpreadGiftWallBinding.inflate(inflater, parent, false));
        }

        public class WealthItemHolder extends EasyRecyclerHolders.BaseItemHolder<UserLuckGoodsInfoBean.LuckInfoBean, SpreadGiftWallBinding> {
            public WealthItemHolder(SpreadGiftWallBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserLuckGoodsInfoBean.LuckInfoBean luckInfoBean, int position) {
                ImageUtil.loadObject(binding.pic, UrlManager.getImageUrl((luckInfoBean.getPic())));
                binding.title.setText(luckInfoBean.getName());
            }
        }
    }

    @Override
    public void showLuckPage(int userState) {

    }

    /**
     * Goods ids are collected first so that one getGoodsMap lookup serves every item. Each item
     * then updates local state and gets a row in the dialog, and the dialog opens only after all
     * items are processed.
     */
    @Override
    public void showLuckDetail(UserLuckGoodsInfoBean mUserLuckGoodsInfoBean) {
        LoadingDialog.dismissAll();
        Animation mAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_dialog_bottom_open_enter);
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(this) {
            @Override
            public Animation getEnterAnimation() {
                return mAnimation;
            }
        };
        List<UserLuckGoodsInfoBean.LuckInfoBean> infoBeans = mUserLuckGoodsInfoBean.getLuckList();
        List<Integer> goodIds = new ArrayList<>();
        for (UserLuckGoodsInfoBean.LuckInfoBean luckInfoBean : infoBeans) {
            goodIds.add(luckInfoBean.getGoodsId());
        }
        HashMap<Integer, GoodsItemBean> goodMaps = GoodsManager.getInstance().getGoodsMap(goodIds);
        for (UserLuckGoodsInfoBean.LuckInfoBean luckInfoBean : infoBeans) {
            //财富值or魅力值
            if (luckInfoBean.getGoodsType() == 110) {
                if (luckInfoBean.getGoodsId() == 2) {
                    List<UserLevelBean> userLevelBeans = UserSession.getInstance().getLevelList();
                    int userLevelCharm = LevelUtils.getCharmScore(userLevelBeans);
                    userLevelCharm += luckInfoBean.getNum();
                    LevelUtils.setCharmScore(userLevelBeans, userLevelCharm);
                } else if (luckInfoBean.getGoodsId() == 1) {
                    List<UserLevelBean> userLevelBeans = UserSession.getInstance().getLevelList();
                    int userLevelWealth = LevelUtils.getWealthScore(userLevelBeans);
                    userLevelWealth += luckInfoBean.getNum();
                    LevelUtils.setWealthScore(userLevelBeans, userLevelWealth);
                }
            }
            //修改本地金币值
            if (luckInfoBean.getGoodsType() == 100) {
                WalletManager walletManager = WalletManager.getInstance();
                walletManager.setGold(walletManager.getGold() + luckInfoBean.getNum());
            }
            //本地钻石数量
            if (luckInfoBean.getGoodsType() == 101) {
                WalletManager walletManager = WalletManager.getInstance();
                walletManager.setDiamond(walletManager.getDiamond() + luckInfoBean.getNum());
            }
            // Types 2 and 112 go into the local package only when the goods map has an entry for
            // the id. Items with no entry are still listed in the dialog.
            if (luckInfoBean.getGoodsType() == 2 || luckInfoBean.getGoodsType() == 112) {
                GoodsItemBean goodsItemBean = goodMaps.get(luckInfoBean.getGoodsId());
                if (goodsItemBean != null) {
                    PackageManager2.getInstance().addPackage(goodsItemBean, luckInfoBean.getNum());
                }
            }
            // Example: name Rose with num 3 is listed as Rosex3 with no space. A num of 0 or less
            // shows the name alone.
            if (luckInfoBean.getNum() > 0) {
                bottomMenuDialog.addItem(luckInfoBean.getName() + "x" + luckInfoBean.getNum(),luckInfoBean.getPic());
            } else {
                bottomMenuDialog.addItem(luckInfoBean.getName(),luckInfoBean.getPic());
            }

        }
        bottomMenuDialog.show();
        // The draw counter is updated from the same response after the dialog opens.
        refreshLuckCount(mUserLuckGoodsInfoBean.getLuckTimes());
    }

    /**
     * Only removes the loading dialog; the error code is not shown to the user.
     */
    @Override
    public void showLuckError(int code) {
        LoadingDialog.dismissAll();

    }

    /**
     * Sets the draw counter and replaces the grid contents with the returned prize list.
     */
    @Override
    public void showLuckUser(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
        refreshLuckCount(userLuckGoodsInfoBean.getLuckTimes());
        binding.tvIdWealList.setNewDate(userLuckGoodsInfoBean.getLuckList());
        refreshLuckCount(userLuckGoodsInfoBean.getLuckTimes());

    }

    /**
     * Each history record becomes one marquee line built from the user's nickname, the item name
     * and the count. The marquee restarts with the new list.
     */
    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> luckHistoryInfoBeans) {
        List<String> data = new ArrayList<>();
        for (LuckHistoryInfoBean luckHistoryInfoBean : luckHistoryInfoBeans) {
            data.add(String.format(getBaseContext().getResources().getString(R.string.text_roll_tile), luckHistoryInfoBean.getUser().getNickName(),
                    luckHistoryInfoBean.getName(), luckHistoryInfoBean.getNum()));
        }
        binding.marqueeView.startWithList(data);
    }

    /**
     * The menu icon opens the same lazily created share dialog as the share button. When
     * isFeatureEnabled is true, only a line color is set. Otherwise the bar gets a solid
     * background and white title.
     */
    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setTitleColor(R.color.c_text_main_color);
        toolBar.setTitle(AppCommonUtils.getString2(R.string.share_app));
        toolBar.setBackIcon(R.mipmap.ic_back_white);
        toolBar.setMenuIcon(R.mipmap.ic_spread, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(SpreadApplicationActivity.this);
                }
                shareDialog.show();
            }
        });
        if (AppCommonUtils.isFeatureEnabled()) {
            toolBar.setLineColor(R.color.c_line_color);
        } else {
            toolBar.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_00DBB4));
            toolBar.setTitleColor(R.color.c_ffffff);
        }
    }

    /**
     * Both presenter requests are sent each time the screen loads.
     */
    @Override
    public void initData() {
        presenter.requestLuckOpen();
        presenter.requestLuckPage(1);
    }

    /**
     * Share SDK setup here is paired with unregisterListener and release in onDestroy.
     */
    @Override
    public void initView() {
        WeChatApi.getInstance().registerListener(this);
        QqManager.getInstance().initTencent(this);
        ClickUtils.clicks(binding.ivButtonCheckone, this);
        ClickUtils.clicks(binding.tvButtonPrizehistory, this);
        ClickUtils.clicks(binding.ivShareMoney, this);
        binding.tvIdWealList.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new WealthItemCreator(parent).createHolder();
            }
        });

    }

    @Override
    public SpreadApplicationBinding createBinding() {
        return SpreadApplicationBinding.inflate(getLayoutInflater());
    }

    /**
     * Example: a count of 0 hides the draw button and the bright image and shows the grey image
     * and the share button; a count of 2 does the reverse. The count is concatenated into a string
     * before formatting.
     */
    public final void refreshLuckCount(int count) {
        binding.tvLuckyprizeNum.setText(String.format(getBaseContext().getResources().getString(R.string.text_have_luckcount), count + ""));
        if (count > 0) {
            binding.ivButtonCheckone.setVisibility(View.VISIBLE);
            binding.ivWealthShow.setVisibility(View.VISIBLE);
            binding.ivWealthAsh.setVisibility(View.INVISIBLE);
            binding.ivShareMoney.setVisibility(View.INVISIBLE);
        } else {
            binding.ivButtonCheckone.setVisibility(View.INVISIBLE);
            binding.ivWealthShow.setVisibility(View.INVISIBLE);
            binding.ivWealthAsh.setVisibility(View.VISIBLE);
            binding.ivShareMoney.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Undoes the WeChat listener and QQ setup from initView after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WeChatApi.getInstance().unregisterListener();
        QqManager.getInstance().release();
    }

    @Override
    public void showLuckCount(int luckTimes) {


    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_button_prizehistory://中奖历史纪录
                ActivityArgs.start(PrizeHistoryActivity.class);
                break;

            case R.id.iv_share_money://分享
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                }
                shareDialog.show();
                break;
            // The loading dialog and the history request start in onAnimationEnd, so nothing is
            // requested until the button animation finishes.
            case R.id.iv_button_checkone://查看奖励按钮
                Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_dialog_bottom_open_enter);
                mAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        LoadingDialog.showLoading(SpreadApplicationActivity.this);
                        presenter.requestLuckHistory();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.ivButtonCheckone.startAnimation(mAnimation);
                break;
            default:
                break;
        }

    }
}

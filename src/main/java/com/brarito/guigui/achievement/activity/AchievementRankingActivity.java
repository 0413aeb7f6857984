/*
 * Drives an Android screen that shows an achievement leaderboard. It has a header for the viewer's
 * own standing, a scrolling list of ranked users and a flipping banner strip. initViews creates a
 * rank presenter and a friend-request presenter and asks for rank and banner data; results arrive
 * through the contract callbacks showRank, showRankTotal, showRankLevel and showBanners. Tapping
 * add-friend on a row opens a dialog that sends the request through the friend presenter.
 * showReportDone or onReportError then closes the loading indicator, using clickedPosition and
 * applyFriendDialog, which were saved when the dialog was opened.
 */
package com.brarito.guigui.achievement.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.achievement.ui.AchievementRankAdapter;
import app.achievement.AchievementRankContract;
import app.achievement.ui2.AchievementManager;
import achievement.presenter.AchievementRankPresenter;
import achievement.view.AchievementRankBannerView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;

import app.binding.AchievementRankBinding;
import dialog.LoadingDialog;
import app.dialog.ApplyFriendDialog;
import app.contract.ReportContract;
import app.presenter3.FriendRequestPresenter;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.manager2.BlockListManager;
import app.manager2.GoodsManager;
import app.network2.UrlManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;

/**
 * Implements both the rank view and the report view, so one activity receives callbacks from both
 * presenters created in initViews.
 */
public final class AchievementRankingActivity extends BaseActivity<AchievementRankBinding> implements AchievementRankContract.RankView, ReportContract.ReportView {
    @NotNull
    public static final AchievementRankingActivity.Companion companion = new AchievementRankingActivity.Companion();
    public FriendRequestPresenter friendApplyPresenter;
    public AchievementRankAdapter mRankAdapter;
    public AchievementRankPresenter rankPresenter;
    /**
     * Adapter index of the row whose add-friend button was tapped last; it is set only in
     * onRankItemChildClick and read by showReportDone to redraw that row.
     */
    public int clickedPosition;
    /**
     * Inflated once in initViews and reused, so showRankList can remove and re-add the same
     * instance as the footer.
     */
    public View footView;
    @Nullable
    public ApplyFriendDialog applyFriendDialog;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both presenters must exist before the retry calls below, which go through rankPresenter.
        this.rankPresenter = new AchievementRankPresenter(this);
        this.friendApplyPresenter = new FriendRequestPresenter(this);
        // The loading indicator shown here is dismissed by showRank or showRankTotal; the banner
        // callbacks leave it alone.
        LoadingDialog.showLoading(this);
        this.initToolbar();
        this.rankPresenter.onRankRetry();
        this.rankPresenter.onBannerRetry();
        this.mRankAdapter = new AchievementRankAdapter();
        this.binding.rankRecycler.setAdapter(this.mRankAdapter);
        this.binding.rankRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the recycler with attachToRoot false, so it gets the recycler's layout
        // params without being attached; it is added only when showRankList decides a footer is
        // needed.
        this.footView = this.getLayoutInflater().inflate(R.layout.item_home_foot_view, this.binding.rankRecycler, false);
        this.mRankAdapter.setOnItemChildClickListener((adapter, view, position) -> onRankItemChildClick(this, adapter, view, position));
    }

    /**
     * Routes a tap on a row's child view by its id. An iv_pic tap opens that user's detail page. A
     * tvAddFriend tap first records the position and then opens the friend dialog for that row.
     * Taps on any other child id are ignored.
     */
    public static final void onRankItemChildClick(AchievementRankingActivity activity, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AchievementRankInfoBean item = (AchievementRankInfoBean) activity.mRankAdapter.getItem(position);
        int id = view.getId();
        if (id != R.id.iv_pic) {
            if (id == R.id.tvAddFriend) {
                activity.clickedPosition = position;
                activity.showApplyFriendDialog(item);
            }
        } else {
            NewUserDetailActivity.startWithApplyType(activity, item.getUserId(), 0, 0);
        }
    }

    private final void initToolbar() {
        this.binding.toolbar.setBackgroundToolbar(R.color.c_background_two_level);
        // Toolbar background alpha 0 makes the bar itself transparent, while title alpha 1 keeps
        // the title fully visible over the content.
        this.binding.toolbar.setToolBarAlpha(0.0F);
        this.binding.toolbar.setTitleAlpha(1.0F);
        this.binding.toolbar.showBackIcon();
        this.binding.toolbar.setRightIcon(R.mipmap.icon_question_mark, view -> onQuestionMarkClick(this, view));
    }

    public static final void onQuestionMarkClick(AchievementRankingActivity activity, View view) {
        // Opens an in-app web view on the help page URL that UrlManager resolves from its
        // navigation key.
        AppNavigator.openWebView(activity, UrlManager.getNavUrl("2212achievementDetail"));
    }

    @Override
    public void showRank(@Nullable AchievementRankBean data) {
        LoadingDialog.dismissAll();
        if (data == null) {
            this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
            this.binding.bottomLayout.setVisibility(View.GONE);
        } else {
            this.showTopInfo(data.getAchievementRankInfoBean());
            this.showRankList(data.getAchievementRankInfoBeanList());
        }
    }

    @Override
    public void showRankTotal(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
        this.binding.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRankLevel(int code) {
        this.binding.bannerEmptyText.setVisibility(View.VISIBLE);
        this.binding.flipper.setVisibility(View.GONE);
    }

    @Override
    public void showBanners(@Nullable List<AchievementRankBannerBean> banners) {
        // Only null takes the empty-text branch; an empty list still goes to showBanners2, which
        // leaves the flipper visible with no children.
        if (banners != null) {
            this.showBanners2(banners);
        } else {
            this.binding.bannerEmptyText.setVisibility(View.VISIBLE);
            this.binding.flipper.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        this.mRankAdapter.notifyItemChanged(this.clickedPosition);
        ApplyFriendDialog dialog = this.applyFriendDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.applyFriendDialog = null;
    }

    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();
        // 30020: the apply message contains sensitive content
        if (code == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    @NotNull
    public AchievementRankBinding createBinding() {
        return AchievementRankBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Clearing the flipper first keeps repeated calls from stacking old banners under new ones.
     * Each banner gets its own view, and flipping then runs every 2000 ms.
     */
    public final void showBanners2(List<AchievementRankBannerBean> banners) {
        this.binding.bannerEmptyText.setVisibility(View.GONE);
        this.binding.flipper.setVisibility(View.VISIBLE);
        this.binding.flipper.removeAllViews();
        for (AchievementRankBannerBean banner : banners) {
            AchievementRankBannerView bannerView = new AchievementRankBannerView(this);
            bannerView.setData(banner);
            this.binding.flipper.addView(bannerView);
            this.binding.flipper.setAutoStart(true);
        }
        this.binding.flipper.setFlipInterval(2000);
        this.binding.flipper.startFlipping();
    }

    public final void showRankList(List<AchievementRankInfoBean> rankList) {
        if (rankList != null && !rankList.isEmpty()) {
            // Blocked users are removed before display, and the adapter gets a mutable copy of the
            // filtered result.
            List<AchievementRankInfoBean> filteredList = BlockListManager.getInstance().filterAchievementList(rankList);
            this.mRankAdapter.setNewInstance(CollectionsKt.toMutableList(filteredList));
            // The footer threshold checks the unfiltered size, so 10 entries with 2 blocked show 8
            // rows and still get the footer.
            if (rankList.size() >= 10) {
                // removed first so the footer is never added twice
                this.mRankAdapter.removeFooterView(this.footView);
                this.mRankAdapter.addFooterView(this.footView);
            }
        } else {
            // A null or empty list shows the empty layout and leaves the footer as it was.
            this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
        }
    }

    public final void showTopInfo(AchievementRankInfoBean data) {
        if (data == null) {
            User user = UserSession.getInstance().getUser();
            ImageUtil.loadContextUrl(this, this.binding.avatar, UrlManager.buildImageUrl(user.headPic, 200), R.mipmap.ic_default_main_oval);
            int certificateId = user.getCertificateId();
            // A certificate id of 0 means no badge. A non-zero id also hides the badge when no
            // goods item matches or the item has an empty resource; only then is the animated
            // badge loaded.
            if (certificateId == 0) {
                this.binding.authenticationIcon.setVisibility(View.GONE);
            } else {
                GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType34(certificateId);
                if (goods == null) {
                    this.binding.authenticationIcon.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(goods.goodsResourceWap)) {
                    this.binding.authenticationIcon.setVisibility(View.GONE);
                } else {
                    this.binding.authenticationIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadUrlAsGif(this.binding.authenticationIcon, UrlManager.getImageUrl(goods.goodsResourceWap));
                }
            }

            AppCommonUtils.setNameColor(this.binding.nameText, user.isUseRedName(), R.color.c_ffffff);
            this.binding.nameText.setText(user.nickName);
            this.binding.indexText.setText("-");
            String si = AppCommonUtils.getString2(R.string.text_achievement_value);
            // The text is "-", newline, "-", then the value label. For a label of length 4 the
            // spans cover [0,2) grey for the first dash and newline, [2,3) green for the second
            // dash, and [3,7) grey for the label.
            SpannableStringBuilder builder = new SpannableStringBuilder("-\n-" + si);
            builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), 3, si.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.binding.describeText.setText(builder);
            AchievementLevelInfoBeanList level = AchievementManager.INSTANCE.findLowestLevelInfo();
            // If there is no level data at all, the whole level section is hidden instead of
            // showing an empty icon.
            if (level != null) {
                this.binding.innerLayout.setVisibility(View.VISIBLE);
                ImageUtil.loadContextUrl(this, this.binding.levelIcon, UrlManager.getImageUrl(level.getIcon()), R.mipmap.ic_default_main_oval);
                String gradeFormat = AppCommonUtils.getString2(R.string.text_grade);
                // The single level number is wrapped in a one-element varargs array for the grade
                // format string.
                this.binding.levelText.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{Integer.valueOf(level.getLevel())}, 1)));
            } else {
                this.binding.innerLayout.setVisibility(View.GONE);
            }

            // Binds the avatar click to the session user each time this branch runs.
            ClickUtils.clicks(this.binding.avatar, view -> onUserAvatarClick(this, user, view));
        } else {
            // This is the only place the bottom layout is made visible, so it appears only when
            // real rank data for the viewer exists.
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadContextUrl(this, this.binding.avatar, UrlManager.buildImageUrl(data.getPic(), 200), R.mipmap.ic_default_main_oval);
            int certificateId = data.getCertificateId();
            if (certificateId == 0) {
                this.binding.authenticationIcon.setVisibility(View.GONE);
            } else {
                GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType34(certificateId);
                if (goods == null) {
                    this.binding.authenticationIcon.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(goods.goodsResourceWap)) {
                    this.binding.authenticationIcon.setVisibility(View.GONE);
                } else {
                    this.binding.authenticationIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadUrlAsGif(this.binding.authenticationIcon, UrlManager.getImageUrl(goods.goodsResourceWap));
                }
            }

            AppCommonUtils.setNameColor(this.binding.nameText, data.getUseRedName(), R.color.c_ffffff);
            this.binding.nameText.setText(data.getName());
            // Rank 1 shows just the number with no description. Ranks 2 to 100 show the number
            // plus the gap text. Ranks above 100 show a fixed label plus a shortfall text. A rank
            // of 0 or below matches no branch, so indexText and describeText keep whatever they
            // held.
            if (data.getRank() == 1) {
                this.binding.indexText.setText(String.valueOf(data.getRank()));
                this.binding.describeText.setVisibility(View.GONE);
            } else {
                int rank = data.getRank();
                if (rank >= 2 && 101 > rank) {
                    this.binding.indexText.setText(String.valueOf(data.getRank()));
                    this.binding.describeText.setVisibility(View.VISIBLE);
                    String si = AppCommonUtils.getString2(R.string.text_the_distance_from_the_last_place);
                    // The displayed amount is gap plus one, computed as a long, so a gap of 49
                    // shows as "50".
                    String gap = String.valueOf(data.getGap() + 1L);
                    String suffix = AppCommonUtils.getString2(R.string.text_achievement_value);
                    SpannableStringBuilder builder = new SpannableStringBuilder(si + gap + suffix);
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), 0, si.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The gap span starts where the prefix ends. With a prefix of length 6 and
                    // "50", the spans are [0,6) grey, [6,8) green and [8,8+suffix length) grey.
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)), si.length(), si.length() + gap.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), si.length() + gap.length(), si.length() + gap.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.binding.describeText.setText(builder);
                } else if (data.getRank() > 100) {
                    this.binding.indexText.setText(AppCommonUtils.getString2(R.string.text_num_add));
                    this.binding.describeText.setVisibility(View.VISIBLE);
                    String si = AppCommonUtils.getString2(R.string.text_fall_short_of_ranking);
                    String gap = String.valueOf(data.getGap() + 1L);
                    String suffix = AppCommonUtils.getString2(R.string.text_achievement_value);
                    SpannableStringBuilder builder = new SpannableStringBuilder(si + gap + suffix);
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), 0, si.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)), si.length(), si.length() + gap.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_b3ffffff)), si.length() + gap.length(), si.length() + gap.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.binding.describeText.setText(builder);
                }
            }

            AchievementLevelInfoBeanList level = AchievementManager.INSTANCE.findLevelInfoByLevelId(data.getLevelId());
            // A missing level still loads an image with the default placeholder, passing null as
            // the URL input.
            ImageUtil.loadContextUrl(this, this.binding.levelIcon, UrlManager.getImageUrl(level != null ? level.getIcon() : null), R.mipmap.ic_default_main_oval);
            String gradeFormat = AppCommonUtils.getString2(R.string.text_grade);
            this.binding.levelText.setText(String.format(gradeFormat, Arrays.copyOf(new Object[]{level != null ? Integer.valueOf(level.getLevel()) : null}, 1)));
            // Each call rebinds the avatar click, so it always opens the entry passed most
            // recently.
            ClickUtils.clicks(this.binding.avatar, view -> onTopInfoAvatarClick(this, data, view));
        }
    }

    public static final void onUserAvatarClick(AchievementRankingActivity activity, User userInfo, View view) {
        NewUserDetailActivity.startWithApplyType(activity, userInfo.userId, 0, 0);
    }

    public static final void onTopInfoAvatarClick(AchievementRankingActivity activity, AchievementRankInfoBean topInfo, View view) {
        NewUserDetailActivity.startWithApplyType(activity, topInfo.getUserId(), 0, 0);
    }

    public final void showApplyFriendDialog(final AchievementRankInfoBean data) {
        // The new dialog is stored in the field before it is configured, so showReportDone can
        // later find and dismiss this same instance.
        ApplyFriendDialog dialog = new ApplyFriendDialog(this);
        this.applyFriendDialog = dialog;
        dialog.setApplyHint(data.getName());
        ApplyFriendDialog current = this.applyFriendDialog;
        if (current != null) {
            current.setSubmitListener(new ApplyFriendDialog.OnApplyMessageListener() {
                @Override
                public void onSubmit(String applyMessage) {
                    // Loading is shown before the request. The presenter receives the target user
                    // id, the fixed value 1 and the typed message, and the outcome comes back
                    // through showReportDone or onReportError.
                    LoadingDialog.showLoading(AchievementRankingActivity.this);
                    AchievementRankingActivity.this.friendApplyPresenter.onReportSubmitted(data.getUserId(), 1, applyMessage);
                }
            });
        }

        current = this.applyFriendDialog;
        if (current != null) {
            current.show();
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the flipper's banner views are removed and its auto-flip is
        // stopped.
        super.onDestroy();
        this.binding.flipper.removeAllViews();
        this.binding.flipper.stopFlipping();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Launches the screen with a plain Intent that carries no extras, because everything it
         * needs is fetched in initViews.
         */
        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, AchievementRankingActivity.class));
        }
    }
}

/*
 * Builds one banner page per black-gold level entry. Every page shows the session user's avatar,
 * nickname and accumulated amount, plus a status area that depends on how the page's level
 * compares with the user's level. The constructor reads the user and the user's level from
 * UserSession once, so later session changes reach the pages only through setUser and setUserLevel
 * followed by a rebind. onCreateHolder inflates item_black_gold_banner, and BlackGoldViewHolder
 * looks up the child views once. onBindView then reads LevelCache to pick one of three states:
 * progress toward the next level, an amount already reached, or an amount still to accumulate.
 */
package app.relation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.Objects;

import level.LevelCache;
import app.level2.LevelData;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;

public final class BlackGoldBannerAdapter extends BannerAdapter<LevelItemBean.LevelContentBean, BlackGoldBannerAdapter.BlackGoldViewHolder> {

    /**
     * Level record of the current user. Its level is compared with each page's level, and its
     * levelScore feeds both the amount line and the progress bar. When it is null, comparisons use
     * null or 0 in its place.
     */
    @Nullable
    private UserLevelBean userLevel;

    /**
     * Source of the avatar and nickname, which are the same on every page whatever the page's
     * data.
     */
    @Nullable
    private User user;

    public BlackGoldBannerAdapter(
            @Nullable List<? extends LevelItemBean.LevelContentBean> mDatas,
            @Nullable Context context
    ) {
        // The wildcard list is cast to the exact element type that the BannerAdapter base class is
        // declared with.
        super((List<LevelItemBean.LevelContentBean>) mDatas);
        // Both fields are filled only here or through the setters, so nothing in this class
        // refreshes them from the session on rebind.
        userLevel = UserSession.getInstance().getSpecialLevelBean();
        user = UserSession.getInstance().getUser();
    }

    @Nullable
    public final UserLevelBean getUserLevel() {
        return userLevel;
    }

    @Nullable
    public final User getUser() {
        return user;
    }

    /**
     * The new value is used from the next onBindView of each page; this setter does not request a
     * rebind itself.
     */
    public final void setUserLevel(@Nullable UserLevelBean userLevel) {
        this.userLevel = userLevel;
    }

    public final void setUser(@Nullable User user) {
        this.user = user;
    }

    @NotNull
    @Override
    public BlackGoldViewHolder onCreateHolder(@Nullable ViewGroup parent, int viewType) {
        // With a null parent, a null context is passed to View.inflate. The view is inflated
        // without a parent, which drops the layout root's own params, so MATCH_PARENT params are
        // set afterwards to make it fill the page.
        View view = View.inflate(parent != null ? parent.getContext() : null, R.layout.item_black_gold_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return new BlackGoldViewHolder(view);
    }

    @Override
    public void onBindView(
            @Nullable BlackGoldViewHolder holder,
            @Nullable LevelItemBean.LevelContentBean data,
            int position,
            int size
    ) {
        // The avatar comes from the session user rather than from data, and the default oval image
        // is the fallback placeholder.
        ImageUtil.loadDefault(
                holder != null ? holder.getHeaderView() : null,
                UrlManager.buildImageUrl(user != null ? user.headPic : null, 80),
                R.mipmap.ic_default_main_oval
        );

        // Each view is null-checked because the holder or a view id missing from the layout can
        // leave it null.
        TextView nameView = holder != null ? holder.getNameView() : null;
        if (nameView != null) {
            nameView.setText(user != null ? user.nickName : null);
        }
        // levelScore is divided by 100 in integer arithmetic before widening to Double, so the
        // fraction is dropped: 12345 gives 123, which is formatted with zero decimals.
        Integer remainAmount = userLevel != null ? Integer.valueOf(userLevel.levelScore) : null;
        Double rechargeAmount = remainAmount != null ? Double.valueOf(remainAmount / 100) : null;

        TextView priceView = holder != null ? holder.getPriceView() : null;
        if (priceView != null) {
            priceView.setText(
                    String.format(
                            AppCommonUtils.getString2(R.string.text_recharge_amount),
                            rechargeAmount != null ? NumberUtils.formatDecimal(rechargeAmount, 0) : null
                    ));
        }

        // Level metadata for this page's own level, used here only for its privilege logo.
        LevelData gildItem = data != null
                ? LevelCache.getInstance().getBlackGoldItem(data.level)
                : null;

        String logoIcon = gildItem != null ? gildItem.getPrivilegeLogoIcon() : null;

        // A logo URL ending in .webp is loaded with loadUrlAsGif. Any other value, including a
        // null or empty one, goes through loadDefault with the default image as the fallback.
        AppCompatImageView logoView = holder != null ? holder.getLogoView() : null;
        if (!TextUtils.isEmpty(logoIcon) && logoIcon != null && logoIcon.endsWith(".webp")) { // 如果存在logo
            ImageUtil.loadUrlAsGif(logoView, UrlManager.getImageUrl(logoIcon));
        } else {
            ImageUtil.loadDefault(
                    logoView,
                    UrlManager.getImageUrl(logoIcon),
                    R.mipmap.ic_default_main
            );
        }

        // The title is the page's level name, while the current-level and next-level names below
        // come from the cache by the user's level.
        TextView levelNameView = holder != null ? holder.getLevelNameView() : null;
        if (levelNameView != null) {
            levelNameView.setText(data != null ? data.levelName : null);
        }

        // The entries for the user's level and level + 1 are looked up for every page but are read
        // only when the page is the user's own level.
        LevelData currentItem =
                userLevel != null ? LevelCache.getInstance().getBlackGoldItem(userLevel.level) : null;

        LevelData nextItem =
                userLevel != null ? LevelCache.getInstance().getBlackGoldItem(userLevel.level + 1) : null;

        Group groupView = holder != null ? holder.getGroupView() : null;
        LinearLayout tipsLayout = holder != null ? holder.getTipsLayout() : null;
        TextView tipsView = holder != null ? holder.getTipsView() : null;

        // Three cases: page level equal to the user's, user level above the page's, or otherwise.
        // When both userLevel and data are null, the equality holds and the first branch runs.
        // With a null userLevel and a non-null page, the comparison uses 0, so a page with a
        // positive level falls to the last branch.
        if (Objects.equals(userLevel != null ? Integer.valueOf(userLevel.level) : null,
                data != null ? Integer.valueOf(data.level) : null)) {

            // When position + 1 equals getItemCount(), the page is at the final position. The
            // progress group and tips row are hidden, and only the single tips line shows the
            // promoted text with the current level's name.
            if ((position + 1) == getItemCount()) {
                if (groupView != null) {
                    groupView.setVisibility(View.GONE);
                }
                if (tipsLayout != null) {
                    tipsLayout.setVisibility(View.GONE);
                }
                if (tipsView != null) {
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setText(
                            String.format(
                                    AppCommonUtils.getString2(R.string.text_promoted),
                                    currentItem != null ? currentItem.getLevelName() : null
                            ));
                }
            } else {
                // Every branch sets all three visibilities because holders are reused across pages
                // and would otherwise keep another page's state.
                if (groupView != null) {
                    groupView.setVisibility(View.VISIBLE);
                }
                if (tipsLayout != null) {
                    tipsLayout.setVisibility(View.VISIBLE);
                }
                if (tipsView != null) {
                    tipsView.setVisibility(View.GONE);
                }

                // A missing next entry gives a next threshold of 1, and a missing current entry
                // gives a base of 0, so the arithmetic below always has values.
                int nextLevelScore = nextItem != null ? nextItem.getLevelScore() : 1;
                int levelScore = userLevel != null ? userLevel.levelScore : 0;
                int levelScore1 = currentItem != null ? currentItem.getLevelScore() : 0;

                // Progress is the score past the current threshold as a share of the span to the
                // next threshold. Score 1500 with thresholds 1000 and 3000 gives 500 / 2000 * 100
                // = 25.0, which is truncated to 25 for the bar.
                int numerator = levelScore - levelScore1;
                int denominator = nextLevelScore - levelScore1;

                double progress = (double) numerator / denominator * 100;

                ProgressBar progressBar = holder != null ? holder.getProgressBar() : null;
                if (progressBar != null) {
                    progressBar.setProgress((int) progress);
                }

                // Left and right labels under the bar are the current and next level names.
                TextView currentLevelView = holder != null ? holder.getCurrentLevelView() : null;
                if (currentLevelView != null) {
                    currentLevelView.setText(currentItem != null ? currentItem.getLevelName() : null);
                }

                TextView nextLevelView = holder != null ? holder.getNextLevelView() : null;
                if (nextLevelView != null) {
                    nextLevelView.setText(nextItem != null ? nextItem.getLevelName() : null);
                }

                // Amount remaining to the next threshold, divided by 100 in integer arithmetic:
                // 3000 - 1500 = 1500 gives 15, and 1550 would also give 15.
                int amount = (nextLevelScore - levelScore) / 100;
                TextView yuanView = holder != null ? holder.getYuanView() : null;
                if (yuanView != null) {
                    yuanView.setText(NumberUtils.formatDecimal(amount, 0));
                }

                // Describes the promotion target by the next level's name, matching the right-hand
                // bar label.
                TextView upgradeDesView = holder != null ? holder.getUpgradeDesView() : null;
                if (upgradeDesView != null) {
                    upgradeDesView.setText(
                            String.format(
                                    AppCommonUtils.getString2(R.string.text_be_promoted_to_s),
                                    nextItem != null ? nextItem.getLevelName() : null
                            ));
                }

            }
        } else if ((userLevel != null ? userLevel.level : 0) > (data != null ? data.level : 0)) {
            // The user is above this page's level, so only the single tips line shows, carrying
            // this level's own threshold as the amount achieved.
            if (groupView != null) {
                groupView.setVisibility(View.GONE);
            }
            if (tipsLayout != null) {
                tipsLayout.setVisibility(View.GONE);
            }
            if (tipsView != null) {
                tipsView.setVisibility(View.VISIBLE);
            }

            // Integer division by 100: a levelScore of 50099 shows 500, and a null data shows 0.
            int amount = data != null ? data.levelScore / 100 : 0;

            if (tipsView != null) {
                tipsView.setText(String.format(
                        AppCommonUtils.getString2(R.string.text_achieved_s),
                        NumberUtils.formatDecimal(amount, 0)
                ));
            }
        } else {
            // The page's level is above the user's, or userLevel is null. The tips line shows the
            // amount to accumulate, taken from this page's threshold divided by 100 the same way.
            if (groupView != null) {
                groupView.setVisibility(View.GONE);
            }
            if (tipsLayout != null) {
                tipsLayout.setVisibility(View.GONE);
            }
            if (tipsView != null) {
                tipsView.setVisibility(View.VISIBLE);
            }

            int amount = data != null ? data.levelScore / 100 : 0;

            if (tipsView != null) {
                tipsView.setText(String.format(
                        AppCommonUtils.getString2(R.string.text_need_to_accumulate_recharge),
                        NumberUtils.formatDecimal(amount, 0)
                ));
            }
        }
    }


    /**
     * Holds one banner page's child views, each found by id once in the constructor. onBindView
     * reads them through the getters. An id absent from the inflated layout leaves its field null,
     * which every use in onBindView checks for.
     */
    public final class BlackGoldViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        private AppCompatImageView logoView;
        @Nullable
        private OvalImageView headerView;
        @Nullable
        private TextView nameView;
        @Nullable
        private TextView priceView;
        @Nullable
        private TextView tipsView;
        @Nullable
        private LinearLayout tipsLayout;
        @Nullable
        private TextView yuanView;
        @Nullable
        private TextView upgradeDesView;
        @Nullable
        private ProgressBar progressBar;
        @Nullable
        private TextView currentLevelView;
        @Nullable
        private TextView nextLevelView;
        @Nullable
        private TextView levelNameView;
        @Nullable
        private Group groupView;

        public BlackGoldViewHolder(@NotNull View view) {
            super(view);
            this.logoView = view.findViewById(R.id.ivLogo);
            this.headerView = view.findViewById(R.id.ivHeader);
            this.nameView = view.findViewById(R.id.tvName);
            this.priceView = view.findViewById(R.id.tvPrice);
            this.tipsView = view.findViewById(R.id.tvTips);
            this.tipsLayout = view.findViewById(R.id.llTips);
            this.yuanView = view.findViewById(R.id.tvYuan);
            this.upgradeDesView = view.findViewById(R.id.tvUpgradesDes);
            this.progressBar = view.findViewById(R.id.progressBar);
            this.currentLevelView = view.findViewById(R.id.tvLevelName1);
            this.nextLevelView = view.findViewById(R.id.tvLevelName2);
            this.levelNameView = view.findViewById(R.id.tvLevelName);
            this.groupView = view.findViewById(R.id.group);
        }

        // Getter for 'groupView'
        @Nullable
        public final Group getGroupView() {
            return groupView;
        }

        // Setter for 'groupView'
        public final void setGroupView(@Nullable Group group) {
            // A view passed to a setter replaces the looked-up one, and onBindView uses whichever
            // view is held when it binds.
            groupView = group;
        }


        // Getter for 'logoView'
        @Nullable
        public final AppCompatImageView getLogoView() {
            return logoView;
        }

        // Setter for 'logoView'
        public final void setLogoView(@Nullable AppCompatImageView logo) {
            logoView = logo;
        }


        // Getter for 'headerView'
        @Nullable
        public final OvalImageView getHeaderView() {
            return headerView;
        }

        // Setter for 'headerView'
        public final void setHeaderView(@Nullable OvalImageView header) {
            headerView = header;
        }

        // Getter for 'nameView'
        @Nullable
        public final TextView getNameView() {
            return nameView;
        }

        // Setter for 'nameView'
        public final void setNameView(@Nullable TextView name) {
            nameView = name;
        }


        // Getter for 'priceView'
        @Nullable
        public final TextView getPriceView() {
            return priceView;
        }

        // Setter for 'priceView'
        public final void setPriceView(@Nullable TextView price) {
            priceView = price;
        }
        // Getter for 'tipsView'
        @Nullable
        public final TextView getTipsView() {
            return tipsView;
        }

        // Setter for 'tipsView'
        public final void setTipsView(@Nullable TextView tips) {
            tipsView = tips;
        }
        // Getter for 'tipsLayout'
        @Nullable
        public final LinearLayout getTipsLayout() {
            return tipsLayout;
        }

        // Setter for 'tipsLayout'
        public final void setTipsLayout(@Nullable LinearLayout tips) {
            tipsLayout = tips;
        }

        // Getter for 'yuanView'
        @Nullable
        public final TextView getYuanView() {
            return yuanView;
        }

        // Setter for 'yuanView'
        public final void setYuanView(@Nullable TextView yuan) {
            yuanView = yuan;
        }

        // Getter for 'upgradeDesView'
        @Nullable
        public final TextView getUpgradeDesView() {
            return upgradeDesView;
        }

        // Setter for 'upgradeDesView'
        public final void setUpgradeDesView(@Nullable TextView upgradeDes) {
            upgradeDesView = upgradeDes;
        }
        // Getter for 'progressBar'
        @Nullable
        public final ProgressBar getProgressBar() {
            return progressBar;
        }

        // Setter for 'progressBar'
        public final void setProgressBar(@Nullable ProgressBar progress) {
            progressBar = progress;
        }

        // Getter for 'levelNameView'
        @Nullable
        public final TextView getLevelNameView() {
            return levelNameView;
        }

        // Setter for 'levelNameView'
        public final void setLevelNameView(@Nullable TextView levelName) {
            levelNameView = levelName;
        }
        // Getter for 'currentLevelView'
        @Nullable
        public final TextView getCurrentLevelView() {
            return currentLevelView;
        }

        // Setter for 'currentLevelView'
        public final void setCurrentLevelView(@Nullable TextView currentLevel) {
            currentLevelView = currentLevel;
        }

        // Getter for 'nextLevelView'
        @Nullable
        public final TextView getNextLevelView() {
            return nextLevelView;
        }

        // Setter for 'nextLevelView'
        public final void setNextLevelView(@Nullable TextView nextLevel) {
            nextLevelView = nextLevel;
        }
    }
}

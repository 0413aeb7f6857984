/*
 * Shows a dialog listing achievement levels that carry rewards, one row per level, with each row's
 * first reward icon, label and claim state drawn from AchievementManager. Clicks on a row's
 * picture or receive button reach onItemChildClicked, which remembers the row in selectedPosition
 * and either opens a reward preview or shows a loading dialog and hands the claim to the
 * presenter. showRewardInfo handles a successful claim and showReceiveState an error code, and
 * both close the loading dialog. bindListeners must run before any click or callback, since it
 * creates the presenter, the adapter and the row data.
 */
package achievement.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementLevelGoodsBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.achievement.view.DashLineView;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.achievement.AchievementRewardContract;
import app.achievement.ui2.AchievementDialogLauncher;
import app.achievement.ui2.AchievementManager;
import org.greenrobot.eventbus.EventBus;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import achievement.event.RewardReceivedEvent;
import achievement.presenter.AchievementRewardPresenter;
import app.binding.DialogAchievementAwardCollectionBinding;
import dialog.BaseDialog;
import dialog.LoadingDialog;

import adapter.BaseQuickAdapter2;

public final class AchievementAwardCollectionDialog extends BaseDialog<DialogAchievementAwardCollectionBinding> implements AchievementRewardContract.RewardInfoView {
    /**
     * Created in bindListeners and null until then; onItemChildClicked reads rows from it and
     * showRewardInfo refreshes one of its rows.
     */
    public AwardAdapter adapter;
    /**
     * Built in bindListeners with this dialog as its view, so claim results come back through
     * showRewardInfo or showReceiveState.
     */
    public AchievementRewardPresenter rewardPresenter;
    /**
     * Adapter index of the last child click, written by onItemChildClicked and read by
     * showRewardInfo to pick the row to rebind; a second click before the first claim answers
     * moves the refresh to the newer row.
     */
    public int selectedPosition;

    public static final class AwardAdapter extends BaseQuickAdapter2<AchievementLevelGoodsBean, BaseViewHolder> {
        public AwardAdapter() {
            super(R.layout.item_achievement_award_collection, null, 2, null);
            // Only taps on these two views reach the child click listener; taps elsewhere in the
            // row are not delivered to onItemChildClicked.
            addChildClickViewIds(R.id.flPic, R.id.tvReceive);
        }

        // Sizes the goods icon and builds the goods label according to the goods type
        public final void bindGoodsInfo(BaseViewHolder baseViewHolder, AchievementRewardInfoBeanList achievementRewardInfoBeanList, GoodsItemBean goodsItemBean) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivGoodPic);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The icon is always 48dp wide and only its height varies: 14dp for types 20 and 25,
            // 19dp for 16, and 48dp for all others. Types 3, 12, 16, 20 and 25 label the goods as
            // name, "x" and the formatted expiry time; types 2, 14, 15, 22, 26, 111 and 113 use
            // name, "x" and the count, so a name "Gem" with count 5 shows "Gemx5"; any other type
            // shows the name alone.
            switch (achievementRewardInfoBeanList.getGoodsType()) {
                case 3:
                case 12:
                    layoutParams.width = DensityUtils.dp2px(48.0f);
                    layoutParams.height = DensityUtils.dp2px(48.0f);
                    // The same params object returned by getLayoutParams is changed and set back,
                    // which makes the view lay out again at the new size.
                    imageView.setLayoutParams(layoutParams);
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    baseViewHolder.setText(R.id.tvGoodName, goodsItemBean.goodsName + "x" + TimeUtils.formatExpiredTime(achievementRewardInfoBeanList.getExpiredTime()));
                    return;
                case 20:
                case 25:
                    layoutParams.width = DensityUtils.dp2px(48.0f);
                    layoutParams.height = DensityUtils.dp2px(14.0f);
                    imageView.setLayoutParams(layoutParams);
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    baseViewHolder.setText(R.id.tvGoodName, goodsItemBean.goodsName + "x" + TimeUtils.formatExpiredTime(achievementRewardInfoBeanList.getExpiredTime()));
                    return;
                case 16:
                    layoutParams.width = DensityUtils.dp2px(48.0f);
                    layoutParams.height = DensityUtils.dp2px(19.0f);
                    imageView.setLayoutParams(layoutParams);
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    baseViewHolder.setText(R.id.tvGoodName, goodsItemBean.goodsName + "x" + TimeUtils.formatExpiredTime(achievementRewardInfoBeanList.getExpiredTime()));
                    return;
                case 2:
                case 14:
                case 15:
                case 22:
                case 26:
                case 111:
                case 113:
                    layoutParams.width = DensityUtils.dp2px(48.0f);
                    layoutParams.height = DensityUtils.dp2px(48.0f);
                    imageView.setLayoutParams(layoutParams);
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    baseViewHolder.setText(R.id.tvGoodName, goodsItemBean.goodsName + "x" + achievementRewardInfoBeanList.getNum());
                    return;
                default:
                    layoutParams.width = DensityUtils.dp2px(48.0f);
                    layoutParams.height = DensityUtils.dp2px(48.0f);
                    imageView.setLayoutParams(layoutParams);
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(goodsItemBean.goodsIoc));
                    baseViewHolder.setText(R.id.tvGoodName, goodsItemBean.goodsName);
                    return;
            }
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AchievementLevelGoodsBean achievementLevelGoodsBean) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivGoodPic);
            ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.llContent);
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvLevel);
            DashLineView dashLineView = (DashLineView) baseViewHolder.getView(R.id.dashLine);
            // An empty reward list returns before any view in the row is set.
            if (achievementLevelGoodsBean.getAchievementRewardInfoBeanList().isEmpty()) {
                return;
            }
            AchievementRewardInfoBeanList achievementRewardInfoBeanList = achievementLevelGoodsBean.getAchievementRewardInfoBeanList().get(0);
            baseViewHolder.setText(R.id.tvLevel, "Lv." + achievementLevelGoodsBean.getLevel());
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(achievementRewardInfoBeanList.getGoodsType(), achievementRewardInfoBeanList.getGoodsId());
            // Throws NullPointerException when the goods are not in the GoodsManager cache, so the
            // goods catalogue must be loaded before the list binds.
            Objects.requireNonNull(goodsItemBean);
            bindGoodsInfo(baseViewHolder, achievementRewardInfoBeanList, goodsItemBean);
            // The claim record is looked up by level id; no record means the row shows the "to be
            // claimed" text in dimmed 80ffffff colors with the receive button hidden.
            UserRewardReceiveInfoBean findUserRewardByAchiId = AchievementManager.INSTANCE.findUserRewardByAchiId(achievementLevelGoodsBean.getAchiLevelId());
            if (findUserRewardByAchiId == null) {
                constraintLayout.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_ach_reward_not_receive);
                baseViewHolder.setGone(R.id.tvState, false);
                baseViewHolder.setGone(R.id.tvReceive, true);
                dashLineView.setBgColor(dashLineView.getContext().getResources().getColor(com.brarito.guigui.R.color.c_80ffffff));
                textView.setTextColor(textView.getContext().getResources().getColor(com.brarito.guigui.R.color.c_80ffffff));
                baseViewHolder.setText(R.id.tvState, AppCommonUtils.getString2(com.brarito.guigui.R.string.text_to_be_claimed));
            } else {
                dashLineView.setBgColor(dashLineView.getContext().getResources().getColor(com.brarito.guigui.R.color.c_ffffff));
                textView.setTextColor(textView.getContext().getResources().getColor(com.brarito.guigui.R.color.c_ffffff));
                int receiveState = findUserRewardByAchiId.getReceiveState();
                // Receive state 1 shows the receive button and hides the status text; state 2 and
                // any other value both show the "received" text on the claimed background.
                if (receiveState == 1) {
                    constraintLayout.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_ach_reward_receive);
                    baseViewHolder.setGone(R.id.tvState, true);
                    baseViewHolder.setGone(R.id.tvReceive, false);
                } else if (receiveState == 2) {
                    constraintLayout.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_ach_reward_has_receive);
                    baseViewHolder.setGone(R.id.tvState, false);
                    baseViewHolder.setGone(R.id.tvReceive, true);
                    baseViewHolder.setText(R.id.tvState, AppCommonUtils.getString2(com.brarito.guigui.R.string.text_received));
                } else {
                    constraintLayout.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_ach_reward_has_receive);
                    baseViewHolder.setGone(R.id.tvState, false);
                    baseViewHolder.setGone(R.id.tvReceive, true);
                    baseViewHolder.setText(R.id.tvState, AppCommonUtils.getString2(com.brarito.guigui.R.string.text_received));
                }
            }
            // The last item hides its connecting dash line
            if (getItemPosition(achievementLevelGoodsBean) + 1 == getItemCount()) {
                baseViewHolder.setGone(R.id.dashLine, true);
            } else {
                // Recycled holders may come from the last row, so other rows must show the dash
                // line again explicitly.
                baseViewHolder.setGone(R.id.dashLine, false);
            }
        }
    }

    public AchievementAwardCollectionDialog(Context context) {
        super(context);
    }

    /**
     * Target of the close button listener set in bindListeners.
     */
    public static final void onCloseClicked(AchievementAwardCollectionDialog achievementAwardCollectionDialog, View view) {
        achievementAwardCollectionDialog.dismiss();
    }

    /**
     * Handles taps on flPic and tvReceive, acting on the first reward of the level whose goods
     * type is not 21, which can differ from the reward convert displays if type 21 comes first.
     */
    public static final void onItemChildClicked(AchievementAwardCollectionDialog achievementAwardCollectionDialog, com.chad.library.adapter.base.BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        int viewId;
        List<AchievementRewardInfoBeanList> shownRewards;
        // Stored before the rewards are checked, so a click that ends in the anomaly toast still
        // changes the row that a pending showRewardInfo refreshes.
        achievementAwardCollectionDialog.selectedPosition = position;
        AwardAdapter awardAdapter = achievementAwardCollectionDialog.adapter;
        AchievementLevelGoodsBean achievementLevelGoodsBean = (AchievementLevelGoodsBean) awardAdapter.getItem(position);
        Collection<AchievementRewardInfoBeanList> allRewards = achievementLevelGoodsBean.getAchievementRewardInfoBeanList();
        shownRewards = new ArrayList<>();
        for (AchievementRewardInfoBeanList reward : allRewards) {
            if (reward.getGoodsType() != 21) {
                shownRewards.add(reward);
            }
        }
        // A level whose rewards are all type 21 (or none) only gets the reward anomaly toast, and
        // no dialog or request follows.
        if (shownRewards.isEmpty()) {
            Toaster.show(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_reward_anomaly));
            return;
        }
        AchievementRewardInfoBeanList firstReward = shownRewards.get(0);
        viewId = view.getId();
        if (viewId == R.id.flPic) {
            AchievementDialogLauncher.INSTANCE.showRewardDialog(achievementAwardCollectionDialog.getContext(), firstReward);
            return;
        }
        if (viewId == R.id.tvReceive) {
            // The loading dialog stays up until showRewardInfo or showReceiveState calls
            // LoadingDialog.dismissAll.
            LoadingDialog.showLoading(achievementAwardCollectionDialog.getContext());
            achievementAwardCollectionDialog.rewardPresenter.onRewardInfoLoaded(achievementLevelGoodsBean.getAchiLevelId(), firstReward);
        }
    }

    @Override
    public void bindListeners() {
        ArrayList levelGoods = new ArrayList();
        this.rewardPresenter = new AchievementRewardPresenter(this);
        this.adapter = new AwardAdapter();
        this.binding.achievementRecyclerView.setAdapter(this.adapter);
        this.binding.achievementRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AchievementManager achievementManager = AchievementManager.INSTANCE;
        List<AchievementLevelInfoBeanList> levelInfoList = achievementManager.getLevelInfoList();
        achievementManager.getUserRewardReceiveList();
        if (levelInfoList != null) {
            for (AchievementLevelInfoBeanList achievementLevelInfoBeanList : levelInfoList) {
                if (achievementLevelInfoBeanList.getAchievementRewardInfoBeanList() != null && !achievementLevelInfoBeanList.getAchievementRewardInfoBeanList().isEmpty()) {
                    levelGoods.add(new AchievementLevelGoodsBean(achievementLevelInfoBeanList.getAchiLevelId(), achievementLevelInfoBeanList.getLevel(), achievementLevelInfoBeanList.getAchievementRewardInfoBeanList()));
                }
            }
        }
        this.adapter.setList(levelGoods);
        // Child clicks pass the dialog itself into the static handler so it can read the adapter,
        // presenter and selectedPosition.
        this.adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                AchievementAwardCollectionDialog.onItemChildClicked(AchievementAwardCollectionDialog.this, quickAdapter, view, position));
        this.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AchievementAwardCollectionDialog.onCloseClicked(AchievementAwardCollectionDialog.this, view);
            }
        });
    }

    @Override
    public DialogAchievementAwardCollectionBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogAchievementAwardCollectionBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void showRewardInfo(int levelId, AchievementRewardInfoBeanList achievementRewardInfoBeanList) {
        LoadingDialog.dismissAll();
        AchievementManager.INSTANCE.markRewardReceived(levelId);
        EventBus.getDefault().post(new RewardReceivedEvent());
        AwardAdapter awardAdapter = this.adapter;
        awardAdapter.notifyItemChanged(this.selectedPosition);
        AchievementDialogLauncher achievementDialogLauncher = AchievementDialogLauncher.INSTANCE;
        Context context = getContext();
        achievementDialogLauncher.showRewardDialogAt(context, levelId, achievementRewardInfoBeanList);
        PackageManager2.getInstance().init();
    }

    @Override
    public void showReceiveState(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }
}

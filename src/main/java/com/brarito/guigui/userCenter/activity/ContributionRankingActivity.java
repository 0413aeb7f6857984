/*
 * Shows the charm contribution ranking for the user id passed in the extras, plus, on the viewer's
 * own page, a switch stored in the user's settings. initView reads the id and sets up the switch
 * and both holder factories, then initData asks UserWorthTopPresenter for the list. showWorthTop
 * hands the rows to the recycler, and an empty result becomes a single Integer row drawn as a
 * retry view. The switch sends requestSwitch with key "155" through SettingPresenter;
 * showSwitchResult or showSwitchState then updates the session setting or reverts the switch.
 */
package com.brarito.guigui.userCenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;

import app.contract2.SwitchCallbacks;
import app.contract2.UserWorthTopCallbacks;
import app.network2.UrlManager;
import app.presenter5.SettingPresenter;
import app.presenter5.UserWorthTopPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SafeNumbers;
import app.util.TimeUtils;

import app.binding.ActivityContributionRankingBinding;
import app.binding.ContributionRankingBinding;
import app.binding.NoDataViewBinding;

import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class ContributionRankingActivity extends AbstractBaseActivity<UserWorthTopPresenter, ActivityContributionRankingBinding> implements UserWorthTopCallbacks.View2, SwitchCallbacks.View2 {
    /**
     * Kept as the string from the extras and compared with the own id after
     * SafeNumbers.INSTANCE.toInt.
     */
    private String userId;
    private SettingPresenter settingPresenter;

    @Override
    public void showWorthTop(List<UserWorthTopInfoBean> worthTopInfoBeans) {

        // A raw list, so that the Integer placeholder can sit among the ranking beans;
        // EmptyStateViewHolder is the holder typed for Integer.
        ArrayList rows = new ArrayList();
        rows.addAll(worthTopInfoBeans);
        // An empty ranking gives one placeholder row, the value 1, instead of an empty list, so
        // the user sees a failed view that can be tapped to retry.
        if (worthTopInfoBeans.size() == 0) {
            rows.add(1);
        }
        binding.recyclerView.setNewDate(rows);
        LoadingDialog.dismissAll();
        binding.recyclerView.finishRefresh();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar baseToolBar) {
        super.initToolBar(baseToolBar);
        // The title depends on whether userId is the logged-in user; initView uses the same test
        // to show the bottom switch area.
        if (SafeNumbers.INSTANCE.toInt(userId) != UserInfo.buildSelf().getUserId()){
            baseToolBar.setTitle(AppCommonUtils.getString2(R.string.charm_contribute_rank));
        }else {
            baseToolBar.setTitle(AppCommonUtils.getString2(R.string.text_my_charm_contribution_list));
        }
    }

    @Override
    public void initData() {
        LoadingDialog.showLoading(this);
        presenter.requestWorthTop(userId);
    }

    @Override
    public void initView() {
        userId = lifecycleHelper.getExtras().getString("user_id");
        settingPresenter = new SettingPresenter(this);

        User user = UserSession.getInstance().getUser();

        // The switch starts from the session's cached setting; a change is written back only in
        // showSwitchResult.
        binding.callMeSwitch.setChecked(user.getSetting().relation);

        binding.callMeSwitch.setSwitchListener(new RMSwitch.SwitchListener() {
            @Override
            public void onSwitchChanged(RMSwitch switchView, boolean isChecked) {
                // "155" is the request key that showSwitchResult matches before storing the result
                // in the session.
                settingPresenter.requestSwitch("155", isChecked);
            }
        });

        binding.recyclerView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new RankingItemHolder(parent).createHolder();
            }
        });

        binding.recyclerView.addConvertViewHolder(new EasyRecyclerHolders.ConvertViewHolderFactory<Integer>() {
            @Override
            public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                return new EmptyStateHolder(parent).createHolder();
            }
        });

        // The bottom area holding the switch appears only on the viewer's own ranking.
        if (SafeNumbers.INSTANCE.toInt(userId) == UserInfo.buildSelf().getUserId()){
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSwitchState(String request, boolean result, int reason) {
        // Every state report is treated as a failure: it shows a toast and sets the switch to the
        // opposite of result.
        Toaster.show(AppCommonUtils.getString2(R.string.text_Modification_failure));
        binding.callMeSwitch.setChecked(!result);
    }

    @Override
    public ActivityContributionRankingBinding createBinding() {
        return ActivityContributionRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showWorthEmpty() {
        // Unlike showWorthTop, this only closes the dialog and shows a toast; the list is left as
        // it was.
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.text_data_error));
    }

    @Override
    public void showSwitchResult(String Request, boolean isOpen) {
        // Any other request key is ignored here.
        if("155".equals(Request)){
            UserSession.getInstance().getUser().getSetting().relation = isOpen;
            binding.callMeSwitch.setChecked(isOpen);
        }

    }

    private class RankingItemHolder extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public RankingItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new RankingItemViewHolder(ContributionRankingBinding.inflateWithParent(inflater, parent, false));
        }

        public class RankingItemViewHolder extends EasyRecyclerHolders.BaseItemHolder<UserWorthTopInfoBean, ContributionRankingBinding> {

            public RankingItemViewHolder(ContributionRankingBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(UserWorthTopInfoBean data, int position) {

                // Positions start at 0, so the first row shows rank 1.
                int no = position + 1;
                binding.tvPositionText.setText("" + no);
                // Ranks 1 to 3 get a medal image. From rank 4 the image is INVISIBLE, which keeps
                // the columns aligned and hides any image left over from a recycled row.
                if (no > 3){
                    binding.ivPositionImg.setVisibility(View.INVISIBLE);
                }else {
                    binding.ivPositionImg.setVisibility(View.VISIBLE);
                }
                switch (no){
                    case 1:
                        binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top1);
                        break;
                    case 2:
                        binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top2);
                        break;
                    case 3:
                        binding.ivPositionImg.setImageResource(R.mipmap.icon_ranking_top3);
                        break;
                }

                ImageUtil.loadObject(binding.ivPic, UrlManager.buildImageUrl(data.user.getHeadPic(), 200));
                binding.idTvName.setText(data.user.getNickName());
                binding.ivSex.setSex(data.user.getSex());
                String age = String.format(AppCommonUtils.getString2(R.string.age_d), TimeUtils.getAge(data.user.getBirthday()));
                String text = TimeUtils.getConstellation(data.user.getBirthday());
                // The location reads age·constellation, with ·city added only when the city is not
                // empty.
                if (TextUtils.isEmpty(data.user.getCity())) {
                    binding.idTvLocation.setText(age + "·" + text);
                } else {
                    binding.idTvLocation.setText(age + "·" + text + "·" + data.user.getCity());
                }
                binding.idTvWealth.setText(NumberUtils.formatNumber(data.worth, 0));
                ClickUtils.clicks(binding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens that user's detail page.
                        NewUserDetailActivity.startWithApplyType(ContributionRankingActivity.this, data.user.getUserId(), 0, 0);
                    }
                });
            }
        }
    }

    private class EmptyStateHolder extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public EmptyStateHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new EmptyStateViewHolder(NoDataViewBinding.inflate(inflater, parent, false));
        }

        private class EmptyStateViewHolder extends EasyRecyclerHolders.BaseItemHolder<Integer, NoDataViewBinding> {

            public EmptyStateViewHolder(NoDataViewBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindItem(Integer data, int position) {
                // Tapping anywhere on the failed view calls initData again, which shows the
                // loading dialog and requests the ranking anew.
                binding.failedView.showFailed();
                ClickUtils.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        initData();
                    }
                });
            }
        }
    }
}

/*
 * Daily sign-in dialog: it asks SignInPresenter for the sign data, fills a grid of day rewards and
 * three cumulative treasure boxes from the result, and sends claim or make-up requests back to the
 * presenter when the user taps. The presenter answers through the DailySignContract.DailySignView
 * methods; those close the LoadingDialog, request the data again and queue a RewardDialog for
 * granted goods. Two fields carry state between callbacks: signInfo, the last loaded data, and
 * signDaysList, the box thresholds in getBox() order. Both are set in showDailySign and read later
 * by the progress bar, the box dialog and the reward text, so showDailySign must run before any of
 * those. The grid holders are inner classes so they can reach the enclosing dialog's presenter.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.contract5.DailySignContract;
import app.network2.UrlManager;
import app.presenter2.SignInPresenter;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.manager2.DialogQueue;
import app.manager2.PackageManager2;
import activity.ActivityStack;
import app.binding.DailySignatureDialogBinding;
import app.binding.ItemDailySignatureBinding;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.brarito.guigui.lantaren.view.DailySignatureReadView;
import com.hjq.toast.Toaster;
import dialog.ConfirmDialog3;
import dialog.LoadingDialog;
import dialog.PrepareDialog;
import androidx.annotation.NonNull;
import resource.WalletManager;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日签到dialog
 */
public class DailySignDialog extends PrepareDialog<DailySignatureDialogBinding> implements Consumer<View>, DailySignContract.DailySignView {
    /**
     * Sign-day thresholds of the boxes, rebuilt from getBox() on each showDailySign and read by
     * computeProgressIndex; it keeps the order of the server list and is not sorted.
     */
    public List<Integer> signDaysList = new ArrayList<>();
    /**
     * Built with this dialog, which implements DailySignView, as its argument; inner listeners
     * reach it through getPresenter.
     */
    public final SignInPresenter presenter = new SignInPresenter(this);
    /**
     * Last data passed to showDailySign and null until then; bindTreasureBoxes, the re-sign box
     * text and both reward dialogs read getSignTotal() from it.
     */
    public DailySignInfoBean signInfo;

    public DailySignDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Shows the dialog on the activity at the top of ActivityStack; when that returns null nothing
     * is shown.
     */
    public static void show12() {
        // The top activity is used as the dialog's context, so the dialog belongs to whatever
        // screen is in front at call time.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            new DailySignDialog(activity).show();
        }
    }

    /**
     * Sets up the views and starts the first load: the hideLoading call below runs
     * presenter.refreshSign(), which is what requests the data.
     */
    @Override
    public void onPrepare() {
        //设置进度条是否可点击
        binding.seekBar.setEnabled(false);
        // Four steps, one per progress level 1 to 4; setProgressLevel never sets progress below 1,
        // so level 0 differs from level 1 only in dot colour.
        binding.seekBar.setRange(1, 4);
        // Starts with all four dots grey before any data exists; computeProgressIndex replaces
        // this once showDailySign runs.
        setProgressLevel(0);
        hideLoading();
        // Taps outside the dialog do not close it; the close icon handled in accept dismisses it.
        setCanceledOnTouchOutside(false);
        // The close icon and the three open-box views all go to accept, which tells them apart by
        // view id.
        ClickUtils.clicks(binding.idIvClose, this);
        ClickUtils.clicks(binding.treasureboxThreeOpen, this);
        ClickUtils.clicks(binding.treasureboxFiveOpen, this);
        ClickUtils.clicks(binding.treasureboxSevenOpen, this);
        binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.text_click_reload_data));
        // A retry first closes any loading dialog, then reuses the failed_view branch of accept,
        // which requests fresh data and shows the loading dialog again. Exceptions thrown by
        // accept are printed and not passed on.
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                try {
                    LoadingDialog.dismissOnMain(getContext());
                    accept(binding.failedView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Every view type gets a SignItemHolder; a fresh SignAdapter is made for each holder just
        // to inflate the item layout into parent.
        binding.easyRecyclerAndHolderView.withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
            @Override
            public SignAdapter.SignItemHolder createHolder(int viewType, ViewGroup parent) {
                return new SignAdapter(parent).createHolder();
            }
        });

        // The last item in the data takes two grid spans and every other item one; with seven
        // items, position 6 spans two.
        binding.easyRecyclerAndHolderView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // getDateSize() is read on each lookup, so the wide item follows the list after
                // every setNewDate.
                if (position == binding.easyRecyclerAndHolderView.getDateSize() - 1) {
                    return 2; //最后一项占两格
                } else {
                    return 1; //其他项占一格
                }
            }
        });
    }

    @Override
    public DailySignatureDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DailySignatureDialogBinding.inflate(inflater, parent, false);
    }

    /**
     * Click handler shared by the close icon, the three open-box views and the failed view.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_iv_close:
                dismiss();
                break;
            case R.id.treasurebox_three_open:
            case R.id.treasurebox_five_open:
            case R.id.treasurebox_seven_open:
                // The box views carry their SignUserCumulativeBean as a tag set in
                // bindTreasureBoxes; before the first data arrives the tag is null and the tap is
                // ignored.
                onTreasureBoxClicked(view.getTag());
                break;
            // Retry path: hideLoading requests fresh data through the presenter, then the loading
            // dialog is shown until a view callback closes it.
            case R.id.failed_view:
                hideLoading();
                LoadingDialog.showLoading(getContext());
                break;
        }
    }

    /**
     * Opens a CumulativeSignDialog for a box bean, with its behaviour chosen by
     * getTreasureBoxStatus(): 0 adds a claim action, 2 restyles the confirm button with the number
     * of missing days, and any other status shows the dialog with its default texts. A null tag,
     * or a tag of any other type, does nothing.
     */
    public final void onTreasureBoxClicked(Object data) {
        if (data == null) {
            return;
        }
        if (data instanceof DailySignInfoBean.SignUserCumulativeBean) {
            DailySignInfoBean.SignUserCumulativeBean bean = (DailySignInfoBean.SignUserCumulativeBean) data;
            CumulativeSignDialog cumulativeDialog = new CumulativeSignDialog(getContext());
            cumulativeDialog.setBean(bean);
            cumulativeDialog.setTitleText(AppCommonUtils.getString2(R.string.text_sign_up_bonus));
            cumulativeDialog.setConfirmText(AppCommonUtils.getString2(R.string.text_receive_a_reward));
            int treasureBoxStatus = bean.getTreasureBoxStatus();
            switch (treasureBoxStatus) {
                case 0:
                    // Confirming asks the presenter to select the box's sign-day count and shows
                    // the loading dialog, which the next view callback closes.
                    cumulativeDialog.setListener(new CumulativeSignDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //领取宝箱
                            getPresenter(DailySignDialog.this).selectDay(bean.getSignDays());
                            // Uses the dialog's own context, not the box dialog's, so the loading
                            // dialog is tied to the sign-in screen.
                            LoadingDialog.showLoading(getContext());
                        }
                    });
                    break;
                case 2:
                    // The confirm button turns white with dark text and shows how many days are
                    // missing; a 5-day box with signTotal 3 formats the re-sign text with 2.
                    // signInfo is set here because the tag only exists after showDailySign has
                    // stored it.
                    String reSignText = AppCommonUtils.getString2(R.string.text_re_sign_in);
                    cumulativeDialog.setConfirmTextColor(R.color.c_242323);
                    TextView confirmView = cumulativeDialog.getConfirmView();
                    ShapeBuilder.newInstance().setBackgroundColor(R.color.c_ffffff).buildAndApply(confirmView);
                    int signTotal = signInfo.getSignTotal();
                    cumulativeDialog.setConfirmText(String.format(reSignText, bean.getSignDays() - signTotal));
                    break;
                default:
                    break;
            }
            cumulativeDialog.show();
        }
    }

    /**
     * Requests fresh data through hideLoading and closes the loading dialog with
     * LoadingDialog.dismissOnMain.
     */
    @Override
    public void showLoading() {
        hideLoading();
        LoadingDialog.dismissOnMain(getContext());
    }

    /**
     * Only asks the presenter to refresh the sign data; closing the loading dialog is done
     * separately with LoadingDialog.dismissOnMain. Each callback that reports a finished action
     * calls it, so the grid and boxes reload after any change.
     */
    public void hideLoading() {
        presenter.refreshSign();
    }

    /**
     * Reloads the sign data and closes the loading dialog, without a reward popup.
     */
    @Override
    public void showRepairSuccess() {
        hideLoading();
        LoadingDialog.dismissOnMain(getContext());
    }

    /**
     * Swaps the content for the failed view, whose retry callback was set in onPrepare, and hides
     * the box row; showDailySign reverses both.
     */
    @Override
    public void getDailySignListFailed() {
        LoadingDialog.dismissOnMain(getContext());
        binding.failedView.showFailed();
        binding.llTagContainer.setVisibility(View.GONE);
    }

    /**
     * Order matters: signInfo and signDaysList must be filled before bindTreasureBoxes, because
     * computeProgressIndex reads both the list and signInfo.getSignTotal().
     */
    @Override
    public void showDailySign(DailySignInfoBean signInfoBean) {
        LoadingDialog.dismissOnMain(getContext());
        binding.llTagContainer.setVisibility(View.VISIBLE);
        binding.failedView.hideFailed();
        binding.easyRecyclerAndHolderView.setNewDate(signInfoBean.getSign());
        this.signInfo = signInfoBean;
        // Cleared first so that a reload does not append the thresholds twice; boxes at 3, 5 and 7
        // give [3, 5, 7].
        signDaysList.clear();
        for (DailySignInfoBean.SignUserCumulativeBean signUserCumulativeBean : signInfoBean.getBox()) {
            signDaysList.add(signUserCumulativeBean.getSignDays());
        }
        bindTreasureBoxes(signInfoBean.getBox());
    }

    /**
     * Shows the reward for a re-sign: posts a refresh event for DailySignatureReadView, updates
     * the stored goods balances, reloads the grid, then queues a RewardDialog for the first
     * granted goods. It needs signInfo from an earlier showDailySign and at least one entry in
     * getSignGoods(), since get(0) on an empty list throws.
     */
    @Override
    public void showRepairSign(RepairSignInfoBean signInfoBean) {
        DailySignatureReadView.postRefreshEvent();
        //更新余额
        AppCommonUtils.updateGoodsNumList(signInfoBean.getBalance());
        RepairSignInfoBean.SignGoodsInfoBean signGoodsInfoBean = signInfoBean.getSignGoods().get(0);
        hideLoading();
        RewardDialog rewardDialog = new RewardDialog(getContext());
        rewardDialog.getGoodsNameView().setText(signGoodsInfoBean.getGoodsName());
        ImageUtil.loadOriginal(rewardDialog.getIconView(), UrlManager.getImageUrl(signGoodsInfoBean.getGoodsPic()));
        rewardDialog.setTitle(AppCommonUtils.getString2(R.string.text_successful_resigning));
        // The text counts the day just signed and the days left to the next box at 3, 5 or 7.
        // signTotal 3 gives next 4 and difference 1; signTotal 2 gives next 3 and difference 2,
        // because 3 is not below 3. From next 7 on the difference stays 0 and the shorter text
        // without a count is used.
        int nextSignTotal = signInfo.getSignTotal() + 1;
        int nextDifference = 0;
        if (nextSignTotal < 3) {
            nextDifference = 3 - nextSignTotal;
        } else if (nextSignTotal < 5) {
            nextDifference = 5 - nextSignTotal;
        } else if (nextSignTotal < 7) {
            nextDifference = 7 - nextSignTotal;
        }
        if (nextDifference == 0) {
            rewardDialog.getDescView().setText(String.format(AppCommonUtils.getString2(R.string.text_have_been_signed_in), nextSignTotal));
        } else {
            rewardDialog.getDescView().setText(String.format(AppCommonUtils.getString2(R.string.text_have_been_signed_in_1), nextSignTotal, nextDifference));
        }
        TextView countView = rewardDialog.getCountView();
        TextView expireView = rewardDialog.getExpireView();
        //这些类型显示过期时间
        if (signGoodsInfoBean.getGoodsType() == 3 ||
                signGoodsInfoBean.getGoodsType() == 4 ||
                signGoodsInfoBean.getGoodsType() == 6 ||
                signGoodsInfoBean.getGoodsType() == 7
        ) {
            // Goods types 3, 4, 6 and 7 carry an expiry. The formatted time goes through
            // SpanUtils.sizeSpan with factor 0.9 at the index from lastNonDigitIndex; other types
            // hide the expiry line.
            String time = TimeUtils.formatExpireTime(signGoodsInfoBean.getUserGoodsExpire());
            SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
            expireView.setText(spannableString);

        } else {
            expireView.setVisibility(View.GONE);
        }
        // The count shows as x followed by the number, so 3 shows as x3.
        countView.setText("x" + signGoodsInfoBean.getUserGoodsNum());
        // Handed to DialogQueue instead of being shown directly; after that the loading dialog is
        // closed and PackageManager2 loads packages again.
        DialogQueue.getInstance().show4(rewardDialog);
        LoadingDialog.dismissOnMain(getContext());
        PackageManager2.getInstance().loadPackages(false);

    }

    /**
     * For goods granted without a reward popup: posts the read-view refresh event, shows a success
     * toast, then reloads the sign data and the packages.
     */
    @Override
    public void showRepairGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBean) {
        DailySignatureReadView.postRefreshEvent();
        Toaster.show(AppCommonUtils.getString2(R.string.text_receive_successfully));
        hideLoading();
        LoadingDialog.dismissOnMain(getContext());
        PackageManager2.getInstance().loadPackages(false);
    }

    /**
     * Reloads the data and closes the loading dialog for any result code; code 60003 also shows
     * the insufficient-balance toast.
     */
    @Override
    public void showSignResult(int code) {
        hideLoading();
        LoadingDialog.dismissOnMain(getContext());
        if (code == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_balance_insufficient));
        }
    }

    /**
     * Static accessor that inner listeners and holders use to reach the presenter of a given
     * dialog.
     */
    public static SignInPresenter getPresenter(DailySignDialog signDialog) {
        return signDialog.presenter;
    }

    /**
     * Same flow as showRepairSign for a normal check-in, but with a different title and no balance
     * update. It reads signInfo and the first list entry, so both must be present.
     */
    @Override
    public void showSignGoods(List<RepairSignInfoBean.SignGoodsInfoBean> signGoodsInfoBean) {
        RepairSignInfoBean.SignGoodsInfoBean signInfoBean = signGoodsInfoBean.get(0);
        DailySignatureReadView.postRefreshEvent();
        hideLoading();
        RewardDialog rewardDialog = new RewardDialog(getContext());
        rewardDialog.getGoodsNameView().setText(signInfoBean.getGoodsName());
        ImageUtil.loadOriginal(rewardDialog.getIconView(), UrlManager.getImageUrl(signInfoBean.getGoodsPic()));
        rewardDialog.setTitle(AppCommonUtils.getString2(R.string.text_successful_check_in));
        // Same days-to-next-box rule as showRepairSign; signTotal 4 gives next 5 and difference 2,
        // that is 7 - 5.
        int nextSignTotal = signInfo.getSignTotal() + 1;
        int nextDifference = 0;
        if (nextSignTotal < 3) {
            nextDifference = 3 - nextSignTotal;
        } else if (nextSignTotal < 5) {
            nextDifference = 5 - nextSignTotal;
        } else if (nextSignTotal < 7) {
            nextDifference = 7 - nextSignTotal;
        }
        if (nextDifference == 0) {
            rewardDialog.getDescView().setText(String.format(AppCommonUtils.getString2(R.string.text_have_been_signed_in), nextSignTotal));
        } else {
            rewardDialog.getDescView().setText(String.format(AppCommonUtils.getString2(R.string.text_have_been_signed_in_1), nextSignTotal, nextDifference));
        }
        TextView countView = rewardDialog.getCountView();
        TextView expireView = rewardDialog.getExpireView();
        //这些类型显示过期时间
        if (signInfoBean.getGoodsType() == 3 ||
                signInfoBean.getGoodsType() == 4 ||
                signInfoBean.getGoodsType() == 6 ||
                signInfoBean.getGoodsType() == 7
        ) {
            // Same expiry rule as in showRepairSign: types 3, 4, 6 and 7 show it scaled by
            // SpanUtils, and other types hide the line.
            String time = TimeUtils.formatExpireTime(signInfoBean.getUserGoodsExpire());
            SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
            expireView.setText(spannableString);

        } else {
            expireView.setVisibility(View.GONE);
        }
        countView.setText("x" + signInfoBean.getUserGoodsNum());
        // Queued through DialogQueue like the re-sign reward, then the loading dialog is closed
        // and packages are loaded again.
        DialogQueue.getInstance().show4(rewardDialog);
        LoadingDialog.dismissOnMain(getContext());
        PackageManager2.getInstance().loadPackages(false);

    }

    /**
     * Inner, non-static class so that its holders can reach DailySignDialog.this for the presenter
     * and the context; it builds a SignItemHolder by inflating ItemDailySignatureBinding.
     */
    public class SignAdapter extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public SignAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public SignItemHolder createHolder() {
            return new SignItemHolder(ItemDailySignatureBinding.inflate(inflater, parent, false));
        }

        /**
         * Binds one day's reward. Holders are reused, so every view that bindItem changes is set
         * on every path.
         */
        public class SignItemHolder extends EasyRecyclerHolders.BaseItemHolder<DailySignInfoBean.DailySignAndUserInfoBean, ItemDailySignatureBinding> {
            public SignItemHolder(ItemDailySignatureBinding viewBinding) {
                super(viewBinding);
                // The item background is a state list: blue when selected, light grey otherwise,
                // both with radius 4; bindItem sets the selected state from getCheckHighlight().
                ShapeBuilder builder = ShapeBuilder.newInstance().setRadius(4.f);
                builder.setBackgroundColor(R.color.c_6b9efd).buildSelected();
                builder.setBackgroundColor(R.color.c_f5f6f7).buildNormal();
                builder.applyStateList(getItemView());
                // The make-up label gets only its bottom-left and bottom-right corners rounded, in
                // the same blue as the selected background.
                ShapeBuilder.newInstance().setBottomLeftRadius(4.f)
                        .setBottomRightRadius(4.f).setBackgroundColor(R.color.c_6b9efd)
                        .buildAndApply(binding.tvSignMending);
            }

            @Override
            public void bindItem(DailySignInfoBean.DailySignAndUserInfoBean dailySignAndUserInfoBean, int position) {
                ImageUtil.loadOriginal(binding.ivGoodsPic, UrlManager.getImageUrl(dailySignAndUserInfoBean.getGoodsIoc()));
                // getIsSign() picks the look: 1 masks the icon, greys the expiry text and shows
                // the received text, 2 shows the make-up label, and any other value uses the plain
                // state. Each branch sets the same four views so nothing carries over from an
                // earlier binding.
                switch (dailySignAndUserInfoBean.getIsSign()) {
                    case 1: //已领取
                        binding.rlIconMask.setVisibility(View.VISIBLE);
                        binding.tvGoodsPrescription.setTextColor(AppCommonUtils.getColorValue(R.color.c_b3b3b3));
                        binding.ivGoodsName.setText(AppCommonUtils.getString2(R.string.already_get));
                        binding.tvSignMending.setVisibility(View.GONE);
                        break;
                    case 2: //可补领
                        binding.rlIconMask.setVisibility(View.GONE);
                        binding.tvGoodsPrescription.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                        binding.ivGoodsName.setText(dailySignAndUserInfoBean.getGoodsName());
                        binding.tvSignMending.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.rlIconMask.setVisibility(View.GONE);
                        binding.tvGoodsPrescription.setTextColor(AppCommonUtils.getColorValue(R.color.c_242323));
                        binding.ivGoodsName.setText(dailySignAndUserInfoBean.getGoodsName());
                        binding.tvSignMending.setVisibility(View.GONE);
                        break;
                }
                // Reset first; the day-7 background is then turned on only for day 7 when it is
                // not highlighted, or when it is highlighted with isSign 1 or 2.
                binding.signatureBgDay7.setVisibility(View.GONE);
                // Highlighted items are selected (blue) and, while still unsigned (isSign 0), also
                // show the light and animation views.
                if (dailySignAndUserInfoBean.getCheckHighlight() == 1) {
                    getItemView().setSelected(true);
                    if (dailySignAndUserInfoBean.getIsSign() == 0) {
                        binding.ivLightEfficiency.setVisibility(View.VISIBLE);
                        binding.sivAnimation.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimation.setVisibility(View.GONE);
                        binding.ivLightEfficiency.setVisibility(View.GONE);
                    }
                    // A highlighted day 7 drops the blue selection once its isSign is 1 or 2 and
                    // shows its own background instead.
                    if (dailySignAndUserInfoBean.getGoodsDays() == 7) {
                        switch (dailySignAndUserInfoBean.getIsSign()) {
                            case 1:
                            case 2:
                                getItemView().setSelected(false);
                                binding.signatureBgDay7.setVisibility(View.VISIBLE);
                                break;
                            default:
                                getItemView().setSelected(true);
                                binding.signatureBgDay7.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    if (dailySignAndUserInfoBean.getGoodsDays() == 7) {
                        binding.signatureBgDay7.setVisibility(View.VISIBLE);
                    }
                    getItemView().setSelected(false);
                    binding.sivAnimation.setVisibility(View.GONE);
                    binding.ivLightEfficiency.setVisibility(View.GONE);
                }
                //设置下面第几天
                switch (dailySignAndUserInfoBean.getGoodsDays()) {
                    // Day numbers outside 1 to 7 load no image, so ivNoDay keeps whatever an
                    // earlier binding put there.
                    case 1:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day1);
                        break;
                    case 2:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day2);
                        break;
                    case 3:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day3);
                        break;
                    case 4:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day4);
                        break;
                    case 5:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day5);
                        break;
                    case 6:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day6);
                        break;
                    case 7:
                        ImageUtil.loadOriginal(binding.ivNoDay, R.mipmap.ic_signature_day7);
                        break;
                }
                // Registered on every bind so that the handler uses the bean bound now. isSign 0
                // asks the presenter to repairSign the day and shows loading, 1 does nothing, and
                // 2 opens a confirm dialog for a paid make-up.
                ClickUtils.clicks(getItemView(), new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        switch (dailySignAndUserInfoBean.getIsSign()) {
                            case 0:
                                getPresenter(DailySignDialog.this).repairSign(dailySignAndUserInfoBean.getGoodsDays());
                                // The outer dialog's context is used explicitly because the holder
                                // has no getContext of its own here.
                                LoadingDialog.showLoading(DailySignDialog.this.getContext());
                                break;
                            case 1:
                                break;
                            case 2: //零钱补领
                                // The title shows the cost getGoldCoin() and the wallet balance at
                                // the time it opens; the balance is read again on confirm instead
                                // of reusing the title's value.
                                ConfirmDialog3 confirmDialog = new ConfirmDialog3(getActivity());
                                confirmDialog.setButtonBackgroundColor(R.color.c_6b9efd);
                                confirmDialog.setMessageColor(R.color.c_ffffff);
                                confirmDialog.setConfirmTextColor(R.color.c_ffffff);
                                confirmDialog.setMessage(AppCommonUtils.getString2(R.string.text_confirmation_of_renewal));
                                confirmDialog.setTitleText(String.format(AppCommonUtils.getString2(R.string.supply_signature_confirm), dailySignAndUserInfoBean.getGoldCoin(), WalletManager.getInstance().getBalance()));
                                confirmDialog.showCancelButton();
                                confirmDialog.setConfirmListener(new ConfirmDialog3.ConfirmListener() {
                                    @Override
                                    public void onConfirm(ConfirmDialog3 confirmationDialog) {
                                        // When the balance is too low, the recharge dialog opens
                                        // and no request is sent; a cost of 50 with a balance of
                                        // 30 stops here.
                                        if (WalletManager.getInstance().getBalance() < dailySignAndUserInfoBean.getGoldCoin()) {
                                            AppCommonUtils.showRechargeDialogVerified(DailySignDialog.this.getContext());
                                            return;
                                        }
                                        //签到补领物品
                                        getPresenter(DailySignDialog.this).onSignDayClick(dailySignAndUserInfoBean.getGoodsDays());
                                        // No loading dialog is shown for this request; any one
                                        // still open is closed.
                                        LoadingDialog.dismissOnMain(DailySignDialog.this.getContext());
                                    }
                                }).show();
                                break;
                        }
                    }
                });
                // The expiry line appears only for goods types 3, 4, 6 and 7, the same rule as the
                // reward dialogs; other types hide it.
                switch (dailySignAndUserInfoBean.getGoodsType()) {
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                        String time = TimeUtils.formatExpireTime(dailySignAndUserInfoBean.getGoodsExpirationTime());
                        SpannableString spannableString = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                        binding.tvGoodsPrescription.setVisibility(View.VISIBLE);
                        binding.tvGoodsPrescription.setText(spannableString);
                        break;
                    default:
                        binding.tvGoodsPrescription.setVisibility(View.GONE);
                        break;
                }
                binding.tvGoodsCount.setText("x" + dailySignAndUserInfoBean.getGoodsCount());
            }
        }
    }

    /**
     * Turns a sign total into a progress level: 0 for no days, otherwise 1 plus the number of
     * thresholds already reached. With [3, 5, 7], 2 gives 1, 4 gives 2, 6 gives 3, and 7 or more
     * runs the loop to the end without breaking, so checkIndex 3 becomes 4. An empty list gives 1
     * for any total above 0. The count is right only when the thresholds ascend, since the loop
     * stops at the first one above the total.
     */
    public final void computeProgressIndex(int signDays) {
        int checkIndex = 0;
        boolean last = false;
        if (signDays == 0) {
            setProgressLevel(0);
            return;
        }
        for (int i = 0; i < signDaysList.size(); i++) {
            checkIndex = i + 1;
            if (signDays < signDaysList.get(i)) {
                last = true;
                break;
            }
        }
        if (!last) {
            checkIndex += 1;
        }
        setProgressLevel(checkIndex);
    }

    //设置进度条
    public final void setProgressLevel(int progressLevel) {
        // Level n colours the first n of four dots blue and the rest grey, and moves the bar to n.
        // Level 0 keeps progress at 1, the range minimum, and any level outside 0 to 3 takes the
        // default branch with all four dots blue.
        List<Integer> mStepsDrawable = new ArrayList<>();
        switch (progressLevel) {
            case 0:
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(1);
                break;
            case 1:
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(1);
                break;
            case 2:
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(2);
                break;
            case 3:
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(3);
                break;
            default:
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                mStepsDrawable.add(R.drawable.oval_6b9efd);
                binding.seekBar.setProgress(4);
                break;
        }
        // The list is built fresh on each call, so the drawables always match the level just set.
        binding.seekBar.setStepsDrawable(mStepsDrawable);
    }

    /**
     * Updates the progress bar and the total text from signInfo, then shows each box by
     * getSignDays(). Only 3, 5 and 7 have views; other values are skipped. Status 1 swaps the open
     * view for the hide view, and status 0 also shows that box's animation, which stays invisible
     * for any other status.
     */
    public void bindTreasureBoxes(List<DailySignInfoBean.SignUserCumulativeBean> signUserCumulativeBeanList) {
        //判断签到是哪个状态
        computeProgressIndex(signInfo.getSignTotal());
        binding.tvIdCumulativeSign.setText(String.format(AppCommonUtils.getString2(R.string.text_have_been_signed_in), signInfo.getSignTotal()));
        for (DailySignInfoBean.SignUserCumulativeBean signUserCumulativeBean : signUserCumulativeBeanList) {
            //设置状态显示位置和显示内容
            //领取宝箱条件第三天第五天第七天
            switch (signUserCumulativeBean.getSignDays()) {
                case 3:
                    // The bean is stored as the tag so that a tap can pass it to
                    // onTreasureBoxClicked; it is set on each bind, so it follows the latest data.
                    binding.treasureboxThreeOpen.setTag(signUserCumulativeBean);
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 1) {
                        binding.treasureboxThreeHide.setVisibility(View.VISIBLE);
                        binding.treasureboxThreeOpen.setVisibility(View.GONE);
                    } else {
                        binding.treasureboxThreeHide.setVisibility(View.GONE);
                        binding.treasureboxThreeOpen.setVisibility(View.VISIBLE);
                    }
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 0) {
                        binding.sivAnimationThree.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationThree.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 5:
                    binding.treasureboxFiveOpen.setTag(signUserCumulativeBean);
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 1) {
                        binding.treasureboxFiveHide.setVisibility(View.VISIBLE);
                        binding.treasureboxFiveOpen.setVisibility(View.GONE);
                        binding.sivAnimationFive.setVisibility(View.INVISIBLE);
                    } else {
                        binding.treasureboxFiveHide.setVisibility(View.GONE);
                        binding.treasureboxFiveOpen.setVisibility(View.VISIBLE);

                    }
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 0) {
                        binding.sivAnimationFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationFive.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 7:
                    binding.treasureboxSevenOpen.setTag(signUserCumulativeBean);
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 1) {
                        binding.treasureboxSevenHide.setVisibility(View.VISIBLE);
                        binding.treasureboxSevenOpen.setVisibility(View.GONE);
                    } else {
                        binding.treasureboxSevenHide.setVisibility(View.GONE);
                        binding.treasureboxSevenOpen.setVisibility(View.VISIBLE);
                    }
                    if (signUserCumulativeBean.getTreasureBoxStatus() == 0) {
                        binding.sivAnimationSeven.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationSeven.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }
}

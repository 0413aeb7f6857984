/*
 * Drives a withdrawal screen that shows the diamond balance, the most that can be withdrawn, the
 * signed payout account and a list of withdrawals that can be recalled. Two presenters report back
 * through the View2 callbacks, which fill the shared fields signBean, withdrawList and
 * maxWithdrawDiamonds. Tapping withdraw checks the sign info and the entered amount, then opens
 * identity verification. A CodeEvent later received on the bus sends the request, and showGoodsNum
 * shows a success dialog whose dismissal closes the screen. Sign states 3 and 4 keep the withdraw
 * button disabled.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.hjq.toast.Toaster;

import app.binding.WithdrawBillBinding;
import app.binding.WithdrawBinding;
import app.contract2.BalanceGoodsCallbacks;
import app.contract2.DiamondWithdrawCallbacks;
import app.dialog2.WithdrawSuccessDialog;
import app.event.CodeEvent;
import app.event.ResultCodeEvent;
import app.holder.BindingViewHolder;
import app.presenter5.BalanceGoodsPresenter;
import app.presenter5.WithdrawPresenter;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.NumberUtils;
import app.util.SafeNumbers;
import app.util.TimeUtils;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import resource.WalletManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity<WithdrawBinding> implements Consumer<View>, DiamondWithdrawCallbacks.View2, BalanceGoodsCallbacks.View2 {
    /**
     * Request code used for both ways of opening WithdrawSignActivity; onActivityResult only
     * reacts to results that carry it.
     */
    public static final short SIGN_REQUEST_CODE = 1123;

    /**
     * Both presenters are set in initViews before any request. billPresenter handles list, sign,
     * withdraw and recall requests, and signPresenter reloads the balance goods.
     */
    public DiamondWithdrawCallbacks.Commands billPresenter;
    public BalanceGoodsCallbacks.Commands signPresenter;
    /**
     * First entry of the sign list. It stays null until showWithdrawSign receives a non-empty
     * list, and the withdraw button refuses to continue while it is null.
     */
    public WithdrawSignBean signBean;

    /**
     * The adapter reads this same list object, and showWithdrawPage removes recalled entries from
     * it in place.
     */
    public List<DiamondWithdrawListBean> withdrawList;
    public DiamondAdapter adapter;
    /**
     * Lower bound enforced when withdraw is tapped. It is in the same unit as maxWithdrawDiamonds.
     */
    public int minWithdrawDiamonds = 50;
    /**
     * refreshBalance computes this as the balance times exchangeRate, so it is not a raw diamond
     * count.
     */
    public int maxWithdrawDiamonds;//最大可提钻石
    public int inputDiamonds;//输入的钻石
    /**
     * The balance is multiplied by this rate to get the withdrawable amount, and amounts are
     * divided by it to get diamonds back for the request and the list rows.
     */
    public float exchangeRate = 0.05f;//兑换比率

    @Override
    public WithdrawBinding createBinding() {
        return WithdrawBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolbar) {
        toolbar.setRightMenu(getString(R.string.text_bill), this::openBill);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Presenters must exist before the requests below, which call back into this activity.
        billPresenter = new WithdrawPresenter(this);
        signPresenter = new BalanceGoodsPresenter(this);
        binding.tvWithdrawTip.setText(String.format(AppCommonUtils.getString2(R.string.text_withdraw_tip), NumberUtils.formatDecimal(exchangeRate, 2), minWithdrawDiamonds, String.format(AppCommonUtils.getString2(R.string.my_wallet_recharge_tip), AppCommonUtils.getString2(R.string.gongzhonghao_name))));
        //监听数量输入
        binding.etWithdrawNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    inputDiamonds = 0;
                    binding.tvWithdraw.setEnabled(false);
                } else {
                    try {
                        inputDiamonds = SafeNumbers.INSTANCE.toInt(editable.toString());
                        binding.tvWithdraw.setText(String.format(getString(R.string.text_can_withdraw_money), inputDiamonds));
                        // Enables the button only when the edit icon's tag is null or TRUE.
                        // updateSignInfo sets FALSE for states 3 and 4, so typing cannot re-enable
                        // withdrawal during a pending or failed review.
                        if (binding.ivAccountEdit.getTag() == null || (boolean) binding.ivAccountEdit.getTag()) {
                            binding.tvWithdraw.setEnabled(true);
                        }
                    } catch (Exception e) {
                        // Text that fails to parse resets the amount to 0 and disables the button.
                        inputDiamonds = 0;
                        binding.tvWithdraw.setEnabled(false);
                    }
                }
            }
        });
        ClickUtils.clicks(binding.tvDiamondsExchangeTv, this);
        ClickUtils.clicks(binding.ivAccountEdit, this);
        ClickUtils.clicks(binding.tvWithdraw, this);
        ClickUtils.clicks(binding.tvMax, this);
        // The loading dialog stays up until a sign or withdraw callback dismisses it.
        LoadingDialog.showLoading(this);
        signPresenter.requestBalanceGoods();
        billPresenter.requestWithdrawList(1);
        billPresenter.requestWithdrawSign();
    }


    @Override
    public void showBalanceCount(int count) {
        // The count argument is ignored; the balance is re-read from WalletManager instead.
        refreshBalance();
    }

    @Override
    public void showBalanceGoods(List<BalanceGoodsBean> beans) {
        // Goods are stored in WalletManager first so that refreshBalance reads the updated diamond
        // balance.
        WalletManager.getInstance().setBalanceGoods(beans);
        refreshBalance();
    }

    @Override
    public void showGoodsNum(List<GoodsNumInfoBean> balanceBean) {
        // Runs after a withdrawal succeeds: it updates goods counts, posts ResultCodeEvent 0, then
        // shows a success dialog whose dismissal finishes this screen.
        AppCommonUtils.updateGoodsNumList(balanceBean);
        EventBus.getDefault().post(new ResultCodeEvent(0));
        WithdrawSuccessDialog successDialog = new WithdrawSuccessDialog(this);
        successDialog.setListener(new WithdrawSuccessDialog.Listener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        // Relies on signBean being set, which the withdraw button checks before verification
        // starts.
        successDialog.showWithdrawInfo(inputDiamonds, WalletManager.getInstance().getDiamondBalance(), signBean.account, System.currentTimeMillis());
        successDialog.show();
    }


    @Override
    public void showWithdrawItems(List<DiamondWithdrawListBean> beans) {
        // A null or empty list hides the section and keeps any earlier withdrawList.
        if (beans == null || beans.size() == 0) {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
            return;
        }
        withdrawList = beans;
        binding.llWithdrawListContainer.setVisibility(View.VISIBLE);
        binding.recyclerViewWithdrawList.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is made on each call; it reads withdrawList directly.
        adapter = new DiamondAdapter();
        binding.recyclerViewWithdrawList.setAdapter(adapter);
    }

    @Override
    public void showWithdrawCount(int count) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(count);
    }

    @Override
    public void showWithdrawSign(List<WithdrawSignBean> beans) {
        LoadingDialog.dismissAll();
        // With no sign record, the sign screen opens for a result. Cancelling it while signBean is
        // still null finishes this screen in onActivityResult.
        if (beans == null || beans.size() == 0) {
            ActivityArgs.openForResult(WithdrawSignActivity.class, SIGN_REQUEST_CODE);
            Toaster.show(getString(R.string.text_Certificate_of_withdrawa));
            return;
        }
        // Only the first record is used.
        this.signBean = beans.get(0);
        updateSignInfo();
    }

    @Override
    public void showWithdrawStatus(int status) {
        LoadingDialog.dismissAll();
        // One status code gets its own message; every other code falls back to the generic error
        // toast.
        if (status == 60031) {
            Toaster.show(AppCommonUtils.getString2(R.string.withdraw_failed_60031));
        } else {
            AppCommonUtils.showRequestErrorToast(status);
        }
    }

    @Override
    public void showWithdrawPage(int withdrawCode) {
        LoadingDialog.dismissAll();
        //刷新收益
        signPresenter.requestBalanceGoods();
        //刷新列表
        if (withdrawList != null && withdrawList.size() != 0) {
            //获取列表item在列表中的位置
            int position = -1;
            // Linear search matching withdrawCode to userExtractId, the same id a row sends when
            // recalled. For example, ids [7, 9] with code 9 give position 1.
            for (int i = 0; i < withdrawList.size(); i++) {
                if (withdrawCode == withdrawList.get(i).userExtractId) {
                    position = i;
                    break;
                }
            }
            // A code that matches no entry leaves the list unchanged.
            if (position >= 0) {
                withdrawList.remove(position);
                adapter.notifyItemRemoved(position);
            }

            if (withdrawList == null || withdrawList.size() == 0) {
                binding.llWithdrawListContainer.setVisibility(View.GONE);
            }
        } else {
            binding.llWithdrawListContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWithdrawPending(int withdrawCode) {
        // Hides the list section without changing withdrawList.
        binding.llWithdrawListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSignError(int code) {
        // Forwards the sign error code to bus subscribers.
        EventBus.getDefault().post(new ResultCodeEvent(code));
    }

    private void openBill(View view) throws Exception {
        AppNavigator.openWebViewWithTitle(this, UrlManager.getNavUrl("billH5"), AppCommonUtils.getString2(R.string.text_bill));
    }

    @Override
    public void accept(View view) throws Exception {
        // Handles clicks for the four views registered in initViews.
        switch (view.getId()) {
            case R.id.iv_account_edit:
                // Existing sign info goes to the sign screen as INTENT_DATA so it can be edited.
                if (signBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("INTENT_DATA", signBean);
                    ActivityArgs.openForResultWithBundle(WithdrawSignActivity.class, bundle, SIGN_REQUEST_CODE);
                } else {
                    ActivityArgs.openForResult(WithdrawSignActivity.class, SIGN_REQUEST_CODE);
                }
                break;
            case R.id.tv_max:
                //全部提取
                this.inputDiamonds = this.maxWithdrawDiamonds;
                binding.etWithdrawNum.setText(String.valueOf(inputDiamonds));
                binding.etWithdrawNum.setSelection(String.valueOf(inputDiamonds).length());
                break;
            case R.id.tv_withdraw:
                if (signBean == null) {
                    Toaster.show(getString(R.string.text_Abnormal_signing_information));
                    return;
                }
                //如果输入数值超过当前余额，改成最多可提现钻石
                if (inputDiamonds > this.maxWithdrawDiamonds) {
                    // Clamps to the maximum, or to the minimum when the balance allows less than
                    // that. For example, max 30 and min 50 gives 50. The tap then returns, so the
                    // user must tap again.
                    inputDiamonds = this.minWithdrawDiamonds > maxWithdrawDiamonds ? minWithdrawDiamonds : maxWithdrawDiamonds;
                    binding.etWithdrawNum.setText(String.valueOf(inputDiamonds));
                    binding.etWithdrawNum.setSelection(String.valueOf(inputDiamonds).length());
                    Toaster.show(AppCommonUtils.getString2(R.string.diamond_balance_less));
                    return;
                }
                // An amount below the minimum is raised to it, and the tap ends without going on.
                if (inputDiamonds < minWithdrawDiamonds) {
                    inputDiamonds = minWithdrawDiamonds;
                    binding.etWithdrawNum.setText(String.valueOf(inputDiamonds));
                    binding.etWithdrawNum.setSelection(String.valueOf(inputDiamonds).length());
                    Toaster.show(String.format(getString(R.string.min_withdraw_diamond_tip), minWithdrawDiamonds));
                    return;
                }
                // Passing both checks only opens identity verification. The request itself is sent
                // from onEvent once a CodeEvent arrives.
                ActivityArgs.open(VerifyIdentityActivity.class);
                break;
            case R.id.tv_diamonds_exchange_tv:
                //兑换钻石
                ActivityArgs.open(ExchangeGoldActivity.class);
                break;

        }
    }

    private void refreshBalance() {
        //最大可提现钻石
        double balance = WalletManager.getInstance().getDiamondBalance();
        // Rounds the balance down to a multiple of 10 before applying the rate. For example, 1237
        // becomes 1230, and 1230 × 0.05 = 61.5 truncates to 61.
        double modelin = balance % 10;
        if (modelin != 0) {
            balance = balance - modelin;
        }
        maxWithdrawDiamonds = (int) ((int) balance * exchangeRate);
        // The displayed balance is the unrounded value, truncated to a whole number.
        binding.tvDiamondsBalance.setText(String.valueOf((long) WalletManager.getInstance().getDiamondBalance()));
        binding.etWithdrawNum.setHint(String.format(getString(R.string.text_The_amount_available_for_withdrawal), maxWithdrawDiamonds));
    }

    public final void updateSignInfo() {
        binding.tvAccountName.setText(signBean.name);
        binding.tvAccountNum.setText(signBean.account);
        // States 3 and 4 set the edit icon's tag to FALSE, which afterTextChanged reads to keep
        // the button disabled. Other states set TRUE but do not enable the button; the next text
        // change does that.
        switch (signBean.state) {
            case 3://审核中
                binding.tvExamineState.setVisibility(View.VISIBLE);
                //审核中 提现按钮不可用
                binding.tvExamineState.setText(R.string.text_Under_review);
                binding.ivAccountEdit.setTag(Boolean.FALSE);
                binding.tvWithdraw.setEnabled(false);
                binding.ivAccountEdit.setVisibility(View.GONE);
                break;
            case 4://审核失败
                binding.tvExamineState.setVisibility(View.VISIBLE);
                //审核失败 提现按钮不可用 可重新签约
                binding.tvExamineState.setText(R.string.text_Audit_failure);
                binding.ivAccountEdit.setTag(Boolean.FALSE);
                binding.tvWithdraw.setEnabled(false);
                // Unlike state 3, the edit icon stays visible here so signing can be redone.
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvExamineState.setVisibility(View.GONE);
                binding.ivAccountEdit.setTag(Boolean.TRUE);
                binding.ivAccountEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //签约成功 刷新签约信息
                LoadingDialog.showLoading(this);
                // showWithdrawSign dismisses this loading dialog and refreshes the account views.
                billPresenter.requestWithdrawSign();
            } else if (resultCode == RESULT_CANCELED && signBean == null) {
                // Leaving the sign screen without a result while no sign info exists closes this
                // screen too, so it never stays open without valid sign info.
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeEvent event) {
        // Builds the withdraw request from the event code, the signed accountId and the amount
        // divided by exchangeRate to turn it back into diamonds. The remaining numbers are passed
        // as they stand. signBean must be set before this runs.
        billPresenter.requestGoodsNum(signBean.accountId, (int) (inputDiamonds / exchangeRate), 101, event.code, 7);
    }


    /**
     * 钻石提现列表
     */
    public class DiamondAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DiamondViewHolder(WithdrawBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Rows read the activity's withdrawList, so every removal from it must be followed by
            // a notify call.
            holder.bind(withdrawList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return withdrawList == null ? 0 : withdrawList.size();
        }
    }

    /**
     * 钻石列表
     */
    public class DiamondViewHolder extends BindingViewHolder<DiamondWithdrawListBean, WithdrawBillBinding> {
        public DiamondViewHolder(WithdrawBillBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(DiamondWithdrawListBean item, int position) {
            binding.tvTime.setText(TimeUtils.formatDateTime(item.createTime));
            binding.tvWithdrawDesc.setText(String.format(getString(R.string.text_Withdraw_cash), item.money));
            // Converts the row's money back into diamonds and shows it negated with no decimals.
            double rmb = item.money / exchangeRate;
            binding.tvWithdrawNum.setText("-" + NumberUtils.formatDecimal(rmb, 0));
            // The recall area opens a confirmation dialog. Only confirming shows loading and sends
            // the recall with the row's userExtractId and extractNo.
            ClickUtils.clicks(binding.llCallbackWithdraw, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    //撤回提现
                    ActionDialog actionDialog = new ActionDialog(WithdrawActivity.this);
                    actionDialog.setMessage(AppCommonUtils.getString2(R.string.withdraw_diamond_confirm));
                    actionDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm(ActionDialog dialog) {
                            LoadingDialog.showLoading(WithdrawActivity.this);
                            billPresenter.requestWithdrawCode(item.userExtractId, item.extractNo);
                        }
                    });
                    actionDialog.show();
                }
            });
        }
    }
}

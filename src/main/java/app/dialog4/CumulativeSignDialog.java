/*
 * Shows a cumulative sign-in reward dialog over the top activity. It lists the reward goods in a
 * grid of at most three columns, and on confirm it closes and then notifies the optional listener.
 * onPrepare reads the goods from cumulativeBean, so setBean has to be called before it runs;
 * showDialog does this before show. Each grid item shows the goods picture, name and count, and
 * for goods types 3, 4, 6 and 7 it also shows a remaining-time label whose tail is drawn smaller.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import java.util.List;

import activity.ActivityStack;
import app.binding.DialogSignatureRewardBinding;
import app.binding.SignatureRewardBinding;
import dialog.PrepareDialog;
import androidx.annotation.NonNull;
import app.network2.UrlManager;
import app.recycler2.EasyRecyclerHolders;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;

public class CumulativeSignDialog extends PrepareDialog<DialogSignatureRewardBinding> implements io.reactivex.functions.Consumer<View> {

    /**
     * Sign-in data whose goods list fills the grid; it stays null until setBean is called.
     */
    public DailySignInfoBean.SignUserCumulativeBean cumulativeBean;

    /**
     * Optional callback, run after the dialog has already been dismissed.
     */
    public OnConfirmListener listener;

    /**
     * Does nothing when ActivityStack reports no top activity, so the dialog is never shown
     * without a host.
     */
    public static void showDialog(DailySignInfoBean.SignUserCumulativeBean bean) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            CumulativeSignDialog dialog = new CumulativeSignDialog(topActivity);
            dialog.setBean(bean);
            dialog.show();
        }
    }

    public CumulativeSignDialog(@NonNull Context context) {
        super(context);

        // The binding already exists when the constructor runs. The confirm button gets fully
        // rounded corners of radius 20, and the title gets only its top corners rounded, with
        // radius 12, in the same color.
        ShapeBuilder.newInstance()
                .setRadius(20)
                .setBackgroundColor(R.color.c_6b9efd)
                .buildAndApply(binding.idTvConfirm);

        ShapeBuilder.newInstance()
                .setTopLeftRadius(12)
                .setTopRightRadius(12)
                .setBackgroundColor(R.color.c_6b9efd)
                .buildAndApply(binding.tvTitle);
    }

    @Override
    public void onPrepare() {

        // Routes confirm taps to accept through this dialog's Consumer implementation.
        ClickUtils.clicks(binding.idTvConfirm, this);

        binding.easyRecyclerAndHolderView
                .withHolderFactory(new EasyRecyclerHolders.HolderFactory() {
                    @Override
                    public EasyRecyclerHolders.BaseItemHolder createHolder(int viewType, ViewGroup parent) {
                        return new GoodsViewHolderFactory(parent).createHolder();
                    }
                });

        List<RepairSignInfoBean.SignGoodsInfoBean> repairGoods = cumulativeBean.getGoods();

        // The column count equals the number of goods, capped at three. For example, 2 goods give
        // 2 columns, and 5 goods give 3 columns laid out as rows of 3 and 2.
        binding.easyRecyclerAndHolderView
                .setGridLayoutCount(repairGoods.size() <= 3 ? repairGoods.size() : 3);
        binding.easyRecyclerAndHolderView.setNewDate(repairGoods);

    }

    @Override
    public void accept(View view) throws Exception {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closed.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public DialogSignatureRewardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSignatureRewardBinding.inflate(inflater, container, false);
    }

    public void setTitleText(String content) {
        binding.tvTitle.setText(content);
    }

    public void setConfirmText(String content) {
        binding.idTvConfirm.setText(content);
    }

    /**
     * The int goes through AppCommonUtils.getColorValue before it is applied, so pass whatever
     * that helper resolves.
     */
    public void setConfirmTextColor(int color) {
        binding.idTvConfirm.setTextColor(AppCommonUtils.getColorValue(color));
    }

    public TextView getConfirmView() {
        return binding.idTvConfirm;
    }

    public void setListener(OnConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }


    /**
     * Inner class that uses the inflater and parent supplied by ViewHolderCreator to inflate each
     * SignatureRewardBinding cell.
     */
    public class GoodsViewHolderFactory extends EasyRecyclerHolders.BaseItemHolder.ViewHolderCreator {

        public GoodsViewHolderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public EasyRecyclerHolders.BaseItemHolder createHolder() {
            return new GoodsViewHolder(SignatureRewardBinding.inflate(inflater, parent, false));
        }

        public class GoodsViewHolder extends EasyRecyclerHolders.BaseItemHolder<RepairSignInfoBean.SignGoodsInfoBean, SignatureRewardBinding> {

            public GoodsViewHolder(SignatureRewardBinding viewBinding) {
                super(viewBinding);

                // Each cell gets a light background with corner radius 4.
                ShapeBuilder.newInstance()
                        .setRadius(4)
                        .setBackgroundColor(R.color.c_f5f6f7)
                        .buildAndApply(getItemView());
            }

            @Override
            public void bindItem(RepairSignInfoBean.SignGoodsInfoBean item, int position) {
                ImageUtil.loadOriginal(binding.ivGoodsPic, UrlManager.getImageUrl(item.getGoodsPic()));
                binding.ivGoodsName.setText(item.getGoodsName());

                // Time-limited goods show their remaining validity
                if (item.getGoodsType() == 3 || item.getGoodsType() == 4 || item.getGoodsType() == 6 || item.getGoodsType() == 7) {
                    String remaining = TimeUtils.formatRemaining(item.getUserGoodsExpire());
                    // Scales the text from the index returned by SpanUtils.lastNonDigitIndex
                    // onward to 0.9 of its normal size.
                    SpannableString unit = SpanUtils.sizeSpan(remaining, .9F, SpanUtils.lastNonDigitIndex(remaining));
                    binding.tvGoodsPrescription.setText(unit);
                    binding.tvGoodsPrescription.setVisibility(View.VISIBLE);
                } else {
                    // Other goods types hide the label completely, so a recycled cell leaves no
                    // gap and no stale text.
                    binding.tvGoodsPrescription.setVisibility(View.GONE);
                }
                // Shows the count with an "x" prefix, so 2 becomes "x2".
                binding.tvGoodsCount.setText("x" + item.getUserGoodsNum());
            }
        }

    }


    /**
     * Must be called before onPrepare, which reads the goods list from this bean.
     */
    public void setBean(DailySignInfoBean.SignUserCumulativeBean bean) {
        this.cumulativeBean = bean;
    }
}

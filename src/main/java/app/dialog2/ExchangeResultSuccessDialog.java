package app.dialog2;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogExchangeResultSuccessBinding;
import app.util.NumberUtils;
import app.util.TimeUtils;

/**
 * Receipt shown after diamonds were exchanged for gold: gold received, diamonds spent, diamonds
 * left and the time of the exchange. A tap anywhere on it closes it.
 */
public class ExchangeResultSuccessDialog extends CenterPopupView {

    public DialogExchangeResultSuccessBinding binding;
    public ExchangeGoldBean result;
    public String expend;
    public double balanceBefore;

    public ExchangeResultSuccessDialog(Context context) {
        super(context);
    }

    /**
     * @param expend        the diamonds spent, as typed
     * @param balanceBefore the diamond balance before the exchange
     */
    public void setResultData(ExchangeGoldBean result, String expend, double balanceBefore) {
        this.result = result;
        this.expend = expend;
        this.balanceBefore = balanceBefore;
        if (binding != null) {
            bindResult();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_exchange_result_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogExchangeResultSuccessBinding.bind(getPopupImplView());
        binding.getRoot().setOnClickListener(v -> dismiss());
        bindResult();
    }

    public void bindResult() {
        if (result == null) {
            return;
        }
        double spent;
        try {
            spent = Double.parseDouble(expend);
        } catch (Exception e) {
            spent = 0;
        }
        binding.tvExchangeGreenNum.setText(NumberUtils.formatDecimal(result.getConversionNum(), 2));
        binding.tvExpendColorNum.setText(expend);
        binding.tvRemainingColorNum.setText(NumberUtils.formatDecimal(balanceBefore - spent, 2));
        binding.tvTimeNum.setText(TimeUtils.formatDateTime(System.currentTimeMillis()));
    }
}

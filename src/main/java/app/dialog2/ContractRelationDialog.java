/*
 * Shows a confirmation dialog about an existing relation contract. bindContractInfo reads the
 * bound contract's type and a second type passed by the caller, and from them picks the message
 * text and which of the clear, use and cancel buttons stay visible. onPrepare routes taps on
 * cancel and use to accept, which dismisses on cancel and hands use to the registered UseCallback.
 * bindContractInfo and showAlreadyRelatedCp write into binding, so they need the binding to exist
 * when called.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import app.binding.RelationConfirmDialogBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import dialog.PrepareDialog;
import io.reactivex.functions.Consumer;

public class ContractRelationDialog extends PrepareDialog<RelationConfirmDialogBinding> implements Consumer<View> {

    /**
     * Called on a tap of the use button; if it is left null, the tap does nothing. It can be set
     * directly or through setOnUseCallback.
     */
    public UseCallback onUseCallback;
    /**
     * The contract last passed to bindContractInfo; the dialog only stores it and never reads it
     * back.
     */
    public UserContractInfoBean contractInfo;

    public ContractRelationDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public void accept(View view) throws Exception {
        // Dispatches on the tapped view's id; ids other than tv_cancel and tv_use are ignored.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_use) {
            // The use tap does not dismiss the dialog, so the callback decides whether to close
            // it.
            if (onUseCallback != null) {
                onUseCallback.onUse();
            }
        }
    }

    public void setOnUseCallback(UseCallback onUseCallBack) {
        this.onUseCallback = onUseCallBack;
    }

    @Override
    public RelationConfirmDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return RelationConfirmDialogBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * contractInfo must be non-null because its type is read at once. That type picks the branch;
     * contractType matters only where a branch tests it, and a matching value there replaces the
     * generic formatted text with a fixed string and hides the clear button.
     */
    public void bindContractInfo(UserContractInfoBean contractInfo, int contractType) {
        this.contractInfo = contractInfo;
        int type = contractInfo.getContractType();
        // All three buttons are made visible first, so a rebind after the default branch (which
        // hides clear and use) starts from the full set.
        binding.tvClear.setVisibility(View.VISIBLE);
        binding.tvUse.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                //CP
                if (contractType == 7) {
                    binding.tvRelation.setText(R.string.text_already_related_cp);
                    binding.tvClear.setVisibility(View.GONE);
                } else if (contractType == 8) {
                    binding.tvRelation.setText(R.string.text_already_related_ydcp);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_cp)));
                }
                break;
            case 2:
                if (contractType == 9) {
                    binding.tvRelation.setText(R.string.text_already_related_jy);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_jy)));
                }
                break;
            case 3:
                if (contractType == 10) {
                    binding.tvRelation.setText(R.string.text_already_related_jm);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_jm)));
                }
                break;
            case 4:
                if (contractType == 12) {
                    binding.tvRelation.setText(R.string.text_already_related_zs);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_sf)));
                }
                break;
            case 5:
                if (contractType == 13) {
                    binding.tvRelation.setText(R.string.text_already_related_at);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_td)));
                }
                break;
            case 7:
                if (contractType == 8) {
                    binding.tvRelation.setText(R.string.text_already_related_zacp);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_zacp)));
                }
                break;
            // Types 8 to 13 have no special pairing with contractType, so clear stays visible for
            // them.
            case 8:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_ydcp)));
                break;
            case 9:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_zy)));
                break;
            case 10:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_cjjm)));
                break;
            case 11:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_lug)));
                break;
            case 12:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_zs)));
                break;
            case 13:
                binding.tvRelation.setText(String.format(AppCommonUtils.getString2(R.string.text_already_related), AppCommonUtils.getString2(R.string.text_at)));
                break;
            // Any type not listed, such as 0 or 6, shows the unsupported text and leaves only
            // cancel visible.
            default:
                binding.tvRelation.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                binding.tvClear.setVisibility(View.GONE);
                binding.tvUse.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the fixed cp text and hides clear. Unlike bindContractInfo, it touches no other button
     * and stores no contract.
     */
    public void showAlreadyRelatedCp() {
        binding.tvRelation.setText(R.string.text_already_related_cp);
        binding.tvClear.setVisibility(View.GONE);
    }

    @Override
    public void onPrepare() {
        // Only cancel and use are routed to accept; the clear button gets no click handler here.
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvUse, this);
    }

    public interface UseCallback {
        void onUse();
    }

}

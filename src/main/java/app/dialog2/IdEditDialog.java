/*
 * Confirms a proposed new value and submits it. setEditArgs must be called before the popup is
 * created, because onCreate shows the value and picks the title from the edit type. onCreate also
 * creates the SurfingEditPresenter that carries the request. The ok button shows a loading dialog
 * and sends a SurfingEditReq. The presenter reports back through showSurfingSuccess or
 * showSurfingError; each notifies the callback, dismisses the popup and closes all loading
 * dialogs.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import com.hjq.toast.Toaster;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.contract2.SurfingEditCallbacks;
import app.presenter5.SurfingEditPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.binding.DialogIdSuoAndUpdateBinding;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;
import com.lxj.xpopup.core.CenterPopupView;
public final class IdEditDialog extends CenterPopupView implements Consumer<View>, SurfingEditCallbacks.View2 {

    @Nullable
    public String newValue;
    @Nullable
    public Integer editType;
    @Nullable
    public Integer editNum;
    public DialogIdSuoAndUpdateBinding binding;
    @Nullable
    public SurfingEditPresenter presenter;
    @Nullable
    public EditResultCallback updateCallback;

    public IdEditDialog(@NotNull Context context) {
        super(context);
    }



    @Override
    public void accept(@Nullable View view) {
        // ivOff and ivCancel both just dismiss; only ivOk submits.
        Integer id = view != null ? view.getId() : null;
        if(id == null || id != R.id.ivOff){
            if(id == null || id != R.id.ivCancel){
                if(id != null && id == R.id.ivOk){
                    submitEdit();
                }
            }else{
                dismiss();
            }
        }else{
            dismiss();
        }
    }

    public final void submitEdit() {
        // The loading dialog is closed by the success or error callback, not here.
        LoadingDialog.showLoading(getContext());
        SurfingEditReq req = new SurfingEditReq();
        req.setNewSurfing(newValue);
        req.setEditType(editType);
        req.setEditNum(editNum);
        if (presenter != null) {
            // The request goes out only once onCreate has created the presenter.
            presenter.requestSurfingEdit(req);
        }
    }


    /**
     * num is shown and sent as the new value; type 1 or 2 selects the title; count is sent as
     * editNum.
     */
    public final void setEditArgs(@NotNull String num, int type, int count) {
        newValue = num;
        editType = type;
        editNum = count;
    }

    @Override
    public void showSurfingSuccess() {
        Toaster.show(AppCommonUtils.getString2(R.string.text_modified_successfully));
        // Refreshes the session user so later screens read the changed value.
        UserSession.getInstance().refreshSelfUserInfo(false);
        if (updateCallback != null) {
            updateCallback.onSuccess();
        }

        dismiss();
        LoadingDialog.dismissAll();
    }

    @Override
    public void showSurfingError(int code) {
        // 20078, 20077 and 20076 map to the in-use, insufficient-changes and modification-error
        // messages; any other code is passed to Toaster.show as is.
        if (code != 20078) {
            if (code != 20077) {
                if (code != 20076) {
                    Toaster.show(code);
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_number_modification_error));
                }
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_the_number_of_changes_available_is_insufficient));
            }
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_id_is_already_in_use));
        }

        // The caller's failure handling runs after the toast and before this popup closes.
        if (updateCallback != null) {
            updateCallback.onFailure();
        }

        dismiss();
        LoadingDialog.dismissAll();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_suo_and_update;
    }

    public final void setOnUpdateCallBack(@NotNull EditResultCallback callBack) {
        updateCallback = callBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogIdSuoAndUpdateBinding.bind(getPopupImplView());
        presenter = new SurfingEditPresenter(this);

        ClickUtils.clicks(binding.offImage, this);
        ClickUtils.clicks(binding.cancelImage, this);
        ClickUtils.clicks(binding.okImage, this);
        binding.numberText.setText(String.valueOf(newValue));

        // Types other than 1 and 2 leave the layout's own title text.
        if (editType != null && editType == 1) {
            binding.titleText.setText(AppCommonUtils.getString2(R.string.text_whether_the_indentation_is));
        } else if (editType != null && editType == 2) {
            binding.titleText.setText(AppCommonUtils.getString2(R.string.text_whether_to_change_the_name_to));
        }

    }

        /**
         * Owner hooks for the request result; each runs before the popup dismisses.
         */
        public interface EditResultCallback {
            void onSuccess();

            void onFailure();
        }
}

/*
 * Shows a bottom sheet that lets the user reset or replace the background picture of one mic seat,
 * or of all seats, in the current room. Tapping the reset or select-photo text dismisses the sheet
 * and hands the upload to MicSettingPresenter. The reset sends no file; the select path first runs
 * the image picker and crop flow and then uploads the cropped file. Room id and type come from
 * RoomManager at tap or crop time. The presenter reports back through the FileUploadView methods,
 * which close the loading dialog and show a toast.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import java.io.File;

import app.contract4.FileUploadContract;

import app.manager2.RoomManager;

import app.room.presenter.MicSettingPresenter;

import io.reactivex.functions.Consumer;

import app.binding.DialogCustomMicBgPictureBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.LogUtils2;

import dialog.LoadingDialog;
import dialog.PrepareDialog;

public class MicPhotoDialog extends PrepareDialog<DialogCustomMicBgPictureBinding> implements Consumer<View>,
        FileUploadContract.FileUploadView {

    /**
     * Passed as the request type for a reset upload and compared again in showUploadError to tell
     * a reset from a photo upload; the crop path passes 0 instead.
     */
    public final static int RESET_REQUEST_CODE = 2323;
    /**
     * micInfo is set after construction but before show(), and accept dereferences it on both
     * upload paths, so it must be assigned before either button is tapped.
     */
    public static void show5(Context context, MicInfo info) {
        MicPhotoDialog dialog = new MicPhotoDialog(context);
        dialog.micInfo = info;
        dialog.show();
    }
    /**
     * Created with this dialog as its view, so upload results arrive through showUploadDone and
     * showUploadError below.
     */
    private final MicSettingPresenter micPresenter = new MicSettingPresenter(this);
    private MicInfo micInfo;

    public MicPhotoDialog(@androidx.annotation.NonNull Context context) {
        super(context);
    }




    @Override
    public void bindListeners() {
        super.bindListeners();
        ClickUtils.clicks(binding.ivAllmicSelect,this);
        ClickUtils.clicks(binding.tvResetPhoto,this);
        ClickUtils.clicks(binding.tvSelectPhoto,this);
        ClickUtils.clicks(binding.tvAllMic,this);
    }

    @Override
    public DialogCustomMicBgPictureBinding inflateBinding(LayoutInflater inflate, ViewGroup viewGroup) {
        DialogCustomMicBgPictureBinding binding = DialogCustomMicBgPictureBinding.inflate(inflate, viewGroup, false);
        // The root is full width, a fixed 207 dp tall and pinned to the parent's bottom, which
        // matches the slide-from-bottom enter and exit animations.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(207.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot()

                .setLayoutParams(params);
        return binding;
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }


    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {

            // The icon and the text at tv_all_mic both flip the same selected flag on
            // ivAllmicSelect; that flag is the only record of the apply-to-all-mics choice.
            case R.id.iv_allmic_select:

                if (view.isSelected()) {
                    view.setSelected(false);
                } else {
                    view.setSelected(true);
                }
                break;

            case R.id.tv_all_mic:
                if (binding.ivAllmicSelect.isSelected()) {
                    binding.ivAllmicSelect.setSelected(false);
                } else {
                    binding.ivAllmicSelect.setSelected(true);
                }
                break;

            case R.id.tv_reset_photo:
                // The sheet closes before the request starts, and the loading dialog is shown on
                // the same context while the presenter works.
                dismiss();
                int index = micInfo.getMicId();
                int roomId = RoomManager.getInstance().getRoomIdValue();
                int roomType = RoomManager.getInstance().getRoomType2();
                LoadingDialog.showLoading(getContext());
                // The mic index becomes 0 when apply-to-all is selected, otherwise the seat's own
                // id; for example micId 3 sends 3 with the box clear and 0 with it checked. A null
                // file together with RESET_REQUEST_CODE marks the request as a reset.
                micPresenter.onUploadFile(roomId, String.valueOf(roomType), binding.ivAllmicSelect.isSelected() ? 0 : index,
                        null, RESET_REQUEST_CODE);

                break;

            case R.id.tv_select_photo:

                // The sheet is dismissed before the picker opens, yet the callback later reads
                // binding.ivAllmicSelect, so the checkbox state at tap time carries over into the
                // upload.
                dismiss();
                CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
                builder.fullscreen = true;
                AppCommonUtils.showImagePickerDialog(getContext(), new CropLauncher.CropCallback() {
                    @Override
                    public void onError(Throwable e) {
                        // A picker or crop failure is only logged; no loading dialog was shown on
                        // this path, so nothing has to be dismissed.
                        LogUtils2.log(e.toString());
                    }

                    @Override
                    public void onCropped(File croppedFile) {
                        int index = micInfo.getMicId();
                        int roomId = RoomManager.getInstance().getRoomIdValue();
                        int roomType = RoomManager.getInstance().getRoomType2();
                        LoadingDialog.showLoading(MicPhotoDialog.this.getContext());
                        // Same index rule as the reset path, but with the cropped file and request
                        // type 0.
                        micPresenter.onUploadFile(roomId, String.valueOf(roomType), binding.ivAllmicSelect.isSelected() ? 0 : index,
                                croppedFile, 0);
                    }
                }, builder);


                break;
        }


    }

    @Override
    public void showUploadProgress(int type) {

    }

    @Override
    public void showUploadDone() {
        LoadingDialog.dismissAll();

    }

    @Override
    public void showUploadError(int type) {
        // The toast is chosen by the request type given to onUploadFile: RESET_REQUEST_CODE for
        // the reset path, any other value (0 from the crop path) for a photo upload.
        if (type == RESET_REQUEST_CODE) {

            Toaster.show(AppCommonUtils.getString2(R.string.text_Reset_has_taken_effect));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Have_submitted_for_review));
        }

        LoadingDialog.dismissAll();
    }

    @Override
    public void hideUploadProgress() {

    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }
}

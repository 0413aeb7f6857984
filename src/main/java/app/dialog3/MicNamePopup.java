/*
 * Shows a full-width bottom popup in which the user sets or resets a custom name for one mic seat
 * in the current room. show() builds the popup, stores the MicInfo and displays it. Clicks on
 * save, reset and clear all reach accept(), which checks the input and passes the mic id, room id
 * and room type from RoomManager to MicSettingPresenter. The presenter answers through the
 * FileUploadView callbacks, which show a toast and close the popup. While the popup is open the
 * activity window's soft input mode is changed, and the dismiss listener puts back the value
 * recorded at construction.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import app.contract4.FileUploadContract;
import app.manager2.RoomManager;
import app.room.presenter.MicSettingPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.binding.CustomMicNameBinding;
import io.reactivex.functions.Consumer;

public class MicNamePopup extends PopupWindow implements Consumer<View>, FileUploadContract.FileUploadView {

    /**
     * Passed as the last argument of onUploadText for a reset, where a save passes 0.
     * showUploadProgress compares the value it receives with this code to choose the toast.
     */
    public static final int RESET_CODE = 2323;
    public CustomMicNameBinding binding;
    public MicInfo micInfo;
    /**
     * Soft input mode of the activity window, recorded before showPopup changes it, so that
     * onDismiss can restore it.
     */
    public int savedSoftInputMode;
    public final MicSettingPresenter presenter = new MicSettingPresenter(this);
    public Activity activity;

    public MicNamePopup(@NonNull Context context) {
        super(context);
        // initView reads the activity window, so the activity has to be found before initView
        // runs.
        activity = KeyboardUtils.getActivity(context);
        initView(context);
    }

    private Window getActivityWindow() {
        return activity.getWindow();
    }

    private void initView(Context context) {
        setAnimationStyle(R.style.PopupWindow_Animation);
        // Read before showPopup can change it; read any later, it could hold ADJUST_PAN and
        // dismiss would never restore the real mode.
        savedSoftInputMode = getActivityWindow().getAttributes().softInputMode;
        binding = CustomMicNameBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        // A non-null background lets touches outside the popup and the back key dismiss it on
        // older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        // All three views share this popup as their Consumer, and accept() tells them apart by
        // view id.
        ClickUtils.clicks(binding.saveButton, this);
        ClickUtils.clicks(binding.resetButton, this);
        ClickUtils.clicks(binding.clearIcon, this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // However the popup closes, the activity window gets back the mode recorded above.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Set through the attributes, as setSoftInputMode ignores 0 (unspecified).
                WindowManager.LayoutParams params = getActivityWindow().getAttributes();
                params.softInputMode = savedSoftInputMode;
                getActivityWindow().setAttributes(params);
            }
        });
    }

    private void showPopup() {
        binding.getRoot().setAlpha(1);
        // The activity window switches to ADJUST_PAN only when it is not already in that mode, and
        // back on dismiss. The popup itself uses ADJUST_RESIZE.
        if (savedSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
            getActivityWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The keyboard is requested 300 ms after showAtLocation, once the popup's views are in a
        // window and the input field can take focus.
        binding.usernameInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.usernameInput);
            }
        }, 300);
    }

    /**
     * micInfo is assigned before the popup is shown, because both save and reset read its mic id.
     */
    public static void show(Context context, MicInfo micInfo) {
        MicNamePopup micNamePopup = new MicNamePopup(context);
        micNamePopup.micInfo = micInfo;
        micNamePopup.showPopup();
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();

        // The name is trimmed and must be 1 to 5 characters long. For example, "  abc " becomes
        // "abc" and is sent with code 0, while "abcdef" only shows the limit toast. On success the
        // popup stays open until the presenter calls back.
        if (id == R.id.tv_save_buttom) {
            String str = binding.usernameInput.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Please_enter_a_custom_name));
            } else {
                if (str.length() > 5) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_search_prompt_3));
                } else {
                    int micIndex = micInfo.getMicId();
                    int roomId = RoomManager.getInstance().getRoomIdValue();
                    int roomType = RoomManager.getInstance().getRoomType2();
                    presenter.onUploadText(roomId, roomType, micIndex, str, 0);
                }
            }
        } else if (id == R.id.tv_reset_buttom) {
            // A reset sends an empty name with RESET_CODE and closes the popup right away, without
            // waiting for the presenter's answer.
            int micIndex = micInfo.getMicId();
            int roomId = RoomManager.getInstance().getRoomIdValue();
            int roomType = RoomManager.getInstance().getRoomType2();
            presenter.onUploadText(roomId, roomType, micIndex, "", RESET_CODE);
            dismiss();
        } else if (id == R.id.icClear) {
            binding.usernameInput.setText("");
        }
    }

    @Override
    public void showUploadProgress(int data) {
        // RESET_CODE chooses the reset toast and any other value chooses the customization toast.
        // Either way the popup then closes.
        if (data==RESET_CODE) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Reset_has_taken_effect));
        }else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_The_customization_has_taken_effect));
        }
        dismiss();
    }

    @Override
    public void showUploadError(int data) {

    }

    @Override
    public void hideUploadProgress() {
        dismiss();
    }

    @Override
    public void showUploadDone() {

    }


}

/*
 * Shows, at most once per fragment class, a tip that invites the user to open privacy settings.
 * showOnce returns early while MatchApplyPresenter reports a pending apply. Otherwise it uses the
 * fragment's class name as a preference key. It shows the tip only when that key has no stored
 * value, a user is logged in and the user's disturb setting is false, and then it stores the key.
 * The "know" button only dismisses. The other button opens PrivateSettingActivity and then
 * dismisses.
 */
package app.dialog4;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.PrivateSettingActivity;

import androidx.annotation.NonNull;

import app.binding.FindCpPrivateTipBinding;

import dialog.LoadingDialog;

import dialog.BaseDialog;

import io.reactivex.functions.Consumer;

import app.session.UserSession;

import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.MatchApplyPresenter;

public class PrivacyTipDialog extends BaseDialog<FindCpPrivateTipBinding> implements Consumer<View> {

    private final Context hostContext;

    public PrivacyTipDialog(@NonNull Context context) {
        super(context);
        hostContext = context;
    }

    public static void showOnce(Fragment fragment) {
        if (MatchApplyPresenter.getInstance().isPending()) return;
        // 每个页面类只提示一次
        String preferenceKey = fragment.getClass().getName();
        // Only whether this is empty matters. The stored value is just the key itself.
        String showed = AppPreferences.getInstance().getString(preferenceKey);
        if (TextUtils.isEmpty(showed) && UserSession.getInstance().getUser() != null && !UserSession.getInstance().getUser().getSetting().disturb) {
            // The fragment's activity becomes hostContext. accept later casts it to
            // AppCompatActivity, so the host has to be one.
            new PrivacyTipDialog(fragment.getActivity()).show();
            // The key is stored only after the tip is shown. If the conditions fail, a later call
            // can still show it.
            AppPreferences.getInstance().putString(preferenceKey, preferenceKey);
        }
    }

    @Override
    public FindCpPrivateTipBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FindCpPrivateTipBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.knowView, this);
        ClickUtils.clicks(binding.openPrivacyView, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.know:
                dismiss();
                break;

            case R.id.tv_open_privacy:

                // Starts the settings screen through ActivityHelper on the host activity, and only
                // then dismisses.
                com.brarito.guigui.base.activity.ActivityHelper loadingDialog = new com.brarito.guigui.base.activity.ActivityHelper((AppCompatActivity) hostContext);
                loadingDialog.startActivity(PrivateSettingActivity.class);

                dismiss();
                break;

            default:
                break;

        }
    }
}

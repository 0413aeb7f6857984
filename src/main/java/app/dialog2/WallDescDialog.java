/*
 * Shows a centered description popup with a title, a body and an optional extra section, closed by
 * the I-know button. The texts come from setTitleAndContent and are copied into the views once, in
 * onCreate.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;

import app.util.ClickUtils;

import app.binding.DialogMyWallDescrBinding;

import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallDescDialog extends CenterPopupView {

    public DialogMyWallDescrBinding binding;

    public @Nullable String title;

    public @Nullable String content;

    public @Nullable String extraText;

    public WallDescDialog(@NotNull Context context) {
        super(context);
    }

    /**
     * Must be called before the dialog is shown; onCreate reads the fields once.
     */
    public final void setTitleAndContent(@NotNull String title, @Nullable String content, @Nullable String extraText) {
        this.title = title;
        this.content = content;
        this.extraText = extraText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_wall_descr;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogMyWallDescrBinding.bind(getPopupImplView());

        // 我知道了按钮点击事件
        ClickUtils.clicks(binding.tvIKnow, view -> onCloseClick());

        // title and content are set even when null, which leaves those views empty.
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(content);
        // A null or empty extraText hides the whole group with GONE, removing its space; otherwise
        // the group is shown with the extra text.
        if (TextUtils.isEmpty(extraText)) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
            binding.tvDesc2.setText(extraText);
        }

    }

    // 我知道了按钮的点击事件
    private void onCloseClick() {
        dismiss();
    }

}

/*
 * Shows a centered popup announcing the level from blackGoldInfo together with a gold difference,
 * and offers a cancel button and an unlock path that starts PermissionVerifier's verification.
 * Callers pass the data through setGoldInfo before the popup is created, because onCreate reads
 * the fields once to fill the texts.
 */
package app.dialog2;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.permission.verify.PermissionVerifier;

import app.level2.LevelData;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.DialogBlackGoldEntryPromptBinding;

import com.lxj.xpopup.core.CenterPopupView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlackGoldEntryDialog extends CenterPopupView {

    public DialogBlackGoldEntryPromptBinding binding;

    public int previousGold;

    public int currentGold;

    /**
     * 黑金等级信息
     */
    @Nullable
    public LevelData blackGoldInfo;



    public BlackGoldEntryDialog(@NotNull Context context) {
        super(context);
    }

    public final void setGoldInfo(int previousGold, int currentGold, @NotNull LevelData blackGoldInfo) {
        this.previousGold = previousGold;
        this.currentGold = currentGold;
        this.blackGoldInfo = blackGoldInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_entry_prompt;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogBlackGoldEntryPromptBinding.bind(getPopupImplView());

        // A null blackGoldInfo passes a null level name into the title format.
        String levelName = blackGoldInfo != null ? blackGoldInfo.getLevelName() : null;
        binding.tvTitle.setText(String.format(AppCommonUtils.getString2(R.string.text_become_a_green_gold_user), levelName));

        // 差多少黑金
        int growthValue = (currentGold - previousGold) / 100;
        // The difference is divided by 100 with integer division, so previousGold 1000 and
        // currentGold 1550 give 550 / 100 = 5. A negative difference gives a negative value.
        binding.tvShort.setText(String.format(AppCommonUtils.getString2(R.string.text_short_s_yuna), growthValue));

        // 取消按钮点击事件
        ClickUtils.clicks(binding.tvCancel, it -> dismissOnClick());

        // 去解锁按钮点击事件
        ClickUtils.clicks(binding.llUnlock, it -> openVerifyOnClick());
    }




    private void dismissOnClick() {
        dismiss();
    }

    private void openVerifyOnClick() {
        PermissionVerifier.INSTANCE.startVerify(getContext());
    }

}

/*
 * A dialog with three sort options that highlights the chosen one and reports each change to an
 * optional listener. A tap on an option calls setSortType, then dismisses. setSortType updates the
 * label, swaps the selected state of the three views and notifies the listener. sortType starts at
 * 0, which matches no constant, so the first choice of any option, including default, notifies the
 * listener. The dialog slides in from the top and back out over 200 ms.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.HomeMessageSortDialogBinding;

import dialog.BaseDialog;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

public class SortDialog extends BaseDialog<HomeMessageSortDialogBinding> implements Consumer<View> {

    public interface OnSortChangedListener {
        void onSortChanged(String name, int type);
    }

    public static final int SORT_DEFAULT = 1;
    public static final int SORT_INTIMACY = 2;
    public static final int SORT_ACTIVE_TIME = 3;
    /**
     * This starts as a string resource, but setSortType replaces it with fixed literals.
     */
    private String sortLabel = AppCommonUtils.getString2(R.string.text_default_sort);
    /**
     * 0 until the first choice, even though bindListeners draws the default option as selected.
     */
    private int sortType;
    private OnSortChangedListener sortListener;

    public SortDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    public HomeMessageSortDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return HomeMessageSortDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        binding.tvSortDefault.setSelected(true);
        ClickUtils.clicks(binding.tvSortCpNum, this);
        ClickUtils.clicks(binding.tvSortDefault, this);
        ClickUtils.clicks(binding.tvSortActiveTime, this);
        ClickUtils.clicks(binding.llFilterContainer, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_sort_default:
                // The listener runs inside setSortType, before the dialog is dismissed.
                setSortType(SORT_DEFAULT);
                dismiss();
                break;
            case R.id.tv_sort_cp_num:
                setSortType(SORT_INTIMACY);
                dismiss();
                break;
            case R.id.tv_sort_active_time:
                setSortType(SORT_ACTIVE_TIME);
                dismiss();
                break;
            case R.id.ll_filter_container:
                // 点击筛选区域本身不关闭
                break;
            default:
                dismiss();
                break;
        }
    }

    public void setSortType(int sortType) {
        // Choosing the current option again returns here, with no view update and no callback. For
        // example, picking intimacy twice sets 2 and notifies once; the second call stops here.
        if (sortType == this.sortType) return;

        this.sortType = sortType;

        // A value other than 1–3 is still stored, but the views and the label stay as they were.
        // The listener then gets the previous label together with the new number.
        switch (sortType) {
            case SORT_DEFAULT:
                sortLabel = "默认排序";
                // Uses binding, so this call requires the binding to be inflated already.
                binding.tvSortDefault.setSelected(true);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(false);
                break;

            case SORT_INTIMACY:
                sortLabel = "亲密度排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(true);
                binding.tvSortActiveTime.setSelected(false);
                break;

            case SORT_ACTIVE_TIME:
                sortLabel = "活跃时间排序";
                binding.tvSortDefault.setSelected(false);
                binding.tvSortCpNum.setSelected(false);
                binding.tvSortActiveTime.setSelected(true);
                break;
        }

        // The listener is optional. Without one, the change is only stored.
        if (sortListener != null) {
            sortListener.onSortChanged(sortLabel, sortType);
        }
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public int getSortType() {
        return sortType;
    }

    @Override
    public Animation getExitAnimation() {
        // Slides up by one screen height in 200 ms.
        Animation exitAnim = new TranslateAnimation(0, 0, 0, -DensityUtils.getScreenHeight());
        exitAnim.setDuration(200);
        return exitAnim;
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides down from one screen height above in 200 ms.
        Animation enterAnim = new TranslateAnimation(0, 0, -DensityUtils.getScreenHeight(), 0);
        enterAnim.setDuration(200);
        return enterAnim;
    }

    public void setSortListener(OnSortChangedListener listener) {
        this.sortListener = listener;
    }
}

/*
 * The same three-option sort panel as a dialog, but as a view added to a ViewGroup the caller
 * supplies. show inflates the layout on its first call, adds it to fill the parent, wires the
 * clicks, then makes it visible and plays the top-in animation. hide plays the top-out animation
 * and sets the view to GONE when it finishes, so the view stays attached for the next show. A tap
 * on an option goes through setSortType, which updates the label and the highlight and notifies
 * the listener, and then hides the panel. setSortType and bindListeners use binding, which stays
 * null until the first show, so they have to be called after it.
 */
package app.dialog4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

import app.binding.HomeMessageSortDialogBinding;

import io.reactivex.functions.Consumer;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

public class SortPopup implements Consumer<View> {
    public interface OnSortChangedListener {
        void onSortChanged(String name, int type);
    }

    /**
     * Null until the first show. Once set, it also marks the panel as attached, and later shows
     * reuse it.
     */
    private HomeMessageSortDialogBinding binding;

    public static final int SORT_DEFAULT = 1;
    public static final int SORT_INTIMACY = 2;
    public static final int SORT_ACTIVE_TIME = 3;
    private String sortLabel = AppCommonUtils.getString2(R.string.text_default_sort);
    /**
     * Starts at 0, which matches no constant, so the first pick of any option reaches the
     * listener.
     */
    private int sortType;
    private OnSortChangedListener sortListener;

    @Override
    public void accept(View view) throws Exception {
        // A tap on an option updates the state before the hide animation starts.
        switch (view.getId()) {
            case R.id.tv_sort_default:
                setSortType(SORT_DEFAULT);
                hide();
                break;
            case R.id.tv_sort_cp_num:
                setSortType(SORT_INTIMACY);
                hide();
                break;
            case R.id.tv_sort_active_time:
                setSortType(SORT_ACTIVE_TIME);
                hide();
                break;
            case R.id.ll_filter_container:
                // 点击筛选区域本身不关闭
                break;
            default:
                hide();
                break;
        }
    }

    public void hide() {
        // Before the first show there is nothing to hide, so the call does nothing.
        if (binding != null) {
            Animation animation = AnimationUtils.loadAnimation(App.getInstance(), R.anim.anim_top_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view goes GONE only at the animation's end, so the slide-out stays
                    // visible. The view is not removed from its parent.
                    binding.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            binding.getRoot().startAnimation(animation);
        }
    }

    public Animation getExitAnimation() {
        Animation exitAnim = new TranslateAnimation(0, 0, 0, -DensityUtils.getScreenHeight());
        exitAnim.setDuration(200);
        return exitAnim;
    }

    public Animation getEnterAnimation() {
        Animation enterAnim = new TranslateAnimation(0, 0, -DensityUtils.getScreenHeight(), 0);
        enterAnim.setDuration(200);
        return enterAnim;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public int getSortType() {
        return sortType;
    }

    public void bindListeners() {
        // The default option is drawn as selected while sortType is still 0.
        binding.tvSortDefault.setSelected(true);
        ClickUtils.clicks(binding.tvSortCpNum, this);
        ClickUtils.clicks(binding.tvSortDefault, this);
        ClickUtils.clicks(binding.tvSortActiveTime, this);
        ClickUtils.clicks(binding.llFilterContainer, this);

        // The root fills the parent, so tapping anywhere outside the option views hides the panel.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void setSortType(int sortType) {
        // Picking the current option again skips the view update and the callback.
        if (sortType == this.sortType) return;

        this.sortType = sortType;

        // A value other than 1–3 is stored without changing the views. The listener then gets the
        // old label with the new number.
        switch (sortType) {
            case SORT_DEFAULT:
                sortLabel = "默认排序";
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

        if (sortListener != null) {
            sortListener.onSortChanged(sortLabel, sortType);
        }
    }

    public void setSortListener(OnSortChangedListener listener) {
        this.sortListener = listener;
    }

    public void show(ViewGroup activity) {
        // Inflation happens only once. A later show with a different parent still shows the view
        // attached to the first parent.
        if (activity!=null&&binding==null) {
            binding= HomeMessageSortDialogBinding.inflate(LayoutInflater.from(activity.getContext()), activity, false);
            // -1 is MATCH_PARENT, so the panel covers the whole parent in both directions.
            activity.addView(binding.getRoot(), new ViewGroup.LayoutParams(-1,-1));
            bindListeners();
        }

        // Visibility is restored on every show, because hide leaves the view GONE.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(App.getInstance(),R.anim.anim_top_in));
    }
}

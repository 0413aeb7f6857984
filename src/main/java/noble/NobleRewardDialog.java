/*
 * Shows the rewards for a level as a grid in a dialog that closes when the confirm view is tapped.
 * showRewards flattens the reward items of each NobleRewardInfo into the shared rewards list, sets
 * the title and shows the dialog, and the adapter, span lookup and view holder all read that list.
 * It needs bindListeners to have run first, since that creates the adapter and the animation.
 * Every dismiss posts a DismissEvent on the default EventBus.
 */
package noble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.level.bean.NobleRewardInfo;
import com.brarito.guigui.userCenter.view.TryGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.DialogNobleRewardBinding;
import app.binding.ItemNobleRewardContentBinding;

import dialog.BaseDialog;

import event.DismissEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class NobleRewardDialog extends BaseDialog<DialogNobleRewardBinding> implements Consumer<View> {

    public NobleRewardDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void bindListeners() {
        ClickUtils.clicks(binding.tvConfirm, this);
        adapter = new NobleRewardAdapter();
        // The grid has 12 spans: one item takes all 12, two take 6 each, three take 4, and four or
        // more take 3, four per row.
        GridLayoutManager gridLayoutManager = new TryGridLayoutManager(getContext(), 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Size is read at layout time, so the lookup follows the list as showRewards fills
                // it.
                if (rewards.size() == 1) {
                    return 12;
                } else if (rewards.size() == 2) {
                    return 6;
                } else if (rewards.size() == 3) {
                    return 4;
                } else {
                    return 3;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        initAnimation();
    }

    public final void initAnimation() {
        // Turns about the centre of whichever view runs it, repeating without end at constant
        // speed.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 动画持续时间 毫秒
        rotateAnimation.setDuration(10000);
    }

    private NobleRewardAdapter adapter;
    private RotateAnimation rotateAnimation;
    /**
     * Only appended to, never cleared, so a second showRewards call adds its items after the first
     * batch.
     */
    private List<NobleRewardInfo.NobleRewardItem> rewards = new ArrayList<>();

    @Override
    public void accept(View view) throws Exception {
        // Only tv_confirm is registered in bindListeners, so other views never reach here.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the base dismissal on every call, including the early close in showRewards.
        EventBus.getDefault().post(new DismissEvent());
    }

    public void showRewards(String levelname, List<NobleRewardInfo> rewards) {
        // Entries with a null or empty reward list are skipped; a null rewards argument throws
        // here.
        for (NobleRewardInfo data : rewards) {
            if (data.reward != null && data.reward.size() > 0) {
                this.rewards.addAll(data.reward);
            }
        }
        // With no items the dialog closes without being shown, so DismissEvent listeners still get
        // their signal.
        if (this.rewards.size() == 0) {
            dismiss();
            return;
        }
        // The level name fills the placeholder of the text_s_reward format string.
        binding.tvTitle.setText(String.format(AppCommonUtils.getString2(R.string.text_s_reward), levelname));
        adapter.notifyDataSetChanged();
        show();
    }

    public class NobleRewardAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemNobleRewardContentBinding InnerBinding = ItemNobleRewardContentBinding.inflate(inflater, parent, false);
            return new NobleRewardViewHolder(InnerBinding);
        }


        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(rewards.get(position), position);
        }

        @Override
        public int getItemCount() {
            return rewards == null ? 0 : rewards.size();
        }
    }

    public class NobleRewardViewHolder extends BindingViewHolder<NobleRewardInfo.NobleRewardItem, ItemNobleRewardContentBinding> {

        public NobleRewardViewHolder(ItemNobleRewardContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NobleRewardInfo.NobleRewardItem data, int position) {
            // Every item starts the same RotateAnimation object on its background, so all
            // backgrounds share one animation.
            binding.viewBg.startAnimation(rotateAnimation);
            ImageUtil.loadOriginal(binding.ivGiftIcon, UrlManager.getImageUrl(data.pic));
            binding.tvGiftNum.setText(String.format(AppCommonUtils.getString2(R.string.x_d), data.num));
            binding.tvGiftName.setText(data.name);
        }
    }

    @Override
    public DialogNobleRewardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNobleRewardBinding.inflate(inflater, container, false);
    }
}

/*
 * Shows the entry that asks for more medals on a user detail page. A tap posts an EmptyEventH on
 * the default EventBus for whatever subscriber handles it.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.userCenter.bean.UserDetailMedalShowMore;

import app.binding.YonghuDetailMedalMoreItemBinding;
import app.event.EmptyEventH;
import app.holder.BindingViewHolder;

import org.greenrobot.eventbus.EventBus;

public class MedalShowMoreHolder extends BindingViewHolder<UserDetailMedalShowMore, YonghuDetailMedalMoreItemBinding> {


    public MedalShowMoreHolder(YonghuDetailMedalMoreItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(UserDetailMedalShowMore userDetailMedalShowMore, int i) {
        binding.imgMedalShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EmptyEventH());
                // The tapped view is disabled right after posting. bind does not enable it again,
                // so later taps on this view post no further events.
                view.setEnabled(false);
            }
        });
    }
}

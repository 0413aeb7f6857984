/*
 * Binds one photo in a user's picture list. It loads the image and shows picCheckingView when
 * verifyState is 1. Taps and long presses are forwarded with the picture URL to the
 * PicActionListener.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.login.bean.User;

import app.binding.YonghuDetailPicListBinding;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.util.ClickUtils;
import app.util.ImageUtil;

import io.reactivex.functions.Consumer;

public class PicListHolder extends BindingViewHolder<User.PicListData, YonghuDetailPicListBinding> {
    public interface PicActionListener {

        void onPicLongClick(View view, String picUrl);

        void onPicClick(View view, String picUrl);
    }

    public PicActionListener picListener;


    public PicListHolder(YonghuDetailPicListBinding binding, PicActionListener callback) {
        super(binding);
        this.picListener = callback;
    }


    @Override
    public void bind(User.PicListData picListData, int pos) {
        // The view loads the URL built by UrlManager, while the listener receives the raw picUrl.
        ImageUtil.loadContextObject(itemView.getContext(), binding.picView, UrlManager.getImageUrl(picListData.picUrl));

        if (picListData.verifyState == 1) {
            binding.picCheckingView.show();
        } else {
            binding.picCheckingView.hide();
        }

        //点击图片
        ClickUtils.clicks(binding.picView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (picListener != null) {
                    picListener.onPicClick(view, picListData.picUrl);
                }
            }
        });

        binding.picView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // When the mic controller allows interaction, the listener is called and false
                // leaves the press unconsumed. Otherwise true consumes it and the listener is not
                // called.
                if (PushChannelManager.getInstance().getMicController().canInteract()) {
                    if (picListener != null) {
                        picListener.onPicLongClick(view, picListData.picUrl);
                    }
                    return false;
                }
                return true;
            }
        });
    }


}

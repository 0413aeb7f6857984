/*
 * Full-screen popup that shows two users from a RoomContractInfo with an SVGA animation. It closes
 * on any tap on its root or after 2.5 seconds, whichever comes first. bindContractInfo must run
 * before showAt, because showAt reads contractInfo to find the animation file.
 */
package app.room.popup;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import java.io.File;

import app.binding.PopContractBinding;
import app.thread.SafeHandler;
import io.reactivex.functions.Consumer;
import app.network2.UrlManager;
import overlay.BindingPopup;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SvgaLoader;

/**
 * CP 契约弹框
 */
public class RoomContractDialog extends BindingPopup<PopContractBinding> {

    public RoomContractInfo contractInfo;
    public Handler handler = new SafeHandler();

    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public RoomContractDialog(Context context) {
        super(context, PopContractBinding.inflate(LayoutInflater.from(context), null, false));
        // With clipping off and a height of the full screen, the popup may extend past the normal
        // window bounds instead of being squeezed inside them.
        setClippingEnabled(false);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.getScreenHeight());

        ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the queued runnable means a tap dismissal leaves no delayed second dismiss
        // pending.
        handler.removeCallbacks(dismissRunnable);
    }

    public void bindContractInfo(RoomContractInfo info) {
        this.contractInfo = info;
        ImageUtil.loadContextObject(getContext3(), binding.ivUserHead, UrlManager.getImageUrl(info.getUserInfo().getHeadPic()));
        binding.tvUserName.setText(info.getUserInfo().getNickName());
        ImageUtil.loadContextObject(getContext3(), binding.ivToUserHead, UrlManager.getImageUrl(info.getToUser().getHeadPic()));
        binding.tvToUserName.setText(info.getToUser().getNickName());
    }

    public void showAt(View view) {
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // The animation file is the contract's trigger resource name resolved under the goods
        // directory; a null contractInfo here throws.
        SvgaLoader.loadFromFile(binding.animView, new File(PathUtils.goodsDir(), contractInfo.getContractInfo().getTriggerResource()));
        binding.rlDesc.startAnimation(showAnimation);
        // Schedules the automatic close 2500 ms after showing; dismiss cancels it.
        handler.postDelayed(dismissRunnable, 2500);
    }

}

/*
 * Two-item menu for a recently sent photo: pin or unpin, and delete. bind stores the photo and its
 * position, measures the content and sets the pin label from the photo's current state.
 * showAboveView then centres the menu above the anchor using that size, so bind must come first.
 * Clicks reach accept, which forwards them to the Callback2 set by setCallback and then dismisses
 * the menu.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brarito.guigui.R;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import io.reactivex.functions.Consumer;

import app.binding.PopRecentPhotoItemMenuBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;

/**
 * 最近上传
 * 菜单弹窗
 */
public class RecentPhotosPopup extends PopupWindow implements Consumer<View> {

    public Context context;
    public PopRecentPhotoItemMenuBinding binding;
    /**
     * 菜单宽高
     */
    public int popupWidth;
    public int popupHeight;

    /**
     * Set in bind to the action the top row will perform: true when the photo is not pinned, so a
     * click means pin; false means unpin.
     */
    public boolean isTop;
    public RecentSendPhotosBean photo;
    /**
     * List position handed back unchanged in every callback.
     */
    public int position;

    public Callback2 callback;

    public RecentPhotosPopup(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        binding = PopRecentPhotoItemMenuBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 为了点击屏幕其它位置,popWindow能自动消失功能
        setFocusable(true);
        setTouchable(true);
        // Returning false leaves all touches to normal handling.
        setTouchInterceptor((View v, MotionEvent event) -> false);
        // 设置背景不会影响点击响应
        setBackgroundDrawable(new BitmapDrawable());
        // Both rows share accept, which tells them apart by view id.
        ClickUtils.clicks(binding.topText, this);
        ClickUtils.clicks(binding.delText, this);
    }

    public void setCallback(Callback2 popOnClickListener) {
        this.callback = popOnClickListener;
    }


    public void showAboveView(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the menu horizontally over the anchor: anchor x 40, width 300 and popup width
        // 100 give 40 + 150 - 50 = 140. The menu sits popupHeight plus 5dp above the anchor's top.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight - DensityUtils.dp(5.0f));
        binding.getRoot().animate().alphaBy(0f).alpha(1f).setDuration(200).start();
    }

    public void bind(RecentSendPhotosBean data, int itemPosition) {
        this.photo = data;
        this.position = itemPosition;
        // UNSPECIFIED specs give the content its natural size; popupWidth and popupHeight stay 0
        // until this runs.
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();

        // The label and isTop both come from getIsTop, so they agree for each bound photo.
        if (data.getIsTop()) {
            binding.topText.setText(AppCommonUtils.getString2(R.string.text_unfixation));
            isTop = false;
        } else {
            binding.topText.setText(AppCommonUtils.getString2(R.string.text_fixed_front));
            isTop = true;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Each branch dismisses even with no callback set; a missing callback just drops the
        // action.
        switch (view.getId()) {
            case R.id.tvDel:
                if (callback != null) {
                    callback.onDelete(photo, position);
                }
                dismiss();
                break;
            case R.id.tvTop:
                if (isTop) {
                    if (callback != null) {
                        callback.onPin(photo, position);
                    }
                } else {
                    if (callback != null) {
                        callback.onUnpin(photo, position);
                    }
                }
                dismiss();
                break;
        }
    }

    public interface Callback2 {
        void onDelete(RecentSendPhotosBean photo, int position);

        void onPin(RecentSendPhotosBean photo, int position);

        void onUnpin(RecentSendPhotosBean photo, int position);
    }
}

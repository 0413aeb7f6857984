/*
 * Small dropdown with two choices that highlights the row matching selectType. When a row is
 * tapped, it reports that choice as 0 or 1 through SelectListener and then closes itself.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.binding.GiftHistorySelectBinding;
import io.reactivex.functions.Consumer;

public class SelectPopup extends PopupWindow implements Consumer<View> {
    public SelectListener callback;
    public final GiftHistorySelectBinding binding;
    public SelectPopup(Context context, int selectType, SelectListener callback) {
        super(context);
        setWidth(DensityUtils.dpToPx(136.0F));
        setHeight(DensityUtils.dpToPx(73.0F));
        // A non-null background together with focus lets PopupWindow close on outside touches and
        // back presses.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        binding = GiftHistorySelectBinding.inflate(LayoutInflater.from(context), null, false);
        this.callback = callback;
        setContentView(binding.getRoot());
        // Only 0 and 1 get the highlight color; any other selectType leaves both rows in their
        // layout color.
        if(selectType==0){
            binding.allGiftText.setTextColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
        }else if(selectType==1){
            binding.oneGoldText.setTextColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
        }
        ClickUtils.clicks(binding.selectAll,this);
        ClickUtils.clicks(binding.selectCondition,this);
    }

    @Override
    public void accept(View view) throws Exception {
        // ll_select_all sends 0 and ll_select_condition sends 1; a null callback is skipped.
        switch (view.getId()){
            case R.id.ll_select_all:{
                if(callback!=null){
                    callback.onSelected((short) 0);
                }
                break;
            }
            case R.id.ll_select_condition:{
                if(callback!=null){
                    callback.onSelected((short) 1);
                }
                break;
            }
            default:
                break;
        }
        // Every click, including one with an unmatched id, closes the popup.
        dismiss();
    }


    /**
     *选中
     */
    public interface SelectListener{
        void onSelected(short selectType);
    }
}

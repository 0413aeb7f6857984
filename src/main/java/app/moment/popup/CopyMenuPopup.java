/*
 * A BasePopup holding a single copy entry. setView tints a target view until dismiss resets it,
 * and clicking copy notifies the optional CopyCallBack and closes the popup.
 */
package app.moment.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.popup.BasePopup;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public final class CopyMenuPopup extends BasePopup implements Consumer<View> {
    public CopyCallBack copyCallBack;
    /**
     * Despite its name, this holds the highlighted View, not a bean.
     */
    public View postBean;

    public CopyMenuPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_copy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final View copyView = this.findViewById(R.id.menu_copy);
        // The lookup happens after super.onCreate, once the layout from getImplLayoutId is in
        // place; the view is cast to TextView for ClickUtils.
        ClickUtils.clicks((TextView) copyView, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        View view = this.postBean;
        if (view != null) {
            view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        }
    }

    public final void setCopyCallBack(CopyCallBack callBack) {
        this.copyCallBack = callBack;
    }

    public final void setView(View view) {
        // The view must be non-null here, because setBackgroundColor is called on it before any
        // check.
        view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_26ffffff));
        this.postBean = view;
    }

    @Override
    public void accept(View view) {
        Integer id;
        // A null view yields a null id, so nothing happens and the popup stays open.
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }

        if (id != null && id.intValue() == R.id.menu_copy) {
            CopyCallBack callBack = this.copyCallBack;
            if (callBack != null) {
                callBack.onCopy();
            }

            this.dismiss();
        }

    }

    public interface CopyCallBack {
        void onCopy();
    }
}

// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup), which no registry serves: a popup
// whose content sits in the middle of the window, at most 80% of the window wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    /** Layout ids a list popup may be given in place of its built-in ones; 0 for the built-in. */
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        centerPopupContainer = contentContainer;
    }

    /** With the built-in layout, paints the content box dark or light as PopupInfo.isDarkTheme says. */
    protected void applyTheme() {
        if (bindLayoutId == 0) {
            if (popupInfo != null && popupInfo.isDarkTheme) {
                applyDarkTheme();
            } else {
                applyLightTheme();
            }
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        centerPopupContainer.setBackground(XPopupUtils.createDrawable(0xFF212121, popupInfo.borderRadius));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        centerPopupContainer.setBackground(XPopupUtils.createDrawable(0xFFFFFFFF, popupInfo.borderRadius));
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}

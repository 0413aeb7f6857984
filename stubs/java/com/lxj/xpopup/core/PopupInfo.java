// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup), which no registry serves: the options that
// XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean hasStatusBarShadow = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean enableDrag = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    public int shadowBgColor = 0x6F000000;
    public int animationDuration = 250;
    public boolean isDarkTheme = false;
    public float borderRadius = 15;
    public int maxWidth;
    public Boolean autoDismiss = true;
}

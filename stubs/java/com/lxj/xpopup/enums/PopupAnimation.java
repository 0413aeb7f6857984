// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup), which no registry serves: the show
// and dismiss animations that the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromLeftTop,
    NoAnimation
}

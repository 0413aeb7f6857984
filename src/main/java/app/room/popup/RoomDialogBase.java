/*
 * Adapts BindingPopup to accept any ViewBinding, passing the context and binding straight through.
 */
package app.room.popup;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import overlay.BindingPopup;

/**
 * @description : 基于 ViewBinding 的弹窗
 */
public class RoomDialogBase extends BindingPopup {

    public RoomDialogBase(Context context, ViewBinding binding) {
        super(context, binding);
    }

}

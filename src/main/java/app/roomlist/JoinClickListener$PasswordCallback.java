/*
 * Receives the password typed into the join dialog and joins through the search join path. It
 * reads the holder and room from the JoinClickListener that opened the dialog.
 */
package app.roomlist;

import app.dialog3.InputDialog;
import app.util.AppNavigator;

public class JoinClickListener$PasswordCallback implements InputDialog.InputListener {
    private final JoinClickListener outer;
    private final boolean isSearchRoom;

    public JoinClickListener$PasswordCallback(JoinClickListener outer, boolean isSearchRoom) {
        this.outer = outer;
        this.isSearchRoom = isSearchRoom;
    }

    @Override
    public void onConfirm(String text) {
        // The entered text is passed unchanged as the password, along with the isSearchRoom flag
        // captured when the dialog opened.
        AppNavigator.joinRoomFromSearch(outer.holder.binding.idRoomInfor.activity, outer.roomInfo.roomId, outer.roomInfo.roomType, text,
                isSearchRoom);
    }

}

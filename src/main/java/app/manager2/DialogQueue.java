/*
 * Shows dialogs one at a time through a single shared instance. showWithPriority either shows a
 * dialog at once (index -1) or inserts it into the waiting list at the given position. The dismiss
 * listener it installs calls showNext, and the shared showing flag stops showNext while a queued
 * dialog is on screen.
 */
package app.manager2;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class DialogQueue {
    private static final DialogQueue instance = new DialogQueue();
    private List<Dialog> dialogList = new ArrayList<>();
    private boolean showing;

    public static DialogQueue getInstance() {
        return instance;
    }

    public void show4(Dialog dialog) {
        showWithPriority(dialog, 9999);
    }

    public void showWithPriority(Dialog dialog, int index) {
        // Every queued dialog clears the showing flag on dismiss, and every dialog shown through
        // here pulls the next one, so only one queued dialog is visible at a time.
        final boolean queued = index != -1;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (queued) {
                    showing = false;
                }
                showNext();
            }
        });
        // -1 表示立即显示，不进入队列
        if (index == -1) {
            dialog.show();
        } else {
            // An index past the end appends. So show4's 9999 puts the dialog at the back unless
            // more than 9999 are waiting, and 0 puts it at the front.
            if (index < dialogList.size()) {
                dialogList.add(index, dialog);
            } else {
                dialogList.add(dialog);
            }
        }
        showNext();
    }

    public void clear() {
        this.dialogList.clear();
        this.showing = false;
    }

    private void showNext() {
        if (showing) {
            return;
        }
        if (dialogList.size() == 0) {
            return;
        }

        // A dialog leaves the list when it is shown, so clear() drops only dialogs still waiting.
        Dialog next = dialogList.remove(0);
        next.show();
        showing = true;
    }

}

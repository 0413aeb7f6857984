/*
 * Reports the chat partner by sending text gathered from recent messages to
 * UserRequests.reportChat; ReportCallback handles the reply using this listener's fields.
 */
package com.brarito.guigui.chat.activity;

import android.view.View;
import android.widget.TextView;

import app.api.UserRequests;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.util.SafeNumbers;

public class ReportClickListener implements Consumer<View> {
    public final ChatActivity activity;
    public final CustomChatHistoryBean data;
    public final String safeTip;
    public final TextView textView;

    public ReportClickListener(final ChatActivity activity, final CustomChatHistoryBean data, final String safeTip, final TextView textView) {
        this.activity = activity;
        this.data = data;
        this.safeTip = safeTip;
        this.textView = textView;
    }

    @Override
    public void accept(final View it) throws Exception {
        List<CustomChatHistoryBean> messages = activity.messageStore.getMessages();
        StringBuilder builder = new StringBuilder();
        // Walks from the newest index down to 0; an empty list skips the loop.
        int i = messages.size() - 1;
        int count = 0;
        // collect up to five of the newest received messages, newest first
        if (i >= 0) {
            while (true) {
                // Only items with messageItemType 2 and messageType 1, 3 or 4 count.
                if (messages.get(i).messageItemType == 2 && (messages.get(i).messageType == 1 || messages.get(i).messageType == 3 || messages.get(i).messageType == 4)) {
                    ++count;
                    builder.append(messages.get(i).message);
                    // A comma follows every match except the fifth, so fewer than five matches
                    // leave a trailing comma: matches c, b, a give "c,b,a,".
                    if (count >= 5) {
                        break;
                    }
                    builder.append(",");
                }

                if (i - 1 < 0) {
                    break;
                }
                --i;
            }
        }

        // With no matching message, no request is sent and no loading dialog appears.
        if (count > 0) {
            LoadingDialog.showLoading(activity);
            // The target id string is converted to an int by SafeNumbers.toInt.
            UserRequests.reportChat(SafeNumbers.INSTANCE.toInt(activity.targetUserId), builder.toString(), new ReportCallback(this));
        }
    }
}

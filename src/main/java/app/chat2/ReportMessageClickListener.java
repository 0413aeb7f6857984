/*
 * On click, gathers the message field of recent chat history entries. If any were found, it
 * reports them for the current chat target, with a loading dialog shown until
 * ReportMessageCallback handles the result.
 */
package app.chat2;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import java.util.List;

import dialog.LoadingDialog;

import app.api.UserRequests;

import io.reactivex.functions.Consumer;

import app.util.SafeNumbers;

public class ReportMessageClickListener implements Consumer<View> {
    public final ChatFragment chatFragment;
    public final CustomChatHistoryBean message;
    public final String safeTip;
    public final TextView textView;

    public ReportMessageClickListener(ChatFragment chatFragment, CustomChatHistoryBean message, String safeTip, TextView textView) {
        this.chatFragment = chatFragment;
        this.message = message;
        this.safeTip = safeTip;
        this.textView = textView;
    }

    @Override
    public void accept(View view) throws Exception {
        List<CustomChatHistoryBean> historyBeans = chatFragment.messageList.getMessages();

        int count = 0;
        StringBuilder ids = new StringBuilder();
        // Collect up to the last five received messages of types 1, 3 and 4, newest first
        for (int i = historyBeans.size() - 1; i >= 0; i--) {
            // Only entries with messageItemType 2 count. The scan runs from the end of the list,
            // so with seven matching entries the five nearest the end are taken.
            if (historyBeans.get(i).messageItemType == 2 && (historyBeans.get(i).messageType == 1 || historyBeans.get(i).messageType == 3 || historyBeans.get(i).messageType == 4)) {
                count++;

                ids.append(historyBeans.get(i).message);
                // The break comes before the comma, so after five matches the string ends with the
                // fifth id, as in a,b,c,d,e.
                if (count >= 5) {
                    break;
                } else {
                    ids.append(",");
                }
            }
        }

        if (count > 0) {
            LoadingDialog.showLoading(chatFragment.getChatContext());
            // The target user id string is turned into an int with SafeNumbers before sending. The
            // callback keeps this listener so it can use its message, fragment, tip and text view.
            UserRequests.reportChat(SafeNumbers.INSTANCE.toInt(ChatFragment.getTargetUserId(chatFragment)), ids.toString(), new ReportMessageCallback(ReportMessageClickListener.this));
        }
    }
}

/*
 * Provides the shared base for list holders that show a UserInfo through a view binding. The two
 * holders here store the user in bindItem and recolor their text in highlightSearch, using
 * highlightMatch to build the colored text. OnUserSelectListener carries the chosen user back to
 * the owner of the list.
 */
package app.room.blacklist;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.login.bean.UserInfo;

import app.recycler2.EasyRecyclerHolders;
import androidx.viewbinding.ViewBinding;

public abstract class BaseSearchHolder<T extends ViewBinding> extends EasyRecyclerHolders.BaseItemHolder<UserInfo, T> {

    public BaseSearchHolder(T binding) {
        super(binding);
    }

    /**
     * 高亮设置
     */
    public abstract void highlightSearch(String content);

    @NotNull
    public SpannableStringBuilder highlightMatch(String keyword, String fullText, int normalColor, int highlightColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        int start = fullText.toLowerCase().indexOf(keyword.toLowerCase());
        // With no match, the copy is returned without spans, so it shows in the view's own text
        // color.
        if (start < 0) {
            return spannableString;
        }

        //搜索文本过长时忽略屏蔽显示
        if (fullText.length() < keyword.length()) {
            return spannableString;
        }
        //截取开头长度
        String count = fullText.substring(0, start);
//截取匹配搜索的长度文本
        String count1 = fullText.substring(start, start + keyword.length());

        // 未匹配到部分
        spannableString.setSpan(
                new ForegroundColorSpan(normalColor),
                0, count.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 匹配到的部分
        spannableString.setSpan(
                new ForegroundColorSpan(highlightColor),
                count.length(),
                count.length() + count1.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 未匹配到部分
        spannableString.setSpan(
                new ForegroundColorSpan(normalColor),
                count.length() + count1.length(),
                fullText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * RoomAdminHolder calls this only after its add-admin dialog is confirmed, and UserGridHolder
     * only when its invite button is tapped.
     */
    public interface OnUserSelectListener {
        void onUserSelected(UserInfo user);
    }


}

/*
 * Holds only the listener interface; the private constructor keeps the class from being
 * instantiated.
 */
package helper;

/**
 * 聊天输入面板的回调：表情面板（EmojiPanelView.setSelectListener）选中表情或点删除时通知输入框。
 */
public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    public interface UserInfoListener {
        /** 选中一个表情，emoji 为要插入输入框的文字。 */
        void onEmojiSelected(String emoji);

        /** 点了删除键。 */
        void onDeleteClick();
    }
}

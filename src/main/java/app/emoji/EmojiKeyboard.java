package app.emoji;

/**
 * The emoji keyboard of the in-room chat, as its host hears it.
 */
public final class EmojiKeyboard {

    private EmojiKeyboard() {
    }

    /**
     * A picked emoji is appended to the input; the delete key removes the last one.
     */
    public interface OnEmojiListener {
        void appendEmoji(String content);

        void onEmojiDelete();
    }
}

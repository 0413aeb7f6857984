/*
 * Event pairing an emoji id with an integer result code for it.
 */
package app.lantaren.event;

public class EmojiResultEvent {

    public int emojiId;
    public int result;

    public EmojiResultEvent(int emojiId, int result) {
        this.emojiId = emojiId;
        this.result = result;
    }

}

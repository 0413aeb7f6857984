/*
 * Pairs a success flag with a message string in public fields.
 */
package app.auth.result;

public class MessageResult {
    //状态
    public boolean success;
    public String message;

    public MessageResult(boolean success, String msg) {
        this.success = success;
        this.message = msg;
    }
}

/*
 * Pairs a success flag with a message, with the same fields as MessageResult.
 */
package app.auth.result;

public class StatusResult {
    //成功状态
    public boolean success;
    public String message;

    public StatusResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}

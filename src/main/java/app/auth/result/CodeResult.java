/*
 * Pairs a success flag with a code string in public fields.
 */
package app.auth.result;

public class CodeResult {
    //成功状态
    public boolean success;
    public String code;

    public CodeResult(boolean success, String code) {
        this.success = success;
        this.code = code;
    }
}

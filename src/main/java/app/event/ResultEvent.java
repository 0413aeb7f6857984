/*
 * Carries one int result, alongside a constant RESULT_CODE_FAILED equal to 3.
 */
package app.event;

public class ResultEvent {

    public int result;
    public static final int RESULT_CODE_FAILED = 3;

    public ResultEvent(int result) {
        this.result = result;
    }
}

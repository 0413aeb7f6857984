/*
 * Event object carrying one int result code set at construction.
 */
package app.event;

public class ResultCodeEvent {
    public int resultCode;

    public ResultCodeEvent(int resultCode) {
        this.resultCode = resultCode;
    }
}

/*
 * Event object carrying one code string set at construction.
 */
package app.event;

public class CodeEvent {

    public String code;

    public CodeEvent(String code) {
        this.code = code;
    }
}

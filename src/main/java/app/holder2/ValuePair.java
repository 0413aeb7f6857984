/*
 * Mutable holder for two strings, read and written through plain getters and setters; both start
 * null.
 */
package app.holder2;

public class ValuePair {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}

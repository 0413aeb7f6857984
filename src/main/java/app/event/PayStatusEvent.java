/*
 * Carries a platform order string and an int pay status, both set by the constructor.
 */
package app.event;

public class PayStatusEvent {
    public String platformOrder;
    public int payStatus;

    public PayStatusEvent(String platformOrder, int payStatus) {
        this.platformOrder = platformOrder;
        this.payStatus = payStatus;
    }
}

/*
 * Holder that carries one boolean flash status flag.
 */
package app.event4;

public class FlashStatusEvent {

    public boolean flashStatus;

    public FlashStatusEvent(boolean flashStatus){
        this.flashStatus = flashStatus;
    }
}

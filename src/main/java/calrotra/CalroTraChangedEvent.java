package calrotra;

/**
 * Posted when the user's owned items of this kind changed.
 */
public class CalroTraChangedEvent {
}

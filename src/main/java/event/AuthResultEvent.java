package event;

/**
 * Posted when binding a phone number finished.
 */
public class AuthResultEvent {
}

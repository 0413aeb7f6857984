package event;

/**
 * Posted when a login finished.
 */
public class LoginSuccessEvent {
}

package event;

/**
 * Posted when the user switched to another account.
 */
public class AccountChangeEvent {
}

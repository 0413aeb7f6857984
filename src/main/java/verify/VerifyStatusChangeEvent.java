package verify;

/**
 * Posted when the user's verification state changed.
 */
public class VerifyStatusChangeEvent {
}

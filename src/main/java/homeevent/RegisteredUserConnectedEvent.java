package homeevent;

/**
 * Posted when a registered user connected to the IM.
 */
public class RegisteredUserConnectedEvent {
}

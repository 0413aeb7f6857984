package imevent;

/**
 * Posted when the IM connection was made.
 */
public class ImConnectedEvent {
}

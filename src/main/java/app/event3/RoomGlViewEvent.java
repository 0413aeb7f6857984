/*
 * Event type with no fields; receivers can tell it apart only by its class.
 */
package app.event3;

public class RoomGlViewEvent {
}

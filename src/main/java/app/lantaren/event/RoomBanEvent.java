/*
 * Event carrying no data; its class is the signal.
 */
package app.lantaren.event;

public class RoomBanEvent {
}

package postevent;

/**
 * Posted when there are new moment reminders.
 */
public class PostRemindEvent {
}

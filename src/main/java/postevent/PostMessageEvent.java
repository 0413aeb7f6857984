package postevent;

/**
 * Posted when moment messages changed.
 */
public class PostMessageEvent {
}

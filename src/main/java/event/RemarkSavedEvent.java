package event;

/**
 * Posted when a remark name was saved.
 */
public class RemarkSavedEvent {
}

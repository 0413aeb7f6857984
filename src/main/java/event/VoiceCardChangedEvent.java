package event;

/**
 * Posted when the voice card changed.
 */
public class VoiceCardChangedEvent {
}

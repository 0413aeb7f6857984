package channel;

/**
 * The room controller for the current user's role in the room (guest, owner or admin), held by
 * PushChannelManager.
 */
public interface PushChannelDefault {
}

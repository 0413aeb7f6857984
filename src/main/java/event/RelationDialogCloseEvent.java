package event;

/**
 * Asks the relation dialog to close.
 */
public class RelationDialogCloseEvent {
}

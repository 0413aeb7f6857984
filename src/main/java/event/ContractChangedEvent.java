package event;

/**
 * Posted when the contracts of users on the mics changed.
 */
public class ContractChangedEvent {
}

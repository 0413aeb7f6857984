package appevent;

/**
 * Asks the room mic list to redraw the contract lines.
 */
public class ContractRefreshEvent {
}

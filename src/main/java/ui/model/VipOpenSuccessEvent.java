package ui.model;

/**
 * Posted when opening a membership succeeded.
 */
public class VipOpenSuccessEvent {
}

package ui;

/**
 * Posted when the server reports that a membership was opened.
 */
public class VipOpenEvent {
}

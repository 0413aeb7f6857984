package ui;

/**
 * Posted when system messages changed, so message views reload.
 */
public class MessageRefreshEvent {
}

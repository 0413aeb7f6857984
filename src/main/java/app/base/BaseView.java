package app.base;

/**
 * Marker for the views of the MVP contracts; a presenter is attached to one of these.
 */
public interface BaseView {
}

/*
 * Declares a single reload method; each implementer defines what reloading does.
 */
package core;

public interface Startable {
    void reload();
}

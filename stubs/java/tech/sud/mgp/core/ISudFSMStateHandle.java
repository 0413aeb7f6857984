/*
 * Stand-in for the game SDK's ISudFSMStateHandle (tech.sud.mgp.core): the app's answer to a
 * state the game reported.
 */
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);
}

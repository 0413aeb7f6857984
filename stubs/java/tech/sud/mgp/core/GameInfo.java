/*
 * Stand-in for the game SDK's GameInfo (tech.sud.mgp.core): which game, by id and name.
 * Plain data.
 */
package tech.sud.mgp.core;

public class GameInfo {
}

/*
 * Stand-in for the game SDK's GameInfo (tech.renlefen.mgp.core): which game, by id and name.
 * Plain data.
 */
package tech.renlefen.mgp.core;

public class GameInfo {
}

/*
 * Stand-in for the game SDK wrapper's GameConfigModel (tech.sud.mgp.SudMGPWrapper.model):
 * the settings handed to a game when it loads. The app uses it only as a type.
 */
package tech.sud.mgp.SudMGPWrapper.model;

import java.io.Serializable;

public class GameConfigModel implements Serializable {
}

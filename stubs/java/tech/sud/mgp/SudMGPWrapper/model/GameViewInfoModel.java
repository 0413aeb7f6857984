/*
 * Stand-in for the game SDK wrapper's GameViewInfoModel (tech.sud.mgp.SudMGPWrapper.model):
 * the size of the game view and the rectangle the game may draw in, as the game asks for it.
 */
package tech.sud.mgp.SudMGPWrapper.model;

public class GameViewInfoModel {
    public GameViewSizeModel view_size = new GameViewSizeModel();
    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewSizeModel {
        public int width;
        public int height;
    }

    /** Insets from each edge of the game view, in pixels. */
    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}

package app.gameselect;

/**
 * Called when the user picks a game cell.
 */
public interface OnGameSelectedListener {
    /**
     * 选择哪一个游戏
     *
     * @param position 所在位置
     */
    void onSelected(int position);
}

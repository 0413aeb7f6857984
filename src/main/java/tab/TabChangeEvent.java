package tab;

/**
 * Asks the home page to switch to the tab at position.
 */
public class TabChangeEvent {
    public int position;

    public TabChangeEvent(int position) {
        this.position = position;
    }
}

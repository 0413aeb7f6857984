package page;

/**
 * Keeps which shop pages the user has opened in this run of the app: the mall and the room dress
 * (CalroTra) list each report their first screen set-up here.
 */
public final class PageStateManager {
    private static final PageStateManager INSTANCE = new PageStateManager();

    public boolean mallOpened;
    public boolean calroTraOpened;

    private PageStateManager() {
    }

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    public void onMallOpened() {
        mallOpened = true;
    }

    public void onCalroTraOpened() {
        calroTraOpened = true;
    }
}

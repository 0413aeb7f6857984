package zalviza;

/**
 * A label view that redraws its labels after the selection changed elsewhere.
 */
public interface LabelRefreshable {
    void refresh();
}

package refresh;

/**
 * Posted when the server reports that the user's package changed.
 */
public class PackageRefreshEvent {
}

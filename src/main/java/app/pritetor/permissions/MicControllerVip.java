package app.pritetor.permissions;

/**
 * The switch set of room user type 97. Nothing in the tree tells how its rights differ from an
 * ordinary user's, so it has the ordinary set.
 */
public class MicControllerVip extends MicControllerDefault {
}

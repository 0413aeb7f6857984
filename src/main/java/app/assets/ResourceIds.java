package app.assets;

/**
 * Auto-generated resource ID definitions in static sub classes.
 */
public final class ResourceIds {
  public static final class StyleIds {
    public static final int themeId = 2131886313;
  }
}

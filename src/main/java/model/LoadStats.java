package model;

/**
 * Per-load statistics kept by LoaderFactory.LoadEntry: one for the whole load and one per item.
 */
public class LoadStats {
}

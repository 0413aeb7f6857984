/*
 * Empty marker interface, itself tagged with ClassMarker, that types implement as a label.
 */
package annotations;

import markers.ClassMarker;

@ClassMarker
public interface SerializableMarker {
}

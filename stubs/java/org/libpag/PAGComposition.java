// Stand-in for org.libpag.PAGComposition (libpag), which no registry serves: a composition's
// size and duration, as read from PAG data by PAGFile.
package org.libpag;

public class PAGComposition {

    int width;
    int height;
    /** Duration in microseconds. */
    long duration;

    PAGComposition() {}

    public long duration() {
        return duration;
    }
}

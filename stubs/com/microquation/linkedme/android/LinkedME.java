// Stand-in for the LinkedME deep-link SDK (not served): links come from LinkedME's servers, which this stand-in
// has not; it keeps the settings and never opens a link.
package com.microquation.linkedme.android;

public final class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();
    private boolean immediate;

    private LinkedME() {
    }

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    /** Lets a pending link open on any screen; none ever waits here. */
    public void removeJumpConstraint() {
    }
}

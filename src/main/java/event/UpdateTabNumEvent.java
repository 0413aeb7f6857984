/*
 * Carries a single mutable page type as an event value, and equality, hashing and the string form
 * all depend on that one int alone.
 */
package event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdateTabNumEvent {
    public int pageType;

    public UpdateTabNumEvent(int pageType) {
        this.pageType = pageType;
    }

    // Copies the event; bit 0 of mask keeps the current page type instead of the given one
    public static UpdateTabNumEvent copy$default(UpdateTabNumEvent event, int pageType, int mask, Object unused) {
        // For example, with an event holding 2: mask 1 and pageType 7 yield a new event holding 2,
        // while mask 0 yields 7. The fourth argument is ignored.
        return event.copy((mask & 1) != 0 ? event.pageType : pageType);
    }

    public final int getPageType() {
        return this.pageType;
    }

    @NonNull
    public final UpdateTabNumEvent copy(int i) {
        return new UpdateTabNumEvent(i);
    }

    /**
     * Returns the same field as getPageType().
     */
    public final int getPageTypeValue() {
        return pageType;
    }

    /**
     * Because pageType feeds equals and hashCode, changing it while the event is a hash map key or
     * a hash set member leaves it filed under its old hash.
     */
    public final void setPageType(int i) {
        pageType = i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity short-circuits to true. Otherwise only another UpdateTabNumEvent with the same
        // pageType is equal, and null fails the instanceof test.
        if (this != obj) {
            if (obj instanceof UpdateTabNumEvent) {
                if (this.pageType == ((UpdateTabNumEvent) obj).pageType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, which is consistent with equals.
        return this.pageType;
    }

    @Override
    @NonNull
    public String toString() {
        return "UpdateTabNumEvent(pageType=" + this.pageType + ")";
    }
}

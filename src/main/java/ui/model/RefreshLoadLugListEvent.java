/*
 * Immutable event carrying one non-null list of UserContractInfoBean, written in Kotlin data-class
 * form. The positional accessor, the copy helpers, the string form, equality and hashing are all
 * derived from that single field.
 */
package ui.model;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshLoadLugListEvent {

    @org.jetbrains.annotations.NotNull
    public final ArrayList<UserContractInfoBean> lugList;

    public RefreshLoadLugListEvent(@org.jetbrains.annotations.NotNull ArrayList<UserContractInfoBean> lugList) {
        // Throws when the list is null, so lugList is never null afterwards and hashCode can
        // dereference it directly.
        Intrinsics.checkNotNullParameter(lugList, "lugList");

        // Stores the caller's list by reference, so later changes to that list show through
        // getLugList, toString, hashCode and equals.
        this.lugList = lugList;
    }

    @org.jetbrains.annotations.NotNull
    public final ArrayList<UserContractInfoBean> component1() {
        // Positional accessor for destructuring; it returns the same list as getLugList.
        return this.lugList;
    }

    @org.jetbrains.annotations.NotNull
    public final ArrayList<UserContractInfoBean> getLugList() {
        return this.lugList;
    }

    @org.jetbrains.annotations.NotNull
    public final RefreshLoadLugListEvent copy(@org.jetbrains.annotations.NotNull ArrayList<UserContractInfoBean> lugList) {
        Intrinsics.checkNotNullParameter(lugList, "lugList");
        // The new event shares the given list rather than a copy of it.
        return new RefreshLoadLugListEvent(lugList);
    }

    // copy with default arguments: bits in mask select the fields taken from event
    public static RefreshLoadLugListEvent copy$default(RefreshLoadLugListEvent event, ArrayList lugList, int mask, Object marker) {
        if ((mask & 1) != 0) {
            lugList = event.lugList;
        }

        // When bit 1 is clear, the lugList argument is used as passed, and copy still rejects it
        // if null; marker is not read.
        return event.copy(lugList);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "RefreshLoadLugListEvent(lugList=" + this.lugList + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, which for an ArrayList depends on its elements.
        return this.lugList.hashCode();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefreshLoadLugListEvent)) {
            return false;
        } else {
            RefreshLoadLugListEvent that = (RefreshLoadLugListEvent)other;
            // Null-safe equals on the lists, so two events holding distinct but element-wise equal
            // lists compare equal.
            if (!Intrinsics.areEqual(this.lugList, that.lugList)) {
                return false;
            } else {
                return true;
            }
        }
    }
}

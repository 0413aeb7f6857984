package app.room.presenter;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.Comparator;

public class UserTypeComparator implements Comparator<UserInfo> {

    public UserTypeComparator(final UserListCallback userListCallback) {
    }

    @Override
    public int compare(UserInfo o1, UserInfo o2) {
        // Returns 0 for equal types, so their relative order is left to the sort.
        return Integer.compare(o1.getUserType(), o2.getUserType());
    }
}

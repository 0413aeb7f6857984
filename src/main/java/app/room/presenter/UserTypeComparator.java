package app.room.presenter;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.Comparator;

public class UserTypeComparator implements Comparator<UserInfo> {

    public UserTypeComparator(final UserListCallback userListCallback) {
    }

    @Override
    public int compare(UserInfo o1, UserInfo o2) {
        // Never returns 0, so equal types are not treated as equal and their order is not
        // guaranteed.
        return o1.getUserType() < o2.getUserType() ? -1 : 1;
    }
}

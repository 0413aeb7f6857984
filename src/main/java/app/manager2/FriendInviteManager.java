package app.manager2;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of the CP invitations in hand, which FriendListManager matches a relation event
 * against. Nothing in the tree adds to it yet, so it starts and stays empty.
 */
public final class FriendInviteManager {

    private static final FriendInviteManager INSTANCE = new FriendInviteManager();

    private final List<UserInfo> inviteUsers = new ArrayList<>();

    public static FriendInviteManager getInstance() {
        return INSTANCE;
    }

    public List<UserInfo> getInviteUsers() {
        return inviteUsers;
    }
}

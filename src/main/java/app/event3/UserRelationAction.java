/*
 * Enum of ADD and DELETE whose single instances each hold a mutable user. setUserAndPost stores
 * the user on that shared constant and posts the constant to the default EventBus, so the next
 * call replaces the user seen through it.
 */
package app.event3;

import com.brarito.guigui.login.bean.UserInfo;

public enum UserRelationAction {
    ADD,
    DELETE;

    public UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    public void setUserAndPost(UserInfo user) {
        this.user = user;
        org.greenrobot.eventbus.EventBus.getDefault().post(this);
    }

    public static UserRelationAction[] allValues() {
        return new UserRelationAction[]{
                ADD, DELETE
        };
    }
}

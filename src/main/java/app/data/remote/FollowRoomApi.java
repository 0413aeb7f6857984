/*
 * Loads the list of followed rooms through ActivityApi.getFriendsInRoom and hands the caller's
 * subscriber through unchanged.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.FollowRoomBean;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.FollowRoomContract;
import app.net.ApiSubscriber;

public class FollowRoomApi implements FollowRoomContract.FollowRoomModel {
    @Override
    public void loadFollowRooms(ApiSubscriber<List<FollowRoomBean>> callback) {
        ActivityApi.getFriendsInRoom(callback);
    }
}

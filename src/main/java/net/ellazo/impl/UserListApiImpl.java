/*
 * Implements the seat-user contract synchronously, returning whatever list the RoomContractManager
 * singleton's getUsers yields.
 */
package net.ellazo.impl;

import app.contract4.SeatUserContract.SeatUserRequest;
import app.manager2.RoomContractManager;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

public class UserListApiImpl implements SeatUserRequest {
    @Override
    public List<UserInfo> getSeatUsers() {
        return RoomContractManager.getInstance().getUsers();
    }
}

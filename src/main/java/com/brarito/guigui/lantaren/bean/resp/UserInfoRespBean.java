/*
 * Holds a seated user's id, profile snapshot, contract list, mic index, message ban time and
 * superCP flag, and turns them into a UserInfo; equality and hashing rest on userId alone.
 */
package com.brarito.guigui.lantaren.bean.resp;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 获取到的麦位用户信息
 */
public class UserInfoRespBean {

    private CacheUserSimpleInfo user;
    private int userId;
    private int microphoneIndex;
    private List<CacheUserContractInfo> cacheUserContractInfoList ;
    private long messageBanTime;
    private boolean superCP;
    public CacheUserSimpleInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public void setUser(CacheUserSimpleInfo user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getMessageBanTime() {
        return messageBanTime;
    }

    public void setMessageBanTime(long messageBanTime) {
        this.messageBanTime = messageBanTime;
    }

    public int getMicrophoneIndex() {
        return microphoneIndex;
    }

    public void setMicrophoneIndex(int microphoneIndex) {
        this.microphoneIndex = microphoneIndex;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two beans are equal whenever their userIds match, whatever their other fields; for
        // example two beans with id 7 at mic indexes 1 and 3 are equal, so a HashSet keeps only
        // one.
        return (o instanceof UserInfoRespBean && hashCode() == o.hashCode());
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps it consistent with equals.
        return userId;
    }

    public boolean isSuperCP() {
        return superCP;
    }

    public void setSuperCP(boolean superCP) {
        this.superCP = superCP;
    }

    /**
     * 用户信息转换
     * @return userinfo
     */
    public UserInfo toUserInfo(){
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        // A non-null snapshot replaces the object holding userId, so the id then comes from
        // user.toUserInfo.
        if(user != null){
            userInfo = user.toUserInfo();
        }
        if(cacheUserContractInfoList != null){
            // Copies into a fresh ArrayList so later changes to this bean's list do not alter the
            // UserInfo's list; a null list leaves the contract list as it was.
            userInfo.setContractList(new ArrayList<>(cacheUserContractInfoList));
        }
        userInfo.messageBanTime = messageBanTime;
        userInfo.superCP = superCP;
        return userInfo;
    }
}

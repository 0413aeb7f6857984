/*
 * Holds one horn message: id, text, sender snapshot, creation time, an extension string and an
 * index, with plain accessors. Only the extension string is derived from: getAtUserList parses it
 * as a JSON list of AtUser on each call.
 */
package com.brarito.guigui.lantaren.bean;

import android.text.TextUtils;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;

import java.util.ArrayList;

import app.util.JsonUtils;

public class VoiceHornMessageBean {

    private String id;
    private String content;
    private CacheUserSimpleInfo cacheUserSimpleInfo;
    /**
     * Boxed Long, so it stays null when never set, and unboxing it into a long would then throw.
     */
    private Long createTime;
    private String hornMessageExtend;
    private int hornMessageIndex;


    /**
     * Parses afresh on every call, so each call returns a new list and changes to it never reach
     * hornMessageExtend; a null or empty extension skips the parser and gives an empty list.
     */
    public ArrayList<AtUser> getAtUserList(){
        if(!TextUtils.isEmpty(hornMessageExtend)){
            return JsonUtils.fromJsonToArrayList(hornMessageExtend, AtUser.class);
        }
        return new ArrayList<>();
    }

    public CacheUserSimpleInfo getCacheUserSimpleInfo() {
        return cacheUserSimpleInfo;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getHornMessageExtend() {
        return hornMessageExtend;
    }

    public int getHornMessageIndex() {
        return hornMessageIndex;
    }

    public String getId() {
        return id;
    }

    public void setCacheUserSimpleInfo(CacheUserSimpleInfo cacheUserSimpleInfo) {
        this.cacheUserSimpleInfo = cacheUserSimpleInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHornMessageExtend(String hornMessageExtend) {
        this.hornMessageExtend = hornMessageExtend;
    }

    public void setHornMessageIndex(int hornMessageIndex) {
        this.hornMessageIndex = hornMessageIndex;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Plain holder for a post being composed: its text, location, visibility setting, chosen user ids
 * and photos.
 */
package com.brarito.guigui.moment.bean;

import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

public class PostSendDraftBean {

    public String content;
    public LocationInfoBean infoBean;
    public int limitState;
    public String limitUserIds;
    public ArrayList<Photo> photos;


}

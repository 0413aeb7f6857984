/*
 * Room entity with the same columns as FacetemBean, reusing FacetemBean.FaceConverter to store its
 * resource list as JSON; toFaceBean copies a row into a FacetemBean.
 */
package com.brarito.guigui.common.bean;

import java.util.List;

import androidx.annotation.Nullable;

import androidx.room.TypeConverters;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class EmojitemBean {
    public String name;
    public String icon;
    public String description;
    public int faceType;
    /**
     * Package-private field with a public getter and setter; unlike the one in FacetemBean, this
     * getter returns null as is.
     */
    @Nullable
    @TypeConverters(FacetemBean.FaceConverter.class)
    List<FacetemBean.FaceResourceInfo> faceResourceInfoList;
    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * The strings start empty while the list stays null.
     */
    public EmojitemBean() {
        name = "";
        icon = "";
        description = "";
    }

    /**
     * Arguments are stored unchecked, so nulls pass through, and id stays null until Room assigns
     * one.
     */
    public EmojitemBean(String name, String icon, String description, int faceType, List<FacetemBean.FaceResourceInfo> faceResourceInfoList) {
        this.name = name;
        this.icon = icon;
        this.description = description;
        this.faceType = faceType;
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public String getDescription() {
        return description;
    }


    public List<FacetemBean.FaceResourceInfo> getFaceResourceInfoList() {
        return faceResourceInfoList;
    }

    public int getFaceType() {
        return faceType;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaceResourceInfoList(List<FacetemBean.FaceResourceInfo> faceResourceInfoList) {
        this.faceResourceInfoList = faceResourceInfoList;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * The copy leaves id null, so inserting it creates a new row. It also shares the same list
     * object, so changes to the list show in both beans.
     */
    public FacetemBean toFaceBean() {
        FacetemBean facetemBean = new FacetemBean();
        facetemBean.setDescription(description);
        facetemBean.setIcon(icon);
        facetemBean.setName(name);
        facetemBean.setFaceType(faceType);
        facetemBean.setFaceResourceInfoList(faceResourceInfoList);
        return facetemBean;
    }
}

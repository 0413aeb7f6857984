/*
 * Holds four separate visit counters, for the home page, moments, photos and relations, each an
 * int starting at zero with a plain getter and setter. No sum or other derived value is kept, and
 * nothing stops a setter from storing a negative count.
 */
package com.brarito.guigui.userCenter.bean;

public class VisitorTotalBean {
    int homePageVisitNum;
    int momentsVisitNum;
    int photosVisitNum;
    int relationVisitNum;

    public int getHomePageVisitNum() {
        return homePageVisitNum;
    }

    public void setHomePageVisitNum(int homePageVisitNum) {
        this.homePageVisitNum = homePageVisitNum;
    }

    public int getMomentsVisitNum() {
        return momentsVisitNum;
    }

    public void setMomentsVisitNum(int momentsVisitNum) {
        this.momentsVisitNum = momentsVisitNum;
    }

    public int getPhotosVisitNum() {
        return photosVisitNum;
    }

    public void setPhotosVisitNum(int photosVisitNum) {
        this.photosVisitNum = photosVisitNum;
    }

    public int getRelationVisitNum() {
        return relationVisitNum;
    }

    public void setRelationVisitNum(int relationVisitNum) {
        this.relationVisitNum = relationVisitNum;
    }
}

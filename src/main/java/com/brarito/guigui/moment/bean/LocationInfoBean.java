package com.brarito.guigui.moment.bean;

/**
 * A place picked for a post: its title (place name), city and coordinates.
 */
public class LocationInfoBean {
    private String title;
    private String city;
    private double longitude;
    private double latitude;

    public String getTitle() {
        return title;
    }

    public String getCity() {
        return city;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}

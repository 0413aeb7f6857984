package com.brarito.guigui.bussinessModel.api.bean;

/**
 * Request body of publishing a post: the text, the uploaded media urls, who may see it, where it
 * goes (scene, wallType), the address text and the location.
 */
public class PostPublishRequestBean {
    private final String content;
    private final String[] resourceList;
    private final int visibility;
    private final int scene;
    private final int wallType;
    private final String address;
    private final String location;
    private final double longitude;
    private final double latitude;

    public PostPublishRequestBean(String content, String[] resourceList, int visibility, int scene, int wallType,
                                  String address, String location, double longitude, double latitude) {
        this.content = content;
        this.resourceList = resourceList;
        this.visibility = visibility;
        this.scene = scene;
        this.wallType = wallType;
        this.address = address;
        this.location = location;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}

package com.brarito.guigui.userCenter.bean;

public class PicListBean {

    //服务端序号
    public int serverIndex;
    //图片地址
    public String url;
    //本地图片路径
    public String filePath;
    //审核状态
    public int checkStatus;

    //状态为  失败
    public static final int STATUS_FAILED = 101;
    //状态为  成功
    public static final int STATUS_SUCCESS = 100;
    //状态为  进行中
    public static final int STATUS_ING = 102;
    //上传的进度
    public int progress;
    //本条记录的上传状态信息
    public int uploadStatus;
}

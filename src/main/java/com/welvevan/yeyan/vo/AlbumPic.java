/*
 * Holds one album image's data in public fields with plain getters and setters: album id and type,
 * image name, a remote-storage flag, a network preview path, an original-image URL and a local
 * small-preview path. The accessors only read and write the fields, with no checks, so null or
 * empty values pass through unchanged.
 */
package com.welvevan.yeyan.vo;

/**
 * 描述: 相册图片的消息实体
 **/

public class AlbumPic {

    //相册ID
    public int albumId;
    //相册类型
    public String albumType;
    //图片名称
    public String imageName;
    //(是否是oss服务器地址)
    public boolean net;
    //网络预览大图地址
    public String netPath;
    //原图网络请求地址
    public String originalUrl;
    //本地预览小图路径
    public String videoFirstFramePath;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAlbumType() {
        return albumType;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * The boolean accessor uses the is prefix, so bean-style tools see the property as net.
     */
    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getVideoFirstFramePath() {
        return videoFirstFramePath;
    }

    public void setVideoFirstFramePath(String videoFirstFramePath) {
        this.videoFirstFramePath = videoFirstFramePath;
    }
}

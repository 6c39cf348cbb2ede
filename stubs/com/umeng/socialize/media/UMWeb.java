/*
 * Stand-in for UMeng share's UMWeb (com.umeng.socialize.media.UMWeb), which no registry reached
 * here serves: a web page to share, with its title, thumbnail and description. The share stand-in sends
 * nothing, so nothing reads them back.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Stand-in for UMeng share's UMWeb (com.umeng.socialize.media.UMWeb), which no registry reached
 * here serves, with the shrunk member letters the code uses: a web page to share, with its
 * title b(String), thumbnail a(UMImage) and description a(String). The share stand-in sends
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

    /** setTitle */
    public void b(String title) {
        this.title = title;
    }

    /** setThumb */
    public void a(UMImage thumb) {
        this.thumb = thumb;
    }

    /** setDescription */
    public void a(String description) {
        this.description = description;
    }
}

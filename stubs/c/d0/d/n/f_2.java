/*
 * Stand-in for UMeng share's UMWeb (com.umeng.socialize.media.UMWeb), which no registry reached
 * here serves, under the shrunk name the code uses (c.d0.d.n.f_2): a web page to share, with its
 * title b(String), thumbnail a(UMImage) and description a(String). The share stand-in sends
 * nothing, so nothing reads them back.
 */
package c.d0.d.n;

import com.umeng.socialize.media.UMImage;

public class f_2 {

    private final String url;
    private String title;
    private UMImage thumb;
    private String description;

    public f_2(String url) {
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

/*
 * Stand-in for the CJT camera library's ClickListener (com.cjt2325.cameralibrary.listener), which
 * no registry reached here serves, with the shrunk member letter the code
 * implements: a() is onClick, called by JCameraView's return button.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void a();
}

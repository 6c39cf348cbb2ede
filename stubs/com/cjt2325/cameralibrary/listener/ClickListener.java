/*
 * Stand-in for the CJT camera library's ClickListener (com.cjt2325.cameralibrary.listener), which
 * no registry reached here serves. JCameraView's return button calls onClick.
 */
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}

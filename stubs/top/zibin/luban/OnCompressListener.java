/*
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), which no registry reached here serves.
 * Luban calls onStart when a compression is launched, then onSuccess with the compressed file or
 * onError, on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

/*
 * A FileProvider subclass that adds nothing to the support library class.
 */
package com.vincent.videocompressor;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {}

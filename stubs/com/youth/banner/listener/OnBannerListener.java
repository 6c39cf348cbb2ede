/*
 * Stand-in for Youth Banner 1.x's OnBannerListener (com.youth.banner.listener), which no registry
 * reached here serves. Banner calls it with the position of the image tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

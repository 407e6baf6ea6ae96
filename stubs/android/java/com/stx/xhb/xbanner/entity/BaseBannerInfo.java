// Stand-in for XBanner's BaseBannerInfo: one banner item (its image or link, and a title).
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

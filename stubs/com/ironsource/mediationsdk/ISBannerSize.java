package com.ironsource.mediationsdk;

/**
 * Stand-in for the IronSource SDK's banner sizes (see IronSource): the standard 320 x 50 dp banner.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    final int width;
    final int height;

    private ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

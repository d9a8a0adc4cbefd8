package com.qq.e.ads.nativ;

/**
 * Stand-in for Tencent GDT's native ad size. The stand-in SDK lays out no ads, so the size is
 * not kept.
 */
public class ADSize {
    public ADSize(int width, int height) {
    }
}

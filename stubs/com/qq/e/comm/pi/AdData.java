package com.qq.e.comm.pi;

/**
 * Stand-in for the data bound to a Tencent GDT native ad. The stand-in SDK delivers no ads.
 */
public interface AdData {
    int getAdPatternType();
}

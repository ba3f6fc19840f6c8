/*
 * Two device form factors: phone and tablet.
 */
package com.zalnetra.bulletinplusandroid.mvp.model;

public enum DeviceType {
    PHONE,
    TABLET
}

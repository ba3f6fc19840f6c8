/*
 * Prefixes '#' to a color code unless a '#' already appears anywhere in it.
 */
package com.zalnetra.bulletinplusandroid.util;

public class ColorUtils {
    public static String addSharpToColorCode(String color) {
        return color.contains("#") ? color : "#".concat(color);
    }
}

package com.zalnetra.bulletinplusandroid.util;

/**
 * Helpers for server text that may hold HTML markup.
 */
public class HtmlUtils {

    /**
     * Drops every tag and decodes nothing else; null gives an empty string.
     */
    public static String removeHtmlTags(String html) {
        // Example: "<b>Hi</b> there " gives "Hi there". A "<" with no closing ">" stays, and so
        // does "&amp;".
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }
}

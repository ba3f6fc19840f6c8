/*
 * Wraps an HTML fragment in a full page whose stylesheet loads a font bundled in the app's assets
 * and sets the body's text color, size, alignment and line height. The page is then shown in the
 * given WebView.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.webkit.WebView;

public class WebViewUtils {
    public static void loadWithCustomFont(WebView webView, String html) {
        String head = "<html>\n" +
                "<head>\n" +
                "    <style type=\"text/css\">\n" +
                "        @font-face {\n" +
                "        font-family: MyFont;\n" +
                "        src: url(\"file:///android_asset/gothamrnd-light.ttf\")\n" +
                "        }\n" +
                "        body {\n" +
                "        font-family: MyFont;\n" +
                "        color: #606060;\n" +
                "        font-size: medium;\n" +
                "        text-align: left;\n" +
                "        line-height: 1.5;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>";

        String footer = "</body>\n" +
                "</html>";

        // The fragment is inserted verbatim without escaping, so any html or body tags it contains
        // end up nested inside the wrapper.
        html = head + html + footer;
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }
}

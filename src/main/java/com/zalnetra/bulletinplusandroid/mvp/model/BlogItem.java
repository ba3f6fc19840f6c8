package com.zalnetra.bulletinplusandroid.mvp.model;

/**
 * A blog post as the blog list keeps it; the content is the post's HTML.
 */
public class BlogItem {
    private String mTitle;
    private String mDate;
    private String mContent;

    /**
     * Arguments are stored as given; none is checked for null.
     */
    public BlogItem(String title, String date, String content) {
        mTitle = title;
        mDate = date;
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }
}

/*
 * Progress bar that is measured as a square, as tall as it is wide.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GridViewProgressBar extends ProgressBar {
    public GridViewProgressBar(Context context) {
        super(context);
    }

    public GridViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width spec is reused as the height spec, so a parent offering 200px by 80px gets a 200px
     * square. The method stays synchronized to match ProgressBar's own onMeasure.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

/*
 * Image view that is measured as a square, with its height taken from its width.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class GridViewItem extends AppCompatImageView {

    public GridViewItem(Context context) {
        super(context);
    }

    public GridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The width spec is passed for both dimensions, so a cell 120px wide also measures 120px tall
     * and the height the parent offers is ignored.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //Set a square layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

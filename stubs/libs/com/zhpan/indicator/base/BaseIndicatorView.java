// Stands in for BaseIndicatorView of the unserved library com.github.zhpanvip:viewpagerindicator: a
// view that knows how many pages the banner it indicates holds.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {

    private int pageSize;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        // This always gives 0 here, unlike the library, which gives its set page count.
        return pageSize;
    }
}

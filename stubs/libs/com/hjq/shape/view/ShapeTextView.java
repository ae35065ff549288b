// Stands in for ShapeTextView of the unserved library com.hjq:shape (ShapeView): here a plain text
// view; its shape comes from the layout's background like any other view.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

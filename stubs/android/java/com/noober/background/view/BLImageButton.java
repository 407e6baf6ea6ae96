// Stand-in for the BackgroundLibrary view BLImageButton: a plain androidx.appcompat.widget.AppCompatImageButton (the bl_* XML styling is not reproduced).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public BLImageButton(Context context) {
        super(context);
    }

    public BLImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

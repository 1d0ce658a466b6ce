/*
 * A plain Switch subclass with only the two-argument constructor that layout inflation calls.
 */
package com.elnenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The more tab's on/off toggle.
 */
public class SwitchButton extends Switch {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

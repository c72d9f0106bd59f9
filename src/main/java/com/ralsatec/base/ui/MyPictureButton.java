/*
 * Builds a pressed and a normal image from two drawable resources and shows them as one
 * state-dependent drawable. Callers set both resource ids first and then call refresh.
 */
package com.ralsatec.base.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button with two images: one at rest and one while pressed. refresh() shows them.
 */
public class MyPictureButton extends ImageButton {
    public int normalResId;
    public int pressedResId;

    public MyPictureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ids; the button looks the same until refresh runs.
     */
    public void setImageResources(int normalResId, int pressedResId) {
        this.normalResId = normalResId;
        this.pressedResId = pressedResId;
    }

    public void refresh() {
        StateListDrawable images = new StateListDrawable();
        images.addState(new int[]{android.R.attr.state_pressed}, getContext().getDrawable(pressedResId));
        // The empty state set matches every state, and the first matching entry wins, so it must
        // be added after the pressed entry or the pressed image never shows.
        images.addState(new int[0], getContext().getDrawable(normalResId));
        setImageDrawable(images);
    }
}

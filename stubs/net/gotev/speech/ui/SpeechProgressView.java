/*
 * Stand-in for the net.gotev:speech library, which no registry serves: the view the keyboard shows
 * while it listens, drawn in one plain colour.
 */
package net.gotev.speech.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class SpeechProgressView extends View {

    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E53935"));
    }
}

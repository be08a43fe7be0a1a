/*
 * Keyboard subclass whose setKeyHeight scales every key's height and y by heightRelation (1.2)
 * before delegating to Keyboard. For example, a key 100 px tall at y 200 becomes 120 px tall at y
 * 240.
 */
package com.tellefen.views;

import android.content.Context;
import android.inputmethodservice.Keyboard;

public class QazaqKeyboard extends Keyboard {
    double heightRelation = 1.2;

    public QazaqKeyboard(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setHeightOfKey(int height) {

    }

    protected void setKeyHeight(int height){
        for( Key key : getKeys()) {
            key.height = (int)(key.height * heightRelation);
            key.y = (int)(key.y * heightRelation);
        }
        super.setKeyHeight(height);
    }
}

/*
 * Draws every key itself in onDraw, without calling super.onDraw. Special keys and ordinary keys
 * get different selector backgrounds, icons are scaled to half the key height, and labels are
 * uppercased while the keyboard is shifted. The spacebar label is taken from the static
 * inputMethodName and framed by two arrows, and a key's first popup character is drawn as a small
 * gray superscript. onTouchEvent stores the key and x position of each ACTION_DOWN. On ACTION_UP
 * over the spacebar with at least 10 px of horizontal travel, it calls the static sime to switch
 * to the next or previous keyboard; every other event goes to KeyboardView.
 */
package com.tellefen.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.tellefen.R;
import com.tellefen.SimpleIME;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QazaqKeyboardView extends KeyboardView
{
    Drawable keyboardUndoBackKeyBackground;
    Drawable keyboardRegularKeyBackground;

    Drawable spaceKeyIcon;
    Drawable backspaceKeyIcon;

    Paint paint;
    Paint superScriptPaint;

    /**
     * Key code and x position from the last ACTION_DOWN. They are reset after every ACTION_UP, so
     * a swipe is judged from a single down/up pair.
     */
    private int downKeyCode = -1;
    private int downKeyCodeX = 0;

    double sizeRelation = 1.0;

    private static Map<Integer, String> mapSpecChar = new HashMap<>();

    static {
        mapSpecChar.put(-301, "ә");
        mapSpecChar.put(-302, "и");
        mapSpecChar.put(-303, "ң");
        mapSpecChar.put(-304, "ө");
        mapSpecChar.put(-305, "ш");
        mapSpecChar.put(-306, "ч");
        mapSpecChar.put(-307, "ү");
        mapSpecChar.put(-308, "у");
        mapSpecChar.put(-309, "һ");
    }

    public QazaqKeyboardView(Context context) {
        super(context, null);
        initView();
    }

    public QazaqKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        initResources();

        // Centre alignment makes the text x passed to drawText the horizontal middle of the label,
        // so key.x + width/2 centres it on the key.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);

        superScriptPaint = new Paint();
        superScriptPaint.setColor(Color.GRAY);
    }

    private void initResources(){
        keyboardUndoBackKeyBackground = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_key_undo_back_background_selector);
        keyboardRegularKeyBackground = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_key_background_selector);
        spaceKeyIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_arrow_down_vec);
        backspaceKeyIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_backspace);
    }

    /**
     * Multiplies only the height of each key by coeff, not its y, and stores coeff in
     * sizeRelation. The heights compound on repeated calls: 100 px becomes 120 and then 144 with
     * coeff 1.2. A keyboard with at least one key must already be set, because the first key is
     * read for the log.
     */
    public void increaseKeysHeight(double coeff){
        sizeRelation = coeff;
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        Log.d("!!!!!", "current keyboard height - " + keys.get(0).height);
        for( Keyboard.Key key: keys){
            key.height = (int)( key.height * coeff);
        }
        invalidateAllKeys();
    }

    /**
     * Static and shared by all instances: whoever switches input methods sets it, and onDraw maps
     * it to the spacebar label.
     */
    public static String inputMethodName = "";
    @Override
    public void onDraw(Canvas canvas) {

        // Read once per frame; it decides whether labels and superscripts are uppercased.
        boolean isCaps = getKeyboard().isShifted();
        // draws backgrounds, icons, labels and superscript popup characters of all keys
        List<Keyboard.Key> keys = getKeyboard().getKeys();

        for(Keyboard.Key key:keys){
            // Space, caps and delete use the undo/back background. Space and delete also get their
            // icon replaced on every draw, while caps keeps the icon from its layout.
            if((key.codes[0] == KeyboardHelper.KEY_CODE_SPACE) ||
                    (key.codes[0] == KeyboardHelper.KEY_CODE_CAPS) || (key.codes[0] == KeyboardHelper.KEY_CODE_DELETE)){
                setKeyBackground( canvas, key, keyboardUndoBackKeyBackground);
                if (key.codes[0] == KeyboardHelper.KEY_CODE_SPACE) {
                    key.icon = spaceKeyIcon;
                } else if( key.codes[0] == KeyboardHelper.KEY_CODE_DELETE) {
                    key.icon = backspaceKeyIcon;
                }
            }
            else{
                if (key.label == null) {
                    setKeyBackground( canvas, key, keyboardRegularKeyBackground);
                } else {
                    // Keys labelled with an emoji get no background at all; keys without a label
                    // and other labelled keys get the regular one.
                    if (!KeyboardHelper.isEmoji(key.label.toString())) {
                        setKeyBackground(canvas, key, keyboardRegularKeyBackground);
                    }
                }
            }

            // With a 120 px key, labels are drawn at 60 px, while space and the symbols and qwerty
            // switchers get 120/2.8, about 42.9 px.
            float textSize = key.height / 2f;

            if( (key.codes[0] == KeyboardHelper.KEY_CODE_SPACE) ||
                (key.codes[0] == KeyboardHelper.KEY_CODE_SYMBOLS) ||
                    (key.codes[0] == KeyboardHelper.KEY_CODE_QWERTY))
                    textSize = key.height/2.8f;

            paint.setTextSize(textSize);
            // Pressed keys draw white text; all others use the key_text_color resource.
            paint.setColor(key.pressed ? Color.WHITE : getResources().getColor(R.color.key_text_color));

            // keys without a label are drawn with their icon
            if (key.label == null) {
                // Every key without a label must carry an icon, since it is dereferenced here. The
                // icon is scaled to half the key height and centred: a 48x48 icon on a key 120 px
                // tall gives cY 60, pH 0.8 and adW 60, so it spans from key.y+30 to key.y+90 and
                // is centred horizontally by dX.
                Drawable icon = key.icon;
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                int bottom = key.y + key.height / 2;
                int cY = key.height / 2;
                float pH = h / (float) cY;
                int adW = (int) (w / pH);
                int right = key.x + adW;

                int dX = (key.width - adW) / 2;
                int dY = (key.height - (key.height / 2)) / 2;
                icon.setBounds(key.x + dX, key.y + dY, right + dX, bottom + dY);
                icon.draw(canvas);
            } else if (key.popupCharacters == null) {
                String keyLabel = key.label.toString();
                // label could be symbols label if caps shifts, or keyboard swithcher like "abc"
                // for qwerty and so on
                if (isCaps)
                    keyLabel = keyLabel.toUpperCase();

                int textX = key.x + (key.width / 2);

                // The spacebar shows a display name in place of its layout label. Known input
                // method names map to short words, and any other name, including the empty
                // default, is shown as it is.
                if( key.codes[0] == KeyboardHelper.KEY_CODE_SPACE){
                    switch (inputMethodName){
                        case "KK (қазақ кириллица)":keyLabel = "Қазақ";break;
                        case "QL (qazaq latyn)":keyLabel = "Latyn";break;
                        case "EN (english / USA)":keyLabel = "English";break;
                        case "RU (русская)":keyLabel = "Русская";break;
                        default: keyLabel = inputMethodName;break;
                    }
                    // Its size, height/3, overrides the textSize chosen above, and its measured
                    // width places the arrows.
                    paint.setTextSize(key.height / 3f);
                    Rect keyTextBounds = new Rect();
                    paint.getTextBounds(keyLabel, 0, keyLabel.length(), keyTextBounds);

                    // arrows on both sides of the spacebar label
                    Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_right_24dp);
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    int bottom = key.y + key.height / 2;
                    int cY = key.height / 2;
                    float pH = h / (float) cY;
                    int adW = (int) (w / pH);
                    int right = key.x + adW;

                    // On a 400 px key with 100 px of text and adW 60, the right arrow gets dX
                    // 170+50+20 = 240 and spans from x+240 to x+300. The left arrow further down
                    // gets dX 170-50-20 = 100 and spans from x+100 to x+160, which leaves 20 px of
                    // clearance from the text running from x+150 to x+250.
                    int dX = (key.width - adW) / 2 + (keyTextBounds.width() / 2) + 20;
                    int dY = (key.height - (key.height / 2)) / 2;
                    icon.setBounds(key.x + dX, key.y + dY, right + dX, bottom + dY);
                    icon.draw(canvas);

                    icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_left_24dp);
                    w = icon.getIntrinsicWidth();
                    h = icon.getIntrinsicHeight();
                    bottom = key.y + key.height / 2;
                    cY = key.height / 2;
                    pH = h / (float) cY;
                    adW = (int) (w / pH);
                    right = key.x + adW;

                    dX = (key.width - adW) / 2 - (keyTextBounds.width() / 2) - 20;
                    dY = (key.height - (key.height / 2)) / 2;
                    icon.setBounds(key.x + dX, key.y + dY, right + dX, bottom + dY);
                    icon.draw(canvas);
                }
                // Baseline at 0.6 of the height for text keys (space and the switchers, which use
                // smaller text) and 0.7 for all others.
                int textY = KeyboardHelper.isTextKey(key.codes[0])?key.y + (int) (key.height * 0.6):key.y + (int) (key.height * 0.7);
                canvas.drawText(keyLabel, textX, textY, paint);
            } else {
                superScriptPaint.setTextSize(key.height / 3.7f);

                // first popup character is drawn small in the upper right part of the key
                String smallChar = String.valueOf(key.popupCharacters.charAt(0));
                if (isCaps)
                    smallChar = smallChar.toUpperCase();
                // superScriptPaint keeps the default left alignment, so the small character starts
                // at 55% of the key width, with its baseline at 30% of the height and a size of
                // height/3.7.
                int smallTextX = key.x + (int) (key.width * 0.55f);
                int smallTextY = key.y + (int) (key.height * 0.3);
                canvas.drawText(smallChar, smallTextX, smallTextY, superScriptPaint);

                String keyLabel = key.label.toString();
                if (isCaps)
                    keyLabel = keyLabel.toUpperCase();

                int textX = key.x + (key.width / 2);
                int textY = key.y + (int) (key.height * 0.7);
                canvas.drawText(keyLabel, textX, textY, paint);
            }
        }
    }

    /**
     * Copies the key's current pressed or checked state into the selector so the matching state
     * drawable is shown, then stretches it over the key's full rectangle.
     */
    private void setKeyBackground(Canvas canvas, Keyboard.Key key, Drawable keyBackground){
        int[] drawableState = key.getCurrentDrawableState();
        keyBackground.setState(drawableState);
        keyBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        keyBackground.draw(canvas);
    }

    // takes click coords and returns code of pressed key at this point
    private int getKeycode(int x, int y) {
        // Returns -1 when no key contains the point. The bounds are inclusive, so on a shared edge
        // the key that comes earlier in getKeys() wins.
        int keyCode = -1;
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key k : keys) {
            if (x >= k.x && x <= k.x + k.width && y >= k.y && y <= k.y + k.height) {
                keyCode = k.codes[0];
                break;
            }
        }
        return keyCode;
    }

    /**
     * Static hook set from outside; while it is null, spacebar swipes are not handled and the
     * touch falls through as a normal key press.
     */
    public static SimpleIME sime = null;
    @Override
    public boolean onTouchEvent(MotionEvent me) {

        int touchX = (int) me.getX();
        int touchY = (int) me.getY();
        int action = me.getAction();

        // Looked up for every event, but only DOWN and UP use it; moves and other actions go
        // straight to the superclass.
        int currKeyCode = getKeycode(touchX, touchY);
        switch(action){
            case MotionEvent.ACTION_DOWN: {
                downKeyCode = currKeyCode;
                downKeyCodeX = touchX;
                break;
            }
            case MotionEvent.ACTION_UP:{
                // a swipe along the spacebar switches keyboards:
                // moving right switches to the next one, moving left to the previous one
                if((downKeyCode == KeyboardHelper.KEY_CODE_SPACE) && (currKeyCode == KeyboardHelper.KEY_CODE_SPACE)) {
                    // A negative difference means the finger moved right: pressing at x 100 and
                    // lifting at 130 gives -30, which selects the next keyboard. Lifting at 95
                    // gives 5, which is under the threshold, so it counts as an ordinary space
                    // tap.
                    if(downKeyCodeX - touchX <= -10) {
                        if (sime != null) {
                            sime.SwitchKeyboardNext();
                            downKeyCode = -1;
                            downKeyCodeX = touchX;
                            // Returning true keeps this ACTION_UP from KeyboardView, so it does
                            // not emit the space key for a swipe that switched keyboards.
                            return true;
                        }
                    }
                    else if(downKeyCodeX - touchX >= 10){
                        if (sime != null) {
                            sime.SwitchKeyboardPrev();
                            downKeyCode = -1;
                            downKeyCodeX = touchX;
                            return true;
                        }
                    }
                }
                // Reset for every other release, so a later UP without a new DOWN cannot count as
                // a spacebar swipe.
                downKeyCode = -1;
                downKeyCodeX = touchX;
                break;
            }
        }

        // All events not consumed as swipes, including every ACTION_DOWN, still reach
        // KeyboardView, which performs the normal key handling and calls onKey.
        return super.onTouchEvent(me);
    }


}

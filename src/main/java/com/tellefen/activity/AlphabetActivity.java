/*
 * Shows the alphabet one page at a time in a grid of letter cells, drawing each cell either as an
 * image or as a text button. Tapping a cell opens a popup with the letter, a word, its
 * translation, a picture and a playable sound. Paging wraps at both ends and is driven by the
 * arrow buttons, or by a Timer that moves to the next page every three seconds while play is on.
 * One popup flag is shared by all the handlers and blocks navigation and cell taps while either
 * popup is open. The current page index is static and shared across instances.
 */
package com.tellefen.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AlphabetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buttons)
    GridLayout buttons;

    @BindView(R.id.filter_popup)
    ConstraintLayout filter_popup;

    @OnClick(R.id.backButton)
    public void backButtonClick() {
        // Like every toolbar action here, going back is ignored while a popup is open.
        if (!isPopupShowed)
            finish();
    }

    @OnClick(R.id.btnRight)
    public void btnRightClick() {
        if (!isPopupShowed)
            NextPage();
    }

    @OnClick(R.id.btnLeft)
    public void btnLeftClick() {
        if (!isPopupShowed)
            PrevPage();
    }

    @OnClick(R.id.btn3D)
    public void btn3DClick() {
        if (!isPopupShowed) {
            // Toggling the mode redraws the current page, which switches each cell between its
            // image and its text button.
            is3D = !is3D;
            SetPage(AlphabetCurrentPage);
        }
    }

    @OnClick(R.id.btnSoundKind)
    public void btnSoundKindClick() {
        // Opening the filter popup sets the flag that blocks the other toolbar handlers until the
        // popup is closed.
        if (isPopupShowed) return;
        filter_popup.setVisibility(View.VISIBLE);
        isPopupShowed = true;
    }

    @OnClick(R.id.btnFilter1)
    public void btnFilter1Click() {
        // isSnds chooses the sound set in btnLetterPopupPlayClick: false uses letters_snds_a and
        // true uses letters_snds.
        isSnds = false;
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnFilter2)
    public void btnFilter2Click() {
        isSnds = true;
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnFilter3)
    public void btnFilter3Click() {
        // Filters 3 to 6 all go back to the first page with the same letter set, then close the
        // popup.
        SetPage(0);
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnFilter4)
    public void btnFilter4Click() {
        SetPage(0);
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnFilter5)
    public void btnFilter5Click() {
        SetPage(0);
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnFilter6)
    public void btnFilter6Click() {
        SetPage(0);
        btnFilterPopupCloseClick();
    }

    @OnClick(R.id.btnPlayStop)
    public void btnPlayStopClick() {
        if (isPopupShowed) return;

        // Each press flips between playing and stopped. Starting creates a fresh Timer whose first
        // tick comes after 3000 ms and then repeats every 3000 ms.
        isPlay = !isPlay;
        if (isPlay) {
            //set icon pause
            btnPlayStop.setBackgroundResource(R.drawable.button_pause);

            //set timer task
            mTimer = new Timer();
            mTimerTask = new AlphabetTimerTask();
            // Timer ticks run on the Timer's own thread, so AlphabetTimerTask posts NextPage to
            // the UI thread.
            mTimer.schedule(mTimerTask, 3000, 3000);
        } else {
            //set icon play
            btnPlayStop.setBackgroundResource(R.drawable.button_play);

            // Stopping cancels the Timer and drops it, so the next press to play builds a new one.
            ClearTimer();
        }
    }

    @OnClick(R.id.letter_popup_close)
    public void btnLetterPopupCloseClick() {
        // Clearing the flag lets the toolbar handlers and cell taps work again.
        letter_popup.setVisibility(View.GONE);
        isPopupShowed = false;
    }

    @OnClick(R.id.filter_popup_close)
    public void btnFilterPopupCloseClick() {
        filter_popup.setVisibility(View.GONE);
        isPopupShowed = false;
    }

    @OnClick(R.id.letter_popup_play)
    public void btnLetterPopupPlayClick() {

        // Any earlier player is released first, so repeated taps on play do not leave several
        // players holding audio resources.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        int[] src = letters_snds;
        if (!isSnds) {
            src = letters_snds_a;
        }
        // current_popup_ind is the letter index set by onClick, so it selects the matching entry
        // in whichever 32-entry sound array was chosen above.
        mPlayer = MediaPlayer.create(this, src[current_popup_ind]);
        mPlayer.setLooping(false);
        mPlayer.start();
    }

    @BindView(R.id.letter_popup)
    ConstraintLayout letter_popup;

    @BindView(R.id.letter_popup_pic)
    ImageView letter_popup_pic;

    @BindView(R.id.letter_popup_word)
    TextView letter_popup_word;

    @BindView(R.id.letter_popup_word_translate)
    TextView letter_popup_word_translate;

    @BindView(R.id.letter_popup_letter)
    TextView letter_popup_letter;

    @BindView(R.id.btnPlayStop)
    Button btnPlayStop;

    //timer
    private Timer mTimer;
    private AlphabetTimerTask mTimerTask;

    /**
     * Runs on the Timer thread and advances the page on the UI thread, because views may only be
     * changed there.
     */
    class AlphabetTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NextPage();
                }
            });
        }
    }

    /**
     * This is a no-op when no timer is running. The check looks only at mTimer, because
     * btnPlayStopClick always sets mTimer and mTimerTask together.
     */
    private void ClearTimer() {
        if (mTimer != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Being static, the page index is shared by every instance. init resets it to 0 through
     * SetLettersSet.
     */
    public static int AlphabetCurrentPage = 0;
    /**
     * letters, letters_pics, letters_snds, letters_snds_a, letters_words, letters_words_translate
     * and char_letters are parallel arrays. The same index, 0 to 31, refers to the same letter in
     * each of them.
     */
    private int[] letters = {R.drawable.letter_1,
            R.drawable.letter_2,
            R.drawable.letter_3,
            R.drawable.letter_4,
            R.drawable.letter_5,
            R.drawable.letter_6,
            R.drawable.letter_7,
            R.drawable.letter_8,
            R.drawable.letter_9,
            R.drawable.letter_10,
            R.drawable.letter_11,
            R.drawable.letter_12,
            R.drawable.letter_13,
            R.drawable.letter_14,
            R.drawable.letter_15,
            R.drawable.letter_16,
            R.drawable.letter_17,
            R.drawable.letter_18,
            R.drawable.letter_19,
            R.drawable.letter_20,
            R.drawable.letter_21,
            R.drawable.letter_22,
            R.drawable.letter_23,
            R.drawable.letter_24,
            R.drawable.letter_25,
            R.drawable.letter_26,
            R.drawable.letter_27,
            R.drawable.letter_28,
            R.drawable.letter_29,
            R.drawable.letter_30,
            R.drawable.letter_31,
            R.drawable.letter_32};

    private int[] letters_pics = {R.drawable.letter_pic1,
            R.drawable.letter_pic2,
            R.drawable.letter_pic3,
            R.drawable.letter_pic4,
            R.drawable.letter_pic5,
            R.drawable.letter_pic6,
            R.drawable.letter_pic7,
            R.drawable.letter_pic8,
            R.drawable.letter_pic9,
            R.drawable.letter_pic10,
            R.drawable.letter_pic11,
            R.drawable.letter_pic12,
            R.drawable.letter_pic13,
            R.drawable.letter_pic14,
            R.drawable.letter_pic15,
            R.drawable.letter_pic16,
            R.drawable.letter_pic17,
            R.drawable.letter_pic18,
            R.drawable.letter_pic19,
            R.drawable.letter_pic20,
            R.drawable.letter_pic21,
            R.drawable.letter_pic22,
            R.drawable.letter_pic23,
            R.drawable.letter_pic24,
            R.drawable.letter_pic25,
            R.drawable.letter_pic26,
            R.drawable.letter_pic27,
            R.drawable.letter_pic28,
            R.drawable.letter_pic29,
            R.drawable.letter_pic30,
            R.drawable.letter_pic31,
            R.drawable.letter_pic32};

    private int[] letters_snds = {R.raw.letter_snd1,
            R.raw.letter_snd2,
            R.raw.letter_snd3,
            R.raw.letter_snd4,
            R.raw.letter_snd5,
            R.raw.letter_snd6,
            R.raw.letter_snd7,
            R.raw.letter_snd8,
            R.raw.letter_snd9,
            R.raw.letter_snd10,
            R.raw.letter_snd11,
            R.raw.letter_snd12,
            R.raw.letter_snd13,
            R.raw.letter_snd14,
            R.raw.letter_snd15,
            R.raw.letter_snd16,
            R.raw.letter_snd17,
            R.raw.letter_snd18,
            R.raw.letter_snd19,
            R.raw.letter_snd20,
            R.raw.letter_snd21,
            R.raw.letter_snd22,
            R.raw.letter_snd23,
            R.raw.letter_snd24,
            R.raw.letter_snd25,
            R.raw.letter_snd26,
            R.raw.letter_snd27,
            R.raw.letter_snd28,
            R.raw.letter_snd29,
            R.raw.letter_snd30,
            R.raw.letter_snd31,
            R.raw.letter_snd32};

    private int[] letters_snds_a = {R.raw.a1,
            R.raw.a2,
            R.raw.a3,
            R.raw.a4,
            R.raw.a5,
            R.raw.a6,
            R.raw.a7,
            R.raw.a8,
            R.raw.a9,
            R.raw.a10,
            R.raw.a11,
            R.raw.a12,
            R.raw.a13,
            R.raw.a14,
            R.raw.a15,
            R.raw.a16,
            R.raw.a17,
            R.raw.a18,
            R.raw.a19,
            R.raw.a20,
            R.raw.a21,
            R.raw.a22,
            R.raw.a23,
            R.raw.a24,
            R.raw.a25,
            R.raw.a26,
            R.raw.a27,
            R.raw.a28,
            R.raw.a29,
            R.raw.a30,
            R.raw.a31,
            R.raw.a32};

    private String[] letters_words = {"алма",
            "әтеш",
            "бота",
            "доп",
            "ешкі",
            "футбол",
            "гүл",
            "ғарышкер",
            "хат",
            "тіс",
            "ит",
            "жолбарыс",
            "көбелек",
            "лақ",
            "мысық",
            "нан",
            "жаңғақ",
            "от",
            "өрмекші",
            "піл",
            "қоян",
            "радио",
            "сағат",
            "шана",
            "чемпион",
            "тарақ",
            "ұшақ",
            "үйрек",
            "велосипед",
            "ыдыс",
            "тау",
            "зымыран"};

    private String[] letters_words_translate = { "яблоко",
            "петух",
            "верблюжонок",
            "мяч",
            "коза",
            "футбол",
            "цветок",
            "космонавт",
            "письмо",
            "зуб",
            "собака",
            "тигр",
            "бабочка",
            "козленок",
            "кошка",
            "хлеб",
            "орех",
            "огонь",
            "паук",
            "слон",
            "заяц",
            "радио",
            "часы",
            "сани",
            "чемпион",
            "расческа",
            "самолет",
            "утка",
            "велосипед",
            "посуда",
            "гора",
            "ракета"};


    /**
     * char_letters holds the text shown on cells in the non-3D mode and the big letter in the
     * popup, at the same letter index.
     */
    private String[] char_letters = {"A","Á","B","D","E","F","G","Ǵ","H","I","I","J","K","L","M","N","Ń","O","Ó","P","Q","R","S","Sh","Ch","T","U","Ú","V","Y","Ý","Z"};

    /**
     * The identity set maps each position 0 to 31 to the letter with that index.
     * current_letters_set maps a position on a page to a letter index.
     */
    private int[] all_letters_set = new int[]{0, 1, 2, 3, 4, 5, 6, 7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31};
    private int[] current_letters_set = new int[]{};
    private ArrayList<ImageButton> items = new ArrayList<>();
    private ArrayList<Button> letter_items = new ArrayList<>();
    /**
     * This starting value is replaced in SetLettersSet by the page count computed from the set
     * size and the grid cell count.
     */
    private int max_pages = 3;        //вычисляется по формуле max_letters/buttons.getChildCount()
    private int max_letters = 32;

    private boolean is3D = true;
    private boolean isPlay = false;
    private boolean isPopupShowed = false;
    private int current_popup_ind = 0;
    private boolean isSnds = false;

    private MediaPlayer mPlayer = null;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // The gradient runs from pixel (0,0) to (100,60). CLAMP keeps painting the end colors
        // beyond that range, so the whole letter in the popup is tinted.
        Shader textShader=new LinearGradient(0, 0, 100, 60,
                new int[]{Color.parseColor("#c7256f"),
                        Color.parseColor("#dd555b")},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        letter_popup_letter.getPaint().setShader(textShader);

        // Each grid child must be a ConstraintLayout whose child 0 is an ImageButton and whose
        // child 1 is a Button, or the casts throw. Index i in items and in letter_items always
        // refers to the same cell.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            ConstraintLayout item = (ConstraintLayout) buttons.getChildAt(i);
            items.add((ImageButton) item.getChildAt(0));
            letter_items.add((Button) item.getChildAt(1));

            items.get(i).setOnClickListener(this);
            letter_items.get(i).setOnClickListener(this);
        }

        // Both popups start hidden, which matches isPopupShowed starting as false.
        letter_popup.setVisibility(View.GONE);
        filter_popup.setVisibility(View.GONE);

        SetLettersSet(all_letters_set);
    }

    private void SetLettersSet(int[] letters_set) {
        current_letters_set = letters_set;
        max_letters = current_letters_set.length;
        // The page count is found by ceiling division. For example, 32 letters in 12 cells gives
        // 32/12 = 2 with a remainder of 8, so there are 3 pages. The grid needs at least one
        // child, or the division throws.
        max_pages = max_letters / buttons.getChildCount();
        if (max_letters % buttons.getChildCount() != 0) max_pages++;

        SetPage(0);
    }

    private void SetItemLetter(int num, int letter) {
        // Only one of the cell's two views is visible at a time, chosen by the current mode.
        if (is3D) {
            // num is the cell in the grid, and letter is the position in the current set, which
            // the set maps to a letter index.
            items.get(num).setImageResource(letters[current_letters_set[letter]]);
            items.get(num).setVisibility(View.VISIBLE);
            letter_items.get(num).setVisibility(View.GONE);
        } else {
            letter_items.get(num).setText(char_letters[current_letters_set[letter]]);
            letter_items.get(num).setVisibility(View.VISIBLE);
            items.get(num).setVisibility(View.GONE);
        }
    }

    private void ShowItem(int num) {
        ((ConstraintLayout) items.get(num).getParent()).setVisibility(View.VISIBLE);
    }

    private void HideItem(int num) {
        ((ConstraintLayout) items.get(num).getParent()).setVisibility(View.INVISIBLE);

    }

    private void SetPage(int num) {
        AlphabetCurrentPage = num;
        // Out-of-range pages wrap around. With 3 pages, NextPage from page 2 asks for 3 and gets
        // 0, and PrevPage from page 0 asks for -1 and gets 2. An empty set gives 0 pages, so this
        // stays on page 0 and hides every cell.
        if (AlphabetCurrentPage >= max_pages) AlphabetCurrentPage = 0;
        if (AlphabetCurrentPage < 0) AlphabetCurrentPage = max_pages - 1;

        for (int i = 0; i < items.size(); i++) {
            // The set position for each cell is the cell index plus the cells per page times the
            // page. With 12 cells on page 2, cell 7 gives 31, the last letter, and cell 8 gives
            // 32, which is hidden.
            int letter = i + buttons.getChildCount() * AlphabetCurrentPage;

            if (letter < max_letters) {
                SetItemLetter(i, letter);
                ShowItem(i);
            } else {
                // INVISIBLE rather than GONE keeps the empty cells' space, so the last page keeps
                // the grid's layout.
                HideItem(i);
            }

        }
    }

    private void NextPage() {
        SetPage(AlphabetCurrentPage + 1);
    }

    private void PrevPage() {
        SetPage(AlphabetCurrentPage - 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alphabet;
    }

    @Override
    public void onClick(View view) {
        // The same handler serves both the image button and the text button of a cell, so the cell
        // is found through the clicked view's parent layout.
        ConstraintLayout item = (ConstraintLayout) view.getParent();
        if (item == null) return;
        if (isPopupShowed) return;

        // The cell number is read from the id's resource name, such as "pkg:id/item5", which gives
        // "item5" and then 5. The ids must hold "item" and a number starting at 1. That number
        // matches child index num - 1 only if the ids are numbered in the grid's child order.
        String item_name = getResources().getResourceName(item.getId());
        item_name = item_name.substring(item_name.indexOf("item"));
        if (item_name.indexOf("item") > -1) {
            int num = Integer.parseInt(item_name.substring(4));
            // For example, with 12 cells on page 1, item3 gives position 12 + 3 - 1 = 14 in the
            // current set.
            int ind = current_letters_set[AlphabetCurrentPage * buttons.getChildCount() + num - 1];

            current_popup_ind = ind;

            letter_popup.setVisibility(View.VISIBLE);
            isPopupShowed = true;

            letter_popup_word.setText(letters_words[ind]);
            letter_popup_word_translate.setText(letters_words_translate[ind]);
            letter_popup_letter.setText(char_letters[ind]);
            letter_popup_pic.setImageResource(letters_pics[ind]);
        }
    }

    /**
     * Clearing the timer stops further NextPage posts after the views are gone, and the player is
     * released so it does not keep holding audio resources.
     */
    @Override
    protected void onDestroy() {
        ClearTimer();
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }
}

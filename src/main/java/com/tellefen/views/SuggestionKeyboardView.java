/*
 * Wraps the inflated suggestion_keyboard_view layout, exposes the QazaqKeyboardView inside it, and
 * shows or hides three overlays: a suggestions strip, a settings panel and an emoji pager. The
 * four settings switches are loaded from SharedManager at construction, and each change is written
 * straight back through it. The panel's text links open activities or the system input-method
 * picker. Emoji pages are built when showEmoji runs, and a tapped emoji goes to the registered
 * EmojiClickListener. Closing settings notifies the KeyboardVisibleListener before the panel is
 * hidden.
 */
package com.tellefen.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Switch;

import com.tellefen.R;
import com.tellefen.activity.AboutAppActivity;
import com.tellefen.activity.HowItWorksActivity;
import com.tellefen.activity.OptionsActivity;
import com.tellefen.activity.ThemesActivity;
import com.tellefen.manager.SharedManager;
import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class SuggestionKeyboardView extends FrameLayout {

    /**
     * Number of emojis on each pager page; page i starts at index 80 * i of EmojiManager.getAll(),
     * so page 2 covers indices 160 to 239.
     */
    private final int AMOUNT_OF_EMOJI_ON_SCREEN = 80;

    private QazaqKeyboardView keyboard;
    private View settingsView;
    private Switch swTranslit;
    private Switch swKeyboardSound;
    private Switch swSuggestions;
    private Switch swSaveNewWords;
    private View vSuggestionsField;
    private View vEmojiLayout;
    private View vChangeKeyboard;
    private CircleIndicator indicator;

    private EmojiPagerAdapter emojiAdapter;
    private ViewPager vpEmoji;
    /**
     * With no AttributeSet there are no XML attributes, so only the child hierarchy is built.
     */
    public SuggestionKeyboardView(Context context) {
        super(context);
        init(context, null);
    }

    public SuggestionKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initXmlStyle(attrs);
    }

    public SuggestionKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        initXmlStyle(attrs);
    }

    /**
     * Reads this view's styleable attributes; the TypedArray is recycled right after, as Android
     * requires for obtained styled attributes.
     */
    private void initXmlStyle(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styled = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.SuggestionKeyboardView);
            styled.getDrawable(0);
            styled.recycle();
        }
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflated without a parent and then added explicitly, so the layout root becomes a child
        // of this FrameLayout.
        View view = inflate(getContext(), R.layout.suggestion_keyboard_view, null);
        addView(view);

        keyboard = (QazaqKeyboardView) view.findViewById(R.id.qazaqKeyboardView);
        settingsView = view.findViewById(R.id.keyboard_settings_layout);
        swTranslit = (Switch) view.findViewById(R.id.sw_option_translit);
        swKeyboardSound = (Switch) view.findViewById(R.id.sw_keyboard_sound);
        swSuggestions = (Switch) view.findViewById(R.id.sw_words_suggestions);
        swSaveNewWords = (Switch) view.findViewById(R.id.sw_keyboard_setting_save_new_words);

        vSuggestionsField = view.findViewById(R.id.v_suggestions_txt_field);
        vEmojiLayout = view.findViewById(R.id.keyboard_emoji_layout);

        indicator = (CircleIndicator) view.findViewById(R.id.c_indicator);
        vpEmoji = (ViewPager) view.findViewById(R.id.vp_emoji);


        view.findViewById(R.id.v_hide_emoji_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideEmoji();
            }
        });

        // Each link creates an Activity instance only so that goToActivity can read its class.
        view.findViewById(R.id.v_hide_layout).setOnClickListener((v) -> hideSettings());
        view.findViewById(R.id.tv_how_it_works).setOnClickListener((v) -> goToActivity(new HowItWorksActivity()));
        view.findViewById(R.id.tv_themes).setOnClickListener((v) -> goToActivity(new ThemesActivity()));
        view.findViewById(R.id.tv_about_app).setOnClickListener((v) -> goToActivity(new AboutAppActivity()));
        view.findViewById(R.id.tv_change_keyboard).setOnClickListener((v) -> changeKeyboard());

        view.findViewById(R.id.tv_settings).setOnClickListener((v) -> goToActivity(new OptionsActivity()));

        // The switches get their state before listeners are attached, so this initial load does
        // not write back to SharedManager.
        swTranslit.setChecked(SharedManager.isTranslitEnabled());
        swKeyboardSound.setChecked(SharedManager.isSoundClickEnabled());
        swSuggestions.setChecked(SharedManager.isWordsSuggestionEnabled());
        swSaveNewWords.setChecked(SharedManager.isSavingNewWordsEnabled());


        // Each toggle is written straight to SharedManager, and this view keeps no copy of the
        // value.
        swTranslit.setOnCheckedChangeListener((compoundButton, checked) -> {
            SharedManager.setTranslitEnable(checked);
        });
        swKeyboardSound.setOnCheckedChangeListener((compoundButton, checked) -> {
            SharedManager.setIsSoundClickEnabled(checked);
        });
        swSuggestions.setOnCheckedChangeListener((compoundButton, checked) -> {
            SharedManager.setWordsSuggestionEnabled(checked);
        });
        swSaveNewWords.setOnCheckedChangeListener((compoundButton, checked) -> {
            SharedManager.setSavingNewWordsEnabled(checked);
        });
    }

    /**
     * Opens the system dialog for choosing another input method; the null check covers a context
     * that returns no INPUT_METHOD_SERVICE.
     */
    private void changeKeyboard() {
        InputMethodManager imeManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        }
    }

    public void showSuggestions() {
        vSuggestionsField.setVisibility(VISIBLE);
    }

    public void hideSuggestions() {
        vSuggestionsField.setVisibility(GONE);
    }

    public QazaqKeyboardView getKeyboard() {
        return keyboard;
    }

    public void showSettings() {
        settingsView.setVisibility(VISIBLE);
    }

    /**
     * The listener is told first that the main keyboard is returning, then the panel is hidden;
     * with no listener set, only the hide happens.
     */
    public void hideSettings() {
        if (visibleListener != null) {
            visibleListener.onMainKeyboardVisible();
        }
        settingsView.setVisibility(GONE);
    }

    /**
     * Adds seven pages at offsets 0, 80, up to 480, which covers emoji indices 0 to 559. The
     * indicator's data set observer is registered so its dots follow later changes to the page
     * count.
     */
    private void initEmoji() {
        emojiAdapter = new EmojiPagerAdapter();

        for (int i = 0; i < 7; i++) {
            emojiAdapter.addPage(AMOUNT_OF_EMOJI_ON_SCREEN * i);
        }

        vpEmoji.setAdapter(emojiAdapter);
        indicator.setViewPager(vpEmoji);
        emojiAdapter.registerDataSetObserver(indicator.getDataSetObserver());

    }

    public void showEmoji() {
        // A new adapter is built on every call, so the pages are rebuilt each time the emoji
        // layout opens.
        initEmoji();
        vEmojiLayout.setVisibility(VISIBLE);
    }

    public void hideEmoji() {
        vEmojiLayout.setVisibility(GONE);
    }

    private EmojiClickListener emojiListener;

    public void setEmojiListener(EmojiClickListener listener) {
        this.emojiListener = listener;
    }

    private KeyboardVisibleListener visibleListener;

    public void setKeyboardVisibleListener(KeyboardVisibleListener listener) {
        this.visibleListener = listener;
    }

    public interface KeyboardVisibleListener {
        void onMainKeyboardVisible();
    }

    public interface EmojiClickListener {
        void onEmojiClick(CharSequence emoji);
    }

    private class EmojiPagerAdapter extends PagerAdapter {

        /**
         * Start index into EmojiManager.getAll() for each page, in page order; the list's size is
         * the page count.
         */
        List<Integer> emojiStartByPage = new ArrayList<>();

        public EmojiPagerAdapter() {
        }

        /**
         * Inflates one grid page and fills it with the Unicode strings of 80 consecutive emojis,
         * starting at this page's offset. It adds the page to the pager container and returns the
         * page view itself as the key that isViewFromObject compares.
         */
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_emoji_list, collection, false);
            GridView gvEmoji = (GridView) layout.findViewById(R.id.gv_emoji_list);

            int emojiStartPosition = emojiStartByPage.get(position);
            int emojiEndPosition = emojiStartPosition + AMOUNT_OF_EMOJI_ON_SCREEN;

            List<String> listEmojiUnicode = new ArrayList<>();

            // The emojis are copied into a List so they can be read by index.
            List<Emoji> emojiList = new ArrayList<>();
            emojiList.addAll(EmojiManager.getAll());

            // The end bound is exclusive: for position 1 this reads indices 80 to 159.
            for (int i = emojiStartPosition; i < emojiEndPosition; i++) {
                listEmojiUnicode.add(emojiList.get(i).getUnicode());
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.view_emoji_item,
                    R.id.tv_emoji, listEmojiUnicode);

            gvEmoji.setAdapter(arrayAdapter);
            gvEmoji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int adapterPosition, long l) {
                    // The item is the emoji's Unicode string from the ArrayAdapter and is passed
                    // on unchanged; taps are ignored while no listener is set.
                    String selectedItem = adapterView.getItemAtPosition(adapterPosition).toString();

                    if (emojiListener != null) {
                        emojiListener.onEmojiClick(selectedItem);
                    }
                }
            });
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the page view that instantiateItem returned for this position.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            // One page per offset added through addPage.
            return emojiStartByPage.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The view and the key match because instantiateItem returns the inflated page view as
            // its key.
            return view == object;
        }

        public void addPage(Integer emojiStartPosition) {
            this.emojiStartByPage.add(emojiStartPosition);
        }
    }


    /**
     * Only the class of the passed instance is used. Starting an activity from a context that is
     * not an Activity requires FLAG_ACTIVITY_NEW_TASK.
     */
    private void goToActivity(Activity activity){
        Intent intent = new Intent(getContext(), activity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }


    /**
     * Requests a redraw of this view and also of the settings panel.
     */
    public void invalidateAll() {
        invalidate();
        settingsView.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clears the will-not-draw flag that FrameLayout sets by default, then draws as usual.
        setWillNotDraw(false);
        super.onDraw(canvas);
    }
}

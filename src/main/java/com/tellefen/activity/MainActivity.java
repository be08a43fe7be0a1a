/*
 * Main menu screen. It applies the saved app language before creation and again on every resume.
 * On a cold run it opens the first-run language picker for a result, and restarts itself when that
 * picker returns OK. It shows an HTML string resource in the info text view, and sends each menu
 * button to its own screen and each logo to an outside web page. The base class drives the screen
 * through the overridden init and getLayout hooks.
 */
package com.tellefen.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.BaseActivity;
import com.tellefen.adapter.WordsAdapter;
import com.tellefen.enums.LangType;
import com.tellefen.manager.SharedManager;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_found_info)
    TextView tvFoundInfo;

    /**
     * Request code for the first-run language picker; onActivityResult checks it to recognise that
     * picker's reply.
     */
    private int SET_LANG_REQUEST_CODE = 55;
    private WordsAdapter mContactsAdapter;

    @SuppressWarnings("SpellCheckingInspection")
    private String LANG_FOUND_URL = "http://www.lang-fund.example";
    @SuppressWarnings("SpellCheckingInspection")
    private String LANG_PRESIDENT_FOUND_URL = "http://www.state-fund.example";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the locale is already set when the base class does its
        // creation work.
        setLocale(LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only on a cold run; the picker's answer comes back through onActivityResult with request
        // code 55.
        if (SharedManager.isColdRun()) {
            startActivityForResult(new Intent(MainActivity.this, ColdRunSelectLanguageActivity.class), SET_LANG_REQUEST_CODE);
        }
        // Html.fromHtml turns the markup in the string resource into styled spans, so the text
        // view shows formatting rather than raw tags.
        Spanned htmlAsSpanned = Html.fromHtml(getString(R.string.about_app_found_data));
        tvFoundInfo.setText(htmlAsSpanned);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on each resume, so a language saved while this screen was in the
        // background is applied when it comes back to the front.
        setLocale(LangType.getEnum(SharedManager.getCurrentLangIndex()).getLocale());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the language request restarts; a cancelled picker leaves the screen
        // as it is.
        if (requestCode == SET_LANG_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            restartActivity();
    }

    /**
     * Reuses the intent that started this screen, finishes the current instance and starts a fresh
     * one, so onCreate runs again and applies the newly saved locale.
     */
    private void restartActivity() {
        Intent i = getIntent();
        finish();
        startActivity(i);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Each listed id has its own case below; a view id with no case does nothing.
     */
    @OnClick({R.id.quazaq_keyboard, R.id.quazaq_alphabet, R.id.translit, R.id.how_it_works, R.id.themes, R.id.settings, R.id.news, R.id.about_app})
    public void onMenuItemsClick(View v) {
        switch (v.getId()) {
            case R.id.quazaq_keyboard:
                startActivity(new Intent(this, QazarKeyboardActivity.class));
                break;

            case R.id.quazaq_alphabet:
                startActivity(new Intent(this, AlphabetActivity.class));
                break;

            case R.id.translit:
                startActivity(new Intent(this, TranslitActivity.class));
                break;

            case R.id.how_it_works:
                startActivity(new Intent(this, HowItWorksActivity.class));
                break;

            case R.id.themes:
                startActivity(new Intent(this, ThemesActivity.class));
                break;

            case R.id.settings:
                startActivity(new Intent(this, OptionsActivity.class));
                break;

            case R.id.news:
                startActivity(new Intent(this, NewsActivity.class));
                break;

            case R.id.about_app:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
        }
    }

    @OnClick({R.id.found_lang_logo, R.id.found_president_logo})
    public void onLogoClick(View v) {
        // Starts empty so an id without a case leaves nothing to open, and the isEmpty check below
        // then skips the intent.
        String url = "";
        switch (v.getId()) {
            case R.id.found_lang_logo:
                url = LANG_FOUND_URL;
                break;

            case R.id.found_president_logo:
                url = LANG_PRESIDENT_FOUND_URL;
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            // ACTION_VIEW with an http URI lets the system choose an app that can show the page,
            // usually a browser.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
    }
}

/*
 * Shows the app description and the foundation text in a screen with the shared toolbar, rendering
 * both from HTML string resources in init. Two buttons either share a store link or open the app's
 * store page, and two logos each open a foundation web site in the browser. ButterKnife @BindView
 * and @OnClick annotations wire the fields and handlers by view id. The handlers only build
 * intents and hand them to the system.
 */
package com.tellefen.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;

public class AboutAppActivity extends AToolbarActivity {

    @BindView(R.id.tv_about_app)
    TextView tvAboutApp;
    @BindView(R.id.tv_found_info)
    TextView tvFoundInfo;
    private String LANG_FOUND_URL="http://www.fund-one.example";
    private String LANG_PRESIDENT_FOUND_URL="http://fund-two.example";

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.title_about_app));
        // Html.fromHtml turns the markup inside the string resources into styled text, so the tags
        // are not shown as plain characters.
        tvAboutApp.setText(Html.fromHtml(getString(R.string.about_app_text)));
        tvFoundInfo.setText(Html.fromHtml(getString(R.string.about_app_found_data)));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_app;
    }

    @OnClick({R.id.btn_share, R.id.btn_feedback})
    public void onClick(View view) {
        // Ids other than the two bound buttons fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_share:
                shareApp();
                break;
            case R.id.btn_feedback:
                giveFeedback();
                break;
        }
    }

    private void giveFeedback() {
        String appPackageName = getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName));
        // These flags start the store in its own new task and keep it out of the history stack, so
        // going back lands on this screen rather than on a leftover store page.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // No store app: the same page opens on the store's web site.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void shareApp() {
        String appPackageName = getPackageName();
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        // The shared text is only the web store link built from getPackageName(), so it points at
        // whatever package id the installed app has.
        String sAux = "https://play.google.com/store/apps/details?id=" + appPackageName;
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        // createChooser shows the app picker with this title on every share, even if the user has
        // set a default app for text.
        startActivity(Intent.createChooser(i, "Выберите клиент"));
    }

    @OnClick({R.id.found_lang_logo,R.id.found_president_logo})
    public  void onLogoClick(View view){
    // url stays empty for any id not matched below, and the isEmpty check then skips starting the
    // browser.
    String url="";
    switch (view.getId()){
        case R.id.found_lang_logo:
            url=LANG_FOUND_URL;
            break;
        case R.id.found_president_logo:
            url=LANG_PRESIDENT_FOUND_URL;
            break;
    }
        if (!TextUtils.isEmpty(url)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
}

}

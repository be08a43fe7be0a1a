/*
 * App language picker. It lists every LangType in a vertical recycler. Tapping a row saves that
 * language, redraws the list, applies its locale, shows a restart notice and relaunches the app's
 * launch activity after 2000 ms.
 */
package com.tellefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.tellefen.QazaqApp;
import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;
import com.tellefen.adapter.OptionsSelectLangAdapter;
import com.tellefen.enums.LangType;
import com.tellefen.manager.SharedManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Экран с выбором языка.
 */
public class SelectLanguageActivity extends AToolbarActivity {

    @BindView(R.id.rv_lang_list)
    RecyclerView rvRecycler;

    private OptionsSelectLangAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.app_language));

        // EnumSet.allOf gives the languages in declaration order, and that order decides which
        // adapter position each language takes.
        List<LangType> langList = new ArrayList<>(EnumSet.allOf(LangType.class));
        mAdapter = new OptionsSelectLangAdapter(langList);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(QazaqApp.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mAdapter.setItemClickListener(new OptionsSelectLangAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The tapped position goes to LangType.getEnum, the same lookup MainActivity uses
                // with the saved index. The list order and getEnum's numbering therefore have to
                // match, or a tap would save a different language from the one shown.
                SharedManager.setCurrentAppLang(LangType.getEnum(position).getValue());
                // Redraws every row after the saved language has changed.
                mAdapter.notifyDataSetChanged();
                setLocale(LangType.getEnum(position).getLocale());
                goToMainActivity();
            }
        });

        rvRecycler.setLayoutManager(layoutManager);
        rvRecycler.setAdapter(mAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_language;
    }

    /**
     * Called after the new language is saved and applied; the notice is shown at once, and the
     * relaunch happens later from the posted task.
     */
    private void goToMainActivity() {
        Toast.makeText(this, R.string.app_will_restart, Toast.LENGTH_SHORT).show();

        // relaunch the app after a short delay so the new locale is applied
        new Handler().postDelayed(new Runnable() {
            // Runs on the thread whose looper the Handler was created with, here the main thread,
            // 2000 ms after posting.
            public void run() {
                // Asks the package manager for this app's own launch intent;
                // FLAG_ACTIVITY_CLEAR_TOP is added only when that intent is non-null.
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (i != null)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }, 2000);
    }
}

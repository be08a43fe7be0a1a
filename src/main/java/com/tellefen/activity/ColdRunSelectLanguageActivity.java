/*
 * Full-screen first-launch screen that lists every LangType in a vertical list. Tapping a row
 * saves that language as the app language, applies its locale, clears the cold-run flag and
 * finishes with RESULT_OK.
 */
package com.tellefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.tellefen.QazaqApp;
import com.tellefen.R;
import com.tellefen.activity.base.BaseActivity;
import com.tellefen.adapter.ColdRunSelectLangAdapter;
import com.tellefen.enums.LangType;
import com.tellefen.manager.SharedManager;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class ColdRunSelectLanguageActivity extends BaseActivity {

  @BindView(R.id.rv_lang_list)
  RecyclerView rvRecycler;
  private ColdRunSelectLangAdapter mAdapter;

  @Override
  protected int getLayout() {
    // Window features must be requested before content is set, so these calls work only if
    // getLayout is consulted before the layout is inflated.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    return R.layout.activity_cold_run_select_lang;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // EnumSet.allOf iterates in declaration order, so a row's position equals its constant's
    // ordinal. That position is what the click handler passes to LangType.getEnum.
    List<LangType> langList = new ArrayList<>(EnumSet.allOf(LangType.class));
    mAdapter = new ColdRunSelectLangAdapter(langList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(QazaqApp.getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mAdapter.setItemClickListener(new ColdRunSelectLangAdapter.OnItemClickListener() {
      @Override
      public void OnItemClick(int position) {
        SharedManager.setCurrentAppLang(LangType.getEnum(position).getValue());
        mAdapter.notifyDataSetChanged();
        setLocale(LangType.getEnum(position).getLocale());
        // Cleared only after the language and locale are set, so the flag still reads true if this
        // screen is left before a choice is made.
        SharedManager.setIsColdRun(false);
        setResult(RESULT_OK);
        finish();
      }
    });
    rvRecycler.setLayoutManager(layoutManager);
    rvRecycler.setAdapter(mAdapter);
  }

  @Override
  public void onBackPressed() {
    // back is ignored until a language has been chosen
  }
}

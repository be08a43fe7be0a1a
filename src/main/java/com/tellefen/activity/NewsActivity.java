/*
 * Shows the news layout under a toolbar titled with the news string; the base activity inflates
 * and binds the layout before it calls init.
 */
package com.tellefen.activity;

import android.os.Bundle;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;

/**
 * Shows the news text.
 */
public class NewsActivity extends AToolbarActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.news));
    }
}

package com.tellefen.activity;

import android.os.Bundle;

import com.tellefen.R;
import com.tellefen.activity.base.AToolbarActivity;

/**
 * Colour, image and own-image keyboard themes, one list under the other; the layout holds the
 * three theme fragments.
 */
public class ThemesActivity extends AToolbarActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_themes;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbarTitle(getString(R.string.themes));
    }
}

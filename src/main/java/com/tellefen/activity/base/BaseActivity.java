package com.tellefen.activity.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import java.util.Locale;

/**
 * Builds the screen from getLayout(), binds its views, then runs initToolbar() and init().
 */
public abstract class BaseActivity extends ABaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createLayout();
        ButterKnife.bind(this);
        initToolbar();
        init(savedInstanceState);
    }

    protected void createLayout() {
        setContentView(getLayout());
    }

    protected abstract int getLayout();

    protected void initToolbar() {
    }

    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * Switches the resources of this screen and of the whole app to the given language code.
     */
    public void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        for (Resources res : new Resources[]{getApplicationContext().getResources(), getBaseContext().getResources()}) {
            Configuration config = res.getConfiguration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}

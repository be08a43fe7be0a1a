/*
 * Wraps each subclass screen in a shared layout that carries a custom toolbar, and gives
 * subclasses calls to change that toolbar's title, logo and colours. createLayout builds the view
 * tree, and initToolbar then records the toolbar view. Every setter relies on that stored view, so
 * none may be called before initToolbar. The back button in the toolbar finishes the activity.
 */
package com.tellefen.activity.base;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.tellefen.R;

public abstract class AToolbarActivity extends BaseActivity {

    /**
     * To make toolbar in children Activities you can use {@link #setToolbarTitle(String)} or {@link #disableToolbarLogo()}
     */

    private View customToolbar;

    @Override
    protected void createLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Used only as the parent for layout parameters; with attachToRoot false, nothing is added
        // to it.
        ViewGroup view = (ViewGroup) findViewById(R.id.main);
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.activity_base, view, false);
        View contentView = inflater.inflate(getLayout(), mainView, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Makes the subclass content fill the shared layout below the toolbar. This rule works
        // only because the shared layout's root is a RelativeLayout.
        params.addRule(RelativeLayout.BELOW, R.id.toolbar_main);
        contentView.setLayoutParams(params);
        // Index 0 makes the content the first child, so the toolbar, added later, is drawn over
        // it.
        mainView.addView(contentView, 0);
        setContentView(mainView);
    }

    @Override
    protected void initToolbar() {
        customToolbar = findViewById(R.id.toolbar_main);
    }

    @OnClick(R.id.toolbar_back)
    public void backButtonClick() {
        finish();
    }

    public void disableToolbarLogo() {
        customToolbar.findViewById(R.id.iv_logo_actionbar).setVisibility(View.GONE);
    }

    public void setToolbarTitle(String txt) {
        // Showing a title hides the logo first, so the two never appear together.
        disableToolbarLogo();

        TextView title = (TextView) customToolbar.findViewById(R.id.tv_toolbar_title);
        title.setVisibility(View.VISIBLE);
        title.setText(txt);
    }

    protected void setToolbarTitleColor(@ColorInt int color) {
        TextView title = (TextView) customToolbar.findViewById(R.id.tv_toolbar_title);
        title.setTextColor(color);
    }

    public void setToolbarColor(@ColorInt int color) {
        customToolbar.setBackgroundColor(color);
    }
}

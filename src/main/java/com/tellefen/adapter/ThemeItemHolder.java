/*
 * Row view holder for ThemeAdapter whose five widget fields are filled by ButterKnife from the ids
 * in the item layout; the adapter reads them directly, so they must be bound before
 * onBindViewHolder runs.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellefen.R;

class ThemeItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_theme)
    ImageView ivThemeImg;
    @BindView(R.id.btn_choose_theme)
    Button btnSetTheme;
    @BindView(R.id.theme_name)
    TextView tvThemeName;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_is_current_theme)
    TextView tvIsCurrentTheme;

    ThemeItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

/*
 * Holds the views of one language row in the options list, including an image that marks the
 * currently chosen language.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellefen.R;

class OptionsLangItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_language_name)
    TextView tvLangName;
    @BindView(R.id.v_separator)
    View vSeparator;
    @BindView(R.id.v_root)
    View vRootView;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    OptionsLangItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

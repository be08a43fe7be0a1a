/*
 * Holds the views of one keyboard option row: a switch that shows the keyboard name and its on
 * state, a separator, and the row root.
 */
package com.tellefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellefen.R;

class OptionsKeyboardItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sw_is_selected)
    Switch swKeyboard;
    @BindView(R.id.v_separator)
    View vSeparator;
    @BindView(R.id.v_root)
    View vRootView;

    OptionsKeyboardItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

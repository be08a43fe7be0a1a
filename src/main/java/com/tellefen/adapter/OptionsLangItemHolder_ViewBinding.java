/*
 * Finds the root, name text, selection image and separator of an options language row and stores
 * them in the holder. It throws with the field name when one of them is absent or of the wrong
 * type. Unbind sets all four fields back to null and throws if it is called again.
 */
package com.tellefen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class OptionsLangItemHolder_ViewBinding implements Unbinder {
    private OptionsLangItemHolder target;

    @UiThread
    public OptionsLangItemHolder_ViewBinding(OptionsLangItemHolder target, View source) {
        this.target = target;

        target.vRootView = Utils.findRequiredView(source, R.id.v_root, "field 'vRootView'");
        target.tvLangName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tvLangName'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionsLangItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRootView = null;
        target.tvLangName = null;
        target.ivSelected = null;
        target.vSeparator = null;
    }
}

/*
 * Stores the root, name text and separator of a language row in the holder's fields. It throws if
 * any of them is missing, or if the name view is not a TextView. Unbind nulls the fields and may
 * run only once, because clearing the target makes a second call throw.
 */
package com.tellefen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class LangItemHolder_ViewBinding implements Unbinder {
    private LangItemHolder target;

    @UiThread
    public LangItemHolder_ViewBinding(LangItemHolder target, View source) {
        this.target = target;

        target.vRootView = Utils.findRequiredView(source, R.id.v_root, "field 'vRootView'");
        target.tvLangName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tvLangName'", TextView.class);
        target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LangItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRootView = null;
        target.tvLangName = null;
        target.vSeparator = null;
    }
}

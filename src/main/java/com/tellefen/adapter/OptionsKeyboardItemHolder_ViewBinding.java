/*
 * Fills the keyboard row holder with the root, switch and separator views found in the row. It
 * fails with a message naming the field if one is missing or if the switch id does not refer to a
 * Switch. Unbind clears the same fields; calling it twice throws, because the target is cleared
 * first.
 */
package com.tellefen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class OptionsKeyboardItemHolder_ViewBinding implements Unbinder {
    private OptionsKeyboardItemHolder target;

    @UiThread
    public OptionsKeyboardItemHolder_ViewBinding(OptionsKeyboardItemHolder target, View source) {
        this.target = target;

        target.vRootView = Utils.findRequiredView(source, R.id.v_root, "field 'vRootView'");
        target.swKeyboard = Utils.findRequiredViewAsType(source, R.id.sw_is_selected, "field 'swKeyboard'", Switch.class);
        target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionsKeyboardItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vRootView = null;
        target.swKeyboard = null;
        target.vSeparator = null;
    }
}

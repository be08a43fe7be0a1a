/*
 * Sets the fragment's public gvEmojiGrid from the view with id gv_emoji_list and clears it on
 * unbind.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

public class EmojiListFragment_ViewBinding implements Unbinder {
  private EmojiListFragment target;

  @UiThread
  public EmojiListFragment_ViewBinding(EmojiListFragment target, View source) {
    this.target = target;

    // Fails if no GridView with that id exists in source.
    target.gvEmojiGrid = Utils.findRequiredViewAsType(source, R.id.gv_emoji_list, "field 'gvEmojiGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiListFragment target = this.target;
    // A repeat unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvEmojiGrid = null;
  }
}

/*
 * Fills the fragment's video and instruction text fields from its inflated view and empties them
 * on unbind, which may run only once.
 */
package com.tellefen.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellefen.R;

/**
 * Binds the video and its title from the inflated view and clears them on unbind.
 */
public class InstructVideoFragment_ViewBinding implements Unbinder {
  private InstructVideoFragment target;

  @UiThread
  public InstructVideoFragment_ViewBinding(InstructVideoFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or names another view class, so the layout must hold
    // both views.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mInstructText = Utils.findRequiredViewAsType(source, R.id.tv_instruct_text, "field 'mInstructText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructVideoFragment target = this.target;
    // A second unbind throws, since target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mInstructText = null;
  }
}

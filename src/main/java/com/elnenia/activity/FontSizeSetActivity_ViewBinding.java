/*
 * Connects a FontSizeSetActivity to its layout. The constructor looks up the four required views
 * by id, stores them in the activity's fields, and routes back button clicks to onViewClicked
 * through a debouncing listener; unbind reverses each of these steps.
 */
package com.elnenia.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.widget.CustomSeekbar;

public class FontSizeSetActivity_ViewBinding implements Unbinder {
  public FontSizeSetActivity target;

  public View backBtnView;

  @UiThread
  public FontSizeSetActivity_ViewBinding(final FontSizeSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the view is missing, so a layout
    // without back_btn fails here rather than later.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    target.mCustomSeekBar = Utils.findRequiredViewAsType(source, R.id.customSeekBar, "field 'mCustomSeekBar'", CustomSeekbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeSetActivity target = this.target;
    // A second unbind call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.tvExample = null;
    target.mCustomSeekBar = null;

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // view reference.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}

/*
 * Binds HelpActivity's back button. The constructor finds imgBtn_back in the source view, stores
 * it in the activity's field, and sends its debounced clicks to the activity's onClick. unbind
 * clears the field and the listener, and it can run only once.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View view7f0a00a5;

  /**
   * Uses the window's decor view as the search root, so call this after the activity's content
   * view is set.
   */
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtn_back' and method 'onClick'");
    target.imgBtn_back = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtn_back'", ImageButton.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn_back = null;

    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}

/*
 * Connects AddBioActivity's views to its fields and click handling. The constructor finds four
 * views in a source view and stores three of them in the activity's fields. It sends clicks on all
 * four to the activity's single onClick method. Each listened view is kept in a field so that
 * unbind can detach its listener and clear the activity's fields.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBioActivity_ViewBinding implements Unbinder {
  private AddBioActivity target;

  private View view7f0a00a6;

  private View view7f0a0055;

  private View view7f0a0053;

  private View view7f0a00a5;

  /**
   * When no source view is given, the lookups start at the activity window's decor view, so the
   * activity's layout must already be set.
   */
  public AddBioActivity_ViewBinding(AddBioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBioActivity_ViewBinding(final AddBioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and this description is used in
    // that error.
    view = Utils.findRequiredView(source, R.id.imgBtn_bioAuth, "field 'imgBtn_bioAuth' and method 'onClick'");
    target.imgBtn_bioAuth = Utils.castView(view, R.id.imgBtn_bioAuth, "field 'imgBtn_bioAuth'", ImageButton.class);
    view7f0a00a6 = view;
    // The debouncing listener drops a click that arrives right after another, so one tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btn_skip' and method 'onClick'");
    target.btn_skip = Utils.castView(view, R.id.btn_skip, "field 'btn_skip'", Button.class);
    view7f0a0055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view7f0a0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back button only gets a click listener, because no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onClick'");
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
    AddBioActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn_bioAuth = null;
    target.btn_skip = null;
    target.btn_ok = null;

    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
    view7f0a0053.setOnClickListener(null);
    view7f0a0053 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}

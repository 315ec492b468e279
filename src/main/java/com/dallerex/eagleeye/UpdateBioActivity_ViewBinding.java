/*
 * Finds the views of UpdateBioActivity in a given root, puts four of them into the activity's
 * fields and gives four a listener that passes the clicked view to the activity's onClick. The
 * activity therefore tells its buttons apart by the view it receives. The constructor must run
 * after the activity's layout is set, and unbind may run only once. After unbind, the activity's
 * view fields are null and the four views hold no listener.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of UpdateBioActivity and routes four clicks to its onClick. The view fields are
 * kept so that unbind can detach the listeners.
 */
public class UpdateBioActivity_ViewBinding implements Unbinder {
  private UpdateBioActivity target;

  private View view7f0a00a6;

  private View view7f0a0055;

  private View view7f0a0053;

  private View view7f0a00a5;

  /**
   * The decor view of the activity's window is the root searched, so this works only once the
   * activity has set its content.
   */
  public UpdateBioActivity_ViewBinding(UpdateBioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBioActivity_ViewBinding(final UpdateBioActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is not in the layout, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgBtn_bioAuth, "field 'imgBtn_bioAuth' and method 'onClick'");
    target.imgBtn_bioAuth = Utils.castView(view, R.id.imgBtn_bioAuth, "field 'imgBtn_bioAuth'", ImageButton.class);
    // The view is kept only so that unbind can remove the listener that refers to target.
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    // The back button has no field in the activity; it only needs the click, so just its view is
    // kept.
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
    UpdateBioActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn_bioAuth = null;
    target.title = null;
    target.btn_skip = null;
    target.btn_ok = null;

    // Removing each listener drops the anonymous class's hold on the activity, so the views no
    // longer keep it alive.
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

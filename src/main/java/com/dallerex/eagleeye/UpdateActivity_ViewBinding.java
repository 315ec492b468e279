/*
 * Connects UpdateActivity's bound fields and handlers to the views of its layout. The constructor
 * finds each view by id under source, stores it in the activity's field, and attaches listeners
 * that forward to the activity's onClick and onFocusChange. Click listeners use
 * DebouncingOnClickListener. The view references kept in this class exist so that unbind can
 * detach those listeners later. unbind clears target first, so it works once and a second call
 * throws IllegalStateException.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View layoutView;
  private View editTxtIdView;
  private View btnCancelView;
  private View btnOkView;
  private View imgBtnBackView;

  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    // The description string names the field and method that need this view, and it is what a
    // failed lookup reports.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    layoutView = view;
    // Each anonymous listener captures the final target, so the view keeps a path to the activity
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_siteNm = Utils.findRequiredViewAsType(source, R.id.txt_siteNm, "field 'txt_siteNm'", TextView.class);
    target.txt_siteUrl = Utils.findRequiredViewAsType(source, R.id.txt_siteUrl, "field 'txt_siteUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTxt_id, "field 'editTxt_id' and method 'onFocusChange'");
    target.editTxt_id = Utils.castView(view, R.id.editTxt_id, "field 'editTxt_id'", EditText.class);
    editTxtIdView = view;
    // Focus events from the ID field go straight to the activity, which recolours border_id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    target.border_id = Utils.findRequiredViewAsType(source, R.id.border_id, "field 'border_id'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field in the activity, so only the local view reference is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means activity code that touches a view after unbind gets a
    // NullPointerException rather than a detached view.
    target.title = null;
    target.subTitle = null;
    target.scrollView = null;
    target.layout = null;
    target.txt_siteNm = null;
    target.txt_siteUrl = null;
    target.editTxt_id = null;
    target.border_id = null;
    target.btn_cancel = null;
    target.btn_ok = null;

    // Removing each listener drops the view's reference to the activity before the stored view
    // reference is cleared.
    layoutView.setOnClickListener(null);
    layoutView = null;
    editTxtIdView.setOnFocusChangeListener(null);
    editTxtIdView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
  }
}

/*
 * Looks up the nine bound views of SiteActivity, stores them in the activity's fields, and routes
 * clicks, focus changes and text changes to its handlers. The View and TextWatcher fields keep the
 * views that received listeners, so unbind can remove those listeners after clearing every view
 * field. Every lookup is required: a missing id or a wrong view type throws an exception that
 * names the field.
 */
package com.dallerex.eagleeye;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  /**
   * view7f0a00a5 holds the back button, view7f0a007f the search box, view7f0a00a9 the search
   * button and view7f0a0052 the next button, as assigned in the constructor.
   */
  private View view7f0a00a5;

  private View view7f0a007f;

  private TextWatcher view7f0a007fTextWatcher;

  private View view7f0a00a9;

  private View view7f0a0052;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtn_back' and method 'onClick'");
    target.imgBtn_back = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtn_back'", ImageButton.class);
    view7f0a00a5 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box gets both a focus listener and a text watcher, and each forwards to the
    // activity.
    view = Utils.findRequiredView(source, R.id.editTxt_search, "field 'editTxt_search', method 'onFocusChange', and method 'onTextChanged'");
    target.editTxt_search = Utils.castView(view, R.id.editTxt_search, "field 'editTxt_search'", EditText.class);
    view7f0a007f = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Kept in a field because removeTextChangedListener needs this same instance.
    view7f0a007fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a007fTextWatcher);
    target.border_search = Utils.findRequiredViewAsType(source, R.id.border_search, "field 'border_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_search, "field 'imgBtn_search' and method 'onClick'");
    target.imgBtn_search = Utils.castView(view, R.id.imgBtn_search, "field 'imgBtn_search'", ImageButton.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.lottie_loading = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'lottie_loading'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn_back = null;
    target.editTxt_search = null;
    target.border_search = null;
    target.imgBtn_search = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.txt_empty = null;
    target.lottie_loading = null;
    target.btn_next = null;

    // Detaches each listener so the views stop holding callbacks that reach the activity.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a007f.setOnFocusChangeListener(null);
    ((TextView) view7f0a007f).removeTextChangedListener(view7f0a007fTextWatcher);
    view7f0a007fTextWatcher = null;
    view7f0a007f = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
  }
}

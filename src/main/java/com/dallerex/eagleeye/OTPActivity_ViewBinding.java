/*
 * Binds the OTP screen's back button, progress bar and four text views to OTPActivity's fields,
 * sends back-button clicks to its onClick, and releases all of this in unbind. When only the
 * activity is given, lookups search its window's decor view. Each view is required, so a layout
 * missing one of these ids, or holding a view of another type, fails at bind time. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class OTPActivity_ViewBinding implements Unbinder {
  private OTPActivity target;

  /**
   * The back button, kept so unbind can detach its listener.
   */
  private View view7f0a00a5;

  public OTPActivity_ViewBinding(OTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OTPActivity_ViewBinding(final OTPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtn_back' and method 'onClick'");
    target.imgBtn_back = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtn_back'", ImageButton.class);
    view7f0a00a5 = view;
    // The anonymous listener holds the final target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.txt_siteNm = Utils.findRequiredViewAsType(source, R.id.txt_siteNm, "field 'txt_siteNm'", TextView.class);
    target.txt_siteUrl = Utils.findRequiredViewAsType(source, R.id.txt_siteUrl, "field 'txt_siteUrl'", TextView.class);
    target.txt_otp = Utils.findRequiredViewAsType(source, R.id.txt_otp, "field 'txt_otp'", TextView.class);
    target.txt_eprtTm = Utils.findRequiredViewAsType(source, R.id.txt_eprtTm, "field 'txt_eprtTm'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtn_back = null;
    target.progressBar = null;
    target.txt_siteNm = null;
    target.txt_siteUrl = null;
    target.txt_otp = null;
    target.txt_eprtTm = null;

    // Detaching the listener here releases the last reference this binding gives the view to the
    // activity.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}

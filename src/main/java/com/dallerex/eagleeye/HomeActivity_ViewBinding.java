/*
 * Binds the views of a HomeActivity layout to its fields and sends clicks on the info and add
 * buttons to its onClick. unbind undoes this. The one-argument constructor searches the activity
 * window's decor view. The two-argument one looks up each required view by id, casts it to its
 * field's type, and keeps the two clickable views so their listeners can be detached later. Every
 * lookup is required, so a missing id or a view of the wrong type fails the bind.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeActivity target;

  /**
   * The info button, kept so unbind can remove its click listener.
   */
  private View view7f0a00ad;

  private View view7f0a004f;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgbtn_info, "field 'imgbtn_info' and method 'onClick'");
    target.imgbtn_info = Utils.castView(view, R.id.imgbtn_info, "field 'imgbtn_info'", ImageButton.class);
    view7f0a00ad = view;
    // Both buttons forward to the same target.onClick, which has to tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0a004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.lottie_loading = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'lottie_loading'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind hits the guard above and throws.
    this.target = null;

    target.imgbtn_info = null;
    target.btn_add = null;
    target.recyclerView = null;
    target.txt_empty = null;
    target.lottie_loading = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // stop referencing the activity.
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a004f.setOnClickListener(null);
    view7f0a004f = null;
  }
}

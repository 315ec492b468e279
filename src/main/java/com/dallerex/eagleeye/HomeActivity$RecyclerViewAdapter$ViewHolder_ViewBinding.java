/*
 * Fills the five view fields of HomeActivity's adapter ViewHolder from one inflated row and clears
 * them again on unbind. The constructor looks up each view id under source and casts it to its
 * widget type. unbind drops the holder reference first, then nulls every field, so one binding can
 * be unbound only once.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity$RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.RecyclerViewAdapter.ViewHolder target;

  public HomeActivity$RecyclerViewAdapter$ViewHolder_ViewBinding(
      HomeActivity.RecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is of another
    // type; the quoted field name goes into that error message.
    target.img_favicon = Utils.findRequiredViewAsType(source, R.id.img_favicon, "field 'img_favicon'", ImageView.class);
    target.txt_favicon = Utils.findRequiredViewAsType(source, R.id.txt_favicon, "field 'txt_favicon'", TextView.class);
    target.txt_siteNm = Utils.findRequiredViewAsType(source, R.id.txt_siteNm, "field 'txt_siteNm'", TextView.class);
    target.txt_siteUrl = Utils.findRequiredViewAsType(source, R.id.txt_siteUrl, "field 'txt_siteUrl'", TextView.class);
    target.imgBtn_detail = Utils.findRequiredViewAsType(source, R.id.imgBtn_detail, "field 'imgBtn_detail'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HomeActivity.RecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_favicon = null;
    target.txt_favicon = null;
    target.txt_siteNm = null;
    target.txt_siteUrl = null;
    target.imgBtn_detail = null;
  }
}

/*
 * Copies the five views of one site row from its inflated layout into a holder's fields, and on
 * unbind sets them back to null. Each lookup throws if its id is absent from the row layout or the
 * view has another type, and the message names the field.
 */
package com.dallerex.eagleeye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SiteActivity$RecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private SiteActivity.RecyclerViewAdapter.ViewHolder target;

  @UiThread
  public SiteActivity$RecyclerViewAdapter$ViewHolder_ViewBinding(
      SiteActivity.RecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The source is the row's root view, which the holder's constructor passes in as itemView.
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", LinearLayout.class);
    target.txt_siteNm = Utils.findRequiredViewAsType(source, R.id.txt_siteNm, "field 'txt_siteNm'", TextView.class);
    target.img_monitor = Utils.findRequiredViewAsType(source, R.id.img_monitor, "field 'img_monitor'", ImageView.class);
    target.txt_siteUrl = Utils.findRequiredViewAsType(source, R.id.txt_siteUrl, "field 'txt_siteUrl'", TextView.class);
    target.img_select = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'img_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SiteActivity.RecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_item = null;
    target.txt_siteNm = null;
    target.img_monitor = null;
    target.txt_siteUrl = null;
    target.img_select = null;
  }
}

/*
 * Shows one site's stored details and hands the three buttons to listeners passed in by the
 * caller. The constructor only keeps the values. onCreate fills the views from them and attaches
 * the listeners as they are, so the dialog never dismisses itself. Closing, deleting or updating
 * is done entirely by the caller's listeners.
 */
package com.dallerex.eagleeye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallerex.eagleeye.R;

/**
 * One stored site: its favicon colour and first letter, name, URL, account ID and whether it
 * signs in by biometrics, with the Delete, Close and Update buttons that the caller handles.
 */
public class SiteDetailDialog extends Dialog {
    private final int color;
    private final String siteNm;
    private final String siteUrl;
    private final String id;
    private final boolean isUseBioAuth;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener updateListener;

    /**
     * Values are kept until onCreate, because the views exist only after setContentView.
     */
    public SiteDetailDialog(Context context, int color, String siteNm, String siteUrl, String id, boolean isUseBioAuth,
                            View.OnClickListener deleteListener, View.OnClickListener closeListener, View.OnClickListener updateListener) {
        super(context);
        this.color = color;
        this.siteNm = siteNm;
        this.siteUrl = siteUrl;
        this.id = id;
        this.isUseBioAuth = isUseBioAuth;
        this.deleteListener = deleteListener;
        this.closeListener = closeListener;
        this.updateListener = updateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The favicon letter is siteNm.charAt(0), so the name must not be empty. For example, "푸른
        // 뱅크" shows "푸". The bio line picks txt_bio_use or txt_bio_none from the flag.
        setContentView(R.layout.dialog_site_detail);

        ((ImageView) findViewById(R.id.img_favicon)).setColorFilter(color);
        ((TextView) findViewById(R.id.txt_favicon)).setText(siteNm.charAt(0) + "");
        ((TextView) findViewById(R.id.txt_siteNm)).setText(siteNm);
        ((TextView) findViewById(R.id.txt_siteUrl)).setText(siteUrl);
        ((TextView) findViewById(R.id.txt_id)).setText(id);
        ((TextView) findViewById(R.id.txt_bio)).setText(isUseBioAuth ? R.string.txt_bio_use : R.string.txt_bio_none);

        // Listeners are set unchanged; a null one leaves that button without a click action.
        findViewById(R.id.btn_delete).setOnClickListener(deleteListener);
        findViewById(R.id.btn_close).setOnClickListener(closeListener);
        findViewById(R.id.btn_update).setOnClickListener(updateListener);
    }
}

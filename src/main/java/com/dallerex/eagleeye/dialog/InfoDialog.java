/*
 * Shows the dialog_info layout with no title bar and wires its two buttons. Help starts
 * HelpActivity from the dialog's context and then dismisses the dialog; Close only dismisses it.
 */
package com.dallerex.eagleeye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dallerex.eagleeye.HelpActivity;
import com.dallerex.eagleeye.R;

/**
 * The app's info, with a button to the help screen and one to close.
 */
public class InfoDialog extends Dialog {

    public InfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info);

        findViewById(R.id.btn_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before dismiss, while the dialog and its context are
                // still in use.
                getContext().startActivity(new Intent(getContext(), HelpActivity.class));
                dismiss();
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

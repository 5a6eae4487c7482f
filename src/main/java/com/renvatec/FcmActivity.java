/*
 * Activity whose only job is to show the protocol dialog when it is created. The dialog is built
 * from an inflated content layout and cannot be closed by touching outside it. The activity
 * registers itself as both the dialog's callback and its close listener: cancelCallback ends the
 * whole process, while onCloseDlg only finishes this activity.
 */
package com.renvatec;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.aiwan.wldcs.R;

public class FcmActivity extends Activity implements FcmProtocolDialog.ProtocalDialogCallback, ICloseDlgListener {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProtocol();
    }
    private void initProtocol(){
            showProtocol();
    }


    private void showProtocol()
    {
        View rootView = LayoutInflater.from(this).inflate(R.layout.wcnfcm_protocol_dialog_content, null);

        FcmProtocolDialog mDialog = new FcmProtocolDialog(this, getString(R.string.protocol_title_wcnfcm), rootView);
        mDialog.setCallback(this);
        mDialog.setICloseDlgListener(this);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

    }

    @Override
    public void cancelCallback() {
        System.exit(0);
        finish();
    }

    @Override
    public void onCloseDlg() {
        finish();
    }
}

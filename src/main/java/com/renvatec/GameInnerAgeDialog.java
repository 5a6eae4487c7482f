/*
 * Age dialog that replaces the base body with a caller-supplied view, makes that view's
 * center_content_age text scroll, and forwards the confirm button to okCallback(false). Cancelling
 * calls the base close listener first, then cancelCallback.
 */
package com.renvatec;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.aiwan.wldcs.R;

public class GameInnerAgeDialog extends GameInnerAgeBaseDialog {

    public interface ProtocalDialogCallback {
        void okCallback(boolean isCheckboxSelected );
        void cancelCallback();
    }

    private ProtocalDialogCallback mCallback;


    private View contentView;

    public GameInnerAgeDialog(Context context, String titleContent, View content) {
        // Null text is passed because addContentView is overridden and never reads it.
        super(context, titleContent, null);
        contentView = content;
    }


    @Override
    public void cancel() {
        super.cancel();
        if (mCallback != null)
            mCallback.cancelCallback();
    }

    @Override
    protected void addContentView() {
        addCenterView(contentView);
    }

    public void setCallback(ProtocalDialogCallback callback) {
        mCallback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The supplied view must contain a center_content_age TextView, or this throws.
        TextView contentTextView = contentView.findViewById(R.id.center_content_age);
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());


        // Registered after super.onCreate, which still works because the button's handler reads
        // the listener at click time.
        setOnclickListener(new GameInnerAgeBaseDialog.BaseDialogClickListener() {
            @Override
            public void performConfirm(View v) {
                if (mCallback != null)
                    mCallback.okCallback(false);
            }
        });
    }


}

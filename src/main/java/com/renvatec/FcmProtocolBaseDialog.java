/*
 * Base dialog that builds its whole layout in onCreate: the title, a centre container with dp
 * margins, a 40dp bottom bar holding one button, and finally the body through the overridable
 * addContentView hook. The button dismisses the dialog and then calls performCancel on the
 * registered click listener. Cancelling the dialog instead notifies the ICloseDlgListener.
 * onContentChanged sets the window width to 90% of the screen width.
 */
package com.renvatec;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.aiwan.wldcs.R;

public class FcmProtocolBaseDialog extends Dialog {
    private static final String TAG = "FcmProtocolBaseDialog";

    protected Context mContext ;

    protected  Button cancelButton;
    protected Button confirmButton;
    protected LinearLayout contentLayout;

    protected String content;
    private LayoutInflater inflater;
    private String titleContent;

    /**
     * Centre container margins in dp, passed through UiHelper.dp2px before use.
     */
    private static final int centerLayoutLeftMargin = 20;
    private static final int centerLayoutRightMargin = 20;
    private static final int centerLayoutTopMargin = 2;
    private static final int centerLayoutBottomMargin = 4;
    private TextView titleTv;

    private ICloseDlgListener iCloseDlgListener = null;
    protected BaseDialogClickListener onclickListener;
    //灰字透明度，小于0时不设置
    private float contentAlpha = -1.f;


    /**
     * performCancel is invoked by the bottom button after the dialog has been dismissed.
     */
    public interface BaseDialogClickListener{
        void performCancel(View view);
        void performConfirm(View v);
    }
    public void setOnclickListener(BaseDialogClickListener l){
        this.onclickListener = l;
    }
    public enum ButtonType{
        CANCEL
    }

    /**
     * The dialog theme comes from R.style.dialog. content is the text shown by the default
     * addContentView.
     */
    public FcmProtocolBaseDialog(Context context, String titleContent, String content){
        super(context, R.style.dialog);
        this.mContext = context;
        this.titleContent = titleContent;
        this.content = content;
    }


    /**
     * Runs on cancellation, such as the back key, and tells the close listener after the dialog
     * has been cancelled. The bottom button calls dismiss rather than cancel, so it never reaches
     * this listener.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (iCloseDlgListener != null){
            iCloseDlgListener.onCloseDlg();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        inflater = LayoutInflater.from(mContext);
        LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.dialog_protocol, null);
        setContentView(dialogLayout);


        titleTv = findViewById(R.id.uniform_dialog_title);
        // The layout must contain the title view; if it is missing, this line throws.
        titleTv.setText(titleContent);
        contentLayout = findViewById(R.id.center_layout);
        // Without the centre container the method stops here, so no bottom bar, button handler or
        // body is added.
        if (contentLayout == null) {
            return;
        }
        TableLayout.LayoutParams centerLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        // Weight 50 against the bottom bar's weight 1 favours the centre area when spare space is
        // shared.
        centerLayoutParams.weight = 50;
        centerLayoutParams.setMargins((int) UiHelper.dp2px(mContext, centerLayoutLeftMargin), (int) UiHelper.dp2px(mContext, centerLayoutTopMargin), (int) UiHelper.dp2px(mContext, centerLayoutRightMargin), (int) UiHelper.dp2px(mContext, centerLayoutBottomMargin));
        contentLayout.setLayoutParams(centerLayoutParams);

        View bottomViewLayout = inflater.inflate(R.layout.protocol_base_dialog_bottom3, null);
        TableLayout.LayoutParams bottomLayoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, (int) UiHelper.dp2px(mContext, 40f));
        bottomLayoutParams.weight = 1;
        bottomLayoutParams.setMargins((int) UiHelper.dp2px(mContext, 15), (int) UiHelper.dp2px(mContext, 12), (int) UiHelper.dp2px(mContext, 15), (int) UiHelper.dp2px(mContext, 12));
        bottomViewLayout.setLayoutParams(bottomLayoutParams);
        dialogLayout.addView(bottomViewLayout);
        cancelButton = dialogLayout.findViewById(R.id.base_okBtn3);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first, then the listener runs. With no listener set,
                    // the click only closes the dialog.
                    dismiss();
                    if(onclickListener!=null){
                        onclickListener.performCancel(view);
                    }
                }
            });
        }

        // Called last because it adds into contentLayout, which is only configured above.
        addContentView();
    }

    protected void addContentView() {
        View contentView = inflater.inflate(R.layout.protocol_dialog_content, null);
        TextView contentTextView = contentView.findViewById(R.id.center_content);

        contentTextView.setText(content);

        //12dp 内边距 防止字挤一块
        contentTextView.setPadding(0, 0, 0, (int)UiHelper.dp2px(mContext, 12));
        if (contentAlpha >= 0.f) {
            contentTextView.setAlpha(contentAlpha );
        }
        contentLayout.addView(contentView);
    }

    /**
     * Does nothing when the centre container is absent or the view is null.
     */
    protected void addCenterView(View centerView) {
        if (contentLayout == null) {
            return;
        }
        if (centerView == null) {
            return;
        }
        contentLayout.addView(centerView);
    }

    /**
     * Invoked when setContentView runs in onCreate. For example, a 1080 px wide screen gives a 972
     * px wide window.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = (int) (UiHelper.getScreenWidth(mContext) * 0.9);
            win.setAttributes(lp);
        }
    }

    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence), so String arguments land
     * here. Before onCreate titleTv is null, and the call is only logged.
     */
    public void setTitle(String title){
        if(titleTv!=null){
            titleTv.setText(title);
        }
        else{
            Log.d(TAG,"titleTv ==null");
        }
    }
    @Override
    public void setTitle(int id){
        if(titleTv!=null){
            titleTv.setText(id);
        }
        else{
            Log.d(TAG,"titleTv ==null");
        }
    }

    public void setICloseDlgListener(ICloseDlgListener l) {
        iCloseDlgListener = l;
    }

}

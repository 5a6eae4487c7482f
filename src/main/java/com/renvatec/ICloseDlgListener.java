package com.renvatec;

/**
 * Told when a dialog is closed through cancel.
 */
public interface ICloseDlgListener {
    /**
     * Called on cancel, not when confirm closes the dialog.
     */
    void onCloseDlg();
}

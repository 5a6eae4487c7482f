package com.renvatec;

import android.content.Context;

public class UiHelper {
    /**
     * dp times the display density, e.g. 20 dp at density 2.0 gives 40 px.
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Width in pixels from the current display metrics, not in dp.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

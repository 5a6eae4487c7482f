/*
 * Stand-in for the Cocos2d-x engine's GL view: a plain GLSurfaceView that takes focus for the
 * game's input. No renderer is set, so nothing renders.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }
}

/*
 * Stand-in for the anti-addiction service's callback type: the answer to startup.
 */
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int event, Map<String, Object> data);
}

/*
 * Two calls to setSwitches must return the same default string, so each call rebuilds it instead
 * of appending to earlier output.
 */
package hfaw.aiwan.allConfig;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameSwitchesTest {
    @Test
    public void switchesAreJoinedInTheirFixedOrderAndRebuiltEachCall() {
        String defaults = "0 0 0 1 1 0 0 0 1 1 1 294160520 0 0 1 1 0";
        assertEquals(defaults, GameSwitches.setSwitches());
        assertEquals(defaults, GameSwitches.setSwitches());
    }
}

/*
 * Mutable static switches, mostly 0/1 ints, plus a long colour value and a game id. setSwitches
 * turns the first seventeen into one space-separated string in fixed order and stores it in
 * gameAllSwitches. GAME_ID is not part of that string.
 */
package hfaw.aiwan.allConfig;

public class GameSwitches {
    public static int getLogoEnabled = 0;
    public static int getMoreGameEnabled = 0;
    public static int getdx0_1Enabled=0;
    public static int getAutoPopupEnabled = 1;

    public static int getFulScnTouchEnabled = 1;//是否整屏点击
    public static int getConfirmButtonType = 0;//哪套按钮
    public static int getSecConfirmChargePop = 0;//是否二次弹窗
    public static int getUIIsblurring=  0;//是否模糊
    public static int getCallDXWithPopupUI = 1;//是否弹窗
    public static int getxxMode= 1;//游戏模式
    public static int getPopupAD = 1;//是否弹窗广告
    /**
     * Being a long, it is concatenated as plain decimal digits, not as hex.
     */
    public static long uiColor = 294160520;//背景
    public static int dxControl  =0;//计费总控制
    public static int pauseEnabled  =0;//暂停上墙
    public static int settingEnabled   =1;//设置
    public static int rate5StarEnabled = 1;
    public static int ADorGold_relive=0;
    public static String GAME_ID = "xxx";
    public static String gameAllSwitches = "";
    /**
     * With the defaults this yields "0 0 0 1 1 0 0 0 1 1 1 294160520 0 0 1 1 0". A value's meaning
     * comes from its position, so inserting or reordering a field shifts every later entry.
     */
    public static String setSwitches() {
        // The reset is needed because each call rebuilds with +=; without it a second call would
        // append a second copy.
        gameAllSwitches = "";
        gameAllSwitches += getLogoEnabled + " ";
        gameAllSwitches += getMoreGameEnabled + " ";
        gameAllSwitches += getdx0_1Enabled + " ";
        gameAllSwitches += getAutoPopupEnabled + " ";
        gameAllSwitches += getFulScnTouchEnabled + " ";
        gameAllSwitches += getConfirmButtonType + " ";
        gameAllSwitches += getSecConfirmChargePop + " ";
        gameAllSwitches += getUIIsblurring + " ";
        gameAllSwitches += getCallDXWithPopupUI + " ";
        gameAllSwitches += getxxMode + " ";
        gameAllSwitches += getPopupAD + " ";
        gameAllSwitches += uiColor + " ";
        gameAllSwitches += dxControl + " ";
        gameAllSwitches += pauseEnabled + " ";
        gameAllSwitches += settingEnabled + " ";
        gameAllSwitches += rate5StarEnabled + " ";
        // The last value gets no trailing space, so the string has exactly sixteen separators.
        gameAllSwitches += ADorGold_relive;

        return gameAllSwitches;
    }

}

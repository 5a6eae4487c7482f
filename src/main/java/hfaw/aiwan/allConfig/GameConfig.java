/*
 * Static settings for SDK keys, store links, the package type, result codes and carrier billing
 * item tables. packApkType picks one of the TYPE_ constants, which run from 0 to 5. The billing
 * arrays dxValues, dxName and dxDISC run in parallel by index, while dxCode is a separate list.
 */
package hfaw.aiwan.allConfig;

public class GameConfig {
    public static final String umengKey="YOUR_UMENG_KEY";
    public static String taKey="YOUR_TALKINGDATA_KEY";
    public static String taChannel="小小神枪手";
    public static final String url = "http://g.10086.cn/a/game/760000078231?spm=a.search.result.sgamelist.1";
    public static final String dx_url = "http://play.cn";
    public static final int packApkType = GameConfig.TYPE_OTHER;

    /**
     * Cancel, success and failure are encoded as 0, 1 and -1, so the sign alone separates failure
     * from the other two outcomes.
     */
    public final static int ResultCancel = 0;
    public final static int ResultSucc = 1;
    public final static int ResultFailed = -1;


    public static final int TYPE_SANWANG = 0;
    public static final int TYPE_YDJD = 1;
    public static final int TYPE_YDMM = 2;
    public static final int TYPE_ZGLT = 3;
    public static final int TYPE_DXAYX = 4;
    public static final int TYPE_OTHER = 5;

    public static boolean isTalkingDataEnabled=false;
    public static boolean isUMengSdkEnabled=true;
    public static boolean isNoCardExit=false;

    //电信计费
    public static final String[] dxCode ={"QY00036DC001", "QY00036DC002",
            "QY00036DC003", "QY00036DC004", "QY00036DC005", "QY00036DC006",
            "QY00036DC007", "QY00036DC008", "QY00036DC009", "QY00036DC010","QY00036DC011"
    };

    /**
     * Each index here pairs with the same index in dxName and dxDISC, so all three must keep three
     * entries in matching order.
     */
    public static final int[] dxValues = {1000,1500,2000};
    public static final String[] dxName={"50000金币","100000金币","200000金币"};
    public static final String[] dxDISC={"50000金币","100000金币","200000金币"};
    /**
     * Twenty flags, all false at start; any index used must stay within 0 to 19.
     */
    public static boolean[] isShowMyDialog=new boolean[]{
            false,false,false,false,false,false,false,false,
            false,false,false,false,false,false,false,false,false,false,false,false
    };

}

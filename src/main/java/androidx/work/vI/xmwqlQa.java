package androidx.work.vI;

public class xmwqlQa {
    /**
     * The traditional script's subtag, as in "zh_HK_#Hant".
     */
    public static String qDcJDwCh = "Hant";
}

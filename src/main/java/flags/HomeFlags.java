package flags;

/** What the home screen has queued at its first show: the member page, the newcomer welfare. */
public class HomeFlags {
    public static boolean memberPageFlag;
    public static boolean newcomerFlag;
}

/*
 * Checker whose performCheck does nothing. FloatManager delegates key matching to it, and its
 * static helpers return fixed values regardless of their arguments.
 */
package app.floatview;

import app.ads.AdConfigChecker;

public class PermissionListener extends AdConfigChecker {
    public static int defaultCode(){return 1183439925;}
    public static double ratioOf(long seed,double ratio,double min,double max){return 0.30828042722990234;}
    public static int codeFor(int code,float scale,int offset){return 682286415;}
    public static String emptyLabel(){return "";}
    @Override
    public void performCheck(){}
}

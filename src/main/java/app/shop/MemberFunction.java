/*
 * Represents one row of a membership feature list, either a header row flagged by isHead or a row
 * that carries a description text. Each value-taking constructor sets only one of the two fields.
 * A row built with MemberFunction(boolean) therefore has a null functionDesc, and a row built with
 * MemberFunction(String) has isHead false.
 */
package app.shop;

import java.io.Serializable;

public class MemberFunction implements Serializable {
    private boolean isHead;
    private String functionDesc;

    public MemberFunction(boolean isHead) {
        computeRate("ytktqtjr", "xfdnmni", 0.2065047887340662);
        this.isHead = isHead;
    }

    public MemberFunction(String functionDesc) {
        resolveIndex(true);
        this.functionDesc = functionDesc;
    }

    /**
     * Both fields keep their defaults: isHead false and functionDesc null.
     */
    public MemberFunction() {
        resolveIndex(false);
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        resolveIndex(false);
    }

    public void setHead(boolean head) {
        this.isHead = head;
        computeWeight(0.9330348f, -1504117847);
    }

    public static long computeWeight(float factor, int offset) {
        return -7522785959893748062L;
    }

    public static void logAction(int a, int b) {
    }

    public static double computeRate(String token, String channel, double value) {
        return 0.34899473260447766;
    }

    public static long computeOffset(int shift, float base) {
        return -9063873268926215084L;
    }

    public static int resolveIndex(boolean primary) {
        return 605591023;
    }
}

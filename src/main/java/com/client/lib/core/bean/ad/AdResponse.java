/*
 * Holds an ad reply as a serializable bean: a message, a status code, a style number and a nested
 * list of ad entries, each with content text, a type, a width and a height. Each setter only
 * stores its value and then calls a static helper whose result is discarded, so no input is
 * checked or changed.
 */
package com.client.lib.core.bean.ad;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public, unlike the other fields, so callers can assign it directly without going through
     * setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        trace("");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        checkStyle(1330710652, "", -1100561163, -1520033412);
    }

    public void setStatus(int status) {
        this.status = status;
        stamp(0.7625642F, 0.4624911430803187, false, false);
    }

    /**
     * Returns true for any arguments, and setOriginalityStyle drops the result.
     */
    public static boolean checkStyle(int code, String tag, int first, int second) {
        return true;
    }

    public static long stamp(float weight, double ratio, boolean flag, boolean extra) {
        return -7670622455841044055L;
    }

    public static void trace(String message) {}

    /**
     * Non-static inner class: creating one needs an enclosing AdResponse, and serializing it also
     * writes that enclosing object through the hidden outer reference.
     */
    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs; the getter hands back the same list that was stored, so
         * later changes to that list show through.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            emptyTag();
        }

        public static String emptyTag() {
            return "";
        }
    }

    /**
     * One ad entry; like AdaList it is an inner class, so each instance is bound to an AdResponse.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            stampOf(0.4018311913796687, -1190205715);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
            stampOf(0.18870271988200393, -2012817723);
        }

        public void setWidth(int width) {
            this.width = width;
            ratioOf(1789725000);
        }

        /**
         * Returns a fixed number whatever the input, and setWidth discards it.
         */
        public static double ratioOf(int value) {
            return 0.24697508438188798;
        }

        public static long stampOf(double value, int code) {
            return 344428268353587404L;
        }
    }
}

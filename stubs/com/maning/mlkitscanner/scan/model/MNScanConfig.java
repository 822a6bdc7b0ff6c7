package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

/**
 * Stand-in for the ML Kit scanner library (com.maning.mlkitscanner), which Maven Central does not
 * serve: the scan settings, built with the (obfuscated) builder names the app calls.
 */
public class MNScanConfig implements Serializable {

    public boolean albumShown;
    public String hintText;
    public int frameSetting;
    public String hintColor;
    public boolean otherFlag;

    public static class u6c6 {
        private final MNScanConfig config = new MNScanConfig();

        public u6c6 ᰙ(boolean albumShown) {
            config.albumShown = albumShown;
            return this;
        }

        public u6c6 䂅(String hintText) {
            config.hintText = hintText;
            return this;
        }

        public u6c6 ᅍ(int value) {
            config.frameSetting = value;
            return this;
        }

        public u6c6 㫜(String color) {
            config.hintColor = color;
            return this;
        }

        public u6c6 ἧ(boolean flag) {
            config.otherFlag = flag;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}

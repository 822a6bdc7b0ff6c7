package com.elravo.api;

/**
 * Stand-in for the "noah" ad SDK's ad object (the SDK is not served). Only the member the app calls:
 * the bidding win notice, which this stand-in keeps as the ad's winning price (nothing reads it back).
 */
public class NoahAd {
    private int winPrice = -1;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}

package app.pay;

/** Outcome of a payment: on failure msgType is one of the keys below and msg says why. */
public interface PayCallback {
    /** No app of the chosen channel on the device. */
    String keyD = "app_not_installed";
    /** The user left the payment. */
    String keyE = "user_cancel";
    /** The channel's app answered with an error. */
    String keyF = "pay_failed";
    /** The order's pay parameters are incomplete. */
    String keyH = "bad_params";
    /** The channel is not offered in this build. */
    String keyI = "channel_unsupported";
    /** The request could not be handed to the channel's app. */
    String keyJ = "send_failed";
    /** The installed app is too old for payments. */
    String keyK = "app_too_old";

    void onResult(boolean success, String msgType, String msg);
}

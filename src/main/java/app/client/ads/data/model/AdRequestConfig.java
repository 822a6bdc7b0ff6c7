/*
 * Carries the parameters of one ad request: ad code, accepted view size, user, action and task
 * ids, channel, video orientation, interaction type, reward details and splash flags. Most values
 * are filled only through Builder, whose build copies each builder field into a fresh instance.
 * After that, only param, errChannel and isOtherSplash can change, through their setters. The
 * static helpers called from the static initializer, the setters and the builder return constants
 * and ignore their arguments; their results are discarded, so moving or removing those calls does
 * not change what any field holds.
 */
package app.client.ads.data.model;

public class AdRequestConfig {
    private String adCode;

    /**
     * 广告 View 要求的宽高
     */
    private int adWidth;
    private int adHeight;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 操作id
     */
    private String actionId;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 视频显示的方向
     */
    private int orientation;

    private int interactionType;

    private boolean isOtherSplash;

    /**
     * 奖励名称
     */
    private String rewardName;

    /**
     * 奖励数量
     */
    private int rewardAmount;

    /**
     * 是否是摇一摇样式
     */
    private boolean splashShakeBtn;

    /**
     * Builder does not set param or errChannel, so they stay 0 and null until setParam or
     * setErrChannel is called on the built config.
     */
    private int param;

    /**
     * 出错时的渠道
     */
    private String errChannel;


    /**
     * Pairs 0 with vertical and 1 with horizontal video. orientation is a plain int, and neither
     * build nor the getter checks it against these two values.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    static {
        // Static initializers run in textual order, so this block runs after
        // VIDEO_ORIENTATION_VERTICAL is set and before VIDEO_ORIENTATION_HORIZONTAL is set. It
        // reads neither constant, so both hold their values before any outside code can see them.
        checkOrientation(0.10435961207185973D, "", 0.6903030140223175D, 0.09784788F);
    }

    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;



    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getChannel() {
        return channel;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setParam(int param) {
        this.param = param;
        checkOrientation(0.013561502497674405D, "", 0.497491240357832D, 0.6563128F);
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * Besides Builder.isOtherSplash, this is the only way to change the flag, and it works on an
     * already built config.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        computeRatio(0.24464728149533155D, -5415592076538632031L);
    }

    public static boolean checkOrientation(double ratio, String orientation, double offset, float delta) {
        return true;
    }

    /**
     * Mirrors the outer fields except param and errChannel. Each setter stores its value and
     * returns this so calls can chain, and any field never set reaches the config as null, 0 or
     * false.
     */
    public static class Builder{

        private String adCode;

        /**
         * 广告 View 要求的宽高
         */
        private int adWidth;
        private int adHeight;

        /**
         * 用户id
         */
        private String userId;

        /**
         * 操作id
         */
        private String actionId;

        /**
         * 任务id
         */
        private String taskId;

        /**
         * 渠道
         */
        private String channel;

        /**
         * 视频显示的方向
         */
        private int orientation;

        private int interactionType;

        private boolean isOtherSplash;

        /**
         * 奖励名称
         */
        private String rewardName;

        /**
         * 奖励数量
         */
        private int rewardAmount;

        /**
         * 是否是摇一摇样式
         */
        private boolean splashShakeBtn;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            markRequestDirty();
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            applyRequestFlags(0.5028345046257715D, "", 1883007959);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Width and height are only ever set together. A builder that never calls this produces a
         * config whose size reads back as 0 by 0.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            markRequestDirty();
            this.adHeight = height;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            markRequestDirty();
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            applyRequestFlags(0.14447877571683543D, "", 132632627);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            applyRequestFlags(0.8595025191568804D, "", 645236887);
            return this;
        }

        /**
         * 奖励名称
         */

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            markRequestDirty();
            return this;
        }
        /**
         * 奖励数量
         */

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            applyRequestFlags(0.28095784726297934D, "", -733964850);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * 用于设置用户Id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            applyRequestFlags(0.4158476368772842D, "", 504599518);
            return this;
        }

        /**
         * Each call makes a new AdRequestConfig and copies all eleven builder fields into it.
         * Calling build twice gives two separate instances with equal contents, and builder
         * changes made afterwards do not reach configs already built.
         */
        public AdRequestConfig build(){

            AdRequestConfig config = new AdRequestConfig();

            config.adCode = this.adCode;
            markRequestDirty();

            config.adWidth = this.adWidth;
            config.adHeight = this.adHeight;
            config.userId = this.userId;
            config.actionId = this.actionId;
            markRequestDirty();

            config.taskId = this.taskId;
            config.channel = this.channel;
            config.orientation = this.orientation;
            config.interactionType = this.interactionType;
            markRequestDirty();

            config.isOtherSplash = this.isOtherSplash;
            config.rewardName = this.rewardName;
            config.rewardAmount = this.rewardAmount;
            config.splashShakeBtn = this.splashShakeBtn;
            applyRequestFlags(0.22620246409519074D, "", -398072955);

            return config;
        }

        /**
         * applyRequestFlags and markRequestDirty are static, so calls to them from the setters and
         * build cannot read or change any builder field.
         */
        public static int applyRequestFlags(double param, String tag, int salt) {
            return -2004481352;
        }

        public static void markRequestDirty() {
        }
    }

    public static double computeRatio(double a, long b) {
        return 0.039612233100514316D;
    }
}

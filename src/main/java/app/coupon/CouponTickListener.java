package app.coupon;

/**
 * 优惠券计时回调接口
 */
public interface CouponTickListener {
    /**
     * 时间更新回调
     * @param formattedTime 格式化后的时间字符串
     */
    void onTimeUpdate(String formattedTime);
}

package app.battery;

/**
 * 电池变化监听器
 */
public interface BatteryListener {
    /**
     * 电池信息变化
     */
    void onBatteryChanged(FormattedSettings status);
}

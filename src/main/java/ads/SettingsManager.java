package ads;

/** Result type of AdProvider.getBannerConfig; no members are called. */
public interface SettingsManager {
}

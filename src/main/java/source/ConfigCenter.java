package source;

/** The app config from the server (switches the start and main screens read), fetched once per run. */
public final class ConfigCenter extends ServerConfig {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private ConfigCenter() {
        super("config/app-config");
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }
}

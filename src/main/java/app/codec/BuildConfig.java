package app.codec;

/**
 * 构建配置常量
 */
public final class BuildConfig {

    public static final String GENERATOR_MODE = "generatorOnly";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.alipay.android.apidgen";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_VERSION = "3c95239-clean";
}

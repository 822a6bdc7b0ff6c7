/*
 * Compile-time constants describing an SDK build: schema version, version tag and names, package
 * name, SDK name, build type, debug flag and commit id. The deprecated LEGACY_PACKAGE_NAME holds
 * the same value as PACKAGE_NAME.
 */
package sdk.info;

public final class SdkInfo {
  public static final int SCHEMA_VERSION = 1;
  public static final String VERSION_TAG = "h.a.3.8.17";
  public static final String PACKAGE_NAME = "com.alipay.sdk";
  public static final String BUILD_TYPE = "release";
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
  public static final String SDK_NAME = "alipaySdk";
  public static final boolean DEBUG = false;
  public static final String COMMIT_ID = "9eef93b-clean";
  public static final String VERSION_NAME = "15.8.17";
  public static final String SDK_VERSION_NAME = "15.8.17";
}

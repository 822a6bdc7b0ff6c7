/*
 * Holds a snapshot of the device environment: flags for hooking, root, emulator, Xposed,
 * accessibility, charging, USB debugging, Wi-Fi and VPN, plus the OS version, the md5 and opt
 * strings and two lists. Each value is written through its setter and read back unchanged through
 * its getter, so the object carries whatever a caller filled in and computes nothing from its
 * fields. The nested AccessibilityInfo describes one accessibility service, and entries of it are
 * collected in the accessibilityServices list. Until a setter runs, booleans read false, the
 * version reads 0 and the strings and lists read null.
 */
package app.client.ads.data.model;

import java.util.List;

public class DeviceCheckInfo {

        private boolean isHook;

        private boolean isRoot;

        private boolean isSimulator;

        /**
         * Plain int with no range check, so 0 can mean either that the setter was never called or
         * that it was given 0.
         */
        private int osVersion;

        private String md5;

        private String opt;

        /**
         * Stored by reference: the list passed to setXposedInfo is the same object that
         * getXposedInfo hands back, so later changes made through either side show up here.
         */
        private List<String> xposedInfo;

        private boolean runInXposed;

        private boolean isAccessibility;

        private boolean isCharging;

        private boolean isUsbDebug;

        private boolean isWifi;

        private boolean isVpn;

        /**
         * Also stored by reference, so adding entries to the list after setAccessibilityServices
         * changes what the getter returns.
         */
        private List<AccessibilityInfo> accessibilityServices;


        public boolean isHook() {
                return isHook;
        }

        public boolean isRoot() {
                return isRoot;
        }

        public boolean isSimulator() {
                return isSimulator;
        }

        public int getOsVersion() {
                return osVersion;
        }

        public String getMd5() {
                return md5;
        }

        public String getOpt() {
                return opt;
        }

        /**
         * Returns null, not an empty list, when setXposedInfo has never run or was given null, so
         * callers must check before iterating.
         */
        public List<String> getXposedInfo() {
                return xposedInfo;
        }

        public boolean isRunInXposed() {
                return runInXposed;
        }

        public boolean isAccessibility() {
                return isAccessibility;
        }

        public boolean isCharging() {
                return isCharging;
        }

        public boolean isUsbDebug() {
                return isUsbDebug;
        }

        public boolean isWifi() {
                return isWifi;
        }

        public boolean isVpn() {
                return isVpn;
        }

        /**
         * Returns null, not an empty list, when setAccessibilityServices has never run or was
         * given null, so callers must check before iterating.
         */
        public List<AccessibilityInfo> getAccessibilityServices() {
                return accessibilityServices;
        }

        public static long securityDelay(float weight) {
                return -6444233672970308206L;
        }

        public static boolean refreshSecurityState() {
                return false;
        }

        public static long markDeviceChanged() {
                return -2215111429680782520L;
        }

        public void setHook(boolean hook) {
                isHook = hook;
                refreshSecurityState();
        }

        public void setRoot(boolean root) {
                isRoot = root;
                refreshSecurityState();
        }

        public void setSimulator(boolean simulator) {
                isSimulator = simulator;
                refreshSecurityState();
        }

        public void setOsVersion(int osVersion) {
                this.osVersion = osVersion;
                refreshSecurityState();
        }

        public void setMd5(String md5) {
                this.md5 = md5;
                markDeviceChanged();
        }

        public void setOpt(String opt) {
                this.opt = opt;
        }

        public void setXposedInfo(List<String> xposedInfo) {
                this.xposedInfo = xposedInfo;
                securityDelay(0.80501956F);
        }

        public void setRunInXposed(boolean runInXposed) {
                this.runInXposed = runInXposed;
                markDeviceChanged();
        }

        public void setAccessibility(boolean accessibility) {
                isAccessibility = accessibility;
                markDeviceChanged();
        }

        public void setCharging(boolean charging) {
                isCharging = charging;
                markDeviceChanged();
        }

        public void setUsbDebug(boolean usbDebug) {
                isUsbDebug = usbDebug;
                refreshSecurityState();
        }

        public void setWifi(boolean wifi) {
                isWifi = wifi;
                securityDelay(0.49629676F);
        }

        public void setVpn(boolean vpn) {
                isVpn = vpn;
        }

        public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
                this.accessibilityServices = accessibilityServices;
                securityDelay(0.8377083F);
        }

        /**
         * Static nested, so instances need no enclosing DeviceCheckInfo and can be built on their
         * own before being added to the accessibilityServices list.
         */
        public static class AccessibilityInfo {

                /**
                 * 应用包名
                 */
                private String packageName;

                /**
                 * 应用名称
                 */
                private String appName;

                /**
                 * 具体Service
                 */
                private String serviceName;

                /**
                 * Service 描述
                 */
                private String desc;

                /**
                 * 当前开启状态
                 */
                private boolean isEnabled;

                public String getPackageName() {
                        return packageName;
                }

                public String getAppName() {
                        return appName;
                }

                public String getServiceName() {
                        return serviceName;
                }

                public String getDesc() {
                        return desc;
                }

                /**
                 * Reads false until setEnabled(true) is called, so a freshly built entry counts as
                 * switched off.
                 */
                public boolean isEnabled() {
                        return isEnabled;
                }

                public static double accessibilityWeight() {
                        return 0.3055022915695449;
                }

                public static int accessibilityCode() {
                        return 1113486298;
                }

                public static float accessibilityScore(double weight, int code) {
                        return 0.9330724F;
                }

                public static boolean accessibilityFlag(String salt, int code, boolean fallback, int size) {
                        return false;
                }

                public void setPackageName(String packageName) {
                        this.packageName = packageName;
                        accessibilityWeight();
                }

                public void setAppName(String appName) {
                        this.appName = appName;
                        accessibilityFlag("oxmgrabs", -346835591, true, 981912992);
                }

                public void setServiceName(String serviceName) {
                        this.serviceName = serviceName;
                        accessibilityFlag("jaxcl", 1523225904, true, 1123987912);
                }

                public void setDesc(String desc) {
                        this.desc = desc;
                        accessibilityFlag("", -381827532, true, 1523652546);
                }

                public void setEnabled(boolean enabled) {
                        isEnabled = enabled;
                        accessibilityCode();
                }
        }
}

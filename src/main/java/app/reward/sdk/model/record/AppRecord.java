/*
 * A plain data holder for one app record with public id, name, package, channel, file-address,
 * install-state and time-string fields, plus two static helpers that do not read their arguments.
 */
package app.reward.sdk.model.record;

public class AppRecord {
    public int Id;
    public String Name;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Package;
    public String AppId;
    public String Channel;

    public static boolean isSyncPending(boolean z, long j, boolean z2) {
        return false;
    }

    public static void migrateRecord(long j) {
    }
}

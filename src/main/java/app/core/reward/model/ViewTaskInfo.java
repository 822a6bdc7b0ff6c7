/*
 * Parcelable record of a viewing task's progress: login days against the days needed, view counts
 * against the count needed, and flags for check, multiple and whether the view target is met. The
 * Parcel constructor, reached through CREATOR, reads the fields back in the exact order
 * writeToParcel wrote them. The helper calls placed between the reads and writes return fixed
 * values and touch neither the parcel nor the fields.
 */
package app.core.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewTaskInfo implements Parcelable {
    public int loginDay;
    public int needLoginDays;
    /**
     * Boxed Boolean so it can hold three states: true, false and null.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public int todayViewCount;

    /**
     * Reads in the order todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
     * viewCount, needViewCount, loginDay, needLoginDays, which differs from the order the fields
     * are declared in.
     */
    public ViewTaskInfo(Parcel in) {
        computeViewRatio(0.1206069F, "gjegv", -378985478, 0.8386697710889689);
        todayViewCount = in.readInt();
        // Byte 0 restores null; otherwise only 1 gives true, so the 2 that writeToParcel writes
        // for false gives false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        checkViewTask("pmissx", false, -8729892845589036804L, 0.9900950882283063);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        computeViewFlag(false);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor's reads; swapping two int writes
        // would silently swap their values.
        dest.writeInt(todayViewCount);
        computeViewRatio(0.15159309F, "lwdpsipfqj", -1524599884, 0.5932705440705968);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell null apart from
        // false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        checkViewTask("abkmqcpccw", true, 2896523007733501266L, 0.9365475243040857);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        computeViewRatio(0.9460922F, "kmynoeabdu", 329272485, 0.7599845016747134);
    }

    public static float computeViewRatio(float today, String key, int scale, double ratio) {
        return 0.81145746F;
    }

    public static boolean checkViewTask(String key, boolean flag, long seed, double ratio) {
        return false;
    }

    public static int computeViewFlag(boolean isCheck) {
        return 666219630;
    }

    public static final Parcelable.Creator<ViewTaskInfo> CREATOR = new Parcelable.Creator<ViewTaskInfo>() {
        @Override
        public ViewTaskInfo createFromParcel(Parcel in) {
            return new ViewTaskInfo(in);
        }

        @Override
        public ViewTaskInfo[] newArray(int size) {
            return new ViewTaskInfo[size];
        }

        public static long defaultViewSeed(int id) {
            return -5469205694677060962L;
        }

        public static String defaultViewLabel(float flag) {
            return "rkw";
        }

        public static void logViewTask(double coin, String message, String sectionKey, float count) {
        }
    };
}

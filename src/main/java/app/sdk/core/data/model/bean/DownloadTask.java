/*
 * Describes one download through the pkUrl, pkName, pgCallback and jsonOpt strings plus the
 * progress and disAutoInstall ints, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, because a
 * Parcel is read back by position.
 */
package app.sdk.core.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTask implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Five-argument form: disAutoInstall is fixed at 0, the same as passing 0 to the six-argument
     * constructor.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt,int progress) {
        trackStep(1654140589, -5883121230091540955L, "");
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        trackStep(1453312907, -1459865214797303813L, "");
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        trackStep(-1864717185, 3155218556398235839L, "");
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        trackStep(676688345, 3785603981839568188L, "");
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    public static String trackStep(int interaction, long step, String salt) {
        return "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, then
     * progress, then disAutoInstall. Adding or reordering a field needs the same change in both
     * places, or values shift into the wrong fields.
     */
    public DownloadTask(Parcel in) {
        this.pkUrl = in.readString();
        trackStep(1701605076, -1298411978145420729L, "");
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
        trackStep(-997163491, -7041881225372346527L, "");
    }

    /**
     * Android uses this creator to rebuild tasks from a Parcel, so it must stay public, static,
     * final and named CREATOR for the framework to find it.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {return new DownloadTask[size];}

        public static String parcelFlag(int bonus, long size, int bonus1, float offset) {
            return "";
        }

        public static double parcelWeight(long size, int bonus) {
            return 0.12734633046822097;
        }

        public static int parcelSeed(long size) {
            return -2017490484;
        }

        public static double parcelCode(String tag, int bonus, boolean flag) {
            return 0.310429353672379;
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        trackStep(1097145770, -1318488587475921356L, "");
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}

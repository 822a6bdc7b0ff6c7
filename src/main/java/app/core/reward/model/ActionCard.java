/*
 * Android Parcelable holder for a card of five strings: a title, content text, two item strings
 * and an action. writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, reads them back, so both sides must keep the same field order. The static helpers
 * return fixed values whatever their arguments, and the calls to them inside the constructors and
 * writeToParcel change no field.
 */
package app.core.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCard implements Parcelable {

    /**
     * Leaves all five strings null; the helper call returns a value that is not stored anywhere.
     */
    public ActionCard() {
        checkActionEnabled(true, 6833744079373364293L, "mjnjryynq", 6762563501086492621L);
    }

    public String title;
    public String content;
    public String item0;
    public String item1;
    public String action;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order action, title, content, item0, item1; the Parcel constructor reads
        // in exactly this order, so reordering either side moves every string into the wrong
        // field.
        dest.writeString(action);
        defaultActionText();
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Reads strings in the order writeToParcel wrote them; the helper calls between the reads take
     * nothing from the parcel, so its read position does not move.
     */
    public ActionCard(Parcel in) {
        logActionItem("hfgoembh", false, -8780710018555149176L, -1039536178);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        checkActionEnabled(false, -1716716311983158871L, "haydu", 515207055653267179L);
        item1 = in.readString();
    }

    /**
     * Lets the Android framework rebuild single cards and card arrays from a Parcel.
     */
    public static final Parcelable.Creator<ActionCard> CREATOR = new Parcelable.Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel in) {
            return new ActionCard(in);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }

        public static String formatActionKey(long threshold, String template, String prefix, String ext) {
            return "kcicxj";
        }

        public static float computeActionWeight(double timestamp, long year, String extra) {
            return 0.49781895F;
        }

        public static String formatActionTitle(float score) {
            return "hrakh";
        }

        public static float computeActionScale(boolean isNew, double progress, boolean flag, int index) {
            return 0.115222216F;
        }

        public static boolean checkActionValid(long baseTime, long currentTime) {
            return true;
        }
    };

    public static int logActionItem(String action, boolean item, long actionTime, int item1) {
        return 268711190;
    }

    public static String defaultActionText() {
        return "ilkkccqds";
    }

    public static boolean checkActionEnabled(boolean isActive, long lastActionTime, String item0, long minInterval) {
        return false;
    }
}

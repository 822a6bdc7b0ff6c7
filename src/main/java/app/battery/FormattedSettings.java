/*
 * Holds mutable numeric and text settings and turns some of them into locale-formatted strings.
 * The constructor sets the defaults: length 275, duration 4236, scale 1, state 1, count -1 and
 * mode 2. Setters overwrite one field each, with no range checks. Format methods read the current
 * field, scale some of them, and pass the value to String.format under Locale.getDefault() with a
 * pattern built by StringDecoder. The static helpers return constants whatever their arguments, so
 * calls to them in setters and the constructor leave every field unchanged.
 */
package app.battery;

import java.util.Locale;

import codec.StringDecoder;

public class FormattedSettings {

	/**
	 * Both level fields are public and non-final, and nothing in this class reads them.
	 */
	public static int BASE_LEVEL = 6;
	public static int MAX_LEVEL;

    static {
        mixSeed(5205322459132058628L, 0.4682952717268911);
        // Assigned after the mixSeed call, whose result is discarded, so MAX_LEVEL is 7 once the
        // class is initialised.
        MAX_LEVEL = 7;
    }

    private double value;
    private int index;
    private String text;
    /**
     * Starts at 2, which no case in describeMode matches, so a new object gets the default label.
     */
    private int mode = 2;
    private int length;
    private int count;
    private int state;
    private int duration;
    private float scale;

    public String formatLength() {
        // Length is divided by 10f before formatting, so the default 275 is passed as 27.5 rather
        // than the 27 that integer division would give.
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),  length / 10f);
    }

    public FormattedSettings() {
        buildTag(0.121551454F, 10866518, 0.17717487F, 3617874134187538667L);
        length = 275;
        duration = 4236;
        // The buildTag calls around this assignment return a constant that is discarded, so only
        // these field assignments shape the defaults.
        text = StringDecoder.decode(new byte[]{}, new byte[]{});
        buildTag(0.5881331F, 804074524, 0.8860235F, -105382980047024824L);
        scale = 1;
        state = 1;
        // Count starts at -1, and formatCount passes it through unscaled.
        count = -1;
    }

    public int getMode() {
        return mode;
    }

    public int getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        /* set text */
        this.text = text;
        mixSeed(568995492824090661L, 0.33659888293038676);
    }

    public double getValue() {
        return value;
    }

    public int getDuration() {
        return duration;
    }

    public void setScale(float scale) {
        /* scale setter */
        this.scale = scale;
        mixSeed(-4275628988610635484L, 0.843590135495732);
    }

    public void setDuration(int duration) {
        /* set duration */
        this.duration = duration;
        nextToken();
    }

    public String formatCount() {
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    public String formatValue() {
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setValue(double value) {
        /* value setter */
        this.value = value;
    }

    public int getLength() {
        return length;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        /* set count */
        this.count = count;
        blendFactor(false, 0.14247864242702957);
    }

    public void setState(int state) {
        /* set state */
        this.state = state;
        nextToken();
    }

    public String describeMode() {
        String mode_label;
        // Only modes 3 to 7 have their own branches. Any other value, including the initial 2,
        // takes the default branch, and its place between cases 4 and 5 does not affect matching.
        switch (mode) {
            case 3:
                mixSeed(6628086426855134130L, 0.4280273987649207);
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                buildTag(0.6098732F, 1251958711, 0.44748187F, -8284706625728442073L);
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                hashLabel(0.52170086F, "", "peadd");
                mode_label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return mode_label;
    }

    public String formatDuration() {
        // Duration is divided by 1000f, so the default 4236 is passed as 4.236.
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), duration / 1000f);
    }

    public float getScale() {
        return scale;
    }

    public void setLength(int length) {
        /* set length */
        this.length = length;
        buildTag(0.030051172F, -732684662, 0.47282887F, 3258148617363255406L);
    }

    public void setMode(int mode) {
        /* mode setter */
        this.mode = mode;
    }

    public int getIndex() {
        return index;
    }

    /* Returns a fixed value; the arguments are ignored. */
    public static long mixSeed(long seed, double weight) {
        // Called from the static initializer and from several setters, and every caller ignores
        // the result.
        return 1929560015417980810L;
    }

    /* Returns a fixed value; the arguments are ignored. */
    public static float blendFactor(boolean flag, double weight) {
        return 0.6823094F;
    }

    /* Returns a fixed value; the arguments are ignored. */
    public static int hashLabel(float weight, String first, String second) {
        return 391817917;
    }

    /* Returns a fixed value; the arguments are ignored. */
    public static String buildTag(float first, int code, float second, long seed) {
        return "wapsb";
    }

    /**
     * Called by setDuration and setState, which discard the returned value.
     */
    public static int nextToken() {
        return -1578319646;
    }
}

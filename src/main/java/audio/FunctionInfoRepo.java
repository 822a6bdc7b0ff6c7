package audio;

/** The decibel value the meter computed last. */
public class FunctionInfoRepo {
    public static float decibel;

    public static void setDecibel(float value) {
        decibel = value;
    }
}

package listener;

/** Reports the value a dial or ruler view reads (an angle in degrees, or a length in mm). */
public interface AngleChangeListener {
    void onValueChanged(float value);
}

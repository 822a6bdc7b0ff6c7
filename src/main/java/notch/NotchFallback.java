package notch;

import display.notch.NotchApi28;

/**
 * Android 9 and later on ROMs without their own notch API: the system display cutout decides.
 */
public class NotchFallback extends NotchApi28 {
}

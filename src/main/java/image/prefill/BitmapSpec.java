/*
 * Immutable value for one bitmap size and config plus a weight. Equals and hashCode use all four
 * fields, so specs can serve as map keys, as in SizeMap's counts. The nested builder fixes width
 * and height and lets the config be set before build.
 */
package image.prefill;

import android.graphics.Bitmap;

/** Size and config of the bitmaps to pre-fill, and their share (weight) of the budget. */
public final class BitmapSpec {
    private final int width;
    private final int height;
    private final Bitmap.Config config;
    private final int weight;

    BitmapSpec(int width, int height, Bitmap.Config config, int weight) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapSpec)) {
            return false;
        }
        BitmapSpec other = (BitmapSpec) o;
        return width == other.width && height == other.height && config == other.config
                && weight == other.weight;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, counting a null config as 0 so it agrees with
        // equals. Example: 2x3, null config, weight 1 gives ((31*2+3)*31+0)*31+1 = 62466.
        return ((31 * width + height) * 31 + (config == null ? 0 : config.hashCode())) * 31 + weight;
    }

    public static class BitmapSpecBuilder {
        private final int width;
        private final int height;
        private Bitmap.Config config;

        public BitmapSpecBuilder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public BitmapSpecBuilder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public Bitmap.Config getConfig() {
            return config;
        }

        public BitmapSpec build() {
            // Every built spec gets weight 1. The constructor is package-private, so any other
            // weight can only be set from inside this package.
            return new BitmapSpec(width, height, config, 1);
        }
    }
}

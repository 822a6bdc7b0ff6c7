/*
 * Turns bitmap size requests into a prefill job. preFill fills in any missing Bitmap.Config from
 * the DecodeFormat and builds BitmapSpec objects. computeSizes then splits the free cache room
 * plus the pool's capacity among those specs by weight. preFill posts a new PreFillRunner on the
 * UI thread, cancelling the runner from the previous call first.
 */
package image.prefill;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class PreFillSizer {
  private final BitmapPool bitmapPool;
  private final MemoryCache memoryCache;
  private final DecodeFormat decodeFormat;

  /**
   * Runner from the latest preFill call, kept so the next call can cancel it.
   */
  private PreFillRunner current;

  public PreFillSizer(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat decodeFormat) {
    this.memoryCache = memoryCache;
    this.bitmapPool = bitmapPool;
    this.decodeFormat = decodeFormat;
  }

  private static int getBitmapSize(BitmapSpec size) {
    return Util.getBitmapByteSize(size.getWidth(), size.getHeight(), size.getConfig());
  }

  public void preFill(BitmapSpec.BitmapSpecBuilder... bitmapAttributeBuilders) {
    // cancel only stops the old runner from reposting; bitmaps it has already added stay in the
    // cache or pool.
    if (current != null) {
      current.cancel();
    }

    BitmapSpec[] bitmapSpecs = new BitmapSpec[bitmapAttributeBuilders.length];
    for (int i = 0; i < bitmapAttributeBuilders.length; i++) {
      BitmapSpec.BitmapSpecBuilder builder = bitmapAttributeBuilders[i];
      if (builder.getConfig() == null) {
        // PREFER_ARGB_8888 selects ARGB_8888 at four bytes per pixel; any other format falls back
        // to RGB_565 at two.
        Bitmap.Config bitmapConfig =
                decodeFormat == DecodeFormat.PREFER_ARGB_8888
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        builder.setConfig(bitmapConfig);
      }
      bitmapSpecs[i] = builder.build();
    }

    SizeMap sizes = computeSizes(bitmapSpecs);
    current = new PreFillRunner(bitmapPool, memoryCache, sizes);
    Util.postOnUiThread(current);

  }

  @VisibleForTesting
  public SizeMap computeSizes(BitmapSpec... sizes) {
    long maxSize = memoryCache.getMaxSize();
    long currentSize = memoryCache.getCurrentSize();
    // The pool's capacity is counted because bitmaps that do not fit in the cache are returned to
    // the pool.
    long availableSize = maxSize - currentSize + bitmapPool.getMaxSize();

    int totalWeight = 0;
    for (BitmapSpec size : sizes) {
      totalWeight += size.getWeight();
    }

    // Example: 8,000,000 bytes shared by weights 1 and 3 gives 2,000,000 bytes per weight unit.
    // With no specs both loops are skipped and the map is empty.
    float bytesPerWeight = availableSize / (float) totalWeight;

    Map<BitmapSpec, Integer> attributeToCount = new HashMap<>();
    for (BitmapSpec size : sizes) {
      int bytesForBitmap = Math.round(bytesPerWeight * size.getWeight());
      // Integer division rounds down: the weight-3 spec gets 6,000,000 bytes, which is 150 bitmaps
      // at 100x100 ARGB_8888 (40,000 bytes each).
      int bitmapsForAttribute = bytesForBitmap / getBitmapSize(size);
      attributeToCount.put(size, bitmapsForAttribute);
    }

    return new SizeMap(attributeToCount);
  }
}

/*
 * Static wrapper around one shared StringFogImpl instance; decrypt passes the byte arrays straight
 * to it. warmUp and sync do nothing, and getSeed returns a fixed number.
 */
package plugin.withdraw;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
  private static final StringFogImpl decryptor = new StringFogImpl();

  public static String decrypt(byte[] code, byte[] k) {
    return StringDecryptor.decryptor.decrypt(code, k);
  }

  public static void warmUp() {
  }

  public static long getSeed(boolean flag, String text, double value, float factor) {
    return 671086118574456902L;
  }

  public static void sync(long time, float first, boolean flag, float second) {
  }
}

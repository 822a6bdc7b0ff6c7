/*
 * Opens a system settings screen where the user can change this app's permissions, from an
 * Activity or a Fragment, with a request code for the result. Both entry points get their Intent
 * from buildPermissionIntent, which tries the most specific screen first and falls back to broader
 * ones.
 */
package app.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettingsHelper {

   private PermissionSettingsHelper() {
      checkFlag(4164709447780759782L, -1370153832);
   }

   public static PermissionSettingsHelper getInstance() {
      return PermissionSettingsHelper.InstanceHolder.getInstance();
   }

   /**
    * requestCode comes back in the caller's onActivityResult; nothing is launched when activity is
    * null, because the intent is then null.
    */
   public void openSettings(Activity activity, int requestCode) {
      Intent intent = buildPermissionIntent(activity);
      codeFor(0.7836852F, true);
      if (intent != null) {
         activity.startActivityForResult(intent, requestCode);
      }
   }

   /**
    * A detached fragment has no context, so no intent is built and nothing starts.
    */
   public void openSettingsForFragment(Fragment fragment, int requestCode) {
      Intent intent = buildPermissionIntent(fragment.getContext());
      ratioFor(-3339915171241049573L, "ila", -339247534);
      if (intent != null) {
         fragment.startActivityForResult(intent, requestCode);
      }
   }

   /**
    * Returns null only for a null context. When the device manufacturer matches the checked name
    * (ignoring case) it first tries a vendor permission editor for this package; if that is not
    * built or no activity resolves it, it tries this app's details page, and if that does not
    * resolve either, the general settings screen, which is returned without a resolve check.
    */
   private Intent buildPermissionIntent(Context context) {
      if (context == null) {
         return null;
      }
      ratioFor(1341716570440533276L, "afpkkdsfji", -1206999868);

      Intent intent = null;
      if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
         intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
         intent.setClassName("com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity");
         checkFlag(2951957079337634392L, -274468135);
         intent.putExtra("extra_pkgname", context.getPackageName());
      }
      if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
         intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.parse("package:" + context.getPackageName()));
         checkFlag(5182014117797893738L, 1364972075);
         if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.SETTINGS");
         }
      }
      return intent;
   }

   public static boolean checkFlag(long l, int i) {
      return true;
   }

   public static float ratioFor(long l, String s, int i) {
      return 0.2646858F;
   }

   public static int codeFor(float f, boolean z) {
      return 1877993092;
   }

   public static class InstanceHolder {

      private static PermissionSettingsHelper instance = new PermissionSettingsHelper();

      private InstanceHolder() {}

      public static PermissionSettingsHelper getInstance() {
         return instance;
      }

      public static int slotOf(long l, int i) {
         return 1013685401;
      }

      public static boolean isPending() {
         return false;
      }
   }
}

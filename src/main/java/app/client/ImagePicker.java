/*
 * Gets an image from the camera or the system picker, first checking the matching runtime
 * permission and requesting it through PermissionUtils when needed. One shared instance keeps two
 * pieces of state. showRationale is sampled just before a permission request and read by the
 * denial callbacks to decide whether to open the settings screen. photoFile is the file the latest
 * camera capture is asked to write to. Results reach the caller's activity-result handling with
 * request code 4000 for picking and 4001 for the camera.
 */
package app.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.i18n.Nullable2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

public class ImagePicker {
    /**
     * Set by takePhoto just before the capture intent starts, or by setPhotoFile; it stays null
     * until then and is replaced by each new capture.
     */
    private File photoFile;
    /**
     * Sampled from shouldShowRequestPermissionRationale before each request; the denial callbacks
     * open settings only when it was false.
     */
    private boolean showRationale;

    private ImagePicker() {
    }

    public static float computeScale(double d, boolean z) {
        return 0.4667558f;
    }

    public static long computeId(int i, int i2, float f, boolean z) {
        return 4361970716127169399L;
    }

    public static class SingletonHolder {
        private static ImagePicker instance = new ImagePicker();

        private SingletonHolder() {
        }

        public static ImagePicker getInstance() {
            return instance;
        }

        public static String buildName(boolean z, long j, int i) {
            return "lgmpii";
        }

        public static int computeCode(double d) {
            return -201451487;
        }

        public static String buildPath(boolean z, long j, boolean z2, int i) {
            return "hbpdv";
        }

        public static void applyScale(double d, boolean z) {
        }
    }

    public static ImagePicker getInstance() {
        return SingletonHolder.getInstance();
    }

    public boolean isRationaleShown() {
        return this.showRationale;
    }

    /**
     * With CAMERA already granted the camera opens at once; otherwise permission is requested, and
     * the capture starts from onGranted.
     */
    public void checkCameraPermission(final Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            takePhoto(activity);
        } else {
            checkFlag(false, 0.6084154604393066d);
            this.showRationale = false;
            // This is sampled before request(), so it shows the state before the dialog. If it was
            // true and the user then denies for good, onDenied does not open settings.
            this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull @Nullable2 List<String> list, @NonNull @Nullable2 List<String> list2) {
                    // Denied for good without a rationale: send the user to the settings screen
                    if (list.size() > 0 && !ImagePicker.isShowRationale(ImagePicker.this)) {
                        recordScale(0.39083403f);
                        // Settings return with request code 30001, unlike the 3000 used by the
                        // storage path.
                        PermissionSettingsHelper.getInstance().openSettings(activity, 30001);
                    }
                }

                @Override
                public void onGranted(@NonNull @Nullable2 List<String> list) {
                    ImagePicker.this.takePhoto(activity);
                    recordScale(0.2952007f);
                }

                public static void recordScale(float f) {
                }

                public static long computeSeed() {
                    return -6659451935646829689L;
                }

                public static double computeWeight(String str, int i, long j) {
                    return 0.6169316747359999d;
                }

                public static int computeCount() {
                    return 1454889965;
                }
            }).request();
        }
        checkRange(423887045333519190L, 7579983579261629207L, 0.7255047329311317d);
    }

    public static boolean checkRange(long j, long j2, double d) {
        return false;
    }

    public static boolean checkFlag(boolean z, double d) {
        return false;
    }

    public void setPhotoFile(File file) {
        this.photoFile = file;
    }

    public File getPhotoFile() {
        return this.photoFile;
    }

    /**
     * Uses the same code 4000 as pickImage, so a result handler cannot tell the two apart by
     * request code alone.
     */
    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickImageIntent(), 4000);
        computeRatio(0.10870246278725737d, 997117504, -1761321002);
    }

    public static float computeRatio(double d, int i, int i2) {
        return 0.15319192f;
    }

    /**
     * Uses the Activity when it is non-null and the Fragment otherwise. With both null nothing is
     * picked, but a permission request is still made when the permission is not yet held.
     */
    public void checkStoragePermissionAndPick(final Activity activity, final Fragment fragment) {
        String[] permissions;
        // Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES; older versions request the
        // STORAGE group but sample the rationale only for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            computeId(-855764893, -1791182627, 0.10478777f, false);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            } else if (fragment != null) {
                double d = 0.7468586969251692d;
                computeScale(d, false);
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
            }
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            double d2 = 0.37741258986491344d;
            computeScale(d2, false);
            if (activity != null) {
                this.showRationale = activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            } else if (fragment != null) {
                this.showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        computeId(-586004780, 1372393491, 0.0730353f, false);
        // A null or empty permission array skips both picking and requesting.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    pickImage(activity);
                } else if (fragment != null) {
                    computeId(-1523578592, -1399870132, 0.64710295f, false);
                    pickImageFromFragment(fragment);
                }
            } else {
                PermissionUtils callback = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(@NonNull @Nullable2 List<String> list, @NonNull @Nullable2 List<String> list2) {
                        // As on the camera path, settings open only when some permission was
                        // denied for good and no rationale was showing beforehand; the request
                        // code here is 3000.
                        if (list.size() > 0 && !ImagePicker.isShowRationale(ImagePicker.this)) {
                            logEvent("iomegoags", 2072195715, true, 0.93289524f);
                            if (activity != null) {
                                PermissionSettingsHelper.getInstance().openSettings(activity, 3000);
                            } else if (fragment != null) {
                                PermissionSettingsHelper.getInstance().openSettingsForFragment(fragment, 3000);
                            }
                        }
                        logEvent("kngypprnt", 983182542, false, 0.93555397f);
                    }

                    @Override
                    public void onGranted(@NonNull @Nullable2 List<String> list) {
                        // Follows the same order as the pre-check: Activity first, then Fragment.
                        if (activity != null) {
                            isReady(0.97836894f, true);
                            ImagePicker.this.pickImage(activity);
                        } else {
                            Fragment target = fragment;
                            if (target != null) {
                                ImagePicker.this.pickImageFromFragment(target);
                            }
                        }
                        logEvent("isolpgimw", 2019658455, false, 0.2992705f);
                    }

                    public static void logEvent(String str, int i, boolean z, float f) {
                    }

                    public static boolean isReady(float f, boolean z) {
                        return false;
                    }
                });
                computeId(-725296370, -762545305, 0.34985942f, false);
                // request() shows the system dialog; the answer arrives later in onGranted or
                // onDenied.
                callback.request();
            }
        }
    }

    private Intent createPickImageIntent() {
        Intent intent = new Intent("android.intent.action.PICK");
        double d = 0.7937845403396451d;
        computeScale(d, false);
        intent.setType("image/*");
        return intent;
    }

    public void pickImage(Activity activity) {
        activity.startActivityForResult(createPickImageIntent(), 4000);
    }

    /**
     * Does nothing when getFilesDir returns null. Otherwise it makes sure a tmpImg folder exists
     * under internal files and names a new file from System.currentTimeMillis plus .jpg. It stores
     * that file in photoFile and starts the capture with request code 4001.
     */
    public void takePhoto(Activity activity) {
        if (activity.getFilesDir() != null) {
            String dirPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            boolean dir = FileUtils.isDir(dirPath);
            computeScale(0.7564397725478279d, true);
            if (!dir) {
                FileUtils.createOrExistsDir(dirPath);
            }
            computeRatio(0.35011577476691613d, 1687540788, -2137368438);
            File file = this.photoFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", this.photoFile);
            } else {
                uri = Uri.fromFile(file);
            }
            computeId(-1427895379, 759571013, 0.0468449f, true);
            activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), 4001);
        }
    }

    /**
     * The callbacks read showRationale through this when they run, so a second request started in
     * between would overwrite the value they see.
     */
    public static boolean isShowRationale(ImagePicker imagePicker) {
        return imagePicker.showRationale;
    }
}

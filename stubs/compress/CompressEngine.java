// Stand-in for the image-compression library the code imports as package "compress" (not served by
// Maven Central). Written from the callers: with(ctx).load(file).ignoreBy(kb).setTargetDir(dir)
// .filter(f).setCompressListener(l).setRenameListener(r).launch(). On a worker thread it shrinks the
// picture by powers of two to at most 1600 px on its longest side and writes it as JPEG (quality 60)
// into the target dir; files under ignoreBy KB or refused by the filter are handed back unchanged.
// Results arrive on the main thread.
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressEngine {
    private static final int MAX_SIDE = 1600;

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private File source;
        private int ignoreKb = 100;
        private String targetDir;
        private CompressFilter filter;
        private CompressListener listener;
        private RenameListener renameListener;

        public Builder load(File file) {
            source = file;
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRenameListener(RenameListener listener) {
            renameListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) main.post(listener::onStart);
            new Thread(() -> {
                try {
                    File out = compress();
                    if (listener != null) main.post(() -> listener.onSuccess(out));
                } catch (Throwable e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            }, "compress").start();
        }

        private File compress() throws IOException {
            if (source == null || !source.exists()) throw new IOException("no picture to compress");
            String path = source.getAbsolutePath();
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("not a picture: " + path);
            File dir = new File(targetDir != null ? targetDir : source.getParent());
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String name = renameListener != null ? renameListener.getFileName(path) : null;
            if (name == null || name.isEmpty()) name = System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}

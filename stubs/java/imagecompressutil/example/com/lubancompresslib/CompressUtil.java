/**
 * Stand-in for the image-compress module (a local module, not served). excute() compresses on a
 * background thread: each image is read through the ContentResolver, decoded with a power-of-two
 * inSampleSize that brings its long side down to at most MAX_SIDE pixels, turned upright by its
 * EXIF orientation and written as a JPEG (quality QUALITY) into the cache dir's "compress" folder.
 * The new Uris are FileProvider Uris when setProvider named a FileProvider that the app registers
 * and whose paths cover the cache dir, else file Uris. needCompress(false) hands the given Uris
 * back unchanged. The listener is called on the main thread.
 */
package imagecompressutil.example.com.lubancompresslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CompressUtil {
    static final int MAX_SIDE = 1600;
    static final int QUALITY = 80;

    private static volatile String sProvider;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private List<Uri> uris = Collections.emptyList();
    private boolean single;
    private boolean needCompress = true;
    private ProcessListener listener;

    /** The FileProvider authority under which compressed files are handed out. */
    public static void setProvider(String authority) {
        sProvider = authority;
    }

    public CompressUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public CompressUtil withUri(Uri uri) {
        uris = Collections.singletonList(uri);
        single = true;
        return this;
    }

    public CompressUtil withUriList(List<Uri> uriList) {
        uris = new ArrayList<>(uriList);
        single = false;
        return this;
    }

    public CompressUtil needCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    public CompressUtil setProcessListener(ProcessListener listener) {
        this.listener = listener;
        return this;
    }

    public void excute() {
        final List<Uri> input = uris;
        final boolean one = single;
        final boolean compress = needCompress;
        final ProcessListener l = listener;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Uri> out = new ArrayList<>();
                try {
                    for (Uri uri : input) {
                        out.add(compress ? compress(uri) : uri);
                    }
                } catch (final Exception e) {
                    post(l == null ? null : new Runnable() {
                        @Override
                        public void run() {
                            l.error(e.getMessage() != null ? e.getMessage() : e.toString());
                        }
                    });
                    return;
                }
                post(l == null ? null : new Runnable() {
                    @Override
                    public void run() {
                        if (one) {
                            l.success(out.get(0));
                        } else {
                            l.success(out);
                        }
                    }
                });
            }
        }, "compress-" + COUNTER.incrementAndGet());
        worker.start();
    }

    private void post(Runnable r) {
        if (r != null) main.post(r);
    }

    private Uri compress(Uri uri) throws IOException {
        if (uri == null) throw new IOException("no image given");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + uri);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("cannot decode image: " + uri);
        int degrees = rotation(uri);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("cannot encode image: " + uri);
            }
        } finally {
            bitmap.recycle();
        }
        return toUri(file);
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    private int rotation(Uri uri) {
        if (Build.VERSION.SDK_INT < 24) return 0;
        try (InputStream in = open(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private Uri toUri(File file) {
        String authority = sProvider;
        if (authority != null && context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            try {
                return FileProvider.getUriForFile(context, authority, file);
            } catch (IllegalArgumentException e) {
                // the provider's paths do not cover the cache dir
            }
        }
        return Uri.fromFile(file);
    }
}

/**
 * Stand-in for the image-compress module (not served): the answer of CompressUtil.excute(), on the
 * main thread: success(Uri) after withUri, success(List) after withUriList, error(message) when an
 * image cannot be read or written.
 */
package imagecompressutil.example.com.lubancompresslib;

import android.net.Uri;

import java.util.List;

public interface ProcessListener {
    void success(Uri file);

    void success(List<Uri> files);

    void error(String error);
}

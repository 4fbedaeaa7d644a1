/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload percentage to
 * UploadCallbacks on the main thread while OkHttp writes it. writeTo drives the progress: before
 * each chunk is written it posts a ProgressUpdater to the main looper.
 */
package com.hi5.motor.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private final String content_type;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private final File mFile;
    private final UploadCallbacks mListener;

    public ProgressRequestBody(final File file, String contentType, final UploadCallbacks listener) {
        content_type = contentType;
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(content_type + "/*");
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());

            // The posted count leaves out the chunk about to be written. For a 5000-byte file the
            // reads are 2048, 2048 and 904, so the posts carry 0, 2048 and 4096, shown as 0, 40
            // and 81 percent. An empty file posts nothing.
            while ((read = in.read(buffer)) != -1) {


                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            try {
                in.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        in.close();
    }


    private class ProgressUpdater implements Runnable {
        private final long mUploaded;
        private final long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // The product is computed in long before dividing, and the cast to int comes after the
            // division.
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));

        }
    }
}

/*
 * Static helpers that read a whole file or stream into a byte array, save a stream into a named
 * file under a size limit given in megabytes, and delete a directory tree. The file reader and the
 * stream saver both close the stream they are given. The reader goes through the private buffered
 * copy loop, while the saver runs its own loop with a 1024-byte buffer.
 */
package com.bytedance.sdk.openadsdk.nb.p;

import com.bytedance.sdk.component.utils.nb;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class p {
    private static final byte[] GIF87A_HEADER = {'G', 'I', 'F', '8', '7', 'a'};
    private static final byte[] GIF89A_HEADER = {'G', 'I', 'F', '8', '9', 'a'};
    private static final byte[] JPEG_HEADER = {(byte) 0xff, (byte) 0xd8, (byte) 0xff};


    private static final byte[] PNG_HEADER = {
            (byte) 0x89,
            (byte) 0x50,
            (byte) 0x4e,
            (byte) 0x47,
            (byte) 0x0d,
            (byte) 0x0a,
            (byte) 0x1a,
            (byte) 0x0a,
    };

    /**
     * Returns null when the path does not exist or opening it throws. A file that exists but fails
     * during reading gives an empty array from the stream overload instead, and that overload also
     * closes the FileInputStream.
     */
    public static byte[] p(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try {
            return p(new FileInputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the whole stream into fileDir/fileName, creating the directory if needed, and returns
     * true only when the copy ends without an exception and within the limit. The limit is checked
     * only after every byte has been written, so an oversized stream is first stored in full and
     * then deleted.
     */
    public static boolean p(InputStream inputStream, String fileDir, String fileName, long maxLength) {
        long maxLengthByte;
        File file = null;
        FileOutputStream fos = null;
        if (inputStream == null) {
            return false;
        }
        long byteCount = 0;

        // A maxLength of Integer.MIN_VALUE turns the limit off; any other value is taken as
        // megabytes. For example, 5 becomes 5 * 1024 * 1024 = 5242880 bytes, so a 5242881-byte
        // stream is deleted after copying.
        if (maxLength != Integer.MIN_VALUE) {
            maxLengthByte = maxLength * 1024 * 1024;
        } else {
            maxLengthByte = 1024L * 1024 * 1024 * 1024;
        }
        try {
            File dir = new File(fileDir);

            // If the directory is missing and cannot be created, the caller's stream is still
            // closed before returning false.
            if (dir.exists() || dir.mkdirs()) {
                file = new File(dir, fileName);
            } else {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return false;

            }


            fos = new FileOutputStream(file);
            byte[] bufArr = new byte[1024];
            while (true) {
                int length = inputStream.read(bufArr);
                if (length == -1) {
                    break;
                }
                fos.write(bufArr, 0, length);
                byteCount += length;

            }
            fos.flush();
            fos.close();
            inputStream.close();
            // Nulling fos here, and inputStream below, keeps the finally block from closing them a
            // second time.
            fos = null;
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
            inputStream = null;
            if (maxLength != Integer.MIN_VALUE) {
                if (byteCount > maxLengthByte) {
                    file.delete();
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            nb.yp("FileUtils", "save inputstream error: " + e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();

                }

            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
            // Runs on every exit, including after an exception mid-copy, so a partial file already
            // past the limit is removed and false is returned; a smaller partial file stays on
            // disk.
            if (maxLength != Integer.MIN_VALUE) {
                if (byteCount > maxLengthByte) {
                    if (file != null) {
                        file.delete();
                        return false;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Deletes depth-first: plain files in each directory go first, nested directories recurse,
     * then the emptied directory itself is removed. A missing path or a plain file is left
     * untouched.
     */
    public static void yp(String path) throws Exception {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            for (File child : file.listFiles()) {
                if (child.isDirectory()) {
                    yp(child.getAbsolutePath());
                } else {
                    child.delete();
                }
            }
            file.delete();
        }
    }


    /**
     * Never returns null: a null stream or an IOException during the copy gives an empty array.
     * Closing the BufferedInputStream also closes the wrapped stream.
     */
    public static byte[] p(InputStream inputStream) {
        if (inputStream == null) {
            return new byte[0];
        }
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            copy(bis, bos, 2048);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bis.close();
                bos.close();
            } catch (Exception ignored) {
            }
        }
        return new byte[0];
    }

    /**
     * Copies until read reports end of stream with -1, writing each chunk as it is read; the
     * returned byte count is not used by the caller here.
     */
    private static long copy(InputStream input, OutputStream output, int bufferSize)
            throws IOException {
        byte[] buffer = new byte[bufferSize];
        int n = input.read(buffer);
        long count = 0;
        while (n >= 0) {
            output.write(buffer, 0, n);
            count += n;
            n = input.read(buffer);
        }
        return count;
    }
}

/*
 * Checks the static file helpers of p against a JUnit temporary folder: reading a whole file or
 * stream, saving a stream into a folder under a size limit, and deleting a folder tree. Each test
 * writes its own input with java.nio.file.Files and reads the outcome back the same way.
 */
package com.bytedance.sdk.openadsdk.nb.p;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHelpersTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so no test sees
     * another's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every byte is 7, so a read that returns zeros of the right length still fails the
     * comparison.
     */
    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        Arrays.fill(data, (byte) 7);
        return data;
    }

    /**
     * The one-element array lets the anonymous subclass set a flag that the test can read after
     * the call.
     */
    private static ByteArrayInputStream closeTracked(byte[] data, boolean[] closed) {
        return new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
    }

    @Test
    public void readsAFileAndNothingForAMissingPath() throws Exception {
        File file = tmp.newFile("a.bin");
        Files.write(file.toPath(), bytes(5000));
        assertArrayEquals(bytes(5000), p.p(file.getPath()));
        // A path that does not exist gives null instead of throwing.
        assertNull(p.p(new File(tmp.getRoot(), "missing").getPath()));
    }

    @Test
    public void readsAStreamAndClosesIt() {
        boolean[] closed = {false};
        ByteArrayInputStream in = closeTracked(bytes(3000), closed);
        assertArrayEquals(bytes(3000), p.p(in));
        assertTrue(closed[0]);
        // The cast picks the InputStream overload, since a bare null would be ambiguous with
        // p(String); null gives an empty array, not null.
        assertEquals(0, p.p((java.io.InputStream) null).length);
    }

    @Test
    public void savesAStreamUnderTheLimitInANewFolder() throws Exception {
        // Neither "new" nor "dir" exists yet, so the save has to create both levels.
        File dir = new File(tmp.getRoot(), "new/dir");
        assertTrue(p.p(new ByteArrayInputStream(bytes(2000)), dir.getPath(), "f", 1));
        assertArrayEquals(bytes(2000), Files.readAllBytes(new File(dir, "f").toPath()));
    }

    @Test
    public void removesAFileOverTheLimitUnlessTheLimitIsOff() {
        String dir = tmp.getRoot().getPath();
        // 1024 * 1024 + 1 = 1,048,577 bytes is one byte past 1 MiB and is refused at limit 1, and
        // no file is left behind.
        assertFalse(p.p(new ByteArrayInputStream(bytes(1024 * 1024 + 1)), dir, "big", 1));
        assertFalse(new File(dir, "big").exists());
        // Integer.MIN_VALUE turns the size check off.
        assertTrue(p.p(new ByteArrayInputStream(bytes(10)), dir, "off", Integer.MIN_VALUE));
        assertEquals(10, new File(dir, "off").length());
    }

    @Test
    public void closesTheStreamWhenTheFolderCannotBeMade() throws Exception {
        boolean[] closed = {false};
        ByteArrayInputStream in = closeTracked(bytes(10), closed);
        File plain = tmp.newFile("plain");
        // The parent path is a regular file, so the folder cannot be made; the call must still
        // close the stream.
        assertFalse(p.p(in, new File(plain, "sub").getPath(), "f", 1));
        assertTrue(closed[0]);
    }

    @Test
    public void deletesATreeAndLeavesAPlainFile() throws Exception {
        File root = tmp.newFolder("tree");
        File deep = new File(root, "a/b");
        assertTrue(deep.mkdirs());
        Files.write(new File(deep, "x").toPath(), bytes(3));
        Files.write(new File(root, "y").toPath(), bytes(3));
        // Nested folders and the files in them go with the root.
        p.yp(root.getPath());
        assertFalse(root.exists());

        File plain = tmp.newFile("keep");
        p.yp(plain.getPath());
        assertTrue(plain.exists());
        // Passes only if a missing path does not throw.
        p.yp(new File(tmp.getRoot(), "missing").getPath());
    }
}

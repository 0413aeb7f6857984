package app.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellUtils {
    public ShellUtils() {
    }

    /**
     * Holder defers building the instance until first use, and class initialisation makes that
     * thread-safe.
     */
    public static final ShellUtils getInstance() {
        return Holder.get();
    }

    public static class Holder {
        public static final ShellUtils INSTANCE = new ShellUtils();

        public static ShellUtils get() {
            return INSTANCE;
        }
    }


    /**
     * Decodes with the platform default charset, and a multi-byte character split across two reads
     * may be garbled.
     */
    public static String readStream(BufferedInputStream in) {
        if (in == null) return "";
        byte[] buffer = new byte[512];
        StringBuilder stringBuilder = new StringBuilder();
        try {
            int len = 0;
            do {
                len = in.read(buffer);
                if (len > 0) {
                    stringBuilder.append(new String(buffer, 0, len));
                }
                // Reads on to the end of the stream, as a pipe's reads come short while the
                // process still writes.
            } while (len != -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String execCommand(String command) {
        Process process = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream inputStream = null;
        try {
            // The command goes to a fresh sh over stdin rather than as an argument, so shell
            // syntax such as pipes works.
            process = Runtime.getRuntime().exec("sh");
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            // Stderr, which nothing reads, goes to /dev/null, so the command can't block on a full
            // pipe there.
            bufferedOutputStream.write("exec 2>/dev/null\n".getBytes());
            bufferedOutputStream.write(command.getBytes());
            bufferedOutputStream.write('\n');
            bufferedOutputStream.flush();
            // Closing stdin ends the shell after the one command, so waitFor below can return.
            bufferedOutputStream.close();
            // Stdout is read to its end before waiting, so output larger than the pipe buffer
            // can't block the process while this waits for it.
            String result = readStream(inputStream);
            process.waitFor();
            return result;
        } catch (Exception e) {
            // Null means failure here, whereas a command with no output returns an empty string.
            return null;

        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    public String getSystemProperty(String propName) {
        try {
            // SystemProperties is a hidden class reached through reflection; any failure,
            // including access being blocked, yields null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object object = get.invoke(null, propName);
            return object == null ? null : (String) object;
        } catch (Throwable ex) {
            return null;
        }
    }
}

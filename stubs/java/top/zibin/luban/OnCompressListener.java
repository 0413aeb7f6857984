// Stand-in for top.zibin.luban.OnCompressListener (Luban), which no registry serves: told when a
// compression starts, and given its result or error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

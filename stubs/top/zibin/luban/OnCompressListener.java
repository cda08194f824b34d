// Stand-in for Luban's OnCompressListener (top.zibin.luban), written for this project: told of a compression's start and outcome.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

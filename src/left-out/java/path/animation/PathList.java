/*
 * Keeps a list of TrimPath entries and applies them in turn to an android Path through
 * PathUtils.applyTrimPath.
 */
package path.animation;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import shapes.TrimPath;
import utils.PathUtils;

public final class PathList {

    public final ArrayList items;

    // Applies every visible trim path to the path, last one first.
    public final void applyTo(Path path) {
        ArrayList arrayList = items;
        // The loop walks from the last index down to 0. An empty list gives -1 and returns at
        // once.
        int size = arrayList.size() - 1;
        if (size < 0) {
            return;
        }
        while (true) {
            int i = size - 1;
            TrimPath trimPath = (TrimPath) arrayList.get(size);
            Matrix matrix = PathUtils.matrix;
            // Null and hidden entries are skipped. Start and end are divided by 100 and offset by
            // 360, so start 25 gives 0.25 and offset 90 gives 0.25.
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(path, trimPath.start.getFloatValue() / 100.0f, trimPath.end.getFloatValue() / 100.0f, trimPath.offset.getFloatValue() / 360.0f);
            }
            if (i < 0) {
                return;
            } else {
                size = i;
            }
        }
    }

    public PathList(int mode) {
        // Both branches create an empty list, so the mode argument does not change the result.
        switch (mode) {
            case 1:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

}

/*
 * Listener for size, offset and scale changes as integer pairs, and integer-to-boolean map
 * updates.
 */
package com.bl.twd.callback;

import java.util.HashMap;

public interface PositionListener {

    void onSizeChanged(int w, int h);

    void onOffsetChanged(int x, int y);

    void onScaleChanged(int x, int y);

    void onMapChanged(HashMap<Integer, Boolean> map);
}

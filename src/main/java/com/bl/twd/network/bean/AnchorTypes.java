package com.bl.twd.network.bean;

import java.util.List;

/**
 * Items are untyped Objects, so callers must cast each element.
 */
public class AnchorTypes {
    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }
}

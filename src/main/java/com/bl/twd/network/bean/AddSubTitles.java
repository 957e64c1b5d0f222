package com.bl.twd.network.bean;

/**
 * Read-only; coverUrl is null unless filled from a response.
 */
public class AddSubTitles {
    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }
}

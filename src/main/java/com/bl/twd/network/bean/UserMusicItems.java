/*
 * BaseResult carrying BgMusicItem entries; the list starts empty rather than null.
 */
package com.bl.twd.network.bean;

import java.util.ArrayList;

public class UserMusicItems extends BaseResult {

    private static final long serialVersionUID = 1L;

    public ArrayList<BgMusicItem> items = new ArrayList<BgMusicItem>();
}

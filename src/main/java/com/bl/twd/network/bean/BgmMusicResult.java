package com.bl.twd.network.bean;

import java.util.ArrayList;
import java.util.List;

public class BgmMusicResult {
    public String status;
    /**
     * Elements are BgMusicItems, which have no fields of their own.
     */
    public ArrayList<BgMusicItems> items;
}

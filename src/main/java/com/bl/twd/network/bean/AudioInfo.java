/*
 * Six public fields, four strings and two ints, with no methods or checks.
 */
package com.bl.twd.network.bean;

public class AudioInfo {

    public String bgmurl;
    public String anchorname;
    public String bgmname;
    public int type;
    public String title;
    public int duration;
}

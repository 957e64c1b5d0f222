package com.bl.twd.manager.bean;

/**
 * ID is never set by LocalMusic.getMusic, so it stays 0 there.
 */
public class Song {
    public int ID;//歌曲ID
    public String name; //歌曲名
    public String singer;//歌手
    public String path;//路径
    public int duration;//时长
    public long size;//文件大小
    public String pathUrl;//路径
}

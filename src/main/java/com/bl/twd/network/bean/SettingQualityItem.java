package com.bl.twd.network.bean;

public class SettingQualityItem {
    private int id;
    private String big;
    private String small;
    /**
     * bigSp and smallSp are ints, while big, small and value are strings.
     */
    private int bigSp;
    private int smallSp;
    private String value;

    public int getId() {
        return id;
    }

    public String getBig() {
        return big;
    }

    public String getSmall() {
        return small;
    }

    public int getBigSp() {
        return bigSp;
    }

    public int getSmallSp() {
        return smallSp;
    }

    public String getValue() {
        return value;
    }

    /**
     * All six values are fixed at construction; there are no setters.
     */
    public SettingQualityItem(int id, String big, String small, int bigSp, int smallSp, String value) {
        this.id = id;
        this.big = big;
        this.small = small;
        this.bigSp = bigSp;
        this.smallSp = smallSp;
        this.value = value;
    }
}

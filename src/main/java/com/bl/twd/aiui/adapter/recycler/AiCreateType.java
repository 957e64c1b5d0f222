/*
 * Maps numeric type codes to Chinese display labels and comma-separated fvid tag lists, and
 * resolves a label either from a code or from a single tag. Both lookups scan the constants in
 * declaration order and fall back to ALL when nothing matches.
 */
package com.bl.twd.aiui.adapter.recycler;

/**
 * AI生成类型列表
 */
public enum AiCreateType {
    ALL(0, "全部", ""),
    IMAGE_TO_VIDEO(1, "图文成片", "fvid0001,fvid0002,fvid0003,fvid0004,fvid0005"),
    VIDEO_REMIX(2, "视频二创", "fvid0101,fvid0102,fvid0103,fvid0404"),
    REMOVE_SUBTITLE(3, "去字幕", "fvid0801"),
    IMAGE_GEN_VIDEO(4, "图生视频", "fvid0601,fvid0602"),
    NEW_YEAR_TWEET(5, "新年推文", "fvid0006"),
    PHOTO_DANCE_VIDEO(6, "照片跳舞", "fvid0611"),
    PHOTO_SING_VIDEO(7, "照片唱歌", "fvid0621"),
    HJTW_VIDEO(8, "混剪推文","fvid0201,fvid0202,fvid0203"),
    QGTW_VIDEO(9, "情感推文","fvid0901,fvid0902,fvid0903"),
    YXTW_VIDEO(10, "营销推文","fvid0301,fvid0302,fvid0303,fvid0304,fvid0305"),
    MHTW_VIDEO(11, "漫画推文","fvid0011,fvid0012"),
    HWHJ_VIDEO(12,"好物混剪","fvid0211"),
    GDTW_VIDEO(13,"滚动推文","fvid0401"),
    LTTW_VIDEO(14,"聊天推文","fvid0401"),
    BQBTW_VIDEO(15,"表情包推文","fvid0501"),
    SPJZM_VIDEO(16,"视频加字幕","fvid0701"),
    SPQZM_VIDEO(17,"视频去字幕","fvid0801"),
    SPJSY_VIDEO(18,"视频加水印","fvid1001"),
    TEXT_VIDEO(19,"文生视频","fvid0641"),
    SZR_VIDEO(20,"数字人","fvid0631"),
    PHOTO_SING_VIDEO99(99,"照片唱歌","fvid0621");

    /**
     * Numeric key matched by fromCode; codes 7 and 99 share the label 照片唱歌 and the tag fvid0621.
     */
    private final int code;
    private final String label;
    private final String tags;

    AiCreateType(int code, String label, String tags) {
        this.code = code;
        this.label = label;
        this.tags = tags;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the first constant whose code equals the argument; an unknown code such as 42 yields
     * ALL, never null.
     */
    public static AiCreateType fromCode(int code) {
        for (AiCreateType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return ALL;
    }

    /**
     * 根据tag从 AiCreateType 中查找并返回对应的 label。
     *
     * @param fvidTag 要查找的 fvid 标签字符串。
     * @return 如果找到匹配项，则返回对应的 label；否则返回 "全部"。
     */
    public static String findLabelByTag(String fvidTag) {
        // 检查输入是否为空或为空字符串，直接返回 "全部"
        if (fvidTag == null || fvidTag.isEmpty()) {
            return ALL.getLabel();
        }

        // Declaration order decides which label a shared tag gets: fvid0401 is listed under both
        // GDTW_VIDEO and LTTW_VIDEO, so it resolves to 滚动推文.
        for (AiCreateType type : AiCreateType.values()) {
            // 跳过 ALL 枚举，因为它的 tag 是空的
            if (type.tags.isEmpty()) {
                continue;
            }

            // Each listed tag is trimmed before comparing, so "fvid0601, fvid0602" would still
            // match fvid0602; the input itself is compared untrimmed and case-sensitively.
            String[] typeTags = type.tags.split(",");

            for (String tag : typeTags) {
                if (fvidTag.equals(tag.trim())) {
                    return type.getLabel();
                }
            }
        }

        // 如果没有找到任何匹配项，返回 "全部"
        return ALL.getLabel();
    }
}

/*
 * Holds two lists of effect entries, SpecialEffect and RegulateList. Each is made of the nested
 * VideoVfxTypeBean, which pairs a code, video strings and a description with selected and required
 * flags.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class VideoVfxTypeBeans {
    /**
     * Field names start with capitals, unlike the setters' parameters; both lists are null until
     * set.
     */
    private List<VideoVfxTypeBean> SpecialEffect;
    private List<VideoVfxTypeBean> RegulateList;

    public List<VideoVfxTypeBean> getRegulateList() {
        return RegulateList;
    }

    public List<VideoVfxTypeBean> getSpecialEffect() {
        return SpecialEffect;
    }

    public void setRegulateList(List<VideoVfxTypeBean> regulateList) {
        RegulateList = regulateList;
    }

    public void setSpecialEffect(List<VideoVfxTypeBean> specialEffect) {
        SpecialEffect = specialEffect;
    }

    public static class VideoVfxTypeBean {
        private String code;
        private String video;
        private String old_video;
        private String new_video;
        private String desc;

        /**
         * Both flags start false, and only their setters change them, as nothing else in this
         * class touches them.
         */
        private boolean selected = false;
        private boolean required = false;

        public String getCode() {
            return code;
        }

        /**
         * Parses code as an integer and falls back to 0 on any exception: "12" gives 12, while
         * null or "abc" give 0. A result of 0 therefore cannot tell a real "0" from a bad code.
         */
        public int getCodeInt( ) {
            try {
                return Integer.parseInt(code);
            } catch (Exception error) {
            }
            return 0;
        }

        public String getDesc() {
            return desc;
        }

        public String getNew_video() {
            return new_video;
        }

        public String getOld_video() {
            return old_video;
        }

        public String getVideo() {
            return video;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setNew_video(String new_video) {
            this.new_video = new_video;
        }

        public void setOld_video(String old_video) {
            this.old_video = old_video;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}

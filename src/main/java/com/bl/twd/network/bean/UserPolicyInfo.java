/*
 * Holds a user's remaining quotas as strings: general, oil and VIP video seconds and image counts,
 * plus a reset time. It also turns some of them into display text. The duration-to-text methods
 * parse the strings on each call. They format whole minutes as "N分钟" or, below a minute, seconds
 * as "N秒", and VIP status from ChargeManager decides which figure applies. hasOil is the only
 * reader that catches parse failures.
 */
package com.bl.twd.network.bean;

import com.bl.twd.user.ChargeManager;

public class UserPolicyInfo {
    

    private String remain_video_duration;
    private String able_remain_video_duration;
    private String remain_aiimg_num;
    private String remain_oil_video_duration;
    private String remain_oil_aiimg_num;
    private String reset_time;
    private String able_remain_aiimg_num;
    private String remain_vip_video_duration;
    private String remain_vip_aiimg_num;

    public String getAble_remain_aiimg_num() {
        return able_remain_aiimg_num;
    }

    public String getAble_remain_video_duration() {
        return able_remain_video_duration;
    }

    /**
     * Second name for remain_aiimg_num, matching getRemain_aiimg_num; getRemainVideoDuration
     * likewise mirrors getRemain_video_duration.
     */
    public String getRemainAiImgNum() {
        return remain_aiimg_num;
    }

    public String getRemainVideoDuration() {
        return remain_video_duration;
    }

    public String getRemain_aiimg_num() {
        return remain_aiimg_num;
    }


    public String getRemain_vip_aiimg_num() {
        return remain_vip_aiimg_num;
    }

    public String getRemain_oil_aiimg_num() {
        return remain_oil_aiimg_num;
    }

    public String getRemain_oil_video_duration() {
        return remain_oil_video_duration;
    }

    public String getRemain_video_duration() {
        return remain_video_duration;
    }

    public String getResetTime() {
        return reset_time;
    }

    /**
     * VIP users get "0秒". Otherwise the free part is remain_video_duration minus
     * remain_oil_video_duration, parsed as floats with no catch, so null or non-numeric values
     * throw. Example: 150 and 30 give 120, min 2, "2分钟"; 75 and 30 give 45, min 0, "45秒". A span
     * of 90 shows "1分钟" because leftover seconds are dropped.
     */
    public String getFreeVideoDurationStr() {
        if (ChargeManager.getInstance().isVip()) {
            return "0秒";
        }

        float oilTime = Float.parseFloat(remain_oil_video_duration);
        float remainTime = Float.parseFloat(remain_video_duration);
        float timeSpan = remainTime - oilTime;
        int min = (int) (timeSpan / 60.0f);
        int sec = (int) (timeSpan % 60);
        if (min < 1) {
            return String.format("%s秒", sec);
        } else {
            return String.format("%s分钟", min);
        }
    }

    public String getRemainOilVideoDurationStr() {
        // Parsed with Integer.parseInt, so a decimal string such as "30.5" throws here. Example:
        // 125 gives min 2 and "2分钟"; 59 gives min 0 and "59秒".
        int min = Integer.parseInt(remain_oil_video_duration) / 60;
        int sec = Integer.parseInt(remain_oil_video_duration) % 60;
        if (min < 1) {
            return String.format("%s秒", sec);
        } else {
            return String.format("%s分钟", min);
        }
    }


    public String getRemainVipVideoDurationStr() {
        // Both parses run before the VIP check, so the field must hold an integer even for non-VIP
        // users, who then get "0秒".
        int min = Integer.parseInt(remain_vip_video_duration) / 60;
        int sec = Integer.parseInt(remain_vip_video_duration) % 60;
        if (!ChargeManager.getInstance().isVip()) {
            return "0秒";
        }
        if (min < 1) {
            return String.format("%s秒", sec);
        } else {
            return String.format("%s分钟", min);
        }
    }


    /**
     * True when either oil quota is above zero. If the video figure is positive, the image count
     * is never parsed. Any parse failure, null included, yields false, so a video of 0 with an
     * unreadable image count also reads as false.
     */
    public boolean hasOil() {
        try {
            int vidoeOD = Integer.parseInt(remain_oil_video_duration);
            return vidoeOD > 0 || Integer.parseInt(remain_oil_aiimg_num) > 0;
        } catch (Exception error) {
            return false;
        }
    }


    public void setAble_remain_aiimg_num(String able_remain_aiimg_num) {
        this.able_remain_aiimg_num = able_remain_aiimg_num;
    }


    public void setAble_remain_video_duration(String able_remain_video_duration) {
        this.able_remain_video_duration = able_remain_video_duration;
    }


    public void setRemainAiImgNum(String remain_aiimg_num) {
        this.remain_aiimg_num = remain_aiimg_num;
    }

    public void setRemainVideoDuration(String remain_video_duration) {
        this.remain_video_duration = remain_video_duration;
    }

    public void setRemain_aiimg_num(String remain_aiimg_num) {
        this.remain_aiimg_num = remain_aiimg_num;
    }

    public void setRemain_oil_aiimg_num(String remain_oil_aiimg_num) {
        this.remain_oil_aiimg_num = remain_oil_aiimg_num;
    }

    public void setRemain_oil_video_duration(String remain_oil_video_duration) {
        this.remain_oil_video_duration = remain_oil_video_duration;
    }

    public void setRemain_video_duration(String remain_video_duration) {
        this.remain_video_duration = remain_video_duration;
    }

    public void setRemain_vip_aiimg_num(String remain_vip_aiimg_num) {
        this.remain_vip_aiimg_num = remain_vip_aiimg_num;
    }

    public void setRemain_vip_video_duration(String remain_vip_video_duration) {
        this.remain_vip_video_duration = remain_vip_video_duration;
    }

    public void setResetTime(String reset_time) {
        this.reset_time = reset_time;
    }
}

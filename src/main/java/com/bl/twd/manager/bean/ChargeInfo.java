/*
 * Describes one purchasable product entirely in strings: price, promotion price, subscription flag
 * and price, type, quantity and version, plus trial limits for images, videos and text. The core
 * price fields have getters and setters, while the limit fields are public and read directly. The
 * class implements Serializable, so instances can go through Java serialization. Two helpers turn
 * the stored trial seconds into short Chinese labels.
 */
package com.bl.twd.manager.bean;

import java.io.Serializable;

public class ChargeInfo implements Serializable {

    public String price;

    public String title;

    public String subscribePrice;

    public String isSubscribe;

    public String productId;
    //产品类别
    public String productType;
    //促销价格
    public String promotionPrice;

    //产品数量
    public String quantity;
    //版本
    public String version;

    public String aiimg_num;
    public String oil_aiimg_num;
    public String oil_video_duration; // 油画绘图试听时长单位为s
    public String video_duration; // 封面视频试听时长单位为s
    public String viptextlimit;
    public String sviptextlimit;

    public String textsize;

    /**
     * Defaults to false until set.
     */
    public boolean isHot = false;

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSubscribePrice() {
        return subscribePrice;
    }

    public String getTitle() {
        return title;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSubscribePrice(String subscribePrice) {
        this.subscribePrice = subscribePrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取封面视频时长
     */
    public String getVideoDuration(int contentSize) {
        // Total seconds are the per-item duration times contentSize. For example, "30" and 3 give
        // 90 s, which shows as "1分钟" because leftover seconds are dropped once a full minute is
        // reached. A null or non-numeric video_duration makes parseInt throw
        // NumberFormatException.
        int vSecond = Integer.parseInt(video_duration) * contentSize;
        int minute = vSecond / 60;
        int second = vSecond % 60;
        if (minute < 1) {
            return String.format("%s秒", second);
        } else {
            return String.format("%s分钟", minute);
        }
    }

    /**
     * 获取油画视频时长
     */
    public String getOilVideoDuration() {
        // Same rule as getVideoDuration but with no multiplier: "45" gives "45秒" and "150" gives
        // "2分钟".
        int minute = Integer.parseInt(oil_video_duration) / 60;
        int second = Integer.parseInt(oil_video_duration) % 60;
        if (minute < 1) {
            return String.format("%s秒", second);
        } else {
            return String.format("%s分钟", minute);
        }
    }

    @Override
    public String toString() {
        // Only four fields appear, so two instances that differ in title or limits print the same.
        return "ChargeInfo{productType='" + productType + "', price='" + price + "', promotionPrice='" + promotionPrice
                + "', quantity='" + quantity + "'}";
    }
}

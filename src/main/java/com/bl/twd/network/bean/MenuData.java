/*
 * Pairs a menu label with an int image id.
 */
package com.bl.twd.network.bean;

public class MenuData {

    private String menuName;
    /**
     * An int that is 0 until setMenuImgId is called.
     */
    private int menuImgId;

    public String getMenuName() {
        return menuName;
    }

    public int getMenuImgId() {
        return menuImgId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuImgId(int menuImgId) {
        this.menuImgId = menuImgId;
    }
}

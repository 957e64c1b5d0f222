/*
 * Plain holder of a user id, a number and a state, all strings.
 */
package com.bl.twd.manager.bean;

public class BanInfo {
    public String userid;
    public String number;
    public String state;
}

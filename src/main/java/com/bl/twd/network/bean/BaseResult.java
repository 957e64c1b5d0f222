package com.bl.twd.network.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be put into a Bundle; both fields are plain strings.
 */
public class BaseResult implements Serializable {
    public String status;
    public String descinfo;
}

/*
 * A Serializable holder for a single public conclusion string.
 */
package com.bl.twd.network.bean;

import java.io.Serializable;

public class ImgCensor implements Serializable {

    public String conclusion;
}

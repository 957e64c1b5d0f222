/*
 * Wraps a list of VocalSplitBean results together with a code.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class VocalSplitData {
    public List<VocalSplitBean> data;
    public String code;

}

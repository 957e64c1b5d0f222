/*
 * Holds a check result as public fields (label, keywords, score, suggestion), with Response
 * nesting another instance alongside retcode and retmsg.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class TxCheckText {
    public String RequestId;
    public String DataId;
    public String BizType;
    public String Label;
    public List<String> Keywords;
    public int Score;
    public String Suggestion;
    public String SubLabel;

    public TxCheckText Response;

    public int retcode;
    public String retmsg;
}

// Stand-in for NewbieGuide's com.app.hubert.guide.model.GuidePage (one page of a guide).
package com.app.hubert.guide.model;

public class GuidePage {
}

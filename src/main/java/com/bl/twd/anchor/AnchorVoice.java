/*
 * Wraps one AnchorDetail together with a list position (index) and reads flags from its anchor:
 * type, gender and language. Equality and hashing use only the detail, so two voices for the same
 * detail at different positions are equal. clone copies the wrapper and then clones the detail, so
 * the copy and the original do not share it. The static toLanguageLabel turns a language code into
 * a display label.
 */
package com.bl.twd.anchor;

import com.bl.twd.network.bean.AnchorDetail;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.bl.twd.utils.LogUtils;

public class AnchorVoice implements Cloneable {
	public static final String CODE_ZH = "ZH";
	public static final String CODE_ZH_XG = "ZH_XG";
	public static final String CODE_JP = "JP";
	public static final String CODE_EN = "EN";

	public static final String CODE_ZH_EN = "ZH_EN";

	public static final String LABEL_ZH = "普通话";
	public static final String LABEL_EN = "英语";
	public static final String LABEL_JP = "日语";
	public static final String LABEL_YUE = "粤语";

	public static final String LABEL_ZH_EN = "中英双语";

	public static final String PREFIX_ALS = "als_";
	public static final String PREFIX_AL = "al_";
	public static final String PREFIX_XZS = "xzs_";
	public static final String PREFIX_YZS = "yzs_";
	public static final String PREFIX_BD = "bd_";
	public static final String PREFIX_TX = "tx_";
	public static final String PREFIX_SOFT = "soft_";
	public static final String PREFIX_SBC = "sbc_";

	private static final String GENDER_MALE = "1";
	private static final String TAG = AnchorVoice.class.getSimpleName();
	private int index;
	private AnchorDetail anchorDetail;
	public AnchorVoice(AnchorDetail anchorDetail) {
		this.anchorDetail = anchorDetail;
	}

	/**
	 * The code is upper-cased before matching, so "zh_xg" becomes "ZH_XG" and yields LABEL_YUE.
	 * Any unmatched code returns the empty string, and a null lg throws a NullPointerException.
	 */
	public static String toLanguageLabel(String lg){
		String lgLabel = "";
		String upper = lg.toUpperCase();
		if(CODE_ZH.equals(upper)){
			lgLabel = LABEL_ZH;
		}else if(CODE_ZH_EN.equals(upper)){
			lgLabel = LABEL_ZH_EN;
		}else if(CODE_EN.equals(upper)){
			lgLabel = LABEL_EN;
		}else if(CODE_ZH_XG.equals(upper)){
			lgLabel = LABEL_YUE;
		}else if(CODE_JP.equals(upper)){
			lgLabel = LABEL_JP;
		}
		return lgLabel;
	}

	public AnchorVoice(AnchorDetail anchorDetail, int index) {
		this.anchorDetail = anchorDetail;
		this.index = index;
	}

	/**
	 * Only an exact "6" matches. A comma-separated value such as "6,9" returns false here,
	 * although hasTypeNine accepts such lists.
	 */
	public boolean isTypeSix() {
		return "6".equals(anchorDetail.getAnchor().getType());
	}


	public AnchorDetail getAnchorDetail() {
		return anchorDetail;
	}

	public AnchorDetail getDetail() {
		return anchorDetail;
	}


	/**
	 * The type is split on commas and each element is compared whole: "3,9" gives ["3","9"] and
	 * true, while "19" gives false. Any exception, such as a null type, is logged and the method
	 * returns false.
	 */
	public boolean hasTypeNine() {
		boolean contains = false;
		try {
			List<String> types = Arrays.asList(this.anchorDetail.getAnchor().getType().split(","));
			contains = types.contains("9");
		} catch (Exception e) {
			LogUtils.log("type is null");
		}
		return contains;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		AnchorVoice visualAnchor = null;
		try {
			// super.clone copies index and the detail reference. The next line then swaps in a
			// cloned detail, so changing the copy leaves the original alone. If either clone
			// throws, the trace is printed and null is returned.
			visualAnchor = (AnchorVoice) super.clone();
			visualAnchor.setAnchorDetail((AnchorDetail) visualAnchor.getAnchorDetail().clone());
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return visualAnchor;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AnchorVoice that = (AnchorVoice) o;
		// index plays no part in equality, which keeps equals consistent with hashCode.
		return anchorDetail.equals(that.anchorDetail);
	}

	@Override
	public int hashCode() {
		return Objects.hash(anchorDetail);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isMale() {
		return GENDER_MALE.equals(anchorDetail.getAnchor().getGender());
	}

	public int getIndex() {
		return index;
	}

	public boolean isEnglish() {
		// Comparison is case-insensitive, so "en" matches but a longer code such as "ZH_EN" does
		// not.
		return "EN".equals(anchorDetail.getAnchor().getLg().toUpperCase());
	}

	public void setAnchorDetail(AnchorDetail anchorDetail) {
		this.anchorDetail = anchorDetail;
	}
}

/*
 * Holds one advertising configuration record, mapped to JSON through the framework annotations,
 * with a status string and a weight string per ad source. The isXEnable methods turn a status into
 * a boolean and cache it on the first call. The isCreateXAD methods add a fresh random draw
 * against the matching weight, so repeated calls can answer differently. NORMAL is a shared
 * default instance with every source enabled.
 */
package com.talretra.system.information.entity;

import com.dalvoro.frameworkxt.serializer.json.JSONEntity;
import com.dalvoro.frameworkxt.serializer.json.JSONField;

/**
 * admob状态
 */
@JSONEntity
public class ADStatus {

	/**
	 * Only this exact string counts as enabled; any other value, such as "0" or " 1", reads as
	 * disabled.
	 */
	public static final String STATUS_ENABLE = "1";

	/**
	 * This is a shared, mutable default: its id, app and time fields stay null, and a change made
	 * through it by any caller is seen by every other user.
	 */
	public static ADStatus NORMAL = new ADStatus();

	static {
		ADStatus.NORMAL.admobStatus = "1";
		ADStatus.NORMAL.admobWeight = "80";

		ADStatus.NORMAL.gdtStatus = "1";
		ADStatus.NORMAL.gdtweight = "80";

		ADStatus.NORMAL.ttStatus = "1";
		ADStatus.NORMAL.ttWeight = "80";

		ADStatus.NORMAL.bdStatus = "1";
		ADStatus.NORMAL.bdWeight = "80";

		ADStatus.NORMAL.ksStatus = "1";
		ADStatus.NORMAL.ksWeight = "80";

		ADStatus.NORMAL.vipStatus = "1";

	}

	@JSONField(name = "id", type = 5)
	public Integer id;

	@JSONField(name = "adOrder")
	public String adOrder;

	@JSONField("appChannel")
	public String appChannel;

	@JSONField("appPackage")
	public String appPackage;

	@JSONField("appName")
	public String appName;

	@JSONField("appVersionName")
	public String appVersionName;

	@JSONField("admobStatus")
	public String admobStatus;

	@JSONField("admobWeight")
	public String admobWeight;

	@JSONField("gdtStatus")
	public String gdtStatus;

	@JSONField("gdtweight")
	public String gdtweight;

	@JSONField("ttStatus")
	public String ttStatus;

	@JSONField("ttWeight")
	public String ttWeight;

	@JSONField("bdStatus")
	public String bdStatus;

	@JSONField("bdWeight")
	public String bdWeight;

	@JSONField("ksStatus")
	public String ksStatus;

	@JSONField("ksWeight")
	public String ksWeight;

	@JSONField(name = "vipStatus")
	public String vipStatus;

	@JSONField("recommendUrl")
	public String recommendUrl;

	@JSONField("recommendApp")
	public String recommendApp;

	@JSONField(name = "currentTime", type = 2)
	public Long currentTime;

	@JSONField(name = "createTime", type = 2)
	public Long createTime;

	/**
	 * Cache for isAdMobEnable, where null means not yet computed; the four Boolean fields below
	 * cache their own checks the same way.
	 */
	private Boolean isAdMobEnable;

	private Boolean isGDTEnable;

	private Boolean isTTEnable;

	private Boolean isBDEnable;

	private Boolean isKSEnable;

	/**
	 * 是否启用Google
	 */
	public boolean isAdMobEnable() {
		// Once cached, the answer ignores later changes to admobStatus, so the status must be set
		// before the first call; a null status is cached as false.
		if (this.isAdMobEnable != null) {
			return this.isAdMobEnable;
		}

		if (this.admobStatus == null) {
			this.isAdMobEnable = false;
		} else {
			this.isAdMobEnable = ADStatus.STATUS_ENABLE.equals(this.admobStatus);
		}
		return isAdMobEnable;
	}

	/**
	 * 是否启用GDT
	 */
	public boolean isGDTEnable() {
		// Same cached check as isAdMobEnable, applied to gdtStatus.
		if (this.isGDTEnable != null) {
			return this.isGDTEnable;
		}

		if (this.gdtStatus == null) {
			this.isGDTEnable = false;
		} else {
			this.isGDTEnable = ADStatus.STATUS_ENABLE.equals(this.gdtStatus);
		}
		return isGDTEnable;
	}

	/**
	 * 是否启用TT
	 */
	public boolean isTTEnable() {
		if (this.isTTEnable != null) {
			return this.isTTEnable;
		}

		if (this.ttStatus == null) {
			this.isTTEnable = false;
		} else {
			this.isTTEnable = ADStatus.STATUS_ENABLE.equals(this.ttStatus);
		}
		return isTTEnable;
	}

	/**
	 * 是否启用BD
	 */
	public boolean isBDEnable() {
		if (this.isBDEnable != null) {
			return this.isBDEnable;
		}

		if (this.bdStatus == null) {
			this.isBDEnable = false;
		} else {
			this.isBDEnable = ADStatus.STATUS_ENABLE.equals(this.bdStatus);
		}
		return isBDEnable;
	}

	/**
	 * 是否启用KS
	 */
	public boolean isKSEnable() {
		if (this.isKSEnable != null) {
			return this.isKSEnable;
		}

		if (this.ksStatus == null) {
			this.isKSEnable = false;
		} else {
			this.isKSEnable = ADStatus.STATUS_ENABLE.equals(this.ksStatus);
		}
		return isKSEnable;
	}

	/**
	 * 是否产生腾讯广告
	 */
	public boolean isCreateTXAD() {
		// The enable check comes first, so the weight is never parsed for a disabled source.
		if (!this.isGDTEnable()) {
			return false;
		}

		// A null or non-numeric gdtweight makes parseDouble throw, and that is caught and read as
		// no ad.
		try {
			// The draw lies in [0, 100): for example 0.4567 × 10000 = 4567, and 4567 mod 100 = 67,
			// which is below a weight of "80", so an ad is made. A weight of 80 passes about 80%
			// of calls, 0 never passes, and 100 or more always passes.
			double num = Math.random() * 10000;
			num = num % 100;
			return num < Double.parseDouble(this.gdtweight);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 是否产生谷歌广告
	 */
	public boolean isCreateGoogleAD() {
		// Same gate and draw as isCreateTXAD, using admobStatus and admobWeight.
		if (!this.isAdMobEnable()) {
			return false;
		}

		try {
			double num = Math.random() * 10000;
			num = num % 100;
			return num < Double.parseDouble(this.admobWeight);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 是否产生TT广告
	 */
	public boolean isCreateTTAD() {
		// Same gate and draw, using ttStatus and ttWeight.
		if (!this.isTTEnable()) {
			return false;
		}

		try {
			double num = Math.random() * 10000;
			num = num % 100;
			return num < Double.parseDouble(this.ttWeight);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 是否产生BD广告
	 */
	public boolean isCreateBDAD() {
		// Same gate and draw, using bdStatus and bdWeight.
		if (!this.isBDEnable()) {
			return false;
		}

		try {
			double num = Math.random() * 10000;
			num = num % 100;
			return num < Double.parseDouble(this.bdWeight);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 是否产生KS广告
	 */
	public boolean isCreateKSAD() {
		// Same gate and draw, using ksStatus and ksWeight.
		if (!this.isKSEnable()) {
			return false;
		}

		try {
			double num = Math.random() * 10000;
			num = num % 100;
			return num < Double.parseDouble(this.ksWeight);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 关闭广告
	 */
	public boolean isCloseAD() {
		// True only when the gdt, admob and tt checks all return false; bdStatus and ksStatus take
		// no part here.
		return !this.isGDTEnable() && !this.isAdMobEnable() && !this.isTTEnable();
	}

	/**
	 * 是否显示VIP
	 */
	public boolean isShowVip() {
		// Unlike the source checks this is not cached, and a null vipStatus gives false.
		return ADStatus.STATUS_ENABLE.equals(this.vipStatus);
	}

}

/*
 * Holds a membership payment order that JSONSerializer fills from JSON, and the nested Map
 * converts orders to and from JSON text. The @JSONField keys match the keys written in
 * formatValue, so text produced by formatValue parses back into an order with the same values.
 * Status and deadline carry types 5 and 2, so they are read as int and long.
 */
package com.talretra.system.information.entity;

import com.dalvoro.frameworkxt.serializer.json.JSONEntity;
import com.dalvoro.frameworkxt.serializer.json.JSONField;
import com.dalvoro.frameworkxt.serializer.json.JSONSerializer;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.ValueConverter;

/**
 * 会员支付订单
 */
@JSONEntity
public class PayOrder {

	/**
	 * 会员方案名称，下标与价格选择框一致
	 */
	public static final String[] SUBJECT = {"会员服务(一档)", "会员服务(二档)", "会员服务(三档)", "会员服务(四档)"};

	/**
	 * 会员方案金额(元)，下标与价格选择框一致
	 */
	public static final String[] AMOUNT = {"1.68", "3.00", "5.00", "12.00"};

	@JSONField("orderId")
	private String orderId;

	@JSONField("orderInfo")
	private String orderInfo;

	@JSONField("subject")
	private String subject;

	@JSONField("amount")
	private String amount;

	@JSONField(name = "status", type = 5)
	private int status;

	@JSONField(name = "deadline", type = 2)
	private long deadline;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	public String getSubject() {
		return subject;
	}

	public String getAmount() {
		return amount;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * 会员有效期限(毫秒时间戳)
	 */
	public long getDeadline() {
		return deadline;
	}

	public boolean isPayed() {
		// 状态 1 为已支付
		return status == 1;
	}

	/**
	 * 订单与 JSON 文本互转；空文本或无法解析的文本得到 null
	 */
	public static class Map implements ValueConverter<PayOrder> {

		@Override
		public PayOrder parseValue(String value) {
			// Empty text is what formatValue writes for a null order, so a null order round-trips
			// back to null.
			if (value == null || value.length() < 1) {
				return null;
			}
			try {
				// Any failure, whether malformed JSON or a JSONSerializingException, is logged and
				// yields null instead of propagating.
				return (PayOrder) new JSONSerializer().deSerialize(new JSONObject(value), PayOrder.class);
			} catch (Exception e) {
				AppLog.logException(e);
				return null;
			}
		}

		@Override
		public String formatValue(PayOrder order) {
			if (order == null) {
				return "";
			}
			try {
				JSONObject json = new JSONObject();
				// put with a null value removes the key, so a null orderId is left out and reads
				// back as null.
				json.put("orderId", order.orderId);
				json.put("orderInfo", order.orderInfo);
				json.put("subject", order.subject);
				json.put("amount", order.amount);
				json.put("status", order.status);
				// deadline is written as a long, matching type 2 on the field, so parseValue reads
				// it with getLong.
				json.put("deadline", order.deadline);
				return json.toString();
			} catch (Exception e) {
				AppLog.logException(e);
				return "";
			}
		}
	}
}

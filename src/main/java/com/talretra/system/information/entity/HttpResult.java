/*
 * Parses a JSON response body into its flag, message and data parts; null or empty text instead
 * gives a failed result whose response and data stay null.
 */
package com.talretra.system.information.entity;

import com.dalvoro.frameworkxt.serializer.json.JSONSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP 响应结果
 */
public class HttpResult extends JSONSerializer {

	/**
	 * 响应数据
	 */
	public JSONObject response;

	/**
	 * 响应状态
	 */
	public boolean flag;

	/**
	 * 响应消息
	 */
	public String message;

	/**
	 * 响应结果
	 */
	public JSONObject data;

	/**
	 * 构造函数
	 *
	 * @param jsonText 响应文本
	 * @throws JSONException
	 */
	public HttpResult(String jsonText) throws JSONException {
		if (jsonText == null || jsonText.length() < 1) {
			this.flag = false;
			this.message = "data " + " is empty";
		} else {
			// Malformed text throws JSONException out of the constructor, while absent keys give a
			// flag of false and an empty message.
			this.response = new JSONObject(jsonText);
			this.flag = this.response.optBoolean("flag", false);
			this.message = this.response.optString("message");
			this.data = this.response.optJSONObject("data");
			// Falls back to a "map" object; data stays null if neither key holds an object.
			if (this.data == null) {
				this.data = this.response.optJSONObject("map");
			}
		}
	}

}

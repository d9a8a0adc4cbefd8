package com.dalvoro.frameworkxt.android.prefs.text;

/**
 * 格式映射类
 * <p>
 * 可以对类型进行格式化和解析
 *
 * @param <T> 映射类型
 */
public interface Mapper<T> extends Formatter<T>, Parser<T> {
}

package com.Cysavik.leverage.okhttp3;

/**
 * 接口返回的统一外壳 {code, errmsg, data}；data 保存为原始 JSON 文本（字符串时为字符串本身）。
 */
public class LYResultBean {
    public int code;
    public String errmsg;
    public String data;
}

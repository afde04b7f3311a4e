/*
 * Holds one request's trimmed parameters and caller; number helpers fall back to a default or NaN,
 * and failures carry a code.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个请求：查询参数和表单字段合在 params 里，上传的文件在 files 里，me 为 token 对应的会员（未登录为 null）。
 */
public class Req {

    /** 返回给调用方的非零 code 和 errmsg */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Part {
        public String name, filename, type;
        public byte[] bytes;
    }

    final Map<String, String> params = new HashMap<>();
    final List<Part> files = new ArrayList<>();
    Store.Member me;

    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public int page() {
        return Math.max(1, num("page", 1));
    }

    /** 要求登录 */
    public Store.Member login() {
        if (me == null) throw new Fail(401, "请先登录");
        return me;
    }

    public static Fail fail(String msg) {
        return new Fail(-1, msg);
    }
}

package pinyin.format;

/**
 * ü 的输出格式
 */
public class UStyle {
    /**
     * ü 用 u 加冒号表示。
     */
    public static final UStyle U_AND_COLON = new UStyle("WITH_U_AND_COLON");

    /**
     * ü 用 v 表示。
     */
    public static final UStyle V = new UStyle("WITH_V");

    /**
     * ü 用 Unicode 字符表示。
     */
    public static final UStyle U_UNICODE = new UStyle("WITH_U_UNICODE");

    public UStyle(String message) {}
}

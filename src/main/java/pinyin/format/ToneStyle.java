/*
 * Named constants for tone output: tone numbers, no tone, or tone marks. The constructor discards
 * its name, so the constants differ only by identity.
 */
package pinyin.format;

/**
 * 汉语拼音输出音调格式。
 */
public class ToneStyle {
    /**
     * 数字代表音调，例如 pin1.
     */
    public static final ToneStyle TONE_NUMBER = new ToneStyle("WITH_TONE_NUMBER");

    /**
     * 无音调.
     */
    public static final ToneStyle WITHOUT_TONE = new ToneStyle("WITHOUT_TONE");

    /**
     * 带音标.
     */
    public static final ToneStyle TONE_MARK = new ToneStyle("WITH_TONE_MARK");

    public ToneStyle(String name) {}
}

/*
 * Named constants for upper- or lower-case pinyin output; the constructor does not store the name.
 */
package pinyin.format;

/**
 * 汉语拼音大小写风格
 */
public class CaseMode {
    /**
     * 输出大写拼音
     */
    public static final CaseMode UPPERCASE = new CaseMode("UPPERCASE");

    /**
     * 输出小写拼音
     */
    public static final CaseMode LOWERCASE = new CaseMode("LOWERCASE");

    public CaseMode(String name) {}

}

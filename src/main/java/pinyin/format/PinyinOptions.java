package pinyin.format;

/**
 * 汉语拼音输出格式
 */
public final class PinyinOptions {

    /**
     * 设置 ü 的国际码，默认带 ":"
     */
    public UStyle uStyle = UStyle.U_AND_COLON;

    /**
     * 设置输出为大小写，默认小写
     */
    public CaseMode caseMode = CaseMode.LOWERCASE;

    /**
     * 设置输出音调风格，默认数字音调
     */
    public ToneStyle toneStyle = ToneStyle.TONE_NUMBER;

}

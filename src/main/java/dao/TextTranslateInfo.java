/*
 * One saved translation: the constructor takes the four text columns, and id stays 0 until the DAO
 * sets it from a row.
 */
package dao;

/**
 * One saved translation row of the texttranlationinfo table.
 */
public class TextTranslateInfo {
    public int id;
    public String sourceText;
    public String translatedText;
    public String sourceLang;
    public String targetLang;

    public TextTranslateInfo(String sourceText, String translatedText, String sourceLang, String targetLang) {
        this.sourceText = sourceText;
        this.translatedText = translatedText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }
}

package languagemodel;

/** One row of the app-language list: display name, flag drawable and language tag. */
public final class LanguageItem {
    public final String name;
    public final int flag;
    public final String code;

    public LanguageItem(String name, int flag, String code) {
        this.name = name;
        this.flag = flag;
        this.code = code;
    }
}

package model;

/** One online definition of a word: its type (part of speech), text and example. */
public final class DictionaryEntry {
    public final String type;
    public final String definition;
    public final String example;

    public DictionaryEntry(String type, String definition, String example) {
        this.type = type;
        this.definition = definition;
        this.example = example;
    }
}

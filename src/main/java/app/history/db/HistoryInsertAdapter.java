/*
 * Room insert adapter shared by two tables, with kind choosing the table. Kind 0 writes a
 * DictionaryWord into dictionaryWordTable, and any other value writes a TranslationHistory into
 * translation_history. createQuery and bind switch on the same kind, so the statement text and the
 * parameters bound into it belong to the same entity.
 */
package app.history.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.example.all_languages_translator_ga_new.data.source.local.entities.DictionaryWord;
import com.example.all_languages_translator_ga_new.data.source.local.entities.TranslationHistory;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryInsertAdapter extends EntityInsertAdapter {
    public final int kind;

    public HistoryInsertAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                DictionaryWord dictionaryWord = (DictionaryWord) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(dictionaryWord, "entity");
                // Three parameters in the order id, word, dateTime, matching the column list of
                // the kind 0 statement.
                statement.bindLong(1, (long) dictionaryWord.getId());
                statement.bindText(2, dictionaryWord.getWord());
                statement.bindText(3, dictionaryWord.getDateTime());
                return;
            }
            default: {
                TranslationHistory translationHistory = (TranslationHistory) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(translationHistory, "entity");
                // Ten parameters follow the column order of the translation_history statement,
                // from id at 1 to playingSt at 10.
                statement.bindLong(1, (long) translationHistory.getId());
                statement.bindText(2, translationHistory.getDetectedText());
                statement.bindText(3, translationHistory.getTranslatedText());
                statement.bindLong(4, (long) translationHistory.getFlagOne());
                statement.bindLong(5, (long) translationHistory.getFlagTwo());
                statement.bindText(6, translationHistory.getCodeOne());
                statement.bindText(7, translationHistory.getCodeTwo());
                statement.bindText(8, translationHistory.getTime());
                // The boolean becomes 1 or 0, since SQLite has no boolean type; the reader turns
                // any nonzero value back into true.
                statement.bindLong(9, (long) (translationHistory.getSwapped() ? 1 : 0));
                statement.bindText(10, translationHistory.getPlayingSt());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Here a conflicting row is replaced, whereas translation rows below are skipped
                // on conflict; in both statements, nullif(?, 0) binds an id of 0 as NULL.
                return "INSERT OR REPLACE INTO `dictionaryWordTable` (`id`,`word`,`dateTime`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR IGNORE INTO `translation_history` (`id`,`detectedText`,`translatedText`,`flagOne`,`flagTwo`,`codeOne`,`codeTwo`,`time`,`swapped`,`playingSt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}

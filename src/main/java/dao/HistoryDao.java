package dao;

import java.util.List;

/**
 * The translation history queries of the offline database.
 */
public interface HistoryDao {
    void insert(TextTranslateInfo item);

    List<TextTranslateInfo> getAll();

    void clearAll();
}

package history;

import java.util.List;

/**
 * Told the loaded history rows, so the screen can show or hide its empty state.
 */
public interface HistoryListener {
    void updateEmptyState(List translateModelList);
}

/*
 * Holds a ConversationDao given at construction.
 */
package app.language.repo;

import app.history.db.ConversationDao;

public final class DataSourceHolder {
   public final ConversationDao source;

   public DataSourceHolder(ConversationDao source) {
      this.source = source;
   }
}

/*
 * Concrete Room database that builds each of its three DAOs on first request and then keeps
 * returning that same instance. Every DAO comes from a DaoFactory given this database and an
 * index, so the index alone decides which DAO is produced. The same three table names are
 * registered with the invalidation tracker and wiped by clearAllTables. Opening goes through a
 * DatabaseOpenDelegate given this instance, and handleOpen starts the tracker once a connection
 * exists. No auto migrations and no type converters are declared.
 */
package com.example.all_languages_translator_ga_new.data.source.local.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import app.history.db.ConversationDao;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;

import app.database.DaoFactory;
import app.database.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The integer selects which DAO the factory builds: 1 here, 2 and 0 below. Each accessor casts
  // its Lazy to one DAO type, so every index must stay paired with the accessor that reads it.
  public final Lazy _TranslationHistoryDao = LazyKt.lazy(new DaoFactory(this, 1));

  public final Lazy _ConversationDao = LazyKt.lazy(new DaoFactory(this, 2));

  public final Lazy _DictionaryWordDao = LazyKt.lazy(new DaoFactory(this, 0));

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // Only these three tables are observed. A table left out of this list would change without
    // notifying any observer.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "dictionaryWordTable","translation_history","conversation_history");
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    return new DatabaseOpenDelegate(this);
  }

  @Override
  public void clearAllTables() {
    // This clears the same three tables that the invalidation tracker watches, so both lists must
    // be kept in step.
    super.performClear(false, "dictionaryWordTable", "translation_history", "conversation_history");
  }

  // Lets the open delegate start the invalidation tracker on the opened connection.
  public final void handleOpen(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    final LinkedHashSet result = new LinkedHashSet<>();
    return result;
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap map = new LinkedHashMap<>();
    // Each DAO maps to the same empty list, so Room expects no type converter for any of them.
    KClass translationHistoryClass = Reflection.getOrCreateKotlinClass(TranslationHistoryDao.class);
    List emptyConverters = CollectionsKt.emptyList();
    map.put(translationHistoryClass, emptyConverters);
    map.put(Reflection.getOrCreateKotlinClass(ConversationDao.class), emptyConverters);
    map.put(Reflection.getOrCreateKotlinClass(DictionaryWordDao.class), emptyConverters);
    return map;
  }

  @Override
  public final DictionaryWordDao dictionaryWordDao() {
    // The first getValue runs the factory, and later calls return that cached instance, so every
    // caller shares one DAO.
    return (DictionaryWordDao) _DictionaryWordDao.getValue();
  }

  @Override
  public final TranslationHistoryDao translationHistoryDao() {
    return (TranslationHistoryDao) _TranslationHistoryDao.getValue();
  }

  @Override
  public final ConversationDao conversationDao() {
    return (ConversationDao) _ConversationDao.getValue();
  }
}

package com.example.all_languages_translator_ga_new.data.source.local.db;

import collections.DaoRegistry;

import app.history.db.ConversationDao;
import app.history.db.DictionaryWordDao;
import app.history.db.TranslationHistoryDao;

import app.database.DaoFactory;
import app.database.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lazy.Lazy;

import room.InvalidationTracker;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import sqlite.OpenHelperFactory;

/**
 * Concrete database for the three tables. Each DAO is built once, on first request, and reused
 * after that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The integer given to DaoFactory is the only difference between the three factories, so each
  // DAO needs its own index.
  public final Lazy _TranslationHistoryDao = new Lazy(new DaoFactory(this, 0));

  public final Lazy _ConversationDao = new Lazy(new DaoFactory(this, 1));

  public final Lazy _DictionaryWordDao = new Lazy(new DaoFactory(this, 2));

  @Override
  public final List d(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker e() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // Tables watched for change notifications. A table left out of this list never triggers
    // invalidation for observers.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "dictionaryWordTable","translation_history","conversation_history");
  }

  @Override
  public final OpenHelperFactory f() {
    return new DatabaseOpenDelegate(this);
  }

  @Override
  public final Set k() {
    final LinkedHashSet result = new LinkedHashSet<>();
    return result;
  }

  @Override
  public final LinkedHashMap l() {
    final LinkedHashMap map = new LinkedHashMap<>();
    KClass translationHistoryClass = Reflection.getOrCreateKotlinClass(TranslationHistoryDao.class);
    DaoRegistry emptyConverters = DaoRegistry.INSTANCE;
    map.put(translationHistoryClass, emptyConverters);
    map.put(Reflection.getOrCreateKotlinClass(ConversationDao.class), emptyConverters);
    map.put(Reflection.getOrCreateKotlinClass(DictionaryWordDao.class), emptyConverters);
    return map;
  }

  @Override
  public final DictionaryWordDao dictionaryWordDao() {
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

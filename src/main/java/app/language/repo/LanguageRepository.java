/*
 * Keeps the application context used to read resources, and caches the language list after
 * LoadLanguagesAction fills it; the list stays null until then.
 */
package app.language.repo;

import com.example.all_languages_translator_ga_new.app.ApplicationClass;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRepository {
   public final ApplicationClass context;
   public ArrayList languages;

   public LanguageRepository(ApplicationClass context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}

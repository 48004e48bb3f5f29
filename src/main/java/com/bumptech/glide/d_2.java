package com.bumptech.glide;

import com.example.all_languages_translator_ga_new.domain.models.WordDefinition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's own helpers that R8 placed in this package.
 */
public final class d_2 {

   /**
    * Maps a Wiktionary query answer to its definitions, one per page in query.pages. Pages the
    * wiki doesn't have carry no extract and are left out.
    */
   public static List<WordDefinition> S(JsonObject response) {
      ArrayList<WordDefinition> list = new ArrayList<>();
      JsonObject query = response.getAsJsonObject("query");
      if (query == null || !query.has("pages")) {
         return list;
      }
      for (Map.Entry<String, JsonElement> entry : query.getAsJsonObject("pages").entrySet()) {
         JsonObject page = entry.getValue().getAsJsonObject();
         if (page.has("extract")) {
            list.add(new WordDefinition(page.get("pageid").getAsInt(), page.get("title").getAsString(), page.get("extract").getAsString()));
         }
      }
      return list;
   }
}

/*
 * Builds the list of selectable languages for the language screen and stores it in the fragment's
 * languages field. It runs as a Kotlin coroutine body: invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend, which has no suspension point and finishes in one
 * call. Each entry pairs a localized name read from string resources with a second resource value
 * and a language code. After the list is built, the entry whose code equals the device's primary
 * language is moved to the front. Nothing is built when the fragment is not attached.
 */
package app.language.coroutines;

import kotlin.ResultKt;

import android.content.Context;

import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;
import com.example.all_languages_translator_ga_new.presentation.views.fragments.language.LanguageFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import languagemodel.LanguageItem;

import kotlin.Unit;

/**
 * The arity of 2 passed to super matches Function2, the (scope, continuation) pair the coroutine
 * builder supplies.
 */
public final class LanguageListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment that receives the built list; each instance made by create is bound to the same
     * fragment.
     */
    public final LanguageFragment fragment;

    public LanguageListLoader(LanguageFragment languageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts the scope and continuation, makes a new instance and starts it with Unit as the
        // first resumed value.
        return ((LanguageListLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the fragment and the new continuation carry over.
        return new LanguageListLoader(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value the coroutine resumed with is a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        LanguageFragment languageFragment = this.fragment;
        // When the attach check yields null, the method returns null and leaves languages
        // untouched; requireContext below would otherwise throw on a detached fragment.
        if (ExtensionFunctoinsKt.isFragmentAttached(languageFragment) != null) {
            // This one context supplies both the names and the device configuration used for the
            // reordering.
            Context requireContext = languageFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Items are appended in a fixed order that is not alphabetical (Arabic before
            // Albanian, Chinese before Catalan); apart from the single move below, this is the
            // order stored in languages.
            ArrayList arrayList = new ArrayList();
            // Each name comes from getString, so it follows the app's current resource locale
            // while the code stays fixed; the not-null check throws if getString returns null.
            String afrikaans = requireContext.getString(2131951646);
            Intrinsics.checkNotNullExpressionValue(afrikaans, "getString(...)");
            // Constructor order is name, a second resource value, then the code that the
            // device-language match and the selection callbacks use.
            arrayList.add(new LanguageItem(afrikaans, 2131165486, "af"));
            String arabic = requireContext.getString(2131951663);
            Intrinsics.checkNotNullExpressionValue(arabic, "getString(...)");
            arrayList.add(new LanguageItem(arabic, 2131165478, "ar"));
            String albanian = requireContext.getString(2131951647);
            Intrinsics.checkNotNullExpressionValue(albanian, "getString(...)");
            arrayList.add(new LanguageItem(albanian, 2131165392, "sq"));
            String amharic = requireContext.getString(2131951655);
            Intrinsics.checkNotNullExpressionValue(amharic, "getString(...)");
            arrayList.add(new LanguageItem(amharic, 2131165393, "am"));
            String armenian = requireContext.getString(2131951667);
            Intrinsics.checkNotNullExpressionValue(armenian, "getString(...)");
            arrayList.add(new LanguageItem(armenian, 2131165394, "hy"));
            String assamese = requireContext.getString(2131951668);
            Intrinsics.checkNotNullExpressionValue(assamese, "getString(...)");
            arrayList.add(new LanguageItem(assamese, 2131165395, "as"));
            String azerbaijani = requireContext.getString(2131951670);
            Intrinsics.checkNotNullExpressionValue(azerbaijani, "getString(...)");
            arrayList.add(new LanguageItem(azerbaijani, 2131165397, "az"));
            String bengali = requireContext.getString(2131951672);
            Intrinsics.checkNotNullExpressionValue(bengali, "getString(...)");
            arrayList.add(new LanguageItem(bengali, 2131165398, "bn"));
            String bhojpuri = requireContext.getString(2131951673);
            Intrinsics.checkNotNullExpressionValue(bhojpuri, "getString(...)");
            // Three-letter codes such as "bho" and "doi" are kept as given; the device match below
            // succeeds only on exact string equality.
            arrayList.add(new LanguageItem(bhojpuri, 2131165402, "bho"));
            String burmese = requireContext.getString(2131951681);
            Intrinsics.checkNotNullExpressionValue(burmese, "getString(...)");
            arrayList.add(new LanguageItem(burmese, 2131165407, "my"));
            String bosnian = requireContext.getString(2131951674);
            Intrinsics.checkNotNullExpressionValue(bosnian, "getString(...)");
            arrayList.add(new LanguageItem(bosnian, 2131165404, "bs"));
            String chinese = requireContext.getString(2131951705);
            Intrinsics.checkNotNullExpressionValue(chinese, "getString(...)");
            arrayList.add(new LanguageItem(chinese, 2131165411, "zh"));
            String catalan = requireContext.getString(2131951697);
            Intrinsics.checkNotNullExpressionValue(catalan, "getString(...)");
            arrayList.add(new LanguageItem(catalan, 2131165410, "ca"));
            String dhivehi = requireContext.getString(2131951757);
            Intrinsics.checkNotNullExpressionValue(dhivehi, "getString(...)");
            arrayList.add(new LanguageItem(dhivehi, 2131165416, "dv"));
            String dogri = requireContext.getString(2131951762);
            Intrinsics.checkNotNullExpressionValue(dogri, "getString(...)");
            arrayList.add(new LanguageItem(dogri, 2131165417, "doi"));
            String dutch = requireContext.getString(2131951765);
            Intrinsics.checkNotNullExpressionValue(dutch, "getString(...)");
            arrayList.add(new LanguageItem(dutch, 2131165462, "nl"));
            String english = requireContext.getString(2131951766);
            Intrinsics.checkNotNullExpressionValue(english, "getString(...)");
            // English sits at index 16 in insertion order; a device reporting "en" moves it to
            // index 0 and shifts the 16 items before it down by one.
            arrayList.add(new LanguageItem(english, 2131165418, "en"));
            String filipino = requireContext.getString(2131951795);
            Intrinsics.checkNotNullExpressionValue(filipino, "getString(...)");
            arrayList.add(new LanguageItem(filipino, 2131165470, "tl"));
            String faroese = requireContext.getString(2131951787);
            Intrinsics.checkNotNullExpressionValue(faroese, "getString(...)");
            arrayList.add(new LanguageItem(faroese, 2131165420, "fo"));
            String french = requireContext.getString(2131951797);
            Intrinsics.checkNotNullExpressionValue(french, "getString(...)");
            arrayList.add(new LanguageItem(french, 2131165424, "fr"));
            String fijian = requireContext.getString(2131951792);
            Intrinsics.checkNotNullExpressionValue(fijian, "getString(...)");
            arrayList.add(new LanguageItem(fijian, 2131165421, "fj"));
            String german = requireContext.getString(2131951801);
            Intrinsics.checkNotNullExpressionValue(german, "getString(...)");
            arrayList.add(new LanguageItem(german, 2131165426, "de"));
            String greek = requireContext.getString(2131951814);
            Intrinsics.checkNotNullExpressionValue(greek, "getString(...)");
            arrayList.add(new LanguageItem(greek, 2131165427, "el"));
            String gujarati = requireContext.getString(2131951815);
            Intrinsics.checkNotNullExpressionValue(gujarati, "getString(...)");
            // This second value is shared with Hindi, Kannada, Malayalam, Marathi and Punjabi, so
            // it does not single out an entry; only the code does.
            arrayList.add(new LanguageItem(gujarati, 2131165431, "gu"));
            String hausa = requireContext.getString(2131951816);
            Intrinsics.checkNotNullExpressionValue(hausa, "getString(...)");
            arrayList.add(new LanguageItem(hausa, 2131165464, "ha"));
            String hindi = requireContext.getString(2131951819);
            Intrinsics.checkNotNullExpressionValue(hindi, "getString(...)");
            arrayList.add(new LanguageItem(hindi, 2131165431, "hi"));
            String hungarian = requireContext.getString(2131951822);
            Intrinsics.checkNotNullExpressionValue(hungarian, "getString(...)");
            arrayList.add(new LanguageItem(hungarian, 2131165429, "hu"));
            String indonesian = requireContext.getString(2131951829);
            Intrinsics.checkNotNullExpressionValue(indonesian, "getString(...)");
            // The code here is "in", and the match below needs the device language string to equal
            // it exactly, so a device language string of "id" would not select this entry.
            arrayList.add(new LanguageItem(indonesian, 2131165432, "in"));
            String italian = requireContext.getString(2131951836);
            Intrinsics.checkNotNullExpressionValue(italian, "getString(...)");
            arrayList.add(new LanguageItem(italian, 2131165437, "it"));
            String japanese = requireContext.getString(2131951838);
            Intrinsics.checkNotNullExpressionValue(japanese, "getString(...)");
            arrayList.add(new LanguageItem(japanese, 2131165438, "ja"));
            String kannada = requireContext.getString(2131951839);
            Intrinsics.checkNotNullExpressionValue(kannada, "getString(...)");
            arrayList.add(new LanguageItem(kannada, 2131165431, "kn"));
            String korean = requireContext.getString(2131951840);
            Intrinsics.checkNotNullExpressionValue(korean, "getString(...)");
            arrayList.add(new LanguageItem(korean, 2131165444, "ko"));
            String lao = requireContext.getString(2131951848);
            Intrinsics.checkNotNullExpressionValue(lao, "getString(...)");
            arrayList.add(new LanguageItem(lao, 2131165447, "lo"));
            String latvian = requireContext.getString(2131951849);
            Intrinsics.checkNotNullExpressionValue(latvian, "getString(...)");
            arrayList.add(new LanguageItem(latvian, 2131165448, "lv"));
            String lithuanian = requireContext.getString(2131951850);
            Intrinsics.checkNotNullExpressionValue(lithuanian, "getString(...)");
            arrayList.add(new LanguageItem(lithuanian, 2131165450, "lt"));
            String luxembourgish = requireContext.getString(2131951854);
            Intrinsics.checkNotNullExpressionValue(luxembourgish, "getString(...)");
            arrayList.add(new LanguageItem(luxembourgish, 2131165453, "lb"));
            String malay = requireContext.getString(2131951871);
            Intrinsics.checkNotNullExpressionValue(malay, "getString(...)");
            arrayList.add(new LanguageItem(malay, 2131165458, "ms"));
            String malayalam = requireContext.getString(2131951872);
            Intrinsics.checkNotNullExpressionValue(malayalam, "getString(...)");
            arrayList.add(new LanguageItem(malayalam, 2131165431, "ml"));
            String marathi = requireContext.getString(2131951873);
            Intrinsics.checkNotNullExpressionValue(marathi, "getString(...)");
            arrayList.add(new LanguageItem(marathi, 2131165431, "mr"));
            String nepali = requireContext.getString(2131951973);
            Intrinsics.checkNotNullExpressionValue(nepali, "getString(...)");
            arrayList.add(new LanguageItem(nepali, 2131165461, "ne"));
            String norwegian = requireContext.getString(2131951989);
            Intrinsics.checkNotNullExpressionValue(norwegian, "getString(...)");
            arrayList.add(new LanguageItem(norwegian, 2131165466, "no"));
            String oriya = requireContext.getString(2131951998);
            Intrinsics.checkNotNullExpressionValue(oriya, "getString(...)");
            arrayList.add(new LanguageItem(oriya, 2131165467, "or"));
            String pashto = requireContext.getString(2131952013);
            Intrinsics.checkNotNullExpressionValue(pashto, "getString(...)");
            arrayList.add(new LanguageItem(pashto, 2131165469, "ps"));
            String polish = requireContext.getString(2131952036);
            Intrinsics.checkNotNullExpressionValue(polish, "getString(...)");
            arrayList.add(new LanguageItem(polish, 2131165471, "pl"));
            String punjabi = requireContext.getString(2131952045);
            Intrinsics.checkNotNullExpressionValue(punjabi, "getString(...)");
            arrayList.add(new LanguageItem(punjabi, 2131165431, "pa"));
            String persian = requireContext.getString(2131952027);
            Intrinsics.checkNotNullExpressionValue(persian, "getString(...)");
            arrayList.add(new LanguageItem(persian, 2131165435, "fa"));
            String portuguese = requireContext.getString(2131952037);
            Intrinsics.checkNotNullExpressionValue(portuguese, "getString(...)");
            arrayList.add(new LanguageItem(portuguese, 2131165405, "pt"));
            String russian = requireContext.getString(2131952063);
            Intrinsics.checkNotNullExpressionValue(russian, "getString(...)");
            arrayList.add(new LanguageItem(russian, 2131165476, "ru"));
            String sinhala = requireContext.getString(2131952093);
            Intrinsics.checkNotNullExpressionValue(sinhala, "getString(...)");
            arrayList.add(new LanguageItem(sinhala, 2131165489, "si"));
            String somali = requireContext.getString(2131952095);
            Intrinsics.checkNotNullExpressionValue(somali, "getString(...)");
            arrayList.add(new LanguageItem(somali, 2131165485, "so"));
            String spanish = requireContext.getString(2131952097);
            Intrinsics.checkNotNullExpressionValue(spanish, "getString(...)");
            // This code carries a region, and getLanguage() returns only the language part, such
            // as "es", which never equals "es-ES", so this entry is never moved to the front.
            arrayList.add(new LanguageItem(spanish, 2131165488, "es-ES"));
            String swahili = requireContext.getString(2131952106);
            Intrinsics.checkNotNullExpressionValue(swahili, "getString(...)");
            // Afrikaans, Swahili and Zulu share this second value.
            arrayList.add(new LanguageItem(swahili, 2131165486, "sw"));
            String swedish = requireContext.getString(2131952107);
            Intrinsics.checkNotNullExpressionValue(swedish, "getString(...)");
            arrayList.add(new LanguageItem(swedish, 2131165490, "sv"));
            String turkish = requireContext.getString(2131952132);
            Intrinsics.checkNotNullExpressionValue(turkish, "getString(...)");
            arrayList.add(new LanguageItem(turkish, 2131165497, "tr"));
            String thai = requireContext.getString(2131952115);
            Intrinsics.checkNotNullExpressionValue(thai, "getString(...)");
            arrayList.add(new LanguageItem(thai, 2131165493, "th"));
            String ukrainian = requireContext.getString(2131952133);
            Intrinsics.checkNotNullExpressionValue(ukrainian, "getString(...)");
            arrayList.add(new LanguageItem(ukrainian, 2131165499, "uk"));
            String urdu = requireContext.getString(2131952141);
            Intrinsics.checkNotNullExpressionValue(urdu, "getString(...)");
            arrayList.add(new LanguageItem(urdu, 2131165468, "ur"));
            String vietnamese = requireContext.getString(2131952142);
            Intrinsics.checkNotNullExpressionValue(vietnamese, "getString(...)");
            arrayList.add(new LanguageItem(vietnamese, 2131165503, "vi"));
            String zulu = requireContext.getString(2131952161);
            Intrinsics.checkNotNullExpressionValue(zulu, "getString(...)");
            // The 59 codes in the list are all distinct, so at most one entry can match the device
            // language.
            arrayList.add(new LanguageItem(zulu, 2131165486, "zu"));
            // Move the entry matching the device language to the top of the list.
            try {
                // Only the first locale of the configuration is used, and only its language part;
                // an exception in the lookup or the search is printed and leaves the list in
                // insertion order.
                String language = requireContext.getResources().getConfiguration().getLocales().get(0).getLanguage();
                // Linear search for the first item whose code equals the language; index becomes
                // -1 when nothing matches.
                Iterator it = arrayList.iterator();
                int position = 0;
                int index;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (((LanguageItem) it.next()).code.equals(language)) {
                        index = position;
                        break;
                    } else {
                        // position counts the items already passed, so it equals the matching
                        // item's index when the loop breaks.
                        position++;
                    }
                }
                // Example: device language "fr" is found at index 19; it is removed and reinserted
                // at 0, items 0 to 18 shift to 1 to 19, and German stays at 20.
                if (!(index == -1 || index >= arrayList.size())) {
                    Object element = arrayList.get(index);
                    Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                    LanguageItem languageItem = (LanguageItem) element;
                    // Removing before inserting keeps the size at 59 and leaves no duplicate
                    // entry.
                    arrayList.remove(index);
                    arrayList.add(0, languageItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stored even when the reordering failed, so once this branch runs the fragment gets
            // all 59 entries.
            languageFragment.languages = arrayList;
            // Unit reports that the list was built, while the null return below reports that it
            // was skipped.
            return Unit.INSTANCE;
        }
        return null;
    }
}

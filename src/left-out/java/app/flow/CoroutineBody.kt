/*
 * Implements a collector whose emit behaviour is picked by an integer kind, with two untyped slots
 * cast differently for each kind. Kinds 0 to 2 wrap a downstream collector or predicate, and the
 * two stopping cases throw SuspendSignal carrying this instance. Kinds 3 and 4 push conversation
 * history lists into screen views, and any other kind filters a string array against a received
 * set.
 */
package app.flow

import app.abort.SuspendSignal
import app.databinding.VoiceConversationBinding
import app.history.ConversationListScreenF5
import app.util.Analytics
import com.example.all_languages_translator_ga_new.domain.models.ConversationHistoryModel
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setGone
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setInvisible
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.setVisible
import com.example.all_languages_translator_ga_new.presentation.views.fragments.voice_conversation.VoiceConversationFragment
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour is picked by [kind]; [first] and [second] hold what that kind works on.
 */
class CoroutineBody(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes kind 1 and stores the collector in first and the predicate in second, the reverse of
     * the slot order that kind 2 reads.
     */
    constructor(predicate: suspend (Any?) -> Boolean, collector: FlowCollector<Any?>) : this(1, collector, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Remembers a failure of the downstream collector before passing it on
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (x: Throwable) {
                    (second as Ref.ObjectRef<Throwable?>).element = x
                    // Rethrowing keeps the failure propagating, while the ObjectRef keeps the same
                    // exception reference for whoever shares it.
                    throw x
                }
            }

            1 -> {
                // Passes values on while the predicate holds, then stops the flow
                val predicate = second as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (first as FlowCollector<Any?>).emit(value)
                    return
                }
                // A single false predicate result ends collection for every later value as well.
                throw SuspendSignal(this@CoroutineBody)
            }

            2 -> {
                // Keeps the first value matching the predicate and stops the flow
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Non-matching values are dropped and collection continues, so the ObjectRef
                    // keeps its prior element if nothing matches.
                    throw SuspendSignal(this@CoroutineBody)
                }
            }

            3 -> {
                val historyList = value as List<ConversationHistoryModel>
                Analytics.log("historyList->", "" + historyList)
                val isLoaded = first as Ref.BooleanRef
                if (!isLoaded.element) {
                    isLoaded.element = true
                }
                val historyScreen = second as ConversationListScreenF5
                val binding = historyScreen.binding
                // binding and adapter are null-checked, so an emission with either one missing
                // skips only that update.
                if (binding != null) {
                    binding.loadingView.setGone()
                }
                val adapter = historyScreen.historyAdapter
                if (adapter != null) {
                    adapter.updateList(historyList)
                }
                val binding2 = historyScreen.binding
                // isLoaded is true by this point, so the empty view shows exactly when the list is
                // empty: an empty list shows it, and a two-item list hides it.
                if (historyList.isEmpty() && isLoaded.element) {
                    if (binding2 != null) {
                        binding2.emptyView.setVisible()
                    }
                } else {
                    if (binding2 != null) {
                        binding2.emptyView.setGone()
                    }
                }
            }

            4 -> {
                val list = value as List<ConversationHistoryModel>
                val fragment = first as VoiceConversationFragment
                // Only the first entry is read, and no entries or no chats count as no history;
                // the not-found group then shows only if conversationList is also empty.
                if (list.isEmpty() || list[0].chats.isEmpty()) {
                    val isConversationEmpty = fragment.conversationList.isEmpty()
                    val binding = second as VoiceConversationBinding
                    if (isConversationEmpty) {
                        binding.groupNotFound.setVisible()
                    } else {
                        binding.groupNotFound.setInvisible()
                    }
                } else {
                    // you've received history
                    fragment.conversationList
                        .addAll(list[0].chats)
                    val adapter = fragment.conversationAdapter
                    if (adapter != null) {
                        adapter.setHistoryView(fragment.conversationList)
                    }
                }
            }

            else -> {
                // Emits the candidates that match any received value, ignoring case
                val values = value as Set<String>
                val candidates = second as Array<String>
                // Compares every candidate with every received value and keeps the candidate's own
                // casing; for example, candidates [en, FR] and values {fr, de} give {FR}.
                val matches = buildSet {
                    for (candidate in candidates) {
                        for (item in values) {
                            if (candidate.equals(item, ignoreCase = true)) {
                                add(candidate)
                            }
                        }
                    }
                }
                val result: Set<String>? =
                    if (matches.isNotEmpty()) matches else null
                // When nothing matches, nothing is emitted, so downstream never sees an empty set.
                if (result != null) {
                    (first as FlowCollector<Any?>).emit(result)
                }
            }
        }
    }
}

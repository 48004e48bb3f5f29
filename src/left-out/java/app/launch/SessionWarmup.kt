package app.launch

import J6.m_2
import app.collect.FlowValueCollector
import kotlinx.coroutines.flow.conflate

class SessionWarmup(
    private val owner: SessionOwner,
) {
    /**
     * Runs X on the ready session first, then suspends collecting state changes until the flow
     * completes or the caller is cancelled.
     */
    suspend operator fun invoke() {
        (owner.session.ready as m_2).X()
        // Only the latest value is kept while the collector is busy.
        owner.sessionState().changes().conflate().collect(FlowValueCollector(owner, 4))
    }
}

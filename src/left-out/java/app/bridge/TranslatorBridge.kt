/*
 * Wraps a Database owner as a transaction runner and a connection accessor. runWith hands its
 * block to runSuspend, which begins a transaction on the owner's session in the chosen mode, runs
 * the block, and ends the transaction in finally. runTracked opens a statement for the SQL, passes
 * it to the block, and closes it through use.
 */
package app.bridge

import app.connection.ConnectionAccessor
import app.database.session.SqlSession
import app.database.sql.SqlStatement
import app.transaction.TransactionMode
import app.transaction.TransactionRunner

class TranslatorBridge(
    val owner: Database
) : TransactionRunner, ConnectionAccessor {
    override fun getTarget(): SqlStatement = owner

    override suspend fun awaitValue(): Any? = owner.session.inTransaction()

    override suspend fun runWith(
        mode: TransactionMode,
        block: suspend (RunCallback) -> Any?
    ): Any? = runSuspend(mode, block)

    override suspend fun runTracked(
        sql: String,
        block: (Statement) -> Any?
    ): Any? = owner.query(sql).use { statement -> block(statement) }

    suspend fun runSuspend(
        mode: TransactionMode,
        block: suspend (RunCallback) -> Any?
    ): Any? {
        val session: SqlSession = owner.session
        session.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> session.beginDeferred()
            TransactionMode.IMMEDIATE -> session.beginImmediate()
            TransactionMode.EXCLUSIVE -> session.beginExclusive()
        }

        try {
            val result: Any? = block(RunCallback(this, 0))
            // Only reached when the block returns normally; a thrown block skips this, so
            // endTransaction runs without the success mark.
            session.setTransactionSuccessful()
            return result
        } finally {
            session.endTransaction()
            session.inTransaction()
        }
    }
}

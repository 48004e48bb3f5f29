/*
 * Runs one deferred result delivery chosen by kind. Kind 0 gives an immediate result to the
 * registry callback for the request code, or stores it when no callback is set. Kind 1 turns an
 * intent-sender failure into a result Intent for the registry. Any other kind passes a
 * Serializable payload to the host's receiver.
 */
package app.activityresult

import android.content.Intent
import android.content.IntentSender
import host.ResultHost
import receiver.SerializableReceiver
import resultcontract.ImmediateResult
import resultregistry.ResultCallback
import resultregistry.ResultRegistry
import java.io.Serializable

class ResultDispatchTask(
    val target: Any?,
    val requestCode: Int,
    val kind: Int,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val result = (payload as ImmediateResult).value
                val registry: ResultRegistry = target as HostResultRegistry
                // A request code with no registered key drops the result silently.
                val key = registry.keysByRequestCode[requestCode]
                if (key != null) {
                    val callbackInfo = registry.callbacksByKey[key]
                    // Without a live callback the result moves from pending to stored, so it can
                    // be delivered later.
                    if (callbackInfo?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.storedResults[key] = result
                    } else {
                        val callback = callbackInfo?.callback as ResultCallback<Any?>
                        // The callback fires only if the key was still in launchedKeys, so a
                        // repeated delivery for the same key is ignored.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }

            1 -> {
                val exception: IntentSender.SendIntentException? =
                    payload as IntentSender.SendIntentException?
                target as HostResultRegistry
                // Result code 0 plus the INTENT_SENDER_REQUEST action and the exception extra lets
                // the registry report the failed send through its normal dispatch path.
                target.dispatchResult(
                    requestCode, 0, Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            exception
                        )
                )
            }
            else -> {
                ((target as ResultHost).receiver as SerializableReceiver)
                    .deliver(requestCode, payload as Serializable?)
            }

        }
    }
}

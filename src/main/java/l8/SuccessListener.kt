package l8

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to the given function. */
class SuccessListener<T>(val function: (T) -> Unit, val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        function(result)
    }
}

/*
 * Wraps a one-argument callback as an Observer, so onChanged forwards each value to it, while
 * equals and hashCode forward to the same callback. Two wrappers around one callback therefore
 * compare equal and hash alike. This lets any collection keyed by equality find or remove an
 * observer through a new wrapper built from that callback. kind changes only the static cast
 * applied before each call, never which object is called.
 */
package app.dictionary;

import androidx.lifecycle.Observer;


import app.voice.conversation.VoiceConversationClickHandler;

import app.lorlelin.VoiceActionHandler;

import app.translator.ui.ActionClickAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;


import kotlin.Function;

/**
 * Adapts a stored callback to Observer's onChanged(Object), with kind choosing the cast applied to function.
 * The cast fails when kind and the callback's type disagree.
 */
public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * This is the only state that equality and hashing depend on; kind is ignored by both.
     */
    public final Function1 function;

    public FunctionObserverWrapper(int i5, Function1 eventCallback) {
        this.kind = i5;
        this.function = eventCallback;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return (VoiceConversationClickHandler) this.function;
            case 3:
                return (VoiceActionHandler) this.function;
            case 4:
                return (ActionClickAction) this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Calls the callback synchronously, once per onChanged, passing the value through
        // unchanged, including null.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                ((VoiceConversationClickHandler) this.function).invoke(obj);
                break;
            case 3:
                ((VoiceActionHandler) this.function).invoke(obj);
                break;
            case 4:
                ((ActionClickAction) this.function).invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter whose delegate equals
        // this callback. Kind itself is never compared, so wrappers of different kinds around the
        // same callback are equal.
        switch (this.kind) {
            case 0:
                // Example: comparing against another FunctionObserverWrapper that holds the same
                // callback returns true through that wrapper's getFunctionDelegate. A plain
                // Observer that is not a FunctionAdapter falls through to false.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((VoiceConversationClickHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((VoiceActionHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionClickAction) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
        }

        // Reached when obj is null, is not an Observer, or is not a FunctionAdapter.
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, matching equals, so equal wrappers share a hash whatever
        // their kind.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return ((VoiceConversationClickHandler) this.function).hashCode();
            case 3:
                return ((VoiceActionHandler) this.function).hashCode();
            case 4:
                return ((ActionClickAction) this.function).hashCode();
            default:
                return this.function.hashCode();
        }
    }
}

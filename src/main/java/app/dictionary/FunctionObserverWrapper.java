package app.dictionary;

import androidx.lifecycle.K_2;

import app.texttranslation.tasks.TranslationActionListener;

import app.voice.conversation.VoiceConversationClickHandler;

import app.lorlelin.VoiceActionHandler;

import app.translator.ui.ActionClickAction;

import functions.EventCallback;

import kotlin.jvm.internal.FunctionAdapter;

import observers.ValueCallback;

import kotlin.Function;

/**
 * Adapts a stored callback to K_2's b(Object), with kind choosing the cast applied to function.
 * The cast fails when kind and the callback's type disagree.
 */
public final class FunctionObserverWrapper implements K_2, FunctionAdapter {
    public final int kind;
    public final EventCallback function;

    public FunctionObserverWrapper(int i5, EventCallback eventCallback) {
        this.kind = i5;
        this.function = eventCallback;
    }

    /**
     * Exposes the wrapped callback so equals can compare two wrappers by their callbacks alone.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (DictionaryClickHandler) this.function;
            case 1:
                return (TranslationActionListener) this.function;
            case 2:
                return (VoiceConversationClickHandler) this.function;
            case 3:
                return (VoiceActionHandler) this.function;
            case 4:
                return (ActionClickAction) this.function;
            default:
                return (ValueCallback) this.function;
        }
    }

    @Override
    public final void b(Object obj) {
        // Each case forwards the value unchanged to the callback.
        switch (this.kind) {
            case 0:
                ((DictionaryClickHandler) this.function).invoke(obj);
                break;
            case 1:
                ((TranslationActionListener) this.function).invoke(obj);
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
                ((ValueCallback) this.function).invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both a K_2 and a FunctionAdapter whose delegate equals
        // this callback. Kind itself is never compared, so wrappers of different kinds around the
        // same callback are equal.
        switch (this.kind) {
            case 0:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((DictionaryClickHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 1:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((TranslationActionListener) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 2:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((VoiceConversationClickHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 3:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((VoiceActionHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            case 4:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((ActionClickAction) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
            default:
                if ((obj instanceof K_2) && (obj instanceof FunctionAdapter)) {
                    return ((ValueCallback) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }

                break;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((DictionaryClickHandler) this.function).hashCode();
            case 1:
                return ((TranslationActionListener) this.function).hashCode();
            case 2:
                return ((VoiceConversationClickHandler) this.function).hashCode();
            case 3:
                return ((VoiceActionHandler) this.function).hashCode();
            case 4:
                return ((ActionClickAction) this.function).hashCode();
            default:
                return ((ValueCallback) this.function).hashCode();
        }
    }
}

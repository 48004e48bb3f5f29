/*
 * Shows a bottom sheet whose list lets the user pick a language for one side, given by
 * languageType. Hilt wiring is kept by hand here: getContext and the inflater return a
 * component-aware wrapper, and onAttach injects the language repository once. The view is inflated
 * into a LanguageSheetBinding. LanguageLoader is then launched on the main thread, and
 * showLanguages later runs LanguageListSetupCoroutine to show and scroll the list. Closing the
 * sheet in any way reports "dialog_dismissed" through the callback. When the view is torn down,
 * the binding is nulled so that pending coroutines skip their work.
 */
package app.translator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;
import databinding.LanguageSheetBinding;
import app.di.ComponentImpl;
import app.language.repo.LanguageRepository;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sheet for choosing a source or target language. The LanguageRepository is injected into
 * languageRepo on attach.
 */
public final class LanguageSelectSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeContext from the fragment's base context, and returned by
     * getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Created lazily in generatedComponent; volatile so that a manager made on one thread is seen
     * by the others.
     */
    public volatile FragmentComponentManager componentManager;
    public LanguageRepository languageRepo;
    /**
     * Set in onCreateView and nulled in onDestroyView; the coroutines and SearchTextWatcher check
     * it for null before use.
     */
    public LanguageSheetBinding binding;
    /**
     * Read by LanguageListSetupCoroutine and SearchTextWatcher; when it is null, both skip their
     * list work.
     */
    public LanguageAdapter adapter;
    /**
     * Read by getContext to decide whether it may return null before a base context exists.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup so that injectIfNeeded assigns languageRepo only on the first attach.
     */
    public boolean injected = false;
    public final String languageType;
    public final boolean isTarget;
    /**
     * Invoked with "dialog_dismissed" from onDismiss.
     */
    public final Function1 callback;
    /** List place of the language last tapped, or -1. */
    public int selectedLang = -1;

    public LanguageSelectSheet() {
        // A mask of 7 sets bits 1, 2 and 4, so languageType becomes "SOURCE" and the callback a
        // no-op. Bit 2 is never tested, and isTarget is always false on this path.
        this(null, null, 7);
    }

    /**
     * Bit 1 replaces the given side with "SOURCE", and bit 4 replaces the given callback with a
     * no-op. For example, a mask of 4 with "TARGET" keeps "TARGET" and drops the callback.
     */
    public LanguageSelectSheet(String sourceOrTarget, Function1 callback, int i) {
        this((i & 1) != 0 ? "SOURCE" : sourceOrTarget, false, (i & 4) != 0 ? (Function1) it -> kotlin.Unit.INSTANCE : callback); // no-op default, as ConversationQueryFunction(2)
    }

    public LanguageSelectSheet(String sourceOrTarget, boolean z, Function1 callback) {
        // Both checks throw at once on null, so languageType and callback are never null
        // afterwards.
        Intrinsics.checkNotNullParameter(sourceOrTarget, "sourceOrTarget");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.languageType = sourceOrTarget;
        this.isTarget = z;
        this.callback = callback;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one component manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the context fix is not disabled.
        // Otherwise it makes the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    /**
     * Runs only while the wrapper is null; the fix flag is read from the same base context the
     * wrapper wraps.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one the existing wrapper
        // belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Both steps are guarded and run only once, so both onAttach overloads may be called
        // without harm.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Each required child is looked up in turn, and i holds the ID being checked. The error thrown
     * below therefore names the first child that is missing. Two of the seven lookups only prove
     * that a view exists and are not kept in the binding.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492920, viewGroup, false);
        int i = 2131296531;
        EditText edtSearch = (EditText) ViewBindings.findChildViewById(inflate, 2131296531);
        if (edtSearch != null) {
            i = 2131296601;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131296601);
            if (imgIcon != null) {
                i = 2131296676;
                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296676) != null) {
                    i = 2131296864;
                    CircularProgressIndicator loader = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, 2131296864);
                    if (loader != null) {
                        i = 2131296893;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296893);
                        if (recyclerView != null) {
                            i = 2131297067;
                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131297067) != null) {
                                i = 2131297137;
                                View viewDivide = ViewBindings.findChildViewById(inflate, 2131297137);
                                if (viewDivide != null) {
                                    this.binding = new LanguageSheetBinding((ConstraintLayout) inflate, edtSearch, imgIcon, loader, recyclerView, viewDivide);
                                    return (ConstraintLayout) inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Focus is cleared before super.onDestroyView, and any error doing so is printed. The search
     * field's listeners are then detached, and the binding is nulled last.
     */
    public void onDestroyView() {
        View focusView;
        try {
            LanguageSheetBinding languageSheetBinding = this.binding;
            if (languageSheetBinding != null && (focusView = languageSheetBinding.focusView) != null) {
                focusView.clearFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        LanguageSheetBinding languageSheetBinding2 = this.binding;
        if (languageSheetBinding2 != null) {
            EditText edtSearch = (EditText) languageSheetBinding2.edtSearch;
            try {
                edtSearch.setOnCreateContextMenuListener((View.OnCreateContextMenuListener) null);
                edtSearch.setCustomSelectionActionModeCallback((ActionMode.Callback) null);
                edtSearch.setLongClickable(false);
                edtSearch.setOnFocusChangeListener((View.OnFocusChangeListener) null);
                edtSearch.setOnEditorActionListener((TextView.OnEditorActionListener) null);
                edtSearch.setTextIsSelectable(false);
                // walks the context chain up to the hosting Activity
                Context context = edtSearch.getContext();
                while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    context = baseContext;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // From here on, LanguageListSetupCoroutine and SearchTextWatcher find a null binding and
        // skip their view work.
        this.binding = null;
    }

    /**
     * Casts the Hilt component to TranslatorDialogInjector and takes the repository from its
     * stateHolder provider.
     */
    public final void injectIfNeeded() {
        if ((!this.injected)) {
            this.injected = true;
            TranslatorDialogInjector injector = (TranslatorDialogInjector) generatedComponent();
            this.languageRepo = (LanguageRepository) ((ComponentImpl) injector).component.stateHolder.get();
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setCancelable(true);
        LanguageSheetBinding languageSheetBinding = this.binding;
        if (languageSheetBinding != null) {
            languageSheetBinding.imgIcon.setOnClickListener(v -> dismiss()); // as ClickHandler(this, 1), which stays pending
            // LanguageLoader runs on the main dispatcher in the fragment's lifecycle scope, so it
            // is cancelled when that lifecycle is destroyed. It is started only when onCreateView
            // has produced a binding.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguageLoader(this));
        }
    }

    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // super.onDismiss runs first, then the owner is told through the callback.
        this.callback.invoke("dialog_dismissed");
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater current = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper gives views inflated by this fragment access to
        // the component.
        return current.cloneInContext(FragmentComponentManager.createContextWrapper(current, this));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A sheet the system recreates has lost its side and callback, so it closes instead of
        // saving a pick to the wrong side.
        if (bundle != null) {
            dismissAllowingStateLoss();
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        // The sheet uses a fixed theme style; BottomSheetShowListener variant 2 handles the show
        // event.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), 2132017797);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 2));
        return dialog;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Shows the loaded list scrolled to position, on the main thread. */
    public final void showLanguages(int position) {
        // Each call launches a new coroutine; position goes unchanged to scrollToPosition.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguageListSetupCoroutine(this, position, null));
    }
}

/*
 * Hosts a screen that lets the user open a PDF, plain-text or Word document through the system
 * document picker, with Hilt supplying its component and view-model factory. The Hilt members
 * (generatedComponent, initComponentManager, both onAttach overloads, getContext and
 * onGetLayoutInflater) build one context wrapper and request injection once per instance. onCreate
 * resolves the lazy picker launcher, onCreateView inflates and validates the layout into binding,
 * and onViewCreated registers a back handler and launches DocumentPickerOpener on the main
 * dispatcher. openDocumentPicker reads the fileType field to choose MIME types, while
 * setLoadingState and setClickListeners act only while binding is non-null.
 */
package com.example.all_languages_translator_ga_new.presentation.views.fragments.read_files;

import androidx.core.content.ContextCompat;

import app.dictionary.DeferredFactory;
import app.dictionary.FragmentActionRunnable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.viewbinding.ViewBindings;

import app.readfiles.tasks.DocumentPickerOpener;
import app.readfiles.tasks.PickerFileTypeClick;
import app.readfiles.tasks.ReadFilesFragmentInjector;
import app.readfiles.tasks.ViewModelStoreProvider;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import bindings.ReadFilesBinding;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;
import com.example.all_languages_translator_ga_new.presentation.utils.extensions.ExtensionFunctoinsKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import analytics.Analytics;

import x2.ConversationHistoryStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReadFilesFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent under componentManagerLock; volatile so that the
     * unlocked first null check sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Context wrapper built once by initComponentManager and returned by getContext for the rest
     * of this instance's life.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context has gone.
     */
    public boolean contextReady = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection happen once even though both onAttach overloads request it.
     */
    public boolean injected = false;

    /**
     * Non-null only between onCreateView and onDestroyView; methods that touch views check it
     * first and do nothing when it is null.
     */
    public ReadFilesBinding binding;
    /**
     * createViewModelLazy takes the store, creation-extras and factory producers in that order,
     * here the three ViewModelStoreProvider instances; the view model is built on first access.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationHistoryStore.class),
            new ViewModelStoreProvider(this, 0), new ViewModelStoreProvider(this, 1), new ViewModelStoreProvider(this, 2));
    /**
     * Read by openDocumentPicker: "PDF" and "TXT" select those types, and any other value,
     * including this empty default, falls through to Word documents.
     */
    public String fileType = "";

    /**
     * Holds the activity-result launcher, which must exist before the fragment starts; onCreate
     * forces that by reading the value.
     */
    public final Lazy documentPickerLauncher;

    public ReadFilesFragment() {
        DeferredFactory launcherFactory = new DeferredFactory(this, 4);
        documentPickerLauncher = LazyKt.lazy(launcherFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManagerHolder == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt context wrapper lets views inflated by this fragment
        // reach the fragment's component through their context.
        return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            try {
                // Tying the callback to the view lifecycle owner removes it when the view is
                // destroyed, so a recreated view does not stack a second handler; a failure is
                // printed and setup continues.
                requireActivity().getOnBackPressedDispatcher().addCallback(
                        getViewLifecycleOwner(),
                        new FragmentActionRunnable(this, 7));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on the fragment's own lifecycleScope, not the view's, so the job is not cancelled
        // when only the view is torn down.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> DocumentPickerOpener.INSTANCE.run(this, c));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the fix flag did not keep the
        // wrapper alive; otherwise it makes sure the wrapper exists first.
        if (super.getContext() != null || this.contextReady) {
            initComponentManager();
            return componentManager;
        }
        return null;
    }

    public final void initComponentManager() {
        // The body runs only once, so a second attach reuses the first wrapper; onAttach(Activity)
        // checks that the activity has not changed.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so that view models with injected dependencies can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overloads run; the flag lets only the first trigger injection.
        if (!injected) {
            injected = true;
            // Resolves the component so the fragment gets injected
            ((ReadFilesFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is reattached to a different activity, because the cached
        // wrapper was built from the first one.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,

                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((ReadFilesFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the picker launcher now so it is registered before the fragment starts
        ActivityResultLauncher launcher = (ActivityResultLauncher) documentPickerLauncher.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A surviving binding is reused, so the layout is inflated only when there is no current
        // view.
        if (binding == null) {
            View view = getLayoutInflater().inflate(2131492936, container, false);
            // id always holds the view being looked up, so when a lookup fails the exception below
            // names that exact view.
            int id = 2131296651;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296651);
            if (imageView != null) {
                id = 2131296656;
                // Several of these views are only checked for presence and are not kept in the
                // binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296656) != null) {
                    id = 2131296665;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296665) != null) {
                        id = 2131296681;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296681) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = 2131296861;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296861);
                            if (progressBar != null) {
                                id = 2131297010;
                                View firstView = ViewBindings.findChildViewById(view, 2131297010);
                                if (firstView != null) {
                                    id = 2131297033;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297033) != null) {
                                        id = 2131297034;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297034) != null) {
                                            id = 2131297046;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297046) != null) {
                                                id = 2131297047;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297047) != null) {
                                                    id = 2131297050;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297050) != null) {
                                                        id = 2131297051;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297051) != null) {
                                                            id = 2131297131;
                                                            View secondView = ViewBindings.findChildViewById(view, 2131297131);
                                                            if (secondView != null) {
                                                                id = 2131297134;
                                                                View thirdView = ViewBindings.findChildViewById(view, 2131297134);
                                                                if (thirdView != null) {
                                                                    id = 2131297136;
                                                                    View fourthView = ViewBindings.findChildViewById(view, 2131297136);
                                                                    if (fourthView != null) {
                                                                        id = 2131297140;
                                                                        View fifthView = ViewBindings.findChildViewById(view, 2131297140);
                                                                        if (fifthView != null) {
                                                                            // Only the root, the first image view, the progress
                                                                            // bar and the five untyped views are stored; the
                                                                            // text views and other image views were only
                                                                            // verified.
                                                                            binding = new ReadFilesBinding(rootLayout, imageView, progressBar, firstView,
                                                                                    secondView, thirdView, fourthView, fifthView);
                                                                            return binding != null ? binding.root : null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A required view is missing from the inflated layout
            String resourceName = view.getResources().getResourceName(id);
            // Inflation succeeded but a required child was absent; the message carries the
            // resource name of the lookup that failed, such as the progress bar's.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding != null ? binding.root : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views and turns later setLoadingState and
        // setClickListeners calls into no-ops until the next onCreateView.
        binding = null;
    }

    /**
     * Static and null-safe, so it wires nothing if the fragment has no view. The three file-type
     * buttons debounce for 600 ms and the history button for 1000 ms, and each gets its own
     * PickerFileTypeClick with a distinct integer argument.
     */
    public static final void setClickListeners(ReadFilesFragment fragment) {
        ReadFilesBinding readFilesBinding = fragment.binding;
        if (readFilesBinding != null) {
            ExtensionFunctoinsKt.setDebouncedClickListener(readFilesBinding.myDocuments, 600L, new PickerFileTypeClick(fragment, 1));
            ExtensionFunctoinsKt.setDebouncedClickListener(readFilesBinding.myPdfs, 600L, new PickerFileTypeClick(fragment, 0));
            ExtensionFunctoinsKt.setDebouncedClickListener(readFilesBinding.myTxt, 600L, new PickerFileTypeClick(fragment, 2));
            ExtensionFunctoinsKt.setDebouncedClickListener(readFilesBinding.btnViewHistory, 1000L, new PickerFileTypeClick(fragment, 3));
        }
    }

    /**
     * Only the three file-type buttons are toggled, so the history button stays clickable while
     * loading. Showing animates the progress bar over 100 ms, and hiding animates it to GONE.
     */
    public final void setLoadingState(boolean isLoading) {
        ReadFilesBinding readFilesBinding = binding;
        if (readFilesBinding != null) {
            if (isLoading) {
                ExtensionFunctoinsKt.animateShowView(readFilesBinding.progressIndicator, 100L);
                readFilesBinding.myDocuments.setEnabled(false);
                readFilesBinding.myPdfs.setEnabled(false);
                readFilesBinding.myTxt.setEnabled(false);
            } else {
                ExtensionFunctoinsKt.animateHideView(readFilesBinding.progressIndicator, View.GONE);

                readFilesBinding.myDocuments.setEnabled(true);
                readFilesBinding.myPdfs.setEnabled(true);
                readFilesBinding.myTxt.setEnabled(true);
            }
        }
    }

    public final void openDocumentPicker() {
        String[] mimeTypes;
        // Worked cases: fileType "PDF" gives [application/pdf], "TXT" gives [text/plain,
        // application/rtf], and "" or any other value gives the single Word docx type.
        if (Intrinsics.areEqual(this.fileType, "PDF")) {
            mimeTypes = new String[]{"application/pdf"};
        } else if (Intrinsics.areEqual(this.fileType, "TXT")) {
            mimeTypes = new String[]{"text/plain", "application/rtf"};
        } else {
            mimeTypes = new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
        }

        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        // setType takes only the first entry, so the full list also goes in EXTRA_MIME_TYPES; for
        // TXT the intent type is text/plain while rtf is still offered through the extra.
        intent.setType(mimeTypes[0]);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream.
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        intent.setFlags(67);

        try {
            // Reading the lazy here reuses the launcher that onCreate already created.
            ActivityResultLauncher launcher = (ActivityResultLauncher) this.documentPickerLauncher.getValue();
            if (launcher != null) {
                launcher.launch(intent);
            }
        } catch (Exception ex) {
            // A launch failure, such as no app handling OPEN_DOCUMENT, is logged to analytics and
            // reported with a toast instead of crashing the screen.
            ex.printStackTrace();
            Analytics.logEvent("document_picker_failed_launch_selector", "", "");
            // The toast is guarded separately because requireContext throws if the fragment has
            // been detached by this point.
            try {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String err_failed_to_launch_picker = ContextCompat.getString(requireContext(), 2131951747);
                Intrinsics.checkNotNullExpressionValue(err_failed_to_launch_picker, "getString(...)");
                ExtensionFunctoinsKt.showToast(context, 0, err_failed_to_launch_picker);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }
}

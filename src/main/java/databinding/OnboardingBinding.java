/*
 * Gives the onboarding screen typed access to its page list, skip and navigation controls, title,
 * progress views and two ad frames. inflate creates fragment_onboarding and attaches it if asked.
 * bind then looks each view up once by id and passes them to the constructor in parameter order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.all_languages_translator_ga_new.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_onboarding: the page list, navigation buttons and two ad frames. */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View although it is bound to btnProgress, so callers get only View methods
     * through this field.
     */
    public final View progress;
    public final ImageView nextImage;
    /**
     * The two ad frames are looked up as nativeContainer and nativeContainer2 respectively.
     */
    public final FrameLayout adContainerFirst;
    public final FrameLayout adContainerSecond;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView rvOnboarding;
    public final TextView tvNavBtn;
    public final TextView tvSkip;
    public final TextView tvTitle;

    public OnboardingBinding(ConstraintLayout root, View progress, ImageView nextImage, FrameLayout adContainerFirst, FrameLayout adContainerSecond, CircularProgressIndicator progressIndicator, RecyclerView rvOnboarding, TextView tvNavBtn, TextView tvSkip, TextView tvTitle) {
        this.root = root;
        this.progress = progress;
        this.nextImage = nextImage;
        this.adContainerFirst = adContainerFirst;
        this.adContainerSecond = adContainerSecond;
        this.progressIndicator = progressIndicator;
        this.rvOnboarding = rvOnboarding;
        this.tvNavBtn = tvNavBtn;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }

    public static OnboardingBinding bind(View view) {
        // The root cast requires a ConstraintLayout. Ids that differ from their field names are
        // btnProgress, ivNext, nativeContainer, nativeContainer2 and tvTitleOnboarding.
        // findViewById returns null for an absent id, so the constructor may receive nulls.
        return new OnboardingBinding((ConstraintLayout) view, view.findViewById(R.id.btnProgress), view.findViewById(R.id.ivNext),
                view.findViewById(R.id.nativeContainer), view.findViewById(R.id.nativeContainer2), view.findViewById(R.id.progressIndicator),
                view.findViewById(R.id.rvOnboarding), view.findViewById(R.id.tvNavBtn), view.findViewById(R.id.tvSkip), view.findViewById(R.id.tvTitleOnboarding));
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the fragment's own root and not parent.
        // addView then attaches it only when asked, and that needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

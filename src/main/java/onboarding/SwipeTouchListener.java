package onboarding;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.all_languages_translator_ga_new.presentation.views.fragments.onboarding.OnboardingFragment;

import kotlin.jvm.internal.Ref;

/**
 * Touch listener of the onboarding page list, written from OnboardingFragment.onViewCreated: a
 * horizontal swipe longer than the touch slop turns one page, left to the next page and right to
 * the previous one. touchStart holds the x where the current touch went down.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    public final Ref.ObjectRef touchStart;
    public final OnboardingFragment fragment;
    public final int touchSlop;

    public SwipeTouchListener(Ref.ObjectRef touchStart, OnboardingFragment fragment, int touchSlop) {
        this.touchStart = touchStart;
        this.fragment = fragment;
        this.touchSlop = touchSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStart.element = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (touchStart.element == null) {
                    return true;
                }
                float dx = event.getX() - (Float) touchStart.element;
                touchStart.element = null;
                RecyclerView list = (RecyclerView) view;
                int count = list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
                if (dx < -touchSlop && fragment.pageIndex < count - 1) {
                    list.smoothScrollToPosition(fragment.pageIndex + 1);
                } else if (dx > touchSlop && fragment.pageIndex > 0) {
                    list.smoothScrollToPosition(fragment.pageIndex - 1);
                }
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for material's TextInputLayout: only the members this project calls, on a LinearLayout
// holding the EditText and a checkable end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    /** Told when an EditText is attached. */
    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout textInputLayout);
    }

    /** Told when the end icon mode changes, with the previous mode. */
    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon);
    }

    public final LinkedHashSet<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    public final LinkedHashSet<OnEndIconChangedListener> endIconChangedListeners = new LinkedHashSet<>();
    public final CheckableImageButton endIconView;
    public EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        endIconView = new CheckableImageButton(context);
        endIconView.setVisibility(View.GONE);
        addView(endIconView);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            // A second EditText replaces the first here and the listeners are told again, whereas
            // the material class throws IllegalArgumentException.
            editText = (EditText) child;
            for (OnEditTextAttachedListener listener : editTextAttachedListeners) {
                listener.onEditTextAttached(this);
            }
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /** Adds an edit-text-attached listener; it is told at once when an EditText is already there. */
    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.onEditTextAttached(this);
        }
    }

    public void addOnEndIconChangedListener(OnEndIconChangedListener listener) {
        // Listeners are only stored and never told in this stub, which has no end icon mode to
        // change, while material calls them from setEndIconMode.
        endIconChangedListeners.add(listener);
    }

    /** Refreshes the end icon's drawable state. */
    public void refreshEndIconDrawableState() {
        endIconView.refreshDrawableState();
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        endIconView.setCheckable(checkable);
    }

    public void setEndIconDrawable(int resId) {
        endIconView.setImageResource(resId);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    public void setEndIconOnLongClickListener(View.OnLongClickListener listener) {
        endIconView.setOnLongClickListener(listener);
    }
}

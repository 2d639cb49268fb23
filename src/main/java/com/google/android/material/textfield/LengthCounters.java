package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextInputLayout.setLengthCounter came with Material 1.9.0; the build has 1.6.0. This gives the
 * same: after the layout has counted the text itself, its counter shows lengthCounter's count
 * (through the layout's package-private updateCounter). The layout must have its EditText.
 */
public final class LengthCounters {
    public interface LengthCounter {
        int countLength(Editable editable);
    }

    private LengthCounters() {
    }

    public static void setLengthCounter(TextInputLayout layout, LengthCounter lengthCounter) {
        layout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                layout.updateCounter(lengthCounter.countLength(s));
            }
        });
    }
}

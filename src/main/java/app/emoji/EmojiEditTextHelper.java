/*
 * Adds emoji handling to an EditText. The constructor attaches a text watcher and an emoji
 * editable factory to the field. Later wrap calls put emoji-aware wrappers around the field's key
 * listener and input connection, skipping ones that are already wrapped. All work is delegated to
 * a single EnabledEmojiEditTextHelperImpl.
 */
package app.emoji;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {

    private final EmojiEditTextHelperImpl mImpl;
    private int mMaxEmojiCount = Integer.MAX_VALUE;
    private int mEmojiCount = 0;

    public EmojiEditTextHelper(EditText editText, boolean expectInitializedEmojiCompat) {
        androidx.core.util.h_2.h(editText, "editText cannot be null");
        mImpl = new EnabledEmojiEditTextHelperImpl(editText, expectInitializedEmojiCompat);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return mImpl.wrapKeyListener(keyListener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection,
                                               EditorInfo outAttrs) {
        // A null connection is returned as is, without being wrapped.
        if (inputConnection == null) {
            return null;
        }
        return mImpl.wrapInputConnection(inputConnection, outAttrs);
    }

    public void setEnabled(boolean enabled) {
        mImpl.setEnabled(enabled);
    }

    abstract static class EmojiEditTextHelperImpl {

        abstract void setEnabled(boolean enabled);

        abstract KeyListener wrapKeyListener(KeyListener keyListener);

        abstract InputConnection wrapInputConnection(InputConnection inputConnection,
                                                     EditorInfo outAttrs);
    }

    private static class EnabledEmojiEditTextHelperImpl extends EmojiEditTextHelperImpl {

        private final EditText mEditText;
        private final EmojiTextWatcher mTextWatcher;

        EnabledEmojiEditTextHelperImpl(EditText editText,
                                              boolean expectInitializedEmojiCompat) {
            mEditText = editText;
            mTextWatcher = new EmojiTextWatcher(editText, expectInitializedEmojiCompat);
            // The watcher and the editable factory are attached once here and stay for the life of
            // the field; setEnabled only switches the watcher.
            mEditText.addTextChangedListener(mTextWatcher);
            mEditText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        /**
         * Null returns null, and an emoji listener is returned as is, so repeated calls never wrap
         * twice. NumberKeyListener instances are also passed through unwrapped.
         */
        @Override
        KeyListener wrapKeyListener(KeyListener keyListener) {
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        InputConnection wrapInputConnection(InputConnection inputConnection,
                                                   EditorInfo outAttrs) {
            // An existing EmojiInputConnection is reused, which avoids wrapping a connection
            // twice.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            }
            return new EmojiInputConnection(mEditText, inputConnection, outAttrs);
        }

        @Override
        void setEnabled(boolean enabled) {
            // Switches only the text watcher; the key listener and input connection wrappers are
            // left in place.
            mTextWatcher.setEnabled(enabled);
        }
    }
}

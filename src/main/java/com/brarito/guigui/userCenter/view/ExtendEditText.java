/*
 * Wraps the keyboard's input connection so each committed text first goes to the listener, which
 * can veto it. A single backward delete, whether it comes from the input method or from a DEL key
 * event, is offered to the listener's onDelete before the default edit runs. Both routes go
 * through handledDelete, so the listener sees a delete the same way whichever path it took. With
 * no listener set, the view behaves like a plain AppCompatEditText.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that lets its owner vet what the keyboard types (onCommitText returns false to
 * reject it) and take a delete key press for itself (onDelete returns true when it handled it),
 * as the @-mention input needs.
 */
public class ExtendEditText extends AppCompatEditText {

    public interface OnCommitTextListener {
        boolean onCommitText(CharSequence content, int start);

        boolean onDelete();
    }

    /**
     * Public and settable without the setter; null means no vetting and no delete takeover.
     */
    public OnCommitTextListener onCommitTextListener;

    public ExtendEditText(Context context) {
        super(context);
    }

    public ExtendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCommitTextListener(OnCommitTextListener listener) {
        this.onCommitTextListener = listener;
    }

    /**
     * True only when a listener exists and reports that it consumed the delete; false lets the
     * default deletion happen.
     */
    public boolean handledDelete() {
        return onCommitTextListener != null && onCommitTextListener.onDelete();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // The superclass returns null when the view takes no text input, and that null is passed
        // on rather than wrapped.
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // The start passed is the selection start before the text goes in; returning false
                // drops the text so it never reaches the field.
                if (onCommitTextListener != null && !onCommitTextListener.onCommitText(text, getSelectionStart())) {
                    return false;
                }
                return super.commitText(text, newCursorPosition);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a one-character backspace is offered to the listener; any other delete,
                // such as beforeLength 3 or a forward delete, goes straight to the default.
                if (beforeLength == 1 && afterLength == 0 && handledDelete()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Some keyboards send DEL as a key event instead of calling deleteSurroundingText, so the
        // same check is repeated here.
        if (keyCode == KeyEvent.KEYCODE_DEL && handledDelete()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

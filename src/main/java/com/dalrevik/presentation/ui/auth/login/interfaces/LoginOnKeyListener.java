/*
 * Moves keyboard focus backward through the numbered code digit fields of the phone confirmation
 * binding when backspace is released. The listener keeps that binding so it can reach the sibling
 * fields.
 */
package com.dalrevik.presentation.ui.auth.login.interfaces;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dalrevik.R;
import com.dalrevik.databinding.FragmentPhoneConfirmationBinding;

public class LoginOnKeyListener implements View.OnKeyListener {
    private FragmentPhoneConfirmationBinding mBinding;

    public LoginOnKeyListener(FragmentPhoneConfirmationBinding binding) {
        this.mBinding = binding;
    }

    // On backspace release, moves focus to the previous code digit field.
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The cast throws ClassCastException if the listener is attached to a view that is not an
        // EditText.
        EditText editText = (EditText) v;
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_UP)) {
            // text_code_1 has no case, so backspace in the first field leaves focus there. For
            // example, releasing backspace in text_code_3 moves focus to textCode2.
            switch (editText.getId()) {
                case R.id.text_code_2:
                    mBinding.textCode1.requestFocus();
                    break;
                case R.id.text_code_3:
                    mBinding.textCode2.requestFocus();
                    break;
                case R.id.text_code_4:
                    mBinding.textCode3.requestFocus();
                    break;
            }
        }
        // Returning false marks the event as not consumed, so the field's normal key handling,
        // including the deletion itself, still runs.
        return false;
    }
}

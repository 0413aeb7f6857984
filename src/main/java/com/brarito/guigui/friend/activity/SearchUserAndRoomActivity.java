/*
 * A search screen for users and rooms whose results are shown and loaded by the `flResult` view.
 * `initViews` selects item 1 of `flResult`, routes the cancel, search and clear buttons into
 * `accept`, swaps those buttons as the text changes, and lets the IME search key trigger a search.
 * `performSearch` validates the trimmed keyword and passes it to `flResult.searchKeyword`.
 * `onDestroy` unregisters `flResult`'s events before the base teardown.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import app.binding.SearchYonghuRoomBinding;

import io.reactivex.functions.Consumer;

import androidx.annotation.Nullable;

import app.util.ClickUtils;
import app.util.KeyboardUtils;

public class SearchUserAndRoomActivity extends BaseActivity<SearchYonghuRoomBinding> implements Consumer<View> {

    /**
     * The empty check runs before hiding the keyboard, so an empty field leaves the keyboard open.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        KeyboardUtils.hideSoftInputFromView(binding.etSearchContent);
        String trimmedKeyword = binding.etSearchContent.getText().toString().trim();
        // Whitespace-only input is cleared and rejected; only the trimmed text is searched.
        if (TextUtils.isEmpty(trimmedKeyword)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        binding.flResult.searchKeyword(trimmedKeyword);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding.flResult.setCurrentItem(1);
        ClickUtils.clicks(binding.tvCancel, this);
        ClickUtils.clicks(binding.tvSearch, this);
        ClickUtils.clicks(binding.ivContentClear, this);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also guards a null `Editable`; empty text shows cancel only, and any text shows
                // clear and search instead.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME search action and a hardware Enter trigger a search; returning true
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchYonghuRoomBinding createBinding() {
        return SearchYonghuRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before `super.onDestroy()`, while `binding` is still in use by
        // this activity.
        binding.flResult.unregisterEvents();
        super.onDestroy();
    }

    /**
     * Cancel clears the field and finishes, clear only empties the field, and search runs
     * `performSearch`.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            binding.etSearchContent.setText("");
            finish();
        } else if (id == R.id.iv_content_clear) {
            binding.etSearchContent.setText("");
        } else if (id == R.id.tv_search) {
            performSearch();
        }
    }

}

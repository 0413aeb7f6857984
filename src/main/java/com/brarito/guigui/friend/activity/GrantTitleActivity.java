/*
 * Lets the user set, change or remove a title for one friend. initViews checks the launch extras
 * and the friend lookup, and closes the screen with a data-error toast if either fails. It then
 * wires the three buttons to accept, which shows a loading dialog and passes the typed title or a
 * removal request to a RandomNamePresenter with the friend's user id. The presenter answers
 * through the TagView callbacks below: some fill the flow layout or the text field, some close the
 * activity, and the error ones dismiss the loading dialog and show a toast. TitleManager titles
 * are loaded on start and cleared in onDestroy.
 */
package com.brarito.guigui.friend.activity;

import com.brarito.guigui.userCenter.activity.ActivityArgs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.hjq.toast.Toaster;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import app.contract.TagContract;
import app.manager2.FriendListManager;
import app.manager2.TitleManager;
import app.presenter3.RandomNamePresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import dialog.ListDialog;
import dialog.LoadingDialog;

import app.binding.GrantTitleBinding;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class GrantTitleActivity extends BaseActivity<GrantTitleBinding>
        implements Consumer<View>, TagContract.TagView {
    public static final String EXTRA_USER_ID = "DATA_USER_ID";

    public FriendInfoBean friendInfo;
    public List<String> titles;
    public UsedTitleAdapter titleAdapter;
    public TagContract.TagPresenter presenter;
    public boolean hasExistingTitle = false;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
         // Each failed check toasts, finishes and returns, so no later line runs without a valid
         // friendInfo.
         if (ActivityArgs.getExtras()==null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        // The default of 0 means a missing key is handled the same as an invalid id.
        int userId = ActivityArgs.getExtras().getInt(EXTRA_USER_ID, 0);
        if (userId == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        // The friend must already be cached in FriendListManager, or the screen closes.
        friendInfo = FriendListManager.getInstance().getFriend(userId);
        if (friendInfo == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
            finish();
            return;
        }
        // Paired with clearTitles in onDestroy.
        TitleManager.getInstance().loadTitles();

        ClickUtils.clicks(binding.random, this);
        ClickUtils.clicks(binding.grantTitle, this);
        ClickUtils.clicks(binding.cancelTitle, this);
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Titles are limited to 6 characters
                String title = binding.etTitle.getText().toString();
                // Pasting "abcdefgh" leaves "abcdef" with the cursor at 6. setText fires
                // afterTextChanged again, but that pass sees length 6 and stops, so there is no
                // loop.
                if (title.length() > 6) {
                    binding.etTitle.setText(title.substring(0, 6));
                    binding.etTitle.setSelection(6);
                    Toaster.show(R.string.text_title_length_limit);
                }
            }
        });
        // hasExistingTitle must be set before bindUserInfo, which reads it to decide whether the
        // cancel button is shown.
        if (!TextUtils.isEmpty(friendInfo.getFriendTitle())) {
            hasExistingTitle = true;
            String title = friendInfo.getFriendTitle();
            binding.etTitle.setText(title);
            binding.etTitle.setSelection(title.length());
        }
        bindUserInfo();
        // The presenter is created only after every early return, and onTagsEmpty is the first
        // call made on it.
        presenter = new RandomNamePresenter(this);
        presenter.onTagsEmpty();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public GrantTitleBinding createBinding() {
        return GrantTitleBinding.inflate(getLayoutInflater());
    }

    public final void bindUserInfo() {
        binding.name.setText(friendInfo.getUser().getNickName());
        // The cancel button is shown only when the friend already had a title at startup.
        binding.cancelTitle.setVisibility(hasExistingTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TitleManager.getInstance().clearTitles();
    }


    @Override
    public void showTags(List<String> tags) {
        // A null or empty list keeps any earlier titles and adapter.
        if (tags == null || tags.size() == 0) {
            return;
        }
        titles = tags;
        titleAdapter = new UsedTitleAdapter(titles);
        binding.flowLayout.setAdapter(titleAdapter);
    }

    @Override
    public void onTagNameError(String title) {
        // A null or empty title clears the field.
        if (!TextUtils.isEmpty(title)) {
            binding.etTitle.setText(title);
            binding.etTitle.setSelection(title.length());
        } else {
            binding.etTitle.setText("");
        }
    }

    @Override
    public void onTagNamesLoaded() {
        finish();
    }

    @Override
    public void onTagSaved() {

    }

    @Override
    public void onTagDeletedError(int code) {
        // Grant and cancel show a loading dialog before calling the presenter, so error callbacks
        // dismiss it first. Codes 30010 and 30016 get their own messages; any other code gets the
        // generic request-error toast.
        LoadingDialog.dismissAll();
        // 30010: title limit reached, 30016: title contains a forbidden keyword
        if (code == 30010)
            Toaster.show(getString(R.string.title_max_desc));
        else if (code == 30016)
            Toaster.show(getString(R.string.title_contain_key_desc));
        else
            AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showTagsEmpty() {
        finish();
    }

    @Override
    public void onTagCount(int code) {
        // Same dismiss-then-toast handling, but with no special codes.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onTagRefreshDone() {

    }

    @Override
    public void accept(View v) throws Exception {
        // Dispatches by view id for the three buttons registered through ClickUtils in initViews.
        switch (v.getId()) {
            case R.id.id_tv_random:
                presenter.onTagDeleted();
                break;
            case R.id.id_tv_grant_title:
                // An empty title is rejected before any loading dialog appears, so nothing is left
                // to dismiss.
                if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
                    Toaster.show(R.string.text_title_empty);
                    return;
                }
                LoadingDialog.showLoading(this);
                presenter.onTagUpdated(friendInfo.getUserId(), binding.etTitle.getText().toString());
                break;
            case R.id.id_tv_cancel_title:
                // The removal request is sent only when an option is picked; cancelling the dialog
                // does nothing.
                AppCommonUtils.showOptionDialog(this, getString(R.string.text_cancel_title_confirm),
                        getString(R.string.text_confirm), new ListDialog.ItemListener() {
                            @Override
                            public void onItemSelected(ListDialog.Item item, int position) {
                                LoadingDialog.showLoading(GrantTitleActivity.this);
                                presenter.onTagError(friendInfo.getUserId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    /**
     * An inner class, so it can use the activity's inflater and binding directly.
     */
    public class UsedTitleAdapter extends TagAdapter<String> {

        public UsedTitleAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated with no parent; FlowLayout attaches the returned view itself.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_used_title, null, false);
            tv.setText(s);
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            // Picking a tag copies its text into the field and moves the cursor to the end. The
            // TextWatcher then applies the 6-character limit.
            String title = ((TextView) view).getText().toString();
            binding.etTitle.setText(title);
            binding.etTitle.setSelection(title.length());
        }
    }
}
